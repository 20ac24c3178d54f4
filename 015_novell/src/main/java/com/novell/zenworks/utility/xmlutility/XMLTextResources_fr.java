package com.novell.zenworks.utility.xmlutility;

import java.util.ListResourceBundle;

/**
 * This is the properties resource bundle for the XMLTextFileSerializer class where all of the text
 * used by the GUI resides in an external file so that it can be I18nized.
 */
public class XMLTextResources_fr extends ListResourceBundle {
	//     Properties.
	private static final Object[][] m_contents = {
			// LOCALIZE THIS

			{"WRITE_TO_TEXT_FILE", "WRITE_TO_TEXT_FILE"},
			{"TEXT_FILE_HEADER", "\"Nom_du_module\",\"Gravit\u00e9\",\"Date_Heure\",\" Intitul\u00e9_message\",\"Texte_message\",\"Nom_DN\",\"Infos_sp\u00e9cifiques\""},

	};

	/**
	 * Return the contents array
	 *
	 * @return the contents
	 */
	protected Object[][] getContents() {
		// The header has the same seven columns in the same order as the other locales. Only the
		// titles are translated, with accents written as Unicode escapes.
		return m_contents;
	}
}
