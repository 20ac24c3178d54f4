/*
 * Supplies German display texts for an inventory-database export wizard and a custom-views feature
 * as a Java resource bundle. Every text sits as a key/value pair in one static two-column array,
 * and the inherited ResourceBundle lookup reads it through getContents. Keys come in NAME and
 * DESCRIPTION pairs grouped by wizard page: menus, navigation buttons, query selection, field
 * selection, criteria, summary, run mode, file pages, saved queries, CSV output, progress, and
 * many error and confirmation messages. Nothing here holds state beyond that constant table.
 * Callers reach it only by key, so a renamed key breaks lookup in every caller that still uses the
 * old name.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class DataExportResources508_de
  extends ListResourceBundle
{
  /** Pairs of name/value for the current Locale.  These are the messages 
   *  within the inventory database export wizard.
   */
   private static final Object[][] m_Contents = 
   {
      // -- MENU PAGES --------------------------------------------------------
      // Data export menu
      { "DE508_MENU_NAME",                             "Datenexport..." },
      { "DE508_MENU_DESCRIPTION",
									"Hiermit werden Inventardaten in eine kommagegliederte Datei (CSV) " +
									"exportiert." 
	  },

	  // Custom views menu
	  { "CV508_MENU_NAME",							"Benutzerdefinierte Ansichten..." },
	  { "CV508_MENU_DESCRIPTION",
									"Erm\u00f6glicht Benutzern das Erstellen von benutzerdefinierten Ansichten " +
									"in der Datenbank."
	  },

      // -- WIZARD PAGES ------------------------------------------------------
      { "DE508_WIZARD_NAME",                           "Inventardatenbankexport" },
      { "DE508_WIZARD_DESCRIPTION",                    
									"Inventardatenbank-Assistent bietet Unterst\u00fctzung beim Export von " +
									"Inventardaten in eine kommagegliederte Datei (CSV)."
	  },
									
      { "DE508_WIZARD_BACKBTN_NAME",                   "Schaltfl\u00e4che 'Vorherige Seite'" },
      { "DE508_WIZARD_BACKBTN_DESCRIPTION",            "\u00d6ffnet die vorherige Seite, und zwar "
	  },
      { "DE508_WIZARD_NEXTBTN_NAME",                   "Schaltfl\u00e4che 'N\u00e4chste Seite'" },
      { "DE508_WIZARD_NEXTBTN_DESCRIPTION",            "\u00d6ffnet die n\u00e4chste Seite, und zwar "
	  },
      { "DE508_WIZARD_CANCELBTN_NAME",                 "Schaltfl\u00e4che 'Export abbrechen'" },
      { "DE508_WIZARD_CANCELBTN_DESCRIPTION",          "Hiermit wird der Datenexport abgebrochen."
	  },
      { "DE508_WIZARD_FINISHBTN_NAME",                 "Schaltfl\u00e4che 'Konfiguration beenden'" },
      { "DE508_WIZARD_FINISHBTN_DESCRIPTION",          "Hiermit wird die Konfiguration abgeschlossen und der Datenexport " +
									"fortgesetzt."
	  },
      { "DE508_WIZARD_HELPBTN_NAME",                   "Schaltfl\u00e4che 'Hilfe'" },
      { "DE508_WIZARD_HELPBTN_DESCRIPTION",            "Das Hilfethema anzeigen."
	  },
   
      // -- DE508_DATAEXPORT_ANALYZINGPAGE ------------------------------------------
      { "DE508_DATAEXPORT_ANALYZINGIMAGE_NAME",          "Exportkriterien der Inventardatenbank werden analysiert" },
      { "DE508_DATAEXPORT_ANALYZINGTEXT_NAME",           "Exportkriterien der Inventardatenbank werden analysiert" },
      { "DE508_DATAEXPORT_ANALYZING_DESCRIPTION",
									"Kriterien zum Export der Inventardaten aus der ausgew\u00e4hlten " +
									"Datenbank werden analysiert." 
	  },

      // -- DE508_FIRSTPAGE ---------------------------------------------------------
                                                
      // Field Captions
      { "DE508_FIRSTPAGE_TITLE",                       "Abfrage an Inventardatenbank" },
      { "DE508_FIRSTPAGE_NAME",                        "Abfrage an Inventardatenbank f\u00fcr den Export von Inventardaten" },
      { "DE508_FIRSTPAGE_DESCRIPTION",
									"Erstellen Sie eine neue Datenbankabfrage oder w\u00e4hlen Sie eine " +
									"bereits definierte Abfrage. Die Abfrage dient zum Export von Daten " +
									"aus der ausgew\u00e4hlten Datenbank in eine kommagegliederte Datei (CSV). " +
									"Die CSV-Datei kann von anderen Tools zum Erstellen formatierter " +
									"Inventarberichte verwendet werden."
	  },
      { "DE508_FIRSTPAGE_HEADING",                     "&Abfrage an Inventardatenbank" },
      { "DE508_FIRSTPAGE_HEADING_NAME",                "Abfrage an Inventardatenbank" },
      { "DE508_FIRSTPAGE_HEADING_DESCRIPTION",         "Abfrage an Inventardatenbank f\u00fcr den Export von Inventardaten" },
      { "DE508_FIRSTPAGE_DETAILS_NAME",                "Optionen f\u00fcr Inventardatenbankabfrage" },
      { "DE508_FIRSTPAGE_DETAILS_DESCRIPTION",
									"Erstellen Sie eine neue Datenbankabfrage oder w\u00e4hlen Sie eine " +
									"bereits definierte Abfrage. Die Abfrage dient zum Export von Daten " +
									"aus der ausgew\u00e4hlten Datenbank in eine kommagegliederte Datei (CSV). " +
									"Die CSV-Datei kann von anderen Tools zum Erstellen formatierter " +
									"Inventarberichte verwendet werden."
	  },                                             
      { "DE508_FIRSTPAGE_NEWQUERY_NAME",               "Neue Datenbankabfrage erstellen" },
      { "DE508_FIRSTPAGE_NEWQUERY_DESCRIPTION",        "Erstellen Sie eine neue Datenbankabfrage zum Export von " +
									"Inventardaten."
	  },
      { "DE508_FIRSTPAGE_OPENQUERY_NAME",              "Gespeicherte Datenbankabfrage \u00f6ffnen" },
      { "DE508_FIRSTPAGE_OPENQUERY_DESCRIPTION",
									"\u00d6ffnen Sie eine gespeicherte Datenbankabfrage zum Export von " +
									"Inventardaten."
	  },

      // -- DE508_ATTRIBPAGE --------------------------------------------------------
      // Field Captions
      { "DE508_ATTRIBPAGE_TITLE",                      "Datenbankfelder" },
      { "DE508_ATTRIBPAGE_NAME",                       "Inventardatenbankfelder" },
      { "DE508_ATTRIBPAGE_DESCRIPTION",                "W\u00e4hlen Sie die zu exportierenden Datenbankfelder aus." },
      { "DE508_ATTRIBPAGE_HEADING_NAME",               "Inventardatenbankfelder" },
      { "DE508_ATTRIBPAGE_HEADING_DESCRIPTION",
									"Datenbankfelder, die zum Export der Inventardaten verwendet " +
									"werden sollen."
	  },
      { "DE508_ATTRIBPAGE_DETAILS_NAME",               "Info zu Inventardatenbankfeldern" },
      { "DE508_ATTRIBPAGE_DETAILS_DESCRIPTION",        "W\u00e4hlen Sie die zu exportierenden Datenbankfelder aus." },
      { "DE508_ATTRIBPAGE_DETAILS_BOTH_DESCRIPTION",   
									"W\u00e4hlen Sie die Datenbankfelder aus, die f\u00fcr Arbeitsstationen und " +
									"Server exportiert werden sollen." 
	  },
      { "DE508_ATTRIBPAGE_DETAILS_WS_DESCRIPTION",     
									"W\u00e4hlen Sie die Datenbankfelder aus, die nur f\u00fcr " +
									"Arbeitsstationen exportiert werden sollen." 
	  },
      { "DE508_ATTRIBPAGE_DETAILS_SERVERS_DESCRIPTION",
									"W\u00e4hlen Sie die Datenbankfelder aus, die nur f\u00fcr Server exportiert " +
									"werden sollen."
	  },

      // Error strings 
      { "DE508_INVOKE_ATTRIBERROR_NAME",               "Fehler beim Anzeigen der Inventardatenbankfelder" },
      { "DE508_INVOKE_ATTRIBERROR_DESCRIPTION",        "Fehler beim Erstellen des Datenexport-Attributfelds." },

      // -- DE508_CRITERIAPAGE ------------------------------------------------------
      // Field Captions
      { "DE508_CRITERIAPAGE_TITLE",                    "Abfrage definieren" },
      { "DE508_CRITERIAPAGE_NAME",                     "Inventardatenbankabfrage definieren" },
      { "DE508_CRITERIAPAGE_DESCRIPTION",
									"Definieren Sie die in der ausgew\u00e4hlten Datenbank auszuf\u00fchrende " +
									"Abfrage."
	  },
	  { "DE508_CRITERIAPAGE_FINDIN",                   "&Standorte:" },
	  { "DE508_CRITERIAPAGE_FINDINLABEL_NAME",         "Standorte" },
      { "DE508_CRITERIAPAGE_FINDINLABEL_DESCRIPTION",
									"Inventardaten f\u00fcr den Export aus gesamter Inventardatenbank oder " +
									"nur aus bestimmten Standorten suchen" 
	  },
	  { "DE508_CRITERIAPAGE_QUERY",                    "&Durchzuf\u00fchrende Abfrage:" },
	  { "DE508_CRITERIAPAGE_QUERYLABEL_NAME",          "Durchzuf\u00fchrende Abfrage" },
	  { "DE508_CRITERIAPAGE_QUERYLABEL_DESCRIPTION",
									"Inventarabfragedetails f\u00fcr den Export aus der ausgew\u00e4hlten " +
									"Datenbank." 
	  },
      { "DE508_CRITERIAPAGE_HEADING_NAME",             "Inventardatenbankabfrage definieren" },
      { "DE508_CRITERIAPAGE_HEADING_DESCRIPTION",
									"Inventarabfrage zur Verwendung beim Export von Inventardaten."
	  },
                                                    
      // Error strings 
      { "DE508_INVOKE_CRITERIAERROR_NAME",             "Inventardatenbankabfrage definieren" },
      { "DE508_INVOKE_CRITERIAERROR_DESCRIPTION",      "Fehler beim Aufrufen des Datenexport-Kriteriendialogs." },

      // Inventory database criteria
      { "DE508_CRITERIAPAGE_DETAILS_NAME",             "Inventardatenbankabfrage definieren" },
      { "DE508_CRITERIAPAGE_DETAILS_DESCRIPTION",
									"Definieren Sie die in der ausgew\u00e4hlten Datenbank auszuf\u00fchrende " +
									"Abfrage."
	  },
      { "DE508_CRITERIAPAGE_DEFINEQUERY_NAME",         "Schaltfl\u00e4che 'Inventardatenbankabfrage bearbeiten'" },
      { "DE508_CRITERIAPAGE_DEFINEQUERY_DESCRIPTION",
									"Durchzuf\u00fchrende Abfrage definieren." 
	  },
      { "DE508_CRITERIAPAGE_FINDIN_NAME",              "Innerhalb der Kriterien suchen (gesamte Datenbank bzw. " +
									"ausgew\u00e4hlte Standorte)" 
	  },
      { "DE508_CRITERIAPAGE_FINDIN_DESCRIPTION",
									"In Kriterien suchen, ob aus gesamter Datenbank oder ausgew\u00e4hlten " +
									"Standorten exportiert werden soll." 
	  },
      { "DE508_CRITERIAPAGE_QUERY_NAME",               "Kriterien der Inventardatenbankabfrage" },
      { "DE508_CRITERIAPAGE_QUERY_DESCRIPTION",
									"Abfragekriterien f\u00fcr den Export von Inventardaten."
	  },
      { "DE508_CRITERIAPAGE_FILTER_NAME",               "Filter aktivieren" },
      { "DE508_CRITERIAPAGE_FILTER_DESCRIPTION",
									"Die Filteroption f\u00fcr diese Abfrage aktivieren."
	  },

      // -- DE508_SUMMARYPAGE -------------------------------------------------------
      { "DE508_SUMMARYPAGE_HEADING",                   "&Zusammenfassung" },
      { "DE508_SUMMARYPAGE_TITLE",                     "Zusammenfassung" },
      { "DE508_SUMMARYPAGE_NAME",                      "Zusammenfassung" },
      { "DE508_SUMMARYPAGE_DESCRIPTION",               "Abfrage zur sp\u00e4teren Verwendung speichern." },
      { "DE508_SUMMARYPAGE_HEADING_NAME",              "Konfigurationszusammenfassung" },
      { "DE508_SUMMARYPAGE_HEADING_DESCRIPTION",       "Zusammenfassung der Datenbankfelder und Kriterien." },
      { "DE508_SUMMARYPAGE_DETAILS_NAME",              "Zusammenfassungsdetails" },
      { "DE508_SUMMARYPAGE_DETAILS_DESCRIPTION",
									"Zusammenfassung der Datenbankfelder und der Kriterien f\u00fcr den " +
									"Export von Inventardaten."
	  },                                             
      { "DE508_SUMMARYPAGE_SAVEQUERY_NAME",            "Schaltfl\u00e4che 'Konfiguration speichern'" },
      { "DE508_SUMMARYPAGE_SAVEQUERY_DESCRIPTION",     "Abfrage zur sp\u00e4teren Verwendung speichern." },

      // File choosers
      { "DE508_SUMMARYPAGE_SAVEFILECHOOSER_NAME",             "Konfiguration in Datei speichern" },
      { "DE508_SUMMARYPAGE_SAVEFILECHOOSER_DESCRIPTION",      "Abfrage zur sp\u00e4teren Verwendung speichern." },

      // Save methods
      { "DE508_FILE_EXPEXTERROR_NAME",                 
									"Konfiguration kann nicht mit ung\u00fcltigem Dateinamen gespeichert werden" },
      { "DE508_FILE_EXPEXTERROR_DESCRIPTION",          
									"Konfiguration wird nicht gespeichert, da der Dateiname ung\u00fcltig " +
									"ist. Geben Sie einen g\u00fcltigen Dateinamen mit der Dateierweiterung " +
									".EXP an."
	  }, 
      { "DE508_FILE_OVERWRITE_NAME",                   "Konfiguration speichern und \u00fcberschreiben" },
      { "DE508_FILE_OVERWRITE_DESCRIPTION",            "M\u00f6chten Sie \u00fcberschreiben " },
      { "DE508_FILE_OVERWRITEERROR_NAME",              "Konfiguration speichern, Fehler beim \u00dcberschreiben" },
      { "DE508_FILE_OVERWRITEERROR_DESCRIPTION",       "Fehler beim Versuch zu \u00fcberschreiben " },
      { "DE508_FILESAVE_NAMEERROR_NAME",               "Konfiguration speichern in Datei" },
      { "DE508_FILESAVE_NAMEERROR_DESCRIPTION",        "Geben Sie einen Namen f\u00fcr die Konfigurationsdatei an." },
        
      // File write errors
      { "DE508_FILE_WRITEERROR_NAME",                  "Fehler beim Speichern der Konfiguration" },
      { "DE508_FILE_WRITEERROR_DESCRIPTION",           "Fehler beim Speichern der Konfigurations\u00e4nderungen in " },
      { "DE508_FILE_WRITEERRORCONTINUED_DESCRIPTION",
									"Achten Sie darauf, dass ausreichend Speicherplatz bzw. " +
									"Schreibrechte f\u00fcr das Verzeichnis vorhanden sind."
	  },

      // -- DE508_MODEPAGE --------------------------------------------------------
      // Field Captions
      { "DE508_MODEPAGE_TITLE",                        "Abfrage durchf\u00fchren" },
      { "DE508_MODEPAGE_NAME",                         "Abfrage durchf\u00fchren" },
      { "DE508_MODEPAGE_DESCRIPTION",
									"Geben Sie den Modus f\u00fcr die Abfrage zum Export der Inventardaten " +
									"an."
	  },
      { "DE508_MODEPAGE_HEADING",                      "Abfrage d&urchf\u00fchren" },
      { "DE508_MODEPAGE_INTEGRATEDQUERY_NAME",         
									"Um Daten zu exportieren, f\u00fchren Sie die Abfrage auf diesem " +
									"Computer durch." 
	  },
      { "DE508_MODEPAGE_INTEGRATEDQUERY_DESCRIPTION",  "Abfrage von diesem Computer aus durchf\u00fchren" },
      { "DE508_MODEPAGE_ISOLATEDQUERY_NAME",           
									"Um Daten zu exportieren, f\u00fchren Sie die Abfrage auf einem " +
									"Fernserver durch" 
	  },
      { "DE508_MODEPAGE_ISOLATEDQUERY_DESCRIPTION",    "F\u00fchren Sie die Abfrage auf einem Fernserver durch." },
      { "DE508_MODEPAGE_INTEGRATEDQUERYDETAILS_DESCRIPTION",
									"Beschreibung : Diese Option f\u00fchrt die Abfrage von Ihrem Computer aus. " +
									"Sie werden aufgefordert, den Namen einer CSV-Datei einzugeben, in " +
									"der die Ergebnisse gespeichert werden."
	  },
      { "DE508_MODEPAGE_ISOLATEDQUERYDETAILS_DESCRIPTION",
									"Beschreibung: Verwenden Sie diese Option f\u00fcr Abfragen von gro\u00dfen " +
									"Datenbanken bzw. beim Ausf\u00fchren von komplexen Abfragen. Diese Option " +
									"wird empfohlen, wenn die Ausf\u00fchrungszeit der Abfragen reduziert werden " +
									"soll. F\u00fcr Datenexport m\u00fcssen Sie DBExport (.ncf f\u00fcr Netware bzw. " +
									".bat f\u00fcr Windows NT/2000) vom Fernserver aus ausf\u00fchren. Weitere " +
									"Informationen finden Sie in der Dokumentation."
	  },

      // Encoding related strings
      { "DE508_MODEPAGE_ENCHEADING_NAME",              "W\u00e4hlen Sie die Kodierungsoption f\u00fcr den Datenexport." },
      { "DE508_MODEPAGE_ENCHEADING_DESCRIPTION",       "W\u00e4hlen Sie die Kodierungsoption f\u00fcr den Datenexport." },
      { "DE508_MODEPAGE_ENCDEFAULT_NAME",              "Standardkodierung" },
      { "DE508_MODEPAGE_ENCDEFAULT_DESCRIPTION",       "Standardkodierung" },
      { "DE508_MODEPAGE_ENCUNICODE_NAME",              "Unicode-Kodierung" },
      { "DE508_MODEPAGE_ENCUNICODE_DESCRIPTION",       "Unicode-Kodierung" },

      // -- DE508_ISOLATEDPAGE ----------------------------------------------------
      { "DE508_ISOLATEDPAGE_TITLE",                    "Abfrage von einem Fernserver aus durchf\u00fchren" },
      { "DE508_ISOLATEDPAGE_NAME",                     "Abfrage von einem Fernserver aus durchf\u00fchren" },
      { "DE508_ISOLATEDPAGE_DESCRIPTION",              
									"Sie haben den Modus f\u00fcr Ausf\u00fchrung der Abfrage auf einem Fernserver " +
									"gew\u00e4hlt." 
	  },
      { "DE508_ISOLATEDPAGE_HEADING_NAME",             "Abfrage von einem Fernserver aus durchf\u00fchren" },
      { "DE508_ISOLATEDPAGE_HEADING_DESCRIPTION",      "Abfrage von einem Fernserver aus durchf\u00fchren" },
      { "DE508_ISOLATEDPAGE_DETAILS_NAME",             
									"Sie haben den Modus f\u00fcr Ausf\u00fchrung der Abfrage auf einem Fernserver " +
									"gew\u00e4hlt. Wenn Sie auf die Schaltfl\u00e4che 'Fertig stellen' klicken, " +
									"werden Sie aufgefordert, die Exportkonfiguration zu speichern, falls " +
									"erforderlich."
	  },
      { "DE508_ISOLATEDPAGE_DETAILS_DESCRIPTION",      
									"Sie haben den Modus f\u00fcr Ausf\u00fchrung der Abfrage auf einem Fernserver " +
									"gew\u00e4hlt. Wenn Sie auf die Schaltfl\u00e4che 'Fertig stellen' klicken, " +
									"werden Sie aufgefordert, die Exportkonfiguration zu speichern, falls " +
									"erforderlich."
	  },
      
      // Save configuration prompt
      { "DE508_DATAEXPORT_QUERYSAVECONFIG_NAME",        "Sollen die \u00c4nderungen an der folgenden Konfiguration gespeichert " +
									"werden:"
	  },
      { "DE508_DATAEXPORT_QUERYSAVECONFIG_DESCRIPTION", 
									"Sollen die \u00c4nderungen an der folgenden Konfiguration gespeichert " +
									"werden:"
	  },

	  // Custom View wizard pages

	  { "DE_CVPAGE_TITLE",							   "Benutzerdefinierte Ansichten" },
      { "DE_CVPAGE_NAME",                              "Benutzerdefinierte Ansichten" },
	  { "DE_CUSTOMVIEW_DELETEBUTTON_NAME", 		"Ansichten l\u00f6schen" },
	  { "DE_CUSTOMVIEW_DELETEBUTTON_DESC",  	"Ansichten aus Datenbank l\u00f6schen" },
	  { "DE508_CUSTOMVIEW_TEXTAREA_CAPTION",              "Vorhandene Ansichten in der Datenbank" },
	  { "DE508_CUSTOMVIEW_TEXTAREA_CAPTION_DESCRIPTION",  "Vorhandene Ansichten in der Datenbank" },
	  { "DE_CUSTOMVIEW_ADVANCEDBUTTON_NAME", 	"Erweitert" },
	  { "DE_CUSTOMVIEW_ADVANCEDBUTTON_DESC",	"Schaltfl\u00e4che 'Erweitert' f\u00fcr benutzerdefinierte Ansicht" },
	  { "DE_CUSTOMVIEW_LABEL_NAME",            "Name der benutzerdefinierten Ansicht" },
	  { "DE_CUSTOMVIEW_LABEL_DESC",            "Geben Sie den Namen der benutzerdefinierten Ansicht ein." },
	  { "DE_FNAME_TEXTFIELD_LABEL_NAME",            "Dateiname" },
	  { "DE_FNAME_TEXTFIELD_LABEL_DESC",            "Textfeld f\u00fcr den Namen der Exportdatei" },

	  // Export Menu screen.

	  { "DE_EXPORT_OPTION_NAME",				    "Eine Exportoption ausw\u00e4hlen" },
	  { "DE_EXPORT_OPTION_DESC",					"W\u00e4hlen Sie eine Exportoption aus, um eine bestimmte Datei zu " +
													"exportieren." },
	  { "DE_SELECT_EXPORT_OPTION_LABEL_NAME",       "Eine Exportoption ausw\u00e4hlen" },
      { "DE_SELECT_EXPORT_OPTION_LABEL_DESC",       "W\u00e4hlen Sie eine Exportoption aus, um eine bestimmte Datei zu " +
													"exportieren." },
	  { "DE508_EXPORTFILETYPE_CSV",       			"Datenexport nach CSV" },
	  { "DE508_EXPORTFILETYPE_CSV_DESC",        	"Geben Sie die CSV-Datei an, in welche die Inventardaten " +
													"exportiert werden sollen." },
	  { "DE508_EXPORTFILETYPE_XML",       			"Datenexport in XML" },
	  { "DE508_EXPORTFILETYPE_XML_DESC",        	"Geben Sie die .XML-Datei an, in die die Inventardaten " +
													"exportiert werden sollen." },
	  { "DE508_CUSTOMVIEW_CHKBOX__NAME",        	"Benutzerdefinierte Ansichten erstellen" },
	  { "DE508_CUSTOMVIEW_CHKBOX__DESCRIPTION", 	"Benutzerdefinierte Ansichten f\u00fcr Inventardaten erstellen" },

      // -- DE508_FILEPAGE --------------------------------------------------------
      { "DE508_FILEPAGE_TITLE",                        "Datenexport" },
      { "DE508_FILEPAGE_NAME",                         "Datenexport" },
      { "DE508_FILEPAGE_DESCRIPTION",
									"Geben Sie die Datei an, in die die Inventardaten exportiert " +
									"werden sollen."
	  },

	  { "DE508_CVFILEPAGE_NAME",                       "Datenexport" },
      { "DE508_CVFILEPAGE_DESCRIPTION",
									"Geben Sie die Datei an, in die die Inventardaten exportiert " +
									"werden sollen."
	  },

      { "DE508_FILEPAGE_HEADING_NAME",                 "Datenexport und Ansichten" },
	  { "DE508_FILEPAGE_HEADING_DESCRIPTION",          "Datenexport und Ansichten" },
      { "DE508_FILEPAGE_DETAILS_NAME",                 
									"Geben Sie die Datei an, in die die Inventardaten exportiert " +
									"werden sollen." 
	  },
      { "DE508_FILEPAGE_DETAILS_DESCRIPTION",          
									"Geben Sie die Datei an, in die die Inventardaten exportiert " +
									"werden sollen." 
	  },
 
      // -- DE508_SAVEDPAGE -------------------------------------------------------
      // Field Captions
      { "DE508_SAVEDPAGE_SAVEDQUERIES",                "&Gespeicherte Abfragen:" },
      { "DE508_SAVEDPAGE_TITLE",                       "Inventardatenbankabfragen" },
      { "DE508_SAVEDPAGE_NAME",                        "Inventardatenbankabfragen" },
      { "DE508_SAVEDPAGE_DESCRIPTION",                 "W\u00e4hlen Sie eine bereits definierte Abfrage." },
      { "DE508_SAVEDPAGE_HEADING_NAME",                "Inventardatenbankabfragen" },
      { "DE508_SAVEDPAGE_HEADING_DESCRIPTION",         "Inventardatenbankabfragen" },
      { "DE508_SAVEDPAGE_DETAILS_NAME",                "W\u00e4hlen Sie eine bereits definierte Abfrage." },
      { "DE508_SAVEDPAGE_DETAILS_DESCRIPTION",         "W\u00e4hlen Sie eine bereits definierte Abfrage." },
	  { "DE508_SAVEDPAGE_SAVEDQUERIES_NAME",           "Gespeicherte Abfragen" },
	  { "DE508_SAVEDPAGE_SAVEDQUERIES_DESCRIPTION",
									"Bereits definierte Abfragen werden aufgelistet."
	  },
	  { "DE508_SAVEDPAGE_LISTQUERIES_NAME",            "Verf\u00fcgbare gespeicherte Abfragen" },
	  { "DE508_SAVEDPAGE_LISTQUERIES_DESCRIPTION",
									"Bereits definierte Abfragen werden aufgelistet."
	  },
	  { "DE508_SAVEDPAGE_OPENQUERY_NAME",              "Schaltfl\u00e4che 'Durchsuchen'" },
      { "DE508_SAVEDPAGE_OPENQUERY_DESCRIPTION",       "Nach bereits definierten Abfragen suchen und diese \u00f6ffnen" },
	  { "DE508_SAVEDPAGE_EDITQUERY_NAME",              "Schaltfl\u00e4che 'Bearbeiten'" },
	  { "DE508_SAVEDPAGE_EDITQUERY_DESCRIPTION",       "Ausgew\u00e4hlte Abfrage bearbeiten." },

      // File choosers
      { "DE508_SAVEDPAGE_OPENFILECHOOSER_NAME",        "\u00d6ffnen" },
      { "DE508_SAVEDPAGE_OPENFILECHOOSER_DESCRIPTION", "Nach bereits definierten Abfragen suchen und diese \u00f6ffnen" },
 
      // Open methods
      { "DE508_FILEOPEN_EXPERROR_NAME",                "Konfiguration \u00f6ffnen, Fehler: ung\u00fcltige Datei" },
      { "DE508_FILEOPEN_EXPERROR_DESCRIPTION",
									"\u00d6ffnen einer ung\u00fcltigen Konfigurationsdatei nicht m\u00f6glich. Die " +
									"Konfigurationsdatei muss erneut erstellt werden."
	  },
      { "DE508_FILEOPEN_ERROR_NAME",                   "Konfiguration \u00f6ffnen, Datei fehlt" },
      { "DE508_FILEOPEN_ERROR_DESCRIPTION",            "Angegebene Datenexport-Konfigurationsdatei ist nicht vorhanden." },
        
      // File read errors
      { "DE508_FILE_READERROR_NAME",                   "Konfiguration aus Datei lesen" },
	  { "DE508_FILE_READERROR_DESCRIPTION",            "Fehler beim Lesen der Konfigurationsdetails aus " },
      { "DE508_FILE_READERRORCONTINUED_DESCRIPTION",
									"Die Konfigurationsdatei liegt m\u00f6glicherweise in einer \u00e4lteren Version " +
									"oder f\u00fcr einen anderen Installationstyp vor. F\u00fchren Sie das Datenexport" +
									"programm aus, um die Konfigurationsdatei neu zu erstellen."
	  },

      // Invalid site names in config file error string
      { "DE508_CFGFILE_SITESERROR_NAME",                 "Fehler bei Standortkonfiguration" },
   	  { "DE508_CFGFILE_SITESERROR_DESCRIPTION",          
									"Keine konfigurierten Standortnamen in ausgew\u00e4hlter Datenbank " +
									"gefunden. Kriterien werden zur\u00fcckgesetzt, um alle Standorte " +
									"mit einzuschlie\u00dfen."
	  },

      // -- DE508_EXPORTCSV -------------------------------------------------------
      { "DE508_EXPORTCSV_NAMETITLE_NAME",              "Dateiname" },
      { "DE508_EXPORTCSV_NAMETITLE_DESCRIPTION",
									"Name der kommagegliederten CSV-Datei, in die die Inventardaten " +
									"exportiert werden sollen."
	  },
      { "DE508_EXPORTCSV_EXPORTBTN_NAME",              "Schaltfl\u00e4che 'Exportieren'" },
      { "DE508_EXPORTCSV_EXPORTBTN_DESCRIPTION",
									"Exportieren der Inventardaten in kommagegliederte CSV-Datei."
	  },
      { "DE508_EXPORTCSV_CANCELBTN_NAME",              "Schaltfl\u00e4che 'Abbrechen'" },
      { "DE508_EXPORTCSV_CANCELBTN_DESCRIPTION",       "Datenexport abbrechen." },
      { "DE508_EXPORTCSV_BROWSEBTN_NAME",              "Schaltfl\u00e4che 'Verzeichnisse durchsuchen'" },
      { "DE508_EXPORTCSV_BROWSEBTN_DESCRIPTION",
									"Durchsuchen Sie die Verzeichnisse nach einem Zielverzeichnis f\u00fcr " +
									"die exportierte kommagegliederte CSV-Datei."
	  },
 
      // -- DE508_DATAEXPORT_ACTIVE -----------------------------------------------
      { "DE508_DATAEXPORT_ACTIVE_NAME", 			   "Inventardatenbankexport" },
      { "DE508_DATAEXPORT_ACTIVE_DESCRIPTION",         "Datenexport wird durchgef\u00fchrt." },
      { "DE508_DATAEXPORT_CALLBACK_DESCRIPTION",       " Computer exportiert" },
      { "DE508_DATAEXPORT_CANCEL_NAME", 			   "Schaltfl\u00e4che 'Abbrechen'" },
      { "DE508_DATAEXPORT_CANCEL_DESCRIPTION",         "Datenexport abbrechen." },

      // File save errors
      { "DE508_FILE_CSVEXPORT_NAME",                   "Datenexport nach CSV" },
      { "DE508_FILE_CSVERROR_NAME",                    "Datenexport in CSV, ung\u00fcltiger Dateiname" },
      { "DE508_FILE_CSVERROR_DESCRIPTION",
									"Ung\u00fcltiger CSV-Dateiname. Bitte einen g\u00fcltigen Dateinamen mit " +
									".CSV als Dateierweiterung angeben." 
	  },
      { "DE508_FILE_CSVEXTERROR_NAME",                 "Datenexport nach CSV, ung\u00fcltige Dateierweiterung" },
      { "DE508_FILE_CSVEXTERROR_DESCRIPTION",
									"Ung\u00fcltige Dateierweiterung f\u00fcr CSV-Datei. Geben Sie .csv als " +
									"Dateierweiterung an."
	  },
      { "DE508_FILE_CSVNAMEERROR_NAME",                "Datenexport nach CSV, fehlender Dateiname" },
      { "DE508_FILE_CSVNAMEERROR_DESCRIPTION",
									"Geben Sie die CSV-Datei an, in welche die Inventardaten exportiert " +
									"werden sollen."
	  },
      { "DE508_FILE_CSVDIRERROR_NAME",                 "Datenexport nach CSV, ung\u00fcltiges Verzeichnis" },
      { "DE508_FILE_CSVDIRERROR_DESCRIPTION",
									"Fehler beim Erstellen der CSV-Datei. Datenexport verwendet das " +
									"Standardverzeichnis " 
	  },

      { "DE508_DATAEXPORT_CONNECTIONERROR_NAME",      "Datenexport nach CSV, Datenbankverbindungsfehler" },
      { "DE508_DATAEXPORT_CONNECTIONERROR_DESCRIPTION",
									"Der Datenexport kann nicht fortgesetzt werden, da die Verbindung zur " +
									"Datenbank unterbrochen ist. Datenexport schlie\u00dfen. Datenexport neu " +
									"starten. Datenbank konfigurieren, falls erforderlich."
	  },
      { "DE508_DATAEXPORT_QUERYCANCEL_NAME",           "Inventardatenbankexport abbrechen" },
      { "DE508_DATAEXPORT_QUERYCANCEL_DESCRIPTION",    "Soll der Exportvorgang abgebrochen werden?" },
      { "DE508_DATAEXPORT_ERROR_NAME",                 "Fehler beim Datenexport nach CSV" },
      { "DE508_DATAEXPORT_ERROR_DESCRIPTION",
									"Fehler beim Datenbankexport. Export wiederholen. Tritt der Fehler " +
									"weiterhin auf, achten Sie darauf, eine g\u00fcltige Konfiguration wie " +
									"Datenbankattribute und Inventarkriterien zu verwenden."
	  },
      { "DE508_DATAEXPORT_RESULTSETEMPTY_NAME",        "Keine Daten nach CSV exportiert" },
      { "DE508_DATAEXPORT_RESULTSETEMPTY_DESCRIPTION", "Diesem Datenbankkriterium entsprechen keine Computer" },

      // -- Execute errors --------------------------------------------------------
      { "DE508_INVOKE_ERROR_NAME", 
									"Fehler beim Starten des Datenexports aufgrund ung\u00fcltiger " +
									"Konfiguration" },
	  { "DE508_INVOKE_ERROR_DESCRIPTION",              
									"Datenexport kann nicht gestartet werden. Konfigurieren Sie die " +
									"Datenbank ('Werkzeuge' -> 'ZENworks-Inventar' -> 'Datenbank " +
									"konfigurieren')." 
	  },
      { "DE508_INVOKE_DBERROR_NAME",                   
									"Fehler in der Datenbankverbindung beim Starten des Datenexports" },
      { "DE508_INVOKE_DBERROR_DESCRIPTION",
									"Datenexport kann nicht gestartet werden, da keine Verbindung zur " +
									"Datenbank aufgebaut werden kann. Achten Sie darauf, dass die " +
									"Eigenschaften des Datenbankobjekts ordentlich konfiguriert sind."
	  },
      { "DE508_INVOKE_DBEMPTYERROR_NAME",
									"Datenexport kann nicht gestartet werden, da ausgew\u00e4hlte " +
									"Inventardatenbank leer ist" 
	  },
	  { "DE508_INVOKE_DBEMPTYERROR_DESCRIPTION",
									"Konfigurierte Datenbank ist leer. Datenexport wird nicht " +
									"fortgesetzt, da der Exportvorgang nicht ausgef\u00fchrt werden kann."
	  },
      { "DE508_INVOKE_DIRERROR_NAME",
									"Fehler beim Starten des Datenexports aufgrund ung\u00fcltigen " +
									"Arbeitsverzeichnisses" 
	  },
      { "DE508_INVOKE_DIRERROR_DESCRIPTION",
									"Datenexport kann nicht fortgesetzt werden. Arbeitsverzeichnis " +
									"\\CONSOLEONE\\<version_no>\\REPORTING muss vorhanden sein."
	  },
      { "DE508_FILE_LOCALEERROR_NAME",
									"Ung\u00fcltige L\u00e4ndereinstellung beim Laden der Datenexportkonfiguration" 
	  },
      { "DE508_FILE_LOCALEERROR_DESCRIPTION",
									" Konfigurationsdatei kann nicht geladen werden, da die Datei eine " +
									"andere Sprach-/L\u00e4ndereinstellung hat. Verwenden Sie die korrekten " +
									"Sprach-/L\u00e4ndereinstellungen."
	 },
      { "DE508_FILE_EXISTERROR_NAME", 
									"Fehler beim Laden des Datenexports, fehlende Konfigurationsdatei" 
	  },
      { "DE508_FILE_EXISTERROR_DESCRIPTION",           " Konfigurationsdatei nicht gefunden." },
      { "DE508_INVOKE_INSTALLTYPEERROR_NAME",
									"Fehler beim Starten des Datenexports, da der Installationstyp nicht " +
									"festgestellt werden konnte" 
	  },
      { "DE508_INVOKE_INSTALLTYPEERROR_DESCRIPTION",
									"Datenexport wird nicht fortgesetzt. Sicherstellen, dass die Datei " +
									"(\\CONSOLEONE\\<versionsnummer>\\BIN\\QUERY.PROPERTIES) vorhanden ist."
	  },

      // -- DE508_CRITERIAPAGE_WSPANEL ----------------------------------------------
      // Field Captions
      { "DE508_CRITERIAPAGE_WS_NAME",                  "Arbeitsstationen" },
      { "DE508_CRITERIAPAGE_WS_DESCRIPTION",
									"Definieren Sie die Abfragekriterien f\u00fcr den ausschlie\u00dflichen Export " +
									"von Arbeitsstationen."
	  },
                                                     
      // -- DE508_CRITERIAPAGE_SPANEL -----------------------------------------------
      // Field Captions
      { "DE508_CRITERIAPAGE_SERVERS_NAME",             "Server" },
      { "DE508_CRITERIAPAGE_SERVERS_DESCRIPTION",
									"Definieren Sie die Abfragekriterien f\u00fcr den ausschlie\u00dflichen Export " +
									"von Servern."
	  },
                                                     
      // -- DE508_CRITERIAPAGE_BOTHPANEL --------------------------------------------
      // Field Captions
      { "DE508_CRITERIAPAGE_BOTH_NAME",                "Beide" },
      { "DE508_CRITERIAPAGE_BOTH_DESCRIPTION",
									"Definieren Sie die Abfragekriterien f\u00fcr den Export von " +
									"Arbeitsstationen und Servern."
	   },

      // Export scope (all, workstations or servers)
 
      { "DE508_CRITERIAPAGE_SCOPE",                    "Exportieren:" },
      { "DE508_CRITERIAPAGE_SCOPELABEL_NAME",          "Exportoption" },
      { "DE508_CRITERIAPAGE_SCOPELABEL_DESCRIPTION",
									"In der gesamten Inventardatenbank oder nur im Arbeitsstations- bzw. " +
									"Serverinventar nach zu exportierenden Inventardaten suchen."
	 },

      { "DE508_CRITERIAPAGE_QUERYSCOPE_NAME",          "\u00c4nderung des Exportbereichs vornehmen"},
      { "DE508_CRITERIAPAGE_QUERYSCOPE_DESCRIPTION",
									"Eine \u00c4nderung des Exportbereichs f\u00fchrt zum Zur\u00fccksetzen der Abfrage" +
									"kriterien und L\u00f6schen der Attributauswahl. Die \u00c4nderung des Bereichs " +
									"vornehmen?"
	  },

      { "DE508_INVOKE_DBACCESSERROR_NAME",             
									"Datenexport kann nicht gestartet werden, da die Datenbank zurzeit " +
									"aktualisiert wird. Aktion bitte zu einem sp\u00e4teren Zeitpunkt " +
									"wiederholen." 
	  },
      { "DE508_INVOKE_DBACCESSERROR_DESCRIPTION",      
									"Datenexport kann nicht gestartet werden, da die Datenbank zurzeit " +
									"aktualisiert wird. Aktion bitte zu einem sp\u00e4teren Zeitpunkt " +
									"wiederholen." 
	  },
 
      { "DE508_DATAEXPORT_DBACCESSERROR_NAME",      
									"Die Datenbank wird zurzeit aktualisiert. Aktion bitte zu einem " +
									"sp\u00e4teren Zeitpunkt wiederholen."
	  },
      { "DE508_DATAEXPORT_DBACCESSERROR_DESCRIPTION",
									"Die Datenbank wird zurzeit aktualisiert. Aktion bitte zu einem " +
									"sp\u00e4teren Zeitpunkt wiederholen."
	  },
      
      // Database version check errors
      { "DE508_INVOKE_HKTABLEERROR_NAME",
									"Die Inventardatenbank wurde nicht auf die aktuelle Version " +
									"aktualisiert. \nMigrieren Sie die vorhandenen Inventarinformationen " +
									"aus \nder fr\u00fcheren Version." 
	  },
      { "DE508_INVOKE_HKTABLEERROR_DESCRIPTION", 
									"Die Inventardatenbank wurde nicht auf die aktuelle Version " +
									"aktualisiert. \nMigrieren Sie die vorhandenen Inventarinformationen " +
									"aus \nder fr\u00fcheren Version." 
	  },
      { "DE508_INVOKE_HKTABLEERROR101_NAME",           
									"Die konfigurierte Datenbank ist leer. Es k\u00f6nnen keine Daten " +
									"exportiert werden." 
	  },
      { "DE508_INVOKE_HKTABLEERROR101_DESCRIPTION",    
									"Die konfigurierte Datenbank ist leer. Es k\u00f6nnen keine Daten " +
									"exportiert werden." 
	  },
      { "DE508_INVOKE_HKTABLEERROR102_NAME",
									"Die Inventardatenbank wurde nicht auf die aktuelle Version " +
									"aktualisiert. \nMigrieren Sie die vorhandenen Inventarinformationen " +
									"aus \nder fr\u00fcheren Version." 
	  },
      { "DE508_INVOKE_HKTABLEERROR102_DESCRIPTION",
									"Die Inventardatenbank wurde nicht auf die aktuelle Version " +
									"aktualisiert. \nMigrieren Sie die vorhandenen Inventarinformationen " +
									"aus \nder fr\u00fcheren Version." 
	  },
      { "DE508_INVOKE_HKTABLEERROR103_NAME",           
									"Die Datenbank wird zurzeit aktualisiert. Aktion bitte zu einem " +
									"sp\u00e4teren Zeitpunkt wiederholen." 
	  },
      { "DE508_INVOKE_HKTABLEERROR103_DESCRIPTION",    
									"Die Datenbank wird zurzeit aktualisiert. Aktion bitte zu einem " +
									"sp\u00e4teren Zeitpunkt wiederholen." 
	  },
      
      { "DE508_INVOKE_HKTABLEERROR105_NAME",           
									"Die konfigurierte Datenbank ist nicht kompatibel.\nSie versuchen auf " +
									"eine \u00e4ltere Version der ZENworks-Datenbank zuzugreifen.\nDatenexport " +
									"wird nicht fortgesetzt, da der Exportvorgang nicht ausgef\u00fchrt werden " +
									"kann."
	  },
      { "DE508_INVOKE_HKTABLEERROR105_DESCRIPTION", 
									"Die konfigurierte Datenbank ist nicht kompatibel.\nSie versuchen auf " +
									"eine \u00e4ltere Version der ZENworks-Datenbank zuzugreifen.\nDatenexport " +
									"wird nicht fortgesetzt, da der Exportvorgang nicht ausgef\u00fchrt werden " +
									"kann."
	  },
	  
      { "DE508_INVOKE_HKTABLEERROR106_NAME",           
									"Die konfigurierte Datenbank ist nicht kompatibel.\nSie versuchen auf " +
									"eine h\u00f6here Version der ZENworks-Datenbank zuzugreifen.\nDatenexport " +
									"wird nicht fortgesetzt, da der Exportvorgang nicht ausgef\u00fchrt werden " +
									"kann."
	  },
      { "DE508_INVOKE_HKTABLEERROR106_DESCRIPTION", 
									"Die konfigurierte Datenbank ist nicht kompatibel.\nSie versuchen auf " +
									"eine h\u00f6here Version der ZENworks-Datenbank zuzugreifen.\nDatenexport " +
									"wird nicht fortgesetzt, da der Exportvorgang nicht ausgef\u00fchrt werden " +
									"kann."
	  },
  
      // -- DE508_DATAEXPORT_PROGRESS -----------------------------------------------
      { "DE508_DATAEXPORT_PROGRESSIMAGE_NAME",          "Erstellen des Inventardatenbank-Assistenten" },
      { "DE508_DATAEXPORT_PROGRESSTEXT_NAME",           "Erstellen des Inventardatenbank-Assistenten" },
      { "DE508_DATAEXPORT_PROGRESS_DESCRIPTION",        "Erstellen des Inventardatenbank-Assistenten." }
   };
   
   /** Returns the key/value pairs of this bundle.  This is the
    *  required method for ListResourceBundle.
    */
   public Object[][] getContents()
   {
      // Each call hands back this same static array, not a copy. ListResourceBundle reads it once,
      // on the first lookup, into its own key map. Each row must hold exactly a String key at
      // index 0 and a non-null value at index 1. A null key or value makes that first load fail
      // with NullPointerException. If a key appears twice, the map keeps the row that comes later
      // in the array. Rows can be reordered freely, because lookup goes by key and not by
      // position.
      return m_Contents;
   }
}
