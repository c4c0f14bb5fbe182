// Stand-in for the JWT Workflow Editor host.
package org.eclipse.jwt.we.model.view;

import org.eclipse.emf.ecore.*;
import org.eclipse.jwt.we.StandIn;

public interface ViewPackage {
	EPackage eINSTANCE = StandIn.MODEL;
	interface Literals {
		EClass POINT = StandIn.POINT;
	}
}
