// Stand-in for the JWT Workflow Editor host.
package org.eclipse.jwt.we.model.processes;

import org.eclipse.jwt.we.StandIn;
import org.eclipse.jwt.we.model.application.Application;
import org.eclipse.jwt.we.model.view.Point;

public class Reference extends StandIn.Obj {
	public void setReference(Application application) { set("reference", application); }
	public void setLocation(Point location) { set("location", location); }
}
