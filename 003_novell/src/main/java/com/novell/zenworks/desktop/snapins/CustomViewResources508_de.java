/*
 * Supplies the German user-interface strings for the inventory data export wizard and the custom
 * view wizard, as one fixed table of key and text pairs. Through the standard ResourceBundle
 * naming rule, the _de suffix lets ResourceBundle.getBundle choose this class for a German locale
 * under the base name CustomViewResources508. The inherited lookup methods read the table through
 * getContents and then answer getString or getObject calls by key. Keys come in families: a DE508_
 * or DE_ prefix, a page or dialog part, and a _NAME or _DESCRIPTION ending for the paired title
 * and detail text. Only the text on the right of each pair is translated.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * This is the resource bundle class for the German resources used by the
 * ZENworks Desktop Extensions (i.e., the CustomView and Export Data snapins)
 *
 */
public class CustomViewResources508_de extends ListResourceBundle
{

	private static final Object[][] m_Contents = {
    
    /**
     * Export Data Snapin Resources.
     */
	
	/**
     * Data Export Menu Snapin's Resources.
     */

    //Menu Action name and description
    { "DE508_MENU_NAME", "Datenexport..." },
    {"DE508_MENU_DESCRIPTION", "Hiermit werden Inventardaten in eine kommagegliederte Datei (CSV) exportiert."},

    /**
     * Custom View Menu Snapin's Resources.
     */

    //Menu Action name and description
    { "CV508_MENU_NAME", "Benutzerdefinierte Ansichten..." },
    {"CV508_MENU_DESCRIPTION", "Erm\u00f6glicht Benutzern das Erstellen von benutzerdefinierten Ansichten in der Datenbank."},

    /**
     * Data Export Wizard's Resources.
     */

    //Wizard Name and Description
    { "DE508_WIZARD_NAME", "Inventardatenbankexport" },
    { "DE508_WIZARD_DESCRIPTION",  "Inventardatenbank-Assistent bietet Unterst\u00fctzung beim Export von Inventardaten in eine kommagegliederte Datei (CSV)." },

    /**
     * Wizard Navigation Buttons
     */
    //Wizard's Back Button
    { "DE508_WIZARD_BACKBTN_NAME", "Schaltfl\u00e4che 'Vorherige Seite'" },
    { "DE508_WIZARD_BACKBTN_DESCRIPTION", "\u00d6ffnet die vorherige Seite, und zwar " },

    //Wizard's Next Button
    { "DE508_WIZARD_NEXTBTN_NAME", "Schaltfl\u00e4che 'N\u00e4chste Seite'" },
    { "DE508_WIZARD_NEXTBTN_DESCRIPTION", "\u00d6ffnet die n\u00e4chste Seite, und zwar "},

    //Wizard's Cancel Button
    { "DE508_WIZARD_CANCELBTN_NAME", "Schaltfl\u00e4che 'Export abbrechen'" },
    { "DE508_WIZARD_CANCELBTN_DESCRIPTION", "Hiermit wird der Datenexport abgebrochen."},

    //Wizard's Finish Button
    { "DE508_WIZARD_FINISHBTN_NAME", "Schaltfl\u00e4che 'Konfiguration beenden'" },
    { "DE508_WIZARD_FINISHBTN_DESCRIPTION", "Hiermit wird die Konfiguration abgeschlossen und der Datenexport fortgesetzt." },

    //Wizard's Help Button
    { "DE508_WIZARD_HELPBTN_NAME", "Schaltfl\u00e4che 'Hilfe'" },
    { "DE508_WIZARD_HELPBTN_DESCRIPTION", "Das Hilfethema anzeigen." },

    /**
     * Wizard Pages
     */

    //Action Initiation
    { "DE508_DATAEXPORT_ANALYZINGIMAGE_NAME", "Exportkriterien der Inventardatenbank werden analysiert"},
    { "DE508_DATAEXPORT_ANALYZINGTEXT_NAME", "Exportkriterien der Inventardatenbank werden analysiert"},
    { "DE508_DATAEXPORT_ANALYZING_DESCRIPTION", "Kriterien zum Export der Inventardaten aus der ausgew\u00e4hlten Datenbank werden analysiert."},

    //Attribute Selection Page
    { "DE508_ATTRIBPAGE_TITLE", "Datenbankfelder"},
    { "DE508_ATTRIBPAGE_NAME", "Inventardatenbankfelder" },
    { "DE508_ATTRIBPAGE_DESCRIPTION", "W\u00e4hlen Sie die zu exportierenden Datenbankfelder aus." },
    { "DE508_ATTRIBPAGE_HEADING_NAME", "Inventardatenbankfelder" },
    { "DE508_ATTRIBPAGE_HEADING_DESCRIPTION", "Datenbankfelder, die zum Export der Inventardaten verwendet werden sollen." },
    { "DE508_ATTRIBPAGE_DETAILS_NAME", "Info zu Inventardatenbankfeldern" },
    { "DE508_ATTRIBPAGE_DETAILS_DESCRIPTION", "W\u00e4hlen Sie die zu exportierenden Datenbankfelder aus." },
    { "DE508_ATTRIBPAGE_DETAILS_BOTH_DESCRIPTION", "W\u00e4hlen Sie die Datenbankfelder aus, die f\u00fcr Arbeitsstationen und Server exportiert werden sollen."},
    { "DE508_ATTRIBPAGE_DETAILS_WS_DESCRIPTION", "W\u00e4hlen Sie die Datenbankfelder aus, die nur f\u00fcr Arbeitsstationen exportiert werden sollen."},
    { "DE508_ATTRIBPAGE_DETAILS_SERVERS_DESCRIPTION", "W\u00e4hlen Sie die Datenbankfelder aus, die nur f\u00fcr Server exportiert werden sollen."},
    { "DE508_INVOKE_ATTRIBERROR_NAME", "Fehler beim Anzeigen der Inventardatenbankfelder" },
    { "DE508_INVOKE_ATTRIBERROR_DESCRIPTION", "Fehler beim Erstellen des Datenexport-Attributfelds."},

    //Criteria Page 
    { "DE508_CRITERIAPAGE_TITLE", "Abfrage definieren"},
    { "DE508_CRITERIAPAGE_NAME", "Inventardatenbankabfrage definieren" },
    { "DE508_CRITERIAPAGE_DESCRIPTION", "Definieren Sie die in der ausgew\u00e4hlten Datenbank auszuf\u00fchrende Abfrage." },
    { "DE508_CRITERIAPAGE_FINDIN", "&Standorte:"},
    { "DE508_CRITERIAPAGE_FINDINLABEL_NAME", "Standorte"},
    { "DE508_CRITERIAPAGE_FINDINLABEL_DESCRIPTION", "Inventardaten f\u00fcr den Export aus gesamter Inventardatenbank oder nur aus bestimmten Standorten suchen"},
    { "DE508_CRITERIAPAGE_QUERY", "&Durchzuf\u00fchrende Abfrage:"},
    { "DE508_CRITERIAPAGE_QUERYLABEL_NAME", "Durchzuf\u00fchrende Abfrage"},
    { "DE508_CRITERIAPAGE_QUERYLABEL_DESCRIPTION", "Inventarabfragedetails f\u00fcr den Export aus der ausgew\u00e4hlten Datenbank."},
    { "DE508_CRITERIAPAGE_HEADING_NAME", "Abfragezusammenfassung"},
    { "DE508_CRITERIAPAGE_HEADING_DESCRIPTION", "Inventarabfrage f\u00fcr die Konfiguration benutzerdefinierter Ansichten."},
    { "DE508_INVOKE_CRITERIAERROR_NAME", "Inventardatenbankabfrage definieren"},
    { "DE508_INVOKE_CRITERIAERROR_DESCRIPTION", "Fehler beim Aufrufen des Datenexport-Kriteriendialogs."},
    { "DE508_CRITERIAPAGE_DETAILS_NAME", "Definieren Sie die in der gew\u00e4hlten Datenbank auszuf\u00fchrende Abfrage"},
    { "DE508_CRITERIAPAGE_DETAILS_DESCRIPTION", "Definieren Sie die in der ausgew\u00e4hlten Datenbank auszuf\u00fchrende Abfrage."},
    { "DE508_CRITERIAPAGE_DEFINEQUERY_NAME", "Schaltfl\u00e4che 'Inventardatenbankabfrage bearbeiten'"},
    { "DE508_CRITERIAPAGE_DEFINEQUERY_DESCRIPTION", "Durchzuf\u00fchrende Abfrage definieren."},
    { "DE508_CRITERIAPAGE_FINDIN_NAME", "Innerhalb der Kriterien suchen (gesamte Datenbank bzw. ausgew\u00e4hlte Standorte)"},
    { "DE508_CRITERIAPAGE_FINDIN_DESCRIPTION", "In Kriterien suchen, ob aus gesamter Datenbank oder ausgew\u00e4hlten Standorten exportiert werden soll."},
    { "DE508_CRITERIAPAGE_QUERY_NAME", "Kriterien der Inventardatenbankabfrage"},
    { "DE508_CRITERIAPAGE_QUERY_DESCRIPTION", "Abfragekriterien f\u00fcr den Export von Inventardaten."},
    { "DE508_CRITERIAPAGE_FILTER_NAME", "Filter aktivieren"},
    { "DE508_CRITERIAPAGE_FILTER_DESCRIPTION", "Die Filteroption f\u00fcr diese Abfrage aktivieren."},

    //Summary Page
    { "DE508_SUMMARYPAGE_HEADING", "&Zusammenfassung"},
    { "DE508_SUMMARYPAGE_TITLE",  "Zusammenfassung"},
    { "DE508_SUMMARYPAGE_NAME", "Zusammenfassung" },
    { "DE508_SUMMARYPAGE_DESCRIPTION", "Abfrage zur sp\u00e4teren Verwendung speichern." },
    { "DE508_SUMMARYPAGE_HEADING_NAME", "Konfigurationszusammenfassung" },
    { "DE508_SUMMARYPAGE_HEADING_DESCRIPTION", "Zusammenfassung der Datenbankfelder und Kriterien." },
    { "DE508_SUMMARYPAGE_DETAILS_NAME", "Zusammenfassungsdetails" },
    { "DE508_SUMMARYPAGE_DETAILS_DESCRIPTION", "Zusammenfassung der Datenbankfelder und der Kriterien f\u00fcr den Export von Inventardaten."},
    { "DE508_SUMMARYPAGE_SAVEQUERY_NAME", "Schaltfl\u00e4che 'Konfiguration speichern'"},
    { "DE508_SUMMARYPAGE_SAVEQUERY_DESCRIPTION", "Abfrage zur sp\u00e4teren Verwendung speichern."},
    { "DE508_SUMMARYPAGE_SAVEFILECHOOSER_NAME", "Konfiguration in Datei speichern"},
    { "DE508_SUMMARYPAGE_SAVEFILECHOOSER_DESCRIPTION", "Abfrage zur sp\u00e4teren Verwendung speichern."},
    { "DE508_FILE_EXPEXTERROR_NAME", "Konfiguration kann nicht mit ung\u00fcltigem Dateinamen gespeichert werden"},
    { "DE508_FILE_EXPEXTERROR_DESCRIPTION", "Konfiguration wird nicht gespeichert, da der Dateiname ung\u00fcltig ist. Geben Sie einen g\u00fcltigen Dateinamen mit der Dateierweiterung .EXP an."},
    { "DE508_FILE_OVERWRITE_NAME", "Konfiguration speichern und \u00fcberschreiben"},
    { "DE508_FILE_OVERWRITE_DESCRIPTION", "M\u00f6chten Sie \u00fcberschreiben "},
    { "DE508_FILE_OVERWRITEERROR_NAME", "Konfiguration speichern, Fehler beim \u00dcberschreiben"},
    { "DE508_FILE_OVERWRITEERROR_DESCRIPTION", "Fehler beim Versuch zu \u00fcberschreiben "},
    { "DE508_FILESAVE_NAMEERROR_NAME", "Konfiguration speichern in Datei"},
    { "DE508_FILESAVE_NAMEERROR_DESCRIPTION", "Geben Sie einen Namen f\u00fcr die Konfigurationsdatei an."},
    { "DE508_FILE_WRITEERROR_NAME", "Fehler beim Speichern der Konfiguration"},
    { "DE508_FILE_WRITEERROR_DESCRIPTION", "Fehler beim Speichern der Konfigurations\u00e4nderungen in "},
    { "DE508_FILE_WRITEERRORCONTINUED_DESCRIPTION", "Achten Sie darauf, dass ausreichend Speicherplatz bzw. Schreibrechte f\u00fcr das Verzeichnis vorhanden sind."},

    //Querying Mode Selection Page
    { "DE508_MODEPAGE_TITLE",  "Abfrage durchf\u00fchren"},
    { "DE508_MODEPAGE_NAME", "Abfrage durchf\u00fchren" },
    { "DE508_MODEPAGE_DESCRIPTION", "Geben Sie den Modus f\u00fcr die Abfrage zum Export der Inventardaten an." },
    { "DE508_MODEPAGE_HEADING", "Abfrage d&urchf\u00fchren"},
    { "DE508_MODEPAGE_INTEGRATEDQUERY_NAME", "Um Daten zu exportieren, f\u00fchren Sie die Abfrage auf diesem Computer durch."},
    { "DE508_MODEPAGE_INTEGRATEDQUERY_DESCRIPTION", "Abfrage von diesem Computer aus durchf\u00fchren"},
    { "DE508_MODEPAGE_ISOLATEDQUERY_NAME", "Um Daten zu exportieren, f\u00fchren Sie die Abfrage auf einem Fernserver durch"},
    { "DE508_MODEPAGE_ISOLATEDQUERY_DESCRIPTION", "F\u00fchren Sie die Abfrage auf einem Fernserver durch."},
    { "DE508_MODEPAGE_INTEGRATEDQUERYDETAILS_DESCRIPTION", "Beschreibung : Diese Option f\u00fchrt die Abfrage von Ihrem Computer aus. Sie werden aufgefordert, den Namen einer CSV-Datei einzugeben, in der die Ergebnisse gespeichert werden."},
    { "DE508_MODEPAGE_ISOLATEDQUERYDETAILS_DESCRIPTION", "Beschreibung: Verwenden Sie diese Option f\u00fcr Abfragen von gro\u00dfen Datenbanken bzw. beim Ausf\u00fchren von komplexen Abfragen. Diese Option wird empfohlen, wenn die Ausf\u00fchrungszeit der Abfragen reduziert werden soll. F\u00fcr Datenexport m\u00fcssen Sie DBExport (.ncf f\u00fcr Netware bzw. .bat f\u00fcr Windows NT/2000) vom Fernserver aus ausf\u00fchren. Weitere Informationen finden Sie in der Dokumentation."},
    { "DE508_MODEPAGE_ENCHEADING_NAME", "W\u00e4hlen Sie die Kodierungsoption f\u00fcr den Datenexport."},
    { "DE508_MODEPAGE_ENCHEADING_DESCRIPTION", "W\u00e4hlen Sie die Kodierungsoption f\u00fcr den Datenexport."},
    { "DE508_MODEPAGE_ENCDEFAULT_NAME", "Standardkodierung"},
    { "DE508_MODEPAGE_ENCDEFAULT_DESCRIPTION", "Standardkodierung"},
    { "DE508_MODEPAGE_ENCUNICODE_NAME", "Unicode-Kodierung"},
    { "DE508_MODEPAGE_ENCUNICODE_DESCRIPTION", "Unicode-Kodierung"},

    //Isolated Mode Finished Page
    { "DE508_ISOLATEDPAGE_TITLE",  "Abfrage von einem Fernserver aus durchf\u00fchren"},
    { "DE508_ISOLATEDPAGE_NAME", "Abfrage von einem Fernserver aus durchf\u00fchren" },
    { "DE508_ISOLATEDPAGE_DESCRIPTION", "Sie haben den Modus f\u00fcr Ausf\u00fchrung der Abfrage auf einem Fernserver gew\u00e4hlt." },
    { "DE508_ISOLATEDPAGE_HEADING_NAME", "Abfrage von einem Fernserver aus durchf\u00fchren"},
    { "DE508_ISOLATEDPAGE_HEADING_DESCRIPTION", "Abfrage von einem Fernserver aus durchf\u00fchren"},
    { "DE508_ISOLATEDPAGE_DETAILS_NAME", "Sie haben den Modus f\u00fcr Ausf\u00fchrung der Abfrage auf einem Fernserver gew\u00e4hlt. Wenn Sie auf die Schaltfl\u00e4che 'Fertig stellen' klicken, werden Sie aufgefordert, die Exportkonfiguration zu speichern, falls erforderlich."},
    { "DE508_ISOLATEDPAGE_DETAILS_DESCRIPTION", "Sie haben den Modus f\u00fcr Ausf\u00fchrung der Abfrage auf einem Fernserver gew\u00e4hlt. Wenn Sie auf die Schaltfl\u00e4che 'Fertig stellen' klicken, werden Sie aufgefordert, die Exportkonfiguration zu speichern, falls erforderlich."},

    //Attribute Closing Queries
    { "DE508_DATAEXPORT_QUERYSAVECONFIG_NAME", "Sollen die \u00c4nderungen an der folgenden Konfiguration gespeichert werden:"},
    { "DE508_DATAEXPORT_QUERYSAVECONFIG_DESCRIPTION", "Sollen die \u00c4nderungen an der folgenden Konfiguration gespeichert werden:"},

    /**
     * Custom View's Resources
     */

    /**
     * Common String Definitions
     */
    { "DE_DBMODIFYOPERATIONFAILED", "Fehler beim \u00c4ndern von benutzerdefinierten Ansichten"},
    { "DE_DBCREATEOPERATIONFAILED", "Fehler beim Erstellen von benutzerdefinierten Ansichten"},
    { "DE_DBMODIFYOPERATIONSUCESSFULL", "Benutzerdefinierte Ansicht(en) wurde(n) ge\u00e4ndert"},
    { "DE_DBCREATEOPERATIONSUCESSFULL", "Benutzerdefinierte Ansicht(en) wurde(n) erstellt"},
    { "DE_DBDELETEOPERATIONSUCESSFULL", "Die benutzerdefinierte(n) Ansicht(en) wurde(n) gel\u00f6scht"},
    { "DE_CREATEPAGE_HEADING", "Benutzerdefinierte Ansichten erstellen"},
    { "DE_MODIFYPAGE_HEADING", "Benutzerdefinierte Ansichten \u00e4ndern"},

    /**
     * Custom View's First Page Resources
     */
    { "DE508_FIRSTPAGE_TITLE",  "Benutzerdefinierte Ansichten verwalten"},
    { "DE508_FIRSTPAGE_NAME", "Benutzerdefinierte Ansichten verwalten" },
    { "DE508_FIRSTPAGE_DESCRIPTION", "Benutzerdefinierte Ansicht erstellen oder vorhandene benutzerdefinierte Ansicht \u00e4ndern bzw. l\u00f6schen" },
    { "DE508_FIRSTPAGE_HEADING", "Benutzerdefinierte Ansichten verwalten"},
    { "DE508_FIRSTPAGE_HEADING_NAME", "Benutzerdefinierte Ansichten verwalten"},
    { "DE508_FIRSTPAGE_HEADING_DESCRIPTION", "Benutzerdefinierte Ansichten f\u00fcr die Anzeige bestimmter Inventardaten verwalten" },
    { "DE508_FIRSTPAGE_DETAILS_NAME", "Optionen f\u00fcr benutzerdefinierte Ansichten verwalten" },
    { "DE508_FIRSTPAGE_DETAILS_DESCRIPTION", "Erstellen Sie ein neues oder \u00e4ndern bzw. l\u00f6schen Sie vorhandene benutzerdefinierte Ansichten. Zum \u00c4ndern von vorhandenen benutzerdefinierten Ansichten m\u00fcssen Sie die EXP-Datei kennen, in der der Ansichtname gespeichert wurde."},
    { "DE508_FIRSTPAGE_NEWQUERY_NAME", "Neue benutzerdefinierte Ansicht erstellen"},
    { "DE508_FIRSTPAGE_NEWQUERY_DESCRIPTION", "Neue benutzerdefinierte Ansicht erstellen" },
    { "DE508_FIRSTPAGE_OPENQUERY_NAME", "Bestehende benutzerdefinierte Ansicht \u00e4ndern"},
    { "DE508_FIRSTPAGE_OPENQUERY_DESCRIPTION", "Bestehende benutzerdefinierte Ansicht \u00e4ndern" },
    { "DE508_FIRSTPAGE_DELETEVIEW_NAME", "Benutzerdefinierte Ansichten l\u00f6schen"},
    { "DE508_FIRSTPAGE_DELETEVIEW_DESCRIPTION", "Benutzerdefinierte Ansichten l\u00f6schen" },

    /**
     * Custom View's second Page Resources
     */
    { "DE_SAVEDPAGE_NEW_CHKBOXNAME", "Neue erstellen"},
    { "DE_SAVEDPAGE_NEW_CHKBOXNAME_DESCRIPTION", "Benutzerdefinierte Ansichten erstellen"},
    { "DE508_SAVEDPAGE_SAVEDQUERIES", "Benutzerdefinierte Ansichten ausw\u00e4hlen:" },
    { "DE508_SAVEDPAGE_TITLE",  "Benutzerdefinierte Ansichten konfigurieren"},
    { "DE508_SAVEDPAGE_NAME", "Benutzerdefinierte Ansichten konfigurieren" },
    { "DE508_SAVEDPAGE_DESCRIPTION", "W\u00e4hlen Sie eine zuvor gespeicherte Konfiguration aus." },
    { "DE508_SAVEDPAGE_HEADING_NAME", "Benutzerdefinierte Ansichten importieren"},
    { "DE508_SAVEDPAGE_HEADING_DESCRIPTION", "Benutzerdefinierte Ansichten importieren"},
    { "DE508_SAVEDPAGE_HEADING_TEXT", "Datei f\u00fcr die Erstellung einer neuen benutzerdefinierten Ansicht ausw\u00e4hlen"},
    { "DE508_SAVEDPAGE_DETAILS_NAME", "Zuvor gespeicherte Konfiguration ausw\u00e4hlen"},
    { "DE508_SAVEDPAGE_DETAILS_DESCRIPTION", "Zuvor gespeicherte Konfiguration ausw\u00e4hlen"},
    { "DE508_SAVEDPAGE_SAVEDQUERIES_NAME", "Gespeicherte benutzerdefinierte Ansichten"},
    { "DE508_SAVEDPAGE_SAVEDQUERIES_DESCRIPTION", "Listet zuvor gespeicherte benutzerdefinierte Ansichten auf."},
    { "DE508_SAVEDPAGE_LISTQUERIES_NAME", "Verf\u00fcgbare benutzerdefinierte Ansichten"},
    { "DE508_SAVEDPAGE_LISTQUERIES_DESCRIPTION", "Listet zuvor gespeicherte benutzerdefinierte Ansichten auf."},
    { "DE508_SAVEDPAGE_OPENQUERY_NAME", "Schaltfl\u00e4che 'Durchsuchen'"},
    { "DE508_SAVEDPAGE_OPENQUERY_DESCRIPTION", "Zuvor gespeicherte Konfiguration durchsuchen und \u00f6ffnen."},
    { "DE508_SAVEDPAGE_EDITQUERY_NAME", "Schaltfl\u00e4che 'Bearbeiten'"},
    { "DE508_SAVEDPAGE_EDITQUERY_DESCRIPTION", "Ausgew\u00e4hlte Abfrage zu benutzerdefinierten Ansichten bearbeiten."},
    { "DE508_SAVEDPAGE_OPENFILECHOOSER_NAME", "\u00d6ffnen"},
    { "DE508_SAVEDPAGE_OPENFILECHOOSER_DESCRIPTION", "Nach zuvor gespeicherten benutzerdefinierten Ansichten durchsuchen und diese \u00f6ffnen."},
    { "DE508_FILEOPEN_EXPERROR_NAME", "Konfiguration \u00f6ffnen, Fehler: ung\u00fcltige Datei"},
    { "DE508_FILEOPEN_EXPERROR_DESCRIPTION", "\u00d6ffnen einer ung\u00fcltigen Konfigurationsdatei nicht m\u00f6glich. Die Konfigurationsdatei muss erneut erstellt werden."},
    { "DE508_FILEOPEN_ERROR_NAME", "Konfiguration \u00f6ffnen, Datei fehlt"},
    { "DE508_FILEOPEN_ERROR_DESCRIPTION", "Die angegebene Konfigurationsdatei f\u00fcr benutzerdefinierte Ansichten existiert nicht."},
    { "DE508_FILE_READERROR_NAME", "Konfiguration aus Datei lesen"},
    { "DE508_FILE_READERROR_DESCRIPTION", "Fehler beim Lesen der Konfigurationsdetails aus "},
    { "DE508_FILE_READERRORCONTINUED_DESCRIPTION", "Die Konfigurationsdatei liegt m\u00f6glicherweise in einer \u00e4lteren Version vor, gilt f\u00fcr eine andere Installationsart oder ist besch\u00e4digt. F\u00fchren Sie das Snapin f\u00fcr benutzerdefinierte Ansichten aus, um die Konfigurationsdatei neu zu erstellen."},

    /**
     * Custom View's Delete Page Resources
     */
    { "DE508_DELETEPAGE_HEADING_NAME", "Benutzerdefinierte Ansichten l\u00f6schen"},
    { "DE508_DELETEPAGE_HEADING_DESCRIPTION", "Benutzerdefinierte Ansichten l\u00f6schen."},
    { "DE508_DELETEPAGE_TITLE",  "Benutzerdefinierte Ansichten l\u00f6schen"},
    { "DE_CUSTOMVIEW_DOESNOT_EXISTS", "Diese benutzerdefinierte Ansicht existiert in dieser Datenbank nicht und kann deshalb nicht bearbeitet werden.\n" +
        "Erstellen Sie eine neue benutzerdefinierte Ansicht mit der Option 'Erstellen'."},
    { "DE_CUSTOMVIEW_HAS_INVALIDCHARACTERS", "Ung\u00fcltiger Name f\u00fcr benutzerdefinierte Ansicht\n" +
        "Der Name einer benutzerdefinierten Ansicht darf nicht mit dem Namen von SQL-Schl\u00fcsselw\u00f6rtern \u00fcbereinstimmen\n" +
        "und nicht mit Zahlen von 0-9 bzw. dem Zeichen _ beginnen.\n" +
        "Es d\u00fcrfen nur die Buchstaben a-z, A-Z, Zahlen von 0-9 sowie das Zeichen _ verwendet werden."},
    { "DE_CUSTOMVIEW_NAME_INVALID", "Sie m\u00fcssen einen g\u00fcltigen Namen f\u00fcr eine benutzerdefinierte Ansicht konfigurieren." },
    { "DE_CUSTOMVIEW_NAME_INVALID", "Name der benutzerdefinierten Ansicht \u00fcberschreitet die max. Zeichenanzahl" },
    {"DE_CUSTOMVIEW_NAME_EXCEEDED_MAXLIMIT", "Ung\u00fcltiger Name f\u00fcr benutzerdefinierte Ansicht\n" +
        "Der Name der benutzerdefinierten Ansicht f\u00fcr diese Datenbank darf maximal {0} Zeichen umfassen."},
    { "DE_CUSTOMVIEW_NAME_EXCEEDED_MAXLIMIT_EXPFILE","Die ausgew\u00e4hlte Datei enth\u00e4lt einen ung\u00fcltigen Namen f\u00fcr eine benutzerdefinierte Ansicht.\n" +
        "Der Name der benutzerdefinierten Ansicht muss erneut konfiguriert werden.\n" +
        "Der Name der benutzerdefinierten Ansicht f\u00fcr diese Datenbank darf maximal {0} Zeichen umfassen."},
    { "DE_CUSTOMVIEW_IS_INVALID", "Sie m\u00fcssen einen g\u00fcltigen Namen f\u00fcr eine benutzerdefinierte Ansicht " +
        "und eine Abfrage f\u00fcr den Namen einer benutzerdefinierten Ansicht konfigurieren."},
    { "DE_DBUPDATIONOPERATIONFAILED", "Fehler beim Aktualisieren von benutzerdefinierten Ansichten in der Datenbank" },
    { "DE_CUSTOMVIEWSDELETE_FAILED", "Ausgew\u00e4hlte benutzerdefinierte Ansichten konnten nicht gel\u00f6scht werden"},
    { "DE_CUSTOMVIEW_ALREADY_EXISTS", "Die benutzerdefinierte Ansicht existiert bereits. \n" +
        "Erstellen Sie eine neue benutzerdefinierte Ansicht oder \u00e4ndern Sie eine bereits vorhandene."},

    /**
     * Custom View of Query Snapin's Resources
     */
    { "DE_CVPAGE_TITLE", "Benutzerdefinierte Ansichten"},
    { "DE_CVPAGE_NAME", "Benutzerdefinierte Ansichten" },
    { "DE_CUSTOMVIEW_DELETEBUTTON_NAME", "Ansichten l\u00f6schen"},
    { "DE_CUSTOMVIEW_DELETEBUTTON_DESC", "Ansichten aus Datenbank l\u00f6schen"},
    { "DE508_CUSTOMVIEW_TEXTAREA_CAPTION", "Vorhandene Ansichten in der Datenbank"},
    { "DE508_CUSTOMVIEW_TEXTAREA_CAPTION_DESCRIPTION", "Vorhandene Ansichten in der Datenbank"},
    { "DE_CUSTOMVIEW_ADVANCEDBUTTON_NAME", "Erweitert"},
    { "DE_CUSTOMVIEW_ADVANCEDBUTTON_DESC", "Schaltfl\u00e4che 'Erweitert' f\u00fcr benutzerdefinierte Ansicht"},
    { "DE508_EXPORTTOFILE_CHKBOX__NAME", "In Datei exportieren"},
    { "DE508_EXPORTTOFILE_CHKBOX__DESCRIPTION", "W\u00e4hlen Sie die Option aus, um in eine Datei zu exportieren"},
    { "DE_CUSTOMVIEW_LABEL_NAME", "Name der benutzerdefinierten Ansicht" },
    { "DE_CUSTOMVIEW_LABEL_DESC", "Geben Sie den Namen der benutzerdefinierten Ansicht ein."},
    { "DE_FNAME_TEXTFIELD_LABEL_NAME", "Dateiname" },
    { "DE_FNAME_TEXTFIELD_LABEL_DESC", "Textfeld f\u00fcr den Namen der Exportdatei"},
    { "DE_EXPORT_OPTION_NAME", "W\u00e4hlen Sie eine Exportoption aus"},
    { "DE_EXPORT_OPTION_DESC", "W\u00e4hlen Sie eine Exportoption aus, um eine bestimmte Datei zu exportieren."},
    { "DE_SELECT_EXPORT_OPTION_LABEL_NAME", "W\u00e4hlen Sie eine Exportoption aus" },
    { "DE_SELECT_EXPORT_OPTION_LABEL_DESC", "W\u00e4hlen Sie eine Exportoption aus, um eine bestimmte Datei zu exportieren."},
    { "DE508_EXPORTFILETYPE_CSV", "Datenexport nach CSV" },
    { "DE508_EXPORTFILETYPE_CSV_DESC", "Geben Sie die CSV-Datei an, in welche die Inventardaten exportiert werden sollen." },
    { "DE508_EXPORTFILETYPE_XML", "Datenexport in XML" },
    { "DE508_EXPORTFILETYPE_XML_DESC", "Geben Sie die XML-Datei an, in die die Inventardaten exportiert werden sollen."},
    { "DE508_CUSTOMVIEW_CHKBOX__NAME", "Benutzerdefinierte Ansichten erstellen"},
    { "DE508_CUSTOMVIEW_CHKBOX__DESCRIPTION", "Benutzerdefinierte Ansichten f\u00fcr Inventardaten erstellen"},
    { "DE_CUSTOMVIEW_UPDATION_WARNING", "Die benutzerdefinierten Ansichten werden in der Datenbank aktualisiert."},
    { "DE_CUSTOMVIEWSCONFIGFILESLOAD_FAILED", "Die Konfigurationsdateien f\u00fcr die ausgew\u00e4hlte benutzerdefinierte Ansicht konnten aus der Datenbank nicht geladen werden."},
    { "DE_CUSTOMVIEWSCONFIGFILESSAVE_FAILED", "Die Konfigurationsdateien f\u00fcr die benutzerdefinierte Ansicht konnten in der Datenbank nicht gespeichert werden. "+
    "Die benutzerdefinierte Ansicht wird in der Datenbank nicht aktualisiert."},
    { "DE_CUSTOMVIEWSATTRIBLOAD_FAILED", "Die importierte Datei \u00fcberschreitet die maximale Anzahl von 15 Attributen.\n"+
    "Daher werden die Attribute nicht aus der Datei geladen und m\u00fcssen vor der Erstellung dieser benutzerdefinierten Ansicht konfiguriert werden."},

    /**
     * Custom View's Post Save Resources
     */
    {"DE508_FILEPAGE_TITLE", "Datenexport"},
    {"DE508_FILEPAGE_NAME", "Datenexport"},
    {"DE508_FILEPAGE_DESCRIPTION", "Geben Sie die Datei an, in die die Inventardaten exportiert werden sollen."},

    {"DE508_CVFILEPAGE_NAME", "Datenexport"},
    {"DE508_CVFILEPAGE_DESCRIPTION", "Geben Sie die Datei an, in die die Inventardaten exportiert werden sollen."},

    {"DE508_FILEPAGE_HEADING_NAME", "Datenexport und Ansichten"},
    {"DE508_FILEPAGE_HEADING_DESCRIPTION", "Datenexport und Ansichten"},
    {"DE508_FILEPAGE_DETAILS_NAME", "Geben Sie die Datei an, in die die Inventardaten exportiert werden sollen."},
    {"DE508_FILEPAGE_DETAILS_DESCRIPTION", "Geben Sie die Datei an, in die die Inventardaten exportiert werden sollen."},
    {"DE508_FIRSTPAGE_HEADING_TEXT", "Benutzerdefinierte Ansichten f\u00fcr Datenbankinformationen erstellen und verwalten"},
    {"DE508_FIRSTPAGE_HEADING_TEXT_DESCRIPTION", "Benutzerdefinierte Ansichten f\u00fcr Datenbankinformationen erstellen und verwalten"},

    {"DE508_CVNAMEPAGE_HEADING_NAME", "Neue benutzerdefinierte Ansicht"},
    {"DE508_CVNAMEPAGE_HEADING_NAME_DESCRIPTION", "Namen f\u00fcr die benutzerdefinierte Ansicht eingeben"},
    {"DE508_CVNAMEPAGE_HEADING_TEXT", "Namen f\u00fcr die neue benutzerdefinierte Ansicht hinzuf\u00fcgen"},
    {"DE508_CVNAMEPAGE_HEADING_TEXT_DESCRIPTION", "Name f\u00fcr die neue benutzerdefinierte Ansicht"},

    {"DE508_CVNAMEPAGE_EDITFIELDLABEL", "Name der benutzerdefinierten Ansicht"},
    {"DE508_CVNAMEPAGE_EDITFIELDLABEL_DESCRIPTION", "Name f\u00fcr die benutzerdefinierte Ansicht"},

    /**
     * Snapins for inventory domains and sites
     */
    { "DE508_CFGFILE_SITESERROR_NAME", "Fehler bei Standortkonfiguration"},
    { "DE508_CFGFILE_SITESERROR_DESCRIPTION", "Keine konfigurierten Standortnamen in ausgew\u00e4hlter Datenbank gefunden. Kriterien werden zur\u00fcckgesetzt, um alle Standorte mit einzuschlie\u00dfen."},

    /**
     * Export to CSV File Page Resources
     */
    { "DE508_EXPORTCSV_NAMETITLE_NAME", "Dateiname"},
    { "DE508_EXPORTCSV_NAMETITLE_DESCRIPTION", "Name der kommagegliederten CSV-Datei, in die die Inventardaten exportiert werden sollen."},
    { "DE508_EXPORTCSV_EXPORTBTN_NAME", "Schaltfl\u00e4che 'Exportieren'"},
    { "DE508_EXPORTCSV_EXPORTBTN_DESCRIPTION", "Exportieren der Inventardaten in kommagegliederte CSV-Datei."},
    { "DE508_EXPORTCSV_CANCELBTN_NAME", "Schaltfl\u00e4che 'Abbrechen'" },
    { "DE508_EXPORTCSV_CANCELBTN_DESCRIPTION", "Datenexport abbrechen."},
    { "DE508_EXPORTCSV_BROWSEBTN_NAME", "Schaltfl\u00e4che 'Verzeichnisse durchsuchen'" },
    { "DE508_EXPORTCSV_BROWSEBTN_DESCRIPTION", "Durchsuchen Sie die Verzeichnisse nach einem Zielverzeichnis f\u00fcr die exportierte kommagegliederte CSV-Datei."},

    /**
     * Data Export Operation Resources
     */
    { "DE508_DATAEXPORT_ACTIVE_NAME", "Inventardatenbankexport" },
    { "DE508_DATAEXPORT_ACTIVE_DESCRIPTION", "Datenexport wird durchgef\u00fchrt." },
    { "DE508_DATAEXPORT_CALLBACK_DESCRIPTION", " Computer exportiert" },
    { "DE508_DATAEXPORT_CANCEL_NAME", "Schaltfl\u00e4che 'Abbrechen'" },
    { "DE508_DATAEXPORT_CANCEL_DESCRIPTION", "Datenexport abbrechen."},
    { "DE508_FILE_CSVEXPORT_NAME", "Datenexport nach CSV"},
    { "DE508_FILE_CSVERROR_NAME", "Datenexport in CSV, ung\u00fcltiger Dateiname"},
    { "DE508_FILE_CSVERROR_DESCRIPTION", "Ung\u00fcltiger CSV-Dateiname. Bitte einen g\u00fcltigen Dateinamen mit .CSV als Dateierweiterung angeben."},
    { "DE508_FILE_CSVEXTERROR_NAME", "Datenexport nach CSV, ung\u00fcltige Dateierweiterung" },
    { "DE508_FILE_CSVEXTERROR_DESCRIPTION", "Ung\u00fcltige Dateierweiterung f\u00fcr CSV-Datei. Geben Sie .csv als Dateierweiterung an."},
    { "DE508_FILE_CSVNAMEERROR_NAME", "Datenexport nach CSV, fehlender Dateiname"},
    { "DE508_FILE_CSVNAMEERROR_DESCRIPTION", "Geben Sie die CSV-Datei an, in welche die Inventardaten exportiert werden sollen."},
    { "DE508_FILE_CSVDIRERROR_NAME", "Datenexport nach CSV, ung\u00fcltiges Verzeichnis"},
    { "DE508_FILE_CSVDIRERROR_DESCRIPTION", "Fehler beim Erstellen der CSV-Datei. Datenexport verwendet das Standardverzeichnis "},
    { "DE508_DATAEXPORT_CONNECTIONERROR_NAME", "Datenexport nach CSV, Datenbankverbindungsfehler" },
    { "DE508_DATAEXPORT_CONNECTIONERROR_DESCRIPTION", "Der Datenexport kann nicht fortgesetzt werden, da die Verbindung zur Datenbank unterbrochen ist. " +
                                          "Datenexport schlie\u00dfen. Datenexport neu starten. Datenbank konfigurieren, falls erforderlich."},
    { "DE508_DATAEXPORT_QUERYCANCEL_NAME", "Inventardatenbankexport abbrechen", },
    { "DE508_DATAEXPORT_QUERYCANCEL_DESCRIPTION", "Soll der Exportvorgang abgebrochen werden?", },
    { "DE508_DATAEXPORT_ERROR_NAME", "Fehler beim Datenexport nach CSV" },
    { "DE508_DATAEXPORT_ERROR_DESCRIPTION",  "Fehler beim Datenbankexport. Export wiederholen. Tritt der Fehler weiterhin auf, achten Sie darauf, eine g\u00fcltige Konfiguration" +
                                 " wie Datenbankattribute und Inventarkriterien zu verwenden." },
    { "DE508_DATAEXPORT_RESULTSETEMPTY_NAME", "Keine Daten nach CSV exportiert" },
    { "DE508_DATAEXPORT_RESULTSETEMPTY_DESCRIPTION", "Diesem Datenbankkriterium entsprechen keine Computer" },

    /**
     * Data Export Initiation Error Resources
     */
    { "DE508_INVOKE_ERROR_NAME", "Fehler beim Starten des Datenexports aufgrund ung\u00fcltiger Konfiguration" },
    { "DE508_INVOKE_ERROR_DESCRIPTION", "Der Datenexport kann nicht gestartet werden. Konfigurieren Sie die Datenbank (klicken Sie auf " +
                            "\"Werkzeuge\" > \"ZENworks-Inventar\" " +
                            "und w\u00e4hlen Sie eine Datenbank aus)." },
    { "DE508_INVOKE_DBERROR_NAME", "Fehler in der Datenbankverbindung beim Starten des Datenexports" },
    { "DE508_INVOKE_DBERROR_DESCRIPTION", "Datenexport kann nicht gestartet werden, da keine Verbindung zur Datenbank aufgebaut werden kann. " +
                             "Achten Sie darauf, dass die Eigenschaften des Datenbankobjekts ordentlich konfiguriert sind.",},
    { "DE508_INVOKE_DBEMPTYERROR_NAME", "Datenexport kann nicht gestartet werden, da ausgew\u00e4hlte Inventardatenbank leer ist" },
    { "DE508_INVOKE_DBEMPTYERROR_DESCRIPTION", "Konfigurierte Datenbank ist leer. Datenexport wird nicht fortgesetzt, da der Exportvorgang nicht ausgef\u00fchrt werden kann."},
    { "DE508_INVOKE_DIRERROR_NAME", "Fehler beim Starten des Datenexports aufgrund ung\u00fcltigen Arbeitsverzeichnisses" },
    { "DE508_INVOKE_DIRERROR_DESCRIPTION", "Datenexport kann nicht fortgesetzt werden. Arbeitsverzeichnis \\CONSOLEONE\\<version_no>\\REPORTING muss vorhanden sein."},
    { "DE508_FILE_LOCALEERROR_NAME", "Ung\u00fcltige L\u00e4ndereinstellung beim Laden der Datenexportkonfiguration" },
    { "DE508_FILE_LOCALEERROR_DESCRIPTION", " Konfigurationsdatei kann nicht geladen werden, da die Datei eine andere Sprach-/L\u00e4ndereinstellung hat. " +
                              "Verwenden Sie die korrekten Sprach-/L\u00e4ndereinstellungen."},
    { "DE508_FILE_EXISTERROR_NAME", "Fehler beim Laden des Datenexports, fehlende Konfigurationsdatei"},
    { "DE508_FILE_EXISTERROR_DESCRIPTION", " Konfigurationsdatei nicht gefunden."},
    { "DE508_INVOKE_INSTALLTYPEERROR_NAME", "Fehler beim Starten des Datenexports, da der Installationstyp nicht festgestellt werden konnte" },
    { "DE508_INVOKE_INSTALLTYPEERROR_DESCRIPTION", "Datenexport wird nicht fortgesetzt. Sicherstellen, dass die Datei (" +
                                       "\\CONSOLEONE\\<versionsnummer>\\BIN\\" +
                                       "QUERY.PROPERTIES)" +
                                       " vorhanden ist."},

    /**
     * Snapin for inventory domains & sites
     */
    { "DE508_CRITERIAPAGE_WS_NAME", "Arbeitsstationen"},
    { "DE508_CRITERIAPAGE_WS_DESCRIPTION", "Definieren Sie die Abfragekriterien f\u00fcr den ausschlie\u00dflichen Export von Arbeitsstationen."},
    { "DE508_CRITERIAPAGE_SERVERS_NAME", "Server"},
    { "DE508_CRITERIAPAGE_SERVERS_DESCRIPTION", "Definieren Sie die Abfragekriterien f\u00fcr den ausschlie\u00dflichen Export von Servern."},
    { "DE508_CRITERIAPAGE_BOTH_NAME", "Beide"},
    { "DE508_CRITERIAPAGE_BOTH_DESCRIPTION", "Definieren Sie die Abfragekriterien f\u00fcr den Export von Arbeitsstationen und Servern."},
    { "DE508_CRITERIAPAGE_SCOPE", "Ger\u00e4te in Datenbank anzeigen:"},
    { "DE508_CRITERIAPAGE_SCOPELABEL_NAME", "Ger\u00e4teoptionen" },
    { "DE508_CRITERIAPAGE_SCOPELABEL_DESCRIPTION", "Ger\u00e4teoptionen f\u00fcr die Konfiguration von benutzerdefinierten Ansichten" },
    { "DE508_CRITERIAPAGE_QUERYSCOPE_NAME", "\u00c4nderung des Exportbereichs vornehmen" },
    { "DE508_CRITERIAPAGE_QUERYSCOPE_DESCRIPTION", "Eine \u00c4nderung des Exportbereichs f\u00fchrt zum Zur\u00fccksetzen der Abfragekriterien und L\u00f6schen der Attributauswahl. " +
                                       "Die \u00c4nderung des Bereichs vornehmen?" },
    { "DE508_INVOKE_DBACCESSERROR_NAME", "Datenexport kann nicht gestartet werden, da die Datenbank zurzeit aktualisiert wird. Aktion bitte zu einem sp\u00e4teren Zeitpunkt wiederholen."},
    { "DE508_INVOKE_DBACCESSERROR_DESCRIPTION", "Datenexport kann nicht gestartet werden, da die Datenbank zurzeit aktualisiert wird. Aktion bitte zu einem sp\u00e4teren Zeitpunkt wiederholen."},
    { "DE508_DATAEXPORT_DBACCESSERROR_NAME", "Die Datenbank wird zurzeit aktualisiert. Aktion bitte zu einem sp\u00e4teren Zeitpunkt wiederholen."},
    { "DE508_DATAEXPORT_DBACCESSERROR_DESCRIPTION", "Die Datenbank wird zurzeit aktualisiert. Aktion bitte zu einem sp\u00e4teren Zeitpunkt wiederholen."},

    /**
     * Migration specific
     */
    {"DE508_INVOKE_HKTABLEERROR_NAME", "Die Inventardatenbank wurde nicht auf ZENworks for Desktops 4.0 aktualisiert.\n" +
                            "Migrieren Sie die vorhandenen Inventarinformationen von der\n" +
                            "ZENworks for Desktops 3.x-Datenbank in die ZENworks for Desktops 4.0-Datenbank." },
    {"DE508_INVOKE_HKTABLEERROR_DESCRIPTION", "Die Inventardatenbank wurde nicht auf ZENworks for Desktops 4.0 aktualisiert.\n" +
                              "Migrieren Sie die vorhandenen Inventarinformationen von der\n" +
                              "ZENworks for Desktops 3.x-Datenbank in die ZENworks for Desktops 4.0-Datenbank."},

    {"DE508_INVOKE_HKTABLEERROR105_NAME", "Die konfigurierte Datenbank ist nicht kompatibel.\n" +
                         "Sie versuchen auf eine \u00e4ltere Version der ZENworks-Datenbank zuzugreifen.\n" +
                         "Datenexport wird nicht fortgesetzt, da der Exportvorgang nicht ausgef\u00fchrt werden kann." },
    {"DE508_INVOKE_HKTABLEERROR105_DESCRIPTION", "Die konfigurierte Datenbank ist nicht kompatibel.\n" +
                         "Sie versuchen auf eine \u00e4ltere Version der ZENworks-Datenbank zuzugreifen.\n" +
                         "Datenexport wird nicht fortgesetzt, da der Exportvorgang nicht ausgef\u00fchrt werden kann."},
    {"DE508_INVOKE_HKTABLEERROR106_NAME", "Die konfigurierte Datenbank ist nicht kompatibel.\n" +
                         "Sie versuchen auf eine h\u00f6here Version der ZENworks-Datenbank zuzugreifen.\n" +
                         "Datenexport wird nicht fortgesetzt, da der Exportvorgang nicht ausgef\u00fchrt werden kann." },
    {"DE508_INVOKE_HKTABLEERROR106_DESCRIPTION", "Die konfigurierte Datenbank ist nicht kompatibel.\n" +
                         "Sie versuchen auf eine h\u00f6here Version der ZENworks-Datenbank zuzugreifen.\n" +
                         "Datenexport wird nicht fortgesetzt, da der Exportvorgang nicht ausgef\u00fchrt werden kann."},

    /**
     * Imaging specific
     */
    {"DE508_DATAEXPORT_PROGRESSIMAGE_NAME","Erstellen des Inventardatenbank-Assistenten" },
    {"DE508_DATAEXPORT_PROGRESSTEXT_NAME", "Erstellen des Inventardatenbank-Assistenten" },
    {"DE508_DATAEXPORT_PROGRESS_DESCRIPTION","Erstellen des Inventardatenbank-Assistenten." },
	};


	/**
	 * This method returns the Contents of this ListResourceBundle.
	 *
	 */
	public Object[][] getContents()
	{
		// The array goes back as it is, with no copy made. ListResourceBundle reads it once, on
		// the first lookup, to build its key table. After that first lookup, later changes to the
		// array do not reach lookups.
		return m_Contents;
	}
}
