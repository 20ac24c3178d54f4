/*
 * Holds the German strings for the base name DesktopResourceBundle as key/value rows handed to
 * ListResourceBundle through getContents. Most values are patterns whose {0} and {1} placeholders
 * java.text.MessageFormat fills by argument index, not by position in the text. For example,
 * formatting ERROR_EDIR_AUTHENTICATION_FAILED with the arguments WS1 and Chat gives "Keine
 * Berechtigung für die Chat-Aktion auf WS1.", with argument 1 appearing first.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for German locales through the _de suffix on the
 * base name.
 */
public class DesktopResourceBundle_de extends ListResourceBundle

{

	// Override
	public Object[][] getContents()

	{
		// Returns this instance's own table. ListResourceBundle copies the rows into its lookup
		// map on the first lookup, so later changes to the array are not seen by lookups.
		return contents;
	}

	/**
	 * This is an instance field rather than a static one, so every new instance of the class
	 * allocates its own rows. Keys such as OPEARATION_NOT_SUPPORTED must be looked up spelled
	 * exactly as written here, or the lookup misses.
	 */
	Object[][] contents = {

	{ "INVALID_DB_TYPE", "Der angegebene Datentyp \"{0}\" ist ung\u00FCltig.\nWeitere Informationen dazu finden Sie in der Dokumentation zu Fehlermeldungen." },
			{ "INVALID_DB_USER", "Der Datenbank-Benutzername wurde in {0} nicht angegeben.\nWeitere Informationen dazu finden Sie in der Dokumentation zu Fehlermeldungen." },
			{ "INVALID_DB_PASSWORD", "Das Datenbankpasswort wurde in {0} nicht angegeben.\nWeitere Informationen dazu finden Sie in der Dokumentation zu Fehlermeldungen." },
			{ "INVALID_DB_IPADDRESS", "Die IP-Adresse der Datenbank wurde in {0} nicht angegeben.\nWeitere Informationen dazu finden Sie in der Dokumentation zu Fehlermeldungen." },
			{ "INVALID_DB_PORT", "Die Datenbankport-Nummer wurde in {0} nicht angegeben.\nWeitere Informationen dazu finden Sie in der Dokumentation zu Fehlermeldungen." },
			{ "INVALID_PRODUCT_SCOPE", "Der Produktumfang wurde in {0} nicht angegeben.\nWeitere Informationen dazu finden Sie in der Dokumentation zu Fehlermeldungen." },
			{ "INVALID_RM_PASSWORD", "Das Passwort des Fernverwaltungsagenten wurde in {0} nicht angegeben.\nWeitere Informationen dazu finden Sie in der Dokumentation zu Fehlermeldungen." },
			{ "INVALID_RM_IPADDRESS", "Die IP-Adresse des Fernverwaltungsagenten wurde in {0} nicht angegeben.\nWeitere Informationen dazu finden Sie in der Dokumentation zu Fehlermeldungen." },
			{ "INVALID_RM_AUTHENTICATIONMODE", "Der Authentifizierungsmodus des Fernverwaltungsagenten wurde in {0} nicht angegeben.\nWeitere Informationen dazu finden Sie in der Dokumentation zu Fehlermeldungen." },
			{ "INVALID_RM_PROTOCOL", "Das Protokoll des Fernverwaltungsagenten wurde in {0} nicht angegeben.\nWeitere Informationen dazu finden Sie in der Dokumentation zu Fehlermeldungen." },
			{ "ERROR_EDIR_WS_IPADDRESS", "Die IP-Adresse von {0} kann nicht von Novell eDirectory abgerufen werden.\nWeitere Informationen dazu finden Sie in der Dokumentation zu Fehlermeldungen." },
			{ "ERROR_RM_VERSION", "{0}: Es kann keine Verbindung zur verwalteten Arbeitsstation hergestellt werden.\nVergewissern Sie sich, dass der Fernverwaltungsagent auf der verwalteten Arbeitsstation in Betrieb ist." },
			{ "ERROR_EDIR_AUTHENTICATION_FAILED", "Keine Berechtigung f\u00FCr die {1}-Aktion auf {0}." },

			{ "DB_VERSION", "{0}: Die Datenbankversion kann nicht abgerufen werden. Vergewissern Sie sich, dass die Datenbank in Betrieb ist." },

			{ "CAPTION", "Desktop Management" },
			{ "FTP_CAPTION", "Datei\u00FCbertragung" },
			{ "DIAGNOSTICS_CAPTION", "Diagnose" },
			{ "EXECUTE_CAPTION", "Fernausf\u00FChrung" },
			{ "CHAT", "Chat" },

			{ "OPEARATION_NOT_SUPPORTED", "Die angegebene Aktion, \"{0}\", wird nicht unterst\u00FCtzt." },

			{ "INVALID_OPERATIONCODE", "Die angegebene Aktion, \"{0}\", ist nicht g\u00FCltig." },
			{ "ERROR_REMOTE", "{0}: Die Fernsteuerung oder Fernansicht kann nicht gestartet werden." },
			{ "REMOTE_WAKEUP", "Die Fernreaktivierungsfunktion wird f\u00FCr den passwortbasierten Authentifizierungsmodus nicht unterst\u00FCtzt." },

	};
}
