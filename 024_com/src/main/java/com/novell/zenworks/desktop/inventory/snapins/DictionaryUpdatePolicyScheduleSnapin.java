/*
 * Adds the dictionary update schedule page to the policy object's property book. initSnapin loads
 * the shared resource bundle first and then lets the base class initialise. Only on success does
 * it set the tab, menu, name and description strings and create the scheduling panel. showHelp
 * opens this page's help topic over the property book's dialog.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.services.scheduler.snapin.SchedulePagePanel;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JDialog;

public final class DictionaryUpdatePolicyScheduleSnapin extends AdminPageSnapin
{
	private ResourceBundle resources;
	private static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.DictionaryUpdatePolicyResources";
	private static final int MISSING_RESOURCE = 1;

	private static String HELPSET = "novellzenworks";
	private static String HELPFILE = "dictupdateschedule";

	public boolean initSnapin(InitSnapinInfo info)
	{
		try
		{
			// Loading the bundle before super.initSnapin means a missing bundle aborts with
			// AdminError whether or not the base class would succeed.
			resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
		}
		catch (MissingResourceException e)
		{
			throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
		}

		if (super.initSnapin(info))
		{
			super.tabName = resources.getString("POLICY_TAB_NAME");
			super.menuName = resources.getString("SCH_MENU_NAME");
			super.snapin_name = resources.getString("SCH_SNAPIN_NAME");
			super.snapin_description = resources.getString("SCH_SNAPIN_DESCR");		
			// snapin_description must be assigned before this line because it is passed into the
			// panel. The panel also receives the zeninvSchedule name and the fixed int array
			// unchanged.
			thePanel = new SchedulePagePanel(super.info, this, nsObj, "zeninvSchedule", new int[] {4, 3, 5, 6, 11}, snapin_description, 0);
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
