/*
 * Holds the German text for the remote execute dialog in a ListResourceBundle.
 * ResourceBundle.getBundle chooses this class for German locales by the _de suffix and gets the
 * table from getContents.
 */
package com.novell.zenworks.desktop.remoteexecute;

import java.util.ListResourceBundle;

public class RemoteExecInfoBundle_de extends ListResourceBundle
{

	/**
	 * The fourteen keys here also appear in the es, fr, ja and pt tables. Values are returned
	 * unchanged, so trailing spaces and the ampersand before a letter in the button labels, as in
	 * "&Hilfe", reach the caller as written.
	 */
	static final Object contents[][] = {
		
		{"Key_String_Title"									, "Fernausführung " },
		{"Key_String_DisplayCommandLabel"					, "Auszuführende Befehlszeile eingeben  "},
		{"Key_String_TryingToLauch"							, "Status: Verbindungsaufbau mit Ziel zum Starten des Programms..." },
		{"Key_String_SuccessLaunch"							, "Status: Programm wurde ordnungsgemäß gestartet" },
		{"Key_String_FailedLaunch"							, "Starten nicht möglich... " },
		{"Key_String_Button_OK"								, "OK" },
		{"Key_String_Button_Cancel"							, "Abbrechen" },
		{"Key_String_Button_Execute"						, "&Ausführen" },
		{"Key_String_Button_Close"							, "&Schließen" },
		{"Key_String_Button_Help"							, "&Hilfe" },
		{"Key_String_Error"									, "Fehler" },
		{"Key_String_FaliureinReceivingReply"				, "1681: Es wurde keine Antwort vom Fernverwaltungsagenten empfangen." },
		{"Key_String_FailureRemExec"						, "1682: Das Programm wurde nicht auf dem Ferncomputer ausgeführt." },
		{"Key_String_CommandInvalid"						, "Befehl ist ungültig oder liegt nicht im Systempfad" }		
		
	};
	
	/**
	 * ListResourceBundle calls this when it first builds its lookup map. A key listed twice keeps
	 * its later value.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
