/*
 * Holds the Italian text for the remote execute dialog in a ListResourceBundle, which
 * ResourceBundle.getBundle selects for Italian locales by the _it suffix.
 */
package com.novell.zenworks.desktop.remoteexecute;

import java.util.ListResourceBundle;

public class RemoteExecInfoBundle_it extends ListResourceBundle
{

	/**
	 * Only eleven keys: CommandInvalid and the 1681 and 1682 failure keys are not here. A lookup
	 * of those goes to a parent bundle if one is set, otherwise it throws
	 * MissingResourceException. The button labels carry no ampersand.
	 */
	static final Object contents[][] = {
		
		{"Key_String_Title"									, "Esecuzione remota"},
		{"Key_String_DisplayCommandLabel"					, "Immettere la riga di comando da eseguire"},
		{"Key_String_TryingToLauch"							, "Stato: connessione alla destinazione per avviare il programma in corso..." },
		{"Key_String_SuccessLaunch"							, "Stato: avvio del programma completato" },
		{"Key_String_FailedLaunch"							, "Impossibile avviare..." },
		{"Key_String_Button_OK"								, "OK" },
		{"Key_String_Button_Cancel"							, "Annulla" },
		{"Key_String_Button_Execute"						, "Esecuzione" },
		{"Key_String_Button_Close"							, "Chiudi" },
		{"Key_String_Button_Help"							, "Guida" },
		{"Key_String_Error"									, "Errore" }
	};
	
	/**
	 * Source of the table that ListResourceBundle maps on first lookup.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
