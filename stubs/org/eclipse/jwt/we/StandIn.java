// Stand-in for the JWT Workflow Editor host: its model and configuration EClasses as real EMF
// objects; the typed classes read and write their features by name.
package org.eclipse.jwt.we;

import org.eclipse.emf.common.util.*;
import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.impl.*;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.jwt.we.conf.*;
import org.eclipse.jwt.we.model.application.Application;
import org.eclipse.jwt.we.model.core.Model;
import org.eclipse.jwt.we.model.processes.*;
import org.eclipse.jwt.we.model.view.Point;

public final class StandIn {
	public static class Obj extends DynamicEObjectImpl {
		public Object get(String feature) { return eGet(eClass().getEStructuralFeature(feature)); }
		public void set(String feature, Object value) { eSet(eClass().getEStructuralFeature(feature), value); }
		@SuppressWarnings("unchecked")
		public <T> EList<T> list(String feature) { return (EList<T>) get(feature); }
	}

	public static final EPackage MODEL = pkg("model"), CONF = pkg("conf");
	// A feature is "name[:Type]", a String by default; "+" before the type: containment; "*" after: many.
	public static final EClass ASPECT_INSTANCE = cls(CONF, AspectInstance.class, null, "id", "targetModelElement:EObject"),
		ASPECT = cls(CONF, Aspect.class, null, "id", "multiple:EBoolean", "autocreated:EBoolean",
			"aspectInstanceEType:EClass", "targetModelElements:EClass*"),
		PROFILE = cls(CONF, Profile.class, null, "name", "version", "aspects:+Aspect*"),
		CONF_MODEL = cls(CONF, ConfModel.class, null, "profiles:+Profile*"),
		PACKAGE = cls(MODEL, org.eclipse.jwt.we.model.core.Package.class, null, "name", "elements:+EObject*"),
		MODEL_CLASS = cls(MODEL, Model.class, PACKAGE),
		APPLICATION = cls(MODEL, Application.class, null, "name", "icon", "aspectInstances:+AspectInstance*"),
		POINT = cls(MODEL, Point.class, null, "x:EInt", "y:EInt"),
		REFERENCE = cls(MODEL, Reference.class, null, "reference:Application", "location:+Point"),
		ACTIVITY = cls(MODEL, Activity.class, null, "name", "references:+Reference*");

	private static EPackage pkg(String name) {
		EPackage p = EcoreFactory.eINSTANCE.createEPackage();
		p.setName(name);
		p.setNsPrefix(name);
		p.setNsURI("http://org.eclipse.jwt.we/stand-in/" + name);
		p.setEFactoryInstance(new EFactoryImpl() {
			@Override
			public EObject create(EClass eClass) {
				try {
					Obj o = (Obj) eClass.getInstanceClass().getConstructor().newInstance();
					o.eSetClass(eClass);
					return o;
				} catch (ReflectiveOperationException e) {
					throw new IllegalArgumentException(e);
				}
			}
		});
		new ResourceImpl(URI.createURI(p.getNsURI())).getContents().add(p);
		EPackage.Registry.INSTANCE.put(p.getNsURI(), p);
		return p;
	}

	private static EClass cls(EPackage p, Class<?> type, EClass superType, String... features) {
		EClass c = EcoreFactory.eINSTANCE.createEClass();
		c.setName(type.getSimpleName());
		c.setInstanceClass(type);
		if (superType != null) c.getESuperTypes().add(superType);
		p.getEClassifiers().add(c);
		for (String spec : features) {
			String[] s = (spec + ":EString").split(":");
			String name = s[1].replaceAll("[+*]", "");
			EClassifier t = null;
			for (EPackage q : new EPackage[] { EcorePackage.eINSTANCE, p, CONF })
				if (t == null) t = q.getEClassifier(name);
			EStructuralFeature f = t instanceof EClass ? EcoreFactory.eINSTANCE.createEReference() : EcoreFactory.eINSTANCE.createEAttribute();
			f.setName(s[0]);
			f.setEType(t);
			f.setUpperBound(s[1].endsWith("*") ? -1 : 1);
			if (s[1].startsWith("+")) ((EReference) f).setContainment(true);
			c.getEStructuralFeatures().add(f);
		}
		return c;
	}
}
