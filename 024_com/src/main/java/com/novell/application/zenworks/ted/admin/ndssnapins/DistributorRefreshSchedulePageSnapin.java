/*
 * Adds the refresh schedule page for a distributor or policy to the admin console. It declines on
 * NetWare, when isMOD() is true, or when the base init or licensing check fails. saveData calls
 * updateTEDObjects only after the page data has been saved, so the object is committed and
 * distributors are told only after a successful save.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;

public final class DistributorRefreshSchedulePageSnapin extends AdminPageSnapin
{ 
  private Window parentWindow;

  public boolean initSnapin(InitSnapinInfo info) 
  {
	  String osName = System.getProperty("os.name");
    if (osName.toLowerCase().startsWith("netware")) {
      return false;
    }
    this.parentWindow = ((PageSnapinContext)info.getSnapinContext()).getParentWindow();

    // Unlike the proxies page, this page is not offered when isMOD() is true.
    if ((super.initSnapin(info)) && (!isMOD())) 
	{
		if (!ZENLicensing.checkLicensingFromC1WithNag(shell, nsObj, 2))
			return false;

		tabName = TEDSnapins.getString("scheduleTabKey");
		menuName = TEDSnapins.getString("refreshDistributorScheduleMenuKey");
		snapin_name = TEDSnapins.getString("refreshDistributorScheduleNameKey");
		snapin_description = TEDSnapins.getString("refreshDistributorScheduleDesKey");

		thePanel = new DistributorRefreshSchedulePage(super.info, this, nsObj);
		return true;
	} 
	else 
	{
      return false;
    }
  }

	public boolean saveData() 
	{
		boolean boo = super.saveData();
		if (boo) 
			boo = ((DistributorRefreshSchedulePage)thePanel).updateTEDObjects();
		return boo;
	}

  public void showHelp() {
    shell.launchHelp("novellzfsted", "ted.distributor.ndsrefresh", 
                     this.parentWindow);
  }
}
