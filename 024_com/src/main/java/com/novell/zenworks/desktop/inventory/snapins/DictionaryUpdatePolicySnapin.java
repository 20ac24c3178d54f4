/*
 * Adds the main dictionary update policy page to the policy object's property book. initSnapin
 * loads the shared bundle, runs base initialisation, and only on success fills in the display
 * strings and builds a DictionaryUpdatePolicyPage for the edited object. It also fetches the
 * property book from the page context, so that showHelp can open the help topic over that book's
 * dialog.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JDialog;

public final class DictionaryUpdatePolicySnapin extends AdminPageSnapin
{
	private ResourceBundle resources;
	private static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.DictionaryUpdatePolicyResources";
	private static final int MISSING_RESOURCE = 1; 
	//The help set and the help file shown for this page
	private static String HELPSET = "novellzenworks";
	private static String HELPFILE = "dictionary_updatepolicy";
	
	public boolean initSnapin(InitSnapinInfo info)
	{
		try
		{
			// A missing bundle is turned into AdminError before any base initialisation runs. A
			// missing key in a found bundle instead surfaces later, as MissingResourceException
			// from getString.
			resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
		}
		catch (MissingResourceException e)
		{
			throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
		}

		if (super.initSnapin(info))
		{
			// The snapin context is cast to PageSnapinContext, so this class must be registered as
			// a page snapin. The property book kept here is what showHelp later casts to JDialog.
			propertyBook = ((PageSnapinContext) super.info.getSnapinContext()).getPropertyBook();
			super.tabName = resources.getString("POLICY_TAB_NAME");
			super.menuName = resources.getString("POLICY_MENU_NAME");
			super.snapin_name = resources.getString("POLICY_SNAPIN_NAME");
			super.snapin_description = resources.getString("POLICY_SNAPIN_DESCR");
			thePanel = new DictionaryUpdatePolicyPage(super.info, this, nsObj);
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean hasHelp()
	{
		return true;
	}

	public void showHelp()
	{
		JDialog propertyFrame = (JDialog) propertyBook.getComponent();

		shell.launchHelp(HELPSET, HELPFILE, propertyFrame);
	}

}
