package com.novell.application.zenworks.admin.ndssnapins.classes.packageutils;

import java.awt.Font;

/**
 * German bundle for the packageutils base name. ResourceBundle.getBundle chooses it by the _de
 * suffix when the requested locale is German. The class must stay public with a public no-argument
 * constructor so getBundle can create it by reflection. Keys not listed here fall back to the base
 * bundle, and a key found nowhere throws MissingResourceException.
 */
public class packageUtilsResourceBundle_de extends java.util.ListResourceBundle

{

    /**
     * ListResourceBundle calls this to build its key table. Each row must therefore be a pair of a
     * String key and a non-null value, or a NullPointerException is thrown on the first lookup.
     */
    public java.lang.Object[][] getContents()
    {
        // Returns the static array itself, so all lookups share one set of values, including the
        // single Font instance created at class load.
        return contents;
    }

    static private final java.lang.Object[][] contents =
    {
        {"CANCEL", "Abbrechen"},                 
        {"HELP", "Hilfe"},
        {"OK", "OK"},
        {"ZENWORKS_PAGE_TAB", "ZENworks"},
        {"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)},
        {"MIGRATION_SNAPIN_LABEL", "&Vorl\u00E4uferrichtlinienpakete migrieren"}, // "&Migrate legacy Policy packages"
        {"MIGRATION_SNAPIN_NAME", "Richtlinienpakete migrieren"}, // "Migrate Policy Packages"
        {"MIGRATION_SNAPIN_DESCRIPTION", "Richtlinienpakete migrieren"}, // "Migrate Policy Packages",
        {"MIGRATION_DLG_TITLE", "Richtlinienpakete migrieren"}, // "Migrate Policy Packages",
        {"MIGRATION_CONTAINER_TEXT", "&Migrieren aus:"}, // "&Migrate from:",
        {"MIGRATION_SUBCONTAINER_LABEL", "&Untercontainer einschlie\u00DFen"}, // "Include &subcontainers",
        {"MIGRATION_PREVIEW_LABEL", "&Nur Vorschau"}, // "&Preview only",
        {"MIGRATION_SELECT_RULE_LABEL", "W\u00E4hlen Sie die Benennungskonvention f\u00FCr Richtlinienpakete f\u00FCr neue Pakete"}, // "Select Policy Package Naming Rule For New Packages",
        {"MIGRATION_DEFAULT_NAME_LABEL", "Geben Sie einen Standardnamen zur Benennung migrierter Pakete ein."}, // "Enter a default name to use when naming migrated packages",
        {"MIGRATION_USER_NAME_LABEL", "Name des &Benutzerpakets:"}, // "&User Package Name:",
        {"MIGRATION_WORKSTATION_NAME_LABEL", "Name des &Arbeitsstationspakets:"}, // "&Workstation Package Name:",
        {"MIGRATION_CONTAINER_NAME_LABEL", "Name des &Containerpakets:"}, // "&Container Package Name:",
        {"MIGRATION_CREATE_NEW_RB", "&Neuen Paketnamen erstellen"}, // "Create &New Package Name",
        {"MIGRATION_RETAIN_OLD_RB", "Alten &Paketnamen beibehalten"}, // "Retain &Old Package Name",
        {"MIGRATION_DEFAULT_LIST", "Standardbenennungskonvention verwenden"}, // "Use Default Naming Convention",
        {"MIGRATION_PROMPT_LIST", "Benutzereingabe anfordern (unbeaufsichtigte Ausf\u00FChrung nicht m\u00F6glich)"}, // "Prompt For User Input (Cannot Support Unattended)",
        {"MIGRATION_USE9X_LIST", "Alten 9x-Paketnamen verwenden"}, // "Use Old 9x Package Name",
        {"MIGRATION_USENT_LIST", "Alten NT-Paketnamen verwenden"}, // "Use Old NT Package Name",
        {"MIGRATION_CANT_RETAIN_TEXT", "W\u00E4hlen Sie, wie das neue Richtlinienpaket benannt werden soll, wenn der Name wegen der Kombination von Paketen nicht beibehalten werden kann."}, //  "Select how the new Policy package should be named if it cannot retain the old selected name because of policy package combine",
        {"REPORTPOL_SNAPIN_LABEL", "&Bericht-Richtlinien und -Pakete"}, // "&Report Policies and Packages",
        {"REPORTPOL_SNAPIN_NAME", "Bericht-Richtlinien und -Pakete"}, // "Report Policies and Packages",
        {"REPORTPOL_SNAPIN_DESCRIPTION", "Bericht-Richtlinien und -Pakete"}, // "Report Policies and Packages",
        {"REPORTPOL_DLG_TITLE", "Bericht-Richtlinien und -Pakete"}, // "Report Policies and Packages",
        {"REPORTPOL_CONTAINER_TEXT", "&Bericht von:"}, // "Report &From:",
        {"REPORTPOL_SUBCONTAINER_LABEL", "&Untercontainer einschlie\u00DFen"}, // "Include &subcontainers",
        {"REPORTPOL_EFFECTIVE_POLICIES", "&Bericht zu wirksamen Richtlinien"}, // "Effective Polic&ies Report",
        {"REPORTPOL_PACKAGE_ASSOCIATION", "&Paketzuordnungsbericht"}, // "Package &Association Report",
        {"WSGROUP_MIGRATION_SNAPIN_LABEL", "&Vorl\u00E4uferarbeitsstationsgruppen migrieren"}, // "&Migrate legacy Workstation Groups",
        {"WSGROUP_MIGRATION_SNAPIN_NAME", "Arbeitsstationsgruppen migrieren"}, // "Migrate Workstation Groups",
        {"WSGROUP_MIGRATION_SNAPIN_DESCRIPTION", "Arbeitsstationsgruppen migrieren"}, // "Migrate Workstation Groups",
        {"WSGROUP_MIGRATION_DLG_TITLE", "Arbeitsstationsgruppen migrieren"}, // "Migrate Workstation Groups",
        {"WSGROUP_MIGRATION_CONTAINER_TEXT", "&Migrieren aus:"}, // "&Migrate from:",
        {"WSGROUP_MIGRATION_SUBCONTAINER_LABEL", "&Untercontainer einschlie\u00DFen"}, // "Include &subcontainers",
        {"WSGROUP_MIGRATION_PREVIEW_LABEL", "Nur &Vorschau"}, // "&Preview only",


        // Information about the snapin collection
        {"Snapin-Collection-Name","ZENworks Desktop Management"}, 
        {"Snapin-Collection-Description", "ZENworks Desktop Management-Snapins f\u00FCr die Konfiguration von Richtlinieneinstellungen"}, // ZENworks Desktop Management snapins for configuring Policy settings",
        {"Snapin-Collection-Copyright", "Copyright (c) 1997-2004 Example Software Corp. Alle Rechte vorbehalten."},
        {"Snapin-Collection-Vendor-Name", "Example Software Corp."},
        {"Snapin-Collection-Vendor-Address", "100 Sample Road, Springfield, ST  00000-0000, USA"},
        {"Snapin-Collection-Vendor-Support-URL", "support.vendor.example"},
        {"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},
    };


    /**
     * Constructor.  
     */
    public packageUtilsResourceBundle_de()
        { super(); }
}
