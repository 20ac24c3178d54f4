/*
 * Provides the French wording for the export dialog's buttons, file-type list, file-name field and
 * invalid-file error as a ListResourceBundle. The base class reads the static table returned by
 * getContents and serves getString calls from it.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Picked for French locales by the _fr suffix under the ResourceBundle naming rule for base name
 * ExportUIBundle508.
 */
public class ExportUIBundle508_fr extends ListResourceBundle
{
	/**
	 * Exposes the shared static table; the base class owns the key lookup built from it.
	 */
	public Object[][] getContents() { return contents; }

	static final Object[][] contents =
	{
		/* 508 Export button */
		{"OK508_Name", "Bouton Exporter les d\u00e9tails de l'\u00e9tat"},
		{"OK508_Description", "Exporter les d\u00e9tails de l'\u00e9tat affich\u00e9s dans le fichier cible."},

		/* 508 Cancel button */
		{"Cancel508_Name", "Bouton Annuler"},
		{"Cancel508_Description", "Annuler l'exportation."},

		/* 508 Browse button */
		{"Browse508_Name", "Bouton Parcourir les r\u00e9pertoires"},
		{"Browse508_Description", "Parcourir les r\u00e9pertoires pour s\u00e9lectionner le r\u00e9pertoire cible pour le fichier d'exportation."},

		/* 508 Export Dialog */
		{"Export508_Dialog_Name", "Exporter"},
		{"Export508_Dialog_Description", "Exporter les d\u00e9tails de l'\u00e9tat affich\u00e9s dans un fichier dont les valeurs sont s\u00e9par\u00e9es par une virgule ou par une tabulation."},

		/* 508 Export file type drop down */
		{"ExportFileType508", "&Type de fichier d'exportation :"},
		{"ExportFileType508_Name", "Type de fichier d'exportation"},
		{"ExportFileType508_Description", "Type de fichier d'exportation dont les valeurs sont s\u00e9par\u00e9es par une virgule ou par une tabulation."},

		/* 508 Export file type drop down options */
		{"ExportFileType508_Combo_Name", "Types de fichiers d'exportation pris en charge"},
		{"ExportFileType508_Combo_Description", "Liste des types de fichiers d'exportation dont les valeurs sont s\u00e9par\u00e9es par une virgule et par une tabulation."},

		/* 508 Export File name text box */
		{"FileName508", "&Nom de fichier\u00a0:"},
		{"FileName508_Name", "Nom du fichier d'exportation"},
		{"FileName508_Description", "Nom du fichier qui stockera les donn\u00e9es d'exportation."},

		/* 508 Invalid file dialog name and description */
		{"InvalidFileName508_Name", "Erreur lors de la cr\u00e9ation du fichier d'exportation"},
		{"InvalidFileName508_Description", "Nom de fichier non valide ou droits insuffisants pour cr\u00e9er le fichier d'exportation."},

	};
}
