/*
 * Creator snapin panel that records its context in initSnapin: the shell and its frame, and the
 * parent object entry. The parent comes from the first current selection, or else the tree
 * selection. initSnapin also stores that entry's namespace, unique ID, schema definition and NDS
 * namespace. The other snapin callbacks do nothing or return fixed values, such as true from
 * canCreate and null from the attribute methods. keyPressed hands Enter and Escape to the
 * inherited create and cancel.
 */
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
 * The <code>BootableDeviceCreatorPanel</code> class is the creator snapin
 * panel for bootable devices.
 */
public final class BootableDeviceCreatorPanel extends CreatorSnapinPanel
		implements ActionListener, KeyListener
{

	private Shell shell;

	private JFrame parentFrame;

	private NDSObjectAttribute passwordAttr;

	private NDSNamespace ndsns;

	private ObjectEntry parentOE;

	private SchemaDefinition schemaDef;

	/**
	 * Localized once when the instance is built; the getters return these same strings.
	 */
	private final String snapinName = Nis.getString("SNAPIN_NAME");

	private final String snapinDescription = Nis.getString("SNAPIN_DESC");

	private static final int NAMESPACE_EXCEPTION = 1;

	private final static int CANCEL = 16;

	private final static String HELP_SET_NAME = "novellautherrors";

	private final static String HELP_ID = "cancel_authentication";

	private String nsName;

	private AdminNamespace adminns;

	/**
	 * initSnapin -- This initializes the snapin infrastructure for the
	 * CreatorSnapinPanel
	 * 
	 * @param info --
	 *            An InitSnapinInfo object containing information obtained via
	 *            invocation of a snapin extension.
	 * @return always true
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{

		shell = info.getShell();
		parentFrame = shell.getShellFrame();
		// The first current selection is preferred as the parent; when there is none, the tree
		// selection is used.
		parentOE = info.getShell().getCurrentSelections().getFirstElement();
		if (parentOE == null)
		{
			parentOE = shell.getTreeSelection();
		}
		// Both casts require the parent's namespace to implement AdminNamespace and
		// NamespaceSnapin; otherwise a ClassCastException ends initialization.
		adminns = (AdminNamespace) parentOE.getNamespace();

		nsName = ((NamespaceSnapin) adminns).getUniqueID();
		try
		{
			// A failure here does not stop initialization, which still goes on to the NDS
			// namespace and returns true.
			schemaDef = adminns.getSchemaDefinition(parentOE);
		}
		catch (SPIException se)
		{
			// schema definition stays unset on failure
		}

		// Taken from the parent's object type rather than the entry itself, and it must be an
		// NDSNamespace for the cast to succeed.
		ndsns = (NDSNamespace) parentOE.getObjectType().getNamespace();
		return true;
	}

	public void layoutControls()
	{
	}

	public boolean canCreate()
	{
		// This panel never blocks creation, whatever has been entered.
		return true;
	}

	public void actionPerformed(ActionEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{

	}

	public void keyReleased(KeyEvent e)
	{
	}

	/**
	 * Enter creates the object, Escape cancels.
	 **/

	public void keyPressed(KeyEvent e)
	{
		// Enter runs the inherited create and Escape the inherited cancel; other keys do nothing.
		if (e.getKeyCode() == e.VK_ENTER)
		{
			this.create();
		}
		else if (e.getKeyCode() == e.VK_ESCAPE)
		{
			this.cancel();
		}

	}

	public String[] getHandledAttributeNames()
	{
		// Returns null rather than an empty array.
		return null;
	}

	public void shutdownSnapin()
	{
	}

	public String getSnapinName()
	{
		return snapinName;
	}

	public String getSnapinDescription()
	{
		return snapinDescription;
	}

	public void onNameSet(String name)
	{
	}

	public ObjectAttribute[] getAttributes()
	{
		return null;
	}

	public void onPostCreate(ObjectEntry parent)
	{
	}
}
