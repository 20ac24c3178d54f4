/*
 * Supplies the German wording for the quick report tool's dialogs, wizard pages, buttons, tooltips
 * and error messages as a ListResourceBundle. Each row pairs a string key with its translated
 * text, and callers fetch the text by key through the ResourceBundle API. Some values carry {0}
 * and {1} placeholders in MessageFormat syntax, to be filled with file names or version numbers,
 * and embedded \n sequences break a message over several lines.
 */
package com.novell.zenworks.desktop.quickreport.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the locale suffix _de to the base name
 * QuickReportResources in this package, then creates it by reflection through the implicit public
 * no-argument constructor. The class name, the package and that constructor must therefore stay as
 * they are. A key missing here is looked up in the parent bundle on the locale fallback chain, if
 * getBundle found one.
 */
public class QuickReportResources_de extends ListResourceBundle
{
	private static final Object[][] m_Contents =
	{
	
		//QuickReport Viewer DataExport related strings
		{"FIRSTPAGE_HEADING", "Schnellberichte verwalten"},
		{"FIRSTPAGE_HEADING_TEXT", "Schnellberichte erstellen und verwalten"},
		{"FIRSTPAGE_HEADING_TOOLTIP", "Schnellberichte erstellen und verwalten"},
		{"LISTCAPTION", "&Liste der Schnellberichte: "},
		{"LISTCAPTION_TOOLTIP", "Liste der Schnellberichte:"},
		{"EXP_FILES_PATH_LABEL", "&Verzeichnis w\u00E4hlen: "},
		{"EXP_FILES_PATH_TOOLTIP", "Verzeichnis w\u00E4hlen: "},
		{"BUTTON_NEW", "&Neu"},
		{"BUTTON_NEW_TOOLTIP", "Erstellt einen neuen Schnellbericht"},
		{"BUTTON_VIEW", "&Anzeigen"},
		{"BUTTON_VIEW_TOOLTIP", "Zeigt die Ergebnisse des Schnellberichts an"},
		{"BUTTON_MODIFY", "&Bearbeiten"},
		{"BUTTON_MODIFY_TOOLTIP", "Bearbeitet den ausgew\u00E4hlten Schnellbericht"},
		{"BUTTON_DELETE", "&L\u00F6schen"},
		{"BUTTON_DELETE_TOOLTIP", "L\u00F6scht die ausgew\u00E4hlten Schnellberichte"},
		{"CONFIGURE_DB", "Datenbank &konfigurieren"},
		{"CONFIGURE_DB_TOOLTIP", "Konfiguriert die ZENworks-Inventardatenbank"},
		{"BROWSE_BUTTON_TOOLTIP", "W\u00E4hlen Sie das Verzeichnis, das die Schnellberichte enth\u00E4lt"},		
		{"DE_FIRSTPAGE_TITLE", "Schnellberichte verwalten"},
		{"DE_CUSTOMVIEW_DELETION_WARNING", "Sind Sie sicher, dass die ausgew\u00E4hlten Schnellberichte gel\u00F6scht werden sollen?"},
		{"DE_DELETEPAGE_HEADING", "Schnellbericht"},		
		{"DE_FOLDER_SELECT_ERROR", "Das Verzeichnis existiert nicht."},				
		
		{"DE_CRITERIAPAGE_DETAILS", "Exportieren:"},
		{"DE_CRITERIAPAGE_WS", "&Arbeitsstationen"},
		{"DE_CRITERIAPAGE_WS_NAME", "Arbeitsstationen"},
		{"DE_CRITERIAPAGE_SERVERS_NAME", "Server"},
		{"DE_CRITERIAPAGE_BOTH_NAME", "Beide"},
		{"DE_CRITERIAPAGE_BOTH", "B&eide"},
		{"DE_CRITERIAPAGE_SERVERS", "&Server"},
		{"DE_CRITERIAPAGE_QUERY_PERFORM", "&Durchzuf\u00FChrende Abfrage:"},
		{"DE_CRITERIAPAGE_QUERY", "Abfrage: "},
		
		{"DE_CRITERIAPAGE_FILTER", "&Filter aktivieren"},
		{"DE_CRITERIAPAGE_FILTER_NAME", "Filter aktivieren"},
		
		{"DE_CRITERIAPAGE_DEFINEQUERY", "A&bfrage bearbeiten..."},
		{"DE_CRITERIAPAGE_DEFINEQUERYTIP", "Auszuf\u00FChrende Abfrage definieren "},
		{"DE_INVOKE_CRITERIAERROR", "Fehler beim Aufrufen des Dialogfelds mit Schnellberichtkriterien"},

		{"DE_FRAME_TITLE", "Schnellbericht"},		
		
		{"DE_CRITERIAPAGE_TITLE", "Abfrage definieren"},		
		{"QR_DERFAULT_QUERY", "Eintr\u00E4ge einbeziehen mit... (System-ID-Namens\u00FCbereinstimmung in %)"},
		
		{"DE_INVOKE_ATTRIBERROR", "Fehler beim Erstellen des Schnellbericht-Attributfelds"},

		{"DE_ATTRIBPAGE_HEADING", "Datenbankfelder"},
		{"DE_ATTRIBPAGE_BOTH_DETAILS", "W\u00E4hlen Sie die Datenbankfelder aus, die f\u00FCr Arbeitsstationen und Server exportiert werden sollen."},
		{"DE_ATTRIBPAGE_WS_DETAILS", "W\u00E4hlen Sie die Datenbankfelder aus, die nur f\u00FCr Arbeitsstationen exportiert werden sollen."},
		{"DE_ATTRIBPAGE_SERVERS_DETAILS", "W\u00E4hlen Sie die Datenbankfelder aus, die nur f\u00FCr Server exportiert werden sollen."},		
		{"DE_ATTRIBPAGE_DETAILS", "W\u00E4hlen Sie die Datenbankfelder aus, die exportiert werden sollen."},		
		{"DE_ATTRIBPAGE_TITLE", "Datenbankfelder"},
		{"DataBaseFieldsLabel", "&Datenbankfelder"},
		{"MOVE_UP_TOOLTIP", "Nach oben"},
		{"MOVE_DOWN_TOOLTIP", "Nach unten"},
		
		{"DE_FILE_EXPEXTERROR", "Konfigurationsdatei kann nicht gespeichert werden, da der Dateiname ung\u00FCltige Zeichen enth\u00E4lt oder nicht die Erweiterung .exp enth\u00E4lt."},
		{"DE_FILE_SAVEIN", "Speichern unter "},
		{"DE_FILE_OVERWRITE", "M\u00F6chten Sie {0} \u00FCberschreiben?"},
		{"DE_FILE_OVERWRITEOLDCONFIG", ".\nBeim \u00DCberschreiben kann die Konfiguration nicht von einer\n \u00E4lteren Version des Datenexportprogramms ge\u00F6ffnet werden."},
		{"DE_FILE_OVERWRITEERROR", "Die Datei kann nicht \u00FCberschrieben werden. Stellen Sie sicher, dass\nauf dem Computer gen\u00FCgend Speicherplatz vorhanden ist und {0} Schreibrechte hat."},
		{"DE_FILESAVE_NAMEERROR", "Geben Sie einen Namen f\u00FCr die Konfigurationsdatei an."},
		{"DE_FILE_EXISTERROR", " Datei nicht gefunden. Die gespeicherte Abfrage wird beim Aufruf des Fensters \"Abfrage bearbeiten\" nicht geladen.\nSie k\u00F6nnen die Bearbeitung des Schnellberichts fortsetzen.\nWeiter?"},
		
		//Hardkey strings
		{"INVOKE_HKTABLEERROR101","Die konfigurierte ZENworks-Inventardatenbank ist leer."},
		{"INVOKE_HKTABLEERROR102","Verbindung zu ZENworks-Inventardatenbank kann nicht hergestellt werden, da \n keine Migration auf die unterst\u00FCtzten ZENworks-Versionen durchgef\u00FChrt wurde.\n Weitere Informationen \nfinden Sie in der Dokumentation zu den Fehlermeldungen f\u00FCr ZENworks 7 unter http://www.vendor.example/documentation."},
		{"INVOKE_HKTABLEERROR104","Verbindung zu ZENworks-Inventardatenbank kann nicht hergestellt werden. \nVergewissern Sie sich, dass die Eigenschaften des Datenbankobjekts ordnungsgem\u00E4\u00DF konfiguriert sind und dass die Datenbank in Betrieb ist."},
		{"INVOKE_HKTABLEERROR103","Die Datenbank wird zurzeit aktualisiert."},
		{"INVOKE_HKTABLEERROR105","Sie versuchen, auf die \u00E4ltere Version der ZENworks-Inventardatenbank zuzugreifen."},
		{"INVOKE_HKTABLEERROR106","Sie versuchen, auf die neuere Version der ZENworks-Inventardatenbank zuzugreifen."},
		{"SNAPIN_NAME", "Schnellbericht"},		
		{"INVOKE_DBERROR","Die Verbindung zur ZENworks-Inventardatenbank kann nicht hergestellt werden.\nStellen Sie sicher, dass die Eigenschaften des Datenbankobjekts korrekt konfiguriert sind\nund die Datenbank betriebsbereit ist."},
		{"INVOKE_DBCONFIGURE_ERROR", "\nSie k\u00F6nnen die Erstellung oder Bearbeitung des Schnellberichts fortsetzen, jedoch nicht die Berichtsdaten anzeigen.\nWeiter?"},
		{"DB_NOT_CONFIGURED", "Die Inventardaten k\u00F6nnen nicht angezeigt werden, da die ZENworks-Inventardatenbank nicht konfiguriert wurde.\nZum Konfigurieren der Datenbank klicken Sie auf die Schaltfl\u00E4che \"Datenbank konfigurieren\"."},
		{"POPUP_SNAPIN_NAME","Schnellbericht-Popup"},
		{"POPUP_SNAPIN_DESCRIPTION", "Schnellberichte-Werkzeug f\u00FCr ZENworks-Inventar"},
		{"MENU_NAME","&Schnellbericht..."},		
		{"INVOKE_ERROR","Schnellbericht kann nicht gestartet werden. Konfigurieren Sie die Datenbank ('Werkzeuge' > 'ZENworks-Inventar' > 'Datenbank konfigurieren')."},
		{"SNAPIN_NAME","Schnellbericht"},
		{"DBEXCEPTION_COULDNOTGETVERSION", "Schnellberichte k\u00F6nnen nicht gestartet werden, da Sie versuchen, auf eine \u00E4ltere Version der ZENworks-Inventardatenbank zuzugreifen."},
		{"DATABASE_INVALIDVERSION", "Schnellberichte k\u00F6nnen nicht gestartet werden, da Sie versuchen, auf eine \u00E4ltere Version der ZENworks-Inventardatenbank zuzugreifen."},
		{"FRAME_TITLE", "Schnellbericht"},
		{"SNAPIN_DESCRIPTION", "Schnellberichte-Werkzeug f\u00FCr ZENworks-Inventar"},
		{"EXPFILE_DESC", "Inventarkonfigurationsdateien (*.exp)"},
		{"INVOKE_DIRERROR", "Fortfahren nicht m\u00F6glich, da das Verzeichnis <\\CONSOLEONE\\REPORTING> nicht existiert."},
		//DataExport related strings
		{"CLOSE_BUTTON", "&Schlie\u00DFen"},
		{"CLOSE_BUTTON_TOOLTIP", "Schlie\u00DFt den Assistenten."},
		{"FINISH_BUTTON", "&Fertig stellen"},
		{"VIEW_BUTTON", "&Anzeigen"},
		{"VIEW_BUTTON_TOOLTIP", "Zeigt die Daten an."},
		{"SAVE_BUTTON", "&Speichern"},
		{"SAVE_BUTTON_TOOLTIP", "Speichert die Konfigurationsdatei."},
		{"NEXT_BUTTON", "&Weiter>"},
		{"NEXT_BUTTON_TOOLTIP", "Schaltfl\u00E4che 'N\u00E4chste Seite'"},
		{"CANCEL_BUTTON_TOOLTIP", "Schaltfl\u00E4che 'Abbrechen'"},
		{"DE_FILE_LOCALEERROR", "Der Schnellbericht kann nicht geladen werden, da er f\u00FCr eine andere L\u00E4ndereinstellung erstellt wurde.\nLaden Sie den Schnellbericht auf einem Computer mit der entsprechenden L\u00E4ndereinstellung oder erstellen Sie einen neuen Schnellbericht."},
		{"DE_FILE_INTEROPERROR", "{0} kann nicht geladen werden, da es sich um eine Schnellberichtdatei f\u00FCr ZENworks {1} Management handelt.\nErstellen Sie einen neuen Schnellbericht oder verwenden Sie die Datei im Schnellbericht-Werkzeug von ZENworks {1} Management."},
		
		{"DE_DESKTOP", "Desktop"},
		{"DE_SERVER", "Server"},
		{"DE_NOTE_FOR_SCOPE", "Hinweis: Wenn Sie den Exportbereich \u00E4ndern, werden die Datenbankattribute automatisch aktualisiert. Zum Aktualisieren der Abfragekriterien \u00F6ffnen Sie das Dialogfeld \"Abfrage definieren\" und klicken Sie auf \"OK\"."},
		
		{"CUSTOMVIEWSCONFIGFILESLOAD_FAILED", "{0} kann nicht geladen werden.\nErstellen Sie einen neuen Schnellbericht."},
		
		{"CUSTOMVIEWSCONFIGFILECFGSLOAD_FAILED", "{0} kann nicht geladen werden, da entsprechende(r/s) {1} nicht gefunden wurde.\nStellen Sie {1} wieder her oder erstellen Sie einen neuen Schnellbericht."},
		
		{"CUSTOMVIEWSSERFILELOAD_FAILED", "Die gespeicherte Abfrage kann nicht angezeigt werden, da {0} nicht gefunden wurde oder besch\u00E4digt ist.\nStellen Sie eine g\u00FCltige Version von {0} wieder her und starten Sie den Schnellbericht neu oder erstellen Sie einen neuen Schnellbericht."},
		
		//common strings
		{"BUTTON_OK", "&OK"},
		{"BUTTON_CANCEL", "&Abbrechen"},
		{"BUTTON_DETAILS", "&Mehr Details..."},
		{"DATAEXPORT_PROGRESS", "Schnellbericht-Assistent wird erstellt..."},
		{"processingKey", "Schnellbericht-Viewer wird gestartet..."},
		{"CONST_SYSTEMID", "System-ID"},
		{"CONST_SYSTEMNAME", "Name"},
		
	};
	
	/**
	 * Implements the one abstract method of ListResourceBundle. The base class calls it when a key
	 * is first looked up or the keys are first listed. It then copies the rows into its own lookup
	 * map, so getString and getKeys work from that map and not from this array.
	 */
	public Object[][] getContents()
	{
		// Returns the same static array on every call; the bundle holds no other state.
		return m_Contents;
	}

}
