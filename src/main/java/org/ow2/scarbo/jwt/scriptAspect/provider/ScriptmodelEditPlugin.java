package org.ow2.scarbo.jwt.scriptAspect.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * This is the central singleton for the Scriptmodel edit plugin.
 * @generated
 */
public final class ScriptmodelEditPlugin extends EMFPlugin {
	public static final ScriptmodelEditPlugin INSTANCE = new ScriptmodelEditPlugin();

	public ScriptmodelEditPlugin() {
		super(new ResourceLocator [] {});
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		return null;
	}

}
