/*
 * Provides the schedule property page for transceiver objects. It is gated like the identification
 * page on the host OS and licensing, but is also withheld when isMOD() is true. The menu label
 * depends on the object type, the panel is a SchedulePage, and saveData chains the base save with
 * the panel's updateTEDObjects.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;

public final class TransceiverSchedulePageSnapin extends AdminPageSnapin {
	private Window parentWindow; // for context-sensitive help

	public boolean initSnapin(InitSnapinInfo theSnapinInfo) {
		// Don't run this on the netware platform
		String os = System.getProperty("os.name");
		os = os.toLowerCase();
		if (os.startsWith("netware"))
			return false;

		// save off the window for context sensitive help
		PageSnapinContext spc = (PageSnapinContext) theSnapinInfo.getSnapinContext();
		parentWindow = spc.getParentWindow();

		if (super.initSnapin(theSnapinInfo)) {
			// Checked before licensing, so no license prompt appears when the page is withheld.
			if (isMOD())
				return false;

			if (!ZENLicensing.checkLicensingFromC1WithNag(super.shell, super.nsObj, 2))
				return false;

			super.tabName = TEDSnapins.getString("scheduleTabKey");
			String type = super.nsObj.getObjectEntry().getObjectType().getName();
			// Exact, case-sensitive match; any other type name gets the subscriber schedule label.
			if (type.equals("zentedSubscriber2")) {
				super.menuName = TEDSnapins.getString("extractScheduleMenuKey");
			} else {
				super.menuName = TEDSnapins.getString("extractSubscriberScheduleMenuKey");
			}
			super.snapin_name = TEDSnapins.getString("subscriberScheduleNameKey");
			super.snapin_description = TEDSnapins.getString("subscriberScheduleDesKey");

			super.thePanel = new SchedulePage(info, this, nsObj);
			return true;
		}
		return false;
	}

	public boolean saveData() {
		boolean saved = super.saveData();

		// Skipped when the base save fails, so the result stays false.
		if (saved)
			saved = ((SchedulePage) thePanel).updateTEDObjects();

		return saved;
	}

	public void showHelp() {
		shell.launchHelp("novellzfsted", "ted.subscriber.receiptsched", parentWindow);
	}
}
