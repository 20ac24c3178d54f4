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

/**
 * Offers the seven launch actions for a single Workstation object. Registration gives it both menu
 * and popup contexts.
 */
public class LaunchApplicationsSnapin implements MenuSnapin, PopupMenuSnapin
{

	/**
	 * Loaded once when the class initializes. A missing bundle class makes class initialization
	 * fail.
	 */
	public static final ResourceBundle resource =
		ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.LaunchApplicationsBundle");

	private Shell shell = null;
	private Object snapinType = null;
	private ObjectEntryCollection oeCollection;

	public LaunchApplicationsSnapin()
	{
	}

	/**
	 * get method for Default snapin name Tag
	 */
	public String getSnapinName()
	{
		return resource.getString("Key_String_LaunchApp_SnapinName");
	}

	/**
	 * get method for Default snapin description
	 */
	public String getSnapinDescription()
	{
		return resource.getString("Key_String_LaunchApp_SnapinDescription");
	}

	/**
	 * Snapin initialization method Intializes the Shell and Snapin Type for .
	 * this Snapin. Also Intializes the Object collection Based on snapin type .
	 * 
	 * @param snapinInfo
	 * the data provided to the snapin to initialize itself and the shell
	 * @return boolean true/false Based on the Snapin Initialization .
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		shell = snapinInfo.getShell();
		snapinType = snapinInfo.getSnapinType();

		// Any snapin type other than menu or popup returns false and leaves oeCollection unset.
		if (snapinType.equals(Shell.SNAPIN_MENU))
		{
			oeCollection = ((MenuSnapinContext) snapinInfo.getSnapinContext()).getObjectCollection();
		}
		else if (snapinType.equals(Shell.SNAPIN_POPUP_MENU))
		{
			oeCollection = ((PopupMenuSnapinContext) snapinInfo.getSnapinContext()).getObjectCollection();
		}
		else
		{
			return false;
		}
		return true;
	}

	/**
	 * ShutDown the Snapin
	 */
	public void shutdownSnapin()
	{
		System.out.println("shutdown snapin called ");
		return;
	}

	/**
	 * Adds the Menu Items (i.e Remote Control,Remote View,FTP,Remote
	 * Execute,Diagnostics,Remote WakeUp,Audit) with one shared Action Listener.
	 * In the ActionPerformed method it gets the selected object and starts a
	 * new Thread running LaunchApplications with the Object and the Action
	 * Command to launch the respective Application
	 */
	public JMenuItem[] getMenuItems()
	{
		// One listener serves all seven items. It tells the actions apart only by their action
		// command.
		final ActionListener listener = new ActionListener()
		{

			public void actionPerformed(ActionEvent event)
			{
				try
				{
					NSObject nsObject = null;

					// Only the first selected entry is used. Any further selections are ignored.
					ObjectEntry oe = oeCollection.elements().next();
					NDSNamespace ndsn = (NDSNamespace) oe.getNamespace();

					nsObject = ndsn.getDetails(oe);
					// The object details are read on the calling thread. The launch itself runs on
					// a new thread, so the menu handler returns before the application starts.
					Thread t =
						new Thread(new LaunchApplications(nsObject, event.getActionCommand(), shell.getShellFrame()));
					t.start();

				}

				catch (SPIException caught)
				{ // catch the NS error
					String str = event.getActionCommand();
					// A command with no branch below, such as "Remote Audit", keeps this
					// single-space message.
					String strTmp =
						" ";

					// These literals must match the action commands set at the end of
					// getMenuItems.
					if (str.equals("Remote Control"))
					{
						strTmp = resource.getString("Key_String_RCNotLaunched");
					}
					else
						if (str.equals("Remote View"))
					{
						strTmp = resource.getString("Key_String_RVNotLaunched");
					}
					else
						if (str.equals("File Transfer"))
					{
						strTmp = resource.getString("Key_String_FTPNotLaunched");
					}
					else
						if (str.equals("Remote Execute"))
					{
						strTmp = resource.getString("Key_String_RENotLaunched");
					}
					else
						if (str.equals("Diagnostics"))
					{
						strTmp = resource.getString("Key_String_DiagnosticsNotLaunched");
					}
					else
						if (str.equals("Remote Wakeup"))
					{
						strTmp = resource.getString("Key_String_RemoteWakeUpNotLaunched");
					}

					// Show the exception together with the launch failure message
					NSPIExceptionMsgBox nsMsgBox = new NSPIExceptionMsgBox(shell, caught, strTmp);
					nsMsgBox.setVisible(true);
				}
			}
		};

		// Must equal the number of setText and setActionCommand calls below, which use indexes 0
		// to 6.
		int MENU_ITEMS = 7; // count of the all menu options in the menu list

		JMenuItem remoteMenus[] = new JMenuItem[MENU_ITEMS];
		for (int i = 0; i < MENU_ITEMS; i++)
		{
			remoteMenus[i] = new JMenuItem();
			remoteMenus[i].addActionListener(listener);
		}

		Loc.setText(remoteMenus[0], resource.getString("Key_String_MenuItem_RemoteControl"));
		Loc.setText(remoteMenus[1], resource.getString("Key_String_MenuItem_RemoteView"));
		Loc.setText(remoteMenus[2], resource.getString("Key_String_MenuItem_FTP"));
		Loc.setText(remoteMenus[3], resource.getString("Key_String_MenuItem_RemoteExecute"));
		Loc.setText(remoteMenus[4], resource.getString("Key_String_MenuItem_Diagnostics"));
		Loc.setText(remoteMenus[5], resource.getString("Key_String_MenuItem_RemoteWakeUp"));
		Loc.setText(remoteMenus[6], resource.getString("Key_String_MenuItem_RemoteAudit"));

		// These are fixed English commands, separate from the localized texts. They are handed to
		// LaunchApplications unchanged.
		remoteMenus[0].setActionCommand("Remote Control");
		remoteMenus[1].setActionCommand("Remote View");
		remoteMenus[2].setActionCommand("File Transfer");
		remoteMenus[3].setActionCommand("Remote Execute");
		remoteMenus[4].setActionCommand("Diagnostics");
		remoteMenus[5].setActionCommand("Remote Wakeup");
		remoteMenus[6].setActionCommand("Remote Audit");

		return remoteMenus;
	}

	/**
	 * Indicate where in the I/F of the shell the menuitem should appear.
	 * A menu snapin is added under File%Actions, a popup menu snapin under
	 * Actions.
	 * 
	 * @return String
	 */
	public String getMenuLocation()
	{
		String rmMenuLocation = null;
		// Every type other than a menu snapin, including popup, gets "Actions".
		if (snapinType.equals(Shell.SNAPIN_MENU))
		{
			rmMenuLocation = "File%Actions";
		}
		else
		{
			rmMenuLocation = "Actions";
		}

		return rmMenuLocation;
	}
}
