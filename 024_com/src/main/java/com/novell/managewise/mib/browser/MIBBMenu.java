/*
 * Builds a menu with the given mnemonic and accessible description from a vector of entries. JMenu
 * entries are added as submenus, and every other entry is cast to MIBBMenuItem, so any other type
 * throws ClassCastException.
 */
package com.novell.managewise.mib.browser;

import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class MIBBMenu {
	public static JMenu createLSMMenu(Vector m_MenuItems,String name,char mnemonicName,String description) {
		JMenu menu =new JMenu(name);
		
		menu.setMnemonic(mnemonicName);
		menu.getAccessibleContext().setAccessibleDescription(description);
		
		for (int i = 0; i<m_MenuItems.size();i++) {
			Object item = m_MenuItems.elementAt(i);
			if (item instanceof JMenu)
				menu.add((JMenu) item);
			else
				menu.add((JMenuItem) (MIBBMenuItem) item);
		}
		return menu;
	}
}
