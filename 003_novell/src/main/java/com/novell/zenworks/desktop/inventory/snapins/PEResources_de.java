/*
 * Supplies the German text for a product-exclusion editor as a ListResourceBundle: field labels,
 * button captions, the letters paired with them, dialog titles, and import, export and directory
 * error messages. ResourceBundle.getBundle picks this class for a German locale by its _de suffix.
 * On the first lookup, ListResourceBundle calls getContents and loads every key/value pair into
 * its own map. A key missing here falls back to the parent bundle of the same base name. A key
 * found nowhere makes getString throw MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class PEResources_de extends ListResourceBundle
{
	/**
	 * Define the contents here
	 */
	private static final Object[][] m_contents = 
	{
		{	  "VENDOR_NAME"							,	"&Herstellername"    	},	
		{	  "PRODUCT_NAME"						,	"&Produktname" 			},
		{	  "PRODUCT_VERSION"						,	"P&roduktversion"		},
		{	  "FILE_NAME"							,	"&Datei\\Standortname"	},
		{ 	  "FILE_SIZE_IN_BYTES"					, 	"Datei&gr\u00f6\u00dfe (Byte)"	},
		{ 	  "OK"									,	"OK" },
		{ 	  "OK_MNEMONIC"							,	"O" },
		{ 	  "CANCEL"								,	"Abbrechen" },
		{ 	  "CANCEL_MNEMONIC"						,	"A" },
		{ 	  "ADD..."								,	"Hinzuf\u00fcgen..." },
		{ 	  "ADD_MNEMONIC"						,	"z" },
		{ 	  "REMOVE"								,	"Entfernen" },
		{ 	  "REMOVE_MNEMONIC"						,	"E" },
		{ 	  "MODIFY"								,	"Bearbeiten" },
		{ 	  "MODIFY_MNEMONIC"						,	"B" },
		{ 	  "IMPORT"								,	"Importieren..." },
		{ 	  "IMPORT_MNEMONIC"						,	"I" },
		{ 	  "EXPORT"								,	"Exportieren..." },
		{ 	  "EXPORT_MNEMONIC"						,	"x" },
		{ 	  "HELP"								,	"Hilfe" },
		{ 	  "HELP_MNEMONIC"						,	"H" },
 		{	  "PRODUCTEXCLUDE_EDITOR_TITLE"			,   "Produktausschlusstabelle" },
		{	  "ADD_APPLICATION_TITLE"				,   "Anwendung hinzuf\u00fcgen" },
		{	  "MODIFY_APPLICATION_TITLE"			,   "Anwendung bearbeiten" },
		{     "INVALID_FILE"                    	,   "Die Datei ist ung\u00fcltig oder besch\u00e4digt." },
		{	  "PE_ADDMAX_ENTRIES"					,	"Aktualisieren der Produktausschlussliste nicht m\u00f6glich. Es k\u00f6nnen maximal 1000 Eintr\u00e4ge hinzugef\u00fcgt werden. " },
		{	  "FILE_SIZE_MUST_BE_INTEGER"		    ,   "Die Dateigr\u00f6\u00dfe muss als g\u00fcltige positive Ganzzahl zwischen 1 und 9223372036854775807 angegeben werden"},
		{	  "INVALID_CHAR_IN_VENDOR_NAME"			,   "Der Herstellername darf folgendes Zeichen nicht enthalten: " },
		{	  "INVALID_CHAR_IN_PRODUCT_NAME"		,   "Der Produktname darf folgendes Zeichen nicht enthalten: " },
		{	  "INVALID_CHAR_IN_PRODUCT_VERSION"		,   "Die Produktversion darf folgendes Zeichen nicht enthalten: " },
		{	  "INVALID_CHAR_IN_FILE_NAME"			,   "Der Dateiname darf keines der folgenden Zeichen enthalten: " },
		{     "SAME_ENTRY_ALREADY_EXISTS"			,	"Dieser Eintrag ist bereits vorhanden."},
		{	  "SIMILAR_ENTRY_ALREADY_EXISTS"		,	"Es ist bereits ein \u00e4hnlicher Eintrag vorhanden. Soll dieser Eintrag trotzdem hinzugef\u00fcgt werden?"},
		{     "DATA_CORRUPTED_FILE_SIZE_ZERO"	    ,	"Daten sind besch\u00e4digt. Dateigr\u00f6\u00dfe betr\u00e4gt null Byte." },
		{     "DATA_CORRUPTED_NOT_VALID_CSEFILE"	,	"Benutzerdefinierte Absuchedatei kann nicht importiert werden. Diese Datei kann vom Editor f\u00fcr benutzerdefinierte Absuchen nicht gelesen werden." },
		{     "DATA_CORRUPTED_NO_NUM_ROWS"          ,	"Gesamtzahl der Anwendungseintr\u00e4ge in benutzerdefinierter Absuchedatei fehlt." },
		{	  "DATA_CORRUPTED_NO_NUM_COLUMNS"       ,	"Gesamtzahl der Spalteneintr\u00e4ge in benutzerdefinierter Absuchedatei fehlt." },
		{	  "DATA_CORRUPTED"               		,   "Benutzerdefinierte Absuchedatei ist besch\u00e4digt." },
		{	  "FILE_NOT_FOUND"               		,   "Die ausgew\u00e4hlte Datei konnte nicht ge\u00f6ffnet werden. \nStellen Sie sicher, dass die Datei nicht durch eine andere Anwendung in Gebrauch ist." },
		{	  "NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE" ,   "Daten k\u00f6nnen nicht in gew\u00e4hlte Datei exportiert werden." },
		{	  "NOT_ABLE_TO_EXPORT_TO_STREAM"		,   "Daten k\u00f6nnen nicht exportiert werden." },
		{	  "NDS_GET_ERROR"						,   "Editor f\u00fcr benutzerdefinierte Absuchen kann Daten von Novell eDirectory nicht einholen." },
		{	  "NDS_WRITE_ERROR"						,   "Editor f\u00fcr benutzerdefinierte Absuchen kann Daten nicht in Novell eDirectory schreiben." },
		{     "NDS_PE_READ_ERROR"					,	"Der Produktausschluss-Editor kann die Daten von Novell eDirectory nicht lesen." },
		{	  "NDS_PE_WRITE_ERROR"					,	"Der Produktausschluss-Editor kann die Daten in Novell eDirectory nicht speichern." }		                                           
	}; 

	/**
	 * ListResourceBundle calls this itself when a lookup first needs the map. Every row must pair
	 * a non-null String key with a non-null value, or building the map throws
	 * NullPointerException. If a key is repeated, the later row overwrites the earlier one.
	 */
	protected Object[][] getContents()
	{
		// Hands back the one static array shared by all instances of this class. The bundle copies
		// its pairs into a lookup map and answers later getString calls from that map. The upper
		// bound quoted in FILE_SIZE_MUST_BE_INTEGER, 9223372036854775807, equals Long.MAX_VALUE.
		return m_contents;
	}
}
