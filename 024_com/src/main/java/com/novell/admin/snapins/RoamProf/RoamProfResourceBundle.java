/*
 * Supplies the default texts of the roaming profile snap-in as key/text rows. ResourceBundle
 * lookups resolve a key here when no locale-specific subclass in this package holds it, and those
 * subclasses reuse the same keys.
 */
package com.novell.admin.snapins.RoamProf;

import java.util.ListResourceBundle;

public class RoamProfResourceBundle extends ListResourceBundle {
	public void vcInit()
	{
	}
    /**
     * Each row pairs a lookup key with its display text. Code fetches values by key, so a renamed
     * key fails to resolve in every locale, while the text itself may change freely.
     */
    private static final Object[][] contents = {
    {"ROAM_PROF_PAGE", 		"Desktop Preferences"},
    {"ROAM_PROF_MENU", 		"Roaming Profiles"},
    {"ROAM_PROF_DESCRIPTION",	"Profiles for Roaming"},
    {"RP_MAIN_ENABLE", 				"&Roaming Profiles"},
    {"RP_ENABLE_STORAGE", 			"&Enable Storage of Roaming Profiles"},
    {"RP_OVERRIDE_TERMINAL_SERVER",	"&Override Terminal Server Profile Path"},
    {"RP_STORE_USER_HOME", 			"Store &User Profile in User Home Directory"},
    {"RP_FIND_NETWARE_DIR", 		"Store User &Profile in Network Directory location"},
    {"RP_PATH", 					"P&ath:"},



   {"Snapin-Collection-Name",             "Examplesoft Roaming Profile Policy Snapin"},
   {"Snapin-Collection-Description",      "Snapins for managing Desktop Preferences and other settings"},
   {"Snapin-Collection-Copyright",        "Copyright (c) 1997-2004 Examplesoft, Inc.  All Rights Reserved."},
   {"Snapin-Collection-Vendor-Name",      "Examplesoft, Inc."},
   {"Snapin-Collection-Vendor-Address",	  "100 Example Road, Springfield, EX  00000"},
   {"Snapin-Collection-Vendor-Support-URL","www.examplesoft.example/products/support"},
   {"Snapin-Collection-Vendor-Support-Phone","1-800-555-0100"},

   };

   public Object[][] getContents() {
      return contents;
   }
}
