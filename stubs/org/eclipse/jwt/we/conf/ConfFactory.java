// Stand-in for the JWT Workflow Editor host.
package org.eclipse.jwt.we.conf;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jwt.we.StandIn;

public final class ConfFactory {
	public static final ConfFactory eINSTANCE = new ConfFactory();

	public Profile createProfile() { return (Profile) EcoreUtil.create(StandIn.PROFILE); }

	public Aspect createAspect() { return (Aspect) EcoreUtil.create(StandIn.ASPECT); }
}
