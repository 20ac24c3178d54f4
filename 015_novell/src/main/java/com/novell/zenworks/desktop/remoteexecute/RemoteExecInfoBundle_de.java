/*
 * Provides German labels, status lines and button captions for a remote program launch screen, as
 * a ListResourceBundle chosen for German locales by the _de suffix. Its eleven keys match those in
 * the Spanish, French and Portuguese bundles of the same package.
 */
package com.novell.zenworks.desktop.remoteexecute;

import java.util.ListResourceBundle;

/***********************************************************************************************
 *   <P>Title: RemoteExecInfoBundle_de.java</P>
 * 				 <P>Description:
 * Contains contents used by Remote Execute Snapin.
 *     </P>
 ********************************************************************************************/
public class RemoteExecInfoBundle_de extends ListResourceBundle
{
	/**
	 * Row order has no effect on lookup; only the exact key string matters. A key renamed here
	 * must be renamed in every sibling bundle and wherever it is looked up.
	 */
	static final Object[][] contents =
	{
		{"Key_String_Title"							, "Entfernt ausführen"},
		{"Key_String_DisplayCommandLabel"			, "Auszuführende Befehlszeile eingeben"},
		{"Key_String_TryingToLauch"					, "Status: Verbindungsaufbau mit Ziel zum Starten des Programms..."},
		{"Key_String_SuccessLaunch"					, "Status: Programm wurde ordungsgemäß gestartet"},
		{"Key_String_FailedLaunch"					, "Starten nicht möglich..."},
		{"Key_String_Button_OK"						, "OK"},
		{"Key_String_Button_Cancel"					, "Abbrechen"},
		{"Key_String_Button_Execute"				, "Ausführen"},
		{"Key_String_Button_Close"					, "Schließen"},
		{"Key_String_Button_Help"					, "Hilfe"},
		{"Key_String_Error"							, "Fehler"},

	};

	/**
	 * ListResourceBundle calls this lazily and builds its key map from the rows. The static array
	 * is only read, never modified.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
