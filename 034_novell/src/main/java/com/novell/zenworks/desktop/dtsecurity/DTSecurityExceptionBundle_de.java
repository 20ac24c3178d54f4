/*
 * Supplies German texts for the status and error keys of the remote management security steps:
 * objects that cannot be found or read, failed agent contact, refused permission and interrupted
 * work, plus progress texts shown while a connection is set up. Callers obtain them through
 * ResourceBundle.getBundle with a German locale and read a key with getString. ListResourceBundle
 * loads the array from getContents once and answers later lookups from its own map.
 */
package com.novell.zenworks.desktop.dtsecurity;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so only getContents has to be written; key lookup, caching and
 * fallback to a parent bundle come from the library.
 */
public class DTSecurityExceptionBundle_de extends ListResourceBundle
{
	/**
	 * getBundle creates the bundle by reflection and needs this public no-argument constructor.
	 */
	public DTSecurityExceptionBundle_de() {}
	
	/**
	 * Returns the static array itself rather than a copy.
	 */
	public Object[][] getContents()
	{
		return exceptionMsg;
	}
	
	/**
	 * Each row is a key and its German text; the keys ending in _STATE hold progress texts that
	 * end in an ellipsis, most others report failures, and in the longer messages \n splits the
	 * failure from the check it advises. WS_PING_FAILED and VERIFY_FAILED carry the same text but
	 * remain separate keys. Package access lets classes in this package read the array without
	 * going through the bundle.
	 */
	static final Object[][] exceptionMsg = 
	{
		{ "WS_NOT_FOUND" , "Arbeitsstationsobjekt nicht gefunden" },
		{ "SERVER_NOT_FOUND", "Serverobjekt nicht gefunden" },
		{ "WS_ADDRESS_READ_FAILED", "Adresse von Arbeitsstationsobjekt kann nicht gelesen werden.\n Überprüfen Sie, ob der Konsolenbenutzer Fernverwaltungsrechte auf der Zielarbeitsstation besitzt." },
		{ "MAC_ADDRESS_READ_FAILED", "Mac-Adresse kann von Arbeitsstationsobjekt nicht gelesen werden.\nPrüfen Sie, ob die Arbeitsstation abgesucht wurde und der Console-Benutzer über Fernverwaltungsrechte verfügt." },
		{ "SUBNET_ADDRESS_READ_FAILED", "Teilnetzmaske kann von Arbeitsstationsobjekt nicht gelesen werden.\nPrüfen Sie, ob die Arbeitsstation abgesucht wurde und der Console-Benutzer über Fernverwaltungsrechte verfügt." },
		{ "IP_ADDRESS_READ_FAILED", "Lesen der IP-Adresse aus dem Arbeitsstationsobjekt nicht möglich.\nÜberprüfen Sie, ob die Arbeitsstation von der Absuche erfasst wurde." },
		{ "SERVER_ADDRESS_READ_FAILED", "Adresse von Serverobjekt kann nicht gelesen werden.\n Überprüfen Sie, ob der Konsolenbenutzer Rechte für den angegebenen Server besitzt." },
		{ "SERVER_DNS_READ_FAILED", "IP-Adresse des Servers kann nicht gelesen werden. \nÜberprüfen Sie, ob der richtige DNS-Eintrag eingegeben wurde." },
		{ "WS_PING_FAILED", "Verbindung zum Fernverwaltungsagenten nicht möglich" }, 
		{ "WHOAMI_FAILED", "Ermitteln des aktuell angemeldeten Benutzers nicht möglich" }, 
		{ "TREENAME_NULL", "Baumname nicht angegeben" }, 
		{ "WS_OS_FAILED", "Ermitteln des Betriebssystems auf der Arbeitsstation nicht möglich" },
		{ "COMPLETE_AUTHENTICATE", "Bitte rufen Sie die Beglaubigungsmethode auf, um Informationen vom Benutzeragenten zu erhalten." },
		{ "UNABLE_EXEC_PROGRAM", "Fehler beim Starten des Servers auf der Zielarbeitsstation" },
		{ "NULL_ADDRESS", "Adresse nicht angegeben" },
		{ "NULL_SECURITY_OBJECT", "Null-Sicherheitsobjekt" },
		{ "VERIFY_FAILED", "Verbindung zum Fernverwaltungsagenten nicht möglich" },
		{ "WRITE_NDS_FAILED", "Fehler beim Schreiben der Beglaubigungsdaten" },
		{ "PERMISSION_DENIED", "Benutzer besitzt keine Fernverwaltungsrechte für die Arbeitsstation" },
		{ "TERMINATE_SESSION_FAILED", "Fehler beim Beenden der Sitzung" },
		{ "STOP_FAILED", "Stoppen der Kommunikation nicht möglich" },
		{ "INTERRUPTED_EXCEPTION", "Fehler - Sicherheits-Thread wurde unterbrochen" },
		{ "VERIFY_STATE", "Verbindung zum Fernverwaltungsagenten wird aufgebaut..." },
		{ "SECURITY_STATE", "Konsolenbenutzer wird beglaubigt..." },
		{ "PERMISSION_STATE", "Berechtigung wird vom Benutzer angefordert..." },
		{ "LAUNCH_SERVER_STATE", "Server auf Zielarbeitsstation wird gestartet..." },
		{ "READING_ADDRESS_STATE", "Netzwerkadresse der Zielarbeitsstation wird von NDS gelesen..." },
		{ "GETTING_CONSOLEDN_STATE", "DN der Konsole wird gesucht..." },
		{ "AGENT_OLD_VERSION", "Aktion wird vom Fernverwaltungsagenten nicht unterstützt.\nAktualisieren Sie den auf der Arbeitsstation installierten Fernverwaltungsagenten auf die Version ZENworks 2.0 oder höher."}
	};
}
