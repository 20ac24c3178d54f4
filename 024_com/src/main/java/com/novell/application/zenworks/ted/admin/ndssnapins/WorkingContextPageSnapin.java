/*
 * Adds the general (working context) page, using the same init sequence as the other page snapins:
 * skip NetWare, remember the parent window, check licensing, then build a WorkingContextPage.
 * saveData saves through the superclass first and calls updateTEDObjects only on success.
 * getNewSelectionList hands back the snapin's current object entry collection.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;

public final class WorkingContextPageSnapin extends AdminPageSnapin {

	private Window mParentWindow;

	public boolean initSnapin(InitSnapinInfo initsnapininfo)  {

		// Returning false here leaves mParentWindow null and the panel unbuilt.
		if (System.getProperty("os.name").toLowerCase().startsWith("netware")) {
			return false;
		}

        PageSnapinContext snapinContext = (PageSnapinContext) initsnapininfo.getSnapinContext();
		mParentWindow = snapinContext.getParentWindow();

		if (super.initSnapin(initsnapininfo)) {
			if (!ZENLicensing.checkLicensingFromC1WithNag(super.shell, super.nsObj, 2)) {
				return false;
			}

			super.tabName = TEDSnapins.getString("generalTabKey");
			super.menuName = TEDSnapins.getString("workingContextMenuKey");
			super.snapin_name = TEDSnapins.getString("workingContextIDNameKey");
			super.snapin_description = TEDSnapins.getString("workingContextIDDesKey");
			super.thePanel = new WorkingContextPage(super.info, this, super.nsObj);
			return true;
		}
		return false;
	}

	public ObjectEntryCollection getNewSelectionList() {
		return ((AdminPageSnapin)this).getObjectEntryCollection();
	}

	public boolean saveData() {
		boolean bValue = super.saveData(); 

		// Update modified TEDObjects
		if (bValue) {
			// A false result from either step makes the whole save report false.
			bValue = ((WorkingContextPage)super.thePanel).updateTEDObjects();
		}

		return bValue;
	}

	public void showHelp() {
        super.shell.launchHelp("novellzfsted",
                               "ted.subscriber.workingcontext", mParentWindow);
    }
}
