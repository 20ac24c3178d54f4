package com.novell.gw.admin.toolmenu.sys;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.VetoableSnapinListener;
import com.novell.gw.admin.config.Resource2;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

/**
 * The Domain Select menu
 */
public class GWDomainMenu implements MenuSnapin, ActionListener, VetoableSnapinListener
{
	/**
	 * Menu snapin with a single item that opens ChooseDomainDlg.
	 */
	private Shell shell;
	private JMenuItem domainMenuItem;

	private final Resource2 res = Resource2.getInstance();

	/**
	 * Called when the user selects a menu item.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		Object source = ae.getSource();
		if (source == domainMenuItem)
		{
			JFrame frame = shell.getShellFrame();
			ChooseDomainDlg dlg = new ChooseDomainDlg(frame, true);
			// The path stored under GW.Domain.DB is prefilled. The cast throws if the shell holds
			// a non-String there.
			dlg.setFilePath((String) shell.getObject("GW.Domain.DB"));
			dlg.setLocationRelativeTo(frame);
			// The dialog is modal, so show blocks until it is disposed.
			dlg.show();
		}
	}

	/**
	 * Creates the menu item label.
	 */
	public String getSnapinName()
	{
		return Resource2.getString("DomainSelectName");
	}

	/**
	 * Creates the menu description.
	 */
	public String getSnapinDescription()
	{
		return Resource2.getString("DomainSelectDesc");
	}

	/**
	 * Stores the shell.
	 * 
	 * @returns always true.
	 */
	public boolean initSnapin(InitSnapinInfo snapInfo)
	{
		shell = snapInfo.getShell();
		return true;
	}

	/**
	 * Shuts down the snapin.
	 */
	public void shutdownSnapin()
	{
	}

	/**
	 * Tells the console which menu the new menu item is on.
	 */
	public String getMenuLocation()
	{
		// Same location string as GWSystemOpsMenu.
		return "Tools%" + Resource2.getString("GWSystemOps");
	}

	/**
	 * Creates the new menu item for the console's menu.
	 */
	public JMenuItem[] getMenuItems()
	{
		// Each call creates a new item, and actionPerformed only reacts to the latest one.
		domainMenuItem = new JMenuItem();
		Loc.setText(domainMenuItem, Resource2.getString("DomainSelectMenu"));
		domainMenuItem.addActionListener(this);

		return new JMenuItem []{domainMenuItem};
	}

	/**
	 * Listener for directory events.
	 */
	public void vetoableSnapinListener(SnapinEvent se)
	{
		// Only logs the event and never vetoes.
		System.out.println("GWDomainMenu > VetoableSnapinEvent:" + se.getEvent());
	}
}
