package com.novell.admin.nfs;

import com.novell.admin.nfs.comm.NFSException;
import com.novell.application.console.snapin.DefaultMenuItem;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.FileNotFoundException;

import javax.naming.NamingException;
import javax.swing.JMenuItem;

/**
 * The class <code>ServerMenuSnapin</code> implements the objects and methods used by the
 * snap-in shell to display menu items on the objects supported by this namespace.
 *
 */
public class ServerMenuSnapin implements Registration, MenuSnapin, ActionListener
{
	/**
	 * Returns the lists of objects to which context menus should be added
	 *
	 */
	public RegistrationItem[] getRegistration()
	{
		// Adds this snap-in's menu to objects of the Server type in the com.novell.admin.nfs
		// namespace.
		NamespaceTypeScope scope = new NamespaceTypeScope(Shell.SNAPIN_MENU, "com.novell.admin.nfs", NamespaceRes.getString("Server"));
		return new RegistrationItem[] {new RegistrationItem(scope, getClass().getName())};
	}

	/**
	 * Returns the name of the this set of MenuSnapin objects so the send can handle warmup and cooldown actions
	 *
	 */
	public String getSnapinName()
	{
		return NamespaceRes.getString("ServerMenuSnapinName");
	}

	/**
	 * Returns the description of the this set of MenuSnapin objects so the send can handle warmup and cooldown actions
	 *
	 */
	public String getSnapinDescription()
	{
		return NamespaceRes.getString("ServerMenuSnapinDescription");
	}

	/**
	 * Initialises this Snapin, invoked once for this Snapin instance.
	 *
	 *  @param The information needed to initialize snapins..
	 *
	 */
	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		// snapin success...return true
		return true;
	}

	/**
	 * Shuts down this Snapin, invoked once for this Snapin instance.
	 *
	 */
	public void shutdownSnapin()
	{
	}

	/**
	 * Returns the list of MenuItems to be added
	 *
	 */
	public JMenuItem[] getMenuItems()
	{
		// A single item, whose "Properties" command must match the check in actionPerformed.
		JMenuItem menuItem[] = new JMenuItem[1];
		menuItem[0] = NConeFactory.novellJMenuItem(new DefaultMenuItem(NamespaceRes.getString("Properties")), NamespaceRes.getString("Properties"), "");
		menuItem[0].setMnemonic (KeyEvent.VK_P);
		menuItem[0].setActionCommand("Properties");
		menuItem[0].addActionListener(this);
		return menuItem;
	}

	/**
	 * Returns the menu location for the menu item represented through the
	 * implementation of getMenuItems.
	 *
	 */
	public String getMenuLocation()
	{
        return com.novell.utility.localization.Loc.removeHotChar(NamespaceRes.getString("NFSServer"));
    }


	/**
	  actionPerformed method handles the Properties menu action and
	  opens the dialog showing the server general parameters.
	*/
	public void actionPerformed(ActionEvent actionEvent)
	{
		String command = actionEvent.getActionCommand();
		// Without braces the if governs the whole try statement, and any other command does
		// nothing.
		if (command.equals("Properties"))
			try
			{
				// The constructor queries the server and reads the configuration. If either fails
				// it throws, and the dialog is never shown.
				ServerGeneralParams aServerGeneralParams =
					 new ServerGeneralParams(NFS.shell.getShellFrame(),
                                             NamespaceRes.getString("Server General Parameters"),
                                             true);
				// Positioned before showing, since setVisible on a modal dialog returns only after
				// the dialog is closed.
				aServerGeneralParams.setLocationRelativeTo(NFS.shell.getShellFrame());
				aServerGeneralParams.setVisible(true);
				return;
			}
			catch(FileNotFoundException fnfException)
			{
                new com.novell.utility.nmsgbox.NMsgBox(NFS.shell.getShellFrame(),
					NamespaceRes.getString("NFSAdmin"),
					NamespaceRes.getString("CONFIG_FILE_NOT_FOUND"),
					3).setVisible(true);
				return;
			}
			catch (NamingException nexc)
			{
                new com.novell.utility.nmsgbox.NMsgBox(NFS.shell.getShellFrame(),
					NamespaceRes.getString("NFSAdmin"),
					NamespaceRes.getString("FailedToGet")+NamespaceRes.getString("NamingException"),
					3).setVisible(true);
				return;
			}
			catch (java.io.IOException ioExc)
			{
                // Must follow the FileNotFoundException catch, a subclass of IOException, or that
                // catch becomes unreachable and the class will not compile.
                new com.novell.utility.nmsgbox.NMsgBox(NFS.shell.getShellFrame(),
					NamespaceRes.getString("NFSAdmin"),
					NamespaceRes.getString("IOException"),
					3).setVisible(true);
				return;
			}
			catch(NFSException nfsExc)
			{
				// Raised when the server reply carries a non-zero errorID.
				new com.novell.utility.nmsgbox.NMsgBox(NFS.shell.getShellFrame(),
					NamespaceRes.getString("NFSAdmin"),
					nfsExc.getErrMessage(),
					3).setVisible(true);
				return;
			}
	}
}
