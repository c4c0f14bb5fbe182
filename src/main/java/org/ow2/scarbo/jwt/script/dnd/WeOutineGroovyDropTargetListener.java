/*
 * Accepts one .groovy file dropped on the workflow outline tree and acts on the element under the
 * cursor, inside an undoable command on the editing domain's command stack. An activity gets a new
 * Groovy application in its package plus a reference to it. An application gets a script aspect
 * read from the file, and a package gets a new application. Dropping where there is no tree item
 * targets the input model.
 */
package org.ow2.scarbo.jwt.script.dnd;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.util.TransferDropTargetListener;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jwt.we.commands.editDomain.GefEmfEditingDomain;
import org.eclipse.jwt.we.model.application.Application;
import org.eclipse.jwt.we.model.core.Model;
import org.eclipse.jwt.we.model.processes.Activity;
import org.eclipse.jwt.we.model.processes.ProcessesPackage;
import org.eclipse.jwt.we.model.processes.Reference;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.FileTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.TreeItem;

public class WeOutineGroovyDropTargetListener implements
		TransferDropTargetListener {
	private Model model;
	private GefEmfEditingDomain domain;
	
	public WeOutineGroovyDropTargetListener(TreeViewer viewer, Model input, GefEmfEditingDomain domain){
		// The input model is both the fallback drop target and the model whose conf model receives
		// the script profile and aspect.
		this.model=input;
		this.domain=domain;
	}
	
	public Transfer getTransfer() {
		return FileTransfer.getInstance();
	}

	/**
	 * Same rule as the editor sheet: true while no file list is known yet, otherwise true only for
	 * a single .groovy file.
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
		if(files.length>1) return;
		final String groovyFile=files[0];
		if(!groovyFile.endsWith(".groovy")) return;
		domain.getCommandStack().execute(new Command(){
			private EObject added;
			private Reference ref;
			public void execute() {
				TreeItem treeItem = null;
				EObject target=null;
				// The tree item's data is the model element it displays, which becomes the drop
				// target.
				if ( dte.item != null ) {
					treeItem = (TreeItem) dte.item;
					target=(EObject)treeItem.getData();
				}else{
					/* in that case, drop on model */
					target=model;
				}
				/* then target is what is dropped upon */
				if(target instanceof Activity){
					Activity activity = (Activity) target;
					/* create Application */
					Application app = GroovyFilesDND.createGroovyApplication(groovyFile, model, activity.getPackage());
					activity.getPackage().getElements().add(app);
					added = app;
					/* create reference to new application */
					ref = (Reference) ProcessesPackage.eINSTANCE.getEFactoryInstance().create(ProcessesPackage.Literals.REFERENCE);
					ref.setReference(app);
					activity.getReferences().add(ref);
				}else if(target instanceof Application){
					/* add Groovy aspect to existing application */
					added = GroovyFilesDND.addGroovyAspectInstance(groovyFile, model, (Application)target);
				}else if(target instanceof org.eclipse.jwt.we.model.core.Package){
					/* create a Groovy application in this package */
					org.eclipse.jwt.we.model.core.Package pkg = (org.eclipse.jwt.we.model.core.Package) target;
					Application app = GroovyFilesDND.createGroovyApplication(groovyFile, model, pkg);
					pkg.getElements().add(app);
					added = app;
				}
			}
			public void undo() {
				// EcoreUtil.remove detaches each object from its container; ref is set only when
				// an activity was the target.
				if(ref!=null) EcoreUtil.remove(ref);
				if(added!=null) EcoreUtil.remove(added);
			}
		});
	}

	public void dropAccept(DropTargetEvent dte) {
	
	}

}
