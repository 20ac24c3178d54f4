package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;

import java.awt.Cursor;
import java.util.ResourceBundle;

/**
 * View snapin for Inventory Service objects. Each getView starts two threads on this same object,
 * and run() uses the identity of the running thread to give them different roles.
 */
public class UpwardInventoryServerTree implements NDSSchemaConstants,
		com.novell.application.console.snapin.ViewSnapin,
		com.novell.application.console.snapin.Registration,
		com.novell.application.console.snapin.MutableSelectionSet, Runnable {

	public static final boolean debug_i = false;

	private static Shell shell = null;
	private ResourceBundle upwardInventoryServerBundle;

	private ObjectEntry selection;
	private volatile boolean treeComplete = false;
	private TreeInfo theTree = null;

	Thread partialDiagram;
	Thread treeinfoInstantiator;

	private TheDisplay theDisplay = null;

	private com.novell.application.console.snapin.context.ViewSnapinContext lastViewContext = null;

	public UpwardInventoryServerTree() {
		upwardInventoryServerBundle = InventoryServerResourceLoader.getBundle();
	}

	/**
	 * The registration method.
	 * 
	 * @return The <code>RegistrationItem</code> array returned by this method
	 *         registers this class as a View Snapin for Inventory Service
	 *         objects in the NDS namespace.
	 */
	public RegistrationItem[] getRegistration() {

		// Scopes the view to NDS objects of type "zeninvService" only; the console offers this
		// view for no other object type.
		NamespaceTypeScope nts = new NamespaceTypeScope(Shell.SNAPIN_VIEW,
				com.novell.admin.ns.nds.NDSNamespace.name, "zeninvService");
		com.novell.application.console.snapin.RegistrationItem ri = new com.novell.application.console.snapin.RegistrationItem(
				nts, this.getClass().getName());
		RegistrationItem[] ris = { ri };
		return ris;
	}

	/**
	 * Returns the snapin's localized name.
	 * 
	 * @return The returned name is used to uniquely identify the snap-in within
	 *         the ConsoleOne environment.
	 */
	public String getSnapinName() {
		return upwardInventoryServerBundle
				.getString("UPWARD_INVENTORY_SERVER_TREE_SNAPIN_NAME");
	}

	/**
	 * Gets the snapin's localized description.
	 * 
	 * @return The returned string is displayed in the ConsoleOne UI as the
	 *         description of the snap-in.
	 */
	public String getSnapinDescription() {
		return upwardInventoryServerBundle
				.getString("UPWARD_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION");
	}

	/**
	 * Initializes the snapin.
	 * 
	 * @param shellInfo
	 *            A reference to the shell interface that will be used by this
	 *            snap-in.
	 * 
	 * @return false if the resource bundle could not be loaded, true
	 *         otherwise.
	 */
	public boolean initSnapin(
			com.novell.application.console.snapin.InitSnapinInfo shellInfo) {

		if (upwardInventoryServerBundle == null) {
			return false;
		}

		shell = shellInfo.getShell();

		return true;
	}

	/**
	 * Shuts down the snapin.
	 */
	public void shutdownSnapin() {
		// Drops the last view's context. The shell, the tree and the display stay: the threads of
		// the last getView may still be building and drawing the tree with them.
		lastViewContext = null;
		System.gc();
	}

	/**
	 * The getView method.
	 * 
	 * @param context
	 *            A reference to an object that implements the ViewSnapinContext
	 *            interface. Using this interface, it is possible to obtain
	 *            information about the view.
	 * 
	 * @return The object returned must not be null.
	 */
	public java.awt.Component getView(
			com.novell.application.console.snapin.context.ViewSnapinContext context) {

		lastViewContext = context;

		// The threads of an earlier getView are stopped so that they cannot act on this cycle.
		if (treeinfoInstantiator != null) {
			treeinfoInstantiator.stop();
			partialDiagram.stop();
		}
		treeComplete = false;

		selection = context.getObjectEntry();

		// A new TreeInfo is made on every getView, so the diagram never reuses servers gathered
		// for an earlier selection.
		theTree = new TreeInfo(shell, null);

		// Marks the shell busy under id 1. The polling branch of run() clears it with the same id
		// once the tree is complete.
		shell.setBusy(this, true, 1);

		treeinfoInstantiator = new Thread(this);
		partialDiagram = new Thread(this);

		// The display is created before either thread starts, because the building branch may add
		// an error panel to it and the polling branch calls theDisplay.updateDisplay as soon as
		// the tree grows.
		theDisplay = new TheDisplay(shell, context);
		treeinfoInstantiator.start();
		partialDiagram.start();

		return theDisplay;
	}

	/**
	 * The getUniqueId method.
	 * 
	 * @return This method returns the Unique ID of this view. The Unique ID
	 *         MUST be of the following format: "com.[company
	 *         name].[product].[snapin]" or "[certifier's Email address
	 *         (reversed)].[product].[snapin]".
	 */
	public String getUniqueID() {
		// Must keep the format given above; here it is the fully qualified class name.
		return "com.novell.zenworks.desktop.inventory.managibility.inventoryservertree.UpwardInventoryServerTree";
	}

	/**
	 * Inform the console (shell, snap-ins) that the View is now inactive. All
	 * visibly active communications with the console must terminate.
	 * 
	 * @param comp
	 *            A reference to the View container component.
	 */
	public void setInactive(java.awt.Component comp) {
	}

	/**
	 * The getViewMenuName method.
	 * 
	 * @return A string is returned which contains the localized name of the
	 *         view.
	 */
	public java.lang.String getViewMenuName() {
		return upwardInventoryServerBundle
				.getString("UPWARD_INVENTORY_SERVER_TREE_MENU_NAME");
	}

	/**
	 * Gets the currently selected objects in an object collection.
	 * 
	 * @return An ObjectEntryCollection is returned which contains the currently
	 *         selected objects.
	 */
	public ObjectEntryCollection getSelectedObjects() {

		// Before any view exists this returns an empty collection rather than null.
		if (theDisplay == null) {
			return (new DefaultObjectEntryCollection(new ObjectEntry[] {}));
		}

		return (theDisplay.getSelectedObjects());
	}

	/**
	 * Set the currently selected object in a MutableSelectionSet.
	 * 
	 * @param selection
	 *            The object entry collection to be selected.
	 */
	public void setSelectedObjects(ObjectEntryCollection selection) {

		if (theDisplay != null) {
			theDisplay.setSelectedObjects(selection);
		}
	}

	/**
	 * Adds the selected objects to a MutableSelectionSet.
	 * 
	 * @param selection
	 *            The object entry collection to be selected.
	 */
	public void addSelectedObjects(ObjectEntryCollection selection) {

		if (theDisplay != null) {
			theDisplay.addSelectedObjects(selection);
		}
	}

	/**
	 * Clears the selection of objects in a MutableSelectionSet.
	 */
	public void clearSelection() {

		if (theDisplay != null) {
			theDisplay.clearSelection();
		}
	}

	/**
	 * Selects all of the objects in a MutableSelectionSet.
	 */
	public void selectAll() {

		if (theDisplay != null) {
			theDisplay.selectAll();
		}
	}

	/**
	 * Ensures that a certain object in a MutableSelectionSet is visible.
	 * 
	 * @param obj
	 *            The object entry to be ensured visible.
	 */
	public void ensureObjectIsVisible(ObjectEntry obj) {

		if (theDisplay != null) {
			theDisplay.ensureObjectIsVisible(obj);
		}
	}

	public void run() {

		// The treeinfoInstantiator thread takes the else branch and builds the tree. Any other
		// thread polls and redraws.
		if (Thread.currentThread() != treeinfoInstantiator) {

			Cursor hourglassCursor = new Cursor(Cursor.WAIT_CURSOR);

			// x is the server count last drawn. A redraw happens only when the tree has grown past
			// it. For example, sizes 3, 3, 5 give redraws at 3 and 5.
			int x = 0;
			while (treeComplete == false) {

				shell.setCursor(hourglassCursor);

				if (theTree != null) {

					try {
						Thread.currentThread().sleep(500);
					}

					catch (InterruptedException e) {
						System.out.println("Interrupted");

					}

					if (theTree.getServerTree().size() > x) {
						x = theTree.getServerTree().size();

						theDisplay.updateDisplay(theTree.getServerTree());
					}
				}
			}
			// Servers added after the last poll, or before the first, are drawn here.
			if (theTree != null && theTree.getServerTree().size() > x) {
				theDisplay.updateDisplay(theTree.getServerTree());
			}

			shell.setBusy(this, false, 1);
			shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

			// The flag is reset so the next getView can run the build and poll cycle again.
			treeComplete = false;
			Thread.currentThread().stop();
		}

		else {
			try {
				// upTree walks up from the selected object. treeComplete is set only after it
				// returns, which ends the polling loop.
				theTree.upTree(selection);
				System.out.println("UPTREE Completed");
				treeComplete = true;
				Thread.currentThread().stop();
			}

			catch (Exception e) {
				ErrPanel epanel = new ErrPanel(e.getMessage());

				theDisplay.getViewport().add(epanel);
				// The flag is reset on failure as well, so a later getView starts clean.
				treeComplete = false;
				partialDiagram.stop();
				shell.setBusy(this, false, 1);
				shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				treeinfoInstantiator.stop();
			}
		}

	}// End Run
}
