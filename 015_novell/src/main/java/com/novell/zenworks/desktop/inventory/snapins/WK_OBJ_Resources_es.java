/*
 * Gives the Spanish strings for the workstation object scan settings page.
 * ResourceBundle.getBundle chooses this class for a Spanish locale by its _es suffix, and
 * ListResourceBundle loads the table below through getContents.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_OBJ_Resources_es extends ListResourceBundle
{
	/**
	 * Keys must match those in the other language bundles. In FULL_SCAN_TXT the pieces are joined
	 * into one string, and \n\n splits it into two paragraphs with a blank line between them.
	 */
	private static final Object[][] m_contents =
	{
		{ "Key_Str_HelpSet", "novellzeninven" },
		{ "Key_Str_HelpFile", "workstation_object_property" },
		{ "FILE_NAME_LBL", "Nombre del archivo de exploración:" },
		{ "FILE_NAME_TITLE", "Nombre del archivo de exploración" },
		{ "FILE_NAME_TXT",
			"El archivo .STR contiene la información de inventario de la estación de trabajo." },

		{ "FULL_SCAN_LBL", "Inicie la exploración completa" },
		{ "FULL_SCAN_TITLE", "Configuración de exploración" },
		{ "FULL_SCAN_TXT",
			"La selección de una exploración completa refuerza " +
			"los programas de exploración para transmitir la " +
			"información de inventario completa de las estaciones " +
			"de trabajo. \n\n" +
			" De lo contrario, los programas de exploración " +
			"envían datos de exploración de las estaciones de " +
			"trabajo que se han modificado." },
		{ "TAB_NAME", "Objeto Estación de trabajo" },
		{ "MENU_NAME", "Configuración de exploración de la estación de trabajo" },
		{ "SNAPIN_NAME", "Integrable del objeto Estación de trabajo" },
		{ "SNAPIN_DESCR", "Descripción de la integración del objeto Estación de trabajo" } };

	/**
	 * Called by ListResourceBundle when the first key is looked up; a null entry makes that call
	 * fail.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
