/*
 * Provides a property-page snap-in that first lets the base class initialize, then loads the
 * policy resource bundle for the default locale. From that bundle it takes the tab, menu, name and
 * description texts, and it builds an InventoryServiceObjectPolicyPage for the current object. A
 * missing bundle is reported as an AdminError. Help opens a fixed help set and topic, with the
 * property book's dialog as parent.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.awt.Dialog;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <p>
 * Title:        ZenWorks for Desktop
 * Description:  Inventory Service Object Policies Page Snapin
 * </p> *
 *
 */

public final class InventoryServiceObjectPolicySnapin
	extends AdminPageSnapin
{


	//property resource ids
	private ResourceBundle resources;

	public static final String RESOURCE_BUNDLE_NAME	= "com.novell.zenworks.desktop.inventory.snapins.INV_SRV_OBJ_PolicyResources";

	/**
	 * Error code that AdminError receives, together with the bundle name, when the bundle cannot
	 * be found.
	 */
	private static final int MISSING_RESOURCE = 1;

	private static String HELPSET	= "novellzenworks";
	private static String HELPFILE	= "invserverobject_property";


	public boolean initSnapin(InitSnapinInfo info)
	{
		boolean success = super.initSnapin(info);
		if (success)
		{
			String resourceBundleName = RESOURCE_BUNDLE_NAME;
			try
			{
				resources = ResourceBundle.getBundle(resourceBundleName, Locale.getDefault());
			}
			catch (MissingResourceException e)
			{
				throw new AdminError(MISSING_RESOURCE, resourceBundleName);
			}
			// Only the bundle lookup is guarded; if any of these keys is absent, getString throws
			// MissingResourceException out of initSnapin.
			tabName = resources.getString("POLICY_TAB_NAME");
			menuName = resources.getString("POLICY_MENU_NAME");
			snapin_name = resources.getString("POLICY_SNAPIN_NAME");
			snapin_description = resources.getString("POLICY_SNAPIN_DESCR");
			// The page is built last, using the info and nsObj that super.initSnapin set up.
			thePanel = new InventoryServiceObjectPolicyPage(super.info, this, nsObj);
			return true;
		}

		return false;
	}

	public boolean hasHelp()
	{
		return true;
	}


	public void showHelp()
	{
		// The cast assumes the property book's component is a Dialog; any other component type
		// throws ClassCastException.
		Dialog componentDialog = (Dialog) propertyBook.getComponent();
		shell.launchHelp(HELPSET, HELPFILE, componentDialog);
	}

}
