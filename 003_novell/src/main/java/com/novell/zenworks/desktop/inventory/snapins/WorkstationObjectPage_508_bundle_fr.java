/*
 * Supplies French text for the WorkstationObjectPage_508_bundle family. ResourceBundle.getBundle
 * selects it for French locales because of the _fr suffix in the class name, and any key missing
 * here is looked up in the parent bundle.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WorkstationObjectPage_508_bundle_fr extends ListResourceBundle
{
    /**
     * Holds 14 {key, text} pairs. The apostrophes in the French text need no escaping inside Java
     * string literals. A duplicated key would keep only its last text once the pairs are loaded
     * into the lookup map.
     */
    private static final Object contents[][] = { 
		// Translated strings
		{ "WO_SCAN_FILE_NAME_LABEL", "Nom du fichier d'analyse." },
		{ "WO_SCAN_FILE_NAME_LABEL_DESCRIPTION", "Nom du fichier d'analyse du poste de travail." },
        { "WO_SCAN_FILE_PANEL_NAME", "Panneau de configuration de l'analyse." },
        { "WO_SCAN_FILE_PANEL_DESCRIPTION", "Le choix d'une analyse complète force les programmes d'analyse à transmettre l'intégralité des informations relatives à l'inventaire des postes de travail. Sinon, les programmes d'analyse envoient les données d'analyse des postes de travail qui ont été modifiés." },
        { "WO_SCAN_FILE_TF_NAME", "Nom du fichier d'analyse." },		
        { "WO_SCAN_FILE_TF_DESCRIPTION", "Le fichier .STR contient les informations relatives à l'inventaire du poste de travail." },
        { "WO_FULL_SCAN_CHK_NAME", "Démarrer l'analyse complète." },
        { "WO_FULL_SCAN_CHK_DESCRIPTION", "Si vous sélectionnez l'option Analyse complète, une analyse complète du poste de travail sera forcée." },
        { "WO_FULL_PANEL_NAME", "Panneau de l'analyse complète." },
        { "WO_FULL_PANEL_DESCRIPTION", "Configurer l'analyse complète." },
		{ "WO_FULL_SCAN_TA_NAME", "Analyse complète." },
		{ "WO_FULL_SCAN_TA_DESCRIPTION", "Forcer l'analyse complète ici." },
        { "WO_FULL_SCAN_MAIN_PANEL_NAME", "Panneau principal pour la configuration de l'analyse du poste de travail." },
        { "WO_FULL_SCAN_MAIN_PANEL_DESCRIPTION", "Configurer l'analyse complète pour le poste de travail." },
         
	};
    
	

	protected Object[][] getContents() 
	{
		// Gives ListResourceBundle the shared static table, which it reads once to answer later
		// getString calls.
		return contents;
	}
}
