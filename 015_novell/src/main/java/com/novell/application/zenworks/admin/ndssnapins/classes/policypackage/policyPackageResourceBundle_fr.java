/*
 * Supplies the French text, and one dialog font, for the policy package screens: menu and tab
 * labels, page names and descriptions, column titles, schedule states, confirmation prompts and
 * error messages. ResourceBundle.getBundle reaches the class through its base name plus the French
 * locale suffix and instantiates it. On the first key lookup, ListResourceBundle pulls the table
 * through getContents and builds a map that later lookups reuse. Callers use keys, not positions,
 * so entries can be reordered freely, but each key must match the string the calling code asks for
 * exactly, case included.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Holds no state beyond the static table, and getContents is the only method ListResourceBundle
 * needs overridden. ResourceBundle.getBundle creates instances through the public no-argument
 * constructor the class gets by default, so adding only a constructor with parameters would stop
 * the bundle from loading. When a key is missing here, the lookup moves to the parent bundle of
 * the chain, if one exists for the base name. Only when no bundle in the chain has the key do
 * getString and getObject throw MissingResourceException.
 */
public class policyPackageResourceBundle_fr extends ListResourceBundle {

    /** Get the complete list of Name-Object pairs.
     * @return contents.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so a caller that wrote into
        // it would change the table for every instance. ListResourceBundle reads the array once
        // per bundle instance, when its first lookup builds the internal map. Each inner array
        // must hold exactly a String key followed by a non-null value, and a null key or value
        // makes that build throw NullPointerException. If a key appeared twice, only one of its
        // values would survive in the map.
        return contents;
    }

    /**
     * Each pair is a String key, which callers match exactly, followed by its French value. Every
     * value is a String except DIALOG_FONT, a bold 12-point Font built once when the class is
     * initialized and shared by every lookup; fetch it with getObject and a cast, because
     * getString would throw ClassCastException. An ampersand precedes the mnemonic letter, as in
     * ADD's value. PACKAGE_CREATE_TEXT uses java.text.MessageFormat placeholders {0}, {1} and {2},
     * where an added apostrophe would open a quoted run that is not substituted.
     */
    static private final Object[][] contents = {
            // LOCALIZE THE SECOND STRING OF EACH ARRAY (e.g., "OK")
            {"ADD"                        , "Aj&outer..."},
            {"REMOVE"                     , "Re&tirer..."},
            {"RESET"                      , "&R\u00E9initialiser..."},
            {"DELETE"                     , "Supprimer"},
            {"DETAILS"                    , "&Propri\u00E9t\u00E9s..."},
            {"PACKAGE_DETAILS"            , "&Propri\u00E9t\u00E9s de l'ensemble..."},
            {"EFFECTIVE_BUTTON"           , "&R\u00E8gles en vigueur"},

            {"ERROR"                      , "Erreur"},
            {"WARNING"                    , "Avertissement"},
            {"INFORMATION"                , "Informations"},

            //  Generics
            {"CANCEL"                     , "Annuler"},
            {"CLOSE"                      , "Fermer"},
            {"CREATE"                     , "Cr\u00E9er"},
            {"DEFINE_ADDITIONAL_P"        , "D\u00E9finir des propri\u00E9t\u00E9s suppl\u00E9mentaires"},
            {"HELP"                       , "Aide"},
            {"OK"                         , "OK"},
            //  Name Space extension.
            {"CRT_SNAPIN_LABEL"           , "&Ensemble de r\u00E8gles"},
            {"CRT_SNAPIN_TOOLTIP"         , "Cr\u00E9er un ensemble de r\u00E8gles"},

            //  Snap-in shared properties.
            {"CRT_SNAPIN_NAME"            , "Cr\u00E9er un ensemble de r\u00E8gles"},
            {"CRT_SNAPIN_DESC"            , "Cr\u00E9e l'ensemble de r\u00E8gles"},
            {"CRT_SNAPIN_RIGHTS"          , "Impossible de cr\u00E9er l'objet. Vous devez disposer des droits n\u00E9cessaires pour le cr\u00E9er."},
            //  Snap-in shared properties.
            {"SNAPIN_POPUP_NAME"          , "Menu contextuel de l'ensemble de r\u00E8gles"},
            {"SNAPIN_POPUP_DESCRIPTION"   , "Cr\u00E9er un ensemble de r\u00E8gles"},
            {"POPUP_NAME"                 , "&Ensemble de r\u00E8gles"},
            {"CREATE_PACKAGE_MAIN_TITLE"  , "Choisissez l'ensemble de r\u00E8gles \u00E0 cr\u00E9er ou \u00E0 modifier. Les r\u00E8gles de l'ensemble s\u00E9lectionn\u00E9 apparaissent dans la liste des r\u00E8gles."},
            {"CREATE_TITLE"               , "Nouvel ensemble de r\u00E8gles"},
            {"NAME_TEXT"                  , "Nom de l'ensemble de r\u00E8gles :"},
            {"CONTAINER_TEXT"             , "Conteneur :"},
            {"PACKAGE_TEXT"               , "&Ensembles de r\u00E8gles :"},
            {"POLICY_TEXT"                , "R\u00E8gles\u00A0:"},
            {"DESCRIPTION_TEXT"           , "Description"},
            {"SUMMARY_TEXT"               , "R\u00E9sum\u00E9 :"},
            {"CREATE_ANOTHER"             , "Cr\u00E9er un autre ensemble de r\u00E8gles"},
            {"INVALID_CON"                , "Impossible de cr\u00E9er l'objet. Un objet R\u00E8gle ne peut \u00EAtre cr\u00E9\u00E9 que dans un conteneur Organisation ou Unit\u00E9 organisationnelle."},
            {"CRT_FAIL"                   , "\u00C9chec de la cr\u00E9ation de l'ensemble de r\u00E8gles."},
            {"CRT_DLG_FAIL"               , "L'application ne peut pas lancer la bo\u00EEte de dialogue Nouvel ensemble de r\u00E8gles."},
            {"OBJ_ALREADY_EXISTS"         , "Un objet de ce nom existe d\u00E9j\u00E0. Entrez un autre nom."},
            {"PACKAGE_WIZARD_TITLE"       , "Assistant de l'ensemble de r\u00E8gles"},
            {"PACKAGE_CREATE_TEXT"        , "Cr\u00E9er un {0} appel\u00E9 {1} dans {2}."},

            //  Begin NDS object information.
            //  Container policy package
            {"CONTAINER_PACKAGE_DESCRIPTION" , " - objet NDS qui contient un ensemble de r\u00E8gles concernant les conteneurs. Cet ensemble de r\u00E8gles ne peut \u00EAtre associ\u00E9 qu'\u00E0 des objets Conteneur."},
            //  Server policy package
            {"SERVER_PACKAGE_DESCRIPTION"    , " - objet NDS qui contient un ensemble de r\u00E8gles concernant les serveurs. Cet ensemble de r\u00E8gles ne peut \u00EAtre associ\u00E9 qu'\u00E0 des objets Serveur, Groupes de serveurs et Conteneur."},
            //  Service Location policy package
            {"SERVICE_LOCATION_PACKAGE_DESCRIPTION"    , " - objet NDS qui contient un ensemble de r\u00E8gles concernant les services. Cet ensemble de r\u00E8gles ne peut \u00EAtre associ\u00E9 qu'\u00E0 des objets Conteneur"},
            //  User policy package
            {"USER_PACKAGE_DESCRIPTION"      , " - objet NDS qui contient un ensemble de r\u00E8gles concernant les utilisateurs. Cet ensemble de r\u00E8gles ne peut \u00EAtre associ\u00E9 qu'\u00E0 des objets Utilisateur, Groupes d'utilisateurs et Conteneur."},
            //  Workstation policy package
            {"WORKSTATION_PACKAGE_DESCRIPTION"    , " - objet NDS qui contient un ensemble de r\u00E8gles concernant les postes de travail. Cet ensemble de r\u00E8gles ne peut \u00EAtre associ\u00E9 qu'\u00E0 des objets Poste de travail, Groupes de postes de travail et Conteneur."},
            //  Policy package
            {"EMPTY_PACKAGE_DESCRIPTION"   , " - objet NDS qui contient un ensemble de r\u00E8gles."},

            //  Begin Package page properties.
            //  Package Association page properties
            {"ASSOCIATION_PAGE_TAB"              , "Associations"},
            {"ASSOCIATION_PAGE_MENU"             , "Associations"},
            {"ASSOCIATION_PAGE_NAME"             , "Page Associations"},
            {"ASSOCIATION_PAGE_DESCRIPTION"      , "Affiche les associations d'un ensemble de r\u00E8gles."},
            {"ASSOCIATIONS"                      , "Associations :"},

            //  Associated Packages page properties
            {"ZENWORKS_PAGE_TAB"                 , "ZENworks"},
            {"ASSOCIATED_PACKAGES_PAGE_TAB"      , "Associations"},
            {"ASSOCIATED_PACKAGES_PAGE_MENU"     , "Ensembles de r\u00E8gles associ\u00E9es"},
            {"ASSOCIATED_PACKAGES_PAGE_NAME"     , "Page Ensembles de r\u00E8gles associ\u00E9es"},
            {"ASSOCIATED_PACKAGES_PAGE_DESCRIPTION"                  , "Affiche les ensembles de r\u00E8gles associ\u00E9es \u00E0 cet objet."},
            {"ASSOCIATED_PACKAGES"               , "Ensembles de r\u00E8gles associ\u00E9es :"},
            {"REPLACE_PACKAGE_PROMPT"            , "Vous poss\u00E9dez d\u00E9j\u00E0 un ensemble de r\u00E8gles associ\u00E9es de ce type. Voulez-vous remplacer l'ensemble de r\u00E8gles actuel ?"},
            {"NO_ASSOCIATION_RIGHTS"             , "Vous ne disposez pas de droits suffisants pour ajouter une entr\u00E9e \u00E0 la liste. Vous devez pour ce faire poss\u00E9der des droits d'\u00E9criture sur cet objet."},

            //  Package page properties
            //  Policy page properties
            {"POLICY_PAGE_TAB"                   , "R\u00E8gles"},
            {"POLICY_PAGE_MENU"                  , "R\u00E8gles"},
            {"POLICY_PAGE_NAME"                  , "Page R\u00E8gles"},
            {"POLICY_PAGE_DESCRIPTION"           , "Affiche les r\u00E8gles d'un ensemble."},
            {"POLICIES"                          , "R\u00E8gles\u00A0:"},
            {"GENERAL_PAGE_MENU"                              , "G\u00E9n\u00E9ral"},

            // In the following pairs, "_TAB" is the label used for the tab,
            // "_MENU" is used in the views menu; please be consistent
            // with mnemonics.
            //  Container Policy page properties.
            {"CONTAINER_POLICY_PAGE_TAB"        , "R\u00E8gles de conteneur"},
            {"CONTAINER_POLICY_PAGE_MENU"       , "Conteneur"},
            {"CONTAINER_POLICY_PAGE_NAME"       , "Page R\u00E8gles de conteneur"},
            {"CONTAINER_POLICY_PAGE_DESCRIPTION"   , "Affiche les r\u00E8gles de conteneur d'un ensemble de r\u00E8gles."},
            {"CONTAINER_POLICIES"      , "R\u00E8gles de conteneur :"},

            //  Server Policy page properties.
            {"SERVER_POLICY_PAGE_TAB"           , "R\u00E8gles de serveur"},
            {"SERVER_POLICY_PAGE_MENU"          , "Serveur"},
            {"SERVER_POLICY_PAGE_NAME"          , "Page R\u00E8gles de serveur"},
            {"SERVER_POLICY_PAGE_DESCRIPTION"   , "Affiche les r\u00E8gles de serveur d'un ensemble de r\u00E8gles."},
            {"SERVER_POLICIES"         , "R\u00E8gles de serveur :"},

            //  Server Policy page properties.
            {"NETWARE_SERVER_POLICY_PAGE_TAB"           , "R\u00E8gles de serveur NetWare"},
            {"NETWARE_SERVER_POLICY_PAGE_MENU"          , "NetWare"},
            {"NETWARE_SERVER_POLICY_PAGE_NAME"          , "Page R\u00E8gles de serveur NetWare"},
            {"NETWARE_SERVER_POLICY_PAGE_DESCRIPTION"   , "Affiche les r\u00E8gles de serveur NetWare d'un ensemble de r\u00E8gles."},
            {"NETWARE_SERVER_POLICIES"         , "R\u00E8gles de serveur NetWare :"},

            //  Service Location Policy page properties.
            {"SERVICE_LOCATION_POLICY_PAGE_TAB"         , "R\u00E8gles d'emplacement du service"},
            {"SERVICE_LOCATION_POLICY_PAGE_MENU"        , "Emplacement du service"},
            {"SERVICE_LOCATION_POLICY_PAGE_NAME"        , "Page R\u00E8gles d'emplacement du service"},
            {"SERVICE_LOCATION_POLICY_PAGE_DESCRIPTION" , "Affiche les r\u00E8gles d'emplacement du service d'un ensemble de r\u00E8gles."},
            {"SERVICE_LOCATION_POLICIES" , "R\u00E8gles d'emplacement du service :"},

            //  User Policy page properties.
            {"USER_POLICY_PAGE_TAB"           , "R\u00E8gles utilisateur"},
            {"USER_POLICY_PAGE_MENU"          , "Utilisateur"},
            {"USER_POLICY_PAGE_NAME"          , "Page R\u00E8gles utilisateur"},
            {"USER_POLICY_PAGE_DESCRIPTION"   , "Affiche les r\u00E8gles utilisateur d'un ensemble de r\u00E8gles."},
            {"USER_POLICIES"         , "R\u00E8gles utilisateur :"},

            //  User Policy page properties.
            {"WINNT_USER_POLICY_PAGE_TAB"           , "R\u00E8gles utilisateur WinNT-2000"},
            {"WINNT_USER_POLICY_PAGE_MENU"          , "WinNT-2000"},
            {"WINNT_USER_POLICY_PAGE_NAME"          , "Page R\u00E8gles utilisateur WinNT-2000"},
            {"WINNT_USER_POLICY_PAGE_DESCRIPTION"   , "Affiche les r\u00E8gles utilisateur WinNT-2000 d'un ensemble de r\u00E8gles."},
            {"WINNT_USER_POLICIES"         , "R\u00E8gles utilisateur WinNT-2000 :"},

            //  User Policy page properties.
            {"WIN95_USER_POLICY_PAGE_TAB"           , "R\u00E8gles utilisateur Win95-98"},
            {"WIN95_USER_POLICY_PAGE_MENU"          , "Win95-98"},
            {"WIN95_USER_POLICY_PAGE_NAME"          , "Page R\u00E8gles utilisateur Win95-98"},
            {"WIN95_USER_POLICY_PAGE_DESCRIPTION"   , "Affiche les r\u00E8gles utilisateur Win95-98 d'un ensemble de r\u00E8gles."},
            {"WIN95_USER_POLICIES"         , "R\u00E8gles utilisateur Win95-98 :"},

            //  User Policy page properties.
            {"WIN31_USER_POLICY_PAGE_TAB"           , "R\u00E8gles utilisateur Win3x"},
            {"WIN31_USER_POLICY_PAGE_MENU"          , "Win3x"},
            {"WIN31_USER_POLICY_PAGE_NAME"          , "Page R\u00E8gles Win3x"},
            {"WIN31_USER_POLICY_PAGE_DESCRIPTION"   , "Affiche les r\u00E8gles utilisateur Win3x d'un ensemble de r\u00E8gles."},
            {"WIN31_USER_POLICIES"         , "R\u00E8gles utilisateur Win3x :"},

            //  Workstation Policy page properties.
            {"WORKSTATION_POLICY_PAGE_TAB"        , "R\u00E8gles du poste de travail"},
            {"WORKSTATION_POLICY_PAGE_MENU"       , "Poste de travail"},
            {"WORKSTATION_POLICY_PAGE_NAME"       , "Page R\u00E8gles du poste de travail"},
            {"WORKSTATION_POLICY_PAGE_DESCRIPTION", "Affiche les r\u00E8gles de poste de travail d'un ensemble de r\u00E8gles."},
            {"WORKSTATION_POLICIES"      , "R\u00E8gles de poste de travail :"},

            //  Workstation Policy page properties.
            {"WINNT_WORKSTATION_POLICY_PAGE_TAB"        , "R\u00E8gles de poste de travail WinNT-2000"},
            {"WINNT_WORKSTATION_POLICY_PAGE_MENU"       , "WinNT-2000"},
            {"WINNT_WORKSTATION_POLICY_PAGE_NAME"       , "Page R\u00E8gles de poste de travail WinNT-2000"},
            {"WINNT_WORKSTATION_POLICY_PAGE_DESCRIPTION", "Affiche les r\u00E8gles de poste de travail WinNT-2000 d'un ensemble de r\u00E8gles."},
            {"WINNT_WORKSTATION_POLICIES"      , "R\u00E8gles de poste de travail WinNT-2000 :"},

            //  Workstation Policy page properties.
            {"WIN95_WORKSTATION_POLICY_PAGE_TAB"        , "R\u00E8gles de poste de travail Win95-98"},
            {"WIN95_WORKSTATION_POLICY_PAGE_MENU"       , "Win95-98"},
            {"WIN95_WORKSTATION_POLICY_PAGE_NAME"       , "Page R\u00E8gles de poste de travail Win95-98"},
            {"WIN95_WORKSTATION_POLICY_PAGE_DESCRIPTION", "Affiche les r\u00E8gles de poste de travail Win95-98 d'un ensemble de r\u00E8gles."},
            {"WIN95_WORKSTATION_POLICIES"      , "R\u00E8gles de poste de travail Win95-98 :"},

            //  Workstation Policy page properties.
            {"WIN31_WORKSTATION_POLICY_PAGE_TAB"        , "R\u00E8gles de poste de travail Win3x"},
            {"WIN31_WORKSTATION_POLICY_PAGE_MENU"       , "Win3x"},
            {"WIN31_WORKSTATION_POLICY_PAGE_NAME"       , "Page R\u00E8gles de poste de travail Win3x"},
            {"WIN31_WORKSTATION_POLICY_PAGE_DESCRIPTION", "Affiche les r\u00E8gles de poste de travail Win3x d'un ensemble de r\u00E8gles."},
            {"WIN31_WORKSTATION_POLICIES"      , "R\u00E8gles de poste de travail Win3x :"},

            //  Server Policy page properties.
            {"WINNT_SERVER_POLICY_PAGE_TAB"           , "R\u00E8gles de serveur WinNT-2000"},
            {"WINNT_SERVER_POLICY_PAGE_MENU"          , "WinNT-2000"},
            {"WINNT_SERVER_POLICY_PAGE_NAME"          , "Page R\u00E8gles de serveur WinNT-2000"},
            {"WINNT_SERVER_POLICY_PAGE_DESCRIPTION"   , "Affiche les r\u00E8gles de serveur WinNT-2000 d'un ensemble de r\u00E8gles."},
            {"WINNT_SERVER_POLICIES"         , "R\u00E8gles de serveur WinNT-2000 :"},

            //  Column titles
            {"ENABLED_TITLE"     , "Activ\u00E9"},
            {"IMAGE_TITLE"       , ""},
            {"POLICY_TITLE"      , "R\u00E8gles"},
            {"SCHEDULE_TITLE"    , "Planifier"},

            //  Dialogs
            {"ADD_POLICY_TITLE"           , "Ajouter une r\u00E8gle"},
            {"ADD_POLICY_LABEL"           , "Type de r\u00E8gle :"},
            {"ADD_POLICY_NAME"            , "Nom de la r\u00E8gle :"},
            {"RESET_POLICY"               , "Voulez-vous vraiment r\u00E9tablir les valeurs par d\u00E9faut de la r\u00E8gle s\u00E9lectionn\u00E9e ?"},
            {"REMOVE_POLICY"              , "Voulez-vous vraiment retirer la r\u00E8gle s\u00E9lectionn\u00E9e ?"},

            //  Schedule
            {"SCHED_NOT_APPLICABLE"       , "S/O"},
            {"SCHED_NOT_ENABLED"          , "R\u00E8gle d\u00E9sactiv\u00E9e"},
            {"SCHED_DEFAULT_SCHEDULE"     , "Planification par d\u00E9faut"},
            {"SCHED_POLICY_SCHEDULE"      , "Planification des r\u00E8gles"},

            {"ADD_ASSOCIATION"            , "Cet ensemble de r\u00E8gles n'est associ\u00E9 \u00E0 aucun objet de l'arborescence. Voulez-vous l'associer maintenant ?"},
            {"POPUP_ENABLE"               , "&Activer"},
            {"POPUP_DISABLE"              , "&D\u00E9sactiver"},
            {"POPUP_USE_POLICY_SCHEDULE"  , "&Utiliser le calendrier de r\u00E8gles"},
            {"POPUP_USE_PACKAGE_SCHEDULE"  , "&Utiliser la planification par d\u00E9faut"},
            {"POPUP_EDIT_SCHEDULE"        , "\u00C9&diter Calendrier..."},
            {"PACKAGE_SCHEDULE_TITLE"     , "Planification d'ensemble par d\u00E9faut"},
            {"PACKAGE_EDIT_SCHEDULE"      , "\u00C9dit&er..."},
            {"EDIT_PACKAGE_SCHEDULE_DIALOG",  "Modifier la planification de l'ensemble de r\u00E8gles"},
            {"EDIT_POLICY_SCHEDULE_DIALOG"  , "Modifier la planification de la r\u00E8gle"},

            //  Effective Policy page properties.
            {"EFFECTIVE_POLICY_PAGE_MENU"                              , "R\u00E8gles en vigueur"},
            {"EFFECTIVE_POLICY_PAGE_NAME"                  , "Page R\u00E8gles en vigueur"},
            {"EFFECTIVE_POLICY_PAGE_DESCRIPTION"           , "Affiche les r\u00E8gles effectives de cet objet."},
            {"EFFECTIVE_POLICY"                        , "R\u00E8gles en vigueur :"},
            {"POLICY_PACKAGE_TITLE"       , "Ensemble de r\u00E8gles"},
            {"ASSOCIATION_TITLE"          , "Association"},
            {"PLATFORM_TITLE"          , "Plate-forme"},
            {"PLATFORM_TEXT"           , "Plates-formes"},

            {"DELETE_PACKAGE_SNAPIN_DESCRIPTION"          , "Supprimer le snap-in Ensemble de r\u00E8gles"},
            {"DELETE_PACKAGE_SNAPIN_NAME"          , "Supprimer l'ensemble de r\u00E8gles et son contenu"},

            // Generic error messages.
            {"DELETE_FAILED"              , "Une erreur inattendue s'est produite.\nCertains \u00E9l\u00E9ments n'ont pas pu \u00EAtre supprim\u00E9s."},
            {"DATA_ON_PAGE_MAY_NOT_BE_VALID"            , "Certaines donn\u00E9es de cette page ne sont peut-\u00EAtre pas valides."},
            {"INVALID_ENTRY_ERROR"        , "Une entr\u00E9e non valide a \u00E9t\u00E9 d\u00E9couverte. Les donn\u00E9es affich\u00E9es sont peut-\u00EAtre incompl\u00E8tes."},
            {"CAN_ONLY_ADD_SELF"          , "Vos droits se limitent \u00E0 votre propre objet Utilisateur. Voulez-vous ajouter votre objet Utilisateur \u00E0 la liste ?"},
            {"SELF_EXISTS"                , "Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur." + "\n" + "Celui-ci est d\u00E9j\u00E0 dans la liste."},
            {"ADD_FAILED"                 , "Une erreur inattendue s'est produite.\nCertains \u00E9l\u00E9ments n'ont peut-\u00EAtre pas \u00E9t\u00E9 ajout\u00E9s correctement."},
            {"SOME_NOT_ADDED"             , "Certains \u00E9l\u00E9ments n'ont peut-\u00EAtre pas \u00E9t\u00E9 inclus dans la liste."},
            {"DATA_NOT_SAVED"             , "Certaines donn\u00E9es n'ont peut-\u00EAtre pas \u00E9t\u00E9 enregistr\u00E9es correctement."},
            {"CAN_ONLY_DELETE_SELF"       , "Vos droits ne vous permettent que de supprimer votre objet Utilisateur."},
            {"PROFILE_NOT_ADDED"          , "Le profil n'a pas \u00E9t\u00E9 ajout\u00E9."},
            {"INVALID_PROFILE"            , "L'objet Profil n'est pas valide." + "\n" + "Veuillez entrer un objet valide."},
            {"INVALID_DATE_OR_TIME"       , "L'heure et la date indiqu\u00E9es ne sont pas valides."},
            {"OPERATION_VETOED"           , "Un autre snap-in a oppos\u00E9 son veto \u00E0 cette op\u00E9ration." + "\n" + "Certaines relations n'ont peut-\u00EAtre pas \u00E9t\u00E9 d\u00E9finies correctement."},
            {"RELATIONS_NOT_CORRECT"      , "Certaines relations entre les objets ajout\u00E9s ou supprim\u00E9s et cet objet" + "\n" + "n'ont peut-\u00EAtre pas \u00E9t\u00E9 d\u00E9finies correctement et devront \u00EAtre configur\u00E9es manuellement."},

            // Global
            {"DIALOG_FONT"                , new Font("Dialogue", Font.BOLD, 12)},

            {"ZENUTILS_SNAPIN_LABEL"      , "Utilitaires &ZENworks"},
            {"ZENUTILS_SNAPIN_NAME"       , "Utilitaires &ZENworks"},
            {"ZENUTILS_SNAPIN_DESCRIPTION", "Utilitaires &ZENworks"},

            // Migration
            {"MIGRATION_SNAPIN_LABEL"          , "Migrer les ensem&bles de r\u00E8gles h\u00E9rit\u00E9s"},
            {"MIGRATION_SNAPIN_NAME"           , "Migrer les ensembles de r\u00E8gles"},
            {"MIGRATION_SNAPIN_DESCRIPTION"    , "Migrer les ensembles de r\u00E8gles"},
            {"MIGRATION_DLG_TITLE"             , "Migrer les ensembles de r\u00E8gles"},
            {"MIGRATION_CONTAINER_TEXT"        , "Migrer depuis :"},
            {"MIGRATION_SUBCONTAINER_LABEL"    , "Inclure des sous-conteneurs"},
            {"MIGRATION_PREVIEW_LABEL"         , "Aper\u00E7u uniquement"},

            // Policy and package report
            {"REPORTPOL_SNAPIN_LABEL"   , "&Rapport sur les r\u00E8gles et les ensembles" },
            {"REPORTPOL_SNAPIN_NAME"    , "Rapport sur les r\u00E8gles et les ensembles" },
            {"REPORTPOL_SNAPIN_DESCRIPTION", "Rapport sur les r\u00E8gles et les ensembles"},

            {"REPORTPOL_DLG_TITLE"             , "Rapport sur les r\u00E8gles et les ensembles"},
            {"REPORTPOL_CONTAINER_TEXT"        , "Etablir un rapport \u00E0 partir de"},
            {"REPORTPOL_SUBCONTAINER_LABEL"    , "Inclure des sous-conteneurs"},
            {"REPORTPOL_EFFECTIVE_POLICIES"    , "Rapport sur les r\u00E8gles en vigueur"},
            {"REPORTPOL_PACKAGE_ASSOCIATION"   , "Rapport sur l'association des ensembles"}

    };
}
