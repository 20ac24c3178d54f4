/*
 * Adds the members tab for a handheld group: initSnapin names the tab and creates a MembersPage,
 * saveData follows the base save with the page's group commit, and showHelp opens the group
 * members help topic.
 */
package com.novell.application.zfh.admin.snapins.group;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;

public final class MembersPageSnapin extends AbstractProductPageSnapin
{
    public MembersPageSnapin()
    {
        super();
    }

    public boolean initSnapin(InitSnapinInfo snapinInfo)
    {
        if (super.initSnapin(snapinInfo))
        {
            tabName = group.getString("MEMBERS_TAB_NAME");
	    menuName = group.getString("MEMBERS_TAB_NAME");
            snapin_name = "";
            snapin_description = "";
            thePanel = new MembersPage(info, this, nsObj);
            return true;
        }
        return false;
    }

    /**
    *	This method calls back to save all data.
    *	@return true when the page data and the group object were saved
    */
    public boolean saveData()
    {
        // The group commit runs only if the base save succeeds, and a failure in either step
        // returns false.
        boolean success = super.saveData();
        if (success)
        {
            success = ((MembersPage)thePanel).updateZFHObjects();
        }
        return success;
    }


    public void showHelp()
    {
		shell.launchHelp("novellzfh", "hhgrpmem", m_parentWindow);
    }
}
