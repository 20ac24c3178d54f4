/*
 * Supplies the French-language texts for an inventory service object's property pages and
 * policy-link screens, as a ListResourceBundle of key and value pairs. Long policy sentences are
 * first held in private string constants, then joined with a newline constant into the values of
 * the many ERRORnn entries, so one sentence can appear in several messages. The JDK reads the
 * table through getContents and answers lookups by key. Callers find this class through
 * ResourceBundle.getBundle under the base name INV_SRV_OBJ_PolicyResources with a French locale,
 * and look up the keys by name.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _fr suffix when a French locale is asked for.
 * Keys missing here are looked up in the parent bundle, and if no bundle in the chain has the key,
 * MissingResourceException is thrown. Every key and value in the table must be non-null, or
 * ListResourceBundle throws NullPointerException when it loads the table.
 */
public class INV_SRV_OBJ_PolicyResources_fr extends ListResourceBundle {

  /**
   * Used alone as the value of every ERRORnn entry that refuses a role change, for example
   * ERROR00, ERROR06 and ERROR88. Changing it changes all of them at once.
   */
  private static final String ROLL_CHANGE_NOT_ALLOWED = "Ce changement de rôle n'est pas autorisé. Consultez la documentation " +
                                                                   "en ligne sur les rôles autorisés.";
  /**
   * Shares its wording with RECONFIGURE_INVENTORY_POLICY except for the opening verb. The ERROR
   * entries pick one or the other; ERROR43 and ERROR52 use the reconfigure form.
   */
  private static final String CONFIGURE_INVENTORY_POLICY = "Configurer la règle d'inventaire pour que les machines attachées " +
                                                                        "soient analysées.";
  private static final String RECONFIGURE_INVENTORY_POLICY = "Reconfigurer la règle d'inventaire pour que les machines " +
                                                           "attachées soient analysées.";
  /**
   * Appears in more ERROR entries than any other action sentence, either alone (ERROR03, ERROR13)
   * or as the first line before REMOVE_DB_POLICY (ERROR02, ERROR82).
   */
  private static final String CONFIGURE_ROOL_UP_POLICY = "Spécifiez le serveur cible suivant dans la règle de transfert en " +
                                                                    "amont de ce serveur.";
  private static final String CONFIGURE_DB_POLICY = "Configurer la règle d'emplacement de la base de données pour le " +
                                                               "serveur.";
  /**
   * Unlike the other constants, this names no action to take. It is the whole value of the entries
   * where the change needs nothing, such as ERROR65, ERROR68, ERROR73 and ERROR80.
   */
  private static final String ALLOWED = "Ce changement de rôle ne nécessite aucune modification de règle.";
  /**
   * Three variants cover which machines get a full scan: machines attached to this server
   * directly, machines of a lower-level server, or both. An entry normally ends with exactly one
   * of them, for example ERROR24 and ERROR63 use the combined form.
   */
  private static final String FORCE_FULL_SCANS_DIRECT = "Activer l'analyse complète de toutes les machines associées à ce " +
                                                                  "serveur.";
  private static final String FORCE_FULL_SCANS_INDIRECT = "Activer l'analyse complète de toutes les machines associées au " +
                                                                    "serveur de niveau inférieur.";
  private static final String FORCE_FULL_SCANS_DIRECT_INDIRECT = "Activer l'analyse complète de toutes les machines " +
                                                                 "directement associées à ce serveur et des machines " +
                                                                 "associées à un serveur de niveau inférieur et transférées " +
                                                                 "en amont sur ce serveur.";
  /**
   * The string is split in the middle of a phrase. Because both parts are literals, the compiler
   * joins them into one constant, so the text has no break there.
   */
  private static final String REMOVE_DB_POLICY = "Supprimer la règle d'emplacement de la base de" +
          " données associée à ce serveur.";
  private static final String REMOVE_INVENTORY_POLICY = "Supprimer la règle d'inventaire " +
                                                                    "associée à ce serveur.";
  private static final String REMOVE_ROLL_UP_POLICY = "Supprimer la règle de transfert en " +
                                                                "amont associée à ce serveur.";

  /**
   * Lines joined with this constant show as separate lines of one message. ERROR01, for example,
   * is the CONFIGURE_INVENTORY_POLICY sentence, a line break, then the FORCE_FULL_SCANS_DIRECT
   * sentence.
   */
  private static final String NEW_LINE = "\n";

  /**
   * Each row is a key and its value. The help rows hold plain names, not translated text. Rows
   * ending in _LBL, _CHK or _NAME and the ERRORn/WARNINGn rows carry the visible French text. The
   * ERRORnn rows are built from the constants above, so their values are compile-time constant
   * strings. They are grouped by their first digit, and each group ends with
   * ROLL_CHANGE_NOT_ALLOWED rows. ERROR12 and ERROR15 put two NEW_LINE constants in a row, which
   * leaves a blank line between the first sentence and REMOVE_DB_POLICY. ERROR83 ends with
   * NEW_LINE, so its text ends in a line break. If a key appears twice, the later row wins in the
   * lookup table.
   */
  private static final Object[][] m_contents = {
    {"Key_Str_HelpSet", "novellzeninven"},
    {"Key_Str_HelpFile", "invserverobject_property"},

    {"INV_SRV_ROLE_TITLE", "Rôle serveur d'inventaire"},
    {"INV_SRV_ROLE_LBL", "Rô&le du serveur d'inventaire"},
    {"TIME_LBL", "&Supprimer les données d'analyse antérieures à"},
    {"SCAN_DIR_TITLE", "Chemin du répertoire d'analyse"},
    {"SCAN_DIR_LBL", "Chemin du répertoire d'a&nalyse"},
    {"FULL_SCAN_TITLE", "Configuration de l'analyse complète"},
    {"FULL_SCAN_CHK1", "Activ&er l'analyse des machines"},
    {"FULL_SCAN_CHK2", "Démarrer l'analyse &complète"},
    {"INV_SRV_OBJ_MSG_TITLE", "Objet Service d'inventaire"},

    {"POLICY_LINK_DELETE", "&Supprimer"},
    {"POLICY_MAIN_LBL", "Changer les liens en amont en règle de transfert en amont"},
    {"POLICY_MAIN_TITLE", "Configuration de lien de règle"},
    {"DELETION_MESSAGE", "TOUS les liens SÉLECTIONNÉS seront SUPPRIMÉS\n" +
     "Êtes-vous sûr ?"},
    {"DELETION_TITLE", "Confirmer la suppression"},
    {"INV_ACC_ROLE_PANEL_TIME_BROWSE_LABEL_NAME", "&Heure" },
    {"INV_ACC_ROLE_PANEL_BROWSE_BUTTON_LABEL", "Pa&rcourir" },

    {"ERROR1", "Impossible de mettre à jour les droits pour le répertoire SCANDIR."},
    {"ERROR2", "Impossible de changer le nom du serveur pour le chemin du répertoire " +
     "d'analyse. Le chemin du répertoire d'analyse ne sera pas modifié."},
    {"ERROR4", "Impossible de mettre à jour les attributs NDS pour l'objet Service d'inventaire."},
    {"ERROR5", "Le chemin du répertoire indiqué n'existe pas. Modifiez-le ou " +
     "créez le répertoire spécifié."},
    {"ERROR6", "Le changement de rôle spécifié n'est pas autorisé. Choisissez " +
     "un rôle valide."},
    {"ERROR7", "Des règles d'inventaire sont associées à cet objet Service d'inventaire. " +
     "Associez les règles d'inventaire à un autre objet de ce type."},
    {"ERROR8", "Impossible de supprimer le répertoire partagé existant. Loguez-vous en tant " +
     "qu'administrateur."},
    {"ERROR9", "Le chemin de répertoire pour l'analyse n'existe pas. Modifiez-le ou " +
     "créez le répertoire spécifié."},
    {"ERROR101", "Droits insuffisants. Le chemin du répertoire d'analyse n'a pas été modifié."},
    {"ERROR111", "Impossible de lire le répertoire partagé existant. Le chemin du répertoire d'analyse " +
     "n'a pas été modifié. Loguez-vous en tant qu'administrateur."},

    {"ERROR1111", "Impossible de modifier le chemin du répertoire d'analyse. Sélectionnez le " +
     "nom du volume de grappe."},

    {"WARNING4", "Impossible de modifier le chemin du répertoire pour " +
     "l'analyse sur les postes de travail Windows 95/Windows 98. Modifiez l'emplacement à partir d'une " +
     "console Windows NT/Windows 2000."},

    /*
    Policy Messages
     */
    
    {"POLICY_MENU_NAME", "Propriétés de l'objet Service d'inventaire"},
    {"POLICY_SNAPIN_NAME", "Snap-in de la règle de l'objet Service d'inventaire"},
    {"POLICY_SNAPIN_DESCR", "Description du snap-in de la règle de l'objet Service d'inventaire"},
    {"POLICY_TAB_NAME", "Objet Service d'inventaire"},

    {"POLICY_LINK_TAB_NAME", "Liens de règles"},
    {"POLICY_LINK_MENU_NAME", "Suppression d'un lien de règle"},
    {"POLICY_LINK_SNAPIN_NAME", "Snap-in de lien de règle d'objet Service d'inventaire"},
    {"POLICY_LINK_SNAPIN_DESCR", "Description du snap-in de lien de règle d'objet Service d'inventaire"},

    {"SCH_MENU_NAME", "Planification de la synchronisation du service d'inventaire"},
    {"SCH_SNAPIN_NAME", "Snap-in de planification de la synchronisation du service d'inventaire"},
    {"SCH_SNAPIN_DESCR", "Description du snap-in de planification de la synchronisation du service d'inventaire"},

    {"DATABASE_CHK_STRING","Base de &données connectée"},
    {"WORKSTATION_CHK_STRING","&Machines attachées"},

    {"ERROR00", ROLL_CHANGE_NOT_ALLOWED},
    {"ERROR01", CONFIGURE_INVENTORY_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT},
    {"ERROR02", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
    {"ERROR03", CONFIGURE_ROOL_UP_POLICY},
    {"ERROR04", CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT},
    {"ERROR05", CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY +
            NEW_LINE + FORCE_FULL_SCANS_DIRECT},
    {"ERROR06", ROLL_CHANGE_NOT_ALLOWED},
    {"ERROR07", ROLL_CHANGE_NOT_ALLOWED},
    {"ERROR08", ROLL_CHANGE_NOT_ALLOWED},
    {"ERROR10", FORCE_FULL_SCANS_DIRECT},
    {"ERROR11", ROLL_CHANGE_NOT_ALLOWED},    
    {"ERROR12", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE +
            FORCE_FULL_SCANS_INDIRECT},
    {"ERROR13", CONFIGURE_ROOL_UP_POLICY},
    {"ERROR14", CONFIGURE_ROOL_UP_POLICY},
    {"ERROR15", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + NEW_LINE + REMOVE_DB_POLICY + NEW_LINE +
            FORCE_FULL_SCANS_INDIRECT},
    {"ERROR16", ROLL_CHANGE_NOT_ALLOWED},
    {"ERROR17", ROLL_CHANGE_NOT_ALLOWED},
    {"ERROR18", ROLL_CHANGE_NOT_ALLOWED},

    {"ERROR20", REMOVE_ROLL_UP_POLICY + NEW_LINE + CONFIGURE_DB_POLICY},
    {"ERROR21", CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY +
            NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
    {"ERROR22", ROLL_CHANGE_NOT_ALLOWED},
    {"ERROR23", CONFIGURE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
    {"ERROR24", CONFIGURE_DB_POLICY + NEW_LINE + CONFIGURE_INVENTORY_POLICY + NEW_LINE +
            FORCE_FULL_SCANS_DIRECT_INDIRECT},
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
    {"ERROR43", RECONFIGURE_INVENTORY_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
    {"ERROR44", ROLL_CHANGE_NOT_ALLOWED},
    {"ERROR45", REMOVE_DB_POLICY},
    {"ERROR46", ROLL_CHANGE_NOT_ALLOWED},
    {"ERROR47", ROLL_CHANGE_NOT_ALLOWED},
    {"ERROR48", ROLL_CHANGE_NOT_ALLOWED},

    {"ERROR50", CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
    {"ERROR51", CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT},
    {"ERROR52", RECONFIGURE_INVENTORY_POLICY},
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
    {"ERROR78", REMOVE_ROLL_UP_POLICY},

    {"ERROR80", ALLOWED},
    {"ERROR81", ALLOWED},
    {"ERROR82", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
    {"ERROR83", CONFIGURE_ROOL_UP_POLICY + NEW_LINE},
    {"ERROR84", CONFIGURE_ROOL_UP_POLICY},
    {"ERROR85", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},    
    {"ERROR86", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},        
    {"ERROR87", CONFIGURE_ROOL_UP_POLICY},
    {"ERROR88", ROLL_CHANGE_NOT_ALLOWED},

  };

  /**
   * Returns the same static array on every call. ListResourceBundle reads it when it first builds
   * its key lookup, so changes made to the array after that are not seen by later getString calls
   * on the same bundle.
   */
  protected Object[][] getContents() {return m_contents;}
}
