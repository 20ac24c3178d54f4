/*
 * German message catalogue for the inventory database export, served through ListResourceBundle.
 * When ResourceBundle.getBundle is asked for a German locale, it instantiates this class, calls
 * getContents and builds its key table from the pairs. Keys starting with Error_ or Info_ carry
 * numbered messages. The other keys hold prompts, progress text and console banners. Many values
 * contain MessageFormat-style placeholders from {0} to {4}, which the caller fills in before
 * display. Several values begin or end with \n to space out console output.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep its implicit public no-argument constructor, because
 * getBundle creates it reflectively by appending the _de suffix to the base bundle name. A key not
 * found here is looked up in the parent bundle chain. getString throws MissingResourceException
 * only when no bundle in that chain has the key.
 */
public class DBExportResourceBundle_de extends ListResourceBundle { 
    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle reads it to
     * build its own lookup table, so callers should treat the returned rows as read-only.
     */
    public Object[][] getContents() { 
        return contents; 
    } 
    /**
     * Each row is a {key, value} pair, and neither may be null, because ListResourceBundle rejects
     * null keys and values when it loads them. The arguments a caller passes must cover each
     * placeholder: Error_1116 uses five, {0} to {4}, and Error_1105 uses two. For example,
     * formatting Error_1109 with query Q and exception text E yields: Beim Ausführen der Abfrage
     * "Q" trat folgender SQL-Ausnahmefehler auf - E. Formatting db_export_percentage with 45 gives
     * "45% von Export abgeschlossen", while done holds fixed 100% text. The overwrite prompt tells
     * the user that 1 overwrites and 0 cancels, so whatever reads the answer must use those same
     * digits.
     */
    static final Object[][] contents = {
        {"Error_1101", "Datei \"{0}\" nicht gefunden"},
        {"Error_1102", "Fehler beim Lesen der Datei \"{0}\". Stellen Sie sicher, dass die .EXP- und .CFG-Dateien durch keine andere Anwendung in Gebrauch sind, und führen Sie das Datenexportprogramm aus."},
        {"Error_1103", "Attribut \"{0}\" ist nicht in der Inventardatenbank vorhanden. Stellen Sie sicher, dass die .CFG-Datei gültige Inventarattribute enthält."},
        {"Error_1104", "Klasse \"{0}\" nicht gefunden. Verbindung zur Inventardatenbank kann nicht hergestellt werden, da kein JDBC-Treiber gefunden wurde."},
        {"Error_1105", "Verbindung zur Inventardatenbank unter Verwendung der URL \"{0}\" nicht möglich. Ein SQL-Ausnahmefehler ist aufgetreten \"{1}\"."},
        {"Error_1106", "Verbindung zur Inventardatenbank kann nicht hergestellt werden"},
        {"Error_1107", "Bei Trennung der Verbindung zur Datenbank trat folgender SQL-Ausnahmefehler auf - {0}."},
        {"Error_1108", "Trennen der Verbindung zur Inventardatenbank nicht möglich"},
        {"Error_1109", "Beim Ausführen der Abfrage \"{0}\" trat folgender SQL-Ausnahmefehler auf - {1}."},
        {"Error_1110", "\"{0}\" ist keine gültige .exp-Datei."},
        {"Error_1111", "Eingabe/Ausgabe-Fehler beim Schreiben in die Datei \"{0}\""},
        {"Error_1112", "Eingabe/Ausgabe-Fehler beim Schließen der Datei \"{0}\""},
        {"Error_1113", "Eingabe/Ausgabe-Fehler beim Öffnen der Datei \"{0}\" im Schreibmodus"},
        {"Error_1114", "Spaltentyp für die Abfrage \"{0}\" nicht gefunden"},
        {"Error_1115", "Fehler beim Ausführen der Abfrage \"{0}\"."},
        {"Error_1116", "Parameter \"{0}\", \"{1}\", \"{2}\", \"{3}\" sind in der Datei \"{4}\" nicht definiert."},
        {"Error_1117", "Datenbank-Benutzername und -Passwort können aufgrund eines Eingabe-/Ausgabefehlers nicht akzeptiert werden. "},
        {"Error_1118", "Die angegebene Datenbank \"{0}\" wird nicht in der .EXP-Datei unterstützt. Stellen Sie sicher, dass eine der folgenden Bedingungen gegeben ist: DBVendor=SYBASE oder DBVendor=ORACLE oder DBVendor=MSSQL."},
        {"Error_1119", "Benutzerabfrage \"{0}\" kann nicht auf SQL-Abfrage übertragen werden."},
        {"Error_1121", "In die Datei \"{0}\" kann nicht geschrieben werden. Überprüfen Sie die Schreibberechtigungen, falls die Datei vorhanden ist."},
        {"Error_1122", "Keine Attribute für Export ausgewählt"},
        {"Error_1125", "Abrufen der Informationen aus der Datenbank nicht möglich. Datenbank oder Netzwerkverbindungen sind außer Betrieb."},
        {"Error_1126", "Die Datenbank wird zurzeit aktualisiert. Bitte zu einem späteren Zeitpunkt wiederholen."},
        {"Error_1127", "Konfigurierte Inventardatenbank ist leer."},
        {"Error_1128", "Die Inventardatenbank wurde nicht auf ZENworks für Desktops 4.0 aktualisiert. \nMigrieren Sie die vorhandenen Inventarinformationen von der\nZENworks für Desktops 3.x-Datenbank in die ZENworks für Desktops 4.0-Datenbank."},
        {"Error_1129", "Laden der ZENworks für Desktops 4 .EXP-{0}-Datei zum Exportieren von Daten aus einer ZENworks für Desktops 3- oder ZENworks für Desktops 3.2-Datenbank nicht möglich"},
        {"Error_1130", "Die konfigurierte Datenbank ist nicht kompatibel. Sie versuchen auf eine älter Version der ZENworks-Datenbank zuzugreifen."},
        {"Error_1131", "Die konfigurierte Datenbank ist nicht kompatibel. Sie versuchen auf eine höhere Version der ZENworks-Datenbank zuzugreifen."},
        {"Info_1131", "Keine Attribute aus Klasse \"{0}\" gewählt"},
        {"Info_1132", "Gewünschte Abfrage wurde noch nicht erstellt"},
        {"Info_1133", "Keine Standorte gefunden. Die Datenbank wird nicht initialisiert."},
        {"Info_1134", "Keine Standortnamen ausgewählt"},
        {"Info_1135", "Lesen der Datei 'DEBUG.PROPERTIES' nicht möglich.\n Trace-Datei 'DBEXPORTTRACER.TXT' wird nicht erstellt."},
        {"Connection_established", "\nVerbindung zur Datenbank hergestellt"},
        {"Product_name", "\nDatenbank-Produktname:"},
        {"Product_version", "Datenbank-Produktversion: "},
        {"Connection_closed", "\nVerbindung zur Datenbank beendet"},
        {"Error", "Fehlermeldung"},
        {"Info", "Informationsmeldung"},
        {"UnKnown", "Nicht klassifizierte Meldung"},
        {"Enter_User", "Benutzername:"},
        {"Enter_Passwd", "Passwort eingeben"},
        {"Insufficent_Arguments", "Unzureichende Argumente"},
        {"DBExport_Isolated_Mode_Usage", "Usage DBExport_Isolated file.exp file.csv"},
        {"Unable_to_log_to_tracer_file", "Auf Verfolgerdatei kann nicht zugegriffen werden! "},
        {"File_exists_do_you_want_overwrite", "Datei \"{0}\" ist bereits vorhanden!\n Mit \"1\" wird sie überschrieben, mit \"0\" wird der Vorgang abgebrochen."},
        {"work_station_dn", "Computer"},
        {"db_export_canceled", "\nDatenbank-Export wurde von Benutzer abgebrochen"},
        {"db_export_completed", "\nDatenbank-Export wurde ordnungsgemäß abgeschlossen"},
        {"db_export_aborted", "\nDatenbank-Export wurde aufgrund des folgenden Fehlers abgebrochen:\n\n{0}"},
        {"DBEXPORT_STOPED", "\nDer Datenbankexport wurde aufgrund des folgenden Fehlers gestoppt:\n\n{0}"},
        {"please_wait_before_export", "\nBitte das Ende des Exportvorgangs abwarten\n"},
        {"please_wait", "Bitte warten Sie ein paar Sekunden, bis die Ressourcen bereinigt sind ..."},
        {"done", "100% von Export abgeschlossen!"},
        {"db_export_percentage", "{0}% von Export abgeschlossen"},
        {"no_workstations_matched_the_selection_criteria", "Keine Arbeitsstation entspricht den ausgewählten Kriterien"},
        {"Select_Inventory_sites", "Standortnamen auswählen"},
        {"all_sites", "Alle Standortnamen"},
        {"enter_site_choice", "Treffen Sie Ihre Auswahl [mehrere Standorte durch Kommas trennen] oder drücken Sie auf \"Enter\", um abzubrechen: "},
        {"copyright_1", "\nZENworks Inventardatenbankexport\n"},
        {"copyright_2", "Copyright(c) 2000 - 2002 Example Corp."},
        {"copyright_3", "Alle Rechte vorbehalten. Patente angemeldet."},
        {"workstations_exported", " Computer exportiert"},
        {"DBExport_YES", "Ja"},
        {"DBExport_NO", "Nein"},
    }; 
	
}
