// Stand-in for the JWT Workflow Editor host.
package org.eclipse.jwt.we.conf.aspects;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jwt.we.StandIn;
import org.eclipse.jwt.we.conf.*;

public final class AspectManager {
	public static final AspectManager INSTANCE = new AspectManager();

	public AspectInstance createAndAddAspectInstance(Aspect aspect, EObject element) {
		EClass type = aspect.getAspectInstanceEType();
		AspectInstance instance = (AspectInstance) EcoreUtil.create(type);
		instance.eSet(type.getEStructuralFeature("id"), aspect.getId());
		instance.eSet(type.getEStructuralFeature("targetModelElement"), element);
		((StandIn.Obj) element).list("aspectInstances").add(instance);
		return instance;
	}
}
