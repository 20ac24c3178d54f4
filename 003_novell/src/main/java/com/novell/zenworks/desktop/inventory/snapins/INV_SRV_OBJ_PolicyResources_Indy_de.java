/*
 * Supplies German UI text for an inventory server object's property pages: window titles, field
 * labels, snap-in names and descriptions, and error and warning messages. It is a
 * ListResourceBundle, so the standard ResourceBundle lookup calls getContents and gets a fixed
 * table of key/value pairs. The "_de" suffix lets ResourceBundle.getBundle choose this class for a
 * German locale. Most ERRORnn texts are not written out in full. They are built from the shared
 * sentence constants below, joined with newlines.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * The resource file with inventory management roles UI information
 */
public class INV_SRV_OBJ_PolicyResources_Indy_de extends ListResourceBundle {
	
    /**
     * Shared sentence fragments that the ERRORnn entries reuse. Editing one changes every key
     * built from it, and ROLL_CHANGE_NOT_ALLOWED alone backs about twenty keys. The values are
     * resolved once, when the class initialises.
     */
    private static final String ROLL_CHANGE_NOT_ALLOWED = "Diese Funktionsänderung ist nicht erlaubt. Informationen zu erlaubten Funktionen finden Sie in der Onlinedokumentation.";
    private static final String CONFIGURE_INVENTORY_POLICY = "Konfigurieren Sie die Inventarrichtlinie, sodass die angeschlossenen Computer bei der Absuche erfasst werden.";
    /**
     * Differs from CONFIGURE_INVENTORY_POLICY in wording ("neu", "Abfrage"). Only ERROR43 and
     * ERROR52 use it.
     */
    private static final String RECONFIGURE_INVENTORY_POLICY = "Konfigurieren Sie die Inventarrichtlinie neu, sodass die angeschlossenen Computer bei der Abfrage erfasst werden.";
    /**
     * Used by the ERROR0x and ERROR8x groups, on its own or followed by REMOVE_DB_POLICY.
     */
    private static final String CONFIGURE_ROOL_UP_POLICY = "Geben Sie den nächsten Zielserver in der Roll-up-Richtlinie für diesen Server an.";
    private static final String CONFIGURE_DB_POLICY = "Konfigurieren Sie die Datenbankstandort-Richtlinie für den Server.";
    /**
     * Although its keys start with ERROR, this text tells the user that no policy change is
     * needed. ERROR10, ERROR62, ERROR65, ERROR68, ERROR73, ERROR74, ERROR80 and ERROR81 all return
     * it.
     */
    private static final String ALLOWED = "Diese Funktionsänderung erfordert keine Änderungen der Richtlinie.";
    private static final String REMOVE_DB_POLICY = "Entfernen Sie die diesem Server zugeordnete Datenbankstandort-Richtlinie.";
    private static final String REMOVE_INVENTORY_POLICY = "Entfernen Sie die diesem Server zugeordnete Inventarrichtlinie.";
    private static final String REMOVE_ROLL_UP_POLICY = "Entfernen Sie die diesem Server zugeordnete Roll-up-Richtlinie.";
    /**
     * Placed between fragments so a message with several required steps shows each step on its own
     * line. For example, ERROR05 gives three lines: configure the inventory policy, configure
     * roll-up, remove the database location policy.
     */
    private static final String NEW_LINE = "\n";

	private static final Object[][] m_contents =
	{
		{ "Key_Str_HelpSet", "novellzeninven" },
        { "Key_Str_HelpFile", "invserverobject_property" },
        { "INV_SRV_ROLE_TITLE", "Inventarserver-Funktion" },
        { "INV_SRV_ROLE_LBL", "&Inventarserver-Funktion" },
        { "TIME_LBL", "&Relevanzdatum der Absuchedaten" },
        { "SCAN_DIR_TITLE", "Absucheverzeichnispfad" },
        { "SCAN_DIR_LBL", "Absuche&verzeichnispfad" },
        { "FULL_SCAN_TITLE", "Konfiguration der Komplettabsuche" },
        { "FULL_SCAN_CHK1", "&Absuche der Computer aktivieren" },
        { "FULL_SCAN_CHK2", "&Komplettabsuche starten" },
        { "INV_SRV_OBJ_MSG_TITLE", "Inventarserviceobjekt" },
		{ "POLICY_LINK_DELETE", "L\u00f6s&chen" },
		{ "POLICY_MAIN_LBL", "Die Backlinks zur Roll-up-Richtlinie \u00e4ndern" },
		{ "POLICY_MAIN_TITLE", "Konfiguration der Richtlinienverkn\u00fcpfungen" },
		{ "DELETION_MESSAGE", "ALLE AUSGEW\u00c4HLTEN Verkn\u00fcpfungen werden GEL\u00d6SCHT\nSind Sie sicher ????" },
		{ "DELETION_TITLE", "L\u00f6schvorgang best\u00e4tigen" },
        { "INV_ACC_ROLE_PANEL_TIME_BROWSE_LABEL_NAME", "&Uhrzeit" },
        { "INV_ACC_ROLE_PANEL_BROWSE_BUTTON_LABEL", "&Durchsuchen" },
        { "ERROR1", "Aktualisierung der SCANDIR-Verzeichnis-Rechte nicht möglich." },
        { "ERROR2", "Servername für den Absucheverzeichnispfad kann nicht geändert werden. Der Absucheverzeichnispfad wird nicht geändert." },
        { "ERROR4", "Aktualisierung der NDS-Attribute für das Inventarserviceobjekt nicht möglich." },
        { "ERROR5", "Angegebener Verzeichnispfad existiert nicht. Ändern Sie den Pfad oder erstellen Sie ein Verzeichnis." },
        { "ERROR6", "Angegebene Funktionsänderung ist nicht erlaubt. Geben Sie eine gültige Funktion an." },
        { "ERROR7", "Diesem Inventarserviceobjekt sind Inventarrichtlinien zugewiesen. Weisen Sie die Inventarrichtlinien einem anderen Inventarserviceobjekt zu." },
        { "ERROR8", "Bestehendes gemeinsam genutztes Verzeichnis kann nicht entfernt werden. Sie müssen sich dazu als Administrator/Verwalter anmelden." },
        { "ERROR9", "Angegebener Verzeichnispfad existiert nicht. Ändern Sie den Pfad oder erstellen Sie ein Verzeichnis." },
        { "ERROR101", "Unzureichende Rechte. Der Absucheverzeichnispfad wird nicht geändert." },
        { "ERROR111", "Das bestehende gemeinsam genutzte Verzeichnis kann nicht gelesen werden. Der Absucheverzeichnispfad wird nicht geändert. Sie müssen sich als Administrator/Verwalter anmelden." },
        { "ERROR1111", "Der Absucheverzeichnispfad kann nicht geändert werden. Bitte wählen Sie den Cluster-Volume-Pfad." },
        { "WARNING4", "Absucheverzeichnispfad bei Windows 95/98-Arbeitsstationen kann nicht geändert werden. Ändern Sie den Standort von einer Windows NT/2000-Konsole aus." },
        { "POLICY_MENU_NAME", "Eigenschaften des Inventarserviceobjekts" }, 
        { "POLICY_SNAPIN_NAME", "Richtlinien-Snapin für das Inventarserviceobjekt" }, 
        { "POLICY_SNAPIN_DESCR", "Beschreibung des Richtlinien-Snapins für das Inventarserviceobjekt" }, 
        { "POLICY_TAB_NAME", "Inventarserviceobjekt" },
        { "POLICY_LINK_TAB_NAME", "Richtlinienverknüpfungen" }, 
        { "POLICY_LINK_MENU_NAME", "Richtlinienverknüpfungen löschen" }, 
        { "POLICY_LINK_SNAPIN_NAME", "Snapin für die Richtlinienverknüpfung des Inventarserviceobjekts" }, 
        { "POLICY_LINK_SNAPIN_DESCR", "Beschreibung des Snapins für die Richtlinienverknüpfung des Inventarserviceobjekts" }, 
        { "SCH_MENU_NAME", "Inventarservice-Synchronisierungszeitplan" }, 
        { "SCH_SNAPIN_NAME", "Snapin für Inventarservice-Synchronisierungszeitplan" }, 
        { "SCH_SNAPIN_DESCR", "Beschreibung des Snapins für den Inventarservice-Synchronisierungszeitplan" }, 
        { "DATABASE_CHK_STRING", "Da&tenbankverbindung vorhanden" }, 
        { "WORKSTATION_CHK_STRING", "Angeschlossene &Computer" }, 
        { "ERROR00" ,  ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR01" ,  CONFIGURE_INVENTORY_POLICY},
        { "ERROR02" ,  CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
        { "ERROR03",   CONFIGURE_ROOL_UP_POLICY },
        { "ERROR04" ,  CONFIGURE_INVENTORY_POLICY + NEW_LINE +  CONFIGURE_ROOL_UP_POLICY },
        { "ERROR05" ,  CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
        { "ERROR06" ,  ROLL_CHANGE_NOT_ALLOWED },
        { "ERROR07" ,  ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR08" ,  ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR10" ,  ALLOWED},
        { "ERROR11" ,  ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR12" ,  CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
        { "ERROR13" ,  CONFIGURE_ROOL_UP_POLICY},
        { "ERROR14" ,  CONFIGURE_ROOL_UP_POLICY},
        { "ERROR15" ,  CONFIGURE_ROOL_UP_POLICY + NEW_LINE +  REMOVE_DB_POLICY},
        { "ERROR16" ,  ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR17" ,  ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR18" ,  ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR20" ,  REMOVE_ROLL_UP_POLICY + NEW_LINE + CONFIGURE_DB_POLICY},
        { "ERROR21" ,  CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY},
        { "ERROR22" ,  ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR23" ,  CONFIGURE_DB_POLICY},
        { "ERROR24" ,  CONFIGURE_DB_POLICY + NEW_LINE + CONFIGURE_INVENTORY_POLICY},
        { "ERROR25" ,  CONFIGURE_INVENTORY_POLICY},
        { "ERROR26" ,  ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR27", ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR28" ,  ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR30" ,  REMOVE_ROLL_UP_POLICY},
        { "ERROR31" ,  CONFIGURE_INVENTORY_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY},
        { "ERROR32" ,  REMOVE_DB_POLICY},
        { "ERROR33" ,  ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR34" ,  CONFIGURE_INVENTORY_POLICY},
        { "ERROR35" ,  CONFIGURE_INVENTORY_POLICY + NEW_LINE +  REMOVE_DB_POLICY},
        { "ERROR36" ,  ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR37" ,  ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR38" ,  ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR40" ,  REMOVE_ROLL_UP_POLICY},
        { "ERROR41" ,  REMOVE_ROLL_UP_POLICY},
        { "ERROR42" ,  REMOVE_DB_POLICY},
        { "ERROR43" ,  RECONFIGURE_INVENTORY_POLICY},
        { "ERROR44" ,  ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR45" ,  REMOVE_DB_POLICY},
        { "ERROR46" ,  ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR47" ,  ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR48" ,  ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR50" ,  CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY},
        { "ERROR51" ,  CONFIGURE_DB_POLICY + NEW_LINE +   REMOVE_ROLL_UP_POLICY},
        { "ERROR52" ,  RECONFIGURE_INVENTORY_POLICY},
        { "ERROR53" ,  CONFIGURE_DB_POLICY},
        { "ERROR54" ,  CONFIGURE_DB_POLICY},
        { "ERROR55" ,  ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR56" ,  ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR57" ,  ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR58" ,  ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR60" ,  CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY},
        { "ERROR61" ,  CONFIGURE_DB_POLICY},
        { "ERROR62" ,  ALLOWED},
        { "ERROR63",   CONFIGURE_DB_POLICY},
        { "ERROR64" ,  CONFIGURE_DB_POLICY},
        { "ERROR65" ,  ALLOWED},
        { "ERROR66" ,  ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR67" ,  CONFIGURE_DB_POLICY},
        { "ERROR68" ,  ALLOWED},
        { "ERROR70" ,  REMOVE_ROLL_UP_POLICY},
        { "ERROR71" ,  REMOVE_ROLL_UP_POLICY},
        { "ERROR72" ,  REMOVE_DB_POLICY},
        { "ERROR73" ,  ALLOWED},
        { "ERROR74",   ALLOWED},
        { "ERROR75" ,  REMOVE_DB_POLICY},
        { "ERROR76" ,  REMOVE_DB_POLICY},
        { "ERROR77",    ROLL_CHANGE_NOT_ALLOWED},
        { "ERROR78" ,  REMOVE_ROLL_UP_POLICY},
        { "ERROR80" ,  ALLOWED},
        { "ERROR81" ,  ALLOWED},
        { "ERROR82" ,  CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
        { "ERROR83",   CONFIGURE_ROOL_UP_POLICY + NEW_LINE},
        { "ERROR84",   CONFIGURE_ROOL_UP_POLICY },
        { "ERROR85",   CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
        { "ERROR86",   CONFIGURE_ROOL_UP_POLICY + NEW_LINE +   REMOVE_DB_POLICY},
        { "ERROR87",   CONFIGURE_ROOL_UP_POLICY },
        { "ERROR88" ,  ROLL_CHANGE_NOT_ALLOWED},
	};

	/**
	 * ListResourceBundle calls this the first time any key is looked up and builds its own
	 * key-to-value map from the returned pairs. Keys from the base bundle or a parent bundle that
	 * are missing here are looked up there.
	 */
	protected Object[][] getContents()
	{
		// Returns the static table itself, so every instance of this bundle reads the same array.
		return m_contents;
	}
}
