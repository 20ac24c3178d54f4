/*
 * Supplies German text for the service object snapins as a ListResourceBundle, using the same keys
 * in the same order as ServiceResourceBundle. getContents returns one table of pairs. Under a
 * German locale, ResourceBundle lookups find values here first and fall back to the base bundle
 * for any key this table lacks, so a key added only to the base class still resolves, in English.
 */
package com.novell.application.zfh.admin.snapins.service;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The _de suffix is what ties this class to German locales in ResourceBundle's candidate-name
 * search, so renaming it or its base name stops the lookup from finding it; a locale such as de_CH
 * that has no class of its own also resolves here.
 */
public class ServiceResourceBundle_de extends ListResourceBundle 
{
	/**
	 * Only the values are translated; a key spelled differently from the base table would miss and
	 * fall back to English. Since {0} names an argument by number, not by place,
	 * STATUS_PROXY_DELETE_SUCCESS_FORMAT can lead with the count: for 3 it reads "<3> Computer
	 * wurden ordnungsgemäß gelöscht". HOST_NAME_DISPLAY_FORMAT is kept verbatim. Every label that
	 * has an '&' in the base table has exactly one here too, placed on a letter of the German
	 * word, as in "Lös&chen" for DELETE_BUTTON. The German comments inside the table are ordinary
	 * source comments and are not part of the data.
	 */
	private static final Object[][] contents = 
	{
		// Titel für Eigenschaftsregister
		{ "GENERAL_TAB_NAME", "Allgemein" },
		{ "EVENTS_TAB_NAME", "Ereignisse" },
		{ "PROXY_TAB_NAME", "Proxies" },
		{ "ACCESS_POINT_TAB_NAME", "Zugriffspunkte" },
		{ "DESKTOP_SYNC_TAB_NAME", "Desktop Sync-Computer" },
		{ "USER_CONTAINERS_TAB_NAME", "Benutzerbeglaubigung" },
		
		// Zeichenketten für Register Allgemein
		{ "HOST_NAME_LABEL", "Hostname:" },
		{ "HOST_NAME_DISPLAY_FORMAT", "{0}  [ {1} ]" },
		{ "SERVICE_VERSION_LABEL", "Service-Version:" },
		{ "DB_LOCATION_LABEL", "DB-Standort:" },
		{ "REMOTE_PATH_LABEL", "&Fernzugriffspfad:" },
		{ "SCAN_INTERVAL_TITLE", "Verzeichnissuchintervall" },
		{ "GROUP_UPDATE_TITLE", "Gruppenaktualisierungsintervall" },
		{ "LAST_SCAN_TIME_LABEL", "Letzte Verzeichnissuche:" },
		{ "SCAN_NOW_BUTTON", "&Jetzt suchen" },
		{ "SCAN_INTERVAL_LABEL", "Such&intervall:" },
		{ "GROUP_UPDATE_LABEL", "&Gruppenaktualisierungsintervall:" },
		{ "REFRESH_BUTTON", "&Aktualisieren" },
		{ "DETAILS_BUTTON", "&Eigenschaften" },
		{ "VIEW_BUTTON", "A&nzeigen" },
		{ "DELETE_BUTTON", "Lös&chen" },
		{ "UPDATE_GROUPS_BUTTON", "&Gruppen aktualisieren" },
		{ "PURGE_OPTIONS_BUTTON", "&Tilgen..." },
		{ "DELETE_PROXY_CONFIRM_TITLE", "Computer löschen" },
		{ "DELETE_PROXY_CONFIRM_MSG", "Sind Sie sicher, dass diese Computer gelöscht werden sollen?" },
		{ "COLUMN_MACHINE_NAME", "Computername" },
		{ "COLUMN_PRODUCT_VERSION", "Produktversion" },
		{ "COLUMN_IP_ADDRESS", "IP-Adresse" },
		{ "COLUMN_LAST_CONNECT", "Letzte Verbindung" },
		{ "USER_MGMT_ENABLE_LABEL", "&Benutzerbeglaubigung auf Handhelds aktivieren" },
		{ "USER_CONTAINERS_LIST_CAPTION", "Zur Beglaubigung der Handheld-Benutzerberechtigung diese Container durchsuchen" },
		
		// Strings used in the status box on the General tab
		{ "STATUS_START_APP_SCAN", "Anwendungssuche wird angefordert..." },
		{ "STATUS_START_POL_SCAN", "Richtliniensuche wird angefordert..." },
		{ "STATUS_START_MAINT_SCAN", "Wartungssuche wird angefordert..." },
		{ "STATUS_REQUEST_COMPLETE", "Suche angefordert" },
		{ "STATUS_DELETING_PROXIES", "Computereinträge werden gelöscht... " },
		{ "STATUS_PROXY_DELETE_SUCCESS_FORMAT", "<{0}> Computer wurden ordnungsgemäß gelöscht" },
		{ "STATUS_PROXY_DELETE_ERROR_FORMAT", "Fehler beim Löschen der Computer: <{0}> Computer gelöscht" },
		{ "STATUS_START_GROUP_UPDATE", "Gruppenaktualisierung wird angefordert..." },
		{ "STATUS_GROUP_UPDATE_REQUESTED", "Gruppenaktualisierung angefordert" },
		{ "STATUS_GROUP_UPDATE_FAILED", "Fehler bei Gruppenaktualisierung" },
		{ "STATUS_PROXY_ASSIGNMENT_REQUESTED", "Computerzuweisung angefordert" },
		{ "STATUS_START_DEVICE_LOCK", "Gerätesperrung wird angefordert..." },
		{ "STATUS_START_DEVICE_UNLOCK", "Geräteentsperrung wird angefordert..." },
		{ "STATUS_DEVICE_LOCK_REQUESTED", "Gerätesperrung/-entsperrung angefordert" },
		{ "STATUS_DEVICE_LOCK_PENDING", "Befehl zum Sperren/Entsperren ausgegeben." },
		
		// Zeichenketten beim Überprüfen/Abfragen nach Pfaddateien für Fernzugriff
		{ "SELECT_REMOTE_PATH_PROMPT", "Wählen Sie den Fernzugriffspfad für den Zugriff auf diesen Computer aus:" },
		{ "VALIDATION_ERROR_TITLE_STRING", "Pfadüberprüfungsfehler" },
		{ "NO_REMOTE_PATH", "Es wurde kein Fernzugriffspfad angegeben. Geben Sie einen Fernzugriffspfad an." },
		{ "INVALID_REMOTE_PATH", "Der Fernzugriffspfad ist ungültig. Der Fernzugriffspfad muss " +
		                         "ein gültiger Netzwerkpfad zu dem Computer sein, auf dem " +
		                         "der Service ausgeführt wird." },
		
		// Zeichenketten im Dialogfeld für Tilgungsoptionen
		{ "EVENT_PURGE_OPTIONS_TITLE", "Ereignistilgungsoptionen" },
		{ "EVENT_PURGE_OPTIONS_LABEL", "Geben Sie an, wie lange (in Tagen) Ereignisse aufbewahrt\n" +
		                               "werden sollen, bevor der Service sie tilgt:" },
		{ "RADIO_PURGE_NONE", "Ereignisse nicht tilgen" },
		{ "RADIO_PURGE_BY_DAY", "Ereignisse tilgen nach:" },
		{ "RADIO_PURGE_BY_DAY_SUFFIX", "Tagen" },
		
		// Menüpunkte der Menü-Snapins
		{ "SCANNOW_MENU_SNAPIN_LABEL", "&Jetzt suchen" },
		{ "SCANNOW_MENU_SNAPIN_NAME", "Jetzt suchen" },
		{ "SCANNOW_MENU_SNAPIN_DESCRIPTION", "Erzwingt die sofortige erneute Suche nach Änderungen" },
		{ "UPDATE_GROUPS_MENU_SNAPIN_LABEL", "&Gruppen aktualisieren" },
		{ "UPDATE_GROUPS_MENU_SNAPIN_NAME", "Gruppen aktualisieren" },
		{ "UPDATE_GROUPS_MENU_SNAPIN_DESCRIPTION", "Erzwingt die sofortige Aktualisierung aller abfragebasierten Gruppen" },
		{ "INV_MENU_SNAPIN_LABEL", "&Inventar" },
		{ "INV_MENU_SNAPIN_NAME", "Inventar" },
		{ "INV_MENU_SNAPIN_DESCRIPTION", "Inventaranzeige starten" },

		{ "DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12) }
	};
	
	/**
	 * Returns the shared static array itself rather than a copy, just as the base bundle does, so
	 * callers reading the pairs see the same table every time.
	 */
	public Object[][] getContents() 
	{
		return contents;    
	}
}
