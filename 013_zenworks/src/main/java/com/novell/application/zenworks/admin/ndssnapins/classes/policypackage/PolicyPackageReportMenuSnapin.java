package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellEvent;
import com.novell.application.console.snapin.ShellListener;
import com.novell.application.console.snapin.context.SnapinContext;

import javax.swing.Icon;
import javax.swing.JFrame;

/**
 * Toolbar and menu snapin that opens the policy package report dialog for a single object. It also
 * listens for selection changes in the shell.
 */
public final class PolicyPackageReportMenuSnapin extends AbstractToolBarMenuSnapin implements ShellListener
{
   // Constants :
	private final String snapinLabel = policypackage.getString("REPORTPOL_SNAPIN_LABEL");
	private final String toolTip = "Test Tool Tip";
   private final String snapinName = policypackage.getString("REPORTPOL_SNAPIN_NAME");
   private final String snapinDescription = policypackage.getString("REPORTPOL_SNAPIN_DESCRIPTION");
	/**
	 * These values are read once, when the instance is created, so later changes to the resources
	 * or the menu name are not picked up.
	 */
	private final String menuLocation = zenUtilsMenuSnapin.getFullMenuName();

	// Data members :
	private Shell shell; // Stores the shell instance.
	private JFrame parentFrame;
	private SnapinContext context;
   /**
    * This field is static, so all instances share it. Each call to checkObjects overwrites it with
    * the object last reported on.
    */
   private static ObjectEntry oe = null;
   private static final int NAMESPACE_EXCEPTION = 2;

	/**
	 * Initialise the object information.
	 *
	 * @param info The InitSnapinInfo instance providing details of the object implementation.
	 */
	public boolean initAbstractSnapin(InitSnapinInfo info)
	{
		this.shell = info.getShell();
		this.context = info.getSnapinContext();
		shell.addShellListener(this);
		return true;
	}

	/**
	 * Shutdown the object implementation.
	 */
	public void shutdownAbstractSnapin()
	{
		shell.removeShellListener(this);
	}

   /**
    * Show the policy package report dialog for the selected object.
    *
    * @param shell The Shell instance providing the selection.
    * @param parentFrame The parent of the dialog.
    */
   public static void checkObjects(Shell shell, JFrame parentFrame)
   {
   	ClassDefinition cd = null;
      // Fetch all the selections from the Shell.
      ObjectEntryCollection objEntries = shell.getCurrentSelections();
      // With no selection, or more than one selected object, the tree selection is used instead,
      // so the report always targets exactly one object.
      if ((objEntries == null) || objEntries.hasSingleElement() == false)
         oe = shell.getTreeSelection();
      else
         oe = objEntries.getFirstElement();
      // If neither the selection nor the tree gives an object, no dialog is shown.
      if (oe != null)
      {
      	NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
      	String sClassName = oe.getObjectType().getName();
      	PolicyPackageReportDlg dlg = null;
      	dlg = new PolicyPackageReportDlg(parentFrame, shell, oe);

      	// Actually show the dialog.
      	dlg.show();
      }
   }

	/**
	 * Execute the menu snapin.
	 */
	public void execute()
	{
		// Fetch the parent frame from the Shell.
		parentFrame = shell.getShellFrame();
		// The frame is fetched from the shell on every execute, so the dialog is always parented
		// to the current shell frame.
		checkObjects(shell, parentFrame);
	}

	/**
	 * Called when the selection in the namespace pane changes.
	 *
	 */
	public void selectionChanged(ShellEvent event)
	{
		boolean bEnabled = false;
		ObjectEntryCollection objEntries = shell.getCurrentSelections();
		ObjectEntry oe = null;
		// Only the container, organization, and organizational unit should have the policy report on them.
		if ((objEntries == null) || (objEntries.hasSingleElement() == false))
		{
			// This uses the same fallback as checkObjects, so both agree on which object counts as
			// selected.
			oe = shell.getTreeSelection();
		}
		else
		{
			oe = objEntries.getFirstElement();
		}

		if (oe != null)
		{
			// Only turn it on for container, organization, or organizational unit
			if (oe.getObjectType().isContainer() &&
				 (oe.getObjectType().getName().equals("Organization") ||
				  oe.getObjectType().getName().equals("Organizational Unit")))
			{
				bEnabled = true;
			}
		}
		setEnabled(bEnabled);
	}

	/**
	 * Get the icon associated with the page.
	 *
	 * @return an Icon object or null if there is no associated icon (the default)
	 */
	public Icon getIcon()
	{
		// No icon is supplied, so the console uses its default.
		return null;
	}

	/**
	 * Get the name of the menu action that should appear in the Action menu. This name will appear only if there is a
	 * single object selected.
	 *
	 * @return the action name or null if the action should not appear
	 */
	public String getMenuName()
	{
		return snapinLabel;
	}

	/**
	 * Shorthand way of adding an action menu snapin to the menu.
	 * <p>
	 * Get the stem of the location in the Action menu stack where this menu or menu item's parent exists. The menu
	 * location usually indicates where the menu item is placed relative to other menu items, but in this case it indicates
	 * an exact place to insert the menu. The MenuLocationComparator class is sensitive to menu location.
	 * <p>
	 * A menu location is a '.'-delimited string of individual menu names: EDIT.STANDARD_OBJECT_ACTIONS.MODIFY If one or more
	 * of the menu locations does not exist, that location will be created dynamically.
	 *
	 * @return a menu location or null if the menu should not appear on the menu stack
	 */
	public String getMenuLocation()
	{
		return menuLocation;
	}

	/**
	 * Get the name of the toolbar button that should appear. This name will appear only if there is a single object selected
	 *
	 * @return the action name or null if the action should not appear
	 */
	public String getToolTip()
	{

		return toolTip;
	}

	/**
	 * Get the name of the snapin so that it can be saved and restored.
	 */
	public String getSnapinName()
	{
		return snapinName;
	}

	/**
	 * Get the description of the snapin.
	 */
	public String getSnapinDescription()
	{
		return snapinDescription;
	}
}
