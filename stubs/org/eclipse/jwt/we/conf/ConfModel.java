// Stand-in for the JWT Workflow Editor host.
package org.eclipse.jwt.we.conf;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jwt.we.StandIn;

public class ConfModel extends StandIn.Obj {
	public EList<Profile> getProfiles() { return list("profiles"); }
}
