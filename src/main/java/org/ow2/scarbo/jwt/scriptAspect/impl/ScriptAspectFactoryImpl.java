package org.ow2.scarbo.jwt.scriptAspect.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.ow2.scarbo.jwt.scriptAspect.*;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class ScriptAspectFactoryImpl extends EFactoryImpl implements ScriptAspectFactory {
	public static ScriptAspectFactory init() {
		return new ScriptAspectFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case ScriptAspectPackage.SCRIPT_ASPECT: return createScriptAspect();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public ScriptAspect createScriptAspect() {
		ScriptAspectImpl scriptAspect = new ScriptAspectImpl();
		return scriptAspect;
	}

}
