/*
 * Accepts one .groovy file dropped on an activity editor sheet. Inside an undoable command on the
 * sheet's command stack, it creates a Groovy application in the activity's package and a reference
 * to it at the drop point. The constructor finds the enclosing Model once, because
 * createGroovyApplication needs it to load the conf model.
 */
package org.ow2.scarbo.jwt.script.dnd;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.util.TransferDropTargetListener;
import org.eclipse.jwt.we.editors.pages.activityEditor.WEEditorSheet;
import org.eclipse.jwt.we.model.application.Application;
import org.eclipse.jwt.we.model.core.Model;
import org.eclipse.jwt.we.model.processes.Activity;
import org.eclipse.jwt.we.model.processes.ProcessesPackage;
import org.eclipse.jwt.we.model.processes.Reference;
import org.eclipse.jwt.we.model.view.Point;
import org.eclipse.jwt.we.model.view.ViewPackage;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.FileTransfer;
import org.eclipse.swt.dnd.Transfer;

public class WeEditorSheetGroovyDropTargetListener implements
		TransferDropTargetListener {
	private WEEditorSheet viewer;
	private Activity activity;
	private Model model;
	
	public WeEditorSheetGroovyDropTargetListener(WEEditorSheet viewer, Activity activity){
		this.viewer=viewer;
		this.activity=activity;
		/* get the model */
		Object m=activity;
		// Climbs the containment chain from the activity until a Model is reached.
		while(!(m instanceof Model))
			m=((EObject)m).eContainer();
		this.model=(Model)m;
	}
	
	

	public Transfer getTransfer() {
		return FileTransfer.getInstance();
	}

	/**
	 * Returns true while no file list is available yet, so the listener stays eligible during the
	 * drag. Once the data is known, only a single file ending in .groovy is accepted.
	 */
	public boolean isEnabled(DropTargetEvent dte) {
		String[] files = (String[]) dte.data;
		if (files == null) return true;
		if (files.length == 1 && files[0].endsWith(".groovy")) {
			return true;
		}
		return false;
	}

	public void dragEnter(DropTargetEvent dte) {
		
	}

	public void dragLeave(DropTargetEvent dte) {
		
	}

	public void dragOperationChanged(DropTargetEvent dte) {
		
	}

	public void dragOver(DropTargetEvent dte) {
		
	}

	public void drop(final DropTargetEvent dte) {
		String[] files = (String[]) dte.data;
		// The data is checked again here because isEnabled may have let the drag through before
		// the file list was known.
		if(files.length>1) return;
		final String groovyFile=files[0];
		if(!groovyFile.endsWith(".groovy")) return;
		viewer.getEditDomain().getCommandStack().execute(new Command(){
			private Application app;
			private Reference ref;
			public void execute() {
				/* create Groovy application */
				app = GroovyFilesDND.createGroovyApplication(groovyFile, model, activity.getPackage());
				activity.getPackage().getElements().add(app);
				/* create reference to new application */
				ref = (Reference) ProcessesPackage.eINSTANCE.getEFactoryInstance().create(ProcessesPackage.Literals.REFERENCE);
				Point loc = (Point) ViewPackage.eINSTANCE.getEFactoryInstance().create(ViewPackage.Literals.POINT);
				// Converts the absolute drop coordinates into sheet coordinates so the reference
				// appears where the file was released.
				loc.setX(viewer.absoluteToRelativeX(dte.x));
				loc.setY(viewer.absoluteToRelativeY(dte.y));
				ref.setLocation(loc);
				ref.setReference(app);
				activity.getReferences().add(ref);
			}
			// Detaches the reference and the application that execute stored; the profile and
			// aspect entries added to the conf model are left in place.
			public void undo() {
				activity.getReferences().remove(ref);
				activity.getPackage().getElements().remove(app);
			}
		});
	}

	public void dropAccept(DropTargetEvent dte) {
		
	}

}
