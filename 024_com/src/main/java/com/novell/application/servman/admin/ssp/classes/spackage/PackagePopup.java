/*
 * Builds the right-click menu for a package entry, with new-component, compile and remove actions
 * that are each routed to PackageMenuHandler. initSnapin fixes the target entry from the popup
 * context and falls back to the tree selection when the context holds none. getMenuItems reads
 * that entry, so initSnapin must run first. For a package reported as compiled, only remove is
 * offered.
 */
package com.novell.application.servman.admin.ssp.classes.spackage;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class PackagePopup implements PopupMenuSnapin, ActionListener
{
	private Shell m_shell;
	private ObjectEntry m_oe;
	private JMenuItem m_createComponent;
	private JMenuItem m_compilePackage;
	private JMenuItem m_removePackage;

	public JMenuItem[] getMenuItems() {
		
		m_createComponent = new JMenuItem();
		Loc.setText( m_createComponent, Res.getString("ALT_NEW_COMPONENT") );
		
		m_compilePackage = new JMenuItem();
		Loc.setText( m_compilePackage, Res.getString("ALT_COMPILE") );
		
		m_removePackage =  new JMenuItem();
		Loc.setText( m_removePackage, CommonRes.getString("ALT_REMOVE") );
		
		m_createComponent.addActionListener(this);
		m_compilePackage.addActionListener(this);
		m_removePackage.addActionListener(this);
		
		// Decided once when the menu is built: a compiled package gets a one-item menu, and an
		// uncompiled one gets all three items.
		if(util.isPackageCompiled(m_oe.getName()))
		{
			return new JMenuItem[] {
					m_removePackage,
			};
		}
		else
		{
			return new JMenuItem[] {
					m_createComponent,
					m_compilePackage,
					m_removePackage,
			};
		}
		
		
		
	}

	public String getMenuLocation() {
		
		return "";
	}

	public String getSnapinName() {
		
		return Res.getString("POPUP_MENU_NAME");
	}

	public String getSnapinDescription() {
		
		return Res.getString("POPUP_MENU_DESC");
	}

	public boolean initSnapin(InitSnapinInfo info) {
		m_shell = info.getShell();
		
		PopupMenuSnapinContext ctx = (PopupMenuSnapinContext)info.getSnapinContext();
		ObjectEntryCollection oec = ctx.getObjectCollection();
		
		// When the context carries no entries, the tree selection is wrapped in a one-element
		// collection and used instead.
		if(oec.hasNoElements()) {
			DefaultObjectEntryCollection doec =
				new DefaultObjectEntryCollection( 
					new ObjectEntry[] {m_shell.getTreeSelection()});
			m_oe = doec.getFirstElement();
		} 
		else {
			m_oe = oec.getFirstElement();
		}
		
		return true;
	}

	/**
	 * Nothing to release here, because listeners are attached only to the items this snap-in
	 * created.
	 */
	public void shutdownSnapin() {
		
	}

	public void actionPerformed(ActionEvent event) {
		
		// The event source is compared by identity with the three items created in getMenuItems.
		Object obj= event.getSource();
		if(obj==m_createComponent) {
			PackageMenuHandler.createComponent(m_shell,m_oe);
		} else if(obj==m_compilePackage) {
			PackageMenuHandler.compilePackage(m_shell,m_oe);
		} else if(obj==m_removePackage) {
			PackageMenuHandler.removePackage(m_shell,m_oe);
		}
		
	}
}
