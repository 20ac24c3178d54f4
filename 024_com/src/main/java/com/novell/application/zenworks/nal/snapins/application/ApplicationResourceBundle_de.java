/*
 * Supplies the German user-interface text for the application snap-ins, plus a few numeric and
 * font settings, as one fixed table of key/value pairs. By the standard `ResourceBundle` naming
 * rule, `ResourceBundle.getBundle` loads this class for the base name `ApplicationResourceBundle`
 * and a German locale, because of the `_de` suffix. `getContents` hands the static table to
 * `ListResourceBundle`, which builds its lookup map from the table the first time a key is
 * requested. Callers then read entries by key through `getString` or `getObject`. A key not found
 * here is looked up in the parent bundle; if no bundle in the chain has it,
 * `MissingResourceException` is thrown.
 */
package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Only `getContents` has to be written, because `ListResourceBundle` supplies `handleGetObject`
 * and `getKeys` from the pairs it returns. The superclass copies every row into a hash map keyed
 * by the first element. If two rows share a key, the later row's value replaces the earlier one. A
 * row whose key or value is null makes the superclass throw `NullPointerException` when it builds
 * the map. That happens on the first lookup, not when the class loads.
 */
public class ApplicationResourceBundle_de extends ListResourceBundle
{
	/**
	 * Returns the same static array on every call without copying it, so all instances of this
	 * class share one table. `ListResourceBundle` calls this method when it first needs its lookup
	 * map. The static initializer of `contents` has always finished before any instance exists, so
	 * the table is already complete at that point. After the map is built, lookups read the map
	 * rather than this array.
	 */
	public Object[][] getContents()
	{
		// Hands out the field reference itself. Any code holding the returned array sees, and
		// could alter, the one table behind this class.
		return contents;
	}

	private static final Object[][] contents = 
        { 
			{ "App:Application", "Anwendung" },
			{ "App:Folders", "Anwendungsordner" },
			{ "ID_BROWSE_ACCESSIBLE", "Durchsuchen" },
			{ "ID_ASSOC_TAB", "Verkn\u00fcpfungen" },
			{ "ID_PAGE_MENU", "Identifikation" },
			{ "ID_PAGE_IDENTIFICATION", "Identifikation" },
			{ "ID_PAGE_AVAILABILITY", "Verf\u00fcgbarkeit" },
			{ "ID_PAGE_COMMON", "Allgemein" },
			{ "ID_PAGE_DIST_OPTIONS", "Verteilungsoptionen" },
			{ "ID_PAGE_RUN_OPTIONS", "Ausf\u00fchrungsoptionen" },
			{ "ID_PAGE_FAULT_TOLERANCE", "Fehlertoleranz" },
			{ "ID_TAB_NAME_ZENWORKS", "ZENworks" },
			{ "ID_PAGE_MSI", "MSI" },
			{ "ID_PAGE_THIN_CLIENT", "Terminalserver-Client" },
			{ "ID_APPLICATION_FILES_MENU", "Anwendungsdateien" },
			{ "ID_APPLICATION_MENU", "Anwendung" },
			{ "ID_CONTACTS_MENU", "Kontakte" },
			{ "ID_DISTRIBUTION_SCRIPTS_MENU", "Verteilungsskripten" },
			{ "ID_DRIVES_PORTS_MENU", "Laufwerke/Anschl\u00fcsse" },
			{ "ID_ENVIRONMENT_VARIABLES_MENU", "Umgebungsvariablen" },
			{ "ID_FAULT_TOLERANCE_MENU", "Fehlertoleranz" },
			{ "ID_FILE RIGHTS_MENU", "Dateirechte" },
			{ "ID_FOLDERS_MENU", "Ordner" },
			{ "ID_ICONS_SHORTCUTS_MENU", "Symbole/Verkn\u00fcpfungen" },
			{ "ID_ICON_MENU", "Symbol" },
			{ "ID_INI_SETTINGS_MENU", "INI-Einstellungen" },
			{ "ID_LAUNCH_SCRIPTS_MENU", "Startskripten" },
			{ "ID_LICENSE_METERING_MENU", "Lizenzz\u00e4hlung" },
			{ "ID_LOAD_BALANCING_MENU", "Lastausgleich" },
			{ "ID_MACROS_MENU ", "Makros" },
			{ "ID_PROPERTIES_MENU ", "Eigenschaften" },
			{ "ID_SOURCES_MENU ", "Urspr\u00fcnge" },
			{ "ID_OPTIONS_MENU", "Optionen" },
			{ "ID_PREINSTALL_SCHEDULE_MENU", "Zeitplan f\u00fcr Vorabinstallation" },
			{ "ID_REGISTRY_MENU", "Registrierung" },
			{ "ID_REPORTING_MENU", "Bericht" },
			{ "ID_SCHEDULE_MENU", "Zeitplan" },
			{ "ID_SITE_LIST_MENU", "Standortliste" },
			{ "ID_SYSREQ_MENU", "Verteilungsregeln" },
			{ "ID_SYSREQ_MENU_LEGACY", "Systemanforderungen" },
			{ "ID_TERMINATION_MENU", "Beendigung" },
			{ "ID_TEXT_FILES_MENU", "Textdateien" },
			{ "ID_USER_MENU", "Benutzer" },
			{ "ID_WINDOWS_RUN_STATE_MENU", "Umgebung" },
			{ "ID_UNINSTALL_SCRIPTS_MENU", "Deinstallationsskripte" },

			{ "ID_PAGE_NAME", "Anwendungsidentifikationsseite" },
			{ "ID_PAGE_DESCRIPTION", "Zeigt die Beschreibung und andere Identifikationsinformationen zu einer Anwendung an" },
			{ "ID_PAGE_DESCRIPTION", "Zeigt die Beschreibung und andere Identifikationsinformationen zu einer Anwendung an" },

			{ "SNAPIN_NAME", "Anwendung erstellen" },
			{ "SNAPIN_DESC", "Erstellt die Anwendung" },

			{ "ID_APPLICATIONS_PAGE_NAME", "Anwendungen" },
			{ "ID_APPLICATIONS_PAGE_DESC", "Dieses Objekt mit einer oder mehreren Anwendungen verkn\u00fcpfen" },
			{ "ID_LaunchScriptsRefNetRes", "Startskripten k\u00f6nnen Verweise auf Netzwerkressourcen enthalten,\n" },
			{ "ID_NotAvailableUserDiscon", "die nicht verf\u00fcgbar sind, solange die Verbindung des Benutzers getrennt ist.\n\n" },
			{ "ID_SaveDataAnyway", "Daten trotzdem speichern?\n" },
			{ "ID_DistScriptsRefToNetRef", "Verteilungsskripten k\u00f6nnen Verweise auf Netzwerkressourcen enthalten,\n" },
			{ "ID_UninstallScriptsRefToNetRef", "Deinstallationsskripte k\u00f6nnen Verweise auf Netzwerkressource enthalten.\n" },
			{ "ID_Imaging", "Imaging" },

			{ "ID_MUST_HAVE_ZMG_EXT", "ZENworks Imagedateien m\u00fcssen die Erweiterung .ZMG aufweisen." },

			{ "ID_VERIFY_MENU", "\u00dcberpr\u00fcfen" },
			{ "ID_MSI_PATCHES_MENU", "Patches" },

			{ "ID_THIN_CLIENT_OPTIONS_MENU", "Optionen" },
			{ "ID_THIN_CLIENT_WINDOW_MENU", "Fenster" },
			{ "ID_THIN_CLIENT_RDP_GENERAL_MENU", "RDP-Server" },
			{ "ID_THIN_CLIENT_RDP_LOCAL_MENU", "RDP-Einstellungen" },
			{ "ID_THIN_CLIENT_RDP_EXPERIENCE_MENU", "RDP-Erfahrung" },
			{ "ID_THIN_CLIENT_ICA_MENU", "ICA-Einstellungen" },

			{ "ID_ERROR_UNSUPPORTED_ICA_SERVER_CHAR" , "';' ist bei Servernamen nicht zul\u00e4ssig." }, 
			{ "ID_ERROR_UNSUPPORTED_RDP_SERVER_CHAR" , "';' ist bei Servernamen nicht zul\u00e4ssig.  \u00dcberpr\u00fcfen Sie den Servernamen und wiederholen Sie die Speicherung." }, 
			
			{ "PATH", "&Pfad: " },
			{ "LOCATION", "&Standort:" },
			{ "ORGANIZATION", "&Organisation:" },
			{ "DESCRIPTION", "&Beschreibung:" },
			{ "PRE_LAUNCH_SCRIPTS", "Ausf\u00fch&ren vor dem Start:" },
			{ "POST_LAUNCH_SCRIPTS", "&Ausf\u00fchren nach Beendigung:" },
			{ "PRE_DISTRIBUTION_SCRIPTS", "&Vor Verteilung ausf\u00fchren:" },
			{ "POST_DISTRIBUTION_SCRIPTS", "&Nach Verteilung ausf\u00fchren:" },
			{ "SCRIPT_ENGINE_LOCATION", "S&kript-Engine-Speicherort: " },
			{ "PRE_UNINSTALL_SCRIPTS", "&Vor dem Deinstallieren ausf\u00fchren:" },
			{ "POST_UNINSTALL_SCRIPTS", "&Nach dem Deinstallieren ausf\u00fchren:" },
			{ "ID_SCRIPT_EXT_HEADER", "Er&weiterung f\u00fcr die Skriptdatei eingeben oder ausw\u00e4hlen:" },		
			{ "ID_SCRIPT_EXT_BAT", ".bat" },
			{ "ID_SCRIPT_EXT_PERL", ".pl" },
			{ "ID_SCRIPT_EXT_WIS", ".wse" },			
			{ "ADMINNOTES", "&Verwalterhinweise:" },
			{ "DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgem\u00e4\u00df gespeichert." },
			{ "DATA_NOT_READ", "Lesen der Objektinformationen des Hostservers nicht m\u00f6glich." },
			{ "WARNING", "Achtung" },
			{ "ERROR", "Fehler" },
			{ "INVALID_VOLUME", "Ung\u00fcltiges Volume.\nEingabe wiederholen oder ein g\u00fcltiges Volumeobjekt ausw\u00e4hlen." },

			{ "CAPTION", "&Anwendungssymboltitel:" },
			{ "ID_PAGE_MENU_DESC", "Beschreibung" },
			{ "ID_PAGE_NAME_DESC", "Anwendungsbeschreibungsseite" },
			{ "ID_PAGE_DESC_DESC", "Zeigt die Beschreibung und andere Identifikationsinformationen zu einer Anwendung an" },
			{ "ID_PAGE_MENU_ADMINNOTES", "Verwalterhinweise" },
			{ "ID_PAGE_NAME_ADMINNOTES", "Seite mit Notizen des Anwendungsverwalters" },
			{ "ID_PAGE_DESC_ADMINNOTES", "Zeigt die Verwalterhinweise zu einer Anwendung an" },


			{ "INST_ONLY_RADIO_LABEL", "Nur &installieren (keine ausf\u00fchrbare Datei erforderlich)" },
			{ "PATH_TO_EXEC_RADIO_LABEL", "&Pfad zur Datei:" },
			{ "PARAMETERS_LABEL", "Pa&rameter:" },
			{ "WORKING_DIR_LABEL", "Ar&beitsverzeichnis:" },
			{ "APPLICATION_ICON", "Anwendungssymbol" },
			{ "RUN_ONCE", "A&nwendung einmal ausf\u00fchren" },
			{ "USER_FORCE_RUN_WS_ASSOC", "D&urchf\u00fchrung als Benutzer erzwingen, wenn Anwendung mit Arbeitsstation verkn\u00fcpft ist" },
			{ "IDS_DISCONNECTABLE", "&Trennbar" },
			{ "WAIT_FORCE_RUN", "&Erzwungene Ausf\u00fchrung verz\u00f6gern" },
			{ "ORDER_ICON_DISPLAY", "Reihenfolge f\u00fcr erz&wungene Ausf\u00fchrung bestimmen" },
			{ "ORDER_ICON_LABEL", "&Folge:" },

			{ "CAPTION_EMPTY_ERROR", "Das Titelfeld darf nicht leer sein.\nGeben Sie einen Wert ein." },

			{ "ID_SHOW_DIST_PROGRESS_CKB", "Status anze&igen" },
			{ "ID_PROMTP_BEFORE_DIST_CKB", "V&or Verteilung best\u00e4tigen" },
			{ "ID_DISTRIBUTE_IN_WKS", "&Im Sicherheitsbereich der Arbeitsstation verteilen, wenn mit Arbeitsstation verkn\u00fcpft." },
			{ "ID_REBOOT_LABEL", "Neu booten:" },
			{ "ID_REBOOT_IF_NEEDED_RADIO", "&Falls erforderlich" },
			{ "ID_REBOOT_ALWAYS_RADIO", "I&mmer" },
			{ "ID_REBOOT_NEVER_RADIO", "&Nie" },
			{ "ID_REBOOT_PROMPT_RADIO", "&Auffordern" },
			{ "ID_REBOOT_DONT_PROMPT_RADIO", "Ni&cht auffordern" },

			{ "ID_GUID_LABEL", "GUID:" },
			{ "ID_MOD_GUID_BTN", "&Bearbeiten" },

			{ "ID_PROMPT_LABEL", "Zum Neustart auffordern:" },
			{ "ID_OPTIONS_LABEL", "Optionen:" },
			{ "ID__VersionNumber", "&Versionsnummer:" },

			{ "ID_REBOOT_IF_NEEDED_ACCESSIBLITY", "Neu starten, falls erforderlich" },
			{ "ID_REBOOT_ALWAYS_ACCESSIBLITY", "Immer neu starten" },
			{ "ID_REBOOT_NEVER_ACCESSIBLITY", "Nie neu starten" },
			{ "ID_REBOOT_PROMPT_ACCESSIBLITY", "Zum Neustart auffordern" },
			{ "ID_REBOOT_DONT_PROMPT_ACCESSIBLITY", "Nicht zum Neustart auffordern" },
			{ "ID_COPY__ALWAYS", "I&mmer kopieren" },
			{ "ID_COPY__IF_EXISTS", "Kopieren, &falls vorhanden" },
			{ "ID_COPY_IF__NOT_EXISTS", "Kopieren, falls &nicht vorhanden" },
			{ "ID_COPY_IF_NE_WER", "Kopieren, falls ne&uer" },
			{ "ID_COPY_IF_NEWER_E_XISTS", "Kopieren, falls neuer und &vorhanden" },
			{ "ID_COPY_IF_NEWER__VERSION", "Kopieren, fal&ls neuere Version" },
			{ "ID_RE_QUEST_CONFIRM", "B&est\u00e4tigung anfordern" },
			{ "ID_COPY_I_F_DIFFERENT", "K&opieren, falls verschieden" },

			{ "ID_COPY_ALWAYS", "Immer kopieren" },
			{ "ID_COPY_IF_EXISTS", "Kopieren, falls vorhanden" },
			{ "ID_COPY_IF_NOT_EXISTS", "Kopieren, falls nicht vorhanden" },
			{ "ID_COPY_IF_NEWER", "Kopieren, falls neuer" },
			{ "ID_COPY_IF_NEWER_EXISTS", "Kopieren, falls neuer und vorhanden" },
			{ "ID_COPY_IF_NEWER_VERSION", "Kopieren, falls neuere Version" },
			{ "ID_REQUEST_CONFIRM", "Best\u00e4tigung anfordern" },
			{ "ID_COPY_IF_DIFFERENT", "Kopieren, falls verschieden" },

			{ "ID_UNINSTALL_FILES_WITH_THESE_ATTRIB", "Dateien mit diesen Attributen deinstallieren" },
			{ "ID_UNINSTALL_REG_WITH_THESE_ATTRIB", "Registrierungseinstellungen mit diesen Attributen deinstallieren" },
			{ "ID_CREATE_ALWAYS", "&Immer erstellen" },
			{ "ID_CREATE_IF_NOT_EXISTS", "&Erstellen, falls noch nicht vorhanden" },
			{ "ID_CRE_ATE_IF_EXISTS", "E&rstellen, falls vorhanden" },
			{ "ID_UNINSTALL_SC_WITH_THESE_ATTRIB", "Windows-Verkn\u00fcpfungen mit diesen Attributen deinstallieren" },
			{ "ID_UNINSTALL_INI_WITH_THESE_ATTRIB", "INI-Einstellungen mit diesen Attributen deinstallieren" },
			{ "ID_ADD_TO_EXIST_SECTION", "Erstellen oder vorhandenem Abschnitt hin&zuf\u00fcgen" },
			{ "ID_ADD_TO_EXIST_VALUE", "Erstellen oder an vorhandenen &Wert anh\u00e4ngen" },

			{ "ID_UNINSTALL_ENABLED", "Deinstallation a&ktivieren" },
			{ "ID_USER_UNINSTALL_ENABLED", "Manuelle Deinstallation durch Benutzer erm\u00f6&glichen" },
			{ "ID_PROMPT_FOR_UNINSTALL", "Deins&tallation durch Benutzer best\u00e4tigen lassen" },
			{ "ID_TERMINATE_BEFORE_UNINSTALL", "&Anwendung vor Deinstallation beenden" },

			{ "ID_UNINSTALL_IF_NOT_USED", "Anwendung &deinstallieren, wenn " },

			{ "ID_STALE_DAYS", " Tage lang ungenutzt" },

			{ "ID_FILES", "Dateien" },
			{ "ID_SHORTCUTS", "Verkn\u00fcpfungen" },
			{ "ID_INI_FILES", "INI-Dateien" },
			{ "ID_REGISTRY", "Registrierung" },

			{ "ID_DEFAULT_FORCE_UNINSTALL_DAYS", "30" },

			{ "ID_UNINSTALL_HKLM", "HKEY_LOCAL_MACHINE" },
			{ "ID_UNINSTALL_HKCU", "HKEY_CURRENT_USER" },
			{ "ID_UNINSTALL_HIVE_WARNING", "Bei der Deinstallation k\u00f6nnen systemabh\u00e4ngige Registrierungseinstellungen verloren gehen.\r\nSehen Sie sich die Onlinedokumentation an, bevor Sie fortfahren.\n\nWeiter?" },
			{ "ID_UNINSTALL_HIVE_TITLE", "Schl\u00fcssel/Werte aus diesen Registrierungsstrukturen deinstallieren" },

			{ "ID_ENTER_NEW_SOURCE", "Neuen Ursprung eingeben" },
			{ "ID_PROMPT_FOR_REBOOT", "&Benutzeraufforderung vor Neustart" },

			{ "ID_UI_LEVEL_DEFAULT", "Standard" },
			{ "ID_UI_LEVEL_SILENT", "Automatisch" },
			{ "ID_UI_LEVEL_PROGRESS", "Status" },
			{ "ID_UI_LEVEL_REDUCED", "Reduziert" },
			{ "ID_UI_LEVEL_FULL", "Voll" },
			{ "ID_UI_LEVEL_LABEL", "Benutzerschnittstellenebene:" },

			// msi specific strings...
			{"ID_MSI_REINSTALLMODE_FILEMISSING", "Datei nur neu installieren, wenn nicht vorhanden" },
			{"ID_MSI_REINSTALLMODE_FILEOLDERVERSION", "Datei neu installieren, wenn nicht vorhanden oder bei \u00e4lterer Version" },
			{"ID_MSI_REINSTALLMODE_FILEEQUALVERSION", "Datei neu installieren, wenn nicht vorhanden oder gleiche bzw. \u00e4ltere Version vorhanden" },
			{"ID_MSI_REINSTALLMODE_FILEEXACT", "Datei neu installieren, wenn nicht vorhanden oder nicht dieselbe Version vorhanden" },
			{"ID_MSI_REINSTALLMODE_FILEVERIFY", "Pr\u00fcfsumme der ausf\u00fchrbaren Dateien ermitteln und fehlende bzw. besch\u00e4digte Dateien neu installieren" },
			{"ID_MSI_REINSTALLMODE_FILEREPLACE", "Alle Dateien ungeachtet der Version neu installieren" },
			{"ID_MSI_REINSTALLMODE_USERDATA", "Vorhandensein erforderlicher benutzerspezifischer Registrierungseintr\u00e4ge sicherstellen" },
			{"ID_MSI_REINSTALLMODE_MACHINEDATA", "Vorhandensein erforderlicher ger\u00e4tespezifischer Registrierungseintr\u00e4ge sicherstellen" },
			{"ID_MSI_REINSTALLMODE_SHORTCUT", "Verkn\u00fcpfungen pr\u00fcfen" },
			{"ID_MSI_REINSTALLMODE_PACKAGE", "Re-Cache-Quelle zur Paketinstallation verwenden" },
			{ "ID_MSI_SELECT_PATCH", "MSI-Patch-Datei ausw\u00e4hlen" },
			{ "ID_MSI_PATCH_FILE", "MSI-Patch-Datei:" },
			{ "ID_MSI_PATCHES_LIST", "MSI-Patch-Liste:" },

			{ "ID_MSI_MISSING_DB", "Fehlende MSI-Datenbank" },

			{ "ID_SOURCES_LIST", "Paketursprungsliste:" },
			{ "ID_SOURCES_SELECT_SOURCE", "Paketursprung ausw\u00e4hlen" },
			{ "ID_SOURCES_SOURCE_PATH", "P&aketursprungspfad:" },

			{"ID_PackagePath", "Paketpfad:"},
			{"ID_AdminPackagePath", "Pfad f\u00fcr Verwaltungspaket:"},
			{"ID_OtherInfo", "Weitere Informationen"},
			{"ID_VersionKey", "Version:"},
			{"ID_Vendor", "Hersteller:"},
			{"ID_Locale", "L\u00e4ndereinstellung:"},
			{"ID_HelpLink", "Hilfe-Link:"},

			{ "ID_TRANSFORMS_LIST", "Transformationsliste:" },
			{ "ID_TRANSFORMS_SELECT_TRANSFORM", "Transformation ausw\u00e4hlen" },
			{ "ID_TRANSFORMS_TRANSFORM_PATH", "&Transformationspfad:" },

			{"ID_Transforms", "Transformationen"},
			// reporting strings...
			{ "ID_REPORT_PATH", "Standort der &Protokolldatei:" },
			{ "ID_LAUNCH_SUCCESS", "Start ordnungsgem\u00e4\u00df erfolgt" },
			{ "ID_LAUNCH_FAILURE", "Start nicht erfolgt" },
			{ "ID_DIST_SUCCESS", "Verteilung ordnungsgem\u00e4\u00df erfolgt" },
			{ "ID_DIST_FAILURE", "Verteilung nicht erfolgt" },
			{ "ID_FILTER_HIDE", "Filtern (Symbol nicht angezeigt)" },
			{ "ID_FILTER_SHOW", "Filtern (Symbol angezeigt)" },
			{ "ID_FailByApp", "Fehler nach Anwendungen" },
			{ "ID_FailByUser", "Fehler nach Benutzern" },
			{ "ID_FailByWs", "Fehler nach Arbeitsstationen" },
			{ "ID_SuccessByApp", "Erfolg nach Anwendungen" },
			{ "ID_SuccessByUser", "Erfolg nach Benutzern" },
			{ "ID_SuccessByWs", "Erfolg nach Arbeitsstationen" },
			{ "ADD", "Hinzu&f\u00fcgen" },
			{ "ID_EVENTS", "Ereignisse" },
			{ "ID_DESTINATION_KEY", " Zielschl\u00fcssel " },
			{ "ID_TO_DATABASE", "Datenbank " },
			{ "ID_TO_SNMP", "SNMP-Trap " },
			{ "ID_TO_LOG_FILE", "In Datei protokollieren " },
			{ "ID_TO_XML", "XML " },
			{ "ID_COL_NAME_DB", "DB" },
			{ "ID_COL_NAME_SNMP", "SNMP" },
			{ "ID_COL_NAME_FILE", "Datei" },
			{ "ID_COL_NAME_XML", "XML" },
			{ "ID_COL_NAME_EVENT", "Ereignis" },
			{ "ID_UNINSTALL_SUCCESS", "Erfolgreiche Deinstallation" },
			{ "ID_UNINSTALL_FAILURE", "Deinstallation nicht m\u00f6glich" },
			{ "ID_CACHE_SUCCESS", "Cache-Erfolg" },
			{ "ID_CACHE_FAILURE", "Cache-Fehler" },
			{ "ID_APP_TERMINATE", "Vorgangsbeendigung" },
			{ "ID_CONFIRM_SAVE_LOG_LOC", "Standort der Protokolldatei angeben" },
			{ "ID_SAVE_LOG_PATH_NOW", "Zun\u00e4chst muss der Pfad der Protokolldatei angegeben werden." },

			// cap strings...
			{ "ID_DRIVE_2B_MAPPED", "Zuzuordnendes Laufwerk" },
			{ "ID_PORT_2B_CAPTURED", "Umzuleitender Anschluss" },
			{ "ID_DRIVES_2B_MAPPED", "Zuzuordnende Laufwerke:" },
			{ "ID_PORTS_2B_CAPTURED", "Umzuleitende Anschl\u00fcsse:" },
			{ "ID_ADD", "Hinzuf\u00fcgen" },
			{ "ID_MODIFY", "Bearbeiten" },
			{ "ID_DELETE", "L\u00f6schen" },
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
			{ "ID_MAP_FORCE", "Alle existierenden Laufwerkzuordnungen \u00fcberschreiben" },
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
			{ "ID_PRINTER_OR_QUEUE", "Drucker oder Warteschlange" },
			{ "ID_NOTIFY", "Benachrichtigen" },
			{ "ID_BANNER", "Banner" },
			{ "ID_FORM_FEED", "Formularvorschub" },
			{ "ID_OVERRIDE_WORKSTATION_SETTING", "Arbeitsstations-\neinstellung\n\u00fcberschreiben" },
			{ "ID_CAPTURE_SETTING", "Umleitungseinstellung" },
			{ "ID_CAPTURE_FLAGS", "Umleitungsflaggen" },
			// Application snapin strings...
			{ "CRT_SNAPIN_LABEL", "&Anwendung..." }, { "CRT_SNAPIN_NAME", "Anwendungsobjekt erstellen" }, { "CRT_SNAPIN_DESC", "Erstellt ein Anwendungsobjekt" }, { "CRT_SNAPIN_RIGHTS", "Erstellen des Objekts nicht m\u00f6glich. Zum Erstellen des Objekts m\u00fcssen Sie \u00fcber Hinzuf\u00fcgerechte verf\u00fcgen." }, { "CRT_APPLICATION_TITLE", "Neues Anwendungsobjekt" }, { "INVALID_CONTAINMENT", "Erstellen des Objekts nicht m\u00f6glich. Ein Anwendungsobjekt kann nur in einem Organisations- oder einem Organisationseinheitscontainer erstellt werden." }, { "INVALID_OBJECT_NAME", "Ung\u00fcltige(s) Zeichen im Objektnamen." }, { "INVALID_OBJECT_CLASS", "Ung\u00fcltiger Objektname" }, { "ID_CRT_FOLDER_NAME", "Anwendungsordnerobjekt erstellen" }, { "ID_CRT_FOLDER_DESC", "Erstellt ein Anwendungsordnerobjekt" }, { "ID_FOLDER_NAME_TOO_LONG", "Der Ordnername ist auf max. 64 Zeichen beschr\u00e4nkt." }, { "ID_FOLDER_LEN_EXCEEDED", "L\u00e4nge des Ordnerpfades ist auf 160 Zeichen beschr\u00e4nkt." }, { "ID_CONTINUE_CLICK_NEXT", "Mit 'Weiter' fortfahren." }, { "ID_CREATE_CLICK_FINISH", "Klicken Sie auf 'Fertig stellen', um das Objekt zu erstellen." }, { "ID_ASSOCIATION_COL_NAME", "Spaltenname:" }, { "ID_SEL_OBJECT_TYPE", "Anwendungsobjekt erstellen f\u00fcr:" }, { "ID_CREATE_SIMPLE_APP", "E&ine einfache Anwendung (keine .AOT/.AXT/.MSI-Datei)" }, { "ID_CREATE_FROM_AOT", "Ei&ne Anwendung, die eine .AOT/.AXT-Datei besitzt" }, { "ID_CREATE_FROM_MSI", "Eine Anwendung, die eine .&MSI-Datei besitzt" }, { "ID_CREATE_FROM_EXISTING_APP", "Eine Anw&endung mithilfe eines vorhandenen Anwendungsobjekts" }, { "ID_CREATE_WEB_APP", "Eine We&banwendung" }, { "ID_CREATE_TS_APP", "Eine &Terminalserver-Anwendung" }, { "CRT_APP_PAGE2_PROMPT", "Name und Pfad des ausf\u00fchrbaren Anwendungsobjekts?" }, { "CRT_APP_PAGE2_LABEL1", "&Objektname:" }, { "CRT_APP_PAGE2_LABEL2", "&Pfad zur Datei:" }, { "CRT_APP_PAGE2_CB1", "&Details nach der Erstellung anzeigen" }, { "CRT_APP_PAGE2_CB2", "Ein weiteres Anwendungsobjekt nach diesem &erstellen" }, { "CRT_APP_PAGE3_PROMPT", "Geben Sie den Pfad zur .AOT/.AXT-Datei an, die f\u00fcr die Erstellung des Anwendungsobjekts verwendet werden soll." }, { "CRT_APP_PAGE3_LABEL1", "P&fad zur .AOT/.AXT-Datei:" }, { "CRT_APP_PAGEMSI_PROMPT", "Geben Sie den Pfad zur .MSI-Datei an, die f\u00fcr die Erstellung des Anwendungsobjekts verwendet werden soll." }, { "CRT_APP_PAGEMSI_LABEL1", "P&fad zur .MSI-Datei:" }, { "CRT_APP_CUSTOMIZE_PROMPT", "Geben Sie folgende Informationen zum Anwendungsobjekt an." }, { "CRT_APP_OBJ_NAME_LABEL", "Objekt&name:" }, { "CRT_APP_PAGE4_LABEL2", "&URSPRUNGSPFAD (Standort der Installationsdateien (.fil)):" }, { "CRT_APP_PAGE4_LABEL3", "ZIELP&FAD (Verzeichnispfad der Arbeitsstation des Client):" }, { "CRT_APP_PAGE_PATH_LABEL", "&Pfad zur Datei:" }, { "CRT_APP_PAGE4_MSI_LABEL2", "&SOURCE_PATH (Standort der Installationsverwaltungsstelle):" }, { "CRT_APP_SYS_REQ_LABEL", "Anwendungsregel:" }, { "CRT_APP_SYS_REQ_LABEL_LEGACY", "Systemanforderungen f\u00fcr Anwendung:" }, { "CRT_APP_ASSOC_LABEL", "Benutzer- und Arbeitsstationsverkn\u00fcpfungen hinzuf\u00fcgen:" }, { "CRT_APP_USER_ASSOC_LABEL", "Benutzerverkn\u00fcpfungen:" }, { "CRT_APP_WS_ASSOC_LABEL", "Arbeitsstationsverkn\u00fcpfungen:" }, { "CRT_APP_SUMMARY_PROMPT", "Folgende Einstellungen des Anwendungsobjekts \u00fcberpr\u00fcfen. Wenn \u00c4nderungen erforderlich sind, auf 'Zur\u00fcck' klicken." }, { "CRT_APP_SUMMARY_OBJ_NAME", "Anwendungsobjektname:" }, { "CRT_APP_SUMMARY_TERM_SESSION_TYPE", "Terminalserver-Sitzungstyp:" }, { "CRT_APP_SUMMARY_TERM_SERVER_NAME", "Terminalservername:" }, { "CRT_APP_SUMMARY_TERM_SERVER_DESKTOP", "Terminalserversitzung \u00f6ffnet auf Desktop" }, { "CRT_APP_SUMMARY_TERM_SERVER_EXE", "Terminalserversitzung startet Programm:" }, { "CRT_APP_SUMMARY_WEB_URL", "Web-URL:" }, { "CRT_APP_SUMMARY_DESC", "Beschreibung:" }, { "CRT_APP_SUMMARY_LB_TEXT3", "Schablonendatei:" }, { "CRT_APP_SUMMARY_SRC_PATH", "Ursprungspfad:" }, { "CRT_APP_SUMMARY_LB_TEXT5", "Installationsverzeichnis (auf der Client-Arbeitsstation):" }, { "CRT_APP_SUMMARY_LB_TEXT6", "Referenzanwendungsobjekt:" }, { "CRT_APP_SUMMARY_LB_TEXT7", "MSI-Datei:" }, { "CRT_APP_PAGE6_PROMPT", "W\u00e4hlen Sie das zu verdoppelnde Anwendungsobjekt aus." }, { "CRT_APP_PAGE6_LABEL1", "An&wendungsobjekt:" }, { "CRT_APP_OBJ_URL_LABEL", "&URL:" },

			{ "CONTACT_LABEL", "Ansprechpartner bei Problemen mit dieser Anwendung:" },
			{ "ID_ERROR_READING_KEY", "Fehler beim Lesen der Daten aus NDS. Einige Daten sind m\u00f6glicherweise falsch oder unvollst\u00e4ndig." },
			{ "ID_ERROR_READING_MSI_PACKAGE", "Fehler beim Lesen der Daten in diesem MSI-Paket" },
			{ "ID_ERROR_INVALID_MSI_FILE", "Die Datei ist nicht vorhanden, oder das ausgew\u00e4hlte Paket ist nicht richtig erstellt." },
			{ "ID_CHANGES_VETOED_KEY", "Ein anderes Snapin hat die \u00c4nderungen an diesem Objekt verhindert." },
			{ "ID_FILE_RIGHTS_GRANT_FAILED", "Fehler beim Erteilen der Berechtigungen f\u00fcr alle Objekte" },
			{ "ID_ATTR_ADD_FAILED", "Unerwarteter Fehler.\nEinige Eintr\u00e4ge wurden evtl. nicht hinzugef\u00fcgt." },
			{ "ID_ATTR_DEL_FAILED", "Ein unerwarteter Fehler ist aufgetreten.\nEinige Elemente wurden m\u00f6glicherweise nicht entfernt." },
			{ "ID_SOME_NOT_ADDED_TO_LIST", "Einige Eintr\u00e4ge wurden evtl. nicht zur Liste hinzugef\u00fcgt." },
			{ "ID_OPERATION_VETOED", "Ein anderes Snapin hat diese Operation verhindert.\nManche Beziehungen wurden nicht ordnungsgem\u00e4\u00df erstellt." },
			{ "ID_RELATIONS_NOT_CORRECT", "Einzelne Beziehungen zwischen den hinzugef\u00fcgten oder gel\u00f6schten Objekten und diesem Objekt\nwurden evtl. nicht ordnungsgem\u00e4\u00df eingerichtet und m\u00fcssen manuell ausgef\u00fchrt werden." },

			{ "ID_INFORMATION", "Informationen" },
			// site list related...
			{ "ID_APP_SITE_LIST", "Anwendungs-Standortliste" }, { "ID_LINK", "Ver&binden" }, { "ID_UNLINK", "&Verbindung aufheben" }, { "ID_TERMINATION_1", "Keine" }, { "ID_TERMINATION_2", "Meldung zum Schlie\u00dfen der Anwendung senden" }, { "ID_TERMINATION_3", "Meldung zum Schlie\u00dfen senden, dann speichern" }, { "ID_TERMINATION_4", "Meldung zum Schlie\u00dfen senden, speichern und Schlie\u00dfung erzwingen" }, { "ID_TERMINATION_5", "Meldung zum Schlie\u00dfen senden, dann Schlie\u00dfung erzwingen" }, { "ID_SECS", "Sek." }, { "ID_MINS", "Min." }, { "ID_HRS", "Std" }, { "ID_DESCRIPTION", "Beschreibung" }, { "ID_DESCRIPTION_KEY", "&Beschreibung:" }, { "ID_TERM1_DESC", "Bei dieser Anwendung sind keine Beendigungsoptionen aktiviert. Um eine Beendigung einzurichten, w\u00e4hlen Sie eine Option aus der Dropdown-Liste." }, { "ID_TERM2_DESC", "Mit dieser Option werden die Benutzer in bestimmten Zeitabst\u00e4nden und so lange aufgefordert, ihre Anwendung selbst zu schlie\u00dfen, bis die Anwendung tats\u00e4chlich geschlossen wird." }, { "ID_TERM3_DESC", "Mit dieser Option wird der Benutzer aufgefordert, die Anwendung selbst zu schlie\u00dfen. Die Anwendung kann auch automatisch geschlossen und der Benutzer zum Speichern der Daten aufgefordert werden." }, { "ID_TERM4_DESC", "W\u00e4hrend des angegebenen Zeitraums wird zum Schlie\u00dfen der Anwendung aufgefordert. Bei Ablauf des Zeitraums wird die Anwendung gegebenenfalls zwangsweise geschlossen." }, { "ID_TERM5_DESC", "Mit dieser Option wird der Benutzer innerhalb eines bestimmten Zeitraums aufgefordert, die Anwendung selbst zu schlie\u00dfen. Nach Ablauf dieses Zeitraums wird die Schlie\u00dfung erzwungen." }, { "ID_APP_TERM_MSG", "Meldung f\u00fcr Anwendungsbeendigung" }, { "ID_USE_DEFAULT", "S&tandard" }, { "ID_USE_CUSTOM", "&Benutzerdef. verwenden" }, { "ID_NONE", "&Keine" }, { "ID_MSG_TO_CLOSE", "Senden einer Meldung zum Schlie\u00dfen alle" }, { "ID_BASIC_CLOSING_MSG", "Allgemeine Meldung zum Schlie\u00dfvorgang" }, { "ID_SEND_WARNING", "Warnmeldung senden" }, { "ID_TIMES_FOR", "Mal im Abstand von" }, { "ID_PROMPT_TO_CLOSE", "Aufforderung zum Schlie\u00dfen der Anwendung alle" }, { "ID_UNTIL_CLOSED", "bis Anwendung geschlossen wird." }, { "ID_PROMPT_CLOSING_MSG", "Meldung mit Aufforderung zum Schlie\u00dfen" }, { "ID_UNTIL_CLOSED_OR", "bis Anwendung geschlossen wird oder bis nach Ablauf von" }, { "ID_TERMINATE_APP", "Anwendung beenden" }, { "ID_APP_TERMINATION", "Anwendungsbeendigung" }, { "ID_TERM_BEHAVIOR_TO", "Beendigungsverhalten einstellen auf:" }, { "ID_WARN_MSG", "Warnmeldung" }, { "ID_HAS_EXPIRED", "." }, { "ID_MSG", "Meldung" }, { "ID_Sixty", "60" }, { "ID_Three", "3" }, { "ID_One", "1" }, { "ID_Zero", "0" }, { "ID_ENABLE_FAULT_TOLERANCE", "Fehlertoleranz aktivieren" },

			{ "ID_FILE_SYSTEM_SEPARATOR", "/" }, { "ID_FILE_RIGHTS", "Dateirechte" }, { "ID_RIGHTS", "Rechte" }, { "ID_SUPERVISOR", "Supervisor" }, { "ID_READ", "Lesen" }, { "ID_FILE_SCAN", "Dateiabfrage" }, { "ID_WRITE", "Schreiben" }, { "ID_ERASE", "L\u00f6schen" }, { "ID_CREATE", "Erstellen" }, { "ID_FILE_RIGHTS_WARNING", "Dies ist keine g\u00fcltige Konfiguration. W\u00e4hlen Sie einige Rechte aus. L\u00f6schen Sie den Eintrag aus der Liste, um alle Rechte zu entfernen." },

			// Access control tab related strings
			{ "ID_ACCESS_CONTROL", "Zugriffssteuerung" }, { "ID_TYPE", "TYP" }, { "ID_VOLUME", "Volume" },

			// all registry snapin strings

			{ "ID_REG_DEFAULT_SHOW_DWORD", "Als DWORD anzeigen" }, { "ID_REG_DEFAULT_SHOW_STRING", "Als Zeichenkette anzeigen" }, { "ID_WIN_SYS_DIR_DRIVE", "Laufwerk mit Windows-Systemverzeichnis" }, { "ID_WIN_DIR_DRIVE", "Laufwerk mit Windows-Verzeichnis" }, { "ID_TEMP_DIR_DRIVE", "Laufwerk mit Temp-Verzeichnis" },

			// all macros strings

			{ "ID_MACROS", "Makros" }, { "ID_A_FILE", "&Datei     " }, { "ID_A_LEGACY", "&Vorl\u00e4ufer   " }, { "ID_A_ADD", "Hinzu&f\u00fcgen      " }, { "ID_A_ADD_GROUP", "Zur Gruppe hinzuf\u00fcgen" }, { "ID_A_DUPLICATE_CHANGE_ERROR", "Doppelte Zeilenerg\u00e4nzungen in der Datei sind nicht zul\u00e4ssig." }, { "ID_FIND_A_NEXT_ETC", "&Vorw\u00e4rts suchen..." }, { "ID_A_IMPORT_ETC", "&Importieren..." }, { "ID_A_EXPORT_ETC", "E&xportieren ..." }, { "ID_A_STRING_VALUE_ETC", "Z&eichenkettenwert..." }, { "ID_A_DRIVE_ETC", "&Laufwerkaufforderung" }, { "ID_PROMPTED_STRING_MACRO", "&Zeichenkettenaufforderung" }, { "ID_A_STRING_ETC", "&Zeichenkette..." }, { "ID_FINISHED_SEARCHING", "Suche abgeschlossen" }, { "ID_PROMPTED_DRIVE_MACROS", "Laufwerk-Aufforderungsmakros" }, { "ID_DRIVE_MACRO_INFO", "Geben Sie die Makroinformationen zum Laufwerk ein:" }, { "ID_A_MACRO_NAME", "Makro&name:" }, { "ID_A_PROMPT_TEXT", "&Text f\u00fcr Eingabeaufforderung:" }, { "ID_A_DEFAULT_VALUE", "&Standardwert:" }, { "ID_MIN_DISK_SPACE", "Mindestan&forderung an Festplattenkapazit\u00e4t in MB:" }, { "OK", "&OK" }, { "CANCEL", "&Abbrechen" }, { "ID_Cancel_key", "Abbrechen" }, { "HELP", "&Hilfe" }, { "ID__SearchFor", "Su&chen nach:" }, { "ID_Replace_with", "Erset&zen durch:" }, { "ID__SearchingIn", "Suchen in:" }, { "ID__MatchCase", "&Gro\u00df-/Kleinschreibung beachten" }, { "ID_SearchResults", "Suchergebnisse" }, { "ID__TextFound", "Gefundener &Text:" }, { "ID__MatchesFound", "Gefundene Entsprechungen:" }, { "ID_PROMPTED_STR_MACROS", "Zeichenketten-Aufforderungsmakros" },

			{ "ID_ENTER_STR_MACRO_INFO", "Geben Sie die Makroinformationen zur Zeichenkette ein:" }, { "ID_MAX_STR_LEN", "Ma&ximale Zeichenkettenl\u00e4nge in Zeichen:" }, { "ID_NAME", "Name" }, { "ID_VALUE", "Wert" }, { "ID_PROMPT", "Eingabeaufforderung" }, { "ID_PROPERTIES", "Eigenschaften" }, { "ID_SEPARATOR", "Trennzeichen" }, { "ID_ENVIRONMENT_VARIABLES", "Umgebungsvariablen" }, { "ID_EDIT_ENV_VARS", "Umgebungsvariablen bearbeiten" }, { "ID_ENTER_ENV_VAR_INFO", "Geben Sie unten die Daten zur Umgebungsvariablen ein:" }, { "ID_VALUE_A_NAME", "Werte&name:" }, { "ID_VALUE_A_DATA", "&Wertedaten:" }, { "ID_APPEND_WITH_SEPARATOR", "An bestehende &Daten  mit Trennzeichen anh\u00e4ngen:" }, { "ID_EDIT_REG_EXP_STRING", "Erweiterbaren Zeichenkettenwert bearbeiten" }, { "ID_RUN", "Ausf\u00fchren" }, { "ID_A_NORMAL", "&Normal" }, { "ID_M_A_INIMIZED", "&Minimiert" }, { "ID_MA_A_XIMIZED", "Ma&ximiert" }, { "ID_A_HIDDEN", "&Versteckt" }, { "ID_WINDOWS_NT", "Windows NT/2000/XP" }, { "ID_WOW_LABEL", "16-Bit-Anwendungen in folgender \"Windows-on-Windows\"-Sitzung ausf\u00fchren:" }, { "ID_A_SHARED", "&Gemeinsam" }, { "ID_S_A_EPERATE", "S&eparat" }, { "ID_RUN_LABEL", "Sicherheitsstufe der ausf\u00fchrbaren Datei:" }, { "ID_RUN_N_A_ORMAL", "Normal a&usf\u00fchren" }, { "ID_RUN_S_A_YSTEM_SECURE", "Als &Benutzer von sicherem System ausf\u00fchren" }, { "ID_RUN_SYSTEM_A_UNSECURE", "&Als Benutzer von nicht sicherem System ausf\u00fchren" }, { "ID_C_A_LEANUP_RESOURCES", "Ne&tzwerkressourcen ordnen" }, { "ID_A_MONITOR_MODULE", "Name &des Monitormoduls:" }, { "ID_SHARED_MEM_SPACE", "Gemeinsam genutzter Arbeitsspeicher f\u00fcr 16-Bit-Anwendungen unter Windows NT/2000/XP" }, { "ID_SEPARATE_MEM_SPACE", "Getrennter Arbeitsspeicher f\u00fcr 16-Bit-Anwendungen unter Windows NT/2000/XP" }, { "ID_CREATE_KEY", "Erstellen" }, { "ID_CREATE_ALWAYS_KEY", "Immer erstellen" }, { "ID_CREATE_IF_DNE_KEY", "Erstellen, falls nicht vorhanden" }, { "ID_CREATE_IF_EXISTS", "Erstellen, falls vorhanden" }, { "ID_APPEND_IF_EXISTS", "Anh\u00e4ngen, wenn vorhanden; sonst erstellen" }, { "ID_PREPEND_IF_EXISTS", "Voranstellen, wenn vorhanden; sonst erstellen" }, { "ID_NORMAL_WINDOW_KEY", "Normales Fenster" }, { "ID_MIN_WINDOW_KEY", "Minimiertes Fenster" }, { "ID_MAX_WINDOW_KEY", "Maximiertes Fenster" }, { "ID__fileSpaceKey", "&Datei       " }, { "ID__addSpaceKey", "Hinzu&f\u00fcgen         " }, { "ID_itemWillKey", "&Element soll:" }, { "ID_trackDistributionKey", "&Verteilung pro Benutzer verfolgen" }, { "ID_distributeAlwaysKey", "Immer ver&teilen" }, { "ID_SAVE_AS_CAPTION_KEY", "Speichern unter" }, { "ID_MOVE_UP_KEY", "Nach &oben" }, { "ID_MOVE_DOWN_KEY", "Nach &unten" }, { "ID_ITEM_DIST_OPTIONS_KEY", "Verteilungsoptionen f\u00fcr das ausgew\u00e4hlte Element" }, { "ID_ITEMS_DIST_OPTIONS_KEY", "Verteilungsoptionen f\u00fcr das/die ausgew\u00e4hlte(n) Element(e)" }, { "ID_INVALID_IMPORT_FILE_KEY", "Die ausgew\u00e4hlte Datei ist entweder nicht vorhanden oder ist keine g\u00fcltige .AOT- oder .AXT-Datei.\nW\u00e4hlen Sie eine g\u00fcltige zu importierende Datei aus." }, { "ID_DUPLICATE_MACRO", "Makro bereits vorhanden\nGeben Sie ein anderes Makro ein oder bearbeiten Sie die bestehenden Werte" }, { "ID_MACRO_OVERWRITE", "Makro bereits vorhanden.\nNur die anderen Felder werden ge\u00e4ndert" }, { "ID_DUPLICATE_VARIABLE", "Variable bereits vorhanden\nGeben Sie eine andere Variable ein oder bearbeiten Sie die vorhandenen Werte" }, { "ID_SearchAndReplace", "Suchen und ersetzen" }, { "ID_SearchCompleted", "Suche abgeschlossen" }, { "ID__FindNext", "&Vorw\u00e4rts suchen" }, { "ID__Replace", "&Ersetzen" }, { "ID_Replace_All", "&Alle ersetzen" }, { "ID__Close", "&Schlie\u00dfen" }, { "ID__Options", "&Optionen" },

			// Registry button strings

			{ "ID_registryNameKey", "Seite f\u00fcr NAL-Registrierungseinstellungen" }, { "ID_registryDescriptionKey", "Zeigt die Registrierungseinstellungen f\u00fcr das Anwendungsobjekt an" }, { "ID_warningKey", "Achtung" }, { "ID_changeValuesBelowKey", "Dem ausgew\u00e4hlten Schl\u00fcssel sind Schl\u00fcssel und/oder Werte untergeordnet.\nNur die Schl\u00fcssel oder Werte auf der untersten Ebene werden ge\u00e4ndert. Fortfahren?" }, { "ID_deleteValuesBelowKey", "Der ausgew\u00e4hlte Registrierungsschl\u00fcssel enth\u00e4lt untergeordnete Schl\u00fcssel oder Werte.\nSind Sie sicher, dass der Schl\u00fcssel und alle untergeordneten Eintr\u00e4ge gel\u00f6scht werden sollen?" }, { "ID_changeAndDeleteBelowKey", "Der ausgew\u00e4hlte Eintrag enth\u00e4lt untergeordnete Einstellungen.\nSind Sie sicher, dass der Wert des ausgew\u00e4hlten Eintrags ge\u00e4ndert und alle untergeordneten Eintr\u00e4ge gel\u00f6scht werden sollen?" }, { "ID_loadingRegistryKey", "Registrierungseinstellungen werden geladen:" }, { "ID__registrySettings_Key", "&Registrierungseinstellungen:" }, { "ID_registrySettingsKey", "Registrierungseinstellungen" }, { "ID_registryKeys", "Registrierungsschl\u00fcssel" }, { "ID_BrowseRegistryKey", "Nach Registrierungsschl\u00fcssel suchen" }, { "ID_finishedSearchingKey", "Suche abgeschlossen" }, { "ID_distributionTitleKey", "Verteilungsoptionen f\u00fcr das ausgew\u00e4hlte Blattelement oder Blattelemente unter dem ausgew\u00e4hlten Element" }, { "ID__Keys", "Schl\u00fcsse&l..." }, { "ID__Binary", "&Bin\u00e4r..." }, { "ID__Expand String", "&Erweiterbare Zeichenkette..." }, { "ID_De_fault", "Standa&rd..." }, { "ID_D_WORD", "&DWORD..." }, { "ID__Multi_Value_String", "&Mehrfachzeichenkette..." }, { "ID_newKeyKey", "Neuer Schl\u00fcssel" }, { "ID_defaultKey", "(Standard)" }, { "ID_duplicateTreeEntryError", "Es existiert bereits ein Registrierungswert oder -schl\u00fcssel mit dem selben Namen.\n\u00c4ndern Sie den Wertenamen." }, { "ID_fileNotFoundKey", "Die ausgew\u00e4hlte Datei existiert nicht." }, { "ID_invalidRegImportFileKey", "Die ausgew\u00e4hlte Datei existiert nicht oder ist eine ung\u00fcltige .AOT-, .AXT- oder .REG-Datei.\nW\u00e4hlen Sie eine g\u00fcltige zu importierende Datei aus." }, { "ID_errorReadingRegDataKey", "Fehler beim Lesen der Registrierungsinformationen.\nDie im Registrierungsbaum enthaltenen Daten sind m\u00f6glicherweise unvollst\u00e4ndig oder fehlerhaft." },

			// ini related strings

			{ "ID_iniSettingsNameKey", "Seite f\u00fcr die Einstellungen der INI-Datei" }, { "ID_iniSettingsDescriptionKey", "Zeigt die INI-Einstellungen f\u00fcr Anwendungsobjekte an" }, { "ID_createOrAddSectionKey", "Erstellen oder vorhandenem Abschnitt hinzuf\u00fcgen" }, { "ID_createOrAppendKey", "Erstellen oder an vorhandenen Wert anh\u00e4ngen" }, { "ID_deleteOrRemoveKey", "L\u00f6schen oder von vorhandenem Wert entfernen" }, { "ID_iniSettingsCaptionKey", "&INI-Einstellungen:" }, { "ID_loadingINIKey", "Laden der INI-Einstellungen:" }, { "ID_iniDistOptions", "Verteilungsoptionen f\u00fcr das ausgew\u00e4hlte Element" }, { "ID_viewFileKey", "Da&tei anzeigen" }, { "ID_addSectionKey", "&Abschnitt" }, { "ID_addValueKey", "&Wert..." }, { "ID_deleteItemsBelowKey", "Der ausgew\u00e4hlte Eintrag enth\u00e4lt untergeordnete Einstellungen.\nSind Sie sicher, dass der Eintrag und alle untergeordneten Eintr\u00e4ge gel\u00f6scht werden sollen?" }, { "ID_iniSettingsKey", "INI-Einstellungen" }, { "ID_newFileKey", "Neue Datei" }, { "ID_newSectionKey", "Neuer Abschnitt" }, { "ID_errorReadingINIDataKey", "Fehler beim Lesen der INI-Informationen.\nDie im INI-Dateibaum enthaltenen Daten sind m\u00f6glicherweise unvollst\u00e4ndig oder fehlerhaft." }, { "ID_invalidINIImportFileKey", "Die gew\u00e4hlte Datei ist nicht vorhanden bzw. ist keine g\u00fcltige .AOT-, .AXT- oder .INI-Datei.\nW\u00e4hlen Sie eine g\u00fcltige Datei f\u00fcr den Import." },

			{ "ID_AppToAddToVirtualCd", "Anwendungen, die der virtuellen CD hinzugef\u00fcgt werden sollen" }, { "ID_NotAddedToList", "Einige Elemente wurden der Liste nicht hinzugef\u00fcgt" }, { "ID_ClickFinishToCreateVirtCD", "Klicken Sie auf 'Fertig stellen', um die virtuelle CD zu erstellen" }, { "ID_SelectDirForVirtCD", "Verzeichnis f\u00fcr virtuelle CD w\u00e4hlen." }, { "ID_AppToCacheOnCD", "Anwendungen zum Caching auf CD:" }, { "ID_DirCouldNotBeCreated", "Verzeichnis konnte nicht erstellt werden" }, { "ID_CannotFindAutorun", "Datei autorun.exe konnte nicht gefunden werden" }, { "ID_NoSrcListedForAppObject", "F\u00fcr dieses Anwendungsobjekt sind keine Urspr\u00fcnge aufgelistet." }, { "ID_UseSourceList", "Ursprungsliste verwenden" }, { "ID_SourceList", " Ursprungsliste " }, { "ID_UseAppList", "Anwendungsliste verwenden" }, { "ID_INI_TO_APPEND_WARNING", "Die Werteinstellung des Anh\u00e4ngemodus wurde ge\u00e4ndert.\nIm Anh\u00e4ngemodus wird das erste Zeichen der Werte als Trennzeichen verwendet.\nEs muss evtl. ein Trennzeichen als erstes Zeichen zum  Wert hinzugef\u00fcgt werden." }, { "ID_INI_FROM_APPEND_WARNING", "Die Werteinstellung des Anh\u00e4ngemodus wurde ge\u00e4ndert.\nIm Anh\u00e4ngmodus wird das erste Zeichen der Werte als Trennzeichen verwendet.\nDas Trennzeichen muss evtl. aus dem Wert entfernt werden." }, { "ID_viewINIDlgCaption", "INI-Datei anzeigen" }, { "ID_fileNameKey", "&Dateiname:" }, { "ID_textFilesKey", "Textdateien" }, { "ID_loadingTextFilesKey", "Laden der Textdateien:" }, { "ID__TextFiles_Key", "Te&xtdateien:" }, { "ID_noRebootKey", "&Kein Neustart nach \u00c4nderung n\u00f6tig" }, { "ID_changeKey", "\u00c4&ndern" }, { "ID_textFileNameKey", "Textdateien" }, { "ID_textFileDescriptionKey", "Zeigt die Textdateien f\u00fcr ein Anwendungsobjekt an." }, { "ID_errorReadingTextFilesKey", "Fehler beim Lesen der Textdatei-Informationen.\nDie in dem Baum enthaltenen Daten sind m\u00f6glicherweise unvollst\u00e4ndig oder fehlerhaft." }, { "ID_iconsShortcutsNameKey", "Snapin f\u00fcr Symbol- und Verkn\u00fcpfungsseite" }, { "ID_iconsShortcutsDescriptionKey", "Zeigt die Symbole und Verkn\u00fcpfungen f\u00fcr ein Anwendungsobjekt an." }, { "ID_iconsShortcutsKey", "Symbole und Verkn\u00fcpfungen" }, { "ID__iconsShortcuts_Key", "Sy&mbole und Verkn\u00fcpfungen:" }, { "ID__PROGRAM_GROUP", "&Programmgruppe..." }, { "ID_PROGRAMGROUP_ITEM", "Programmgruppen&element..." }, { "ID__SHORTCUT", "&Verkn\u00fcpfung..." }, { "ID_nameKey", "Name" }, { "ID_typeKey", "Typ" }, { "ID_programManagerGroupKey", "Programm-Manager-Gruppe" }, { "ID_programManagerGroupItemKey", "Symbol in Programm-Manager-Gruppe" }, { "ID_explorerShortcutKey", "Explorer-Verkn\u00fcpfung" }, { "ID_errorImportingIconsShortcutsKey", "Fehler beim Importieren der .AOT- oder der .AXT-Datei.\nDie in der Tabelle enthaltenen Daten sind m\u00f6glicherweise unvollst\u00e4ndig oder fehlerhaft." }, { "ID_errorReadingIconsShortcutsKey", "Fehler beim Lesen der Symbole und Verkn\u00fcpfungen.\nDie in der Tabelle enthaltenen Daten sind m\u00f6glicherweise unvollst\u00e4ndig oder fehlerhaft." }, { "ID_NetServiceUnavailableDisconnect", "Folgende Netzwerkressourcen sind nur verf\u00fcgbar, solange der Benutzer verbunden ist:" }, { "ID_ConfirmDisconnected", "Fehlen einer Verbindung best\u00e4tigen" },

			// files snapin strings

			{ "ID_APPLICATION_NAME_KEY", "Snapin f\u00fcr die Anwendungsdateienseite" }, { "ID_APPLICATION_DESCRIPTION_KEY", "Zeigt die Anwendungsdateien f\u00fcr ein Anwendungsobjekt an." }, { "ID_APPLICATION_FILES_KEY", "A&nwendungsdateien:" }, { "ID_RESURSE_SUBDIRECTORIES", "&Unterverzeichnisse einschlie\u00dfen" }, { "ID_SELECTED_ITEMS_OPTIONS_KEY", "Optionen f\u00fcr ausgew\u00e4hlte Elemente" }, { "ID_SHARED_FILE_KEY", "&Gemeinsam genutzte Datei" }, { "ID_FILE_KEY", "&Datei" }, { "ID_DIRECTORY_KEY", "&Verzeichnis" }, { "ID_APPLICATION_FILES_CAPTION_KEY", "Anwendungsdateien" }, { "ID_TARGET_EXISTS_KEY", "Es existiert bereits eine Datei mit diesem Ziel.\nW\u00e4hlen Sie ein anderes Ziel aus." }, { "ID_DIR_EXISTS_WITH_TARGET_KEY", "Es existiert bereits ein Verzeichnis mit diesem Ziel.\nW\u00e4hlen Sie ein anderes Ziel aus." }, { "ID_TARGET_DIR_KEY", "Zielverzeichnis" }, { "ID_SOURCE_KEY", "Ursprung" }, { "ID_ERROR_IMPORTING_APP_FILES_KEY", "Fehler beim Importieren der .AOT- oder der .AXT-Datei.\nDie in der Tabelle enthaltenen Daten sind m\u00f6glicherweise unvollst\u00e4ndig oder fehlerhaft." }, { "ID_DISTRIBUTE_ALWAYS_KEY", "Immer ver&teilen" }, { "ID_A_MODIFY", "&Bearbeiten" }, { "ID_A_DELETE", "&L\u00f6schen" }, { "ID_A_FIND_ETC", "&Suchen..." }, { "ID_FIND_A_NEXT_ETC", "&Vorw\u00e4rts suchen..." },

			// source list related
			{ "ID_SelectSources", "Urspr\u00fcnge ausw\u00e4hlen" }, { "ID_AvailableSource", "Verf\u00fcgbarer Ursprung: " },

			// user tab labels

			{ "ID_PreDistrubutionScript", "Vor-Verteilungs-Skript" }, { "ID_PostDistrubutionScript", "Nach-Verteilungs-Skript" }, { "ID_PreLaunchScript", "Vor-Start-Skript" }, { "ID_PostLaunchScript", "Nach-Start-Skript" }, { "ID_LicensingMetering", "Lizenzierung/Z\u00e4hlung" },

			// login (cap tab) labels

			{ "ID_DriveMappings", "Laufwerkzuordnungen" }, { "ID_PrinterPortCapures", "Druckeranschlussumleitung" },

			// when to... strings

			{ "ID_CountToFour", "1234" }, { "ID_MailboxId", "Internet-Email-Adresse" }, { "ID_UnassDaysToUninstallUsr", "Nicht verkn\u00fcpfte Tage zur Deinstallation (Benutzer)" }, { "ID_ForceUninstallAppDays", "Gibt die Anzahl der Tage an, nach deren Ablauf von Application Launcher eine Anwendung deinstalliert wird, deren Verkn\u00fcpfung mit einem Benutzer aufgehoben wurde. Geben Sie eine 0 ein, um solche Anwendungen sofort zu deinstallieren; geben Sie -1 ein, wenn solche Anwendungen niemals deinstalliert werden sollen. Der Standardwert (-1) wird verwendet, wenn \"Nicht festgelegt\" ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_RangeZeroToSevenThirty", "Bereich:-1..730" }, 

			
			{ "ID_WindowsDrive", "Windows-Laufwerk" },
			
			{ "ID_AutoStartNal", "Autostart Application Launcher" }, { "ID_AutoRunNal", "Legt fest, ob der Application Launcher in den Autostart-Ordner aufgenommen wird, sodass er beim Starten der Arbeitsstation automatisch gestartet wird. Der Standardwert (Nein) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_EnableReadCache", "Lesen von Cache-Wechseldatentr\u00e4gern aktivieren" }, { "ID_AllowCacheReading", "Legt fest, ob der Application Launcher Informationen aus den Cache-Verzeichnissen auf Wechseldatentr\u00e4gern lesen kann. Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_AlwayEvaluateRef", "Verweise immer pr\u00fcfen" }, { "ID_EvaluateRefOnProt", "Legt fest, ob Application Launcher bei eDirectory-Aufrufen den Standort der eDirectory-Reproduktionen pr\u00fcft und die aktuell am besten verf\u00fcgbare Reproduktion oder die zuerst gefundene eDirectory-Reproduktion verwendet. Durch den Standardwert (Nein) werden alle eDirectory-Aufrufe zur gleichen Reproduktion geleitet. Diese Standardeinstellung wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_UnassDaysToUninstallWS", "Nicht verkn\u00fcpfte Tage zur Deinstallation (Arbeitsstation)" }, { "ID_ForceUninstallWSUnass", "Gibt die Anzahl der Tage an, nach denen von Application Launcher eine Anwendung deinstalliert wird, deren Verkn\u00fcpfung mit einer Arbeitsstation aufgehoben wurde. Geben Sie eine 0 ein, um solche Anwendungen sofort zu deinstallieren; geben Sie -1 ein, wenn solche Anwendungen niemals deinstalliert werden sollen. Der Standardwert (-1) wird verwendet, wenn \"Nicht festgelegt\" ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." },
			// Search options strings

			{ "ID_AppLaunchSearchOptions", "Application Launcher - Suchoptionen" }, { "ID_SelectSearchOptFromList", "Gew\u00fcnschte Suchoptionen aus der Liste ausw\u00e4hlen." }, { "ID_StandardSettings", "&Standardeinstellungen" }, { "ID_IniSettings", "&INI-Einstellungen" }, { "ID__CopyFilesSettings", "&Datei-Kopiereinstellungen" }, { "ID_Ic_onSettings", "S&ymboleinstellungen" }, { "ID__TextFileSettings", "&Textdatei-Einstellungen" }, { "ID_RegistryValues", "Registrierungswerte" }, { "ID_SelectRegValues", "Registrierungswert w\u00e4hlen." }, { "ID_Uninstall", "Deinstallieren" },

			// folders snapin strings

			{ "ID_foldersNameKey", "Snapin f\u00fcr die Ordnerseite" }, { "ID_foldersDescriptionKey", "Zeigt die Ordner eines Anwendungsobjekts" }, { "ID_linkedToKey", "Verbunden mit: " }, { "ID_customFolderLabelKey", "Benutzerdefinierter Ordner" }, { "ID_newFolderKey", "Neuer Ordner" }, { "ID_foldersKey", "&Ordner" }, { "ID_modifySelectedFolderKey", "Ausgew\u00e4hlten Ordner bearbeiten" }, { "ID_rootKey", "Stamm" }, { "ID_addFolderKey", "Ordner hinzuf\u00fc&gen" }, { "ID_deleteFolderKey", "Ordner l\u00f6s&chen" }, { "ID_modifyFolderKey", "Ordner &bearbeiten" }, { "ID_folderLocationKey", "Ausgew\u00e4hlten Ordner an folgenden Standorten verwenden" }, { "ID_appLauncherKey", "&Application Launcher" }, { "ID_&startMenuKey", "Sta&rtmen\u00fc" }, { "ID_customFolderKey", "&Benutzerdefinierter Ordner" }, { "ID_linkedFolderKey", "&Verbundener Ordner" }, { "ID_unableToSyncWithFolders", "Synchronisieren dieses Anwendungsobjekts mit dem ausgew\u00e4hlten Ordner nicht m\u00f6glich." }, { "ID_syncWithFoldersVetoed", "Ein anderes Snapin hat die Synchronisierung dieses Anwendungsobjekts mit den zugeh\u00f6rigen ausgew\u00e4hlten Ordnern verhindert." }, { "ID_errorWritingToNDS", "Fehler beim Schreiben der \u00c4nderungen in NDS.\nEinige Attribute enthalten m\u00f6glicherweise unvollst\u00e4ndige oder ungenaue Werte." }, { "ID_foldersCaption", "Ordner" }, { "ID_folderIsLinked", "Der ausgew\u00e4hlte Ordner ist mit einem Anwendungsordnerobjekt verbunden.\nZum Bearbeiten des Pfads entweder Verbindung \u00e4ndern oder Ordner zu einem benutzerdefinierten Ordner f\u00fcr dieses Anwendungsobjekt machen.\nVerbindung entfernen und Pfad bearbeiten?" }, { "ID_folderFoldersNameKey", "Snapin f\u00fcr die Ordnerseite" }, { "ID_folderFoldersDescriptionKey", "Zeigt die Ordnerinformationen zu dem Anwendungsordnerobjekt an" }, { "ID_applicationFolderUseKey", "Die ausgew\u00e4hlte Anwendung verwendet den Ordner in" }, { "ID_unableToSyncWithApps", "Synchronisieren dieses Ordnerobjekts mit den ausgew\u00e4hlten Anwendungen nicht m\u00f6glich." }, { "ID_syncWithAppsVetoed", "Ein anderes Snapin hat die Synchronisierung dieses Ordners mit den zugeh\u00f6rigen Anwendungsobjekten verhindert." }, { "ID_alreadyExistsKey", "Die Anwendung, \"{0}\", ist in dem ausgew\u00e4hlten Ordner bereits vorhanden." }, { "ID_startOrAppKey", "Entweder der Application Launcher oder das Startmen\u00fc muss\n ausgew\u00e4hlt werden oder die Anwendung sollte gel\u00f6scht werden.\nDie ausgew\u00e4hlte Anwendung l\u00f6schen?" }, { "ID__FolderKey", "&Ordner" }, { "ID_A_pplicationKey", "&Anwendung" }, { "ID_structureCaptionKey", "Ordnerobjektstruktur" }, { "ID_folderObjectNameKey", "Name des Ordnerobjekts:  " }, { "ID_valueNameKey", "We&rtename:" }, { "ID_valueDataKey", "&Wertedaten:" }, { "ID_selectPropertyCaptionKey", "Hinzuzuf\u00fcgende Eigenschaft ausw\u00e4hlen" }, { "ID_shortcutOption_Key", "Verkn\u00fcpfungs&option:" }, { "ID_shortcutName_Key", "Verkn\u00fcpfungs&name:" }, { "ID_shortcutLocationKey", "Verkn\u00fcpfungss&tandort:" }, { "ID_targetFileKey", "&Zieldatei:" }, { "ID_parametersKey", "&Parameter:" }, { "ID_startInKey", "St&arten in:" }, { "ID_iconFilenameKey", "Symbol&dateiname:" }, { "ID_iconIndexKey", "Symbolinde&x:" }, { "ID_runKey", "Aus&f\u00fchren:" }, { "ID_iconOptionKey", "Symbol&option:" }, { "ID_iconNameKey", "Symbol&name:" }, { "ID_programGroupKey", "Programm&gruppe:" }, { "ID_noIconsFoundKey", "In der ausgew\u00e4hlten Datei wurden keine Symbole gefunden." }, { "ID_groupNameKey", "Gruppen&name:" }, { "ID__CREATE_KEY", "E&rstellen" },

			// associations snapin string keys

			{ "ID_ASSOCIATIONS_KEY", "Verkn\u00fcpfungsschl\u00fcssel" }, 

			// schedule snapin string keys

			{ "ID_scheduleKey", "Zeitplan" }, 

			// scheduled action snapin string keys

			{ "ID_preInstallCBKey", "An&wendung vorab installieren" }, 

			// launcher configuration snapin string keys

			{ "ID_lcMenuNameKey", "Launcher-Konfiguration" }, { "ID_lcDescriptionKeySettings", "Einstellungsbeschreibung" }, { "ID_viewConfigTreeKey", "Konfigurationsbaum anzeigen" }, { "ID_viewSettingsKey", "Effektive Einstellungen des Objekts anzeigen" }, { "ID_editSettingsKey", "Konfiguration des Objekts anzeigen/bearbeiten" }, { "ID_topObjectKey", "Oberstes Objekt" }, { "ID_yesKey", "Ja" }, { "ID_noKey", "Nein" }, { "ID_modeKey", "&Modus:" }, { "ID_topOfConfigTreeKey", "&Oberste Ebene des Konfigurationsbaums" }, { "ID_clearKey", "Alle l\u00f6s&chen" }, { "ID_editKey", "&Bearbeiten" }, { "ID_LC_ADD_KEY", "Hin&zuf\u00fcgen" }, { "ID_unsetKey", "** Nicht festgelegt **" }, { "ID_customKey", "Benutzerdefiniert" }, { "ID_allowExitKey", "Benutzern Beendigung gestatten" }, { "ID_allowExitDesKey", "Legt fest, ob Benutzer den Application Launcher manuell beenden k\u00f6nnen. Die Standardeinstellung (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_enableFolderKey", "Ordner [Alle] aktivieren" }, { "ID_enableFolderDesKey", "Aktiviert oder deaktiviert den Anwendungsordner [Alle] im Application Launcher. Dieser Ordner enth\u00e4lt alle Anwendungen, auf die der Benutzer unabh\u00e4ngig vom eDirectory-Baum oder -Ordner der Anwendung Zugriff hat. Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_enableManualRefreshKey", "Manuelle Aktualisierung erm\u00f6glichen" }, { "ID_enableManualRefreshDesKey", "Legt fest, ob die Benutzer die Informationen des Application Launchers aus eDirectory manuell aktualisieren k\u00f6nnen. Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_enablePersonalFoldersKey", "Pers\u00f6nliche Ordner aktivieren" }, { "ID_enablePersonalFoldersDesKey", "Legt fest, ob die Benutzer Application Launcher-Ordner zum Organisieren ihrer Anwendungen erstellen d\u00fcrfen. Der Standardwert (Nein) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_enableTimedRefreshKey", "Regelm\u00e4\u00dfige Aktualisierung aktivieren (Benutzer)" }, { "ID_enableTimedRefreshDesKey", "Legt fest, ob durch den Application Launcher eine regelm\u00e4\u00dfige Aktualisierung der eDirectory-Anwendungsinformationen erfolgen soll. Wenn Sie den Wert 'Ja' w\u00e4hlen, k\u00f6nnen Sie mithilfe der Einstellung 'Aktualisierungsh\u00e4ufigkeit festlegen' bestimmen, wie oft die Aktualisierung erfolgen soll. Der Standardwert (Nein) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_radDisabled", "Benutzer arbeitet immer lokal" }, { "ID_radEnabled", "Benutzer arbeitet immer per Fernzugriff" }, { "ID_radPrompt", "Eingabeaufforderung" }, { "ID_radAutoDetect", "Autom. Erkennung mit maximaler Schnittstellengeschwindigkeit" }, { "ID_radNetworkID", "Erkennung \u00fcber Netzwerk-ID" }, { "ID_readGroupsKey", "Gruppen f\u00fcr Anwendungen lesen (Benutzer)" }, { "ID_readGroupsDesKey", "Legt fest, ob der Application Launcher die Gruppenobjekte lesen soll, um zu \u00fcberpr\u00fcfen, ob ein Benutzer durch die Mitgliedschaft in einer Gruppe mit Anwendungen verkn\u00fcpft ist. Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_setInheritanceLevelKey", "Anwendungsvererbungsstufe festlegen (Benutzer)" }, { "ID_setInheritanceLevelDesKey", "Legt fest, wie viele \u00fcbergeordnete Container der Application Launcher nach Anwendungen durchsucht, die mit einem Benutzer verkn\u00fcpft sind. Durch Eingabe von -1 wird der Application Launcher angewiesen, das Stammverzeichnis des eDirectory-Baums zu durchsuchen. Der Standardwert (1) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_setInheritanceLevelRangeKey", "Bereich: -1..999" }, { "ID_setRefreshFrequencyKey", "Aktualisierungsh\u00e4ufigkeit festlegen (Benutzer)" }, { "ID_setRefreshFrequencyDesKey", "Ist nur verf\u00fcgbar, wenn die Einstellung 'Regelm\u00e4\u00dfige Aktualisierung aktivieren (Benutzer)' den Wert 'Ja' hat. Legt fest, wie oft der Application Launcher eDirectory nach neuen oder ge\u00e4nderten Anwendungsinformationen durchsuchen soll. Der Standardwert (43200 = 12 Stunden) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_setRefreshFrequencyRangeKey", "Bereich: 0..999.999.999" }, { "ID_specifyEmailAttribKey", "Email-Attribut angeben" }, { "ID_specifyEmailAttribDesKey", "Gibt das eDirectory-Attribut an, das beim Einblenden von Email-Namen auf der Registerkarte 'Kontakte f\u00fcr Hilfe' im Dialogfeld 'Eigenschaften' eines Anwendungsobjekts verwendet wird. Der Standardwert (Internet-Email-Adresse) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_neverShowKey", "Nie zeigen" }, { "ID_showAlwaysKey", "Immer zeigen" }, { "ID_showAuthKey", "Zeigen, wenn beglaubigt" }, { "ID_showNotAuthKey", "Zeigen, wenn nicht beglaubigt" }, { "ID_displayRAD", "Fernzugriff-Erkennungsmethode konfigurieren" }, { "ID_displayRADDes", "Bestimmt, wie der Application Launcher erkennt, ob ein Benutzer lokal oder per Fernzugriff arbeitet. Der Standardwert (Benutzer ist immer lokal) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_RADAutoDetectUnits", "Die Verbindung ist lokal, wenn die Verbindungsgeschwindigkeit des Benutzers h\u00f6her ist als dieser Schwellenwert in Byte pro Sekunde." }, { "ID_RADNetWorkIDHeader", "Lokal, wenn Netzwerk-ID des Benutzers wie folgt ist:" }, { "ID_RADNetWorkIDEquals", "Gleich dieser Netzwerk-ID" }, { "ID_RADNetWorkIDNotEquals", "Nicht gleich dieser Netzwerk-ID" }, { "ID_EnableWriteCache", "Schreiben in Cache aktivieren" }, { "ID_EnableWriteCacheWS", "Schreiben in Cache aktivieren (Arbeitsstation)" }, { "ID_ENABLE_CACHE_WRITE_WARNING", "Offline-NAL, Deinstallation, beliebige Aktualisierungsh\u00e4ufigkeit und Checkpoint-Neustart sind nicht verf\u00fcgbar, wenn diese Funktion deaktiviert ist.\n\n" }, { "ID_lcAllowWritingCache", "Steuert, ob Application Launcher Informationen in das Cache-Verzeichnis schreiben kann. Wenn Sie das Schreiben auf Cache deaktivieren, kann auf Anwendungen, die zuvor nicht im Cache gespeichert waren, nur \u00fcber eDirectory oder ein Cache-Verzeichnis auf einem Wechseldatentr\u00e4ger zugegriffen werden. Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, 
			{ "ID_lcEnableCheckPointRestart", "Schaltfl\u00e4che f\u00fcr Checkpoint-Neustart-Verz\u00f6gerung aktivieren" }, 
			{ "ID_lcEnableCheckPointRestartDes", "Legt fest, ob der Application Launcher die Schaltfl\u00e4che 'Verschieben' anzeigt, mit der die Benutzer die Verteilung einer Anwendung verz\u00f6gern k\u00f6nnen. Wenn diese Option aktiviert ist, wird die Schaltfl\u00e4che 'Verschieben' jedoch nur dann angezeigt, wenn der Application Launcher erkennt, dass die Arbeitsstation des Benutzers im Fernmodus arbeitet (Einstellung 'Fernzugriffserkennung'). Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, 
			{ "ID_LF_DISABLE_FORGROUND_TWEAK", "Alle Popup-Fenster in den Vordergrund stellen" }, 
			{ "ID_LF_DISABLE_FORGROUND_TWEAK_DES", "Diese Einstellung bewirkt das Gleiche wie das Ausf\u00fchren von TweakUI.exe. Der Standardwert (ja) aktiviert das System, sodass alle Popup-Fenster im Vordergrund angezeigt werden." }, 
			{ "ID_LF_DISABLE_XTIER_LOGIN", "Middle Tier-Anmeldung aktivieren" }, 
			{ "ID_LF_DISABLE_XTIER_LOGIN_DES", "Mit dieser Einstellung wird ein Men\u00fcelement aktiviert, mit dem sich Benutzer mithilfe des Middle Tier anmelden k\u00f6nnen, wenn sie noch keine Middle Tier-Sitzung ge\u00f6ffnet haben. Mit der Standardeinstellung (Ja) wird das Men\u00fcelement verf\u00fcgbar." }, 
			{ "ID_LF_OD_USAGE_SERVER", "OnDemand-Nutzungsserver" }, 
			{ "ID_LF_OD_USAGE_SERVER_DESC", "Adresse des OnDemand-Nutzungsservers" }, 

			{ "ID_setRandomRefreshFrequencyKey", "Beliebige Aktualisierungsh\u00e4ufigkeit festlegen" }, { "ID_setRandomRefreshFrequencyDesKey", "Legt fest, dass der Application Launcher beim Starten Anwendungsinformationen aus dem Benutzer-Cache-Verzeichnis abruft und diese Informationen zu einem sp\u00e4teren Zeitpunkt aus eDirectory aktualisiert. Wenn Sie die Option 'Benutzerdefiniert' ausw\u00e4hlen, m\u00fcssen Sie einen Bereich angeben, aus dem der Application Launcher den erstmaligen Aktualisierungszeitpunkt ermittelt. Wenn Sie z.B. 3600 Sekunden (1 Stunde) angeben, w\u00e4hlt der Application Launcher eine Zufallszahl zwischen 0 und 3600 aus und f\u00fchrt die erstmalige Aktualisierung nach der entsprechenden Anzahl Sekunden durch. Bei Eingabe von 0 in das Bereichsfeld wird die Aktualisierung beim Start durchgef\u00fchrt. Der Standardwert (0) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_enableFolderViewKey", "Ordneransicht aktivieren" }, { "ID_enableFolderViewDesKey", "Legt fest, ob im Fenster von Application Launcher Ordner angezeigt werden. Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_enableLoginKey", "Anmeldung aktivieren" }, { "ID_enableLoginDesKey", "Legt fest, ob im Men\u00fc 'Datei' des Application Launcher-Fensters die Option 'Anmelden' erscheint. Ist dies der Fall, wird durch diese Option der Novell-Client gestartet und die Anmeldung bei eDirectory erm\u00f6glicht. Diese Einstellung ist nicht verf\u00fcgbar bei Arbeitsstationen ohne Novell-Client. Der Standardwert (Nein) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_expandFolderViewKey", "Ordneransicht beim Start erweitern" }, { "ID_expandFolderViewDesKey", "Steuert, ob Application Launcher beim Start den gesamten Ordnerbaum erweitert. Der Standardwert (Nein) wird verwendet, wenn 'Nicht festgelegt' aktiviert wurde und kein \u00fcbergeordneter Container \u00fcber eine benutzerdefinierte Einstellung verf\u00fcgt." }, { "ID_saveSizeKey", "Fenstergr\u00f6\u00dfe und -position speichern" }, { "ID_saveSizeDesKey", "Legt fest, ob von Application Launcher die Einstellungen f\u00fcr Fenstergr\u00f6\u00dfe und -position gespeichert werden. Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_displayIconKey", "Symbol auf Desktop anzeigen" }, { "ID_displayIconDesKey", "Legt fest, ob das Application Explorer-Symbol auf dem Desktop der Arbeitsstation abgelegt wird. Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_displayTrayIconKey", "Symbol in der Taskleiste anzeigen" }, { "ID_displayTrayIconDesKey", "Legt fest, ob das Application Explorer-Symbol in der Windows-Taskleiste angezeigt wird. Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_nameIconOnDesktopKey", "Symbol auf Desktop benennen" }, { "ID_nameIconOnDesktopDesKey", "Legt den Namen f\u00fcr das Desktopsymbol von Application Explorer fest. Der Standardwert (Application Explorer) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird. Um einen anderen Namen festzulegen, w\u00e4hlen Sie 'Benutzerdef.' aus und geben Sie den gew\u00fcnschten Namen ein." }, { "ID_nameIconOnDesktopDefaultKey", "Application Explorer" }, { "ID_wsEnableHelperKey", "Helper aktivieren (Arbeitsstation)" }, { "ID_wsEnableHelperDesKey", "Legt fest, ob der Arbeitsstations-Manager den Arbeitsstations-Helper f\u00fcr die Anwendungsverwaltung l\u00e4dt und zum Arbeitsstations-Manager-Planer hinzuf\u00fcgt. Dies ist f\u00fcr die Verkn\u00fcpfung von Anwendungen mit der Arbeitsstation erforderlich. Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_wsEnableTimedRefreshKey", "Regelm\u00e4\u00dfige Aktualisierung aktivieren (Arbeitsstation)" }, { "ID_wsEnableTimedRefreshDesKey", "Legt fest, ob der Arbeitsstations-Helper die Anwendungsdaten in regelm\u00e4\u00dfigen Abst\u00e4nden mit den Daten aus eDirectory aktualisiert. Wird \"Ja\" ausgew\u00e4hlt, kann \u00fcber die Einstellung \"Aktualisierungsh\u00e4ufigkeit festlegen\" die H\u00e4ufigkeit der Datenaktualisierung festgelegt werden. Der Standardwert (Ja) wird verwendet, wenn \"Nicht festgelegt\" ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_wsReadGroupsKey", "Gruppen f\u00fcr Anwendungen lesen (Arbeitsstation)" }, { "ID_wsReadGroupsDesKey", "Legt fest, ob Arbeitsstationsgruppenobjekte gelesen werden, um festzustellen, ob die Arbeitsstation \u00fcber die Zugeh\u00f6rigkeit zu einer Gruppe mit Anwendungen verkn\u00fcpft wurde. Der Standardwert (Nein) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_wsInheritanceLevelKey", "Anwendungsvererbungsstufe festlegen (Arbeitsstation)" }, { "ID_wsInheritanceLevelDesKey", "Geben Sie an, wie viele \u00fcbergeordnete Container vom Arbeitsstations-Helper nach Anwendungen durchsucht werden, die mit der Arbeitsstation verkn\u00fcpft sind. Wird -1 eingegeben, erstreckt sich die Suche des Arbeitsstations-Helpers bis auf die Stammebene des eDirectory-Baums. Der Standardwert (1) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_wsInheritanceLevelRangeKey", "Bereich: -1..999" }, { "ID_wsSetRefreshFrequencyKey", "Aktualisierungsh\u00e4ufigkeit festlegen (Arbeitsstation)" }, { "ID_wsSetRefreshFrequencyDesKey", "Ist nur verf\u00fcgbar, wenn f\u00fcr die Einstellung 'Regelm\u00e4\u00dfige Aktualisierung aktivieren' 'Ja' festgelegt wurde. Legt fest, wie h\u00e4ufig der Arbeitsstations-Helper eDirectory nach neuen oder ge\u00e4nderten Anwendungsdaten durchsucht. Der Standardwert (43200, entspricht 12 h) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, { "ID_wsSetRefreshFrequencyRangeKey", "Bereich: 0..999.999.999" },

			{ "ID_lcNameKey", "Name" }, { "ID_lcValueKey", "Wert" }, { "ID_settingsKey", "Einstellungen" }, { "ID_lcDescriptionKey", "Beschreibung" }, { "ID__SettingKey", "&Werte:" }, { "ID_invalidOrLegacyLauncherConfigKey", "Eine ung\u00fcltige AOT-Datei wurde gefunden oder die Launcher-Konfigurationseinstellungen wurden besch\u00e4digt." }, 
			{ "ID_CLOSE_NAL_ON_BRWS_EXIT_KEY", "Application Launcher beim Beenden des Browsers schlie\u00dfen" }, 
			{ "ID_CLOSE_NAL_ON_BRWS_EXIT_DESC", "(Diese Einstellung gilt nur f\u00fcr Agenten vor der Version ZENworks 6.5.) Legt fest, ob der Application Launcher geschlossen wird, wenn der Benutzer den Webbrowser schlie\u00dft, um den Application Browser zu beenden. Dies gilt nur, wenn der Application Launcher durch den Application Browser gestartet wurde. Der Standardwert (Nein) wird verwendet, wenn \"Nicht festgelegt\" ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, 
			{ "ID_BROWSER", "Browser" },
			
			// license metering snapin string keys
			{ "ID_noLicenseSpecifiedKey", "Zum Aktivieren der Lizenzierung f\u00fcr das Anwendungsobjekt muss ein Lizenzcontainer angegeben werden, von dem die Lizenzen abgerufen werden k\u00f6nnen." }, { "ID_useLicensingKey", "&F\u00fcr diese Anwendung Novell-Lizenzierung und -Z\u00e4hlung verwenden" }, { "ID_associateLicenseKey", "&Anwendungsobjekt mit folgendem Lizenzcontainer verkn\u00fcpfen:" }, 

			{ "ID_nlsNoRunKey", "Anwendung &nur ausf\u00fchren, wenn NLS vorhanden ist" }, 

			// launcher tools

			{ "ID_launcherToolsKey", "&Application Launcher - Werkzeuge" }, { "ID_exportMIKey", "Anwendungsobjekt &exportieren..." }, { "ID_showInheritedMIKey", "Vererbte &Anwendungen zeigen..." }, { "ID_searchReplaceMIKey", "&Suchen und ersetzen..." }, { "ID_MANAGE_GUIDS", "&Verteilungs-GUIDs verwalten" }, 

			// application menuitem snapin string keys

			{ "ID_fileToolsMenuKey", "AOT/AXT-&Datei-Werkzeuge" }, { "ID_aotToAxtMIKey", "A&OT -> AXT..." }, { "ID_axtToAotMIKey", "A&XT -> AOT..." }, { "ID_menuSnapinName", "Men\u00fcelemente 'Application Launcher-Werkzeuge'" }, { "ID_menuSnapinDescription", "Enth\u00e4lt die Werkzeugmen\u00fcs f\u00fcr den Application Launcher" },

			//  delete app snapin

			{ "ID_deleteAppSnapinName", "Snapin zum L\u00f6schen von Anwendungen" }, { "ID_deleteAppSnapinDescription", "Bereinigt das Anwendungsobjekt und die Dateirechte" },

			{ "ID__CreateVirtualCd", "Vi&rtuelle CD erstellen" }, { "ID_convertingFileKey", "Datei wird konvertiert..." }, { "ID_convertFileCaptionKey", "Konvertierung von Schablonendatei f\u00fcr Anwendungsobjekt" }, { "ID_conversionFailedKey", "Fehler beim Konvertieren der Datei." }, { "ID_syncGUIDsFailedKey", "Fehler beim Synchronisieren der GUIDs auf den ausgew\u00e4hlten Objekten." }, { "ID_generateGUIDsFailedKey", "Fehler beim Erstellen der GUIDs auf den ausgew\u00e4hlten Objekten." }, { "ID_invalidAOTFileKey", "Die ausgew\u00e4hlte Datei ist entweder nicht vorhanden oder ist eine ung\u00fcltige AOT-Datei.\nW\u00e4hlen Sie eine g\u00fcltige Datei aus." }, { "ID_invalidAXTFileKey", "Die ausgew\u00e4hlte Datei ist entweder nicht vorhanden oder ist eine ung\u00fcltige AXT-Datei.\nW\u00e4hlen Sie eine g\u00fcltige Datei aus." }, 

			// Application Object Export Strings

			{ "ID_exportCaptionKey", "Anwendungsobjekt exportieren" }, { "ID_exportCompleteKey", "Das ganze Anwendungsobjekt e&xportieren" }, { "ID_customizeSettingsKey", "&Zu exportierende Einstellungen anpassen" }, { "ID_selectExportOptionsKey", "Exportoptionen ausw\u00e4hlen:" }, { "ID_clickNextKey", "Mit 'Weiter' fortfahren." }, { "ID_exportAppPropertiesKey", "Anwen&dungsobjekt-Eigenschaften" }, { "ID_exportRegistrySettingsKey", "&Registrierungseinstellungen" }, { "ID_exportINISettingsKey", "&INI-Dateieinstellungen" }, { "ID_exportAppFilesKey", "Anwendung&sdateien" }, { "ID_exportTextKey", "\u00c4nderungen an &Textdatei" }, { "ID_exportIconsKey", "Sy&mbole und Verkn\u00fcpfungen" }, { "ID_exportEnvKey", "&Umgebungsvariablen" }, { "ID_exportSummaryKey", "Zusammenfassung der Exportdatei:" }, { "ID_exportFinishKey", "Mit 'Fertig stellen' das Anwendungsobjekt exportieren" }, { "ID_exportFileNameKey", "&Dateiname der Anwendungsobjektschablone (.aot/.axt):" }, { "ID_settingsToBeExportedKey", "Zu exportierende &Einstellungen:" }, { "ID_sumPropertiesKey", "Anwendungsobjekt-Eigenschaften" }, { "ID_sumRegSettingsKey", "Registrierungseinstellungen" }, { "ID_sumAppFilesKey", "Anwendungsdateien" }, { "ID_sumIconsKey", "Symbole/Verkn\u00fcpfungen" }, { "ID_sumEnvKey", "Umgebungsvariablen" }, { "ID_exportInvalidFileNameKey", "Die ausgew\u00e4hlte Datei muss entweder die Endung .AOT oder .AXT haben." }, { "ID_exportInvalidPathKey", "Der Pfad zu der eingegebenen Datei existiert nicht. Geben Sie einen g\u00fcltigen Pfad und Dateinamen ein." }, { "ID_exporting__Key", "Exportoperation..." }, { "ID_exportFailedKey", "Fehler beim Exportieren des Objekts.\nDas Objekt wurde nicht vollst\u00e4ndig exportiert" },

			//CD Creation Strings	
			{ "ID_CreateCdWizard", "CD-Erstellungs-Assistent" }, 
			{ "ID_ErrorCachingApp", "Beim Caching folgender Applikationen traten Fehler auf:\n" }, 
			{ "ID_CdRemovedDis", "Frist f\u00fcr Aufhebung der Verkn\u00fcpfung nach Entnahme der CD: " }, 
			{ "ID_CD_ADD_DEP_APPS_TITLE", "Erforderliche Anwendungen aufnehmen?" },
			{ "ID_CD_ADD_DEP_APPS_PROMPT", "Die ausgew\u00e4hlten Anwendungen sind von zus\u00e4tzlichen Anwendungen abh\u00e4ngig, die noch nicht ausgew\u00e4hlt wurden.  Wenn diese erforderlichen Anwendungen nicht im CD-Image enthalten sind, k\u00f6nnen die von Ihnen ausgew\u00e4hlten Anwendungen nicht verwendet werden.\n\nErforderliche Anwendungen aufnehmen?" },
			{ "ID_NoSelectedPath", "Der gew\u00e4hlte Pfad ist nicht vorhanden. Bitte geben Sie ein g\u00fcltiges Verzeichnis ein." }, 
			{ "ID_VirtualCdLoc", "Standort der virtuellen CD: " }, 
			{ "ID_NumDaysAppRunWithoutCd", "Anzahl der Tage, die die Anwendung ohne CD ausgef\u00fchrt werden kann: " }, 
			{ "ID_days", " Tage " }, 
			{ "ID_unlimited", "Unbegrenzt" }, 
			{ "ID_CREATE_AUTORUN", "CD-Autostart-Dateien erstellen" }, 
			{ "ID_CENTER", "Mitte" },  
			{ "ID_TILE", "Nebeneinander" }, 
			{ "ID_STRETCH", "Anpassen" },  
			{ "ID_DEFAULT", "Standard" },  
			{ "ID_WATERMARK_DISPLAY", "Wasserzeichen-Anzeigeeigenschaft" },
			{ "ID_WATERMARK_DISPLAY_DESC", "Gibt die Position des Wasserzeichens (Hintergrund) im Application Launcher-Fenster an. W\u00e4hlen Sie 'Standard' aus, um das Wasserzeichen in der linken oberen Ecke des Application Launcher-Fensters zu positionieren. W\u00e4hlen Sie 'Nebeneinander', sodass mehrere Wasserzeichen das gesamte Fenster einnehmen. Der Standardwert (Standard) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." },
			{ "ID_WATERMARK_URL", "Wasserzeichen-Ursprungspfad" },
			{ "ID_WATERMARK_URL_DESC", "Gibt den Standort der Grafikdatei an, die als Hintergrund f\u00fcr das Application Launcher-Fenster verwendet werden soll. Es k\u00f6nnen alle g\u00fcltigen Pfade (URL, zugeordnetes Laufwerk, UNC-Pfad usw.) und Dateitypen f\u00fcr Hintergrundgrafiken (.bmp, .gif, .jpeg usw.) verwendet werden. Bei Verwendung des Standardwerts 'Nicht festgelegt' wird die Einstellung aus dem aktuellen Container \u00fcbernommen. Um diese Einstellung zu \u00fcberschreiben, w\u00e4hlen Sie 'Benutzerdef.' und geben Sie den Pfad f\u00fcr die gew\u00fcnschte Datei an." },
			{ "ID_DISABLE_AUTO_ICON_CLEANUP", "Automatische Symbolbereinigung aktivieren" }, 
			{ "ID_DISABLE_AUTO_ICON_CLEANUP_DESC", "Legt fest, ob beim Beenden des Application Launchers Anwendungssymbole vom Desktop der Arbeitsstation entfernt werden sollen. Sie sollten diese Einstellung deaktivieren, wenn mehrere Benutzer, die als gleicher Benutzer bei eDirectory angemeldet sind, Terminalserveranwendungen ausf\u00fchren. In diesem Fall w\u00fcrden n\u00e4mlich die Anwendungssymbole von den Desktops aller Benutzer verschwinden, wenn einer der Benutzer den Application Launcher beendet. Der Standardwert (Ja) wird verwendet, wenn 'Nicht festgelegt' ausgew\u00e4hlt wurde und in keinem \u00fcbergeordneten Container eine benutzerdefinierte Einstellung verwendet wird." }, 

			// Inherited Apps string keys 
			{ "ID_inheritedAppsCaptionKey", "Alle vererbten Anwendungen f\u00fcr " }, { "ID_inheritLauncherKey", "Launcher" }, { "ID_inheritStartMenuKey", "Startmen\u00fc" }, { "ID_inheritDesktopKey", "Desktop" }, { "ID_inheritSystemTrayKey", "Taskleiste" }, { "ID_inheritForceRunKey", "Ausf\u00fchrung erzwingen" }, { "ID_unableToReadInheritanceKey", "Fehler. Lesen der Vererbung f\u00fcr das ausgew\u00e4hlte Objekt nicht m\u00f6glich." }, { "ID_userKey", "Benutzer" }, { "ID_windowKey", "Fenster" }, { "ID_explorerKey", "Explorer" }, { "ID_workstationKey", "Arbeitsstation" },

			// LauncherConfig snapin strings

			{ "ID_launcherConfigCaptionKey", "Launcher-Konfiguration" }, { "ID_forceRunKey", "Ausf\u00fchrung erzwingen" }, { "ID_App_launcherKey", "App. Launcher" }, { "ID_startMenuKey", "Startmen\u00fc" }, { "ID_desktopKey", "Desktop" }, { "ID_sysTrayKey", "Taskleiste" }, { "ID_&forceRunKey", "&Ausf\u00fchrung erzwingen" }, { "ID_a&ppLauncherKey", "A&pp. Launcher" }, { "ID_d&esktopKey", "D&esktop" }, { "ID_s&ystemTrayKey", "&Taskleiste" }, { "ID_associationsKey", "Verkn\u00fcpfungen" }, { "ID_associationDefaultsKey", "Standardwerte f\u00fcr folgende Verkn\u00fcpfungen" }, { "ID_associatedWithUsersKey", "Verkn\u00fcpft mit Benutzern in diesem Container" }, { "ID_associatedWithWSsKey", "Verkn\u00fcpft mit Arbeitsstationen in diesem Container" }, { "ID_de_leteKey", "L\u00f6s&chen" }, { "ID_a_ddKey", "Hinzuf\u00fc&gen" }, { "ID_dele_teKey", "&L\u00f6schen" }, { "ID_addContainerAssociationKey", "Containerverkn\u00fcpfung hinzuf\u00fcgen" }, { "ID_associationDlgMsgKey", "Eine Anwendung kann mit Benutzern und/oder Arbeitsstationen innerhalb eines Containers verkn\u00fcpft werden." }, { "ID_usersWithinContainerKey", "&Benutzer in diesem Container" }, { "ID_wssWithinContainerKey", "&Arbeitsstationen in diesem Container" }, { "ID_bothUsersAndWSsKey", "Benutzer &und Arbeitsstationen" },

			// when to... strings

			{ "ID_Quick Launch", "Schnellstart" }, { "ID_&Quick Launch", "Sch&nellstart" },  { "ID_Force_Cache", "Cache erzwingen" },  { "ID_Force__Cache", "&Cache erzwingen" }, { "CRITERIA_NOT_MET", "Sym&bol auch anzeigen, wenn Kriterien nicht erf\u00fcllt werden:" },

			// Distribution Requirements 

			{ "ID_REMOTE_ACCESS", "Fernzugriff" },
			{ "ID_REMOTE_A_CCESS", "&Fernzugriff..." },		
			{ "ID_REMOTE_ACCESS_REQ", "Fernzugriffsregel" },
			{ "ID_REMOTE_ACCESS_REQ_LEGACY", "Systemanforderungen f\u00fcr Fernzugriff" },
			{ "ID_REMOTE_ACCESS_IS", "Fernzugriffsverbindung:" },
			
			{ "ID_AUTH_ACCESS", "Beglaubigung" },
			{ "ID_AUTH_A_CCESS", "Beglaubigu&ng..." },		
			{ "ID_AUTH_ACCESS_REQ", "Beglaubigungsregel" },
			{ "ID_AUTH_ACCESS_IS", "Beglaubigung ist:" },
			
			{ "ID_TERMINAL_SERVER", "Terminalserver" },
			{ "ID__TERMINAL_SERVER", "&Terminalserver..." },
			{ "ID_TERMINAL_SERVER_REQ", "Terminalserverregel" },
			{ "ID_TERMINAL_SERVER_REQ_LEGACY", "Systemanforderungen f\u00fcr Terminalserver" },
			{ "ID_TERMINAL_SERVER_ADDR", "&Terminalserver-Adresse" },
			{ "ID_TERMINAL_SERVER_PORT", "Server&anschluss" },
			{ "ID_TERMINAL_SERVER_DOMAIN", "&Serverdom\u00e4ne" },
			
			{ "ENTER_PROCESSOR_TYPE", "Geben Sie den Prozessortyp ein." },

			{ "ID_DiskRequirements", "Speicherplatzregel" }, 
			{ "ID_DiskRequirements_LEGACY", "Systemanforderungen f\u00fcr Speicherplatz" },
			{ "ID_EnterDiskDrvReqFreeDisk", "Geben Sie das Plattenlaufwerk und den erforderlichen freien Speicherplatz ein." },
			{ "ID__DiskSpaceOn", "&Speicherplatz auf:" },
			{ "ID__Is", "is&t gleich" },
			{ "ID__MB", "&MB" },

			{ "ID_EnvVarSysReq", "Umgebungsvariablenregel" },
			{ "ID_EnvVarSysReq_LEGACY", "Systemanforderungen an Umgebungsvariable" },
			{ "ID_EnvVarInfoBelow", "Geben Sie die Daten zur Umgebungsvariablen unten ein." },
			{ "ID_ValueName", "Wertename" },
			{ "ID__Name", "&Name" },
			{ "ID_Name_Exists", "Name &vorhanden" },
			{ "ID_NameDoesNotE_xists", "Na&me nicht vorhanden" },
			{ "ID_ValueData", "Wertedaten" },
			{ "ID__Data", "&Daten" },

			{ "ID_FileDateReq", "Dateidatumsregel" }, 
			{ "ID_FileDateReq_LEGACY", "Systemanforderungen f\u00fcr Dateidatum" },
			{ "ID_FileDateTimeLastModified", "W\u00e4hlen Sie eine Datei und geben Sie Datum und Uhrzeit der letzten \u00c4nderung an." },
			{ "ID__Date", "Dat&um" },

			{ "ID_FileExistReq", "Regel f\u00fcr Vorhandensein der Datei" },
			{ "ID_FileExistReq_LEGACY", "Systemanforderungen f\u00fcr Vorhandensein der Datei" },
			{ "ID_ChooseFileExistOrNot", "W\u00e4hlen Sie eine Datei und bestimmen Sie, ob diese vorhanden sein soll oder nicht." },
			{ "ID_File_exists", "Datei &vorhanden" },
			{ "ID_FileDoesNotE_xist", "Datei &nicht vorhanden" },

			{ "ID_FileVersionReq", "Dateiversionsregel" }, 
			{ "ID_FileVersionReq_LEGACY", "Systemanforderungen f\u00fcr Dateiversion" },
			{ "ID_ChooseFileVersion", "W\u00e4hlen Sie eine Datei und geben Sie die Dateiversion an." },
			{ "ID__FileVersionEg", "&Version (z.B. 1.12.2.234)" },

			{ "ID_MemoryReq", "Arbeitsspeicherregel" }, 
			{ "ID_MemoryReq_LEGACY", "Systemanforderungen f\u00fcr Arbeitsspeicher" },
			{ "ID_EnterMemoryReq", "Geben Sie den erforderlichen Arbeitsspeicher ein." },
			{ "ID__MemoryIs", "Arb&eitsspeicher betr\u00e4gt" },
			{ "ID_MbOf_Ram", "MB &RAM" },

			{ "ID_ConnSpeedReq", "Verbindungsgeschwindigkeitsregel" },
			{ "ID_EnterConnSpeedReq", "Geben Sie die erforderliche Verbindungsgeschwindigkeit ein." },
			{ "ID__ConnSpeedIs", "Geschwindigkeit:" },
			{ "ID_KiloBit_Sec", "kbit pro Sekunde" },

			{ "ID_OSRequirements", "Betriebssystemregel" }, 
			{ "ID_OSRequirements_LEGACY", "Systemanforderungen f\u00fcr Betriebssystem" }, 
			{ "ID_IndicateOSReqBelow", "Geben Sie hier die gew\u00fcnschten Betriebssystemregeln an." },
			{ "ID_IndicateOSReqBelow_LEGACY", "Geben Sie hier die gew\u00fcnschten Betriebssystemanforderungen an." },
			{ "ID__PlatformIs", "&Plattform:" },
			{ "ID_Version", "Version" },
			{ "ID_OS_VersionEg", "&Version (z.B. 4.00.950)" },

			{ "ID_ProcessorReq", "Prozessorregel" }, 
			{ "ID_ProcessorReq_LEGACY", "Systemanforderungen f\u00fcr Prozessor" }, 
			{ "ID__ProcessorIs", "&Prozessor:" },

			{ "ID_RegistryReq", "Registrierungsregel" }, 
			{ "ID_RegistryReq_LEGACY", "Systemanforderungen f\u00fcr Registrierung" },
			{ "ID_EnterRegKeyValue", "Geben Sie einen Registrierungsschl\u00fcssel ein. Wahlweise k\u00f6nnen Sie zum Testen auch einen Wert und Daten eingeben." },
			{ "ID__Key", "&Schl\u00fcssel" },
			{ "ID__KeyExists", "Schl\u00fcssel &ist vorhanden" },
			{ "ID_KeyD_oesNotExist", "S&chl\u00fcssel ist nicht vorhanden" },
			{ "ID_Key", "Schl\u00fcssel" },
			{ "ID__ValueExists", "Wert ist &vorhanden" },
			{ "ID_ValueDo_esNotExists", "W&ert ist nicht vorhanden" },
			{ "ID__Value", "&Wert" },
			{ "ID__String", "&Zeichenkette" },
			{ "ID__DWord", "&DWORD" },

			{ "ID_Show", "Anzeigen" },
			{ "ID_Subject", "Betreff" },
			{ "ID_Operator", "Operator" },

			{ "ID_AppDependencies", "Anwendungsabh\u00e4ngigkeiten" },
			{ "ID_ChooseAppObjTestIntall", "W\u00e4hlen Sie ein Anwendungsobjekt und bestimmen Sie, ob ein Installationstest durchgef\u00fchrt werden soll." },
			{ "ID_AppObjName", "An&wendungsobjektname" },
			{ "ID_AppIs_installed", "Anwendung ist &installiert" },
			{ "ID_AppIs_NotInstalled", "Anwendung ist &NICHT installiert" },

			{ "ID_DiskSize", "Datentr\u00e4gergr\u00f6\u00dfe" },
			{ "ID_FileDate", "Dateidatum" },
			{ "ID_FileExists", "Datei vorhanden" },
			{ "ID_FileVersion", "Dateiversion" },
			{ "ID_OsVersion", "BS-Version" },
			{ "ID_ProcessorType", "Prozessortyp" },
			{ "ID_RegistryData", "Registrierungsdaten" },
			{ "ID_SystemMemory", "Systemspeicher" },
			{ "ID_ConnSpeed", "Verbindungsgeschwindigkeit" },

			{ "ID_LessThan", "<" },
			{ "ID_LessThanEqualTo", "<=" },
			{ "ID_EqualTo", "=" },
			{ "ID_NotEqualTo", "!=" },
			{ "ID_GreaterThan", ">" },
			{ "ID_GreaterThanEqualTo", ">=" },
			{ "ID_Contains", "enth\u00e4lt" },
			{ "ID_DoesNotContain", "enth\u00e4lt nicht" },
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

			{ "ID_AddReqControlAvail", "F\u00fcgen Sie Regeln zur Steuerung der Verf\u00fcgbarkeit dieser Anwendung hinzu." },
			{ "ID_AddReqControlAvail_LEGACY", "F\u00fcgen Sie Systemanforderungen zur Steuerung der Verf\u00fcgbarkeit dieser Anwendung hinzu." },

			{ "ID__Applications", "Anw&endungen..." },
			{ "ID__DiskSpace", "Speicherplat&z..." },
			{ "ID__EnvVariables", "&Umgebungsvariablen..." },
			{ "ID__Memory", "&Arbeitsspeicher..." },
			{ "ID__ConnSpeed", "Verbindungsgeschwindig&keit..." },
			{ "ID__OperatingSystem", "&Betriebssystem..." },
			{ "ID__Processor", "&Prozessor..." },
			{ "ID__Registry", "&Registrierung..." },
			{ "ID__GroupItem", "Neue &Gruppe..." },
			{ "ID_File_Existence", "Datei &vorhanden..." },
			{ "ID_File_Version", "&Dateiversion..." },
			{ "ID_File_Date", "Datu&m der Datei..." },
			{ "ID_Ram", "RAM" },
			{ "ID_Processor", "Prozessor" },

			{ "ID_EnableLoadBalancing", "Lastausgleich aktivieren" },
			{ "ID_UseAppObjects", "Anwendungsobjekte verwenden" },
			{ "ID_AppList", " Anwendungsliste " },

			{ "ID_LicMeterReqNetRes", "Lizenzierung & Z\u00e4hlung ben\u00f6tigen Netzwerkressourcen, die\nnur verf\u00fcgbar sind, wenn der Benutzer verbunden ist." },
			{ "ID_Continue", "Weiter?" },
			{ "ID_ConfirmDsWrite", "DS Schreiben best\u00e4tigen" },

			{ "ID_Port", "Anschluss" },
			{ "ID_Unknown", "Unbekannt" },
			{ "ID_Percent", "%" },
			{ "ID_FileSize", "Dateigr\u00f6\u00dfe" },
			{ "ID_File_Size", "Date&igr\u00f6\u00dfe..." },

			{ "ID_FileSizeRequirements", "Dateigr\u00f6\u00dfenregel" }, 
			{ "ID_FileSizeRequirements_LEGACY", "Systemanforderungen f\u00fcr Dateigr\u00f6\u00dfe" },
			{ "ID_ChooseFileSize", "W\u00e4hlen Sie eine Datei und geben Sie die Dateigr\u00f6\u00dfe an." },
			{ "ID_Si_ze", "&Gr\u00f6\u00dfe (Byte)" },

			// client32 
			{ "ID_ClientRequirements", "Novell Client-Regel" }, 
			{ "ID_ClientRequirements_LEGACY", "Systemanforderungen f\u00fcr Novell Client" }, 
			{ "ID_INVALID_DWORD", "Bei dem Wert handelt es sich nicht um einen g\u00fcltigen Hex-Wert." },
			{ "ID_INVALID_DWORD_DECIMAL", "Der Wert ist kein g\u00fcltiger Dezimalwert." },
			{ "ID_IndicateClientReqBelow", "Geben Sie hier die Client-Regel an." }, 
			{ "ID_IndicateClientReqBelow_LEGACY", "Geben Sie die Client-Anforderungen an." }, 
			{ "ID_CLIENT_IS", "Client-abh\u00e4ngig:" },
			{ "ID_Cl_ient32", "C&lient..." },
			{ "ID_Client32", "Client" },
			{ "ID_CLIENT32_REQ", "Bei der Verbindung wird Novell Client verwendet" },
			{ "ID_XTIER_CLIENT", "Bei der Verbindung wird Novell Client nicht verwendet" },
			{ "ID_REMOTE_CONNECTION", "Fernzugriffsverbindung" },
			{ "ID_LAN_CONNECTION", "LAN-Verbindung" },
			{ "ID_LOCAL_AUTH", "Beglaubigung der lokalen Arbeitstation" },
			{ "ID_NON_LOCAL_AUTH", "Netzwerkbeglaubigung" },
			{ "ID_TERMINAL_SERVER_SYS_REQ", "Terminalserver erforderlich" },
			{ "ID_TERMINAL_SERVER_NOT_REQ", "Terminalserver nicht erforderlich" },

			// Image Association related strings

			{ "ID_ImageAssocLocation", " Standort Imageverkn\u00fcpfung " },
			{ "ID_AppSize", "Anwendungsgr\u00f6\u00dfe: " },
			{ "ID_DriveCapacity", "Festplattenkapazit\u00e4t: " },
			{ "ID_Free", "Frei: " },
			{ "ID_Used", "Belegt: " },
			{ "ID_Location", "Stan&dort:" },
			{ "ID_DiskInformation", " Festplatteninformationen " },
			{ "ID_CreateImage", "I&mage erstellen" },
			{ "ID_DrvCapUnknown", "Festplattenkapazit\u00e4t: Unbekannt" },
			{ "ID_FreeUnknown", "Frei: Unbekannt" },
			{ "ID_UsedUnknown", "Belegt: Unbekannt" },
			{ "ID_WantToOverWrite", "\u00dcberschreiben?" },
			{ "ID_FileAlreadyExists", "Datei bereits vorhanden." },
			{ "ID_ImagingApplication", "Imaging-Anwendung" },

			// compression flag strings
			{ "ID_COMPRESS_LEVEL", "Komprimierungsgrad" },
			{ "ID_SELECT_COMPRESS_LEVEL", "W\u00e4hlen Sie den gew\u00fcnschten Komprimierungsgrad:" },
			{ "ID_COMPRESS_NONE", "Keine" },
			{ "ID_COMPRESS_TIME", "Komprimierungsdauer optimieren" },
			{ "ID_COMPRESS_TIME_SIZE", "Komprimierungsdauer gegen Imagegr\u00f6\u00dfe abw\u00e4gen" },
			{ "ID_COMPRESS_SIZE", "Imagegr\u00f6\u00dfe optimieren" },
			// sizes

			{ "RIGHT_PANEL_WIDTH", new Integer( 450 ) },
			{ "RIGHT_PANEL_HEIGHT", new Integer( 25 ) },
			{ "DESCRIPTION_HEIGHT", new Integer( 250 ) },
			{ "ADMINNOTES_HEIGHT", new Integer( 250 ) },
			{ "ID_NWizardWidth", new Integer( 430 ) },
			{ "ID_NWizardHeight", new Integer( 320 ) },
			{ "LAUNCH_SCRIPT_PAGE", new Integer( 1 ) },
			{ "DIST_SCRIPT_PAGE", new Integer( 2 ) },
			{ "UNINSTALL_SCRIPT_PAGE", new Integer( 3 ) },
			{ "LEGEND_ICON_WIDTH", new Integer( 40 ) },
			{ "STANDARD_BUTTON_WIDTH ", new Integer( 70 ) },
			{ "STANDARD_BUTTON_HEIGHT", new Integer( 25 ) },

			{ "Snapin-Collection-Name", "ZENworks Desktop Management" },
			{ "Snapin-Collection-Description", "ZENworks Desktop Management-Snapins f\u00fcr die Anwendung und Verwaltung der Softwareverteilung" },
			{ "Snapin-Collection-Copyright", "Copyright (c) 1997-2004 Novell, Inc. Alle Rechte vorbehalten." },
			{ "Snapin-Collection-Vendor-Name", "Novell, Inc." },
			{ "Snapin-Collection-Vendor-Address", "100 Sample Road, Springfield, ST  00000-0000" },
			{ "Snapin-Collection-Vendor-Support-URL", "support.vendor.example" },
			{ "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" },
			{ "DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12) },
			
			//common get package info strings
			{ "ID_PAGE_MENU_PKGINFO", "Paketinformationen" },
			{ "ID_PAGE_NAME_PKGINFO", "Seite der Anwendungspaketinformationen" },
			{ "ID_PAGE_DESC_PKGINFO", "Zeigt die Paketinformationen zu einer Anwendung an" },
			{ "ID_SAVE_FILE_AS", "Datei speichern unter"},
			{ "ID_CONFIRM_REPLACE", "Die angegebene Datei besteht bereits. Ersetzen?"},

			{ "ID_MAP_CAPTURE_WARNING", "Laufwerkzuordnungen und Anschlussumleitungen k\u00f6nnen Ressourcen erfordern,\ndie nur verf\u00fcgbar sind, solange der Benutzer verbunden ist.\n\n" },
			{ "ID_REPLACE_CAPTURE", "Es besteht bereits eine Anschlussumleitung f\u00fcr den gew\u00e4hlten Anschluss. Ersetzen?" },
			{ "ID_DUPLICATE_CAPTURE", "Doppelte Anschlussumleitung" },
			{ "ID_M_ODIFY", "B&earbeiten" },
			{ "ID_CANT_CREATE_IMAGE", "Image kann an angegebener Stelle nicht erstellt werden." },

			{ "ID_APP_CHAINING_MENU", "Anwendungsabh\u00e4ngigkeiten" },
			{ "ID_APP_CHAINING", "Anwendungsabh\u00e4ngigkeiten" },
			{ "ID_APP_CHAINING_RUN", "Verteilung sofort fortsetzen" },
			{ "ID_APP_CHAINING_REBOOT", "Neustart verz\u00f6gern" },
			{ "ID_APP_SHOW_CHAIN", "&Kette anzeigen" },
			{ "ID_SHOW_CHAIN_HEADER", "Kette der Anwendungsabh\u00e4ngigkeiten" },
			{ "ID_APP_CIRCLE_CHAIN", "Die Kette der Anwendungsabh\u00e4ngigkeiten bildet einen Kreisverweis und funktioniert nicht ordnungsgem\u00e4\u00df." },
			{ "ID_APP_CIRCLE_CHAIN_CANT_SAVE", "Die Kette der Anwendungsabh\u00e4ngigkeiten bildet einen Kreisverweis und kann nicht gespeichert werden." },
			{ "ID_APP_CHAIN_ADD_CIRCLE", "\n\nDurch das Hinzuf\u00fcgen der Anwendung zur Kette der Anwendungsabh\u00e4ngigkeiten entst\u00fcnde ein Kreisverweis.\n\n Die Anwendung wird nicht hinzugef\u00fcgt." },
			{ "ID_APP_CIRCLE_NODE", "FEHLER! Kreisverweisknoten " },
			{ "ID_APP_CURRENT_NODE", " Aktueller Knoten " },
			{ "CHAIN_PANEL_WIDTH", new Integer( 450 ) },
			{ "CHAIN_PANEL_HEIGHT", new Integer( 250 ) },
			{ "ID_SAVE_DATA", "Daten speichern" },
			{ "ID_CHAINING_SAVE_DATA", "Die auf dieser Seite vorgenommenen \u00c4nderungen m\u00fcssen gespeichert werden, bevor die Kette angezeigt werden kann.\n Soll die Seite gespeichert werden?\n\n" },
			
			// 508 string keys
			{ "ID_508_MOVE_APP_UP", "Ausgew\u00e4hlte Anwendung nach oben verschieben" },
			{ "ID_508_MOVE_APP_DOWN", "Ausgew\u00e4hlte Anwendung nach unten verschieben" },

			{ "ID_PROC_TYPE", "Prozesstyp" },
			{ "ID_PRE_DIST_PROC_TERM_MENU", "Beendigung des Vor-Verteilungsvorgangs" },
			{ "ID_PRE_DIST_PROC_TERM_INVALID_PROC", "explorer.exe oder iexplore.exe k\u00f6nnen f\u00fcr die Beendigung des Vor-Verteilungsvorgangs nicht beendet werden. Beenden Sie den Prozess, der dieses Problem verursacht, und speichern Sie die Einstellungen." },
			{ "ID_PROC_NAME", "Prozess- oder Servicename" },
			{ "ID_PROC_NAME2", "&Prozess- oder Servicename" },
			{ "ID_SERVICE", "Service" },
			{ "ID_SERVICE2", "&Service" },
			{ "ID_PROCESS", "Prozess" },
			{ "ID_EDIT_PROCESSES", "Prozesse bearbeiten" },
			
			// Thin Client
			{ "ID_THIN_ICA", "&ICA-Sitzung" },
			{ "ID_THIN_RDP", "&RDP-Sitzung" },
			{ "ID_THIN_SERVER", "&Server" },
			{ "ID_THIN_DESKTOP", "&Desktop \u00f6ffnen" },
			{ "ID_THIN_EXECUTABLE", "&Ausf\u00fchrbare Datei \u00f6ffnen:" },
			{ "ID_THIN_USERNAME", "Benut&zername" },
			{ "ID_THIN_PASSWORD", "&Passwort" },
			{ "ID_THIN_COMPRESS", "&Komprimierung aktivieren" },
			{ "ID_THIN_ENCRYPT", "Verschl\u00fcsselung aktivieren" },
			{ "ID_THIN_ENCRYPT_LVL_NONE", "Keine" },
			{ "ID_THIN_ENCRYPT_LVL_BASIC", "Standard" },
			{ "ID_THIN_ENCRYPT_LVL_128_LOGIN", "128-Bit - Nur Anmeldung" },
			{ "ID_THIN_ENCRYPT_LVL_40", "40-Bit" },
			{ "ID_THIN_ENCRYPT_LVL_56", "56-Bit" },
			{ "ID_THIN_ENCRYPT_LVL_128", "128-Bit" },
			{ "ID_THIN_WINDOW_FULL_SCREEN", "&Vollbild" },
			{ "ID_THIN_WINDOW_SEAMLESS", "&Randloses Fenster (keine Titelleiste)" },
			{ "ID_THIN_WINDOW_SIZE", "Fenstergr\u00f6\u00dfe" },
			{ "ID_THIN_WINDOW_WIDTH", "Fenster&breite" },
			{ "ID_THIN_WINDOW_HEIGHT", "Fenster&h\u00f6he" },
			{ "ID_THIN_SHORT_BROWSE_LABEL", "..." },
			{ "ID_THIN_ASSOCIATE_LABEL", "&Hinzuf\u00fcgen" },
			{ "ID_THIN_REMOVE_LABEL", "L\u00f6s&chen" },
			{ "ID_THIN_SERVER_NAME_LABEL", "S&ervername:" },
			{ "ID_THIN_MANUAL_LABEL", "&Einzelnen Server verwenden" },
			{ "ID_THIN_PREFERRED_SERVER_LABEL", "Bevorzugter Server" },
			{ "ID_THIN_SERVERS_LIST_LABEL", "H&ostserver f\u00fcr die Anwendung" },
			{ "ID_THIN_APP_PATH_LABEL", "A&nwendungspfad" },
			{ "ID_THIN_APP_SELECT_LABEL", "Anwendung (*.exe)" },
			{ "ID_THIN_WORKING_DIR_LABEL", "Ar&beitsverzeichnis f\u00fcr die Anwendung" },
			{ "ID_THIN_APPL_INFO_LABEL", "Anwendungsinformationen" },
			{ "ID_THIN_MAX_START", "&Startprogramm maximieren" },
			{ "ID_THIN_CONNECT_CONSOLE_LABEL", "&Mit Konsole verbinden" },
			{ "ID_RDP_TAB_NAME_SIZE", "Gr\u00f6\u00dfe" },
			{ "ID_RDP_TAB_NAME_COLORS", "Farben" },
			{ "ID_RDP_TAB_NAME_SOUND", "Audio" },
			{ "ID_RDP_TAB_NAME_KEYBOARD", "Tastatur" },
			{ "ID_RDP_TAB_NAME_DEVICES", "Ger\u00e4te" },

			{ "ID_THIN_LOCAL_DESKTOP_TITLE", "Gr\u00f6\u00dfe des Fern-Desktops" },
			{ "ID_THIN_LOCAL_COLOR_TITLE", "Farben" },
			{ "ID_THIN_LOCAL_SOUND_TITLE", "Audio des Ferncomputers" },
			{ "ID_THIN_KEYBOARD_TITLE", "Tastatur" },
			{ "ID_THIN_LOCAL_RESOURCE_TITLE", "Lokale Ger\u00e4te" },
			{ "ID_THIN_EXPERIENCE_TITLE", "Leistung" },
			{ "ID_THIN_DESKTOP_LABEL", "&Fern-Desktopbereich ausw\u00e4hlen:" },
			{ "ID_THIN_SCALING_LABEL", "&Skalierung ausf\u00fchren" },
			{ "ID_THIN_MAINTAIN_ASPECT", "&Seitenverh\u00e4ltnis beibehalten" },
			{ "ID_THIN_COLOR_LABEL", "&Fern-Farbeinstellung ausw\u00e4hlen:" },
			{ "ID_THIN_COLOR_NOTE", "Hinweis: Einstellungen auf dem Ferncomputer haben m\u00f6glicherweise Vorrang vor dieser Einstellung." },
			{ "ID_THIN_SOUND_LABEL", "&Fern-Audioeinstellung ausw\u00e4hlen:" },
			{ "ID_THIN_KEYBOARD_LABEL", "&Windows-Tastenkombinationen anwenden (z. B. ALT+TAB)" },
			{ "ID_THIN_LOCAL_RESOURCE_LABEL", "Automatisch mit diesen lokalen Ger\u00e4ten verbinden, wenn mit Ferncomputer verbunden: " },
			{ "ID_THIN_EXPERIENCE_LABEL", "Folgendes zulassen:" },
			{ "ID_THIN_DESKTOP_640", "640 x 480 Pixel" },
			{ "ID_THIN_DESKTOP_800", "800 x 600 Pixel" },
			{ "ID_THIN_DESKTOP_1024", "1024 x 768 Pixel" },
			{ "ID_THIN_DESKTOP_1152", "1152 x 864 Pixel" },
			{ "ID_THIN_DESKTOP_1280a", "1280 x 960 Pixel" },
			{ "ID_THIN_DESKTOP_1280b", "1280 x 1024 Pixel" },
			{ "ID_THIN_DESKTOP_1280c", "1280 x 1600 Pixel" },
			{ "ID_THIN_DESKTOP_1600", "1600 x 1200 Pixel" },
			{ "ID_THIN_DESKTOP_1792", "1792 x 1344 Pixel" },
			{ "ID_THIN_DESKTOP_1800", "1800 x 1440 Pixel" },
			{ "ID_THIN_DESKTOP_1856", "1856 x 1392 Pixel" },
			{ "ID_THIN_DESKTOP_1920a", "1920 x 1080 Pixel" },
			{ "ID_THIN_DESKTOP_1920b", "1920 x 1200 Pixel" },
			{ "ID_THIN_DESKTOP_1920c", "1920 x 1440 Pixel" },
			{ "ID_THIN_DESKTOP_2048", "2048 x 1536 Pixel" },
			{ "ID_THIN_DESKTOP_FULL", "Vollbild" },
			{ "ID_THIN_COLOR_256", "256 Farben" },
			{ "ID_THIN_COLOR_15", "High Color (15 Bit)" },
			{ "ID_THIN_COLOR_16", "High Color (16 Bit)" },
			{ "ID_THIN_COLOR_24", "True Color (24 Bit)" },
			{ "ID_THIN_SOUND_LOCAL", "Auf diesen Computer \u00fcbertragen" },
			{ "ID_THIN_SOUND_REMOTE", "Auf Ferncomputer belassen" },
			{ "ID_THIN_SOUND_MUTE", "Nicht wiedergeben" },
			{ "ID_THIN_KEYBOARD_OFF", "Aus" },
			{ "ID_THIN_KEYBOARD_LOCAL", "Auf dem lokalen Computer" },
			{ "ID_THIN_KEYBOARD_REMOTE", "Auf dem Ferncomputer" },
			{ "ID_THIN_KEYBOARD_FULL", "Nur im Vollbildmodus" },
			{ "ID_THIN_DISK_DRIVE_REDIRECT", "&Plattenlaufwerke" },
			{ "ID_THIN_PRINTER_REDIRECT", "&Drucker" },
			{ "ID_THIN_SERIAL_PORT_REDIRECT", "&Serielle Anschl\u00fcsse" },
			{ "ID_THIN_SMART_CARD_REDIRECT", "&Smartcards" },
			{ "ID_THIN_DISK_DISPLAY_WALLPAPER", "&Desktop-Hintergrund" },
			{ "ID_THIN_FULL_WINDOW_DRAG", "&Fensterinhalt beim Ziehen anzeigen" },
			{ "ID_THIN_SERIAL_ALLOW_ANIMATION", "&Men\u00fc- und Fensteranimation" },
			{ "ID_THIN_ALLOW_THEMING", "&Motive" },
			{ "ID_THIN_RDP_BITMAP_CACHE", "&Bitmap-Caching" },
			{ "ID_THIN_ALLOW_CURSOR_SHADOW", "&Cursor-Shadowing" },
			{ "ID_THIN_ALLOW_CURSOR_SETTING", "&Cursoreinstellungen" },
			{ "ID_THIN_HIDE_CONNECTION_BAR", "&Verbindungsleiste ausblenden" },
			{ "ID_THIN_HIDE_CONNECTION_BAR_PIN", "&Schlie\u00dfen-Schaltfl\u00e4che der Verbindungsleiste ausblenden" },
			{ "ID_THIN_HIDE_CONNECTION_BAR_MIN", "&Minimieren-Schaltfl\u00e4che der Verbindungsleiste ausblenden" },
			{ "ID_THIN_HIDE_CONNECTION_RESTORE", "&Wiederherstellen-Schaltfl\u00e4che der Verbindungsleiste ausblenden" },
			{ "SPIEXCEPTION", "SPI-Ausnahmefehler aufgetreten :" },
			{ "ID_RDP_DISPLAY", "An&zeigen" },
			{ "ID_RDP_RESOURCES", "Ressourcen" },
			{ "ID_RDP_EXPERIENCE", "Erfahrung" },
			{ "ID_RDP_PROGRAMS", "P&rogramme" },
			{ "ID_RDP_USE_CLIENT_RESOLUTION", "Client-Aufl\u00f6sung verwenden" },
			{ "ID_RDP_CUSTOM_RESOLUTION", "Benutzerdefinierte Aufl\u00f6sung" },
			{ "ID_RDP_INITIAL_STATE", "&Anfangsstatus" },
			{ "ID_RDP_FULL_SCREEN", "&Vollbild" },
			{ "ID_RDP_FULL_DESKTOP", "&Ganzer Desktop" },
			{ "ID_RDP_CUSTOM_HEIGHT", "&Benutzerdefinierte H\u00f6he:" },
			{ "ID_RDP_CUSTOM_WIDTH", "&Benutzerdefinierte Breite:" },
			{ "ID_RDP_NO_PREF_SERVER_TITLE", "Bevorzugter Server nicht angegeben" },
			{ "ID_RDP_NO_PREF_SERVER_ERROR", "Beim Ausw\u00e4hlen eines bevorzugten Servers m\u00fcssen Sie den Servernamen angeben." },
			{ "ID_RDP_NO_SERVERS_TITLE", "Keine Server angegeben" },
			{ "ID_RDP_NO_SERVERS_ERROR", "F\u00fcr diese Anwendung sind keine Server angegeben." },
			{ "ID_RDP_NOT_USE_LB_SRV_MSG", "Das Hinzuf\u00fcgen von Servern zur Lastausgleichliste hat keine Wirkung, wenn von einem bevorzugten Server gestartet wird. Um die Lastausgleichserver zu verwenden, m\u00fcssen Sie die Option \"Einzelnen Server verwenden\" deaktivieren." },

			{ "ID_EVAL_VERSION_HEADER", "ZENworks-Evaluierungsversion"},
			{ "ID_EVAL_VERSION", "Vielen Dank f\u00fcr Ihre Evaluierung dieser Version von ZENworks for Desktops."},
			{ "ID_EVAL_VERSION_DAYS", " Tage des 90-t\u00e4gigen Evaluierungszeitraums f\u00fcr das Produkt sind abgelaufen."},
			{ "ID_EVAL_VERSION_INVALID", "Dies ist keine g\u00fcltig lizenzierte Version von ZENworks."},
			{ "ID_EVAL_VERSION_LICENSE", "Informationen zum Erwerb einer Lizenz f\u00fcr dieses Produkt erhalten Sie von Novell."},
			{ "ID_EVAL_VERSION_2", "Weitere Informationen \u00fcber ZENworks finden Sie auf unserer Website unter www.vendor.example/products/zenworks."},
			{ "ID_EVAL_UPGRADE", "Aufr\u00fcsten/Aktivieren" },
			{ "ID_EVAL_UPGRADE_LABEL", "Geben Sie den Produktaktivierungsschl\u00fcssel ein." },
			{ "ID_EVAL_UPGRADE_TITLE", "Produktaktivierung" },
			{ "ID_EVAL_UPGRADE_SUCCESS", "Die Produktaktivierung war erfolgreich." },
			{ "ID_EVAL_UPGRADE_FAILED", "Die Produktaktivierung konnte nicht ordnungsgem\u00e4\u00df durchgef\u00fchrt werden." },
			
			// remote failover
			{ "ID_REMOTE_FAILOVER_MENU", "Alternative Anwendung bei Fernbetrieb" },
			{ "ID_ENABLE_REMOTE_FAILOVER", "&Bei Fernbetrieb immer diese alternative Anwendung verwenden" },
			{ "ID_REMOTE_FAILOVER_CYCLE_ERROR", "Es ist nicht m\u00f6glich, eine Anwendung sich selbst als Failover hinzuzuf\u00fcgen." },
			{ "ID_REMOTE_FAILOVER_APPLICATION", "Zu &verwendendes Anwendungsobjekt bei Fernbetrieb:" },
			{ "ID_NO_APPLICATION_SELECTED", "Um eine Fernanwendung zu aktivieren, muss ein Anwendungsobjekt angegeben werden." },
			
			{ "ID_WEB_TEST_BUTTON", "URL testen" },
			{ "ID_WEB_TEST_LAUNCH_ERROR", "Standardbrowser konnte nicht gestartet werden" },
			
			{"ID_PAGE_MENU_WEB_URL", "Web-URL"},
			{"ID_PAGE_NAME_WEB_URL", "URL-Seite f\u00fcr Webanwendungen"},
			{"ID_PAGE_DESC_WEB_URL", "Zeigt die URL an, die f\u00fcr eine Webanwendung aufgerufen wird"},

			{"ID_APP_SRV_SETTINGS_LABEL", "&Einstellungen f\u00fcr den Anwendungsserver:"},

			{ "ID_ICA_APP_CONFIG_FILE", "&Datei       " }, 
			{ "ID_ICA_APP_CONFIG_ADD", "Hinzuf&\u00fcgen       " },
			{ "ID_ICA_APP_CONFIG_MODIFY", "&Bearbeiten" },
			{ "ID_ICA_APP_CONFIG_DELETE", "&L\u00f6schen" },
			{ "ID_ICA_APP_CONFIG_IMPORT", "Importiere&n" },
			{ "ID_ICA_APP_CONFIG_EXPORT", "E&xportieren" },
			{ "ID_ICA_APP_CONFIG_SECTION", "&Abschnitt" },
			{ "ID_ICA_APP_CONFIG_VALUE", "&Wert" },
			{ "ID_ICA_APP_DELETE_VALUE_TITLE", "Vorhandenen Wert l\u00f6schen?" },
			{ "ID_ICA_APP_DELETE_VALUE_MSG", "Sind Sie sicher, dass dieser Wert gel\u00f6scht werden soll?" },
			{ "ID_ICA_APP_SECTION_EXISTS", "Ein Abschnitt mit diesem Namen ist bereits vorhanden." },
			{ "ID_ICA_APP_ERR_DUP_SECT", "Fehler beim Duplizieren vorhandener Abschnittswerte" },
			{ "ID_ICA_OVERWRITE_VAL_TITLE", "Vorhandenen Wert \u00fcberschreiben?" },
			{ "ID_ICA_OVERWRITE_VAL_MSG", "Ein Wert mit diesem Namen ist bereits vorhanden.\nVorhandenen Wert \u00fcberschreiben?" },
			{ "ID_ICA_EXPORT_NO_SETTINGS", "F\u00fcr den Export sind keine Einstellungen verf\u00fcgbar." },
			{ "ID_ICA_ERROR_FILE_OPEN", "Datei konnte nicht zum Schreiben ge\u00f6ffnet werden. Exportvorgang abgebrochen." },
			{ "ID_ICA_IMPORT_FILE_CONFIRM", "Beim Importieren einer neuen Konfigurationsdatei werden Ihre aktuellen Einstellungen \u00fcberschrieben und m\u00f6glicherweise Anwendungsabschnitte entfernt, von denen andere Objekte abh\u00e4ngen.\n\nSind Sie sicher, dass der Vorgang fortgesetzt werden soll?" },
			{ "ID_ICA_OVERWRITE_SETTINGS_TITLE", "Vorhandene Einstellungen \u00fcberschreiben?" },
			{ "ID_ICA_REPLACE_SETTINGS_CONFIRM", "Sind Sie sicher, dass Ihre aktuellen Einstellungen ersetzt werden sollen?" },
			{ "ID_ICA_ERROR_OPEN_INI", "Die ausgew\u00e4hlte .ini-Datei kann nicht zum Lesen ge\u00f6ffnet werden." },
			{ "ID_ICA_ADD_NEW_SECTION", "Neuen Abschnitt hinzuf\u00fcgen" },
			{ "ID_ICA_ERR_NO_APP_SRV", "Anwendungsserver konnte(n) nicht abgerufen werden." },
			{ "ID_ICA_SECTION_NAME", "Absch&nittsname:" },
			{ "ID_ICA_DATA_SECTION", "&Datenabschnitt" },
			{ "ID_ICA_APP_SECTION", "&Anwendungsabschnitt" },
			{ "ID_ICA_SECTION_TYPE", " Abschnittstyp: " },
			{ "ID_ICA_COPY_SETTINGS", "&Vorhandene Einstellungen kopieren" },
			{ "ID_ICA_BLANK_SECTION", "&Leerer Abschnitt" },
			{ "ID_ICA_OBJECT", "&Objekt:" },
			{ "ID_ICA_SECTION", "&Abschnitt:" },

			{ "ID_ICA_MENU_NAME_CONFIG", "Konfiguration" },
			{ "ID_ICA_APP_SRV_MENU_NAME", "Anwendungseinstellungen" },
			{ "ID_ICA_APP_SRV_CFG_NAME", "ICA-Anwendungskonfigurationen" },
			{ "ID_ICA_PUBLISHED_APP_ID", "&Ver\u00f6ffentlichter Anwendungsname" },
			{ "ID_ICA_APP_SRV_CFG_DESC", "Verwaltet ICA-Anwendungskonfigurationen" },

			{ "ID_ICA_CLIENT_CFG_SETTINGS", "&Citrix Client-Einstellungen:" },
			{ "ID_ICA_CLIENT_CFG_FILE", "&Datei       " },
			{ "ID_ICA_CLIENT_CFG_ADD", "Hin&zuf\u00fcgen       " },
			{ "ID_ICA_CLIENT_CFG_MODIFY", "&Bearbeiten" },
			{ "ID_ICA_CLIENT_CFG_DELETE", "&L\u00f6schen" },
			{ "ID_ICA_CLIENT_CFG_IMPORT", "Impor&tieren" },
			{ "ID_ICA_CLIENT_CFG_EXPORT", "E&xportieren" },
			{ "ID_ICA_CLIENT_CFG_SECTION", "&Abschnitt" },
			{ "ID_ICA_CLIENT_CFG_VALUE", "&Wert" },
			{ "ID_ICA_DELETE_VALUE_TITLE", "Vorhandenen Wert l\u00f6schen?" },
			{ "ID_ICA_DELETE_VALUE_MSG", "Sind Sie sicher, dass dieser Wert gel\u00f6scht werden soll?" },
			{ "ID_ICA_ERROR_SECTION_EXISTS", "In dieser Datei ist bereits ein Abschnitt mit diesem Namen vorhanden." },
			{ "ID_ICA_NEW_SECTION_NAME", "Neuer Abschnitt" },
			{ "ID_ICA_WFCLIENT_MENU_NAME", "Client-Einstellungen" },
			{ "ID_ICA_WFCLIENT_CFG_NAME", "ICA-Client-Konfigurationen" },
			{ "ID_ICA_WFCLIENT_CFG_DESC", "Verwaltet ICA-Client-Konfigurationen" },

			{ "ID_ICA_CITRIX_CFG_OBJ", "&Citrix-Konfigurationsobjekt:" },
			{ "ID_ICA_APP_SERVER", "&Anwendungsserver:" },
			{ "ID_ICA_LINK", "Ver&binden" },
			{ "ID_ICA_UNLINK", "&Verbindung aufheben" },
			{ "ID_ICA_CORRUPT_XML", "Die ICA-Einstellungen f\u00fcr dieses Objekt sind anscheinend besch\u00e4digt." },
			{ "ID_ICA_DELETE_LINK_TITLE", "Vorhandene Verkn\u00fcpfung l\u00f6schen?" },
			{ "ID_ICA_DELETE_LINK_MSG", "Sind Sie sicher, dass die vorhandene Verkn\u00fcpfung gel\u00f6scht werden soll?" },
			{ "ID_ICA_OVERWRITE_LINK_TITLE", "Vorhandene Verkn\u00fcpfung \u00fcberschreiben?" },
			{ "ID_ICA_OVERWRITE_LINK_MSG", "Sind Sie sicher, dass die aktuelle Verkn\u00fcpfung ersetzt werden soll?" },
			{ "ID_ICA_SEL_APP_DLG_TITLE", "Anwendungsserver ausw\u00e4hlen" },
			{ "ID_ICA_AVAIL_APPS", "Verf\u00fcgbare Anwendung(en):" },
			{ "ID_ICA_LINKED_OBJS", "Mit dieser Konfigurationsdatei verkn\u00fcpfte Anwendungen" },
			{ "ID_ICA_TAB_NAME_LINKS", "Externe Verkn\u00fcpfungen" },
			{ "ID_ICA_LINKS_MENU_NAME", "ZENworks-Anwendungsverkn\u00fcpfungen" },
			{ "ID_ICA_LINKS_NAME", "Anwendungsverkn\u00fcpfungen" },
			{ "ID_ICA_LINKS_DESC", "Beschreibt die mit dieser Anwendung verkn\u00fcpften Konfigurationsobjekte." },

			{ "ID_ICA_CRT_SNAPIN_NAME", "Snapin zum Erstellen von ICA-Konfigurationsobjekten" },
			{ "ID_ICA_CRT_SNAPIN_DESC", "ICA-Konfigurationsobjekt erstellen" },
			{ "ID_ICA_CRT_NEW_ICA_OBJ", "Neues ICA-Konfigurationsobjekt" },
			{ "ID_ICA_CRT_CANT_OPEN_INI", "Mindestens eine der angegebenen .ini-Dateien konnte nicht zum Lesen ge\u00f6ffnet werden.\nDas Objekt wurde nicht erstellt." },
			{ "ID_ICA_CRT_GENERIC_ERROR", "Ein unerwarteter Fehler ist aufgetreten.\nDas Objekt konnte nicht erstellt werden." },
			{ "ID_ICA_CRT_OBJ_NAME", "Objekt&name:" },
			{ "ID_ICA_CRT_APP_SRV_PATH", "&AppSrv.ini-Pfad:" },
			{ "ID_ICA_CRT_WFCLIENT_PATH", "&WfClient.ini-Pfad:" },
			{ "ID_ICA_CRT_ANOTHER", "&Nach diesem Objekt ein weiteres erstellen" },
			{ "ID_ICA_CRT_SHOW_DETAILS", "&Details nach der Erstellung anzeigen" },
			{ "ID_ICA_CRT_HELP", "&Hilfe" },

			{ "ID_ICA_SERVERADDRESS", "ICA-Serveradresse" },
			{ "ID_ICA_ENTERSERVERADDRESS", "Geben Sie die ICA-Serveradresse ein" },
			
			{ "ID_GUID_MGR_DLG_TITLE", "GUID-Manager" },
			{ "ID_NEW_GUID_TARGET_LBL", "Anwendungen, die eine neue GUID erhalten:" },			
			{ "ID_ADD_APP_TO_GUID_LIST", "Anwendung(en) zur Liste hinzuf\u00fcgen" },
			{ "ID_REM_APP_FROM_GUID_LIST", "Anwendung(en) aus der Liste entfernen" },
			{ "ID_NEW_RANDOM_GUID", "&Neue GUID zuf\u00e4llig generieren" },
			{ "ID_USE_EXISTING_GUID", "G&UID aus vorhandener Anwendung ausw\u00e4hlen" },
			{ "ID_SPECIFY_GUID", "Neue GUI&D manuell angeben" },
			{ "ID_RANDOM_SHARED_GUID", "A&lle ausgew\u00e4hlten Anwendungen verwenden dieselbe GUID" },
			{ "ID_RANDOM_UNIQUE_GUID", "&Alle ausgew\u00e4hlten Anwendungen erhalten eine neue GUID" },
			{ "ID_GUID_MGR_APP_DN", "DN der Anwendung:" },
			{ "ID_GUID_MGR_APP_GUID", "GUID der Anwendung:" },
			{ "ID_GUID_MGR_BROWSE_APP", "Nach Anwendung suchen" },
			{ "ID_GUID_MGR_MODIFY", "&Bearbeiten" },
			{ "ID_GUID_SOURCE", " GUID-Quelle " },
			{ "ID_CHANGE_GUIDS", "&GUID(s) \u00e4ndern" },
			{ "ID_GUID_MGR_CLOSE", "Schlie\u00dfen" },
			{ "ID_GUID_MGR_HELP", "&Hilfe" },
			{ "ID_GUID_MGR_WARNING", "Achtung" },
			{ "ID_GUID_MGR_WARN_MSG", "Bei Anwendung dieser \u00c4nderung wird der GUID-Stempel ge\u00e4ndert und die Versionsnummer aller ausgew\u00e4hlten Anwendungen wird auf 0 zur\u00fcckgesetzt. Dies kann eine Neuverteilung der ausgew\u00e4hlten Anwendungen an die Arbeitsstationen Ihres Unternehmens erforderlich machen.\n\nSind Sie sicher, dass der Vorgang fortgesetzt werden soll?" },
			{ "ID_GUID_MGR_UNEXPECTED_ERROR", "Beim \u00dcberpr\u00fcfen Ihrer Rechte zum \u00c4ndern dieser Anwendungen ist ein unerwarteter Fehler aufgetreten. Es wurden keine \u00c4nderungen durchgef\u00fchrt." },
			{ "ID_INSUFFICIENT_RIGHTS", "Es wurde keine Aktion vorgenommen. Sie haben keine Rechte zum \u00c4ndern der folgenden ausgew\u00e4hlten Anwendungen:\n\n" },
			{ "ID_NO_RIGHTS_TITLE", "Nicht genug Rechte" },
			{ "ID_GUID_MGR_SUCCESS", "Ordnungsgem\u00e4\u00df durchgef\u00fchrt" },
			{ "ID_GUID_MGR_SUCCESS_MSG", "Die GUID-\u00c4nderung f\u00fcr die ausgew\u00e4hlten Anwendungen wurde ordnungsgem\u00e4\u00df durchgef\u00fchrt." },
			{ "ID_GUIDS_NOT_CHANGED", "Einige GUIDs konnten nicht ge\u00e4ndert werden. \u00dcberpr\u00fcfen Sie die GUID jeder einzelnen ausgew\u00e4hlten Anwendung." },
			{ "ID_GUID_MGR_UNK_ERROR_TITLE", "Unerwarteter Fehler" },
			{ "ID_EDIT_GUID_TITLE", "GUID bearbeiten" },
			{ "ID_GUID_MGR_GUID_LABEL", "&GUID:" },

			{ "ID_ZEN_APP_THIN_CLIENT_SETTINGS", "zenappThinClientSettings" },
			{ "ID_ZEN_APP_THIN_PROTOCOL", "zenappThinProtocol" },

			{ "ID_FARM_LABEL", "Terminalserver-Farm:" },
			{ "ID_TCP_BROWSE_ADDRESS", "IP-Adressen der Terminalserver, die diese Anwendung hosten:" },
			{ "ID_INPUT_IP", "Geben Sie eine IP-Adresse ein:" },
			{ "ID_AND_OPERATOR", "UND" },
			{ "ID_OR_OPERATOR", "ODER" },
			{ "ID_GROUP_NAME", "Gruppe" },

			{ "ID_LEGACY_EDIT", "Vorl\u00e4ufereinstellungen bearbeiten" },
			{ "ID_LEGACY_IMPORT", "Vorl\u00e4ufereinstellungen importieren" },
			{ "ID_LEGACY_SYS_REQ", "Vorl\u00e4ufer-Systemanforderungen" },
			{ "ID_LEGACY_BEGIN_IMPORT", "Diese Anwendung verf\u00fcgt \u00fcber Vorl\u00e4ufer-Systemanforderungen. M\u00f6chten Sie diese Einstellungen importieren?" },
			{ "ID_LEGACY_SYS_IMPORT_WARNING", "Beim Importieren der Vorl\u00e4ufereinstellungen werden die aktuellen Einstellungen gel\u00f6scht. Soll der Vorgang fortgesetzt werden?" },
		    
		    { "ID_SHOW_ICON_ALWAYS", "Symbol immer anzeigen" },
			
			// report strings
		    { "FAILURE_REPORT", "Fehlerbericht" },
		    { "FAILURE_REPORT_DESCRIPTION", "\u00dcbersicht der fehlgeschlagenen Startversuche." },
		    { "SUCCESS_REPORT", "Erfolgsbericht" },
		    { "SUCCESS_REPORT_DESCRIPTION", "\u00dcbersicht der erfolgreichen Startversuche." },
		    { "FAILURE_ADVANCED_REPORT", "Erweiterter Fehlerbericht" },
		    { "FAILURE_ADVANCED_REPORT_DESCRIPTION", "Detaillierte \u00dcbersicht der fehlgeschlagenen Startversuche." },
		    { "SUCCESS_ADVANCED_REPORT", "Erweiterter Erfolgsbericht" },
		    { "SUCCESS_ADVANCED_REPORT_DESCRIPTION", "Detaillierte \u00dcbersicht der erfolgreichen Startversuche." },
		    { "REPORTS_MENU_NAME", "NAL-Berichte" }, 
		    
		    // MSI Utils
		    { "ERROR_MSI_SERVICE", "Der MSI-Service ist zur Durchf\u00fchrung dieser Operation erforderlich. F\u00fchren Sie NALEXPLD.EXE aus, um diesen Service zu installieren." },
		    { "ERROR_MSI_DATABASE_OPEN", "Fehler: Datenbank konnte nicht ge\u00f6ffnet werden. MSI-Datei nicht gefunden." },
		    { "ERROR_MSI_DATABASE_EXPORT", "Fehler: Datenbank-Export nicht m\u00f6glich." },
		    { "ERROR_MSI_DATABASE_FINDPRIMARYKEY", "Fehler: Datenbank-Prim\u00e4rschl\u00fcssel nicht gefunden." },
		    { "ERROR_MSI_GET_PROPERTY", "Fehler: Eigenschaft nicht gefunden." },
		    { "ERROR_MSI_GET_FIELD", "Fehler: Feld konnte nicht eingeholt werden." },
		    { "ERROR_MSI_GET_PRODUCTLANGUAGE", "Fehler: Einholen der Produktsprache nicht m\u00f6glich." }
		};

}
