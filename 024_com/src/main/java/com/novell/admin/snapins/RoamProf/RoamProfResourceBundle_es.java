/*
 * Gives Spanish texts for the keys of the default bundle, one row per key, so a Spanish locale
 * resolves every key here without falling back to the default class.
 */
package com.novell.admin.snapins.RoamProf;

import java.util.ListResourceBundle;

public class RoamProfResourceBundle_es extends ListResourceBundle {
	/**
	 * Does nothing; the texts come from the contents table, not from this method.
	 */
	public void vcInit()
	{
	}
    private static final Object[][] contents = {
    {"ROAM_PROF_PAGE", 		"Preferencias del escritorio"},
    {"ROAM_PROF_MENU", 		"Perfiles errantes"},
    {"ROAM_PROF_DESCRIPTION",	"Perfiles para errar"},
    {"RP_MAIN_ENABLE", 				"&Perfiles errantes"},
    {"RP_ENABLE_STORAGE", 			"&Habilitar almacenamiento de perfiles errantes"},
    {"RP_OVERRIDE_TERMINAL_SERVER",	"&Sobreescribir la vía del perfil del Terminal Server"},
    {"RP_STORE_USER_HOME", 			"&Almacenar perfil de usuario en el directorio personal del mismo"},
    {"RP_FIND_NETWARE_DIR", 		"Almacenar el per&fil del usuario en un directorio de la red"},
    {"RP_PATH", 					"&Vía:"},



	{"Snapin-Collection-Name",        "Integrable de la directiva de perfil errante de Examplesoft"},
    {"Snapin-Collection-Description", "Integrables para la gestión de preferencias de escritorio y otros ajustes"},
    {"Snapin-Collection-Copyright",         "Copyright (c) 1997-2004 Examplesoft, Inc. Reservados todos los derechos."},
    {"Snapin-Collection-Vendor-Name",       "Examplesoft, Inc."},
    {"Snapin-Collection-Vendor-Address",	"100 Example Road, Springfield, EX 00000"},
    {"Snapin-Collection-Vendor-Support-URL","www.examplesoft.example/products/support"},
    {"Snapin-Collection-Vendor-Support-Phone","1-800-555-0100"},


   };

   /**
    * ListResourceBundle reads this array to build its key lookup, so the same static rows serve
    * every call, and the order of the rows does not matter to lookups.
    */
   public Object[][] getContents() {
      return contents;
   }
}
