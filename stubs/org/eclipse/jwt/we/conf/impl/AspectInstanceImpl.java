// Stand-in for the JWT Workflow Editor host: features delegated reflectively.
package org.eclipse.jwt.we.conf.impl;

import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jwt.we.conf.AspectInstance;

public abstract class AspectInstanceImpl extends EObjectImpl implements AspectInstance {
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getId() {
		return (String) eGet(eClass().getEStructuralFeature("id"));
	}
}
