/*
 * Sets up the SNMP community property page. initSnapin runs the base initialization and, outside
 * MOD use, a licensing check, then sets the localized tab, menu, name and description before
 * creating the panel. showHelp opens the matching help topic.
 */
package com.novell.application.servman.admin.ndssnapins.classes.snmpcommunitypolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class SnmpCommunityPolicySnapin extends AdminPageSnapin
{

    /**
     * Initializes the snapin.
     */
    public boolean initSnapin(InitSnapinInfo info)
    {
		if (super.initSnapin(info) == false)
		{
			return(false);
		}

		// Not for MOD use
		if (isMOD() == false)
		{
			// Check for license
			if (ZENLicensing.checkLicensingFromC1WithNag(super.shell,
														super.nsObj, 
														2) == false)
			{
				// No policy execution license
				return false;
			}

			// Each of these lookups throws AdminError if its key is missing from the bundle.
			super.tabName = SnmpCommunityPolicy.getString(SnmpCommunityPolicy.SNMP_COMMUNITY_POLICY_PAGE_TAB);
			super.menuName = SnmpCommunityPolicy.getString(SnmpCommunityPolicy.SNMP_COMMUNITY_POLICY_PAGE_MENU);
			snapin_name = SnmpCommunityPolicy.getString(SnmpCommunityPolicy.SNMP_COMMUNITY_POLICY_PAGE_NAME);
			snapin_description = SnmpCommunityPolicy.getString(SnmpCommunityPolicy.SNMP_COMMUNITY_POLICY_PAGE_DESCRIPTION);
			// Create the page
			super.thePanel = new SnmpCommunityPolicyPanel(super.info, this, super.nsObj);

			return(true);
		}
		// Under MOD use no page is created, so the snapin reports that initialization failed.
		return(false);

    } // End initSnapin()
    

    public void showHelp()
    {

		super.shell.launchHelp("novellzfspolicies", "snmpcommunitypolicy");

    } // End showHelp()

   
} // End class SnmpCommunityPolicySnapin
