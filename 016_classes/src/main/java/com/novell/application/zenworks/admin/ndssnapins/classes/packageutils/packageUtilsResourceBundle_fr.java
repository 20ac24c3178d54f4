package com.novell.application.zenworks.admin.ndssnapins.classes.packageutils;

import java.awt.Font;

/**
 * French bundle for the packageutils base name, picked by ResourceBundle.getBundle via the _fr
 * suffix for a French locale. It must keep a public class and a public no-argument constructor so
 * getBundle can create it by reflection. A key missing here is looked up in the base bundle, and
 * one missing everywhere throws MissingResourceException.
 */
public class packageUtilsResourceBundle_fr extends java.util.ListResourceBundle

{

    /**
     * ListResourceBundle reads this once to build its table. Each row has to be a String key with
     * a non-null value, or a NullPointerException is thrown on first use.
     */
    public java.lang.Object[][] getContents()
    {
        // The static array is returned unchanged, so all lookups share its values, including the
        // one Font made at class load.
        return contents;
    }

    static private final java.lang.Object[][] contents =
    {
        {"CANCEL", "Annuler"}, // &Cancel",
        {"HELP", "Aide"}, // & Help",
        {"OK", "OK"}, // OK",
        {"ZENWORKS_PAGE_TAB", "ZENworks"}, // ZENworks",
        {"DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12)},  // Dialog",
        {"MIGRATION_SNAPIN_LABEL", "Migrer les ensem&bles de r\u00E8gles h\u00E9rit\u00E9s"}, // &Migrate legacy Policy packages",
        {"MIGRATION_SNAPIN_NAME", "Migrer les ensembles de r\u00E8gles"}, // "Migrate Policy Packages",
        {"MIGRATION_SNAPIN_DESCRIPTION", "Migrer les ensembles de r\u00E8gles"}, // "Migrate Policy Packages",
        {"MIGRATION_DLG_TITLE", "Migrer les ensembles de r\u00E8gles"}, // "Migrate Policy Packages",
        {"MIGRATION_CONTAINER_TEXT", "&Migrer depuis :"}, // &Migrate from:",
        {"MIGRATION_SUBCONTAINER_LABEL", "&Inclure des sous-conteneurs"}, // "Include &subcontainers",
        {"MIGRATION_PREVIEW_LABEL", "&Aper\u00E7u uniquement"}, // "&Preview only",
        {"MIGRATION_SELECT_RULE_LABEL", "S\u00E9lectionnez la convention d'assignation de nom d'ensemble de r\u00E8gles pour les nouveaux ensembles."}, // Select Policy Package Naming Rule For New Packages",
        {"MIGRATION_DEFAULT_NAME_LABEL", "Entrez le nom par d\u00E9faut "+"\u00E0 utiliser pour l'assignation de noms aux ensembles migr\u00E9s"}, // Enter a default name to use when naming migrated packages",
        {"MIGRATION_USER_NAME_LABEL", "Nom de l'ensemble &Utilisateur :"}, //User Package Name:",
        {"MIGRATION_WORKSTATION_NAME_LABEL", "Nom de l'ensemble &Poste de travail :"}, //Workstation Package Name:",
        {"MIGRATION_CONTAINER_NAME_LABEL", "Nom de l'ensemble &Conteneur :"}, //Container Package Name:",
        {"MIGRATION_CREATE_NEW_RB", "Cr\u00E9er un nouveau &nom d'ensemble"}, //Create &New Package Name",
        {"MIGRATION_RETAIN_OLD_RB", "C&onserver l'ancien nom d'ensemble"}, //Retain &Old Package Name",
        {"MIGRATION_DEFAULT_LIST", "Utiliser la convention d'assignation de nom par d\u00E9faut"}, // Use Default Naming Convention",
        {"MIGRATION_PROMPT_LIST", "Demander l'intervention de l'utilisateur (ne peut pas \u00EAtre ex\u00E9cut\u00E9 sans surveillance)"}, // Prompt For User Input (Cannot Support Unattended)",
        {"MIGRATION_USE9X_LIST", "Utiliser le nom de l'ancien ensemble 9x"}, // Use Old 9x Package Name",
        {"MIGRATION_USENT_LIST", "Utiliser le nom de l'ancien ensemble NT"}, // "Use Old NT Package Name",
        {"MIGRATION_CANT_RETAIN_TEXT", "Si le nom ne peut pas \u00EAtre conserv\u00E9 en raison de la combinaison des ensembles, s\u00E9lectionnez un mode d'assignation de nom pour le nouvel ensemble."}, //Select how the new Policy package should be named if it cannot retain the old selected name because of policy package combine",
        {"REPORTPOL_SNAPIN_LABEL", "&Rapport sur les r\u00E8gles et les ensembles"}, //Report Policies and Packages",
        {"REPORTPOL_SNAPIN_NAME", "Rapport sur les r\u00E8gles et les ensembles"}, // "Report Policies and Packages",
        {"REPORTPOL_SNAPIN_DESCRIPTION", "Rapport sur les r\u00E8gles et les ensembles"}, //Report Policies and Packages",
        {"REPORTPOL_DLG_TITLE", "Rapport sur les r\u00E8gles et les ensembles"}, //Report Policies and Packages",
        {"REPORTPOL_CONTAINER_TEXT", "\u00C9tabli&r un rapport \u00E0 partir de :"}, //Report &From:",
        {"REPORTPOL_SUBCONTAINER_LABEL", "&Inclure des sous-conteneurs"}, //Include &subcontainers",
        {"REPORTPOL_EFFECTIVE_POLICIES", "&Rapport sur les r\u00E8gles effectives"}, //Effective Polic&ies Report",
        {"REPORTPOL_PACKAGE_ASSOCIATION", "R&apport sur l'association des ensembles"}, //Package &Association Report",
        {"WSGROUP_MIGRATION_SNAPIN_LABEL", "Migrer les groupes de postes de travail &h\u00E9rit\u00E9s"}, //Migrate legacy Workstation Groups",
        {"WSGROUP_MIGRATION_SNAPIN_NAME", "Migrer des groupes de postes de travail"}, //Migrate Workstation Groups",
        {"WSGROUP_MIGRATION_SNAPIN_DESCRIPTION", "Migrer des groupes de postes de travail"}, //Migrate Workstation Groups",
        {"WSGROUP_MIGRATION_DLG_TITLE", "Migrer des groupes de postes de travail"}, //Migrate Workstation Groups",
        {"WSGROUP_MIGRATION_CONTAINER_TEXT", "&Migrer depuis :"}, //Migrate from:",
        {"WSGROUP_MIGRATION_SUBCONTAINER_LABEL", "Inclure des &sous-conteneurs"}, //Include &subcontainers",
        {"WSGROUP_MIGRATION_PREVIEW_LABEL", "&Aper\u00E7u uniquement"}, //Preview only",

        // Information about the snapin collection
        {"Snapin-Collection-Name","ZENworks Desktop Management"}, 
        {"Snapin-Collection-Description", "Snap-ins ZENworks Desktop Management pour la configuration des param\u00E8tres de r\u00E8gle"}, // ZENworks Desktop Management snapins for configuring Policy settings",
        {"Snapin-Collection-Copyright","Copyright (c) 1997-2004 Example Software Corp. Tous droits r\u00E9serv\u00E9s."},
        {"Snapin-Collection-Vendor-Name", "Example Software Corp."},
        {"Snapin-Collection-Vendor-Address", "100 Sample Road, Springfield, ST  00000-0000"},
        {"Snapin-Collection-Vendor-Support-URL", "support.vendor.example"},
        {"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},
    };

    /**  
     * Constructor
     */
    public packageUtilsResourceBundle_fr()
        { super(); }

}
