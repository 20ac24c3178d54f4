/*
 * Supplies the German status and error texts for workstation scanning, storage, file transfer and
 * server services as a class-based resource bundle keyed by numeric code strings.
 * ResourceBundle.getBundle picks this class for a German locale by its _de suffix.
 * ListResourceBundle then calls getContents once and serves getString or getObject from a map
 * built from the rows. The only state is the static contents table, built when the class
 * initializes and returned as is. Each text repeats its own code as a prefix, and some texts hold
 * numbered {n} markers that this class leaves unfilled.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

/**
 * Lookup behaviour (handleGetObject, getKeys) comes from ListResourceBundle and depends only on
 * what getContents returns. ResourceBundle creates class-based bundles by reflection through a
 * public no-argument constructor, and the implicit constructor of this public class provides it.
 * Adding a constructor with parameters and no no-argument one would stop getBundle from loading
 * the class. For a key that has no row here, lookup moves on to the parent bundle in the locale
 * chain. If no bundle in that chain has the key, getString throws MissingResourceException.
 */
public class ZENStatusMessageBundle_de extends ListResourceBundle
{

     /**
      * Returns the shared table itself, not a copy. ListResourceBundle calls this on the first
      * lookup and puts every row into a hash map, so row order has no effect: 2561 and 2562 sit
      * before 2553 and still resolve normally. A key repeated further down would replace the
      * earlier value. Each row must hold a String key at index 0 and a non-null value at index 1,
      * otherwise loading fails with ClassCastException or NullPointerException.
      */
     public Object[][] getContents()
     {
          // The static field is assigned when the class initializes, before any instance exists,
          // so this never returns null. Because the bundle reads the array only once, edits made
          // to its rows after the first lookup do not change what getString returns. The field is
          // package-private, so other classes in this package can also read the table directly
          // without going through ResourceBundle.
          return contents;
     }

     /**
      * Each key is the code written without leading zeros, and the text repeats the code padded to
      * three digits where it is shorter. For example, code 7 is looked up as "7" and yields text
      * starting "007:", while a lookup with "007" finds no row here. Codes are sparse: 89, 90 and
      * 97 to 101 have no row and fall through to a parent bundle. Markers {0} to {4} follow
      * java.text.MessageFormat argument syntax and come back unfilled. Under MessageFormat, a
      * single apostrophe, as in rows 51 and 94, starts quoted text and is not shown.
      */
     static final Object[][] contents = {
          {"1", "001: Es konnten keine Verzeichnisse im Windows-Installationslaufwerk erstellt werden."},
        {"2", "002: Es konnte keine Registrierung für DMI-Service-Layer vorgenommen werden."},
        {"3", "003: Nicht genug Arbeitsspeicher. Schließen Sie einige Anwendungen."},
        {"4", "004: Temporäres Windows-Verzeichnis erstellt."},
        {"5", "005: Die Datei MINFO.INI (Minimalinformationen) konnte nicht aktualisiert werden. Vergewissern Sie sich, dass Schreibzugriff für die Datei besteht."},
        {"6", "006: Zugewiesener Systemarbeitsspeicher konnte nicht freigegeben werden. Schließen Sie einige Anwendungen."},
        {"7", "007: Nicht genug Arbeitsspeicher zur Ausführung des Absucheprogramms. Schließen Sie einige Anwendungen."},
        {"8", "008: Software-Absuche mit Microsoft Installer (MSI) nicht möglich."},
        {"9", "009: Software-Absuche mit Microsoft Installer (MSI) abgeschlossen."},
        {"10", "010: Erstellen der Verlaufsdatei (HIST.INI) nicht möglich"},
        {"11", "011: Lesen der Verlaufsdatei nicht möglich. Das Absucheprogramm erstellt diese Datei neu und führt eine Komplettabsuche der Arbeitsstation durch."},
        {"12", "012: Erstellen der .STR-Datei nicht möglich"},
        {"13", "013: Microsoft Installer ist nicht installiert."},
        {"14", "014: Die Verlaufsdatei ist beschädigt. Das Absucheprogramm überschreibt die bestehende Datei und führt eine vollständige Absuche der Arbeitsstation durch."},
        {"15", "015: Aktualisierung des numerischen Werts in der Registrierung der Arbeitsstation nicht möglich."},
        {"16", "016: Erstellung des Schlüssels in der Registrierung nicht möglich."},
        {"17", "017: Aktualisierung des Zeichenkettenwerts in der Registrierung nicht möglich."},
        {"18", "018: Mac-Adresse der Arbeitsstation nicht gefunden"},
        {"19", "019: Einholen der Ortszeit auf der Arbeitsstation nicht möglich."},
        {"20", "020: Benutzerdefinierte Absuchedatei ist beschädigt."},
        {"21", "021: Zugriff auf benutzerdefinierte Absuchedatei nicht möglich"},
        {"22", "022: Schreiben in .STR-Datei nicht möglich"},
        {"23", "023: Schließen der .STR-Datei nicht möglich"},
        {"24", "024: Absuche ordnungsgemäß initialisiert."},
        {"25", "025: Die Datei MINFO.INI (Minimalinformationen) konnte nicht erstellt werden. Vergewissern Sie sich, dass Schreibzugriff für die Datei besteht."},
        {"26", "026: Der DN-Name der Arbeitsstation bzw. der Baumname wurde nicht in Novell eDirectory gefunden. Installieren Sie den ZENworks-Agenten neu und registrieren Sie die Arbeitsstation ordnungsgemäß."},
        {"27", "027: Lesen der Sequenznummer aus dem Arbeitsstationsobjekt nicht möglich"},
        {"28", "028: Lesen des SCANDIR-Verzeichnisstandorts aus der Inventarrichtlinie nicht möglich"},
        {"29", "029: .STR-Dateiname konnte nicht erstellt werden. Wenden Sie sich an Novell Technical Services (http://support.novell.com)."},
        {"30", "030: Aktualisieren des Arbeitsstationsobjekts nicht möglich"},
        {"31", "031: Lesen der Software-Absucheoption aus der Inventarrichtlinie nicht möglich."},
        {"32", "032: Aufhebung der Registrierung bei der DMI-Service-Schicht nicht möglich."},
        {"33", "033: Die Software-Absucheoption ist in der Inventarrichtlinie nicht aktiviert. Aktivieren Sie die Software-Absucheoption in der Richtlinie."},
        {"34", "034: Schreiben in die Absucheprotokolldatei ZENERRORS.LOG nicht möglich. Vergewissern Sie sich, dass Schreibzugriff für die Protokolldatei besteht."},
        {"35", "035: Inventarrichtlinie nicht gefunden. Verknüpfen Sie das Arbeitsstationsobjekt mit der Inventarrichtlinie."},
        {"36", "036: Zugriff auf das SCANDIR-Verzeichnis nicht möglich"},
        {"37", "037: Aktualisieren der Absuchedatei SCAN.TXT nicht möglich. Vergewissern Sie sich, dass Schreibzugriff für die Datei besteht."},
        {"38", "038: Aktualisieren der Absuchedatei MINFO.INI nicht möglich. Vergewissern Sie sich, dass Schreibzugriff für die Datei besteht."},
        {"39", "039: Aktualisieren der Absuchedatei ZENERROR.LOG nicht möglich. Vergewissern Sie sich, dass Schreibzugriff für die Datei besteht."},
        {"40", "040: Die Systemumgebungsvariable TMP bzw. TEMP ist nicht definiert."},
        {"41", "041: Fehlerhafte ZENworks Client-Konfiguration"},
        {"42", "042: Starten des Inventarabsucheprogramms nicht möglich"},
        {"43", "043: Lesen der Software-Regeldatei nicht möglich"},
        {"44", "044: Die Software-Regeldatei ist beschädigt."},
        {"45", "045: Konfigurationsdatei des Absucheprogramms für Jazz- und Zip-Laufwerke nicht gefunden"},
        {"46", "046: Laden der ZENworks-Bibliothek ZENPOL32.DLL nicht möglich. Vergewissern Sie sich, dass ZENPOL32.DLL auf der Arbeitsstation vorhanden ist. Installieren Sie den ZENworks-Agenten neu, falls die Datei nicht gefunden wird."},
        {"47", "047: Lesen der ZENworks-Bibliothek ZENPOL32.DLL nicht möglich. Vergewissern Sie sich, dass ZENPOL32.DLL auf der Arbeitsstation vorhanden ist. Installieren Sie den Inventaragenten neu, falls die Datei nicht gefunden wird."},
        {"48", "048: Initialisieren von WMI nicht möglich"},
        {"49", "049: Initialisieren von COM nicht möglich"},
        {"50", "050: Initialisieren von COM Security nicht möglich"},
        {"51", "051: Erstellen der Locator-Schnittstelle für 'Create Wbem' nicht möglich. WMI ist u. U. nicht installiert."},
        {"52", "052: Es konnte keine Verbindung zum WMI-Server hergestellt werden."},
        {"53", "053: Neue Zeichenkette - nicht verwendet."},
        {"54", "054: Neue Zeichenkette - nicht verwendet."},
        {"55", "055: CIMMAPS.INI ist beschädigt oder nicht vorhanden. Installieren Sie das Arbeitsstationsinventar erneut."},
        {"56", "056: Die benutzerdefinierten Hardware-Absucheattribute sind nicht bzw. nicht ordnungsgemäß in der Arbeitsstationsinventar-Richtlinie konfiguriert."},
        {"57", "057: Auf der lokalen Arbeitsstation ist keine CUSTOM.INI-Datei vorhanden."},
        {"58", "058: Die Datei CUSTOM.INI konnte nicht vollständig analysiert werden."},
        {"59", "059: Die Datei CUSTOMHIST.INI ist nicht vorhanden. Alle benutzerdefinierten Abfragen werden gelöscht."},
        {"60", "060: Unbekannter Verbindungstyp"},
        {"61", "061: Laden von ZENNW32.DLL nicht möglich"},
        {"62", "062: Dieses Novell eDirectory-Objekt ist kein Arbeitsstationsobjekt. Die Arbeitsstation muss ordnungsgemäß registriert sein."},
        {"63", "063: Die .STR-Datei konnte nicht von der Arbeitsstation zum Inventarserver transferiert werden."},
        {"64", "064: Der Absucheprogrammpfad konnte in der Registrierung nicht gefunden werden. Installieren Sie den ZENworks-Agenten neu."},
        {"65", "065: Die Datei {0} konnte auf der lokalen Arbeitsstation nicht erstellt werden. Vergewissern Sie sich, dass Schreibzugriff für die Datei besteht."},
        {"66", "066: Neue Zeichenkette - nicht verwendet."},
        {"67", "067: Neue Zeichenkette - nicht verwendet."},
        {"68", "068: Neue Zeichenkette - nicht verwendet."},
        {"69", "069: Neue Zeichenkette - nicht verwendet."},
        {"70", "070: Neue Zeichenkette - nicht verwendet."},
        {"71", "071: Custom.INI ( Zeile : {0} ) : Der CIM-Klassenname wurde nicht angegeben."},
        {"72", "072: Custom.INI ( Zeile : {0} ) : Ungültige CIM-Klasse {1}."},
        {"73", "073: Custom.INI ( Zeile : {0} ) : Die übergeordnete CIM-Klasse wurde für die dazugehörige CIM-Klasse {1} nicht angegeben."},
        {"74", "074: Custom.INI ( Zeile : {0} ) : Der angegebene reguläre Attributname für die CIM-Klasse {1} ist ungültig."},
        {"75", "075: Custom.INI ( Zeile : {0} ) : Der reguläre Attributname für die CIM-Klasse {1} wurde mehrfach angegeben."},
        {"76", "076: Custom.INI ( Zeile : {0} ) : Die Anzahl der regulären Attributnamen und die Anzahl der regulären Attributwerte entsprechen nicht jenen der CIM-Klasse {1}. Jeder reguläre Attributname muss über einen entsprechenden regulären Attributwert verfügen."},
        {"77", "077: Custom.INI ( Zeile : {0} ) : Der angegebene Aktionswert für die CIM-Klasse {1} ist ungültig."},
        {"78", "078: Custom.INI ( Zeile: {0} ): Aktion(A/D) für Benutzerdefinierte Attribute für CIM-Klasse {1} ist nicht vorhanden."},
        {"79", "079: Custom.INI ( Zeile : {0} ) : Der benutzerdefinierte Attributname bzw. Attributwert wurde für die CIM-Klasse {1} nicht angegeben."},
        {"80", "080: Custom.INI ( Zeile : {0} ) : Der angegebene benutzerdefinierte Attributname für die CIM-Klasse {1} ist ungültig."},
        {"81", "081: Custom.INI ( Zeile : {0} ) : Der benutzerdefinierte Attributname für die CIM-Klasse {1} wurde mehrfach angegeben."},
        {"82", "082: Custom.INI ( Zeile : {0} ) : Der benutzerdefinierte Attributname und die dazugehörigen Werte wurden für die CIM-Klasse {1} nicht angegeben."},
        {"83", "083: Custom.INI ( Zeile : {0} ) : Die Abfrage für die CIM-Klasse {1} ist unvollständig."},
        {"84", "084: Custom.INI ( Zeile : {0} ) : Der Endabschnitt für die CIM-Klasse {1} fehlt. Fügen Sie diesen hinzu."},
        {"85", "085: Custom.INI ( Zeile : {0} ) : Der Startabschnitt für die CIM-Klasse fehlt. Fügen Sie diesen hinzu."},
        {"86", "086: Custom.INI ( Zeile : {0}) : Die Zeichenanzahl des benutzerdefinierten Attributwertes für das benutzerdefinierte Attribut {1} überschreitet 512."},
        {"87", "087: Custom.INI ( Zeile : {0} ) : Die Abfrage ist aufgrund des fehlerhaften Formats ungültig."},
        {"88", "088: Custom.INI ( Zeile : {0} ) : Der Datentyp einer oder mehrerer regulärer Attributwerte entspricht nicht dem erwarteten Datentyp."},

        {"91", "091: Die Konfigurationsdaten für den festen Standort der Software sind beschädigt."},
        {"92", "092: Die Konfigurationsdaten für den auszuschließenden Softwareprodukt-Standort sind beschädigt."},
        {"93", "093: Die Hardwarekonfigurationsdaten sind beschädigt."},
        {"94", "094: Die Konfigurationsdatei für 'Fester Standort' kann nicht gelesen werden."},
        {"95", "095: Die Konfigurationsdatei für Produktausschluss kann nicht gelesen werden."},
        {"96", "096: Inventarabfrage ist deaktiviert."},

        //Data Access Facility for DB
        {"102", "102: Datenbanktreiberdatei konnte nicht geladen werden."},
        {"103", "103: Laden der Oracle JDBC-Treiberdatei (CLASSES111.ZIP) nicht möglich"},
        {"104", "104: Verbindung zum Datenbankserver nicht möglich"},
        {"105", "105: Datenbankverbindung nicht möglich"},
        {"106", "106: Verbindung zwischen Ablage und Datenbank ordnungsgemäß hergestellt."},
        {"107", "107: Die abgesuchte Datei ist beschädigt. Speichern in der Datenbank nicht möglich"},
        {"108", "108: Datenbank ist nicht initialisiert, da sie aktualisiert wird."},
        {"109", "109: Die durchsuchte Datei weist Änderungen in Bezug auf die vorherige Datei auf."},
        {"110", "110: Dateninstanz in der untersuchten Datei nicht gefunden."},
        {"111", "111: Ungültige ZFD3.x-Absuchedatei entdeckt. Diese kann nicht in der Datenbank gespeichert werden."},
        {"112", "112: Dateninstanz wurde in der ZFD3.x-Absuchedatei nicht gefunden."},

        //Data Access Facility for DB
        {"141", "141: Lesen der Zuordnungsdatei nicht möglich. MAP.SER fehlt oder ist fehlerhaft."},
        {"142", "142: Lesen der Verknüpfungsdatei nicht möglich. ASSOCIATION.SER fehlt oder ist fehlerhaft."},
        {"143", "143: Datenbankverzeichnis (DBDIR) nicht vorhanden"},

        //Data Access Facility for DB
        {"151", "151: Arbeitsstation nicht in der Datenbank gefunden"},
        {"152", "152: Die Roll-up-Absuchedaten konnten nicht gespeichert werden."},
        {"153", "153: Die Absuchedaten in der Datenbank sind nicht aktualisiert. Die in der Datenbank gespeicherten Absuchedaten sind aktueller als die Daten in den .STR-Dateien."},
        {"154", "154: Die Ablage hat die Datei {0} in der Datenbank aktualisiert."},

        //Reposit module messages
        {"160", "160: Ablageservice wird gestartet."},
        {"161", "161: Ablageservice wird gestoppt."},

        //Repository Module
        {"200", "200: Das Ablageprogramm hat die Datenbank aktualisiert."},

        {"230", "230: {0} : {1} wird auf eine Größe von {2} Byte komprimiert."},

        {"231", "231: Ein Roll-up von {1} wird von {0} bei {2} in {3} Millisekunden auf {4} durchgeführt."},
        {"232", "232: Ein Roll-up von {1} wird von {0} bei {2} in weniger als {3} Millisekunden auf {4} durchgeführt."},

        //Update Service
        {"251", "251: Fehler im Aktualisierungsservice."},
        {"252", "252: Lesen der ZfD 3.X-Eigenschaftendatei {0} nicht möglich."},


        {"301", "301: Erstellen der Eigenschaftsdatei {0} nicht möglich"},
        {"302", "302: Lesen der Eigenschaftsdatei {0} nicht möglich"},
        {"303", "303: Dekomprimieren der Datei {0} nicht möglich"},
        {"304", "304: Öffnen der Datei {0} nicht möglich"},
        {"305", "305: Dekomprimieren von {0} im Verzeichnis {1} nicht möglich"},
        {"306", "306: {0} wurde wahrscheinlich bei der Übertragung beschädigt."},
        {"307", "307: Erstellen der ZIP-Datei {0} nicht möglich"},
        {"308", "308: Komprimierungsfehler. {0} wurde nicht zu einer ZIP-Datei komprimiert."},
        {"309", "309: Eingabe-/Ausgabe-Fehler. {0} wurde nicht zu einer ZIP-Datei komprimiert."},
        {"310", "310: Eingabe-/Ausgabe-Fehler. Schließen der Datei {0} nicht möglich"},
        {"311", "311: Überlappende Attribute konnten nicht extrahiert werden, da Sicherheitsüberprüfung nicht möglich war."},


        {"312", "312: Netzwerkverbindung wurde während des Schreibens von Daten abgebrochen oder geschlossen. Überprüfen Sie die Netzwerkverbindungen."},
        {"313", "313: Netzwerkverbindung wurde während des Lesens von Daten abgebrochen oder geschlossen. Überprüfen Sie die Netzwerkverbindungen."},
        {"314", "314: Unerwartete Daten wurden vom Sender/Empfänger vom Netzwerk gelesen. Überprüfen Sie die Netzwerkverbindungen."},
        {"315", "315: Verbindung vom Sender kann nicht akzeptiert werden."},
        {"316", "316: Unerwartete Daten wurden vom Sender/Empfänger vom Netzwerk gelesen. Überprüfen Sie die Netzwerkverbindungen."},
        {"317", "317: Datei {0} kann nicht vom Verzeichnis ZIPDIR in die Verzeichnisse ENTPUSHDIR und DBDIR kopiert werden."},
        {"318", "318: Löschen der Datei {0} aus EntPushDir nicht möglich"},
        {"319", "319: Senden der Datei {0} vom Sender an den Empfänger nicht möglich"},

        {"320", "320: Kein Zugriff auf den Empfänger {0}"},

        {"321", "321: Eingabe-/Ausgabe-Fehler beim Erstellen des Socket"},
        {"322", "322: Eingabe-/Ausgabe-Fehler beim Schließen der Puffer"},
        {"323", "323: Programm aufgrund eines Wartefehlers unterbrochen"},

         {"324", "324: Verzeichnis {0} existiert nicht."},
         {"325", "325: Empfänger konnte nicht gebunden werden, um Verbindungen von den Sendern in Millisekunden {0} zu akzeptieren."},
         {"326", "326: Sender konnte keine Verbindung zum Empfänger herstellen, da die Hostadresse des Empfängers nicht ordnungsgemäß konfiguriert ist."},
         {"327", "327: Sender stellt Verbindung zum Empfänger her, nachdem ein vorheriger Verbindungsaufbau nicht erfolgt ist."},

         {"328", "328: Sicherheitsverzeichnis von SENDER.PROPERTIES konnte nicht gelesen werden"},

         {"329", "329: Der Empfängerservice auf dem Server {0} ist zurzeit nicht in Betrieb"},
         {"330", "330: Verbindung zum Empfänger auf Server {0} konnte nicht hergestellt werden"},
         {"331", "331: Ungültiges Sicherheitsverzeichnis bzw. ungültige Schlüsseldateien auf Server {0}"},
         {"332", "332: Interner Fehler beim Aufrufen von zeninvRollupTime"},
         {"333", "333: Ungültige URL für den CascadeBaseTime-Service."},
         {"334", "334: Interner Fehler beim Starten von CascadeBaseTimeServer auf dem Server {0}."},
         {"335", "335: Socket-Eingabe-Ausgabe-Fehler beim Aufrufen von zeninvRollupTime"},

         {"338", "338: Interner Fehler beim Übertragen der Zip-Datei zum Empfänger auf dem Server {0}.   "},
         {"339", "339: Ungültige URL für den Inventardateiservice auf dem Server {0}."},
         {"340", "340: Der Empfänger auf Server {0} ist zurzeit durch andere Abfragen ausgelastet."},
         {"341", "341: Bei dem Empfänger auf Server {0} ist beim Empfang der Zip-Datei ein Eingabe-Ausgabe-Fehler aufgetreten."},
         {"342", "342: Socket-Eingabe-Ausgabe-Fehler bei der Übertragung der Zip-Datei zum Empfänger auf dem Server {0}."},

         {"343", "343: Die Zieldatei konnte nicht gesperrt werden."},
         {"344", "344: Interner Fehler beim Starten des Inventardateiservice"},
         {"345", "345: Ungültiges Zielverzeichnis auf Server {0}, in das die Zip-Datei kopiert werden sollte"},
         {"346", "346: Das Zielverzeichnis auf Server {0}, in das die Zip-Datei kopiert werden soll, verfügt nicht über die erforderlichen Berechtigungen"},
         {"347", "347: Interner Fehler beim Verbindungsaufbau zum Empfänger auf dem Server {0}"},

         { "348", "348: Interner Fehler - Empfängerservice konnte nicht gestartet werden" },
         { "349", "349: Gespeicherter Status für Datei {0} konnte nicht geändert werden" },
         { "350", "350: Datei {0} in DBDIR ist gesperrt." },

         { "351", "351: Fehler beim Sender auf Server {0}. Ungültige Firewall-Proxyadresse" },
         { "352", "352: Fehler beim Sender auf Server {0}. Ungültiger Firewall-Proxyanschluss"   },
         { "353", "353: Fehler beim Sender auf Server {0}. Falsche SSL-Konfiguration" },

         { "354", "354: Inventarservice-DN konnte nicht in die Eigenschaftsdatei geschrieben werden" },
         { "355", "355:  Der Servername konnte nicht in die Eigenschaftsdatei geschrieben werden" },

         { "356" , "356: Interner Fehler beim Schließen des Empfängers."},

         {"401", "401: Zugriff auf {0} nicht möglich. Datei wird von einer anderen Anwendung verwendet oder die Datei ist beschädigt "},

         {"402", "402: Datei {0} ist ungültig oder beschädigt. Datei wird gelöscht."},
         {"405", "405: Die für den Wähler erforderlichen Verzeichnisse wurden nicht gefunden. Wähler wird beendet."},
         {"407", "407: Lesen der Konfigurationsinformationen nicht möglich. Wähler wird beendet."},
         {"408", "408: Wähler wird gestartet."},
         {"409", "409: Wähler wird beendet."},
        {"501", "501: Starten des Roll-up-Planers für den Server nicht möglich"},
        {"502", "502: Aktualisieren des Roll-Up-Planers für den Server nicht möglich"},

        {"601", "601: Die Datei (STARTINV.NCF auf dem NetWare-Server bzw. STARTINV.BAT auf dem Windows NT/2000-Server) ist nicht richtig konfiguriert."},
        {"602", "602: Starten des ZENworks-Inventarservice nicht möglich"},
        {"603", "603: Lesen des Inventarserviceobjekts in Novell eDirectory nicht möglich."},
        {"604", "604: Die Funktion des Servers kann nicht gelesen werden."},
        {"605", "605: Identifizierung des NCP-Servers, der dem Inventarserviceobjekt entspricht, in Novell eDirectory nicht möglich."},
        {"606", "606:  Das NCP-Serverobjekt für den Inventarserver kann nicht gelesen werden."},
        {"607", "607: Verarbeitung aufgrund eines Fehlers in Novell eDirectory nicht möglich."},

        {"608", "608: Ungültiger Pfad für die Absuchedatei."},
        {"609", "609: Die Roll-up-Richtlinie ist nicht konfiguriert."},
        {"610", "610: Die Datenbankstandort-Richtlinie ist nicht konfiguriert."},
        {"611", "611: Zwischenserver ist nicht konfiguriert."},
        {"612", "612: Beglaubigung als Roll-up-Richtlinie in NDS nicht möglich."},
        {"613", "613: Beglaubigung als Zwischenserver in NDS nicht möglich."},
        {"614", "614: Beglaubigung als Datenbankstandort-Richtlinie in NDS nicht möglich."},
        {"615", "615: Zeitplan ist in Roll-Up-Richtlinie nicht festgelegt."},
        {"616", "616: Zeitplan in Roll-up-Richtline ist fehlerhaft."},
        {"617", "617: Abrufen der Standortinformationen aus der Datenbank nicht möglich"},
        {"618", "618: Die effektive Roll-Up-Richtlinie für diesen Server verweist auf sich selbst als nächsthöheren Server."},

        {"622", "622: Abrufen von Informationen aus der Datenbank nicht möglich."},
        {"626", "626: Die Installation des ZENworks-Inventars wurde nicht abgeschlossen. Führen Sie die Installation erneut durch."},
        {"627", "627: Datenbankversion wird nicht unterstützt."},
        {"629", "629: Fehler beim Lesen der Konfigurationsdatei. Installieren Sie die Inventarserverkomponente neu."},
        {"630", "630: Das Roll-up der Absuchedaten von einem Novell ZENworks 6.5-Inventarserver zu einem Inventarserver mit älteren Versionen von ZENworks for Desktops oder ZENworks for Servers ist nicht möglich. Sie müssen die ältere Version des Inventarservers auf ZENworks 6.5 aktualisieren."},
        {"631", "631: Das Datenbankobjekt wurde nicht richtig in Novell eDirectory konfiguriert. Konfigurieren Sie das Datenbankobjekt neu."},
        {"632", "632: Ungültiger Wörterbuchverzeichnispfad."},        

        {"650", "650: Serverkonfigurations-Service ordnungsgemäß geladen."},
        {"1176", "1176: Datenbank wurde ordnungsgemäß migriert."},
        {"1177", "1177: Es konnten nicht alle Vorgänge abgeschlossen werden. Der Aktualisierungsservice wird mit Fehlern beendet."},
        {"1178", "1178: Fehler bei der Durchführung der DBSchema-Migration"},
        {"1179", "1179: Fehler bei der Durchführung der DBData-Migration"},
        {"1180", "1180: Fehler beim Korrigieren der IRQ-Tabelle"},
        {"1181", "1181: Fehler beim Versuch, die Komplettabsuche für bestimmte Arbeitsstationen zu erzwingen"},
        {"1182", "1182: Fehler bei der Migration der Residue-Dateien"},

         {"2301", "2301: Absuchesammler-Service gestartet."},
         {"2302", "2302: Absuchesammler-Service kann nicht gestartet werden. Fehler: \"{0}\""},
         {"2303", "2303: Absuchesammler-Service wurde beendet."},
         {"2304", "2304: Absuchesammler-Service kann nicht beendet werden. Fehler: \"{0}\""},
         {"2305", "2305: Die Übertragung von \"{0}\" wurde wegen einer Zeitüberschreitung abgebrochen. Überprüfen Sie die Netzwerkverbindungen."},

        {"2551", "2551: Inventarsynchronisierungszeitplan ist nicht konfiguriert."},
        {"2552", "2552: Inventarsynchronisierungszeitplan ist beschädigt."},
        {"2561", "2561: Starten des Inventarsynchronisierungsplaners für den Server nicht möglich."},
        {"2562", "2562: Aktualisieren des Inventarsynchronisierungs-Zeitplans für den Server nicht möglich."},
        {"2553", "2553: Der Inventarsynchronisierungsservice wurde ordnungsgemäß ausgeführt."},
        {"2554", "2554: Fehler beim Beglaubigen als Inventarserviceobjekt"},
        {"2555", "2555: Fehler beim Erstellen der Inventarsynchronisierungstabelle"},
        {"2556", "2556: Fehler beim Erstellen der DELETE.STR-Datei(en)"},
        {"2564", "2564: Abrufen des Absucheverzeichnispfads (SCANDIR) nicht möglich"},
        {"2565", "2565: INVENTORYREMOVAL.PROPERTIES nicht gefunden oder kann nicht geöffnet werden"},
        {"2566", "2566: Lesen der Eigenschaft \"FilePath\" in INVENTORYREMOVAL.PROPERTIES nicht möglich"},
        {"2567", "2567: INVENTORYREMOVALLIST.TXT nicht gefunden oder kann nicht geöffnet werden"},
        {"2568", "2568: Fehler beim Erstellen der DELETE.STR-Datei(en)"},
        {"2569", "2569: Fehler beim Verarbeiten von INVENTORYREMOVALLIST.TXT"},
        {"2570", "2570: Ausführung ordnungsgemäß abgeschlossen"},

        {"2600", "2600: Lesen des Conv-Verzeichnisses nicht möglich"},
        {"2601", "2601: Lesen des ConvTmp-Verzeichnisses nicht möglich"},
        {"2602", "2602: Lesen der ConvMap-Serialisierungsdatei nicht möglich"},
        {"2603", "2603: Lesen der Convass-Serialisierungsdatei nicht möglich"},
        
        { "2651", "2651: Eigenschaftswerte konnten aufgrund von fehlerhaftem Sanitycheck von {0} nicht extrahiert werden." },
        { "2652", "2652: Ungültiger Name der ZIP-Datei {0}." },
        { "2653", "2653: Dekomprimieren von {0} im Verzeichnis {1} nicht möglich" },
        { "2654", "2654: Fehler beim Konvertieren der Eigenschaftsdatei von {0} in {1}." },
        { "2655", "2655: Dekomprimieren der Datei {0} nicht möglich" },
        { "2656", "2656: Schließen der Datei {0} nicht möglich" },
        { "2657", "2657: Ungültige Anzahl an Eigenschaftsdateien: {0}" },
        { "2658", "2658: Fehler beim Konvertieren von .STR-Dateien" },
        { "2659", "2659: Fehler beim Konvertieren von .STR-Dateien in {0}" },
        { "2660", "2660: Keine .STR-Dateien in {0} zur Komprimierung gefunden werden" },
        { "2661", "2661: Löschen der Datei {0} in Verzeichnis {1} nicht möglich" },
        { "2662", "2662: Verschieben der Datei {0} in das Verzeichnis {1} nicht möglich" },
        { "2663", "2663: Schwerwiegender Fehler: Wiederholversuche bei ZIP-Datei-Verarbeitung überschritten." },
        { "2664", "2664: Erstellen des Verzeichnisses {0} nicht möglich" },
        { "2665", "2665: Keine Dateien mit der Erweiterung {0} in {1} gefunden" },
        { "2666", "2666: Sperrung von {0} mit {1} konnte nicht vorgenommen werden." },
     
        {"2700", "2700: Der Wörterbuchanbieter kann nicht gestartet werden. Fehler: \"{0}\""},
        {"2701", "2701: Der Wörterbuchanbieter kann nicht gestoppt werden. Fehler: \"{0}\""},
        
        {"2751", "2751: Der Wörterbuchkunde kann nicht gestartet werden. Fehler: \"{0}\""},
        {"2752", "2752: Der Wörterbuchkunde kann nicht gestoppt werden. Fehler: \"{0}\""},
        {"2753", "2753: Wörterbuch kann nicht heruntergeladen werden. Datei-Client-Fehler: \"{0}\""},
        {"2754", "2754: Der Pfad zum Wörterbuchverzeichnis fehlt."},
        {"2755", "2755: Beglaubigung als \"{0}\" kann nicht durchgeführt werden."},
        {"2756", "2756: Die Datei mit den Wörterbuchkunden-Eigenschaften ist beschädigt oder fehlt."},
        {"2757", "2757: Für Wörterbuchaktualisierungen ist kein Zeitplan festgelegt."},
        {"2758", "2758: Es wurde keine Roll-up-Richtlinie gefunden."},
        {"2759", "2759: Aktualisierungsrichtlinie beschädigt oder unvollständig."},
        {"2760", "2760: Es wurde keine Aktualisierungsrichtlinie gefunden."},
        {"2761", "2761: Interner Fehler - \"{0}\""},
        {"2762", "2762: Die ZIP-Dateien des Wörterbuchs konnten nicht extrahiert werden."},
        {"2763", "2763: Erstellen des temporären Verzeichnisses nicht möglich."},
        {"2764", "2764: Dieser Server ist so konfiguriert, dass er Wörterbuchaktualisierungen von sich selbst empfängt. Wählen Sie einen anderen Server als Wörterbuchanbieter für diesen Server."},
        {"2765", "2765: In der Eigenschaftsdatei des Wörterbuchkunden wurde kein Plan für das Abfragen von Planaktualisierungen konfiguriert."},
        {"2766", "2766: Die Wörterbuchdateien können nicht zusammengeführt werden."},
        {"2767", "2767: Die Wörterbuchdateien können nicht vom temporären Verzeichnis in das Wörterbuchverzeichnis kopiert werden."},

     };
}
