// Stand-in for the JWT Workflow Editor host.
package org.eclipse.jwt.we.editors.dnd;

import org.eclipse.jface.util.TransferDropTargetListener;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jwt.we.commands.editDomain.GefEmfEditingDomain;
import org.eclipse.jwt.we.editors.pages.activityEditor.WEEditorSheet;
import org.eclipse.jwt.we.model.core.Model;
import org.eclipse.jwt.we.model.processes.Activity;

public interface IDropListenerFactory {
	TransferDropTargetListener createWEEditorSheetDropListener(WEEditorSheet viewer, Activity activity);

	TransferDropTargetListener createWEOutlineDropListerner(TreeViewer viewer, Model input, GefEmfEditingDomain domain);
}
