// Stand-in for the JWT Workflow Editor host.
package org.eclipse.jwt.we.conf.resource;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jwt.we.StandIn;
import org.eclipse.jwt.we.conf.ConfModel;

public final class ConfModelResourceManager {
	public static final ConfModelResourceManager INSTANCE = new ConfModelResourceManager();

	public ConfModel loadConfModelOfModel(EObject model, boolean create) throws ConfResourceException {
		if (model.eResource() == null) throw new ConfResourceException();
		for (EObject root : model.eResource().getContents())
			if (root instanceof ConfModel) return (ConfModel) root;
		if (!create) return null;
		ConfModel confModel = (ConfModel) EcoreUtil.create(StandIn.CONF_MODEL);
		model.eResource().getContents().add(confModel);
		return confModel;
	}
}
