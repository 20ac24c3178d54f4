/*
 * Supplies the French user-interface text for the dynamic local user configuration snap-in as a
 * ListResourceBundle. The standard ResourceBundle machinery calls getContents to get the key/value
 * pairs, builds its lookup table from them, and then answers getString and getObject calls from
 * that table. Most values are label strings in which an ampersand comes before the mnemonic
 * letter. Two entries are Integer sizes rather than text, and the last group holds the strings
 * used to register the snap-in collection.
 */
package com.novell.admin.snapins.Dlu;

import java.util.ListResourceBundle;

/**
 * The _fr suffix lets ResourceBundle.getBundle pick this class for French locales; a key not
 * listed here is looked up in the parent bundle, if getBundle has set one.
 */
public class DluResourceBundle_fr extends ListResourceBundle{
    /**
     * ResourceBundle.getBundle creates the bundle by reflection, so this public no-argument
     * constructor must stay.
     */
    public DluResourceBundle_fr() {
    }
    /**
     * Holds one key/value pair per row, and every key and value must be non-null or loading the
     * bundle fails; if a key appears twice, the later row replaces the earlier one in the lookup
     * table. Rows such as INCLUDE_ADD and EXCLUDE_ADD share a word but put the ampersand on
     * different letters, o versus j, and INCLUDE_DELETE and EXCLUDE_DELETE use u versus i, so the
     * two lists can each have their own mnemonic. OK_NO_MNEMONIC and CANCEL_NO_MNEMONIC repeat OK
     * and CANCEL without an ampersand. TEXT_WIDTH (350) and TEXT_HEIGHT (20) are Integer objects,
     * so they must be read with getObject, because getString would throw a ClassCastException. In
     * INCORRECT_NAME_SYNTAX, \n and \t start a new, indented line, and the escapes \" and \\ put a
     * quote and a backslash among the listed characters. The three *_OVERFLOW messages end with a
     * space and give no number, so the text alone never states the length limit.
     */
    private static final Object[][] contents = {
        { "ENABLE_DLU", "Permettre la création d'un utilisateur local d&ynamique" },
        { "RESTRICT_LOGIN", "Limiter le &login..." },
        { "CONFIGURE_USER_TEXT", "Configure l'utilisateur sur le poste de travail Windows lorsqu'il s'y est correctement logué" },
        {"MANAGE_EXISTING_NT_ACCOUNTS", "&Gérer les comptes utilisateur existants" },
        {"USE_NW_CREDENTIALS", "&Utiliser les références eDirectory" },
        {"VOLATILE_USER", "Utilisateur &temporaire (supprimer l'utilisateur après le logout)" },
        {"NT_USER_NAME", "&Nom d'utilisateur :" },
        {"FULL_NAME", "Nom co&mplet :" },
        {"DESCRIPTION", "&Description :" },
        {"MEMBER_OF", "Mem&bre de :" },
        {"ADD", "<< A&jouter" },
        {"REMOVE", "&Retirer >>" },
        {"NOT_MEMBER_OF", "N&on-membre de :" },
        {"CUSTOM", "Per&sonnalisé..." },
        {"DLU_MENU", "Utilisateur local dynamique" },
        {"DLU_DESCRIPTION", "Snap-in de configuration des paramètres de l'utilisateur local dynamique" },
        {"DLU_RESTRICT_LOGIN_MENU", "Restrictions de login" },
        {"DLU_RESTRICT_LOGIN_DESCRIPTION", "Snap-in pour la configuration des restrictions de login de l'utilisateur local dynamique" },
        {"DLU_PAGE", "Utilisateur local dynamique" },
        {"NEW","&Nouveau..."},
        {"PROPERTIES","Propr&iétés..."},
        {"DELETE","&Supprimer"},
        {"CUSTOM_GROUPS","&Groupes personnalisés"},
        {"NAME", "&Nom :"},
        {"OK","&OK"},
        {"CANCEL","Annu&ler"},
        {"HELP", "&Aide"},
        {"PRIVILEDGE_OF", "&Bénéficiaire(s) du privilège :"},
        {"NOT_PRIVILEDGE_OF", "Non-bénéficiaire(s) du pri&vilège :"},
        {"INVALID_NAME", "Nom incorrect" },
        {"INCORRECT_NAME_SYNTAX", "Le champ Nom ne doit contenir aucun des caractères suivants : \n\t\"\\/[]:;|=,+*?<>@"},
        {"LOCAL_NAME_OVERFLOW", "Le nom d'utilisateur local a une longueur maximale de " },
        {"FULL_NAME_OVERFLOW", "Le nom complet a une longueur maximale de " },
        {"DESCRIPTION_OVERFLOW", "La description a une longueur maximale de " },
        {"TEXT_WIDTH", new Integer(350)},
        {"TEXT_HEIGHT", new Integer(20)},

        { "ADMINISTRATOR", "Administrateurs" },
        {"BACKUP_OPERATORS", "Opérateurs de sauvegarde" },
        {"GUESTS", "Invités" },
        {"POWER_USER", "Utilisateurs avec pouvoir" },
        {"REPLICATOR", "Duplicateur" },
        {"USERS", "Utilisateurs" },
        {"REMOTE_DESKTOP_USERS", "Utilisateurs du bureau distant" },
        {"NETWORK_CONFIG_OP", "Opérateurs de configuration réseau" },

        {"ACCESS_FROM_NETOWRK", "Accéder à cet ordinateur à partir du réseau" },
        {"ACT_AS_OS", "Prendre l'apparence du système d'exploitation" },
        {"ADD_WKSTN_TO_DOMAIN", "Ajouter des postes de travail au domaine" },
        {"BACKUP_FILES_DIRS", "Sauvegarder les fichiers et répertoires" },
        {"BYPASS_TRAVERSE_CHECK", "Éviter la vérification" },
        {"CHANGE_SYSTEM_TIME", "Modifier l'heure du système" },
        {"CREATE_PAGEFILE", "Créer un fichier de page" },
        {"CREATE_TOKEN_OBJECT", "Créer un objet Jeton" },
        {"CREATE_PERM_SHARED_OBJ", "Créer des objets partagés permanents" },
        {"DEBUG_PROGRAM", "Permettre le débogage des programmes" },
        {"FORCE_SHUTDOWN_REMOTE", "Forcer la mise hors service depuis un système distant" },
        {"GENERATE_SECURITY_AUDIT", "Générer des rapports d'audit de sécurité" },
        {"INCREASE_QUOTAS", "Augmenter les quotas" },
        {"INCREASE_SCHED_PRIORITY", "Augmenter la priorité de planification" },
        {"LOAD_UNLOAD_DEVICE_DRIVERS", "Charger et décharger les pilotes de périphérique" },
        {"LOCK_PAGES_IN_MEM", "Verrouiller les pages en mémoire" },
        {"LOG_ON_BATCH_JOB", "Login en tant que travail par lots" },
        {"LOG_ON_SERVICE", "Login en tant que service" },
        {"LOG_ON_LOCALLY", "Login local" },
        {"MANAGE_AUDIT_SECURITY_LOG", "Gérer la consignation de sécurité et d'audit" },
        {"MODIFY_FIRMWARE", "Modifier les variables d'environnement définies par le constructeur" },
        {"PROFILE_SINGLE_PROCESS", "Déterminer les caractéristiques d'un processus unique" },
        {"PROFILE_SYSTEM_PERF", "Déterminer les performances du système" },
        {"REPLACE_PROCESS_TOKEN", "Remplacer un jeton de niveau processus" },
        {"RESTORE_FILES_DIRECTORIES", "Restaurer les fichiers et répertoires" },
        {"SHUT_DOWN_SYSTEM", "Mettre le système hors service" },
        {"TAKE_OWNERSHIP_OF_OBJECTS", "Devenir propriétaire de fichiers ou d'autres objets" },

        {"CUSTOM_GROUPS_TITLE", "Groupes personnalisés"},
        {"CUSTOM_GROUP_PROPERTIES_TITLE", "Propriétés des groupes personnalisés"},

        {"RESTRICT_LOGIN_TITLE","Limiter le login"},
        {"ENABLE_LOGIN_RESTRICTIONS","A&ctiver les restrictions de login"},
        {"RESTRICT_UNREGISTERED","Ref&user l'accès aux postes de travail non enregistrés"},
        {"EXCLUDE_LIST_TITLE","Postes de travail exclus" },
        {"INCLUDE_LIST_TITLE","Postes de travail inclus" },
        {"INCLUDE_ADD","Aj&outer..."},
        {"INCLUDE_DELETE","S&upprimer"},
        {"EXCLUDE_ADD","A&jouter..."},
        {"EXCLUDE_DELETE","Suppr&imer"},

        {"DLU_WIN_FILE_RIGHTS_MENU","Droits sur fichiers"},
        {"DLU_WIN_FILE_RIGHTS_DESC","Modifier les droits sur les fichiers système pour l'utilisateur dynamique"},
        {"FILE_RIGHTS","&Droits sur fichiers"},
        {"FILE_RIGHTS_ADD","&Ajouter"},
        {"FILE_RIGHTS_MOD","Édit&er"},
        {"FILE_RIGHTS_DEL","&Supprimer"},
        {"FILE_RIGHTS_FULL","&Contrôle total"},
        {"FILE_RIGHTS_EXE","E&xécuter"},
        {"FILE_RIGHTS_WRITE","Écrir&e"},
        {"FILE_RIGHTS_READ","&Lire"},
        {"FILE_RIGHTS_PER","Accorder &les autorisations"},
        {"FILE_RIGHTS_OWN","&Prendre possession"},
        {"ADD_NEW_FILE","Ajouter"},
        {"MODIFY_FILE","Éditer"},
        {"FILE_PATH","&Chemin :"},
        {"CONFIRM_DELETE", "Confirmer la suppression" },
        {"DEL_PERMISSION_MSG", "Voulez-vous vraiment retirer les\nautorisations sur le fichier sélectionné ?" },
        {"BROWSE_TOOL_TIP","Parcourir"},
        {"NO_PER_SET_ERROR", "Un ou plusieurs chemins d'accès ne sont associés à aucune autorisation.\n\nSupprimez ce(s) chemin(s) d'accès ou accordez les autorisations de fichier appropriées." },
        {"ERROR", "Erreur"},
        {"OK_NO_MNEMONIC","OK"},
        {"CANCEL_NO_MNEMONIC","Annuler"},

        /* Snapin Collection Registration Strings */
        { "Snapin-Collection-Name", "Snap-in de la règle de l'utilisateur local dynamique Exemple Corp" },
        { "Snapin-Collection-Description", "Snap-in de configuration des paramètres de l'utilisateur local dynamique" },
        { "Snapin-Collection-Copyright", "Copyright (c) 1997-2004 Exemple Corp. Tous droits réservés." },
        { "Snapin-Collection-Vendor-Name", "Exemple Corp" },
        { "Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, XX  00000" },
        { "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support" },
        { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" },

    };

    /**
     * Has an empty body, so calling it changes nothing in the bundle.
     */
    public void vcInit(){}
    /**
     * Overrides the abstract ListResourceBundle method that supplies the pairs when the base class
     * builds its lookup table.
     */
    public Object[][] getContents(){
        // Returns the shared static array itself, not a copy, so each call and each caller sees
        // the same rows.
        return contents;
    }
}
