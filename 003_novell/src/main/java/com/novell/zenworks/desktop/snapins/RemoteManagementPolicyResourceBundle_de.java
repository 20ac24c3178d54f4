/*
 * Supplies German user-interface text for remote management policy pages, as key/value pairs that
 * Java's resource bundle lookup serves when a German locale is requested. ResourceBundle.getBundle
 * picks this class by its "_de" name suffix and then calls getContents, and ListResourceBundle
 * turns the returned pairs into its key lookup the first time a key is requested. Callers fetch
 * labels, tab titles, button captions, accessibility names and error messages by key, plus one
 * Font object for dialogs. The class holds no mutable logic: everything it serves is the single
 * static array built when the class is initialised.
 */
package com.novell.zenworks.desktop.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; key lookup, caching and
 * fallback are inherited. A key that is not in the array is searched for in the parent bundle, if
 * the bundle loader has set one. If no bundle in the chain has it, getString and getObject throw
 * MissingResourceException rather than returning null. Keys are matched exactly and are
 * case-sensitive, so "Remote Wakeup", with its space, must be requested with that space, and
 * "RemoteControl" is a different key from "REMOTE_MANAGEMENT".
 */
public class RemoteManagementPolicyResourceBundle_de extends ListResourceBundle 
{   
	/**
	 * ListResourceBundle calls this when it builds its lookup table, not on every getString, so
	 * the array is read once per bundle instance. Each inner array must hold exactly a key at
	 * index 0 and a value at index 1. A null key or value makes that table build throw
	 * NullPointerException. If a key appeared twice, the later pair would replace the earlier one
	 * in the table.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a new one, so each call gives the
		// same object that the class initialiser built.
		return contents;
	}

	private static final Object[][] contents = {
    { "ADD", "Hinzufügen"},
    { "DELETE", "Löschen"},
    { "ERROR", "Fehler"},
    { "WARNING", "Achtung"},
    { "INFORMATION", "Informationen"},
    { "CANCEL", "Abbrechen"},
    { "CLOSE", "Schließen"},
    { "HELP", "Hilfe"},
    { "OK", "OK"},
    { "REMOTE_MANAGEMENT", "Fernverwaltung"},
    { "REMOTE_MANAGEMENT_PAGE_TAB", "Fernverwaltung"},
    { "REMOTE_MANAGEMENT_PAGE_MENU", "Fernverwaltung"},
    { "REMOTE_MANAGEMENT_PAGE_NAME", "Fernverwaltung"},
    { "REMOTE_MANAGEMENT_PAGE_DESCRIPTION", "Fernverwaltungsseite für die Fernsteuerungsrichtlinien"},
    { "RC_SETTING_TITLE", "Diese Einstellungen für Fernverwaltungsaktionen verwenden:"},
    { "RC_SETTING_IGNORE_POLICY", "&Diese Einstellungen verwenden und Fernverwaltungsrichtlinie ignorieren"},
    { "RC_SETTING_IGNORE_USER_POLICY", "Diese Einstellungen verwenden und &Benutzer-Fernsteuerungs-Richtlinie ignorieren"},
    { "RC_SETTING_GENERAL_TAB_TITLE", "Allgemein"},
    { "ENABLE_CHAT", "&Chat aktivieren"},
    { "ENABLE_DIAGNOSTICS", "&Diagnose aktivieren"},
    { "ENABLE_AUDIT", "&Revision aktivieren"},
    { "ENABLE_PASSWORD_BASED_RM", "&Passwortbasierte Fernverwaltung aktivieren"},
    { "ENABLE_SESSION_ENCRYPTION", "Sit&zungsverschlüsselung aktivieren"},
    { "ENABLE_AIC", "&Anfordern einer Fernsitzung durch Benutzer zulassen"},
    { "ENABLE_LOGIN_EVENT", "&Sitzung beenden, wenn für den neuen Benutzer die Berechtigung abgefragt werden muss"},
    { "ENABLE_NAT", "Verbindungen über NAT/Proxy hinweg &akzeptieren"},
    { "PROMPT_USER_FOR_NAT_PERMISSION", "Benutzer zur Bestätigung von Verbindungen über NAT/Proxy hinweg auf&fordern"},
    { "ENABLE_CHAT_NA_WIN31", "Chat nicht für Windows 3.1-Clients verfügbar"},
    { "ENABLE_DIAGNOSTICS_NA_WIN31", "Diagnose nicht verfügbar für Windows 3.1-Clients"},
    { "ENABLE_AUDIT_NA_WIN31", "Revision nicht verfügbar für Windows 3.1- Clients"},
    { "ENABLE_PASSWORD_RM_NA_WIN31", "Passwortbasierte Fernverwaltung nicht verfügbar für Windows 3.1-Clients"},
    { "ENABLE_SESSION_ENCRYPTION_NA_WIN31", "Die Sitzungsverschlüsselung ist für Windows 3.1-Clients nicht verfügbar."},
    { "ENABLE_AIC_NA_WIN31", "Sitzungsanforderung ist für Windows 3.1-Clients nicht verfügbar."},
    { "ENABLE_LOGIN_EVENT_NA_WIN31", "Anmeldeereignisfunktion nicht verfügbar für Windows 3.1-Clients"},
    { "ENABLE_DISPLAY_RC_ICON", "Sy&mbol des Fernverwaltungsagenten für Benutzer anzeigen"},
    { "DEFAULT_PROTOCOL_FOR_RC_RV", "Standardprotokoll &für Fernsteuerung und Fernansicht"},
    { "PROTOCOL_IPX", "IPX"},
    { "PROTOCOL_IP", "IP"},
    { "STARTUP_LABEL", "Zeitübe&rschreitung beim Starten der Fernsteuerung/-ansicht durch den Konsolenbenutzer"},
    { "MINUTES_STRING", "Minuten"},
    { "RC_SETTING_CONTROL_TAB_TITLE", "Steuerung"},
    { "ENABLE_REMOTE_CONTROL", "Ferns&teuerung aktivieren"},
    { "PROMPT_USER_FOR_RC_PERMISSION", "Be&rechtigung zur Fernsteuerung vom Benutzer anfordern"},
    { "GIVE_USER_AUDIBLE_SIGNAL", "&Benutzer durch akustisches Signal auf Fernverwaltung hinweisen"},
    { "EVERY_STRING", "a&lle"},
    { "SECONDS_STRING", "Sekunden"},
    { "GIVE_USER_VISIBLE_SIGNAL", "Benut&zer durch optisches Signal auf Fernverwaltung hinweisen"},
    { "DISPLAY_NAME_OF_INITIATOR", "Anzeige des Initiator-&Namens alle"},
    { "LOCK_KB_MOUSE", "Sp&erren der Tastatur und der Maus des Benutzers zulassen"},
    { "HOST_BLANK", "A&ustastung des Benutzerbildschirms zulassen"},
    { "RC_SETTING_VIEW_TAB_TITLE", "Anzeigen"},
    { "ENABLE_REMOTE_VIEW", "Fe&rnansicht aktivieren"},
    { "PROMPT_USER_FOR_RV_PERMISSION", "Berechtigung &zur Fernansicht vom Benutzer anfordern"},
    { "GIVE_USER_AUDIBLE_SIGNAL_RV", "&Benutzer durch akustisches Signal auf Fernansicht hinweisen"},
    { "GIVE_USER_VISIBLE_SIGNAL_RV", "B&enutzer durch optisches Signal auf Fernansicht hinweisen"},
    { "RC_SETTING_FILE_TRANSFER_TAB_TITLE", "Dateiübertragung"},
    { "ENABLE_FILE_TRANSFER", "&Dateiübertragung aktivieren"},
    { "PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION", "B&erechtigung zur Dateiübertragung vom Benutzer anfordern"},
    { "RC_SETTING_REMOTE_EXECUTE_TAB_TITLE", "Fernausführung"},
    { "ENABLE_REMOTE_EXECUTE", "Fe&rnausführung aktivieren"},
    { "PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION", "B&erechtigung zur Fernausführung vom Benutzer anfordern"},
    { "RC_SETTING_CONTROL_BUTTON", "Fern&steuerung"},
    { "RC_SETTING_VIEW_BUTTON", "Fernan&sicht"},
    { "RC_SETTING_CHAT_BUTTON", "&Chat"},
    { "RC_SETTING_FTP_BUTTON", "Da&teiübertragung"},
    { "RC_SETTING_DIAGNOSTICS_BUTTON", "&Diagnose"},
    { "RC_SETTING_REMOTE_EXECUTE_BUTTON", "&Fernausführung"},
    { "RC_SETTING_REMOTE_WAKEUP_BUTTON", "Fern&reaktivierung"},
    { "RC_SETTING_AUDIT_BUTTON", "Fernre&vision"},
    { "RC_SETTING_PING_BUTTON", "&Ping an Fernverwaltungsagenten senden"},
    { "REM_OP_BUTTON", "&Fernvorgänge"},
    { "POLICY_WIZARD_BUTTON", "&Richtlinienassistent..."},
    { "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Einige Daten dieser Seite sind evtl. ungültig."},
    { "INVALID_ENTRY_ERROR", "Ungültiger Eintrag. Die Daten sind eventuell unvollständig."},
    { "CAN_ONLY_ADD_SELF", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt zur Liste hinzufügen?"},
    { "SELF_EXISTS", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt ist bereits in der Liste."},
    { "ADD_FAILED", "Unerwarteter Fehler.\nEinige Einträge wurden evtl. nicht hinzugefügt."},
    { "SOME_NOT_ADDED", "Einige Einträge wurden evtl. nicht zur Liste hinzugefügt."},
    { "DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert."},
    { "CAN_ONLY_DELETE_SELF", "Sie verfügen nur über Rechte zum Löschen Ihres eigenen Benutzerobjekts."},
    { "PROFILE_NOT_ADDED", "Profil nicht hinzugefügt."},
    { "INVALID_PROFILE", "Ungültiges Profilobjekt.\nGültiges Profilobjekt eingeben."},
    { "INVALID_DATE_OR_TIME", "Ungültige Datums- oder Uhrzeiteingabe."},
    { "OPERATION_VETOED", "Ein anderes Snapin hat diese Operation verhindert.\nManche Beziehungen wurden nicht ordnungsgemäß erstellt."},
    { "RELATIONS_NOT_CORRECT", "Einzelne Beziehungen zwischen den hinzugefügten oder gelöschten Objekten und diesem Objekt\nwurden evtl. nicht ordnungsgemäß eingerichtet und müssen manuell ausgeführt werden."},
    { "IO_EXCEPTION_ERROR", "E/A-Ausnahmefehler"},
    { "DIALOG_FONT", new Font( "Dialogfeld", 1, 12 )},
    { "AUDIBLE_SIGNAL_NAME", "Drehfeld für das Intervall des akustischen Signals"},
    { "AUDIBLE_SIGNAL_DESCRIPTION", "Mithilfe des Drehfelds kann das Intervall für das akustische Signal (in Sekunden) verlängert bzw. verkürzt werden"},
    { "VISIBLE_SIGNAL_NAME", "Drehfeld für das Intervall des optischen Signals"},
    { "VISIBLE_SIGNAL_DESCRIPTION", "Mithilfe des Drehfelds kann das Intervall für das optische Signal (in Sekunden) verlängert bzw. verkürzt werden"},
    { "TIMEOUT_NAME", "Zeitüberschreitungsdrehfeld"},
    { "TIMEOUT_DESCRIPTION", "Über das Drehfeld kann die Zeitüberschreitung minutenweise erhöht oder verringert werden"},
    { "RemoteControl", "Fernsteuerung" },
    { "RemoteView", "Fernansicht" },
    { "Remote Wakeup", "Fernreaktivierung" },
    { "ErrorTitle", "Fernverwaltung" },
    { "Execute Program", "Fernausführungsabfrage" },
    { "NOTCP_RC", "Fernsteuerung kann nicht gestartet werden.\nStellen Sie sicher, dass Sie über die zur Fernsteuerung erforderlichen Rechte\nverfügen und dass die Arbeitsstation mit TCP/IP konfiguriert ist.\nTritt der Fehler weiterhin auf, wenden Sie sich an Novell Technical Services." },
    { "NOTCP_RV", "Fernansicht kann nicht gestartet werden.\nStellen Sie sicher, dass Sie über die zur Fernansicht erforderlichen Rechte\nverfügen und dass die Arbeitsstation mit TCP/IP konfiguriert ist.\nTritt der Fehler weiterhin auf, wenden Sie sich an Novell Technical Services." },
    { "NOTCP_FTP", "Dateiübertragung kann nicht gestartet werden.\nStellen Sie sicher, dass Sie über die zur Dateiübertragung erforderlichen\nRechte verfügen und dass die Arbeitsstation mit TCP/IP konfiguriert ist.\nTritt der Fehler weiterhin auf, wenden Sie sich an Novell Technical Services." },
    { "NOTCP_DIAG", "Diagnose kann nicht gestartet werden.\nStellen Sie sicher, dass Sie über die zur Diagnose erforderlichen Rechte\nverfügen und dass die Arbeitsstation mit TCP/IP konfiguriert ist.\nTritt der Fehler weiterhin auf, wenden Sie sich an Novell Technical Services." },
    { "NOTCP_RE", "Fernausführung kann nicht gestartet werden.\nStellen Sie sicher, dass Sie über die zur Fernausführung erforderlichen Rechte\nverfügen und dass die Arbeitsstation mit TCP/IP konfiguriert ist.\nTritt der Fehler weiterhin auf, wenden Sie sich an Novell Technical Services." },
    { "NOUDP_WOL", "Fernreaktivierung kann nicht gestartet werden.\nStellen Sie sicher, dass Sie über die zur Fernreaktivierung erforderlichen\nRechte verfügen und dass die Arbeitsstation mit TCP/IP konfiguriert ist.\nTritt der Fehler weiterhin auf, wenden Sie sich an Novell Technical Services." },
    { "NO_WOL_RIGHTS", "Sie verfügen nicht über die erforderlichen Rechte, um die Arbeitsstation per Fernzugriff zu reaktivieren." },
    { "ERROR_WRITE_NDS", "Es konnten keine Informationen auf das Arbeitsstationsobjekt \ngeschrieben werden. Stellen Sie sicher, dass Sie über die erforderlichen Rechte verfügen, um die Arbeitsstation per Fernzugriff zu reaktivieren." },
    { "ERROR_READ_NDS", "Es konnten keine Informationen von dem Arbeitsstationsobjekt abgerufen werden.\nStellen Sie sicher, dass die Arbeitsstation abgesucht wird und dass Sie über die erforderlichen Rechte verfügen, um die Arbeitsstation zu reaktivieren." },
    { "Invalid_IP_Subnet", "Die IP-Adresse und/oder die im Arbeitsstationsobjekt gespeicherte Teilnetzmaske sind ungültig.\nAktivierung per Fernzugriff nicht möglich. Tritt der Fehler weiterhin auf, wenden Sie sich an Novell Technical Services." },
    { "LocalOperationError", "1753: Eine Fernsitzung kann auf dem lokalen Computer nicht initialisiert werden." },
    { "RCNotLaunched", "1755: Fernsteuerung kann nicht gestartet werden. Rcconsole.exe ist nicht vorhanden.\nInstallieren Sie die ZENworks-Fernverwaltungs-Snapins neu." },
    { "RVNotLaunched", "1756: Fernansicht kann nicht gestartet werden. Rcconsole.exe ist nicht vorhanden.\nInstallieren Sie die ZENworks-Fernverwaltungs-Snapins neu." },
    { "FTPNotLaunched", "Dateiübertragung kann nicht gestartet werden" },
    { "RENotLaunched", "Fernausführung kann nicht gestartet werden" },
    { "DiagnosticsNotLaunched", "Diagnose kann nicht gestartet werden" },
    { "RemoteWakeUpNotLaunched", "Reaktivierung des Ferncomputers nicht möglich" }
  };

}
