/*
 * Supplies German display text for the software dictionary, scan filter, disk usage and alias
 * configuration screens as a java.util.ListResourceBundle. ResourceBundle.getBundle selects this
 * class by the _de suffix on the base name when a German locale is requested. On the first lookup
 * the inherited code calls getContents and builds its key-to-text map from the two-column table. A
 * key not present here is looked up in the parent bundle chain, and a key found nowhere ends in
 * MissingResourceException. The table is the only state and it is static, so there is no setup
 * step or call order to follow.
 */
package com.novell.zenworks.inventory.snapins.swdict;

import java.util.ListResourceBundle;

/*- German language resource strings.
 */
public final class SWDictionaryResources_de extends ListResourceBundle {
	private static final Object [][] m_contents = {
		{"POLICY_TAB_NAME", 						"Software-Inventarkonfiguration"},
		
		{"EDIT_BUTTON_LABEL", 						"Tabelle bearbeiten..."},
		
		{"ADDTO_BORDER_TITLE", 						"Hinzufügen zu"},
		{"ADDFROM_BORDER_TITLE", 					"Hinzufügen von"},
		
		{"SOFTWARE_DICTIONARY", 					"Softwarewörterbuch"},
		
		{"OK_BUTTON_LABEL", 						"&OK"},
		{"OK_BUTTON_DESCRIPTION", 					"OK"},
		
		{"CANCEL_BUTTON_LABEL", 					"&Abbrechen"},
		{"CANCEL_BUTTON_DESCRIPTION", 				"Abbrechen"},
		
		{"CLOSE_BUTTON_LABEL",						"Sch&ließen"},
		{"CLOSE_BUTTON_DESCRIPTION", 				"Schließen"},
		
		{"HELP_BUTTON_LABEL",						"&Hilfe"},
		{"HELP_BUTTON_DESCRIPTION",					"Hilfe"},
		
		{"INSERT_BUTTON_LABEL",						"&Einfügen"},
		{"INSERT_BUTTON_NAME",						"Einfügen"},
		{"INSERT_BUTTON_DESCRIPTION",				"Einfügen"},
		
		{"DELETE_BUTTON_LABEL",						"Lös&chen"},
		{"DELETE_BUTTON_NAME",						"Löschen"},
		{"DELETE_BUTTON_DESCRIPTION",				"Löschen"},
		
		{"SORT_BUTTON_LABEL",						"S&ortieren..."},
		{"SORT_BUTTON_DESCRIPTION",					"Sortieren..."},
		
		{"FILTER_BUTTON_LABEL",						"&Filter..."},
		{"FILTER_BUTTON_DESCRIPTION",				"Filter..."},					
		
		{"EDITROW_BUTTON_LABEL",					"&Zeile bearbeiten"},
		{"EDITROW_BUTTON_DESCRIPTION",				"Zeile bearbeiten"},				
		
		{"REFRESHTABLE_BUTTON_LABEL",				"&Aktualisieren"},
		{"REFRESHTABLE_BUTTON_DESCRIPTION",			"Tabelle aktualisieren"},
		
		{"COLNAME_PINFOTABLE_ID", 					"Wörterbuchkennung"},
		{"COLNAME_KEY_ID", 							"Schlüsselkennung"},
		{"COLNAME_PINFOTABLE_FILENAME", 			"Dateiname"},
		{"COLNAME_PINFOTABLE_FILEDATE", 			"Uhrzeit der letzten Dateiänderung (UTC)"},
		{"COLNAME_PINFOTABLE_MINSIZE", 				"Mindestdateigröße"},
		{"COLNAME_PINFOTABLE_MAXSIZE", 				"Max. Dateigröße"},
		{"COLNAME_PINFOTABLE_PRODUCTNAME", 			"Softwarename"},
		{"COLNAME_PINFOTABLE_PRODUCTSUPPORTPACKVERSION", "Support Pack"},
		{"COLNAME_PINFOTABLE_PRODUCTVERSION", 		"Softwareversion"},
		{"COLNAME_PINFOTABLE_INTERNALVERSION", 		"Interne Version"},
		{"COLNAME_PINFOTABLE_DESCRIPTION", 			"Beschreibung"},
		{"COLNAME_PINFOTABLE_VENDOR", 				"Hersteller"},
		{"COLNAME_PINFOTABLE_PLATFORM", 			"Plattform"},
		{"COLNAME_PINFOTABLE_CATEGORY", 			"Kategorie"},
		
		{"COLNAME_NAMEPATTERNTABLE_PATTERNTYPE", 	"Mustertyp"},
		{"COLNAME_NAMEPATTERNTABLE_PATTERNSTRING", 	"Muster"},
		
		{"COLNAME_PATHPATTERNTABLE_PLATFORMTYPE", 	"Plattform"},
		{"COLNAME_PATHPATTERNTABLE_PATTERNTYPE", 	"Mustertyp"},
		{"COLNAME_PATHPATTERNTABLE_PATTERNSTRING", 	"Muster"},
		
		{"COLNAME_ALIASTABLE_PATTERNTYPE", 			"Mustertyp"},
		{"COLNAME_ALIASTABLE_ALIASPATTERN", 		"Aliasmuster"},
		{"COLNAME_ALIASTABLE_ALIASNAME", 			"Alias"},
		
		{"COLNAME_PINFOTABLE_SWNAME_PATTERN", 					"Mustertyp für Softwarenamen"},
		{"COLNAME_PINFOTABLE_SWNAME_PATTERNSTRING", 			"Softwarename"},
		{"COLNAME_PINFOTABLE_VENDOR_PATTERN", 					"Mustertyp für Hersteller"},
		{"COLNAME_PINFOTABLE_VENDOR_PATTERNSTRING", 			"Hersteller"},
		
		{"COLNAME_SWKEYMAPTABLE_KEY", 							"Schlüssel für 'Software'/MSI-Produktschlüssel"},
		{"COLNAME_SWKEYMAPTABLE_DISPLAYNAME", 					"Angezeigter Softwarename für 'Software'/MSI"},
		{"COLNAME_SWKEYMAPTABLE_SWNAME",						"Softwarename"},
		{"COLNAME_SWKEYMAPTABLE_VENDOR",						"Hersteller"},		
		
		{"COLNAME_IDENTIFIERTABLE_FILENAME", 					"Dateiname"},
		
		{"SWDICTIONARY_MENU_NAME", 								"Softwarekonfiguration"},
		{"SWDICTIONARY_SNAPIN_NAME", 							"Softwarekonfiguration"},
		{"SWDICTIONARY_SNAPIN_DESCRIPTION", 					"Snapin für die Konfiguration des allgemeinen Softwarewörterbuchs"},
		{"SWDICTIONARY_IGNORE_GENERAL_DICTIONARY_LABEL", 		"Standardregeln für Datei-Software-Zuordnung &ignorieren"},
		{"SWDICTIONARY_IGNORE_GENERAL_DICTIONARY_DESCRIPTION", 	"Standardregeln für Datei-Software-Zuordnung ignorieren"},
		{"SWDICTIONARY_BORDERTITLE", 							"Datei-Software-Zuordnung"},			
		{"SWDICTIONARY_LABEL", 									"Softwarewörterbuch"},
		{"SWDICTIONARY_DESCRIPTION", 							"Softwarewörterbuch bearbeiten."},
		{"MANAGE_UNIDENTIFIED_SW_DESCRIPTION", 					"Unbekannte Software verwalten"},
		{"MANAGE_UNIDENTIFIED_SW_BORDERTITLE", 					"Unbekannte Software verwalten"},
		{"MANAGE_UNIDENTIFIED_SW_FILES_LABEL", 					"Dateien mit diesen Dateierweiterungen als unbekannte Software melden"},
		{"MANAGE_UNIDENTIFIED_SW_LABEL", 						"Unbekannte Software verwalten"},
		{"MULTIPLE_SW_VERSIONS_BORDERTITLE", 					"Mehrere Softwareversionen verwalten"},
		{"MULTIPLE_SW_VERSIONS_DESCRIPTION", 					"Standardmäßig meldet ZENworks nur die höchste Version der Software, die auf einem Gerät vorhanden ist. "+
																"Verwenden Sie die folgende Konfiguration, um alle Versionen der Software zu melden."},
		{"MULTIPLE_SW_VERSIONS_LABEL", 							"Mehrere Softwareversionen melden"},
		{"MULTIPLE_SW_VERSIONS_LABEL_DESCRIPTION", 				"Mehrere Softwareversionen melden"},
		{"DISKUSAGE_FILEEXTN_BORDERTITLE", 							"Speicherplatzauslastung"},
		{"DISKUSAGE_FILEEXTN_LABEL", 							"Belegten Speicherplatz nach Dateierweiterungen melden"},
		{"DISKUSAGE_FILEEXTN_DESCRIPTION", 						"Belegten Speicherplatz nach Dateierweiterungen melden"},
		
		{"CONFIGUREDICTIONARY_TITLE", 							"Softwarewörterbuch"},
		
		{"IGNORE_SOFTWARE_BUTTON_LABEL", 						"&Software ignorieren"},
		{"IGNORE_SOFTWARE_BUTTON_NAME", 						"Software ignorieren"},
		{"IGNORE_SOFTWARE_BUTTON_DESCRIPTION", 					"Zu 'Software ignorieren' hinzufügen"},
		{"ERROR_INVALID_ENTRY_SOFTWARE_NAME_BLANK", 			"Die Einträge konnten nicht zur Tabelle 'Software ignorieren' hinzugefügt werden, da kein Softwarename angegeben wurde."},
		
		{"UNIDENTIFIED_SOFTWARE_BUTTON_LABEL", 					"&Unbekannte Software"},
		{"UNIDENTIFIED_SOFTWARE_BUTTON_NAME", 					"Unbekannte Software"},
		{"UNIDENTIFIED_SOFTWARE_BUTTON_DESCRIPTION", 			"Zu 'Unbekannte Software' hinzufügen"},
		
		{"EXCEPTIONLIST_FILEEXTENSIONS_TITLE", 					"Dateierweiterungen konfigurieren, um Dateien als unbekannte Software zu melden"},
		{"EXCEPTIONLIST_FILEEXTENSIONS_COLUMNNAME", 			"Dateierweiterungen"},
		
		{"MANAGE_UNIDENTIFIED_SOFTWARE_TITLE", 					"Unbekannte Software verwalten"},
		{"ADD_TO_SOFTWARE_DICTIONARY_BUTTON_LABEL", 			"Software&wörterbuch"},
		{"ADD_TO_SOFTWARE_DICTIONARY_BUTTON_DESCRIPTION", 		"Zum Softwarewörterbuch hinzufügen"},
		{"ADD_TO_SCAN_IGNORE_FILES_BUTTON_LABEL", 				"Dateien i&gnorieren"},
		{"ADD_TO_SCAN_IGNORE_FILES_BUTTON_DESCRIPTION", 		"Zu Filtern für Absuche hinzufügen, Dateien ignorieren"},
		{"MESSAGE_HAS_PARTIAL_DATA", 							"Die Einträge wurden erfolgreich zum ZENworks-Softwarewörterbuch hinzugefügt.\n"+
																"Allerdings besitzen einige Einträge keinen Softwarenamen oder Herstellernamen.\n"+ 
																"Sie müssen einen gültigen Softwarenamen oder Herstellernamen für diese Einträge in der Tabelle 'Softwarewörterbuch' angeben."},
		{"MULTIPLE_SOFTWARE_VERSION_TITLE", 					"Mehrere Softwareversionen melden"},
		{"MULTIPLE_SOFTWARE_VERSION_REPORT_ALL", 				"Alle Softwareversionen melden"},
		{"MULTIPLE_SOFTWARE_VERSION_REPORT_MAXIMUM", 			"Nur höchste Softwareversion melden"},
		
		{"USAGE_FILEEXTENSIONS_TITLE", 							"Speicherplatzauslastung - Dateierweiterungen"},
		{"USAGE_FILEEXTENSIONS_COLUMNNAME", 					"Dateierweiterungen"},
		
		{"FILTERS_MENU_NAME", 									"Filter"},
		{"FILTERS_SNAPIN_NAME", 								"Filter für Software-Absuche"},			
		{"FILTERS_SNAPIN_DESCRIPTION", 							"Filter für Software-Absuche"},			
		{"SW_FILTERS_BORDERTITLE", 								"Filter für Software-Absuche"},			
		{"SW_FILTERS_DESCRIPTION", 								"Filter für Software-Absuche konfigurieren"},
		{"SW_FILTERS_STATICTEXT", 								"Standardmäßig sucht und identifiziert ZENworks sämtliche Software auf einem Gerät. "+
																"Anhand von Filtern können Sie die Standorte, Dateien und Software, nach denen ZENworks sucht, einschränken."},
		{"SW_FILTERS_DRIVES_DIRECTORIES_LABEL", 				"Laufwerke und Verzeichnisse"},
		{"SW_FILTERS_DRIVES_DIRECTORIES_DESCRIPTION", 			"Filter für Software-Absuche für Laufwerke und Verzeichnisse konfigurieren"},
		{"SW_FILTERS_FILES_LABEL", 								"Dateien"},
		{"SW_FILTERS_FILES_DESCRIPTION", 						"Filter für Software-Absuche für Dateien konfigurieren"},
		{"SW_FILTERS_FILEEXTN_LABEL", 							"Dateierweiterungen"},
		{"SW_FILTERS_FILEEXTN_DESCRIPTION", 					"Filter für Software-Absuche für Dateierweiterungen konfigurieren"},
		{"SW_FILTERS_SOFTWARE_LABEL", 							"Software"},
		{"SW_FILTERS_SOFTWARE_DESCRIPTION", 					"Filter für Software-Absuche für Software konfigurieren"},
		{"USAGE_FILTERS_BORDERTITLE", 							"Filter für Absuche der Speicherplatzauslastung"},			
		{"USAGE_FILTERS_DESCRIPTION", 							"Filter für Absuche der Speicherplatzauslastung konfigurieren"},
		{"USAGE_FILTERS_STATICTEXT", 							"ZENworks ermittelt und meldet den belegten Speicherplatz auf einem Gerät anhand der konfigurierten Dateierweiterungen. "+
																"Anhand von Filtern können Sie den Bereich für die Absuche der Speicherplatzauslastung einschränken."},
		{"USAGE_FILTERS_DRIVES_DIRECTORIES_LABEL", 				"Laufwerke und Verzeichnisse"},
		{"USAGE_FILTERS_DRIVES_DIRECTORIES_DESCRIPTION", 		"Filter für Absuche der Speicherplatzauslastung für Laufwerke und Verzeichnisse konfigurieren"},
		{"USAGE_FILTERS_FILES_LABEL", 							"Dateien"},
		{"USAGE_FILTERS_FILES_DESCRIPTION", 					"Filter für Absuche der Speicherplatzauslastung für Dateien konfigurieren"},
		
		{"SWFILTERS_DRIVES_DIRS_TITLE", 							"Software-Absuche - Laufwerk- und Verzeichnisfilter"},
		{"SWFILTERS_SCAN_DRIVES_TITLE", 							"Laufwerke absuchen"},
		{"SWFILTERS_IGNORE_DRIVES_TITLE", 							"Laufwerke ignorieren"},
		{"SWFILTERS_SCAN_DIRECTORIES_TITLE", 						"Verzeichnisse absuchen"},
		{"SWFILTERS_IGNORE_DIRECTORIES_TITLE", 						"Verzeichnisse ignorieren"},
		
		{"SWFILTERS_FILE_EXTENSIONS_TITLE", 						"Software-Absuche - Dateierweiterungsfilter"},
		{"SWFILTERS_SCAN_FILE_EXTENSIONS_TITLE", 					"Dateierweiterungen absuchen"},
		{"SWFILTERS_IGNORE_FILE_EXTENSIONS_TITLE", 					"Dateierweiterungen ignorieren"},
		{"SWFILTERS_INCLUDE_FILEEXTENSIONS_COLUMNNAME", 			"Dateierweiterungen"},			
		{"SWFILTERS_EXCLUDE_FILEEXTENSIONS_COLUMNNAME", 			"Dateierweiterungen"},
		
		{"SWFILTERS_IGNORESOFTWARE_TITLE", 							"Software-Absuche - Software ignorieren"},
		{"SWFILTERS_IGNORESOFTWARE_COLUMN_SOFTWARE", 				"Software"},	
		{"SWFILTERS_IGNORESOFTWARE_ADD_SW_FROM_DB_BUTTON", 			"Daten&bank..."},
		{"SWFILTERS_IGNORESOFTWARE_ADD_SW_FROM_DB_DESCRIPTION", 	"Abgesuchte Software abrufen"},
		
		{"DBSW_TITLE", 												"Abgesuchte Software aus Datenbank"},
		{"DBSW_SOFTWARE_COLUMN_SOFTWARE", 							"Software"},	
		{"DBSW_ADD_TO_IGNORE_SOFTWARE_BUTTON", 						"&Software ignorieren"},
		{"DBSW_ADD_TO_IGNORE_SOFTWARE_BUTTON_DESCRIPTION", 			"Zu Filtern für Absuche hinzufügen, Software ignorieren"},
		
		{"SWFILTERS_IGNOREFILES_TITLE", 							"Software-Absuche - Dateien ignorieren"},
		{"SWFILTERS_IGNOREFILES_COLUMN_FILENAME", 					"Dateien"},
		
		{"USAGEFILTERS_IGNOREFILES_TITLE", 							"Absuche der Speicherplatzauslastung - Dateien ignorieren"},
		{"USAGEFILTERS_IGNOREFILES_COLUMN_FILENAME", 				"Dateien"},
		
		{"USAGEFILTERS_DRIVES_DIRS_TITLE", 							"Absuche der Speicherplatzauslastung - Laufwerk- und Verzeichnisfilter"},
		
		{"ALIAS_MENU_NAME", 										"Aliasnamen"},
		{"ALIAS_SNAPIN_NAME", 										"Aliasnamen"},
		{"ALIAS_SNAPIN_DESCR", 										"Konfiguration von Aliasen für das Software-Inventar"},
		{"ALIAS_BORDERTITLE", 										"Aliasnamen angeben"},			
		{"ALIAS_PANEL_DESCRIPTION", 								"Gemeldete doppelt vorhandene Software durch Konfiguration der Aliasnamen reduzieren"},
		{"VENDORNAMEALIAS_LABEL", 									"Aliase für Herstellernamen"},
		{"VENDORNAMEALIAS_DESCRIPTION", 							"Alias für Herstellernamen im Software-Inventar"},
		{"PRODUCTNAMEALIAS_LABEL", 									"Aliase für Softwarenamen"},
		{"PRODUCTNAMEALIAS_DESCRIPTION", 							"Alias für Produktnamen im Software-Inventar"},
		{"RECONCILE_SOFTWARE_BORDERTITLE", 							"Software abgleichen"},
		{"RECONCILE_SOFTWARE_DESCRIPTION", 							"Gleichen Sie Software aus verschiedenen Quellen ab (MSI, 'Software' und ZENworks-Softwarewörterbuch), " + 
																	  "um doppelte Einträge bei Softwareberichten zu reduzieren."},
		{"RECONCILE_SOFTWARE_LABEL",								"Software abgleichen"},
		{"VENDORNAMEALIAS_TABLE_TITLE", 							"Aliase für Herstellernamen"},
		{"PRODUCTNAMEALIAS_TABLE_TITLE", 							"Aliase für Softwarenamen"},
		{"RECONCILE_SOFTWARE_TABLE_TITLE", 							"Software abgleichen"},
		
		{"ROW_EDITOR_DIALOGTITLE",									"Zeileneditor"},
		
		{"DRIVE",													"Laufwerk"},
		{"DIRECTORY",												"Verzeichnis"},
		{"FILENAME",												"Dateiname"},
		{"FILEEXTN",												"Dateierweiterung"},
		{"SOFTWARE",												"Software"},
		
		{"OPTION_YES",												"Ja"},
		{"OPTION_NO",												"Nein"},
		
		{"PATTERNTYPE",												"Mustertyp"},
		{"PATTERNTYPE_REGEXP",										"Regulärer Ausdruck"},
		{"PATTERNTYPE_EXPANDEXP",									"Erweiterbarer Ausdruck"},
		{"PATTERNTYPE_SYSEXPANDEXP",								"Vom System erweiterbarer Ausdruck"},
		
		{"PLATFORMTYPE",											"Plattform"},
		{"PLATFORMTYPE_NONE",										"Beliebig"},
		{"PLATFORMTYPE_NETWARE",									"NetWare"},		
		{"PLATFORMTYPE_WINDOWS",									"Windows"},
				
		{"ERROR_MESSAGE_BLANKENTRY",								"Sie müssen einen gültigen Wert eingeben. "+
																	"Drücken Sie Esc, um den vorhandenen Wert beizubehalten."},
		{"ERROR_MESSAGE_DATEFORMATINVALID",							"Sie müssen das Datum im Format {0} eingeben."},
		{"ERROR_MESSAGE_NUMBERFORMATINVALID",						"Sie dürfen nur nummerische Zeichen verwenden."},
		{"ERROR_MESSAGE_INVALIDLENGTH",								"Sie können maximal {0} Zeichen eingeben."},
		{"ENTRY_ALREADY_EXISTSINTABLE",								"Sie müssen den Wert bzw. die Werte für diesen Eintrag ändern, da ein vergleichbarer Eintrag in der Tabelle bereits vorhanden ist."},
		{"ENTRY_INVALID_RESTRICTEDFILENAMECHARACTERS",				"Dateinamen dürfen folgende Zeichen nicht enthalten:\n\\ / : * ? \" < > |"},
		{"ENTRY_MAYCAUSELARGEDATA",									"Bei Verwendung eines Sternchens (*) werden umfangreiche Daten gefunden. \n"+
																	"Sie sollten engere Kriterien angeben."},		
		{"ENTRY_INVALID_MINSIZE",									"Der Wert für die Mindestdateigröße muss kleiner sein als die maximale Dateigröße."},
		{"ENTRY_INVALID_MAXSIZE",									"Der Wert für die maximale Dateigröße muss größer sein als die Mindestdateigröße."},
		{"ENTRY_INACTIVE",											"Der Eintrag wird nicht akzeptiert, da die Tabelle bereits einen Eintrag enthält, der Vorrang hat."},
		{"QUIT_WARNING_MESSAGE",									"Änderungen an dieser Tabelle wurden noch nicht gespeichert. "+
																	"Möchten Sie die Änderungen speichern?"},		
		{"CONFIGUREDICTIONARY_MESSAGE",								"Softwarekonfigurationsmeldung"},
		
		{"WILL_SHOW_ONLY_DICTIONARY_ENTRIES",						"Diese Tabelle zeigt Einträge im ZENworks-Softwarewörterbuch."},
		
		{"ZENDBACESS_ERROR_1", 										"Zugriff auf die Datenbankstandort-Richtlinie nicht möglich. \n"+
																	"Vergewissern Sie sich, dass für diesen Inventarserver eine Datenbankstandort-Richtlinie konfiguriert wurde."},		
		{"ZENDBACESS_ERROR_2", 										"Zugriff auf das Datenbankobjekt nicht möglich. \n"+
																	"Vergewissern Sie sich, dass eine Datenbankstandort-Richtlinie für diesen Inventarserver konfiguriert und das in dieser Richtlinie angegebene Datenbankobjekt korrekt konfiguriert wurde."},
		{"ZENDBACESS_ERROR_3", 										"Verbindung zur ZENworks-Datenbank nicht möglich, da der Datenbanktreiber nicht geladen wurde. \n"+
																	"Vergewissern Sie sich, dass sich der Datenbanktreiber im ConsoleOne-Klassenpfad (CLASSPATH) befindet."},
		{"ZENDBACESS_ERROR_4", 										"Verbindung zur ZENworks-Datenbank nicht möglich. \n"+
																	"Vergewissern Sie sich, dass die Datenbank in Betrieb ist"},
		{"ZENDBACESS_ERROR_5", 										"Abfrage der ZENworks-Datenbank nicht möglich. \n"+
																	"Vergewissern Sie sich, dass die ZENworks-Datenbank erfolgreich geladen und korrekt konfiguriert wurde."},
		{"ZENDBACESS_ERROR_6", 										"Die Inventardatenbank wurde nicht auf die aktuelle Version aktualisiert. \n"+
																	"Migrieren Sie die vorhandenen Inventarinformationen aus der früheren Version."},
		{"ZENDBACESS_ERROR_7", 										"Die Datenbank wird zurzeit aktualisiert. Bitte zu einem späteren Zeitpunkt wiederholen."},		
		
		{"SWDICTIONARY_LOADERROR",									"Fehler beim Laden des Softwarewörterbuchs"},
		{"SWDICTIONARY_LOADERROR_4",								"Der Standort der ZENworks-Softwarewörterbuchdateien kann nicht vom Inventarserver abgerufen werden. \n"+
																	"Installieren Sie den ZENworks 6.5-Inventarserver neu."},
		{"SWDICTIONARY_LOADERROR_5",								"Der Name des Inventarservers kann nicht von Novell eDirectory abgerufen werden. \n"+
																	"Führen Sie den Dsrepair-Service aus. Wenn das Problem erneut auftritt, installieren Sie den ZENworks 6.5-Inventarserver neu."},
		{"SWDICTIONARY_LOADERROR_6",								"Lesen der ZENworks-Softwarewörterbuchdateien vom Inventarserver nicht möglich. \n"+
																	"Installieren Sie den ZENworks 6.5-Inventarserver neu."},
		{"SWDICTIONARY_LOADERROR_7",								"Zugriff auf den lokalen temporären Windows-Pfad nicht möglich. \n"+
																	"Vergewissern Sie sich, dass der temporäre Pfad als Windows-Umgebungsvariable definiert ist."},
		{"SWDICTIONARY_LOADERROR_8",								"Die ZENworks-Softwarewörterbuchdateien können nicht auf das lokale System kopiert werden. \n"+
																	"Vergewissern Sie sich, dass die Softwarewörterbuchdateien auf dem Inventarserver vorhanden sind."},
		{"SWDICTIONARY_LOADERROR_9",								"Analysieren der ZENworks-Softwarewörterbuchdateien nicht analysiert möglich. \n"+
																	"Wenden Sie sich an den Support von Novell (http://support.vendor.example)."},				
		
		{"SWDICTIONARY_UPDATEERROR_1",								"Fehler beim Schreiben in das ZENworks-Softwarewörterbuch.\n"+
																	"Wenden Sie sich an den Support von Novell (http://support.vendor.example)."},
		{"SWDICTIONARY_UPDATEERROR_2",								"Fehler beim Komprimieren der ZENworks-Softwarewörterbuchdateien.\n"+
																	"Wenden Sie sich an den Support von Novell (http://support.vendor.example)."},
		{"SWDICTIONARY_UPDATEERROR_3",								"ZENworks-Softwarewörterbuchdateien können nicht auf den Inventarserver kopiert werden.\n"+
																	"Vergewissern Sie sich, dass der Inventarserver aktiv ist."},
		{"SWDICTIONARY_UPDATEERROR_4",								"Die ZENworks-Softwarewörterbuchdatei auf dem Inventarserver wurde von einem anderen Programm geändert. \n"+
																	"Soll die Datei überschrieben werden?"},						
		
		{"SORT_NOT_APPLIED",										"Sortierung wurde nicht angewendet"},
		{"SORT_APPLIED",											"Sortierung wurde angewendet"},
		{"FILTER_NOT_APPLIED",										"Filter wurde nicht angewendet"},
		{"FILTER_APPLIED",											"Filter wurde angewendet"},
		{"FIELD_CANNOT_BE_BLANK",									"Speichern der Änderungen nicht möglich, da {0} nicht konfiguriert wurde."},
		{"CLEAR_FILER_TO_VIEW_INVALID_ENTRY",						"Löschen Sie den Filter, wenn der ungültige Eintrag nicht angezeigt wird."},
	};
	
	/**
	 * The inherited lookup calls this method to obtain the key and text pairs that getString and
	 * getObject resolve. The method returns the static array itself rather than a copy, so every
	 * instance of this bundle shares one table. A change to that array made after the lookup map
	 * has been built does not reach lookups, because they read the map.
	 */
	protected Object[][] getContents() {
		// Returning the same reference on every call costs nothing. The contents are fixed when
		// the class is initialised, so the pairs are identical on every call.
		return m_contents;
	}
}
