/*
 * Adds remote management actions to the console's main menu and to the object pop-up menu.
 * initSnapin records the shell, the snapin type and the selected object collection, and
 * getMenuItems builds seven items that share one listener, with each item's action command naming
 * its action. On a click, the listener reads the details of the first selected entry from the
 * directory namespace and runs a LaunchApplications task on a new thread. If reading the details
 * fails, it shows a message matched to the action command. initSnapin must run before
 * getMenuLocation or any click, because both depend on fields it sets.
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
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

public class LaunchApplicationsSnapin implements MenuSnapin,PopupMenuSnapin
{
	/**
	 * Public and static, so one bundle instance is shared by every instance and by other classes
	 * that read it. getBundle runs once when the class loads and throws MissingResourceException
	 * if LaunchApplicationsBundle cannot be found.
	 */
	public static final ResourceBundle resource  = 
		ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.LaunchApplicationsBundle");
	
	/**
	 * Set in initSnapin and used both as the dialog parent source and as the owner of the error
	 * box.
	 */
	private Shell shell = null;
	/**
	 * Entries selected when the menu was opened; the listener acts only on the first one.
	 */
	private ObjectEntryCollection oeCollection;
	/**
	 * Holds the type passed by the shell and decides whether initSnapin reads a menu or a pop-up
	 * context, and which location getMenuLocation returns.
	 */
	private Object snapinType = null;
	public LaunchApplicationsSnapin()
	{
	}
	
	public JMenuItem[] getMenuItems()
	{
		ActionListener listener = new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				try
				{
					LaunchApplications launchApp = null;
					NSObject nsIPobject = null;
                                        ObjectEntry drivesOE = null;
					// Only the first selected entry is acted on, even when several are selected.
					drivesOE = oeCollection.elements().next();
					// The cast requires the entry to come from the directory namespace; getDetails
					// then fetches the full object that LaunchApplications works on.
					NDSNamespace ns=(NDSNamespace)drivesOE.getNamespace();
					nsIPobject = ns.getDetails(drivesOE);
					// Passes the action command, for example "Remote View", and the shell frame on
					// to LaunchApplications.
					launchApp = new LaunchApplications(nsIPobject, 
						ae.getActionCommand(),shell.getShellFrame());

					// actionPerformed runs on the Swing event thread, so running the launch on its
					// own thread lets the click handler return at once and keeps the console
					// responsive while the launch works.
					Thread processAction = new Thread(launchApp);
					processAction.start();
				}
				catch(SPIException spiEx)
				{
					String actionCommand = ae.getActionCommand();
					// Stays a single space when the command matches none of the branches, as for
					// "Remote Audit", so the box then shows no action-specific text.
					String msg = " ";
					// Compares against the fixed commands set in getMenuItems, not against the
					// localized labels, so translating the labels does not affect this matching.
					if(actionCommand.equals("Remote Control"))
						msg = resource.getString("Key_String_RCNotLaunched");
					else if(actionCommand.equals("Remote View"))
						msg = resource.getString("Key_String_RVNotLaunched");
					else if(actionCommand.equals("File Transfer"))
						msg = resource.getString("Key_String_FTPNotLaunched");
					else if(actionCommand.equals("Remote Execute"))
						msg = resource.getString("Key_String_RENotLaunched");
					else if(actionCommand.equals("Diagnostics"))
						msg = resource.getString("Key_String_DiagnosticsNotLaunched");
					else if(actionCommand.equals("Remote Wakeup"))
						msg = resource.getString("Key_String_RemoteWakeUpNotLaunched");
					
					NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell,spiEx,msg);
					msgBox.setVisible(true);
				}
			}
		};
		// Seven items in a fixed order: index i receives the label and command set below, and all
		// of them share the one listener, which tells them apart only by action command.
		JMenuItem[] menuItems = new JMenuItem[7];
		for(int i = 0 ; i < 7; i++)
		{
			menuItems[i] = new JMenuItem();
			menuItems[i].addActionListener(listener);
		}
		
		// Label text comes from the bundle; the '&' in each value is passed to Loc.setText as is.
		Loc.setText(menuItems[0],
			resource.getString("Key_String_MenuItem_RemoteControl"));
		Loc.setText(menuItems[1],
			resource.getString("Key_String_MenuItem_RemoteView"));
		Loc.setText(menuItems[2],
			resource.getString("Key_String_MenuItem_FTP"));
		Loc.setText(menuItems[3],
			resource.getString("Key_String_MenuItem_RemoteExecute"));
		Loc.setText(menuItems[4],
			resource.getString("Key_String_MenuItem_Diagnostics"));
		Loc.setText(menuItems[5],
			resource.getString("Key_String_MenuItem_RemoteWakeUp"));	
		Loc.setText(menuItems[6],
			resource.getString("Key_String_MenuItem_RemoteAudit"));
		// These English constants must match the strings tested in the listener's catch block and
		// the command handed to LaunchApplications; changing one without the others drops that
		// item's error text.
		menuItems[0].setActionCommand("Remote Control");
		menuItems[1].setActionCommand("Remote View");
		menuItems[2].setActionCommand("File Transfer");
		menuItems[3].setActionCommand("Remote Execute");
		menuItems[4].setActionCommand("Diagnostics");
		menuItems[5].setActionCommand("Remote Wakeup");
		menuItems[6].setActionCommand("Remote Audit");
		return menuItems;
	}
	
	/**
	 * snapinType must already be set by initSnapin. The main menu gets a two-part path joined by
	 * '%', and the pop-up menu gets a one-part path.
	 */
	public String getMenuLocation()
	{
		// running as the main menu snapin
		if (snapinType.equals(Shell.SNAPIN_MENU))
		{
			return "File%Actions";
		}
		// otherwise running as the popup menu snapin
		return "Actions";
	}
	
	public String getSnapinDescription()
	{
		return resource.getString("Key_String_LaunchApp_SnapinDescription");
	}

	public String getSnapinName()
	{
		return resource.getString("Key_String_LaunchApp_SnapinName");
	}

	/**
	 * Stores the shell and type, then reads the selected collection from whichever context class
	 * matches the type. Any type other than the two menu kinds returns false and leaves
	 * oeCollection unset.
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		this.shell = snapinInfo.getShell();
		this.snapinType = snapinInfo.getSnapinType();
		// Both branches read the same collection; only the cast to the context class differs.
		if (snapinType.equals(Shell.SNAPIN_MENU))
		{
			MenuSnapinContext context = 
				(MenuSnapinContext)snapinInfo.getSnapinContext();
			oeCollection = context.getObjectCollection();
		}
		else if (snapinType.equals(Shell.SNAPIN_POPUP_MENU))
		{
			PopupMenuSnapinContext context = 
				(PopupMenuSnapinContext)snapinInfo.getSnapinContext();
			// get the collection of object entries
			oeCollection = context.getObjectCollection();
		}
		else
		{
			return false;
		}
		
		return true;
	}

	/**
	 * The snapin holds no resources that need releasing, so this only logs the call.
	 */
	public void shutdownSnapin()
	{
		System.out.println("shutdown snapin called ");
	}
}
