// Stand-in for the JWT Workflow Editor host.
package org.eclipse.jwt.we.conf.provider;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;

public class AspectInstanceItemProvider extends ItemProviderAdapter {
	public AspectInstanceItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}
}
