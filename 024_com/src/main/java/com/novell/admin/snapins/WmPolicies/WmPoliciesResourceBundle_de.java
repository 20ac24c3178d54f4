/*
 * Supplies German display text for the policy pages, tabs, buttons, dialogs and error messages as
 * a list-based resource bundle, plus two Integer size values. The platform's resource-bundle
 * lookup calls getContents, turns the key/value pairs of the static table into its own lookup map,
 * and answers each getString or getObject call from that map. Keys not found here are looked up in
 * the parent bundle chain. The class keeps no mutable state of its own, so no call order is needed
 * beyond what the lookup machinery does by itself.
 */
package com.novell.admin.snapins.WmPolicies;

import java.util.ListResourceBundle;

/**
 * The _de suffix follows the ResourceBundle naming rule, so getBundle with the base name
 * WmPoliciesResourceBundle and a German locale resolves to this class. Any other bundle found for
 * that base name along the locale chain becomes its parent. A lookup for a key missing from the
 * table below is passed on to that parent. If no bundle in the chain has the key, getString or
 * getObject throws MissingResourceException.
 */
public class WmPoliciesResourceBundle_de extends ListResourceBundle {	
    /**
     * Has an empty body and touches neither the table nor any inherited state, so calling it any
     * number of times, in any order relative to getContents, has no effect.
     */
    public void vcInit() 
    {   
    }
    /**
     * Returns the same static array on every call rather than building a new one.
     * ListResourceBundle reads it once when it loads its lookup map. Every row must be a
     * two-element pair with a non-null String key and a non-null value, or that load throws. If a
     * key were listed twice, the later row would replace the earlier one in the map. Keys are
     * matched exactly, so "User Extensible Policies", with its spaces and capitals, is a different
     * key from WM_USER_EXT_POLICIES_MENU even though both rows carry the same German text.
     */
    public Object[][] getContents() {			
        return contents;
    }
    private static final Object[][] contents = 
    {
        { "zenwmGroupPolicy", "Windows-Gruppenrichtlinie" },
        { "User Extensible Policies", "Erweiterbare Benutzerrichtlinien" },
        { "Computer Extensible Policies", "Erweiterbare Computerrichtlinien" },
        { "Extensible Policies", "Erweiterbare Richtlinien" },
        { "ERROR", "Fehler" },
        /**  Page information **/
        {"WM_POLICIES_PAGE", "Arbeitsstations-Manager-Richtlinien"},
        {"WM_POLICIES_PAGE_DESCRIPTION", "Richtlinien f\u00fcr Desktopmanagement"},
        /**  Resource String to display text for tab headings **/
        {"WM_POLICIES_MENU", "Richtlinien"},
        {"WM_GROUP_POLICIES_MENU", "Windows-Gruppenrichtlinien"},
        {"WM_USER_EXT_POLICIES_MENU", "Erweiterbare Benutzerrichtlinien"},
        {"WM_WKSTN_EXT_POLICIES_MENU", "Erweiterbare Computerrichtlinien"},
        {"WM_EXTENSIBLE_POLICIES_MENU", "Erweiterbare Richtlinien"},    
        { "IMPORT_FILES_BUTTON", "&Richtlinien importieren"},
        { "IMPORT_CAPTION", "Richtlinie importieren" },
        { "IMPORT_FOLDER", "&Importieren" },      
        { "IMPORT_FULL_AD_FOLDER", "&Active Directory-Gruppenrichtlinie importieren" },      
        { "IMPORT_AD_SECURITY", "&Sicherheitseinstellungsdatei importieren" },      
        { "BAD_PATH_MSG", "Fehler: Bitte einen Active Directory-Pfad und einen eDirectory-Richtlinienpfad angeben" },
        { "SUCCESSFUL_IMPORT_MSG", "Die Richtliniendateien wurden kopiert." },
        { "UNSUCCESSFUL_IMPORT_MSG", "Fehler beim Kopieren der Richtliniendateien. \u00dcberpr\u00fcfen Sie Quell- und Zielverzeichnisse." },
        { "LAUNCH_EDIT_BUTTON", "&Richtlinien bearbeiten" },
        { "FILE_COPY_MSG", "Bestehende Richtlinien im angegebenen Ordner werden \u00fcberschrieben. Wollen Sie fortfahren?" },
        { "ZENSEC_COPY_MSG", "Alle vorhandenen Sicherheitseinstellungen im angegebenen Ordner werden \u00fcberschrieben oder ersetzt. Soll der Vorgang fortgesetzt werden?" },
        { "POLICY_PATH_LABEL", "&Netzwerkstandort bestehender/neuer Gruppenrichtlinien" },
        { "POLICY_PATH_AD", "Zielverzeichnis f\u00fcr migrierte Gruppenrichtlinien:" },
        { "GROUP_POLICIES", "Gruppenrichtlinien verwalten" },
        { "POLICY_ADIMPORT_LABEL", "Zur Migration der Active Directory-Gruppenrichtlinien oder Sicherheitseinstellungen" },
        { "POLICY_ADPATH_LABEL", "&Quellverzeichnis:" },
        { "POLICY_ADPATH_DESTINATION", "Geben Sie ein Netzwerkverzeichnis f\u00fcr Ihre Richtlinie an." },
        { "WRONG_OS_TITLE", "Ung\u00fcltiges Betriebssystem" },
        { "WRONG_OS_ERROR", "Der Gruppenrichtlinieneditor muss von einem Computer gestartet werden, der Gruppenrichtlinien unterst\u00fctzt (z.B. 2000, XP)" },
        { "COPY_WARNING_MESSAGE1", "Aus dem aktuell festgelegten Verzeichnis:" },
        { "COPY_WARNING_MESSAGE2", "werden alle Dateien zur Sicherung aus den aktuellen Gruppenrichtlinien entfernt. Wollen Sie fortfahren?" },
        { "COPY_WARNING_TITLE", "Urheberrechtlicher Hinweis zu Richtlinien" },
        { "BROWSE_BUTTON", "&Durchsuchen..." },
        { "AD_BROWSE_TITLE", "Datei\\Ordner zum Importieren w\u00e4hlen" },
        { "NDS_BROWSE_TITLE", "Richtlinien-Zielordner ausw\u00e4hlen" }, 
        { "LEAVE_POLICIES", "&Gruppenrichtlinien bleiben auch nach Abmeldung des Benutzers wirksam" },
        { "APPLY_SECURITY_POLICIES", "&Sicherheitseinstellungen" },
        { "ALWAYS_UPDATE_EXTENSIBLE_POLICIES", "Er&weiterbare Richtlinien bei eDirectory-Beglaubigung immer aktualisieren" },
        { "APPLY_WKSTN_SETTINGS", "Co&mputerkonfiguration" },
        { "APPLY_USER_POLICIES", "&Benutzerkonfiguration" },
        { "CACHE_USER_SETTINGS", "&Benutzerkonfiguration im Cache speichern" },
        { "PERSIST_WKS_SETTINGS", "&Arbeitsstationseinstellungen beibehalten" },
        { "GP_LOOPBACK_SUPPORT", "Gruppenrichtlinien-&Loopback-Unterst\u00fctzung" },
        { "GP_DONT_APPLY_USER_SETTINGS", "Richtlinieneinstellungen des Benutzers nicht anwenden (&Ersetzungsmodus)" },
        { "GP_APPLY_WKSTN_LAST", "Richtlinieneinstellungen der Arbeitsstation zuletzt anwenden (&Zusammenf\u00fchrungsmodus)" },
        { "POLICY_SETTING_TYPES_LABEL", "Angewandte Einstellungstypen" },
        { "POLICY_LOOPBACK_LABEL", "Gruppenrichtlinien-Loopback-Unterst\u00fctzung" },
        { "GP_ERROR", "Gruppenrichtlinienfehler" },
        { "GP_ERROR_SETTING_REQUIRED", "Es ist mindestens ein Einstellungstyp erforderlich." },
        { "CANNOT_EDIT_POLICIES", "Falsches Betriebssystem zur Bearbeitung von Gruppenrichtlinien" },
        { "XP_PLATFORM_REQUIRED", "XP-Gruppenrichtlinien m\u00fcssen auf einer XP-Arbeitsstation bearbeitet werden. Die Richtlinie gestattet nur Lesezugriff." },
        { "WIN2K_PLATFORM_REQUIRED", "Windows 2000-Gruppenrichtlinien m\u00fcssen auf einer Windows 2000-Arbeitsstation bearbeitet werden. Die Richtlinie gestattet nur Lesezugriff." },
        { "WIN2KXP_PLATFORM_REQUIRED", "Das Bearbeiten von Gruppenrichtlinien ist auf dieser Arbeitsstation nicht m\u00f6glich. Bearbeiten Sie Windows XP- oder Windows 2000-Gruppenrichtlinien auf dem zugeh\u00f6rigen Betriebssystem. Die Richtlinie gestattet nur Lesezugriff." },
        { "WINXP_EXTPOL_NOT_SUPPORTED", "Erweiterbare Richtlinien werden von Windows XP nicht unterst\u00fctzt. Verwenden Sie Windows-Gruppenrichtlinien zum Konfigurieren von Richtlinien f\u00fcr Windows XP-Systeme." },
        { "POLICY_LOCATION_NOT_FOUND", "Der von Ihnen angegebene Gruppenrichtlinienstandort existiert nicht.\nEine neue Gruppenrichtlinie wird an diesem Standort erstellt.\n\nWeiter?" },
        { "ATTENTION", "Achtung" },
        { "EDITOR_IN_USE", "Die Gruppenrichtlinie, die Sie bearbeiten wollen, wird zurzeit\n von einem anderen Benutzer bearbeitet.\n\nVersuchen Sie es sp\u00e4ter erneut." },
        { "GP_PATH_UNREACHABLE", "Kein Zugriff auf den angegebenen Gruppenrichtlinienpfad.\n\u00dcberpr\u00fcfen Sie den Pfad und wiederholen Sie den Vorgang.\nPfad: "},
        { "GP_PATH_EXPANDED", "ACHTUNG: Der angegebene Gruppenrichtlinienpfad scheint eine Umgebungsvariable zu enthalten.\n  Es wird versucht, diese zu erweitern, sie wird jedoch nach dem Durchsuchen nicht wiederhergestellt."},	
        { "FILTER_TEXT", "Inf-Dateien (*.inf)" },
        { "INVALID_SELECTION", "Ung\u00fcltige Auswahl" },
        { "NEED_FILE_MSG", "Die ausgew\u00e4hlte Quelle ist keine Datei.\nW\u00e4hlen Sie eine zu importierende Sicherheitseinstellungsdatei aus." },
        { "NEED_DIRECTORY_MSG", "Die ausgew\u00e4hlte Quelle ist kein Verzeichnis.\nW\u00e4hlen Sie ein zu importierendes Gruppenrichtlinienverzeichnis aus." },
        { "COPY_ANYWAY_MSG", "Die ausgew\u00e4hlte Quelle enth\u00e4lt vermutlich keine Gruppenrichtlinie.\nKlicken Sie auf 'Ja', um sie trotzdem zu kopieren, oder auf 'Nein', um den Vorgang abzubrechen." },
        { "IMPORTED_SECURITY_SETTINGS_TITLE", "Importierte Sicherheitseinstellungen vorhanden" },
        { "IMPORTED_SECURITY_SETTINGS_EXIST", "Diese Richtlinie enth\u00e4lt importierte Sicherheitseinstellungen. Die im Gruppenrichtlinieneditor angezeigten Sicherheitseinstellungen sind nicht g\u00fcltig und alle \u00c4nderungen werden ignoriert. Um die importierten Sicherheitseinstellungen zu bearbeiten, verwenden Sie das Sicherheitsvorlagen-Snapin in der Microsoft Management Console (MMC). Detailinformationen finden Sie in der Online-Hilfe.\n\nSoll die importierte Einstellungsdatei angezeigt werden?" },
        { "BAD_SETTINGS_TITLE", "Restriktive Gruppenrichtlinien-Einstellungen vorhanden" },
        { "BAD_SETTINGS_EXITS", "Es wurden Einstellungen erkannt, die sich auf die Bearbeitung von Gruppenrichtlinien auswirken. Diese Einstellungen wurden gel\u00f6scht, um eine ordnungsgem\u00e4\u00dfe Bearbeitung zu gew\u00e4hrleisten. Sollen die Einstellungen angezeigt werden?" },
        { "ADMIN_MACHINE_NEWER_OS", "Auf dieser Verwaltungsarbeitsstation wird eine h\u00f6here Windows-Version ausgef\u00fchrt, als urspr\u00fcnglich bei der Erstellung der zu bearbeitenden Gruppenrichtlinie verwendet wurde. Wenn Sie diese Richtlinie bearbeiten, wird sie mit der neueren Windows-Version gekennzeichnet. Sind Sie sicher, dass diese Gruppenrichtlinie bearbeitet werden soll?" },
        { "ZEN_GP_NEWER_OS", "Diese ZENworks-Gruppenrichtlinie wurde zuletzt mit einer neueren Betriebssystemversion bearbeitet. Die Bearbeitung ist nicht gestattet." },
        { "ADMIN_MACHINE_OS", "BS auf der Verwaltungsarbeitsstation: "},
        { "ZEN_GP_OS", "BS f\u00fcr ZENworks-Gruppenrichtlinie: "},
        { "GP_COMBO_TAB_OBSOLETE_NOTE", "Sie k\u00f6nnen diese Windows-Gruppenrichtlinie nicht bearbeiten, da die Plattformseite nicht der des Betriebssystems entspricht, das Sie auf der Arbeitsstation verwenden. Zum Bearbeiten dieser Richtlinie m\u00fcssen Sie die richtige Plattformseite verwenden.\n\nAufgrund der \u00c4nderungen von Microsoft an den Windows-Gruppenrichtlinien wird die Erstellung einer neuen Windows-Gruppenrichtlinie auf der Plattformseite f\u00fcr Windows NT/2000/XP und Windows 2000-2003 Terminal Server nicht unterst\u00fctzt. Wenn Sie eine bereits auf der NT/2000/XP- oder Windows 2000-2003 Terminal Server-Seite konfigurierte Windows-Gruppenrichtlinie verwenden, wird sie weiterhin in der aktuellen Konfiguration angewendet.\n\n- Wenn Sie eine vorhandene Windows-Gruppenrichtlinie auf eine bestimmte Windows-Plattform migrieren m\u00f6chten, w\u00e4hlen Sie die Seite der Plattform, auf die Sie migrieren m\u00f6chten. W\u00e4hlen Sie die Einstellungen, die Sie beibehalten m\u00f6chten, und klicken Sie auf 'Anwenden' oder 'OK', um die Einstellungen zu speichern.\n\n- Wenn Sie eine neue Windows-Gruppenrichtlinie erstellen m\u00f6chten, klicken Sie auf der Registerkarte 'Richtlinien' auf den Abw\u00e4rtspfeil. W\u00e4hlen Sie die gew\u00fcnschte Plattformseite aus und aktivieren Sie das Kontrollk\u00e4stchen unter der Spalte 'Aktiviert' f\u00fcr die Windows-Gruppenrichtlinie. Klicken Sie auf der Plattformseite auf 'Eigenschaften', um die Konfigurationsoptionen anzuzeigen, und w\u00e4hlen Sie die gew\u00fcnschten Optionen. Klicken Sie auf 'Anwenden' oder 'OK', um die \u00c4nderungen zu speichern."},
        { "TEXT_WIDTH", new Integer(350)},
        { "TEXT_HEIGHT", new Integer(20)},
        { "ADD", "Hin&zuf\u00fcgen..."},
        { "ADM_LABEL", "ADM-Dateien:"},
        { "POLICY_LABEL", "Richtlinien:"},
        { "REMOVE", "&Entfernen"},
        { "OK", "&OK"},
        { "CANCEL", "&Abbr."},
        { "HELP", "&Hilfe"},
        { "SHOW", "&Anzeigen"},
        { "SHOW_CONTENTS", "Inhalt anzeigen"},
        { "TYPE_ADD_ITEM", "Hinzuzuf\u00fcg. Objekt eingeben:"},
        { "ADD_ITEM", "Objekt hinzuf\u00fcgen"},
        { "NAME_TO_BE_ADDED", "Geben Sie den Namen des Elements an"},
        { "VALUE_TO_BE_ADDED", "Geben Sie den Wert des Elements an"},
        { "TO_BE_ADDED2", ", das hinzugef\u00fcgt werden soll:"},
        { "VALUE_NAME", "Wertename" },
        { "VALUE_DATA", "Wertedaten"},
        { "NO_ADM_SELECTED", "Keine ADM-Datei ausgew\u00e4hlt..."},
        { "INVALID_FILE", "Ung\u00fcltige Datei"},
        { "INVALID_ADM_FILE", "Die ausgew\u00e4hlte ADM-Datei kann nicht gefunden werden oder ist ung\u00fcltig.\nSoll diese Datei aus der Liste entfernt werden?"},
        { "REMOVE_ITEMS", "Elemente entfernen"},
        { "CONFIRM_DELETE", "Alle Elemente aus dieser Liste entfernen?"},
        /** String resources for the Snapin Collection descriptors **/
        { "Snapin-Collection-Name", "Examplesoft-Snapin f\u00fcr erweiterbare/Gruppenrichtlinien" },
        { "Snapin-Collection-Description", "Snapins zur Verwaltung von erweiterbaren Richtlinien und Windows 2000-Gruppenrichtlinien" },
        { "Snapin-Collection-Copyright", "Copyright (c) 1997-2004 Examplesoft, Inc. Alle Rechte vorbehalten." },
        { "Snapin-Collection-Vendor-Name", "Examplesoft, Inc." },
        { "Snapin-Collection-Vendor-Address", "100 Example Street, Exampletown, EX  00000-0000" },
        { "Snapin-Collection-Vendor-Support-URL", "www.examplesoft.example/products/zenworks" },
        { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" }
};	
}
