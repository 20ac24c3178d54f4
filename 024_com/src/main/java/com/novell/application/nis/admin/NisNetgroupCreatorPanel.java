package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;

/**
 * The <code>NisNetgroupCreatorPanel</code> provides the capability for
 * the user to create new NIS netgroup objects.
 *
 **/
public final class NisNetgroupCreatorPanel
	extends CreatorSnapinPanel
	implements ActionListener, KeyListener {
	/**
	 * The name and description are looked up once per instance from the Nis bundle.
	 */
	private final String snapinName =
		Nis.getString("SNAPIN_NAME"); //$NON-NLS-1$
	private final String snapinDescription =
		Nis.getString("SNAPIN_DESC"); //$NON-NLS-1$

	/**
	 * The defined values for the event id
	 */
	private static final int NAMESPACE_EXCEPTION = 1;
	private static final int CANCEL = 16;

	private static final String HELP_SET_NAME = "novellautherrors"; //$NON-NLS-1$
	private static final String HELP_ID = "cancel_authentication"; //$NON-NLS-1$

	private Shell shell;
	private JFrame parentFrame;

	private NDSObjectAttribute passwordAttr;
	private NDSNamespace ndsns;

	private ObjectEntry parentOE;
	private SchemaDefinition schemaDef;
	private String nsName;

	private AdminNamespace adminns;

	/* -------------------------------------------------------------------------
	 creator snapin methods
	 -------------------------------------------------------------------------
	 */

	/**
	 * <code>initSnapin</code> initializes the snapin.
	 *
	 * @param snapininfo The object that must be used by the snapin to initialize itself.
	 * @return true
	 **/
	public boolean initSnapin(InitSnapinInfo snapininfo) {
		shell = snapininfo.getShell();
		parentFrame = shell.getShellFrame();

		// The parent is the first current selection, or the tree selection when nothing is
		// selected. If both are null, the call on parentOE below fails.
		parentOE =
			snapininfo.getShell().getCurrentSelections().
				getFirstElement();

		if (parentOE == null) {
			parentOE = shell.getTreeSelection();
		}

		// The same namespace object is cast to AdminNamespace and then to NamespaceSnapin, so it
		// must implement both.
		adminns = (AdminNamespace) parentOE.getNamespace();

		nsName = ((NamespaceSnapin) adminns).getUniqueID();

		// A schema lookup failure is ignored. schemaDef then stays null, and initialisation still
		// returns true.
		try {
			schemaDef = adminns.getSchemaDefinition(parentOE);
		} catch (SPIException nspie) {
			// the schema definition stays unset
		}

		ndsns = (NDSNamespace) parentOE.getObjectType().getNamespace();
		return true;
	} // end init snapin

	/**
	 * <code>shutdownSnapin</code> shutdowns the snapin.
	 **/
	public void shutdownSnapin() {
	}

	/**
	 * <code>getSnapinName</code>
	 *
	 * This allows the administrator to display the correct snapin name in the about box.
	 *
	 * @return the snapin name.
	 **/
	public String getSnapinName() {
		return snapinName;
	}

	/**
	 * <code>getSnapinDescription</code>
	 *
	 * This allows the administrator to display the correct snapin description in the about box.
	 *
	 * @return the snapin description.
	 **/
	public String getSnapinDescription() {
		return snapinDescription;
	}

	/**
	 * <code>getHandledAttributeNames</code>
	 *
	 * <p>This method returns a string array of attributes that will
	 * be added to the new object.</p>
	 *
	 * @return null, no attributes are handled.
	 **/
	public String[] getHandledAttributeNames() {
		return null;
	}

	/**
	 * <code>getAttributes</code>
	 *
	 * <p>This method is called by the administrator when it creates a new object.</p>
	 *
	 * @return null, no attributes are added.
	 **/
	public ObjectAttribute[] getAttributes() {
		return null;
	}

	/**
	 * onPostCreate - called as an interface requirement
	 *
	 */
	public void onPostCreate(ObjectEntry oe) {

	}

	/**
	 * Always allows the creation to continue.
	 */
	public boolean canCreate() {
		// This panel never blocks creation. Since getAttributes returns null, it adds no values of
		// its own to the new object.
		return true;
	}

	/**
	 * actionPerformed
	 *
	 */
	public void actionPerformed(ActionEvent event) {
	}

	/**
	 * Implementing keyTyped from KeyListener
	 *
	 * @see java.awt.event.KeyListener KeyListener
	 */
	public void keyTyped(KeyEvent event) {
	}

	/**
	 * Implementing keyReleased from KeyListener
	 *
	 * @see java.awt.event.KeyListener KeyListener
	 */
	public void keyReleased(KeyEvent event) {
	}

	/**
	 * Implementing keyPressed from KeyListener
	 *
	 * @see java.awt.event.KeyListener KeyListener
	 */
	public void keyPressed(KeyEvent event) {
		// Enter runs create() and Escape runs cancel() from the base panel. Other keys are
		// ignored.
		if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			create();
		} else if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
			cancel();
		}
	}

	/**
	 * <code>layoutControls</code> layout the panel
	 **/
	public void layoutControls() {

	}

	/**
	 * <code>onNameSet</code> Sets the name of the new object.
	 **/
	public void onNameSet(String name) {
	}
}
