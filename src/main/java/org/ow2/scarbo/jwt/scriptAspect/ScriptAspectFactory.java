package org.ow2.scarbo.jwt.scriptAspect;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @generated
 */
public interface ScriptAspectFactory extends EFactory {
	ScriptAspectFactory eINSTANCE = org.ow2.scarbo.jwt.scriptAspect.impl.ScriptAspectFactoryImpl.init();

	ScriptAspect createScriptAspect();

}
