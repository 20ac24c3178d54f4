/*
 * Registers the messaging page as a property-book tab, declining to load on NetWare hosts or when
 * the licensing check fails. Its saveData runs the base save and, only if that succeeds, commits
 * the page's node through updateTEDObjects.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;

public final class MessagingPageSnapin 
extends AdminPageSnapin
{
	private Window parentWindow;
	public MessagingPageSnapin() {
	}

	public boolean initSnapin(InitSnapinInfo info) 
	{
		String osName = System.getProperty("os.name");
		// The os.name value is lower-cased before the prefix check, so any capitalisation of
		// NetWare matches.
		if (osName.toLowerCase().startsWith("netware")) {
			return false;
		}
		
		// The parent window is kept only to anchor the help window opened by showHelp.
		this.parentWindow = ((PageSnapinContext) info.getSnapinContext()).getParentWindow();

		if (super.initSnapin(info)) {
			
			// The licensing check runs only after super.initSnapin succeeds and uses its shell and
			// nsObj.
			if (!ZENLicensing.checkLicensingFromC1WithNag(super.shell, super.nsObj, 2)) {
				return false;
			}
			
			super.tabName = TEDSnapins.getString("generalTabKey");			
			
			super.menuName = TEDSnapins.getString("messagingMenuKey");
			super.snapin_name = TEDSnapins.getString("messagingNameKey");
			super.snapin_description = TEDSnapins.getString("messagingDesKey");
			super.thePanel =
				new MessagingPage(super.info, this, super.nsObj);
			return true;
		}
		return false;
	}
	
	public boolean saveData() {
	
		boolean retval = super.saveData();
		if (retval) {
			// The cast relies on thePanel being the MessagingPage created in initSnapin.
			retval = ((MessagingPage)super.thePanel).updateTEDObjects();
		}
		return retval;
	}
  
	public void showHelp() {
		super.shell.launchHelp("novellzfspolicies", "zfspolicy", parentWindow);
	}
}
