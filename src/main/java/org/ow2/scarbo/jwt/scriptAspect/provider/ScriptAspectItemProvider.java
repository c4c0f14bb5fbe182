package org.ow2.scarbo.jwt.scriptAspect.provider;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;
import org.eclipse.jwt.we.conf.provider.AspectInstanceItemProvider;
import org.ow2.scarbo.jwt.scriptAspect.ScriptAspect;
import org.ow2.scarbo.jwt.scriptAspect.ScriptAspectPackage;

/**
 * This is the item provider adapter for a {@link org.ow2.scarbo.jwt.scriptAspect.ScriptAspect} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 */
public class ScriptAspectItemProvider extends AspectInstanceItemProvider implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public ScriptAspectItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The descriptor list is built once and cached; super first creates it and adds the
		// inherited descriptors.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			// The script text descriptor is added after the inherited ones, so it follows them.
			addScriptTextPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Script Text feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addScriptTextPropertyDescriptor(Object object) {
		// Arguments after the feature: settable, multi-line and unsorted, so the script is edited
		// as multi-line text.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ScriptAspect_scriptText_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ScriptAspect_scriptText_feature", "_UI_ScriptAspect_type"),
				 ScriptAspectPackage.Literals.SCRIPT_ASPECT__SCRIPT_TEXT,
				 true,
				 true,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This returns the ScriptAspect image.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public Object getImage(Object object) {
		// The image is looked up through this plugin's resource locator and passed through
		// overlayImage.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/ScriptAspect"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public String getText(Object object) {
		// A null or empty id yields only the type name; otherwise the id follows it after a space.
		String id= ((ScriptAspect)object).getId();
		return id == null || id.length() == 0 ?
			getString("_UI_ScriptAspect_type") :
			getString("_UI_ScriptAspect_type") + " " + id;
	}
	

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before any viewer notification is sent.
		updateChildren(notification);

		switch (notification.getFeatureID(ScriptAspect.class)) {
			case ScriptAspectPackage.SCRIPT_ASPECT__SCRIPT_TEXT:
				// Only the label is refreshed, not the children, and super is skipped for this
				// feature.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		// All other features are handled by the aspect instance provider.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// No children beyond those of the parent class are offered.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// Labels and images come from this edit plugin, not from the parent class's plugin.
		return ScriptmodelEditPlugin.INSTANCE;
	}

}
