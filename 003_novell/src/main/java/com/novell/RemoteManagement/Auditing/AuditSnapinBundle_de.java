/*
 * Supplies the German texts for an audit database configuration page as key/value pairs, and
 * java.util.ResourceBundle serves them when German is the requested locale. getBundle picks this
 * class because of its _de suffix. Callers fetch each text with getString and one of the keys
 * below, so every key has to be spelled the same in each language class. A key that is missing
 * here is looked up in the parent bundle further down the lookup chain.
 */
package com.novell.RemoteManagement.Auditing;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written here, because getString,
 * getKeys and the parent fallback all come from the base class.
 */
public class AuditSnapinBundle_de extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this on the first lookup and builds its key map from the rows, so
     * returning the one shared static array is enough.
     */
    public Object[][] getContents() { return contents; } 
    
    /**
     * Each row is a {key, value} pair with a String key. The number in a message key is not the
     * code at the start of its text: for example, Key_String_Msg_2 begins with 1701, and Msg_1 and
     * Msg_6 hold the same text.
     */
    static final Object[][] contents =
    {
		{ "Key_String_SnapinName", "RMRevision" },
		{ "Key_String_SnapinDescription", "Seite 'Datenbank' von RMRevision" },
		{ "Key_String_TabID", "Register 'Datenbankkonfiguration' von RM-Revision" },
		{ "Key_String_Title", " Anhand dieser Einstellungen lässt sich die Anzahl der Revisionsdatensätze bestimmen, die in der Inventardatenbank gespeichert werden können." },
		{ "Key_String_TabName", "RM-Revision" },
		{ "Key_String_MenuName", "RM-Revision" },
		{ "Key_String_expiryTime", "&Ablaufzeit (in Tagen):" },
		{ "Key_String_size", "&Maximale Anzahl der Datensätze pro Arbeitsstation:" },
		{ "Key_String_ErrorTitle", "RM-Revision" },
		{ "Key_String_Msg_1", "1703: Abrufen der Informationen aus der Datenbank nicht möglich" },
		{ "Key_String_Msg_2", "1701: Verbindung zur Datenbank kann nicht hergestellt werden. Vergewissern Sie sich, dass die Datenbank in Betrieb ist." },
		{ "Key_String_Msg_3", "1705: Speichern der Konfigurationsdaten in der Datenbank nicht möglich." },
		{ "Key_String_Msg_4", "1704: Fehler beim Analysieren der Daten. Bitte die Werte überprüfen." },
		{ "Key_String_Msg_5", "1702: Datenbank ist nicht bereit." },
		{ "Key_String_Msg_6", "1703: Abrufen der Informationen aus der Datenbank nicht möglich" },
		{ "Key_String_Msg_7", "1709: Aus einem oder mehreren der folgenden Gründe können keine Informationen aus der Datenbank abgerufen werden: \n    1. Die Datenbank, auf die Sie zugreifen möchten, ist keine Inventardatenbank. \n    2. Bei der Datenbank, auf die Sie zugreifen möchten, handelt es sich um eine ältere Version der Inventardatenbank.\n        Migrieren Sie die vorhandenen Inventarinformationen aus einer ZENworks for Desktops 3.x-Datenbank in\n        eine ZENworks for Desktops 4-Datenbank." },
		{ "Key_String_Msg_8", "1710: Die Datenbank wird zurzeit aktualisiert. Bitte zu einem späteren Zeitpunkt wiederholen." },
		{ "Key_String_Msg_9", "1711: Die konfigurierte Datenbank ist nicht kompatibel.\nSie versuchen, auf eine ältere Version der ZENworks-Datenbank zuzugreifen." },
		{ "Key_String_Msg_10", "1712: Die konfigurierte Datenbank ist nicht kompatibel.\nSie versuchen auf eine höhere Version der ZENworks-Datenbank zuzugreifen." },
		{ "TXTFLD_1_NAME", "Maximale Anzahl der Revisionsdatensätze pro Arbeitsstation" },
		{ "TXTFLD_1_DESC", "Legen Sie die Anzahl der Revisionsdatensätze pro Arbeitsstation fest." },
		{ "TXTFLD_2_NAME", "Die Anzahl der Tage, nach deren Ablauf die Revisionsdatensätze entfernt werden" },
		{ "TXTFLD_2_DESC", "Legen Sie die Ablaufzeit der Revisionsdatensätze in Tagen fest." },
		{ "Key_Successful", "Durchgeführt" },
		{ "Key_Unsuccessful", "Nicht abgeschlossen" },
    };
}
