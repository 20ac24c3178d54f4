/*
 * Supplies the German texts of the remote management error messages, each looked up by a string
 * key such as Key_String_SOCKET_ERROR. The class extends ListResourceBundle, so
 * ResourceBundle.getBundle with the base name ZENErrorsBundle in this package loads it when the
 * requested locale is German. On the first lookup, ListResourceBundle calls getContents once and
 * copies the pairs into a map, and that map answers every later getString or getObject call. A key
 * missing from this table is looked up in the parent bundle chain, and getString throws
 * MissingResourceException when no bundle in the chain holds the key.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ListResourceBundle;

/**
 * Keeps no per-instance state, since all its data lives in the static table. The ResourceBundle
 * loader creates the instance reflectively through the implicit public no-argument constructor, so
 * the class has to stay public and must not gain a constructor that takes arguments. A bundle
 * found for a more specific locale, such as de_AT, would have this one as its parent.
 */
public class ZENErrorsBundle_de extends ListResourceBundle
{
    /**
     * Each row is a pair of key and message. ListResourceBundle throws NullPointerException for a
     * null key or value while building its map, and a key given twice keeps its later row. The
     * keys and their order match the Spanish table, so a new key needs a row in both. Most
     * messages begin with a numeric code and a colon, for example Key_String_SOCKET_ERROR yields
     * text starting "1899:". That number is part of the string, not a separate value. The two
     * no-error keys and the two permission keys carry no code. Several keys share one generic
     * support text that differs only in its code.
     */
    final static Object[][] contents = {
            { "Key_String_NO_ZEN_ERROR", "Kein Fehler" },
            { "Key_String_NO_SECURITY_ERROR", "Kein Fehler" },
            { "Key_String_INTERNAL_ERROR", "1891: Tritt der Fehler weiterhin auf, wenden Sie sich "
                    + "an Novell Technical Services und geben Sie diesen Fehlercode an." },
            { "Key_String_INSUFFICIENT_MEMORY", "1892: Nicht genug Arbeitsspeicher. Geben Sie "
                    + "Speicher frei und versuchen Sie es erneut." },
            { "Key_String_ADDRESS_RESOLUTION_ERROR", "1897: Die Adresse der Arbeitsstation kann nicht "
                    + "aufgel\u00f6st werden. \u00dcberpr\u00fcfen Sie die Adresse und wiederholen Sie den Vorgang." },
            { "Key_String_STREAM_SOCKET_ERROR", "1898: Es kann keine Verbindung zum Fernverwaltungsagenten "
                    + "hergestellt werden." },
            { "Key_String_SOCKET_ERROR", "1899: Die Verbindung zum Fernverwaltungsagenten wurde getrennt." },
            { "Key_String_ESTABLISH_CONNECTION_ERROR",
                    "1900: Es kann keine Verbindung zum Fernverwaltungsagenten hergestellt werden.\n"
                            + "Stellen Sie sicher, dass der Agent auf der verwalteten Arbeitsstation ausgef\u00fchrt wird "
                            + "und mit dieser Fernverwaltungskonsole kompatibel ist." },
            { "Key_String_UNSATISFIED_LINK_ERROR",
                    "1881: Inkonsistente Version der Datei zencutil.dll gefunden. Installieren Sie die "
                            + "ZENworks-Fernverwaltungs-Snapins neu." },
            { "Key_String_UNSATISFIED_LINK_ZENCUTIL_ERROR",
                    "1882: Die Datei zencutil.dll wurde nicht im Pfad gefunden." },
            { "Key_String_UNSATISFIED_LINK_NDSACCESS_ERROR",
                    "1883: Die Datei ndsaccess.dll wurde nicht im Pfad gefunden." },
            { "Key_String_AUTHENTICATION_MODE_UNAVAILABLE_ERROR", "1801: Dieser Beglaubigungsmodus ist "
                    + "zurzeit auf dem Zielcomputer nicht verf\u00fcgbar." },
            { "Key_String_RM_OPERATION_UNAVAILABLE_ERROR", "1802: Dieser Vorgang ist "
                    + "zurzeit auf dem Zielcomputer nicht verf\u00fcgbar." },
            { "Key_String_INVALID_AUTHENTICATION_TYPE_ERROR", "1803: Tritt der Fehler weiterhin auf, wenden "
                    + "Sie sich an Novell Technical Services und geben Sie diesen Fehlercode an." },
            { "Key_String_UNICODE_CONVERSION_ERROR",
                    "1804: Tritt der Fehler weiterhin auf, wenden Sie sich an Novell Technical Services "
                            + "und geben Sie diesen Fehlercode an." },
            { "Key_String_RM_OPERATION_BUSY",
                    "1805: Dieser Vorgang wird zurzeit auf dem Zielcomputer ausgef\u00fchrt und ist nicht verf\u00fcgbar." },
            { "Key_String_INCOMPATIBLE_AGENT_ERROR",
                    "1806: Dieser Vorgang wird vom Fernverwaltungsagenten auf dem Zielcomputer nicht "
                            + "unterst\u00fctzt." },
            { "Key_String_ERR_PASSWORD_NOT_SET", "1451: Der Vorgang wird verweigert, da auf dem "
                    + "Zielcomputer kein Passwort eingerichtet wurde." },
            { "Key_String_ERR_PASSWORD_SALT_VALUE_NOT_SET",
                    "1452: Das Passwort auf dem Zielcomputer ist besch\u00e4digt. Setzen Sie das "
                            + "Passwort zur\u00fcck und wiederholen Sie den Vorgang." },
            { "Key_String_SESSION_INITIATION_PACKET_ERROR",
                    "1453: Tritt der Fehler weiterhin auf, wenden Sie sich an Novell Technical Services "
                            + "und geben Sie diesen Fehlercode an." },
            { "Key_String_MATCH_PASSWORD_PACKET_ERROR",
                    "1454: Tritt der Fehler weiterhin auf, wenden Sie sich an Novell Technical Services "
                            + "und geben Sie diesen Fehlercode an." },
            { "Key_String_PASSWORD_MISMATCH",
                    "1455: Das angegebene Passwort ist ung\u00fcltig. Geben Sie das richtige Passwort ein "
                            + "und wiederholen Sie den Vorgang." },

            { "Key_String_ERR_NDS_SERVER_UNREACHABLE",
                    "1456: Der Fernverwaltungsagent kann keine Informationen vom "
                            + "eDirectory-Server lesen.\nStellen Sie sicher, dass das Arbeitsstationsobjekt "
                            + "g\u00fcltig und der Middle Tier-Server in Betrieb ist." },
            { "Key_String_WS_UNREGISTERED_ERROR", "1457: Die Zielarbeitsstation ist nicht registriert." },
            { "Key_String_NOT_WS_OBJECT",
                    "1458: Der Fernverwaltungsagent kann das zum DN in eDirectory geh\u00f6rige \n"
                            + "Arbeitsstationsobjekt nicht finden." },
            { "Key_String_NOT_NDS_OBJECT",
                    "1459: Der Fernverwaltungsagent kann das zum DN in eDirectory geh\u00f6rige \n"
                            + "Arbeitsstationsobjekt nicht finden." },
            { "Key_String_ERR_NO_PERMISSION_GRANT",
                    "Der Benutzer hat die Berechtigung zum Starten des Vorgangs verweigert." },
            { "Key_String_ERR_PERMISSION_TIMEOUT",
                    "Zeit\u00fcberschreitung bei Berechtigungsanforderung. Wiederholen Sie den Vorgang zu einem sp\u00e4teren "
                            + "Zeitpunkt." },
            { "Key_String_ERR_NDS_VERIFY_ADDRESSINFO",
                    "1461: Der Fernverwaltungsagent kann die Adressinformationen nicht \u00fcberpr\u00fcfen.\n"
                            + "In den Eigenschaftsseiten muss die Option f\u00fcr NAT-Verbindungen aktiviert sein." },
            { "Key_String_ERR_NDS_VERIFY_DNINFO",
                    "1462: Der Fernverwaltungsagent kann die in eDirectory eingetragenen Informationen "
                            + "nicht \u00fcberpr\u00fcfen." },
            { "Key_String_ERR_NDS_VERIFY_PORTINFO",
                    "1463: Der Fernverwaltungsagent kann die Adressinformationen nicht \u00fcberpr\u00fcfen.\n"
                            + "In den Eigenschaftsseiten muss die Option f\u00fcr NAT-Verbindungen aktiviert sein." },
            { "Key_String_WRITE_PERMISSION_DENIED", "1476: Sie verf\u00fcgen nicht \u00fcber die zum Ausf\u00fchren dieser "
                    + "Aktion erforderlichen Rechte." },
            { "Key_String_NDS_WRITE_FAILED", "1477: Schreiben in eDirectory nicht m\u00f6glich.\n"
                    + "\u00dcberpr\u00fcfen Sie, ob Sie \u00fcber die zum Ausf\u00fchren dieser Aktion erforderlichen Rechte verf\u00fcgen." },
            { "Key_String_NO_SERVER_ADDRESS_ERROR", "1478: Die IP-Adresse des eDirectory-Servers kann nicht gelesen werden.\n"
                    + "Stellen Sie sicher, dass der Server \u00fcber eine g\u00fcltige IP-Adresse verf\u00fcgt." },
            { "Key_String_CONTACT_NDS_FAILED", "1479: Kein Zugriff auf den eDirectory-Server. Stellen Sie sicher, dass der "
                    + "Server in Betrieb ist.\nTritt der Fehler weiterhin auf, wenden Sie sich an Novell Technical Services." },
            { "Key_String_TREENAME_NULL_ERROR",
                    "1480: Der Baumname der Arbeitsstation kann nicht ermittelt werden." },
            { "Key_String_WHOAMI_ERROR",
                    "1481: Der DN des bei eDirectory angemeldeten Fernoperators kann nicht ermittelt werden." },
            { "Key_String_WS_NOT_FOUND", "1482: Das Arbeitsstationsobjekt wurde in eDirectory nicht gefunden." },
            { "Key_String_WS_ADDRESS_READ_FAILED", "1483: Die IP-Adresse konnte nicht aus dem Arbeitsstationsobjekt "
                    + "gelesen werden.\nStellen Sie sicher, dass Sie auf der Zielarbeitsstation \u00fcber die erforderlichen "
                    + "Zugriffsrechte verf\u00fcgen." },
            { "Key_String_IP_ADDRESS_READ_FAILED", "1484: Die IP-Adresse konnte nicht aus dem Arbeitsstationsobjekt "
                    + "abgerufen werden.\nStellen Sie sicher, dass die Arbeitsstation abgesucht wird." },
            { "Key_String_MAC_ADDRESS_READ_FAILED", "1485: Die MAC-Adresse kann nicht aus dem Arbeitsstationsobjekt "
                    + "gelesen werden.\nStellen Sie sicher, dass die Arbeitsstation abgesucht wird und Sie auf der "
                    + "Zielarbeitsstation \u00fcber die erforderlichen Zugriffsrechte verf\u00fcgen." },
            { "Key_String_SUBNET_ADDRESS_READ_FAILED", "1486: Die Teilnetzmaske kann nicht aus dem "
                    + "Arbeitsstationsobjekt gelesen werden.\nStellen Sie sicher, dass die Arbeitsstation abgesucht wird "
                    + "und Sie auf der Zielarbeitsstation \u00fcber die erforderlichen Berechtigungen verf\u00fcgen." },
            { "Key_String_OBSOLETE_WS_OBJECT",
                    "1487: Sie versuchen, den Vorgang von einem veralteten oder ung\u00fcltigen "
                            + "Arbeitsstationsobjekt aus zu starten. \u00dcberpr\u00fcfen Sie, ob das Arbeitsstationsobjekt "
                            + "noch g\u00fcltig ist." },
            { "Key_String_OBSOLETE_WS_TREE",
                    "1488: Die Arbeitsstation wird nicht mehr in den Baum importiert, von dem aus Sie versuchen, "
                            + "den Vorgang zu starten. Die Fernverwaltungssitzung kann nicht fortgesetzt werden." },
            { "Key_String_WS_NOT_IMPORTED_DS_AUTH_ERROR", "1489: Die Arbeitsstation wird nicht in den Baum "
                    + "importiert. Der Verzeichnismodus der Beglaubigung ist nicht verf\u00fcgbar." },
            { "Key_String_UNEXPECTED_REPLY_ERROR", "1490: Die Fernverwaltungskonsole hat eine unerwartete Antwort vom "
                    + "Fernverwaltungsagenten empfangen. Die Fernverwaltungssitzung kann nicht fortgesetzt werden." },
            { "Key_String_INVALID_ERROR_CODE", "1500: Tritt der Fehler weiterhin auf, wenden Sie sich "
                    + "an Novell Technical Services und geben Sie diesen Fehlercode an." } };

    public Object[][] getContents()
    {
        // Hands back the same static array on every call, not a copy, so a caller that writes into
        // it changes the table shared by every instance of this class.
        return contents;
    }

}
