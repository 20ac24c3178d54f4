package com.novell.zenworks.utility.xmlutility;

import java.util.ListResourceBundle;

/**
 * This is the properties resource bundle for the XMLTextFileSerializer class where all of the text
 * used by the GUI resides in an external file so that it can be I18nized.
 */
public class XMLTextResources_de extends ListResourceBundle {
	//     Properties.
	private static final Object[][] m_contents = {
			// LOCALIZE THIS

			{"WRITE_TO_TEXT_FILE", "WRITE_TO_TEXT_FILE"},
			{"TEXT_FILE_HEADER", "\"Modulname\",\"Schwierigkeitsgrad\",\"Datum_Uhrzeit\",\" Nachrichtenkennzeichnung\",\"Nachrichtentext\",\"DN-Name\",\"Spezielle_Infos\""},
	};

	/**
	 * Return the contents array
	 *
	 * @return the contents
	 */
	protected Object[][] getContents() {
		// TEXT_FILE_HEADER holds seven quoted, comma-separated column titles, and the escaped
		// quotes are part of the value. WRITE_TO_TEXT_FILE is left equal to its key.
		return m_contents;
	}
}
