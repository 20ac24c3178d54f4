/*
 * Supplies German text for remote-management menus and messages as a ListResourceBundle, whose
 * lookup is built from the pairs getContents returns. The table holds menu and submenu labels with
 * & markers and the same feature names without markers. It also holds a snap-in name and
 * description, a prompt, and error and status messages. Multi-line messages carry their line
 * breaks as \n inside the string.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Every key starts with Key_String_, and a getString lookup must use the full key. A key found
 * neither here nor in any parent bundle raises MissingResourceException.
 */
public class LaunchApplicationsBundle_de extends ListResourceBundle
{
	/**
	 * Returns the static contents table itself on every call; ListResourceBundle calls it to build
	 * its own key map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * The seven MenuItem labels mark s, a, t, F, D, r and v, and the two SubMenuItem labels mark N
	 * and w, so no letter repeats within either group. Key_String_RemoteControl and
	 * Key_String_RemoteView repeat the first two labels without the &. The six NOTCP and NOUDP
	 * messages share one four-line pattern split by \n. Those lines are broken by hand, so
	 * reworded text needs its breaks placed again. Some messages begin with a number and a colon,
	 * and these are part of the text itself.
	 */
	final static Object[][] contents =
	{
		{"Key_String_MenuItem_RemoteControl",		"Fern&steuerung"},
		{"Key_String_MenuItem_RemoteView",			"Fern&ansicht"},
		{"Key_String_MenuItem_FTP",					"Da&teiübertragung"},
		{"Key_String_MenuItem_RemoteExecute",		"&Fernausführung"},
		{"Key_String_MenuItem_Diagnostics",			"&Diagnose"},
		{"Key_String_MenuItem_RemoteWakeUp",		"Fern&reaktivierung"},
		{"Key_String_MenuItem_RemoteAudit",			"Fernre&vision"},
		{"Key_String_SubMenuItem_RMWakeUpOneLevel", "&Nur ausgewählte Container"},
		{"Key_String_SubMenuItem_RMWakeUpAll",		"Container &wiederholt durchsuchen"},
		{"Key_String_RemoteControl",				"Fernsteuerung"},
		{"Key_String_RemoteView",					"Fernansicht"},
		{"Key_String_LaunchApp_SnapinName",			"Anwendungs-Snapin starten"},
		{"Key_String_LaunchApp_SnapinDescription",	"Mithilfe dieses Snapins werden die Komponenten Fernsteuerung, Fernansicht, FTP, Fernausführung, Diagnose und Fernreaktivierung gestartet"},
		{"Key_String_RemoteExecutePrompt",			"Programm ausführen"},
		{"Key_String_NoWOLRights",					"Sie verfügen nicht über die erforderlichen Rechte, um die Arbeitsstation per Fernzugriff zu reaktivieren."},
		{"Key_String_WOLWriteNDSError",				"Es konnten keine Informationen auf das Arbeitsstationsobjekt \ngeschrieben werden. Stellen Sie sicher, dass Sie über die erforderlichen Rechte verfügen, um die Arbeitsstation per Fernzugriff zu reaktivieren."},
		{"Key_String_WOLReadNDSError",				"Es konnten keine Informationen von dem Arbeitsstationsobjekt abgerufen werden.\nStellen Sie sicher, dass die Arbeitsstation abgesucht wird und dass Sie über die erforderlichen Rechte verfügen, um die Arbeitsstation zu reaktivieren."},
		{"Key_String_Invalid_IP_Subnet",			"Die IP-Adresse und/oder die im Arbeitsstationsobjekt gespeicherte Teilnetzmaske sind ungültig.\nAktivierung per Fernzugriff nicht möglich. Tritt der Fehler weiterhin auf, wenden Sie sich an Novell Technical Services."},
		{"Key_String_NOTCP_RC",						"Fernsteuerung kann nicht gestartet werden.\nStellen Sie sicher, dass Sie über die zur Fernsteuerung erforderlichen Rechte\nverfügen und dass die Arbeitsstation mit TCP/IP konfiguriert ist.\nTritt der Fehler weiterhin auf, wenden Sie sich an Novell Technical Services."},
		{"Key_String_NOTCP_RV",						"Fernansicht kann nicht gestartet werden.\nStellen Sie sicher, dass Sie über die zur Fernansicht erforderlichen Rechte\nverfügen und dass die Arbeitsstation mit TCP/IP konfiguriert ist.\nTritt der Fehler weiterhin auf, wenden Sie sich an Novell Technical Services."},
		{"Key_String_NOTCP_FTP",					"Dateiübertragung kann nicht gestartet werden.\nStellen Sie sicher, dass Sie über die zur Dateiübertragung erforderlichen\nRechte verfügen und dass die Arbeitsstation mit TCP/IP konfiguriert ist.\nTritt der Fehler weiterhin auf, wenden Sie sich an Novell Technical Services."},
		{"Key_String_NOTCP_DIAG",					"Diagnose kann nicht gestartet werden.\nStellen Sie sicher, dass Sie über die zur Diagnose erforderlichen Rechte\nverfügen und dass die Arbeitsstation mit TCP/IP konfiguriert ist.\nTritt der Fehler weiterhin auf, wenden Sie sich an Novell Technical Services."},
		{"Key_String_NOTCP_RE",						"Fernausführung kann nicht gestartet werden.\nStellen Sie sicher, dass Sie über die zur Fernausführung erforderlichen Rechte\nverfügen und dass die Arbeitsstation mit TCP/IP konfiguriert ist.\nTritt der Fehler weiterhin auf, wenden Sie sich an Novell Technical Services."},
		{"Key_String_NOUDP_WOL",					"Fernreaktivierung kann nicht gestartet werden.\nStellen Sie sicher, dass Sie über die zur Fernreaktivierung erforderlichen\nRechte verfügen und dass die Arbeitsstation mit TCP/IP konfiguriert ist.\nTritt der Fehler weiterhin auf, wenden Sie sich an Novell Technical Services."},
		{"Key_String_GatheringInformation",			"Informationen über die Arbeitsstationen werden erfasst..."},
		{"Key_String_ErrorTitle",					"Fernverwaltung"},
		{"Key_String_LocalOperationError",			"1753: Eine Fernsitzung kann auf dem lokalen Computer nicht initialisiert werden."},
		{"Key_String_RCNotLaunched",				"1755: Fernsteuerung kann nicht gestartet werden. Rcconsole.exe ist nicht vorhanden.\nInstallieren Sie die ZENworks-Fernverwaltungs-Snapins neu."},
		{"Key_String_RVNotLaunched",				"1756: Fernansicht kann nicht gestartet werden. Rcconsole.exe ist nicht vorhanden.\nInstallieren Sie die ZENworks-Fernverwaltungs-Snapins neu."},
		{"Key_String_FTPNotLaunched",				"Dateiübertragung kann nicht gestartet werden"},
		{"Key_String_RENotLaunched",				"Fernausführung kann nicht gestartet werden"},
		{"Key_String_DiagnosticsNotLaunched",		"Diagnose kann nicht gestartet werden"},
		{"Key_String_RemoteWakeUpNotLaunched",		"Fernreaktivierung kann nicht gestartet werden."},
		{"Key_String_OperationNotSupported",		"Vorgang nicht unterstützt"},
		{"Key_String_NoWorkstationFound",			"Im ausgewählten Container können keine Arbeitsstationen ermittelt werden."},
	};
}
