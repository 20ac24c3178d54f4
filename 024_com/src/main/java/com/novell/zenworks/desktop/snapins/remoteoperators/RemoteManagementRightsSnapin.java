/*
 * Adds a menu entry under Tools for the first object selected in the console. When chosen, it
 * checks licensing, reads which objects hold remote management rights on that object and shows
 * them in a sortable table dialog. initSnapin stores the shell, and getMenuItems builds the item
 * whose listener records selectedObject and calls run. run calls setActive, which builds the
 * ndsOps helper or leaves it null after a failure or a no-access message. If ndsOps is set, run
 * then calls onDisplay, which fetches every operator entry and hands the list to
 * showAllRemoteOperators. The shell, selectedObject and ndsOps fields carry state between these
 * steps, so the listener must set selectedObject before run.
 */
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
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Menu snapin that shows all objects having Remote Management rights on
 *         a selected workstation object in ConsoleOne.
 * 
 */

public final class RemoteManagementRightsSnapin implements MenuSnapin,
		RemoteOperatorSnapinConstants
{		
	/**
	 * Set by initSnapin. The menu listener and the message and dialog code dereference it, so
	 * initSnapin must run before any menu action.
	 */
	private Shell shell = null;
	/**
	 * Single slot reused by getMenuItems: each call replaces slot 0 with a new item and a new
	 * listener.
	 */
	private JMenuItem menuItems[] = new JMenuItem[1];

	/************
	 * private members
	 ***************/
	private NDSOperations ndsOps = null;
	private NDSNamespace ns = null;
	private ResourceBundle resources = null;
	/**
	 * Loaded from the same base name and locale as resources. The code reads TAB_NAME through this
	 * one and the snapin, menu and error strings through resources.
	 */
	private ResourceBundle resBundle = null;

	/**
	 * Written by the menu listener from the first current selection, then read by run, onDisplay
	 * and showAllRemoteOperators.
	 */
	private ObjectEntry selectedObject = null;

	private static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.snapins.remoteoperators.RemoteOperatorsBundle";
	private static final String ACTION = "ZEN5.0" + " RemoteOperator rights view";
	private static final int MISSING_RESOURCE = 1;

	public RemoteManagementRightsSnapin()
	{
		// ResourceBundle.getBundle throws MissingResourceException when no bundle matches the base
		// name, so construction fails rather than leaving resources null.
		resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());

		resBundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
	}

	public String getSnapinName()
	{
		return resources.getString("Key_String_RMRightsView_SnapinName");
	}

	public String getSnapinDescription()
	{
		return resources.getString("Key_String_RMRightsView_SnapinDescription");
	}

	public boolean initSnapin(InitSnapinInfo initSnapinInfo)
	{
		boolean status = false;

		shell = initSnapinInfo.getShell();
		// checkRights returns true, so initSnapin reports success once the shell is stored.
		status = checkRights();
		return(status);
	}

	/**
	* This is called when user goes for exit.
	*/
	public void shutdownSnapin()
	{
System.out.println("shutdown snapin called ");
	}

	/**
	* This is to get the menu to show for this snapin.
	*/	
	public JMenuItem[] getMenuItems()
	{
		//Register for Action
		menuItems[0] = new JMenuItem(); 
                Loc.setText(menuItems[0], resources.getString("Key_String_MenuItem_RMRightsView"));
		menuItems[0].setActionCommand(ACTION);
		
		menuItems[0].addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
System.out.println("actionPerformed:Remote Operaytor Rights is called");
		
				try
				{
					ObjectEntryCollection selections = shell.getCurrentSelections();
					ObjectEntryEnumeration enumeration = selections.elements();
					// Only the first selected object is used; any further selections are ignored.
					selectedObject = enumeration.next();

					// A false licensing result stops the action before run, so no directory lookup
					// or dialog happens.
					if(!ZENLicensing.checkLicensingFromC1WithNag(shell, selectedObject, 1))
						return;

					run();
				}
			 	catch(Exception e)
			 	{
					// Any exception from the selection, the licensing check or run lands here,
					// including unchecked ones raised deeper. It is only printed to standard
					// error.
					e.printStackTrace();
			 	}
		 	}
	 	});
	
		return menuItems;
	}

	/**
	* This is to get the menu location
	*/
	public String getMenuLocation()
	{
		// Builds a two-level path separated by "%": the literal Tools, then the localized
		// Key_String_Remote_Management text.
		return new StringBuffer().append("Tools").append("%").append(resources.getString("Key_String_Remote_Management")).toString();
	}

	private boolean checkRights()
	{
		return(true);
	}/*** checkRights() ***/

	/**
	* Runs the rights view for the selected object.
	*/
	public void run()
	{
		// setActive creates ndsOps, which onDisplay reads. onDisplay runs only when setActive
		// left a usable ndsOps.
		setActive(true, selectedObject);
		if (ndsOps != null)
	        onDisplay();
	}

	/**
	* Prepares the NDS operations for the given object and reports missing access.
	*/
	public void setActive(boolean active, ObjectEntry objectEntry)
	{
		// A false active flag does nothing and leaves ns and ndsOps as they were.
		if (active)
		{
			ns = ((NDSNamespace)objectEntry.getObjectType().getNamespace());
			// Cleared first so that a constructor failure caught below leaves ndsOps null and run
			// skips onDisplay.
			ndsOps = null;

			try
			{
				ndsOps = new NDSOperations(objectEntry,null);
				 // NO_ACCESS (3) shows ERR_MSG1 with the object's name appended, then nulls ndsOps
				 // so run opens no dialog.
				 if (ndsOps.getAccessMode() == NO_ACCESS)
				 {
					 new NMsgBox(
						 shell.getShellFrame(),
						 resBundle.getString("TAB_NAME"),
						 resources.getString("ERR_MSG1")+objectEntry.getName(),
						 3,
						 null,
						 null).setVisible(true);
					 ndsOps = null;
					 return;
				 }

				RemoteOperator[] rOps = ndsOps.getRemoteOperators();
				// A null or empty result only returns early. ndsOps stays set, so run still calls
				// onDisplay.
				if(rOps == null || rOps.length <= 0)
					return;
			}
			catch (SPIException spie)
			{
// ndsOps is null here only if the constructor threw. An exception from the later calls leaves it
// set, and run still calls onDisplay.
System.out.println("Exception from NDSOperations");
				spie.printStackTrace();
			}
		}
		return;
	}/*** setActive() ***/

	public void onDisplay()
	{
		// If the lookup throws, an error is shown and no dialog is opened.
		Vector remOpEx = null;
		try 
		{
			remOpEx = ndsOps.getAllRemoteOperators();
			System.out.println("size of remOpEx: " + remOpEx.size());
			RemoteOperatorEx rEx = null;
			for(int i = 0; i < remOpEx.size(); i++)
			{
				// Each element must be a RemoteOperatorEx. Any other type throws
				// ClassCastException, which the SPIException handler below does not catch.
				rEx = (RemoteOperatorEx)remOpEx.elementAt(i);
				System.out.println("rem op name: " + rEx.getName() + " rights type: " + rEx.getRightsAssignType() + " assigned at: " + rEx.getRightsAssignedAt());
			}
		}
		catch (SPIException spex) 
		{
			System.out.println("SPIException caught..trace follows");
			spex.printStackTrace();
			new NMsgBox(
				shell.getShellFrame(),
				resBundle.getString("TAB_NAME"),
				spex.toString(),
				3,
				null,
				null).setVisible(true);
			return;
		}

		// Reached only when the lookup succeeded. The selected object's name becomes the dialog's
		// workstation text.
		showAllRemoteOperators(remOpEx, selectedObject.getName());
	} /*** onDisplay() ***/

	public void showAllRemoteOperators(Vector remOpEx, String workStation)
	{		
		AllRemoteOperatorsDataModel allremOpModel = new AllRemoteOperatorsDataModel(remOpEx, resBundle);
		JTable table = new JSortableTable(allremOpModel);

		TableColumn nameColumn = table.getColumnModel().getColumn(0);
		// RemOpNameLabelRenderer casts every cell value in column 0, so the model must supply
		// RemOpNameLabel objects or null in that column.
		nameColumn.setCellRenderer(new RemOpNameLabelRenderer());

		AllRemoteOperatorsDialog dlg = new AllRemoteOperatorsDialog(table, workStation, shell.getShellFrame(), resBundle);
		dlg.showDialog();
	}
}
