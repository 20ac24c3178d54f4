/*
 * Supplies German text and a few non-text settings for the pages, menus, dialogs and wizards of an
 * application-management console, as a Java ListResourceBundle. ResourceBundle.getBundle picks
 * this class for German locales from the _de suffix on the base name. The bundle machinery calls
 * getContents to build its lookup table, and callers then fetch entries by key with getString or
 * getObject. Most values are Strings; a small group are Integer sizes, Long bit flags and one
 * Font, and these must be read with getObject and cast.
 */
package com.novell.application.zenworks.nal.legacy41Snapins.application;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Only getContents is supplied here, and the inherited ListResourceBundle methods
 * (handleGetObject, getKeys) build on it. A key that is not in this table is looked up next in the
 * parent bundle that ResourceBundle.getBundle links in, such as the one for the base name without
 * a locale suffix. If no bundle in the chain has the key, the lookup throws
 * MissingResourceException. A value of the wrong type, such as calling getString on an Integer
 * entry, throws ClassCastException.
 */
public class ApplicationResourceBundle_de extends ListResourceBundle {
	/**
	 * Returns the shared static array itself rather than a copy. ListResourceBundle reads the
	 * key/value pairs from it into its own lookup map on the first lookup and caches that map, so
	 * the array is only read once per bundle instance. A null key or null value in any pair makes
	 * that first load throw NullPointerException.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Each row is a two-element pair of a String key and its value. Row order has no effect on
	 * lookup, and keys match exactly and case-sensitively, including any spaces, underscores and
	 * '&' characters inside them. Values that look numeric but are written as Strings must be
	 * parsed by the caller; for example ID_DEFAULT_FORCE_UNINSTALL_DAYS gives "30", and
	 * Integer.parseInt turns it into 30. The Integer values near the end of the table, such as
	 * RIGHT_PANEL_WIDTH 450 and ID_NWizardHeight 320, come back as objects through getObject. The
	 * APP_LOC_ Long entries are single-bit flags that can be ORed together: START_MENU 0x4 |
	 * DESKTOP 0x8 gives 0xC, which is 12. APP_LOC_FORCE_RUN and APP_LOC_AUTO_START both hold 0x2,
	 * so a mask with that bit set matches either name. The DIALOG_FONT entry is built once, when
	 * the class is initialized, and every lookup returns that same Font object.
	 */
	private static final Object[][] contents = {
		{ "ID_BROWSE_ACCESSIBLE", "Durchsuchen" },
		{ "ID_ASSOC_TAB", "Verknüpfungen" },
		{ "ID_PAGE_MENU", "Identifikation" },
		{ "ID_PAGE_IDENTIFICATION", "Identifikation" },
                { "ID_PAGE_AVAILABILITY", "Verfügbarkeit" },
                { "ID_PAGE_COMMON", "Allgemein" },
                { "ID_PAGE_DIST_OPTIONS", "Verteilungsoptionen" },
                { "ID_PAGE_RUN_OPTIONS", "Ausführungsoptionen" },
                { "ID_PAGE_FAULT_TOLERANCE", "Fehlertoleranz" },
                { "ID_TAB_NAME_ZENWORKS", "ZENworks" },

                { "ID_PAGE_MSI", "MSI" },
                { "ID_PAGE_THIN_CLIENT", "Terminalserver-Client" },
                
		{ "ID_APPLICATION_FILES_MENU", "Anwendungsdateien" },
		{ "ID_APPLICATION_MENU", "Anwendung" },
		{ "ID_CONTACTS_MENU", "Kontakte" },
		{ "ID_DISTRIBUTION_SCRIPTS_MENU", "Verteilungsskripten" },
		{ "ID_DRIVES_PORTS_MENU", "Laufwerke/Anschlüsse" },
		{ "ID_ENVIRONMENT_VARIABLES_MENU", "Umgebungsvariablen" },
		{ "ID_FAULT_TOLERANCE_MENU", "Fehlertoleranz" },
		{ "ID_FILE RIGHTS_MENU", "Dateirechte" },
		{ "ID_FOLDERS_MENU", "Ordner" },
		{ "ID_ICONS_SHORTCUTS_MENU", "Symbole/Verknüpfungen" },
		{ "ID_ICON_MENU", "Symbol" },
		{ "ID_INI_SETTINGS_MENU", "INI-Einstellungen" },
		{ "ID_LAUNCH_SCRIPTS_MENU", "Startskripten" },
		{ "ID_LICENSE_METERING_MENU", "Lizenzzählung" },
		{ "ID_LOAD_BALANCING_MENU", "Lastausgleich" },
		{ "ID_MACROS_MENU ", "Makros" },
		{ "ID_PROPERTIES_MENU ", "Eigenschaften" },
		{ "ID_SOURCES_MENU ", "Ursprünge" },
		{ "ID_OPTIONS_MENU", "Optionen" },
		{ "ID_PREINSTALL_SCHEDULE_MENU", "Zeitplan für Vorabinstallation" },
		{ "ID_REGISTRY_MENU", "Registrierung" },
		{ "ID_REPORTING_MENU", "Bericht" },
		{ "ID_SCHEDULE_MENU", "Zeitplan" },
		{ "ID_SITE_LIST_MENU", "Standortliste" },
		{ "ID_SYSREQ_MENU", "Systemanforderungen" },
		{ "ID_TERMINATION_MENU", "Beendigung" },
		{ "ID_TEXT_FILES_MENU", "Textdateien" },
		{ "ID_USER_MENU", "Benutzer" },
		{ "ID_WINDOWS_RUN_STATE_MENU", "Umgebung" },
		{ "ID_PAGE_NAME", "Anwendungsidentifikationsseite" },
		{ "ID_PAGE_DESCRIPTION", "Zeigt die Beschreibung und andere Identifikationsinformationen zu einer Anwendung an" },
		{ "ID_PAGE_DESCRIPTION", "Zeigt die Beschreibung und andere Identifikationsinformationen zu einer Anwendung an" },
		{ "SNAPIN_NAME", "Anwendung erstellen" },
		{ "SNAPIN_DESC", "Erstellt die Anwendung" },

		{ "ID_APPLICATIONS_PAGE_NAME","Anwendungen" },
		{ "ID_APPLICATIONS_PAGE_DESC","Dieses Objekt mit einer oder mehreren Anwendungen verknüpfen" },

		{ "ID_LaunchScriptsRefNetRes","Startskripten können Verweise auf Netzwerkressourcen enthalten,\n"},
		{ "ID_NotAvailableUserDiscon","die nicht verfügbar sind, solange die Verbindung des Benutzers getrennt ist.\n\n"},
		{ "ID_SaveDataAnyway","Daten trotzdem speichern?\n"},
		{ "ID_DistScriptsRefToNetRef","Verteilungsskripten können Verweise auf Netzwerkressourcen enthalten,\n"},

		{ "ID_Imaging", "Imaging" },
	        {"ID_MUST_HAVE_ZMG_EXT", "ZENworks Imagedateien müssen die Erweiterung .ZMG aufweisen."},
		{ "ID_VERIFY_MENU", "Überprüfen" },

		/************************************
		 * MSI snapin
		 ************************************/
                { "ID_MSI_PATCHES_MENU", "Patches" },

		/************************************
		 * Application terminal server snapin
		 ************************************/
                { "ID_THIN_CLIENT_OPTIONS_MENU", "Optionen" },
                { "ID_THIN_CLIENT_WINDOW_MENU", "Fenster" },
                
		{ "PATH", "&Pfad:" },
		{ "LOCATION","&Standort:" },
		{ "ORGANIZATION", "&Organisation:" },
		{ "DESCRIPTION", "&Beschreibung:" },
		{ "PRE_LAUNCH_SCRIPTS", "Ausfüh&ren vor dem Start:" },
		{ "POST_LAUNCH_SCRIPTS", "&Ausführen nach Beendigung:" },
		{ "PRE_DISTRIBUTION_SCRIPTS", "&Vor Verteilung ausführen:" },
		{ "POST_DISTRIBUTION_SCRIPTS", "&Nach Verteilung ausführen:" },
		{ "SCRIPT_ENGINE_LOCATION", "S&kript-Engine-Speicherort:" },

		{ "ID_SCRIPT_EXT_HEADER", "Er&weiterung für die Skriptdatei eingeben oder auswählen:" },
		{ "ID_SCRIPT_EXT_BAT", ".bat" },
		{ "ID_SCRIPT_EXT_PERL", ".pl" },
		{ "ID_SCRIPT_EXT_WIS", ".wse" },
		
		{ "ADMINNOTES", "&Verwalterhinweise:" },
		{ "DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert." },
		{ "DATA_NOT_READ", "Lesen der Objektinformationen des Hostservers nicht möglich." },
		{ "WARNING", "Achtung" },
		{ "ERROR", "Fehler" },
		{ "INVALID_VOLUME", "Ungültiges Volume.\n" +
		    "Eingabe wiederholen oder ein gültiges Volumeobjekt auswählen." },
		{ "CAPTION", "&Anwendungssymboltitel:" },

		/*****************************************************
		 * Description and administrator notes pages
		 */
		{ "ID_PAGE_MENU_DESC", "Beschreibung" },
		{ "ID_PAGE_NAME_DESC", "Anwendungsbeschreibungsseite"},
		{ "ID_PAGE_DESC_DESC", "Zeigt die Beschreibung und andere Identifikationsinformationen zu einer Anwendung an" },
		{ "ID_PAGE_MENU_ADMINNOTES", "Verwalterhinweise" },
		{ "ID_PAGE_NAME_ADMINNOTES", "Seite mit Notizen des Anwendungsverwalters" },
		{ "ID_PAGE_DESC_ADMINNOTES", "Zeigt die Verwalterhinweise zu einer Anwendung an" },
        
		/**
		 * This is the accessiblity label for the installation only
		 * radio button on the identification page
		 */
		{ "INST_ONLY_RADIO_LABEL", "Nur &installieren (keine ausführbare Datei erforderlich)" },
		{ "PATH_TO_EXEC_RADIO_LABEL", "&Pfad zur Datei:" },
		{ "PARAMETERS_LABEL", "Pa&rameter:" },
		{ "WORKING_DIR_LABEL", "Ar&beitsverzeichnis:" },
		{ "APPLICATION_ICON", "Anwendungssymbol" },
		/**
		 * This is the accessiblity label for the run once
		 * checkbox on the identification page
		 */
		{ "RUN_ONCE", "A&nwendung einmal ausführen" },
		{ "USER_FORCE_RUN_WS_ASSOC", "D&urchführung als Benutzer erzwingen, wenn Anwendung mit Arbeitsstation verknüpft ist" },
		{ "IDS_DISCONNECTABLE", "&Trennbar" },
		{ "WAIT_FORCE_RUN", "&Erzwungene Ausführung verzögern" },
		{ "ORDER_ICON_DISPLAY", "Reihenfolge für erz&wungene Ausführung bestimmen" },
		{ "ORDER_ICON_LABEL", "&Folge:" },
		{ "CAPTION_EMPTY_ERROR", "Das Titelfeld darf nicht leer sein.\n"+
                                         "Geben Sie einen Wert ein." },

		{ "ID_SHOW_DIST_PROGRESS_CKB", "Status anze&igen" },
		{ "ID_PROMTP_BEFORE_DIST_CKB", "Vor Verteilung &bestätigen" },
		{ "ID_REBOOT_LABEL", "Neu booten:" },
		{ "ID_REBOOT_IF_NEEDED_RADIO", "&Falls erforderlich"},
		{ "ID_REBOOT_ALWAYS_RADIO", "I&mmer"},
		{ "ID_REBOOT_NEVER_RADIO", "&Nie" },
		{ "ID_REBOOT_PROMPT_RADIO", "&Auffordern" },
		{ "ID_REBOOT_DONT_PROMPT_RADIO", "Ni&cht auffordern" },


		{ "ID_GUID_LABEL",                "GUID:" },
		{ "ID_PROMPT_LABEL",                "Zum Neustart auffordern:" },
		{ "ID_OPTIONS_LABEL",                "Optionen:" },
		{ "ID__VersionNumber", "&Versionsnummer:" },
		{ "ID_REBOOT_IF_NEEDED_ACCESSIBLITY", "Neu starten, falls erforderlich" },
		{ "ID_REBOOT_ALWAYS_ACCESSIBLITY", "Immer neu starten" },
		{ "ID_REBOOT_NEVER_ACCESSIBLITY", "Nie neu starten"},
		{ "ID_REBOOT_PROMPT_ACCESSIBLITY", "Zum Neustart auffordern:"},
		{ "ID_REBOOT_DONT_PROMPT_ACCESSIBLITY", "Nicht zum Neustart auffordern"},
		{ "ID_COPY__ALWAYS", "I&mmer kopieren" },
		{ "ID_COPY__IF_EXISTS", "Kopieren, &falls vorhanden" },
		{ "ID_COPY_IF__NOT_EXISTS", "Kopieren, falls &nicht vorhanden" },
		{ "ID_COPY_IF_NE_WER", "Kopieren, falls ne&uer" },
		{ "ID_COPY_IF_NEWER_E_XISTS", "Kopieren, falls neuer und &vorhanden" },
		{ "ID_COPY_IF_NEWER__VERSION", "Kopieren, fal&ls neuere Version" },
		{ "ID_RE_QUEST_CONFIRM", "&Bestätigung anfordern" },
		{ "ID_COPY_I_F_DIFFERENT", "K&opieren, falls verschieden" },
		{ "ID_COPY_ALWAYS", "Immer kopieren" },
		{ "ID_COPY_IF_EXISTS", "Kopieren, falls vorhanden" },
		{ "ID_COPY_IF_NOT_EXISTS", "Kopieren, falls nicht vorhanden" },
		{ "ID_COPY_IF_NEWER", "Kopieren, falls neuer" },
		{ "ID_COPY_IF_NEWER_EXISTS", "Kopieren, falls neuer und vorhanden" },
		{ "ID_COPY_IF_NEWER_VERSION", "Kopieren, falls neuere Version" },
		{ "ID_REQUEST_CONFIRM", "Bestätigung anfordern" },
		{ "ID_COPY_IF_DIFFERENT", "Kopieren, falls verschieden" },
		{ "ID_UNINSTALL_FILES_WITH_THESE_ATTRIB", "Dateien mit diesen Attributen deinstallieren" },
		{ "ID_UNINSTALL_REG_WITH_THESE_ATTRIB", "Registrierungseinstellungen mit diesen Attributen deinstallieren" },
		{ "ID_CREATE_ALWAYS", "&Immer erstellen" },
		{ "ID_CREATE_IF_NOT_EXISTS", "&Erstellen, falls noch nicht vorhanden" },
		{ "ID_CRE_ATE_IF_EXISTS", "E&rstellen, falls vorhanden" },
		{ "ID_UNINSTALL_SC_WITH_THESE_ATTRIB", "Windows-Verknüpfungen mit diesen Attributen deinstallieren" },
		{ "ID_UNINSTALL_INI_WITH_THESE_ATTRIB", "INI-Einstellungen mit diesen Attributen deinstallieren" },
		{ "ID_ADD_TO_EXIST_SECTION", "Erstellen oder vorhandenem Abschnitt hin&zufügen" },
		{ "ID_ADD_TO_EXIST_VALUE", "Erstellen oder an vorhandenen &Wert anhängen" },
		{ "ID_UNINSTALL_ENABLED", "Deinstallation a&ktivieren" },
		{ "ID_USER_UNINSTALL_ENABLED", "Manuelle Deinstallation durch Benutzer ermö&glichen" },
		{ "ID_PROMPT_FOR_UNINSTALL", "Deins&tallation durch Benutzer bestätigen lassen" },
		{ "ID_TERMINATE_BEFORE_UNINSTALL", "&Anwendung vor Deinstallation beenden" },
		{ "ID_UNINSTALL_IF_NOT_USED", "Anwendung &deinstallieren, wenn" },
		{ "ID_STALE_DAYS", " Tage lang ungenutzt" },
		{ "ID_FILES", "Dateien" },
		{ "ID_SHORTCUTS", "Verknüpfungen" },
		{ "ID_INI_FILES", "INI-Dateien" },
		{ "ID_REGISTRY", "Registrierung" },
		{ "ID_DEFAULT_FORCE_UNINSTALL_DAYS", "30" },
		{ "ID_UNINSTALL_HKLM", "HKEY_LOCAL_MACHINE" },
		{ "ID_UNINSTALL_HKCU", "HKEY_CURRENT_USER" },
		{ "ID_UNINSTALL_HIVE_WARNING", "Bei der Deinstallation können systemabhängige Registrierungseinstellungen verloren gehen.\r\n" +
									   "Sehen Sie sich die Onlinedokumentation an, bevor Sie fortfahren.\n\n" +
									   "Weiter?" },
		{ "ID_UNINSTALL_HIVE_TITLE", "Schlüssel/Werte aus diesen Registrierungsstrukturen deinstallieren" },
		{ "ID_ENTER_NEW_SOURCE", "Neuen Ursprung eingeben" },
		{ "ID_UI_LEVEL_DEFAULT",      "Standard" },
		{ "ID_UI_LEVEL_SILENT",       "Automatisch" },
		{ "ID_UI_LEVEL_PROGRESS",     "Status" },
		{ "ID_UI_LEVEL_REDUCED",      "Reduziert" },
		{ "ID_UI_LEVEL_FULL",         "Voll" },
		{ "ID_UI_LEVEL_LABEL",        "Benutzerschnittstellenebene:" },
		{ "ID_MSI_REINSTALLMODE_FILEMISSING",      "Datei nur neu installieren, wenn nicht vorhanden" },
		{ "ID_MSI_REINSTALLMODE_FILEOLDERVERSION",       "Datei neu installieren, wenn nicht vorhanden oder bei älterer Version" },
		{ "ID_MSI_REINSTALLMODE_FILEEQUALVERSION",       "Datei neu installieren, wenn nicht vorhanden oder gleiche bzw. ältere Version vorhanden" },
		{ "ID_MSI_REINSTALLMODE_FILEEXACT",      "Datei neu installieren, wenn nicht vorhanden oder nicht dieselbe Version vorhanden" },
		{ "ID_MSI_REINSTALLMODE_FILEVERIFY",    "Prüfsumme der ausführbaren Dateien ermitteln und fehlende bzw. beschädigte Dateien neu installieren" },
		{ "ID_MSI_REINSTALLMODE_FILEREPLACE",       "Alle Dateien ungeachtet der Version neu installieren" },
		{ "ID_MSI_REINSTALLMODE_USERDATA",       "Vorhandensein erforderlicher benutzerspezifischer Registrierungseinträge sicherstellen" },
		{ "ID_MSI_REINSTALLMODE_MACHINEDATA",		"Vorhandensein erforderlicher gerätespezifischer Registrierungseinträge sicherstellen" },
		{ "ID_MSI_REINSTALLMODE_SHORTCUT",      "Verknüpfungen prüfen" },
		{ "ID_MSI_REINSTALLMODE_PACKAGE",       "Re-Cache-Quelle zur Paketinstallation verwenden" },
		{ "ID_MSI_SELECT_PATCH", "MSI-Patch-Datei auswählen" },
		{ "ID_MSI_PATCH_FILE", "MSI-Patch-Datei:" },
		{ "ID_MSI_PATCHES_LIST", "MSI-Patch-Liste:" },
		{ "ID_SOURCES_LIST", "Paketursprungsliste:" },
		{ "ID_SOURCES_SELECT_SOURCE", "Paketursprung auswählen" },
		{ "ID_SOURCES_SOURCE_PATH", "P&aketursprungspfad:" },
		{ "ID_PackagePath",          "Paketpfad:" },
		{ "ID_OtherInfo",               "Weitere Informationen" },
		{ "ID_VersionKey",        "Version:" },
		{ "ID_Vendor",         "Verkäufer:" },
		{ "ID_Locale",          "Ländereinstellung:" },
		{ "ID_HelpLink",     "Hilfe-Link:" },
		{ "ID_TRANSFORMS_LIST", "Transformationsliste:" },
		{ "ID_TRANSFORMS_SELECT_TRANSFORM", "Transformation auswählen" },
		{ "ID_TRANSFORMS_TRANSFORM_PATH", "&Transformationspfad:" },
		{ "ID_Transforms", "Transformationen" },
		{ "ID_REPORT_PATH", "Standort der &Protokolldatei:" },
		{ "ID_LAUNCH_SUCCESS", "Start ordnungsgemäß erfolgt" },
		{ "ID_LAUNCH_FAILURE", "Start nicht erfolgt" },
		{ "ID_DIST_SUCCESS", "Verteilung ordnungsgemäß erfolgt" },
		{ "ID_DIST_FAILURE", "Verteilung nicht erfolgt" },
		{ "ID_FILTER_HIDE", "Filtern (Symbol nicht angez.)" },
		{ "ID_FILTER_SHOW", "Filtern (Symbol angezeigt)" },
		{ "ID_FailByApp", "Fehler nach Anwendungen" },
		{ "ID_FailByUser", "Fehler nach Benutzern" },
		{ "ID_FailByWs", "Fehler nach Arbeitsstationen" },
		{ "ID_SuccessByApp", "Erfolg nach Anwendungen" },
		{"ID_SuccessByUser", "Erfolg nach Benutzern" },
		{ "ID_SuccessByWs", "Erfolg nach Arbeitsstationen" },
		{ "ADD", "Hinzu&fügen" },
                { "ID_EVENTS","Ereignisse" },
                { "ID_DESTINATION_KEY"," Zielschlüssel" },
                { "ID_TO_DATABASE","Datenbank" },
                { "ID_TO_SNMP","SNMP-Trap" },
                { "ID_TO_LOG_FILE","In Datei protokollieren" },
                { "ID_TO_XML","XML" },
                { "ID_COL_NAME_DB","DB" },
                { "ID_COL_NAME_SNMP","SNMP" },
                { "ID_COL_NAME_FILE","Datei" },
                { "ID_COL_NAME_XML","XML" },
                { "ID_COL_NAME_EVENT","Ereignis" },
                { "ID_UNINSTALL_SUCCESS","Erfolgreiche Deinstallation" },
                { "ID_UNINSTALL_FAILURE","Deinstallation nicht möglich" },
                { "ID_CACHE_SUCCESS","Cache-Erfolg" },
                { "ID_CACHE_FAILURE","Cache-Fehler" },
                { "ID_APP_TERMINATE","Vorgangsbeendigung" },
                { "ID_CONFIRM_SAVE_LOG_LOC","Standort der Protokolldatei angeben" },
                { "ID_SAVE_LOG_PATH_NOW","Zunächst muss der Pfad der Protokolldatei angegeben werden." },
		{ "ID_DRIVE_2B_MAPPED", "Zuzuordnendes Laufwerk" },
		{ "ID_PORT_2B_CAPTURED", "Umzuleitender Anschluss" },
		{ "ID_DRIVES_2B_MAPPED", "Zuzuordnende Laufwerke:" },
		{ "ID_PORTS_2B_CAPTURED", "Umzuleitende Anschlüsse:" },
		{ "ID_ADD", "Hinzufügen" },
		{"ID_MODIFY", "Bearbeiten" },
		{ "ID_DELETE", "Löschen" },
		
    	/* map strings */
		{ "ID_MAP_STRING_SEARCH_FIRST", "S1" },
		{ "ID_MAP_STRING_SEARCH_LAST", "S16" },
		{ "ID_MAP_STRING_NEXT", "NEXT" },
		{ "ID_MAP_STRING_ROOT", "ROOT" },
		{ "ID_MAP_STRING_FORCE", "FORCE" },
		{ "ID_MAP_STRING_REUSE", "REUSE" },
		{ "ID_DRIVE", "DRIVE" },
		{ "ID_PATH", "PATH" },
		{ "ID_OK", "OK" },
		{ "ID_CANCEL", "Abbrechen" },
		{ "ID_HELP", "Hilfe" },

		{ "ID_MAP_IF_NOT_EXIST", "Laufwerk zuordnen (wenn nicht vorhanden) oder dem bereits vorhandenen angleichen (Standard)" },
		{ "ID_MAP_FORCE", "Alle existierenden Laufwerkzuordnungen überschreiben" },
		{ "ID_MAP_REUSE", "Existierendes Laufwerk verwenden, wenn bereits zugeordnet" },
		{ "ID_ROOT", "Stamm" },

		{ "ID_OPTION", "Option" },
		{ "ID_CAP_STRING_FF", "/FF" },
		{ "ID_CAP_STRING_NFF", "/NFF" },
		{ "ID_CAP_STRING_B", "/B" },
		{ "ID_CAP_STRING_NB", "/NB" },
		{ "ID_CAP_STRING_NOTI", "/NOTI" },
		{ "ID_CAP_STRING_NNOTI", "/NNOTI" },

		{ "ID_LPT1", "LPT1" },
		{ "ID_LPT2", "LPT2" },
		{ "ID_LPT3", "LPT3" },
		{ "ID_LPT4", "LPT4" },
		{ "ID_LPT5", "LPT5" },
		{ "ID_LPT6", "LPT6" },
		{ "ID_LPT7", "LPT7" },
		{ "ID_LPT8", "LPT8" },
		{ "ID_LPT9", "LPT9" },

    	/* capture options */
		{ "ID_PRINTER_OR_QUEUE", "Drucker oder Warteschlange" },
		{ "ID_NOTIFY", "Benachrichtigen" },
		{ "ID_BANNER", "Banner" },
		{ "ID_FORM_FEED", "Formularvorschub" },
		{ "ID_OVERRIDE", "Vorrang vor" },
		{ "ID_WORKSTATION", "Arbeitsstations-" },
		{ "ID_SETTING", "einstellung" },
		{ "ID_CAPTURE", "Umleitungs-" },
		{ "ID_CAPTURE_FLAGS", "Umleitungsflaggen" },


		/*
		 * Gui strings for Create Snapin
		 */
		 { "CRT_SNAPIN_LABEL", "&Anwendung..." },
		 { "CRT_SNAPIN_NAME", "Anwendungsobjekt erstellen" },
		 { "CRT_SNAPIN_DESC", "Erstellt ein Anwendungsobjekt" },
		 { "CRT_SNAPIN_RIGHTS", "Erstellen des Objekts nicht möglich. Zum Erstellen des Objekts müssen Sie über Hinzufügerechte verfügen." },
		 { "CRT_APPLICATION_TITLE", "Neues Anwendungsobjekt" },
		 { "INVALID_CONTAINMENT", "Erstellen des Objekts nicht möglich. Ein Anwendungsobjekt kann nur in einem Organisations- oder einem Organisationseinheitscontainer erstellt werden." },
		 { "INVALID_OBJECT_NAME", "Ungültige(s) Zeichen im Objektnamen." },
		 { "INVALID_OBJECT_CLASS", "Ungültiger Objektname" },
		 { "ID_CRT_FOLDER_NAME", "Anwendungsordnerobjekt erstellen" },
		 { "ID_CRT_FOLDER_DESC", "Erstellt ein Anwendungsordnerobjekt" },
		 { "ID_FOLDER_NAME_TOO_LONG", "Der Ordnername ist auf max. 64 Zeichen beschränkt." },
		 { "ID_FOLDER_LEN_EXCEEDED", "Ordnername auf 150 Zeichen beschränkt" },
		 { "ID_CONTINUE_CLICK_NEXT", "Mit 'Weiter' fortfahren." },
		 { "ID_CREATE_CLICK_FINISH", "Klicken Sie auf 'Fertig stellen', um das Objekt zu erstellen." },
		 { "ID_ASSOCIATION_COL_NAME", "Spaltenname:" },
		 { "ID_SEL_OBJECT_TYPE", "Anwendungsobjekt erstellen für:" },
		 { "ID_CREATE_SIMPLE_APP", "E&ine einfache Anwendung (keine .AOT/.AXT/.MSI-Datei)" },
		 { "ID_CREATE_FROM_AOT", "Ei&ne Anwendung, die eine .AOT/.AXT-Datei besitzt" },
		 { "ID_CREATE_FROM_MSI", "Eine Anwendung, die eine .&MSI-Datei besitzt" },
		 { "ID_CREATE_FROM_EXISTING_APP", "Eine Anw&endung mithilfe eines vorhandenen Anwendungsobjekts" },
		 { "ID_CREATE_WEB_APP", "Eine We&banwendung" },
		 { "ID_CREATE_TS_APP", "Eine &Terminalserver-Anwendung" },
		 { "CRT_APP_PAGE2_PROMPT", "Name und Pfad des ausführbaren Anwendungsobjekts?" },
		 { "CRT_APP_PAGE2_LABEL1", "&Objektname:" },
		 { "CRT_APP_PAGE2_LABEL2", "&Pfad zur Datei:" },
		 { "CRT_APP_PAGE2_CB1", "&Details nach der Erstellung anzeigen" },
		 { "CRT_APP_PAGE2_CB2", "Ein weiteres Anwendungsobjekt nach diesem &erstellen" },
		 { "CRT_APP_PAGE3_PROMPT", "Geben Sie den Pfad zur .AOT/.AXT-Datei an, die für die Erstellung des Anwendungsobjekts verwendet werden soll." },
		 { "CRT_APP_PAGE3_LABEL1", "P&fad zur .AOT/.AXT-Datei:" },
		 { "CRT_APP_PAGEMSI_PROMPT", "Geben Sie den Pfad zur .MSI-Datei an, die für die Erstellung des Anwendungsobjekts verwendet werden soll." },
		 { "CRT_APP_PAGEMSI_LABEL1", "P&fad zur .MSI-Datei:" },
		 { "CRT_APP_CUSTOMIZE_PROMPT", "Geben Sie folgende Informationen zum Anwendungsobjekt an." },
		 { "CRT_APP_OBJ_NAME_LABEL", "Objekt&name:" },
		 { "CRT_APP_PAGE4_LABEL2", "&SOURCE_PATH (Standort der Installationsdateien (.fil)):" },
		    { "CRT_APP_PAGE4_LABEL3", "&TARGET_PATH (Verzeichnispfad der Arbeitsstation des Client):" },
	             { "CRT_APP_PAGE_PATH_LABEL", "&Pfad zur Datei:" },
	         { "CRT_APP_PAGE4_MSI_LABEL2", "&SOURCE_PATH (Standort der Installationsverwaltungsstelle)" },
	              
	     { "CRT_APP_SYS_REQ_LABEL", "Systemanforderungen für Anwendung:" },
		 { "CRT_APP_ASSOC_LABEL", "Benutzer- und Arbeitsstationsverknüpfungen hinzufügen:" },
		 { "CRT_APP_USER_ASSOC_LABEL", "Benutzerverknüpfungen:" },
		 { "CRT_APP_WS_ASSOC_LABEL", "Arbeitsstationsverknüpfungen:" },
		 { "CRT_APP_SUMMARY_PROMPT", "Folgende Einstellungen des Anwendungsobjekts überprüfen. Wenn Änderungen erforderlich sind, auf 'Zurück' klicken." },
		 { "CRT_APP_SUMMARY_OBJ_NAME", "Anwendungsobjektname:" },
		 { "CRT_APP_SUMMARY_TERM_SESSION_TYPE", "Terminalserver-Sitzungstyp:" }, 
		 { "CRT_APP_SUMMARY_TERM_SERVER_NAME", "Terminalservername:" },
		 { "CRT_APP_SUMMARY_TERM_SERVER_DESKTOP", "Terminalserversitzung öffnet auf Desktop" },
		 { "CRT_APP_SUMMARY_TERM_SERVER_EXE", "Terminalserversitzung startet Programm:" },
	     { "CRT_APP_SUMMARY_WEB_URL", "Web-URL:" },
		 { "CRT_APP_SUMMARY_DESC", "Beschreibung:" },
		 { "CRT_APP_SUMMARY_LB_TEXT3", "Schablonendatei:" },
		 { "CRT_APP_SUMMARY_SRC_PATH", "Ursprungspfad:" },
		 { "CRT_APP_SUMMARY_LB_TEXT5", "Installationsverzeichnis (auf der Client-Arbeitsstation):" },
		 { "CRT_APP_SUMMARY_LB_TEXT6", "Referenzanwendungsobjekt:" },
		 { "CRT_APP_SUMMARY_LB_TEXT7", "MSI-Datei:" },
		 { "CRT_APP_PAGE6_PROMPT", "Wählen Sie das zu verdoppelnde Anwendungsobjekt aus." },
		 { "CRT_APP_PAGE6_LABEL1", "Anwendungsobjekt:" },
		 { "CRT_APP_OBJ_URL_LABEL", "&URL:" },
		 
		/*
		 * labels for contacts page
		 */
		 { "CONTACT_LABEL", "Ansprechpartner bei Problemen mit dieser Anwendung:" },

		/*
		 * snap-in error messages
		 */
		 { "ID_ERROR_READING_KEY", "Fehler beim Lesen der Daten aus NDS. Einige Daten sind möglicherweise falsch oder unvollständig." },
		 { "ID_ERROR_READING_MSI_PACKAGE", "Fehler beim Lesen der Daten in diesem MSI-Paket" },
		 { "ID_CHANGES_VETOED_KEY", "Ein anderes Snapin hat die Änderungen an diesem Objekt verhindert." },
		 { "ID_ATTR_ADD_FAILED", "Unerwarteter Fehler.\nEinige Einträge wurden evtl. nicht hinzugefügt." },
		 { "ID_ATTR_DEL_FAILED", "Ein unerwarteter Fehler ist aufgetreten.\n" +
								"Einige Elemente wurden möglicherweise nicht entfernt." },
         { "ID_SOME_NOT_ADDED_TO_LIST", "Einige Einträge wurden evtl. nicht zur Liste hinzugefügt." },
		 { "ID_OPERATION_VETOED", "Ein anderes Snapin hat diese Operation verweigert.\n" +
									"Manche Beziehungen wurden nicht ordnungsgemäß erstellt." },
		 { "ID_RELATIONS_NOT_CORRECT", "Einzelne Beziehungen zwischen den" +
									" hinzugefügten oder gelöschten" +
									" Objekten und diesem Objekt\n" +
									"wurden evtl. nicht ordnungsgemäß eingerichtet und müssen manuell ausgeführt werden." },

        /**
         * messages for the app site list
         */
		 { "ID_INFORMATION", "Informationen" },
		 { "ID_APP_SITE_LIST",  "Anwendungs-Standortliste" },
		 { "ID_LINK", "Ver&binden" },
		 { "ID_UNLINK", "&Verbindung aufheben" },

        /**
         * messages for app termination
         */
		 { "ID_TERMINATION_1",  "Keine" },
		 { "ID_TERMINATION_2",  "Meldung zum Schließen der Anwendung senden" },
		 { "ID_TERMINATION_3",  "Meldung zum Schließen senden, dann speichern" },
		 { "ID_TERMINATION_4",  "Meldung zum Schließen senden, speichern und Schließung erzwingen" },
		 { "ID_TERMINATION_5",  "Meldung zum Schließen senden, dann Schließung erzwingen" },
		 { "ID_SECS",  "Sek." },
		 { "ID_MINS",  "Min." },
		 { "ID_HRS",  "Std" },
		 { "ID_DESCRIPTION",  "Beschreibung" },
		 { "ID_DESCRIPTION_KEY", "&Beschreibung:" },
		 { "ID_TERM1_DESC", "Bei dieser Anwendung sind keine Beendigungsoptionen aktiviert. Um eine Beendigung einzurichten, wählen Sie eine Option aus der Dropdown-Liste." },
		 { "ID_TERM2_DESC", "Mit dieser Option werden die Benutzer in bestimmten Zeitabständen und so lange aufgefordert, ihre Anwendung selbst zu schließen, bis die Anwendung tatsächlich geschlossen wird." },
		 { "ID_TERM3_DESC", "Mit dieser Option wird der Benutzer aufgefordert, die Anwendung selbst zu schließen. Die Anwendung kann auch automatisch geschlossen und der Benutzer zum Speichern der Daten aufgefordert werden." },
		 { "ID_TERM4_DESC", "Während des angegebenen Zeitraums wird zum Schließen der Anwendung aufgefordert. Bei Ablauf des Zeitraums wird die Anwendung gegebenenfalls zwangsweise geschlossen." },
		 { "ID_TERM5_DESC", "Mit dieser Option wird der Benutzer innerhalb eines bestimmten Zeitraums aufgefordert, die Anwendung selbst zu schließen. Nach Ablauf dieses Zeitraums wird die Schließung erzwungen." },

         { "ID_APP_TERM_MSG", "Meldung für Anwendungsbeendigung" },
		 { "ID_USE_DEFAULT", "S&tandard" },
		 { "ID_USE_CUSTOM", "&Benutzerdef. verwenden" },

		 { "ID_NONE", "&Keine" },
		 { "ID_MSG_TO_CLOSE", "Senden einer Meldung zum Schließen alle" },
		 { "ID_BASIC_CLOSING_MSG", "Allgemeine Meldung zum Schließvorgang" },
		 { "ID_SEND_WARNING", "Warnmeldung senden:" },
		 { "ID_TIMES_FOR", "Mal im Abstand von" },

		 { "ID_PROMPT_TO_CLOSE", "Aufforderung zum Schließen der Anwendung alle" },
		 { "ID_UNTIL_CLOSED", "bis Anwendung geschlossen wird." },
		 { "ID_PROMPT_CLOSING_MSG", "Meldung mit Aufforderung zum Schließen" },
		 { "ID_UNTIL_CLOSED_OR", "bis Anwendung geschlossen wird oder bis nach Ablauf von" },

		 { "ID_TERMINATE_APP", "Anwendung beenden" },
		 { "ID_APP_TERMINATION", "Anwendungsbeendigung" },
		 { "ID_TERM_BEHAVIOR_TO", "Beendigungsverhalten einstellen auf:" },
		 { "ID_WARN_MSG", "Warnmeldung" },
		 { "ID_HAS_EXPIRED", "." },
		 { "ID_MSG", "Meldung" },

         { "ID_Sixty", "60" },
         { "ID_Three", "3" },
		 { "ID_One", "1" },
		 { "ID_Zero", "0" },

		 { "ID_ENABLE_FAULT_TOLERANCE", "Fehlertoleranz aktivieren" },

		/* general file / NetWare stuff */
		 { "ID_FILE_SYSTEM_SEPARATOR", "/" },

		/* file rights page */
		 { "ID_FILE_RIGHTS", "Dateirechte" },
		 { "ID_RIGHTS", "Rechte" },
		 { "ID_SUPERVISOR", "Supervisor" },
		 { "ID_READ", "Lesen" },
		 { "ID_FILE_SCAN", "Dateiabfrage" },
		 { "ID_WRITE", "Schreiben" },
		 { "ID_ERASE", "Löschen" },
		 { "ID_CREATE", "Erstellen" },
		 { "ID_FILE_RIGHTS_WARNING", "Dies ist keine gültige Konfiguration." +
										" Wählen Sie einige Rechte aus. Löschen Sie den Eintrag aus der Liste," +
										" um alle Rechte zu entfernen." },
		 { "ID_ACCESS_CONTROL", "Zugriffssteuerung" },
		 { "ID_TYPE", "TYP" },
		 { "ID_VOLUME", "Volume" },
		 { "ID_WIN_SYS_DIR_DRIVE", "Laufwerk mit Windows-Systemverzeichnis" },
		 { "ID_WIN_DIR_DRIVE", "Laufwerk mit Windows-Verzeichnis" },
		 { "ID_TEMP_DIR_DRIVE", "Laufwerk mit Temp-Verzeichnis" },

		/*
		 * macro strings
		 */
		 { "ID_MACROS", "Makros" },

		 { "ID_A_FILE", "&Datei" },
		 { "ID_A_ADD", "Hinzu&fügen" },
		 { "ID_FIND_A_NEXT_ETC", "&Vorwärts suchen..." },
		 { "ID_A_IMPORT_ETC", "&Importieren..." },
		 { "ID_A_EXPORT_ETC", "E&xportieren ..." },
		 { "ID_A_STRING_VALUE_ETC", "Z&eichenkettenwert..." },
		 { "ID_A_DRIVE_ETC", "&Laufwerkaufforderung" },
		 { "ID_PROMPTED_STRING_MACRO", "&Zeichenkettenaufforderung" },
		 { "ID_A_STRING_ETC", "&Zeichenkette..." },
		 { "ID_FINISHED_SEARCHING", "Suche abgeschlossen" },

		 { "ID_PROMPTED_DRIVE_MACROS", "Laufwerk-Aufforderungsmakros" },
		 { "ID_DRIVE_MACRO_INFO", "Geben Sie die Makroinformationen zum Laufwerk ein:" },
		 { "ID_A_MACRO_NAME", "Makro&name:" },
		 { "ID_A_PROMPT_TEXT", "&Text für Eingabeaufforderung:" },
		 { "ID_A_DEFAULT_VALUE", "&Standardwert:" },
		 { "ID_MIN_DISK_SPACE", "Mindestan&forderung an Festplattenkapazität in MB:" },

		 { "OK", "&OK" },
		 { "CANCEL", "&Abbrechen" },
		 {"ID_Cancel_key", "Abbrechen" },
		 { "HELP", "&Hilfe" },

		 { "ID__SearchFor", "Su&chen nach:" },
		 { "ID_Replace_with", "Ersetzen &durch:" },
		 { "ID__SearchingIn", "Suchen in:" },
		 { "ID__MatchCase", "&Groß-/Kleinschreibung beachten" },
		 { "ID_SearchResults", "Suchergebnisse" },
		 { "ID__TextFound", "Gefundener &Text:" },

		 { "ID_PROMPTED_STR_MACROS", "Zeichenketten-Aufforderungsmakros" },
		 { "ID_ENTER_STR_MACRO_INFO", "Geben Sie die Makroinformationen zur Zeichenkette ein:" },
		 { "ID_MAX_STR_LEN", "Ma&ximale Zeichenkettenlänge in Zeichen:" },

		/* various */
		 { "ID_NAME", "Name" },
		 { "ID_VALUE", "Wert" },
		 { "ID_PROMPT", "Eingabeaufforderung" },
		 { "ID_PROPERTIES", "Eigenschaften" },
		 { "ID_SEPARATOR", "Trennzeichen" },

		/* useful in distribution scripts page */
		 { "ID_ENVIRONMENT_VARIABLES", "Umgebungsvariablen" },
		 { "ID_EDIT_ENV_VARS", "Umgebungsvariablen bearbeiten" },
		 { "ID_ENTER_ENV_VAR_INFO", "Geben Sie unten die Daten zur Umgebungsvariablen ein:" },
		 { "ID_VALUE_A_NAME", "Werte&name:" },
		 { "ID_VALUE_A_DATA", "&Wertedaten:" },
		 { "ID_APPEND_WITH_SEPARATOR", "An bestehende &Daten  mit Trennzeichen anhängen:" },

		/*
		 * common strings
		 */
		 { "ID_RUN", "Ausführen" },

		 { "ID_A_NORMAL", "&Normal" },
		 { "ID_M_A_INIMIZED", "&Minimiert" },
		 { "ID_MA_A_XIMIZED", "Ma&ximiert" },
		 { "ID_A_HIDDEN", "&Versteckt" },

		/*
		 * run state page
		 */
		 { "ID_WINDOWS_NT", "Windows NT/2000/XP" },
		 { "ID_WOW_LABEL", "16-Bit-Anwendungen in folgender \"Windows-on-Windows\"-Sitzung ausführen:" },
		 { "ID_A_SHARED", "&Gemeinsam" },
		 { "ID_S_A_EPERATE", "S&eparat" },

		 { "ID_RUN_LABEL", "Sicherheitsstufe der ausführbaren Datei:" },
		 { "ID_RUN_N_A_ORMAL", "Normal a&usführen" },
		 { "ID_RUN_S_A_YSTEM_SECURE", "Als &Benutzer von sicherem System ausführen" },
		 { "ID_RUN_SYSTEM_A_UNSECURE", "&Als Benutzer von nicht sicherem System ausführen" },
		 { "ID_C_A_LEANUP_RESOURCES", "Ne&tzwerkressourcen ordnen" },

		 { "ID_A_MONITOR_MODULE", "Name &des Monitormoduls:" },

		 { "ID_SHARED_MEM_SPACE", "Gemeinsam genutzter Arbeitsspeicher für 16-Bit-Anwendungen unter Windows NT/2000/XP" },
		 { "ID_SEPARATE_MEM_SPACE", "Getrennter Arbeitsspeicher für 16-Bit-Anwendungen unter Windows NT/2000/XP" },

		 { "ID_CREATE_KEY", "Erstellen" },
		 { "ID_CREATE_ALWAYS_KEY", "Immer erstellen" },
		 { "ID_CREATE_IF_DNE_KEY", "Erstellen, falls nicht vorhanden" },
		 { "ID_CREATE_IF_EXISTS", "Erstellen, falls vorhanden" },

		 { "ID_NORMAL_WINDOW_KEY", "Normales Fenster" },
		 { "ID_MIN_WINDOW_KEY", "Minimiertes Fenster" },
		 { "ID_MAX_WINDOW_KEY", "Maximiertes Fenster" },

		/*
		 * file tab
		 */
		 { "ID__fileSpaceKey", "&Datei" },
		 { "ID__addSpaceKey", "Hinzu&fügen" },
		 { "ID_itemWillKey", "&Element soll:" },
		 { "ID_trackDistributionKey", "&Verteilung pro Benutzer verfolgen" },
		 { "ID_distributeAlwaysKey", "Immer ver&teilen" },
		 { "ID_SAVE_AS_CAPTION_KEY", "Speichern unter" },
		 { "ID_MOVE_UP_KEY", "Nach &oben" },
		 { "ID_MOVE_DOWN_KEY", "Nach &unten" },
		 { "ID_ITEM_DIST_OPTIONS_KEY", "Verteilungsoptionen für das ausgewählte Element" },
		 { "ID_ITEMS_DIST_OPTIONS_KEY", "Verteilungsoptionen für das/die ausgewählte(n) Element(e)" },
		 { "ID_INVALID_IMPORT_FILE_KEY", "Die ausgewählte Datei ist entweder nicht vorhanden oder ist keine gültige .AOT- oder .AXT-Datei.\n" +
										"Wählen Sie eine gültige zu importierende Datei aus." },
        { "ID_DUPLICATE_MACRO", "Makro bereits vorhanden\n" +
								"Geben Sie ein anderes Makro ein oder bearbeiten Sie die bestehenden Werte" },
        { "ID_MACRO_OVERWRITE", "Makro bereits vorhanden.\nNur die anderen Felder werden geändert" },
        { "ID_DUPLICATE_VARIABLE", "Variable bereits vorhanden\n" +
									"Geben Sie eine andere Variable ein oder bearbeiten Sie die vorhandenen Werte" },

		/* search and replace dialog */
		 { "ID_SearchAndReplace", "Suchen und ersetzen" },
		 { "ID__FindNext", "&Vorwärts suchen" },
		 { "ID__Replace", "&Ersetzen" },
		 { "ID_Replace_All", "&Alle ersetzen" },
		 { "ID__Close", "&Schließen" },
		 { "ID__Options", "&Optionen" },

		/*
		 * registry settings page
		 */
		 { "ID_registryNameKey", "Seite für NAL-Registrierungseinstellungen" },
		 { "ID_registryDescriptionKey", "Zeigt die Registrierungseinstellungen für das Anwendungsobjekt an" },
		 { "ID_warningKey", "Achtung" },
		 { "ID_changeValuesBelowKey", "Der ausgewählte Eintrag enthält untergeordnete Einstellungen.\n" +
									"Sind Sie sicher, dass der Wert des ausgewählten Eintrags und aller untergeordneten Einträge geändert werden soll?" },
		 { "ID_deleteValuesBelowKey", "Der ausgewählte Registrierungsschlüssel enthält untergeordnete Schlüssel oder Werte.\n" +
									"Sind Sie sicher, dass der Schlüssel und alle untergeordneten Einträge gelöscht werden sollen?" },
		 { "ID_changeAndDeleteBelowKey", "Der ausgewählte Eintrag enthält untergeordnete Einstellungen.\n" +
									"Sind Sie sicher, dass der Wert des ausgewählten Eintrags geändert und alle untergeordneten Einträge gelöscht werden sollen?" },
		 { "ID_loadingRegistryKey", "Registrierungseinstellungen werden geladen..." },
		 { "ID__registrySettings_Key", "&Registrierungseinstellungen:" },
		 { "ID_registrySettingsKey", "Registrierungseinstellungen" },
		 { "ID_registryKeys", "Registrierungsschlüssel" },

		/*
		 * dialog box for browsing for registry keys:
		 */
		 { "ID_BrowseRegistryKey", "Nach Registrierungsschlüssel suchen" },
		 { "ID_finishedSearchingKey", "Suche abgeschlossen" },

		/*
		 * distribution options for registry settings
		 */
		 { "ID_distributionTitleKey", "Verteilungsoptionen für das ausgewählte Blattelement oder Blattelemente unter dem ausgewählten Element" },
	    /*
		 * value types shown in edit menu:
		 */
		 { "ID__Keys", "Schlüsse&l..." },
		 { "ID__Binary", "&Binär..." },
		 { "ID__Expand String", "Zeichenkette &erweitern..." },
		 { "ID_De_fault", "Standa&rd..." },
		 { "ID_D_WORD", "&DWORD..." },
		 { "ID__Multi_Value_String", "&Multiwert-Zeichenkette..." },

		/* default key value name */
		 { "ID_newKeyKey", "Neuer Schlüssel" },
		 { "ID_defaultKey", "(Standard)" },
		 { "ID_duplicateTreeEntryError", "Es existiert bereits ein Registrierungswert oder -schlüssel mit dem selben Namen.\n" +
										"Ändern Sie den Wertenamen." },
		/* import/export messages */
		 { "ID_fileNotFoundKey", "Die ausgewählte Datei existiert nicht." },
		 { "ID_invalidRegImportFileKey", "Die ausgewählte Datei existiert nicht oder ist eine ungültige .AOT-, .AXT- oder .REG-Datei.\n" +
										"Wählen Sie eine gültige zu importierende Datei aus." },
		 { "ID_errorReadingRegDataKey", "Fehler beim Lesen der Registrierungsinformationen.\n" +
									"Die im Registrierungsbaum enthaltenen Daten sind möglicherweise unvollständig oder fehlerhaft." },

		/*
		 * INI settings page
		 */
		 { "ID_iniSettingsNameKey", "Seite für die Einstellungen der INI-Datei" },
		 { "ID_iniSettingsDescriptionKey", "Zeigt die INI-Einstellungen für Anwendungsobjekte an" },
		 { "ID_createOrAddSectionKey", "Erstellen oder vorhandenem Abschnitt hinzufügen" },
		 { "ID_createOrAppendKey", "Erstellen oder an vorhandenen Wert anhängen" },
		 { "ID_deleteOrRemoveKey", "Löschen oder von vorhandenem Wert entfernen" },
		 { "ID_iniSettingsCaptionKey", "&INI-Einstellungen:" },
		 { "ID_loadingINIKey", "Laden der INI-Einstellungen:" },
		 { "ID_iniDistOptions", "Verteilungsoptionen für das ausgewählte Element" },
		 { "ID_viewFileKey", "Da&tei anzeigen" },
		/*
		 * item and section menu
		 */
		 { "ID_addSectionKey", "&Abschnitt" },
		 { "ID_addValueKey", "&Wert..." },
		 { "ID_deleteItemsBelowKey", "Der ausgewählte Eintrag enthält untergeordnete Einstellungen.\n" +
									"Sind Sie sicher, dass der Eintrag und alle untergeordneten Einträge gelöscht werden sollen?" },

		/*
		 * Defult value strings
		 */
		 { "ID_iniSettingsKey", "INI-Einstellungen" },
		 { "ID_newFileKey", "Neue Datei" },
		 { "ID_newSectionKey", "Neuer Abschnitt" },
		 { "ID_errorReadingINIDataKey", "Fehler beim Lesen der INI-Informationen.\nDie im INI-Dateibaum enthaltenen Daten sind möglicherweise unvollständig oder fehlerhaft." },
		 { "ID_invalidINIImportFileKey", "Die gewählte Datei ist nicht vorhanden bzw. ist keine gültige .AOT-, .AXT- oder .INI-Datei.\nWählen Sie eine gültige Datei für den Import." },

		/*
		 * Create Virtual CD Dialog
		 */
		 { "ID_AppToAddToVirtualCd", "Anwendungen, die der virtuellen CD hinzugefügt werden sollen" },
		 { "ID_NotAddedToList", "Einige Elemente wurden der Liste nicht hinzugefügt" },
		 { "ID_ClickFinishToCreateVirtCD", "Klicken Sie auf 'Fertig stellen', um die virtuelle CD zu erstellen" },
		 { "ID_SelectDirForVirtCD", "Verzeichnis für virtuelle CD wählen." },
		 { "ID_AppToCacheOnCD", "Anwendungen zum Caching auf CD:" },
		 { "ID_DirCouldNotBeCreated", "Verzeichnis konnte nicht erstellt werden" },
		 { "ID_CannotFindAutorun", "Datei autorun.exe konnte nicht gefunden werden" },
		 { "ID_NoSrcListedForAppObject", "Für dieses Anwendungsobjekt sind keine Ursprünge aufgelistet." },
		 { "ID_UseSourceList", "Ursprungsliste verwenden" },
		 { "ID_SourceList", " Ursprungsliste" },
		 { "ID_UseAppList", "Anwendungsliste verwenden" },

		/*
		 * append messages
		 */
		 { "ID_INI_TO_APPEND_WARNING", "Die Werteinstellung des Anhängemodus wurde geändert.\nIm Anhängemodus wird das erste Zeichen der Werte als Trennzeichen verwendet.\nEs muss evtl. ein Trennzeichen als erstes Zeichen zum  Wert hinzugefügt werden." },
		 { "ID_INI_FROM_APPEND_WARNING", "Die Werteinstellung des Anhängemodus wurde geändert.\nIm Anhängmodus wird das erste Zeichen der Werte als Trennzeichen verwendet.\nDas Trennzeichen muss evtl. aus dem Wert entfernt werden." },

		 /*
		 * view INI dialog box
		 */
		 { "ID_viewINIDlgCaption", "INI-Datei anzeigen" },
		 { "ID_fileNameKey", "&Dateiname:" },

		/*
		 * text files page
		 */
		 { "ID_textFilesKey", "Textdateien" },
		 { "ID_loadingTextFilesKey", "Laden der Textdateien:" },
		 { "ID__TextFiles_Key", "Te&xtdateien:" },
		 { "ID_noRebootKey", "&Kein Neustart nach Änderung nötig" },
		 { "ID_changeKey", "Ä&ndern" },
		 { "ID_textFileNameKey", "Textdateien" },
		 { "ID_textFileDescriptionKey", "Zeigt die Textdateien für ein Anwendungsobjekt an." },
		 { "ID_errorReadingTextFilesKey", "Fehler beim Lesen der Textdatei-Informationen.\n" +
									"Die in dem Baum enthaltenen Daten sind möglicherweise unvollständig oder fehlerhaft." },

		 /*
		  * show icon and shortcut
		  */
		  { "ID_iconsShortcutsNameKey", "Snapin für Symbol- und Verknüpfungsseite" },
		  { "ID_iconsShortcutsDescriptionKey", "Zeigt die Symbole und Verknüpfungen für ein Anwendungsobjekt an." },
		  { "ID_iconsShortcutsKey", "Symbole und Verknüpfungen" },
		  { "ID__iconsShortcuts_Key", "Sy&mbole und Verknüpfungen:" },

		 /*
		 * Icons and shortcuts page specific text
		 */
		 { "ID__PROGRAM_GROUP", "&Programmgruppe..." },
		 { "ID_PROGRAMGROUP_ITEM", "Programmgruppen&element..." },
		 { "ID__SHORTCUT", "&Verknüpfung..." },
		 { "ID_nameKey", "Name" },
		 { "ID_typeKey", "Typ" },
		 { "ID_programManagerGroupKey", "Programm-Manager-Gruppe" },
		 { "ID_programManagerGroupItemKey", "Symbol in Programm-Manager-Gruppe" },
		 { "ID_explorerShortcutKey", "Explorer-Verknüpfung" },
		 { "ID_errorImportingIconsShortcutsKey", "Fehler beim Importieren der .AOT- oder der .AXT-Datei.\nDie in der Tabelle enthaltenen Daten sind möglicherweise unvollständig oder fehlerhaft." },
		 { "ID_errorReadingIconsShortcutsKey", "Fehler beim Lesen der Symbole und Verknüpfungen.\nDie in der Tabelle enthaltenen Daten sind möglicherweise unvollständig oder fehlerhaft." },

         { "ID_NetServiceUnavailableDisconnect", "Folgende Netzwerkressourcen sind nur verfügbar," +
										" solange der Benutzer verbunden ist:" },
		 { "ID_ConfirmDisconnected", "Fehlen einer Verbindung bestätigen" },

		 /*
		  * application files
		  */
		  { "ID_APPLICATION_NAME_KEY", "Snapin für die Anwendungsdateienseite" },
		  { "ID_APPLICATION_DESCRIPTION_KEY", "Zeigt die Anwendungsdateien für ein Anwendungsobjekt an." },
		  { "ID_APPLICATION_FILES_KEY", "Anwendungsdateien" },
		  { "ID_SELECTED_ITEMS_OPTIONS_KEY", "Optionen für ausgewählte Elemente" },

		 /*
		 * applicaiton files page
		 */
		 { "ID_SHARED_FILE_KEY", "&Gemeinsam genutzte Datei" },
		 { "ID_FILE_KEY", "&Datei" },
		 { "ID_DIRECTORY_KEY", "&Verzeichnis" },
		 { "ID_APPLICATION_FILES_CAPTION_KEY", "Anwendungsdateien" },

		 /*
		 * error strings
		 */
		 { "ID_TARGET_EXISTS_KEY", "Es existiert bereits eine Datei mit diesem Ziel.\nWählen Sie ein anderes Ziel aus." },
		 { "ID_DIR_EXISTS_WITH_TARGET_KEY",  "Es existiert bereits ein Verzeichnis mit diesem Ziel.\nWählen Sie ein anderes Ziel aus." },

		 /*
		 * column headings
		 */
		 { "ID_TARGET_DIR_KEY", "Zielverzeichnis" },
		 { "ID_SOURCE_KEY", "Ursprung" },

		 { "ID_ERROR_IMPORTING_APP_FILES_KEY", "Fehler beim Importieren der .AOT- oder der .AXT-Datei.\n" +
											"Die in der Tabelle enthaltenen Daten sind möglicherweise unvollständig oder fehlerhaft." },

		 { "ID_DISTRIBUTE_ALWAYS_KEY", "Immer ver&teilen" },
		 { "ID_A_MODIFY", "&Bearbeiten" },
		 { "ID_A_DELETE", "&Löschen" },
		 { "ID_A_FIND_ETC", "&Suchen..." },
		 { "ID_FIND_A_NEXT_ETC", "&Vorwärts suchen..." },

		 { "ID_SelectSources",          "Ursprünge auswählen" },
		 { "ID_AvailableSource",        "Verfügbarer Ursprung:" },

		 /*
		 * source list
		 */
		 { "ID_PreDistrubutionScript",  "Vor-Verteilungs-Skript" },
		 { "ID_PostDistrubutionScript", "Nach-Verteilungs-Skript" },
		 { "ID_PreLaunchScript",        "Vor-Start-Skript" },
		 { "ID_PostLaunchScript",       "Nach-Start-Skript" },
		 { "ID_LicensingMetering",      "Lizenzierung/Zählung" },
		 { "ID_DriveMappings",          "Laufwerkzuordnungen" },
		 { "ID_PrinterPortCapures",     "Druckeranschlussumleitung" },
		 { "ID_CountToFour",            "1234" },
		 { "ID_MailboxId",              "Internet-Email-Adresse" },

		 { "ID_UnassDaysToUninstallUsr", "Nicht verknüpfte Tage zur Deinstallation (Benutzer)" },
		 { "ID_ForceUninstallAppDays",  "Gibt die Anzahl der Tage an, nach deren Ablauf von Application Launcher eine Anwendung deinstalliert wird, deren Verknüpfung mit einem Benutzer aufgehoben wurde. Geben Sie eine 0 ein, um solche Anwendungen sofort zu deinstallieren; geben Sie -1 ein, wenn solche Anwendungen niemals deinstalliert werden sollen. Der Standardwert (0) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird."},
		 { "ID_RangeZeroToSevenThirty", "Bereich:-1..730" },
		 { "ID_WindowsDrive",           "Windows-Laufwerk" },

		 { "ID_AutoStartNal",           "Autostart Application Launcher" },
		 { "ID_AutoRunNal",             "Legt fest, ob der Application Launcher in den Autostart-Ordner aufgenommen wird, sodass er beim Starten der Arbeitsstation automatisch gestartet wird. Der Standardwert (Nein) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird."},

		 { "ID_EnableReadCache",        "Lesen von Cache-Wechseldatenträgern aktivieren" },
		 { "ID_AllowCacheReading",      "Legt fest, ob der Application Launcher Informationen aus den Cache-Verzeichnissen auf Wechseldatenträgern lesen kann. Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird."},

		 { "ID_AlwayEvaluateRef",        "Verweise immer prüfen" },
		 { "ID_EvaluateRefOnProt",        "Legt fest, ob Application Launcher bei eDirectory-Aufrufen den Standort der eDirectory-Reproduktionen prüft und die aktuell am besten verfügbare Reproduktion oder die zuerst gefundene eDirectory-Reproduktion verwendet. Durch den Standardwert (Nein) werden alle eDirectory-Aufrufe zur gleichen Reproduktion geleitet. Diese Standardeinstellung wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird."},

		 { "ID_UnassDaysToUninstallWS", "Nicht verknüpfte Tage zur Deinstallation (Arbeitsstation)" },
		 { "ID_ForceUninstallWSUnass",  "Gibt die Anzahl der Tage an, nach denen von Application Launcher eine Anwendung deinstalliert wird, deren Verknüpfung mit einer Arbeitsstation aufgehoben wurde. Geben Sie eine 0 ein, um solche Anwendungen sofort zu deinstallieren; geben Sie -1 ein, wenn solche Anwendungen niemals deinstalliert werden sollen. Der Standardwert (0) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird."},

		 { "ID_AppLaunchSearchOptions", "Application Launcher - Suchoptionen" },
		 { "ID_SelectSearchOptFromList", "Gewünschte Suchoptionen aus der Liste auswählen:" },
		 { "ID_StandardSettings",       "&Standardeinstellungen" },
		 { "ID_IniSettings",            "&INI-Einstellungen" },
		 { "ID__CopyFilesSettings",     "&Datei-Kopiereinstellungen" },
		 { "ID_Ic_onSettings",          "S&ymboleinstellungen" },
		 { "ID__TextFileSettings",      "&Textdatei-Einstellungen" },
		 { "ID_RegistryValues",         "Registrierungswerte" },
		 { "ID_SelectRegValues",        "Registrierungswert wählen." },
		 { "ID_Uninstall",              "Deinstallieren" },

		/*
		 * folder view page
		 */
		 { "ID_foldersNameKey", "Snapin für die Ordnerseite" },
		 { "ID_foldersDescriptionKey", "Zeigt die Ordner eines Anwendungsobjekts" },
		 { "ID_linkedToKey", "Verbunden mit:" },
		 { "ID_customFolderLabelKey", "Benutzerdefinierter Ordner" },
		 { "ID_newFolderKey", "Neuer Ordner" },
		 { "ID_foldersKey", "&Ordner" },
		 { "ID_modifySelectedFolderKey", "Ausgewählten Ordner bearbeiten"},
		 { "ID_rootKey", "Stamm" },
		 { "ID_addFolderKey", "Ordner hinzufü&gen" },
		 { "ID_deleteFolderKey", "Ordner lös&chen" },
		 { "ID_modifyFolderKey", "Ordner &bearbeiten" },
		 { "ID_folderLocationKey", "Ausgewählten Ordner an folgenden Standorten verwenden" },
		 { "ID_appLauncherKey", "&Application Launcher" },
		 { "ID_&startMenuKey", "Sta&rtmenü" },
		 { "ID_customFolderKey", "&Benutzerdefinierter Ordner" },
		 { "ID_linkedFolderKey", "&Verbundener Ordner" },
		 { "ID_unableToSyncWithFolders", "Synchronisieren dieses Anwendungsobjekts mit dem ausgewählten Ordner nicht möglich." },
		 { "ID_syncWithFoldersVetoed", "Ein anderes Snapin hat die Synchronisierung dieses Anwendungsobjekts mit den zugehörigen ausgewählten Ordnern verhindert" },
		 { "ID_errorWritingToNDS", "Fehler beim Schreiben der Änderungen in NDS.\nEinige Attribute enthalten möglicherweise unvollständige oder ungenaue Werte." },
		 { "ID_foldersCaption", "Ordner" },
		 { "ID_folderIsLinked", "Der ausgewählte Ordner ist mit einem Anwendungsordnerobjekt verbunden.\nZum Bearbeiten des Pfads entweder Verbindung ändern oder Ordner zu einem benutzerdefinierten Ordner für dieses Anwendungsobjekt machen.\nVerbindung entfernen und Pfad bearbeiten?" },

		/*
		 * folders association page
		 */
		 { "ID_folderFoldersNameKey", "Snapin für die Ordnerseite" },
		 { "ID_folderFoldersDescriptionKey", "Zeigt die Ordnerinformationen zu dem Anwendungsordnerobjekt an" },
		 { "ID_applicationFolderUseKey", "Die ausgewählte Anwendung verwendet den Ordner in" },
		 { "ID_unableToSyncWithApps", "Synchronisieren dieses Ordnerobjekts mit den ausgewählten Anwendungen nicht möglich." },
		 { "ID_syncWithAppsVetoed", "Ein anderes Snapin hat die Synchronisierung dieses Ordners mit den zugehörigen Anwendungsobjekten verhindert." },
		 { "ID_alreadyExistsKey", "Die Anwendung, \"{0}\", ist in dem ausgewählten Ordner bereits vorhanden." },
		 { "ID_startOrAppKey", "Entweder der Application Launcher oder das Startmenü muss\n" +
									" ausgewählt werden oder die Anwendung sollte gelöscht werden.\n" +
									"Die ausgewählte Anwendung löschen?" },

		 /*
		 * folders
		 */
		 { "ID__FolderKey", "&Ordner" },
		 { "ID_A_pplicationKey", "&Anwendung" },
		 { "ID_structureCaptionKey", "Ordnerobjektstruktur" },

		 /*
		 * new property dialog
		 */
		 { "ID_folderObjectNameKey", "Name des Ordnerobjekts:" },
		 { "ID_valueNameKey", "We&rtename:" },
		 { "ID_valueDataKey", "&Wertedaten:" },
		 { "ID_selectPropertyCaptionKey", "Hinzuzufügende Eigenschaft auswählen" },

		 /*
		 * Shortcuts
		 */
		 { "ID_shortcutOption_Key", "Verknüpfungs&option:" },
		 { "ID_shortcutName_Key", "Verknüpfungs&name:" },
		 { "ID_shortcutLocationKey", "Verknüpfungss&tandort:" },
		 { "ID_targetFileKey", "&Zieldatei:" },
		 { "ID_parametersKey", "&Parameter:" },
		 { "ID_startInKey", "St&arten in:" },
		 { "ID_iconFilenameKey", "Symbol&dateiname:" },
		 { "ID_iconIndexKey", "Symbolinde&x:" },
		 { "ID_runKey", "Aus&führen:" },
		 { "ID_iconOptionKey", "Symbol&option:" },
		 { "ID_iconNameKey", "Symbol&name:" },
		 { "ID_programGroupKey", "Programm&gruppe:" },

		 /*
		 * icon selection
		 */
		 { "ID_noIconsFoundKey", "In der ausgewählten Datei wurden keine Symbole gefunden." },
		 { "ID_groupNameKey", "Gruppen&name:" },

		 /*
		 * string used by AssociationsCreateKeyDlg
		 */
		 { "ID__CREATE_KEY", "&Erstellen" },

		 /*
		 * associations message box captions
		 */
		 { "ID_ASSOCIATIONS_KEY", "Verknüpfungsschlüssel" },

		 /********************************************************
		 ********* Start NLS-stuff *********************************
		 ********************************************************/

		 /*
		 * messages for schedule page
		 */
		 { "ID_scheduleKey", "Zeitplan" },

		 { "ID_preInstallCBKey", "An&wendung vorab installieren" },

		 /*
		 * Constants for NAL settings
		 */
		 { "ID_lcMenuNameKey", "Launcher-Konfiguration" },
		 { "ID_lcDescriptionKeySettings", "Einstellungsbeschreibung" },
		 { "ID_viewConfigTreeKey", "Konfigurationsbaum anzeigen" },
		 { "ID_viewSettingsKey", "Wirksame Einstellungen des Objekts anzeigen" },
		 { "ID_editSettingsKey", "Konfiguration des Objekts anzeigen/bearbeiten" },
		 { "ID_topObjectKey", "Oberstes Objekt" },
		 { "ID_yesKey", "Ja" },
		 { "ID_noKey", "Nein" },
		 { "ID_modeKey", "&Modus:" },
		 { "ID_topOfConfigTreeKey", "&Oberste Ebene des Konfigurationsbaums" },
		 { "ID_clearKey", "Alle lös&chen" },
		 { "ID_editKey", "&Bearbeiten" },
		 { "ID_LC_ADD_KEY", "Hin&zufügen" },
		 { "ID_unsetKey", "** Nicht festgelegt **" },
		 { "ID_customKey", "Benutzerdefiniert" },

		 { "ID_allowExitKey", "Benutzern Beendigung gestatten" },
		 { "ID_allowExitDesKey",  "Legt fest, ob Benutzer den Application Launcher manuell beenden können. Die Standardeinstellung (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird."},

         { "ID_enableFolderKey", "Ordner [Alle] aktivieren" },
         { "ID_enableFolderDesKey",  "Aktiviert oder deaktiviert den Anwendungsordner [Alle] im Application Launcher. Dieser Ordner enthält alle Anwendungen, auf die der Benutzer unabhängig vom eDirectory-Baum oder -Ordner der Anwendung Zugriff hat. Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." },

		 { "ID_enableManualRefreshKey", "Manuelle Aktualisierung ermöglichen" },
		 { "ID_enableManualRefreshDesKey",  "Legt fest, ob die Benutzer die Informationen des Application Launchers aus eDirectory manuell aktualisieren können. Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird."},

		 { "ID_enablePersonalFoldersKey", "Persönliche Ordner aktivieren" },
		 { "ID_enablePersonalFoldersDesKey", "Legt fest, ob die Benutzer Application Launcher-Ordner zum Organisieren ihrer Anwendungen erstellen dürfen. Der Standardwert (Nein) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird."},

		 { "ID_enableTimedRefreshKey", "Regelmäßige Aktualisierung aktivieren (Benutzer)"},
		 { "ID_enableTimedRefreshDesKey", "Legt fest, ob durch den Application Launcher eine regelmäßige Aktualisierung der eDirectory-Anwendungsinformationen erfolgen soll. Wenn Sie den Wert 'Ja' wählen, können Sie mithilfe der Einstellung 'Aktualisierungshäufigkeit festlegen' bestimmen, wie oft die Aktualisierung erfolgen soll. Der Standardwert (Nein) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." },

		 { "ID_radDisabled", "Benutzer arbeitet immer lokal" },
		 { "ID_radEnabled", "Benutzer arbeitet immer per Fernzugriff" },
		 { "ID_radPrompt", "Eingabeaufforderung" },
		 { "ID_radAutoDetect", "Autom. Erkennung mit maximaler Schnittstellengeschwindigkeit" },
		 { "ID_radNetworkID", "Erkennung über Netzwerk-ID" },

		 { "ID_readGroupsKey", "Gruppen für Anwendungen lesen (Benutzer)"},
		 { "ID_readGroupsDesKey", "Legt fest, ob der Application Launcher die Gruppenobjekte lesen soll, um zu überprüfen, ob ein Benutzer durch die Mitgliedschaft in einer Gruppe mit Anwendungen verknüpft ist. Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird."},

		 { "ID_setInheritanceLevelKey", "Anwendungsvererbungsstufe festlegen (Benutzer)"},
		 { "ID_setInheritanceLevelDesKey", "Legt fest, wie viele übergeordnete Container der Application Launcher nach Anwendungen durchsucht, die mit einem Benutzer verknüpft sind. Durch Eingabe von -1 wird der Application Launcher angewiesen, das Stammverzeichnis des eDirectory-Baums zu durchsuchen. Der Standardwert (1) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird."},

		 { "ID_setInheritanceLevelRangeKey", "Bereich: -1..999"},

		 { "ID_setRefreshFrequencyKey", "Aktualisierungshäufigkeit festlegen (Benutzer)"},
		 { "ID_setRefreshFrequencyDesKey", "Ist nur verfügbar, wenn die Einstellung 'Regelmäßige Aktualisierung aktivieren (Benutzer)' den Wert 'Ja' hat. Legt fest, wie oft der Application Launcher eDirectory nach neuen oder geänderten Anwendungsinformationen durchsuchen soll. Der Standardwert (43200 = 12 Stunden) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." },
		 { "ID_setRefreshFrequencyRangeKey", "Bereich: 0..999.999.999" },

		 { "ID_specifyEmailAttribKey", "Email-Attribut angeben" },
		 { "ID_specifyEmailAttribDesKey", "Gibt das eDirectory-Attribut an, das beim Einblenden von Email-Namen auf der Registerkarte 'Kontakte für Hilfe' im Dialogfeld 'Eigenschaften' eines Anwendungsobjekts verwendet wird. Der Standardwert (Internet-Email-Adresse) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." },

		 { "ID_neverShowKey", "Nie zeigen" },
		 { "ID_showAlwaysKey", "Immer zeigen" },
		 { "ID_showAuthKey", "Zeigen, wenn beglaubigt" },
		 { "ID_showNotAuthKey", "Zeigen, wenn nicht beglaubigt" },

		 { "ID_displayRAD", "Fernzugriff-Erkennungsmethode konfigurieren" },
		 { "ID_displayRADDes", "Bestimmt, wie der Application Launcher erkennt, ob ein Benutzer lokal oder per Fernzugriff arbeitet. Der Standardwert (Benutzer ist immer lokal) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." },
		 { "ID_RADAutoDetectUnits", "Die Verbindung ist lokal, wenn die Verbindungsgeschwindigkeit des Benutzers höher ist als dieser Schwellenwert in Byte pro Sekunde." },
		 { "ID_RADNetWorkIDHeader", "Lokal, wenn Netzwerk-ID des Benutzers wie folgt ist:" },
		 { "ID_RADNetWorkIDEquals", "Gleich dieser Netzwerk-ID" },
		 { "ID_RADNetWorkIDNotEquals", "Nicht gleich dieser Netzwerk-ID" },

		 { "ID_EnableWriteCache", "Schreiben in Cache aktivieren" },
		 { "ID_ENABLE_CACHE_WRITE_WARNING", "Offline-NAL, Deinstallation, beliebige Aktualisierungshäufigkeit und Checkpoint-Neustart sind nicht verfügbar, wenn diese Funktion deaktiviert ist.\n\n" },
		 { "ID_lcAllowWritingCache", "Steuert, ob Application Launcher Informationen in das Cache-Verzeichnis schreiben kann. Wenn Sie das Schreiben auf Cache deaktivieren, kann auf Anwendungen, die zuvor nicht im Cache gespeichert waren, nur über eDirectory oder ein Cache-Verzeichnis auf einem Wechseldatenträger zugegriffen werden. Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." },

		 { "ID_lcEnableCheckPointRestart", "Schaltfläche für Checkpoint-Neustart-Verzögerung aktivieren" },
		 { "ID_lcEnableCheckPointRestartDes", "Legt fest, ob der Application Launcher die Schaltfläche 'Verschieben' anzeigt, mit der die Benutzer die Verteilung einer Anwendung verzögern können. Wenn diese Option aktiviert ist, wird die Schaltfläche 'Verschieben' jedoch nur dann angezeigt, wenn der Application Launcher erkennt, dass die Arbeitsstation des Benutzers im Fernmodus arbeitet (Einstellung 'Fernzugriffserkennung'). Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." },

		 { "ID_LF_DISABLE_FORGROUND_TWEAK", "Alle Popup-Fenster in den Vordergrund stellen" },
		 { "ID_LF_DISABLE_FORGROUND_TWEAK_DES", "Diese Einstellung bewirkt das Gleiche wie das Ausführen von TweakUI.exe. Der Standardwert (ja) aktiviert das System, sodass alle Popup-Fenster im Vordergrund angezeigt werden." },

		 { "ID_LF_DISABLE_XTIER_LOGIN", "Middle Tier-Anmeldung aktivieren" },
		 { "ID_LF_DISABLE_XTIER_LOGIN_DES", "Mit dieser Einstellung wird ein Menüelement aktiviert, mit dem sich Benutzer mithilfe des Middle Tier anmelden können, wenn sie noch keine Middle Tier-Sitzung geöffnet haben. Mit der Standardeinstellung (Ja) wird das Menüelement verfügbar." },

		 { "ID_LF_OD_USAGE_SERVER", "OnDemand-Nutzungsserver" },
		 { "ID_LF_OD_USAGE_SERVER_DESC", "Adresse des OnDemand-Nutzungsservers" },

		 { "ID_setRandomRefreshFrequencyKey", "Beliebige Aktualisierungshäufigkeit festlegen" },
		 { "ID_setRandomRefreshFrequencyDesKey", "Legt fest, dass der Application Launcher beim Starten Anwendungsinformationen aus dem Benutzer-Cache-Verzeichnis abruft und diese Informationen zu einem späteren Zeitpunkt aus eDirectory aktualisiert. Wenn Sie die Option 'Benutzerdefiniert' auswählen, müssen Sie einen Bereich angeben, aus dem der Application Launcher den erstmaligen Aktualisierungszeitpunkt ermittelt. Wenn Sie z.B. 3600 Sekunden (1 Stunde) angeben, wählt der Application Launcher eine Zufallszahl zwischen 0 und 3600 aus und führt die erstmalige Aktualisierung nach der entsprechenden Anzahl Sekunden durch. Bei Eingabe von 0 in das Bereichsfeld wird die Aktualisierung beim Start durchgeführt. Der Standardwert (0) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." },
		 { "ID_enableFolderViewKey", "Ordneransicht aktivieren" },
		 { "ID_enableFolderViewDesKey", "Legt fest, ob im Fenster von Application Launcher Ordner angezeigt werden. Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." },
		 { "ID_enableLoginKey", "Anmeldung aktivieren" },
		 { "ID_enableLoginDesKey", "Legt fest, ob im Menü 'Datei' des Application Launcher-Fensters die Anmeldeoption erscheint. Ist dies der Fall, wird durch diese Option der Novell Client gestartet und die Anmeldung bei eDirectory ermöglicht. Diese Einstellung ist nicht verfügbar bei Arbeitsstationen ohne Novell Client. Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." },
		 { "ID_expandFolderViewKey", "Ordneransicht beim Start erweitern" },
		 { "ID_expandFolderViewDesKey", "Steuert, ob Application Launcher beim Start den gesamten Ordnerbaum erweitert. Der Standardwert (Nein) wird verwendet, wenn 'Nicht festgelegt' aktiviert wurde und kein übergeordneter Container über eine benutzerdefinierte Einstellung verfügt." },
		 { "ID_saveSizeKey", "Fenstergröße und -position speichern" },
		 { "ID_saveSizeDesKey", "Legt fest, ob von Application Launcher die Einstellungen für Fenstergröße und -position gespeichert werden. Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." },
		 { "ID_displayIconKey", "Symbol auf Desktop anzeigen" },
		 { "ID_displayIconDesKey", "Legt fest, ob das Application Explorer-Symbol auf dem Desktop der Arbeitsstation abgelegt wird. Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." },
		 { "ID_displayTrayIconKey", "Symbol in der Taskleiste anzeigen" },
		 { "ID_displayTrayIconDesKey", "Legt fest, ob das Application Explorer-Symbol in der Windows-Taskleiste angezeigt wird. Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." },
		 { "ID_nameIconOnDesktopKey", "Symbol auf Desktop benennen" },
		 { "ID_nameIconOnDesktopDesKey", "Legt den Namen für das Desktopsymbol von Application Explorer fest. Der Standardwert (Application Explorer) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird. Um einen anderen Namen festzulegen, wählen Sie 'Benutzerdef.' aus und geben Sie den gewünschten Namen ein." },

		 { "ID_nameIconOnDesktopDefaultKey", "Application Explorer" },

		 { "ID_wsEnableHelperKey", "Helper aktivieren (Arbeitsstation)" },
		 { "ID_wsEnableHelperDesKey", "Legt fest, ob der Arbeitsstations-Manager den Arbeitsstations-Helper für die Anwendungsverwaltung lädt und zum Arbeitsstations-Manager-Planer hinzufügt. Dies ist für die Verknüpfung von Anwendungen mit der Arbeitsstation erforderlich. Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." },
		 { "ID_wsEnableTimedRefreshKey", "Regelmäßige Aktualisierung aktivieren (Arbeitsstation)" },
		 { "ID_wsEnableTimedRefreshDesKey", "Legt fest, ob der Arbeitsstations-Helper die Anwendungsdaten in regelmäßigen Abständen mit den Daten aus eDirectory aktualisiert. Wird 'Ja' ausgewählt, kann über die Einstellung 'Aktualisierungshäufigkeit festlegen' die Häufigkeit der Datenaktualisierung festgelegt werden. Der Standardwert (Nein) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." },
		 { "ID_wsReadGroupsKey", "Gruppen für Anwendungen lesen (Arbeitsstation)" },
		 { "ID_wsReadGroupsDesKey", "Legt fest, ob Arbeitsstationsgruppenobjekte gelesen werden, um festzustellen, ob die Arbeitsstation über die Zugehörigkeit zu einer Gruppe mit Anwendungen verknüpft wurde. Der Standardwert (Nein) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." },
		 { "ID_wsInheritanceLevelKey", "Anwendungsvererbungsstufe festlegen (Arbeitsstation)" },
		 { "ID_wsInheritanceLevelDesKey", "Geben Sie an, wie viele übergeordnete Container vom Arbeitsstations-Helper nach Anwendungen durchsucht werden, die mit der Arbeitsstation verknüpft sind. Wird -1 eingegeben, erstreckt sich die Suche des Arbeitsstations-Helpers bis auf die Stammebene des eDirectory-Baums. Der Standardwert (1) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." },
		 { "ID_wsInheritanceLevelRangeKey", "Bereich: -1..999" },
		 { "ID_wsSetRefreshFrequencyKey", "Aktualisierungshäufigkeit festlegen (Arbeitsstation)" },
		 { "ID_wsSetRefreshFrequencyDesKey", "Ist nur verfügbar, wenn für die Einstellung 'Regelmäßige Aktualisierung aktivieren' 'Ja' festgelegt wurde. Legt fest, wie häufig der Arbeitsstations-Helper eDirectory nach neuen oder geänderten Anwendungsdaten durchsucht. Der Standardwert (43200, entspricht 12 h) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." },
		 { "ID_wsSetRefreshFrequencyRangeKey", "Bereich: 0..999.999.999" },

		 { "ID_lcNameKey", "Name" },
		 { "ID_lcValueKey", "Wert" },
		 { "ID_settingsKey", "Einstellungen" },
		 { "ID_lcDescriptionKey", "Beschreibung" },
		 { "ID__SettingKey", "&Werte:" },
		 { "ID_invalidOrLegacyLauncherConfigKey", "Eine ungültige AOT-Datei wurde gefunden oder die Launcher-Konfigurationseinstellungen wurden beschädigt." },

		 { "ID_CLOSE_NAL_ON_BRWS_EXIT_KEY", "Application Launcher beim Beenden des Browsers schließen" },
		 { "ID_CLOSE_NAL_ON_BRWS_EXIT_DESC", "Legt fest, ob der Application Launcher geschlossen wird, wenn der Benutzer den Webbrowser schließt, um den Application Browser zu beenden. Dies gilt nur, wenn der Application Launcher durch den Application Browser gestartet wurde. Der Standardwert (Nein) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." },

		 { "ID_BROWSER", "Browser" },

		/*
		 * licensing and launcher tools strings
		 */
		 { "ID_noLicenseSpecifiedKey", "Zum Aktivieren der Lizenzierung für das Anwendungsobjekt muss ein Lizenzcontainer angegeben werden, von dem die Lizenzen abgerufen werden können." },
		 { "ID_useLicensingKey", "&Für diese Anwendung Novell-Lizenzierung und -Zählung verwenden" },
		 { "ID_associateLicenseKey", "&Anwendungsobjekt mit folgendem Lizenzcontainer verknüpfen:" },
		 { "ID_nlsNoRunKey", "Anwendung &nur ausführen, wenn NLS vorhanden ist" },

		 { "ID_launcherToolsKey", "&Application Launcher - Werkzeuge" },
		 { "ID_exportMIKey", "Anwendungsobjekt &exportieren..." },
		 { "ID_showInheritedMIKey", "Vererbte &Anwendungen zeigen..." },
		 { "ID_searchReplaceMIKey", "&Suchen und ersetzen..." },
		 { "ID_syncMIKey", "&Verteilungs-GUIDs synchronisieren" },
		 { "ID_generateGUIMIKey", "Ne&ue GUIDs erstellen" },

		 { "ID_fileToolsMenuKey", "AOT/AXT-&Datei-Werkzeuge" },
		 { "ID_aotToAxtMIKey", "A&OT -> AXT..." },
		 { "ID_axtToAotMIKey", "A&XT -> AOT..." },

		 { "ID_menuSnapinName", "Menüelemente 'Application Launcher-Werkzeuge'" },
		 { "ID_menuSnapinDescription", "Enthält die Werkzeugmenüs für den Application Launcher" },
		 { "ID__CreateVirtualCd", "Vi&rtuelle CD erstellen" },

		 { "ID_convertingFileKey", "Datei wird konvertiert..." },
		 { "ID_convertFileCaptionKey", "Konvertierung von Schablonendatei für Anwendungsobjekt" },

		 { "ID_conversionFailedKey", "Fehler beim Konvertieren der Datei." },
		 { "ID_syncGUIDsFailedKey", "Fehler beim Synchronisieren der GUIDs auf den ausgewählten Objekten." },
		 { "ID_generateGUIDsFailedKey", "Fehler beim Erstellen der GUIDs auf den ausgewählten Objekten." },

		 { "ID_invalidAOTFileKey", "Die ausgewählte Datei ist entweder nicht vorhanden oder ist eine ungültige AOT-Datei.\nWählen Sie eine gültige Datei aus." },
		 { "ID_invalidAXTFileKey", "Die ausgewählte Datei ist entweder nicht vorhanden oder ist eine ungültige AXT-Datei.\nWählen Sie eine gültige Datei aus." },

		    { "ID_exportCaptionKey", "Anwendungsobjekt exportieren" },
		 { "ID_exportCompleteKey", "Das ganze Anwendungsobjekt e&xportieren" },
		 { "ID_customizeSettingsKey", "&Zu exportierende Einstellungen anpassen" },
		 { "ID_selectExportOptionsKey", "Exportoptionen auswählen:" },
		 { "ID_clickNextKey", "Mit 'Weiter' fortfahren." },
		 { "ID_exportAppPropertiesKey", "Anwendungsobjekt-Eigenschaften" },
		 { "ID_exportRegistrySettingsKey", "&Registrierungseinstellungen" },
		 { "ID_exportINISettingsKey", "&INI-Dateieinstellungen" },
		 { "ID_exportAppFilesKey", "Anwendungsdateien" },
		 { "ID_exportTextKey", "Änderungen an &Textdatei" },
		 { "ID_exportIconsKey", "Sy&mbole und Verknüpfungen" },
		 { "ID_exportEnvKey", "&Umgebungsvariablen" },
		 { "ID_exportSummaryKey", "Zusammenfassung der Exportdatei:" },
		 { "ID_exportFinishKey", "Mit 'Fertig stellen' das Anwendungsobjekt exportieren" },
		 { "ID_exportFileNameKey", "&Dateiname der Anwendungsobjektschablone (.aot/.axt):" },
		 { "ID_settingsToBeExportedKey", "Zu exportierende &Einstellungen:" },
		 { "ID_sumPropertiesKey", "Anwendungsobjekt-Eigenschaften" },
		 { "ID_sumRegSettingsKey", "Registrierungseinstellungen" },
		 { "ID_sumAppFilesKey", "Anwendungsdateien" },
		 { "ID_sumIconsKey", "Symbole/Verknüpfungen" },
		 { "ID_sumEnvKey", "Umgebungsvariablen" },
		 { "ID_exportInvalidFileNameKey", "Die ausgewählte Datei muss entweder die Endung .AOT oder .AXT haben." },
		 { "ID_exportInvalidPathKey", "Der Pfad zu der eingegebenen Datei existiert nicht." +
							" Geben Sie einen gültigen Pfad und Dateinamen ein." },

		 { "ID_exporting__Key", "Exportoperation..." },
		 { "ID_exportFailedKey", "Fehler beim Exportieren des Objekts.\nDas Objekt wurde nicht vollständig exportiert" },

		 { "ID_CreateCdWizard", "CD-Erstellungs-Assistent" },
		 { "ID_ErrorCachingApp", "Beim Caching folgender Applikationen traten Fehler auf:\n" },
		 { "ID_CdRemovedDis", "Frist für Aufhebung der Verknüpfung nach Entnahme der CD:" },

         { "ID_CD_ADD_DEP_APPS_TITLE", "Erforderliche Anwendungen aufnehmen?" },
         { "ID_CD_ADD_DEP_APPS_PROMPT", "Die ausgewählten Anwendungen sind von zusätzlichen Anwendungen abhängig, die noch nicht ausgewählt wurden.  Wenn diese erforderlichen Anwendungen nicht im CD-Image enthalten sind, können die von Ihnen ausgewählten Anwendungen nicht verwendet werden.\n\n" +
                                        "Erforderliche Anwendungen aufnehmen?" },


		 { "ID_NoSelectedPath", "Der gewählte Pfad ist nicht vorhanden. Bitte geben Sie ein gültiges Verzeichnis ein." },
		 { "ID_VirtualCdLoc", "Standort der virtuellen CD:" },

		 { "ID_NumDaysAppRunWithoutCd", "Anzahl der Tage, die die Anwendung ohne CD ausgeführt werden kann:" },
		 { "ID_days", " Tage" },
		 { "ID_unlimited", "Unbegrenzt" },
		 { "ID_CREATE_AUTORUN","CD-Autostart-Dateien erstellen" },

		 /* Watermark support */
		 { "ID_CENTER",                  "Mitte" },
		 { "ID_TILE",                    "Nebeneinander" },
		 { "ID_STRETCH",                    "Anpassen" },
		 { "ID_DEFAULT",                    "Standard" },
		 { "ID_WATERMARK_DISPLAY",       "Wasserzeichen-Anzeigeeigenschaft" },
		 { "ID_WATERMARK_DISPLAY_DESC",  "Gibt die Position des Wasserzeichens (Hintergrund) im Application Launcher-Fenster an. Wählen Sie 'Standard' aus, um das Wasserzeichen in der linken oberen Ecke des Application Launcher-Fensters zu positionieren. Wählen Sie 'Nebeneinander', sodass mehrere Wasserzeichen das gesamte Fenster einnehmen. Der Standardwert (Standard) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." },
		 { "ID_WATERMARK_URL",           "Wasserzeichen-Ursprungspfad" },
		 { "ID_WATERMARK_URL_DESC",      "Gibt den Standort der Grafikdatei an, die als Hintergrund für das Application Launcher-Fenster verwendet werden soll. Es können alle gültigen Pfade (URL, zugeordnetes Laufwerk, UNC-Pfad usw.) und Dateitypen für Hintergrundgrafiken (.bmp, .gif, .jpeg usw.) verwendet werden. Bei Verwendung des Standardwerts 'Nicht festgelegt' wird die Einstellung aus dem aktuellen Container übernommen. Um diese Einstellung zu überschreiben, wählen Sie 'Benutzerdef.' und geben Sie den Pfad für die gewünschte Datei an." },

		{ "ID_DISABLE_AUTO_ICON_CLEANUP", "Automatische Symbolbereinigung aktivieren" },
		{ "ID_DISABLE_AUTO_ICON_CLEANUP_DESC","Legt fest, ob beim Beenden des Application Launchers Anwendungssymbole vom Desktop der Arbeitsstation entfernt werden sollen. Sie sollten diese Einstellung aktivieren, sofern nicht mehrere Benutzer, die als gleicher Benutzer bei eDirectory angemeldet sind, Terminalserveranwendungen ausführen. In diesem Fall würden nämlich die Anwendungssymbole von den Desktops aller Benutzer verschwinden, wenn einer der Benutzer den Application Launcher beendet. Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgewählt wurde und in keinem übergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." },

		/*
		 * strings for INHERITED APP tools
		 */
		{ "ID_inheritedAppsCaptionKey", "Alle vererbten Anwendungen für" },
		{ "ID_inheritLauncherKey", "Launcher" },
		{ "ID_inheritStartMenuKey", "Startmenü" },
		{ "ID_inheritDesktopKey", "Desktop" },
		{ "ID_inheritSystemTrayKey", "Taskleiste" },
		{ "ID_inheritForceRunKey", "Ausführung erzwingen" },

		{ "ID_unableToReadInheritanceKey", "Fehler. Lesen der Vererbung für das ausgewählte Objekt nicht möglich." },
		{ "ID_userKey", "Benutzer" },
		{ "ID_windowKey", "Fenster" },
		{ "ID_explorerKey", "Explorer" },
		{ "ID_workstationKey", "Arbeitsstation" },

		/**** dialog specific types ***/
		{ "ID_launcherConfigCaptionKey", "Launcher-Konfiguration" },
		{ "ID_forceRunKey", "Ausführung erzwingen" },
		{ "ID_App_launcherKey", "App. Launcher" },
		{ "ID_startMenuKey", "Startmenü" },
		{ "ID_desktopKey", "Desktop" },
		{ "ID_sysTrayKey", "Taskleiste" },

		{ "ID_&forceRunKey", "&Ausführung erzwingen" },
		{ "ID_a&ppLauncherKey", "A&pp. Launcher" },
		{ "ID_d&esktopKey", "D&esktop" },
		{ "ID_s&ystemTrayKey", "&Taskleiste" },

		/*
		 * strings for ASSOCIATION REPLICA TOOL
		 */
		{ "ID_associationsKey", "Verknüpfungen" },
		{ "ID_associationDefaultsKey", "Standardwerte für folgende Verknüpfungen" },
		{ "ID_associatedWithUsersKey", "Verknüpft mit Benutzern in diesem Container" },
		{ "ID_associatedWithWSsKey", "Verknüpft mit Arbeitsstationen in diesem Container" },
		{ "ID_de_leteKey", "Lös&chen" },
		{ "ID_a_ddKey", "Hinzufü&gen" },

		/*** add container association dialog ***/
		{ "ID_dele_teKey", "&Löschen" },
		{ "ID_addContainerAssociationKey", "Containerverknüpfung hinzufügen" },
		{ "ID_associationDlgMsgKey", "Eine Anwendung kann mit Benutzern und/oder Arbeitsstationen innerhalb eines Containers verknüpft werden." },
		{ "ID_usersWithinContainerKey", "&Benutzer in diesem Container" },
		{ "ID_wssWithinContainerKey", "&Arbeitsstationen in diesem Container" },
		{ "ID_bothUsersAndWSsKey", "Benutzer &und Arbeitsstationen" },

		{ "ID_Quick Launch", "Schnellstart" },

		{ "ID_&Quick Launch", "Sch&nellstart" },
		{ "ID_Force_Cache", "Cache erzwingen" },
		{ "ID_Force__Cache", "&Cache erzwingen" },
		{ "CRITERIA_NOT_MET", "Sym&bol auch anzeigen, wenn Kriterien nicht erfüllt werden:" },
	       
		{ "ID_REMOTE_ACCESS", "Fernzugriff" },
		{ "ID_REMOTE_A_CCESS", "&Fernzugriff..." },
		{ "ID_REMOTE_ACCESS_REQ", "Fernzugriffsanforderungen" },
		{ "ID_REMOTE_ACCESS_IS", "Fernzugriffsverbindung:" },

		// terminal services GUI strings
		{ "ID_TERMINAL_SERVER", "Terminalserver" },
		{ "ID__TERMINAL_SERVER", "&Terminalserver..." },
		{ "ID_TERMINAL_SERVER_REQ", "Terminalserveranforderungen" },

        // system requirements
        { "ENTER_PROCESSOR_TYPE", "Geben Sie den Prozessortyp ein." },
        { "ID_DiskRequirements", "Festplattenanforderung" },
        { "ID_EnterDiskDrvReqFreeDisk", "Geben Sie das Plattenlaufwerk und den erforderlichen freien Speicherplatz ein." },
        { "ID__DiskSpaceOn", "&Speicherplatz auf:" },
        { "ID__Is", "is&t gleich" },
        { "ID__MB", "&MB" },
        { "ID_EnvVarSysReq", "Systemanforderungen an Umgebungsvariable" },
        { "ID_EnvVarInfoBelow", "Geben Sie die Daten zur Umgebungsvariablen unten ein." },
        { "ID_ValueName", "Wertename" },
        { "ID__Name", "&Name" },
        { "ID_Name_Exists", "Name &vorhanden" },
        { "ID_NameDoesNotE_xists", "Na&me nicht vorhanden" },
        { "ID_ValueData", "Wertedaten:" },
        { "ID__Data", "&Daten" },
        { "ID_FileDateReq", "Anforderungen an Dateidatum" },
        { "ID_FileDateTimeLastModified", "Wählen Sie eine Datei und geben Sie Datum und Uhrzeit der letzten Änderung an." },
        { "ID__Date", "Dat&um" },
        { "ID_FileExistReq", "Anforderungen an Vorhandensein der Datei" },
        { "ID_ChooseFileExistOrNot", "Wählen Sie eine Datei und bestimmen Sie, ob diese vorhanden sein soll oder nicht." },
        { "ID_File_exists", "Datei &vorhanden" },
        { "ID_FileDoesNotE_xist", "Datei &nicht vorhanden" },
        { "ID_FileVersionReq", "Dateiversionsanforderungen" },
        { "ID_ChooseFileVersion", "Wählen Sie eine Datei und geben Sie die Dateiversion an." },
        { "ID__FileVersionEg", "&Version (z.B. 1.12.2.234)" },
        { "ID_MemoryReq", "Arbeitsspeicheranforderungen" },
        { "ID_EnterMemoryReq", "Geben Sie den erforderlichen Arbeitsspeicher ein." },
        { "ID__MemoryIs", "Arb&eitsspeicher beträgt" },
        { "ID_MbOf_Ram", "MB &RAM" },
        { "ID_OSRequirements", "Betriebssystemanforderungen" },
        { "ID_IndicateOSReqBelow", "Geben Sie hier die gewünschten Betriebssystemanforderungen an." },
        { "ID__PlatformIs", "&Plattform:" },
        { "ID_Version", "Version" },
        { "ID_OS_VersionEg", "&Version (z.B. 4.00.950)" },
        { "ID_ProcessorReq", "Prozessoranforderungen" },
        { "ID__ProcessorIs", "&Prozessor:" },
        { "ID_RegistryReq", "Registrierungsanforderungen" },
        { "ID_EnterRegKeyValue", "Geben Sie einen Registrierungsschlüssel ein. Wahlweise können Sie zum Testen auch einen Wert und Daten eingeben." },
        { "ID__Key", "&Schlüssel" },
        { "ID__KeyExists", "Schlüssel &ist vorhanden" },
        { "ID_KeyD_oesNotExist", "S&chlüssel ist nicht vorhanden" },
        { "ID_Key", "Schlüssel" },
        { "ID__ValueExists", "Wert ist &vorhanden" },
        { "ID_ValueDo_esNotExists", "W&ert ist nicht vorhanden" },
        { "ID__Value", "&Wert" },
        { "ID__String", "&Zeichenkette" },
        { "ID__DWord", "&DWORD" },
        { "ID_Show", "Anzeigen" },
        { "ID_Subject", "Betreff" },
        { "ID_Operator", "Operator" },
        { "ID_AppDependencies", "Anwendungsabhängigkeiten" },
        { "ID_ChooseAppObjTestIntall", "Wählen Sie ein Anwendungsobjekt und bestimmen Sie, ob ein Installationstest durchgeführt werden soll." },
        { "ID_AppObjName", "An&wendungsobjektname" },
        { "ID_AppIs_installed", "Anwendung ist &installiert" },
        { "ID_AppIs_NotInstalled", "Anwendung ist &NICHT installiert" },
        { "ID_DiskSize", "Datenträgergröße" },
        { "ID_FileDate", "Dateidatum" },
        { "ID_FileExists", "Datei vorhanden" },
        { "ID_FileVersion", "Dateiversion" },
        { "ID_OsVersion", "BS-Version" },
        { "ID_ProcessorType", "Prozessortyp" },
        { "ID_RegistryData", "Registrierungsdaten" },
        { "ID_SystemMemory", "Systemspeicher" },
        { "ID_LessThan", "kleiner als" },
        { "ID_LessThanEqualTo", "kleiner gleich" },
        { "ID_EqualTo", "gleich" },
        { "ID_NotEqualTo", "ungleich" },
        { "ID_GreaterThan", "größer als" },
        { "ID_GreaterThanEqualTo", "größer gleich" },
        { "ID_Contains", "enthält" },
        { "ID_DoesNotContain", "enthält nicht" },
        { "ID_Before", "vor" },
        { "ID_OnOrBefore", "am oder vor" },
        { "ID_On", "am" },
        { "ID_OnOrAfter", "am oder nach" },
        { "ID_After", "nach" },
        { "ID_Exists", "existiert" },
        { "ID_NotExist", "nicht vorhanden" },
        { "ID_ThreeEightSix", "386" },
        { "ID_FourEightSix", "486" },
        { "ID_Pentium", "Pentium" },
        { "ID_PentiumPro", "Pentium Pro" },
        { "ID_PentiumII", "Pentium II" },
        { "ID_PentiumIII", "Pentium III" },
        { "ID_PentiumIV", "Pentium IV" },
        { "ID_True", "Wahr" },
        { "ID_False", "Falsch" },
        { "ID_Installed", "Installiert" },
        { "ID_NotInstalled", "Nicht installiert" },
        { "ID_AddReqControlAvail", "Anforderungen hinzufügen, um Verfügbarkeit der Anwendung zu steuern." },
        { "ID__Applications", "Anwendungen" },
        { "ID__DiskSpace", "Speicherplat&z..." },
        { "ID__EnvVariables", "&Umgebungsvariablen..." },
        { "ID__Memory", "&Arbeitsspeicher..." },
        { "ID__OperatingSystem", "&Betriebssystem..." },
        { "ID__Processor", "&Prozessor..." },
        { "ID__Registry", "&Registrierung..." },
        { "ID_File_Existence", "Datei &vorhanden..." },
        { "ID_File_Version", "&Dateiversion..." },
        { "ID_File_Date", "Datu&m der Datei..." },
        { "ID_Ram", "RAM" },
        { "ID_Processor", "Prozessor" },

        // load balancing
        { "ID_EnableLoadBalancing", "Lastausgleich aktivieren" },
        { "ID_UseAppObjects", "Anwendungsobjekte verwenden" },
        { "ID_AppList", " Anwendungsliste" },

        { "ID_LicMeterReqNetRes", "Lizenzierung & Zählung benötigen Netzwerkressourcen, die\nnur verfügbar sind, wenn der Benutzer verbunden ist." },
        { "ID_Continue", "Weiter?" },
        { "ID_ConfirmDsWrite", "DS Schreiben bestätigen" },
        { "ID_Port", "Anschluss" },
        { "ID_Unknown", "Unbekannt" },
        { "ID_Percent", "%" },

        // file size requirement
        { "ID_FileSize", "Dateigröße" },
        { "ID_File_Size", "Datei&größe" },
        { "ID_FileSizeRequirements", "Dateigrößenanforderungen" },
        { "ID_ChooseFileSize", "Wählen Sie eine Datei und geben Sie die Dateigröße an." },
        { "ID_Si_ze", "&Größe (Byte)" },

        // client requirements
        { "ID_ClientRequirements", "Novell Client-Systemanforderungen" },
        { "ID_INVALID_DWORD", "Bei dem Wert handelt es sich nicht um einen gültigen Hex-Wert." },
        { "ID_IndicateClientReqBelow", "Geben Sie die Client-Anforderungen an." },
        { "ID_CLIENT_IS", "Client-abhängig:" },
        { "ID__Cl_ient32", "C&lient..." },

        { "ID_Client32", "Client" },
        { "ID_CLIENT32_REQ", "Bei der Verbindung wird Novell Client verwendet" },
        { "ID_XTIER_CLIENT", "Bei der Verbindung wird Novell Client nicht verwendet" },

        { "ID_REMOTE_CONNECTION", "Fernzugriffsverbindung" },
        { "ID_LAN_CONNECTION", "LAN-Verbindung" },
        { "ID_TERMINAL_SERVER_SYS_REQ", "Terminalserver erforderlich" },
        { "ID_TERMINAL_SERVER_NOT_REQ", "Terminalserver nicht erforderlich" },

        /* Imaging */
        { "ID_ImageAssocLocation", " Standort Image-Verknüpfung" },
        { "ID_AppSize", "Anwendungsgröße:" },
        { "ID_DriveCapacity", "Festplattenkapazität:" },
        { "ID_Free", "Frei:" },
        { "ID_Used", "Belegt:" },
        { "ID_Location", "Stan&dort:" },
        { "ID_DiskInformation", " Festplatteninformationen" },
        { "ID_CreateImage", "I&mage erstellen" },

        { "ID_DrvCapUnknown", "Festplattenkapazität: Unbekannt" },
        { "ID_FreeUnknown", "Frei: Unbekannt" },
        { "ID_UsedUnknown", "Belegt: Unbekannt" },

        { "ID_WantToOverWrite", "Überschreiben?" },
        { "ID_FileAlreadyExists", "Datei bereits vorhanden." },
        { "ID_ImagingApplication", "Imaging-Anwendung" },

        // compression dialog
        { "ID_COMPRESS_LEVEL", "Komprimierungsgrad" },
        { "ID_SELECT_COMPRESS_LEVEL", "Wählen Sie den gewünschten Komprimierungsgrad:" },
        { "ID_COMPRESS_NONE", "Keine" },
        { "ID_COMPRESS_TIME", "Komprimierungsdauer optimieren" },
        { "ID_COMPRESS_TIME_SIZE", "Komprimierungsdauer gegen Imagegröße abwägen" },
        { "ID_COMPRESS_SIZE", "Imagegröße optimieren" },

        // other constants
        { "RIGHT_PANEL_WIDTH",  new Integer(450) },
        { "RIGHT_PANEL_HEIGHT",  new Integer(25) },
        { "DESCRIPTION_HEIGHT", new Integer(250) },
        { "ADMINNOTES_HEIGHT", new Integer(250) },
        { "ID_NWizardWidth",  new Integer(430) },
        { "ID_NWizardHeight", new Integer(320) },
        { "LAUNCH_SCRIPT_PAGE", new Integer(1) },
        { "DIST_SCRIPT_PAGE", new Integer(2) },
        { "LEGEND_ICON_WIDTH",  new Integer(40) },
	    { "STANDARD_BUTTON_WIDTH ", new Integer(70) },
	    { "STANDARD_BUTTON_HEIGHT", new Integer(25) },


		// Constants for locations
		{ "APP_LOC_STANDARD", new Long(0x00000001) },
		{ "APP_LOC_FORCE_RUN", new Long(0X00000002) },
		{ "APP_LOC_AUTO_START", new Long(0X00000002) },
		{ "APP_LOC_START_MENU", new Long(0x00000004) },
		{ "APP_LOC_DESKTOP", new Long(0x00000008) },
		{ "APP_LOC_ACTION", new Long(0x00000010) },
		{ "APP_LOC_SYSTEM_TRAY", new Long(0x00000020) },
		{ "APP_LOC_WORKSTATION", new Long(0x00000040) },

		{ "Snapin-Collection-Name", "Anwendungsverwaltungs-Snapins" },
		{ "Snapin-Collection-Description","Snapins zum Verwalten der Novell ZENworks für Desktops-Anwendungsverwaltung" },
		{ "Snapin-Collection-Copyright","Copyright (c) 1997-2002 Example Vendor, Inc.  Alle Rechte vorbehalten." },
		{ "Snapin-Collection-Vendor-Name","Example Vendor, Inc." },
		{ "Snapin-Collection-Vendor-Address","100 Example Street, Springfield  00000" },
		{ "Snapin-Collection-Vendor-Support-URL","www.vendor.example/products/ConsoleOne" },
		{ "Snapin-Collection-Vendor-Support-Phone","1-800-555-0100" },
		
		{ "DIALOG_FONT", new Font( "Dialogfeld", Font.BOLD, 12 ) },
		
		// MSI package information
		{ "ID_PAGE_MENU_PKGINFO", "Paketinformationen" },
		{ "ID_PAGE_NAME_PKGINFO", "Seite der Anwendungspaketinformationen" },
		{ "ID_PAGE_DESC_PKGINFO", "Zeigt die Paketinformationen zu einer Anwendung an" },
		{ "ID_SAVE_FILE_AS", "Datei speichern unter" },
		{ "ID_CONFIRM_REPLACE", "Die angegebene Datei besteht bereits. Ersetzen?" },
		{ "ID_MAP_CAPTURE_WARNING", "Laufwerkzuordnungen und Anschlussumleitungen können Ressourcen erfordern,\n" +
									"die nur verfügbar sind, solange der Benutzer verbunden ist.\n\n" },
		{ "ID_REPLACE_CAPTURE", "Es besteht bereits eine Anschlussumleitung für den gewählten Anschluss. Ersetzen?" },
		{ "ID_DUPLICATE_CAPTURE", "Doppelte Anschlussumleitung" },

		// image creation
		{ "ID_M_ODIFY", "B&earbeiten" },
		{ "ID_CANT_CREATE_IMAGE","Image kann an angegebener Stelle nicht erstellt werden." },

		
		// application dependencies
		{ "ID_APP_CHAINING_MENU", "Anwendungsabhängigkeiten" },
        { "ID_APP_CHAINING", "Anwendungsabhängigkeiten" },
        { "ID_APP_CHAINING_RUN", "Verteilung sofort fortsetzen" },
		{ "ID_APP_CHAINING_REBOOT", "Neustart verzögern" },
		{ "ID_APP_SHOW_CHAIN", "&Kette anzeigen" },
		{ "ID_SHOW_CHAIN_HEADER", "Kette der Anwendungsabhängigkeiten" },
		{ "ID_APP_CIRCLE_CHAIN", "Die Kette der Anwendungsabhängigkeiten bildet einen Kreisverweis und funktioniert nicht ordnungsgemäß." },
		{ "ID_APP_CIRCLE_CHAIN_CANT_SAVE", "Die Kette der Anwendungsabhängigkeiten bildet einen Kreisverweis und kann nicht gespeichert werden." },
		{ "ID_APP_CHAIN_ADD_CIRCLE", "\n\nDurch das Hinzufügen der Anwendung zur Kette der Anwendungsabhängigkeiten entstünde ein Kreisverweis.\n\n Die Anwendung wird nicht hinzugefügt." },
		{ "ID_APP_CIRCLE_NODE", "FEHLER! Kreisverweisknoten" },
		{ "ID_APP_CURRENT_NODE", " Aktueller Knoten" },
		{ "CHAIN_PANEL_WIDTH",  new Integer(450) },
		{ "CHAIN_PANEL_HEIGHT",  new Integer(250) },
		{ "ID_SAVE_DATA", "Daten speichern" },
		{ "ID_CHAINING_SAVE_DATA", "Die auf dieser Seite vorgenommenen Änderungen müssen gespeichert werden, bevor die Kette angezeigt werden kann.\n Soll die Seite gespeichert werden?\n\n" },

        // Section 508 accessibility
		{ "ID_508_MOVE_APP_UP", "Ausgewählte Anwendung nach oben verschieben" },
		{ "ID_508_MOVE_APP_DOWN", "Ausgewählte Anwendung nach unten verschieben" },
		{ "ID_THIN_ICA", "&ICA-Sitzung" },
		{ "ID_THIN_RDP", "&RDP-Sitzung" },
		{ "ID_THIN_SERVER", "&Server" },
        { "ID_THIN_DESKTOP", "&Desktop öffnen" },
        { "ID_THIN_EXECUTABLE", "&Ausführbare Datei öffnen:" },
        { "ID_THIN_USERNAME", "Benutzername:" },
        { "ID_THIN_PASSWORD", "&Passwort" },
        { "ID_THIN_COMPRESS", "&Komprimierung aktivieren" },	
        { "ID_THIN_ENCRYPT", "Verschlüsselung aktivieren" },
        { "ID_THIN_ENCRYPT_LVL_NONE", "Keine" },	
		{ "ID_THIN_ENCRYPT_LVL_BASIC", "Standard" },
		{ "ID_THIN_ENCRYPT_LVL_128_LOGIN", "128-Bit - Nur Anmeldung" },
		{ "ID_THIN_ENCRYPT_LVL_40", "40-Bit" },
		{ "ID_THIN_ENCRYPT_LVL_56", "56-Bit" },
		{ "ID_THIN_ENCRYPT_LVL_128", "128-Bit" },
		{ "ID_THIN_WINDOW_FULL_SCREEN", "&Vollbild" },
		{ "ID_THIN_WINDOW_SEAMLESS", "&Randloses Fenster (keine Titelleiste)" },
		{ "ID_THIN_WINDOW_SIZE", "Fenstergröße" },
		{ "ID_THIN_WINDOW_WIDTH", "Fenster&breite" },
		{ "ID_THIN_WINDOW_HEIGHT", "Fenster&höhe" },
		{ "ID_EVAL_VERSION_HEADER","ZENworks-Evaluierungsversion" }, 
		{ "ID_EVAL_VERSION","Vielen Dank für Ihre Evaluierung dieser Version von ZENworks für Desktops." },
		{ "ID_EVAL_VERSION_2","Weitere Informationen über ZENworks finden Sie auf unserer Website unter www.vendor.example/products/zenworks." },
		
		// remote failover application
		{ "ID_REMOTE_FAILOVER_MENU", "Alternative Anwendung bei Fernbetrieb" },
		{ "ID_ENABLE_REMOTE_FAILOVER", "&Bei Fernbetrieb immer diese alternative Anwendung verwenden" },
		{ "ID_REMOTE_FAILOVER_CYCLE_ERROR", "Es ist nicht möglich, eine Anwendung sich selbst als Failover hinzuzufügen." },
		{ "ID_REMOTE_FAILOVER_APPLICATION", "Zu verwendendes Anwendungsobjekt bei Fernbetrieb:" },
		{ "ID_NO_APPLICATION_SELECTED", "Um eine Fernanwendung zu aktivieren, muss ein Anwendungsobjekt angegeben werden." },

		// Web Application Support
		{ "ID_WEB_TEST_BUTTON",   "URL testen" },
		{ "ID_WEB_TEST_LAUNCH_ERROR",   "Standardbrowser konnte nicht gestartet werden." },

 		{ "ID_PAGE_MENU_WEB_URL", "Web-URL" },
 		{ "ID_PAGE_NAME_WEB_URL", "URL-Seite für Webanwendungen" },
 		{ "ID_PAGE_DESC_WEB_URL", "Zeigt die URL an, die für eine Webanwendung aufgerufen wird." }
	};
}
