/*
 * Supplies Portuguese texts for the roaming profile snap-in under the default bundle's keys;
 * getBundle chooses it for a Portuguese locale.
 */
package com.novell.admin.snapins.RoamProf;

import java.util.ListResourceBundle;

public class RoamProfResourceBundle_pt extends ListResourceBundle {
	/**
	 * Empty method with no effect on lookups.
	 */
	public void vcInit()
	{
	}
    /**
     * ROAM_PROF_MENU and ROAM_PROF_DESCRIPTION share one text here, and the ampersand in RP_PATH
     * moves to the first letter, giving &Caminho: instead of the default P&ath:.
     */
    private static final Object[][] contents = {
    {"ROAM_PROF_PAGE", 		"Preferências de Desktop"},
    {"ROAM_PROF_MENU", 		"Perfis de Roaming"},
    {"ROAM_PROF_DESCRIPTION",	"Perfis de Roaming"},
    {"RP_MAIN_ENABLE", 				"Per&fis de Roaming"},
    {"RP_ENABLE_STORAGE", 			"&Habilitar Armazenamento de Perfis de Roaming"},
    {"RP_OVERRIDE_TERMINAL_SERVER",	"S&obregravar Caminho de Perfil do Terminal Server"},
    {"RP_STORE_USER_HOME", 			"&Armazenar Perfil do Usuário no Diretório Pessoal"},
    {"RP_FIND_NETWARE_DIR", 		"Armazenar &Perfil do Usuário no Diretório da Rede"},
    {"RP_PATH", 					"&Caminho:"},



	{"Snapin-Collection-Name",        "Snap-in de Política de Perfil de Mobilidade da Examplesoft"},
    {"Snapin-Collection-Description", "Snap-ins para gerenciar Preferências de Desktop e outras configurações"},
    {"Snapin-Collection-Copyright",         "Copyright (c) 1997-2004 Examplesoft, Inc. Todos os direitos reservados."},
    {"Snapin-Collection-Vendor-Name",       "Examplesoft, Inc."},
    {"Snapin-Collection-Vendor-Address",	"100 Example Road, Springfield, EX  00000"},
    {"Snapin-Collection-Vendor-Support-URL","www.examplesoft.example/products/support"},
    {"Snapin-Collection-Vendor-Support-Phone","1-800-555-0100"},

   };

   /**
    * Returns the same static array on every call; ListResourceBundle reads it to answer key
    * requests.
    */
   public Object[][] getContents() {
      return contents;
   }
}
