// Stand-in for the JWT Workflow Editor host.
package org.eclipse.jwt.we.model.application;

import org.eclipse.jwt.we.StandIn;

public class Application extends StandIn.Obj {
	public void setName(String name) { set("name", name); }
	public void setIcon(String icon) { set("icon", icon); }
}
