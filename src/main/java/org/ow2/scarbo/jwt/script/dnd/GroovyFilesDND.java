package org.ow2.scarbo.jwt.script.dnd;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.URL;
import java.util.Iterator;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.util.TransferDropTargetListener;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jwt.we.commands.editDomain.GefEmfEditingDomain;
import org.eclipse.jwt.we.conf.Aspect;
import org.eclipse.jwt.we.conf.ConfFactory;
import org.eclipse.jwt.we.conf.ConfModel;
import org.eclipse.jwt.we.conf.Profile;
import org.eclipse.jwt.we.conf.aspects.AspectManager;
import org.eclipse.jwt.we.conf.resource.ConfModelResourceManager;
import org.eclipse.jwt.we.conf.resource.ConfResourceException;
import org.eclipse.jwt.we.editors.dnd.IDropListenerFactory;
import org.eclipse.jwt.we.editors.pages.activityEditor.WEEditorSheet;
import org.eclipse.jwt.we.model.application.Application;
import org.eclipse.jwt.we.model.application.ApplicationPackage;
import org.eclipse.jwt.we.model.core.Model;
import org.eclipse.jwt.we.model.processes.Activity;
import org.osgi.framework.Bundle;
import org.ow2.scarbo.jwt.scriptAspect.ScriptAspect;
import org.ow2.scarbo.jwt.scriptAspect.ScriptAspectPackage;

/**
 * This class manages the drag and drop of groovy scripts.
 */
public class GroovyFilesDND implements IDropListenerFactory {
	/**
	 * Existing profiles are matched by this name, so every dropped script shares one profile per
	 * conf model.
	 */
	private static final String GROOVY_PROFILE_NAME="org.ow2.scarbo.ScriptProfile";
	/** The Groovy Aspect name. */
	public static final String GROOVY_ASPECT_NAME="org.ow2.scarbo.ScriptAspect";
	private static final String GROOVY_PROFILE_VERSION="1.0";
	
	/**
	 * Creates a Groovy application from the given Groovy file.
	 * @param file Groovy file path.
	 * @param model Model to be included. Must be a (workflow) model.
	 * @param parentPkg Package to which the new application belongs.
	 * @return Newly created Groovy application.
	 */
	static Application createGroovyApplication(String file, Model model, org.eclipse.jwt.we.model.core.Package parentPkg){
		// The application is created through the EMF factory rather than by constructor.
		Application app = (Application) ApplicationPackage.eINSTANCE.getEFactoryInstance().create(ApplicationPackage.Literals.APPLICATION);
		/* application name is the groovy file name */
		String name = file.substring(file.lastIndexOf(File.separator)+1);
		app.setName(name.substring(0,name.lastIndexOf(".")));
		/* default icon.. */
		try {
			Bundle bundle = Platform.getBundle("org.ow2.scarbo.jwt.scriptAspect.edit");
			Path path = new Path("icons/groovy.png");
			// toFileURL turns the bundle resource into a file URL, so the icon is stored as a
			// plain file path.
			URL fileURL = FileLocator.toFileURL(bundle.getResource(path.toString()));
			app.setIcon(fileURL.getFile());
		} catch (Exception e) {
			/* on failure no icon is set */
		}
		/* add to source model */
		parentPkg.getElements().add(app);
		/* create Groovy aspect */
		addGroovyAspectInstance(file, model, app);
		return app;
	}
	
	/**
	 * Adds a Groovy aspect to the given Groovy application.
	 * @param file Groovy file path.
	 * @param model The (workflow) model.
	 * @param app The Groovy application.
	 */
	public static ScriptAspect addGroovyAspectInstance(String file, Model model, Application app){
		/* retrieve (and eventually create) the conf model */
		ConfModel confModel=null;
		try {
			confModel = ConfModelResourceManager.INSTANCE.loadConfModelOfModel(model, true);
		} catch (ConfResourceException e1) {
			throw new RuntimeException(e1);
		}
		Profile groovyProfile=null;
		// If several profiles carry the name, the last one in the list is used.
		for (Iterator<Profile> it = confModel.getProfiles().iterator(); it.hasNext(); ) {
			Profile profile = it.next();
			if(profile.getName().equals(GROOVY_PROFILE_NAME))
				groovyProfile=profile;
		}

		// The profile is only created when none exists, so repeated drops never add a second one.
		if(groovyProfile==null){
			groovyProfile=ConfFactory.eINSTANCE.createProfile();
			groovyProfile.setName(GROOVY_PROFILE_NAME);
			groovyProfile.setVersion(GROOVY_PROFILE_VERSION);
			confModel.getProfiles().add(groovyProfile);
		}
		/* add aspect instance to application */
		Aspect groovyAspect= null;
		for (Iterator<Aspect> it = groovyProfile.getAspects().iterator(); it.hasNext(); ) {
			Aspect aspect = it.next();
			if(aspect.getId().equals(GROOVY_ASPECT_NAME))
				groovyAspect=aspect;
		}
		// The aspect allows one instance per element, is not created automatically, and targets
		// applications only.
		if(groovyAspect==null){
				/* the groovy aspect does not yet exist -> create it */
				groovyAspect = ConfFactory.eINSTANCE.createAspect();
				groovyAspect.setId(GROOVY_ASPECT_NAME);
				groovyAspect.setMultiple(false);
				groovyAspect.setAutocreated(false);
				groovyAspect.setAspectInstanceEType(ScriptAspectPackage.Literals.SCRIPT_ASPECT);
				groovyAspect.getTargetModelElements().add(ApplicationPackage.Literals.APPLICATION);
				groovyProfile.getAspects().add(groovyAspect);
		}
		
		// The cast relies on the aspect's instance type being ScriptAspect, which is set when the
		// aspect is created above.
		ScriptAspect groovyAspectInstance=(ScriptAspect) AspectManager.INSTANCE.createAndAddAspectInstance(groovyAspect, app);
		/* read the script from .groovy file */
		StringBuilder content = new StringBuilder();
		try (BufferedReader in = new BufferedReader( new FileReader(file))) {
			String line = null;
			// Each line gets "\n", so original line endings become "\n" and a non-empty script
			// always ends with one; an empty file gives "".
			while ( (line = in.readLine()) != null) {
				content.append(line);
				content.append("\n");
			}
		} catch (IOException e) {}
		// If reading fails, whatever was read so far, possibly nothing, becomes the script text.
		groovyAspectInstance.setScriptText(content.toString());
		return groovyAspectInstance;
	}

	/**
	 * A new listener is created for each editor sheet and each outline.
	 */
	public TransferDropTargetListener createWEEditorSheetDropListener(
			WEEditorSheet viewer, Activity activity) {
		return new WeEditorSheetGroovyDropTargetListener(viewer, activity);
	}

	public TransferDropTargetListener createWEOutlineDropListerner(
			TreeViewer viewer, Model input, GefEmfEditingDomain domain) {
		return new WeOutineGroovyDropTargetListener(viewer, input, domain);
	}
	
}
