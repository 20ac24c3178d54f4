/*
 * Supplies the German text for a resource bundle family whose base name is
 * QuickReportResources508, as fixed key and value pairs. The pairs cover wizard pages, buttons,
 * file save and load messages, database error messages and progress text. The only method hands
 * the whole static table to ListResourceBundle, which turns it into its own lookup map. Lookups by
 * key then resolve through the standard ResourceBundle machinery, so callers never touch the table
 * directly. Nothing here holds per-instance state: every instance shares the one static array.
 */
package com.novell.zenworks.desktop.quickreport.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a German locale by the _de suffix on the class
 * name, so renaming the class or its package breaks that selection. The class must stay public
 * with a public no-argument constructor, which the implicit default constructor supplies, because
 * the bundle loader instantiates it reflectively. For a key missing here, a lookup falls through
 * to the parent bundle chosen by the usual locale fallback, if one exists. If no bundle in the
 * chain has the key, getString throws MissingResourceException.
 */
public class QuickReportResources508_de extends ListResourceBundle
{
   /**
    * Each row is exactly one String key followed by one value. ListResourceBundle reads index 0 as
    * the key and index 1 as the value. A null key or value makes the bundle throw
    * NullPointerException when it first builds its lookup. Several keys appear more than once, for
    * example 508_FIRSTPAGE_NAME, DE508_ATTRIBPAGE_TITLE, DE508_CRITERIAPAGE_TITLE and
    * 508_MENU_DESCRIPTION. Rows go into a map in order, so the last row for a key sets its value,
    * and an edit has to reach that last row. Escapes such as \n and \\ become a real newline and a
    * single backslash in the loaded text.
    */
   private static final Object[][] m_Contents =
   {
	    {"508_FIRSTPAGE_NAME", "Schnellbericht verwalten"},
	    {"508_FIRSTPAGE_DESCRIPTION", "Neuen Schnellbericht erstellen oder vorhandene(n) Schnellbericht(e) ändern oder löschen"},
	    {"508_FIRSTPAGE_LIST_NAME", "Liste der Konfigurationsdateien"},
	    {"508_FIRSTPAGE_LIST_DESCRIPTION", "Liste der Konfigurationsdateien aus dem gewählten Verzeichnis"},
	    {"508_TEXTAREA_CAPTION_NAME", "Vorhandene Schnellberichte"},
	    {"508_TEXTAREA_CAPTION_DESCRIPTION", "Vorhandene Schnellberichte"},
	    {"508_FIRSTPAGE_EXP_LABEL_NAME", "Pfad der EXP-Datei"},
	    {"508_FIRSTPAGE_EXP_LABEL_DESCRIPTION", "Bezeichnung für den Pfad der EXP-Datei"},
	    {"508_FIRSTPAGE_EXP_PATH_NAME", "Pfad der EXP-Datei"},
	    {"508_FIRSTPAGE_EXP_PATH_DESCRIPTION", "Zeigt den Pfad der EXP-Datei an."},
	    {"508_FIRSTPAGE_EXP_BROWSE_NAME", "Durchsuchen"},
	    {"508_FIRSTPAGE_EXP_BROWSE_DESCRIPTION", "Pfad der EXP-Dateien auswählen"},
	    
	    {"DE508_WIZARD_NEXTBTN_DESCRIPTION","Öffnet die nächste Seite, und zwar "},
	    {"DE508_ATTRIBPAGE_TITLE", "Datenbankfelder"},
	    
	    {"DE508_CRITERIAPAGE_HEADING_NAME", "Abfragezusammenfassung"},
	    {"DE508_CRITERIAPAGE_HEADING_DESCRIPTION", "Für die Definition von Schnellberichten zu verwendende Inventarabfrage"},
	    {"DE508_CRITERIAPAGE_DETAILS_NAME", "Definieren Sie die in der gewählten Datenbank auszuführende Abfrage"},
	    {"DE508_CRITERIAPAGE_DETAILS_DESCRIPTION", "Definieren Sie die in der ausgewählten Datenbank auszuführende Abfrage."},
	    {"DE508_CRITERIAPAGE_WS_NAME", "Arbeitsstationen"},
	    {"DE508_CRITERIAPAGE_WS_DESCRIPTION", "Definieren Sie die Abfragekriterien für den ausschließlichen Export von Arbeitsstationen."},
	    {"DE508_CRITERIAPAGE_SERVERS_NAME",  "Server"},
	    {"DE508_CRITERIAPAGE_SERVERS_DESCRIPTION","Definieren Sie die Abfragekriterien für den ausschließlichen Export von Servern."},
	    {"DE508_CRITERIAPAGE_BOTH_NAME", "Beide"},
	    {"DE508_CRITERIAPAGE_BOTH_DESCRIPTION" , "Definieren Sie die Abfragekriterien für den Export von Arbeitsstationen und Servern."},
	    {"DE508_CRITERIAPAGE_QUERY" , "&Durchzuführende Abfrage:"},
	    {"DE508_CRITERIAPAGE_QUERYLABEL_NAME" , "Durchzuführende Abfrage"},
	    {"DE508_CRITERIAPAGE_QUERYLABEL_DESCRIPTION", "Inventarabfragedetails für den Export aus der ausgewählten Datenbank."},
            {"DE508_CRITERIAPAGE_QUERY_NAME" , "Kriterien der Inventardatenbankabfrage"},
	    {"DE508_CRITERIAPAGE_QUERY_DESCRIPTION" , "Abfragekriterien für den Export von Inventardaten."},
	    {"DE508_CRITERIAPAGE_FILTER_NAME" , "Filter aktivieren"},
	    {"DE508_CRITERIAPAGE_FILTER_DESCRIPTION" , "Die Filteroption für diese Abfrage aktivieren."},
	    {"DE508_CRITERIAPAGE_DEFINEQUERY_NAME" , "Schaltfläche 'Inventardatenbankabfrage bearbeiten'"},
	    {"DE508_CRITERIAPAGE_DEFINEQUERY_DESCRIPTION", "Durchzuführende Abfrage definieren."},
	    {"DE508_CRITERIAPAGE_TITLE" , "Abfrage definieren"},

            {"DE508_WIZARD_BACKBTN_DESCRIPTION",  "Öffnet die vorherige Seite, und zwar "} ,
            {"DE508_ATTRIBPAGE_TITLE" , "Datenbankfelder"} ,
            {"DE508_WIZARD_NEXTBTN_DESCRIPTION" ,"Öffnet die nächste Seite, und zwar "} ,
            {"DE508_SUMMARYPAGE_TITLE"  , "Zusammenfassung"} ,
            {"DE508_INVOKE_CRITERIAERROR_NAME", "Inventardatenbankabfrage definieren"},
            {"DE508_INVOKE_CRITERIAERROR_DESCRIPTION" , "Fehler beim Aufrufen des Datenexport-Kriteriendialogs."},
	    {"DE508_INVOKE_ATTRIBERROR_NAME" , "Fehler beim Anzeigen der Inventardatenbankfelder"},
	    {"DE508_INVOKE_ATTRIBERROR_DESCRIPTION" , "Fehler beim Erstellen des Schnellbericht-Attributfelds"},
	    {"DE508_ATTRIBPAGE_HEADING_NAME" , "Inventardatenbankfelder"},
	    {"DE508_ATTRIBPAGE_HEADING_DESCRIPTION" ,"Datenbankfelder, die zum Export der Inventardaten verwendet werden sollen."},
	    {"DE508_ATTRIBPAGE_DETAILS_NAME" , "Info zu Inventardatenbankfeldern"},
	    {"DE508_ATTRIBPAGE_DETAILS_DESCRIPTION" , "Wählen Sie die zu exportierenden Datenbankfelder aus."},
	    {"DE508_ATTRIBPAGE_DETAILS_BOTH_DESCRIPTION" ,"Wählen Sie die Datenbankfelder aus, die für Arbeitsstationen und Server exportiert werden sollen."},
	    {"DE508_ATTRIBPAGE_DETAILS_WS_DESCRIPTION" , "Wählen Sie die Datenbankfelder aus, die nur für Arbeitsstationen exportiert werden sollen."},
	    {"DE508_ATTRIBPAGE_DETAILS_SERVERS_DESCRIPTION" , "Wählen Sie die Datenbankfelder aus, die nur für Server exportiert werden sollen."},
	    {"DE508_ATTRIBPAGE_DETAILS_DESCRIPTION" ,"Wählen Sie die zu exportierenden Datenbankfelder aus."},

	    {"DE508_CRITERIAPAGE_TITLE" , "Abfrage definieren"},
	    {"DE508_FIRSTPAGE_TITLE" , "Schnellberichte verwalten"},
	    {"DE508_SUMMARYPAGE_SAVEFILECHOOSER_NAME", "Konfiguration in Datei speichern"},
	    {"DE508_SUMMARYPAGE_SAVEFILECHOOSER_DESCRIPTION", "Abfrage zur späteren Verwendung speichern."},
	 
	    {"DE508_FILE_EXPEXTERROR_NAME", "Konfiguration kann nicht mit ungültigem Dateinamen gespeichert werden"},
	    {"DE508_FILE_EXPEXTERROR_DESCRIPTION", "Konfiguration wird nicht gespeichert, da der Dateiname ungültig ist. Geben Sie einen gültigen Dateinamen mit der Dateierweiterung .EXP an."},
	    {"DE508_FILE_OVERWRITE_NAME", "Konfiguration speichern und überschreiben"},
	    {"DE508_FILE_OVERWRITE_DESCRIPTION",  "Möchten Sie überschreiben "},
	    {"DE508_FILE_OVERWRITEERROR_NAME", "Konfiguration speichern, Fehler beim Überschreiben"},
	    {"DE508_FILE_OVERWRITEERROR_DESCRIPTION", "Fehler beim Versuch zu überschreiben "},
	    {"DE508_FILESAVE_NAMEERROR_NAME", "Konfiguration speichern in Datei"},
	    {"DE508_FILESAVE_NAMEERROR_DESCRIPTION", "Geben Sie einen Namen für die Konfigurationsdatei an."},
	    {"DE508_FILE_EXISTERROR_NAME", "Fehler beim Laden von Schnellbericht, Konfigurationsdatei fehlt"},
	    {"DE508_FILE_EXISTERROR_DESCRIPTION", " Konfigurationsdatei nicht gefunden."},
	    {"508_INVOKE_HKTABLEERROR101_NAME", "Die ZENworks-Inventardatenbank ist leer."},	    
	    {"508_INVOKE_HKTABLEERROR101_DESCRIPTION", "Die ZENworks-Inventardatenbank ist leer."},
	    {"508_INVOKE_HKTABLEERROR102_NAME", "Die Inventardatenbank wurde nicht aktualisiert.\nMigrieren Sie die vorhandenen Inventarinformationen, bevor Sie Schnellbericht starten."},	    
	    {"508_INVOKE_HKTABLEERROR102_DESCRIPTION", "Die Inventardatenbank wurde nicht aktualisiert.\nMigrieren Sie die vorhandenen Inventarinformationen, bevor Sie Schnellbericht starten."},
	    {"508_INVOKE_HKTABLEERROR103_NAME", "Die Datenbank wird zurzeit aktualisiert. Aktion bitte zu einem späteren Zeitpunkt wiederholen."},	    
	    {"508_INVOKE_HKTABLEERROR103_DESCRIPTION", "Die Datenbank wird zurzeit aktualisiert. Aktion bitte zu einem späteren Zeitpunkt wiederholen."},

	    {"508_INVOKE_HKTABLEERROR104_NAME", "Verbindung zur Datenbank kann nicht hergestellt werden.\nPrüfen Sie, ob die Eigenschaften des Datenbankobjekts korrekt konfiguriert wurden und die Datenbank gestartet wurde."},
	    {"508_INVOKE_HKTABLEERROR104_DESCRIPTION",  "Verbindung zur Datenbank kann nicht hergestellt werden.\nPrüfen Sie, ob die Eigenschaften des Datenbankobjekts korrekt konfiguriert wurden und die Datenbank gestartet wurde."},
	    {"508_INVOKE_HKTABLEERROR105_NAME", "Die konfigurierte Datenbank ist nicht kompatibel.\nSie versuchen, auf eine ältere Version der ZENworks-Datenbank zuzugreifen.\nSchnellbericht wird nicht fortgesetzt."},
	    {"508_INVOKE_HKTABLEERROR105_DESCRIPTION", "Die konfigurierte Datenbank ist nicht kompatibel.\nSie versuchen, auf eine ältere Version der ZENworks-Datenbank zuzugreifen.\nSchnellbericht wird nicht fortgesetzt."},
	    {"508_INVOKE_HKTABLEERROR106_NAME", "Die konfigurierte Datenbank ist nicht kompatibel.\nSie versuchen, auf eine höhere Version der ZENworks-Datenbank zuzugreifen.\nSchnellbericht wird nicht fortgesetzt."},
	    {"508_INVOKE_HKTABLEERROR106_DESCRIPTION", "Die konfigurierte Datenbank ist nicht kompatibel.\nSie versuchen, auf eine höhere Version der ZENworks-Datenbank zuzugreifen.\nSchnellbericht wird nicht fortgesetzt."},
	    
	    {"508_INVOKE_DBERROR_NAME", "Datenbankverbindungsfehler beim Starten von Schnellbericht"},
	    {"508_INVOKE_DBERROR_DESCRIPTION", "Verbindung zur Datenbank kann nicht hergestellt werden. Prüfen Sie, ob die Eigenschaften des Datenbankobjekts korrekt konfiguriert wurden." },
	    {"508_MENU_NAME", "Schnellbericht"},
	    {"508_MENU_DESCRIPTION", "Benutzern das Ausführen von Schnellberichten mit Daten aus der Inventardatenbank gestatten."},
	    {"508_INVOKE_ERROR_NAME", "Fehler beim Starten von Schnellbericht aufgrund unzureichender Konfiguration"},
	    {"508_INVOKE_ERROR_DESCRIPTION", "Schnellbericht kann nicht gestartet werden.Konfigurieren Sie die Datenbank ('Werkzeuge' > 'ZENworks-Inventar' > 'Datenbank konfigurieren')."},
	    {"508_MENU_DESCRIPTION", "Benutzern das Ausführen von Schnellberichten mit Daten aus der Inventardatenbank gestatten."},
	    {"508_INVOKE_DIRERROR_NAME", "Fehler beim Starten von Schnellbericht aufgrund von ungültigem Arbeitsverzeichnis"},
	    {"508_INVOKE_DIRERROR_DESCRIPTION", "Schnellbericht wird nicht fortgesetzt. Vergewissern Sie sich, dass das Arbeitsverzeichnis \\CONSOLEONE\\<version_no>\\REPORTING existiert."},
	    {"508_WIZARD_NAME", "Inventar-Schnellbericht"},
	    {"508_WIZARD_DESCRIPTION", "Inventar-Schnellbericht-Assistent hilft bei der Anzeige von Inventardaten."},
	    {"508_FIRSTPAGE_NAME", "Schnellbericht verwalten"},
            {"508_FIRSTPAGE_DESCRIPTION", "Neuen Schnellbericht erstellen oder vorhandene(n) Schnellbericht(e) ändern oder löschen"},
            {"DE508_CRITERIAPAGE_NAME", "Inventardatenbankabfrage definieren"},
            {"DE508_CRITERIAPAGE_DESCRIPTION", "Definieren Sie die in der ausgewählten Datenbank auszuführende Abfrage."},
	    {"DE508_ATTRIBPAGE_NAME", "Inventardatenbankfelder"},
            {"DE508_ATTRIBPAGE_DESCRIPTION", "Wählen Sie die zu exportierenden Datenbankfelder aus."},
            {"DE508_WIZARD_BACKBTN_NAME", "Schaltfläche 'Vorherige Seite'"},
            {"DE508_WIZARD_BACKBTN_DESCRIPTION", "Öffnet die vorherige Seite, und zwar "},
            {"DE508_WIZARD_NEXTBTN_NAME", "Schaltfläche 'Nächste Seite'"},
            {"DE508_WIZARD_NEXTBTN_DESCRIPTION", "Öffnet die nächste Seite, und zwar "},
            {"DE508_WIZARD_CANCELBTN_NAME", "Schaltfläche 'Export abbrechen'"},
            {"DE508_WIZARD_CANCELBTN_DESCRIPTION", "Hiermit wird der Datenexport abgebrochen."},
            {"DE508_WIZARD_FINISHBTN_NAME", "Schaltfläche 'Konfiguration beenden'"},
            {"DE508_WIZARD_FINISHBTN_DESCRIPTION", "Hiermit wird die Konfiguration abgeschlossen und der Datenexport fortgesetzt."},
            {"DE508_WIZARD_HELPBTN_NAME", "Schaltfläche 'Hilfe'"},
            {"DE508_WIZARD_HELPBTN_DESCRIPTION", "Zeigt das Hilfethema an."},
            {"DE508_FILE_LOCALEERROR_NAME", "Ungültige Ländereinstellung beim Laden der Datenexportkonfiguration"},
            {"DE508_FILE_LOCALEERROR_DESCRIPTION", " Konfigurationsdatei kann nicht geladen werden, da die Datei eine andere Sprach-/Ländereinstellung hat. Verwenden Sie die korrekten Sprach-/Ländereinstellungen."},
            {"508_PROGRESS_NAME", "Erstellen des Inventardatenbank-Assistenten"},
            {"508_PROGRESS_DESCRIPTION", "Erstellen des Inventardatenbank-Assistenten."},
            {"508_ANALYZING_DESCRIPTION", "Kriterien zum Export der Inventardaten aus der ausgewählten Datenbank werden analysiert."}
    } ;
   
   /**
    * ListResourceBundle calls this once, lazily, when the first lookup needs its map. It copies
    * every pair into that map, so later changes to the array do not affect an instance that has
    * already loaded. Some values end or begin with a space: "Öffnet die nächste Seite, und zwar ",
    * "Möchten Sie überschreiben " and " Konfigurationsdatei nicht gefunden.". Keep those spaces
    * when editing the text, because each entry is returned exactly as written.
    */
   public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every instance of this bundle
        // hands out the same table. Placeholders such as <version_no> and the ampersand in
        // "&Durchzuführende Abfrage:" are plain characters to this class. It performs no
        // substitution on them. For example, getString("508_MENU_NAME") yields "Schnellbericht",
        // and getString("DE508_CRITERIAPAGE_QUERY") yields the text with its leading ampersand
        // unchanged.
        return m_Contents;
    }
}
