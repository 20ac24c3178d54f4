/*
 * Adds the top-level NIS menu as an empty JMenu. Its items come from other menu snapins, such as
 * the start/stop snapin, whose getMenuLocation returns this menu's name with the hot character
 * removed.
 */
package com.novell.application.nis.admin;

import com.novell.admin.nfs.NFS;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class NisServerMenuSnapin implements MenuSnapin
{
	public static Shell shell;
	NFS ns;
	boolean refreshDone = false;

	public String getSnapinName()
	{
		return Nis.getString("NIS_MENU_SNAPIN_NAME");
	}

	public String getSnapinDescription()
	{
		return Nis.getString("NIS_MENU_SNAPIN_DESCRIPTION");
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		return true;
	}

	public void shutdownSnapin(){}

	public JMenuItem[] getMenuItems()
	{
		// JMenu extends JMenuItem, so an array of menus can be returned as the JMenuItem array the
		// interface asks for.
		JMenu[] menus = new JMenu[1];
		JMenu menu = new JMenu(Nis.getString("NIS_MENU_NAME"));
		// The menu returned by novellJMenu replaces the one just built, so the text is set on the
		// returned menu.
		menu = NConeFactory.novellJMenu(menu, Loc.removeHotChar(Nis.getString("NIS_MENU_NAME")), "");	
		Loc.setText(menu, Nis.getString("NIS_MENU_NAME"));
		menus[0] = menu;
		return menus;
	}

	public String getMenuLocation()
	{
        return ""; 
	}
}
