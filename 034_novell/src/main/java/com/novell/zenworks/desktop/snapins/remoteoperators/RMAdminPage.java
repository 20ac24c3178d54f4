/*
 * An admin page for the "DM: Remote Control" attribute that lays out no controls, reads nothing
 * and checks no rights; saveData always reports success, so the page saves no data.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;

class RMAdminPage extends AdminPage
{
	RMAdminPage(InitSnapinInfo initSnapinInfo,
			AdminPageSnapin adminPageSnapin, NSObject obj)
	{
		super(initSnapinInfo, adminPageSnapin, obj);
	}

	public void fixFocus()
	{
		super.fixFocus();
	}

	protected void checkRights()
	{
	}

	public String[] getHandledAttributeNames()
	{
		return new String[] {
      "DM: Remote Control"
        };
	}

	protected void layoutControls()
	{
	}

	protected void readData()
	{
	}

	public boolean saveData()
	{
		return true;
	}
}
