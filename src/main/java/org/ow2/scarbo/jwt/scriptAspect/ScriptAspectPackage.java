package org.ow2.scarbo.jwt.scriptAspect;

import org.eclipse.emf.ecore.*;
import org.eclipse.jwt.we.conf.ConfPackage;

/**
 * The <b>Package</b> for the model.
 * @model kind="package"
 * @generated
 */
public interface ScriptAspectPackage extends EPackage {
	String eNAME = "scriptAspect";

	String eNS_URI = "http://www.ow2.org/scarbo/jwt/scriptAspect";

	String eNS_PREFIX = "scriptAspect";

	ScriptAspectPackage eINSTANCE = org.ow2.scarbo.jwt.scriptAspect.impl.ScriptAspectPackageImpl.init();

	int SCRIPT_ASPECT = 0;

	int SCRIPT_ASPECT__SCRIPT_TEXT = ConfPackage.ASPECT_INSTANCE_FEATURE_COUNT + 0;

	EClass getScriptAspect();

	EAttribute getScriptAspect_ScriptText();

	interface Literals {
		EClass SCRIPT_ASPECT = eINSTANCE.getScriptAspect();

		EAttribute SCRIPT_ASPECT__SCRIPT_TEXT = eINSTANCE.getScriptAspect_ScriptText();
	}

}
