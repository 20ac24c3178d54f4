/*
 * Registers the user-authentication tab for a service object. It sets the tab and menu captions
 * from the bundle and creates a UserContainersPage as the panel. On save it runs the parent's
 * save, then asks that page to push its changes with updateZFHObjects. It also opens the matching
 * help topic.
 */
package com.novell.application.zfh.admin.snapins.service;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;

/**
 * UserContainersPageSnapin.java
 * 
 *
 */
public final class UserContainersPageSnapin extends AbstractProductPageSnapin
{
    // ///////////////////////////////////////////////////////////////////////
    // Public Methods
    // ///////////////////////////////////////////////////////////////////////
    /**
     * @see com.novell.admin.common.snapins.AdminPageSnapin#initSnapin(com.novell.application.console.snapin.InitSnapinInfo)
     */
    public boolean initSnapin(InitSnapinInfo info)
    {
        if (super.initSnapin(info))
        {
            // The tab and the menu show the same caption. The snap-in name and description are set
            // to empty strings.
            tabName = service.getString("USER_CONTAINERS_TAB_NAME");
            menuName = service.getString("USER_CONTAINERS_TAB_NAME");
            snapin_name = "";
            snapin_description = "";

            // The page is created only after the parent has initialised, because it uses the info
            // and nsObj fields the parent provides.
            thePanel = new UserContainersPage(this.info, this, nsObj);

            return true;
        }
        else
        {
            return false;
        }
    }

    // Saves the page data, then updates the service object
    public boolean saveData()
    {
        // updateZFHObjects runs only if the parent save returns true; otherwise false is returned
        // unchanged. The cast holds because initSnapin always sets thePanel to a
        // UserContainersPage.
        boolean saved = super.saveData();
        if (saved)
        {
            // objects are ready to be updated
            saved = ((UserContainersPage) thePanel).updateZFHObjects();
        }

        return saved;
    }

    /**
     * @see com.novell.admin.common.snapins.AdminPageSnapin#showHelp()
     */
    public void showHelp()
    {
        // Opens the help topic identified by the two ids, with the parent window as owner.
        shell.launchHelp("novellzfh", "servobjusercont", m_parentWindow);
    }
}
