package com.novell.zenworks.desktop.utils;

import java.util.ListResourceBundle;

/**
 * This is the properties resource bundle for the PingAgentGUI class where all of the text
 * used by the GUI resides in an external file so that it can be I18nized.
 */
public class PingResourceBundle_fr extends ListResourceBundle {
	/**
	 * Returns a Object array corresponding to a key/message pair.
	 *
	 * @return the contents
	 */
	public Object[][] getContents() {
		// A key absent here is resolved from the parent bundle. MissingResourceException is thrown
		// only if no bundle in the chain has it.
		return contents;
	}

	//Labels to be displayed for GUI buttons and message titles.
	private Object[][] contents = {
			// LOCALIZE THIS

			{"helpKey", "Aide"},
			{"closeKey", "Fermer"},
			{"titleKey", "Gestion \u00e0 distance"},
			{"tryKey", "Tentative de ping de l'agent de gestion \u00e0 distance..."},
			{"failKey", "Impossible d'obtenir l'adresse IP ou IPX. Ping impossible"},
			{"MESSAGE_STRING", "Veuillez patienter..."},
			{"notRunningKey", "L'agent de gestion \u00e0 distance ne tourne pas."},
	};
}
