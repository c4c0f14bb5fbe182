// Stand-in for the JWT Workflow Editor host.
package org.eclipse.jwt.we.model.view;

import org.eclipse.jwt.we.StandIn;

public class Point extends StandIn.Obj {
	public void setX(int x) { set("x", x); }
	public void setY(int y) { set("y", y); }
}
