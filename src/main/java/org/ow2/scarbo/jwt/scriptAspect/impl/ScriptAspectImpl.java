package org.ow2.scarbo.jwt.scriptAspect.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.jwt.we.conf.impl.AspectInstanceImpl;
import org.ow2.scarbo.jwt.scriptAspect.ScriptAspect;
import org.ow2.scarbo.jwt.scriptAspect.ScriptAspectPackage;

/**
 * An implementation of the model object '<em><b>Script Aspect</b></em>', its features delegated reflectively.
 * @generated
 */
public class ScriptAspectImpl extends AspectInstanceImpl implements ScriptAspect {
	protected ScriptAspectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ScriptAspectPackage.Literals.SCRIPT_ASPECT;
	}

	public String getScriptText() {
		return (String)eGet(ScriptAspectPackage.Literals.SCRIPT_ASPECT__SCRIPT_TEXT, true);
	}

	public void setScriptText(String newScriptText) {
		eSet(ScriptAspectPackage.Literals.SCRIPT_ASPECT__SCRIPT_TEXT, newScriptText);
	}

}
