/*
 * Supplies the German display text for the audit snapin as fixed key/value pairs.
 * ResourceBundle.getBundle selects this class by its _de suffix when the requested locale is
 * German, and callers then look text up by key. The lookup runs through the inherited
 * ListResourceBundle methods, which read getContents and hand each value back unchanged.
 */
package com.novell.RemoteManagement.Auditing;

import java.util.ListResourceBundle;

public class AuditSnapinBundle_de extends ListResourceBundle
{ 
  /**
   * Each row must be a String key followed by a non-null value, because ListResourceBundle builds
   * its lookup table from this array on first use and rejects any other shape.
   */
  public Object[][] getContents() { return contents; } 

  /**
   * Values are returned verbatim, so the leading space in Key_String_Title, the '&' in the two
   * field labels and the '\n' breaks in the longer error messages all reach the caller as written.
   * Key_String_Msg_1 and Key_String_Msg_6 carry the same text.
   */
  static final Object[][] contents = {
	 {"Key_String_SnapinName","RMRevision"},
	 {"Key_String_SnapinDescription","Seite 'Datenbank' von RMRevision"},
	 {"Key_String_TabID","Register 'Datenbankkonfiguration' von RM-Revision"},
	 {"Key_String_Title"," Anhand dieser Einstellungen lässt sich die Anzahl der Revisionsdatensätze bestimmen, die in der Inventardatenbank gespeichert werden können."},
	 {"Key_String_TabName","RM-Revision"},
	 {"Key_String_MenuName","RM-Revision"},
	 {"Key_String_expiryTime","&Ablaufzeit (in Tagen):"},
	 {"Key_String_size","&Maximale Anzahl der Datensätze pro Arbeitsstation:"},
	 {"Key_String_ErrorTitle","RMRevision - Fehler"},
	 {"Key_String_Msg_1","Fehler 1703: Abrufen der Informationen aus der Datenbank nicht möglich"},
         {"Key_String_Msg_2","Fehler 1701: Verbindung zur Datenbank kann nicht hergestellt werden. Vergewissern Sie sich, dass die Datenbank in Betrieb ist." },
         {"Key_String_Msg_3","Fehler 1705: Speichern der Konfigurationsdaten in der Datenbank nicht möglich"},
         {"Key_String_Msg_4","Fehler 1704: Fehler beim Analysieren der Daten. Bitte die Werte überprüfen."},
         {"Key_String_Msg_5","Fehler 1702: Datenbank ist nicht bereit"},
         {"Key_String_Msg_6","Fehler 1703: Abrufen der Informationen aus der Datenbank nicht möglich"},
         {"Key_String_Msg_7","Fehler 1709: Die Inventardatenbank wurde nicht auf ZENworks für Desktops 4 aktualisiert.\nMigrieren Sie die vorhandenen Inventarinformationen von der\nZENworks für Desktops 3.x-Datenbank in die ZENworks für Desktops 4.0-Datenbank. "},
         {"Key_String_Msg_8","Fehler 1710: Die Datenbank wird zurzeit aktualisiert. Bitte zu einem späteren Zeitpunkt wiederholen."},
         {"Key_String_Msg_9","Fehler 1711: Die konfigurierte Datenbank ist nicht kompatibel.\nSie versuchen auf eine ältere Version der ZENworks-Datenbank zuzugreifen."},
         {"Key_String_Msg_10","Fehler 1712: Die konfigurierte Datenbank ist nicht kompatibel.\nSie versuchen auf eine höhere Version der ZENworks-Datenbank zuzugreifen."},

	 {"TXTFLD_1_NAME","Maximale Anzahl der Revisionsdatensätze pro Arbeitsstation"},
	 {"TXTFLD_1_DESC","Legen Sie die Anzahl der Revisionsdatensätze pro Arbeitsstation fest."},
	 {"TXTFLD_2_NAME","Die Anzahl der Tage, nach deren Ablauf die Revisionsdatensätze entfernt werden"},
	 {"TXTFLD_2_DESC","Legen Sie die Ablaufzeit der Revisionsdatensätze in Tagen fest."},
         {"Key_Successful","Durchgeführt"},
         {"Key_Unsuccessful","Nicht abgeschlossen"}
	};
}
