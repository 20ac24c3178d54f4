/*
 * Adds a policy-links property page for Inventory Service objects after checking the object's
 * zeninvRole attribute. After base initialization, it declines when the attribute is missing or
 * when its first value is one of the excluded roles. Otherwise it loads the policy resource bundle
 * for the default locale, sets the tab, menu and snap-in texts, and builds an
 * InventoryServicePolicyLinkPage. A missing bundle becomes an AdminError. Help opens a fixed help
 * topic with the property book's dialog as parent.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.awt.Dialog;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <p>
 * Title:        ZenWorks for Desktop
 * Description:  Inventory Service Object Policy Links Page Snapin
 * </p> *
 *
 */

public final class InventoryServicePolicyLinkSnapin
	extends AdminPageSnapin
{

	//property resource ids
	private ResourceBundle resources;

	public static final String RESOURCE_BUNDLE_NAME	= "com.novell.zenworks.desktop.inventory.snapins.INV_SRV_OBJ_PolicyResources";

	private static final int MISSING_RESOURCE = 1;
	private static final String SRVROLE = "zeninvRole";
	/**
	 * Holds the zeninvRole attribute read in initSnapin; it is null if the object has none.
	 */
	NDSObjectAttribute roleAttrib;

	private static String HELPSET	= "novellzeninven";
	private static String HELPFILE	= "policylinks";


	public boolean initSnapin(InitSnapinInfo info)
	{
		boolean success = super.initSnapin(info);
		if (success)
		{
			//read the server role; the page is not shown for roles 1, 17 and 25
			roleAttrib = (NDSObjectAttribute) nsObj.getAttribute(SRVROLE);
			if (roleAttrib != null)
			{
				Enumeration ldapDCOAttributeValues = roleAttrib.getValueComponents();

				// If the attribute has no values, the role check is skipped and the page is shown.
				if (ldapDCOAttributeValues.hasMoreElements())
				{
					// Only the first value is examined, and the cast narrows the long value to
					// int.
					int roleVal = (int) ((LongValue) (ldapDCOAttributeValues.nextElement())).getValue();
					if (roleVal == 1 || roleVal == 17 || roleVal == 25)
					{
						return false;
					}
				}
			}

		else
		{
			// An object without a zeninvRole attribute gets no policy-links page.
			return false;
		}

			String resourceBundleName = RESOURCE_BUNDLE_NAME;
			try
			{
				resources = ResourceBundle.getBundle(resourceBundleName, Locale.getDefault());
			}
			catch (MissingResourceException e)
			{
				// Error code 1 is passed together with the name of the bundle that could not be
				// found.
				throw new AdminError(MISSING_RESOURCE, resourceBundleName);
			}
			tabName = resources.getString("POLICY_LINK_TAB_NAME");
			menuName = resources.getString("POLICY_LINK_MENU_NAME");
			snapin_name = resources.getString("POLICY_LINK_SNAPIN_NAME");
			snapin_description = resources.getString("POLICY_LINK_SNAPIN_DESCR");
			// Created only after the role check has passed, so excluded roles never build the
			// page.
			thePanel = new InventoryServicePolicyLinkPage(super.info, this, nsObj);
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
		// The cast assumes the property book's component is a Dialog; any other type throws
		// ClassCastException.
		Dialog componentDialog = (Dialog) propertyBook.getComponent();
		shell.launchHelp(HELPSET, HELPFILE, componentDialog);
	}

}
