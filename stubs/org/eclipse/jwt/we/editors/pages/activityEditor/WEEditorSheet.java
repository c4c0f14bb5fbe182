// Stand-in for the JWT Workflow Editor host.
package org.eclipse.jwt.we.editors.pages.activityEditor;

import org.eclipse.gef.EditDomain;
import org.eclipse.swt.widgets.Control;

public class WEEditorSheet {
	private final EditDomain editDomain = new EditDomain();
	private final Control control;

	public WEEditorSheet(Control control) {
		this.control = control;
	}

	public EditDomain getEditDomain() {
		return editDomain;
	}

	public int absoluteToRelativeX(int x) {
		return control.toControl(x, 0).x;
	}

	public int absoluteToRelativeY(int y) {
		return control.toControl(0, y).y;
	}
}
