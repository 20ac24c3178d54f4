/*
 * A French-language resource bundle for the application snap-ins: it maps string keys to French
 * display text, plus a few Integer sizes and one Font. ListResourceBundle calls getContents the
 * first time any key is looked up and builds its lookup table from the static contents array.
 * After that, getString or getObject on an instance of this class answers from that table. Keys
 * not found here go to whatever parent bundle ResourceBundle.getBundle attached; if none has the
 * key, a MissingResourceException is thrown. Nearly all values are String. The dimension and
 * script-page entries are Integer and DIALOG_FONT is a java.awt.Font, so those must be read with
 * getObject and cast, never with getString.
 */
package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The _fr suffix is what lets ResourceBundle.getBundle select this class when it is asked for this
 * base name with a French locale. Every key a caller may request in French has to appear in
 * contents here or in a parent bundle. A value with a {0} placeholder, such as
 * ID_alreadyExistsKey, is a java.text.MessageFormat pattern: formatting it with the argument
 * "Paint" substitutes that name, and each '' in the pattern prints as a single apostrophe.
 */
public class ApplicationResourceBundle_fr extends ListResourceBundle
{

    /**
     * ResourceBundle.getBundle creates the bundle by reflection through a public no-argument
     * constructor. Removing this constructor, or giving it parameters or lower visibility, would
     * stop the bundle from loading. Nothing is initialised here because all the data lives in the
     * static contents array.
     */
    public ApplicationResourceBundle_fr() {}

    /**
     * Each row of the returned array is a {key, value} pair; ListResourceBundle takes element 0 as
     * the String key and element 1 as the value. A null key or value in any row makes that first
     * lookup fail with a NullPointerException. For example, getObject("ID_NWizardWidth") yields
     * Integer 430, and getString("ID_NWizardWidth") fails with ClassCastException because the
     * value is not a String.
     */
    public Object[][] getContents()
    {
        // This returns the one shared static array itself, not a copy, and every instance gets the
        // same array. ListResourceBundle reads it once per bundle instance and then answers
        // lookups from its own table, so changes made to the array after that first lookup are not
        // seen by that instance.
        return contents;
    }

	/***************************************
	 *  Shared menu name keys
	 ***************************************/
    private static final Object[][] contents = {{"App:Application", "Application"},

            {"App:Folders", "Dossier d'une application"},

            {"ID_BROWSE_ACCESSIBLE", "Parcourir"}, // Used to set browse button accessible name
            {"ID_ASSOC_TAB", "Associations"},

            {"ID_PAGE_MENU", "Identification"}, // The label name that appears in the Menu of folder pages for the snap-in name of a page
            {"ID_PAGE_IDENTIFICATION", "Identification"}, // The label name that appears in the Folder view of folder pages for the snap-in name of a page
            {"ID_PAGE_AVAILABILITY", "Disponibilité"},               // Label for availability - used for all snapins
            {"ID_PAGE_COMMON", "Commun"},                 // Common page name
            {"ID_PAGE_DIST_OPTIONS", "Options de distribution"},   // Dist Options page name
            {"ID_PAGE_RUN_OPTIONS", "Options d'exécution"},    // Run Options page name
            {"ID_PAGE_FAULT_TOLERANCE", "Tolérance aux pannes"},
            {"ID_TAB_NAME_ZENWORKS", "ZENworks"},
            {"ID_PAGE_MSI", "MSI"},                       // MSI Page name
            {"ID_PAGE_THIN_CLIENT", "Client Terminal Server"},       // Thin Client User Interface page name

	/***************************************
	 *  Menu name keys
	 ***************************************/
            {"ID_APPLICATION_FILES_MENU", "Fichiers de l'application"},
            {"ID_APPLICATION_MENU", "Application"},
            {"ID_CONTACTS_MENU", "Contacts"},
            {"ID_DISTRIBUTION_SCRIPTS_MENU", "Scripts de distribution"},
            {"ID_DRIVES_PORTS_MENU", "Unités/Ports"},
            {"ID_ENVIRONMENT_VARIABLES_MENU", "Variables d'environnement"},
            {"ID_FAULT_TOLERANCE_MENU", "Tolérance aux pannes"},
            {"ID_FILE RIGHTS_MENU", "Droits sur fichiers"},
            {"ID_FOLDERS_MENU", "Dossiers"},
            {"ID_ICONS_SHORTCUTS_MENU", "Icônes/raccourcis"},
            {"ID_ICON_MENU", "Icône"},
            {"ID_INI_SETTINGS_MENU", "Paramètres INI"},
            {"ID_LAUNCH_SCRIPTS_MENU", "Scripts de lancement"},
            {"ID_LICENSE_METERING_MENU", "Licence/Compteur"},
            {"ID_LOAD_BALANCING_MENU", "Équilibrage de la charge"},
            {"ID_MACROS_MENU ", "Macros"},
            {"ID_PROPERTIES_MENU ", "Propriétés"},
            {"ID_SOURCES_MENU ", "Sources"},
            {"ID_OPTIONS_MENU", "Options"},
            {"ID_PREINSTALL_SCHEDULE_MENU", "Planification de préinstallation"},
            {"ID_REGISTRY_MENU", "Registre"},
            {"ID_REPORTING_MENU", "Rapport"},
            {"ID_SCHEDULE_MENU", "Planifier"},
            {"ID_SITE_LIST_MENU", "Liste des sites"},
            {"ID_SYSREQ_MENU", "Règles de distribution"},
            {"ID_SYSREQ_MENU_LEGACY", "Prérequis système"},
            {"ID_TERMINATION_MENU", "Interruption"},
            {"ID_TEXT_FILES_MENU", "Fichiers texte"},
            {"ID_USER_MENU", "Utilisateur"},
            {"ID_WINDOWS_RUN_STATE_MENU", "Environnement"},
            {"ID_UNINSTALL_SCRIPTS_MENU", "Scripts de désinstallation"},

	/***************************************
	 *  Identification page
	 ***************************************/
            {"ID_PAGE_NAME", "Page d'identification de l'application"},
            {"ID_PAGE_DESCRIPTION", "Affiche la description d'une application et toute autre information permettant de l'identifier"},
            {"ID_PAGE_DESCRIPTION", "Affiche la description et toute autre information d'identification d'une application"},

	/***************************************
	 *  Snapin names and descriptions
	 ***************************************/
            {"SNAPIN_NAME", "Créer une application"},
            {"SNAPIN_DESC", "Crée l'application"},
            {"ID_APPLICATIONS_PAGE_NAME", "Applications"},
            {"ID_APPLICATIONS_PAGE_DESC", "Associez cet objet à une ou plusieurs applications."},

	/***************************************
	 *  Snapin error messages
	 ***************************************/
            {"ID_LaunchScriptsRefNetRes", "Le script de lancement peut contenir des références aux ressources réseau\n"},
            {"ID_NotAvailableUserDiscon", "qui ne sont pas disponibles lorsque l'utilisateur est déconnecté.\n\n"},
            {"ID_SaveDataAnyway", "Enregistrer les données malgré tout ?\n"},
            {"ID_DistScriptsRefToNetRef", "Les scripts de distribution peuvent contenir des références aux ressources réseau\n"},
            {"ID_UninstallScriptsRefToNetRef", "Les scripts de désinstallation peuvent contenir des références à la ressource réseau\n"},
            {"ID_Imaging", "Création d'image"},
            {"ID_MUST_HAVE_ZMG_EXT", "Les fichiers d'image ZENworks doivent avoir une extension .ZMG."},

            {"ID_VERIFY_MENU", "Vérifier"},

	/***************************************
	 * MSI
	 ***************************************/
            {"ID_MSI_PATCHES_MENU", "Correctifs"},

	/***************************************
	 * Thin Client
	 ***************************************/
            {"ID_THIN_CLIENT_OPTIONS_MENU", "Options"},
            {"ID_THIN_CLIENT_WINDOW_MENU", "Fenêtre"},
            {"ID_THIN_CLIENT_RDP_GENERAL_MENU", "Serveurs RDP"},
            {"ID_THIN_CLIENT_RDP_LOCAL_MENU", "Paramètres RDP"},
            {"ID_THIN_CLIENT_RDP_EXPERIENCE_MENU", "Expérience RDP"},
            {"ID_THIN_CLIENT_ICA_MENU", "Paramètres ICA"},
            {"ID_ERROR_UNSUPPORTED_ICA_SERVER_CHAR", "Un nom de serveur ne peut pas comporter le signe ';'."},
            {"ID_ERROR_UNSUPPORTED_RDP_SERVER_CHAR", "Un nom de serveur ne peut pas comporter le signe ';'. Vérifiez le nom de serveur et réessayez d'enregistrer."},

	/***************************************
	 *  Display Lables and text keys
	 ***************************************/
            {"PATH", "&Chemin d'accès : "},

            {"LOCATION", "&Emplacement :"},

            {"ORGANIZATION", "&Organisation :"},
            {"DESCRIPTION", "&Description :"},

            {"PRE_LAUNCH_SCRIPTS", "&Exécuter avant le lancement :"},
            {"POST_LAUNCH_SCRIPTS", "Exécuter après &interruption :"},

            {"PRE_DISTRIBUTION_SCRIPTS", "Exécuter avant &distrib :"},
            {"POST_DISTRIBUTION_SCRIPTS", "&Exécuter après distrib :"},

            {"SCRIPT_ENGINE_LOCATION", "E&mplacement du moteur de script : "},


            {"PRE_UNINSTALL_SCRIPTS", "Exécuter a&vant la désinstallation :"},
            {"POST_UNINSTALL_SCRIPTS", "Exécuter &après la désinstallation :"},

            {"ID_SCRIPT_EXT_HEADER", "E&ntrez ou sélectionnez l'extension du fichier de script :"},
            {"ID_SCRIPT_EXT_BAT", ".bat"},
            {"ID_SCRIPT_EXT_PERL", ".pl"},
            {"ID_SCRIPT_EXT_WIS", ".wse"},

            {"ADMINNOTES", "&Notes de l'administrateur:"},

            {"DATA_NOT_SAVED", "Certaines données n'ont peut-être pas été enregistrées correctement."},
            {"DATA_NOT_READ", "Impossible de lire les informations de l'objet Serveur hôte."},
            {"WARNING", "Avertissement"},
            {"ERROR", "Erreur"},
            {"INVALID_VOLUME", "Le volume indiqué n'est pas valide.\nEntrez ou sélectionnez un objet Volume valide."},
            {"CAPTION", "&Titre de l'icône d'application :"},


	/***************************************
	 * Description Page
	 ***************************************/
            {"ID_PAGE_MENU_DESC", "Description"}, // The label name that appears in the Menu of folder pages for the snap-in name of a page
            {"ID_PAGE_NAME_DESC", "Page de description de l'application"},
            {"ID_PAGE_DESC_DESC", "Affiche la description d'une application et toute autre information permettant de l'identifier"},

	/***************************************
	 * Administrator Notes Page
	 ***************************************/
            {"ID_PAGE_MENU_ADMINNOTES", "Notes de l'administrateur"}, // The label name that appears in the Menu of folder pages for the snap-in name of a page
            {"ID_PAGE_NAME_ADMINNOTES", "Page Notes de l'administrateur d'une application"},
            {"ID_PAGE_DESC_ADMINNOTES", "Affiche les notes de l'administrateur concernant une application"},

	/***************************************
	 * Path to Executable Page
	 ***************************************/
            {"INST_ONLY_RADIO_LABEL", "&Installer uniquement (fichier exécutable non requis)"},
            {"PATH_TO_EXEC_RADIO_LABEL", "&Chemin d'accès au fichier exécutable :"},
            {"PARAMETERS_LABEL", "Para&mètres :"},
            {"WORKING_DIR_LABEL", "&Répertoire de travail :"},
            {"APPLICATION_ICON", "Icône d'application"},
            {"RUN_ONCE", "&Exécuter l'application une fois"},
            {"USER_FORCE_RUN_WS_ASSOC", "&Forcer l'exécution en tant qu'utilisateur si l'application est associée à un poste de travail"},
            {"IDS_DISCONNECTABLE", "&Déconnexion possible"},
            {"WAIT_FORCE_RUN", "Attendre &l'exécution forcée"},
            {"ORDER_ICON_DISPLAY", "Déterminer l'ordre d'exécution f&orcée"},
            {"ORDER_ICON_LABEL", "O&rdre :"},
            {"CAPTION_EMPTY_ERROR", "Le champ de légende ne peut pas être vide.\nEntrez une valeur."},

	/***************************************
	 * Distribution Options Page
	 ***************************************/
            {"ID_SHOW_DIST_PROGRESS_CKB", "Afficher la progre&ssion"},
            {"ID_PROMTP_BEFORE_DIST_CKB", "Avertir avant la distri&bution"},
            {"ID_DISTRIBUTE_IN_WKS", "&Distribuer dans l'espace de sécurité du poste de travail si le poste de travail est associé"},
            {"ID_REBOOT_LABEL", "Redémarrer :"},
            {"ID_REBOOT_IF_NEEDED_RADIO", "&Si nécessaire"},
            {"ID_REBOOT_ALWAYS_RADIO", "&Toujours"},
            {"ID_REBOOT_NEVER_RADIO", "&Jamais"},
            {"ID_REBOOT_PROMPT_RADIO", "&Invite"},
            {"ID_REBOOT_DONT_PROMPT_RADIO", "Pas d'i&nvite"},

            {"ID_GUID_LABEL", "GUID :"},
            {"ID_MOD_GUID_BTN", "&Modifier"},
            {"ID_PROMPT_LABEL", "Inviter à redémarrer :"},
            {"ID_OPTIONS_LABEL", "Options :"},
            {"ID__VersionNumber", "Numéro de &version :"},

            {"ID_REBOOT_IF_NEEDED_ACCESSIBLITY", "Redémarrer si nécessaire"},
            {"ID_REBOOT_ALWAYS_ACCESSIBLITY", "Toujours redémarrer"},
            {"ID_REBOOT_NEVER_ACCESSIBLITY", "Ne jamais redémarrer"},
            {"ID_REBOOT_PROMPT_ACCESSIBLITY", "Inviter à redémarrer"},
            {"ID_REBOOT_DONT_PROMPT_ACCESSIBLITY", "Ne jamais demander à redémarrer"},
            {"ID_COPY__ALWAYS", "&Toujours copier"},                      // file mgmt
            {"ID_COPY__IF_EXISTS", "Copier s&i existant"},
            {"ID_COPY_IF__NOT_EXISTS", "C&opier si non existant"},
            {"ID_COPY_IF_NE_WER", "Copier si plu&s récent"},
            {"ID_COPY_IF_NEWER_E_XISTS", "Copier si plus récent et e&xistant"},
            {"ID_COPY_IF_NEWER__VERSION", "Copier si la &version est plus récente"},
            {"ID_RE_QUEST_CONFIRM", "&Demander confirmation"},
            {"ID_COPY_I_F_DIFFERENT", "Copier l'élément s'il est di&fférent"},

            {"ID_COPY_ALWAYS", "Toujours copier"},                      // equivalent file mgmt strings without the &
            {"ID_COPY_IF_EXISTS", "Copier si existant"},
            {"ID_COPY_IF_NOT_EXISTS", "Copier si non existant"},
            {"ID_COPY_IF_NEWER", "Copier si plus récent"},
            {"ID_COPY_IF_NEWER_EXISTS", "Copier si plus récent et existant"},
            {"ID_COPY_IF_NEWER_VERSION", "Copier si la version est plus récente"},
            {"ID_REQUEST_CONFIRM", "Demander confirmation"},
            {"ID_COPY_IF_DIFFERENT", "Copier l'élément s'il est différent"},

            {"ID_UNINSTALL_FILES_WITH_THESE_ATTRIB", "Désinstaller les fichiers avec ces attributs"},         // uninstall
            {"ID_UNINSTALL_REG_WITH_THESE_ATTRIB", "Désinstaller les paramètres de registre avec ces attributs"},
            {"ID_CREATE_ALWAYS", "Toujours &créer"},                      // INI file mgmt
            {"ID_CREATE_IF_NOT_EXISTS", "Créer si n&on existant"},
            {"ID_CRE_ATE_IF_EXISTS", "Créer si e&xistant"},
            {"ID_UNINSTALL_SC_WITH_THESE_ATTRIB", "Désinstaller les raccourcis avec ces attributs"},
            {"ID_UNINSTALL_INI_WITH_THESE_ATTRIB", "Désinstaller les paramètres INI avec ces attributs"},
            {"ID_ADD_TO_EXIST_SECTION", "Créer ou a&jouter à une section existante"},
            {"ID_ADD_TO_EXIST_VALUE", "Créer ou ajouter à une &valeur existante"},

            {"ID_UNINSTALL_ENABLED", "Autoris&er la désinstallation"}, //uninstall page
            {"ID_USER_UNINSTALL_ENABLED", "Permettre à l'utilisateur d'effectuer une dési&nstallation manuelle"},
            {"ID_PROMPT_FOR_UNINSTALL", "Ave&rtir l'utilisateur avant la désinstallation"},
            {"ID_TERMINATE_BEFORE_UNINSTALL", "Arrêter l'appli&cation avant de procéder à la désinstallation"},
            {"ID_UNINSTALL_IF_NOT_USED", "Désinstaller l'application si elle n'est pas &utilisée dans "},
            {"ID_STALE_DAYS", " jours"},
            {"ID_FILES", "Fichiers"},
            {"ID_SHORTCUTS", "Raccourcis"},
            {"ID_INI_FILES", "Fichiers INI"},
            {"ID_REGISTRY", "Registre"},
            {"ID_DEFAULT_FORCE_UNINSTALL_DAYS", "30"},

            {"ID_UNINSTALL_HKLM", "HKEY_LOCAL_MACHINE"},
            {"ID_UNINSTALL_HKCU", "HKEY_CURRENT_USER"},
            {"ID_UNINSTALL_HIVE_WARNING", "Le programme de désinstallation risque de supprimer des paramètres de registre qui dépendent du système.\r\nReportez-vous à la documentation en ligne avant de poursuivre.\n\nContinuer ?"},
            {"ID_UNINSTALL_HIVE_TITLE", "Désinstaller les clés\\Valeurs de ces ruches de registre"},
            {"ID_ENTER_NEW_SOURCE", "Entrez une nouvelle source"},
            {"ID_PROMPT_FOR_REBOOT", "Infor&mer l'utilisateur avant de redémarrer"},

	/***************************************
	 * MSI Distribution Options Page
	 ***************************************/
            {"ID_UI_LEVEL_DEFAULT", "Valeur par défaut"},
            {"ID_UI_LEVEL_SILENT", "Silencieux"},
            {"ID_UI_LEVEL_PROGRESS", "Progression"},
            {"ID_UI_LEVEL_REDUCED", "Réduit"},
            {"ID_UI_LEVEL_FULL", "Saturé"},
            {"ID_UI_LEVEL_LABEL", "Niveau d'interface utilisateur :"},

            {"ID_MSI_REINSTALLMODE_FILEMISSING", "Réinstaller le fichier uniquement s'il est manquant"},
            {"ID_MSI_REINSTALLMODE_FILEOLDERVERSION", "Réinstaller le fichier s'il est manquant ou d'une version antérieure"},
            {"ID_MSI_REINSTALLMODE_FILEEQUALVERSION", "Réinstaller le fichier s'il est manquant ou d'une version antérieure ou équivalente"},
            {"ID_MSI_REINSTALLMODE_FILEEXACT", "Réinstaller le fichier s'il est manquant ou d'une version différente"},
            {"ID_MSI_REINSTALLMODE_FILEVERIFY", "Effectuer un contrôle de cohérence des exécutables et réinstaller en cas de fichier manquant ou altéré"},
            {"ID_MSI_REINSTALLMODE_FILEREPLACE", "Réinstaller tous les fichiers quelle que soit leur version"},
            {"ID_MSI_REINSTALLMODE_USERDATA", "Vérifier les entrées de registre requises par utilisateur"},
            {"ID_MSI_REINSTALLMODE_MACHINEDATA", "Vérifier les entrées de registre requises par machine"},
            {"ID_MSI_REINSTALLMODE_SHORTCUT", "Valider les raccourcis"},
            {"ID_MSI_REINSTALLMODE_PACKAGE", "Utiliser la source de remise en cache pour installer le progiciel"},

            {"ID_MSI_SELECT_PATCH", "Sélectionner le fichier correctif de MSI"},
            {"ID_MSI_PATCH_FILE", "Fichier correctif de MSI :"},
            {"ID_MSI_PATCHES_LIST", "Liste des correctifs de MSI :"},
            {"ID_MSI_MISSING_DB", "Base de données MSI manquante"},

            {"ID_SOURCES_LIST", "Liste des sources du progiciel :"},
            {"ID_SOURCES_SELECT_SOURCE", "Sélectionner la source du progiciel"},
            {"ID_SOURCES_SOURCE_PATH", "Chemin &de la source du progiciel :"},
            {"ID_PackagePath", "Chemin d'accès au progiciel :"},
            {"ID_AdminPackagePath", "Chemin d'accès à l'ensemble d'administration :"},
            {"ID_OtherInfo", "Autres informations"},
            {"ID_VersionKey", "Version :"},
            {"ID_Vendor", "Fournisseur :"},
            {"ID_Locale", "Préférence locale :"},
            {"ID_HelpLink", "Lien vers l'aide :"},

            {"ID_TRANSFORMS_LIST", "Liste des transformations :"},
            {"ID_TRANSFORMS_SELECT_TRANSFORM", "Sélectionner la transformation"},
            {"ID_TRANSFORMS_TRANSFORM_PATH", "Che&min d'accès à la transformation :"},
            {"ID_Transforms", "Transformations"},

	/***************************************
	 * reporting page
	 ***************************************/
            {"ID_REPORT_PATH", "&Emplacement du fichier journal :"},

	/***************************************
	 * Report Descriptions
	 ***************************************/
            {"ID_LAUNCH_SUCCESS", "Lancement réussi"},
            {"ID_LAUNCH_FAILURE", "Échec du lancement"},
            {"ID_DIST_SUCCESS", "Distribution réussie"},
            {"ID_DIST_FAILURE", "Échec de la distribution"},
            {"ID_FILTER_HIDE", "Filtrage (icône cachée)"},
            {"ID_FILTER_SHOW", "Filtrage (icône affichée)"},
            {"ID_FailByApp", "Échec par app"},
            {"ID_FailByUser", "Échec par utilisateur"},
            {"ID_FailByWs", "Échec par poste de travail"},
            {"ID_SuccessByApp", "Réussite par app"},
            {"ID_SuccessByUser", "Réussite par utilisateur"},
            {"ID_SuccessByWs", "Réussite par poste de travail"},

	/***************************************
	 *  Selecting Destinations
	 ***************************************/
            {"ADD", "Ajo&uter"},
            {"ID_EVENTS", "Événements"},
            {"ID_DESTINATION_KEY", " Légende de la destination "},

            {"ID_TO_DATABASE", "Base de données "},
            {"ID_TO_SNMP", "Trappe SNMP "},
            {"ID_TO_LOG_FILE", "Consigner dans le fichier "},
            {"ID_TO_XML", "XML "},

            {"ID_COL_NAME_DB", "BD"},
            {"ID_COL_NAME_SNMP", "SNMP"},
            {"ID_COL_NAME_FILE", "Fichier"},
            {"ID_COL_NAME_XML", "XML"},
            {"ID_COL_NAME_EVENT", "Événement"},
            {"ID_UNINSTALL_SUCCESS", "Désinstallation réussie"},
            {"ID_UNINSTALL_FAILURE", "Échec de la désinstallation"},
            {"ID_CACHE_SUCCESS", "Caching réussi"},
            {"ID_CACHE_FAILURE", "Échec du caching"},
            {"ID_APP_TERMINATE", "Interruption du processus"},

	/***************************************
	 * Choose Log Path
	 ***************************************/

            {"ID_CONFIRM_SAVE_LOG_LOC", "Spécifier l'emplacement du fichier journal"},
            {"ID_SAVE_LOG_PATH_NOW", "Vous devez d'abord spécifier le chemin d'accès au fichier journal."},

	/***************************************
	 * Drives to map and Ports to capture
	 ***************************************/
            {"ID_DRIVE_2B_MAPPED", "Unité à assigner"},
            {"ID_PORT_2B_CAPTURED", "Port à capturer"},
            {"ID_DRIVES_2B_MAPPED", "Unités à assigner :"},
            {"ID_PORTS_2B_CAPTURED", "Ports à capturer :"},
            {"ID_ADD", "Ajouter"},
            {"ID_MODIFY", "Modifier"},
            {"ID_DELETE", "Supprimer"},
            {"ID_MAP_STRING_SEARCH_FIRST", "S1"},
            {"ID_MAP_STRING_SEARCH_LAST", "S16"},
            {"ID_MAP_STRING_NEXT", "NEXT"},
            {"ID_MAP_STRING_ROOT", "ROOT"},
            {"ID_MAP_STRING_FORCE", "FORCE"},
            {"ID_MAP_STRING_REUSE", "REUSE"},
            {"ID_DRIVE", "DRIVE"},
            {"ID_PATH", "PATH"},
            {"ID_OK", "OK"},
            {"ID_CANCEL", "Annuler"},
            {"ID_HELP", "Aide"},
            {"ID_MAP_IF_NOT_EXIST", "Assigner si l'unité n'est pas assignée ou si l'assignation est identique (option par défaut)"},
            {"ID_MAP_FORCE", "Écraser une assignation d'unité existante"},
            {"ID_MAP_REUSE", "Utiliser l'unité existante si déjà assignée"},

            {"ID_ROOT", "Racine"},
            {"ID_OPTION", "Option"},
            {"ID_CAP_STRING_FF", "/FF"},
            {"ID_CAP_STRING_NFF", "/NFF"},
            {"ID_CAP_STRING_B", "/B"},
            {"ID_CAP_STRING_NB", "/NB"},
            {"ID_CAP_STRING_NOTI", "/NOTI"},
            {"ID_CAP_STRING_NNOTI", "/NNOTI"},
            {"ID_LPT1", "LPT1"},
            {"ID_LPT2", "LPT2"},
            {"ID_LPT3", "LPT3"},
            {"ID_LPT4", "LPT4"},
            {"ID_LPT5", "LPT5"},
            {"ID_LPT6", "LPT6"},
            {"ID_LPT7", "LPT7"},
            {"ID_LPT8", "LPT8"},
            {"ID_LPT9", "LPT9"},
            {"ID_PRINTER_OR_QUEUE", "Imprimante ou file d'attente"},
            {"ID_NOTIFY", "Notifier"},
            {"ID_BANNER", "Bannière"},
            {"ID_FORM_FEED", "Saut de page"},

            {"ID_OVERRIDE_WORKSTATION_SETTING", "Écraser le paramètre\nde poste de travail\n"},
            {"ID_CAPTURE_SETTING", "Paramètre de capture"},
            {"ID_CAPTURE_FLAGS", "Indicateurs de capture"},

	/***************************************
	 * Create Snapin for NAL
	 ***************************************/

            {"CRT_SNAPIN_LABEL", "&Application..."},
            {"CRT_SNAPIN_NAME", "Créer un objet Application"},
            {"CRT_SNAPIN_DESC", "Crée un objet Application"},
            {"CRT_SNAPIN_RIGHTS", "Impossible de créer l'objet. Vous devez disposer des droits nécessaires pour le créer."},
            {"CRT_APPLICATION_TITLE", "Nouvel objet Application" },
            {"INVALID_CONTAINMENT", "Impossible de créer l'objet. Un objet Application ne peut être créé que dans un conteneur Organisation ou Unité organisationnelle."},
            {"INVALID_OBJECT_NAME", "Caractère(s) non valide(s) dans le nom de l'objet."},
            {"INVALID_OBJECT_CLASS", "Nom d'objet non valide."},
	/***************************************
	 * folder creation
	 ***************************************/

            {"ID_CRT_FOLDER_NAME", "Créer un objet Dossier d'une application"},
            {"ID_CRT_FOLDER_DESC", "Crée un objet Dossier d'une application"},
            {"ID_FOLDER_NAME_TOO_LONG", "Le nom de dossier est limité à 64 caractères."},
            {"ID_FOLDER_LEN_EXCEEDED", "Le chemin d'accès au dossier est limité à 160 caractères"},

	/***************************************
	 * wizard stops
	 ***************************************/

            {"ID_CONTINUE_CLICK_NEXT", "Pour continuer, cliquez sur Suivant."},
            {"ID_CREATE_CLICK_FINISH", "Pour créer l'objet, cliquez sur Terminer."},

	/***************************************
	 * associations page
	 ***************************************/
            {"ID_ASSOCIATION_COL_NAME", "Nom de colonne :"},
	/***************************************
	 * introduction page
	 ***************************************/

            {"ID_SEL_OBJECT_TYPE", "Créer un objet Application pour :"},

            {"ID_CREATE_SIMPLE_APP", "U&ne application simple (pas de fichier .AOT/.AXT/.MSI)"},
            {"ID_CREATE_FROM_AOT", "Une application qui a un fichier .A&OT/.AXT"},
            {"ID_CREATE_FROM_MSI", "Une application qui a un fichier .&MSI"},
            {"ID_CREATE_FROM_EXISTING_APP", "Une application en utilisant un o&bjet Application existant"},
            {"ID_CREATE_WEB_APP", "Une application &Web"},
            {"ID_CREATE_TS_APP", "Une application &Terminal Server"},
	/***************************************
	 * simple app creation page
	 ***************************************/
            {"CRT_APP_PAGE2_PROMPT", "Quels sont le nom de l'objet Application et le chemin d'accès au fichier exécutable ?"},
            {"CRT_APP_PAGE2_LABEL1", "&Nom de l'objet :"},
            {"CRT_APP_PAGE2_LABEL2", "Chemin d'accès au fichi&er exécutable :"},
            {"CRT_APP_PAGE2_CB1", "Afficher les &détails après la création"},
            {"CRT_APP_PAGE2_CB2", "&Créer un autre objet Application après celui-ci"},

	/***************************************
	 * .aot/axt creation page
	 ***************************************/
            {"CRT_APP_PAGE3_PROMPT", "Spécifier le chemin du fichier .AOT/.AXT que vous souhaitez utiliser pour créer l'objet Application."},
            {"CRT_APP_PAGE3_LABEL1", "&Chemin d'accès à un fichier AOT/AXT :"},

	/***************************************
	 * .msi creation page
	 ***************************************/
            {"CRT_APP_PAGEMSI_PROMPT", "Spécifier le chemin du fichier .MSI que vous souhaitez utiliser pour créer l'objet Application."},
            {"CRT_APP_PAGEMSI_LABEL1", "&Chemin d'accès au fichier .MSI :"},

	/***************************************
	 * customization page
	 ***************************************/
            {"CRT_APP_CUSTOMIZE_PROMPT", "Définir les informations suivantes pour l'objet Application."},
            {"CRT_APP_OBJ_NAME_LABEL", "&Nom de l'objet :"},
            {"CRT_APP_PAGE4_LABEL2", "S&OURCE_PATH (Emplacement de fich. d'install. (.fil)) :"},
            {"CRT_APP_PAGE4_LABEL3", "&TARGET_PATH (Chemin de rép. du poste client) :"},
            {"CRT_APP_PAGE_PATH_LABEL", "Chemin d'accès au fichi&er exécutable :"},
            {"CRT_APP_PAGE4_MSI_LABEL2", "S&OURCE_PATH (emplacem. du point d'install. administrative) :"},
            {"CRT_APP_SYS_REQ_LABEL", "Règle d'application :"},
            {"CRT_APP_SYS_REQ_LABEL_LEGACY", "Prérequis système lié aux applications :"},
            {"CRT_APP_ASSOC_LABEL", "Ajouter des associations d'utilisateurs et de postes de travail :"},

	/***************************************
	 * summary page
	 ***************************************/
            {"CRT_APP_USER_ASSOC_LABEL", "Associations d'utilisateurs :"},
            {"CRT_APP_WS_ASSOC_LABEL", "Associations de postes de travail :"},
            {"CRT_APP_SUMMARY_PROMPT", "Vérifiez les paramètres suivants de l'objet Application. Pour effectuer des modifications, cliquez sur Précédent."},
            {"CRT_APP_SUMMARY_OBJ_NAME", "Nom de l'objet Application :"},
            {"CRT_APP_SUMMARY_TERM_SESSION_TYPE", "Type de session Terminal Server :"},
            {"CRT_APP_SUMMARY_TERM_SERVER_NAME", "Nom Terminal Server :"},
            {"CRT_APP_SUMMARY_TERM_SERVER_DESKTOP", "La session Terminal Server s'ouvre sur le bureau"},
            {"CRT_APP_SUMMARY_TERM_SERVER_EXE", "La session Terminal Server lance le programme :"},
            {"CRT_APP_SUMMARY_WEB_URL", "URL Web :"},
            {"CRT_APP_SUMMARY_DESC", "Description :"},
            {"CRT_APP_SUMMARY_LB_TEXT3", "Fichier modèle :"},
            {"CRT_APP_SUMMARY_SRC_PATH", "Chemin source :"},
            {"CRT_APP_SUMMARY_LB_TEXT5", "Répertoire d'installation (sur les postes de travail client ) :"},
            {"CRT_APP_SUMMARY_LB_TEXT6", "Objet Application de référence :"},
            {"CRT_APP_SUMMARY_LB_TEXT7", "Fichier MSI :"},

	/***************************************
	 * copy page
	 ***************************************/

            {"CRT_APP_PAGE6_PROMPT", "Sélectionner l'objet Application à dupliquer."},
            {"CRT_APP_PAGE6_LABEL1", "&Objet Application :"},

	/***************************************
	 * web page
	 ***************************************/

            {"CRT_APP_OBJ_URL_LABEL", "&URL :"},


	/***************************************
	 * Error messages
	 ***************************************/

            {"CONTACT_LABEL", "Personnes à contacter en cas de problème avec cette application :"},
            {"ID_ERROR_READING_KEY", "Une erreur s'est produite lors de la lecture des données depuis les NDS. Certaines données sont peut-être incorrectes ou incomplètes."},
            {"ID_ERROR_READING_MSI_PACKAGE", "Une erreur s'est produite lors de la lecture des données à partir du progiciel MSI."},
            {"ID_ERROR_INVALID_MSI_FILE", "Le fichier n'existe pas ou l'ensemble sélectionné ne semble pas avoir été créé correctement"},
            {"ID_CHANGES_VETOED_KEY", "Un autre snap-in a opposé son veto aux modifications apportées à cet objet."},
            {"ID_FILE_RIGHTS_GRANT_FAILED", "Impossible d''accorder des droits sur fichiers à tous les objets"},
            {"ID_ATTR_ADD_FAILED", "Une erreur inattendue s'est produite.\nCertains éléments n'ont peut-être pas été ajoutés correctement."},
            {"ID_ATTR_DEL_FAILED", "Une erreur inattendue s'est produite.\nCertains éléments n'ont peut-être pas pu être retirés."},
            {"ID_SOME_NOT_ADDED_TO_LIST", "Certains éléments n'ont peut-être pas été inclus dans la liste."},
            {"ID_OPERATION_VETOED", "Un autre snap-in a opposé son veto à cette opération.\nCertaines relations n'ont peut-être pas été définies correctement."},
            {"ID_RELATIONS_NOT_CORRECT", "Certaines relations entre les objets ajoutés ou supprimés et cet objet\nn'ont peut-être pas été définies correctement et devront être configurées manuellement."},
            {"ID_INFORMATION", "Informations"},
            {"ID_APP_SITE_LIST", "Liste des sites de l'application"},
            {"ID_LINK", "Li&er"},
            {"ID_UNLINK", "&Détacher"},
	/***************************************
	 * Termination list
	 ***************************************/
            {"ID_TERMINATION_1", "Aucun"},
            {"ID_TERMINATION_2", "Envoyer un message pour fermer une application"},
            {"ID_TERMINATION_3", "Envoyer un message et proposer d'enregistrer les données"},
            {"ID_TERMINATION_4", "Envoyer un message, proposer d'enregistrer, forcer la fermeture"},
            {"ID_TERMINATION_5", "Envoyer un message et forcer la fermeture avec des explications"},
            {"ID_SECS", "Sec(s)"},
            {"ID_MINS", "Min(s)"},
            {"ID_HRS", "Hr(s)"},
            {"ID_DESCRIPTION", "Description"},
	/***************************************
	 * App Termination page
	 ***************************************/
            {"ID_DESCRIPTION_KEY", "&Description :"},
            {"ID_TERM1_DESC", "Aucune option concernant l'interruption n'est active pour cette application. Pour configurer un comportement d'interruption, sélectionnez-en un dans la liste déroulante."},
            {"ID_TERM2_DESC", "Cette option invite les utilisateurs à fermer eux-mêmes, à un intervalle indiqué, l'application jusqu'à ce que l'application soit fermée."},
            {"ID_TERM3_DESC", "Cette option invite les utilisateurs à fermer eux-mêmes l'application. Vous pouvez également fermer l'application en invitant les utilisateurs à enregistrer leur travail."},
            {"ID_TERM4_DESC", "Cette option invite les utilisateurs à fermer l'application et leur accorde un délai au terme duquel elle ferme l'application automatiquement."},
            {"ID_TERM5_DESC", "Cette option vous permet d'accorder à l'utilisateur un délai pour fermer l'application, au terme duquel l'application est fermée automatiquement."},
            {"ID_APP_TERM_MSG", "Message d'interruption d'une application"},
            {"ID_USE_DEFAULT", "&Valeur par défaut"},
            {"ID_USE_CUSTOM", "&Utiliser le message personnalisé"},
            {"ID_NONE", "&Aucun"},
            {"ID_MSG_TO_CLOSE", "Envoyer un message de fermeture toutes les"},
            {"ID_BASIC_CLOSING_MSG", "Message de fermeture de base"},
            {"ID_SEND_WARNING", "Avertissement"},
            {"ID_TIMES_FOR", "fois pendant"},
            {"ID_PROMPT_TO_CLOSE", "Inviter l'utilisateur à fermer l'application tous les"},
            {"ID_UNTIL_CLOSED", "jusqu'à ce qu'elle soit fermée."},
            {"ID_PROMPT_CLOSING_MSG", "Message d'invite à la fermeture"},
            {"ID_UNTIL_CLOSED_OR", "jusqu'à ce qu'elle soit fermée ou que"},
            {"ID_TERMINATE_APP", "Mettre fin à l'application."},
            {"ID_APP_TERMINATION", "Interruption de l'application"},
            {"ID_TERM_BEHAVIOR_TO", "Définir le comportement de l'interruption :"},
            {"ID_WARN_MSG", "Message d'avertissement"},
            {"ID_HAS_EXPIRED", "a expiré."},
            {"ID_MSG", "Message"},
            {"ID_Sixty", "60"},
            {"ID_Three", "3"},
            {"ID_One", "1"},
            {"ID_Zero", "0"},
	/***************************************
	 * Fault Tolerance page
	 ***************************************/
            {"ID_ENABLE_FAULT_TOLERANCE", "Activer la tolérance aux pannes"},
	/***************************************
	 * File Rights page
	 ***************************************/
            {"ID_FILE_SYSTEM_SEPARATOR", "/"},
            {"ID_FILE_RIGHTS", "Droits sur fichiers"},
            {"ID_RIGHTS", "Droits"},
            {"ID_SUPERVISOR", "Superviseur"},
            {"ID_READ", "Lire"},
            {"ID_FILE_SCAN", "Analyse de fichiers"},
            {"ID_WRITE", "Écrire"},
            {"ID_ERASE", "Effacer"},
            {"ID_CREATE", "Créer"},
            {"ID_FILE_RIGHTS_WARNING", "Cette configuration n'est pas valide. Vous devez sélectionner certains droits. Supprimez l'entrée de la liste pour supprimer tous les droits."},
            {"ID_ACCESS_CONTROL", "Contrôle d'accès"},
            {"ID_TYPE", "TYPE"},
            {"ID_VOLUME", "Volume"},

	/***************************************
	 * Registry settings page
	 ***************************************/
            {"ID_REG_DEFAULT_SHOW_DWORD", "Afficher comme DWORD"},
            {"ID_REG_DEFAULT_SHOW_STRING", "Afficher comme chaîne"},

	/***************************************
	 * Macros page
	 ***************************************/
            {"ID_WIN_SYS_DIR_DRIVE", "Unité du répertoire système Windows"},
            {"ID_WIN_DIR_DRIVE", "Unité du répertoire Windows"},
            {"ID_TEMP_DIR_DRIVE", "Unité du répertoire temporaire"},
            {"ID_MACROS", "Macros"},
	/***************************************
	 * Buttons on Right side of pages
	 ***************************************/
            {"ID_A_FILE", "&Fichier     "},
            {"ID_A_LEGACY", "&Hérités   "},
            {"ID_A_ADD", "Ajo&uter      "},
            {"ID_A_ADD_GROUP", "Ajouter au groupe"},
            {"ID_A_DUPLICATE_CHANGE_ERROR", "Les ajouts de ligne de fichier en double ne sont pas autorisés."},

            {"ID_FIND_A_NEXT_ETC", "S&uivant..."},
            {"ID_A_IMPORT_ETC", "I&mporter..."},
            {"ID_A_EXPORT_ETC", "E&xporter..."},
            {"ID_A_STRING_VALUE_ETC", "&Valeur de chaîne..."},
            {"ID_A_DRIVE_ETC", "Invite &d'unité"},
            {"ID_PROMPTED_STRING_MACRO", "Invi&te de chaîne"},
            {"ID_A_STRING_ETC", "&Chaîne..."},
            {"ID_FINISHED_SEARCHING", "Recherche terminée"},

            {"ID_PROMPTED_DRIVE_MACROS", "Macros d'invite au choix de l'unité"},
            {"ID_DRIVE_MACRO_INFO", "Entrez les informations relatives aux macros d'unité :"},
            {"ID_A_MACRO_NAME", "Nom de la &macro :"},
            {"ID_A_PROMPT_TEXT", "&Texte de l'invite :"},
            {"ID_A_DEFAULT_VALUE", "&Valeur par défaut :"},
            {"ID_MIN_DISK_SPACE", "Es&pace disque minimal en Mo :"},
            {"OK", "&OK"},
            {"CANCEL", "A&nnuler"},
            {"ID_Cancel_key", "ANNULER"},
            {"HELP", "&Aide"},
            {"ID__SearchFor", "Re&chercher :"},
            {"ID_Replace_with", "Remplacer &par :"},
            {"ID__SearchingIn", "Recherche dans :"},
            {"ID__MatchCase", "&Majuscule/minuscule"},
            {"ID_SearchResults", "Résultats de la recherche"},
            {"ID__TextFound", "&Texte trouvé :"},
            {"ID__MatchesFound", "Correspondances trouvées :"},
            {"ID_PROMPTED_STR_MACROS", "Macros d'invite au choix d'une chaîne"},
            {"ID_ENTER_STR_MACRO_INFO", "Entrez les informations relatives aux macros de chaîne :"},
            {"ID_MAX_STR_LEN", "Longueur de chaîne ma&ximale en nombre de caractères :"},
// generic INI settings buttons
            {"ID_NAME", "Nom"},
            {"ID_VALUE", "Valeur"},
// Environment Variables page
            {"ID_PROMPT", "Invite"},
            {"ID_PROPERTIES", "Propriétés"},
            {"ID_SEPARATOR", "Séparateur"},
            {"ID_ENVIRONMENT_VARIABLES", "Variables d'environnement"},
            {"ID_EDIT_ENV_VARS", "Modifier les variables d'environnement"},
            {"ID_ENTER_ENV_VAR_INFO", "Entrez ci-dessous les informations relatives à la variable d'environnement :"},
            {"ID_VALUE_A_NAME", "Nom de la &valeur :"},
            {"ID_VALUE_A_DATA", "&Données de la valeur :"},
            {"ID_APPEND_WITH_SEPARATOR", "&Ajouter aux données existantes avec un séparateur :"},


// Edit Reg String
            {"ID_EDIT_REG_EXP_STRING", "Éditer une valeur de chaîne à développer"},
// Application Run Options Page
            {"ID_RUN", "Exécuter"},
            {"ID_A_NORMAL", "&Normal"},
            {"ID_M_A_INIMIZED", "&Iconifié"},
            {"ID_MA_A_XIMIZED", "Ma&ximisé"},
            {"ID_A_HIDDEN", "&Caché"},
            {"ID_WINDOWS_NT", "Windows NT/2000/XP"},
            {"ID_WOW_LABEL", "Exécuter les applications 16 bits dans une session \"Windows sur Windows\" :"},
            {"ID_A_SHARED", "Parta&gée"},
            {"ID_S_A_EPERATE", "&Distincte"},
            {"ID_RUN_LABEL", "Niveau de sécurité exécutable :"},
            {"ID_RUN_N_A_ORMAL", "Exécution no&rmale"},
            {"ID_RUN_S_A_YSTEM_SECURE", "Exécution en tant &qu'utilisateur de système sécurisé"},
            {"ID_RUN_SYSTEM_A_UNSECURE", "&Exécution en tant qu'utilisateur de système non sécurisé"},

	/***************************************
	 * on "activate on the fly extra check box
	 ***************************************/
            {"ID_C_A_LEANUP_RESOURCES", "Netto&yer les ressources du réseau"},
            {"ID_A_MONITOR_MODULE", "Vérifier le nom du &module :"},
            {"ID_SHARED_MEM_SPACE", "Espace mémoire partagé pour les applications 16 bits sur NT/2000/XP"},
            {"ID_SEPARATE_MEM_SPACE", "Espace mémoire séparé pour les applications 16 bits sur NT/2000/XP"},
// INI FILE MANAGEMENT STUFF......................................................................

            {"ID_CREATE_KEY", "Créer"},
            {"ID_CREATE_ALWAYS_KEY", "Toujours créer"},
            {"ID_CREATE_IF_DNE_KEY", "Créer si non existant"},
            {"ID_CREATE_IF_EXISTS", "Créer si existant"},
            {"ID_APPEND_IF_EXISTS", "Ajouter si existant sinon créer"},
            {"ID_PREPEND_IF_EXISTS", "Ajouter au début si existant sinon créer\u00a0"},
            {"ID_NORMAL_WINDOW_KEY", "Fenêtre normale"},
            {"ID_MIN_WINDOW_KEY", "Fenêtre iconifiée"},
            {"ID_MAX_WINDOW_KEY", "Fenêtre agrandie"},
            {"ID__fileSpaceKey", "&Fichier       "},
            {"ID__addSpaceKey", "Ajo&uter         "},
            {"ID_itemWillKey", "L'é&lément\u00a0va :"},
            {"ID_trackDistributionKey", "Sui&vre la distribution par utilisateur"},
            {"ID_distributeAlwaysKey", "Tou&jours distribuer"},
            {"ID_SAVE_AS_CAPTION_KEY", "Enregistrer sous"},
            {"ID_MOVE_UP_KEY", "V&ers le haut"},
            {"ID_MOVE_DOWN_KEY", "Vers le &bas"},
            {"ID_ITEM_DIST_OPTIONS_KEY", "Options de distribution de l'élément sélectionné"},
            {"ID_ITEMS_DIST_OPTIONS_KEY", "Options de distribution des éléments sélectionnés"},
            {"ID_INVALID_IMPORT_FILE_KEY", "Le fichier sélectionné n'existe pas, ou n'est pas un fichier .aot ou .axt valide.\nSélectionnez un fichier valide à importer."},
            {"ID_DUPLICATE_MACRO", "Cette macro existe déjà\nEntrez une autre macro ou modifiez les valeurs existantes"},
            {"ID_MACRO_OVERWRITE", "Cette macro existe déjà. Seuls\nles autres champs seront modifiés"},
            {"ID_DUPLICATE_VARIABLE", "Cette variable existe déjà\nEntrez une autre variable ou modifiez les valeurs existantes"},


// Search and Replace
            {"ID_SearchAndReplace", "Rechercher et remplacer"},
            {"ID_SearchCompleted", "Recherche terminée"},
            {"ID__FindNext", "&Suivant"},
            {"ID__Replace", "&Remplacer"},
            {"ID_Replace_All", "Remplacer &tout"},
            {"ID__Close", "&Fermer"},
            {"ID__Options", "&Options"},

// Registry Settings Page

            {"ID_registryNameKey", "Page Paramètres de registre NAL"},
            {"ID_registryDescriptionKey", "Affiche les paramètres de registre sur l'objet Application"},
            {"ID_warningKey", "Avertissement"},
            {"ID_changeValuesBelowKey", "La clé sélectionnée comporte des clés et/ou des valeurs subordonnées.\nSeules les clés ou valeurs de plus bas niveau seront modifiées. Voulez-vous continuer ?"},
            {"ID_deleteValuesBelowKey", "La clé de registre sélectionnée comporte des clés ou des valeurs enfant.\nVoulez-vous vraiment supprimer la clé et tous les éléments suivants ?"},
            {"ID_changeAndDeleteBelowKey", "D'autres paramètres existent sous l'élément sélectionné.\nVoulez-vous vraiment modifier la valeur de l'élément sélectionné et supprimer tous les éléments suivants ?"},
            {"ID_loadingRegistryKey", "Chargement des paramètres de registre :"},
            {"ID__registrySettings_Key", "Pa&ramètres de registre :"},
            {"ID_registrySettingsKey", "Paramètres de registre"},
            {"ID_registryKeys", "Clés de registre"},
            {"ID_BrowseRegistryKey", "Parcourir l'arborescence pour rechercher une clé de registre."},
            {"ID_finishedSearchingKey", "Recherche terminée"},
            {"ID_distributionTitleKey", "Options de distribution de l'élément Feuille sélectionné ou des éléments qu'il contient"},
            {"ID__Keys", "C&lé..."},
            {"ID__Binary", "&Binaire..."},
            {"ID__Expand String", "&Chaîne à développer..."},
            {"ID_De_fault", "Par &défaut..."},
            {"ID_D_WORD", "D&WORD..."},
            {"ID__Multi_Value_String", "M&ulti-chaîne..."},
            {"ID_newKeyKey", "Nouvelle clé"},
            {"ID_defaultKey", "(Valeur par défaut)"},
            {"ID_duplicateTreeEntryError", "Une valeur ou une clé de registre du même nom existe déjà.\nModifiez le nom de la valeur."},
            {"ID_fileNotFoundKey", "Le fichier sélectionné n'existe pas."},
            {"ID_invalidRegImportFileKey", "Le fichier sélectionné n'existe pas ou n'est pas un fichier .aot, .axt ou .reg valide.\nSélectionnez un fichier valide à importer."},
            {"ID_errorReadingRegDataKey", "Une erreur s'est produite lors de la lecture des informations de registre.\nLes données de l'arborescence du registre sont peut-être incomplètes ou incorrectes."},


// INI Settings Page

            {"ID_iniSettingsNameKey", "Page Paramètres du fichier INI"},
            {"ID_iniSettingsDescriptionKey", "Affiche les paramètres INI des objets Application"},
            {"ID_createOrAddSectionKey", "Créer ou ajouter à une section existante"},
            {"ID_createOrAppendKey", "Créer ou ajouter à une valeur existante"},
            {"ID_deleteOrRemoveKey", "Supprimer ou retirer d'une valeur existante"},
            {"ID_iniSettingsCaptionKey", "Pa&ramètres INI :"},
            {"ID_loadingINIKey", "Chargement des paramètres INI :"},
            {"ID_iniDistOptions", "Options de distribution de l'élément sélectionné"},
            {"ID_viewFileKey", "A&fficher le fichier"},
            {"ID_addSectionKey", "&Section"},
            {"ID_addValueKey", "&Valeur..."},
            {"ID_deleteItemsBelowKey", "Des paramètres sont placés sous l'élément sélectionné.\nVoulez-vous vraiment supprimer l'élément et les éléments suivants ?"},
            {"ID_iniSettingsKey", "Paramètres INI"},
            {"ID_newFileKey", "Nouveau fichier"},
            {"ID_newSectionKey", "Nouvelle section"},
            {"ID_errorReadingINIDataKey", "Une erreur s'est produite lors de la lecture des informations INI.\nLes données de l'arborescence de fichiers INI sont peut-être incomplètes ou incorrectes."},
            {"ID_invalidINIImportFileKey", "Le fichier sélectionné n'existe pas ou n'est pas un fichier .aot, .axt ou .ini valide.\nSélectionnez un fichier valide à importer."},

// Virtual CD Wizard
            {"ID_AppToAddToVirtualCd", "Applications à ajouter au CD virtuel"},
            {"ID_NotAddedToList", "Certains éléments ne sont pas ajoutés à la liste"},
            {"ID_ClickFinishToCreateVirtCD", "Cliquez sur Terminer pour créer le CD virtuel"},
            {"ID_SelectDirForVirtCD", "Sélectionner le répertoire du CD virtuel."},
            {"ID_AppToCacheOnCD", "Applications à mettre en cache sur le CD :"},
            {"ID_DirCouldNotBeCreated", "Impossible de créer le répertoire"},
            {"ID_CannotFindAutorun", "Impossible de trouver l'emplacement du fichier autorun.exe"},
            {"ID_NoSrcListedForAppObject", "Aucune source n'est listée pour cet objet Application."},
            {"ID_UseSourceList", "Utiliser la liste des sources"},
            {"ID_SourceList", " Liste des sources "},
            {"ID_UseAppList", "Utiliser la liste des applications"},

            {"ID_INI_TO_APPEND_WARNING", "Vous venez de modifier le paramètre de la valeur du mode Annexer.\nLe premier caractère de cette valeur sert de séparateur.\nVous devrez peut-être ajouter un séparateur au début de la valeur."},
            {"ID_INI_FROM_APPEND_WARNING", "Vous venez de modifier le paramètre de la valeur du mode Annexer.\nLe premier caractère de cette valeur sert de séparateur.\nVous devrez peut-être retirer ce séparateur de la valeur."},

            {"ID_viewINIDlgCaption", "Afficher un fichier INI"},
            {"ID_fileNameKey", "&Nom du fichier :"},

	/***************************************
	* Text File Settings
	***************************************/
            {"ID_textFilesKey", "Fichiers texte"},
            {"ID_loadingTextFilesKey", "Chargement des fichiers texte :"},
            {"ID__TextFiles_Key", "Fichiers te&xte :"},
            {"ID_noRebootKey", "&Redémarrage non requis en cas de modification"},
            {"ID_changeKey", "&Modifier"},
            {"ID_textFileNameKey", "Fichiers texte"},
            {"ID_textFileDescriptionKey", "Affiche la page Fichiers texte d'un objet Application."},
            {"ID_errorReadingTextFilesKey", "Une erreur s'est produite lors de la lecture des informations des fichiers texte.\nLes données de l'arborescence sont peut-être incomplètes ou incorrectes."},

	/***************************************
	* Icon / Shortcut Settings
	***************************************/
            {"ID_iconsShortcutsNameKey", "Snap-in de la page Icônes et raccourcis"},
            {"ID_iconsShortcutsDescriptionKey", "Affiche les icônes et les raccourcis d'un objet Application."},
            {"ID_iconsShortcutsKey", "Icônes et raccourcis"},
            {"ID__iconsShortcuts_Key", "I&cônes et raccourcis :"},
            {"ID__PROGRAM_GROUP", "&Groupe de programmes..."},
            {"ID_PROGRAMGROUP_ITEM", "Élém&ent du groupe de programmes..."},
            {"ID__SHORTCUT", "&Raccourci..."},
            {"ID_nameKey", "Nom"},
            {"ID_typeKey", "Type"},
            {"ID_programManagerGroupKey", "Groupe du Gestionnaire de programmes"},
            {"ID_programManagerGroupItemKey", "Élément de groupe du Gestionnaire de programmes"},
            {"ID_explorerShortcutKey", "Raccourci de l'explorateur"},
            {"ID_errorImportingIconsShortcutsKey", "Une erreur s'est produite lors de l'importation du fichier .aot ou .axt.\nLes données de la table sont peut-être incomplètes ou incorrectes."},
            {"ID_errorReadingIconsShortcutsKey", "Une erreur s'est produite lors de la lecture des icônes et des raccourcis.\nLes données de la table sont peut-être incomplètes ou incorrectes."},
            {"ID_NetServiceUnavailableDisconnect", "Les ressources réseau suivantes ne sont pas disponibles lorsque l'utilisateur est déconnecté :"},
            {"ID_ConfirmDisconnected", "Confirmer l'état Déconnecté"},

	/***************************************
	* Application Files
	***************************************/
            {"ID_APPLICATION_NAME_KEY", "Snap-in de la page Fichiers d'application"},
            {"ID_APPLICATION_DESCRIPTION_KEY", "Affiche les fichiers d'application d'un objet Application."},
            {"ID_APPLICATION_FILES_KEY", "Fic&hiers de l'application :"},
            {"ID_RESURSE_SUBDIRECTORIES", "&Inclure les sous-répertoires"},
            {"ID_SELECTED_ITEMS_OPTIONS_KEY", "Options des éléments sélectionnés"},
            {"ID_SHARED_FILE_KEY", "Fi&chier partagé"},
            {"ID_FILE_KEY", "&Fichier"},
            {"ID_DIRECTORY_KEY", "&Répertoire"},
            {"ID_APPLICATION_FILES_CAPTION_KEY", "Fichiers de l'application"},
            {"ID_TARGET_EXISTS_KEY", "Un fichier existe déjà avec cette cible.\nSélectionnez une autre cible."},
            {"ID_DIR_EXISTS_WITH_TARGET_KEY", "Un répertoire existe déjà avec cette cible.\nSélectionnez une autre cible."},
            {"ID_TARGET_DIR_KEY", "Répertoire cible"},
            {"ID_SOURCE_KEY", "Source"},
            {"ID_ERROR_IMPORTING_APP_FILES_KEY", "Une erreur s'est produite lors de l'importation du fichier .aot ou .axt.\nLes données de la table sont peut-être incomplètes ou incorrectes."},
            {"ID_DISTRIBUTE_ALWAYS_KEY", "Toujours &distribuer"},
            {"ID_A_MODIFY", "&Modifier"},
            {"ID_A_DELETE", "Suppr&imer"},
            {"ID_A_FIND_ETC", "&Rechercher..."},
            {"ID_FIND_A_NEXT_ETC", "S&uivant..."},
            {"ID_SelectSources", "Sélectionner les sources"},

	/***************************************
	* App Source names used in summary page
	***************************************/

            {"ID_AvailableSource", "Source disponible : "},
            {"ID_PreDistrubutionScript", "Script de pré-distribution"},
            {"ID_PostDistrubutionScript", "Script de post-distribution"},
            {"ID_PreLaunchScript", "Script de pré-lancement"},
            {"ID_PostLaunchScript", "Script de post-lancement"},
            {"ID_LicensingMetering", "Licence/Compteur"},
            {"ID_DriveMappings", "Assignations d'unité"},
            {"ID_PrinterPortCapures", "Captures du port de l'imprimante"},

	/***************************************
	* App FaultO Options
	***************************************/

            {"ID_CountToFour", "1234"},

	/***************************************
	* User Properties page
	***************************************/

            {"ID_MailboxId", "Adresse électronique Internet"},

	/***************************************
	* U/P Node Params
	***************************************/
      {"ID_UnassDaysToUninstallUsr", "Désinstaller au bout de ce nbre de jrs après la dissociation (utilisateur)"},
      {"ID_ForceUninstallAppDays",   "Indique le nombre de jours après lequel le programme de lancement d'applicatifs désinstalle une application qui a été dissociée d'un utilisateur. Entrez 0 pour désinstaller les applications immédiatement ; entrez -1 pour ne jamais désinstaller les applications. La valeur par défaut (-1) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},
      {"ID_RangeZeroToSevenThirty",  "Plage : -1..730"},

      // Windows Drive
      {"ID_WindowsDrive",  "Unité Windows"},

      // Auto-Start NAL
      {"ID_AutoStartNal",      "Auto-démarrage du programme de lancement d'applicatifs"},
      {"ID_AutoRunNal",        "Contrôle si le programme de lancement d'applicatifs se trouve dans le dossier Démarrage afin qu'il soit automatiquement lancé au démarrage du poste de travail. La valeur par défaut (Non) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},

      // Allow Cache Reading
      {"ID_EnableReadCache",        "Autoriser la lecture du cache amovible"},
      {"ID_AllowCacheReading",      "Contrôle si le programme de lancement d'applicatifs peut lire les informations des répertoires cache sur les supports amovibles. La valeur par défaut (Oui) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},
      {"ID_AlwayEvaluateRef",       "Toujours évaluer les renvois"},
      {"ID_EvaluateRefOnProt",      "Contrôle si le programme de lancement d'applicatifs, lors d'un appel à eDirectory, évalue l'emplacement des répliques eDirectory et utilise celle qui est la plus facilement accessible à ce moment-là ou utilise simplement la première réplique eDirectory trouvée. La valeur par défaut (Non) envoie tous les appels eDirectory vers la même réplique et est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},

	/***************************************
	* W/S Node Params
	***************************************/
      {"ID_UnassDaysToUninstallWS", "Désinstaller au bout de ce nbre de jrs après la dissociation (poste de travail)"},
      {"ID_ForceUninstallWSUnass",  "Indique le nombre de jours après lequel le programme de lancement d'applicatifs désinstalle une application qui a été dissociée d'un poste de travail. Entrez 0 pour désinstaller les applications immédiatement ; entrez -1 pour ne jamais désinstaller les applications. La valeur par défaut (-1) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},

      {"ID_AppLaunchSearchOptions", "Options de recherche du programme de lancement d'applicatifs"},
      {"ID_SelectSearchOptFromList", "Sélectionnez les options de recherche voulues dans la liste ci-dessous."},
      {"ID_StandardSettings", "&Paramètres standard"},
      {"ID_IniSettings", "Paramètres &INI"},
      {"ID__CopyFilesSettings", "Paramètres de &copie des fichiers"},
      {"ID_Ic_onSettings", "P&aramètres de l'icône"},
      {"ID__TextFileSettings", "Paramètres du &fichier texte"},

      {"ID_RegistryValues", "Valeurs de registre"},
      {"ID_SelectRegValues", "Sélectionnez la valeur de registre."},
      {"ID_Uninstall", "Désinstaller"},
      {"ID_foldersNameKey", "Snap-in de la page Dossiers"},
      {"ID_foldersDescriptionKey", "Affiche les dossiers d'un objet Application"},
      {"ID_linkedToKey", "Lié à : "},
      {"ID_customFolderLabelKey", "Dossier personnalisé"},
      {"ID_newFolderKey", "Nouveau dossier"},
      {"ID_foldersKey", "&Dossiers"},
      {"ID_modifySelectedFolderKey", "Modifier le dossier sélectionné"},
      {"ID_rootKey", "Racine"},
      {"ID_addFolderKey", "Ajout&er un dossier"},
      {"ID_deleteFolderKey", "Supprimer le d&ossier"},
      {"ID_modifyFolderKey", "&Modifier le dossier"},
      {"ID_folderLocationKey", "Utiliser le dossier sélectionné dans les emplacements suivants"},
      {"ID_appLauncherKey", "Pro&g. de lancement d'applicatifs"},
      {"ID_&startMenuKey", "Menu Déma&rrer"},
      {"ID_customFolderKey", "Dossier perso&nnalisé"},
      {"ID_linkedFolderKey", "&Dossier lié"},
      {"ID_unableToSyncWithFolders", "Impossible de synchroniser cet objet Application avec les dossiers sélectionnés."},
      {"ID_syncWithFoldersVetoed", "Un autre snap-in a opposé son veto à la synchronisation de cet objet Application sur ses dossiers sélectionnés."},
      {"ID_errorWritingToNDS", "Une erreur s'est produite lors de la tentative d'écriture des modifications apportées aux NDS.\nCertains attributs contiennent peut-être des valeurs incomplètes ou incorrectes."},
      {"ID_foldersCaption", "Dossiers"},
      {"ID_folderIsLinked", "Ce dossier est lié à l'objet Dossier d'une application.\nVous pouvez modifier ce chemin en changeant le lien ou en personnalisant ce dossier sur l'objet Application.\nVoulez-vous retirer le lien et modifier le chemin ?"},
      {"ID_folderFoldersNameKey", "Snap-in de la page Dossier"},
      {"ID_folderFoldersDescriptionKey", "Affiche les informations de dossier de l'objet App:Folders."},
      {"ID_applicationFolderUseKey", "L'application sélectionnée utilisera le dossier dans"},
      {"ID_unableToSyncWithApps", "Impossible de synchroniser cet objet Dossier avec les applications sélectionnées."},
      {"ID_syncWithAppsVetoed", "Un autre snap-in a opposé son veto à la synchronisation de ce dossier sur ses objets Application."},
      {"ID_alreadyExistsKey", "L''application, \"{0}\", existe déjà dans le dossier sélectionné."},
      {"ID_startOrAppKey", "Vous devez sélectionner le programme de lancement d'applicatifs ou le menu Démarrer,\nou l'application doit être supprimée.\nSupprimer l'application sélectionnée ?"},
      {"ID__FolderKey", "&Dossier"},
      {"ID_A_pplicationKey", "A&pplication"},
      {"ID_structureCaptionKey", "Structure d'un objet Dossier"},
      {"ID_folderObjectNameKey", "Nom de l'objet Dossier :  "},
      {"ID_valueNameKey", "&Nom de la valeur :"},
      {"ID_valueDataKey", "&Données de la valeur :"},
      {"ID_selectPropertyCaptionKey", "Sélectionner la propriété à ajouter"},
      {"ID_shortcutOption_Key", "&Option du raccourci :"},
      {"ID_shortcutName_Key", "&Nom du raccourci :"},
      {"ID_shortcutLocationKey", "E&mplacement du raccourci :"},
      {"ID_targetFileKey", "Fichier &cible :"},
      {"ID_parametersKey", "&Paramètres :"},
      {"ID_startInKey", "&Démarrer dans :"},
      {"ID_iconFilenameKey", "Nom du fichier &icône :"},
      {"ID_iconIndexKey", "Ind&ex de l'icône :"},
      {"ID_runKey", "E&xécuter :"},
      {"ID_iconOptionKey", "&Option de l'icône :"},
      {"ID_iconNameKey", "&Nom de l'icône :"},
      {"ID_programGroupKey", "&Groupe de programmes :"},
      {"ID_noIconsFoundKey", "Le fichier sélectionné ne contient aucune icône."},
      {"ID_groupNameKey", "&Nom du groupe :"},
      {"ID__CREATE_KEY", "&Créer"},
      {"ID_ASSOCIATIONS_KEY", "Légende des associations"},
      {"ID_scheduleKey", "Planifier"},
      {"ID_preInstallCBKey", "Préinsta&ller l'application"},



	/***************************************
	* L/C Strings
	***************************************/

      {"ID_lcMenuNameKey", "Configuration du programme de lancement"},
      {"ID_lcDescriptionKeySettings", "Description du paramètre"},
      {"ID_viewConfigTreeKey", "Afficher une arborescence de configuration"},
      {"ID_viewSettingsKey", "Afficher les paramètres effectifs d'un objet"},
      {"ID_editSettingsKey", "Afficher/modifier la configuration personnalisée d'un objet"},
      {"ID_topObjectKey", "Objet de niveau supérieur"},
      {"ID_yesKey", "Oui"},
      {"ID_noKey", "Non"},
      {"ID_modeKey", "&Mode :"},
      {"ID_topOfConfigTreeKey", "&Utiliser comme niveau supérieur de l'arborescence de configuration"},
      {"ID_clearKey", "Effacer &tout"},
      {"ID_editKey", "Édit&er"},
      {"ID_LC_ADD_KEY", "Ajo&uter"},

      {"ID_unsetKey", "**Non défini**"},
      {"ID_customKey", "Personnalisé"},
      {"ID_allowExitKey", "Autoriser les utilisateurs à quitter"},
      {"ID_allowExitDesKey",      "Contrôle si les utilisateurs peuvent quitter manuellement le programme de lancement d'applicatifs. La valeur par défaut (Oui) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},
      {"ID_enableFolderKey", "Activer le dossier [Tous]"},
      {"ID_enableFolderDesKey",   "Active/désactive le dossier d'applications [Tous] dans le programme de lancement d'applicatifs. Le dossier d'applications [Tous] affiche toutes les applications auxquelles l'utilisateur a accès quel que soit le dossier ou l'arborescence eDirectory de l'application. La valeur par défaut (Oui) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},
      {"ID_enableManualRefreshKey", "Activer le rafraîchissement manuel"},
      {"ID_enableManualRefreshDesKey",    "Contrôle si les utilisateurs peuvent manuellement rafraîchir les informations du programme de lancement d'applicatifs à partir de eDirectory. La valeur par défaut (Oui) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},
      {"ID_enablePersonalFoldersKey", "Activer les dossiers personnels"},
      {"ID_enablePersonalFoldersDesKey",  "Contrôle si les utilisateurs peuvent créer des dossiers dans le programme de lancement d'applicatifs pour organiser leurs applications. La valeur par défaut (Non) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},
      {"ID_enableTimedRefreshKey", "Activer le rafraîchissement différé (utilisateur)"},
      {"ID_enableTimedRefreshDesKey",     "Contrôle si le programme de lancement d'applicatifs rafraîchit périodiquement les informations sur l'application à partir de eDirectory. Si vous sélectionnez Oui, utilisez le paramètre Définir une fréquence de rafraîchissement pour déterminer la fréquence de rafraîchissement des informations. La valeur par défaut (Non) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},
      {"ID_radDisabled",   "L'utilisateur sera toujours local"},
      {"ID_radEnabled",    "L'utilisateur sera toujours distant"},
      {"ID_radPrompt",     "Invite"},
      {"ID_radAutoDetect", "Détection automatique à l'aide de la vitesse maximale de l'interface"},
      {"ID_radNetworkID",  "Détecter à l'aide de l'ID réseau"},
      {"ID_readGroupsKey", "Lire les groupes pour les applications (utilisateur)"},
      {"ID_readGroupsDesKey",     "Contrôle si le programme de lancement d'applicatifs lit les objets Groupe afin de déterminer si un utilisateur a été associé à des applications du fait de son adhésion à un groupe. La valeur par défaut (Oui) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},
      {"ID_setInheritanceLevelKey", "Définir le niveau d'héritage d'une application (utilisateur)"},
      {"ID_setInheritanceLevelDesKey",    "Détermine le nombre de conteneurs parents dans lesquels le programme de lancement d'applicatifs va rechercher des applications associées à un utilisateur. Entrez -1 pour indiquer au programme de lancement d'applicatifs de les rechercher à la racine de l'arborescence eDirectory. La valeur par défaut (1) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},
      {"ID_setInheritanceLevelRangeKey", "Plage : -1..999"},

      {"ID_setRefreshFrequencyKey", "Définir une fréquence de rafraîchissement (utilisateur)"},
      {"ID_setRefreshFrequencyDesKey",    "S'applique uniquement si le paramètre Activer le rafraîchissement différé a la valeur Oui. Contrôle la fréquence à laquelle le programme de lancement d'applicatifs recherche dans eDirectory les informations sur l'application qui sont nouvelles ou modifiées. La valeur par défaut (43 200, ce qui équivaut à 12 heures) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},
      {"ID_setRefreshFrequencyRangeKey", "Plage : 0..999,999,999"},
      {"ID_specifyEmailAttribKey", "Indiquer un attribut de messagerie"},
      {"ID_specifyEmailAttribDesKey",     "Indique l'attribut eDirectory qui sera utilisé pour afficher les noms d'e-mail dans l'onglet Contacts d'assistance de la boîte de dialogue Propriétés d'un objet Application. La valeur par défaut (Adresse électronique Internet) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},
      {"ID_neverShowKey", "Ne jamais afficher"},
      {"ID_showAlwaysKey", "Toujours afficher"},
      {"ID_showAuthKey", "Afficher lors de l'authentification"},
      {"ID_showNotAuthKey", "Afficher quand non authentifié"},
      {"ID_displayRAD", "Configurer la méthode de détection de l'accès distant"},
      {"ID_displayRADDes",        "Détermine comment le programme de lancement d'applicatifs détecte si un utilisateur est local ou distant. La valeur par défaut (L'utilisateur sera toujours local) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé. Pour plus d'informations sur les autres valeurs, cliquez sur le bouton Aide."},
      {"ID_RADAutoDetectUnits",   "La connexion est locale si la vitesse de la ligne des utilisateurs est supérieure à ce seuil en octets par seconde"},
      {"ID_RADNetWorkIDHeader", "Local si l'ID réseau de l'utilisateur est :"},
      {"ID_RADNetWorkIDEquals", "Égal à cet ID réseau"},
      {"ID_RADNetWorkIDNotEquals", "Différent de cet ID réseau"},

//Enable Write to cache
      {"ID_EnableWriteCache", "Autoriser l'écriture dans le cache"},
      {"ID_EnableWriteCacheWS", "Autoriser l'écriture dans le cache (poste de travail)"},
      {"ID_ENABLE_CACHE_WRITE_WARNING", "NAL déconnecté, Désinstaller, Échelonnement de rafraîchissement aléatoire et Redémarrage au point de contrôle ne seront pas disponibles si cette fonction est désactivée.\n\n"},
      {"ID_lcAllowWritingCache", "Contrôle si le programme de lancement d'applicatifs peut écrire des données dans le répertoire cache. Si vous désactivez l'écriture dans le cache, les utilisateurs doivent accéder à toute application non mise en cache précédemment via eDirectory ou via un répertoire cache sur support amovible. La valeur par défaut (Oui) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},

//Enable Check Point Restarts
      {"ID_lcEnableCheckPointRestart", "Activer le bouton de report du démarrage au point de contrôle"},
      {"ID_lcEnableCheckPointRestartDes", "Contrôle si le programme de lancement d'applicatifs affiche un bouton Reporter qui permet à l'utilisateur de reporter la distribution d'une application. Lorsque cette option est activée, le bouton Reporter s'affiche dès que le programme de lancement d'applicatifs détecte que le poste de travail de l'utilisateur s'exécute en mode distant (paramètre Détection de l'accès distant). La valeur par défaut (Oui) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},

//Bring pop-up windows to foreground
      {"ID_LF_DISABLE_FORGROUND_TWEAK", "Placer toutes les fenêtres pop-up au-dessus"},
      {"ID_LF_DISABLE_FORGROUND_TWEAK_DES", "Ce paramètre équivaut à exécuter TweakUI.exe. La valeur par défaut (oui) permet de faire en sorte que toutes les fenêtres pop-up apparaissent au-dessus de toutes les autres fenêtres."},

//Login
      {"ID_LF_DISABLE_XTIER_LOGIN", "Activer le login au serveur Middle Tier"},
      {"ID_LF_DISABLE_XTIER_LOGIN_DES", "Cette option active un élément de menu qui permet à l'utilisateur de se loguer à l'aide du Middle Tier s'il n'a pas déjà ouvert une session Middle Tier. La valeur par défaut (oui) rend l'élément de menu accessible."},


//Usage Server
      {"ID_LF_OD_USAGE_SERVER", "Serveur d'utilisation OnDemand"},
      {"ID_LF_OD_USAGE_SERVER_DESC", "Adresse du serveur d'utilisation OnDemand"},

//Randomize refresh Frequency
      {"ID_setRandomRefreshFrequencyKey", "Définir l'échelonnement de rafraîchissement aléatoire"},
      {"ID_setRandomRefreshFrequencyDesKey", "Indique au programme de lancement d'applicatifs de récupérer des informations sur l'application à partir du répertoire cache de l'utilisateur au cours du démarrage, puis de rafraîchir ces informations à partir de eDirectory ultérieurement. Si vous sélectionnez Personnalisé, indiquez une plage à partir de laquelle le programme de lancement d'applicatifs détermine l'heure de rafraîchissement initial. Par exemple, si vous spécifiez 3 600 secondes (1 heure), le programme de lancement d'applicatifs sélectionne de façon aléatoire un nombre compris entre 0 et 3 600 et effectue le rafraîchissement initial au bout de ce nombre de secondes après le démarrage. Si vous entrez 0 dans le champ de plage, un rafraîchissement est effectué lors du démarrage. Si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé, la valeur par défaut (0) est utilisée."},
      {"ID_enableFolderViewKey", "Activer la vue dossier"},
      {"ID_enableFolderViewDesKey", "Contrôle si la fenêtre du programme de lancement d'applicatifs affiche les dossiers. La valeur par défaut (Oui) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},
      {"ID_enableLoginKey", "Activer le login"},
      {"ID_enableLoginDesKey", "Contrôle si le menu Fichier de la fenêtre du programme de lancement d'applicatifs comporte l'option Login. Si c'est le cas, l'option exécute le client Novell qui permet de se loguer à eDirectory. Ce paramètre ne s'applique pas aux postes de travail qui ne sont pas équipés du client Novell. La valeur par défaut (Non) est utilisée si vous sélectionnez Non défini et qu'aucun conteneur parent n'inclut de paramètre personnalisé."},
      {"ID_expandFolderViewKey", "Dével. vue dossier au démarrage"},
      {"ID_expandFolderViewDesKey", "Contrôle si le programme de lancement d'applicatifs développe l'ensemble de l'arborescence des dossiers au démarrage. La valeur par défaut (Non) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},
      {"ID_saveSizeKey", "Enreg. taille/position de fenêtre"},
      {"ID_saveSizeDesKey", "Contrôle si le programme de lancement d'applicatifs enregistre les paramètres de taille et de position de fenêtre. La valeur par défaut (Oui) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},
      {"ID_displayIconKey", "Afficher une icône sur le bureau"},
      {"ID_displayIconDesKey", "Contrôle si l'icône de l'Explorateur d'applications est placée sur le bureau du poste de travail. La valeur par défaut (Oui) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},
      {"ID_displayTrayIconKey", "Afficher l'icône dans la Barre système"},
      {"ID_displayTrayIconDesKey", "Contrôle si l'icône de l'Explorateur d'applications est placée dans la barre système de Windows. La valeur par défaut (Oui) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},
      {"ID_nameIconOnDesktopKey", "Renommer l'icône sur le bureau"},
      {"ID_nameIconOnDesktopDesKey", "Nomme l'icône de l'Explorateur d'applications sur le bureau. La valeur par défaut (Explorateur d'applications) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé. Pour changer de nom, sélectionnez Personnalisé et entrez le titre de l'icône que vous souhaitez."},
      {"ID_nameIconOnDesktopDefaultKey", "Explorateur d'applications"},
      {"ID_wsEnableHelperKey", "Activer le système d'aide (poste de travail)"},
      {"ID_wsEnableHelperDesKey", "Contrôle si Workstation Manager charge Application Management Workstation Helper et l'ajoute à Workstation Manager Scheduler. Cela est nécessaire pour associer des applications au poste de travail. La valeur par défaut (Oui) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},
      {"ID_wsEnableTimedRefreshKey", "Activer le rafraîchissement différé (poste de travail)"},
      {"ID_wsEnableTimedRefreshDesKey", "Contrôle si Workstation Helper rafraîchit périodiquement les informations sur l'application à partir de eDirectory. Si vous sélectionnez Oui, utilisez le paramètre Définir une fréquence de rafraîchissement pour déterminer la fréquence à laquelle les informations sont rafraîchies. La valeur par défaut (Oui) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},
      {"ID_wsReadGroupsKey", "Lire les groupes pour les applications (postes de travail)"},
      {"ID_wsReadGroupsDesKey", "Contrôle si les objets Groupe de postes de travail sont lus afin de déterminer si le poste de travail a été associé à des applications du fait de son adhésion à un groupe. La valeur par défaut (Non) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},
      {"ID_wsInheritanceLevelKey", "Définir le niveau d'héritage d'une application (poste de travail)"},
      {"ID_wsInheritanceLevelDesKey", "Spécifie le nombre de conteneurs parents dans lequel Workstation Helper va rechercher les applications associées au poste de travail. Entrez -1 pour demander à Workstation Helper de les rechercher à la racine de l'arborescence eDirectory. La valeur par défaut (1) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},
      {"ID_wsInheritanceLevelRangeKey", "Plage : -1..999"},
      {"ID_wsSetRefreshFrequencyKey", "Définir une fréquence de rafraîchissement (poste de travail)"},
      {"ID_wsSetRefreshFrequencyDesKey", "S'applique uniquement si le paramètre Activer le rafraîchissement différé a la valeur Oui. Contrôle la fréquence à laquelle Workstation Helper recherche dans eDirectory les informations sur l'application qui sont nouvelles ou modifiées. La valeur par défaut (43 200, qui équivaut à 12 heures) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},
      {"ID_wsSetRefreshFrequencyRangeKey", "Plage : 0..999,999,999"},

      {"ID_lcNameKey", "Nom"},
      {"ID_lcValueKey", "Valeur"},
      {"ID_settingsKey", "Paramètres"},
      {"ID_lcDescriptionKey", "Description"},
      {"ID__SettingKey", "&Valeurs :"},
      {"ID_invalidOrLegacyLauncherConfigKey", "Un fichier AOT non valide a été rencontré ou les paramètres de configuration du programme de lancement sont altérés."},




                  /* Browser */
      {"ID_CLOSE_NAL_ON_BRWS_EXIT_KEY", "Fermer le programme de lancement d'applicatifs lorsque vous quittez le navigateur"},
      {"ID_CLOSE_NAL_ON_BRWS_EXIT_DESC", "(Ce paramètre s'applique uniquement aux agents antérieurs à ZENworks 6.5) Contrôle si le programme de lancement d'applicatifs s'arrête lorsque l'utilisateur ferme le navigateur Web pour quitter le parcoureur d'applications. Cela s'applique uniquement si le parcoureur d'applications a lancé le programme de lancement d'applicatifs. La valeur par défaut (Non) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},
      {"ID_BROWSER", "Parcoureur"},


                  /* Licensing/Metering*/

      {"ID_noLicenseSpecifiedKey", "Pour activer la licence sur l'objet Application, vous devez spécifier le conteneur de licences à partir duquel vous obtiendrez les licences."},
      {"ID_useLicensingKey", "&Utiliser les services de décompte et de licence Novell"},
      {"ID_associateLicenseKey", "Associer l'o&bjet Application au conteneur de licences :"},
      {"ID_nlsNoRunKey", "&Ne pas lancer d'application si NLS n'est pas disponible"},

      {"ID_launcherToolsKey", "Outils du programme de &lancement d'applicatifs"},
      {"ID_exportMIKey", "&Exporter un objet Application..."},
      {"ID_showInheritedMIKey", "Afficher des &applications héritées..."},
      {"ID_searchReplaceMIKey", "&Rechercher et remplacer..."},
      {"ID_MANAGE_GUIDS", "Gérer les &GUID de distribution"},
      {"ID_fileToolsMenuKey", "Outils du &fichier AOT/AXT"},
      {"ID_aotToAxtMIKey", "A&OT -> AXT..."},
      {"ID_axtToAotMIKey", "A&XT -> AOT..."},
      {"ID_menuSnapinName", "Éléments du menu Outils du programme de lancement d'applicatifs"},
      {"ID_menuSnapinDescription", "Contient les menus Outils du programme de lancement d'applicatifs"},
      {"ID_deleteAppSnapinName", "Snap-in de suppression d'applications"},
      {"ID_deleteAppSnapinDescription", "Supprime l'objet Application et les droits sur les fichiers correspondants"},

      {"ID__CreateVirtualCd", "Créer un CD &virtuel"},

      {"ID_convertingFileKey", "Conversion du fichier..."},
      {"ID_convertFileCaptionKey", "Conversion d'un fichier Modèle d'objet Application"},
      {"ID_conversionFailedKey", "Une erreur s'est produite lors de la tentative de conversion du fichier."},
      {"ID_syncGUIDsFailedKey", "Une erreur s'est produite lors de la tentative de synchronisation des GUID des objets sélectionnés."},
      {"ID_generateGUIDsFailedKey", "Une erreur s'est produite lors de la tentative de génération des GUID sur les objets sélectionnés."},
      {"ID_invalidAOTFileKey", "Le fichier sélectionné n'existe pas ou n'est pas un fichier AOT valide.\nSélectionnez un fichier valide."},
      {"ID_invalidAXTFileKey", "Le fichier sélectionné n'existe pas ou n'est pas un fichier AXT valide.\nSélectionnez un fichier valide."},
      {"ID_exportCaptionKey", "Exporter un objet Application"},
      {"ID_exportCompleteKey", "&Exporter un objet Application complet"},
      {"ID_customizeSettingsKey", "&Personnaliser les paramètres exportés"},
      {"ID_selectExportOptionsKey", "Sélectionner les options d'exportation :"},
      {"ID_clickNextKey", "Cliquez sur Suivant pour continuer."},
      {"ID_exportAppPropertiesKey", "Propri&étés d'un objet Application"},
      {"ID_exportRegistrySettingsKey", "Paramètres de &registre"},
      {"ID_exportINISettingsKey", "Paramètres du fichier &INI"},
      {"ID_exportAppFilesKey", "F&ichiers de l'application"},
      {"ID_exportTextKey", "Modifications du fichier &texte"},
      {"ID_exportIconsKey", "Icônes et racco&urcis"},
      {"ID_exportEnvKey", "Variables d'&environnement"},
      {"ID_exportSummaryKey", "Résumé de l'exportation du fichier :"},
      {"ID_exportFinishKey", "Cliquez sur Terminer afin d'exporter l'objet Application."},
      {"ID_exportFileNameKey", "Nom du fichier modèle (.AOT/.AXT) d'objet &Application :"},
      {"ID_settingsToBeExportedKey", "Paramètres à e&xporter :"},
      {"ID_sumPropertiesKey", "Propriétés d'un objet Application"},
      {"ID_sumRegSettingsKey", "Paramètres de registre"},
      {"ID_sumAppFilesKey", "Fichiers de l'application"},
      {"ID_sumIconsKey", "Icônes/raccourcis"},
      {"ID_sumEnvKey", "Variables d'environnement"},
      {"ID_exportInvalidFileNameKey", "Le fichier sélectionné doit présenter l'extension .aot ou .axt"},
      {"ID_exportInvalidPathKey", "Le chemin du fichier entré n'existe pas. Entrez un chemin et un nom de fichier valides."},
      {"ID_exporting__Key", "Exportation..."},
      {"ID_exportFailedKey", "Une erreur s'est produite lors de l'exportation de l'objet.\nL'objet n'a pas été exporté entièrement"},

      {"ID_CreateCdWizard", "Assistant de création de CD"},
      {"ID_ErrorCachingApp", "Des erreurs se sont produites lors de la mise en cache des app suivantes :\n"},
      {"ID_CdRemovedDis", "Lorsque le CD est retiré, la dissociation a lieu au bout de : "},
      {"ID_CD_ADD_DEP_APPS_TITLE", "Inclure les applications requises ?"},
      {"ID_CD_ADD_DEP_APPS_PROMPT", "La ou les applications sélectionnées ont des dépendances avec d'autres applications non encore sélectionnées. Si les applications requises ne sont pas incluses dans l'image du CD, elles seront inutilisables.\n\nInclure les applications requises ?"},
      {"ID_NoSelectedPath", "Le chemin d'accès sélectionné n'existe pas. Entrez un répertoire valide."},
      {"ID_VirtualCdLoc", "Emplacement du CD virtuel : "},
      {"ID_NumDaysAppRunWithoutCd", "Nombre de jours pendant lesquels l'app peut être exécutée sans le CD : "},
      {"ID_days", " jours "},
      {"ID_unlimited", "Illimité"},
      {"ID_CREATE_AUTORUN", "Créer les fichiers Autorun du CD"},

      {"ID_CENTER", "Centre"},
      {"ID_TILE", "Mosaïque"},
      {"ID_STRETCH", "Étirer"},
      {"ID_DEFAULT", "Valeur par défaut"},
      {"ID_WATERMARK_DISPLAY", "Propriété de l'affichage en filigrane"},
      {"ID_WATERMARK_DISPLAY_DESC", "Contrôle l'emplacement du filigrane (papier peint d'arrière-plan) dans la fenêtre du programme de lancement d'applicatifs. Sélectionnez Par défaut pour placer le filigrane dans le coin supérieur gauche de la fenêtre du programme de lancement d'applicatifs. Sélectionnez Mosaïque pour répéter le filigrane afin qu'il recouvre l'intégralité de la fenêtre. La valeur par défaut (Par défaut) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},
      {"ID_WATERMARK_URL", "Chemin source du filigrane"},
      {"ID_WATERMARK_URL_DESC", "Spécifie l'emplacement du fichier graphique à utiliser comme papier peint en arrière-plan dans la fenêtre Programme de lancement d'applicatifs. Utilisez une convention de chemin d'accès valide (URL, unité assignée, chemin UNC, etc) et tout type de fichier graphique de papier peint (.bmp, .gif, .jpeg, etc). Si vous utilisez la valeur par défaut (Non défini), le paramètre est hérité du conteneur actuel. Pour remplacer ce paramètre, sélectionnez Personnalisé, puis spécifiez le chemin d'accès au fichier approprié."},


      {"ID_DISABLE_AUTO_ICON_CLEANUP", "Activer la suppression automatique des icônes"},
      {"ID_DISABLE_AUTO_ICON_CLEANUP_DESC", "Contrôle si, à sa fermeture, le programme de lancement d'applicatifs supprime les icônes d'application du bureau du poste de travail. Désactivez ce paramètre si plusieurs utilisateurs, logués à eDirectory sous le même nom d'utilisateur, exécutent des applications Terminal Server. Dans ce cas, lorsqu'un utilisateur quitte le programme de lancement d'applicatifs, l'icône de l'application disparaît des bureaux de tous les utilisateurs. La valeur par défaut (Oui) est utilisée si vous sélectionnez Non défini et si aucun conteneur parent ne comprend de paramètre personnalisé."},

      {"ID_inheritedAppsCaptionKey", "Toutes les applications héritées pour "},
      {"ID_inheritLauncherKey", "Programme de lancement"},
      {"ID_inheritStartMenuKey", "Menu Démarrer"},
      {"ID_inheritDesktopKey", "Bureau"},
      {"ID_inheritSystemTrayKey", "Barre système"},
      {"ID_inheritForceRunKey", "Forcer l'exécution"},
      {"ID_unableToReadInheritanceKey", "Impossible de lire l'héritage de l'objet sélectionné à la suite d'une erreur."},
      {"ID_userKey", "Utilisateur"},
      {"ID_windowKey", "Fenêtre"},
      {"ID_explorerKey", "Explorateur"},
      {"ID_workstationKey", "Poste de travail"},
      {"ID_launcherConfigCaptionKey", "Configuration du programme de lancement"},

      {"ID_forceRunKey", "Forcer l'exécution"},
      {"ID_App_launcherKey", "NAL"},
      {"ID_startMenuKey", "Menu Démarrer"},
      {"ID_desktopKey", "Bureau"},
      {"ID_sysTrayKey", "Barre système"},

      {"ID_&forceRunKey", "&Forcer l'exécution"},
      {"ID_a&ppLauncherKey", "&NAL"},
      {"ID_d&esktopKey", "Bur&eau"},
      {"ID_s&ystemTrayKey", "Barre s&ystème"},
      {"ID_associationsKey", "Associations"},
      {"ID_associationDefaultsKey", "Valeurs par défaut pour associations suivantes"},
      {"ID_associatedWithUsersKey", "Associé aux utilisateurs de ce conteneur"},
      {"ID_associatedWithWSsKey", "Associé aux postes de travail de ce conteneur"},
      {"ID_de_leteKey", "S&upprimer"},
      {"ID_a_ddKey", "Ajo&uter"},
      {"ID_dele_teKey", "Suppr&imer"},
      {"ID_addContainerAssociationKey", "Ajouter une association de conteneurs"},
      {"ID_associationDlgMsgKey", "Une application peut être associée aux utilisateurs et/ou aux postes de travail d'un conteneur."},
      {"ID_usersWithinContainerKey", "&Utilisateurs stockés dans ce conteneur"},
      {"ID_wssWithinContainerKey", "&Postes de travail stockés dans ce conteneur"},
      {"ID_bothUsersAndWSsKey", "Utilisateurs et postes de &travail"},

      {"ID_Quick Launch", "Lancement rapide"},
      {"ID_&Quick Launch", "&Lancem. rap."},
      {"ID_Force_Cache", "Forcer le caching"},
      {"ID_Force__Cache", "Forcer le &caching"},

      {"CRITERIA_NOT_MET", "A&fficher l'icône de l'application même si les critères ne sont pas satisfaits :"},
      {"ID_REMOTE_ACCESS", "Accès distant"},
      {"ID_REMOTE_A_CCESS", "A&ccès distant..."},
      {"ID_REMOTE_ACCESS_REQ", "Règle d'accès distant"},
      {"ID_REMOTE_ACCESS_REQ_LEGACY", "Prérequis système lié à l'accès distant"},
      {"ID_REMOTE_ACCESS_IS", "La connexion par accès distant est :"},
      {"ID_AUTH_ACCESS", "Authentification"},
      {"ID_AUTH_A_CCESS", "&Authentification..."},
      {"ID_AUTH_ACCESS_REQ", "Règle d'authentification"},
      {"ID_AUTH_ACCESS_IS", "Authentification :"},
      {"ID_TERMINAL_SERVER", "Terminal Server"},
      {"ID__TERMINAL_SERVER", "&Terminal Server..."},
      {"ID_TERMINAL_SERVER_REQ", "Règle Terminal Server"},
      {"ID_TERMINAL_SERVER_REQ_LEGACY", "Prérequis système lié au Terminal Server"},
      {"ID_TERMINAL_SERVER_ADDR", "Adr&esse Terminal Server"},
      {"ID_TERMINAL_SERVER_PORT", "P&ort du serveur"},
      {"ID_TERMINAL_SERVER_DOMAIN", "&Domaine du serveur"},

      {"ENTER_PROCESSOR_TYPE", "Entrez le type de processeur."},
	/***************************************
	* Disk Drive Requirements
	***************************************/

      {"ID_DiskRequirements", "Règle d'espace disque"},
      {"ID_DiskRequirements_LEGACY", "Prérequis système lié à l'espace disque"},
      {"ID_EnterDiskDrvReqFreeDisk", "Indiquez l'unité de disque et l'espace disque disponible requis."},
      {"ID__DiskSpaceOn", "&L'espace disque de :"},
      {"ID__Is", "&est"},
      {"ID__MB", "&Mo"},
	/***************************************
	* Environment Variable Requirements
	***************************************/

      {"ID_EnvVarSysReq", "Règle de variable d'environnement"},
      {"ID_EnvVarSysReq_LEGACY", "Prérequis système lié aux variables d'environnement"},
      {"ID_EnvVarInfoBelow", "Entrez ci-dessous les informations relatives à la variable d'environnement."},
      {"ID_ValueName", "Nom de la valeur"},
      {"ID__Name", "No&m"},
      {"ID_Name_Exists", "Nom &existant"},
      {"ID_NameDoesNotE_xists", "Nom &inexistant"},
      {"ID_ValueData", "Données de la valeur"},
      {"ID__Data", "&Données"},

	/***************************************
	*File Date Requirements
	***************************************/

      {"ID_FileDateReq", "Règle de date de fichier"},
      {"ID_FileDateReq_LEGACY", "Prérequis système lié à la date de fichier"},
      {"ID_FileDateTimeLastModified", "Choisissez un fichier, puis indiquez la date et l'heure auxquelles il a été modifié pour la dernière fois."},
      {"ID__Date", "&Date"},
	/***************************************
	*File Exist Requirements
	***************************************/

      {"ID_FileExistReq", "Règle d'existence de fichier"},
      {"ID_FileExistReq_LEGACY", "Prérequis système lié à l'existence de fichier"},
      {"ID_ChooseFileExistOrNot", "Choisissez un fichier et indiquez s'il doit exister ou non."},
      {"ID_File_exists", "Fichier &existant"},
      {"ID_FileDoesNotE_xist", "Fichier ine&xistant"},
	/***************************************
	*File Version Requirements
	***************************************/

      {"ID_FileVersionReq", "Règle de version de fichier"},
      {"ID_FileVersionReq_LEGACY", "Prérequis système lié à la version de fichier"},
      {"ID_ChooseFileVersion", "Choisissez un fichier, puis indiquez sa version."},
      {"ID__FileVersionEg", "&Version (par exemple : 1.12.2.234)"},
	/***************************************
	*Memory Requirements
	***************************************/

      {"ID_MemoryReq", "Règle de mémoire"},
      {"ID_MemoryReq_LEGACY", "Prérequis système lié à la mémoire"},
      {"ID_EnterMemoryReq", "Entrez la quantité de mémoire disponible requise."},
      {"ID__MemoryIs", "&Mémoire"},
      {"ID_MbOf_Ram", "Mo de &RAM"},
	/***************************************
	*Connection Speed Requirements
	***************************************/

      {"ID_ConnSpeedReq", "Règle de vitesse de connexion"},
      {"ID_EnterConnSpeedReq", "Entrez la vitesse de connexion requise"},
      {"ID__ConnSpeedIs", "Vitesse"},
      {"ID_KiloBit_Sec", "kilobits par seconde"},
	/***************************************
	*Operating System Requirements
	***************************************/

      {"ID_OSRequirements", "Règle de système d'exploitation"},
      {"ID_OSRequirements_LEGACY", "Prérequis lié au système d'exploitation"},
      {"ID_IndicateOSReqBelow", "Indiquez ci-dessous les règles de système d'exploitation voulues."},
      {"ID_IndicateOSReqBelow_LEGACY", "Indiquez ci-dessous les prérequis voulus pour le système d'exploitation."},
      {"ID__PlatformIs", "&Plate-forme :"},
      {"ID_Version", "Version"},
      {"ID_OS_VersionEg", "&Version (par exemple : 4.00.950)"},
	/***************************************
	* Processor Requirements
	***************************************/

      {"ID_ProcessorReq", "Règle de processeur"},
      {"ID_ProcessorReq_LEGACY", "Prérequis système lié au processeur"},
      {"ID__ProcessorIs", "&Processeur :"},
	/***************************************
	* Registry Requirements
	***************************************/

      {"ID_RegistryReq", "Règle de registre"},
      {"ID_RegistryReq_LEGACY", "Prérequis système lié au registre"},
      {"ID_EnterRegKeyValue", "Entrez une clé de registre ou, éventuellement, une valeur ou une donnée à tester."},
      {"ID__Key", "&Clé"},
      {"ID__KeyExists", "Clé e&xistante"},
      {"ID_KeyD_oesNotExist", "Clé &inexistante"},
      {"ID_Key", "Clé"},
      {"ID__ValueExists", "Va&leur existante"},
      {"ID_ValueDo_esNotExists", "Vale&ur inexistante"},
      {"ID__Value", "&Valeur"},
      {"ID__String", "C&haîne"},
      {"ID__DWord", "D&WORD"},
	/***************************************
	* Application Dependencies System Requirements
	***************************************/
      {"ID_Show", "Afficher"},
      {"ID_Subject", "Objet"},
      {"ID_Operator", "Opérateur"},
      {"ID_AppDependencies", "Dépendances de l'application"},
      {"ID_ChooseAppObjTestIntall", "Choisissez un objet Application et indiquez si vous souhaitez tester l'installation ou non."},
      {"ID_AppObjName", "Nom de l'o&bjet Application"},
      {"ID_AppIs_installed", "Application &installée"},
      {"ID_AppIs_NotInstalled", "Application NON in&stallée"},
      {"ID_DiskSize", "Taille du disque"},
      {"ID_FileDate", "Date du fichier"},
      {"ID_FileExists", "Fichier existant"},
      {"ID_FileVersion", "Version du fichier"},
      {"ID_OsVersion", "Version SE"},
      {"ID_ProcessorType", "Type de processeur"},
      {"ID_RegistryData", "Données de registre"},
      {"ID_SystemMemory", "Mémoire système"},
      {"ID_ConnSpeed", "Vitesse de connexion"},
      {"ID_LessThan", "<"},
      {"ID_LessThanEqualTo", "<="},
      {"ID_EqualTo", "="},
      {"ID_NotEqualTo", "!="},
      {"ID_GreaterThan", ">"},
      {"ID_GreaterThanEqualTo", ">="},
      {"ID_Contains", "contient"},
      {"ID_DoesNotContain", "ne contient pas"},
      {"ID_Before", "avant"},
      {"ID_OnOrBefore", "le ou avant le"},
      {"ID_On", "le"},
      {"ID_OnOrAfter", "le ou après le"},
      {"ID_After", "après"},
      {"ID_Exists", "existe"},
      {"ID_NotExist", "non existant"},
      {"ID_ThreeEightSix", "386"},
      {"ID_FourEightSix", "486"},
      {"ID_Pentium", "Pentium"},
      {"ID_PentiumPro", "Pentium Pro"},
      {"ID_PentiumII", "Pentium II"},
      {"ID_PentiumIII", "Pentium III"},
      {"ID_PentiumIV", "Pentium IV"},
      {"ID_True", "Vrai"},
      {"ID_False", "Faux"},
      {"ID_Installed", "Installé"},
      {"ID_NotInstalled", "Non installé"},
      {"ID_AddReqControlAvail", "Ajouter des règles pour contrôler la disponibilité de cette application."},
      {"ID_AddReqControlAvail_LEGACY", "Ajoutez un prérequis système pour contrôler la disponibilité de cette application."},
      {"ID__Applications", "App&lications..."},
      {"ID__DiskSpace", "&Espace disque..."},
      {"ID__EnvVariables", "&Variables d'environnement..."},
      {"ID__Memory", "&Mémoire..."},
      {"ID__ConnSpeed", "Vitesse de co&nnexion..."},
      {"ID__OperatingSystem", "&Système d'exploitation..."},
      {"ID__Processor", "&Processeur..."},
      {"ID__Registry", "&Registre..."},
      {"ID__GroupItem", "Nouveau &groupe..."},
      {"ID_File_Existence", "E&xistence du fichier..."},
      {"ID_File_Version", "Versi&on du fichier..."},
      {"ID_File_Date", "&Date du fichier..."},
      {"ID_Ram", "RAM"},
      {"ID_Processor", "Processeur"},

      {"ID_EnableLoadBalancing", "Activer l'équilibrage de la charge"},
      {"ID_UseAppObjects", "Utiliser les objets Application"},
      {"ID_AppList", " Liste des applications "},


      {"ID_LicMeterReqNetRes", "La licence et le compteur nécessitent des ressources réseau qui\nne sont pas disponibles lorsque l'utilisateur est déconnecté."},
      {"ID_Continue", "Continuer ?"},
      {"ID_ConfirmDsWrite", "Confirmer l'écriture DS"},

      {"ID_Port", "Port"},
      {"ID_Unknown", "Inconnu"},

      {"ID_Percent", "%"},

      {"ID_FileSize", "Taille du fichier"},
      {"ID_File_Size", "Taille du &fichier..."},
      {"ID_FileSizeRequirements", "Règle de taille du fichier"},
      {"ID_FileSizeRequirements_LEGACY", "Prérequis système lié à la taille du fichier"},
      {"ID_ChooseFileSize", "Choisissez un fichier et indiquez sa taille."},
      {"ID_Si_ze", "&Taille (octets)"},
      {"ID_ClientRequirements", "Règle du client Novell"},
      {"ID_ClientRequirements_LEGACY", "Prérequis système lié au client Novell"},
      {"ID_INVALID_DWORD", "La valeur n'est pas une valeur hex valide."},
      {"ID_INVALID_DWORD_DECIMAL", "Cette valeur n'est pas une valeur décimale valide."},
      {"ID_IndicateClientReqBelow", "Indiquez la règle de client ci-dessous."},
      {"ID_IndicateClientReqBelow_LEGACY", "Indiquez ci-dessous les prérequis pour le client."},
      {"ID_CLIENT_IS", "Utilisation du client :"},
      {"ID_Cl_ient32", "Cl&ient..."},
      {"ID_Client32", "Client"},
      {"ID_CLIENT32_REQ", "La connexion utilise le client Novell"},
      {"ID_XTIER_CLIENT", "La connexion n'utilise pas le client Novell"},
      {"ID_REMOTE_CONNECTION", "Connexion par accès distant"},
      {"ID_LAN_CONNECTION", "Connexion LAN"},
      {"ID_LOCAL_AUTH", "Authentification du poste de travail local"},
      {"ID_NON_LOCAL_AUTH", "Authentification réseau"},
      {"ID_TERMINAL_SERVER_SYS_REQ", "Terminal Server requis"},
      {"ID_TERMINAL_SERVER_NOT_REQ", "Poste de travail non-Terminal Server"},
      {"ID_ImageAssocLocation", " Emplacement d'association d'image "},

	/***************************************
	 * Image Wizards - panels/pages
	 ***************************************/

      {"ID_AppSize", "Taille de l'app : "},
      {"ID_DriveCapacity", "Capacité de l'unité : "},
      {"ID_Free", "Libre : "},
      {"ID_Used", "Utilisé : "},
      {"ID_Location", "Emplacemen&t :"},
      {"ID_DiskInformation", " Informations sur le disque "},
      {"ID_CreateImage", "Créer i&mage"},
      {"ID_DrvCapUnknown", "Capacité de l'unité : inconnue"},
      {"ID_FreeUnknown", "Libre : inconnu"},
      {"ID_UsedUnknown", "Utilisé : inconnu"},
      {"ID_WantToOverWrite", "Souhaitez-vous écraser ?"},
      {"ID_FileAlreadyExists", "Le fichier existe déjà."},
      {"ID_ImagingApplication", "Application de création d'image"},
	/***************************************
	 * Imaging Compression Levels
	 ***************************************/
      {"ID_COMPRESS_LEVEL", "Niveau de compression"},
      {"ID_SELECT_COMPRESS_LEVEL", "Sélectionnez le niveau de compression voulu :"},
      {"ID_COMPRESS_NONE", "Aucun"},
      {"ID_COMPRESS_TIME", "Optimiser le temps de compression"},
      {"ID_COMPRESS_TIME_SIZE", "Équilibrer le temps de compression et la taille de l'image"},
      {"ID_COMPRESS_SIZE", "Optimiser la taille de l'image"},
	/***************************************
	 * DIMENSIONS/DETAILS pertaining to panels
	 ***************************************/
      {"RIGHT_PANEL_WIDTH", new Integer(450)},
      {"RIGHT_PANEL_HEIGHT", new Integer(25)},
      {"DESCRIPTION_HEIGHT", new Integer(250)},
      {"ADMINNOTES_HEIGHT", new Integer(250)},
      {"ID_NWizardWidth", new Integer(430)},
      {"ID_NWizardHeight", new Integer(320)},
      {"LAUNCH_SCRIPT_PAGE", new Integer(1)},
      {"DIST_SCRIPT_PAGE", new Integer(2)},
      {"UNINSTALL_SCRIPT_PAGE", new Integer(3)},

      {"LEGEND_ICON_WIDTH", new Integer(40)},
      {"STANDARD_BUTTON_WIDTH ", new Integer(70)},
      {"STANDARD_BUTTON_HEIGHT", new Integer(25)},

	/***************************************
	 * Snapin Name and Description
	 ***************************************/
      {"Snapin-Collection-Name", "ZENworks Desktop Management"},
      {"Snapin-Collection-Description",       "Snap-ins ZENworks Desktop Management pour l'administration et la gestion de la distribution de logiciels"},
      {"Snapin-Collection-Copyright", "Copyright (c) 1997-2004 Acme Software, Inc. Tous droits réservés."},
      {"Snapin-Collection-Vendor-Name", "Acme Software, Inc."},
      {"Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, ST  00000"},
      {"Snapin-Collection-Vendor-Support-URL", "support.acme-software.example"},
      {"Snapin-Collection-Vendor-Support-Phone", "1-555-010-0000"},


      {"DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12)},

	/***************************************
	 * MSI Package Information
         ***************************************/
        {"ID_PAGE_MENU_PKGINFO", "Informations sur le progiciel"},
        {"ID_PAGE_NAME_PKGINFO", "Page Informations sur le progiciel"},
        {"ID_PAGE_DESC_PKGINFO", "Affiche les informations de progiciel d'une application"},

        {"ID_SAVE_FILE_AS", "Enregistrer le fichier sous"},
        {"ID_CONFIRM_REPLACE", "Le fichier indiqué existe déjà. Voulez-vous le remplacer ?"},

        {"ID_MAP_CAPTURE_WARNING", "Les assignations d'unités et les captures de ports peuvent nécessiter des ressources\nqui ne sont pas disponibles lorsque l'utilisateur est déconnecté.\n\n"},
        {"ID_REPLACE_CAPTURE", "Une capture de port existe déjà pour le port sélectionné. Remplacer ?"},

        {"ID_DUPLICATE_CAPTURE", "Capture de port en double"},

        {"ID_M_ODIFY", "Mo&difier"},

        {"ID_CANT_CREATE_IMAGE", "L'image ne peut pas être créée à l'emplacement indiqué."},

                                                 /*******************************************
                                                 * Application Chaining Support
                                                 *******************************************/
        {"ID_APP_CHAINING_MENU", "Dépendances de l'application"},
        {"ID_APP_CHAINING", "Dépendances de l'application"},
        {"ID_APP_CHAINING_RUN", "Poursuivre les distributions immédiatement"},
        {"ID_APP_CHAINING_REBOOT", "En attente de redémarrage"},
        {"ID_APP_SHOW_CHAIN", "A&fficher la chaîne"},
        {"ID_SHOW_CHAIN_HEADER", "Chaîne de dépendances de l'application"},
        {"ID_APP_CIRCLE_CHAIN", "Cette chaîne de dépendances de l'application est circulaire et ne fonctionnera pas correctement."},
        {"ID_APP_CIRCLE_CHAIN_CANT_SAVE", "Cette chaîne de dépendances de l'application est circulaire et ne peut pas être enregistrée."},
        {"ID_APP_CHAIN_ADD_CIRCLE", "\n\nL'ajout de cette application à la chaîne de dépendances de l'application rend la chaîne circulaire\n\n L'application ne sera pas ajoutée."},
        {"ID_APP_CIRCLE_NODE", "ERREUR ! Noeud circulaire "},
        {"ID_APP_CURRENT_NODE", " Noeud actuel "},

        {"CHAIN_PANEL_WIDTH", new Integer(450)},
        {"CHAIN_PANEL_HEIGHT", new Integer(250)},
        {"ID_SAVE_DATA", "Enregistrer les données"},
        {"ID_CHAINING_SAVE_DATA", "Les modifications que vous avez apportées à cette page doivent être enregistrées avant l'affichage de la chaîne.\n Voulez-vous enregistrer la page ?\n\n"},

        {"ID_508_MOVE_APP_UP", "Déplacer l'application sélectionnée vers le haut"},
        {"ID_508_MOVE_APP_DOWN", "Déplacer l'application sélectionnée vers le bas"},

                                                 /******************************************
                                                 * Support for Pre Distribution process termination
                                                 ******************************************/
        {"ID_PROC_TYPE", "Type de processus"},
        {"ID_PRE_DIST_PROC_TERM_MENU", "Interruption du processus de pré-distribution"},
        {"ID_PRE_DIST_PROC_TERM_INVALID_PROC", "L'interruption du processus de pré-distribution ne peut pas arrêter explorer.exe ou iexplore.exe. Supprimez le processus incorrect, puis enregistrez les paramètres."},
        {"ID_PROC_NAME", "Nom de processus ou de service"},
        {"ID_PROC_NAME2", "Nom de &orocessus ou de service"},
        {"ID_SERVICE", "Service"},
        {"ID_SERVICE2", "Ser&vice"},
        {"ID_PROCESS", "Processus"},
        {"ID_EDIT_PROCESSES", "Modifier des processus"},

        {"ID_THIN_ICA", "Session &ICA"},
        {"ID_THIN_RDP", "Session &RDP"},
        {"ID_THIN_SERVER", "Ser&veur"},

        {"ID_THIN_DESKTOP", "Ouvrir le &bureau"},
        {"ID_THIN_EXECUTABLE", "Ouvrir cet &exécutable :"},

        {"ID_THIN_USERNAME", "Nom d'&utilisateur"},
        {"ID_THIN_PASSWORD", "&Mot de passe"},

        {"ID_THIN_COMPRESS", "Activer la &compression"},
        {"ID_THIN_ENCRYPT", "Activer le codage"},
        {"ID_THIN_ENCRYPT_LVL_NONE", "Aucun"},
        {"ID_THIN_ENCRYPT_LVL_BASIC", "Infos de base"},
        {"ID_THIN_ENCRYPT_LVL_128_LOGIN", "128 bits - Login uniquement"},
        {"ID_THIN_ENCRYPT_LVL_40", "40 bits"},
        {"ID_THIN_ENCRYPT_LVL_56", "56 bits"},
        {"ID_THIN_ENCRYPT_LVL_128", "128 bits"},

        {"ID_THIN_WINDOW_FULL_SCREEN", "&Plein écran"},
        {"ID_THIN_WINDOW_SEAMLESS", "Fenêtre tran&sparente (pas de barre de titre)"},
        {"ID_THIN_WINDOW_SIZE", "Taille de la fenêtre"},
        {"ID_THIN_WINDOW_WIDTH", "&Largeur de la fenêtre"},
        {"ID_THIN_WINDOW_HEIGHT", "&Hauteur de la fenêtre"},

        {"ID_THIN_SHORT_BROWSE_LABEL", "..."},
        {"ID_THIN_ASSOCIATE_LABEL", "&Ajouter"},
        {"ID_THIN_REMOVE_LABEL", "&Supprimer"},
        {"ID_THIN_SERVER_NAME_LABEL", "&Nom du serveur :"},
        {"ID_THIN_MANUAL_LABEL", "&Utiliser un serveur unique"},
        {"ID_THIN_PREFERRED_SERVER_LABEL", "Serveur préféré"},
        {"ID_THIN_SERVERS_LIST_LABEL", "Ser&veurs hébergeant l'application"},
        {"ID_THIN_APP_PATH_LABEL", "Che&min de l'application"},
        {"ID_THIN_APP_SELECT_LABEL", "Application (*.exe)"},
        {"ID_THIN_WORKING_DIR_LABEL", "Répertoire de &travail de l'application"},
        {"ID_THIN_APPL_INFO_LABEL", "Informations d'application"},
        {"ID_THIN_MAX_START", "Ma&ximiser le programme de démarrage"},
        {"ID_THIN_CONNECT_CONSOLE_LABEL", "&Connecter à la console"},

        {"ID_RDP_TAB_NAME_SIZE", "Taille"},
        {"ID_RDP_TAB_NAME_COLORS", "Couleurs"},
        {"ID_RDP_TAB_NAME_SOUND", "Son"},
        {"ID_RDP_TAB_NAME_KEYBOARD", "Clavier"},
        {"ID_RDP_TAB_NAME_DEVICES", "Périphériques"},

        {"ID_THIN_LOCAL_DESKTOP_TITLE", "Taille du bureau distant"},
        {"ID_THIN_LOCAL_COLOR_TITLE", "Couleurs"},
        {"ID_THIN_LOCAL_SOUND_TITLE", "Son de l'ordinateur distant"},
        {"ID_THIN_KEYBOARD_TITLE", "Clavier"},
        {"ID_THIN_LOCAL_RESOURCE_TITLE", "Périphériques locaux"},
        {"ID_THIN_EXPERIENCE_TITLE", "Performance"},

        {"ID_THIN_DESKTOP_LABEL", "Sélectionner la zone du bureau &distant :"},
        {"ID_THIN_SCALING_LABEL", "Mettre à l'éche&lle"},
        {"ID_THIN_MAINTAIN_ASPECT", "Maintenir les &proportions"},
        {"ID_THIN_COLOR_LABEL", "Sélectionner le paramètre de &couleur du bureau distant :"},
        {"ID_THIN_COLOR_NOTE", "Remarque : les paramètres définis sur l'ordinateur distant peuvent remplacer ce paramètre."},
        {"ID_THIN_SOUND_LABEL", "Sélectionner le paramètre de &son du bureau distant :"},
        {"ID_THIN_KEYBOARD_LABEL", "Appliquer les combinaisons de touches &Windows (par exemple, ALT + TAB)"},
        {"ID_THIN_LOCAL_RESOURCE_LABEL", "Lorsque ces périphériques sont reliés à l'ordinateur distant, s'y connecter automatiquement : "},
        {"ID_THIN_EXPERIENCE_LABEL", "Autoriser :"},

        {"ID_THIN_DESKTOP_640", "640 x 480 pixels"},
        {"ID_THIN_DESKTOP_800", "800 x 600 pixels"},
        {"ID_THIN_DESKTOP_1024", "1024 x 768 pixels"},
        {"ID_THIN_DESKTOP_1152", "1152 x 864 pixels"},
        {"ID_THIN_DESKTOP_1280a", "1280 x 960 pixels"},
        {"ID_THIN_DESKTOP_1280b", "1280 x 1024 pixels"},
        {"ID_THIN_DESKTOP_1280c", "1280 x 1600 pixels"},
        {"ID_THIN_DESKTOP_1600", "1600 x 1200 pixels"},
        {"ID_THIN_DESKTOP_1792", "1792 x 1344 pixels"},
        {"ID_THIN_DESKTOP_1800", "1800 x 1440 pixels"},
        {"ID_THIN_DESKTOP_1856", "1856 x 1392 pixels"},
        {"ID_THIN_DESKTOP_1920a", "1920 x 1080 pixels"},
        {"ID_THIN_DESKTOP_1920b", "1920 x 1200 pixels"},
        {"ID_THIN_DESKTOP_1920c", "1920 x 1440 pixels"},
        {"ID_THIN_DESKTOP_2048", "2048 x 1536 pixels"},
        {"ID_THIN_DESKTOP_FULL", "Plein écran"},

        {"ID_THIN_COLOR_256", "256 couleurs"},
        {"ID_THIN_COLOR_15", "65536 couleurs (15 bits)"},
        {"ID_THIN_COLOR_16", "65536 couleurs (16 bits)"},
        {"ID_THIN_COLOR_24", "Couleurs (24 bits)"},

        {"ID_THIN_SOUND_LOCAL", "Apporter à cet ordinateur"},
        {"ID_THIN_SOUND_REMOTE", "Laisser sur l'ordinateur distant"},
        {"ID_THIN_SOUND_MUTE", "Ne pas exécuter"},

        {"ID_THIN_KEYBOARD_OFF", "Inactif"},
        {"ID_THIN_KEYBOARD_LOCAL", "Sur l'ordinateur local"},
        {"ID_THIN_KEYBOARD_REMOTE", "Sur l'ordinateur distant"},
        {"ID_THIN_KEYBOARD_FULL", "En mode plein écran uniquement"},

        {"ID_THIN_DISK_DRIVE_REDIRECT", "&Unités de disque"},
        {"ID_THIN_PRINTER_REDIRECT", "Impri&mantes"},
        {"ID_THIN_SERIAL_PORT_REDIRECT", "Po&rts série"},
        {"ID_THIN_SMART_CARD_REDIRECT", "&Cartes à puce"},

        {"ID_THIN_DISK_DISPLAY_WALLPAPER", "Arrière-plan du &bureau"},
        {"ID_THIN_FULL_WINDOW_DRAG", "&Afficher le contenu de la fenêtre lors du glissement"},
        {"ID_THIN_SERIAL_ALLOW_ANIMATION", "&Animation de fenêtres et de menus"},
        {"ID_THIN_ALLOW_THEMING", "&Thèmes"},
        {"ID_THIN_RDP_BITMAP_CACHE", "Mise en cache des bitm&aps"},
        {"ID_THIN_ALLOW_CURSOR_SHADOW", "&Prise de contrôle à distance du curseur"},
        {"ID_THIN_ALLOW_CURSOR_SETTING", "Paramètres du c&urseur"},
        {"ID_THIN_HIDE_CONNECTION_BAR", "Masquer la barre de c&onnexion"},
        {"ID_THIN_HIDE_CONNECTION_BAR_PIN", "&Masquer la punaise de la barre de connexion"},
        {"ID_THIN_HIDE_CONNECTION_BAR_MIN", "Masquer le &bouton de réduction de la barre de connexion"},
        {"ID_THIN_HIDE_CONNECTION_RESTORE", "Masquer le bouton de restauration de la barre de conne&xion"},

        {"SPIEXCEPTION", "Exception SPI détectée :"},
        {"ID_RDP_DISPLAY", "A&ffichage"},
        {"ID_RDP_RESOURCES", "Ressources"},
        {"ID_RDP_EXPERIENCE", "Expérience"},
        {"ID_RDP_PROGRAMS", "&Programmes"},
        {"ID_RDP_USE_CLIENT_RESOLUTION", "Utiliser la résolution du client"},
        {"ID_RDP_CUSTOM_RESOLUTION", "Résolution personnalisée"},
        {"ID_RDP_INITIAL_STATE", "État &initial"},
        {"ID_RDP_FULL_SCREEN", "&Plein écran"},
        {"ID_RDP_FULL_DESKTOP", "Bureau &complet"},
        {"ID_RDP_CUSTOM_HEIGHT", "&Hauteur personnalisée :"},
        {"ID_RDP_CUSTOM_WIDTH", "&Largeur personnalisée :"},
        {"ID_RDP_NO_PREF_SERVER_TITLE", "Le serveur préféré n'a pas été spécifié"},
        {"ID_RDP_NO_PREF_SERVER_ERROR", "Lorsque vous choisissez d'utiliser un serveur préféré, vous devez spécifier le nom de ce serveur."},
        {"ID_RDP_NO_SERVERS_TITLE", "Aucun serveur n'a été spécifié"},
        {"ID_RDP_NO_SERVERS_ERROR", "Aucun serveur n'a été spécifié pour cette application."},
        {"ID_RDP_NOT_USE_LB_SRV_MSG", "L'ajout de serveurs à la liste d'équilibrage de la charge est sans conséquence lorsque vous choisissez d'effectuer le lancement à partir d'un serveur préféré. Pour utiliser les serveurs d'équilibrage de la charge, désactivez l'option \"Utiliser un serveur unique\"."},

                                   //Eval product message dialog
        {"ID_EVAL_VERSION_HEADER", "Version d'évaluation ZENworks"},
        {"ID_EVAL_VERSION", "Merci d'avoir évalué cette version de ZENworks for Desktops."},
        {"ID_EVAL_VERSION_DAYS", " jours se sont écoulés sur les 90 jours qui constituent la période d'évaluation du produit."},
        {"ID_EVAL_VERSION_INVALID", "Cette version de ZENworks ne comporte pas de licence valide."},
        {"ID_EVAL_VERSION_LICENSE", "Pour plus d'informations concernant l'acquisition d'une licence pour ce produit, contactez Acme Software."},
        {"ID_EVAL_VERSION_2", "Pour plus d'informations concernant ZENworks, visitez notre site Web à l'adresse www.acme-software.example/products/zenworks."},


        {"ID_EVAL_UPGRADE", "Mettre à niveau/Activer"},
        {"ID_EVAL_UPGRADE_LABEL", "Entrez la clé d'activation du produit"},
        {"ID_EVAL_UPGRADE_TITLE", "Activation du produit"},
        {"ID_EVAL_UPGRADE_SUCCESS", "L'activation du produit a réussi"},
        {"ID_EVAL_UPGRADE_FAILED", "L'activation du produit a échoué"},


                                   //Remote failover
        {"ID_REMOTE_FAILOVER_MENU", "Autre application distante"},
        {"ID_ENABLE_REMOTE_FAILOVER", "&Toujours utiliser cette autre application lors d'une exécution distante"},
        {"ID_REMOTE_FAILOVER_CYCLE_ERROR", "Vous ne pouvez pas ajouter cette application à la liste car elle ne peut pas effectuer de reprise après échec sur elle-même."},
        {"ID_REMOTE_FAILOVER_APPLICATION", "Objet Application à utiliser lors d'une e&xécution distante :"},
        {"ID_NO_APPLICATION_SELECTED", "Pour activer une application distante, vous devez spécifier un objet Application."},

                                   //WEB
        {"ID_WEB_TEST_BUTTON", "Tester l'URL"},
        {"ID_WEB_TEST_LAUNCH_ERROR", "Impossible de lancer le navigateur par défaut"},
        {"ID_PAGE_MENU_WEB_URL", "URL Web"},
        {"ID_PAGE_NAME_WEB_URL", "Page URL pour applications Web"},
        {"ID_PAGE_DESC_WEB_URL", "Affiche l'URL à lancer pour une application Web"},


        {"ID_APP_SRV_SETTINGS_LABEL", "Paramètres du serveur d'app&lications :"},
        {"ID_ICA_APP_CONFIG_FILE", "&Fichier       "},
        {"ID_ICA_APP_CONFIG_ADD", "&Ajouter       "},
        {"ID_ICA_APP_CONFIG_MODIFY", "&Modifier"},
        {"ID_ICA_APP_CONFIG_DELETE", "&Supprimer"},
        {"ID_ICA_APP_CONFIG_IMPORT", "Impor&ter"},
        {"ID_ICA_APP_CONFIG_EXPORT", "&Exporter"},
        {"ID_ICA_APP_CONFIG_SECTION", "&Section"},
        {"ID_ICA_APP_CONFIG_VALUE", "&Valeur"},
        {"ID_ICA_APP_DELETE_VALUE_TITLE", "Supprimer la valeur existante ?"},
        {"ID_ICA_APP_DELETE_VALUE_MSG", "Voulez-vous vraiment supprimer cette valeur ?"},
        {"ID_ICA_APP_SECTION_EXISTS", "Il existe déjà une section portant ce nom"},
        {"ID_ICA_APP_ERR_DUP_SECT", "Erreur de duplication de la valeur ou des valeurs de section existantes"},
        {"ID_ICA_OVERWRITE_VAL_TITLE", "Remplacer la valeur existante ?"},
        {"ID_ICA_OVERWRITE_VAL_MSG", "Il existe déjà une valeur portant ce nom.\nVoulez-vous remplacer la valeur existante ?"},
        {"ID_ICA_EXPORT_NO_SETTINGS", "Aucun paramètre n'est disponible pour l'exportation"},
        {"ID_ICA_ERROR_FILE_OPEN", "Impossible d'ouvrir le fichier en écriture. Le processus d'exportation a été annulé"},
        {"ID_ICA_IMPORT_FILE_CONFIRM", "L'importation d'un nouveau fichier de configuration va entraîner le remplacement des paramètres actuels et risque de provoquer la suppression de sections d'applications dont dépendent d'autres objets.\n\nVoulez-vous vraiment poursuivre ?"},
        {"ID_ICA_OVERWRITE_SETTINGS_TITLE", "Remplacer les paramètres existants ?"},
        {"ID_ICA_REPLACE_SETTINGS_CONFIRM", "Voulez-vous vraiment remplacer vos paramètres actuels ?"},
        {"ID_ICA_ERROR_OPEN_INI", "Impossible d'accéder en lecture au fichier .ini sélectionné"},
        {"ID_ICA_ADD_NEW_SECTION", "Ajouter une section"},
        {"ID_ICA_ERR_NO_APP_SRV", "Impossible de récupérer le ou les serveurs d'applications"},
        {"ID_ICA_SECTION_NAME", "&Nom de la section :"},
        {"ID_ICA_DATA_SECTION", "Section de &données"},
        {"ID_ICA_APP_SECTION", "Section d'&application"},
        {"ID_ICA_SECTION_TYPE", " Type de section : "},
        {"ID_ICA_COPY_SETTINGS", "&Copier les paramètres existants"},
        {"ID_ICA_BLANK_SECTION", "Section &vide"},
        {"ID_ICA_OBJECT", "Obje&t :"},
        {"ID_ICA_SECTION", "&Section :"},
        {"ID_ICA_MENU_NAME_CONFIG", "Configuration"},
        {"ID_ICA_APP_SRV_MENU_NAME", "Paramètres d'application"},
        {"ID_ICA_APP_SRV_CFG_NAME", "Configurations des applications ICA"},
        {"ID_ICA_PUBLISHED_APP_ID", "&Nom de l'application publiée"},
        {"ID_ICA_APP_SRV_CFG_DESC", "Gère les configurations des applications ICA"},


        {"ID_ICA_CLIENT_CFG_SETTINGS", "Paramètres du client &Citrix :"},
        {"ID_ICA_CLIENT_CFG_FILE", "&Fichier       "},
        {"ID_ICA_CLIENT_CFG_ADD", "&Ajouter       "},
        {"ID_ICA_CLIENT_CFG_MODIFY", "&Modifier"},
        {"ID_ICA_CLIENT_CFG_DELETE", "&Supprimer"},
        {"ID_ICA_CLIENT_CFG_IMPORT", "Importe&r"},
        {"ID_ICA_CLIENT_CFG_EXPORT", "&Exporter"},
        {"ID_ICA_CLIENT_CFG_SECTION", "&Section"},
        {"ID_ICA_CLIENT_CFG_VALUE", "&Valeur"},
        {"ID_ICA_DELETE_VALUE_TITLE", "Supprimer la valeur existante ?"},
        {"ID_ICA_DELETE_VALUE_MSG", "Voulez-vous vraiment supprimer cette valeur ?"},
        {"ID_ICA_ERROR_SECTION_EXISTS", "Dans ce fichier, il existe déjà une section portant ce nom"},
        {"ID_ICA_NEW_SECTION_NAME", "Nouvelle section"},
        {"ID_ICA_WFCLIENT_MENU_NAME", "Paramètres des clients"},
        {"ID_ICA_WFCLIENT_CFG_NAME", "Configurations des clients ICA"},
        {"ID_ICA_WFCLIENT_CFG_DESC", "Gère les configurations des clients ICA"},
        {"ID_ICA_CITRIX_CFG_OBJ", "Objet Configuration &Citrix :"},
        {"ID_ICA_APP_SERVER", "Serveur d'&applications :"},
        {"ID_ICA_LINK", "Li&er"},
        {"ID_ICA_UNLINK", "&Détacher"},
        {"ID_ICA_CORRUPT_XML", "Les paramètres ICA de cet objet semblent altérés"},
        {"ID_ICA_DELETE_LINK_TITLE", "Supprimer le lien existant ?"},
        {"ID_ICA_DELETE_LINK_MSG", "Voulez-vous vraiment supprimer le lien existant ?"},
        {"ID_ICA_OVERWRITE_LINK_TITLE", "Remplacer le lien existant ?"},
        {"ID_ICA_OVERWRITE_LINK_MSG", "Voulez-vous vraiment remplacer le lien existant ?"},
        {"ID_ICA_SEL_APP_DLG_TITLE", "Sélectionner le serveur d'applications"},
        {"ID_ICA_AVAIL_APPS", "Application ou applications disponibles :"},
        {"ID_ICA_LINKED_OBJS", "Applications liées à ce fichier de configuration"},
        {"ID_ICA_TAB_NAME_LINKS", "Liens externes"},

        {"ID_ICA_LINKS_MENU_NAME", "Liens d'applications ZENworks"},
        {"ID_ICA_LINKS_NAME", "Liens d'applications"},
        {"ID_ICA_LINKS_DESC", "Décrit en détail les objets Configuration liés à cette application"},
        {"ID_ICA_CRT_SNAPIN_NAME", "Snap-in de création d'objet Configuration ICA"},
        {"ID_ICA_CRT_SNAPIN_DESC", "Créer un objet Configuration ICA"},
        {"ID_ICA_CRT_NEW_ICA_OBJ", "Nouvel objet Configuration ICA"},
        {"ID_ICA_CRT_CANT_OPEN_INI", "Un ou plusieurs fichiers .ini spécifiés n'ont pas pu être ouverts en lecture.\nL'objet n'a pas été créé."},
        {"ID_ICA_CRT_GENERIC_ERROR", "Une erreur inconnue s'est produite.\nImpossible de créer l'objet."},
        {"ID_ICA_CRT_OBJ_NAME", "&Nom de l'objet :"},
        {"ID_ICA_CRT_APP_SRV_PATH", "Chemin d'accès au fichier &AppSrv.ini :"},
        {"ID_ICA_CRT_WFCLIENT_PATH", "Chemin d'accès au fichier &WfClient.ini :"},
        {"ID_ICA_CRT_ANOTHER", "&Créer un autre objet après celui-ci"},
        {"ID_ICA_CRT_SHOW_DETAILS", "Afficher les &détails après la création"},
        {"ID_ICA_CRT_HELP", "&Aide"},
        {"ID_ICA_SERVERADDRESS", "Adresse du serveur ICA"},
        {"ID_ICA_ENTERSERVERADDRESS", "Entrer l'adresse du serveur ICA"},

        {"ID_GUID_MGR_DLG_TITLE", "Gestionnaire des GUID"},
        {"ID_NEW_GUID_TARGET_LBL", "Applications devant recevoir un nouveau GUID :"},
        {"ID_ADD_APP_TO_GUID_LIST", "Ajouter la ou les applications à la liste"},
        {"ID_REM_APP_FROM_GUID_LIST", "Retirer la ou les applications de la liste"},
        {"ID_NEW_RANDOM_GUID", "&Générer le nouveau GUID de manière aléatoire"},
        {"ID_USE_EXISTING_GUID", "Sélectionner un GUID depuis une application &existante"},
        {"ID_SPECIFY_GUID", "&Spécifier manuellement le nouveau GUID"},
        {"ID_RANDOM_SHARED_GUID", "Toutes les applications sélectionnées partagent le mê&me GUID"},
        {"ID_RANDOM_UNIQUE_GUID", "Toutes les applications sélectionnées obtiennent un &nouveau GUID"},
        {"ID_GUID_MGR_APP_DN", "DN de l'application :"},
        {"ID_GUID_MGR_APP_GUID", "GUID de l'application :"},
        {"ID_GUID_MGR_BROWSE_APP", "Rechercher une application"},
        {"ID_GUID_MGR_MODIFY", "M&odifier"},
        {"ID_GUID_SOURCE", " Source de GUID "},
        {"ID_CHANGE_GUIDS", "&Modifier un ou plusieurs GUID"},
        {"ID_GUID_MGR_CLOSE", "Fermer"},
        {"ID_GUID_MGR_HELP", "&Aide"},
        {"ID_GUID_MGR_WARNING", "Avertissement"},
        {"ID_GUID_MGR_WARN_MSG", "L'application de ce changement va entraîner la modification du tampon du GUID et remettre à 0 le numéro de version de toutes les applications sélectionnées. Ceci peut vous obliger à redistribuer les applications sélectionnées sur les postes de travail de l'entreprise.\n\nVoulez-vous vraiment continuer ?"},
        {"ID_GUID_MGR_UNEXPECTED_ERROR", "Une erreur inconnue s'est produite au cours de la vérification de vos droits de modification de ces applications. Aucune modification n'a été apportée"},
        {"ID_INSUFFICIENT_RIGHTS", "Aucune opération effectuée. Vous ne possédez pas de droits de modification pour les applications sélectionnées suivantes :\n\n"},
        {"ID_NO_RIGHTS_TITLE", "Droits insuffisants"},
        {"ID_GUID_MGR_SUCCESS", "Réussi"},
        {"ID_GUID_MGR_SUCCESS_MSG", "Le GUID de la ou des applications sélectionnées a été modifié"},
        {"ID_GUIDS_NOT_CHANGED", "Un ou plusieurs GUID n'ont pas pu être modifiés. Vérifiez le GUID de chaque application sélectionnée."},
        {"ID_GUID_MGR_UNK_ERROR_TITLE", "Erreur inattendue"},
        {"ID_EDIT_GUID_TITLE", "Modifier le GUID"},
        {"ID_GUID_MGR_GUID_LABEL", "&GUID:"},

        {"ID_ZEN_APP_THIN_CLIENT_SETTINGS", "zenappThinClientSettings"},
        {"ID_ZEN_APP_THIN_PROTOCOL", "zenappThinProtocol"},

        {"ID_FARM_LABEL", "Ferme Terminal Server :"},
        {"ID_TCP_BROWSE_ADDRESS", "Adresses IP des serveurs Terminal Server qui hébergent cette application :"},
        {"ID_INPUT_IP", "Entrer une adresse IP :"},

  		   // Used for drop down list boxes
        {"ID_AND_OPERATOR", "ET"},
        {"ID_OR_OPERATOR", "OU"},
        {"ID_GROUP_NAME", "Groupe"},

        {"ID_LEGACY_EDIT", "Modifier des paramètres hérités"},
        {"ID_LEGACY_IMPORT", "Importer des paramètres hérités"},
        {"ID_LEGACY_SYS_REQ", "Prérequis système hérités"},
        {"ID_LEGACY_BEGIN_IMPORT", "Cette application comporte des prérequis système hérités. Voulez-vous importer ces paramètres ?"},
        {"ID_LEGACY_SYS_IMPORT_WARNING", "L'importation de paramètres hérités va entraîner la suppression des paramètres actuels. Voulez-vous vraiment continuer ?"},

        {"ID_SHOW_ICON_ALWAYS", "Toujours afficher l'icône"},

		 /*******************************
		  *  Reporting Snapins
		  ********************************/

        {"FAILURE_REPORT", "Rapport d'échecs"},
        {"FAILURE_REPORT_DESCRIPTION", "Liste des tentatives de lancement qui ont échoué."},
        {"SUCCESS_REPORT", "Rapport de réussites"},
        {"SUCCESS_REPORT_DESCRIPTION", "Liste des tentatives de lancement qui ont réussi."},
        {"FAILURE_ADVANCED_REPORT", "Rapport d'échecs avancé"},
        {"FAILURE_ADVANCED_REPORT_DESCRIPTION", "Liste détaillée des tentatives de lancement qui ont échoué."},
        {"SUCCESS_ADVANCED_REPORT", "Rapport de réussites avancé"},
        {"SUCCESS_ADVANCED_REPORT_DESCRIPTION", "Liste détaillée des tentatives de lancement qui ont réussi."},
        {"REPORTS_MENU_NAME", "Rapports NAL"},

        {"ERROR_MSI_SERVICE", "Le service MSI est nécessaire pour effectuer cette opération. Exécutez NALEXPLD.EXE pour installer ce service."},
        {"ERROR_MSI_DATABASE_OPEN", "Erreur : impossible d'ouvrir la base de données. Le fichier MSI est introuvable."},
        {"ERROR_MSI_DATABASE_EXPORT", "Erreur : l'exportation de la base de données a échoué."},
        {"ERROR_MSI_DATABASE_FINDPRIMARYKEY", "Erreur : impossible de trouver la clé primaire de la base de données."},
        {"ERROR_MSI_GET_PROPERTY", "Erreur : impossible de trouver les propriétés."},
        {"ERROR_MSI_GET_FIELD", "Erreur : échec de l'obtention du champ."},
        {"ERROR_MSI_GET_PRODUCTLANGUAGE", "Erreur : échec de l'obtention de la langue du produit."},
    };
}
