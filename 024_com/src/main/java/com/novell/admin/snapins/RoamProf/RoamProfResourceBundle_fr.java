/*
 * Provides French texts under the keys used by the default bundle, so a French locale resolves the
 * roaming profile page, menu and option labels in French.
 */
package com.novell.admin.snapins.RoamProf;

import java.util.ListResourceBundle;

public class RoamProfResourceBundle_fr extends ListResourceBundle {
	public void vcInit()
	{
	}
    /**
     * ROAM_PROF_MENU and ROAM_PROF_DESCRIPTION carry the same French text, but they are still
     * separate keys, so each must stay in the table for its own lookup to succeed here.
     */
    private static final Object[][] contents = {
    {"ROAM_PROF_PAGE", 		"Préférences du bureau"},
    {"ROAM_PROF_MENU", 		"Profils mobiles"},
    {"ROAM_PROF_DESCRIPTION",	"Profils mobiles"},
    {"RP_MAIN_ENABLE", 				"Pro&fils mobiles"},
    {"RP_ENABLE_STORAGE", 			"Activer le stockage des profils &mobiles"},
    {"RP_OVERRIDE_TERMINAL_SERVER",	"&Remplacer le chemin d'accès au profil Terminal Server"},
    {"RP_STORE_USER_HOME", 			"&Stocker le profil de l'utilisateur dans son répertoire privé"},
    {"RP_FIND_NETWARE_DIR", 		"Stocker le profil de l'utilisateur dans &un répertoire réseau"},
    {"RP_PATH", 					"Chemin &d'accès :"},



	{"Snapin-Collection-Name",        "Snap-in de la règle de profil mobile Examplesoft"},
    {"Snapin-Collection-Description", "Snap-in de gestion des préférences du bureau et d'autres paramètres"},
    {"Snapin-Collection-Copyright",         "Copyright (c) 1997-2004 Examplesoft, Inc. Tous droits réservés."},
    {"Snapin-Collection-Vendor-Name",       "Examplesoft, Inc."},
    {"Snapin-Collection-Vendor-Address",	"100 Example Road, Springfield, EX  00000"},
    {"Snapin-Collection-Vendor-Support-URL","www.examplesoft.example/products/support"},
    {"Snapin-Collection-Vendor-Support-Phone","1-800-555-0100"},

   };

   /**
    * Hands ListResourceBundle the shared static table that it turns into its key lookup.
    */
   public Object[][] getContents() {
      return contents;
   }
}
