/*
 * Supplies the German strings, plus one font, that ResourceBundle returns when a German locale is
 * requested for this bundle family. The values cover button and tab captions, checkbox labels,
 * dialog titles, error and warning messages, and spin-box names and descriptions. Almost every
 * value is a String, but DIALOG_FONT holds a java.awt.Font. ResourceBundle.getBundle picks this
 * class by its _de suffix and calls getContents once to fill its lookup table, and later getString
 * or getObject calls read from that table. Keys not found here fall back to the parent bundle in
 * the chain.
 */
package com.novell.zenworks.desktop.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Holds no per-instance state, so every loaded instance serves the same static rows. Loading the
 * class runs the static initializer below, which also constructs a java.awt.Font object, so
 * choosing this bundle brings that class in even when only text keys are read.
 */
public class RemoteManagementPolicyResourceBundle_de extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when it first needs a key and copies the rows into a map, so
	 * the array is read once per loaded bundle rather than on every lookup. A row with a null key
	 * or null value makes that step throw NullPointerException. If two rows share a key, the later
	 * row replaces the earlier one without any warning.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy. A caller that writes into it changes
		// what any later call to getContents sees, so change entries here in the source instead.
		return contents;
	}
  
	/**
	 * Rows are {key, value} pairs matched by exact string, so keys with spaces or mixed case, such
	 * as "Remote Wakeup" or "ErrorTitle", must be requested exactly that way. Values are returned
	 * as written: "\n" splits a message into lines and each '&' stays in the text. For example,
	 * getString("OK") yields "OK", while getString("DIALOG_FONT") throws ClassCastException
	 * because that value is a bold 12-point Font, so read it with getObject and cast it. Row order
	 * has no effect on lookup, and the trailing comma after the last row is legal Java.
	 */
	private static final Object[][] contents =
	{
		{"ADD", "Hinzufügen"},
		{"DELETE", "Löschen"},
    
		// Error Messages
		{"ERROR", "Fehler"},
		{"WARNING", "Achtung"},
		{"INFORMATION", "Informationen"},

		{"CANCEL", "Abbrechen"},
		{"CLOSE", "Schließen"},
		{"HELP", "Hilfe"},
		{"OK", "OK"},
		
		{"REMOTE_MANAGEMENT", "Fernverwaltung"},
		{"REMOTE_MANAGEMENT_PAGE_TAB", "Fernverwaltung"},
		{"REMOTE_MANAGEMENT_PAGE_MENU", "Fernverwaltung"},
		{"REMOTE_MANAGEMENT_PAGE_NAME", "Fernverwaltung"},
		{"REMOTE_MANAGEMENT_PAGE_DESCRIPTION", "Fernverwaltungsseite für die Fernsteuerungsrichtlinien"},
   
		{"RC_SETTING_TITLE", "Diese Einstellungen für Fernverwaltungsaktionen verwenden:"},
		{"RC_SETTING_IGNORE_POLICY", "&Diese Einstellungen verwenden und Fernverwaltungsrichtlinie ignorieren"},
		{"RC_SETTING_IGNORE_USER_POLICY", "Diese Einstellungen verwenden und &Benutzer-Fernsteuerungs-Richtlinie ignorieren"},		
		    
		{"RC_SETTING_GENERAL_TAB_TITLE", "Allgemein"},
		{"ENABLE_CHAT", "&Chat aktivieren"}, 
		{"ENABLE_DIAGNOSTICS", "D&iagnose aktivieren"},
		{"ENABLE_AUDIT", "&Revision aktivieren"},
		{"ENABLE_PASSWORD_BASED_RM", "&Passwortbasierte Fernverwaltung aktivieren"},
		{"ENABLE_LOGIN_EVENT", "Si&tzung bei Anmeldung des Arbeitsstationsbenutzers beenden, der Abfrage der Berechtigung verlangt"},
		
		{"ENABLE_CHAT_NA_WIN31", "Chat nicht für Windows 3.1-Clients verfügbar"},
		{"ENABLE_DIAGNOSTICS_NA_WIN31", "Diagnose nicht verfügbar für Windows 3.1-Clients"},
		{"ENABLE_AUDIT_NA_WIN31", "Revision nicht verfügbar für Windows 3.1- Clients"},
		{"ENABLE_PASSWORD_RM_NA_WIN31", "Passwortbasierte Fernverwaltung nicht verfügbar für Windows 3.1-Clients"},
		{"ENABLE_LOGIN_EVENT_NA_WIN31", "Anmeldeereignisfunktion nicht verfügbar für Windows 3.1-Clients"},
		
		{"ENABLE_DISPLAY_RC_ICON", "Sy&mbol des Fernverwaltungsagenten für Benutzer anzeigen"},

		{"DEFAULT_PROTOCOL_FOR_RC_RV",  "Standardprotokoll &für Fernsteuerung und Fernansicht"},
		{"PROTOCOL_IPX", "IPX"},
		{"PROTOCOL_IP", "IP"},

		//RC Startup Group
		{"STARTUP_LABEL",	"Zeitübe&rschreitung beim Starten der Fernsteuerung/-ansicht durch den Konsolenbenutzer"},
		{"MINUTES_STRING", "Minuten"},

		
		//RC Control Tab
		{"RC_SETTING_CONTROL_TAB_TITLE", "Steuerung"},
		{"ENABLE_REMOTE_CONTROL", "Ferns&teuerung aktivieren"},
				
		//RC Permission Group
		{"PROMPT_USER_FOR_RC_PERMISSION","Be&rechtigung zur Fernsteuerung vom Benutzer anfordern"},
		{"GIVE_USER_AUDIBLE_SIGNAL","&Benutzer durch akustisches Signal auf Fernverwaltung hinweisen"},
		{"EVERY_STRING", "a&lle"},
        {"SECONDS_STRING", "Sekunden"},    
		{"GIVE_USER_VISIBLE_SIGNAL","Benut&zer durch optisches Signal auf Fernverwaltung hinweisen"},
		{"DISPLAY_NAME_OF_INITIATOR", "Anzeige des Initiator-&Namens alle"},

		//RC Security Group
		{"LOCK_KB_MOUSE","Sp&erren der Tastatur und der Maus des Benutzers zulassen"},
		{"HOST_BLANK","A&ustastung des Benutzerbildschirms zulassen"},
	
		
		//RV View Tab
		{"RC_SETTING_VIEW_TAB_TITLE",  "Anzeigen"},
		{"ENABLE_REMOTE_VIEW",  "Fer&nansicht aktivieren"},
		
		//RV Permission Group
		{"PROMPT_USER_FOR_RV_PERMISSION",  "Berechtigung &zur Fernansicht vom Benutzer anfordern"},
		{"GIVE_USER_AUDIBLE_SIGNAL_RV",  "Benutzer durch akustisches Signal auf Fernansicht &hinweisen"},
		{"GIVE_USER_VISIBLE_SIGNAL_RV",  "B&enutzer durch optisches Signal auf Fernansicht hinweisen"},
		
		
		//FileTransfer Tab
		{"RC_SETTING_FILE_TRANSFER_TAB_TITLE",  "Dateiübertragung"},
		{"ENABLE_FILE_TRANSFER",  "&Dateiübertragung aktivieren"},
		
		//FT Permission Group
		{"PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION",  "B&erechtigung zur Dateiübertragung vom Benutzer anfordern"},
		
		//RemoteExecute Tab
		{"RC_SETTING_REMOTE_EXECUTE_TAB_TITLE",  "Fernausführung"},
		{"ENABLE_REMOTE_EXECUTE",  "Fe&rnausführung aktivieren"},
		
		//RE Permission Group
		{"PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION",  "B&erechtigung zur Fernausführung vom Benutzer anfordern"},
		 
	   
		//NAT Tab
		{"RC_SETTING_NAT_TAB_TITLE",  "NAT"},
		{"ENABLE_NAT",  "&NAT-Verbindungen akzeptieren"},
		{"PROMPT_USER_FOR_NAT_PERMISSION",  "&Berechtigung des Benutzers zum Akzeptieren von NAT-Verbindungen abfragen"},
	   	   
		//Action bar
		{"RC_SETTING_CONTROL_BUTTON",  "Fe&rnsteuerung"},
		{"RC_SETTING_VIEW_BUTTON",  "&Fernansicht"},
		{"RC_SETTING_CHAT_BUTTON",  "&Chat"},
		{"RC_SETTING_FTP_BUTTON",  "&Dateiübertragung"},
		{"RC_SETTING_DIAGNOSTICS_BUTTON",  "&Diagnose"},
		{"RC_SETTING_REMOTE_EXECUTE_BUTTON",  "F&ernausführung"},
		{"RC_SETTING_REMOTE_WAKEUP_BUTTON",  "Fern&reaktivierung"},
		{"RC_SETTING_AUDIT_BUTTON",  "Fernre&vision"},
		{"RC_SETTING_PING_BUTTON",  "&Ping an Fernverwaltungsagenten senden"},
		{"REM_OP_BUTTON",  "&Fernvorgänge"},
		{"POLICY_WIZARD_BUTTON",  "&Richtlinienassistent..."},
			   	
		
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Einige Daten dieser Seite sind evtl. ungültig."},

		// user side bar
		{"INVALID_ENTRY_ERROR", "Ungültiger Eintrag. Die Daten sind eventuell unvollständig."},
		{"CAN_ONLY_ADD_SELF", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt zur Liste hinzufügen?"},
		{"SELF_EXISTS", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts.\nIhr Benutzerobjekt ist bereits in der Liste."},
		{"ADD_FAILED", "Unerwarteter Fehler.\nEinige Einträge wurden evtl. nicht hinzugefügt."},
		{"SOME_NOT_ADDED", "Einige Einträge wurden evtl. nicht zur Liste hinzugefügt."},
		{"DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert."},
		{"CAN_ONLY_DELETE_SELF", "Sie verfügen nur über Rechte zum Löschen Ihres eigenen Benutzerobjekts."},

		// Profile side bar
		{"PROFILE_NOT_ADDED", "Profil nicht hinzugefügt."},
		{"INVALID_PROFILE", "Ungültiges Profilobjekt.\nGültiges Profilobjekt eingeben."},
		{"INVALID_DATE_OR_TIME", "Ungültige Datums- oder Uhrzeiteingabe"},

	
		// container panel
		{"OPERATION_VETOED", "Ein anderes Snapin hat diese Operation verweigert.\nManche Beziehungen wurden nicht ordnungsgemäß erstellt."},
		{"RELATIONS_NOT_CORRECT", "Einzelne Beziehungen zwischen den hinzugefügten oder gelöschten Objekten und diesem Objekt\nwurden evtl. nicht ordnungsgemäß eingerichtet und müssen manuell ausgeführt werden." },   
		
		{"IO_EXCEPTION_ERROR",  "E/A-Ausnahmefehler"},
	 
		{"DIALOG_FONT",  new Font("Dialogfeld", Font.BOLD, 12)},
		


		//Customize Dialog
		{"AUDIBLE_SIGNAL_NAME", "Drehfeld für das Intervall des akustischen Signals"},	
		{"AUDIBLE_SIGNAL_DESCRIPTION", "Mithilfe des Drehfelds kann das Intervall für das akustische Signal (in Sekunden) verlängert bzw. verkürzt werden"},
		{"VISIBLE_SIGNAL_NAME", "Drehfeld für das Intervall des optischen Signals"},	
		{"VISIBLE_SIGNAL_DESCRIPTION", "Mithilfe des Drehfelds kann das Intervall für das optische Signal (in Sekunden) verlängert bzw. verkürzt werden"},
		{"TIMEOUT_NAME", "Zeitüberschreitungsdrehfeld"},	
		{"TIMEOUT_DESCRIPTION", "Über das Drehfeld kann die Zeitüberschreitung minutenweise erhöht oder verringert werden"},
		
		{"RemoteControl",  "Fernsteuerung"},
		{"RemoteView",  "Fernansicht"},
		{"Remote Wakeup",  "Fernreaktivierung"},
		{"ErrorTitle",  "Fernverwaltung"},
		{"Execute Program",  	"Fernausführungsabfrage"},

   	    {"NOTCP_RC", "Sie verfügen nicht über die Fernsteuerungsberechtigung\noder die Zielarbeitsstation wurde nicht mit TCP/IP konfiguriert.\nFernsteuerung kann nicht gestartet werden."},
		{"NOTCP_RV", "Sie verfügen nicht über die Fernansichtsberechtigung\noder die Zielarbeitsstation wurde nicht mit TCP/IP konfiguriert.\nFernansicht kann nicht gestartet werden."},
		{"NOTCP_FTP", "Sie verfügen nicht über die Berechtigung zur Dateiübertragung\noder die Zielarbeitsstation wurde nicht mit TCP/IP konfiguriert.\nDateiübertragung kann nicht gestartet werden"},
   	    {"NOTCP_DIAG", "Sie verfügen nicht über die Diagnoseberechtigung\noder die Zielarbeitsstation wurde nicht mit TCP/IP konfiguriert.\nDiagnose kann nicht gestartet werden."},
		{"NOTCP_RE", "Sie verfügen nicht über die Berechtigung zur Fernausführung\noder die Zielarbeitsstation wurde nicht mit TCP/IP konfiguriert.\nFernausführung kann nicht gestartet werden"},
   		{"NOUDP_WOL", "Sie verfügen nicht über die Berechtigung zur Reaktivierung\noder die Zielarbeitsstation wurde nicht mit UDP/IP konfiguriert.\nReaktivierung des Computers nicht möglich"},
   		{"NO_WOL_RIGHTS", "Der Benutzer verfügt nicht über die erforderlichen Rechte, um den Computer per Fernzugriff zu reaktivieren"},	
   		{"ERROR_WRITE_NDS", "Fehler beim Schreiben von Informationen in eDirectory.\nStellen Sie sicher, dass der Benutzer über die erforderlichen Rechte verfügt, um den Computer per Fernzugriff zu reaktivieren"},
		{"ERROR_READ_NDS", "Fehler beim Lesen von Informationen vom Arbeitsstationsobjekt.\nStellen Sie sicher, dass die Arbeitsstation bei der Absuche erfasst wurde, und dass der Konsolenbenutzer über die Berechtigung verfügt, den Computer zu reaktivieren"},	
   		{"Invalid_IP_Subnet", "IP-Adresse und im WS-Objekt gespeicherte Teilnetzmaske sind ungültig"},
		{"RCRVConsoleError",  "Fernsteuerung oder Fernansicht des lokalen Computers nicht möglich"},
		{"RCNotLaunched",  "Fernsteuerung kann nicht gestartet werden"},
		{"RVNotLaunched",  "Fernansicht kann nicht gestartet werden"},
		{"FTPNotLaunched",  "Dateiübertragung kann nicht gestartet werden"},
		{"RENotLaunched",  "Fernausführung kann nicht gestartet werden"},
		{"DiagnosticsNotLaunched",  "Diagnose kann nicht gestartet werden"},
		{"RemoteWakeUpNotLaunched",  "Reaktivierung des Ferncomputers nicht möglich"},
	  
};

}
