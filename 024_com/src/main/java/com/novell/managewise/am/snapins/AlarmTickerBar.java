/*
 * Status bar snapin that derives a domain from its context's single object, starts an
 * AlarmTickerPanel for it and returns that panel as the status bar item. initSnapin must succeed
 * before getStatusBarItem or shutdownSnapin is called, since both use the panel it creates.
 */
package com.novell.managewise.am.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.StatusBarSnapin;
import com.novell.application.console.snapin.context.StatusBarSnapinContext;
import com.novell.managewise.am.ui.base.AlarmTickerPanel;

import java.awt.Component;
import java.util.ResourceBundle;

public class AlarmTickerBar implements StatusBarSnapin {
	AlarmTickerPanel ap;
	private static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.am.resource.ActiveAlarmViewBundle";
	private StatusBarSnapinContext theContext;

	Shell shell = MainShell.getInstance();

	public String getSnapinName() {
		return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME).getString("AlarmTickerBarName");
	}

	public void setInstanceData(Object data) {
	}

	public String getSnapinDescription() {
		return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME).getString("AlarmTickerBarDescription");
	}

	/**
	 * Returns false without creating a panel when the collection does not hold exactly one
	 * element.
	 */
	public boolean initSnapin(InitSnapinInfo info) {
		theContext = (StatusBarSnapinContext) info.getSnapinContext();
		ObjectEntryCollection c = theContext.getObjectCollection();
    if (c.hasSingleElement()) {
      ObjectEntry entry = c.getFirstElement();
			String domName = CurrentRoleService.getMWDomainName(entry);
			String domAddress = CurrentRoleService.getMWDomainName(entry);
			ap = new AlarmTickerPanel (domName, domAddress);
			ap.start();
		}
		else {
			return false;
		}
		return true;
	}

	/**
	 * Stops the ticker panel started in initSnapin.
	 */
	public void shutdownSnapin() {
		System.out.println ("Shutting down the Alarm Ticker bar");
		ap.stop();
	}

	public Component getStatusBarItem() {
		return ap;
	}

}
