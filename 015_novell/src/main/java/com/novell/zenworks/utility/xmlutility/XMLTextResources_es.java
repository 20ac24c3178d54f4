package com.novell.zenworks.utility.xmlutility;

import java.util.ListResourceBundle;

/**
 * This is the properties resource bundle for the XMLTextFileSerializer
 */
public class XMLTextResources_es extends ListResourceBundle {
	//     Properties.
	private static final Object[][] m_contents = {
			// LOCALIZE THIS

			{"WRITE_TO_TEXT_FILE", "WRITE_TO_TEXT_FILE"},
			{"TEXT_FILE_HEADER", "\"Nombre_del_m\u00f3dulo\",\"Gravedad\",\"Fecha_Hora\",\" Etiqueta_del_mensaje\",\"Texto_del_mensaje\",\"Nombre_DN\",\"Informaci\u00f3n_espec\u00edfica\""},

	};

	/**
	 * Return the contents array
	 *
	 * @return the contents
	 */
	protected Object[][] getContents() {
		// The static array is shared by all instances. ListResourceBundle reads it into its own
		// map on first lookup.
		return m_contents;
	}
}
