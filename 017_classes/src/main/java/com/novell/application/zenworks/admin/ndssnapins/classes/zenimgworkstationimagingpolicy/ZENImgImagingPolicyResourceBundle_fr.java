/*
 * Supplies French user-interface text for an imaging-policy administration snap-in as a
 * ListResourceBundle. A static table pairs each string key with a button label, page name,
 * description, rule operator, hardware criterion, error message or, in one row, a Font object. The
 * standard ResourceBundle machinery calls getContents and builds its lookup map from that table,
 * so callers read values by key through getString or getObject rather than through this class.
 * Values that begin with <html> are rendered as HTML markup when placed in Swing components.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the requested locale's language is French,
 * matching it by the _fr suffix on the base bundle name. A key not found in this table is then
 * looked up along the parent bundle chain, and only if getBundle found a parent. When no bundle in
 * the chain has the key, getString and getObject throw MissingResourceException, so every key that
 * callers ask for must appear here or in a parent.
 */
public class ZENImgImagingPolicyResourceBundle_fr extends ListResourceBundle {

    /**
     * Returns the static array itself rather than a copy, and ListResourceBundle reads it to fill
     * its key map before the first lookup. Every instance of this bundle therefore shares one
     * table. Writing into the returned rows would change that shared data, not a private copy
     * belonging to one caller.
     */
    public Object[][] getContents() {
        return contents;
    }

    static private final Object[][] contents = {

        {"RES_CANCEL", "Annuler"},
        {"RES_OK", "OK"},
        {"RES_REMOVE", "&Retirer"},
        {"RES_ADD", "Aj&outer"},
        {"RES_ADD_RANGE", "Ajo&ut plage"},
        {"RES_HELP", "&Aide"},
        {"RES_DATA_NOT_SAVED", "Certaines données n'ont peut-être\u0020"
         + "pas été enregistrées correctement."},
        {"RES_ADD_ONS_ADD_BUTTON",         "Ajouter..."},
		{"RES_MODIFY",                     "&Modifier..."},
        {"RES_ADD_ONS_REMOVE_BUTTON",      "Retirer"},
        {"RES_WORK_TO_DO_PAGE_TAB", "Travaux à exécuter"},

        {"RES_IMAGE_SEL_FILE_PAGE_MENU",  "Règles"},
        {"RES_IMAGE_SEL_FILE_PAGE_NAME",  "Règles"},
        {"RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION", "Configurer l'attribut de sélection de"
         + " l'image pour la règle"},
        {"RES_IMAGE_SEL_FILES_LABEL", "&Les règles seront vérifiées dans"
         + " l'ordre indiqué ici :"},
        {"RES_IMAGE_SEL_ADD_BUTTON", "A&jouter..."},
        {"RES_IMAGE_SEL_REMOVE_BUTTON", "&Retirer"},
        {"RES_IMAGE_SEL_PROPERTIES_BUTTON", "Proprié&tés"},
        {"RES_IMAGE_SEL_MOVEUP_BUTTON", "Vers &le haut"},
        {"RES_IMAGE_SEL_MOVEDOWN_BUTTON", "&Vers le bas"},
        {"RES_RULE_COLUMN_HEADER", "Règle"},
        {"RES_IMAGE_COLUMN_HEADER", "Image"},
        {"RES_IMAGE_PREBOOT_ONLY_HEADER", "Pré-lancement uniquement"},
        {"RES_FORCE_BASE_LABEL", "<html><font face='Arial' size='-1'>Imposer une image de &base ZENworks à un poste même si elle correspond à la dernière utilisée pour ce poste</font></html>"},


        {"RES_IMAGE_SEL_WORKSTATION_MSG", "<html><font face='Arial' size='-1'>Les paramètres de cette page sont utilisés pour les machines dont les données permanentes d'image incluent un objet Poste de travail.</font></html>"},
        {"RES_IMAGE_SEL_SERVER_MSG", "<html><font face='Arial' size='-1'>Les paramètres de cette page sont utilisés pour les machines dont les données permanentes d'image incluent un objet Serveur.</font></html>"},
        {"RES_IMAGE_SEL_NO_IDENTITY_MSG", "<html><font face='Arial' size='-1'>Les paramètres de cette page sont utilisés pour les machines dont les données permanentes d'image n'incluent pas d'objet Poste de travail.</font></html>"},


        {"RES_IP_CONFIG_PAGE_MENU", "Configuration IP"},
        {"RES_IP_CONFIG_PAGE_NAME", "Configuration IP"},
        {"RES_IP_CONFIG_PAGE_DESCRIPTION", "Configurer les informations IP des postes de travail"
         + " dont les opérations d'image ont été effectuées à l'aide de cette règle"},

        {"RES_IP_ASSIGNED_PAGE_MENU", "Journal d'assignation IP"},
        {"RES_IP_ASSIGNED_PAGE_NAME", "Journal d'assignation IP"},
        {"RES_IP_ASSIGNED_PAGE_DESCRIPTION", "Afficher les adresses IP utilisées"},

        {"RES_DNS_PAGE_MENU", "Paramètres DNS"},
        {"RES_DNS_PAGE_NAME", "Paramètres DNS"},
        {"RES_DNS_PAGE_DESCRIPTION", "Configurer les informations DNS des"
         + " postes de travail dont les opérations d'image ont été effectuées "
         + "à l'aide de cette règle"},
        {"RES_ADD_NAME_SERVER_CAPTION", "Ajouter un serveur de noms"},
        {"RES_NAME_SERVER_CAPTION",  "Serveur de noms"},
        {"RES_DNS_SUFFIX_LABEL", "&Suffixe DNS :"},
        {"RES_NAME_SERVER_LABEL", "Serveurs de &noms :"},

        {"RES_UPLOAD_PATHS_PAGE_TAB",                  "Sécurité"},
        {"RES_UPLOAD_PATHS_PAGE_MENU",                 "Restrictions de téléchargement"},
        {"RES_UPLOAD_PATHS_PAGE_NAME",                 "Restrictions de téléchargement"},
        {"RES_UPLOAD_PATHS_PAGE_DESCRIPTION",          "Configurer des restrictions de téléchargement d'images vers les "
         + "serveurs de création d'image ZENworks"},

        {"RES_IMAGE_SAFE_DATA_PAGE_TAB", "Données permanentes d'image"},

        {"RES_NETWORK_CONFIG_PAGE_MENU", "Réseau Windows"},
        {"RES_NETWORK_CONFIG_PAGE_NAME", "Réseau Windows"},
        {"RES_NETWORK_CONFIG_PAGE_DESCRIPTION", "Configurer les paramètres réseau Windows"},
        {"RES_NETBIOS_LABEL", "Préfixe du &nom de l'ordinateur :"},
        {"RES_MEMBER_OF_LABEL", "Faire figurer l'ordinateur dans la liste des membres"
         + " du g&roupe de travail suivant :"},
        {"RES_DOMAIN", "Domaine"},
        {"RES_WORKGROUP", "Groupe de travail"},
        {"RES_OVERWRITE_LABEL", "Permettre à la fonction de création d'image d'é&craser"
         + " les fichiers existants lors du téléchargement"},


        {"RES_RESTRICT_UPLOAD", "Restreindre les &téléchargements aux"
         + " répertoires suivants :"},

        {"RES_UPLOAD_PATH_DLG_LABEL",            "&Permettre le téléchargement des images dans les répertoires "
         + "suivants des serveurs de création d'image ZENworks :"},
        {"RES_UPLOAD_PATH_DLG_TITLE", "Chemin de téléchargement de l'image"},

        {"RES_OPERATOR_AND", "ET"},
        {"RES_OPERATOR_OR", "OU"},
        {"RES_OPERATOR_END",  "   "},
        {"RES_OPERATOR_CONTAINS", "contient"},
        {"RES_OPERATOR_NOT_CONTAINS", "ne contient pas"},
        {"RES_OPERATOR_STARTS_WITH", "commence par"},
        {"RES_OPERATOR_EQUAL", "Est égal à"},
        {"RES_OPERATOR_NUM_EQ", "="},
        {"RES_OPERATOR_NUM_NE", "<>"},
        {"RES_OPERATOR_NUM_GT", ">"},
        {"RES_OPERATOR_NUM_GE", ">="},
        {"RES_OPERATOR_NUM_LT", "<"},
        {"RES_OPERATOR_NUM_LE", "<="},

        {"RES_USE_THIS_IMAGE", "Utiliser cette image :"},
        {"RES_USE_THIS_PREBOOT_WORK", "Utiliser cet objet Travail de pré-lancement :"},
        {"RES_CRITERIA_MET", "lorsque les conditions suivantes sont respectées :"},
        {"RES_CRITERIA_MET_2", "Inclure les machines qui satisfont ces critères :"},
        {"RES_OK_BUTTON_TEXT", "OK"},
        {"RES_CANCEL_BUTTON_TEXT", "Annuler"},

        {"RES_CHIPSET",   "CPU"},
        {"RES_VIDEO",   "Vidéo"},
        {"RES_NETWORK",   "Réseau"},
        {"RES_SOUNDCARD",   "Carte son"},
        {"RES_DISK_CONTROLLER",   "Contrôleur du disque dur"},
        {"RES_MAC_ADDRESS",   "Adresse MAC"},
        {"RES_IP_ADDRESS", "Adresse IP"},
        {"RES_DISK_SIZE",   "Taille du disque dur"},
        {"RES_RAM",   "RAM"},
        {"RES_MEGABYTES",   "Mo"},
        {"RES_BIOS_ASSET",   "Numéro d'inventaire du BIOS"},
        {"RES_BIOS_SERIAL",   "Numéro de série du BIOS"},

        {"RES_IMAGE_SEL_DLG_PROP_CAPTION",  "Propriétés des règles de sélection de l'image"},
        {"RES_IMAGE_SEL_DLG_NEW_CAPTION", "Nouvelle règle de sélection de l'image"},

        {"RES_IP_ADDRESS",   "Adresse IP"},
        {"RES_IP_ADDRESS_LABEL", "Adresse &IP :"},
        {"RES_IP_ADDRESSES_LABEL", "Adresses &IP :"},
        {"RES_IP_ADDRESS_START_LABEL", "Adresse IP de &début :"},
        {"RES_IP_ADDRESS_END_LABEL", "Adresse IP de &fin :"},
        {"RES_ASSIGNED_ADDRESSES",   "Adresses &IP assignées :"},
        {"RES_ADD_IP_CAPTION", "Ajouter l'adresse IP"},
        {"RES_ADD_IP_RANGE_CAPTION", "Ajouter une plage d'adresses IP"},

        {"RES_USE_DHCP", "O&btenir une adresse IP à l'aide de DHCP"},
        {"RES_USE_STATIC", "&Spécifier une adresse IP"},
        {"RES_SUBNET_MASK", "Mas&que de sous-réseau :"},
        {"RES_GATEWAY", "Passerelle par défau&t :"},

        {"RES_SUBNET_MASK_UNCOMPLETED", "Il manque des valeurs au masque de sous-réseau."},
        {"RES_SUBNET_MASK_CAPTION", "Masque de sous-réseau"},
        {"RES_GATEWAY_UNCOMPLETED", "Il manque des valeurs à l'adresse de la passerelle par défaut."},
        {"RES_GATEWAY_CAPTION", "Passerelle par défaut"},

        {"RES_IPADDRESS_UNCOMPLETED", "Vous n'avez pas indiqué d'adresses IP à assigner."},
        {"RES_IPADDRESS_CAPTION", "Adresses IP"},

        {"RES_RULE_DESCRIPTION", "Description de la règle :"},

        {"RES_MULTICAST_PAGE_MENU", "Multidiffusion"},
        {"RES_MULTICAST_PAGE_NAME", "Multidiffusion"},
        {"RES_MULTICAST_PAGE_DESCRIPTION", "Configurer les paramètres multidiffusion pour les "
         + "serveurs contrôlés par cette règle"},
        {"RES_CHECK_POLICY_FIRST_LABEL", "Vérifier les règles de &sélection d'image"
         + " dans cette règle avant vérification dans les sessions multidiffusion"},
        {"RES_CHECK_POLICY_FIRST_TEXT", "Par défaut, lorsqu'il est contacté par un poste de travail, "
         + "le serveur de création d'image vérifie préalablement si le "
         + "poste de travail peut participer à une session multidiffusion, "
         + "puis il vérifie les règles de sélection d'image dans cette règle. "
         + "Cochez cette case pour que le serveur de création d'image "
         + "vérifie les règles de sélection d'image avant de vérifier ses "
         + "sessions multidiffusion."},
        {"RES_CHECK_POLICY_FIRST_TEXT_2", "L'activation de cette case à cocher n'aura "
         + "aucun effet sur les postes de travail configurés pour servir "
         + "de maîtres de session puisque ce rôle prévaut sur tout autre "
         + "paramètre de création d'image."},

        {"RES_WS_CREATION_PAGE_MENU", "Création d'un poste de travail"},
        {"RES_WS_CREATION_PAGE_NAME", "Création d'un poste de travail"},
        {"RES_WS_CREATION_PAGE_DESCRIPTION", "Configurer les paramètres de création sur le poste de travail ZENworks"},
        {"RES_WS_CREATION_LABEL", "Créer automatiquement un objet Poste de travail pour les nouveaux "
         + "ordinateurs une fois les opérations d'image effectuées sur ces "
         + "derniers"},

        {"RES_INVALID_RANGE_CAPTION", "Plage IP"},
        {"RES_INVALID_RANGE_MSG", "Plage IP incorrecte : l'adresse de fin n'est pas supérieure à l'adresse de début."},

        {"RES_IMAGE_SAFE_DATA_MESSAGE",
         "Une fois l'image créée, ces informations seront envoyées par le serveur "
         + "de création d'image ZENworks à la machine cible. Si les "
         + "données permanentes d'image ne sont pas définies sur celle-ci, "
         + "le serveur y ajoutera ces valeurs."},

        {"RES_IMAGE_SAFE_DATA_MESSAGE_2", "Lorsque l'agent Windows de création d'image ZENworks (ZISWIN) "
         + "s'exécute ensuite sur cette machine, il restaure ces paramètres dans Windows. "
         + "Dans le cas de machines non-Windows, les valeurs contenues dans les données "
         + "permanentes d'image ne sont pas utilisées."},
        {"DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12)},
};



}
