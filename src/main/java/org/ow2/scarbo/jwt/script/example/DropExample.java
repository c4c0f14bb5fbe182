/*
 * Builds a small window that plays the workflow editor: a canvas acts as the activity sheet and a
 * tree acts as the outline, with one tree item per model element, and GroovyFilesDND supplies a
 * drop listener for each. Drops are made by building SWT drop events reflectively and handing them
 * to the matching listener. The listeners change the shared model, which lives in the resource,
 * and the outline listener records its changes on the domain's command stack. The constructor must
 * finish before event or drop is called, because it creates the widgets, the elements and both
 * listeners.
 */
package org.ow2.scarbo.jwt.script.example;

import java.util.*;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.*;
import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.edit.provider.*;
import org.eclipse.jface.util.TransferDropTargetListener;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jwt.we.StandIn;
import org.eclipse.jwt.we.commands.editDomain.GefEmfEditingDomain;
import org.eclipse.jwt.we.editors.pages.activityEditor.WEEditorSheet;
import org.eclipse.jwt.we.model.core.Model;
import org.eclipse.jwt.we.model.processes.Activity;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.*;
import org.ow2.scarbo.jwt.script.dnd.GroovyFilesDND;
import org.ow2.scarbo.jwt.scriptAspect.ScriptAspect;
import org.ow2.scarbo.jwt.scriptAspect.provider.ScriptAspectItemProviderAdapterFactory;

/**
 * Does the editor's part: delivers each drop TARGET:FILE[,FILE...] to GroovyFilesDND's listener,
 * then prints the saved workflow and what the properties view shows of each Script aspect.
 */
public class DropExample {
	public final Canvas sheet;
	public final Tree tree;
	/**
	 * The model is added to this resource in the constructor, so the configuration model that the
	 * drop code creates becomes a second root beside it.
	 */
	public final Resource resource = new XMIResourceImpl(URI.createURI("example.workflow"));
	public final Model model = (Model) EcoreUtil.create(StandIn.MODEL_CLASS);
	/**
	 * Keys are the lower-cased EClass names "package", "activity" and "application". Any other
	 * target name, such as "sheet" or "model", finds no entry.
	 */
	public final Map<String, Widget> items = new HashMap<>();
	public final GefEmfEditingDomain domain = new GefEmfEditingDomain();
	public final WEEditorSheet sheetEditor;
	private final TransferDropTargetListener sheetListener, outlineListener;

	public DropExample(Shell shell) {
		shell.setLayout(new FillLayout());
		sheet = new Canvas(shell, SWT.BORDER);
		tree = new Tree(shell, SWT.BORDER);
		shell.setBounds(100, 80, 600, 300);
		shell.open();
		// The model needs a resource before any drop, because ConfModelResourceManager throws
		// ConfResourceException for an element with no resource.
		resource.getContents().add(model);
		for (EClass eClass : new EClass[] { StandIn.PACKAGE, StandIn.ACTIVITY, StandIn.APPLICATION }) {
			TreeItem item = new TreeItem(tree, SWT.NONE);
			item.setText(eClass.getName().toLowerCase());
			item.setData(EcoreUtil.create(eClass));
			((StandIn.Obj) item.getData()).set("name", item.getText());
			model.getElements().add((EObject) item.getData());
			items.put(item.getText(), item);
		}
		GroovyFilesDND factory = new GroovyFilesDND();
		// The sheet listener is bound to the activity element, so sheet drops add their references
		// to that activity.
		sheetListener = factory.createWEEditorSheetDropListener(sheetEditor = new WEEditorSheet(sheet), (Activity) items.get("activity").getData());
		outlineListener = factory.createWEOutlineDropListerner(new TreeViewer(tree), model, domain);
		// Runs pending UI events until the queue is empty, then stops. It is not an event loop
		// that keeps the window running.
		while (shell.getDisplay().readAndDispatch()) {
		}
	}

	public TransferDropTargetListener listener(String target) {
		// Any target other than "sheet" selects the outline listener, including item names and
		// "model".
		return target.equals("sheet") ? sheetListener : outlineListener;
	}

	/** SWT's event for files dropped at (x, y) of the target's control. */
	public DropTargetEvent event(String target, int x, int y, String... files) throws ReflectiveOperationException {
		Control control = target.equals("sheet") ? sheet : tree;
		// DNDEvent is not public in SWT, so its constructor is reached by reflection with
		// setAccessible. DropTargetEvent has a public constructor that takes one.
		Class<?> dndEvent = Class.forName("org.eclipse.swt.dnd.DNDEvent");
		java.lang.reflect.Constructor<?> constructor = dndEvent.getDeclaredConstructor();
		constructor.setAccessible(true);
		Event event = (Event) constructor.newInstance();
		event.widget = control;
		// For "sheet" or "model" this is null, which stands for a drop over no tree item.
		event.item = items.get(target);
		// The paths go in as a String array, the form SWT's FileTransfer uses for dropped files.
		event.data = files;
		// Drop events carry display coordinates. The sheet listener converts them back through
		// WEEditorSheet, so a drop at (30, 20) is stored as location 30,20.
		org.eclipse.swt.graphics.Point point = control.toDisplay(x, y);
		event.x = point.x;
		event.y = point.y;
		return DropTargetEvent.class.getConstructor(dndEvent).newInstance(event);
	}

	/** Delivers the drop as the editor does: only when the listener is enabled for it. */
	public boolean drop(String target, int x, int y, String... files) throws ReflectiveOperationException {
		DropTargetEvent event = event(target, x, y, files);
		// A refused drop never reaches drop(), so nothing in the model changes.
		if (!listener(target).isEnabled(event)) return false;
		listener(target).drop(event);
		return true;
	}

	public static void main(String[] args) throws Exception {
		Display display = new Display();
		DropExample example = new DropExample(new Shell(display));
		for (String arg : args) {
			// "sheet:/a.groovy,/b.groovy" gives target "sheet" and two paths. An argument without
			// ':' makes substring throw, because indexOf returns -1.
			String target = arg.substring(0, arg.indexOf(':'));
			boolean dropped = example.drop(target, 40, 30, arg.substring(target.length() + 1).split(","));
			System.out.println((dropped ? "Dropped " : "Refused ") + arg);
		}
		// Writes the workflow as XMI, including the configuration model root if a drop created
		// one.
		example.resource.save(System.out, null);
		// Wrapped in a ComposedAdapterFactory so that adapting by IItemLabelProvider or
		// IItemPropertySource finds the Script aspect factory.
		AdapterFactory adapterFactory = new ComposedAdapterFactory(new AdapterFactory[] { new ScriptAspectItemProviderAdapterFactory() });
		for (TreeIterator<EObject> it = example.resource.getAllContents(); it.hasNext();) {
			EObject aspect = it.next();
			if (!(aspect instanceof ScriptAspect)) continue;
			IItemLabelProvider label = (IItemLabelProvider) adapterFactory.adapt(aspect, IItemLabelProvider.class);
			// The container is the element that holds the aspect, for example the dropped
			// application.
			System.out.println("\n" + ((StandIn.Obj) aspect.eContainer()).get("name") + ", properties view: " + label.getText(aspect) + ", image " + label.getImage(aspect));
			for (IItemPropertyDescriptor property : ((IItemPropertySource) adapterFactory.adapt(aspect, IItemPropertySource.class)).getPropertyDescriptors(aspect))
				System.out.println(property.getDisplayName(aspect) + (property.isMultiLine(aspect) ? " (multi-line): " : ": ")
						+ ((IItemPropertySource) property.getPropertyValue(aspect)).getEditableValue(aspect));
		}
		display.dispose();
	}
}
