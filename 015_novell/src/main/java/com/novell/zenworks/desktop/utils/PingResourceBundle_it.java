package com.novell.zenworks.desktop.utils;

import java.util.ListResourceBundle;

/**
 * This is the properties resource bundle for the PingAgentGUI class where all of the text
 * used by the GUI resides in an external file so that it can be I18nized.
 */
public class PingResourceBundle_it extends ListResourceBundle {
	/**
	 * Returns a Object array corresponding to a key/message pair.
	 *
	 * @return the contents
	 */
	public Object[][] getContents() {
		// The array is read once, when the bundle is first queried, so later changes to its rows
		// are not seen by getString. The accented letter is a Unicode escape.
		return contents;
	}

	//Labels to be displayed for GUI buttons and message titles.
	private Object[][] contents = {
			// LOCALIZE THIS

			{"helpKey", "Guida"},
			{"closeKey", "Chiudi"},
			{"titleKey", "Gestione remota"},
			{"tryKey", "Tentativo di ping l'agente di Gestione remota..."},
			{"failKey", "Impossibile ottenere l'indirizzo IP o IPX. Impossibile eseguire il ping"},
			{"MESSAGE_STRING", "Attendere..."},
			{"notRunningKey", "L'agente di Gestione remota non \u00e8 in esecuzione"},
	};
}
