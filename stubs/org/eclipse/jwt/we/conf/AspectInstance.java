// Stand-in for the JWT Workflow Editor host.
package org.eclipse.jwt.we.conf;

import org.eclipse.emf.ecore.EObject;

public interface AspectInstance extends EObject {
	String getId();
}
