/*
 * Holds the German text for the same shared UI string keys as NALCommonResourceBundle, and
 * ResourceBundle.getBundle chooses it for locales whose language is German. The key column mirrors
 * the base bundle, and only the values are translated. A lookup of a key that is missing here
 * falls through to the base class as the parent bundle, so it returns the English text rather than
 * throwing MissingResourceException.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.util.ListResourceBundle;

/**
 * The _de suffix ties this class to the German language. Locale.GERMAN resolves here directly.
 * Locale.GERMANY (de_DE) also resolves here when no _de_DE class exists, because the search drops
 * from the country-specific name to the language-only name.
 */
public class NALCommonResourceBundle_de extends ListResourceBundle
{
	/**
	 * Each row pairs a key with its German value. For example, getString("okKey") returns "OK",
	 * the same text as in the base bundle, while getString("cancelKey") returns "Abbrechen". The
	 * '&' falls on a different letter than in English: "Werte&name:" against "Value &name:".
	 * "Datei: " keeps its trailing space, and "logFilesKey" writes its pattern as "*.LOG" in
	 * capitals. Letters such as 'ä' and 'ß' are written directly in the source, so the build must
	 * compile this file with its own encoding, or these values come out garbled.
	 */
	static public final Object[][] contents=
		{
	     //The following strings need to be localized
	     {"cancelKey" , "Abbrechen"},
		 {"helpKey" , "Hilfe"},
		 {"okKey" , "OK"},
		 {"valueNameKey" , "Werte&name:"},
		 {"valueDataKey", "&Wertedaten:"},
		 {"editStringCaptionKey", "Zeichenkettenwert bearbeiten"},
		 {"(defaultKey)", "(Standard)"},
		 {"editMVStringCaptionKey", "Mehrfachzeichenketten-Wert bearbeiten"},
		 {"editBinaryCaptionKey", "Binärwert bearbeiten"},
		 {"valueDataTitleKey", "Wertedaten"},
		 {"editDWORDCaptionKey", "DWORD-Wert bearbeiten"},
		 {"baseKey", "Basis"},
		 {"hexKey", "&Hexadezimal"},
		 {"decimalKey", "&Dezimal"},
		 {"ADD_TEXT", "Text zur Datei hinzufügen"},
		 {"DELETE_TEXT", "Text aus der Datei löschen"},
		 {"FIND_AND_REPLACE", "Text in der Datei suchen und ersetzen"},
		 {"BEGINNING_FILE", "Anfang der Datei"},
		 {"END_FILE", "Ende der Datei"},
		 {"LINE_FILE", "Eine Zeile in der Datei"},
		 {"STRING_FILE", "Eine Textzeichenkette in der Datei"},
		 {"editTextFilesCaption", "Textdatei bearbeiten"},
		 {"file:Key", "Datei: "},
		// there is a space after the last colon so that the text does not run into the next control
		 {"modificationKey", "Än&derung:"},
		 {"addTextToKey", "Text &hinzufügen zu:"},
		 {"addWhatKey", "Hin&zufügen:"},
		 {"deleteWhatKey", "&Löschen:"},
		 {"findWhatKey", "Suchen &nach:"},
		 {"replaceWithKey", "Erset&zen durch:"},
		// dialog to search for text in a file
		{"searchForKey", "Suchen nach:"},
		{"editFilesCaptionKey", "Dateien bearbeiten"},
		{"sourceFileKey", "&Ursprungsdatei:"},
		{"targetFileKey", "&Zieldatei:"},
		{"directoryToDeleteKey", "Verzeichnis &löschen"},
		{"fileToDeleteKey", "Zieldatei &löschen"},
		{"editDirectoryKey", "Verzeichnis bearbeiten"},
		{"nameKey", "&Name"},
		{"targetDir", "&Zielverzeichnis:"},
		{"sourceDir", "&Ursprungsverzeichnis:"},
		{"createDir", "&Verzeichnis erstellen"},
		{"deleteDir", "Verzeichnis &löschen"},
		{"copyDir", "Verzeichnis &kopieren"},
		{"includeSubDirectories", "&Unterverzeichnisse einschließen"},
		{"duplicateValueFound", "Doppelter Eintrag gefunden"},
		{"fileNameKey", "Wertename:"},
		{"sourcePathKey", "Neuer Wert:"},
		{"existingSourcePathKey", "Vorhandener Wert:"},
		{"replaceChoice", " Möchten Sie... "},
		{"applyToAll", "Den Wert für alle Duplikate &anwenden"},
		{"ID_replaceValue", "Durch &neuen Wert ersetzen?"},
		{"ID_leaveValue", "Den &Wert beibehalten?"},
		{"ID_leaveDuplicates", "&Doppelte Werte beibehalten?"},
		{"imageChooserKey" , "Image-Auswahl"},
		{"detailsKey" , "Details"},
		{"browseKey" , "Durchsuchen..."},
		{"clearKey" , "Löschen"},
		{"msiFilesKey", "Windows-Installationsprogrammdateien (*.msi)"},
		{"mstFilesKey", "Windows-Installationsprogramm-Transformationsdateien (*.mst)"},
		{"mspFilesKey", "Windows Installer Patch-Dateien (*.msp)"},
		{"applicationTemplatesKey", "Anwendungsschablonen (*.aot)"},
		{"applicationTextTemplatesKey", "Anwendungstextschablonen (*.axt)"},
		{"iniFilesKey", "INI-Dateien (*.ini)"},
		{"regFilesKey", "Registrierungsdateien (*.reg)"},
		{"allFilesKey", "Alle Dateien (*.*)"},
		{"exeFilesKey", "Ausführbare Dateien (*.exe)"},
		{"exeDllFilesKey", "Ausführbare Dateien (*.exe, *.dll)"},
		{"schFilesKey", "Schemadefinitionsdateien (*.sch)"},
		{"exeDllIcoFilesKey", "Ausführbare Dateien (*.exe, *.dll, *.ico)"},
		{"logFilesKey", "Protokolldateien (*.LOG)"},
		{"csvFilesKey", "CSV (kommagegliedert) (*.csv)"},
		{"zmgFilesKey", "ZEN Imaging-Dateien (*.zmg)"},
		{"axtAotRegFilesKey", "Registrierungsdateien (*.axt; *.aot; *.reg)"},
		{"searchKey", "Suchen"},
		{"dlgSearchForKey", "&Suchen nach:"},
		{"matchCaseKey", "&Groß-/Kleinschreibung beachten"}
	};
	
	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() 
	{
		// Returns the static table that ListResourceBundle reads once per instance to build its
		// lookup map. After that, a key that is not in this map is resolved in the parent bundle.
		return contents;
	}
}
