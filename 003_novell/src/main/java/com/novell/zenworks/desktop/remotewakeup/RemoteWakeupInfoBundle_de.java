/*
 * Supplies German texts for a remote wakeup dialog, under the same thirteen Key_String names as
 * the other RemoteWakeupInfoBundle locales. ResourceBundle.getBundle picks this class by its _de
 * suffix: for Locale.GERMANY it tries the _de_DE name first, then falls back to _de.
 */
package com.novell.zenworks.desktop.remotewakeup;

import java.util.ListResourceBundle;

public class RemoteWakeupInfoBundle_de extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	static final Object[][] contents =
	{
		{ "Key_String_Title", "Fernreaktivierung" },
		{ "Key_String_erroroccured","Fehler beim entfernten Reaktivieren des Rechners"},
		{ "Key_String_Button_OK","OK"},
		{ "Key_String_Button_Cancel","Abbrechen"},
		{ "Key_String_Button_Close","Schlie\u00DFen"},
		{ "Key_String_Button_Help","Hilfe"},
		{ "Key_String_Error","Fehler"},
		{ "Key_String_SocketException","Im Programm ist ein Netzwerkfehler aufgetreten."},
		{ "Key_String_InvalidIPAddress","Die IP-Adresse dieses Rechners ist ung\u00FCltig."},
		{ "Key_String_InvalidSubnetMask","Die Teilnetzmaske dieses Rechners ist ung\u00FCltig."},
		{ "Key_String_Wakingup","Rechner wird reaktiviert. Bitte warten.."},
		{ "Key_String_wokeup","Der Rechner ist aktiv."},
		{ "Key_String_didnotwake","Der Rechner reagiert nicht oder konnte nicht reaktiviert werden. Informationen \u00FCber m\u00F6gliche Ursachen finden Sie in der Hilfe."},
	};
}
