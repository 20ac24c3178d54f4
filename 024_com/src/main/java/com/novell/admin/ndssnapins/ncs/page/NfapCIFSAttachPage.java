/*
 * Registers a CIFS "Attach" property page backed by NfapCIFSAttachPanel. Its tab, menu and name
 * strings are fixed literals, and showHelp opens the CIFS attach help topic against the parent
 * window captured in initSnapin.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class NfapCIFSAttachPage extends AdminPageSnapin {
	private Window parent;
	
	public boolean initSnapin(InitSnapinInfo info){
		parent = ((PageSnapinContext)info.getSnapinContext()).getParentWindow();
		if(super.initSnapin(info)){
			tabName = "CIFS";
			menuName = "Attach";
			snapin_name = "NfapCIFSAttach";
			snapin_description = "NfapCIFSAttach";
			thePanel = new NfapCIFSAttachPanel(this.info, this, nsObj);
			return true;
		}
		return false;
	}
	
	public void showHelp(){
		shell.launchHelp("novell_cifs", "cifs_attach", parent);
	}
}
