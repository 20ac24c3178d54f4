/*
 * Supplies German text for the numbered status and error messages of the inventory scanner,
 * database storer, store service, seeker, roll-up and server configuration services. It works as a
 * Java ListResourceBundle: the "_de" suffix lets ResourceBundle.getBundle choose it for a German
 * locale under the base name
 * com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessageBundle. The bundle reads the
 * static contents table through getContents and answers string lookups by message number. Some
 * entries keep numbered placeholders that the caller must fill in after lookup.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

/**
 * Holds no instance state; every instance reads the one static table. ListResourceBundle calls
 * getContents the first time any key is looked up, copies each pair into its own map, and answers
 * later lookups from that map. A key missing here makes ResourceBundle.getObject go on to any
 * parent bundle, and throw MissingResourceException if none has the key.
 */
public class ZENStatusMessageBundle_de extends ListResourceBundle {
	/**
	 * Returns the two-column table that ListResourceBundle needs: each row is a String key
	 * followed by its value. Because the bundle copies the rows into its map once, changes made to
	 * the array after the first lookup do not show up in that bundle's answers.
	 */
	public Object[][] getContents() {
		// Hands back the same static array on every call, not a new copy, so each instance shares
		// one set of rows.
		return contents;
	}

	static final Object[][] contents = {
			
		// Scanner Status Messages
			
	// 001 - 047: Error Messages
		{"1",	"001: Erstellen des Windows-Temp-Verzeichnisses nicht möglich"},
		{"2",	"002: Registrierung bei der DMI-Service-Schicht nicht möglich."},
		{"3",	"003: Nicht genug Arbeitsspeicher. Schließen Sie einige Anwendungen."},
		{"4",	"004: Temporäres Windows-Verzeichnis erstellt."},
		{"5",	"005: Aktualisierung der Mini-Informationsdatei (MINFO.INI) nicht möglich. Stellen Sie sicher, dass Schreibzugriff auf die Datei besteht."},
		{"6",	"006: Freisetzung von zugeordnetem Systemarbeitsspeicher nicht möglich. Schließen Sie einige Anwendungen."},
		{"7",	"007: Nicht genug Arbeitsspeicher zum Ausführen des Absuchprogramms. Schließen Sie einige Anwendungen."},
		{"8",	"008: Software-Absuche mit Microsoft Installer (MSI) nicht möglich."},
		{"9",	"009: Software-Absuche mit Microsoft Installer (MSI) abgeschlossen."},
		{"10",	"010: Verlaufsdatei (HIST.INI) kann nicht im Windows-Temp-Verzeichnis erstellt werden."},
		{"11",	"011: Verlaufsdatei kann nicht gelesen werden. Absuchprogramm stellt Datei wieder her und sucht die Arbeitsstation vollständig durch."},
		{"12",	"012: Erstellen der .STR-Datei nicht möglich"},
		{"13",	"013: Microsoft Installer ist nicht installiert."},
		{"14",	"014: Die Verlaufsdatei ist beschädigt. Das Absuchprogramm überschreibt die bestehende Datei und führt eine Komplettabsuche der Arbeitsstation durch."},
		{"15",	"015: Aktualisierung des numerischen Werts in der Registrierung der Arbeitsstation nicht möglich."},
		{"16",	"016: Erstellung des Schlüssels in der Registrierung nicht möglich."},
		{"17",	"017: Aktualisierung des Zeichenkettenwerts in der Registrierung nicht möglich."},
		{"18",	"018: Mac-Adresse der Arbeitsstation nicht gefunden"},
		{"19",	"019: Einholen der Ortszeit auf der Arbeitsstation nicht möglich."},
		{"20",	"020: Benutzerdefinierte Absuchedatei ist beschädigt."},
		{"21",	"021: Zugriff auf benutzerdefinierte Absuchedatei nicht möglich"},
		{"22",	"022: Schreiben in .STR-Datei nicht möglich"},
		{"23",	"023: Schließen der .STR-Datei nicht möglich"},
		{"24",	"024: Absuche erfolgreich initalisiert."},
		{"25",	"025: Erstellen der Mini-Informationsdatei MINFO.INI nicht möglich."},
		{"26",	"026: DN-Name bzw. Baum der Arbeitsstation nicht in NDS gefunden."},
		{"27",	"027: Lesen der Sequenznummer aus dem Arbeitsstationsobjekt nicht möglich"},
		{"28",	"028: Lesen des SCANDIR-Verzeichnisstandorts aus der Inventarrichtlinie nicht möglich"},
		{"29",	"029: Erstellen des .STR-Dateinamens nicht möglich. Wenden Sie sich an den technischen Support von Novell."},
		{"30",	"030: Aktualisieren des Arbeitsstationsobjekts nicht möglich"},
		{"31",	"031: Lesen der Software-Absuchoption aus der Inventarrichtlinie nicht möglich."},
		{"32",	"032: Aufhebung der Registrierung bei der DMI 2.0 Service-Schicht nicht möglich."},
		{"33",	"033: Die Software-Absuchoption ist in der Inventarrichtlinie nicht aktiviert. Aktivieren Sie die Software-Absuchoption in der Richtlinie."},
		{"34",	"034: Schreiben in das Absuche-Fehlerprotokoll ZENERRORS.LOG nicht möglich"},
		{"35",	"035: Inventarrichtlinie nicht gefunden. Verknüpfen Sie das Arbeitsstationsobjekt mit der Inventarrichtlinie."},
		{"36",	"036: Zugriff auf das SCANDIR-Verzeichnis nicht möglich"},
		{"37",	"037: Aktualisierung der temporären Absuchedatei SCAN.TXT nicht möglich"},
		{"38",	"038: Aktualisierung der temporären Absuchedatei MINFO.INI nicht möglich"},
		{"39",	"039: Aktualisierung der temporären Absuchedatei ZENERROR.LOG nicht möglich"},
		{"40",	"040: Systemumgebungsvariable TMP bzw. TEMP ist nicht definiert"},
		{"41",	"041: Fehlerhafte ZENworks Client-Konfiguration"},
		{"42",	"042: Starten des Inventarabsuchprogramms nicht möglich"},
		{"43",	"043: Lesen der Software-Regeldatei nicht möglich"},
		{"44",	"044: Die Software-Regeldatei ist beschädigt."},
		{"45",	"045: Konfigurationsdatei des Absuchprogramms für Jazz- und Zip-Laufwerke nicht gefunden"},
		{"46",	"046: Laden der ZENworks-Bibliothek ZENPOL32.DLL nicht möglich"},
		{"47",	"047: Lesen der ZENworks-Bibliothek ZENPOL32.DLL nicht möglich"},

	// 101 - 143: Error Messages related to database
		{"101",	"101: Benutzername oder Passwort ungültig"},
		{"102",	"102: Laden der Sybase JDBC-Treiberdatei (JDBCDRV.ZIP) nicht möglich"},
		{"103",	"103: Laden der Oracle JDBC-Treiberdatei (CLASSES111.ZIP) nicht möglich"},
		{"104",	"104: Verbindung zum Datenbankserver nicht möglich"},
		{"105",	"105: Datenbankverbindung nicht möglich"},
		{"106",	"106: Verbindung zur Datenbank wurde aufgebaut"},
		{"107",	"107: Die abgesuchte Datei ist beschädigt. Speichern in der Datenbank nicht möglich"},
		{"121",	"121: Lesen der Datenbankstandort-Richtlinie nicht möglich"},
		{"122",	"122: Lesen des Datenbankverzeichnisses (DBDIR) aus der Richtlinie nicht möglich"},
		{"141",	"141: Lesen der Zuordnungsdatei nicht möglich. MAP.SER fehlt oder ist fehlerhaft."},
		{"142",	"142: Lesen der Verknüpfungsdatei nicht möglich. ASSOCIATION.SER fehlt oder ist fehlerhaft."},
		{"143",	"143: Datenbankverzeichnis (DBDIR) nicht vorhanden"},
	
	// Status Messages
		{"151",	"151: Arbeitsstation nicht in der Datenbank gefunden"},
		{"152",	"152: Die .STR-Datei ist beschädigt. Planen Sie eine Komplettabsuche der Arbeitsstation vom Inventar-Service-Objekt."},
		{"153",	"153: Die Absuchedaten in der Datenbank sind nicht aktualisiert. Die in der Datenbank gespeicherten Absuchedaten sind aktueller als die Daten in den .STR-Dateien."},
		{"200",	"200: Das Ablageprogramm hat die Datenbank aktualisiert."},
		{"230",	"230: {0} : {1} wird auf eine Größe von {2} Byte komprimiert."},
		{"231",	"231: Ein Roll-up von {1} wird von {0} bei {2} in {3} Millisekunden auf {4} durchgeführt."},
		{"232",	"232: Ein Roll-up von {1} wird von {0} bei {2} in weniger als {3} Millisekunden auf {4} durchgeführt."},

	// 300 - 399: Store Service Error Messages
		{"301",	"301: Erstellen der Eigenschaftendatei {0} nicht möglich"},
		{"302",	"302: Lesen der Eigenschaftendatei {0} nicht möglich"},
		{"303",	"303: Dekomprimieren der Datei {0} nicht möglich"},
		{"304",	"304: Öffnen der Datei {0} nicht möglich"},
		{"305",	"305: Dekomprimieren von {0} im Verzeichnis {1} nicht möglich"},
		{"306",	"306: {0} wurde wahrscheinlich bei der Übertragung beschädigt."},
		{"307",	"307: Erstellen der ZIP-Datei {0} nicht möglich"},
		{"308", "308: Komprimierungsfehler. {0} wurde nicht zu einer ZIP-Datei komprimiert."},
		{"309", "309: Eingabe-/Ausgabe-Fehler. {0} wurde nicht zu einer ZIP-Datei komprimiert."},		
		{"310", "310: Eingabe-/Ausgabe-Fehler. Schließen der Datei {0} nicht möglich"},				
		{"311",	"311: Überlappende Attribute konnten nicht extrahiert werden, da Sicherheitsüberprüfung nicht möglich war."},
		{"312",	"312: Netzwerkverbindung wurde während des Schreibens von Daten abgebrochen oder geschlossen. Überprüfen Sie die Netzwerkverbindungen."},
		{"313",	"313: Netzwerkverbindung wurde während des Lesens von Daten abgebrochen oder geschlossen. Überprüfen Sie die Netzwerkverbindungen."},
		{"314",	"314: Unerwartete Daten wurden vom Sender/Empfänger vom Netzwerk gelesen. Überprüfen Sie die Netzwerkverbindungen."},
		{"315",	"315: Verbindung vom Sender kann nicht akzeptiert werden."},
		{"316",	"316: Unerwartete Daten wurden vom Sender/Empfänger vom Netzwerk gelesen. Überprüfen Sie die Netzwerkverbindungen."},
		{"317",	"317: Kopieren der Datei {0} aus dem ENTPUSHDIR-Verzeichnis ins DBDIR-Verzeichnis nicht möglich"},
		{"318",	"318: Löschen der Datei {0} aus EntPushDir nicht möglich"},
		{"319",	"319: Senden der Datei {0} vom Sender an den Empfänger nicht möglich"},		
		{"320",	"320: Kein Zugriff auf den Empfänger {0}"},		
		{"321",	"321: Eingabe-/Ausgabe-Fehler beim Erstellen des Socket"},								
		{"322",	"322: Eingabe-/Ausgabe-Fehler beim Schließen der Puffer"},										
		{"323",	"323: Programm aufgrund eines Wartefehlers unterbrochen"},																		
		{"324",	"324: Verzeichnis {0} existiert nicht."},
		{"325", "325: Empfänger konnte nicht gebunden werden, um Verbindungen von den Sendern in Millisekunden {0} zu akzeptieren."},
		{"326", "326: Sender konnte keine Verbindung zum Empfänger herstellen, da die Hostadresse des Empfängers nicht ordnungsgemäß konfiguriert ist."},		
		{"327", "327: Sender stellt Verbindung zum Empfänger her, nachdem ein vorheriger Verbindungsaufbau nicht erfolgt ist."},		
		

	// Seeker
		{"401",	"401: Zugriff auf {0} nicht möglich. Datei wird von einer anderen Anwendung verwendet oder die Datei ist beschädigt."},
		{"402",	"402: Datei {0} ist ungültig oder beschädigt. Datei löschen."},
		{"405",	"405: Die für den Wähler erforderlichen Verzeichnisse wurden nicht gefunden. Wähler wird beendet."},
		{"407",	"407: Lesen der Konfigurationsinformationen nicht möglich. Wähler wird beendet."},
				
	// Rollup
		{"501",	"501: Starten des Roll-up-Zeitplaners für den Server nicht möglich"},
		{"502",	"502: Aktualisieren des Roll-Up-Zeitplaners für den Server nicht möglich"},

	// Server Configuration Service
		{"601",	"601: Die Datei (STARTINV.NCF auf dem NetWare-Server bzw. STARTINV.BAT auf dem Windows NT/2000-Server) ist nicht richtig konfiguriert."},
		{"602",	"602: Starten des ZENworks Inventar-Service nicht möglich"},
		{"603",	"603: Lesen des Inventar-Service-Objekts in NDS nicht nöglich."},
		{"604",	"604: Die Funktion des Servers kann nicht gelesen werden."},
		{"605",	"605: Der NCP-Server für das Inventarserviceobjekt in NDS kann nicht identifiziert werden."},
		{"606",	"606:  Das NCP-Serverobjekt für den Inventarserver kann nicht gelesen werden."},
		{"607",	"607: Der Service-Manager kann aufgrund eines NDS-Fehlers nicht fortfahren."},
		{"608",	"608: Ungültiger Absuchedateipfad"},		
		{"609",	"609: Roll-Up-Richtlinie nicht konfiguriert"},
		{"610",	"610: Datenbankstandort-Richtlinie ist nicht konfiguriert."},
		{"611",	"611: Zwischenserver ist nicht konfiguriert."},
		{"612",	"612: Beglaubigung als Roll-up-Richtlinie in NDS nicht möglich."},
		{"613",	"613: Beglaubigung als Zwischenserver in NDS nicht möglich."},
		{"614",	"614: Beglaubigung als Datenbankspeicherortrichtlinie in NDS nicht möglich."},
		{"615",	"615: Zeitplan ist in Roll-Up-Richtlinie nicht festgelegt."},
		{"616",	"616: Zeitplan in Roll-up-Richtline ist fehlerhaft."},
		{"617",	"617: Abrufen der Standortinformationen aus der Datenbank nicht möglich"},
		{"618",	"618: Die wirksame Roll-Up-Richtlinie für diesen Server verweist auf sich selbst als nächsthöheren Server."},
		{"619",	"619: In der mit diesem Server verbundenen Datenbank ist das ZfD3 Support Pack 1 nicht installiert."},
		{"620",	"620: ZfD3 Support Pack 1 ist nicht auf diesem Server installiert."},
		{"621",	"621: Fehler beim Verteilen von ZfD3 Support Pack 1 auf dem Server."},
		{"622",	"622: Abrufen von Informationen aus der Datenbank nicht möglich."},

	// Server Configuration Service
		{"650",	"650: Serverkonfigurations-Service ordnungsgemäß geladen."},

};	
}
