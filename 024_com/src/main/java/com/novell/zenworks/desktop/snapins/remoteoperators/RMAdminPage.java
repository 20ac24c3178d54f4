/*
 * Minimal AdminPage with no controls that reports "DM: Remote Control" as its only handled
 * attribute. Its read and rights-check hooks do nothing, saveData returns true, and fixFocus only
 * forwards to AdminPage.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;

class RMAdminPage extends AdminPage {

	RMAdminPage(InitSnapinInfo isi, AdminPageSnapin aps, NSObject nso) {
		super(isi, aps, nso);
		// for now handle only the DM: Remote Control attribute
		
}

protected void layoutControls() {
	// no gui needed
        
}

public void fixFocus()
{
    super.fixFocus();
}

	public String[] getHandledAttributeNames() {
		String dmAttrs[] = new String[1];
		dmAttrs[0]="DM: Remote Control";
		return dmAttrs;
}		
	protected void readData() {}

	protected void checkRights() {}
	
	public boolean saveData() {
		// nothing
		return true;
}

}
