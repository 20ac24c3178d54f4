package com.novell.zenworks.desktop.dtsecurity;

import java.util.ListResourceBundle;

/**
 * The Exception Bundle for all the messages to be included in
 * MessageDialogs, related to Desktop Management Security
 *
 *
 */
public class DTSecurityExceptionBundle_de extends ListResourceBundle 
{

	/**
	 * ListResourceBundle calls this the first time a key is needed and builds its own lookup table
	 * from the pairs. Changes made to the array elements after that are not picked up by the
	 * loaded bundle.
	 */
	public Object[][] getContents()
	{
		// Hands out the static array itself, not a copy, so every loaded instance shares it.
		return exceptionMsg;
	}
	
	/**
	 * Each row is a {key, message} pair, keyed the same as the es and fr bundles. If a key is left
	 * out, getString falls back to a less specific bundle of the same base name, and throws
	 * MissingResourceException if none has it. A null key or value makes loading throw
	 * NullPointerException. Some messages hold a \n between the failure and the check the user
	 * should make. WS_PING_FAILED and VERIFY_FAILED share one text under distinct keys, so callers
	 * can still tell them apart.
	 */
	static final Object[][] exceptionMsg =
			{
				
		/* Error messages for Exceptions
		 * WS_NOT_FOUND is used if the WS Obj. is not found in NDS.
		 */
		
		{ "WS_NOT_FOUND", "Arbeitsstationsobjekt nicht gefunden"},
		
		/* Error messages for Exceptions
		 * SERVER_NOT_FOUND is used if the Server Obj. is not found in NDS.
		 */
		
		{ "SERVER_NOT_FOUND", "Serverobjekt nicht gefunden"},
		
		/* Error Messages while verifying workstation.
		 * Get IP Address, Mac Address, Subnet Address.
		 */
		
		{ "WS_ADDRESS_READ_FAILED", "Adresse von Arbeitsstationsobjekt kann nicht gelesen werden.\n Überprüfen Sie, ob der Konsolenbenutzer Fernverwaltungsrechte auf der Zielarbeitsstation besitzt."},
		
		{ "MAC_ADDRESS_READ_FAILED", "Mac-Adresse kann von Arbeitsstationsobjekt nicht gelesen werden.\nPrüfen Sie, ob die Arbeitsstation abgesucht wurde und der Console-Benutzer über Fernverwaltungsrechte verfügt."},
		
		{ "SUBNET_ADDRESS_READ_FAILED", "Teilnetzmaske kann von Arbeitsstationsobjekt nicht gelesen werden.\nPrüfen Sie, ob die Arbeitsstation abgesucht wurde und der Console-Benutzer über Fernverwaltungsrechte verfügt."},
		
		{ "IP_ADDRESS_READ_FAILED", "Lesen der IP-Adresse aus dem Arbeitsstationsobjekt nicht möglich.\nÜberprüfen Sie, ob die Arbeitsstation von der Absuche erfasst wurde."},
		
		{ "SERVER_ADDRESS_READ_FAILED", "Adresse von Serverobjekt kann nicht gelesen werden.\n Überprüfen Sie, ob der Konsolenbenutzer Rechte für den angegebenen Server besitzt."},
		
		{ "SERVER_DNS_READ_FAILED", "IP-Adresse des Servers kann nicht gelesen werden. \nÜberprüfen Sie, ob der richtige DNS-Eintrag eingegeben wurde."},
		
		/* Miscellaneous error messages */
		
		{ "WS_PING_FAILED", "Verbindung zum Fernverwaltungsagenten nicht möglich"},
		
		{ "WHOAMI_FAILED", "Ermitteln des aktuell angemeldeten Benutzers nicht möglich"},
		
		{ "TREENAME_NULL", "Baumname nicht angegeben"},
		
		{ "WS_OS_FAILED", "Ermitteln des Betriebssystems auf der Arbeitsstation nicht möglich"},
		
		{ "COMPLETE_AUTHENTICATE", "Bitte rufen Sie die Beglaubigungsmethode auf, um Informationen vom Benutzeragenten zu erhalten."},
		
		{ "UNABLE_EXEC_PROGRAM", "Fehler beim Starten des Servers auf der Zielarbeitsstation"},
		
		{ "NULL_ADDRESS", "Adresse nicht angegeben"},
		
		{ "NULL_SECURITY_OBJECT", "Null-Sicherheitsobjekt"},
		
		{ "VERIFY_FAILED", "Verbindung zum Fernverwaltungsagenten nicht möglich"},
		
		{ "WRITE_NDS_FAILED", "Fehler beim Schreiben der Beglaubigungsdaten "},
		
		{ "PERMISSION_DENIED", "Benutzer besitzt keine Fernverwaltungsrechte für die Arbeitsstation"},
		
		/* Error Messages while initiating communication and authenticating the administrator. */
		
		{ "TERMINATE_SESSION_FAILED", "Fehler beim Beenden der Sitzung"},
		
		{ "STOP_FAILED", "Stoppen der Kommunikation nicht möglich"},
		
		{ "INTERRUPTED_EXCEPTION", "Fehler - Sicherheits-Thread wurde unterbrochen"},
		
		/* Various States while establishing communication from the Admin console to
		 * the workstation.
		 */
		
		{ "VERIFY_STATE", "Verbindung zum Fernverwaltungsagenten wird aufgebaut..."},
		
		{ "SECURITY_STATE", "Konsolenbenutzer wird beglaubigt..."},
		
		{ "PERMISSION_STATE", "Berechtigung wird vom Benutzer angefordert..."},
		
		{ "LAUNCH_SERVER_STATE", "Server auf Zielarbeitsstation wird gestartet..."},
		
		{ "READING_ADDRESS_STATE", "Netzwerkadresse der Zielarbeitsstation wird von NDS gelesen..."},
		
		{ "GETTING_CONSOLEDN_STATE", "DN der Konsole wird gesucht..."},
		
		/* An error message when the Remote Management Agent on the Workstation being managed 
		 * or part of communication is not ZENworks 2.0 or above. */
		
		{ "AGENT_OLD_VERSION", "Aktion wird vom Fernverwaltungsagenten nicht unterstützt.\nAktualisieren Sie den auf der Arbeitsstation installierten Fernverwaltungsagenten auf die Version ZENworks 2.0 oder höher."}
		
			};

}
