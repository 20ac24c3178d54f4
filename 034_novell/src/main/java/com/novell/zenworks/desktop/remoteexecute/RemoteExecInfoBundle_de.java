/*
 * Holds the German text of the remote execution screens; ResourceBundle.getBundle chooses it for
 * German locales by its _de suffix, and ListResourceBundle turns the key and text pairs from
 * getContents into its lookup table on first use.
 */
package com.novell.zenworks.desktop.remoteexecute;

import java.util.ListResourceBundle;

public class RemoteExecInfoBundle_de extends ListResourceBundle
{
	/**
	 * Callers look keys up by exact string, so renaming a key here breaks their lookups; a key
	 * absent here is sought in the parent bundle, and MissingResourceException follows if none
	 * defines it.
	 */
	static final Object[][] contents =
		{
			{ "Key_String_Title", "Fernausführung " },
			{ "Key_String_DisplayCommandLabel", "Auszuführende Befehlszeile eingeben" },
			{ "Key_String_TryingToLauch", "Status: Verbindungsaufbau mit Ziel zum Starten des Programms..." },
			{ "Key_String_SuccessLaunch", "Status: Programm wurde ordnungsgemäß gestartet" },
			{ "Key_String_FailedLaunch", "Starten nicht möglich..." },
			{ "Key_String_Button_OK", "OK" },
			{ "Key_String_Button_Cancel", "Abbrechen" },
			{ "Key_String_Button_Execute", "&Ausführen" },
			{ "Key_String_Button_Close", "&Schließen" },
			{ "Key_String_Button_Help", "&Hilfe" },
			{ "Key_String_Error", "Fehler" },
			{ "Key_String_FaliureinReceivingReply", "Fehler 1681: Keine Antwort vom Fernverwaltungsagenten erhalten" },
			{ "Key_String_FailureRemExec", "Fehler 1682: Ausführung des Programms auf dem Ferncomputer nicht möglich" },
			{ "Key_String_CommandInvalid", "Befehl ist ungültig oder liegt nicht im Systempfad" },
		};

	public Object[][] getContents()
	{
		return contents;
	}
}
