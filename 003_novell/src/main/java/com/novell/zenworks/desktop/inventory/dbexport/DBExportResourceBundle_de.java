/*
 * German message catalogue for the inventory database export tool: error and info texts keyed
 * Error_nnnn and Info_nnnn, plus console prompts, progress lines and banner strings.
 * ResourceBundle.getBundle loads it for a German locale by its _de suffix and calls getContents.
 * It then answers getString lookups from the table built out of those pairs, and turns to parent
 * bundles for any key this table lacks. Values holding {0} or {1} slots are patterns whose
 * arguments callers supply by position. Non-ASCII letters are written as Unicode escapes, which
 * the compiler turns into characters, so the source stays plain ASCII.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.util.ListResourceBundle;

/*
 * This class includes the resource strings for German language (Locale).
 */
public class DBExportResourceBundle_de extends ListResourceBundle
{
   
    /**
     * ListResourceBundle calls this once, on the first lookup, and copies every pair into a hash
     * table. A null key or value in a row makes that load throw NullPointerException, and a key
     * repeated later in the array would replace the earlier value. Lookups such as getString on
     * Error_1101 are then served from that table, not from this array, so changes to the array
     * after loading are not seen. A key found neither here nor in a parent bundle makes getString
     * throw MissingResourceException.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself, shared by every instance, not a copy. Every row is a
        // two-element {key, value} pair and every value is a String, so getString works for each
        // key in it.
        return contents;
    }

    /**
     * Row order has no effect on lookup. The number of placeholders differs per key: Error_1105
     * and Error_1109 take two arguments, and Error_1116 takes five, {0} through {4}, so a caller
     * formatting Error_1116 must pass five values in that order. Keys are case-sensitive and stay
     * distinct where numbers repeat, as with Error_1131 and Info_1131. A leading newline in values
     * such as Connection_established prints a blank line first. Prompts such as Enter_User end in
     * a space so typed input follows on the same line. db_export_percentage puts its single
     * argument before the percent sign, so 42 yields 42% von Export abgeschlossen.
     */
    static final Object[][] contents =
    {
        {"Error_1101" , "Datei \"{0}\" nicht gefunden"},
        {"Error_1102" , "Fehler beim Lesen der Datei \"{0}\". Stellen Sie sicher, dass die .EXP- und .CFG-Dateien durch keine andere Anwendung in Gebrauch sind, und f\u00FChren Sie das Datenexportprogramm aus."},
        {"Error_1103" , "Attribut \"{0}\" ist nicht in der Inventardatenbank vorhanden. Stellen Sie sicher, dass die .CFG-Datei g\u00FCltige Inventarattribute enth\u00E4lt."},
        {"Error_1104" , "Klasse \"{0}\" nicht gefunden. Verbindung zur Inventardatenbank kann nicht hergestellt werden, da kein JDBC-Treiber gefunden wurde."},
        {"Error_1105" , "Verbindung zur Inventardatenbank unter Verwendung der URL \"{0}\" nicht m\u00F6glich. Ein SQL-Ausnahmefehler ist aufgetreten \"{1}\"."},
        {"Error_1106" , "Verbindung zur Inventardatenbank kann nicht hergestellt werden"},
        {"Error_1107" , "Beim Trennen der Datenbankverbindung ist folgende SQL-Ausnahme aufgetreten - {0}."},
        {"Error_1108" , "Trennen der Verbindung zur Inventardatenbank nicht m\u00F6glich"},
        {"Error_1109" , "Beim Ausf\u00FChren der Abfrage \"{0}\" trat folgender SQL-Ausnahmefehler auf - {1}."},
        {"Error_1110" , "\"{0}\" ist keine g\u00FCltige .exp-Datei."},
        {"Error_1111" , "Eingabe/Ausgabe-Fehler beim Schreiben in die Datei \"{0}\""},
        {"Error_1112" , "Eingabe/Ausgabe-Fehler beim Schlie\u00DFen der Datei \"{0}\""},
        {"Error_1113" , "Eingabe/Ausgabe-Fehler beim \u00D6ffnen der Datei \"{0}\" im Schreibmodus"},
        {"Error_1114" , "Spaltentyp f\u00FCr die Abfrage \"{0}\" nicht gefunden"},
        {"Error_1115" , "Fehler beim Ausf\u00FChren der Abfrage \"{0}\"."},
        {"Error_1116" , "Parameter \"{0}\", \"{1}\", \"{2}\", \"{3}\" sind in der Datei \"{4}\" nicht definiert."},
        {"Error_1117" , "Datenbank-Benutzername und -Passwort k\u00F6nnen aufgrund eines Eingabe-/Ausgabefehlers nicht akzeptiert werden."},
        {"Error_1118" , "Die angegebene Datenbank \"{0}\" wird nicht in der .EXP-Datei unterst\u00FCtzt. Stellen Sie sicher, dass eine der folgenden Bedingungen gegeben ist: DBVendor=SYBASE oder DBVendor=ORACLE oder DBVendor=MSSQL."},
        {"Error_1119" , "Benutzerabfrage \"{0}\" kann nicht auf SQL-Abfrage \u00FCbertragen werden."},
        {"Error_1121" , "In die Datei \"{0}\" kann nicht geschrieben werden. \u00DCberpr\u00FCfen Sie die Schreibberechtigungen, falls die Datei vorhanden ist."},
        {"Error_1122" , "Keine Attribute f\u00FCr Export ausgew\u00E4hlt"},
        {"Error_1125" , "Abrufen der Informationen aus der Datenbank nicht m\u00F6glich. Datenbank oder Netzwerkverbindungen sind au\u00DFer Betrieb."},
        {"Error_1126" , "Die Datenbank wird zurzeit aktualisiert. Bitte zu einem sp\u00E4teren Zeitpunkt wiederholen."},
        {"Error_1127" , "Konfigurierte Inventardatenbank ist leer."},
        {"Error_1128" , "Die Inventardatenbank wurde nicht auf ZENworks for Desktops 4.0 aktualisiert. \nMigrieren Sie die vorhandenen Inventarinformationen von der\nZENworks for Desktops 3.x-Datenbank in die ZENworks for Desktops 4.0-Datenbank."},
        {"Error_1129" , "Laden der ZENworks for Desktops 4 .EXP-{0}-Datei zum Exportieren von Daten aus einer ZENworks for Desktops 3- oder ZENworks for Desktops 3.2-Datenbank nicht m\u00F6glich"},
        {"Error_1130" , "Die konfigurierte Datenbank ist nicht kompatibel. Sie versuchen auf eine \u00E4ltere Version der ZENworks-Datenbank zuzugreifen."},
        {"Error_1131" , "Die konfigurierte Datenbank ist nicht kompatibel. Sie versuchen auf eine h\u00F6here Version der ZENworks-Datenbank zuzugreifen."},
        {"Error_1132" , "Die 'MW_DBA'-Benutzerbeglaubigung bei der Datenbank war nicht m\u00F6glich. Stellen Sie sicher, dass das eingegebene/angegebene Passwort richtig ist."},
        {"Error_1133" , "Fehler beim Lesen aus Datei \"{0}\". Vergewissern Sie sich, dass die Datei nicht besch\u00E4digt ist."},
        {"Error_1134" , "Initialisieren des XML-Schreiberobjekts nicht m\u00F6glich"},
        {"Error_1135" , "Unbekanntes Format angegeben. Bekannte Formate sind CSV und XML."},
        {"Error_1136" , "Die Informationen k\u00F6nnen nicht von der Datenbank abgerufen werden. Pr\u00FCfen Sie, ob Benutzer-ID und Passwort korrekt sind."},
        {"Error_1137" , "Die Konfigurationsinformationen f\u00FCr die benutzerdefinierte Ansicht \"{0}\" fehlen in der Datenbank."},

        {"Info_1131" , "Keine Attribute aus Klasse \"{0}\" gew\u00E4hlt"},
        {"Info_1132" , "Gew\u00FCnschte Abfrage wurde noch nicht erstellt"},
        {"Info_1133" , "Keine Standorte gefunden. Die Datenbank wird nicht initialisiert."},
        {"Info_1134" , "Keine Standortnamen ausgew\u00E4hlt"},
        {"Info_1135" , "Lesen der Datei 'DEBUG.PROPERTIES' nicht m\u00F6glich.\n Die Ablaufverfolgungsdatei, DBEXPORTTRACER.TXT, wird nicht erstellt."},

        {"Connection_established" , "\nVerbindung zur Datenbank hergestellt"},
        {"Product_name" , "\nDatenbank-Produktname    : "},
        {"Product_version" , "Datenbank-Produktversion: "},
        {"Connection_closed" , "\nVerbindung zur Datenbank beendet"},

        {"Error" , "Fehlermeldung"},
        {"Info" , "Informationsmeldung"},
        {"UnKnown" , "Nicht klassifizierte Meldung"},
        {"Enter_User" , "Benutzername: "},
        {"Enter_Passwd" , "Passwort eingeben: "},

        {"Insufficent_Arguments" , "Unzureichende Argumente"},
        {"DBExport_Isolated_Mode_Usage" , "Syntax: DBExport_Isolated file.exp file.csv"},
        {"Unable_to_log_to_tracer_file" , "Auf Verfolgerdatei kann nicht zugegriffen werden!"},
        {"File_exists_do_you_want_overwrite" , "Datei \"{0}\" ist bereits vorhanden!\n Mit \"1\" wird sie \u00FCberschrieben, mit \"0\" wird der Vorgang abgebrochen: "},

        {"work_station_dn" , "Computer"},

        {"db_export_canceled" , "\nDatenbank-Export wurde von Benutzer abgebrochen"},
        {"db_export_completed" , "\nDatenbank-Export wurde ordnungsgem\u00E4\u00DF abgeschlossen"},
        {"db_export_aborted" , "\nDatenbank-Export wurde aufgrund des folgenden Fehlers abgebrochen:\n\n{0}"},
        {"DBEXPORT_STOPED" , "\nDer Datenbankexport wurde aufgrund des folgenden Fehlers gestoppt:\n\n{0}"},
        {"please_wait_before_export" , "\nBitte das Ende des Exportvorgangs abwarten\n"},
        {"please_wait" , "Bitte warten Sie ein paar Sekunden, bis die Ressourcen bereinigt sind ..."},
        {"done" , "100% von Export abgeschlossen!"},
        {"db_export_percentage" , "{0}% von Export abgeschlossen"},
        {"no_workstations_matched_the_selection_criteria" , "Keine Arbeitsstation entspricht den ausgew\u00E4hlten Kriterien"},
        {"Select_Inventory_sites" , "Standortnamen ausw\u00E4hlen"},
        {"all_sites" , "Alle Standortnamen"},
        {"enter_site_choice" , "Treffen Sie Ihre Auswahl [mehrere Standorte durch Kommas trennen] oder dr\u00FCcken Sie auf \"Enter\", um abzubrechen:"},

        {"copyright_1" , "\nZENworks Inventardatenbankexport\n"},
        {"copyright_2" , "Copyright(c) 2000 - 2004 Novell, Inc."},
        {"copyright_3" , "Alle Rechte vorbehalten. Patente angemeldet."},

        {"workstations_exported" , " Computer exportiert"},

        {"DBExport_YES" , "Ja"},
        {"DBExport_NO" , "Nein"},
        {"COUNT" , "Anzahl"},

        {"Info_1136" , "Der Datenbankexport wurde beendet."}
    };
}
