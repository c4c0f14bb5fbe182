// Stand-in for the JWT Workflow Editor host.
package org.eclipse.jwt.we.model.processes;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jwt.we.StandIn;
import org.eclipse.jwt.we.model.core.Package;

public class Activity extends StandIn.Obj {
	public Package getPackage() { return (Package) eContainer(); }
	public EList<Reference> getReferences() { return list("references"); }
}
