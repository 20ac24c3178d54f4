package com.novell.zenworks.desktop.utils;

import java.util.ListResourceBundle;

/**
 * This is the properties resource bundle for the PingAgentGUI class where all of the text
 * used by the GUI resides in an external file so that it can be I18nized.
 */
public class PingResourceBundle_pt extends ListResourceBundle {
	/**
	 * Returns a Object array corresponding to a key/message pair.
	 *
	 * @return the contents
	 */
	public Object[][] getContents() {
		// Each row is a key and its message. The key is cast to String when the lookup map is
		// built, so a non-String key fails with ClassCastException.
		return contents;
	}

	//Labels to be displayed for GUI buttons and message titles.
	private Object[][] contents = {
			// LOCALIZE THIS
			{"helpKey", "Ajuda"},
			{"closeKey", "Fechar"},
			{"titleKey", "Gerenciamento remoto"},
			{"tryKey", "Tentanto o ping com o agente de gerenciamento Remoto.."},
			{"failKey", "Imposs\u00edvel obter endere\u00e7o IP ou IPX. Imposs\u00edvel executar o ping"},
			{"MESSAGE_STRING", "Aguarde..."},
			{"notRunningKey", "O agente de gerenciamento remoto n\u00e3o est\u00e1 sendo executado."},

	};
}
