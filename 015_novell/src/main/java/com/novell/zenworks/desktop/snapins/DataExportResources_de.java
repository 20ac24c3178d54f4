/*
 * Supplies the German table of user-facing strings and a few formatting values for the data export
 * wizard, each stored under a constant key name. The class extends the standard
 * ListResourceBundle, so ResourceBundle.getBundle finds it by its _de name suffix when a German
 * locale is requested. The platform then calls getContents to build its key lookup. Callers ask
 * for a key and get back the stored object, which in this table is always a String. A key absent
 * here is looked up in the parent bundle of the chain, and ResourceBundle throws
 * MissingResourceException if no bundle in the chain has it. The only state is the static table,
 * and every instance of the class shares it.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle creates this class by reflection from its name, so the class must stay public
 * with a public no-argument constructor, which here is the implicit default one.
 */
public class DataExportResources_de extends ListResourceBundle {

    /**
     * Each row is a key/value pair: column 0 is the lookup key and column 1 is the value handed
     * back unchanged. Keys match exactly and case-sensitively, so they must equal the keys that
     * callers and the base bundle use. A misspelled key here is not an error; the lookup just
     * falls through to the parent bundle. Escapes resolve at compile time: "\n" becomes a line
     * break inside a message, and "\\" becomes a single backslash, so DE_INVOKE_DIRERROR displays
     * \CONSOLEONE\<version_no>\REPORTING. Values are returned verbatim, so the extension entries
     * keep their stored form, for example "exp" with no dot and ".CFG" with one.
     */
    private static final Object [][] m_Contents = {
   		{"COLUMN_SEPARATOR",                    ","},
		{"NEW_LINE",                            "\n" },
		{"DE_MENU_NAME",                        "&DataExport..."},
		{"DE_SNAPIN_NAME",                      "DataExport"},
		{"DE_SNAPIN_DESCRIPTION",               "DataExport"},
		{"DE_FRAME_TITLE",                      "Inventardatenbank-Export" },
		{"DE_WIZARD_TITLE",                     "DataExport-Assistent" },
		{"DE_WEXPFILE_EXT",                     "exp" },
		{"DE_WCFGFILE_EXT",                     ".CFG" },
		{"DE_WSERFILE_EXT",                     "SER" },
		{"DE_WCSVFILE_EXT",                     "CSV" },
		{"DE_DEFEXPFILE_NAME",                  "MyExport" },
		{"DE_WEXPFILE_DESC",                    "DataExport-Konfigurationsdateien (*.exp)" },
		{"DE_WCSVFILE_DESC",                    "Kommagetrennte Dateien (*.csv) " },
		{"DE_INVOKE_ERROR",                     "Datenexport kann nicht gestartet werden. Konfigurieren Sie die Datenbank (Werkzeuge > Datenbank konfigurieren)." },
		{"DE_INVOKE_DBERROR",                   "Datenexport kann nicht gestartet werden, da keine Verbindung zur Datenbank hergestellt wurde.\nAchten Sie darauf, dass die Eigenschaften des Datenbankobjekts ordnungsgemäß konfiguriert sind." },
		{"DE_INVOKE_DIRERROR",                  "Datenexport wird nicht fortgesetzt. Achten Sie darauf, dass das Verzeichnis (\\CONSOLEONE\\<version_no>\\REPORTING) vorhanden ist." },
		{"DE_INVOKE_DBEMPTYERROR",              "Konfigurierte Datenbank ist leer. Datenexport wird nicht fortgesetzt,\nda der Exportvorgang nicht ausgeführt werden kann."},
        {"DE_FIRSTPAGE_HEADING",                "Abfrage Inventardatenbank" },
        {"DE_FIRSTPAGE_HEADING2",               "Export von Inventardaten:" },
        {"DE_FIRSTPAGE_DETAILS",                "Erstellen Sie einen neue Datenbankabfrage oder wählen Sie eine bereits definierte Abfrage.\n\nDie Abfrage dient zum Export von Daten aus der gewählten Datenbank in eine kommagetrennte CSV-Datei\n\nDie CSV-Datei kann von anderen Tools zur Erstellung formatierter Invantarberichte verwendet werden." },
		{"DE_FIRSTPAGE_NEWQUERY",               "&Neue Datenbankabfrage erstellen" },
		{"DE_FIRSTPAGE_OPENQUERY",              "&Gespeicherte Datenbankabfrage öffnen" },
		{"DE_INVOKE_ATTRIBERROR",               "Fehler beim Erstellen des Datenexport-Attributfelds." },
		{"DE_INVOKE_CRITERIAERROR",             "Fehler beim Aufrufen des Datenexport-Kriteriendialogs." },
		{"DE_ATTRIBPAGE_HEADING",               "Datenbankfelder" },
		{"DE_ATTRIBPAGE_DETAILS",               "Wählen Sie die zu exportierende Datenbank" },
		{"DE_ATTRIBPAGE_DATABASEFIELDS",        "Datenbankfelder:" },
		{"DE_ATTRIBPAGE_SELECTEDFIELDS",        "Ausgewählte Felder:" },
		{"DE_CRITERIAPAGE_HEADING",             "Definierte Abfrage" },
		{"DE_CRITERIAPAGE_DETAILS",             "Definieren Sie die in der gewählten Datenbank auszuführende Abfrage" },
		{"DE_CRITERIAPAGE_DEFINEQUERY",         "&Abfrage bearbeiten..." },
		{"DE_CRITERIAPAGE_DEFINEQUERYTIP",      "Auszuführende Abfrage definieren" },
		{"DE_CRITERIAPAGE_FINDIN",              "Suchen in:" },
		{"DE_CRITERIAPAGE_QUERY",               "Abfrage" },
		{"DE_SUMMARYPAGE_HEADING",              "Zusammenfassung" },
		{"DE_SUMMARYPAGE_SAVEQUERY",            "Konfiguration speichern" },
		{"DE_SUMMARYPAGE_SAVEQUERYTIP",         "Abfrage zur späteren Verwendung speichern" },
		{"DE_SUMMARYPAGE_EDITQUERY",            "&Bearbeiten" },
		{"DE_SUMMARYPAGE_EDITQUERYTIP",         "Edit query" },
		{"DE_MODEPAGE_HEADING",                 "Abfrage durchführen" },
		{"DE_MODEPAGE_DETAILS",                 "Wählen Sie den Modus, in dem die Abfrage auszuführen ist." },
		{"DE_MODEPAGE_INTEGRATEDQUERY",         "Abfrage von diesem &Computer aus durchführen" },
		{"DE_MODEPAGE_ISOLATEDQUERY",           "Abfrage von einem &Fernserver aus durchführen" },
		{"DE_MODEPAGE_MODEDETAILS",             "Erläuterung des gewählten Modus, in dem die Abfrage auszuführen ist:" },
		{"DE_MODEPAGE_INTEGRATEDQUERYDETAILS",  "Beschreibung: Hiermit wird die Abfrage von diesem Computer ausgeführt.\nNach Klicken auf die Schaltfläche 'Fertig stellen' werden Sie aufgefordert, den Namen der CSV-Datei einzugeben, in der die Ergebnisse gespeichert werden sollen." },
		{"DE_MODEPAGE_ISOLATEDQUERYDETAILS",    "Beschreibung: Verwenden Sie diese Option, um eine komplexe Abfrage, z.B. einer großen Datenbank, durchzuführen. Mit dieser Option soll die Zeit, die zur Durchführung einer Abfrage benötigt wird, reduziert werden.\nNach Klicken auf die Schaltfläche \"Fertig stellen\" werden Sie ggf. zum Speichern der Exportkonfiguration aufgefordert. Zum Export von Daten muss auf dem Fernserver DBExport(.ncf für Netware) bzw. (.bat für Windows NT/2000) ausgeführt werden. Weitere Informationen finden Sie in der Dokumentation. " },
		{"DE_SAVEDPAGE_HEADING",                "Inventardatenbankabfragen" },
		{"DE_SAVEDPAGE_DETAILS",                "Wählen Sie eine bereits definierte Abfrage." },
		{"DE_SAVEDPAGE_SAVEDQUERIES",           "Gespeicherte Abfragen:" },
		{"DE_SAVEDPAGE_OPENQUERY",              "&Durchsuchen..." },
		{"DE_SAVEDPAGE_OPENQUERYTIP",           "Durchsuchen Sie die bereits definierten Abfragen und öffnen Sie die gewünschte" },
		{"DE_SAVEDPAGE_EDITQUERY",              "&Bearbeiten" },
		{"DE_SAVEDPAGE_EDITQUERYTIP",           "Abfrage bearbeiten" },
		{"DE_EXPORTCSV_TITLE",                  "Datenexport nach CSV" },
		{"DE_EXPORTCSV_NAMETITLE",              "&Dateiname:" },
		{"DE_EXPORTCSV_EXPORTBTN",              "E&xportieren" },
		{"DE_EXPORTCSV_CANCELBTN",              "&Abbrechen" },
		{"DE_EXPORTCSV_BROWSEBTNTIP",           "Verzeichnisse durchsuchen" },
		{"DE_EXPORTCSV_EXPORTBTNTIP",           "Exportieren in Datei" },
		{"DE_EXPORTCSV_CANCELBTNTIP",           "Info zu Export-Dialog" },
		{"DE_FILE_SAVE",                        "Möchten Sie die Änderungen speichern unter" },
		{"DE_FILE_OVERWRITE",                   "Möchten Sie überschreiben" },
		{"DE_FILEOPEN_ERROR",                   "Angegebene Datenexport-Konfigurationsdatei ist nicht vorhanden." },
		{"DE_FILE_OPEN",                        "Öffnen" },
		{"DE_FILEOPEN_EXPERROR",                "Ungültige Konfigurationsdatei kann nicht geöffnet werden.\nDie Konfigurationsdatei muss erneut erstellt werden." },
		{"DE_FILEOPEN_SELECTERROR",             "Sie müssen eine Konfigurationsdatei bestimmen" },
		{"DE_FILESAVE_NAMEERROR",               "Geben Sie einen Namen für die Konfigurationsdatei an." },
		{"DE_FILE_SAVEIN",                      "Speichern unter" },
		{"DE_FILE_EXPORTIN",                    "Exportieren nach" },
		{"DE_FILE_EXPEXTERROR",                 "Configuration will not be saved because the file extension is invalid.\nSpecify .EXP as the file extension." },
		{"DE_FILE_CSVEXTERROR",                 "Ungültige Dateierweiterung für CSV-Datei.\nGeben Sie .CSV als Dateierweiterung an." },
		{"DE_FILE_CSVNAMEERROR",                "Geben Sie die CSV-Datei an, in welche die Inventardaten exportiert werden sollen." },
		{"DE_FILE_CSVDIRERROR",                 "Fehler beim Erstellen von Verzeichnis(sen) für CSV-Datei.\nBeim Datenexport wird das Standardverzeichnis verwendet. " },
		{"DE_FILE_CSVNAMEINUSEERROR",           "Diese CSV-Datei wird bereits verwendet. Geben Sie einen anderen Dateinamen an." },
		{"DE_FILE_LOCALEERROR",                 "Konfigurationsdatei kann nicht geladen werden, da Datei\nandere Ländereinstellung hat.\nAchten Sie darauf, die korrekte Ländereinstellung für die Datei zu wählen. " },
		{"DE_FILE_READERROR",                   "Fehler beim Lesen der Konfigurationsdetails aus" },
		{"DE_FILE_READERRORCONTINUED",          "\nFühren Sie das Datenexport-Tool zur Erstellung einer Konfigurationsdatei erneut aus." },
		{"DE_FILE_WRITEERROR",                  "Fehler beim Speichern der Konfigurationsänderungen in" },
		{"DE_FILE_WRITEERRORCONTINUED",         "\nAchten Sie darauf, dass ausreichend Speicherplatz bzw. Schreibrechte für das Verzeichnis vorhanden sind." },
		{"DE_FILE_OVERWRITEERROR",              "Fehler beim Versuch zu überschreiben" },
		{"DE_FILE_EXISTERROR",                  "Konfigurationsdatei nicht gefunden." },
		{"DE_CFGFILE_SITESERROR",               "In gewählter Datenbank wurden keine konfigurierten\nStandortnamen gefunden. Kriterien werden zurückgesetzt, um alle Standorte miteinzuschließen." },
        {"DE_PROPPANE_DBVENDOR",                "Datenbank-Hersteller =" },
		{"DE_PROPPANE_DBIPADDRESS",             "IP-Adresse =" },
		{"DE_PROPPANE_DBPORT",                  "Anschluss =" },
		{"DE_PROPPANE_ATTRIB",                  "Datenbankfelder:" },
		{"DE_PROPPANE_FINDIN",                  "Suchen &in:" },
		{"DE_PROPPANE_QUERY",                   "Abfrage" },
		{"DE_PROP_DEFFINDIN",                   "Gesamte Datenbank" },
		{"DE_PROP_DEFCRITERIA",                 "Alle Ar&beitsstationen" },
		{"DE_DATAEXPORT_CONNECTIONERROR",       "Datenexport kann nicht fortgesetzt werden, da die Verbindung\nzur Datenbank unterbrochen wurde. Beenden Sie den Datenexport.\nVerwenden Sie das Datenexport-Tool erneut, und konfigurieren Sie die Datenbank, falls erforderlich." },
		{"DE_DATAEXPORT_ANALYZING",             "Exportkriterien werden analysiert..." },
		{"DE_DATAEXPORT_ACTIVE",                "Datenexport wird durchgeführt..." },
		{"DE_DATAEXPORT_CALLBACK",              "Arbeitsstationen exportiert..." },
		{"DE_DATAEXPORT_QUERYCANCEL",           "Soll der Exportvorgang abgebrochen werden?" },
		{"DE_DATAEXPORT_CANCEL",                "Abbrechen" },
		{"DE_DATAEXPORT_ERROR",                 "Fehler beim Datenexport.\nVersuchen Sie erneut zu exportieren. Sollte der Fehler weiter bestehen, überprüfen Sie,\nob eine gültige Konfiguration (Datenbankattribute, Inventarkriterien) verwendet wird." },
		{"DE_DATAEXPORT_RESULTSETEMPTY",        "Diesem Datenbankkriterium entsprechen keine Arbeitsstationen" },
		{"DE_DATAEXPORT_CANCELLED",             "Export abgebrochen" },
		{"DE_DATAEXPORT_ABORTED",               "Export abgebrochen"}

	};    
   
  /**
   * Override of parent method to give access to the de resources data.
   */
  public Object [][] getContents() {
    // ListResourceBundle calls this method to build its key lookup, and every call returns the
    // same static array, not a copy. Every key and value in the array must be non-null, because
    // ListResourceBundle throws NullPointerException for a null entry while it builds the lookup.
    // COLUMN_SEPARATOR and NEW_LINE hold a comma and a newline, not message text, so editing them
    // changes the output of any code that reads them under this locale, not just what is shown on
    // screen.
    return m_Contents;
  } // getContents()
  
 
}; // DataExportResources_de
