/*
 * Holds the French strings for the workstation object scan settings page, which
 * ResourceBundle.getBundle selects for a French locale through the _fr suffix on the class name.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_OBJ_Resources_fr extends ListResourceBundle
{
	/**
	 * The first column is the lookup key and is shared with the other languages. The \n\n inside
	 * FULL_SCAN_TXT puts a blank line between its two sentences, and each joined piece carries its
	 * own trailing space.
	 */
	private static final Object[][] m_contents =
	{
		{ "Key_Str_HelpSet", "novellzeninven" },
		{ "Key_Str_HelpFile", "workstation_object_property" },
		{ "FILE_NAME_LBL", "Nom du fichier pour l'analyse :" },
		{ "FILE_NAME_TITLE", "Nom du fichier pour l'analyse" },
		{ "FILE_NAME_TXT",
			"Le fichier .STR contient les informations d'inventaire du " +
			"poste de travail." },

		{ "FULL_SCAN_LBL", "Lancer l'analyse complète" },
		{ "FULL_SCAN_TITLE", "Configuration de l'analyse" },
		{ "FULL_SCAN_TXT",
			"Si vous choisissez une analyse complète, les programmes d'analyse " +
			"transmettent la totalité des informations d'inventaire de poste " +
			"de travail. \n\n" +
			"Dans le cas contraire, les programmes d'analyse envoient " +
			"uniquement les données d'analyse des postes de travail ayant subi " +
			"des modifications." },
		{ "TAB_NAME", "Objet Poste de travail" },
		{ "MENU_NAME", "Configuration de l'analyse du poste de travail" },
		{ "SNAPIN_NAME", "Snap-in Objet Poste de travail" },
		{ "SNAPIN_DESCR", "Description du snap-in Objet Poste de travail" } };

	/**
	 * ListResourceBundle reads this once and keeps its own map of the pairs.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
