/*
 * Provides the Italian strings for the workstation object scan settings page, matched by
 * ResourceBundle.getBundle to an Italian locale through the _it suffix.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_OBJ_Resources_it extends ListResourceBundle
{
	/**
	 * The key and text pairs are loaded once by ListResourceBundle. Keys repeat those of the other
	 * bundles, and \n\n in FULL_SCAN_TXT separates its two paragraphs with a blank line.
	 */
	private static final Object[][] m_contents =
	{
		{ "Key_Str_HelpSet", "novellzeninven" },
		{ "Key_Str_HelpFile", "workstation_object_property" },
		{ "FILE_NAME_LBL", "Nome del file di scansione:" },
		{ "FILE_NAME_TITLE", "Nome del file di scansione" },
		{ "FILE_NAME_TXT", "Il file .STR contiene le informazioni di inventario della workstation." },

		{ "FULL_SCAN_LBL", "Avvia scansione completa" },
		{ "FULL_SCAN_TITLE", "Configurazione della scansione" },
		{ "FULL_SCAN_TXT",
			"Se si sceglie di eseguire una scansione completa, i " +
			"programmi di scansione inviano le informazioni di inventario " +
			"complete delle workstation. \n\n" +
			" Altrimenti i programmi di scansione inviano i dati di " +
			"scansione delle workstation che sono stati modificate." },

		{ "TAB_NAME", "Oggetto workstation" },
		{ "MENU_NAME", "Configurazione della scansione della workstation" },
		{ "SNAPIN_NAME", "Snap-in per l'oggetto Workstation" },
		{ "SNAPIN_DESCR", "Descrizione dello snap-in per l'oggetto Workstation" } };

	/**
	 * Only the bundle machinery calls this; a null key or value in the table makes it throw
	 * NullPointerException.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
