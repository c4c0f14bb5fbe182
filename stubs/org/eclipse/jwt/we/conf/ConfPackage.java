// Stand-in for the JWT Workflow Editor host.
package org.eclipse.jwt.we.conf;

import org.eclipse.emf.ecore.*;
import org.eclipse.jwt.we.StandIn;

public interface ConfPackage {
	int ASPECT_INSTANCE_FEATURE_COUNT = 2;
	interface Literals {
		EClass ASPECT_INSTANCE = StandIn.ASPECT_INSTANCE;
	}
}
