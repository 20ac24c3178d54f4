/*
 * Supplies French text for the workstation import and removal policy pages, the workstation
 * utility snap-ins, their dialogs and their error and information messages. The text is held in a
 * table keyed by string. When French is requested, Java's ResourceBundle.getBundle picks this
 * class by its "_fr" suffix and answers getString or getObject calls by key from the table that
 * getContents returns. If a key is absent here, ResourceBundle looks in the parent bundle chain
 * for the same base name, and throws MissingResourceException when no bundle in that chain has the
 * key. Most values are strings stored verbatim, ampersands included; one value is a Font.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ListResourceBundle does all of the lookup work, so this class only has to supply the key/value
 * pairs. On the first query, ListResourceBundle copies the pairs from getContents into an internal
 * map in array order. A key that appears twice keeps only the value of its later row. A null key
 * or a null value makes building that map throw NullPointerException. Keys are compared exactly,
 * so case and underscores must match what callers pass.
 */
public class WSImportPolicyResourceBundle_fr extends ListResourceBundle
{
    /**
     * Returns the shared static table itself, not a copy. ListResourceBundle reads this table
     * once, when it builds its lookup map. Any change made to the array after that point is not
     * seen by getString or getObject on a bundle that has already been loaded.
     */
    public Object[][] getContents()
    {
        // The field is static and final, so every instance of this bundle hands back the single
        // array that was built when the class was initialised.
        return contents;
    }
 
    private static final Object[][] contents =
    {

        {"ADD", "A&jouter..."},
        {"DELETE", "Supprimer"},
        {"ERROR", "Erreur"},
        {"WARNING", "Avertissement"},
        {"INFORMATION", "Informations"},
        {"REMOVE", "&Retirer"},
        {"REMOVEALL", "Retirer &tout..."},
        {"CANCEL", "Annuler"},
        {"CLOSE", "Fermer"},
        {"HELP", "&Aide"},
        {"OK", "OK"},
        {"REMOVE_ITEMS", "Supprimer les éléments"},
        {"CONFIRM_DELETE","Souhaitez-vous supprimer de la liste tous les éléments ?"},

    // Workstation Import Policy Dialog Boxes

        {"WORKSTATION_LOCATION", "Emplacement du poste de travail"},
        {"WORKSTATION_LOCATION_PAGE_TAB", "Emplacement du poste de travail"},
        {"WORKSTATION_LOCATION_PAGE_MENU", "Emplacement du poste de travail"},
        {"WORKSTATION_LOCATION_PAGE_NAME", "Emplacement du poste de travail"},
        {"WORKSTATION_LOCATION_PAGE_DESCRIPTION", "Page Emplacement du poste de travail de la règle d'importation de poste de travail"},
        {"ENABLE_PLATFORM_LABEL", "Acti&ver les paramètres de plate-forme afin qu'ils remplacent les paramètres généraux"},
        {"ALLOW_IMPORT_LABEL", "Au&toriser l'importation des postes de travail"},
        {"CREATE_WS_IN_LABEL", "&Créer des objets Poste de travail dans\u00a0:"},
        {"IDS_RELATIVE_TO_ASSOCIATION", "Conteneur d'objets associés"},
        {"IDS_RELATIVE_TO_DN", "Conteneur sélectionné"},
        {"IDS_RELATIVE_TO_USER", "Conteneur utilisateur"},
        {"IDS_RELATIVE_TO_SERVER", "Conteneur du serveur"},
        {"PATH_LABEL", "Chemin d'accès :"},
        {"IDS_DESCRIPTION_TITLE", "Description : "},
        {"IDS_DESC_RELATIVE_TO_SERVER","Le poste de travail va être créé dans le même conteneur que le serveur sur lequel le service d'importation est exécuté. Le champ facultatif Chemin d'accès indique un chemin DS relatif à partir du conteneur serveur."},
        {"IDS_DESC_RELATIVE_TO_USER","Le poste de travail sera créé dans le conteneur où figure l'utilisateur qui l'a enregistré. Le champ facultatif Chemin d'accès indique un chemin DS relatif à partir du conteneur utilisateur."},
        {"IDS_DESC_RELATIVE_TO_DN","Le poste de travail sera créé dans le conteneur indiqué dans le champ Chemin d'accès. Ce champ est un chemin DS absolu."},
        {"IDS_DESC_RELATIVE_TO_ASSOCIATION","Le poste de travail sera créé dans le conteneur auquel est associée la règle Importation de postes de travail. Le champ facultatif Chemin d'accès indique un chemin DS relatif à partir du conteneur associé."},
        {"WS_LOCATION_OVERALL_DESCRIPTION", "L'importation s'effectue à l 'aide de l'utilitaire d'importation de poste disponible dans le menu Outils. Il est également possible d'importer à partir de la page d'enregistrement des postes de travail dans le conteneur des utilisateurs."},
        {"WS_LOCATION_PANEL_OVERALL_DESCRIPTION", "L'importation des postes de travail se fait à l'aide de la règle Importation de postes de travail de l'ensemble Serveur. Vous devez également mettre à jour le client ZENworks afin de pouvoir contacter le service Importation de postes de travail."},

        {"ADD_RELATIVE_PATH_TITLE", "Ajouter un chemin d'accès relatif"},
        {"ADD_RELATIVE_PATH_DESCRIPTION", "Saisissez un chemin relatif valide pour les services Annuaire. Chaque point à la fin du chemin signifie qu'il faut remonter d'un niveau supplémentaire dans l'annuaire."},
        {"ADD_RELATIVE_PATH_LABEL","Chemin d'accès :"},
        {"ADD_RELATIVE_PATH_EXAPMPLE", "Exemples :"},
        {"ADD_RELATIVE_PATH_EXAPMPLE_LINE1", "    Postes de travail.. = remonter de 2 niveaux"},
        {"ADD_RELATIVE_PATH_EXAPMPLE_LINE2", "    PostesdetravailNT = même niveau"},

        {"WORKSTATION_NAMING", "Désignation du poste"}, 
        {"WORKSTATION_NAMING_PAGE_TAB", "Désignation du poste"},
        {"WORKSTATION_NAMING_PAGE_MENU", "Désignation du poste"},
        {"WORKSTATION_NAMING_PAGE_NAME", "Désignation du poste"},
        {"WORKSTATION_NAMING_PAGE_DESCRIPTION", "Page Désignation du poste de travail pour la règle Importation de postes de travail"},

        {"LABEL_WS_NAME", "Nom du poste de travail :"},
        {"LABEL_WS_NAME_FIELD", "Ajouter des champs de &noms et les organiser :"},
        {"LABEL_WS_NETWORK_ADDRESS", "A&dresse réseau souhaitée\u00a0:"},
        {"IDS_DESC_NETWORK_ADDRESS","Adresse réseau du poste de travail. Il s'agit de la partie MAC de l'adresse IPX ou de l'adresse IP telle qu'elle est définie par l'adresse réseau préférée."},
        {"IDS_DESC_COMPUTER","Nom de l'ordinateur Windows."},
        {"IDS_DESC_DNS","Nom DNS (nom logique associé à l'adresse IP)."},
        {"IDS_DESC_SERVER", "Serveur préféré du poste de travail."},
        {"IDS_DESC_CPU", "Type de processeur du poste de travail (par exemple 386, 486 ou Pentium)."},
        {"IDS_DESC_OS","Système d'exploitation du poste de travail."},
        {"IDS_DESC_USER_DEFINED","Entrez votre nom ici. Vous devez utiliser des caractères valides dans un nom d'objet DS."},
        {"IDS_DESC_USER","Nom de l'utilisateur logué."},
        {"IDS_DESC_USER_CONTAINER","Conteneur dans lequel l'objet utilisateur réside."},
        {"IDS_DESC_MAC_ADDRESS", "Adresse MAC du poste de travail. Cette adresse est propre à la carte réseau du poste de travail."},
        {"IDS_DESC_IP_ADDRESS", "Adresse IP (Internet Protocol) du poste de travail."},

        {"IDS_ADDRESS_IPX", "Adresse IPX"},
        {"IDS_ADDRESS_IP", "Adresse IP"},
        {"IDS_USER", "Utilisateur"},
        {"IDS_NAME_USER_CONTAINER", "Conteneur"},
        {"IDS_NETWORK_ADDRESS", "Adresse réseau"},
        {"IDS_NAME_COMPUTER", "Ordinateur"},
        {"IDS_NAME_DNS", "DNS"},
        {"IDS_NAME_SERVER", "Serveur"},
        {"IDS_NAME_OS", "SE"},
        {"IDS_NAME_CPU", "CPU"},
        {"IDS_NAME_USER_DEFINED", "<Défini par l'utilisateur>"},
        {"IDS_MAC_ADDRESS", "Adresse MAC"}, 
        {"IDS_IP_ADDRESS", "Adresse IP"},
        {"ADD_NAME_FIELD_DLG_TITLE",  "Ajouter un champ de nom"},
        {"ADD_USER_DEFINED_DLG_TITLE",  "Ajouter une chaîne"},
        {"ADD_NAME_FIELD_DLG_LABEL",  "&Champs de noms\u00a0:"},

        {"WORKSTATION_GROUP", "Groupe de postes de travail"},
        {"WORKSTATION_GROUP_PAGE_TAB", "Groupe de postes de travail"},
        {"WORKSTATION_GROUP_PAGE_MENU", "Groupe de postes de travail"},
        {"WORKSTATION_GROUP_PAGE_NAME", "Groupe de postes de travail"},
        {"WORKSTATION_GROUP_PAGE_DESCRIPTION", "Page Groupe de postes de travail pour la règle Importation de postes de travail"},
        {"WORKSTATION_GROUP_GENERAL_DES", "Le poste de travail sera ajouté aux groupes suivants de postes de travail lors de son importation."},
        {"WORKSTATION_GROUP_LIST_LABEL", "&Groupes de postes de travail\u00a0:"},

        {"WORKSTATION_VERIFICATION_PAGE_TAB", "Vérification du poste de travail"},
        {"WORKSTATION_VERIFICATION_PAGE_MENU", "Vérification du poste de travail"},
        {"WORKSTATION_VERIFICATION_PAGE_NAME", "Vérification du poste de travail"},
        {"WORKSTATION_VERIFICATION_PAGE_DESCRIPTION", "Page Vérification de postes de travail de la règle Importation de postes de travail"},
        {"REGISTER_WS", "Enregistrer le poste de travail après"},
        {"LOGINS", "logins."}, 
        {"VERIFY_WS", "Intervalle de temps selon lequel le système vérifie la création d'objets Poste de travail après l'enregistrement :"},
        {"MINUTES", "minutes."},
        {"WS_VERIFICATION_EXPLANATION", "Le poste de travail client doit vérifier que l'objet Poste de travail a été créé dans le répertoire une fois le poste enregistré dans le conteneur utilisateur."},

        {"WS_LOCATION_PANEL_TITLE", "Emplacement"},
        {"WS_NAMING_PANEL_TITLE", "Assignation de nom"},
        {"WS_GROUP_PANEL_TITLE", "Groupes"},

        {"PLATFORM_PAGE_TAB", "Plates-formes"},

        {"GENERAL_PAGE_MENU", "Général"},
        {"WINXP_WS_IMPORT_PAGE_MENU", "WinXP"},
        {"WINXP_WS_IMPORT_PAGE_NAME", "Plate-forme WinXP"},
        {"WINXP_WS_IMPORT_PAGE_DESCRIPTION", "Plate-forme WinXP"},
        {"WIN2K_WS_IMPORT_PAGE_MENU", "Win2000"},
        {"WIN2K_WS_IMPORT_PAGE_NAME", "Plate-forme Win2000"},
        {"WIN2K_WS_IMPORT_PAGE_DESCRIPTION", "Plate-forme Win2000"},
        {"WINNT_WS_IMPORT_PAGE_MENU", "WinNT"},
        {"WINNT_WS_IMPORT_PAGE_NAME", "Plate-forme WinNT"},
        {"WINNT_WS_IMPORT_PAGE_DESCRIPTION", "Plate-forme WinNT"},
        {"WIN9X_WS_IMPORT_PAGE_MENU", "Win9x"},
        {"WIN9X_WS_IMPORT_PAGE_NAME", "Plate-forme Win9x"},
        {"WIN9X_WS_IMPORT_PAGE_DESCRIPTION", "Plate-forme Win9x"},
        {"WIN3X_WS_IMPORT_PAGE_MENU", "Win3x"},
        {"WIN3X_WS_IMPORT_PAGE_NAME", "Plate-forme Win3x"},
        {"WIN3X_WS_IMPORT_PAGE_DESCRIPTION", "Plate-forme Win3x"},

    // Workstation Import Service Removal Dialog Boxes

        {"WS_IMPORT_CONTAINER_PAGE_TAB", "Conteneurs"},
        {"WS_IMPORT_CONTAINER_PAGE_MENU", "Conteneurs"},
        {"WS_IMPORT_CONTAINER_PAGE_NAME", "Conteneurs"},
        {"WS_IMPORT_CONTAINER_PAGE_DESCRIPTION", "Conteneurs"},

        {"WS_IMPORT_LIMIT_PAGE_TAB", "Limites"},
        {"WS_IMPORT_LIMIT_PAGE_MENU", "Limites"},
        {"WS_IMPORT_LIMIT_PAGE_NAME", "Limites"},
        {"WS_IMPORT_LIMIT_PAGE_DESCRIPTION", "Limites"},

        {"WS_REMOVAL_CONTAINER_PAGE_TAB", "Conteneurs"},
        {"WS_REMOVAL_CONTAINER_PAGE_MENU", "Conteneurs"},
        {"WS_REMOVAL_CONTAINER_PAGE_NAME", "Conteneurs"},
        {"WS_REMOVAL_CONTAINER_PAGE_DESCRIPTION", "Conteneurs"},

        {"WS_REMOVAL_SCHEDULE_PAGE_TAB", "Planifier"},
        {"WS_REMOVAL_SCHEDULE_PAGE_MENU", "Planifier"},
        {"WS_REMOVAL_SCHEDULE_PAGE_NAME", "Planifier"},
        {"WS_REMOVAL_SCHEDULE_PAGE_DESCRIPTION", "Planifier"},

        {"IMPORT_CONTAINER_LABEL", "&Conteneurs de postes de travail :"},
        {"IMPORT_CONTAINER_DESCRIPTION_LABEL", "Conteneurs ou conteneurs parents dans lesquels vous devez disposer de droits particuliers pour créer des postes"},
        {"REMOVAL_CONTAINER_LABEL", "&Conteneurs de postes de travail :"},
        {"REMOVAL_CONTAINER_DESCRIPTION_LABEL", "Conteneurs ou conteneurs parents desquels les postes de travail sont retirés"},

        {"REMOVAL_SUBCONTAINER_LABEL", "Retirer &des postes de travail des sous-conteneurs"},

        {"IMPORT_LIMIT_CHECKBOX", "&Limiter le nombre de postes de travail importés"},
        {"IMPORT_LIMIT_LABEL", "Postes &de travail créés à l'heure :"},
        {"IMPORT_LIMIT_DESCRIPTION_LABEL", "Nombre maximal de postes de travail créés à l'heure pour chaque service d'importation"},
        {"DISABLE_USER_HISTORY_CHECKBOX", "&Désactiver l'historique utilisateur"},

        {"REMOVAL_LIMIT_CHECKBOX", "&Limiter le nombre de postes de travail retirés"},
        {"REMOVAL_LIMIT_LABEL", "Postes de trava&il retirés par session :"},
        {"REMOVAL_LIMIT_DESCRIPTION_LABEL", "Nombre maximal de postes de travail retirés par session de retrait pour chaque service de retrait"},
        {"DAYS_LIMIT_LABEL", "&Nombre de jours avant retrait des postes de travail inutilisés :"},
        {"DAYS_LIMIT_DESCRIPTION_LABEL", "Nombre de jours de non-enregistrement avant retrait du poste de travail"},
        {"LOGIN_NUMBER_LABEL", "Nombre de logins &utilisateur :"},
        {"LOGIN_NUMBER_DESCRIPTION_LABEL", "Nombre de logins que l'utilisateur effectue avant de créer un poste de travail si la règle requiert des informations utilisateur"},

        {"BEGIN_YEAR_LABEL", "A&nnée :"},
        {"BEGIN_YEAR_DESCRIPTION_LABEL", "Année de début du retrait de poste de travail (il s'agit, généralement, de l'année en cours)"},
        {"REPEAT_INTERVAL_LABEL", "Inte&rvalle de répétition (en jours) :"},
        {"REPEAT_INTERVAL_DESCRIPTION_LABEL", "Répéter cette opération selon l'intervalle indiqué en jours (1 = Tous les jours, 7 = Toutes les semaines)"},

    // Snapin names and descriptions
        {"WS_IMPORT_SNAPIN_LISTENER_NAME", "Module d'écoute du snap-in d'importation de poste de travail"},
        {"WS_IMPORT_SNAPIN_LISTENER_DESCRIPTION", "Description du module d'écoute du snap-in d'importation de poste de travail"},
    
    // Workstation Utilities Snapin
        {"WSUTILS_SNAPIN_LABEL", "&Utilitaires de poste"},
        {"WSUTILS_SNAPIN_NAME", "Utilitaires de poste"},
        {"WSUTILS_SNAPIN_DESCRIPTION", "Utilitaires de poste"},
        
            // Prepare Workstation Registration Snapin
            {"WSRIGHTS_SNAPIN_LABEL", "&Préparer l'enregistrement des postes de travail..."},
            {"WSRIGHTS_SNAPIN_NAME", "Préparer l'enregistrement des postes de travail"},
            {"WSRIGHTS_SNAPIN_DESCRIPTION", "Préparer l'enregistrement des postes de travail"},
        
            // Clear Workstation Registration Snapin
            {"WSCLEAR_SNAPIN_LABEL", "&Effacer l'enregistrement du poste de travail..."},
            {"WSCLEAR_SNAPIN_NAME", "Effacer l'enregistrement d'un poste de travail"},
            {"WSCLEAR_SNAPIN_DESCRIPTION", "Effacer l'enregistrement d'un poste de travail"},
        
            // Import Workstation Snapin
            {"WSIMPORT_SNAPIN_LABEL", "Importer les &postes de travail hérités..."},
            {"WSIMPORT_SNAPIN_NAME", "Importer des postes de travail"},
            {"WSIMPORT_SNAPIN_DESCRIPTION", "Importer des postes de travail"},

            // Import Workstation dialog
            {"WSIMPORT_DLG_TITLE", "Importer des postes de travail"},
            {"WSIMPORT_CONTAINER_TEXT", "Importer depuis :"},
            {"WSIMPORT_SUBCONTAINER_LABEL", "Inclure des sous-conteneurs"},

            // Clear Workstation Registration dialog
            {"WSCLEAR_DLG_TITLE", "Effacer l'enregistrement d'un poste de travail"},
            {"WSCLEAR_CONTAINER_TEXT", "Effacer l'enregistrement de :"},
            {"WSCLEAR_SUBCONTAINER_LABEL", "Inclure des sous-conteneurs"},

        // Generic error/information type messages
        {"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Certaines données de cette page ne sont peut-être pas valides."},
    
        {"INVALID_ENTRY_ERROR", "Une entrée non valide a été découverte. Les données affichées sont peut-être incomplètes."},
 
        {"CAN_ONLY_ADD_SELF", "Vos droits se limitent à votre propre objet Utilisateur. Voulez-vous ajouter votre objet Utilisateur à la liste ?"},

        {"SELF_EXISTS",  "Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur. Celui-ci est déjà dans la liste."},

        {"ADD_FAILED","Une erreur inattendue s'est produite.\nCertains éléments n'ont peut-être pas été ajoutés correctement."},

        {"SOME_NOT_ADDED","Certains éléments n'ont peut-être pas été inclus dans la liste."},

        {"DATA_NOT_SAVED","Certaines données n'ont peut-être pas été enregistrées correctement."},

        {"CAN_ONLY_DELETE_SELF","Vos droits ne vous permettent que de supprimer votre objet Utilisateur."},

        {"PROFILE_NOT_ADDED","Le profil n'a pas été ajouté."},

        {"INVALID_PROFILE","L'objet Profil n'est pas valide.\nEntrez un objet valide."},

        {"INVALID_DATE_OR_TIME", "L'heure et la date indiquées ne sont pas valides."},

        {"OPERATION_VETOED","Un autre snap-in a opposé son veto à cette opération.\nCertaines relations n'ont peut-être pas été définies correctement."},

        {"RELATIONS_NOT_CORRECT", "Certaines relations entre les objets ajoutés ou supprimés et cet objet\nn'ont peut-être pas été définies correctement et devront être configurées manuellement."},

        // Font definitions
        {"DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12)},

        {"UP_ARROW_ACCESSIBLE_NAME", "Flèche haut"},
        {"DOWN_ARROW_ACCESSIBLE_NAME", "Flèche bas"}
    };
}
