// Stand-in for the JWT Workflow Editor host.
package org.eclipse.jwt.we.model.application;

import org.eclipse.emf.ecore.*;
import org.eclipse.jwt.we.StandIn;

public interface ApplicationPackage {
	EPackage eINSTANCE = StandIn.MODEL;
	interface Literals {
		EClass APPLICATION = StandIn.APPLICATION;
	}
}
