package com.novell.zenworks.desktop.utils;

import java.util.ListResourceBundle;

/**
 * This is the properties resource bundle for the PingAgentGUI class where all of the text
 * used by the GUI resides in an external file so that it can be I18nized.
 */
public class PingResourceBundle_es extends ListResourceBundle {
	/**
	 * Returns a Object array corresponding to a key/message pair.
	 *
	 * @return the contents
	 */
	public Object[][] getContents() {
		// ListResourceBundle turns these rows into a map on first lookup. A null key or message
		// throws NullPointerException, and a repeated key keeps its last message. Accented letters
		// are written as Unicode escapes.
		return contents;
	}

	//Labels to be displayed for GUI buttons and message titles.
	private Object[][] contents = {
			// LOCALIZE THIS

			{"helpKey", "Ayuda"},
			{"closeKey", "Cerrar"},
			{"titleKey", "Gesti\u00f3n remota"},
			{"tryKey", "Intento de realizar ping en agente de gesti\u00f3n remota.."},
			{"failKey", "No fue posible obtener la direcci\u00f3n IP o IPX. No se realiz\u00f3 la funci\u00f3n ping"},
			{"MESSAGE_STRING", "Un momento, por favor..."},
			{"notRunningKey", "No se est\u00e1 ejecutando el agente de gesti\u00f3n remota."},
	};
}
