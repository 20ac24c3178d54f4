/*
 * German-language resource bundle for the policy package snap-ins. It holds a fixed table of
 * key/value rows: UI labels, tooltips, dialog titles, property-page names and error messages, plus
 * one font under DIALOG_FONT. Java's ResourceBundle machinery reads the table through getContents
 * and answers lookups by key. Because the class name ends in _de, ResourceBundle.getBundle picks
 * it when a German locale is requested for this bundle's base name. Any key missing here is looked
 * up in the parent bundle chain that getBundle sets up, not in this class.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ListResourceBundle supplies all lookup logic: getObject, getString and getKeys. The only thing a
 * subclass must provide is getContents. The class has no state besides the static table, so one
 * instance can be shared by any number of readers. Callers reach a value with getString for the
 * text rows and getObject for the font row.
 */
public class policyPackageResourceBundle_de extends ListResourceBundle
{
    private static final Object[][] contents = 
    {
        //LOCALIZE THE FOLLOWING STRINGS
        {"ADD","Hinzu&fügen..."},
        {"REMOVE","E&ntfernen..."},
        {"RESET","&Zurücksetzen..."},
        {"DELETE","Löschen"},
        {"DETAILS","Eigensc&haften..."},
        {"PACKAGE_DETAILS","&Paketeigenschaften..."},
        {"EFFECTIVE_BUTTON","&Wirksame Richtlinien"},
        {"ERROR","Fehler"},
        {"WARNING","Achtung"},
        {"INFORMATION","Informationen"},
        {"CANCEL","Abbrechen"},
        {"CLOSE","Schließen"},
        {"CREATE","Erstellen"},
        {"DEFINE_ADDITIONAL_P","Zusätzliche Eigenschaften definieren"},
        {"HELP","Hilfe"},
        {"OK","OK"},
    // Create package strings..
        {"CRT_SNAPIN_LABEL","Richtlinien&paket"},
        {"CRT_SNAPIN_TOOLTIP","Richtlinienpaket erstellen"},
        {"CRT_SNAPIN_NAME","Richtlinienpaket erstellen"},
        {"CRT_SNAPIN_DESC","Erstellt das Richtlinienpaket"},
        {"CRT_SNAPIN_RIGHTS","Erstellen des Objekts nicht möglich. Zum Erstellen des Objekts müssen Sie über Hinzufügerechte verfügen."},
        {"SNAPIN_POPUP_NAME","Richtlinienpaket-Pop-up-Menü"},
        {"SNAPIN_POPUP_DESCRIPTION","Richtlinienpaket erstellen"},
        {"POPUP_NAME","Richtlinien&paket"},
        {"CREATE_PACKAGE_MAIN_TITLE","Wählen Sie das zu erstellende oder zu ändernde Richtlinienpaket aus. Die in dem ausgewählten Richtlinienpaket enthaltenen Richtlinien werden in der Richtlinienliste angezeigt."},
        {"CREATE_TITLE","Neues Richtlinienpaket"},
        {"NAME_TEXT","Name des Richtlinienpakets:"},
        {"CONTAINER_TEXT","Container:"},
        {"PACKAGE_TEXT","&Richtlinienpakete:"},
        {"POLICY_TEXT","Richtlinien:"},
        {"DESCRIPTION_TEXT","Beschreibung"},
        {"SUMMARY_TEXT","Zusammenfassung:"},
        {"CREATE_ANOTHER","Weiteres Richtlinienpaket erstellen"},
        {"INVALID_CON","Erstellen eines Objekts nicht möglich. Ein Richtlinienpaket kann nur im Container einer Organisation oder einer organisatorischen Einheit erstellt werden."},
        {"CRT_FAIL","Erstellen des Richtlinienpakets nicht möglich."},
        {"CRT_DLG_FAIL","Die Anwendung kann den neuen Richtlinienpaketdialog nicht starten."},
        {"OBJ_ALREADY_EXISTS","Ein gleichnamiges Objekt ist bereits vorhanden. Einen anderen Namen angeben."},
        {"PACKAGE_WIZARD_TITLE","Richtlinienpaketassistent"},
        {"PACKAGE_CREATE_TEXT","Erstellen eines {0} mit dem Namen {1} in {2}"},
        {"CONTAINER_PACKAGE_DESCRIPTION"," - ist ein NDS-Objekt mit einer Sammlung von Richtlinien für Container. Dieses Richtlinienpaket kann nur mit Containerobjekten verknüpft werden."},
        {"SERVER_PACKAGE_DESCRIPTION"," - ist ein NDS-Objekt mit einer Sammlung von Richtlinien für Server. Dieses Richtlinienpaket kann nur mit Servern, Servergruppen und Containerobjekten verknüpft werden."},
        {"SERVICE_LOCATION_PACKAGE_DESCRIPTION"," - ist ein NDS-Objekt mit einer Sammlung von Richtlinien für Dienste. Dieses Richtlinienpaket kann nur mit Containerobjekten verknüpft werden."},
        {"USER_PACKAGE_DESCRIPTION"," - ist ein NDS-Objekt mit einer Sammlung von Richtlinien für Benutzer. Dieses Richtlinienpaket kann nur mit Benutzern, Benutzergruppen und Containerobjekten verknüpft werden."},
        {"WORKSTATION_PACKAGE_DESCRIPTION"," - ist ein NDS-Objekt mit einer Sammlung von Richtlinien für Arbeitsstationen. Dieses Richtlinienpaket kann nur mit Arbeitsstationen, Arbeitsstationsgruppen und Containerobjekten verknüpft werden."},
        {"EMPTY_PACKAGE_DESCRIPTION"," - ist ein NDS-Objekt mit einer Sammlung von Richtlinien."},
    // property pages..
    // Association Page Strings
        {"ASSOCIATION_PAGE_TAB","Verknüpfungen"},
        {"ASSOCIATION_PAGE_MENU","Verknüpfungen"},
        {"ASSOCIATION_PAGE_NAME","Verknüpfungsseite"},
        {"ASSOCIATION_PAGE_DESCRIPTION","Zeigt die Verknüpfungen eines Richtlinienpakets an."},
        {"ASSOCIATIONS","Verknüpfungen:"},
    // ZENworks Page strings.
        {"ZENWORKS_PAGE_TAB","ZENworks"},
        {"ASSOCIATED_PACKAGES_PAGE_TAB","Verknüpfungen"},
        {"ASSOCIATED_PACKAGES_PAGE_MENU","Verknüpfte Richtlinienpakete"},
        {"ASSOCIATED_PACKAGES_PAGE_NAME","Seite verknüpfter Richtlinienpakete"},
        {"ASSOCIATED_PACKAGES_PAGE_DESCRIPTION","Zeigt die mit diesem Objekt verknüpften Richtlinienpakete an."},
        {"ASSOCIATED_PACKAGES","Verknüpfte Richtlinienpakete:"},
        {"REPLACE_PACKAGE_PROMPT","Es ist bereits ein verknüpftes Richtlinienpaket dieses Typs vorhanden. Soll dieses Richtlinienpaket ersetzt werden?"},
        {"NO_ASSOCIATION_RIGHTS","Sie verfügen nicht über ausreichende Rechte, um einen Eintrag zu der Liste hinzuzufügen. Sie benötigen dazu Rechte für dieses Objekt."},
    // Policy Page Strings
        {"POLICY_PAGE_TAB","Richtlinien"},
        {"POLICY_PAGE_MENU","Richtlinien"},
        {"POLICY_PAGE_NAME","Richtlinienseite"},
        {"POLICY_PAGE_DESCRIPTION","Zeigt die Richtlinien eines Richtlinienpakets an."},
        {"POLICIES","Richtlinien:"},
        {"GENERAL_PAGE_MENU","Allgemein"},
        {"CONTAINER_POLICY_PAGE_TAB","Container-Richtlinien"},
        {"CONTAINER_POLICY_PAGE_MENU","Container"},
        {"CONTAINER_POLICY_PAGE_NAME","Container-Richtlinienseite"},
        {"CONTAINER_POLICY_PAGE_DESCRIPTION","Zeigt die Container-Richtlinien eines Richtlinienpakets an."},
        {"CONTAINER_POLICIES","Container-Richtlinien:"},
        {"SERVER_POLICY_PAGE_TAB","Server-Richtlinien"},
        {"SERVER_POLICY_PAGE_MENU","Server"},
        {"SERVER_POLICY_PAGE_NAME","Server-Richtlinienseite"},
        {"SERVER_POLICY_PAGE_DESCRIPTION","Zeigt die Server-Richtlinien eines Richtlinienpakets an."},
        {"SERVER_POLICIES","Server-Richtlinien:"},
        {"NETWARE_SERVER_POLICY_PAGE_TAB","NetWare-Server-Richtlinien"},
        {"NETWARE_SERVER_POLICY_PAGE_MENU","NetWare"},
        {"NETWARE_SERVER_POLICY_PAGE_NAME","NetWare-Server-Richtlinineseite"},
        {"NETWARE_SERVER_POLICY_PAGE_DESCRIPTION","Zeigt die NetWare-Server-Richtlinien eines Richtlinienpakets an."},
        {"NETWARE_SERVER_POLICIES","NetWare-Server-Richtlinien:"},
        {"SERVICE_LOCATION_POLICY_PAGE_TAB","Servicestandortrichtlinien"},
        {"SERVICE_LOCATION_POLICY_PAGE_MENU","Servicestandort"},
        {"SERVICE_LOCATION_POLICY_PAGE_NAME","Seite für Servicestandortrichtlinien"},
        {"SERVICE_LOCATION_POLICY_PAGE_DESCRIPTION","Zeigt die Servicestandortrichtlinien eines Richtlinienpakets an."},
        {"SERVICE_LOCATION_POLICIES","Servicestandortrichtlinien:"},
        {"USER_POLICY_PAGE_TAB","Benutzerrichtlinien"},
        {"USER_POLICY_PAGE_MENU","Benutzer"},
        {"USER_POLICY_PAGE_NAME","Benutzerrichtlinienseite"},
        {"USER_POLICY_PAGE_DESCRIPTION","Zeigt die Benutzerrichtlinien eines Richtlinienpakets an."},
        {"USER_POLICIES","Benutzerrichtlinien:"},
        {"WINNT_USER_POLICY_PAGE_TAB","Windows NT/2000-Benutzerrichtlinien"},
        {"WINNT_USER_POLICY_PAGE_MENU","Windows NT/2000"},
        {"WINNT_USER_POLICY_PAGE_NAME","Seite für Windows NT/2000-Benutzerrichtlinien"},
        {"WINNT_USER_POLICY_PAGE_DESCRIPTION","Zeigt die Windows NT/2000-Benutzerrichtlinie eines Richtlinienpakets an."},
        {"WINNT_USER_POLICIES","Windows NT/2000-Benutzerrichtlinien:"},
        {"WIN95_USER_POLICY_PAGE_TAB","Windows 95/98-Benutzerrichtlinien"},
        {"WIN95_USER_POLICY_PAGE_MENU","Windows 95/98"},
        {"WIN95_USER_POLICY_PAGE_NAME","Seite für Windows 95/98-Benutzerrichtlinien"},
        {"WIN95_USER_POLICY_PAGE_DESCRIPTION","Zeigt die Windows 95/98-Benutzerrichtlinien eines Richtlininepakets an."},
        {"WIN95_USER_POLICIES","Windows 95/98-Benutzerrichtlinie:"},
        {"WIN31_USER_POLICY_PAGE_TAB","Windows 3.x-Benutzerrichtlinie"},
        {"WIN31_USER_POLICY_PAGE_MENU","Windows 3.x"},
        {"WIN31_USER_POLICY_PAGE_NAME","Windows 3.x-Richtlininenseite"},
        {"WIN31_USER_POLICY_PAGE_DESCRIPTION","Zeigt die Windows 3.x-Benutzerrichtlinien eines Richtlininenpakets an."},
        {"WIN31_USER_POLICIES","Windows 3.x-Benutzerrichtlinien:"},
        {"WORKSTATION_POLICY_PAGE_TAB","Arbeitsstationsrichtlinien"},
        {"WORKSTATION_POLICY_PAGE_MENU","Arbeitsstation"},
        {"WORKSTATION_POLICY_PAGE_NAME","Arbeitsstationsrichtlinienseite"},
        {"WORKSTATION_POLICY_PAGE_DESCRIPTION","Zeigt die Arbeitsstationsrichtlinien eines Richtlinienpakets an."},
        {"WORKSTATION_POLICIES","Arbeitsstationsrichtlinien:"},
        {"WINNT_WORKSTATION_POLICY_PAGE_TAB","Windows NT/2000-Arbeitsstationsrichtlinien"},
        {"WINNT_WORKSTATION_POLICY_PAGE_MENU","Windows NT/2000"},
        {"WINNT_WORKSTATION_POLICY_PAGE_NAME","Seite für Windows NT/2000-Arbeitsstationsrichtlinien"},
        {"WINNT_WORKSTATION_POLICY_PAGE_DESCRIPTION","Zeigt die Windows NT/2000-Arbeitsstationsrichtlinien eines Richtlinienpakets an."},
        {"WINNT_WORKSTATION_POLICIES","Windows NT/2000-Arbeitsstationsrichtlinien:"},
        {"WIN95_WORKSTATION_POLICY_PAGE_TAB","Windows 95/98-Arbeitsstationsrichtlinien"},
        {"WIN95_WORKSTATION_POLICY_PAGE_MENU","Windows 95/98"},
        {"WIN95_WORKSTATION_POLICY_PAGE_NAME","Seite für Windows 95/98-Arbeitsstationsrichtlinien"},
        {"WIN95_WORKSTATION_POLICY_PAGE_DESCRIPTION","Zeigt die Windows 95/98-Arbeitsstationsrichtlinien eines Richtlinienpakets an."},
        {"WIN95_WORKSTATION_POLICIES","Windows 95/98-Arbeitsstationsrichtlinien:"},
        {"WIN31_WORKSTATION_POLICY_PAGE_TAB","Windows 3.x-Arbeitsstationsrichtlinien"},
        {"WIN31_WORKSTATION_POLICY_PAGE_MENU","Windows 3.x"},
        {"WIN31_WORKSTATION_POLICY_PAGE_NAME","Seite für Windows 3.x-Arbeitsstationsrichtlinien"},
        {"WIN31_WORKSTATION_POLICY_PAGE_DESCRIPTION","Zeigt die Windows 3.x-Arbeitsstationsrichtlinien eines Richtlinienpakets an:"},
        {"WIN31_WORKSTATION_POLICIES","Windows 3.x-Arbeitsstationsrichtlinien:"},
        {"WINNT_SERVER_POLICY_PAGE_TAB","Windows NT/2000-Server-Richtlinien"},
        {"WINNT_SERVER_POLICY_PAGE_MENU","Windows NT/2000"},
        {"WINNT_SERVER_POLICY_PAGE_NAME","Windows NT/2000-Server-Richtlinienseite"},
        {"WINNT_SERVER_POLICY_PAGE_DESCRIPTION","Zeigt die Windows NT/2000-Server-Richtlinien eines Richtlinienpakets an."},
        {"WINNT_SERVER_POLICIES","Windows NT/2000-Server-Richtlinien:"},
    // General
        {"ENABLED_TITLE","Aktiviert"},
        {"IMAGE_TITLE",""},
        {"POLICY_TITLE","Richtlinie"},
        {"SCHEDULE_TITLE","Zeitplan"},
    // Add Policies Strings
        {"ADD_POLICY_TITLE","Richtlinie hinzufügen"},
        {"ADD_POLICY_LABEL","Richtlinientyp:"},
        {"ADD_POLICY_NAME","Richtlinienname:"},
        {"RESET_POLICY","Möchten Sie die ausgewählte Richtlinie auf den Standardwert zurücksetzen?"},
        {"REMOVE_POLICY","Möchten Sie die ausgewählte Richtlinie wirklich entfernen?"},
        {"SCHED_NOT_APPLICABLE","nicht zutreffend"},
        {"SCHED_NOT_ENABLED","Richtlinie nicht aktiviert."},
        {"SCHED_DEFAULT_SCHEDULE","Standardzeitplan"},
        {"SCHED_POLICY_SCHEDULE","Richtlinienzeitplan"},
        {"ADD_ASSOCIATION","Dieses Richtlinienpaket ist mit keinem Objekt im Baum verknüpft. Möchten Sie das Richtlinienpaket jetzt verknüpfen?"},
        {"POPUP_ENABLE","&Aktivieren"},
        {"POPUP_DISABLE","&Deaktivieren"},
        {"POPUP_USE_POLICY_SCHEDULE","&Richtlinienzeitplan verwenden"},
        {"POPUP_USE_PACKAGE_SCHEDULE","&Standardzeitplan verwenden"},
        {"POPUP_EDIT_SCHEDULE","&Zeitplan bearbeiten..."},
        {"PACKAGE_SCHEDULE_TITLE","Standardzeitplan des Pakets"},
        {"PACKAGE_EDIT_SCHEDULE","&Bearbeiten..."},
        {"EDIT_PACKAGE_SCHEDULE_DIALOG","Richtlinienpaketzeitplan bearbeiten"},
        {"EDIT_POLICY_SCHEDULE_DIALOG","Richtlinienzeitplan bearbeiten"},
        //effective policy page
        {"EFFECTIVE_POLICY_PAGE_MENU","Wirksame Richtlinien"},
        {"EFFECTIVE_POLICY_PAGE_NAME","Seite für wirksame Richtlinien"},
        {"EFFECTIVE_POLICY_PAGE_DESCRIPTION","Zeigt die wirksamen Richtlinien für dieses Objekt an."},
        {"EFFECTIVE_POLICY","Wirksame Richtlinien:"},
        {"POLICY_PACKAGE_TITLE","Richtlinienpaket"},
        {"ASSOCIATION_TITLE","Verknüpfung"},
        {"PLATFORM_TITLE","Plattform"},
        {"PLATFORM_TEXT","Plattformen:"},
        {"DELETE_PACKAGE_SNAPIN_DESCRIPTION","Richtlinienpaket-Snapin löschen"},
        {"DELETE_PACKAGE_SNAPIN_NAME","Richtlinienpaket einschl. enthaltener Richtlinien löschen"},
        {"DELETE_FAILED","Unerwarteter Fehler.\nEinige Elemente wurden möglicherweise nicht ordnungsgemäß gelöscht."},
        {"DATA_ON_PAGE_MAY_NOT_BE_VALID","Einige Daten dieser Seite sind evtl. ungültig."},
        {"INVALID_ENTRY_ERROR","Ungültiger Eintrag. Die Daten sind eventuell unvollständig."},
        {"CAN_ONLY_ADD_SELF","Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt zur Liste hinzufügen?"},
        {"SELF_EXISTS","Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts.\nIhr Benutzerobjekt ist bereits in der Liste."},
        {"ADD_FAILED","Unerwarteter Fehler.\nEinige Einträge wurden evtl. nicht hinzugefügt."},
        {"SOME_NOT_ADDED","Einige Einträge wurden evtl. nicht zur Liste hinzugefügt."},
        {"DATA_NOT_SAVED","Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert."},
        {"CAN_ONLY_DELETE_SELF","Sie verfügen nur über Rechte zum Löschen Ihres eigenen Benutzerobjekts."},
        {"PROFILE_NOT_ADDED","Profil nicht hinzugefügt."},
        {"INVALID_PROFILE","Ungültiges Profilobjekt.\nGültiges Profilobjekt eingeben."},
        {"INVALID_DATE_OR_TIME","Ungültige Datums- oder Uhrzeiteingabe"},
    // Relations
        {"OPERATION_VETOED","Ein anderes Snapin hat diese Operation verweigert.\nManche Beziehungen wurden nicht ordnungsgemäß erstellt."},
        {"RELATIONS_NOT_CORRECT","Einzelne Beziehungen zwischen den hinzugefügten oder gelöschten Objekten und diesem Objekt\nwurden evtl. nicht ordnungsgemäß eingerichtet und müssen manuell ausgeführt werden."},
    //other
        {"DIALOG_FONT",new Font("Dialog",Font.BOLD, 12)},
    //zen utils snapin
        {"ZENUTILS_SNAPIN_LABEL","&ZENworks-Programme"},
        {"ZENUTILS_SNAPIN_NAME","ZENworks-Programme"},
        {"ZENUTILS_SNAPIN_DESCRIPTION","ZENworks-Programme"},
    //migration strings:
        {"MIGRATION_SNAPIN_LABEL","&Vorläuferrichlinienpakete migrieren"},
        {"MIGRATION_SNAPIN_NAME","Richtlinienpakete migrieren"},
        {"MIGRATION_SNAPIN_DESCRIPTION","Richtlinienpakete migrieren"},
        {"MIGRATION_DLG_TITLE","Richtlinienpakete migrieren"},
        {"MIGRATION_CONTAINER_TEXT","Migrieren aus:"},
        {"MIGRATION_SUBCONTAINER_LABEL","Untercontainer einschließen"},
        {"MIGRATION_PREVIEW_LABEL","Nur Vorschau"},
    // report strings:
        {"REPORTPOL_SNAPIN_LABEL","&Bericht-Richtlinien und -Pakete"},
        {"REPORTPOL_SNAPIN_NAME","Bericht-Richtlinien und -Pakete"},
        {"REPORTPOL_SNAPIN_DESCRIPTION","Bericht-Richtlinien und -Pakete"},
        {"REPORTPOL_DLG_TITLE","Bericht-Richtlinien und -Pakete"},
        {"REPORTPOL_CONTAINER_TEXT","Bericht von:"},
        {"REPORTPOL_SUBCONTAINER_LABEL","Untercontainer einschließen"},
        {"REPORTPOL_EFFECTIVE_POLICIES","Effektiver Richtlinien-Bericht"},
        {"REPORTPOL_PACKAGE_ASSOCIATION","Paketzuordnungsbericht"}
    };

    /**
     * ListResourceBundle calls this method lazily, the first time a key is looked up or
     * enumerated, and builds its internal map from the result. Because of that, the contents of
     * the returned array at that moment decide what the bundle serves from then on. The method
     * does no work of its own beyond handing back the static table. Overriding it is the sole
     * extension point this class uses.
     */
    public Object[][] getContents() {
        // The static array itself is returned, not a copy. Every call therefore hands out the same
        // two-dimensional table that the class initializer built, including the single shared Font
        // instance. Since ResourceBundle.getBundle normally caches the bundle instance per base
        // name and locale, in normal use this method runs once per loaded bundle rather than once
        // per lookup.
        return contents;
    }
}
