/*
 * Adds a remove-package item to the console's Edit menu, and also removes the selected package
 * when Delete is released in the tree or the Console View. selectionChanged keeps the first entry
 * of the current selection. Both the menu item and the key pass that entry to
 * PackageMenuHandler.removePackage, which does nothing when no entry is held. initSnapin registers
 * the listeners and shutdownSnapin removes the same ones.
 */
package com.novell.application.servman.admin.ssp.classes.spackage;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellEvent;
import com.novell.application.console.snapin.ShellListener;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JMenuItem;

public class PackageEditMenu implements MenuSnapin, ShellListener, ActionListener, KeyListener {

	private Shell m_shell;
	private ObjectEntry m_oe;
	private JMenuItem m_removePackage;
	
	public JMenuItem[] getMenuItems() {
		
		m_removePackage = new JMenuItem();
		Loc.setText( m_removePackage, Res.getString("ALT_REMOVE_PACKAGE") );
		m_removePackage.addActionListener(this);
		
		return new JMenuItem[] {
				m_removePackage,
		};
		
	}

	public String getMenuLocation() {
		
		return "Edit";
	}

	public String getSnapinName() {
		
		return Res.getString("EDIT_MENU_NAME");
	}

	public String getSnapinDescription() {
		
		return Res.getString("EDIT_MENU_DESC");
	}

	/**
	 * Listeners are registered here, so selection tracking and the Delete key only work after the
	 * shell has initialised the snap-in.
	 */
	public boolean initSnapin(InitSnapinInfo info) {
		
		m_shell = info.getShell();
		m_shell.addShellListener(this);
		m_shell.addTreeKeyListener(this);
		m_shell.addViewKeyListener(this,"Console View");
		return true;
	}

	/**
	 * Assumes getMenuItems has already run, since it detaches from m_removePackage.
	 */
	public void shutdownSnapin() {
		
		m_removePackage.removeActionListener(this);
		m_shell.removeShellListener(this);
		m_shell.removeTreeKeyListener(this);
		m_shell.removeViewKeyListener(this,"Console View");
		
	}

	public void selectionChanged( ShellEvent event ) {
		
		ObjectEntryCollection oec =event.getObjectCollection();
		
		// An empty or missing selection clears the previous entry, so later actions do not
		// target it.
		if(oec==null || oec.hasNoElements()) {
			m_oe = null;
			return;
		}
		// Only the first selected entry is kept; when several are selected, the rest are not
		// removed.
		m_oe = oec .getFirstElement();
		
	}

	public void actionPerformed(ActionEvent event) {
		
		PackageMenuHandler.removePackage(m_shell,m_oe);
	}

	public void keyPressed(KeyEvent e) {
		
		//Nothing to handle
	}

	/**
	 * Acts on key release rather than key press, and only for Delete; other keys are ignored.
	 */
	public void keyReleased(KeyEvent event) {
		if(event.getKeyCode()==KeyEvent.VK_DELETE) {
			PackageMenuHandler.removePackage(m_shell,m_oe);
		}
	}

	public void keyTyped(KeyEvent e) {
	
		//Nothing to do
	}

	
}
