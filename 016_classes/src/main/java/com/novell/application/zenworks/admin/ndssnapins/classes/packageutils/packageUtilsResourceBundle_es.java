package com.novell.application.zenworks.admin.ndssnapins.classes.packageutils;

import java.awt.Font;

/**
 * Spanish bundle for the packageutils base name, chosen by ResourceBundle.getBundle through the
 * _es suffix for a Spanish locale. The class and its no-argument constructor must stay public so
 * getBundle can create it by reflection. Missing keys are resolved from the base bundle, and a key
 * absent everywhere raises MissingResourceException.
 */
public class packageUtilsResourceBundle_es extends java.util.ListResourceBundle

{

    /**
     * Called by ListResourceBundle to fill its lookup table. Every row must be a String key paired
     * with a non-null value, or the first lookup fails with NullPointerException.
     */
    public java.lang.Object[][] getContents()
    {
        // Hands back the static array directly, so every lookup in this locale sees the same
        // objects, among them the one Font built when the class loads.
        return contents;
    }

    static private final java.lang.Object[][] contents =
    {
        {"CANCEL", "Cancelar"},                               
        {"HELP", "Ayuda"},
        {"OK", "Aceptar"},
        {"ZENWORKS_PAGE_TAB", "ZENworks"},
        {"DIALOG_FONT", new Font("Di\u00E1logo", Font.BOLD, 12)},
        {"MIGRATION_SNAPIN_LABEL", "Migrar &paquetes de directivas legadas"}, // "&Migrate legacy Policy packages"
        {"MIGRATION_SNAPIN_NAME", "Migrar paquetes de directivas"}, // "Migrate Policy Packages"
        {"MIGRATION_SNAPIN_DESCRIPTION", "Migrar paquetes de directivas"}, // "Migrate Policy Packages",
        {"MIGRATION_DLG_TITLE", "Migrar paquetes de directivas"}, // "Migrate Policy Packages",
        {"MIGRATION_CONTAINER_TEXT", "&Migrar desde:"}, // "&Migrate from:",
        {"MIGRATION_SUBCONTAINER_LABEL", "Incluir &subcontenedores"}, // "Include &subcontainers",
        {"MIGRATION_PREVIEW_LABEL", "S\u00f3lo &vista previa"}, // "&Preview only",
        {"MIGRATION_SELECT_RULE_LABEL", "Seleccione la convenci\u00f3n de denominaci\u00f3n de paquetes de directivas para los nuevos paquetes"}, // "Select Policy Package Naming Rule For New Packages",
        {"MIGRATION_DEFAULT_NAME_LABEL", "Introduzca un nombre por defecto para utilizarlo al nombrar los paquetes migrados"}, // "Enter a default name to use when naming migrated packages",
        {"MIGRATION_USER_NAME_LABEL", "Nombre del paquete &Usuario:"}, // "&User Package Name:",
        {"MIGRATION_WORKSTATION_NAME_LABEL", "Nombre del paquete &Estaci\u00f3n de trabajo:"}, // "&Workstation Package Name:",
        {"MIGRATION_CONTAINER_NAME_LABEL", "Nombre del paquete &Contenedor:"}, // "&Container Package Name:",
        {"MIGRATION_CREATE_NEW_RB", "Crear nue&vo nombre de paquete"}, // "Create &New Package Name",
        {"MIGRATION_RETAIN_OLD_RB", "Conservar nombre de paquete &antiguo"}, // "Retain &Old Package Name",
        {"MIGRATION_DEFAULT_LIST", "Utilizar la convenci\u00f3n de denominaci\u00f3n por defecto"}, // "Use Default Naming Convention",
        {"MIGRATION_PROMPT_LIST", "Pedir la entrada del usuario (no se puede ejecutar sin supervisi\u00f3n)"}, // "Prompt For User Input (Cannot Support Unattended)",
        {"MIGRATION_USE9X_LIST", "Utilizar el nombre del paquete de 9x anterior"}, // "Use Old 9x Package Name",
        {"MIGRATION_USENT_LIST", "Utilizar el nombre del paquete de NT anterior"}, // "Use Old NT Package Name",
        {"MIGRATION_CANT_RETAIN_TEXT", "Si el nombre no se puede conservar debido a la combinaci\u00f3n de paquetes, seleccione el modo de denominar el nuevo paquete de directivas."}, // cant retain "Select how the new Policy package should be named if it cannot retain the old selected name because of policy package combine",
        {"REPORTPOL_SNAPIN_LABEL", "&Informar sobre directivas y paquetes"}, // "&Report Policies and Packages",
        {"REPORTPOL_SNAPIN_NAME", "Informar sobre directivas y paquetes"}, // "Report Policies and Packages",
        {"REPORTPOL_SNAPIN_DESCRIPTION", "Informar sobre directivas y paquetes"}, // "Report Policies and Packages",
        {"REPORTPOL_DLG_TITLE", "Informar sobre directivas y paquetes"}, // "Report Policies and Packages",
        {"REPORTPOL_CONTAINER_TEXT", "Infor&mar desde:"}, // "Report &From:",
        {"REPORTPOL_SUBCONTAINER_LABEL", "Incluir &subcontenedores"}, // "Include &subcontainers",
        {"REPORTPOL_EFFECTIVE_POLICIES", "Informe &de directivas vigentes"}, // "Effective Polic&ies Report",
        {"REPORTPOL_PACKAGE_ASSOCIATION", "Informe de aso&ciaci\u00f3n de paquetes"}, // "Package &Association Report",
        {"WSGROUP_MIGRATION_SNAPIN_LABEL", "Migrar grupos de &estaciones de trabajo legados"}, // "&Migrate legacy Workstation Groups",
        {"WSGROUP_MIGRATION_SNAPIN_NAME", "Migrar grupos de estaciones de trabajo"}, // "Migrate Workstation Groups",
        {"WSGROUP_MIGRATION_SNAPIN_DESCRIPTION", "Migrar grupos de estaciones de trabajo"}, // "Migrate Workstation Groups",
        {"WSGROUP_MIGRATION_DLG_TITLE", "Migrar grupos de estaciones de trabajo"}, // "Migrate Workstation Groups",
        {"WSGROUP_MIGRATION_CONTAINER_TEXT", "&Migrar desde:"}, // "&Migrate from:",
        {"WSGROUP_MIGRATION_SUBCONTAINER_LABEL", "Incluir &subcontenedores"}, // "Include &subcontainers",
        {"WSGROUP_MIGRATION_PREVIEW_LABEL", "S\u00f3lo &vista previa"}, // "&Preview only",

        // Information about the snapin collection
	{"Snapin-Collection-Name","Gesti\u00f3n de escritorios de ZENworks"},
	{"Snapin-Collection-Description", "Integrables de Gesti\u00f3n de escritorios de ZENworks para configurar ajustes de directivas"}, // ZENworks Desktop Management snapins for configuring Policy settings
	{"Snapin-Collection-Copyright","Copyright (c) 1997-2004 Example Software Corp. Reservados todos los derechos."},
	{"Snapin-Collection-Vendor-Name", "Example Software Corp."},
	{"Snapin-Collection-Vendor-Address", "100 Sample Road, Springfield, ST 00000-0000"},
	{"Snapin-Collection-Vendor-Support-URL", "support.vendor.example"},
	{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},
    };


    /**
     * Constructor.  
     */
    public packageUtilsResourceBundle_es()
        { super(); }

}
