// Stand-in for the JWT Workflow Editor host.
package org.eclipse.jwt.we.model.processes;

import org.eclipse.emf.ecore.*;
import org.eclipse.jwt.we.StandIn;

public interface ProcessesPackage {
	EPackage eINSTANCE = StandIn.MODEL;
	interface Literals {
		EClass REFERENCE = StandIn.REFERENCE;
	}
}
