/*
 * Supplies this package's English display text as a fixed table of key and string pairs that
 * ListResourceBundle looks up by key. Among them are generalKey, statusKey, policyPageNameKey and
 * policyPageDesKey, the keys ZFSPolicyPageSnapin passes to Res.getString.
 */
package com.novell.application.servman.admin.ndssnapins.classes.zfspolicy;

import java.util.ListResourceBundle;

/**
 * getContents returns the shared static array itself, and ListResourceBundle builds its lookup
 * table from it. Each key must be unique. If a key appears in neither this table nor a parent
 * bundle, ResourceBundle.getString throws MissingResourceException.
 */
public class ZFSPolicyResourceBundle extends ListResourceBundle {
	/**
	 * Returns the String key/value pairs of this bundle.
	 *
	 * @return	An array of objects which represents a key-value mapping.
	 */
	public Object[][] getContents()	{ return contents;	}

	// PRIVATE DATA CONSTANTS
	static private final Object[][] contents = {
		// LOCALIZE THE FOLLOWING
		{ "TAB_NAME",							"ZENworks Server Management" },
		{ "MENU_NAME",							"Configuration" },

		{ "SNAPIN_DESC",					 	"ZENworks Server Management Policy" },
		{ "SNAPIN_NAME",						"ZENworks Server Management Policy" },

		{ "TAB_PORT_NAME", 						"ZENworks Server Management Port Configuration" },
		{ "MENU_PORT_NAME", 					"Port Configuration" },

		{ "SNAPIN_PORT_DESC", 					"ZENworks Server Management Port Policy" },
		{ "SNAPIN_PORT_NAME", 					"ZENworks Server Management Port Policy" },

		{ "CLICK_NEXT",							"To continue, click Next." },
		{ "CLOSE",		 						"Close" },
		{ "HELP",								"Help" },

		{ "generalKey", "General" },
		{ "statusKey", "Messaging" },
		{ "policyPageNameKey", "Status Page for ZFS Policies" },
		{ "policyPageDesKey", "Setting that control the reporting of status" },
		{ "USE_DEFAULTS_LABEL",	"&Use default settings" },
		{ "CONSOLE_PROMPT_LABEL",	"&Console prompt:" },
		{ "WORK_PATH_LABEL",	"&Working directory:" },
	  	{ "PURGE_LABEL",	"Purge &database entries older than" },
		{ "DAYS_LABEL",	"days" },
		{ "ZWSPORT_LABEL",	"ZENworks Web Server port number:" },


		{ "Snapin-Collection-Name", "ZENworks\u00AE Server Management" },
		{ "Snapin-Collection-Description", "Snapins for administering ZENworks Server Management" },
		{ "Snapin-Collection-Copyright", "Copyright (c) 1997-2006 Example Software, Inc.  All Rights Reserved." },
		{ "Snapin-Collection-Vendor-Name", "Example Software, Inc." },
		{ "Snapin-Collection-Vendor-Address", "100 Example Way, Springfield, ST  00000-0000" },
		{ "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/zenworks" },
		{ "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" }
	};
}
