/*
 * Holds the German status and error texts of the inventory sender and receiver, plus a main method
 * that looks one of them up. getContents hands the key/value table to ListResourceBundle, and
 * ResourceBundle.getBundle uses this class only when the resolved locale's language is German,
 * because it appends _de to the family's base name. A key absent here is searched in any parent
 * bundle of the chain. Keys fall into two groups: lowercase event phrases and Error_1001 to
 * Error_1024.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class SenderReceiverBundle_de extends ListResourceBundle
{

	public Object[][] getContents() 
	{ 
		return contents; 
	}

	/**
	 * Several values begin with a space, such as is_transmitted_successfully, or end in a colon
	 * and space, such as Error_1003, so they read properly only when joined to a file or host
	 * name; none holds a {n} placeholder. Umlauts are literal, so the source encoding at compile
	 * time matters.
	 */
	static final Object[][] contents = 
	{
		{"socket", "Socket"},
		{"sender_connection_closed_at", "Senderverbindung wird gerade getrennt"},
        {"is_transmitted_successfully", " wurde erfolgreich übertragen"},
		{"has_to_be_retransmitted", " muss erneut übertragen werden"},
		{"connection_established_to_receiver_at", "Verbindung zum Empfänger wird gerade aufgebaut"}, 
		{"sender_triggered_at", "Sender wird gerade aktiviert"},
		{"receiver_triggered_at", "Empfänger wird gerade aktiviert"},
		{"sender_started_at", "Sender wird gerade gestartet "},
		{"receiver_started_at", "Empfänger wird gerade gestartet"},
		{"files_moved_and_compressed_successfully_at", "Dateien werden gerade erfolgreich verschoben und komprimiert"},
		{"no_files_to_cascade_at", "Keine Dateien zum Überlappen "},
		{"accepted_at", " Sender wird gerade akzeptiert"},
		{"closed_at", " Sender wird gerade geschlossen"},
		{"file_copied_successfully_to_the_Dbdir", " erfolgreich ins Verzeichnis DbDir kopiert"},
		{"binds_at", "wird gebunden"},
		{"could_not_bind_at", "konnte nicht gebunden werden"},
		{"closes_at", "wird gerade geschlossen"},
		{"paused_at", "wird gerade angehalten"},
		{"resumed_at", "wird gerade wiederhergestellt"},    
		{"stopped_at", "wird gerade beendet"},
		{"Error_1001","Eigenschaften könnnen nicht in Datei geschrieben werden"},
		{"Error_1002","Eigenschaften können nicht von der Datei geladen werden"},
		{"Error_1003", "Dekomprimieren der Datei nicht möglich: "},
		{"Error_1004","Öffnen der Datei nicht möglich: "},
		{"Error_1005"," kann nicht im folgenden Verzeichnis dekomprimiert werden: "},
		{"Error_1006"," wurde wahrscheinlich bei Übertragung beschädigt."},
		{"Error_1007",  "Zip-Datei kann nicht erstellt werden, da Datei nicht geöffnet werden kann"},
		{"Error_1008", " konnte wegen eines Zip-Fehlers nicht komprimiert werden"},
		{"Error_1009",  " konnte wegen eines E/A-Fehlers nicht komprimiert werden"},
		{"Error_1010",   " konnte wegen eines E/A-Fehlers nicht geschlossen werden"},
		{"Error_1011", "Überlappende Attribute konnten nicht extrahiert werden, da Sicherheitsüberprüfung nicht möglich war."},
		{"Error_1012",  "Schreiben auf Netzwerk nicht möglich. Verbindung getrennt oder beendet."},
		{"Error_1013",  "Lesen vom Netzwerk nicht möglich. Verbindung getrennt oder beendet."},
		{"Error_1014",  "Unerwartete Daten gelesen" },
		{"Error_1015",   "Verbindung vom Sender kann nicht akzeptiert werden."},
		{"Error_1016",  "Unerwartetes Paket gelesen. Verbindung getrennt oder beendet."},
		{"Error_1017",  " konnte nicht von EntPushDir nach DbDir kopiert werden"},
		{"Error_1018",  " konnte nicht aus EntPushDir gelöscht werden"},
		{"Error_1019",  "Fehler beim Überlappen der Datei"},
		{"Error_1020",  " Host wurde nicht erkannt"},
		{"Error_1021",  "E/A-Fehler beim Erstellen des Socket"},
		{"Error_1022",  "E/A-Fehler beim Schließen der Puffer"},
		{"Error_1023",  "Programm unterbrochen aufgrund eines Wartefehlers."},
		{"Error_1024",  " Verzeichnis existiert nicht."},

	};


	public static void main(String[] args)
	{
		// Resolves the family for the JVM's default locale, not for German explicitly, so the
		// German text is printed only when that default's language is German; if no bundle of the
		// family matches, getBundle throws MissingResourceException.
		ResourceBundle res =
			ResourceBundle.getBundle(
				"com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle.SenderReceiverBundle");

		// getString throws MissingResourceException when no bundle in the resolved chain defines
		// Error_1001.
		System.out.println(res.getString("Error_1001"));
	}

}
