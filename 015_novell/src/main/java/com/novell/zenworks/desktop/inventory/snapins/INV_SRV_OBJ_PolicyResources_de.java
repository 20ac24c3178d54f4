/*
 * Supplies the German texts for the inventory server object's policy snap-in as a
 * ListResourceBundle. The only behaviour is getContents, which hands back one static table of
 * key/value rows. Plain labels, titles and error texts are literals. Many ERRORnn values are built
 * by joining the private sentence constants with NEW_LINE, so one message can list several policy
 * steps, one per line. For example, ERROR05 becomes four lines: configure inventory, configure
 * roll-up, remove the database policy, and force full scans on direct workstations.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class through the _de suffix on its base name when a German
 * locale is requested. Keys not found here are looked up in the parent bundle for the same base
 * name, if there is one.
 */
public class INV_SRV_OBJ_PolicyResources_de extends ListResourceBundle {
    // Localizable strings
    private static final String ROLL_CHANGE_NOT_ALLOWED = 
           "Dieser Funktionswechsel ist unzulässig. Zulässige Funktionsänderungen finden Sie in der Online-Dokumentation.";
    /**
     * Used as the first line of most combined messages that name it, and on its own for ERROR25,
     * ERROR34 and ERROR52. ERROR24 is the exception, putting CONFIGURE_DB_POLICY ahead of it. For
     * example, ERROR01 is this sentence, a line break, then FORCE_FULL_SCANS_DIRECT.
     */
    private static final String CONFIGURE_INVENTORY_POLICY = 
           "Konfigurieren Sie die Arbeitsstationsinventar-Richtlinie so, dass die angeschlossenen Arbeitsstationen durchsucht werden.";
    /**
     * The two literals form a single sentence, so the space at the end of the first piece is what
     * keeps "nächsten" and "Zielserver" apart. The value also ends in a space. ERROR83 appends a
     * bare NEW_LINE after it, so that message ends with a line break.
     */
    private static final String CONFIGURE_ROOL_UP_POLICY = 
           "Geben Sie in der Roll-up-Richtlinie für diesen Server den nächsten " +
           "Zielserver an, bei dem ein Daten-Roll-up durchgeführt werden soll. ";
    /**
     * Appears only in combined messages that also add FORCE_FULL_SCANS_INDIRECT or
     * FORCE_FULL_SCANS_DIRECT_INDIRECT, or REMOVE_ROLL_UP_POLICY, with ERROR67 as the one entry
     * that uses it alone.
     */
    private static final String CONFIGURE_DB_POLICY = 
           "Konfigurieren Sie die Datenbankstandort-Richtlinie für diesen Server.";
    /**
     * The only sentence saying a role change needs no policy change. It is always used alone,
     * never joined to another constant, in ERROR65, ERROR68, ERROR73, ERROR74, ERROR80 and
     * ERROR81.
     */
    private static final String ALLOWED = 
           "Bei dieser Funktionsänderung sind keine Änderungen der Richtlinie erforderlich.";
    /**
     * Always the last line of the messages that include it, so its trailing space ends up at the
     * very end of the displayed text.
     */
    private static final String FORCE_FULL_SCANS_DIRECT = 
           "Komplettabsuche für alle mit diesem Server verbundenen Arbeitsstationen aktivieren. ";
    /**
     * The second literal begins with a space. Without it, "Arbeitsstationen" and "aktivieren"
     * would run together after concatenation.
     */
    private static final String FORCE_FULL_SCANS_INDIRECT = 
           "Komplettabsuche für alle mit dem untergeordneten Server verbundenen Arbeitsstationen" +
           " aktivieren. ";
    /**
     * Covers both direct workstations and those of a subordinate roll-up server in one sentence.
     * ERROR24, ERROR63 and ERROR64 use it instead of listing the direct and indirect sentences
     * separately.
     */
    private static final String FORCE_FULL_SCANS_DIRECT_INDIRECT = 
           "Komplettabsuche für alle direkt mit diesem Server verbundenen Arbeitsstationen" +
           " bzw. für alle mit dem untergeordneten Server verbundenen Arbeitsstationen, die " +
           "eine Roll-up-Beziehung zu diesem Server haben, aktivieren. ";
    /**
     * Placed after the roll-up sentence in the ERROR02, ERROR82, ERROR85 and ERROR86 messages, and
     * before the indirect full-scan sentence in ERROR15 and ERROR42.
     */
    private static final String REMOVE_DB_POLICY = 
           "Diesem Server zugeordnete Datenbankstandort-Richtlinie entfernen.";
    private static final String REMOVE_INVENTORY_POLICY = 
           "Diesem Server zugeordnete Arbeitsstationsinventar-Richtlinie entfernen.";
    /**
     * Appears alone in ERROR30, ERROR40, ERROR41, ERROR70 and ERROR71, and otherwise between the
     * configure sentences and the full-scan sentence.
     */
    private static final String REMOVE_ROLL_UP_POLICY = 
           "Diesem Server zugeordnete Roll-up-Richtlinie entfernen.";
    /**
     * The only separator between joined sentences, so each sentence shows on its own line. Every
     * constant here is a constant expression, so its value is fixed before the static table below
     * is built, whatever the order of declaration.
     */
    private static final String NEW_LINE = "\n";
    
    /**
     * A public no-argument constructor is what ResourceBundle.getBundle needs to create the bundle
     * class reflectively.
     */
    public INV_SRV_OBJ_PolicyResources_de() {}

    /**
     * ListResourceBundle calls this to fill its key lookup. Each row must be a two-element array
     * holding a String key and its value, here always a String.
     */
    protected Object[][] getContents() {
		// m_contents is a static field built once when the class is initialized, so every call
		// returns that same array instance.
		return m_contents;
	}

    /**
	 *  The resource bundle definition
	 */
	private static final Object[][] m_contents = 
    {
        {"Key_Str_HelpSet", "novellzeninven"},
        {"Key_Str_HelpFile", "invserverobject_property"},
        {"INV_SRV_ROLE_TITLE", "Inventarserver-Funktion"},
        {"INV_SRV_ROLE_LBL", "Inventarserver-Funktion"},
        {"TIME_LBL", "Absuchdatenzeit verwerfen"},
        {"SCAN_DIR_TITLE", "Verzeichnispfad absuchen"},
        {"SCAN_DIR_LBL", "Verzeichnispfad absuchen"},
        {"FULL_SCAN_TITLE", "Konfiguration der Komplettabsuche"},
        {"FULL_SCAN_CHK1", "Absuche der Arbeitsstations aktivieren"},
        {"FULL_SCAN_CHK2", "Komplettabsuche starten"},
        {"INV_SRV_OBJ_MSG_TITLE", "Inventar-Service-Objekt"},
        {"ERROR1", "Aktualisierung der SCANDIR-Verzeichnis-Rechte nicht möglich."},
        {"ERROR2", "Servername für Pfad des Absucheverzeichnisses konnte nicht geändert " + 
                                                                             "werden. Pfad des Absucheverzeichnisses wird nicht geändert."},
        {"ERROR4", "Aktualisierung der NDS-Attribute für das Inventar-Service-Objekt nicht möglich."},
        {"ERROR5", "Angegebener Verzeichnispfad existiert nicht. Ändern Sie den Pfad oder erstellen Sie ein Verzeichnis."},
        {"ERROR6", "Angegebene Funktionsänderung ist nicht erlaubt. Geben Sie eine gültige Funktion an."},
        {"ERROR7", "Diesem Inventar-Service-Objekt sind Inventarrichtlinien zugewiesen. Weisen Sie " +
                               "die Inventarrichtlinien einem anderen Inventar-Service-Objekt zu."},
        {"ERROR8", "Das bestehende gemeinsame Verzeichnis kann nicht entfernt werden. " + 
                                                                                   "Melden Sie sich als Verwalter an."},
        {"ERROR9", "Angegebener Verzeichnispfad existiert nicht. Ändern Sie den Pfad oder " + 
                                                                                  "erstellen Sie ein Verzeichnis."},
        {"ERROR101", "Unzureichende Rechte. Absucheverzeichnispfad wurde nicht geändert."},
        {"ERROR111", "Das bestehende gemeinsame Verzeichnis kann nicht gelesen werden. " + 
                       "Absucheverzeichnispfad wurde nicht geändert. Melden Sie sich als Verwalter an."},
        {"WARNING4", "Absucheverzeichnispfad bei Windows 95/98-Arbeitsstationen kann " +
                               "nicht geändert werden. Ändern Sie den Standort von einer Windows NT/2000-Konsole aus."},
        {"MENU_NAME", "Eigenschaften des Inventar-Service-Objekts"},
        {"SNAPIN_NAME", "Richtlinien-Snapin für das Inventar-Service-Objekt"},

        {"SNAPIN_DESCR", "Beschreibung des Richtlinien-Snapins für das Inventar-Service-Objekt"},

        {"TAB_NAME", "Inventar-Service-Objekt"},
        {"DATABASE_CHK_STRING", "Verbindung zu Datenbank"},
        {"WORKSTATION_CHK_STRING", "Angeschlossene Arbeitsstationen"},
        {"ERROR00", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR01", CONFIGURE_INVENTORY_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT},

        {"ERROR02", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
        {"ERROR03", CONFIGURE_ROOL_UP_POLICY},
        {"ERROR04", CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT},
        {"ERROR05", CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY + 
                                      NEW_LINE + REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT},
        {"ERROR06", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR07", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR08", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR10", FORCE_FULL_SCANS_DIRECT},

        {"ERROR11", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR12", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + NEW_LINE + REMOVE_DB_POLICY + 
                       NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
        {"ERROR13", CONFIGURE_ROOL_UP_POLICY},
        {"ERROR14", CONFIGURE_ROOL_UP_POLICY},
        {"ERROR15", REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
        {"ERROR16", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR17", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR18", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR20", REMOVE_ROLL_UP_POLICY + NEW_LINE + CONFIGURE_DB_POLICY},
        {"ERROR21", CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_DB_POLICY + 
                                       NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
        {"ERROR22", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR23", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
        {"ERROR24", CONFIGURE_DB_POLICY + NEW_LINE + CONFIGURE_INVENTORY_POLICY + 
                                     NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT},
        {"ERROR25", CONFIGURE_INVENTORY_POLICY},
        {"ERROR26", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR27", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR28", ROLL_CHANGE_NOT_ALLOWED},

        {"ERROR30", REMOVE_ROLL_UP_POLICY},
        {"ERROR31", CONFIGURE_INVENTORY_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT},
        {"ERROR32", REMOVE_DB_POLICY},
        {"ERROR33", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR34", CONFIGURE_INVENTORY_POLICY},
        {"ERROR35", CONFIGURE_INVENTORY_POLICY + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT},
        {"ERROR36", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR37", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR38", ROLL_CHANGE_NOT_ALLOWED},

        {"ERROR40", REMOVE_ROLL_UP_POLICY},
        {"ERROR41", REMOVE_ROLL_UP_POLICY},
        {"ERROR42", REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
        {"ERROR43", CONFIGURE_INVENTORY_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
        {"ERROR44", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR45", REMOVE_DB_POLICY},
        {"ERROR46", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR47", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR48", ROLL_CHANGE_NOT_ALLOWED},

        {"ERROR50", CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
        {"ERROR51", CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
        {"ERROR52", CONFIGURE_INVENTORY_POLICY},
        {"ERROR53", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
        {"ERROR54", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
        {"ERROR55", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR56", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR57", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR58", ROLL_CHANGE_NOT_ALLOWED},

        {"ERROR60", CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
        {"ERROR61", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
        {"ERROR62", FORCE_FULL_SCANS_INDIRECT},
        {"ERROR63", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT},
        {"ERROR64", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT},
        {"ERROR65", ALLOWED},
        {"ERROR66", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR67", CONFIGURE_DB_POLICY},
        {"ERROR68", ALLOWED},

        {"ERROR70", REMOVE_ROLL_UP_POLICY},
        {"ERROR71", REMOVE_ROLL_UP_POLICY},
        {"ERROR72", REMOVE_DB_POLICY},
        {"ERROR73", ALLOWED},
        {"ERROR74", ALLOWED},
        {"ERROR75", REMOVE_DB_POLICY},
        {"ERROR76", REMOVE_DB_POLICY},
        {"ERROR77", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR78", REMOVE_DB_POLICY},

        {"ERROR80", ALLOWED},
        {"ERROR81", ALLOWED},
        {"ERROR82", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
        {"ERROR83", CONFIGURE_ROOL_UP_POLICY + NEW_LINE},
        {"ERROR84", CONFIGURE_ROOL_UP_POLICY  },
        {"ERROR85", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
        {"ERROR86", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY}, 
        {"ERROR87", CONFIGURE_ROOL_UP_POLICY},
        {"ERROR88", ROLL_CHANGE_NOT_ALLOWED},        

    };
    
    
}
