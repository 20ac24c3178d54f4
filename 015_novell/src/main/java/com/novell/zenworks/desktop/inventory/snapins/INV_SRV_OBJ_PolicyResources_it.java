/*
 * Supplies the Italian texts for the inventory service object's property page and its role-change
 * messages, returned as one key-value table through getContents so that ResourceBundle lookups for
 * an Italian locale find them. Labels, titles and the general error texts are plain literals. The
 * two-digit ERROR keys are instead assembled from a small set of shared sentences joined with a
 * newline, so the same instruction reads identically wherever it recurs. ListResourceBundle reads
 * the table once, on the first lookup, and a key not found here falls back to the parent bundle
 * chain that ResourceBundle.getBundle builds.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only member it must provide is getContents; key lookup,
 * caching and parent fallback all come from the superclass, and the _it suffix is what lets
 * getBundle select this class for an Italian locale.
 */
public class INV_SRV_OBJ_PolicyResources_it extends ListResourceBundle
{
    /**
     * Used alone as the whole message for each refused role change, for example ERROR00, ERROR06
     * to ERROR08 and ERROR88, so editing this one sentence changes all of those messages at once.
     */
    private static final String ROLL_CHANGE_NOT_ALLOWED = "Modifica di ruolo non consentita. Cercare nella documentazione in linea i ruoli consentiti.";
    /**
     * Instruction to configure the workstation inventory policy; it opens most combined messages,
     * e.g. ERROR01 is this sentence, then NEW_LINE, then FORCE_FULL_SCANS_DIRECT, which displays
     * as two lines.
     */
    private static final String CONFIGURE_INVENTORY_POLICY = "Configurare le Norme di inventario della workstation per la scansione delle workstation collegate.";
    /**
     * Roll-up instruction; it stands alone in ERROR03, ERROR13, ERROR14, ERROR84 and ERROR87, and
     * leads several multi-line messages such as ERROR02, where REMOVE_DB_POLICY follows on the
     * second line.
     */
    private static final String CONFIGURE_ROOL_UP_POLICY = "Specificare il server successivo di destinazione per il roll up dei dati nelle Norme di roll up di questo server.";
    /**
     * Database location instruction; alone in ERROR67, first line in ERROR23 and ERROR50, and
     * second line in ERROR20 after REMOVE_ROLL_UP_POLICY.
     */
    private static final String CONFIGURE_DB_POLICY = "Configurare le Norme di ubicazione del database per il server.";
    /**
     * The only sentence here saying that no policy change is needed; it is always used alone
     * (ERROR65, ERROR68, ERROR73, ERROR74, ERROR80, ERROR81) and never joined with an instruction.
     */
    private static final String ALLOWED = "Questa modifica di ruolo non richiede modifiche delle norme.";
    /**
     * The three full-scan sentences differ only in which workstations the scan covers: those
     * attached to this server, those of the lower-level server, or both; every combined message
     * uses at most one of them, always as its last line.
     */
    private static final String FORCE_FULL_SCANS_DIRECT = "Abilitare la scansione totale di tutte le workstation associate a questo server.";
    private static final String FORCE_FULL_SCANS_INDIRECT = "Abilitare la scansione totale di tutte le workstation associate al server di livello inferiore.";
    /**
     * Used only where both sets of workstations are involved: ERROR24, ERROR63 and ERROR64, each
     * time after CONFIGURE_DB_POLICY.
     */
    private static final String FORCE_FULL_SCANS_DIRECT_INDIRECT = "Abilitare la scansione totale di tutte le workstation associate direttamente a questo server o delle workstation associate al server di livello inferiore con roll up in questo server.";
	/**
	 * Alone in ERROR32, ERROR45, ERROR72, ERROR75, ERROR76 and ERROR78; elsewhere it sits between
	 * a roll-up or inventory instruction and a full-scan line.
	 */
	private static final String REMOVE_DB_POLICY = "Rimuovere le norme di ubicazione del database associate a questo server.";
    private static final String REMOVE_INVENTORY_POLICY = "Rimuovere le norme di inventario della workstation associate a questo server.";
	/**
	 * Alone in ERROR30, ERROR40, ERROR41, ERROR70 and ERROR71; in ERROR20 it comes before
	 * CONFIGURE_DB_POLICY, in ERROR50 after it.
	 */
	private static final String REMOVE_ROLL_UP_POLICY = "Rimuovere le norme di roll up associate a questo server.";
	/**
	 * Joins sentences within one value; the break lives inside the string itself, so whatever
	 * displays the text must honour \n for the sentences to appear on separate lines.
	 */
	private static final String NEW_LINE = "\n";

    /**
     * Rows of {key, value}; ListResourceBundle puts them into a hash map, so each key should
     * appear once, and a null key or value makes the first lookup throw NullPointerException. Keys
     * must match those of the other locale versions of this bundle exactly, or the lookup falls
     * back to the parent.
     */
    private static final Object m_contents[][] = {
        {"Key_Str_HelpSet", "novellzeninven"},
        {"Key_Str_HelpFile", "invserverobject_property"},
        {"INV_SRV_ROLE_TITLE", "Ruolo di server dell'inventario"},
        {"INV_SRV_ROLE_LBL", "Ruolo di server dell'inventario"},
        {"TIME_LBL", "Scarta l'ora di scansione dei dati"},
        {"SCAN_DIR_TITLE", "Percorso della directory di scansione"},
        {"SCAN_DIR_LBL", "Percorso della directory di scansione"},
        {"FULL_SCAN_TITLE", "Configurazione della scansione completa"},
        {"FULL_SCAN_CHK1", "Abilita scansione delle workstation"},
        {"FULL_SCAN_CHK2", "Avvia scansione completa"},
        {"INV_SRV_OBJ_MSG_TITLE", "Oggetto Servizio inventario"},
		{"ERROR1","Impossibile aggiornare i diritti per la directory SCANDIR."},
		{"ERROR2","Impossibile cambiare il nome del server per il percorso della directory di scansione. Il percorso della directory di scansione non verrà modificato."},
		{"ERROR4", "Impossibile aggiornare gli attributi NDS per l'oggetto Servizio inventario."},
        {"ERROR5","Il percorso della directory specificato non esiste. Cambiare il percorso o creare la directory specificata."},
        {"ERROR6","La modifica di ruolo specificata non è consentita. Scegliere un ruolo valido."},
        {"ERROR7","Le norme di inventario sono associate a questo oggetto Servizio inventario. Associarle a un altro oggetto Servizio inventario."},
        {"ERROR8", "Impossibile rimuovere la directory condivisa esistente. Eseguire il login come amministratore."},
        {"ERROR9","Il percorso della directory di scansione specificato non esiste. Cambiare il percorso o creare la directory specificata."},
        {"ERROR101", "Diritti insufficienti. Il percorso della directory di scansione non verrà modificato."},
		{"ERROR111", "Impossibile leggere la directory condivisa esistente. Il percorso della directory di scansione non verrà modificato. Eseguire il login come amministratore."},
		{"WARNING4", "Impossibile cambiare il percorso della directory di scansione sulle workstation Windows 95/Windows 98. Cambiare l'ubicazione da una console Windows NT/2000."},		

        {"MENU_NAME" , "Proprietà dell'oggetto Servizio inventario"},
        {"SNAPIN_NAME" , "Snap-in delle norme dell'oggetto Servizio inventario"},
        {"SNAPIN_DESCR" , "Descrizione dello snap-in delle norme dell'oggetto Servizio inventario"},
        {"TAB_NAME", "Oggetto Servizio inventario"},
		{"DATABASE_CHK_STRING", "Collegato al database"},
		{"WORKSTATION_CHK_STRING", "Workstation collegate"},
        {"ERROR00", ROLL_CHANGE_NOT_ALLOWED},

        {"ERROR01", CONFIGURE_INVENTORY_POLICY + NEW_LINE +  FORCE_FULL_SCANS_DIRECT
		},
        {"ERROR02", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY
        },
        {"ERROR03", CONFIGURE_ROOL_UP_POLICY
        },
        {"ERROR04", CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT
        },
        {"ERROR05", CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE +
                    FORCE_FULL_SCANS_DIRECT
        },

        {"ERROR06", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR07", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR08", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR10", FORCE_FULL_SCANS_DIRECT
        },
        {"ERROR11", ROLL_CHANGE_NOT_ALLOWED},
         {"ERROR12", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + NEW_LINE +
                      REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT
        },
        {"ERROR13", CONFIGURE_ROOL_UP_POLICY
        },
        {"ERROR14", CONFIGURE_ROOL_UP_POLICY
        },
        {"ERROR15", REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT
        },

        {"ERROR16", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR17", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR18", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR20", REMOVE_ROLL_UP_POLICY + NEW_LINE +
                    CONFIGURE_DB_POLICY
        },

        {"ERROR21", CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_DB_POLICY + NEW_LINE +
                    REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT
        },
        {"ERROR22", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR23", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT
        },
		{"ERROR24", CONFIGURE_DB_POLICY + NEW_LINE + CONFIGURE_INVENTORY_POLICY + NEW_LINE +
                    FORCE_FULL_SCANS_DIRECT_INDIRECT
        },

        {"ERROR25", CONFIGURE_INVENTORY_POLICY
        },
        {"ERROR26", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR27", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR28", ROLL_CHANGE_NOT_ALLOWED},

		{"ERROR30", REMOVE_ROLL_UP_POLICY
        },

        {"ERROR31", CONFIGURE_INVENTORY_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE +
                    FORCE_FULL_SCANS_DIRECT
        },
        {"ERROR32", REMOVE_DB_POLICY
        },
        {"ERROR33", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR34", CONFIGURE_INVENTORY_POLICY
        },

        {"ERROR35", CONFIGURE_INVENTORY_POLICY + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE +
                    FORCE_FULL_SCANS_DIRECT
        },
        {"ERROR36", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR37", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR38", ROLL_CHANGE_NOT_ALLOWED},

		{"ERROR40", REMOVE_ROLL_UP_POLICY
        },
        {"ERROR41", REMOVE_ROLL_UP_POLICY
        },
        {"ERROR42", REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT
        },
        {"ERROR43", CONFIGURE_INVENTORY_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT
        },
        {"ERROR44", ROLL_CHANGE_NOT_ALLOWED},

        {"ERROR45", REMOVE_DB_POLICY
        },
        {"ERROR46", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR47", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR48", ROLL_CHANGE_NOT_ALLOWED},

        {"ERROR50", CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE +
                    FORCE_FULL_SCANS_INDIRECT
        },
        {"ERROR51", CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE +
                    FORCE_FULL_SCANS_INDIRECT
        },
        {"ERROR52", CONFIGURE_INVENTORY_POLICY
        },
        {"ERROR53", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT
        },
        {"ERROR54", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT
        },
        {"ERROR55", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR56", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR57", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR58", ROLL_CHANGE_NOT_ALLOWED},

        {"ERROR60", CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE +
                    FORCE_FULL_SCANS_INDIRECT
        },
        {"ERROR61", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT
        },
        {"ERROR62", FORCE_FULL_SCANS_INDIRECT
        },

        {"ERROR63", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT
        },

        {"ERROR64", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT
        },

        {"ERROR65", ALLOWED},
        {"ERROR66", ROLL_CHANGE_NOT_ALLOWED},

        {"ERROR67", CONFIGURE_DB_POLICY
        },
        {"ERROR68", ALLOWED},

		{"ERROR70", REMOVE_ROLL_UP_POLICY

        },
        {"ERROR71", REMOVE_ROLL_UP_POLICY
        },
        {"ERROR72", REMOVE_DB_POLICY

        },
        {"ERROR73", ALLOWED},
        {"ERROR74", ALLOWED},
        {"ERROR75", REMOVE_DB_POLICY
        },
        {"ERROR76", REMOVE_DB_POLICY},
        {"ERROR77", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR78", REMOVE_DB_POLICY},

        {"ERROR80", ALLOWED},
        {"ERROR81", ALLOWED},
        {"ERROR82", CONFIGURE_ROOL_UP_POLICY + NEW_LINE +
                    REMOVE_DB_POLICY
        },
        {"ERROR83", CONFIGURE_ROOL_UP_POLICY + NEW_LINE
        },
        {"ERROR84", CONFIGURE_ROOL_UP_POLICY
        },
        {"ERROR85", CONFIGURE_ROOL_UP_POLICY + NEW_LINE +
                    REMOVE_DB_POLICY
        },
        {"ERROR86", CONFIGURE_ROOL_UP_POLICY + NEW_LINE +
                    REMOVE_DB_POLICY
        },
        {"ERROR87", CONFIGURE_ROOL_UP_POLICY
        },
        {"ERROR88", ROLL_CHANGE_NOT_ALLOWED}

    };

    /**
     * Called by ListResourceBundle when it first builds its lookup map; keeps the protected access
     * of the superclass method.
     */
    protected Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so a caller writing into its rows
        // would change the table for every later call.
        return m_contents;
    }
}
