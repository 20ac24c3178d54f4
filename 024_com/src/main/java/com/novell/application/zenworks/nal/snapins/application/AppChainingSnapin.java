package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

/**
 * This is the snapin class for chaining options for the application Snapin.
 *
 * <p>The actual panel is implemented in AppChainingPanel</p>
 *
 * @see AppChainingPanel
 */
public final class AppChainingSnapin extends AdminPageSnapin
{

    /**
     * The default constructor.
     */
    public AppChainingSnapin()
    {
    }
    
    /**
     * <p>
     * Checks licensing, defines the Snapin's display names and creates the
     * AppChainingPanel, which defines the actual display panel implementation.</p>
     * @param snapinInfo the parameters needed by the snapin.
     * @return a boolean indicating whether to enable of the snapin.
     */
    public boolean initSnapin(InitSnapinInfo snapinInfo)
    {
        // Both the base initialization and the isMOD test must pass. Otherwise the page is
        // disabled without checking licensing or creating a panel.
        if (super.initSnapin(snapinInfo) && ! isMOD())
        {
            // Licensing is checked against the first selected object only. A failed check disables
            // the page before any names or the panel are set.
            if (!ZENLicensing.checkLicensingFromC1WithNag(shell, getObjectEntryCollection().getFirstElement(), 1))
            {
                return false;
            }
            tabName = application.getString("ID_PAGE_RUN_OPTIONS");           
            menuName = application.getString("ID_APP_CHAINING_MENU");
            snapin_name = application.getString("SNAPIN_NAME");
            snapin_description = application.getString("SNAPIN_DESC"); 
            
            // The panel is created last, only after every check has passed.
            thePanel = new AppChainingPanel(info, this, nsObj);
            return true;
        }
        return false;
    }

    /**
     * <p>
     * Launches the help topic for the AppChainingPanel screens.</p>
     */  
    public void showHelp()
    {
        shell.launchHelp("novellzfdappman","roappdep");
    }

}
