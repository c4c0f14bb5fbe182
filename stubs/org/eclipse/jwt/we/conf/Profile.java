// Stand-in for the JWT Workflow Editor host.
package org.eclipse.jwt.we.conf;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jwt.we.StandIn;

public class Profile extends StandIn.Obj {
	public String getName() { return (String) get("name"); }
	public void setName(String name) { set("name", name); }
	public void setVersion(String version) { set("version", version); }
	public EList<Aspect> getAspects() { return list("aspects"); }
}
