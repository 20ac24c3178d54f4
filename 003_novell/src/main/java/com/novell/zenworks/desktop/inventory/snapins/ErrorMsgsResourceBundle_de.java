/*
 * Supplies German text for a report viewer's title and its error and status messages, keyed by
 * short identifiers such as dbNotUp or lowerLimit. ResourceBundle.getBundle selects this class for
 * German locales. The Spanish and French bundles in this document define the same nineteen keys,
 * so a key resolves in any of the three.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Multi-line messages use embedded \n characters, so they break into lines only in a component
 * that renders newlines. badFileName is the only entry with a {0} slot, which getString returns
 * unfilled until a caller formats it.
 */
public class ErrorMsgsResourceBundle_de extends ListResourceBundle
{
	// strings to populate the contents
	private static final Object[][] contents = {

		{ "titleKey", "Berichtanzeige" },
		
		{ "badFileName", "Datei {0} nicht gefunden." },
		
		{ "engineNotOpen" , "Aufrufen der Cystal-Bericht-Engine nicht möglich" },

		{ "dbNotOpen" , "Die Datenbank ist nicht geöffnet" },
		
		{ "dbNotUp" , "Verbindung zur Inventardatenbank kann nicht hergestellt werden.\nVergewissern Sie sich, dass die Datenbank in Betrieb ist." },
		
		{ "configDB" , "Die Datenbank ist nicht konfiguriert. Konfigurieren Sie die Datenbank (Klicken Sie auf 'Werkzeuge' -> 'ZENworks-Inventar' -> 'Datenbank konfigurieren')." },
		
		{ "emptyDB" , "Die Inventardatenbank enthält keine Daten." },
		
		{ "oldDB" , "Die Inventardatenbank wurde nicht auf ZENworks for Desktops 4.0 aktualisiert.\nMigrieren Sie die vorhandenen Inventarinformationen von der\nZENworks for Desktops 3.x-Datenbank in die ZENworks for Desktops 4.0-Datenbank." },
		
		{ "oldDatabase" , "Die konfigurierte Datenbank ist nicht kompatibel.\nSie versuchen auf eine ältere Version der ZENworks-Datenbank zuzugreifen." },
		
		{ "newDatabase" , "Die konfigurierte Datenbank ist nicht kompatibel.\nSie versuchen auf eine höhere Version der ZENworks-Datenbank zuzugreifen." },
		
		{ "success" , "Keine Probleme!" },
		
		{ "lowerLimit" , "Die Untergrenze muss gleich der oder kleiner als die Obergrenze sein." },
		
		{ "intValue" , "Bitte Ganzzahlen eingeben" },
		
		{ "sqlError" , "Fehler in SQL" },
		
		{ "invalidParam" , "Ungültiger Parameterwert" },
		
		{ "dbLogon" , "Anmeldung bei der Datenbank nicht möglich.\nVergewissern Sie sich, dass der ODBC-Treiber ordnungsgemäß installiert ist." },
		
		{ "Unknown" , "Unbekannter Fehler: " },
		{ "MDACVersion" , "Bei ZENworks Reporting ist aufgrund von Crystal Reports ein Fehler aufgetreten.\nWeitere Informationen finden Sie in der ZENworks-Onlinedokumentation zu Fehlermeldungen unter http://www.novell.com/documentation." },
		{ "dbNotReady" , "Die Datenbank wird zurzeit aktualisiert. Bitte zu einem späteren Zeitpunkt wiederholen." }
	};

	// returns contents
	public Object[][] getContents()
	{
		// Public here, widening ListResourceBundle's protected method, so any caller receives this
		// shared static array itself rather than a copy.
		return contents;
	}
}
