/*
 * Supplies the localized strings, plus one font, for the package-utility snapins as a
 * ListResourceBundle keyed by string. The dialog above and its menu snapin read the
 * WSGROUP_MIGRATION_ keys, along with OK, CANCEL and HELP, through packageutils.getString. The
 * other prefixes group the texts for further dialogs, and the Snapin-Collection- keys hold
 * descriptive data about the snapin collection.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.packageutils;

import java.awt.Font;
import java.util.ListResourceBundle;

public class packageUtilsResourceBundle extends ListResourceBundle {

	/**
	 * Returns the same static table on each call; ListResourceBundle uses it to build its key
	 * lookup.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * DIALOG_FONT holds a Font, not a String, so it must be read with getObject, because
	 * ResourceBundle.getString would throw ClassCastException for it. An ampersand in a label text
	 * comes just before the letter meant as its keyboard mnemonic, and the WSGROUP_MIGRATION_
	 * entries reuse the same wording as the matching MIGRATION_ entries under separate keys.
	 */
	static private final Object[][] contents = {
		{ "CANCEL", "Cancel"},
		{ "HELP", "Help"},
		{ "OK", "OK"},
		{ "ZENWORKS_PAGE_TAB", "ZENworks"},
		{ "DIALOG_FONT", new Font( "Dialog", Font.BOLD, 12 )},
		{ "MIGRATION_SNAPIN_LABEL", 
				"Migrate Legacy &Policy Packages" },
		{ "MIGRATION_SNAPIN_NAME", "Migrate Policy Packages" },
		{ "MIGRATION_SNAPIN_DESCRIPTION", "Migrate Policy Packages" },
		{ "MIGRATION_DLG_TITLE", "Migrate Policy Packages"},
		{ "MIGRATION_CONTAINER_TEXT", "&Migrate from:"},
		{ "MIGRATION_SUBCONTAINER_LABEL", "Include &Subcontainers" },
		{ "MIGRATION_PREVIEW_LABEL", "&Preview Only" },
		{ "MIGRATION_SELECT_RULE_LABEL",
		"Select policy package naming convention for the new packages" },
		{ "MIGRATION_DEFAULT_NAME_LABEL",
		"Enter a default name to be used in naming the migrated packages" },
		{ "MIGRATION_USER_NAME_LABEL",
		"&User package Name:"},
		{ "MIGRATION_WORKSTATION_NAME_LABEL",
		"&Workstation package Name:"},
		{ "MIGRATION_CONTAINER_NAME_LABEL",
		"&Container package Name:"},
		{ "MIGRATION_CREATE_NEW_RB", "Create &new package name" },
		{ "MIGRATION_RETAIN_OLD_RB", "Retain &old package name" },
		{ "MIGRATION_DEFAULT_LIST", "Use the default naming convention" },
		{ "MIGRATION_PROMPT_LIST",
		"Prompt for user input (cannot be run unattended)" },
		{ "MIGRATION_USE9X_LIST", "Use the old 9x package name" },
		{ "MIGRATION_USENT_LIST", "Use the old NT package name" },
		{ "MIGRATION_CANT_RETAIN_TEXT", "If name cannot be retained due to the "
		+ "combining of packages then select how the new policy package "
		+ "should be named." },
		{ "REPORTPOL_SNAPIN_LABEL", "&Report Policies and Packages"},
		{ "REPORTPOL_SNAPIN_NAME", "Report Policies and Packages"},
		{ "REPORTPOL_SNAPIN_DESCRIPTION", "Report Policies and Packages"},
		{ "REPORTPOL_DLG_TITLE", "Report Policies and Packages"},
		{ "REPORTPOL_CONTAINER_TEXT", "&Report from:" },
		{ "REPORTPOL_SUBCONTAINER_LABEL", "Include &Subcontainers" },
		{ "REPORTPOL_EFFECTIVE_POLICIES", "&Effective Policies Report"},
		{ "REPORTPOL_PACKAGE_ASSOCIATION", "&Package Association Report"},
		
		{ "WSGROUP_MIGRATION_SNAPIN_LABEL", "Migrate Legacy &Workstation Groups" },
		{ "WSGROUP_MIGRATION_SNAPIN_NAME", "Migrate Workstation Groups" },
		{ "WSGROUP_MIGRATION_SNAPIN_DESCRIPTION", "Migrate Workstation Groups" },
		{ "WSGROUP_MIGRATION_DLG_TITLE", "Migrate Workstation Groups"},
		{ "WSGROUP_MIGRATION_CONTAINER_TEXT", "&Migrate from:"},
		{ "WSGROUP_MIGRATION_SUBCONTAINER_LABEL", "Include &Subcontainers" },
		{ "WSGROUP_MIGRATION_PREVIEW_LABEL", "&Preview Only" },
				
		{ "Snapin-Collection-Name", "ZENworks Desktop Management" },
		{ "Snapin-Collection-Description", "ZENworks Desktop Management snapins for configuring "
				+ "policy settings" },
		{ "Snapin-Collection-Copyright", "Copyright (c) 1997-2004 Example Vendor, Inc.  All Rights Reserved." },
		{ "Snapin-Collection-Vendor-Name", "Example Vendor, Inc." },
		{ "Snapin-Collection-Vendor-Address",
				"100 Sample Street, Anytown, ST  00000-0000" },
		{ "Snapin-Collection-Vendor-Support-URL", "support.vendor.example" },
		{ "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" }
	};
	
} // end class packageUtilsResourceBundle
