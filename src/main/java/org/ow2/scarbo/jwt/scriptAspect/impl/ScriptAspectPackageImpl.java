package org.ow2.scarbo.jwt.scriptAspect.impl;

import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.jwt.we.conf.ConfPackage;
import org.ow2.scarbo.jwt.scriptAspect.*;

/**
 * An implementation of the model <b>Package</b>.
 * @generated
 */
public class ScriptAspectPackageImpl extends EPackageImpl implements ScriptAspectPackage {
	private EClass scriptAspectEClass = null;

	private ScriptAspectPackageImpl() {
		super(eNS_URI, ScriptAspectFactory.eINSTANCE);
	}

	public static ScriptAspectPackage init() {
		ScriptAspectPackageImpl theScriptAspectPackage = new ScriptAspectPackageImpl();
		theScriptAspectPackage.createPackageContents();
		theScriptAspectPackage.initializePackageContents();
		theScriptAspectPackage.freeze();
		return theScriptAspectPackage;
	}

	public EClass getScriptAspect() {
		return scriptAspectEClass;
	}

	public EAttribute getScriptAspect_ScriptText() {
		return (EAttribute)scriptAspectEClass.getEStructuralFeatures().get(0);
	}

	public void createPackageContents() {
		scriptAspectEClass = createEClass(SCRIPT_ASPECT);
		createEAttribute(scriptAspectEClass, SCRIPT_ASPECT__SCRIPT_TEXT);
	}

	public void initializePackageContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		scriptAspectEClass.getESuperTypes().add(ConfPackage.Literals.ASPECT_INSTANCE);
		initEClass(scriptAspectEClass, ScriptAspect.class, "ScriptAspect", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getScriptAspect_ScriptText(), ecorePackage.getEString(), "scriptText", null, 0, 1, ScriptAspect.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		createResource(eNS_URI);
	}

}
