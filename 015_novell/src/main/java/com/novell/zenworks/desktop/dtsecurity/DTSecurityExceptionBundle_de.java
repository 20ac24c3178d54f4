/*
 * Supplies the German wording for the desktop security error and progress messages as a list
 * resource bundle. ResourceBundle.getBundle picks this class by its _de suffix when the requested
 * locale's language is German, for example de or de_AT. It then calls getContents to build its
 * lookup table. Callers fetch a text with getString and a key such as WS_PING_FAILED. Keys ending
 * in _STATE hold progress texts that end in an ellipsis, and the other keys describe a failure.
 */
package com.novell.zenworks.desktop.dtsecurity;

import java.util.ListResourceBundle;

/**
 * This class contains the resources that need to be localized.
 */
public class DTSecurityExceptionBundle_de extends ListResourceBundle
{
	/**
	 * Gives ListResourceBundle its table of pairs. In each inner array the key sits at index 0 and
	 * the German text at index 1, and the bundle turns these pairs into its lookup table the first
	 * time a key is asked for.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself, so every call yields the same table. A key missing here
		// is looked up in the parent bundle that getBundle attaches. getString throws
		// MissingResourceException when no bundle in that chain holds the key. Texts with an
		// embedded \n show as two lines wherever the display honours line breaks.
		return exceptionMsg;
	}

	/**
	 * The data
	 */
	static final Object[][] exceptionMsg =
	{
		{"WS_NOT_FOUND", "Arbeitsstationsobjekt nicht gefunden"},
		{"SERVER_NOT_FOUND", "Serverobjekt nicht gefunden"},
		{"WS_ADDRESS_READ_FAILED", "Adresse von Arbeitsstationsobjekt kann nicht gelesen werden.\n \u00dcberpr\u00fcfen Sie, ob der Konsolenbenutzer Fernverwaltungsrechte auf der Zielarbeitsstation besitzt."},
		{"MAC_ADDRESS_READ_FAILED", "Mac-Adresse kann von Arbeitsstationsobjekt nicht gelesen werden.\nPr\u00fcfen Sie, ob die Arbeitsstation abgesucht wurde und der Console-Benutzer \u00fcber Fernverwaltungsrechte verf\u00fcgt."},
		{"SUBNET_ADDRESS_READ_FAILED", "Teilnetzmaske kann von Arbeitsstationsobjekt nicht gelesen werden.\nPr\u00fcfen Sie, ob die Arbeitsstation abgesucht wurde und der Console-Benutzer \u00fcber Fernverwaltungsrechte verf\u00fcgt."},
		{"IP_ADDRESS_READ_FAILED", "IP-Adresse kann von Arbeitsstationsobjekt nicht gelesen werden.\nPr\u00fcfen Sie, ob die Arbeitsstation abgesucht wurde und der Console-Benutzer \u00fcber Fernverwaltungsrechte verf\u00fcgt."},
		{"SERVER_ADDRESS_READ_FAILED", "Adresse von Serverobjekt kann nicht gelesen werden.\n \u00dcberpr\u00fcfen Sie, ob der Konsolenbenutzer Rechte f\u00fcr den angegebenen Server besitzt."},
		{"SERVER_DNS_READ_FAILED", "IP-Adresse des Servers kann nicht gelesen werden. \n\u00dcberpr\u00fcfen Sie, ob der richtige DNS-Eintrag eingegeben wurde."},
		{"WS_PING_FAILED", "Verbindung zum Fernverwaltungsagenten nicht m\u00f6glich"},
		{"WHOAMI_FAILED", "Ermitteln des aktuell angemeldeten Benutzers nicht m\u00f6glich"},
		{"TREENAME_NULL", "Baumname nicht angegeben"},
		{"WS_OS_FAILED", "Ermitteln des Betriebssystems auf der Arbeitsstation nicht m\u00f6glich"},
		{"COMPLETE_AUTHENTICATE", "Bitte rufen Sie die Beglaubigungsmethode auf, um Informationen vom Benutzeragenten zu erhalten."},
		{"UNABLE_EXEC_PROGRAM", "Fehler beim Starten des Servers auf der Zielarbeitsstation"},
		{"NULL_ADDRESS", "Adresse nicht angegeben"},
		{"NULL_SECURITY_OBJECT", "Null-Sicherheitsobjekt"},
		{"VERIFY_FAILED", "Verbindung zum Fernverwaltungsagenten nicht m\u00f6glich"},
        {"WRITE_NDS_FAILED", "Fehler beim Schreiben der Beglaubigungsdaten"},
		{"PERMISSION_DENIED", "Benutzer besitzt keine Fernverwaltungsrechte f\u00fcr die Arbeitsstation"},
        {"TERMINATE_SESSION_FAILED", "Fehler beim Beenden der Sitzung"},
		{"STOP_FAILED", "Stoppen der Kommunikation nicht m\u00f6glich"},
        {"INTERRUPTED_EXCEPTION", "Fehler - Sicherheits-Thread wurde unterbrochen"},
        {"VERIFY_STATE", "Verbindung zum Fernverwaltungsagenten wird aufgebaut..."},
        {"SECURITY_STATE", "Konsolenbenutzer wird beglaubigt..."},
        {"PERMISSION_STATE", "Berechtigung wird vom Benutzer angefordert..."},
		{"LAUNCH_SERVER_STATE", "Server auf Zielarbeitsstation wird gestartet..."},
		{"READING_ADDRESS_STATE", "Netzwerkadresse der Zielarbeitsstation wird von NDS gelesen..."},
		{"GETTING_CONSOLEDN_STATE", "DN der Konsole wird gesucht..."},
		{"AGENT_OLD_VERSION", "Operation not supported by Remote management agent. "
		+ "\nPlease update Remote management agent on workstation to ZENworks 2.0 Remote management agent or later"}
	};
}
