package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * <p>Title: INV_SRV_OBJ_PolicyResources</p>
 * <p>Description: This class is the Resource file holding all the 
 *                 resource for GUI resources like labels, strings etc.
 *                 </p>
 */
public class INV_SRV_OBJ_PolicyResources_de extends ListResourceBundle
{
    // Informative messages
    private static final String ROLL_CHANGE_NOT_ALLOWED ="Diese Funktionsänderung ist nicht erlaubt. Informationen zu erlaubten Funktionen finden Sie in der Onlinedokumentation.";
    /**
     * These private constants are compile-time constants, so every concatenation in the table
     * below is folded into a single literal and no other class can see the parts. Editing one
     * sentence changes every key that uses it. CONFIGURE_INVENTORY_POLICY is used by ERROR01,
     * ERROR04, ERROR05, ERROR21, ERROR24, ERROR25, ERROR31, ERROR34 and ERROR35.
     * ROLL_CHANGE_NOT_ALLOWED, above, is the whole text of every informative refusal, from ERROR00
     * to ERROR88.
     */
    private static final String CONFIGURE_INVENTORY_POLICY ="Konfigurieren Sie die Inventarrichtlinie, sodass die angeschlossenen Computer bei der Absuche erfasst werden.";
    /**
     * Used only by ERROR43, together with FORCE_FULL_SCANS_INDIRECT, and by ERROR52, where it
     * stands alone.
     */
    private static final String RECONFIGURE_INVENTORY_POLICY ="Konfigurieren Sie die Inventarrichtlinie neu, sodass die angeschlossenen Computer bei der Abfrage erfasst werden.";
    /**
     * Used by ERROR02 to ERROR05, ERROR12 to ERROR15 and ERROR82 to ERROR87. Where it appears, it
     * always comes first or directly after CONFIGURE_INVENTORY_POLICY.
     */
    private static final String CONFIGURE_ROOL_UP_POLICY ="Geben Sie den nächsten Zielserver in der Roll-up-Richtlinie für diesen Server an.";
    /**
     * Used by ERROR20, ERROR21, ERROR23, ERROR24, ERROR50, ERROR51, ERROR53, ERROR54, ERROR60,
     * ERROR61, ERROR63, ERROR64 and ERROR67.
     */
    private static final String CONFIGURE_DB_POLICY ="Konfigurieren Sie die Datenbankstandort-Richtlinie für den Server.";
    /**
     * Whole text of ERROR65, ERROR68, ERROR73, ERROR74, ERROR80 and ERROR81. It is never combined
     * with another step.
     */
    private static final String ALLOWED = "Diese Funktionsänderung erfordert keine Änderungen der Richtlinie.";
    /**
     * Full-scan step for computers attached to this server. Used by ERROR01, ERROR04, ERROR05,
     * ERROR10, ERROR31 and ERROR35, and always placed last in the message.
     */
    private static final String FORCE_FULL_SCANS_DIRECT ="Aktivieren Sie die Komplettabsuche für alle mit diesem Server verknüpften Computer.";
    /**
     * Full-scan step for computers attached to the next lower server. Used by ERROR12, ERROR15,
     * ERROR21, ERROR23, ERROR42, ERROR43, ERROR50, ERROR51, ERROR53, ERROR54 and ERROR60 to
     * ERROR62. It is always the last step.
     */
    private static final String FORCE_FULL_SCANS_INDIRECT ="Aktivieren Sie die Komplettabsuche für alle mit dem nächstniedrigeren Server verknüpften Computer.";
    /**
     * Covers both the direct and the rolled-up computers in one sentence. Used by ERROR24, ERROR63
     * and ERROR64 in place of the two separate full-scan steps.
     */
    private static final String FORCE_FULL_SCANS_DIRECT_INDIRECT ="Aktivieren Sie die Komplettabsuche für alle direkt mit diesem Server verknüpften Computer oder für die mit dem nächstniedrigeren Server verknüpften Computer, für die ein Roll-up zu diesem Server definiert ist.";
    /**
     * Used by ERROR02, ERROR05, ERROR12, ERROR15, ERROR32, ERROR35, ERROR42, ERROR45, ERROR72,
     * ERROR75, ERROR76, ERROR82, ERROR85 and ERROR86.
     */
    private static final String REMOVE_DB_POLICY ="Entfernen Sie die diesem Server zugeordnete Datenbankstandort-Richtlinie.";
    private static final String REMOVE_INVENTORY_POLICY ="Entfernen Sie die diesem Server zugeordnete Inventarrichtlinie.";
    /**
     * Used by ERROR20, ERROR21, ERROR30, ERROR31, ERROR40, ERROR41, ERROR50, ERROR51, ERROR60,
     * ERROR70, ERROR71 and ERROR78.
     */
    private static final String REMOVE_ROLL_UP_POLICY ="Entfernen Sie die diesem Server zugeordnete Roll-up-Richtlinie.";

    /**
     * Separator between the steps of a multi-step action message, so each step shows on its own
     * line. For example, ERROR01 is CONFIGURE_INVENTORY_POLICY + "\n" + FORCE_FULL_SCANS_DIRECT,
     * which shows as two lines. Where two separators are joined, as in ERROR12 and ERROR15, the
     * text gets an empty line between steps.
     */
    private static final String NEW_LINE ="\n";

    // listing of action / resources.
    // i.e. Snapin Names / descritions / action types / menu's etc
    //
    protected Object[][] getContents(){
        // Returns the same static array on every call rather than a copy. Any change made to it by
        // a caller is seen by every later reader of this class.
        return m_contents;
    }
    /**
     * Table read by ListResourceBundle, which builds its lookup map from this array on first use.
     * Lookup is by exact key string, so "ERROR1" and "ERROR01" are unrelated entries, as are
     * "ERROR4" and "ERROR04". A null key or value fails with a NullPointerException when that map
     * is built. A repeated key leaves only its last value visible. A key absent here resolves
     * through the parent bundle chain.
     */
    private static final Object[][] m_contents = {

    // help set keys
    {"Key_Str_HelpSet", "novellzeninven"},
    {"Key_Str_HelpFile", "invserverobject_property"},
    // Title
    {"INV_SRV_ROLE_TITLE", "Inventarserver-Funktion"},
    // Role label
    {"INV_SRV_ROLE_LBL", "&Inventarserver-Funktion"},
    // time label
    {"TIME_LBL", "&Relevanzdatum der Absuchedaten"},
    // label for scan dir panel
    {"SCAN_DIR_TITLE", "Absucheverzeichnispfad"},
    {"SCAN_DIR_LBL", "Absuche&verzeichnispfad"},
    // label for the full scan panel
    {"FULL_SCAN_TITLE", "Konfiguration der Komplettabsuche"},
    {"FULL_SCAN_CHK1","&Absuche der Computer aktivieren"},
    {"FULL_SCAN_CHK2","&Komplettabsuche starten"},
    // Title
    {"INV_SRV_OBJ_MSG_TITLE", "Inventarserviceobjekt"},
    // label for delete button
    {"POLICY_LINK_DELETE","&Löschen"},
    // policy link labels
    {"POLICY_MAIN_LBL","Die Backlinks zur Roll-up-Richtlinie ändern"},
    {"POLICY_MAIN_TITLE","Konfiguration der Richtlinienverknüpfungen"},
    {"DELETION_MESSAGE","ALLE AUSGEWÄHLTEN Verknüpfungen werden GELÖSCHT\nSind Sie sicher ????"},
    {"DELETION_TITLE","Löschvorgang bestätigen"},
    {"INV_ACC_ROLE_PANEL_TIME_BROWSE_LABEL_NAME","&Uhrzeit"},
    {"INV_ACC_ROLE_PANEL_BROWSE_BUTTON_LABEL","&Durchsuchen"},

    // error messages
    {"ERROR1","Aktualisierung der SCANDIR-Verzeichnis-Rechte nicht möglich."},
    {"ERROR2","Servername für den Absucheverzeichnispfad kann nicht geändert werden. Der Absucheverzeichnispfad wird nicht geändert."},
    {"ERROR4","Aktualisierung der NDS-Attribute für das Inventarserviceobjekt nicht möglich."},
    {"ERROR5","Angegebener Verzeichnispfad existiert nicht. Ändern Sie den Pfad oder erstellen Sie ein Verzeichnis."},
    {"ERROR6","Angegebene Funktionsänderung ist nicht erlaubt. Geben Sie eine gültige Funktion an."},
    {"ERROR7","Diesem Inventarserviceobjekt sind Inventarrichtlinien zugewiesen. Weisen Sie die Inventarrichtlinien einem anderen Inventarserviceobjekt zu."},
    {"ERROR8","Bestehendes gemeinsam genutztes Verzeichnis kann nicht entfernt werden. Sie müssen sich dazu als Administrator/Verwalter anmelden."},
    {"ERROR9","Angegebener Verzeichnispfad existiert nicht. Ändern Sie den Pfad oder erstellen Sie ein Verzeichnis."},
    {"ERROR101","Unzureichende Rechte. Der Absucheverzeichnispfad wird nicht geändert."},
    {"ERROR111","Das bestehende gemeinsam genutzte Verzeichnis kann nicht gelesen werden. Der Absucheverzeichnispfad wird nicht geändert. Sie müssen sich als Administrator/Verwalter anmelden."},
    {"ERROR1111","Der Absucheverzeichnispfad kann nicht geändert werden. Bitte wählen Sie den Cluster-Volume-Pfad."},
    // warning messages
    {"WARNING4","Absucheverzeichnispfad bei Windows 95/98-Arbeitsstationen kann nicht geändert werden. Ändern Sie den Standort von einer Windows NT/2000-Konsole aus."},
    // Policy menus
    // context menu item
    {"POLICY_MENU_NAME", "Eigenschaften des Inventarserviceobjekts"},
    // context menu snapin pages
    {"POLICY_SNAPIN_NAME", "Richtlinien-Snapin für das Inventarserviceobjekt"},
    {"POLICY_SNAPIN_DESCR", "Beschreibung des Richtlinien-Snapins für das Inventarserviceobjekt"},
    // Policy page
    {"POLICY_TAB_NAME", "Inventarserviceobjekt"},
    // policy link deletion tabs and properties
    {"POLICY_LINK_TAB_NAME", "Richtlinienverknüpfungen"},
    // menu item name
    {"POLICY_LINK_MENU_NAME", "Richtlinienverknüpfungen löschen"},
    {"POLICY_LINK_SNAPIN_NAME", "Snapin für die Richtlinienverknüpfung des Inventarserviceobjekts"},
    {"POLICY_LINK_SNAPIN_DESCR", "Beschreibung des Snapins für die Richtlinienverknüpfung des Inventarserviceobjekts"},

    // synchronization schedule menu and snapin
    {"SCH_MENU_NAME", "Inventarservice-Synchronisierungszeitplan"},
    {"SCH_SNAPIN_NAME", "Snapin für Inventarservice-Synchronisierungszeitplan"},
    {"SCH_SNAPIN_DESCR", "Beschreibung des Snapins für den Inventarservice-Synchronisierungszeitplan"},
    
    // check box labels
    {"DATABASE_CHK_STRING" ,"Da&tenbankverbindung vorhanden"},
    
	{"WORKSTATION_CHK_STRING" ,"Angeschlossene &Computer"},
	

	// ***********************************************************************
	
     //ERROR00 Informative message
    {"ERROR00", ROLL_CHANGE_NOT_ALLOWED},
        
    //ERROR01 Action message
    {"ERROR01", CONFIGURE_INVENTORY_POLICY
                +NEW_LINE
                +FORCE_FULL_SCANS_DIRECT
    },
             
    //ERROR02 Action message
    {"ERROR02", CONFIGURE_ROOL_UP_POLICY
                +NEW_LINE
                +REMOVE_DB_POLICY
    },
             
    //ERROR03 Action message
    {"ERROR03", CONFIGURE_ROOL_UP_POLICY
    },
             
    //ERROR04 Action message
    {"ERROR04", CONFIGURE_INVENTORY_POLICY
    			+NEW_LINE
    			+CONFIGURE_ROOL_UP_POLICY
				+NEW_LINE
				+FORCE_FULL_SCANS_DIRECT
    },
             
    //ERROR05 Action message
    {"ERROR05", CONFIGURE_INVENTORY_POLICY
    			+NEW_LINE 
                +CONFIGURE_ROOL_UP_POLICY
                +NEW_LINE
                +REMOVE_DB_POLICY
                +NEW_LINE 
                +FORCE_FULL_SCANS_DIRECT
    },
             
    //ERROR06 Informative message
    {"ERROR06", ROLL_CHANGE_NOT_ALLOWED},
        
    //ERROR07 Informative message
    {"ERROR07", ROLL_CHANGE_NOT_ALLOWED},
             
    //ERROR08 Informative message
    {"ERROR08", ROLL_CHANGE_NOT_ALLOWED},
             
	//ERROR10 Action message
    {"ERROR10", FORCE_FULL_SCANS_DIRECT},
             
	//ERROR11 Informative message
    {"ERROR11", ROLL_CHANGE_NOT_ALLOWED},
             
	//ERROR12 Action message
    {"ERROR12", CONFIGURE_ROOL_UP_POLICY
                +NEW_LINE+NEW_LINE
                +REMOVE_DB_POLICY
                +NEW_LINE
                +FORCE_FULL_SCANS_INDIRECT
    },
             
    //ERROR13 Action message
    {"ERROR13", CONFIGURE_ROOL_UP_POLICY
    },
             
    //ERROR14 Action message
    {"ERROR14", CONFIGURE_ROOL_UP_POLICY
    },
             
	//ERROR15 Action message
    {"ERROR15", CONFIGURE_ROOL_UP_POLICY
                +NEW_LINE+NEW_LINE
                +REMOVE_DB_POLICY
                +NEW_LINE
                +FORCE_FULL_SCANS_INDIRECT            
    },
             
    //ERROR16 Informative message
    {"ERROR16", ROLL_CHANGE_NOT_ALLOWED},
             
    //ERROR17 Informative message
    {"ERROR17", ROLL_CHANGE_NOT_ALLOWED}, 
             
    //ERROR18 Informative message
    {"ERROR18", ROLL_CHANGE_NOT_ALLOWED},
             
	//ERROR20 Action message
    {"ERROR20", REMOVE_ROLL_UP_POLICY+NEW_LINE
                +CONFIGURE_DB_POLICY
    },
          	
	//ERROR21 Action message 
    {"ERROR21", CONFIGURE_INVENTORY_POLICY
                +NEW_LINE
                +CONFIGURE_DB_POLICY
                +NEW_LINE
                +REMOVE_ROLL_UP_POLICY
                +NEW_LINE
                +FORCE_FULL_SCANS_INDIRECT
    },
             
    //ERROR22 Informative Message
    {"ERROR22", ROLL_CHANGE_NOT_ALLOWED},

    //ERROR23 Action Message
    {"ERROR23", CONFIGURE_DB_POLICY
                +NEW_LINE
                +FORCE_FULL_SCANS_INDIRECT},

    //ERROR24 Action Message
    {"ERROR24",    CONFIGURE_DB_POLICY
                   +NEW_LINE
                   +CONFIGURE_INVENTORY_POLICY
                   +NEW_LINE
                   +FORCE_FULL_SCANS_DIRECT_INDIRECT
    },
             
    //ERROR25 Informative Message
    {"ERROR25", CONFIGURE_INVENTORY_POLICY
    },
             
    //ERROR26 Informative Message
    {"ERROR26", ROLL_CHANGE_NOT_ALLOWED},
             
    //ERROR27 Informative Message
    {"ERROR27", ROLL_CHANGE_NOT_ALLOWED}, 
             
    //ERROR28 Informative Message
    {"ERROR28", ROLL_CHANGE_NOT_ALLOWED},
             
    //ERROR30 Action Message
    {"ERROR30", REMOVE_ROLL_UP_POLICY},
             
    //ERROR31 Action Message
    {"ERROR31", CONFIGURE_INVENTORY_POLICY
                +NEW_LINE
                +REMOVE_ROLL_UP_POLICY
                +NEW_LINE
                +FORCE_FULL_SCANS_DIRECT
    },
           
	//ERROR32 Action Message
    {"ERROR32", REMOVE_DB_POLICY
    },
             
	//ERROR33 Informative Message
    {"ERROR33", ROLL_CHANGE_NOT_ALLOWED},
             
    //ERROR34 Action Message
    {"ERROR34", CONFIGURE_INVENTORY_POLICY
    },
             
    //ERROR35 Action Message
    {"ERROR35", CONFIGURE_INVENTORY_POLICY
                +NEW_LINE
                +REMOVE_DB_POLICY
                +NEW_LINE
                +FORCE_FULL_SCANS_DIRECT
    },
             
	//ERROR36 Informative Message
    {"ERROR36", ROLL_CHANGE_NOT_ALLOWED},
             
    //ERROR37 Informative Message
    {"ERROR37", ROLL_CHANGE_NOT_ALLOWED}, 
             
    //ERROR38 Informative Message
    {"ERROR38", ROLL_CHANGE_NOT_ALLOWED},
             
	//ERROR40 Action Message
    {"ERROR40", REMOVE_ROLL_UP_POLICY},
             
    //ERROR41 Action Message
    {"ERROR41", REMOVE_ROLL_UP_POLICY},
          
	//ERROR42 Action Message
    {"ERROR42", REMOVE_DB_POLICY
                +NEW_LINE
                +FORCE_FULL_SCANS_INDIRECT
    },
             
    //ERROR43 Action Message
    {"ERROR43", RECONFIGURE_INVENTORY_POLICY
                +NEW_LINE
                +FORCE_FULL_SCANS_INDIRECT
    },
             
    //ERROR44 Informative Message
    {"ERROR44", ROLL_CHANGE_NOT_ALLOWED}, 
             
    //ERROR45 Action Message
    {"ERROR45", REMOVE_DB_POLICY
    },

    //ERROR46 Informative Message
    {"ERROR46", ROLL_CHANGE_NOT_ALLOWED},
             
    //ERROR47 Informative Message
    {"ERROR47", ROLL_CHANGE_NOT_ALLOWED}, 
             
    //ERROR48 Informative Message
    {"ERROR48", ROLL_CHANGE_NOT_ALLOWED},
             
	//ERROR50 Action Message
    {"ERROR50", CONFIGURE_DB_POLICY 
                +NEW_LINE
                +REMOVE_ROLL_UP_POLICY
                +NEW_LINE
                +FORCE_FULL_SCANS_INDIRECT
    },
          	
	//ERROR51 Action Message
    {"ERROR51", CONFIGURE_DB_POLICY 
                +NEW_LINE
                +REMOVE_ROLL_UP_POLICY
                +NEW_LINE
                +FORCE_FULL_SCANS_INDIRECT
    },
             
    //ERROR52 Action Message
    {"ERROR52", RECONFIGURE_INVENTORY_POLICY
    },
             
    //ERROR53 Action Message
    {"ERROR53", CONFIGURE_DB_POLICY 
                +NEW_LINE
                +FORCE_FULL_SCANS_INDIRECT
    },
             
	//ERROR54 Action Message
    {"ERROR54", CONFIGURE_DB_POLICY 
                +NEW_LINE
                +FORCE_FULL_SCANS_INDIRECT
    },
             
    //ERROR55 Informative Message
    {"ERROR55", ROLL_CHANGE_NOT_ALLOWED}, 
             
    //ERROR56 Informative Message
    {"ERROR56", ROLL_CHANGE_NOT_ALLOWED}, 
             
    //ERROR57 Informative Message
    {"ERROR57", ROLL_CHANGE_NOT_ALLOWED}, 
             
    //ERROR58 Informative Message
    {"ERROR58", ROLL_CHANGE_NOT_ALLOWED}, 
             
	//ERROR60 Action Message
    {"ERROR60", CONFIGURE_DB_POLICY 
                +NEW_LINE
                +REMOVE_ROLL_UP_POLICY
                +NEW_LINE
                +FORCE_FULL_SCANS_INDIRECT
    },
          	
	//ERROR61 Action Message
    {"ERROR61", CONFIGURE_DB_POLICY 
                +NEW_LINE
                +FORCE_FULL_SCANS_INDIRECT
    },
             
    //ERROR62 Action Message
    {"ERROR62", FORCE_FULL_SCANS_INDIRECT
    },
             
    //ERROR63 Action Message
    {"ERROR63", CONFIGURE_DB_POLICY 
                +NEW_LINE
                +FORCE_FULL_SCANS_DIRECT_INDIRECT
    },
             
	//ERROR64 Action Message
    {"ERROR64", CONFIGURE_DB_POLICY 
                +NEW_LINE
                +FORCE_FULL_SCANS_DIRECT_INDIRECT
    },
             
    //ERROR65 Informative Message
    {"ERROR65", ALLOWED},
             
	//ERROR66 Informative Message
    {"ERROR66", ROLL_CHANGE_NOT_ALLOWED},
             
    //ERROR67 Action Message
    {"ERROR67", CONFIGURE_DB_POLICY
    },
             
    //ERROR68 Informative Message
    {"ERROR68", ALLOWED},
             
	//ERROR70 Action Message
    {"ERROR70", REMOVE_ROLL_UP_POLICY},
             
    //ERROR71 Action Message
    {"ERROR71", REMOVE_ROLL_UP_POLICY},
          
	//ERROR72 Action Message
    {"ERROR72", REMOVE_DB_POLICY
    },
             
    //ERROR73 Informative Message
    {"ERROR73", ALLOWED},
             
    //ERROR74 Informative Message
    {"ERROR74", ALLOWED},

    //ERROR75 Action Message
    {"ERROR75", REMOVE_DB_POLICY
    },
             
    //ERROR76 Action Message
    {"ERROR76", REMOVE_DB_POLICY
    },
             
	//ERROR77 Informative Message
    {"ERROR77", ROLL_CHANGE_NOT_ALLOWED},
             
    //ERROR78 Action Message
    {"ERROR78", REMOVE_ROLL_UP_POLICY},


//**************************************************************
    //ERROR80 Informative Message
    {"ERROR80", ALLOWED},
//**************************************************************
    //ERROR81 Informative Message
    {"ERROR81", ALLOWED},

    //ERROR82 Action Message
    {"ERROR82", CONFIGURE_ROOL_UP_POLICY
                +NEW_LINE
                +REMOVE_DB_POLICY
    },
             
    //ERROR83 Action Message
    {"ERROR83", CONFIGURE_ROOL_UP_POLICY
                +NEW_LINE
    },
             
    //ERROR84 Action Message
    {"ERROR84", CONFIGURE_ROOL_UP_POLICY
    },
             
	//ERROR85 Action Message
    {"ERROR85", CONFIGURE_ROOL_UP_POLICY
                +NEW_LINE
                +REMOVE_DB_POLICY
    },
          	
	//ERROR86 Action Message
    {"ERROR86", CONFIGURE_ROOL_UP_POLICY
                +NEW_LINE
                +REMOVE_DB_POLICY
    },
             
    //ERROR87 Action Message
    {"ERROR87", CONFIGURE_ROOL_UP_POLICY
    },
             
	//ERROR88 Informative Message
    {"ERROR88", ROLL_CHANGE_NOT_ALLOWED},
    };
}
