package com.novell.zenworks.utility.xmlutility;

import java.util.ListResourceBundle;

/**
 * This is the properties resource bundle for the XMLTextFileSerializer class where all of the text
 * used by the GUI resides in an external file so that it can be I18nized.
 */
public class XMLTextResources_it extends ListResourceBundle {
	//     Properties.
	private static final Object[][] m_contents = {
			// LOCALIZE THIS

			{"WRITE_TO_TEXT_FILE", "WRITE_TO_TEXT_FILE"},
			{"TEXT_FILE_HEADER", "\"Nome modulo\",\"Gravit\u00e0\",\"Data_Ora\",\" Tag_Messaggio\",\"Testo_Messaggio\",\"Nome_DN\",\"Info_Specifiche\""},

	};

	/**
	 * Return the contents array
	 *
	 * @return the contents
	 */
	protected Object[][] getContents() {
		// This is protected, as ListResourceBundle declares it. A null key or value in this array
		// makes the first lookup throw NullPointerException.
		return m_contents;
	}
}
