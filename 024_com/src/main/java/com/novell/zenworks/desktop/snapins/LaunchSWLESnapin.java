/*
 * Adds one entry to the console's Tools menu that starts a software inventory list editor for the
 * first selected object. initSnapin stores the shell, and the menu action later uses it to read
 * the current selection and the parent frame, so the action only works after initSnapin has run.
 * When the item is chosen, the action fetches the selected entry's details from the NDS namespace.
 * It then hands them to a LaunchInventoryApplications runnable on a new thread. If the details
 * cannot be read, the SPIException is shown in the console's error box.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

public class LaunchSWLESnapin implements MenuSnapin
{
	private static final ResourceBundle resource = 
        ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.LaunchInventoryBundle");
    
	private Shell shell = null;

	/**
	 * Holds a single item; each getMenuItems call replaces slot 0 with a new item and returns this
	 * same array.
	 */
	private JMenuItem[] menuItems = new JMenuItem[1];
    
	public String getSnapinName()
	{
        return (resource.getString("Key_String_LaunchSWLE_SnapinName"));
	}

	public String getSnapinDescription()
	{
        return (resource.getString("Key_String_LaunchSWLE_SnapinDescription"));
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		shell  = info.getShell();
		System.out.println("InitSnapin is called");
		return true;
	}
    
	public void shutdownSnapin()
	{
		System.out.println("shutdown snapin called ");
	}
    
	public JMenuItem[] getMenuItems()
	{
		menuItems[0] = new JMenuItem();
		Loc.setText(menuItems[0], resource.getString("Key_String_MenuItem_SWLE"));
		menuItems[0].setActionCommand("Edit Software Inventory List");
		menuItems[0].addActionListener(new ActionListener() 		
		{
			public void actionPerformed(ActionEvent e) 
			{
				try
				{
					ObjectEntryCollection oeCollection = shell.getCurrentSelections();
					// With no selection the action does nothing, so no empty-collection error can
					// reach next().
					if (!(oeCollection.elements()).hasMoreElements())
					{
						return;
					}

					ObjectEntry oe = null;
					NSObject nsObject = null;
					
					// Only the first selected entry is used; any further selections are ignored.
					oe = (oeCollection.elements()).next();
					nsObject = ((NDSNamespace)oe.getNamespace()).getDetails(oe);
					// Running the launch on its own thread lets the menu event return at once
					// instead of blocking the console's event thread.
					new Thread(new LaunchInventoryApplications(nsObject, "Edit Software Inventory List", shell.getShellFrame())).start();
				}
				catch(SPIException ex)
				{
					// getDetails failures end here with a localized "not launched" message and the
					// exception details.
					String errorStr = resource.getString("Key_String_SWLENotLaunched");
					NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(shell,ex,errorStr);
					msgbox.setVisible(true);
				}
    		}
		}
		);
		return menuItems;
	}

	public String getMenuLocation()
	{
		return "Tools";
	}
}
