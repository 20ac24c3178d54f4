package com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class ServerDowningNotificationBroadcastSnapin 
    extends AdminPageSnapin
{
    /**
    * Performs any needed initialization of the snapin. This method is called
    * before any of the other methods in this class.
    * @param info given information needed to init this snapin
    * @return true on success false otherwise. To stop the loading of this
    *  snapin while it is initializing return false.
    */
    public boolean initSnapin(InitSnapinInfo info)
    {
        boolean   bRetVal = super.initSnapin(info);

        // Loading stops when the base initialization fails or isMOD() is true; the licence check
        // and panel creation happen only outside that case.
        if(bRetVal && !isMOD())
        {
            // A failed licence check ends initialization before any tab text or panel is set, so
            // the page is never built.
            bRetVal = ZENLicensing.checkLicensingFromC1WithNag(shell, nsObj, 2, false);
            if ( bRetVal == false )
              return bRetVal;

            tabName = res.getString("POLICY_NOTIFICATION_TAB");
            menuName = res.getString("POLICY_NOTIFICATION_BROADCAST_MENU");
            snapin_name = res.getString("POLICY_NOTIFICATION_BROADCAST_NAME");
            snapin_description = res.getString("POLICY_SERVER_DOWNING_PAGE_DESCRIPTION");
            // The panel gets the base-class info and nsObj that super.initSnapin filled in above.
            thePanel = new ServerDowningNotificationBroadcastPanel(super.info, this, super.nsObj);
            return true;
        }
        else
        {
            return false;
        }
    }

    public void showHelp()
    {
      shell.launchHelp("novellzfspolicies", "serverdowningnotificationbroadcast");
    }
}
