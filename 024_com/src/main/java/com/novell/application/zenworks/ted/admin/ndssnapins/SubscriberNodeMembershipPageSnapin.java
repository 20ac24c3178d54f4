package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;

/**
 * This class creates instances of the SubscriberNodeMembershipPage.
 */
public final class SubscriberNodeMembershipPageSnapin extends AdminPageSnapin {
	private Window parentWindow;

  /**
   * Constructor
   */
	public SubscriberNodeMembershipPageSnapin() {
	}

  /**
   * Method is called to initialize the snapin.
   *
   * @param info initizaliation information
   * @return Boolean to indicate that successful
   */
	public boolean initSnapin(InitSnapinInfo info) {
		// The snapin declines to load when os.name starts with "netware" in any letter case.
		if (System.getProperty("os.name").toLowerCase().startsWith("netware")) {
			return false;
		}

		// Get the parent window (used for help)
		PageSnapinContext pageSnapinContext = (PageSnapinContext)info.getSnapinContext();
		parentWindow = pageSnapinContext.getParentWindow();

		if (super.initSnapin(info)) {
			// If the license check fails, the snapin reports failure and no page is created.
			if (!ZENLicensing.checkLicensingFromC1WithNag(shell, nsObj, 2)) {
				return false;
			}
			
			// Define the name of the tab that will be used for this page
			super.tabName = TEDSnapins.getString("subscriberNodeMembershipTabKey");
			super.menuName = TEDSnapins.getString("subscriberNodeMembershipMenuKey");
			super.snapin_name = TEDSnapins.getString("subscriberNodeMembershipNameKey");
			super.snapin_description = TEDSnapins.getString("subscriberNodeMembershipDesKey");

			// MOD passes the collection of selected objects so that one edit is applied to all of
			// them.
			if (this.isMOD()) {
				super.thePanel = new SubscriberNodeMembershipPage(super.info, this, super.nsObj, getObjectEntryCollection());
			} else {
				super.thePanel = new SubscriberNodeMembershipPage(super.info, this, super.nsObj);
			}

			return true;
		}

		return false;
	}

  /**
   * Method is called to save the data.
   *
   * @return Boolean to indicate that successful
   */
	public boolean saveData() {
		// Objects are committed only when the page's write succeeded. A failure at either step
		// returns false.
		boolean updateOK = super.saveData();
		
		if (updateOK) {
			updateOK = ((SubscriberNodeMembershipPage)super.thePanel).updateTEDObjects();
		}
		
		return updateOK;
	}
	
	/**
	 * This method launches the help system.
	 */
	public void showHelp() {
		super.shell.launchHelp("novellzfsted", "ted.subscribernode.membership", parentWindow); 
	}
}
