/*
 * Supplies French display text for the ZENpxe shared snap-in pages as a fixed table of key/value
 * pairs that java.util.ResourceBundle serves for French locales. ResourceBundle.getBundle selects
 * this class by its _fr name suffix. ListResourceBundle then calls getContents, builds a lookup
 * map from the rows, and answers getObject or getString by key. Keys not found here are looked up
 * in the parent bundle, which under this naming scheme is the base-named bundle when one exists.
 * The table is built once, when the class is initialised, and nothing in this class changes it
 * afterwards.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenpxeShared;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Holds no instance state; everything except getContents comes from ListResourceBundle.
 * ListResourceBundle loads the table lazily on the first lookup or key listing and keeps it in a
 * hash map for the life of the bundle instance. Because lookups go through that map, row order has
 * no effect on results. A key listed in two rows resolves to the later row, since each row is put
 * into the map in turn. RES_IP_ADDRESS appears twice with the same text "Adresse IP", so either
 * row gives the same answer.
 */
public class ZPResourceBundle_fr extends ListResourceBundle {

   /**
    * Returns the shared static array itself rather than a copy; ListResourceBundle reads it once
    * while building its lookup map. Each row must be a two-element array whose first element is a
    * String key and whose second is a non-null value. The loader casts element 0 to String, so a
    * non-String key fails with ClassCastException. A null key or value makes it throw
    * NullPointerException on the first lookup, and the whole bundle then fails to load.
    */
   public Object[][] getContents() {
      // No locale logic lives here: ResourceBundle.getBundle matches the class name suffix against
      // the requested locale. For Locale.FRANCE it tries a _fr_FR class first, then this _fr
      // class, then the base name. A key missing from a _fr_FR bundle therefore falls through to
      // this table before reaching the base one.
      return contents;
   }

   /**
    * Values are mostly Strings, but DIALOG_FONT holds a java.awt.Font. Read it with getObject and
    * a cast, because getString on that key throws ClassCastException. The Font is created once
    * during class initialisation, and every caller receives that same instance. Accented letters
    * are written as Unicode escapes, which the compiler turns into the real characters, so the
    * source stays ASCII. RES_DATA_NOT_SAVED is split with + across two lines, but it is a
    * compile-time constant and is stored as one string.
    */
   private static final Object[][] contents = {
      {"RES_CANCEL",             "Annuler"},
      {"RES_OK",                 "OK"},
      {"RES_REMOVE",             "&Retirer"},
      {"RES_ADD",                "Ajout&er"},
      {"RES_ADD_RANGE",          "Ajo&ut plage"},
      {"RES_HELP",               "&Aide"},
      {"RES_DATA_NOT_SAVED",     "Certaines donn\u00e9es n'ont peut-\u00eatre pas \u00e9t\u00e9 " +
                                 "enregistr\u00e9es correctement."},
      {"RES_ADD_ONS_ADD_BUTTON", "Ajouter..."},
      {"RES_MODIFY",             "&Modifier..."},
      {"RES_ADD_ONS_REMOVE_BUTTON", "Retirer"},

      {"RES_IMAGE_SEL_PAGE_TAB", "S\u00e9lection du travail de pr\u00e9-lancement"},
      {"RES_IMAGE_SEL_FILE_PAGE_MENU", "R\u00e8gles"},
      {"RES_IMAGE_SEL_FILE_PAGE_NAME", "R\u00e8gles"},
      {"RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION", "Configurer l'attribut des r\u00e8gles du travail de pr\u00e9-lancement pour la r\u00e8gle"},
      {"RES_IMAGE_SEL_FILES_LABEL", "&Les r\u00e8gles du travail de pr\u00e9-lancement seront appliqu\u00e9es dans l'ordre indiqu\u00e9 ici :"},
      {"RES_IMAGE_SEL_ADD_BUTTON", "A&jouter..."},
      {"RES_IMAGE_SEL_REMOVE_BUTTON", "&Retirer"},
      {"RES_IMAGE_SEL_PROPERTIES_BUTTON", "Propri\u00e9&t\u00e9s"},
      {"RES_IMAGE_SEL_MOVEUP_BUTTON", "Vers le h&aut"},
      {"RES_IMAGE_SEL_MOVEDOWN_BUTTON", "Vers le &bas"},
      {"RES_RULE_COLUMN_HEADER", "R\u00e8gle"},
      {"RES_PREBOOT_WORK_COLUMN_HEADER", "Travail de pr\u00e9-lancement"},

      {"RES_IP_CONFIG_PAGE_MENU", "Configuration IP"},
      {"RES_IP_CONFIG_PAGE_NAME", "Configuration IP"},
      {"RES_IP_CONFIG_PAGE_DESCRIPTION", "Configurer les informations IP des postes de travail dont les op\u00e9rations d'image ont \u00e9t\u00e9 effectu\u00e9es \u00e0 l'aide de cette r\u00e8gle"},
      {"RES_IP_ASSIGNED_PAGE_MENU", "Journal d'assignation IP"},
      {"RES_IP_ASSIGNED_PAGE_NAME", "Journal d'assignation IP"},
      {"RES_IP_ASSIGNED_PAGE_DESCRIPTION", "Afficher les adresses IP utilis\u00e9es"},
      {"RES_DNS_PAGE_MENU", "Param\u00e8tres DNS"},
      {"RES_DNS_PAGE_NAME", "Param\u00e8tres DNS"},
      {"RES_DNS_PAGE_DESCRIPTION", "Configurer les informations DNS des postes de travail dont les op\u00e9rations d'image ont \u00e9t\u00e9 effectu\u00e9es \u00e0 l'aide de cette r\u00e8gle"},
      {"RES_ADD_NAME_SERVER_CAPTION", "Ajouter un serveur de noms"},		
      {"RES_NAME_SERVER_CAPTION", "Serveur de noms"},		
      {"RES_DNS_SUFFIX_LABEL", "&Suffixe DNS :"},
      {"RES_NAME_SERVER_LABEL", "Serveurs de &noms :"},
	
      {"RES_UPLOAD_PATHS_PAGE_TAB", "S\u00e9curit\u00e9"},
      {"RES_UPLOAD_PATHS_PAGE_MENU", "Restrictions de t\u00e9l\u00e9chargement"}, 
      {"RES_UPLOAD_PATHS_PAGE_NAME", "Restrictions de t\u00e9l\u00e9chargement"},
      {"RES_UPLOAD_PATHS_PAGE_DESCRIPTION", "Configurer les restrictions pour le t\u00e9l\u00e9chargement des images sur les serveurs proxy"},
      {"RES_IMAGE_SAFE_DATA_PAGE_TAB", "Donn\u00e9es permanentes d'image"},

      {"RES_NETWORK_CONFIG_PAGE_MENU", "R\u00e9seau Windows"},
      {"RES_NETWORK_CONFIG_PAGE_NAME", "R\u00e9seau Windows"},
      {"RES_NETWORK_CONFIG_PAGE_DESCRIPTION", "Configurer les param\u00e8tres r\u00e9seau Windows"},
      {"RES_NETBIOS_LABEL", "Pr\u00e9fixe du &nom de l'ordinateur :"},
      {"RES_MEMBER_OF_LABEL", "Faire figurer l'ordinateur dans la liste des membres du g&roupe de travail suivant :"},
      {"RES_DOMAIN", "Domaine"}, 
      {"RES_WORKGROUP", "Groupe de travail"},
      {"RES_OVERWRITE_LABEL", "Permettre \u00e0 la fonction de cr\u00e9ation d'image d'\u00e9&craser les fichiers existants lors du t\u00e9l\u00e9chargement"},
      {"RES_RESTRICT_UPLOAD", "Restreindre le &t\u00e9l\u00e9chargement aux r\u00e9pertoires suivants :"},
      {"RES_UPLOAD_PATH_DLG_LABEL", "&Permettre le t\u00e9l\u00e9chargement des images dans les r\u00e9pertoires suivants des serveurs de cr\u00e9ation d'image ZENworks :"},
      {"RES_UPLOAD_PATH_DLG_TITLE", "Chemin de t\u00e9l\u00e9chargement de l'image"},

      {"RES_OPERATOR_AND",            "ET"},
      {"RES_OPERATOR_OR",             "OU"},
      {"RES_OPERATOR_END",            "   "},
      {"RES_OPERATOR_CONTAINS",       "contient"},
      {"RES_OPERATOR_NOT_CONTAINS",   "ne contient pas"},
      {"RES_OPERATOR_STARTS_WITH",    "commence par"},
      {"RES_OPERATOR_EQUAL",          "Est \u00e9gal \u00e0"},
      {"RES_OPERATOR_NUM_EQ",         "="},
      {"RES_OPERATOR_NUM_NE",         "<>"},
      {"RES_OPERATOR_NUM_GT",         ">"},
      {"RES_OPERATOR_NUM_GE",         ">="},
      {"RES_OPERATOR_NUM_LT",         "<"},
      {"RES_OPERATOR_NUM_LE",         "<="},
      {"RES_USE_THIS_IMAGE",          "Utiliser cette image :"},
      {"RES_CRITERIA_MET",            "lorsque les conditions suivantes sont respect\u00e9es :"},
      {"RES_CRITERIA_MET_2",          "Inclure les machines qui satisfont ces crit\u00e8res :"},
	
      {"RES_OK_BUTTON_TEXT",        "OK"},
      {"RES_CANCEL_BUTTON_TEXT",    "Annuler"},
      {"RES_CHIPSET",               "CPU"},
      {"RES_VIDEO",                 "Vid\u00e9o"},
      {"RES_NETWORK",               "R\u00e9seau"},
      {"RES_SOUNDCARD",             "Carte son"},

      {"RES_DISK_CONTROLLER",       "Contr\u00f4leur du disque dur"},
      {"RES_MAC_ADDRESS",           "Adresse MAC"},
      {"RES_IP_ADDRESS",            "Adresse IP"},
      {"RES_DISK_SIZE",             "Taille du disque dur"},
      {"RES_RAM",                   "RAM"},
      {"RES_MEGABYTES",             "Mo"},
      {"RES_IMAGE_SEL_DLG_PROP_CAPTION", "Propri\u00e9t\u00e9s des r\u00e8gles du travail de pr\u00e9-lancement"},
      {"RES_IMAGE_SEL_DLG_NEW_CAPTION",  "R\u00e8gle du travail de pr\u00e9-lancement"},

      {"RES_IP_ADDRESS",            "Adresse IP"},
      {"RES_IP_ADDRESS_LABEL",      "Adresse &IP :"},
      {"RES_IP_ADDRESSES_LABEL",		"Adresses &IP :"},
      {"RES_IP_ADDRESS_START_LABEL","Adresse IP de &d\u00e9but :"},
      {"RES_IP_ADDRESS_END_LABEL",  "Adresse IP de &fin :"},
      {"RES_ASSIGNED_ADDRESSES",    "Adresses &IP assign\u00e9es :"},
      {"RES_ADD_IP_CAPTION",        "Ajouter l'adresse IP"},
      {"RES_ADD_IP_RANGE_CAPTION",  "Ajouter une plage d'adresses IP"},
      {"RES_USE_DHCP",              "O&btenir une adresse IP \u00e0 l'aide de DHCP"},
      {"RES_USE_STATIC",            "&Sp\u00e9cifier une adresse IP"},
      {"RES_SUBNET_MASK",           "Mas&que de sous-r\u00e9seau :"},
      {"RES_GATEWAY",               "Passerelle par d\u00e9fau&t :"},
      {"RES_SUBNET_MASK_UNCOMPLETED",	"Il manque des valeurs au masque de sous-r\u00e9seau."},
      {"RES_SUBNET_MASK_CAPTION",		"Masque de sous-r\u00e9seau"},
      {"RES_GATEWAY_UNCOMPLETED",		"Il manque des valeurs \u00e0 l'adresse de la passerelle par d\u00e9faut."},
      {"RES_GATEWAY_CAPTION",			"Passerelle par d\u00e9faut"},
      {"RES_IPADDRESS_UNCOMPLETED",		"Vous n'avez pas indiqu\u00e9 d'adresses IP \u00e0 assigner."},
      {"RES_IPADDRESS_CAPTION",			"Adresses IP"},
      {"RES_RULE_DESCRIPTION",			"Description de la r\u00e8gle :"},

      {"RES_MULTICAST_PAGE_MENU", "Multidiffusion"},
      {"RES_MULTICAST_PAGE_NAME", "Multidiffusion"},
      {"RES_MULTICAST_PAGE_DESCRIPTION", "Configurer les param\u00e8tres multidiffusion pour les serveurs contr\u00f4l\u00e9s par cette r\u00e8gle"},
      {"RES_CHECK_POLICY_FIRST_LABEL","V\u00e9rifier les r\u00e8gles de &s\u00e9lection d'image dans cette r\u00e8gle avant v\u00e9rification dans les sessions multidiffusion"},
      {"RES_CHECK_POLICY_FIRST_TEXT","Par d\u00e9faut, lorsqu'il est contact\u00e9 par un poste de travail, le serveur de cr\u00e9ation d'image v\u00e9rifie pr\u00e9alablement si le poste de travail peut participer \u00e0 une session multidiffusion, puis il v\u00e9rifie les r\u00e8gles de s\u00e9lection d'image dans cette r\u00e8gle. Cochez cette case pour que le serveur de cr\u00e9ation d'image v\u00e9rifie les r\u00e8gles de s\u00e9lection d'image avant de v\u00e9rifier ses sessions multidiffusion."},
      {"RES_CHECK_POLICY_FIRST_TEXT_2","L'activation de cette case \u00e0 cocher n'aura aucun effet sur les postes de travail configur\u00e9s pour servir de ma\u00eetres de session puisque ce r\u00f4le pr\u00e9vaut sur tout autre param\u00e8tre de cr\u00e9ation d'image."},

      {"RES_WS_CREATION_PAGE_MENU", "Cr\u00e9ation d'un poste de travail"},
      {"RES_WS_CREATION_PAGE_NAME", "Cr\u00e9ation d'un poste de travail"},
      {"RES_WS_CREATION_PAGE_DESCRIPTION", "Configurer les param\u00e8tres de cr\u00e9ation sur le poste de travail ZENworks"},
      {"RES_WS_CREATION_LABEL",				"Cr\u00e9er automatiquement un objet Poste de travail pour les nouveaux ordinateurs une fois les op\u00e9rations d'image effectu\u00e9es sur ces derniers"},
	
      {"RES_INVALID_RANGE_CAPTION",		"Plage IP"},
      {"RES_INVALID_RANGE_MSG",			"Plage IP incorrecte : l'adresse de fin n'est pas sup\u00e9rieure \u00e0 l'adresse de d\u00e9but."},

      {"RES_PREBOOT_WORK_TYPE_LABEL",				"Type :"},
      {"RES_PREBOOT_WORK_DESC_LABEL",				"Description :"},
      {"RES_PREBOOT_WORK_NBI_LABEL",				"NBI :"},
      {"RES_PREBOOT_WORK_DAP_LABEL",				"DAP :"},
      {"RES_PREBOOT_WORK_USER_LABEL",				"Utilisateur :"},
      {"RES_PREBOOT_WORK_PASSWORD_LABEL",			"Mot de passe :"},
      {"RES_PREBOOT_WORK_PASSWORD_PROMPT",		        "Invite de mot de passe"},
      {"RES_PREBOOT_WORK_DOMAIN_LABEL",			        "Domaine :"},
      {"RES_PREBOOT_WORK_DRIVE_LABEL",				"Lettre d'unit\u00e9 \u00e0 utiliser :"},
      {"RES_PREBOOT_WORK_UNCSHARE_LABEL",			"Partage UNC :"},
      {"RES_PREBOOT_WORK_IMAGEDN_LABEL",			"Objet Image :"},
      {"RES_PREBOOT_WORK_SOURCEFILE_LABEL",		        "Fichier source :"},
      {"RES_PREBOOT_WORK_PARAMS_LABEL",			        "Param\u00e8tres de ligne de commande :"},
      {"RES_PREBOOT_WORK_SUCCESSCODES_LABEL",		        "Codes de r\u00e9ussite :"},
      {"RES_PREBOOT_WORK_REBOOT",                               "Red\u00e9marrer apr\u00e8s la t\u00e2che"},
      {"RES_PREBOOT_WORK_ASSUME_SUCCESS",                       "Supposer que cette t\u00e2che s'ex\u00e9cute toujours avec succ\u00e8s"},
      {"RES_PREBOOT_WORK_MAP_DRIVE",                            "Requiert une assignation de l'unit\u00e9 r\u00e9seau"},

      {"RES_TASKS_PAGE_TAB",			"T\u00e2ches de pr\u00e9-lancement"},
      {"RES_TASKS_PAGE_MENU",			"T\u00e2ches"},
      {"RES_TASKS_PAGE_NAME",			"T\u00e2ches"},
      {"RES_TASKS_PAGE_DESCRIPTION",	        "*!*!*!*!* Configurer les t\u00e2ches de pr\u00e9-lancement"},

      {"RES_TASK_TABLE_HEADER",			"ID de t\u00e2che"},
      {"RES_TYPE_TABLE_HEADER",			"Type"},
      {"RES_DESCRIPTION_TABLE_HEADER",          "Description"},
      {"RES_IMAGE_DESCRIPTION",                 "Utilise {0}"},
      {"RES_TASK_TYPE_CUSTOM",                   "T\u00e2che personnalis\u00e9e"},
      {"RES_TASK_TYPE_IMAGING",			"Cr\u00e9ation d'image"},
      {"RES_TASK_TABLE_LABEL",                  "&Les t\u00e2ches de pr\u00e9-lancement seront ex\u00e9cut\u00e9es dans l'ordre indiqu\u00e9 ici :"},
      {"RES_TASK_FIELD_NOT_APPLICABLE",         "S/O"},
      {"RES_PREBOOT_TASK_DLG_CAPTION",          "Propri\u00e9t\u00e9s des t\u00e2ches de pr\u00e9-lancement"},
      {"RES_CREATE_TASK_DLG_CAPTION",           "Ajouter une nouvelle t\u00e2che de pr\u00e9-lancement"},
      {"RES_TASK_TYPE_LABEL",                   "S\u00e9lectionnez le type de t\u00e2che de pr\u00e9-lancement \u00e0 ajouter :"},

      {"RES_GHOST_FILE_KEY",                    "Fichiers d'image Ghost (*.gho)"},
      {"RES_POWERQUEST_FILE_KEY",               "Fichiers d'image Powerquest (*.pqi)"},
      {"RES_PORTLOCK_FILE_KEY",                 "Fichiers d'image Portlock (*.img)"},
      {"RES_ZENWORKS_FILE_KEY",                 "Fichiers d'image ZENworks (*.zmg)"},
      {"RES_GHOST_FILE_CAPTION",                "Rechercher une image Ghost"},
      {"RES_POWERQUEST_FILE_CAPTION",           "Rechercher une image Powerquest"},
      {"RES_PORTLOCK_FILE_CAPTION",             "Rechercher une image Portlock"},
      {"RES_ZENWORKS_FILE_CAPTION",             "Rechercher une image ZENworks"},
      {"RES_GHOST_FILE_PARAMETERS",             "-clone,mode=load,src=%SOURCE%,dst=1 -sure -batch"},
      {"RES_POWERQUEST_FILE_PARAMETERS",        "/NRB /CMD=RESTORE_ALL /IMG=%SOURCE%"},
      {"RES_PORTLOCK_FILE_PARAMETERS",          "/F=%SOURCE%"},
      {"RES_ALTIRIS_FILE_PARAMETERS",           "/F=%SOURCE%"},
      {"RES_IMAGING_TASK",                      "Cr\u00e9ation d'image"},
      {"RES_CUSTOM_TASK",                       "T\u00e2che de pr\u00e9-lancement personnalis\u00e9e"},

      {"DIALOG_FONT",					new Font("Dialogue", Font.BOLD, 12)}
   };
}
