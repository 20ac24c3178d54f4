/*
 * A console page snapin whose initialization runs the licensing check with nag against its
 * inherited shell and namespace object, and whose help action does nothing.
 */
package com.novell.application.servman.admin.ndssnapins.classes.snmptraptargetschedule;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.licensing.ZENLicensing;

public final class SnmpTrapTargetScheduleSnapin
	extends AdminPageSnapin
{
	public boolean initSnapin(InitSnapinInfo info)
	{
		if (!ZENLicensing.checkLicensingFromC1WithNag(this.shell, this.nsObj, 2))
		{
			return false;
		}
		return false;
	}

	public void showHelp()
	{
	}

}
