/*
 * Supplies French text for java.util.ResourceBundle: getBundle finds this class for a French
 * locale because its name is the base name plus _fr. The library calls getContents once, on the
 * first lookup, and copies the pairs into its own table; any key absent here is looked up in the
 * parent bundle.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * French resource bundle for the Custom Viewer UI strings
 * (query results, sort and export dialogs).
 */
public class CustomViewer_ResourceBundle_fr extends ListResourceBundle {

	private final static Object[][] m_contents = {
		{ "HELP", "&Aide" },
		{ "CLOSE", "&Fermer" },
		{ "NEXT", "Sui&vant" },
		{ "PREVIOUS", "&Pr\u00e9c\u00e9dent" },
		{ "SORT", "&Trier..." },
		{ "EXPORT", "E&xporter..." },
		{ "QUERY_RESULTS_DLG_TITLE", "R\u00e9sultats de la requ\u00eate" },		
		{ "CV_QRESULTS_NODATA_MSG", "Cette vue ne contient pas de donn\u00e9e" },
		{ "OK", "OK" },
		{ "CANCEL", "Annuler" },
		{ "DBDOWN_MSG", "Impossible de se connecter \u00e0 la base de donn\u00e9es" },
		{ "SORT_DIALOG_TITLE", "Trier les donn\u00e9es" },
		{ "NONE", "(aucun)" },
		{ "ASCENDING_BUTTON_1", "&Croissant" },
		{ "DESCENDING_BUTTON_1", "&D\u00e9croissant" },
		{ "ASCENDING_BUTTON_2", "C&roissant" },
		{ "DESCENDING_BUTTON_2", "D\u00e9cr&oissant" },
		{ "ASCENDING_BUTTON_3", "Croiss&ant" },
		{ "DESCENDING_BUTTON_3", "D\u00e9croissan&t" },
		{ "PANEL_HEADER1", "Trier par" },
		{ "PANEL_HEADER2", "puis par" },
		{ "COMBO_BOX_LABEL1", "&Colonne" },
		{ "COMBO_BOX_LABEL2", "C&olonne" },
		{ "COMBO_BOX_LABEL3", "Col&onne" },
		{ "WRONG_SELECTION", "S\u00e9lection non valide. V\u00e9rifiez les \nnoms de colonne que vous avez choisis" },
		{ "EXPORT_DIALOG_TITLE", "Exporter les r\u00e9sultats" },
		{ "EXPORT_DIALOG_XML_TYPE_DESC", "Fichier XML (.xml)" },
		{ "CV_EXP_STOP", "&Arr\u00eater" },
		{ "CV_CANCEL_EXP_MESSAGE", "L'op\u00e9ration d'exportation de vue est en cours..." },
		{ "CV_EXP_CANCELLING_MSG", "Annulation de l'exportation..." },
		{ "CV_EXP_COMPLETED_MSG", "Exportation termin\u00e9e" },
		{ "CV_EXP_FILE_EXIST_MSG", "Le fichier existe d\u00e9j\u00e0. Voulez-vous\nremplacer la requ\u00eate existante ?" },
		{ "CV_EXP_FILE_NOT_XML_MSG", "Le fichier ne poss\u00e8de pas une\nextension valide pour l'exportation" }
	     };
	
	
	/**
	 * Returns the one static array on every call; nothing is built per call.
	 */
	protected Object[][] getContents() { return m_contents; }
}
