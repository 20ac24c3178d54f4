package com.novell.zenworks.desktop.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * German entries for the remote management policy page, chosen by ResourceBundle for a "de" locale
 * through the class-name suffix. All values are Strings except DIALOG_FONT, which is a
 * java.awt.Font. Fetch that key with getObject and cast it, because getString on it throws
 * ClassCastException. Keys must be spelled exactly as in the other language bundles, or lookups
 * for this locale fall through to the parent bundle. The four REMOTE_MANAGEMENT_PAGE keys hold the
 * same text but stay separate keys, so each can change on its own.
 */
public class RemoteManagementPolicyResourceBundle_de extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when it first needs the key table. Each row needs a non-null
	 * String key and a non-null value, or building the table throws NullPointerException. With a
	 * repeated key, the later row overwrites the earlier one.
	 */
	public Object[][] getContents()
	{
		// The array is declared below this method. That works because static fields are set when
		// the class initializes, before any instance can call getContents. Class initialization
		// also constructs the Font object, so AWT font classes must be loadable wherever this
		// bundle is loaded. The comma after the last row is legal Java and adds no empty row.
		return contents;
	}

	//translatable strings

	private static final Object[][] contents = {
		{"ADD", "Hinzuf\u00FCgen"},
		{"DELETE", "L\u00F6schen"},
		{"ERROR", "Fehler"},
		{"WARNING", "Achtung"},
		{"INFORMATION", "Informationen"},
		{"CANCEL", "Abbrechen"},
		{"CLOSE", "Schlie\u00dFen"},
		{"HELP", "Hilfe"},
		{"OK", "OK"},
		
		{"REMOTE_MANAGEMENT", "Fernverwaltung"}, //Remote Management
		{"REMOTE_MANAGEMENT_PAGE_TAB", "Fernverwaltung"}, //Remote Management
		{"REMOTE_MANAGEMENT_PAGE_MENU", "Fernverwaltung"}, //Remote Management
		{"REMOTE_MANAGEMENT_PAGE_NAME", "Fernverwaltung"}, //Remote Management
		{"REMOTE_MANAGEMENT_PAGE_DESCRIPTION", "Fernverwaltungsseite f\u00FCr die Fernsteuerungsrichtlinien"}, //Remote Management Page for the remote control policies

		{"RC_SETTING_TITLE", "Diese Einstellungen f\u00FCr Fernverwaltungsvorg\u00E4nge verwenden:"},
		{"RC_SETTING_IGNORE_POLICY", "&Diese Einstellungen verwenden und Fernverwaltungsrichtlinie ignorieren"},
		{"RC_SETTING_IGNORE_USER_POLICY", "Diese Einstellungen verwenden und &Benutzer-Fernsteuerungs-Richtlinie ignorieren"},
		{"RC_SETTING_GENERAL_TAB_TITLE", "Allgemein"},
		{"ENABLE_CHAT", "&Chat aktivieren"}, //enable chat
		{"ENABLE_DIAGNOSTICS", "&Diagnose aktivieren"}, //Enable Diagnostics
		{"ENABLE_CHAT_NA_WIN31", "Chat nicht f\u00FCr Windows 3.1-Clients verf\u00FCgbar"}, // Chat not available for Windows 3.1 clients
		{"ENABLE_DIAGNOSTICS_NA_WIN31", "Diagnose nicht verf\u00FCgbar f\u00FCr Windows 3.1-Clients"}, //Diagnostics not available for Windows 3.1 clients
		{"ENABLE_DISPLAY_RC_ICON", "&Symbol des Fernverwaltungsagenten f\u00FCr Benutzer anzeigen"}, //Display remote management agent icon to users
		{"DEFAULT_PROTOCOL_FOR_RC_RV", "Standardprotokoll &f\u00FCr Fernsteuerung und Fernansicht:"}, //Default Protocol for remote control and remote view
		{"PROTOCOL_IPX", "IPX"}, //IPX
		{"PROTOCOL_IP", "IP"}, //IP
		{"STARTUP_LABEL", "Zeit\u00FCberschreitung von Fernsteuerung/Start-Ansicht beim Konsolenbenutzer"},
		{"MINUTES_STRING", "Minuten"},
		{"RC_SETTING_CONTROL_TAB_TITLE", "Steuerung"},
		{"ENABLE_REMOTE_CONTROL", "&Fernsteuerung aktivieren"},// enable remote control
		{"PROMPT_USER_FOR_RC_PERMISSION", "Be&rechtigung zur Fernsteuerung vom Benutzer anfordern"}, //Prompt user for remote control permission
		{"GIVE_USER_AUDIBLE_SIGNAL", "Benutzer mit akustischem Signal auf Fernverwaltung &hinweisen"}, //give user audible signal when remotely managed
		{"EVERY_STRING", "a&lle"}, //every xxx seconds
		{"SECONDS_STRING", "Sekunden"},
		{"GIVE_USER_VISIBLE_SIGNAL", "Benut&zer mit optischem Signal auf Fernverwaltung hinweisen"}, //give user visible signal when remotely managed
		{"DISPLAY_NAME_OF_INITIATOR", "Anzeige des Initiator-&Namens alle"}, //display name of the iniator every xxxx seconds
		{"LOCK_KB_MOUSE", "&Sperren der Tastatur und der Maus des Benutzers zulassen"}, //allow lock of user's keyboard and mouse
		{"HOST_BLANK", "A&ustastung des Benutzerbildschirms zulassen"}, //allow blanking out of user's screen
		{"RC_SETTING_VIEW_TAB_TITLE", "Anzeigen"},
		{"ENABLE_REMOTE_VIEW", "&Fernansicht aktivieren"}, //enable remote view
		{"PROMPT_USER_FOR_RV_PERMISSION", "Berechtigung &zur Fernansicht vom Benutzer anfordern"}, //Prompt user for remote view permission
		{"GIVE_USER_AUDIBLE_SIGNAL_RV", "Benutzer durch akustisches Signal auf Fernansicht &hinweisen"},
		{"GIVE_USER_VISIBLE_SIGNAL_RV", "B&enutzer durch optisches Signal auf Fernansicht hinweisen"}, // give user visual signal when remotely viewed
		

		{"RC_SETTING_FILE_TRANSFER_TAB_TITLE", "Datei\u00FCbertragung"},
		{"ENABLE_FILE_TRANSFER", "&Datei\u00FCbertragung aktivieren"}, //enable file transfer
		{"PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION", "B&erechtigung zur Datei\u00FCbertragung vom Benutzer anfordern"},//prompt user for file transfer permission
		{"RC_SETTING_REMOTE_EXECUTE_TAB_TITLE", "Entfernt ausf\u00FChren"},
		{"ENABLE_REMOTE_EXECUTE", "&Fernausf\u00FChrung aktivieren"}, //enable remote execute
		{"PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION", "B&erechtigung zur Fernausf\u00FChrung vom Benutzer anfordern"}, //prompt user for remote execute permission
		
		{"RC_SETTING_CONTROL_BUTTON", "Fe&rnsteuerung"}, //remote control
		{"RC_SETTING_VIEW_BUTTON", "&Fernansicht"}, //remote view
		{"RC_SETTING_CHAT_BUTTON", "&Chat"}, //chat
		{"RC_SETTING_FTP_BUTTON", "Da&tei\u00FCbertragung"}, //file transfer
		{"RC_SETTING_DIAGNOSTICS_BUTTON", "&Diagnose"}, //Diagnostics
		{"RC_SETTING_REMOTE_EXECUTE_BUTTON", "&Entfernt ausf\u00FChren"},
		{"RC_SETTING_WAKE_ON_LAN_BUTTON", "&Arbeitsstation entfernt reaktivieren"}, //Remote Wake up
		{"RC_SETTING_PING_BUTTON", "&Ping an Fernverwaltungsagenten senden"}, //Ping the remote agent
		{"REM_OP_BUTTON", "&Fernvorg\u00E4nge"},
		{"POLICY_WIZARD_BUTTON", "&Richtlinienassistent..."}, //Policy Wizard
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Einige Daten dieser Seite sind evtl. ung\u00FCltig."},
		{"INVALID_ENTRY_ERROR", "Ung\u00FCltiger Eintrag. Die Daten sind eventuell unvollst\u00E4ndig."},
		{"CAN_ONLY_ADD_SELF", "Sie verf\u00FCgen nur \u00FCber Rechte zum Hinzuf\u00FCgen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt zur Liste hinzuf\u00FCgen?"},
		{"SELF_EXISTS", "Sie verf\u00FCgen nur \u00FCber Rechte zum Hinzuf\u00FCgen Ihres eigenen Benutzerobjekts.\nIhr Benutzerobjekt ist bereits in der Liste."},
		{"ADD_FAILED", "Unerwarteter Fehler.\nEinige Eintr\u00E4ge wurden evtl. nicht hinzugef\u00FCgt."},
		{"SOME_NOT_ADDED", "Einige Eintr\u00E4ge wurden evtl. nicht zur Liste hinzugef\u00FCgt."},
		{"DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgem\u00E4\u00DF gespeichert."},
		{"CAN_ONLY_DELETE_SELF", "Sie verf\u00FCgen nur \u00FCber Rechte zum L\u00F6schen Ihres eigenen Benutzerobjekts."},
		{"PROFILE_NOT_ADDED", "Profil nicht hinzugef\u00FCgt."},
		{"INVALID_PROFILE", "Ung\u00FCltiges Profilobjekt.\nG\u00FCltiges Profilobjekt eingeben."},
		{"INVALID_DATE_OR_TIME", "Ung\u00FCltige Datums- oder Uhrzeiteingabe"},
		{"OPERATION_VETOED", "Ein anderes Snapin hat diese Operation verweigert.\nManche Beziehungen wurden nicht ordnungsgem\u00E4\u00DF erstellt."},
		{"RELATIONS_NOT_CORRECT", "Einzelne Beziehungen zwischen den hinzugef\u00FCgten oder gel\u00F6schten Objekten und diesem Objekt\nwurden evtl. nicht ordnungsgem\u00E4\u00DF eingerichtet und m\u00FCssen manuell ausgef\u00FChrt werden."},
		{"IO_EXCEPTION_ERROR", "E/A-Ausnahmefehler"},
		{"DIALOG_FONT",new Font("Dialogfeld", Font.BOLD, 12)},
	};
}
