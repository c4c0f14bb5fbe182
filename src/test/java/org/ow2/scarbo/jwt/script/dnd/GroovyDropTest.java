/*
 * Runs GroovyFilesDND's two drop listeners through DropExample and checks what each drop leaves
 * behind. The checks cover the model, the configuration profile, undo, saving to XMI and the
 * Script aspect item provider. Scripts are real files in a temporary folder, and each test starts
 * from an editor holding only the package, activity and application elements. Elements and aspects
 * are read by feature name through Obj.
 */
package org.ow2.scarbo.jwt.script.dnd;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.eclipse.emf.common.notify.*;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.edit.provider.*;
import org.eclipse.jwt.we.StandIn.Obj;
import org.eclipse.jwt.we.conf.*;
import org.eclipse.jwt.we.model.application.ApplicationPackage;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.widgets.Shell;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.ow2.scarbo.jwt.script.example.DropExample;
import org.ow2.scarbo.jwt.scriptAspect.*;
import org.ow2.scarbo.jwt.scriptAspect.provider.ScriptAspectItemProviderAdapterFactory;

public class GroovyDropTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * JUnit 4 creates a new instance for each test, so every test gets its own window and
	 * untouched model.
	 */
	private final DropExample editor = new DropExample(new Shell());

	private String file(String name, String text) throws IOException {
		// Returns the absolute path of the written file, which is the form the drop event carries.
		return Files.writeString(folder.newFile(name).toPath(), text).toString();
	}

	private Obj element(String target) {
		return (Obj) editor.items.get(target).getData();
	}

	/**
	 * Fails unless the list has exactly one entry, then returns that entry.
	 */
	private static <T> T single(List<T> list) {
		assertEquals(1, list.size());
		return list.get(0);
	}

	/**
	 * Expects the application to carry exactly one aspect instance, and reads its script text.
	 */
	private static String script(Object application) {
		return single(((Obj) application).<ScriptAspect>list("aspectInstances")).getScriptText();
	}

	@Test
	public void sheetDropAddsApplicationReferencedAtDropPoint() throws Exception {
		// The file name without ".groovy" becomes the application name. CRLF endings are stored as
		// "\n", so "a = 1\r\nprintln a\r\n" becomes "a = 1\nprintln a\n".
		assertTrue(editor.drop("sheet", 30, 20, file("hello.groovy", "a = 1\r\nprintln a\r\n")));
		Obj reference = single(element("activity").list("references")), application = (Obj) reference.get("reference");
		assertEquals("hello", application.get("name"));
		assertEquals("a = 1\nprintln a\n", script(application));
		Obj location = (Obj) reference.get("location");
		// The display-coordinate round trip must give back the control-relative drop point.
		assertEquals(30 + "," + 20, location.get("x") + "," + location.get("y"));

		// Copies the model after the first drop, so the undo below only has to reverse the second
		// drop.
		Obj before = EcoreUtil.copy(editor.model);
		// An empty script file is still accepted.
		assertTrue(editor.drop("sheet", 5, 5, file("empty.groovy", "")));
		// After two drops there is still exactly one profile with one aspect, so a repeated drop
		// does not register them again. The configuration model is the resource's second root.
		Profile profile = single(((ConfModel) editor.resource.getContents().get(1)).getProfiles());
		assertEquals("org.ow2.scarbo.ScriptProfile 1.0", profile.getName() + " " + profile.get("version"));
		Aspect aspect = single(profile.getAspects());
		assertEquals("false false", aspect.get("multiple") + " " + aspect.get("autocreated"));
		assertSame(ScriptAspectPackage.Literals.SCRIPT_ASPECT, aspect.getAspectInstanceEType());
		assertSame(ApplicationPackage.Literals.APPLICATION, single(aspect.getTargetModelElements()));
		// Sheet drops go on the sheet editor's own command stack, not on the outline domain's.
		editor.sheetEditor.getEditDomain().getCommandStack().undo();
		assertTrue(EcoreUtil.equals(before, editor.model));
	}

	@Test
	public void refusedDropsChangeNothing() throws Exception {
		// An event carrying no file data at all is accepted.
		assertTrue(editor.listener("sheet").isEnabled(editor.event("sheet", 0, 0, (String[]) null)));
		String script = file("a.groovy", "a");
		// Two files at once, even the same script twice, and a file that is not a Groovy script
		// are both refused on the sheet and in the outline.
		for (String[] files : new String[][] { { script, script }, { file("notes.txt", "b") } }) {
			for (String target : new String[] { "sheet", "model" }) {
				DropTargetEvent event = editor.event(target, 0, 0, files);
				assertFalse(editor.listener(target).isEnabled(event));
				// Calling drop after a refusal must still change nothing.
				editor.listener(target).drop(event);
			}
		}
		// Three elements and a single resource root mean that no application and no configuration
		// model were created.
		assertEquals(3, editor.model.getElements().size());
		assertEquals(1, editor.resource.getContents().size());
	}

	@Test
	public void outlineDropDependsOnTheItemUnderThePointer() throws Exception {
		String script = file("outline.groovy", "x");
		Obj before = EcoreUtil.copy(editor.model);
		editor.drop("activity", 0, 0, script);
		Obj reference = single(element("activity").list("references"));
		// A drop on the activity in the outline adds a reference without a location, unlike a
		// sheet drop.
		assertNull(reference.get("location"));
		assertEquals("x\n", script(reference.get("reference")));
		editor.drop("application", 0, 0, script);
		assertEquals("x\n", script(element("application")));
		editor.drop("package", 0, 0, script);
		assertEquals("x\n", script(single(element("package").list("elements"))));
		editor.drop("model", 0, 0, script);
		// Index 4, because the activity drop also added its new application to the model's
		// elements at index 3, while the package drop added its application inside the package.
		assertEquals("x\n", script(editor.model.getElements().get(4)));
		// One undo for each of the four outline drops restores the copied model.
		for (int i = 0; i < 4; i++) editor.domain.getCommandStack().undo();
		assertTrue(EcoreUtil.equals(before, editor.model));
	}

	@Test
	public void savedWorkflowKeepsScriptText() throws Exception {
		editor.drop("application", 0, 0, file("saved.groovy", "println 'saved'"));
		ByteArrayOutputStream saved = new ByteArrayOutputStream();
		editor.resource.save(saved, null);
		Resource loaded = new XMIResourceImpl(URI.createURI("loaded.workflow"));
		new ResourceSetImpl().getResources().add(loaded);
		loaded.load(new ByteArrayInputStream(saved.toByteArray()), null);
		// Element 2 is the application (the order is package, activity, application), and the
		// stored text gains a trailing "\n".
		assertEquals("println 'saved'\n", script(((Obj) loaded.getContents().get(0)).list("elements").get(2)));
	}

	@Test
	public void propertiesViewShowsAndSetsTheScript() throws Exception {
		editor.drop("application", 0, 0, file("shown.groovy", "println 1"));
		ScriptAspect aspect = single(element("application").list("aspectInstances"));
		ScriptAspectItemProviderAdapterFactory factory = new ScriptAspectItemProviderAdapterFactory();
		AdapterFactory composed = new ComposedAdapterFactory(new AdapterFactory[] { factory });
		IItemLabelProvider label = (IItemLabelProvider) composed.adapt(aspect, IItemLabelProvider.class);
		// The label is "Script Aspect" followed by the aspect id, which the drop sets to
		// GROOVY_ASPECT_NAME.
		assertEquals("Script Aspect " + GroovyFilesDND.GROOVY_ASPECT_NAME, label.getText(aspect));
		assertTrue(label.getImage(aspect).toString().endsWith("icons/full/obj16/ScriptAspect.gif"));
		aspect.eSet(aspect.eClass().getEStructuralFeature("id"), "");
		// With an empty id the label drops the trailing space.
		assertEquals("Script Aspect", label.getText(aspect));

		IItemPropertyDescriptor scriptText = ((IItemPropertySource) composed.adapt(aspect, IItemPropertySource.class))
				.getPropertyDescriptor(aspect, "scriptText");
		assertEquals("Script Text", scriptText.getDisplayName(aspect));
		assertTrue(scriptText.isMultiLine(aspect) && scriptText.canSetProperty(aspect));
		assertEquals("println 1\n", ((IItemPropertySource) scriptText.getPropertyValue(aspect)).getEditableValue(aspect));
		List<Notification> notifications = new ArrayList<>();
		// The listener is added to the concrete factory. fireNotifyChanged notifies it and also
		// forwards the notification to the composed parent.
		factory.addListener(notifications::add);
		scriptText.setPropertyValue(aspect, "println 2\n");
		assertEquals("println 2\n", aspect.getScriptText());
		// Setting the text must fire exactly one notification, and it must be a label update
		// without a content refresh.
		ViewerNotification notification = (ViewerNotification) single(notifications);
		assertTrue(notification.isLabelUpdate() && !notification.isContentRefresh());
	}
}
