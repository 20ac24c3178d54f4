/*
 * Supplies German display text for the policy package snap-ins: menu labels, dialog and wizard
 * text, property page tabs and descriptions, table headers, schedule notes, popup entries and
 * error messages. The whole class is one static key/value table handed to ListResourceBundle
 * through getContents. ResourceBundle.getBundle picks this class for a German locale by the _de
 * suffix on the base name. Any key not present here is looked up in the parent bundle, and
 * MissingResourceException is thrown if no bundle in the chain has it. Callers must use the keys
 * exactly as spelled below, since lookup compares whole strings.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Resource Bundle for German.
 */
public class policyPackageResourceBundle_de extends ListResourceBundle
{

    /**
     * Each row is a pair of a String key and its value; ListResourceBundle requires exactly this
     * two-column shape. Most values are Strings, but DIALOG_FONT holds a java.awt.Font, so
     * getString on that key throws ClassCastException and callers must use getObject and cast to
     * Font. Because the array is static, that bold 12-point Font is built once when the class
     * loads, and every lookup gets that same object. PACKAGE_CREATE_TEXT is a pattern with
     * placeholders {0}, {1} and {2}, so a formatter must supply three arguments in that order. For
     * example, the arguments A, B and C give "Ein A mit dem Namen B wird in C erstellt."
     */
    private static final Object[][] contents =
    {
        // General
        {"ADD", "Hinzu&fügen..."},
        {"REMOVE", "E&ntfernen..."},
        {"RESET", "&Zurücksetzen..."},
        {"DELETE", "Löschen"},
        {"DETAILS", "Ei&genschaften..."},
        {"PACKAGE_DETAILS", "&Paketeigenschaften..."},
        {"EFFECTIVE_BUTTON", "&Wirksame Richtlinien"},
        {"ERROR", "Fehler"},
        {"WARNING", "Achtung"},
        {"INFORMATION", "Informationen"},
        {"CANCEL", "Abbrechen"},
        {"CLOSE", "Schließen"},
        {"CREATE", "Erstellen"},
        {"DEFINE_ADDITIONAL_P", "Zusätzliche Eigenschaften &definieren"},
        {"HELP", "Hilfe"},
        {"OK", "OK"},

        // Actions Menu strings
        {"CRT_SNAPIN_LABEL", "Richtlinien&paket..."},
        {"CRT_SNAPIN_TOOLTIP", "Richtlinienpaket erstellen"},
        {"CRT_SNAPIN_NAME", "Richtlinienpaket erstellen"},
        {"CRT_SNAPIN_DESC", "Erstellt das Richtlinienpaket"},
        {"CRT_SNAPIN_RIGHTS", "Erstellen des Objekts nicht möglich. Zum Erstellen des Objekts müssen Sie über Hinzufügerechte verfügen."},

        // Policy Package Snapin
        {"SNAPIN_POPUP_NAME", "Richtlinienpaket-Popup-Menü"},
        {"SNAPIN_POPUP_DESCRIPTION", "Richtlinienpaket erstellen"},
        {"POPUP_NAME", "Richtlinien&paket"},

        // Create Package Dialog strings
        {"CREATE_PACKAGE_MAIN_TITLE", "Wählen Sie das zu erstellende oder zu ändernde Richtlinienpaket aus. Die in dem ausgewählten Richtlinienpaket enthaltenen Richtlinien werden in der Richtlinienliste angezeigt."},
        {"CREATE_TITLE", "Neues Richtlinienpaket"},
        {"NAME_TEXT", "&Name des Richtlinienpakets:"},
        {"CONTAINER_TEXT", "&Container:"},
        {"PACKAGE_TEXT", "&Richtlinienpakete:"},
        {"POLICY_TEXT", "Richtlinien:"},
        {"DESCRIPTION_TEXT", "Beschreibung"},
        {"SUMMARY_TEXT", "Zusammenfassung:"},
        {"CREATE_ANOTHER", "Weiteres &Richtlinienpaket erstellen"},
        {"INVALID_CON", "Erstellen eines Objekts nicht möglich. Ein Richtlinienpaket kann nur im Container einer Organisation oder einer organisatorischen Einheit erstellt werden."},
        {"CRT_FAIL", "Erstellen des Richtlinienpakets nicht möglich."},
        {"CRT_DLG_FAIL", "Die Anwendung kann das neue Richtlinienpaket-Dialogfeld nicht starten."},
        {"OBJ_ALREADY_EXISTS", "Ein gleichnamiges Objekt ist bereits vorhanden. Einen anderen Namen angeben."},

        // Finish Panel dialog strings
        {"PACKAGE_WIZARD_TITLE", "Richtlinienpaketassistent"},
        {"PACKAGE_CREATE_TEXT", "Ein {0} mit dem Namen {1} wird in {2} erstellt."},

        {"CONTAINER_PACKAGE_DESCRIPTION", " - ist ein eDirectory-Objekt, das eine Sammlung von Richtlinien zu Containern enthält. Dieses Richtlinienpaket kann nur mit Containerobjekten verknüpft werden."},
        {"SERVER_PACKAGE_DESCRIPTION", " - ist ein eDirectory-Objekt, das eine Sammlung von Richtlinien zu Servern enthält. Dieses Richtlinienpaket kann nur mit Servern, Servergruppen und Containerobjekten verknüpft werden."},
	{"DISTRIBUTED SERVER_PACKAGE_DESCRIPTION", " - ist ein eDirectory-Objekt, das eine Sammlung von Serverrichtlinien enthält, die über ZEN für Server verteilt werden können."},
        {"SERVICE_LOCATION_PACKAGE_DESCRIPTION", " - ist ein eDirectory-Objekt, das eine Sammlung von Richtlinien zu Services enthält. Dieses Richtlinienpaket kann nur mit Containerobjekten verknüpft werden."},
        {"USER_PACKAGE_DESCRIPTION", " - ist ein eDirectory-Objekt, das eine Sammlung von Richtlinien zu Benutzern enthält. Dieses Richtlinienpaket kann nur mit Benutzern, Benutzergruppen und Containerobjekten verknüpft werden."},
        {"WORKSTATION_PACKAGE_DESCRIPTION", " - ist ein eDirectory-Objekt, das eine Sammlung von Richtlinien zu Arbeitsstationen enthält. Dieses Richtlinienpaket kann nur mit Arbeitsstationen, Arbeitsstationsgruppen und Containerobjekten verknüpft werden."},
        {"HANDHELD_PACKAGE_DESCRIPTION", " - ist ein eDirectory-Objekt, das eine Sammlung von Richtlinien zu Handhelds enthält. Dieses Richtlinienpaket kann nur mit Handhelds, Handheld-Gruppen und Containerobjekten verknüpft werden."},
        {"HANDHELD_SERVICE_PACKAGE_DESCRIPTION", " - ist ein eDirectory-Objekt, das eine Sammlung von Richtlinien für Handheld-Services enthält. Dieses Richtlinienpaket kann nur mit Handheld-Services und Containerobjekten verknüpft werden."},
        {"HANDHELD_USER_PACKAGE_DESCRIPTION", " - ist ein eDirectory-Objekt, das eine Sammlung von Richtlinien zu Handheld-Benutzern enthält. Dieses Richtlinienpaket kann nur mit Benutzern, Benutzergruppen und Containerobjekten verknüpft werden."},
        {"EMPTY_PACKAGE_DESCRIPTION", " - ist ein eDirectory-Objekt, das eine Sammlung von Richtlinien enthält."},

        //Association page related strings.

        {"ASSOCIATION_PAGE_TAB", "Verknüpfungen"},
        {"ASSOCIATION_PAGE_MENU", "Verknüpfungen"},
        {"ASSOCIATION_PAGE_NAME", "Verknüpfungsseite"},
        {"ASSOCIATION_PAGE_DESCRIPTION", "Zeigt die Verknüpfungen eines Richtlinienpakets an."},
        {"ASSOCIATIONS", "&Verknüpfungen:"},
        {"ZENWORKS_PAGE_TAB", "ZENworks"},
        {"ASSOCIATED_PACKAGES_PAGE_TAB", "Verknüpfungen"},
        {"ASSOCIATED_PACKAGES_PAGE_MENU", "Verknüpfte Richtlinienpakete"},
        {"ASSOCIATED_PACKAGES_PAGE_NAME", "Seite verknüpfter Richtlinienpakete"},
        {"ASSOCIATED_PACKAGES_PAGE_DESCRIPTION", "Zeigt die mit diesem Objekt verknüpften Richtlinienpakete an."},
        {"ASSOCIATED_PACKAGES", "&Verknüpfte Richtlinienpakete:"},
        {"REPLACE_PACKAGE_PROMPT", "Es ist bereits ein verknüpftes Richtlinienpaket dieses Typs vorhanden. Soll dieses Richtlinienpaket ersetzt werden?"},
        {"NO_ASSOCIATION_RIGHTS", "Sie verfügen nicht über ausreichende Rechte, um einen Eintrag zu der Liste hinzuzufügen. Sie benötigen dazu Rechte für dieses Objekt."},

        //Policy page related strings.

        {"POLICY_PAGE_TAB", "Richtlinien"},
        {"POLICY_PAGE_MENU", "Richtlinien"},
        {"POLICY_PAGE_NAME", "Richtlinienseite"},
        {"POLICY_PAGE_DESCRIPTION", "Zeigt die Richtlinien eines Richtlinienpakets an."},
        {"POLICIES", "&Richtlinien:"},
        {"GENERAL_PAGE_MENU", "Allgemein"},
        {"CONTAINER_POLICY_PAGE_TAB", "Containerrichtlinien"},
        {"CONTAINER_POLICY_PAGE_MENU", "Container"},
        {"CONTAINER_POLICY_PAGE_NAME", "Seite 'Containerrichtlinien'"},
        {"CONTAINER_POLICY_PAGE_DESCRIPTION", "Zeigt die Containerrichtlinien eines Richtlinienpakets an."},
        {"CONTAINER_POLICIES", "&Containerrichtlinien:"},
        {"SERVER_POLICY_PAGE_TAB", "Serverrichtlinien"},
        {"SERVER_POLICY_PAGE_MENU", "Server"},
        {"SERVER_POLICY_PAGE_NAME", "Seite 'Serverrichtlinien'"},
        {"SERVER_POLICY_PAGE_DESCRIPTION", "Zeigt die Serverrichtlinien eines Richtlinienpakets an."},
        {"SERVER_POLICIES", "&Serverrichtlinien:"},
        {"WINDOWS_SERVER_POLICY_PAGE_TAB", "Windows-Serverrichtlinien"},
        {"WINDOWS_SERVER_POLICY_PAGE_MENU", "Windows"},
        {"WINDOWS_SERVER_POLICY_PAGE_NAME", "Seite 'Windows-Serverrichtlinien'"},
        {"WINDOWS_SERVER_POLICY_PAGE_DESCRIPTION", "Zeigt die Windows-Serverrichtlinien eines Richtlinienpakets an."},
        {"WINDOWS_SERVER_POLICIES", "&Windows-Serverrichtlinien:"},
        {"NETWARE_SERVER_POLICY_PAGE_TAB", "NetWare-Serverrichtlinien"},
        {"NETWARE_SERVER_POLICY_PAGE_MENU", "NetWare"},
        {"NETWARE_SERVER_POLICY_PAGE_NAME", "Seite 'NetWare-Serverrichtlinien'"},
        {"NETWARE_SERVER_POLICY_PAGE_DESCRIPTION", "Zeigt die NetWare-Serverrichtlinien eines Richtlinienpakets an."},
        {"NETWARE_SERVER_POLICIES", "&NetWare-Serverrichtlinien:"},
        {"LINUX_SERVER_POLICY_PAGE_TAB", "Linux-Serverrichtlinien"},
        {"LINUX_SERVER_POLICY_PAGE_MENU", "Linux"},
        {"LINUX_SERVER_POLICY_PAGE_NAME", "Seite 'Linux-Serverrichtlinien'"},
        {"LINUX_SERVER_POLICY_PAGE_DESCRIPTION", "Zeigt die Linux-Serverrichtlinien eines Richtlinienpakets an."},
        {"LINUX_SERVER_POLICIES", "&Linux-Serverrichtlinien:"},
        {"SOLARIS_SERVER_POLICY_PAGE_TAB", "Solaris-Serverrichtlinien"},
        {"SOLARIS_SERVER_POLICY_PAGE_MENU", "Solaris"},
        {"SOLARIS_SERVER_POLICY_PAGE_NAME", "Seite 'Solaris-Serverrichtlinien'"},
        {"SOLARIS_SERVER_POLICY_PAGE_DESCRIPTION", "Zeigt die Solaris-Serverrichtlinien eines Richtlinienpakets an."},
        {"SOLARIS_SERVER_POLICIES", "&Solaris-Serverrichtlinien:"},
        {"SERVICE_LOCATION_POLICY_PAGE_TAB", "Servicestandortrichtlinien"},
        {"SERVICE_LOCATION_POLICY_PAGE_MENU", "Servicestandort"},
        {"SERVICE_LOCATION_POLICY_PAGE_NAME", "Seite 'Servicestandortrichtlinien'"},
        {"SERVICE_LOCATION_POLICY_PAGE_DESCRIPTION", "Zeigt die Servicestandortrichtlinien eines Richtlinienpakets an."},
        {"SERVICE_LOCATION_POLICIES", "Servicestandortricht&linien:"},
        {"USER_POLICY_PAGE_TAB", "Benutzerrichtlinien"},
        {"USER_POLICY_PAGE_MENU", "Benutzer"},
        {"USER_POLICY_PAGE_NAME", "Seite 'Benutzerrichtlinien'"},
        {"USER_POLICY_PAGE_DESCRIPTION", "Zeigt die Benutzerrichtlinien eines Richtlinienpakets an."},
        {"USER_POLICIES", "&Benutzerrichtlinien:"},
        {"WINNT_USER_POLICY_PAGE_TAB", "Windows NT-Benutzerrichtlinien"},
        {"WINNT_USER_POLICY_PAGE_MENU", "Windows NT"},
        {"WINNT_USER_POLICY_PAGE_NAME", "Seite 'Windows NT-Benutzerrichtlinien'"},
        {"WINNT_USER_POLICY_PAGE_DESCRIPTION", "Zeigt die Windows NT-Benutzerrichtlinien eines Richtlinienpakets an."},
        {"WINNT_USER_POLICIES", "Windows NT-&Benutzerrichtlinien:"},

        // New Page labels after Merging name Change

        {"WINNT_FAMILY_USER_POLICY_PAGE_TAB", "Windows NT/2000/XP-Benutzerrichtlinien"},
        {"WINNT_FAMILY_USER_POLICY_PAGE_MENU", "Windows NT/2000/XP"},
        {"WINNT_FAMILY_USER_POLICY_PAGE_NAME", "Seite 'Windows NT/2000/XP-Benutzerrichtlinien'"},
        {"WINNT_FAMILY_USER_POLICY_PAGE_DESCRIPTION", "Zeigt die Windows NT/2000/XP-Benutzerrichtlinien eines Richtlinienpakets an."},
        {"WINNT_FAMILY_USER_POLICIES", "Windows NT/2000/XP-&Benutzerrichtlinien:"},

        // New Page labels after Merging ZFD name Change

        {"WINNT_FAMILY_USER_POLICY_PAGE_TAB_ZFD3", "Windows NT/2000/XP-Benutzerrichtlinien"},
        {"WINNT_FAMILY_USER_POLICY_PAGE_MENU_ZFD3", "Windows NT/2000/XP"},
        {"WINNT_FAMILY_USER_POLICY_PAGE_NAME_ZFD3", "Seite 'Windows NT/2000/XP-Benutzerrichtlinien'"},
        {"WINNT_FAMILY_USER_POLICY_PAGE_DESCRIPTION_ZFD3", "Zeigt die Windows NT/2000/XP-Benutzerrichtlinien eines Richtlinienpakets an."},
        {"WINNT_FAMILY_USER_POLICIES_ZFD3", "Windows NT/2000/XP-&Benutzerrichtlinien:"},

        // New Page labels after Merging name Change for terminal servers

        {"WINNT_TS_FAMILY_USER_POLICY_PAGE_TAB", "Windows 2000/2003-Terminalserver-Benutzerrichtlinien"},
        {"WINNT_TS_FAMILY_USER_POLICY_PAGE_MENU", "Windows 2000/2003-Terminalserver"},
        {"WINNT_TS_FAMILY_USER_POLICY_PAGE_NAME", "Seite 'Windows 2000/2003-Terminalserver-Benutzerrichtlinien'"},
        {"WINNT_TS_FAMILY_USER_POLICY_PAGE_DESCRIPTION", "Zeigt die Windows 2000/2003-Terminalserver-Benutzerrichtlinien eines Richtlinienpakets an."},
        {"WINNT_TS_FAMILY_USER_POLICIES", "Windows 2000/2003-Terminalserver-&Benutzerrichtlinien:"},

        {"WIN2K_USER_POLICY_PAGE_TAB", "Windows 2000-Benutzerrichtlinien"},
        {"WIN2K_USER_POLICY_PAGE_MENU", "Windows 2000"},
        {"WIN2K_USER_POLICY_PAGE_NAME", "Seite 'Windows 2000-Benutzerrichtlinien'"},
        {"WIN2K_USER_POLICY_PAGE_DESCRIPTION", "Zeigt die Windows 2000-Benutzerrichtlinien eines Richtlinienpakets an."},
        {"WIN2K_USER_POLICIES", "Windows 2000-&Benutzerrichtlinien:"},

        {"WIN2K_TS_USER_POLICY_PAGE_TAB", "Windows 2000-Terminalserver-Benutzerrichtlinien"},
        {"WIN2K_TS_USER_POLICY_PAGE_MENU", "Windows 2000-Terminalserver"},
        {"WIN2K_TS_USER_POLICY_PAGE_NAME", "Seite 'Windows 2000-Terminalserver-Benutzerrichtlinien'"},
        {"WIN2K_TS_USER_POLICY_PAGE_DESCRIPTION", "Zeigt die Windows 2000-Terminalserver-Benutzerrichtlinien eines Richtlinienpakets an."},
        {"WIN2K_TS_USER_POLICIES", "Windows 2000-Terminalserver-&Benutzerrichtlinien:"},

        {"WIN2003_TS_USER_POLICY_PAGE_TAB", "Windows 2003-Terminalserver-Benutzerrichtlinien"},
        {"WIN2003_TS_USER_POLICY_PAGE_MENU", "Windows 2003-Terminalserver"},
        {"WIN2003_TS_USER_POLICY_PAGE_NAME", "Seite 'Windows 2003-Terminalserver-Benutzerrichtlinien'"},
        {"WIN2003_TS_USER_POLICY_PAGE_DESCRIPTION", "Zeigt die Windows 2003-Terminalserver-Benutzerrichtlinien eines Richtlinienpakets an."},
        {"WIN2003_TS_USER_POLICIES", "Windows 2003-Terminalserver-&Benutzerrichtlinien:"},

        {"WINXP_USER_POLICY_PAGE_TAB", "Windows XP-Benutzerrichtlinien"},
        {"WINXP_USER_POLICY_PAGE_MENU", "Windows XP"},
        {"WINXP_USER_POLICY_PAGE_NAME", "Seite 'Windows XP-Benutzerrichtlinien'"},
        {"WINXP_USER_POLICY_PAGE_DESCRIPTION", "Zeigt die Windows XP-Benutzerrichtlinien eines Richtlinienpakets an."},
        {"WINXP_USER_POLICIES", "Windows XP-&Benutzerrichtlinien:"},

        {"WINXP_TS_USER_POLICY_PAGE_TAB", "Windows XP-Terminalserver-Benutzerrichtlinien"},
        {"WINXP_TS_USER_POLICY_PAGE_MENU", "Windows XP-Terminalserver"},
        {"WINXP_TS_USER_POLICY_PAGE_NAME", "Seite 'Windows XP-Terminalserver-Benutzerrichtlinien'"},
        {"WINXP_TS_USER_POLICY_PAGE_DESCRIPTION", "Zeigt die Windows XP-Terminalserver-Benutzerrichtlinien eines Richtlinienpakets an."},
        {"WINXP_TS_USER_POLICIES", "Windows XP-Terminalserver-&Benutzerrichtlinien:"},

        {"WIN95_USER_POLICY_PAGE_TAB", "Windows 9x-Benutzerrichtlinien"},
        {"WIN95_USER_POLICY_PAGE_MENU", "Windows 9x"},
        {"WIN95_USER_POLICY_PAGE_NAME", "Seite 'Windows 9x-Benutzerrichtlinien'"},
        {"WIN95_USER_POLICY_PAGE_DESCRIPTION", "Zeigt die Windows 9x-Benutzerrichtlinien eines Richtlinienpakets an."},
        {"WIN95_USER_POLICIES", "Windows 9x-&Benutzerrichtlinien:"},
        {"WIN31_USER_POLICY_PAGE_TAB", "Windows 3x-Benutzerrichtlinien"},
        {"WIN31_USER_POLICY_PAGE_MENU", "Windows 3.x"},
        {"WIN31_USER_POLICY_PAGE_NAME", "Seite 'Windows 3x-Benutzerrichtlinien'"},
        {"WIN31_USER_POLICY_PAGE_DESCRIPTION", "Zeigt die Windows 3x-Benutzerrichtlinien eines Richtlinienpakets an."},
        {"WIN31_USER_POLICIES", "Windows 3x-&Benutzerrichtlinien:"},
        {"WORKSTATION_POLICY_PAGE_TAB", "Arbeitsstationsrichtlinien"},
        {"WORKSTATION_POLICY_PAGE_MENU", "Arbeitsstation"},
        {"WORKSTATION_POLICY_PAGE_NAME", "Seite 'Arbeitsstationsrichtlinien'"},
        {"WORKSTATION_POLICY_PAGE_DESCRIPTION", "Zeigt die Arbeitsstationsrichtlinien eines Richtlinienpakets an."},
        {"WORKSTATION_POLICIES", "&Arbeitsstationsrichtlinien:"},
        {"WINNT_WORKSTATION_POLICY_PAGE_TAB", "Windows NT-Arbeitsstationsrichtlinien"},
        {"WINNT_WORKSTATION_POLICY_PAGE_MENU", "Windows NT"},
        {"WINNT_WORKSTATION_POLICY_PAGE_NAME", "Seite 'Windows NT-Arbeitsstationsrichtlinien'"},
        {"WINNT_WORKSTATION_POLICY_PAGE_DESCRIPTION", "Zeigt die Windows NT-Arbeitsstationsrichtlinien eines Richtlinienpakets an."},
        {"WINNT_WORKSTATION_POLICIES", "Windows NT-&Arbeitsstationsrichtlinien:"},

        // New Page labels after Merging ZFD name Change

        {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_TAB", "Windows NT/2000/XP-Arbeitsstationsrichtlinien"},
        {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_MENU", "Windows NT/2000/XP"},
        {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_NAME", "Seite 'Windows NT/2000/XP-Arbeitsstationsrichtlinien'"},
        {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_DESCRIPTION", "Zeigt die Windows NT/2000/XP-Arbeitsstationsrichtlinien eines Richtlinienpakets an."},
        {"WINNT_FAMILY_WORKSTATION_POLICIES", "Windows NT/2000/XP-&Arbeitsstationsrichtlinien:"},

        // New Page labels after Merging ZFD name Change

        {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_TAB_ZFD3", "Windows NT/2000/XP-Arbeitsstationsrichtlinien"},
        {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_MENU_ZFD3", "Windows NT/2000/XP"},
        {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_NAME_ZFD3", "Seite 'Windows NT/2000/XP-Arbeitsstationsrichtlinien'"},
        {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_DESCRIPTION_ZFD3", "Zeigt die Windows NT/2000/XP-Arbeitsstationsrichtlinien eines Richtlinienpakets an."},
        {"WINNT_FAMILY_WORKSTATION_POLICIES_ZFD3", "Windows NT/2000/XP-&Arbeitsstationsrichtlinien:"},

        {"WIN2K_WORKSTATION_POLICY_PAGE_TAB", "Windows 2000-Arbeitsstationsrichtlinien"},
        {"WIN2K_WORKSTATION_POLICY_PAGE_MENU", "Windows 2000"},
        {"WIN2K_WORKSTATION_POLICY_PAGE_NAME", "Seite 'Windows 2000-Arbeitsstationsrichtlinien'"},
        {"WIN2K_WORKSTATION_POLICY_PAGE_DESCRIPTION", "Zeigt die Windows 2000-Arbeitsstationsrichtlinien eines Richtlinienpakets an."},
        {"WIN2K_WORKSTATION_POLICIES", "Windows 2000-&Arbeitsstationsrichtlinien:"},

        {"WINXP_WORKSTATION_POLICY_PAGE_TAB", "Windows XP-Arbeitsstationsrichtlinien"},
        {"WINXP_WORKSTATION_POLICY_PAGE_MENU", "Windows XP"},
        {"WINXP_WORKSTATION_POLICY_PAGE_NAME", "Seite 'Windows XP-Arbeitsstationsrichtlinien'"},
        {"WINXP_WORKSTATION_POLICY_PAGE_DESCRIPTION", "Zeigt die Windows XP-Arbeitsstationsrichtlinien eines Richtlinienpakets an."},
        {"WINXP_WORKSTATION_POLICIES", "Windows XP-&Arbeitsstationsrichtlinien:"},
        {"WIN95_WORKSTATION_POLICY_PAGE_TAB", "Windows 9x-Arbeitsstationsrichtlinien"},
        {"WIN95_WORKSTATION_POLICY_PAGE_MENU", "Windows 9x"},
        {"WIN95_WORKSTATION_POLICY_PAGE_NAME", "Seite 'Windows 9x-Arbeitsstationsrichtlinien'"},
        {"WIN95_WORKSTATION_POLICY_PAGE_DESCRIPTION", "Zeigt die Windows 9x-Arbeitsstationsrichtlinien eines Richtlinienpakets an."},
        {"WIN95_WORKSTATION_POLICIES", "Windows 9x-&Arbeitsstationsrichtlinien:"},
        {"WIN31_WORKSTATION_POLICY_PAGE_TAB", "Windows 3x-Arbeitsstationsrichtlinien"},
        {"WIN31_WORKSTATION_POLICY_PAGE_MENU", "Windows 3.x"},
        {"WIN31_WORKSTATION_POLICY_PAGE_NAME", "Seite 'Windows 3x-Arbeitsstationsrichtlinien'"},
        {"WIN31_WORKSTATION_POLICY_PAGE_DESCRIPTION", "Zeigt die Windows 3x-Arbeitsstationsrichtlinien eines Richtlinienpakets an."},
        {"WIN31_WORKSTATION_POLICIES", "Windows 3x-&Arbeitsstationsrichtlinien:"},
        {"WINNT_SERVER_POLICY_PAGE_TAB", "Windows-Serverrichtlinien"},
        {"WINNT_SERVER_POLICY_PAGE_MENU", "Windows-Server"},
        {"WINNT_SERVER_POLICY_PAGE_NAME", "Seite 'Windows-Serverrichtlinien'"},
        {"WINNT_SERVER_POLICY_PAGE_DESCRIPTION", "Zeigt die Windows-Serverrichtlinien eines Arbeitsstations-Richtlinienpakets an."},
        {"WINNT_SERVER_POLICIES", "W&indows-Serverrichtlinien:"},

        // Table column headers
        {"ENABLED_TITLE", "Aktiviert"},
        {"IMAGE_TITLE", ""},
        {"POLICY_TITLE", "Richtlinie"},
        {"SCHEDULE_TITLE", "Zeitplan"},

        // Policy Edit
        {"ADD_POLICY_TITLE", "Richtlinie hinzufügen"},
        {"ADD_POLICY_LABEL", "Richtlinientyp:"},
        {"ADD_POLICY_NAME", "Richtlinienname:"},
        {"RESET_POLICY", "Sind Sie sicher, dass die ausgewählte Richtlinie auf ihre Standardwerte zurückgesetzt werden soll?\n\nAchtung: Falls Sie sich hier für das Zurücksetzen entscheiden, wird die Richtlinie selbst dann zurückgesetzt, wenn Sie anschließend im Eigenschaftenbuch des Richtlinienpakets auf \"Abbrechen\" klicken.\n\n"},
        {"REMOVE_POLICY", "Sind Sie sicher, dass die ausgewählte Richtlinie entfernt werden soll?"},

        // Schedule notation strings
        {"SCHED_NOT_APPLICABLE", "N/Z"},
        {"SCHED_NOT_ENABLED", "Richtlinie nicht aktiviert"},
        {"SCHED_DEFAULT_SCHEDULE", "Standardzeitplan"},
        {"SCHED_POLICY_SCHEDULE", "Richtlinienzeitplan"},

        // Additional associations
        {"ADD_ASSOCIATION", "Dieses Richtlinienpaket ist mit keinem Objekt im Baum verknüpft. Soll das Richtlinienpaket jetzt verknüpft werden?"},

        // ZEN policy notes
        {"ZEN_3_2_POLICIES_NOTE", "Die auf dieser Seite aktivierten Richtlinien werden nur auf Arbeitsstationen angewendet, die unter ZENworks for Desktops 4 oder höher arbeiten. Um die Richtlinien auch auf Arbeitsstationen anzuwenden, die unter einer früheren Version von ZENworks for Desktops arbeiten, verwenden Sie die Registerkarte \"Windows NT/2000/XP\"."},
        {"ZEN_3_2_TS_POLICIES_NOTE", "Die auf dieser Seite aktivierten Richtlinien werden nur auf Arbeitsstationen angewendet, die unter ZENworks for Desktops 4 oder höher arbeiten."},
	{"ZEN_3_2_NT4_POLICIES_NOTE","Die auf dieser Seite aktivierten Richtlinien werden nur auf Arbeitsstationen angewendet, auf denen der  ZENworks for Desktops 4.x-Verwaltungsagent installiert ist. Um die Richtlinien auch auf Arbeitsstationen anzuwenden, die unter früheren Versionen von ZENworks for Desktops arbeiten, verwenden Sie die Registerkarte \"Windows NT/2000/XP\"."},
        {"ZEN_NT4_POLICIES_NOTE", "Auf Windows NT 4-Arbeitsstationen muss der ZENworks for Desktops 3.x-Client oder der ZENworks Desktop Management-Agent 4.x installiert sein, damit Richtlinien umgesetzt werden."},
        {"ZEN_NT4_EFFECTIVE_NOTE", "Auf Windows NT 4-Arbeitsstationen muss der ZENworks for Desktops 3.x-Client oder der ZENworks Desktop 4.x-Verwaltungsagent installiert sein, damit Richtlinien wirksam werden."},
        {"ZEN_9X_POLICIES_NOTE", "Die auf dieser Seite aktivierten Richtlinien werden nur auf Windows 98-Arbeitsstationen angewendet, auf denen ZENworks Desktop Management 6.5 oder höher installiert ist."},

        // Table rows popup
        {"POPUP_ENABLE", "&Aktivieren"},
        {"POPUP_DISABLE", "&Deaktivieren"},
        {"POPUP_USE_POLICY_SCHEDULE", "&Richtlinienzeitplan verwenden"},
        {"POPUP_USE_PACKAGE_SCHEDULE", "&Standardzeitplan verwenden"},
        {"POPUP_EDIT_SCHEDULE", "&Zeitplan bearbeiten"},

        // Package Schedule
        {"PACKAGE_SCHEDULE_TITLE", "Standardzeitplan des Pakets"},
        {"PACKAGE_EDIT_SCHEDULE", "&Bearbeiten..."},
        {"EDIT_PACKAGE_SCHEDULE_DIALOG", "Richtlinienpaketzeitplan bearbeiten"},
        {"EDIT_POLICY_SCHEDULE_DIALOG", "Richtlinienzeitplan bearbeiten"},

        // Effective Policy page
        {"EFFECTIVE_POLICY_PAGE_MENU", "Wirksame Richtlinien"},
        {"EFFECTIVE_POLICY_PAGE_NAME", "Seite 'Wirksame Richtlinien'"},
        {"EFFECTIVE_POLICY_PAGE_DESCRIPTION", "Zeigt die effektiven Richtlinien für dieses Objekt an."},
        {"EFFECTIVE_POLICY", "Wi&rksame Richtlinien:"},
        {"POLICY_PACKAGE_TITLE", "Richtlinienpaket"},
        {"ASSOCIATION_TITLE", "Verknüpfung"},
        {"PLATFORM_TITLE", "Plattform"},

        // Associations column headings
        {"PLATFORM_TEXT", "Plattformen:"},

        // Policy Package Delete Snapin
        {"DELETE_PACKAGE_SNAPIN_DESCRIPTION", "Richtlinienpaket-Snapin löschen"},
        {"DELETE_PACKAGE_SNAPIN_NAME", "Richtlinienpaket einschl. enthaltener Richtlinien löschen"},

        // Miscellaneous
        {"DELETE_FAILED", "Unerwarteter Fehler.\nEinige Elemente wurden möglicherweise nicht ordnungsgemäß gelöscht."},
        {"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Einige Daten dieser Seite sind evtl. ungültig."},
        {"INVALID_ENTRY_ERROR", "Ungültiger Eintrag. Die Daten sind eventuell unvollständig."},
        {"CAN_ONLY_ADD_SELF", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt zur Liste hinzufügen?"},
        {"SELF_EXISTS", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt ist bereits in der Liste."},
        {"ADD_FAILED", "Unerwarteter Fehler.\nEinige Einträge wurden evtl. nicht hinzugefügt."},
        {"SOME_NOT_ADDED", "Einige Einträge wurden evtl. nicht zur Liste hinzugefügt."},
        {"DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert."},
        {"CAN_ONLY_DELETE_SELF", "Sie verfügen nur über Rechte zum Löschen Ihres eigenen Benutzerobjekts."},
        {"PROFILE_NOT_ADDED", "Profil nicht hinzugefügt."},
        {"INVALID_PROFILE", "Ungültiges Profilobjekt.\nGültiges Profilobjekt eingeben."},
        {"INVALID_DATE_OR_TIME", "Ungültige Datums- oder Uhrzeiteingabe."},
        {"OPERATION_VETOED", "Ein anderes Snapin hat diese Operation verhindert.\nManche Beziehungen wurden nicht ordnungsgemäß erstellt."},
        {"RELATIONS_NOT_CORRECT", "Einzelne Beziehungen zwischen den hinzugefügten oder gelöschten Objekten und diesem Objekt\nwurden evtl. nicht ordnungsgemäß eingerichtet und müssen manuell ausgeführt werden."},

        // Package Descriptor Dialog
        {"DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12)},

        {"ZENUTILS_SNAPIN_LABEL", "ZENworks-&Programme"},
        {"ZENUTILS_SNAPIN_NAME", "ZENworks-Programme"},
        {"ZENUTILS_SNAPIN_DESCRIPTION", "ZENworks-Programme"},
        {"MIGRATION_SNAPIN_LABEL", "&Vorläuferrichtlinienpakete migrieren"},
        {"MIGRATION_SNAPIN_NAME", "Richtlinienpakete migrieren"},
        {"MIGRATION_SNAPIN_DESCRIPTION", "Richtlinienpakete migrieren"},
        {"MIGRATION_DLG_TITLE", "Richtlinienpakete migrieren"},
        {"MIGRATION_CONTAINER_TEXT", "&Migrieren aus:"},
        {"MIGRATION_SUBCONTAINER_LABEL", "&Untercontainer einschließen"},
        {"MIGRATION_PREVIEW_LABEL", "&Nur Vorschau"},
        {"REPORTPOL_SNAPIN_LABEL", "&Bericht-Richtlinien und -Pakete"},
        {"REPORTPOL_SNAPIN_NAME", "Bericht-Richtlinien und -Pakete"},
        {"REPORTPOL_SNAPIN_DESCRIPTION", "Bericht-Richtlinien und -Pakete"},
        {"REPORTPOL_DLG_TITLE", "Bericht-Richtlinien und -Pakete"},
        {"REPORTPOL_CONTAINER_TEXT", "&Bericht von:"},
        {"REPORTPOL_SUBCONTAINER_LABEL", "&Untercontainer einschließen"},
        {"REPORTPOL_EFFECTIVE_POLICIES", "&Bericht zu wirksamen Richtlinien"},
        {"REPORTPOL_PACKAGE_ASSOCIATION", "&Paketzuordnungsbericht"}
    };

    /**
     * Returns the German strings of this bundle.
     * @return the key/value pairs of this bundle.
     */
    public Object[][] getContents()
    {
	    // Returns the static array itself on every call rather than building a new one.
	    // ListResourceBundle calls this method lazily, on the first key lookup or key enumeration,
	    // and copies each pair into its own internal map. Later lookups read only that map and do
	    // not call this method again. As a result, the order of rows in the array has no effect on
	    // how a key is found. A row added to the array becomes visible to callers through
	    // getString or getObject with no further code in this class, as long as it keeps the
	    // two-element key/value shape described above.
	    return contents;
    }

}
