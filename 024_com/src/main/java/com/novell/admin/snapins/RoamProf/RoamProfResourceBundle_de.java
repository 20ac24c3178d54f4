/*
 * Holds German texts for the same sixteen keys as the default bundle. ResourceBundle.getBundle
 * picks this class for a German locale and falls back to the default class for any key it cannot
 * find.
 */
package com.novell.admin.snapins.RoamProf;

import java.util.ListResourceBundle;

public class RoamProfResourceBundle_de extends ListResourceBundle {
	/**
	 * Empty body: calling it leaves the bundle unchanged.
	 */
	public void vcInit()
	{
	}
    /**
     * The & in each label sits before a letter of the translated word, so its position differs
     * from the default bundle; for example, RP_PATH is P&fad: here and P&ath: there.
     */
    private static final Object[][] contents = {
    {"ROAM_PROF_PAGE", 		"Desktop-Standardeinstellungen"},
    {"ROAM_PROF_MENU", 		"Zentral gespeicherte Profile"},
    {"ROAM_PROF_DESCRIPTION",	"Roaming-Profile"},
    {"RP_MAIN_ENABLE", 				"&Zentral gespeicherte Profile"},
    {"RP_ENABLE_STORAGE", 			"Speicherung von zentralen Profilen a&ktivieren"},
    {"RP_OVERRIDE_TERMINAL_SERVER",	"&Terminalserver-Profilpfad überschreiben"},
    {"RP_STORE_USER_HOME", 			"&Benutzerprofil in Benutzerbasisverzeichnis speichern"},
    {"RP_FIND_NETWARE_DIR", 		"Benutzerprofil an &Netzwerkverzeichnisstandort speichern"},
    {"RP_PATH", 					"P&fad:"},



   {"Snapin-Collection-Name",             "Examplesoft-Richtlinien-Snapin für zentral gespeicherte Profile"},
   {"Snapin-Collection-Description",      "Snapins zur Verwaltung von Desktop- und anderen Einstellungen"},
   {"Snapin-Collection-Copyright",        "Copyright (c) 1997-2004 Examplesoft, Inc. Alle Rechte vorbehalten."},
   {"Snapin-Collection-Vendor-Name",      "Examplesoft, Inc."},
   {"Snapin-Collection-Vendor-Address",	  "100 Example Road, Springfield, EX  00000, USA"},
   {"Snapin-Collection-Vendor-Support-URL","www.examplesoft.example/products/support"},
   {"Snapin-Collection-Vendor-Support-Phone","1-800-555-0100"},

   };

   public Object[][] getContents() {
      return contents;
   }
}
