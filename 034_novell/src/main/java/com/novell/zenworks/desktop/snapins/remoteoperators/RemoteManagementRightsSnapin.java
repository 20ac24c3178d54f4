package com.novell.zenworks.desktop.snapins.remoteoperators;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Class that provides the functionality to show all Remote Operators of an object.
 * It forms the menu item "Remote Operators Rights" placed in the Tools menu.
 *
 */
public final class RemoteManagementRightsSnapin
        implements MenuSnapin, RemoteOperatorSnapinConstants
{
	// contains bundle file for this feature
	private ResourceBundle	resources;

	/**
	 * Loaded from the same name and locale as resources. This copy is handed to the table model
	 * and the dialog.
	 */
	private ResourceBundle resBundle;

	// Defines the location of the resource bundle
	private static final String RESOURCE_BUNDLE_NAME =
      "com.novell.zenworks.desktop.snapins.remoteoperators.RemoteOperatorsBundle";

    private static final int MISSING_RESOURCE = 1;

	// Action command of the menu item
	private static final String ACTION = "ZEN5.0 RemoteOperator rights view";

	private Shell shell = null;

	/**
	 * Holds the single menu item. Each getMenuItems call replaces it with a new item and listener.
	 */
	private JMenuItem[] menuItems = new JMenuItem[1];

	// perform NDS operations with this
	private NDSOperations ndsOps = null;

	// parent namespace
	private NDSNamespace	ns = null;

    /**
      * The constructor. Gets the resource bundle that has the resources
      * for the developement of the snapin
     */
	public RemoteManagementRightsSnapin()
	{
		resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
		resBundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
	}

	// Object that has been selected to display all remote operators
	private ObjectEntry selectedObject = null;

    /**
      * Checks to see if the logged in user has rights to view this menu item.
      * Currently always grants them.
    */
	private boolean checkRights()
	{
		boolean retValue = true;

		return retValue;
	}

	/**
	 * Gets menu items defined by this snapin.
	 * @return Array of menu items
	 */
	public JMenuItem[] getMenuItems()
	{

		menuItems[0] = new JMenuItem();
		Loc.setText(menuItems[0] , resources.getString("Key_String_MenuItem_RMRightsView"));
		menuItems[0].setActionCommand(ACTION);

		menuItems[0].addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				System.out.println("actionPerformed:Remote Operaytor Rights is called");
				try
				{
					// Only the first current selection is shown. Any exception here is printed,
					// and no dialog appears.
					ObjectEntryCollection selectedObjectEntries = shell.getCurrentSelections();

					ObjectEntryEnumeration e = selectedObjectEntries.elements();
					// Take the first selected object
                    selectedObject = e.next();
                    run();
				}
				catch(Exception exp)
				{
					exp.printStackTrace();
				}
			}
		});

		return menuItems;
	}

	/**
	 * Obtains the menu location where this snapin's menu items should be
	 * displayed.
	 * @return Specifies where in the menu the snapin's menu items will be
	 * placed.
	 */
	public String getMenuLocation()
	{
       return "Tools";
	}

	/**
	 * Obtains the menu's description
	 * @return the menu's description
	 */
	public String getSnapinDescription()
	{
		return resources.getString("Key_String_RMRightsView_SnapinDescription");
	}

	/**
	 * Obtains the menu's name
	 * @return the menu's name
	 */
	public String getSnapinName()
	{
		return resources.getString("Key_String_RMRightsView_SnapinName");
	}

	/**
	 * Initializes the snapin
	 * @param info snapin initialization information containing the snapin shell
	 * @return true if the snapin initialization is successful, otherwise false.
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		// Initialization succeeds exactly when checkRights does, and checkRights always returns
		// true.
		boolean returnValue = false;
		shell = info.getShell();
		// Check for valid rights to execute this snapin
		returnValue = checkRights();
		return returnValue;
	}

	/**
	 * Reads all remote operators of the selected object and displays them.
	 *
	 */
	public void onDisplay()
	{
		Vector remOpEx = null;
		try
		{
           // ndsOps is created in setActive, so onDisplay must follow setActive, as run does.
           remOpEx =  ndsOps.getAllRemoteOperators();

			System.out.println("size of remOpEx: " +remOpEx.size());
			for (int y=0; y<remOpEx.size(); y++)
			{
				RemoteOperatorEx temp = (RemoteOperatorEx)remOpEx.elementAt(y);
				System.out.println("rem op name: " +temp.getName() +" rights type: " +temp.getRightsAssignType()
                  +" assigned at: " +temp.getRightsAssignedAt() );
			}
		}
		catch(SPIException spe)
		{
			System.out.println("SPIException caught..trace follows");
			spe.printStackTrace();
			new NMsgBox(shell.getShellFrame(), "Remote Operators", spe.toString(), 3, null, null).setVisible(true);
			return;
		}
		showAllRemoteOperators(remOpEx, selectedObject.getName());
	}

	/**
	  * activates this snapin for the object selected for which the remote operators need to be shown.
	  * Calls the onDisplay method.
	  *
	  */
	public void run()
	{
		// Order matters. setActive builds ndsOps, which onDisplay reads; without a usable ndsOps
		// nothing is shown.
		setActive(true, selectedObject);
		if (ndsOps != null)
			onDisplay();
	}

	/**
	 * Sets the snapin to either active or inactive mode based on the specified flag
	 * @param active flag indicating whether to set this snapin to active mode
	 * @param obj	The selected object
	 */
	public void setActive(boolean active, ObjectEntry obj)
	{

		// Passing false does nothing. ns and ndsOps keep their earlier values.
		if (active)
		{
			try
			{
				ns = (NDSNamespace)obj.getObjectType().getNamespace();
				ndsOps = null;
				ndsOps = new NDSOperations(obj,null);
				//User doesn't have read rights on object so just return for now
				if ( ndsOps.getAccessMode() == 3 )
				{
					NMsgBox nerr = new NMsgBox(shell.getShellFrame(), "Remote Operators",
							resources.getString("ERR_MSG1") + obj.getName(),
							3, null, null);
					nerr.setVisible(true);
					ndsOps = null;
					return;
				}

				// The result is only checked for null or empty. Either early return has the same
				// effect as falling through.
				RemoteOperator[] ops = ndsOps.getRemoteOperators();

				if ( ops == null )
					return;

				if ( ops.length <= 0 )
				{   // no remote operators exist
					return;
				}
			}
			catch ( SPIException spi )
			{
				System.out.println("Exception from NDSOperations");
				spi.printStackTrace();
			}
		}
	}

	/**
	  * Displays all the objects that have rights to perform remote management operations  on this workstation.
	  * Also displays the nearest assignment type (trustee, directly proximate etc.
	  * and the place where the nearest rights are assigned (security equivalent to, group membership etc.
	  *
	  * @param allRemOps A vector of remote operators. This has all the remote operators of an object
	  * @param workstationName Name of the workstation for which the remote operators need to be shown
	  *
	 */
	public void showAllRemoteOperators(Vector allRemOps, String workstationName)
	{
		AllRemoteOperatorsDataModel armodel = new AllRemoteOperatorsDataModel(allRemOps, resBundle);
		JTable table = new JSortableTable(armodel);

		TableColumnModel columns =  table.getColumnModel();
		// Column 0 is the operator name column and gets the label renderer.
		TableColumn col = columns.getColumn(0);
		// add the renderer for the Remote Operators Name column
		col.setCellRenderer(new RemOpNameLabelRenderer());

		// set up the all remote operators dialog and display it
		AllRemoteOperatorsDialog arod =
              new AllRemoteOperatorsDialog(table, workstationName, shell.getShellFrame(), resBundle);
		arod.showDialog();


	}

	/**
	 * Shuts down the snapin.
	 */
	public void shutdownSnapin()
	{
		// Nothing is released on shutdown.
		System.out.println("shutdown snapin called ");
	}
}
