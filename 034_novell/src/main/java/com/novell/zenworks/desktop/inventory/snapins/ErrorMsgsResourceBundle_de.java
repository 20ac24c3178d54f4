/*
 * Supplies the German error and warning texts for the report viewer as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for a German locale through the _de suffix. Its 19 keys match
 * the Spanish and French error bundles one for one.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ErrorMsgsResourceBundle_de extends ListResourceBundle {
	
	/**
	 * Returns the static table itself. ListResourceBundle reads it when it first builds its key
	 * map, and a null key or value would make that lookup throw NullPointerException.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Values come back verbatim. badFileName keeps the {0} placeholder for the reading code to
	 * fill, and each \n is a line break inside the text. The single quotes around Werkzeuge in
	 * configDB are literal characters, and Unknown ends with a colon followed by a space.
	 */
	private static final Object[][] contents = {
		
		{ "titleKey", "Berichtanzeige" },
		
		// Error/Warning Keys
		{ "badFileName", "Datei {0} nicht gefunden." },
		{ "engineNotOpen", "Aufrufen der Cystal-Bericht-Engine nicht möglich" },
		{ "dbNotOpen", "Die Datenbank ist nicht geöffnet" },
		{ "dbNotUp", "Verbindung zur Inventardatenbank kann nicht hergestellt werden. Vergewissern Sie sich, dass die Datenbank in Betrieb ist." },
		{ "configDB", "Die Datenbank ist nicht konfiguriert. Konfigurieren Sie die Datenbank (Klicken Sie auf 'Werkzeuge' -> 'ZENworks-Inventar' -> 'Datenbank konfigurieren')." },
		{ "emptyDB", "Die Inventardatenbank enthält keine Daten." },
		{ "oldDB", "Die Inventardatenbank wurde nicht auf ZENworks für Desktops 4.0 aktualisiert.\nMigrieren Sie die vorhandenen Inventarinformationen von der\nZENworks für Desktops 3.x-Datenbank in die ZENworks für Desktops 4.0-Datenbank."},
		{ "oldDatabase", "Die konfigurierte Datenbank ist nicht kompatibel.\nSie versuchen auf eine ältere Version der ZENworks-Datenbank zuzugreifen." },
		{ "newDatabase", "Die konfigurierte Datenbank ist nicht kompatibel.\nSie versuchen auf eine höhere Version der ZENworks-Datenbank zuzugreifen." },
		{ "success", "Keine Probleme!" },
		{ "lowerLimit", "Die Untergrenze muss gleich der oder kleiner als die Obergrenze sein." },
		{ "intValue", "Bitte Ganzzahlen eingeben" },
		{ "sqlError", "Fehler in SQL" },
		{ "invalidParam", "Ungültiger Parameterwert" },
		{ "dbLogon", "Anmeldung bei der Datenbank nicht möglich.\nVergewissern Sie sich, dass der ODBC-Treiber ordnungsgemäß installiert ist." },
		{ "Unknown", "Unbekannter Fehler: "},
		{ "MDACVersion", "Für ZENworks-Berichte ist MDAC (Microsoft Data Access Component) 2.6 oder höher erforderlich.\nSie müssen die die empfohlene MDAC-Version installieren." },
		{ "dbNotReady", "Die Datenbank wird zurzeit aktualisiert. Bitte zu einem späteren Zeitpunkt wiederholen." }
		
		
	};
}
