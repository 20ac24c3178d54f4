/*
 * Adds a new-component item to the File New menu and keeps it enabled only while the selected
 * package is reported as not compiled, so components are added only to uncompiled packages.
 * Choosing the item passes the tracked selection to PackageMenuHandler.createComponent.
 */
package com.novell.application.servman.admin.ssp.classes.spackage;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellEvent;
import com.novell.application.console.snapin.ShellListener;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class PackageFileNewMenu implements MenuSnapin, ShellListener, ActionListener {

	private Shell m_shell;
	private ObjectEntry m_oe;
	private JMenuItem m_createComponent;

	public JMenuItem[] getMenuItems() {
		
		m_createComponent = new JMenuItem();
		Loc.setText( m_createComponent, Res.getString("ALT_COMPONENT") );
		
		m_createComponent.addActionListener(this);
		
		return new JMenuItem[] {
				m_createComponent,
		};
		
		
	}

	public String getMenuLocation() {
		
		return "File%New";
		
	}

	public String getSnapinName() {
		
		return Res.getString("FILE_NEW_MENU_NAME");
	}

	public String getSnapinDescription() {
		
		return Res.getString("FILE_NEW_MENU_DESC");
	}

	public boolean initSnapin(InitSnapinInfo info)  {
		
		m_shell = info.getShell();
		m_shell.addShellListener(this);
		return true;
	}

	public void shutdownSnapin() {
		
		m_createComponent.removeActionListener(this);
		m_shell.removeShellListener(this);
	}

	public void selectionChanged( ShellEvent event )
	{
		
		ObjectEntryCollection oec =event.getObjectCollection();
		
		// An empty selection leaves both the stored entry and the enabled state unchanged, so the
		// item still targets the previous package.
		if(oec==null || oec.hasNoElements()) {
			return;
		}
		// Only the first selected entry is used, and getMenuItems must already have run because
		// the item is enabled or disabled below.
		m_oe = oec .getFirstElement();
		if(!util.isPackageCompiled(m_oe.getName()))
		{
			m_createComponent.setEnabled(true);
		}
		else
		{
			m_createComponent.setEnabled(false);
		}
		
	}

	public void actionPerformed(ActionEvent event) {
		
		// createComponent returns at once if no selection has been seen yet, because m_oe is still
		// null.
		PackageMenuHandler.createComponent(m_shell,m_oe);
		
	}

}
