package com.novell.zenworks.utility.xmlutility;

import java.util.ListResourceBundle;

/**
 * This is the properties resource bundle for the XMLTextFileSerializer class where all of the text
 * used by the GUI resides in an external file so that it can be I18nized.
 */
public class XMLTextResources_pt extends ListResourceBundle {
	//     Properties.
	private static final Object[][] m_contents = {
			// LOCALIZE THIS

			{"WRITE_TO_TEXT_FILE", "WRITE_TO_TEXT_FILE"},
			{"TEXT_FILE_HEADER", "\"Nome_do_M\u00f3dulo\",\"Severidade\",\"Data_Hor\u00e1rio\",\" Indicador_da_Mensagem\",\"Texto_da_Mensagem\",\"Nome_DN\",\"Info_Espec\u00edficas\""},

	};

	/**
	 * Return the contents array
	 *
	 * @return the contents
	 */
	protected Object[][] getContents() {
		// Keys are matched case-sensitively. A key not listed here falls back to the parent
		// bundle, and MissingResourceException is thrown only if none has it.
		return m_contents;
	}
}
