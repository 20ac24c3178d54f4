/*
 * Supplies the German text for a data-export wizard as a key-to-value table that Java's
 * ResourceBundle machinery loads when this bundle is picked for a German locale. The base name
 * plus the "_de" suffix is how ResourceBundle.getBundle finds the class, so renaming it or moving
 * its package stops it being found. The class holds one static two-column array, and getContents
 * hands that array to ListResourceBundle, which turns it into a lookup map on the first key
 * request. Any key left out here is looked up next in the parent bundle. If no bundle in the chain
 * has the key, getString throws MissingResourceException.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden. ListResourceBundle does the lookup itself, so handleGetObject
 * and getKeys come from the superclass and read the map built from this table. Lookups are by
 * exact key, case included, so each key must match the string that callers pass in character for
 * character.
 */
public class DataExportResources_de extends ListResourceBundle
{
	/**
	 * Each row is {String key, value}, and every value here is a String, so getString works on all
	 * of them. A null key or value makes ListResourceBundle throw NullPointerException when it
	 * builds its map, and a key that is not a String fails with a ClassCastException.
	 * COLUMN_SEPARATOR and NEW_LINE are data rather than display text, so changing them changes
	 * what those two lookups return. Java escapes are resolved at compile time: "\n" becomes a
	 * line break, and "\\CONSOLEONE\\" holds single backslashes. Some values start with a period
	 * or a line break, so they are not whole sentences on their own.
	 */
	static private final Object[][] m_Contents =
	{   

		//Common
		{ "COLUMN_SEPARATOR", "," },
		{ "NEW_LINE", "\n" },
		
		// Menu
		{ "DE_MENU_NAME", "&Datenexport..." },

		// Snapin description
		{ "DE_SNAPIN_NAME", "DataExport" },
		{ "DE_SNAPIN_DESCRIPTION", "DataExport" },

		// Wizard
		{ "DE_FRAME_TITLE", "Inventardatenbankexport" },
		{ "DE_WIZARD_TITLE", "DataExport-Assistent" },
		{ "DE_DEFEXPFILE_NAME", "MyExport" },
		{ "DE_WEXPFILE_DESC", "DataExport-Konfigurationsdateien (*.exp)" },
		{ "DE_WCSVFILE_DESC", "Kommagetrennte Dateien (*.csv) " },
		{ "DE_INVOKE_ERROR", "Datenexport kann nicht gestartet werden. Konfigurieren Sie die Datenbank ('Werkzeuge' -> 'ZENworks-Inventar' -> 'Datenbank konfigurieren')." },
		{ "DE_INVOKE_DBERROR", "Datenexport kann nicht gestartet werden, da keine Verbindung zur Datenbank hergestellt wurde.\nAchten Sie darauf, dass die Eigenschaften des Datenbankobjekts ordnungsgemäß konfiguriert sind." },
		{ "DE_INVOKE_DIRERROR", "Datenexport wird nicht fortgesetzt. Achten Sie darauf, dass das Verzeichnis (\\CONSOLEONE\\<version_no>\\REPORTING) vorhanden ist." },
		{ "DE_INVOKE_DBEMPTYERROR", "Konfigurierte Datenbank ist leer. Datenexport erfolgt nicht,\nda keine Exportvorgänge ausgeführt werden können." },

		// Wizard pages
		{ "DE_FIRSTPAGE_HEADING", "Abfrage an Inventardatenbank" },
		{ "DE_FIRSTPAGE_HEADING2", "Export von Inventardaten:" },
		{ "DE_FIRSTPAGE_DETAILS", "Erstellen Sie einen neue Datenbankabfrage oder wählen Sie eine bereits definierte Abfrage.\n\nDie Abfrage dient zum Export von Daten aus der gewählten Datenbank in eine kommagetrennte CSV-Datei\n\nDie CSV-Datei kann von anderen Tools zur Erstellung formatierter Invantarberichte verwendet werden." },
		{ "DE_FIRSTPAGE_NEWQUERY", "&Neue Datenbankabfrage erstellen" },
		{ "DE_FIRSTPAGE_OPENQUERY", "&Gespeicherte Datenbankabfrage öffnen" },

		{ "DE_INVOKE_ATTRIBERROR", "Fehler beim Erstellen des Datenexport-Attributfelds." },
		{ "DE_INVOKE_CRITERIAERROR", "Fehler beim Aufrufen des Datenexport-Kriteriendialogs." },
		
		{ "DE_ATTRIBPAGE_HEADING", "Datenbankfelder" },
		{ "DE_ATTRIBPAGE_DETAILS", "Wählen Sie die zu exportierende Datenbank" },
		{ "DE_ATTRIBPAGE_BOTH_DETAILS", "Wählen Sie die Datenbankfelder aus, die für Arbeitsstationen und Server exportiert werden sollen" },
		{ "DE_ATTRIBPAGE_WS_DETAILS", "Wählen Sie die Datenbankfelder aus, die nur für Arbeitsstationen exportiert werden sollen" },
		{ "DE_ATTRIBPAGE_SERVERS_DETAILS", "Wählen Sie die Datenbankfelder aus, die nur für Server exportiert werden sollen" },
		{ "DE_ATTRIBPAGE_DATABASEFIELDS", "Datenbankfelder:" },
		{ "DE_ATTRIBPAGE_SELECTEDFIELDS", "Ausgewählte Felder:" },
		
		{ "DE_CRITERIAPAGE_HEADING", "Definierte Abfrage" },
		{ "DE_CRITERIAPAGE_DETAILS", "Definieren Sie die in der gewählten Datenbank auszuführende Abfrage" },
		{ "DE_CRITERIAPAGE_DEFINEQUERY", "&Abfrage bearbeiten..." },
		{ "DE_CRITERIAPAGE_DEFINEQUERYTIP", "Auszuführende Abfrage definieren" },
		{ "DE_CRITERIAPAGE_FINDIN", "Suchen in:" },
		{ "DE_CRITERIAPAGE_QUERY", "Abfrage" },
		
		{ "DE_SUMMARYPAGE_HEADING", "Zusammenfassung" },
		{ "DE_SUMMARYPAGE_SAVEQUERY", "Konfiguration speichern" },
		{ "DE_SUMMARYPAGE_SAVEQUERYTIP", "Abfrage zur späteren Verwendung speichern" },
		{ "DE_SUMMARYPAGE_EDITQUERY", "&Bearbeiten" },
		{ "DE_SUMMARYPAGE_EDITQUERYTIP", "Abfrage bearbeiten" },
		
		{ "DE_MODEPAGE_HEADING", "Abfrage durchführen" },
		{ "DE_MODEPAGE_DETAILS", "Wählen Sie den Modus, in dem die Abfrage auszuführen ist." },
		{ "DE_MODEPAGE_INTEGRATEDQUERY", "Abfrage von diesem &Computer aus durchführen" },
		{ "DE_MODEPAGE_ISOLATEDQUERY", "Abfrage von einem &Fernserver aus durchführen" },
		{ "DE_MODEPAGE_MODEDETAILS", "Erläuterung des gewählten Modus, in dem die Abfrage auszuführen ist:" },
		{ "DE_MODEPAGE_INTEGRATEDQUERYDETAILS", "Beschreibung: Hiermit wird die Abfrage von diesem Computer aus durchgeführt.\nDie Eingabe eines CSV-Dateinamens ist erforderlich; die Ergebnisse werden in dieser Datei gespeichert." },
		{ "DE_MODEPAGE_ISOLATEDQUERYDETAILS", "Beschreibung: Diese Option ist für Abfragen in großen Datenbanken oder für komplexe Abfragen gedacht. Sie wird empfohlen, um die durch derartige Abfragen in Anspruch genommene Zeit zu reduzieren.\nZum Exportieren der Daten muss die Datei DBExport(.ncf für NetWare bzw. .bat für Windows NT/2000) auf dem Fernserver ausgeführt werden. Weitere Informationen entnehmen Sie bitte der Dokumentation." },
		{ "DE_MODEPAGE_ENCHEADING", "Wählen Sie die Kodierungsoption, mit der die Daten exportiert werden." },
		{ "DE_MODEPAGE_ENCDEFAULT", "&Standardkodierung" },
		{ "DE_MODEPAGE_ENCUNICODE", "&Unicode-Kodierung" },

		{ "DE_FILEPAGE_HEADING", "Datenexport nach CSV" },
		{ "DE_FILEPAGE_DETAILS", "Geben Sie die .CSV-Datei an, in die die Inventardaten exportiert werden sollen. Falls Sie den Dateinamen nicht mit einer .CSV-Erweiterung versehen, geschieht dies automatisch." },
		
		{ "DE_ISOLATEDPAGE_HEADING", "Abfrage von einem Fernserver aus durchführen" },
		{ "DE_ISOLATEDPAGE_DETAILS", "Sie haben den Modus zur Durchführung der Abfrage auf einem Fernserver ausgewählt. Beim Klicken auf 'Fertig stellen' werden Sie zum Speichern der Exportkonfiguration aufgefordert (falls noch nicht geschehen)." },
		
		//Warning messages
		{ "DE_FILE_SAVECONFIG", "Konfiguration speichern" },
		{ "DE_DATAEXPORT_QUERYSAVECONFIG", "Sollen die an der Konfiguration vorgenommenen Änderungen gespeichert werden?" },
		{ "DE_CRITERIAPAGE_QUERY_WARN", ". Diese Abfrage wurde zu Kompatiblitätszwecken mit der aktuellen Datenbankversion geändert. Es wird empfohlen, die Abfrage zu überprüfen bzw. zu bearbeiten, um die Genauigkeit der Ergebnisse zu gewährleisten." },
		{ "DE_FILE_OVERWRITEOLDCONFIG", ".\nBeim Überschreiben kann die Konfiguration nicht von einer\n älteren Version des Datenexportprogramms geöffnet werden." },
		
		//Saved queries page
		{ "DE_SAVEDPAGE_HEADING", "Inventardatenbankabfragen" },
		{ "DE_SAVEDPAGE_DETAILS", "Wählen Sie eine bereits definierte Abfrage." },
		{ "DE_SAVEDPAGE_SAVEDQUERIES", "Gespeicherte Abfragen:" },
		{ "DE_SAVEDPAGE_OPENQUERY", "&Durchsuchen..." },
		{ "DE_SAVEDPAGE_OPENQUERYTIP", "Durchsuchen Sie die bereits definierten Abfragen und öffnen Sie die gewünschte" },
		{ "DE_SAVEDPAGE_EDITQUERY", "&Bearbeiten" },
		{ "DE_SAVEDPAGE_EDITQUERYTIP", "Abfrage bearbeiten" },

		//CSV Dialog
		{ "DE_EXPORTCSV_TITLE", "Datenexport nach CSV" },
		{ "DE_EXPORTCSV_NAMETITLE", "&Dateiname:" },
		{ "DE_EXPORTCSV_EXPORTBTN", "E&xportieren" },
		{ "DE_EXPORTCSV_CANCELBTN", "&Abbrechen" },
		{ "DE_EXPORTCSV_BROWSEBTNTIP", "Verzeichnisse durchsuchen" },
		{ "DE_EXPORTCSV_EXPORTBTNTIP", "Exportieren in Datei" }, 
		{ "DE_EXPORTCSV_CANCELBTNTIP", "Info zu Export-Dialog" }, 

		//File operations
		{ "DE_FILE_SAVE", "Möchten Sie die Änderungen speichern unter" },
		{ "DE_FILE_OVERWRITE", "Möchten Sie überschreiben" },
		{ "DE_FILEOPEN_ERROR", "Angegebene Datenexport-Konfigurationsdatei ist nicht vorhanden." },
		{ "DE_FILE_OPEN", "Öffnen" },
		{ "DE_FILEOPEN_EXPERROR", "Ungültige Konfigurationsdatei kann nicht geöffnet werden.\nDie Konfigurationsdatei muss erneut erstellt werden." },
		{ "DE_FILEOPEN_SELECTERROR", "Sie müssen eine Konfigurationsdatei auswählen" },
		{ "DE_FILESAVE_NAMEERROR", "Geben Sie einen Namen für die Konfigurationsdatei an." },
		{ "DE_FILE_SAVEIN", "Speichern unter" },
		{ "DE_FILE_EXPORTIN", "Exportieren nach" },
		{ "DE_FILE_EXPEXTERROR", "Die Konfiguration wird nicht gespeichert, da der Dateiname ungültig ist.\nBitte einen gültigen Dateinamen mit .EXP als Dateierweiterung angeben." },
		{ "DE_FILE_CSVERROR", "Ungültiger CSV-Dateiname.\nBitte einen gültigen Dateinamen mit .CSV als Dateierweiterung angeben." },
		{ "DE_FILE_CSVEXTERROR", "Ungültige Dateierweiterung für CSV-Datei.\nGeben Sie .CSV als Dateierweiterung an." },
		{ "DE_FILE_CSVNAMEERROR", "Geben Sie die CSV-Datei an, in welche die Inventardaten exportiert werden sollen." },
		{ "DE_FILE_CSVDIRERROR", "Fehler beim Erstellen von Verzeichnis(sen) für CSV-Datei.\nBeim Datenexport wird das Standardverzeichnis verwendet. " },
		{ "DE_FILE_CSVNAMEINUSEERROR", "Diese CSV-Datei wird bereits verwendet. Geben Sie einen anderen Dateinamen an." },

		//Error Messages
		{ "DE_FILE_LOCALEERROR", "Konfigurationsdatei kann nicht geladen werden, da Datei\nandere Ländereinstellung hat.\nAchten Sie darauf, die korrekte Ländereinstellung für die Datei zu wählen. " },
		{ "DE_FILE_READERROR", "Fehler beim Lesen der Konfigurationsdetails aus" },
		{ "DE_FILE_READERRORCONTINUED", ".\nDie Konfigurationsdatei liegt möglicherweise in einer älteren Version oder für einen anderen Installationstyp vor.\nFühren Sie das Datenexportprogramm aus, um die Konfigurationsdatei neu zu erstellen." },
		{ "DE_FILE_WRITEERROR", "Fehler beim Speichern der Konfigurationsänderungen in" },
		{ "DE_FILE_WRITEERRORCONTINUED", "Achten Sie darauf, dass ausreichend Speicherplatz bzw. Schreibrechte für das Verzeichnis vorhanden sind." },
		{ "DE_FILE_OVERWRITEERROR", "Fehler beim Versuch zu überschreiben" },
		{ "DE_FILE_EXISTERROR", "Konfigurationsdatei nicht gefunden." },
		{ "DE_CFGFILE_SITESERROR", "In gewählter Datenbank wurden keine konfigurierten\nStandortnamen gefunden. Kriterien werden zurückgesetzt, um alle Standorte miteinzuschließen." },

		//Property pane
		{ "DE_PROPPANE_DBVENDOR", "Datenbank-Hersteller =" },
		{ "DE_PROPPANE_DBIPADDRESS", "IP-Adresse =" },
		{ "DE_PROPPANE_DBPORT", "Anschluss =" },
		{ "DE_PROPPANE_ATTRIB", "Datenbankfelder:" },
		{ "DE_PROPPANE_FINDIN", "Suchen in:" },
		{ "DE_PROPPANE_QUERY", "Abfrage" },
		{ "DE_PROP_DEFFINDIN", "Gesamte Datenbank" },
		{ "DE_PROP_DEFCRITERIA", "Alle Arbeitsstationen" },

		// Status Messages
		{ "DE_DATAEXPORT_CONNECTIONERROR", "Datenexport kann nicht fortgesetzt werden, da die Verbindung\nzur Datenbank unterbrochen wurde. Beenden Sie den Datenexport.\nVerwenden Sie das Datenexport-Tool erneut, und konfigurieren Sie die Datenbank, falls erforderlich." },
		{ "DE_DATAEXPORT_ANALYZING", "Exportkriterien werden analysiert..." },
		{ "DE_DATAEXPORT_ACTIVE", "Datenexport wird durchgeführt..." },
		{ "DE_DATAEXPORT_CALLBACK", " Computer exportiert" },
		{ "DE_DATAEXPORT_QUERYCANCEL", "Soll der Exportvorgang abgebrochen werden?" },
		{ "DE_DATAEXPORT_CANCEL", "Abbrechen" },
		{ "DE_DATAEXPORT_ERROR", "Fehler beim Datenexport.\nVersuchen Sie erneut zu exportieren. Sollte der Fehler weiter bestehen, überprüfen Sie,\nob eine gültige Konfiguration (Datenbankattribute, Inventarkriterien) verwendet wird." },
		{ "DE_DATAEXPORT_RESULTSETEMPTY", "Diesem Datenbankkriterium entsprechen keine Computer" },
		{ "DE_DATAEXPORT_CANCELLED", "Export abgebrochen" },
		{ "DE_DATAEXPORT_ABORTED", "Export abgebrochen" },
		
		{ "DE_INVOKE_INSTALLTYPEERROR", "Der Datenexport wird nicht fortgesetzt. Der Installationstyp lässt sich nicht feststellen." },
		{ "DE_CRITERIAPAGE_SCOPE", "Exportieren" },
		{ "DE_CRITERIAPAGE_WS",	"&Arbeitsstationen" },
		{ "DE_CRITERIAPAGE_WS_DESCRIPTION",	"Abfragekriterien für den ausschließlichen Export von Arbeitsstationen" },
		{ "DE_CRITERIAPAGE_SERVERS", "Server" },
		{ "DE_CRITERIAPAGE_SERVERS_DESCRIPTION", "Abfragekriterien für den ausschließlichen Export von Servern" },
		{ "DE_CRITERIAPAGE_BOTH", "Beide" },
		{ "DE_CRITERIAPAGE_BOTH_DESCRIPTION", "Abfragekriterien für den Export von Arbeitsstationen und Servern" },
		{ "DE_CRITERIAPAGE_FILTER", "&Filter aktivieren" },
		{ "DE_CRITERIAPAGE_QUERYSCOPE", "Eine Änderung des Exportbereichs führt zum Zurücksetzen der Abfragekriterien und Löschen der Attributauswahl. Die Änderung des Bereichs vornehmen?" },
		
		{ "DE_INVOKE_DBACCESSERROR",	"Datenexport kann nicht gestartet werden, da die Datenbank zurzeit aktualisiert wird. Aktion bitte zu einem späteren Zeitpunkt wiederholen." },
		{ "DE_DATAEXPORT_DBACCESSERROR",	"Die Datenbank wird zurzeit aktualisiert. Aktion bitte zu einem späteren Zeitpunkt wiederholen." },

		{ "DE_INVOKE_HKTABLEERROR", "Die Inventardatenbank wurde nicht auf ZENworks für Desktops 4.0 aktualisiert.\nMigrieren Sie die vorhandenen Inventarinformationen von der\nZENworks für Desktops 3.x-Datenbank in die ZENworks für Desktops 4.0-Datenbank." },
		{ "DE_INVOKE_HKTABLEERROR105", "Die konfigurierte Datenbank ist nicht kompatibel.\nSie versuchen auf eine ältere Version der ZENworks-Datenbank zuzugreifen.\nDatenexport wird nicht fortgesetzt, da der Exportvorgang nicht ausgeführt werden kann." },

		{ "DE_INVOKE_HKTABLEERROR106", "Die konfigurierte Datenbank ist nicht kompatibel.\nSie versuchen auf eine höhere Version der ZENworks-Datenbank zuzugreifen.\nDatenexport wird nicht fortgesetzt, da der Exportvorgang nicht ausgeführt werden kann." },

		//Wizard buttons
		{ "DE_WIZARD_BACKBTN_NAME",	"Schaltfläche 'Vorherige Seite'" },
		{ "DE_WIZARD_NEXTBTN_NAME",	"Schaltfläche 'Nächste Seite'" },
		{ "DE_WIZARD_CANCELBTN_NAME",	"Schaltfläche 'Export abbrechen'" },
		{ "DE_WIZARD_FINISHBTN_NAME",	"Schaltfläche 'Konfiguration beenden'" },
		{ "DE_WIZARD_HELPBTN_NAME",	"Schaltfläche 'Hilfe'" },
		
		{ "DE_FIRSTPAGE_NEWQUERY_NAME",	"Neue Datenbankabfrage erstellen" },
		{ "DE_FIRSTPAGE_OPENQUERY_NAME",	"Gespeicherte Datenbankabfrage öffnen" },
		
		{ "DE_MODEPAGE_INTEGRATEDQUERY_NAME",	"Um Daten zu exportieren, führen Sie die Abfrage auf diesem Computer durch." },
		{ "DE_MODEPAGE_ISOLATEDQUERY_NAME",	"Um Daten zu exportieren, führen Sie die Abfrage auf einem Fernserver durch" },
		
		{ "DE_CRITERIAPAGE_WS_NAME","Arbeitsstationen" },
		{ "DE_CRITERIAPAGE_SERVERS_NAME","Server" },
		{ "DE_CRITERIAPAGE_BOTH_NAME",	"Beide" },
		
		{ "DE_DATAEXPORT_PROGRESS",	"Erstellen des Inventardatenbank-Assistenten..." },
		

	};

	/**
	 * Returns the shared static table itself rather than building a new one, so every instance of
	 * this bundle reads the same rows. ListResourceBundle calls this once, the first time a key is
	 * requested, and caches the map it builds from the rows. After that it does not read the array
	 * again. If the same key appeared twice, the row nearer the end would replace the earlier one
	 * in that map.
	 */
	public Object[][] getContents(){
		return m_Contents;
	}
}
