/*
 * Property-page snap-in that edits one component inside a software package file. initSnapin must
 * run first: it picks the component entry, falling back to the tree selection, takes its parent as
 * the package, reads the current component name and builds the panel. setActive loads the stored
 * description and post-install action into the panel. killActive and canSave check the entered
 * name, and saveData writes the panel's entry back and renames the component when the name
 * changed. Each of these opens its own package object on the parent's name and commits it when the
 * work succeeds.
 */
package com.novell.application.servman.admin.ssp.classes.component.identification;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.awt.Component;
import java.awt.Dimension;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class IdentificationPage implements PageSnapin {
	private PropertyBook m_propertyBook;
	private ObjectEntry m_oe;
	private ObjectEntry m_parent;
	private IdentificationPanel m_idPanel;
	private Shell m_shell;
	private InitSnapinInfo m_info;

	public String getSnapinName() {
    	return Res.getString("IDENT_NAME");    	
	}

	public String getSnapinDescription() {
    	return Res.getString("IDENT_DESC");    	
	}

	public void setActive(boolean b) {
		if (b == true) {
			// Lays out the panel's controls first, so readData below has fields to fill.
			m_idPanel.setActive(b);
				try {
					SoftwarePackageFile spf = new SoftwarePackageFile(m_parent.getName());		
					DataInputStream dis;
					// 1051 is the component identification entry type
					dis = spf.GetInputStream(m_oe.getName(), 1051, "CMF");
					
					// When no stream is returned the panel keeps what it already shows, and the
					// package is still committed.
					if (dis != null) {
						m_idPanel.readData(dis,spf.isVersion2());
						spf.CloseInputStream(dis);
					}
					spf.Commit();
					spf = null;
				} catch(IOException e) {
					System.out.println("IdentificationPage SetActive threw in IOException which looks like this:");
					e.printStackTrace();
				}
		}
	}

	public boolean killActive() {
		boolean bRetVal = false;
		
		try {
			SoftwarePackageFile spf = new SoftwarePackageFile(m_parent.getName());
			// Until the panel has been laid out its getName returns an empty string, and that is
			// what gets checked.
			bRetVal = spf.isComponentNameValid(m_oe.getName(), m_idPanel.getName());
			spf.Commit();
			spf = null;
		} catch (IOException ioe) {
		
		}
		
		// An I/O failure also leaves the result false, so it is reported to the user as a name
		// error as well.
		if (bRetVal == false) {
			m_idPanel.displayNameError();
		}
		return(bRetVal);
	}
	
	public boolean saveData() {
		try {
			SoftwarePackageFile spf = new SoftwarePackageFile(m_parent.getName());
			
			DataOutputStream dos = spf.GetOutputStream(m_oe.getName(), 1051, "CMF", 0L);
			if (dos != null) {
				// If the panel cannot write its entry the package is cancelled instead of
				// committed, so neither the entry nor a rename is kept.
				if (!m_idPanel.saveData(dos)) {
					spf.Cancel();
					return(false);
				}
			}
			
			// The stored name is compared with the field text; only a difference leads to
			// setComponentName and, after the commit, a refresh of the tree entry so the new name
			// shows.
			boolean bRename = (spf.getComponentName(m_oe.getName()).equals(m_idPanel.getName()) == false);
			
			if (bRename) {
				spf.setComponentName(m_oe.getName(), m_idPanel.getName());
			}			
			spf.Commit();
			spf = null;
			
			if (bRename) {
				m_shell.refreshTreeEntry(m_oe);
			}
			return(true);
		} catch(IOException e) {
			System.out.println("IdentificationPage saveData threw in IOException which looks like this:");
			e.printStackTrace();
		}
		
		return(false);
	}

	public String getTabName() {
		return Res.getString("IDENTIFICATION");
	}

	public String getTabID() {
		return this.getClass().getName();
	}
		
	public String getMenuName() {
		return Res.getString("IDENTIFICATION");
	}

	public Dimension getPreferredSize() {
		return new Dimension(100,300);
	}

	public boolean hasHelp() {
	return(true);
	}

	public void showHelp() {
	m_shell.launchHelp("novellzfspolicies","componentidentification");
	}

	public boolean canSave() {
		boolean bRetVal = false;
		
		try {
			SoftwarePackageFile spf = new SoftwarePackageFile(m_parent.getName());
			bRetVal = spf.isComponentNameValid(m_oe.getName(), m_idPanel.getName());
			spf.Commit();
			spf = null;
		} catch (Exception ioe) {
		
		}
		
		if (bRetVal == false) {
			m_idPanel.displayNameError();
		}
		return(bRetVal);
	}

	public Component getPage() {
		return(m_idPanel) ;
	}
	
	public boolean initSnapin(InitSnapinInfo info) {
		boolean bAllowModification = false;
		m_info = info;
		String sName = "";
		m_propertyBook = ((PageSnapinContext)m_info.getSnapinContext()).getPropertyBook();
		m_shell = m_info.getShell(); 
		
		ObjectEntryCollection oec = ((PageSnapinContext)info.getSnapinContext()).getObjectCollection();

    // With an empty collection, the tree selection is used instead.
    if (oec.hasNoElements()) {
         oec = new DefaultObjectEntryCollection(new ObjectEntry[] {m_shell.getTreeSelection()});
    }
		m_oe = oec.getFirstElement();
		m_parent = m_oe.getParent();
		
		// A compiled package yields a panel that does not report edits as modifications.
		bAllowModification = !(util.isPackageCompiled(m_parent.getName()));
      try {
         SoftwarePackageFile spf = new SoftwarePackageFile(m_parent.getName());
         sName = spf.getComponentName(m_oe.getName());
         spf.Commit();
         spf = null;
      } catch (IOException ioe) {
	   }		
		
		m_idPanel = new IdentificationPanel(this, m_propertyBook, bAllowModification);
		m_idPanel.setName(sName);
		return(true);
	}
 
	public void shutdownSnapin() {
		m_idPanel = null;
	}
}
