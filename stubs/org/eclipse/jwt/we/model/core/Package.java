// Stand-in for the JWT Workflow Editor host.
package org.eclipse.jwt.we.model.core;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jwt.we.StandIn;

public class Package extends StandIn.Obj {
	public EList<EObject> getElements() { return list("elements"); }
}
