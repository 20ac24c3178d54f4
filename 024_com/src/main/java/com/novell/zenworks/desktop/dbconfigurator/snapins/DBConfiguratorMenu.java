/*
 * Adds a database configuration item to the console's tools menu for the NDS namespace. initSnapin
 * accepts the snapin only when the tree selection is a container and a context is available, and
 * it keeps that selection. A click on the item starts a new thread whose run method opens
 * DBConfiguratorDialog for the stored shell and entry. getRegistration ties this class, by its
 * fully qualified name, to the snapin-menu scope.
 */
package com.novell.zenworks.desktop.dbconfigurator.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.dbconfigurator.DBConfiguratorDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

public class DBConfiguratorMenu implements MenuSnapin, ActionListener, Registration, Runnable
{
	public static final boolean DEBUG = true;
	private static ResourceBundle resources = ResourceBundle.getBundle("com.novell.zenworks.desktop.dbconfigurator.DBConfiguratorResourceBundle");
	private SnapinContext context;
	private Shell shell;
	private static DBConfiguratorDialog dialog;
	private ObjectEntry oe;
	Thread th;

	public DBConfiguratorMenu()
	{
	}

	public String getSnapinName()
	{
		return resources.getString("SNAPIN_NAME");
	}

	public String getSnapinDescription()
	{
		return resources.getString("SNAPIN_DESCR");
	}

	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		shell = initInfo.getShell();
		// Each false return below rejects the snapin: there is no selection, the selection is not
		// a container, or there is no context.
		oe = shell.getTreeSelection();
		System.out.println((new StringBuilder()).append("oe = ").append(oe).toString());
		if(oe == null)
		{
			return false;
		} else
		{
			boolean chk_cont = shell.isContainer(oe);
			System.out.println((new StringBuilder()).append("Check if container : ").append(chk_cont).toString());
			if(!chk_cont)
				return false;
			context = initInfo.getSnapinContext();
			if(context == null)
				return false;
			else
				return true;
		}
	}

	public void shutdownSnapin()
	{
	}

	public String getMenuLocation()
	{
		return "Tools%ZENworks Inventory";
	}

	public void actionPerformed(ActionEvent e)
	{
		// Each click starts its own thread, so actionPerformed returns at once and the dialog is
		// opened off the thread that delivered the click; several clicks give several threads.
		th = new Thread(this);
		th.start();
		System.out.println((new StringBuilder()).append("configurator launched").toString());
	}

	public JMenuItem[] getMenuItems()
	{
		JMenuItem JMenuItems[] = new JMenuItem[1];
		JMenuItems[0] = new JMenuItem();
		Loc.setText(JMenuItems[0], resources.getString("Configure_DB"));
		JMenuItems[0].addActionListener(this);
		return JMenuItems;
	}

	public void run()
	{
		System.out.println((new StringBuilder()).append(" Dialog Launched ").toString());
		if (DEBUG) System.out.println("Going to launch the dialog");
		DBConfiguratorDialog.launchDialog(shell, oe);
	}

    public RegistrationItem[] getRegistration()
    {
        // The scope pairs the snapin-menu type with the NDS namespace name. The class name string
        // in the registration item must match this class, or the registration points at another
        // class.
        final NamespaceScope showConfigureDBInTaskMenuItem = new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name);

        RegistrationItem[] items = new RegistrationItem[]
                {
                    new RegistrationItem(showConfigureDBInTaskMenuItem, "com.novell.zenworks.desktop.dbconfigurator.snapins.DBConfiguratorMenu")
                };
        
        return items;
    }
}
