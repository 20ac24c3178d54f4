package com.novell.gw.admin.config.create;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

/**
 * Popup menu snapin for GroupWise.
 */
public class GWNewPopupSnapin implements PopupMenuSnapin, ActionListener
{
	private JMenuItem gwResourceMenuItem;
	private JMenuItem gwDistListMenuItem;
	private Shell shell;
	private ObjectEntry selectedOE;
	private final Resource2 res = Resource2.getInstance();
	
	public GWNewPopupSnapin()
	{
	}
	
	public String getSnapinName()
	{
		return Resource2.getString("PopupSnapinName");
	}
	
	public String getSnapinDescription()
	{
		return Resource2.getString("PopupSnapinDesc");
	}

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		this.shell = snapinInfo.getShell();
			
		// Get the selected objects
		this.selectedOE = ((PopupMenuSnapinContext)snapinInfo.getSnapinContext()).getObjectCollection().getFirstElement();
						
		// If no object is selected then don't show our menu item
		if (this.selectedOE == null)
			return false;
		
		// We can only add a new GW object if it is a container.
		if (selectedOE.getObjectType().isContainer() == false)
			return false;

		return true;
	}
	
	/**
	 * Stricter than the isContainer test in initSnapin: only these four type names get items, and
	 * any other container gets null instead of an array.
	 */
	public JMenuItem[] getMenuItems()
	{
		// We can only add a new GW Resource/DL to Org, OUs, container, or domains.		
		String oName = selectedOE.getObjectType().getName();
		
		boolean canContainGWResource = false;
		
		if ((oName.equalsIgnoreCase("Organization")) ||
		    (oName.equalsIgnoreCase("Organizational Unit")) ||
		    (oName.equalsIgnoreCase("domain")) ||
		    (oName.equalsIgnoreCase("container")))
			canContainGWResource = true;
		
		// If none of the above can't add GW object so return.
		if (!canContainGWResource)
			return null;
			
		// Resources fit in all four types, but distribution lists only in an Organization or
		// Organizational Unit. Both items also require a connection.
		boolean connectedToGW = false;
		boolean canContainGWDL = false;
		
		// Are we connected?
		if (GWServiceSnapin.getInitialContext() != null)
		{
			connectedToGW = true;
			
			if ((oName.equalsIgnoreCase("Organization")) || (oName.equalsIgnoreCase("Organizational Unit")))
				canContainGWDL = true;
		}
		
		// Items are rebuilt on every call, and the fields keep the latest pair so actionPerformed
		// can tell them apart by reference.
		gwResourceMenuItem = new JMenuItem();
		Loc.setText(gwResourceMenuItem, Resource2.getString("NewResourceMenu"));
		gwDistListMenuItem = new JMenuItem();
		Loc.setText(gwDistListMenuItem, Resource2.getString("NewDistListMenu"));
		gwResourceMenuItem.addActionListener(this);
		gwDistListMenuItem.addActionListener(this);

		// Enable/Disable this menu item
		gwResourceMenuItem.setEnabled(connectedToGW);
		
		// Enable/Disable this menu item
		gwDistListMenuItem.setEnabled(connectedToGW && canContainGWDL);
		
		// Return the array of menu items to evolution to display.
		JMenuItem[] menuArray = new JMenuItem[2];
		menuArray[0] = gwResourceMenuItem;
		menuArray[1] = gwDistListMenuItem;
		return menuArray;
	}
	
	public void shutdownSnapin()
	{
	}

	/**
	 * Gets the menu location for this popup menu.
	 */
	public String getMenuLocation()
	{
		return "New";
	}
		
	/**
	 * Perform menu action.
	 */
	public void actionPerformed(ActionEvent evt)
	{
 		Object objSelected = evt.getSource();
 		JFrame parentFrame = shell.getShellFrame();
 		CreateDlg creator = null;
 		
		// Compared by reference with the items from the most recent getMenuItems call. An event
		// from any other source opens no dialog.
		if (objSelected == gwResourceMenuItem)
 		{
 			creator = new CreateGWResourceDlg(parentFrame, shell, selectedOE, false);
 		}
 		else if (objSelected == gwDistListMenuItem)
 		{
 			creator = new CreateGWDistListDlg(parentFrame, shell, selectedOE);
 		}
 		
 		if (creator != null)
 			creator.showAndExecute();
	}
}
