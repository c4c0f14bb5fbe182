package org.ow2.scarbo.jwt.scriptAspect;

import org.eclipse.jwt.we.conf.AspectInstance;

/**
 * A representation of the model object '<em><b>Script Aspect</b></em>'.
 * @model
 * @generated
 */
public interface ScriptAspect extends AspectInstance {
	/** @model */
	String getScriptText();

	void setScriptText(String value);

}
