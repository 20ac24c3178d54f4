package com.novell.application.nis.admin;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;

/**
 * Snapin extension implementation to display a tab for the set
 * of properties for the nis IPService objects UI.
 */
public final class NisIPServiceIdentificationSnapin
    extends AdminPageSnapin
{

    Shell shell;
    /**
     * Initialize NIS extension.
     *
     * @param info  The environment extension information.
     * @return false to indicate that this transaction should be aborted.
     */
    public boolean initSnapin(InitSnapinInfo info)
    {
        // Page names and the panel are set up only when the base initialization succeeds.
        // Returning false aborts the transaction.
        if ( super.initSnapin(info) )
        {
            this.shell = info.getShell();
            tabName = Nis.getString("SERVICE_PAGE_TAB");
            menuName = Nis.getString("SERVICE_PAGE_MENU");    
            snapin_name =  Nis.getString("SERVICE_PAGE_NAME");
            snapin_description =  Nis.getString("SERVICE_PAGE_DESCRIPTION");
            thePanel = new NisIPServiceIdentificationPanel(super.info, this, nsObj);
            return true;
        }
        else
        {
            return false;
        }
    } // initSnapin
  
    public boolean hasHelp()
    {
        return true;
    }

   public void showHelp()
   {
      // shell is assigned only when initSnapin succeeds.
      shell.launchHelp("novellnfs.hs", "Services Records");
   }
    
} // NisIPServiceIdentificationSnapin
