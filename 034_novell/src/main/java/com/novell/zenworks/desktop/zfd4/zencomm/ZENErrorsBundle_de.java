/*
 * Maps error keys to the German messages a remote management console shows when work with a
 * workstation agent fails. The messages cover connection and socket faults, missing native
 * libraries, unavailable operations, password and authentication failures, eDirectory lookups and
 * permission problems. Most values begin with a numbered tag such as "Fehler 1898". Several
 * contain an embedded \n that splits the message onto a second line wherever the text is shown
 * with line breaks. ResourceBundle.getBundle picks this class for a German locale by its _de
 * suffix.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ListResourceBundle;

/**
 * Lookups go through the inherited getString and getObject. If a requested key is supplied by
 * neither this table nor a parent bundle, MissingResourceException is raised. Any new error key
 * meant to appear in German therefore needs a row here or higher in the chain.
 */
public class ZENErrorsBundle_de extends ListResourceBundle 
{
		/**
	 	* Returns contents i.e. key-value pairs	 	
	 	*/
		public Object[][] getContents() 
		{
		// Returns the static table unchanged. ListResourceBundle builds its key map from it once,
		// on the first lookup, and keeps using that map, so later requests do not call this method
		// again.
		return contents;
		}
		
		/**
		 * Keys are matched exactly and case-sensitively, and different keys may share text.
		 * NO_ZEN_ERROR and NO_SECURITY_ERROR both read "Kein Fehler". Six keys (numbers 1891,
		 * 1803, 1804, 1453, 1454 and 1500) read "Interner Fehler" with only the number differing.
		 * ERR_NDS_VERIFY_ADDRESSINFO and ERR_NDS_VERIFY_PORTINFO differ only in 1461 versus 1463.
		 * ERR_NO_PERMISSION_GRANT has no number tag. A row with a null key or value makes loading
		 * throw NullPointerException, and a repeated key would let the later row win. The comma
		 * after the last row is legal Java and adds no element.
		 */
		static final Object[][] contents = {	                
			{"Key_String_NO_ZEN_ERROR", "Kein Fehler"},	                 
			{"Key_String_NO_SECURITY_ERROR", "Kein Fehler"},	                 
			{"Key_String_INTERNAL_ERROR", "Fehler 1891: Interner Fehler."},	                 
			{"Key_String_INSUFFICIENT_MEMORY", "Fehler 1892: Nicht genug Arbeitsspeicher. Geben Sie Speicher frei und versuchen Sie es erneut."},	                 
			{"Key_String_ADDRESS_RESOLUTION_ERROR", "Fehler 1897: Adresse der Arbeitsstation konnte nicht gelöst werden. Adresse überprüfen und erneut versuchen."},	                 
			{"Key_String_STREAM_SOCKET_ERROR", "Fehler 1898: Beim Verbindungsaufbau zum Agenten ist ein Fehler aufgetreten."},	                 
			{"Key_String_SOCKET_ERROR", "Fehler 1899: Verbindung getrennt."},	                 
			{"Key_String_ESTABLISH_CONNECTION_ERROR", "Fehler 1900: Fehler beim Zugriff auf den Fernverwaltungsagenten.\nÜberprüfen Sie, ob der Agent auf der verwalteten Arbeitsstation ausgeführt wird und mit dieser Konsole kompatibel ist."},	                 
			{"Key_String_UNSATISFIED_LINK_ERROR", "Fehler 1881: Im Pfad wurde keine Ressorcen-DLL gefunden."},	                 
			{"Key_String_UNSATISFIED_LINK_ZENCUTIL_ERROR", "Fehler 1882: Die Ressourcen-Datei ZENCUtil.DLL wurde im Pfad nicht gefunden."},	                 
			{"Key_String_UNSATISFIED_LINK_NDSACCESS_ERROR", "Fehler 1883: Die Ressourcen-Datei ndsaccess.dll wurde im Pfad nicht gefunden."},	                 
			{"Key_String_AUTHENTICATION_MODE_UNAVAILABLE_ERROR", "Fehler 1801: Dieser Beglaubigungsmodus ist derzeit auf dem Zielcomputer nicht verfügbar."},	                 
			{"Key_String_RM_OPERATION_UNAVAILABLE_ERROR", "Fehler 1802: Dieser Vorgang ist derzeit auf dem Zielcomputer nicht verfügbar."},	                 
			{"Key_String_INVALID_AUTHENTICATION_TYPE_ERROR", "Fehler 1803: Interner Fehler."},	                 
			{"Key_String_UNICODE_CONVERSION_ERROR", "Fehler 1804: Interner Fehler." },	                 
			{"Key_String_RM_OPERATION_BUSY", "Fehler 1805: Dieser Vorgang wird derzeit auf dem Zielcomputer ausgeführt und ist nicht verfügbar."},	                 
			{"Key_String_INCOMPATIBLE_AGENT_ERROR", "Fehler 1806: Dieser Vorgang wird vom Agenten auf dem Zielcomputer nicht unterstützt."},	                 
			{"Key_String_ERR_PASSWORD_NOT_SET", "Fehler 1451: Dieser Vorgang wurde aufgrund eines fehlenden Passworts auf dem Zielcomputer verweigert."},	                 
			{"Key_String_ERR_PASSWORD_SALT_VALUE_NOT_SET", "Fehler 1452: Das Passwort auf dem Zielcomputer wurde beschädigt. Richten Sie ein neues Passwort ein und versuchen Sie es erneut."},	                 
			{"Key_String_SESSION_INITIATION_PACKET_ERROR", "Fehler 1453: Interner Fehler."},	                 
			{"Key_String_MATCH_PASSWORD_PACKET_ERROR", "Fehler 1454: Interner Fehler."},	                 
			{"Key_String_PASSWORD_MISMATCH", "Fehler 1455: Das eingegebene Passwort ist ungültig. Vergewissern Sie sich, dass Sie das richtige Passwort eingegeben haben, und versuchen Sie es erneut."},	                 
			{"Key_String_ERR_NDS_SERVER_UNREACHABLE", "Fehler 1456: Der Agent konnte die Informationen vom eDirectory-Server nicht lesen.\nÜberprüfen Sie, ob das Arbeitsstationsobjekt gültig und der Middle Tier-Server in Betrieb ist."},	                 
			{"Key_String_WS_UNREGISTERED_ERROR", "Fehler 1457: Die Zielarbeitsstation ist nicht registriert."},	                 
			{"Key_String_NOT_WS_OBJECT", "Fehler 1458: Der Agent konnte das Arbeitsstationsobjekt anhand des DN in eDirectory nicht finden."},	                 
			{"Key_String_NOT_NDS_OBJECT", "Fehler 1459: Der Agent konnte das Objekt anhand des DN im eDirectory nicht finden."},	                 
			{"Key_String_ERR_NO_PERMISSION_GRANT", "Benutzer hat keine Berechtigung zum Starten des Vorgangs erteilt."},	                 
			{"Key_String_ERR_NDS_VERIFY_ADDRESSINFO", "Fehler 1461: Der Agent konnte die Adressinformationen nicht überprüfen. Beim Arbeiten mit NAT muss die Option für NAT-Verbindungen in den Eigenschaftsseiten aktiviert sein."},	                 
			{"Key_String_ERR_NDS_VERIFY_DNINFO", "Fehler 1462: Der Agent konnte die im eDirectory eingetragenen DN-Informationen nicht überprüfen."},	                 
			{"Key_String_ERR_NDS_VERIFY_PORTINFO", "Fehler 1463: Der Agent konnte die Adressinformationen nicht überprüfen. Beim Arbeiten mit NAT muss die Option für NAT-Verbindungen in den Eigenschaftsseiten aktiviert sein."},	                 
			{"Key_String_WRITE_PERMISSION_DENIED", "Fehler 1476: Der Fernoperator verfügt nicht über die zur Durchführung dieser Aktion erforderlichen Rechte."},	                 
			{"Key_String_NDS_WRITE_FAILED", "Fehler 1477: Fehler beim Schreiben der Informationen in eDirectory. Überprüfen Sie, ob der Fernoperator die Berechtigung hat, diese Aktion auszuführen."},	                 
			{"Key_String_NO_SERVER_ADDRESS_ERROR", "Fehler 1478: Fehler beim Lesen der IP-Adresse des eDirectory-Servers.\nÜberprüfen Sie, ob der Server über eine gültige IP-Adresse verfügt."},	                 
			{"Key_String_CONTACT_NDS_FAILED", "Fehler 1479: Fehler beim Zugriff auf den eDirectory-Server. Überprüfen Sie, ob der Server in Betrieb ist."},	                 
			{"Key_String_TREENAME_NULL_ERROR", "Fehler 1480: Der Baumname der Arbeitsstation konnte nicht ermittelt werden."},	                 
			{"Key_String_WHOAMI_ERROR", "Fehler 1481: Der DN des Fernoperators konnte nicht ermittelt werden."},	                 
			{"Key_String_WS_NOT_FOUND", "Fehler 1482: Das Arbeitsstationsobjekt wurde nicht in eDirectory gefunden."},	                 
			{"Key_String_WS_ADDRESS_READ_FAILED", "Fehler 1483: Die Adresse konnte nicht aus dem Arbeitsstationsobjekt abgerufen werden.\nPrüfen Sie, ob der Konsolenbenutzer über Fernverwaltungsrechte für die Zielarbeitsstation verfügt."},	                 
			{"Key_String_IP_ADDRESS_READ_FAILED", "Fehler 1484: Die IP-Adresse konnte nicht aus dem Arbeitsstationsobjekt abgerufen werden.\nPrüfen Sie, ob die Arbeitsstation von der Absuche erfasst wurde."},	                 
			{"Key_String_MAC_ADDRESS_READ_FAILED", "Fehler 1485: Die Mac-Adresse konnte nicht aus dem Arbeitsstationsobjekt abgerufen werden.\nPrüfen Sie, ob die Arbeitsstation von der Absuche erfasst wurde und ob der Konsolenbenutzer über Fernverwaltungsrechte verfügt."},	                 
			{"Key_String_SUBNET_ADDRESS_READ_FAILED", "Fehler 1486: Die Teilnetzmaske konnte nicht aus dem Arbeitsstationsobjekt abgerufen werden.\nPrüfen Sie, ob die Arbeitsstation von der Absuche erfasst wurde und ob der Konsolenbenutzer über Fernverwaltungsrechte verfügt."},	                 
			{"Key_String_INVALID_ERROR_CODE", "Fehler 1500: Interner Fehler."},                       

		};
}
