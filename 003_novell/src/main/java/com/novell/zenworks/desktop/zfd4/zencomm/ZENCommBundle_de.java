/*
 * Supplies German strings for the remote management connection progress dialog: its title, the
 * cancel label and one status message per connection stage. ResourceBundle.getBundle picks this
 * class by its _de suffix, and ListResourceBundle turns the array below into its lookup table on
 * first use.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ListResourceBundle;

public class ZENCommBundle_de extends ListResourceBundle {

/**
 * Hands back the static array itself; ListResourceBundle copies its pairs into a map once, on the
 * first key lookup.
 */
public Object[][] getContents() {
	return contents;
}

/**
 * Each row is a key followed by its value, and a null in either throws NullPointerException when
 * the map is built.
 */
static final Object[][] contents = {
	{"Key_String_Title", "Fernverwaltung"},
	{"Key_String_Cancel_Button_Label", "Abbrechen"},
	{"Key_String_DisplayMessageForOperation", "Verbindung wird hergestellt zum Fernverwaltungsagenten für "}, // Operation name will follow
	{"Key_String_DisplayMessageForFTP", "Verbindung zum Fernverwaltungsagenten für Dateiübertragung wird hergestellt..."},
	{"Key_String_DisplayMessageForDiagnostics", "Verbindung zum Fernverwaltungsagenten für Diagnose wird hergestellt..."},
	{"Key_String_DisplayMessageForRemoteExecute", "Verbindung zum Fernverwaltungsagenten für Fernausführung wird hergestellt..."},
	{"Key_String_DisplayMessageForCancelOperation", "Klicken Sie auf 'Abbrechen', um den Vorgang abzubrechen."},
	{"Key_String_DisplayMessageForVersionCompatibilityCheck", "Die Kompatibilität des Fernverwaltungsagenten wird überprüft..."},
	{"Key_String_DisplayMessageForHandshake", "Handshake mit dem Fernverwaltungsagenten wird durchgeführt..."},
	{"Key_String_DisplayMessageForAuthentication", "Beglaubigung..."},
	{"Key_String_DisplayMessageForAuthorization", "System wartet, dass der Benutzer der Anforderung zustimmt..."},
	{"Key_String_DisplayMessageForAlternativePort", "Verbindungsversuch über alternativen Anschluss... "}
	
};

}
