/*
 * German labels and messages for remote control, remote view, file transfer, remote execution,
 * diagnostics and wake-up actions: the menu entries, the snapin name and description, a run
 * prompt, and the error texts. getContents returns the static table, ListResourceBundle answers
 * getString from it, and keys not listed fall to the parent bundle.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * The standard naming rule matches this class to base name LaunchApplicationsBundle for a German
 * locale, so keep the _de suffix.
 */
public class LaunchApplicationsBundle_de extends ListResourceBundle 
{
	/**
	 * ListResourceBundle builds its key lookup from this; each row must be a two-element array of
	 * a String key and a non-null value.
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * MenuItem and SubMenuItem values put an ampersand before one letter, and no two of them use
	 * the same letter, for example Fern&steuerung and Fern&ansicht. The \n escapes are line feeds
	 * inside one value: each NOTCP_ and NOUDP_ message holds two, so it reads as three lines
	 * wherever the text is shown line by line. The last row has no trailing comma, which Java
	 * accepts either way.
	 */
	static final Object[][] contents =
	{
	    	{"Key_String_MenuItem_RemoteControl", "Fern&steuerung"},
	    	{"Key_String_MenuItem_RemoteView", "Fern&ansicht"},
	    	{"Key_String_MenuItem_FTP", "Da&tei\u00fcbertragung"},
	    	{"Key_String_MenuItem_RemoteExecute", "F&ernausf\u00fchrung"},
	    	{"Key_String_MenuItem_Diagnostics", "&Diagnose"},
	    	{"Key_String_MenuItem_RemoteWakeUp", "Fern&reaktivierung"},
	    	{"Key_String_MenuItem_RemoteAudit", "Fernre&vision"},
	    	{"Key_String_SubMenuItem_RMWakeUpOneLevel", "&Nur ausgew\u00e4hlte Container"},
	    	{"Key_String_SubMenuItem_RMWakeUpAll", "Container &wiederholt durchsuchen"},
	    	{"Key_String_RemoteControl", "Fernsteuerung"},
	    	{"Key_String_RemoteView", "Fernansicht"},
	    	{"Key_String_LaunchApp_SnapinName", "Anwendungs-Snapin starten"},
	    	{"Key_String_LaunchApp_SnapinDescription", "Mithilfe dieses Snapins werden die Komponenten Fernsteuerung, Fernansicht, FTP, Fernausf\u00fchrung, Diagnose und Fernreaktivierung gestartet"},
	    	{"Key_String_RemoteExecutePrompt", "Programm ausf\u00fchren"},
	    	{"Key_String_NoWOLRights", "Der Benutzer verf\u00fcgt nicht \u00fcber die erforderlichen Rechte, um den Computer per Fernzugriff zu reaktivieren"},
	    	{"Key_String_WOLWriteNDSError", "Fehler beim Schreiben von Informationen in eDirectory.\nStellen Sie sicher, dass der Benutzer \u00fcber die erforderlichen Rechte verf\u00fcgt, um den Computer per Fernzugriff zu reaktivieren"},
	    	{"Key_String_WOLReadNDSError", "Fehler beim Lesen von Informationen vom Arbeitsstationsobjekt.\nStellen Sie sicher, dass die Arbeitsstation bei der Absuche erfasst wurde, und dass der Konsolenbenutzer \u00fcber die Berechtigung verf\u00fcgt, den Computer zu reaktivieren"},
	    	{"Key_String_Invalid_IP_Subnet", "IP-Adresse und im WS-Objekt gespeicherte Teilnetzmaske sind ung\u00fcltig"},
	    	{"Key_String_NOTCP_RC", "Sie verf\u00fcgen nicht \u00fcber die Fernsteuerungsberechtigung\noder die Zielarbeitsstation wurde nicht mit TCP/IP konfiguriert.\nFernsteuerung kann nicht gestartet werden."},
	    	{"Key_String_NOTCP_RV", "Sie verf\u00fcgen nicht \u00fcber die Fernansichtsberechtigung\noder die Zielarbeitsstation wurde nicht mit TCP/IP konfiguriert.\nFernansicht kann nicht gestartet werden."},
	    	{"Key_String_NOTCP_FTP", "Sie verf\u00fcgen nicht \u00fcber die Berechtigung zur Datei\u00fcbertragung\noder die Zielarbeitsstation wurde nicht mit TCP/IP konfiguriert.\nDatei\u00fcbertragung kann nicht gestartet werden"},
	    	{"Key_String_NOTCP_DIAG", "Sie verf\u00fcgen nicht \u00fcber die Diagnoseberechtigung\noder die Zielarbeitsstation wurde nicht mit TCP/IP konfiguriert.\nDiagnose kann nicht gestartet werden."},
	    	{"Key_String_NOTCP_RE", "Sie verf\u00fcgen nicht \u00fcber die Berechtigung zur Fernausf\u00fchrung\noder die Zielarbeitsstation wurde nicht mit TCP/IP konfiguriert.\nFernausf\u00fchrung kann nicht gestartet werden"},
	    	{"Key_String_NOUDP_WOL", "Sie verf\u00fcgen nicht \u00fcber die Berechtigung zur Reaktivierung\noder die Zielarbeitsstation wurde nicht mit UDP/IP konfiguriert.\nReaktivierung des Computers nicht m\u00f6glich"},
	    	{"Key_String_GatheringInformation", "Informationen \u00fcber die Arbeitsstationen werden erfasst..."},
	    	{"Key_String_ErrorTitle", "Fernverwaltung"},
	    	{"Key_String_RCRVConsoleError", "Fernsteuerung oder Fernansicht des lokalen Computers nicht m\u00f6glich"},
	    	{"Key_String_RCNotLaunched", "Fernsteuerung kann nicht gestartet werden"},
	    	{"Key_String_RVNotLaunched", "Fernansicht kann nicht gestartet werden"},
	    	{"Key_String_FTPNotLaunched", "Datei\u00fcbertragung kann nicht gestartet werden"},
	    	{"Key_String_RENotLaunched", "Fernausf\u00fchrung kann nicht gestartet werden"},
	    	{"Key_String_DiagnosticsNotLaunched", "Diagnose kann nicht gestartet werden"},
	    	{"Key_String_RemoteWakeUpNotLaunched", "Fernreaktivierung kann nicht gestartet werden"},
	    	{"Key_String_OperationNotSupported", "Vorgang nicht unterst\u00fctzt."},
	    	{"Key_String_NoWorkstationFound", "Keine Arbeitsstationen vorhanden"}
	};
}
