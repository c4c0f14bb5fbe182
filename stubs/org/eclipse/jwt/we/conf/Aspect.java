// Stand-in for the JWT Workflow Editor host.
package org.eclipse.jwt.we.conf;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.jwt.we.StandIn;

public class Aspect extends StandIn.Obj {
	public String getId() { return (String) get("id"); }
	public void setId(String id) { set("id", id); }
	public void setMultiple(boolean multiple) { set("multiple", multiple); }
	public void setAutocreated(boolean autocreated) { set("autocreated", autocreated); }
	public EClass getAspectInstanceEType() { return (EClass) get("aspectInstanceEType"); }
	public void setAspectInstanceEType(EClass type) { set("aspectInstanceEType", type); }
	public EList<EClass> getTargetModelElements() { return list("targetModelElements"); }
}
