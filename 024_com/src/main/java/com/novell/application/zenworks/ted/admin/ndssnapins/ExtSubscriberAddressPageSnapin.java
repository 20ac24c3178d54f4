/*
 * Adds the external subscriber address page to the admin console. It declines on NetWare, when
 * isMOD() is true, or when the base init or licensing check fails. saveData commits the subscriber
 * only after the page's own save succeeds.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;

public final class ExtSubscriberAddressPageSnapin extends AdminPageSnapin
{ 
	private Window parentWindow;

	public boolean initSnapin(InitSnapinInfo info) 
	{
	  String osName = System.getProperty("os.name");
	  if (osName.toLowerCase().startsWith("netware")) {
		return false;
	  }
	  this.parentWindow = ((PageSnapinContext)info.getSnapinContext()).getParentWindow();

	  // The page is offered for one object only, never when isMOD() is true.
	  if ((super.initSnapin(info)) && (!isMOD())) 
	  {
		if (!ZENLicensing.checkLicensingFromC1WithNag(shell, nsObj, 2))
			return false;

		tabName = TEDSnapins.getString("extSubscriberAddressTabKey");
		menuName = TEDSnapins.getString("extSubscriberAddressMenuKey");
		snapin_name = TEDSnapins.getString("extSubscriberAddressNameKey");
		snapin_description = TEDSnapins.getString("extSubscriberAddressDesKey");

		thePanel = new ExtSubscriberAddressPage(super.info, this, nsObj);
		return true;
	  } 
	  else 
		  return false;
	}

	public boolean saveData() 
	{
		boolean boo = super.saveData();
		if (boo) 
			boo = ((ExtSubscriberAddressPage)thePanel).updateTEDObjects();
		return boo;
	}

	public void showHelp() {
		shell.launchHelp("novellzfsted", "ted.ext.subscriber.networkaddress", this.parentWindow);
	}
}
