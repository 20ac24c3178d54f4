/*
 * Supplies the German text for the remote audit screens as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class for a German locale by its _de suffix. The bundle then
 * calls getContents on the first lookup, and getString returns the value paired with a key. The
 * values cover column titles, a wait message, numbered database error messages, duration unit
 * words and operation names.
 */
package com.novell.zenworks.desktop.remoteaudit;

import java.util.ListResourceBundle;

/*-----------------------------------------------------------------------------------------
                                        Class Details
-------------------------------------------------------------------------------------------
 Description        : This file contains the internationalization strings.
-----------------------------------------------------------------------------------------*/

public class WorkstationAuditSnapinBundle_de extends ListResourceBundle
{
	/**
	 * Returns the shared static table itself, not a copy. ListResourceBundle reads it once to fill
	 * its own key map, so changes made to the array after the first lookup never reach getString.
	 */
	public Object[][] getContents(){return contents;}

	/**
	 * Each row is a pair with the key first and the text second. A null key or value makes the
	 * first lookup fail with NullPointerException. Spaces at the ends of values, as in Msg_6,
	 * Msg_7 and the hour, minute and second words, are part of the stored text. A caller joining
	 * these pieces therefore gets its spacing from here.
	 */
	static final Object[][] contents = {{"REMOTE_AUDIT","Fernrevision"},
		{"RMAuditLabel","Fernverwaltungsrevision f\u00fcr "},				
		{"NoOfRecords","Datens\u00e4tze gesamt: "},
		{"WAITING","Daten aus der Datenbank werden abgerufen..."},
		{"StartTime","Zeitpunkt der Operation"},
		{"Close","&Schlie\u00dfen"},
		{"Duration","Dauer"},
		{"ConsoleMachine","Konsolencomputer"},
		{"ConsoleUser","Konsolenbenutzer"},
		{"Operation","Aktion"},
		{"OperationStatus","Status"},
		{"Key_String_ErrorTitle","RM-Revision"},
		{"Key_String_Info","Informationen"},
		{"Key_String_Msg_1","1706: Datenbank nicht konfiguriert. Klicken Sie auf \"Werkzeuge\"->\"ZENworks-Inventar\"->\"Datenbank konfigurieren\"."},
		{"Key_String_Msg_2","1707: Verbindung zur Datenbank kann nicht hergestellt werden. Vergewissern Sie sich, dass die Datenbank in Betrieb ist."},
		{"Key_String_Msg_3","1703: Abrufen der Informationen aus der Datenbank nicht m\u00f6glich"},
		{"Key_String_Msg_4","1702: Datenbank ist leer."},
		{"Key_String_Msg_5","1708: Inventar ist nicht installiert. Fernrevision ist nur mit installiertem Inventar m\u00f6glich."},
		{"Key_String_Msg_6","Revisionsinformationen f\u00fcr "},
		{"Key_String_Msg_7"," in der Datenbank nicht vorhanden."},
		{"Key_String_Msg_8","1709: Die Inventardatenbank wurde nicht auf ZENworks for Desktops 4 aktualisiert.\nMigrieren Sie die vorhandenen Inventarinformationen von der\nZENworks for Desktops 3.x-Datenbank in die ZENworks for Desktops 4-Datenbank."},
		{"Key_String_Msg_9","1710: Die Datenbank wird zurzeit aktualisiert. Bitte zu einem sp\u00e4teren Zeitpunkt wiederholen."},
		{"Key_String_Msg_10","1711: Die konfigurierte Datenbank ist nicht kompatibel.\nSie versuchen, auf eine \u00e4ltere Version der ZENworks-Datenbank zuzugreifen."},
		{"Key_String_Msg_11","1712: Die konfigurierte Datenbank ist nicht kompatibel.\nSie versuchen auf eine h\u00f6here Version der ZENworks-Datenbank zuzugreifen."},
		{"Key_String_Hours"," Std. "},
		{"Key_String_Minutes"," Min. "},
		{"Key_String_Seconds"," Sek."},
		{"Key_String_Unknown","UNBEKANNT"},
		{"Key_String_RemoteControl","Fernsteuerung"},
		{"Key_String_RemoteView","Fernansicht"},
		{"Key_String_FileTransfer","Datei\u00fcbertragung"},
		{"Key_String_RemoteExecute","Fernausf\u00fchrung"},
		{"Key_String_Diagnostics","Diagnose"},
		{"Key_Successful","Durchgef\u00fchrt"},
		{"Key_Unsuccessful","Nicht abgeschlossen"},
		};
}
