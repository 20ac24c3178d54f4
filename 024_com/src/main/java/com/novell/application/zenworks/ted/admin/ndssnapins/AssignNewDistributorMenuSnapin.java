/*
 * Adds an item that opens AssignNewDistributorDlg for the objects selected in the console, from
 * either the Tools menu or a popup menu. initSnapin declines to load when the os.name property
 * starts with "netware". Otherwise it stores the shell, the context and the selection, then sets
 * the item's enabled state. The click handler hands the stored shell and selection to a new dialog
 * each time.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JMenuItem;

public class AssignNewDistributorMenuSnapin implements MenuSnapin, PopupMenuSnapin,
																 ActionListener
{
	private Shell shell;
	private JMenuItem assignMI;
	private ObjectEntryCollection collection;
	private SnapinContext context;

	public AssignNewDistributorMenuSnapin()
	{
	}
    
	public boolean initSnapin(InitSnapinInfo info)
	{
		// Returning false here happens before any field or menu item is created.
		if (System.getProperty("os.name").toLowerCase().startsWith("netware"))
			return false;
		shell = info.getShell( );
		context = info.getSnapinContext( );
        
		if (context instanceof PopupMenuSnapinContext)
			collection = ((PopupMenuSnapinContext)context).getObjectCollection( );
		else
			collection = ((MenuSnapinContext)context).getObjectCollection( );
        
		assignMI = new JMenuItem();
		Loc.setText(assignMI, TEDSnapins.getString("assignNewDistributorMenuKey"));
       
		// A single selection skips the type check, and a new JMenuItem starts enabled, so one
		// selected object of any type leaves the item enabled.
		if (collection.hasMultipleElements())
		{ // several objects selected, enable this menu option only if all are distributions
			Enumeration array = collection.elements();
			boolean selectedDistributions = true;
            
			// Example: selecting two distributions and one distributor stops at the distributor,
			// and the item is disabled.
			while( array.hasMoreElements())
			{ //go through all the objects and make sure they are all distributions
				ObjectEntry entry = (ObjectEntry)array.nextElement();
				// The type name must match exactly, including case.
				if (!entry.getObjectType().getName().equals("zentedDistribution2"))
				{
					selectedDistributions = false;
					break;
				}
			}
			assignMI.setEnabled(selectedDistributions);
		}
       
		// The listener is attached after the enabled state is set; shutdownSnapin removes it
		// again.
		assignMI.addActionListener( this );
		return true;

	}
    
     
	public JMenuItem[] getMenuItems() 
	{
		JMenuItem[] pMnuItems = new JMenuItem[ 1 ];
		pMnuItems[0] = assignMI;
		return pMnuItems;
	}

	public String getMenuLocation()
	{
		if( context instanceof PopupMenuSnapinContext )
		{
			return "";  
		}
		return "Tools%ZENworks Server Management"; 
	}


	public void shutdownSnapin() 
	{
		assignMI.removeActionListener( this );
	}

	public String getSnapinName() 
	{
		return TEDSnapins.getString("assignNewDistributorSnapinNameKey");
	}

	public String getSnapinDescription()
	{
		return TEDSnapins.getString("assignNewDistributorSnapinDesKey");
	}

	public void actionPerformed(ActionEvent ae )
	{
		// The dialog builds its distribution list from this same collection, so it acts on the
		// selection captured in initSnapin.
		AssignNewDistributorDlg assignNewDistributor = new AssignNewDistributorDlg(shell, collection);
		((NDialog) assignNewDistributor).show();
	}
}
