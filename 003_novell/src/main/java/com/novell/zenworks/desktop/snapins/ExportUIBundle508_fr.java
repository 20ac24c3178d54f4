/*
 * Provides the French texts of the export dialog in a ListResourceBundle, one row per UI string,
 * keyed like the German and Spanish tables. Callers reach them through ResourceBundle lookup by
 * key; getContents gives the static contents table to the library, which copies the pairs into its
 * own map on the first lookup.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Export Status Details text that is used by the UI
 */
public class ExportUIBundle508_fr extends ListResourceBundle {
	
	/**
	 * The returned array is the class's own static field, so nothing here guards it against
	 * changes by a caller.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
    final static Object[][] contents = {
		{ "OK508_Name",            "Bouton Exporter les d\u00e9tails de l'\u00e9tat" },
		{ "OK508_Description",        "Exporter les d\u00e9tails de l'\u00e9tat affich\u00e9s dans le fichier cible."},		
		{ "Cancel508_Name",        "Bouton Annuler" },
		{ "Cancel508_Description",        "Annuler l'exportation."},		
		{ "Browse508_Name",        "Bouton Parcourir les r\u00e9pertoires" },
		{ "Browse508_Description",        "Parcourir les r\u00e9pertoires pour s\u00e9lectionner le r\u00e9pertoire cible pour le fichier d'exportation."},			
		{ "Export508_Dialog_Name", "Exporter"},
		{ "Export508_Dialog_Description", "Exporter les d\u00e9tails de l'\u00e9tat affich\u00e9s dans un fichier dont les valeurs sont s\u00e9par\u00e9es par une virgule ou par une tabulation."},
		{ "ExportFileType508",  "&Type de fichier d'exportation :"},
		{ "ExportFileType508_Name",  "Type de fichier d'exportation"},
		{ "ExportFileType508_Description",  "Type de fichier d'exportation dont les valeurs sont s\u00e9par\u00e9es par une virgule ou par une tabulation."},
		{ "ExportFileType508_Combo_Name",  "Types de fichiers d'exportation pris en charge"},
		{ "ExportFileType508_Combo_Description",  "Liste des types de fichiers d'exportation dont les valeurs sont s\u00e9par\u00e9es par une virgule et par une tabulation."},		
		{ "FileName508",    "&Nom de fichier\u00a0:" },
		{ "FileName508_Name",    "Nom du fichier d'exportation" },
		{ "FileName508_Description",    "Nom du fichier qui stockera les donn\u00e9es d'exportation." },
		{ "InvalidFileName508_Name", "Erreur lors de la cr\u00e9ation du fichier d'exportation"},
		{ "InvalidFileName508_Description", "Nom de fichier non valide, droits insuffisants ou \u00e9chec de la cr\u00e9ation du fichier d'export."},				
		{ "ConfirmFile_Name", "le fichier d'export sera \u00e9cras\u00e9 si vous continuez. Cliquez sur Oui pour confirmer l'\u00e9crasement." },
		{ "ConfirmFile_Description", "le fichier d'export sera \u00e9cras\u00e9 si vous continuez. Cliquez sur Oui pour confirmer l'\u00e9crasement." },
		};
}
