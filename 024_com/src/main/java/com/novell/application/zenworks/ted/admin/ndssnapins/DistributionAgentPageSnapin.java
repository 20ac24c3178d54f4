/*
 * Decides whether an object gets the distribution agent page, and saves that page in three ordered
 * steps. initSnapin declines on the tested platform, for MOD objects and when licensing fails;
 * otherwise it creates DistributionAgentPage. saveData runs the page's own save, then the selected
 * agent's save, then the base save, stopping at the first false.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;

public final class DistributionAgentPageSnapin extends AdminPageSnapin
{
    private java.awt.Window parentWindow;

    /**
     * Initialize the snapin
     */
    public boolean initSnapin(InitSnapinInfo info)
    {
        if ( System.getProperty ( "os.name" ).toLowerCase().startsWith ( "netware" ) ) {
            return false;
        }
        // Captured before super.initSnapin, so showHelp has an owner window; it is kept even when
        // the page is declined.
        parentWindow = ((PageSnapinContext)info.getSnapinContext()).getParentWindow();

        if (super.initSnapin(info))
        {
            // skip MOD objects, and check to see if we are licensed
            if ( !isMOD() )
            {
                // Licensing is checked only for objects that are not MOD. A MOD object returns
                // false without the check.
                if ( !ZENLicensing.checkLicensingFromC1WithNag( super.shell, super.nsObj, 2 ) ) {
                    return false;
                }
                tabName = TEDSnapins.getString("distributionAgentTabKey");
                menuName = TEDSnapins.getString("distributionAgentMenuKey");
                snapin_name = TEDSnapins.getString("distributionAgentNameKey");
                snapin_description = TEDSnapins.getString("distributionAgentDesKey");
                thePanel = new DistributionAgentPage(this.info, this, this.nsObj);

                return true;
            }
        }
        return false;
    }

    public boolean saveData()
    {
        // Later steps run only if earlier ones succeed, so a failed agent-name write leaves the
        // agent panel and base data unsaved.
        boolean result = ((DistributionAgentPage)thePanel).saveData();
        if (result)
        {
            result = ((DistributionAgentPage)thePanel).updateTEDObjects();
        }
        if (result)
        {
            result = super.saveData();
        }
        return result;
    }

    /**
     * Show help
     */
    public void showHelp()
    {
        super.shell.launchHelp( "novellzfsted", "ted.distribution.agent", parentWindow );
    }
}
