package com.novell.zenworks.inventory.snapins.swdict;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryUtilities;

import java.util.ResourceBundle;

import javax.swing.JDialog;

/**
 * The Filters tab of the Software Dictionary snap-in.
 */
public final class SWDictionaryFiltersSnapin extends AdminPageSnapin {

	/**
	 * Resource bundle for the tab, menu and snapin names.
	 */
	private ResourceBundle resources;

	public SWDictionaryFiltersSnapin() {
		resources = SWDictionaryUtilities.getSWDictionaryResourceBundle();
	}

	public boolean initSnapin(InitSnapinInfo info) {
		System.out.println("SWDictionaryFiltersSnapin:initSnapin:called.....");

		// Nothing of this tab is set up unless the base initialization succeeds first.
		if (super.initSnapin(info)) {

			// Confirm that the Inventory Server's version is one that can
			// handle Software Dictionary.
			if (!SWDictionaryUtilities.isInventoryServerSWDictionaryCompatiable(super.nsObj)) {
				// Returning false here leaves the tab names and the page unset when the Inventory
				// Server version is not compatible.
				return false;
			}

			// Set our own tab name.
			super.tabName = resources.getString("POLICY_TAB_NAME");
			super.menuName = resources.getString("FILTERS_MENU_NAME");
			super.snapin_name = resources.getString("FILTERS_SNAPIN_NAME");
			super.snapin_description = resources.getString("FILTERS_SNAPIN_DESCRIPTION");

			// Create the filters page.
			super.thePanel = new SWDictionaryFiltersPage(super.info, this, super.nsObj);

			return true;
		}

		return false;
	}

	/**
	 * Save the settings in the tab
	 * 
	 * @return <code>true</code> if the attributes are successfully saved,
	 *         <code>false</code> otherwise
	 */
	public boolean saveData() {
		// The page returns true only after the dictionary is saved, which is also when it clears
		// the tab's modified mark.
		return super.thePanel.saveData();
	}

	/**
	 * Show the help for the page.
	 */
	public void showHelp() {
		// This cast throws ClassCastException unless the property book's component is a JDialog.
		SWDictionaryUtilities.lanuchHelp(super.shell, this.getClass().getName(), (JDialog) super.propertyBook.getComponent());
	}
}
