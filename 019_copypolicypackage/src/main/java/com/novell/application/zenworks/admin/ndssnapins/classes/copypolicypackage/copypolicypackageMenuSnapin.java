package com.novell.application.zenworks.admin.ndssnapins.classes.copypolicypackage;

import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellEvent;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.zenUtilsMenuSnapin;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JMenuItem;

/**
 * The class implements the Menu Snapin for CopyPolicyPackage.
 */
public final class copypolicypackageMenuSnapin implements ActionListener, MenuSnapin
{
	/**
	 * The menu label.
	 */
	private final String snapinLabel = copypolicypackage.getString("COPYPOL_SNAPIN_LABEL");

	/**
	 * The internal name for this snapin.
	 */
	private final String snapinName = copypolicypackage.getString("COPYPOL_SNAPIN_NAME");

	/**
	 * The snapin description.
	 */
	private final String snapinDescription = copypolicypackage.getString("COPYPOL_SNAPIN_DESCRIPTION");

	/**
	 * The menu location
	 */

	private final String menuLocation = zenUtilsMenuSnapin.getFullMenuName();

	private Shell shell;

	/**
	 * The menu item for the submenu.
	 */
	private JMenuItem rightsMenu;

	private JFrame parentFrame;
	
	/**
	 * The snapin context.
	 */
	private SnapinContext context;

	/**
	 * The selected object.
	 */
	private static ObjectEntry oe;

	/**
	 * Indicates a namespace error.
	 */
	private static final int NAMESPACE_EXCEPTION = 2;

	public boolean initSnapin(InitSnapinInfo info)
	{
		shell = info.getShell();
		context = info.getSnapinContext();
		return true;
	}

	public void shutdownSnapin()
	{
	}

	public JMenuItem[] getMenuItems()
	{
		// Create a menu item for the popup menu.
		rightsMenu = new JMenuItem();
		// A new item is built on each call, and only the most recent one is matched in
		// actionPerformed.
		Loc.setText(rightsMenu, snapinLabel);
		rightsMenu.addActionListener(this);

		JMenuItem[] rightsMenuItem = new JMenuItem[1];
		rightsMenuItem[0] = rightsMenu;

		return rightsMenuItem;
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == rightsMenu)
		{
			execute();
		}
	}

	public static void checkObjects(Shell shell, JFrame parentFrame)
	{
		ClassDefinition cd = null;
		// A single selection in the view is preferred. An empty or multiple selection falls back
		// to the tree selection.
		ObjectEntryCollection objEntries = shell.getCurrentSelections();
		if (objEntries != null && objEntries.hasSingleElement())
		{
			// Use the single selected object.
			oe = objEntries.getFirstElement();
		}
		else
		{
			oe = shell.getTreeSelection();
		}

		// With nothing selected, no dialog opens.
		if (oe != null)
		{
			NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
			String className = oe.getObjectType().getName();

      copypolicypackageDlg dlg = null;

      dlg = new copypolicypackageDlg(parentFrame, shell, oe);
      // The dialog is modal, so this call returns only after it is disposed.
      dlg.show();
		}
	}

	public void execute()
	{
		// The shell frame is fetched again on every run and becomes the dialog's parent.
		parentFrame = shell.getShellFrame();
		checkObjects(shell, parentFrame);
	}

	/**
	 * Checks whether the selected object is an Organization or
	 * Organizational Unit container. The result is not applied to the menu
	 * item.
	 * 
	 * @see com.novell.application.console.snapin.MenuSnapin#selectionChanged(ShellEvent)
	 */
	public void selectionChanged(ShellEvent event)
	{
		boolean bEnabled = false;
		ObjectEntry oe = null;

		// Get the current selections.
		ObjectEntryCollection objEntries = shell.getCurrentSelections();

		// Check the selection and make sure it is valid.
		if (objEntries != null && objEntries.hasSingleElement())
		{
			oe = objEntries.getFirstElement();
		}
		else
		{
			oe = shell.getTreeSelection();
		}

		// See if this is a container.
		if (oe != null)
		{
			// The class name must match "Organization" or "Organizational Unit" exactly. Other
			// container classes leave the flag false.
			if (oe.getObjectType().isContainer() 
			&& (oe.getObjectType().getName().equals("Organization") ||
				oe.getObjectType().getName().equals("Organizational Unit"))
			)
			{
				bEnabled = true;
			}
		}
	}

	public Icon getIcon()
	{
		return null;
	}

	/**
	 * @see com.novell.application.console.snapin.Snapin#getMenuName()
	 */
	public String getMenuName()
	{
		return snapinLabel;
	}

	/**
	 * @see com.novell.application.console.snapin.Snapin#getMenuLocation()
	 */
	public String getMenuLocation()
	{
		return menuLocation;
	}

	/**
	 * @see com.novell.application.console.snapin.Snapin#getSnapinName()
	 */
	public String getSnapinName()
	{
		return snapinName;
	}

	/**
	 * @see com.novell.application.console.snapin.Snapin#getSnapinDescription()
	 */
	public String getSnapinDescription()
	{
		return snapinDescription;
	}
}
