/*
 * Registers the SNMP trap policy page with the admin console. initSnapin runs the base setup and
 * may refuse on a licensing check; if it passes, it fills the tab, menu, name and description from
 * SnmpTrapPolicy strings and builds the panel. showHelp opens the matching help topic.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.zenworks.licensing.ZENLicensing;

public final class SnmpTrapPolicySnapin extends AdminPageSnapin
{
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		if(super.initSnapin(snapinInfo))
		{
		// Because of the short-circuit &&, the licensing check runs only when isRunning65OrLater
		// is true. A false result then stops setup before any field is set.
		if((PolicyUtil.isRunning65OrLater(super.nsObj) == true)
			&& (ZENLicensing.checkLicensingFromC1WithNag(
			super.shell,super.nsObj) == false))
         	return false;
			System.out.println("Initializing SNMPTrapPolicySnapin...");
			super.tabName =
				SnmpTrapPolicy.getString("SNMP_TRAP_POLICY_PAGE_TAB");
			System.out.println("TabName = " + super.tabName);

			super.menuName =
				SnmpTrapPolicy.getString("SNMP_TRAP_POLICY_PAGE_MENU");
			System.out.println("MenuName = " + super.menuName);

			super.snapin_name =
				SnmpTrapPolicy.getString(
					"SNMP_TRAP_POLICY_PAGE_NAME");

			System.out.println("SnapinName = " + super.snapin_name);

			super.snapin_description =
				SnmpTrapPolicy.getString(
					"SNMP_TRAP_POLICY_PAGE_DESCRIPTION");
			System.out.println("SnapinDesc = " + super.snapin_description);
			// Built only after the license check passes, and given this snapin and the same nsObj
			// used above.
			super.thePanel = new SnmpTrapPolicyPanel(super.info,this,super.nsObj);
			return true;
		}
		else
		{
			System.out.println("We aint initializing SNMPTrapPolicySnapin...");
			return false;
		}
	}

    public void showHelp()
    {
		super.shell.launchHelp("novellzenworks", "snmptrappolicy");
	}

}
