/*
 * Supplies the French export dialog strings, served as a ListResourceBundle from the pairs
 * getContents returns.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class ExportUIBundle_fr extends ListResourceBundle 
{
	public Object[][] getContents()	{
		return contents;
	}

	/**
	 * The & markers fall on different letters in each locale, here n in A&nnuler and A in &Aide.
	 * The two field labels keep the French space before the colon, as in "Nom de fichier :".
	 */
	final static Object[][] contents = 
	{		
		{"CSV",						"CSV"},
		{"TAB",						"TAB"},

		{"OK",						"&OK"},               // OK
		{"Cancel",					"A&nnuler"},           // Cancel
		{"Help",					"&Aide"},           // Help
		{"Browse",					"&Parcourir..."},             // and &Browse with 3 trailing periods for dialog

		{"Title_Export",			"Exporter"},            // Export

		{"ExportFileType",			"Type de fichier d'exportation :"},          // Export File Type
		{"FileName",				"Nom de fichier :"},               // File Name		

		{"InvalidFileName",			"Nom de fichier non valide, droits insuffisants ou échec de la création de fichier"},
		{"ConfirmFile",				"le fichier d'export sera écrasé si vous continuez. Cliquez sur Oui pour confirmer l'écrasement."},
	};
}
