package org.ow2.scarbo.jwt.scriptAspect.provider;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.notify.*;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.edit.provider.*;
import org.ow2.scarbo.jwt.scriptAspect.ScriptAspect;
import org.ow2.scarbo.jwt.scriptAspect.ScriptAspectPackage;

/**
 * This is the factory that is used to provide the interfaces needed to support Viewers.
 * @generated
 */
public class ScriptAspectItemProviderAdapterFactory extends AdapterFactoryImpl implements ComposeableAdapterFactory, IChangeNotifier {
	protected ComposedAdapterFactory parentAdapterFactory;

	protected IChangeNotifier changeNotifier = new ChangeNotifier();

	protected Collection<Object> supportedTypes = new ArrayList<Object>();

	public ScriptAspectItemProviderAdapterFactory() {
		supportedTypes.add(IItemLabelProvider.class);
		supportedTypes.add(IItemPropertySource.class);
	}

	protected ScriptAspectItemProvider scriptAspectItemProvider;

	@Override
	protected Adapter createAdapter(Notifier target) {
		if (!(target instanceof ScriptAspect)) {
			return null;
		}
		if (scriptAspectItemProvider == null) {
			scriptAspectItemProvider = new ScriptAspectItemProvider(this);
		}
		return scriptAspectItemProvider;
	}

	public ComposeableAdapterFactory getRootAdapterFactory() {
		return parentAdapterFactory == null ? this : parentAdapterFactory.getRootAdapterFactory();
	}

	public void setParentAdapterFactory(ComposedAdapterFactory parentAdapterFactory) {
		this.parentAdapterFactory = parentAdapterFactory;
	}

	@Override
	public boolean isFactoryForType(Object type) {
		return supportedTypes.contains(type) || type == ScriptAspectPackage.eINSTANCE;
	}

	@Override
	public Adapter adapt(Notifier notifier, Object type) {
		return super.adapt(notifier, this);
	}

	public void addListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.addListener(notifyChangedListener);
	}

	public void removeListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.removeListener(notifyChangedListener);
	}

	public void fireNotifyChanged(Notification notification) {
		changeNotifier.fireNotifyChanged(notification);
		if (parentAdapterFactory != null) {
			parentAdapterFactory.fireNotifyChanged(notification);
		}
	}

}
