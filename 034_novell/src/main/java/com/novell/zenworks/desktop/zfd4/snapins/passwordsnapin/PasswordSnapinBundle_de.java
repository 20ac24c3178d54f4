/*
 * Provides the German strings for the password-based remote management snapin and its dialog.
 * These include menu and snapin names, field labels, accessible names and descriptions, operation
 * choices, button captions and errors numbered 1751 to 1758. PasswordSnapin loads the bundle
 * through ResourceBundle.getBundle with the PasswordSnapinBundle base name and reads entries by
 * key.
 */
package com.novell.zenworks.desktop.zfd4.snapins.passwordsnapin;

import java.util.ListResourceBundle;

/**
 * The _de suffix, not anything inside the class, is what makes getBundle pick it for a German
 * locale.
 */
public class PasswordSnapinBundle_de extends ListResourceBundle
{

    /**
     * ListResourceBundle builds its key table from this array on the first lookup. All instances
     * hand back the same static array.
     */
    public Object[][] getContents()
    {
        return contents;
    }


    /**
     * PasswordSnapin reads Key_String_SnapinName, Key_String_SnapinDescription,
     * Key_String_RemoteManagementMenu and Key_String_WindowsMenuItem from here, the last two
     * passing through Loc.setText with their '&' kept. Renaming any of these four keys makes
     * getString throw MissingResourceException. Error texts carry their numbers inline, so each
     * number must stay the same in every language variant.
     */
    final static Object[][] contents =
    {
        {
            "Key_String_Title", "Fernverwaltung"
        }, {
            "Key_String_SnapinName", "Fernverwaltung"
        }, {
            "Key_String_SnapinDescription", "Fernverwaltungs-Snapin"
        }, {
            "Key_String_RemoteManagementMenu", "&Fernverwaltung"
        }, {
            "Key_String_WindowsMenuItem", "&Windows"
        }, {
            "Key_String_AgentLabel", "Agen&t"
        }, {
            "Key_String_PasswordLabel", "&Passwort:"
        }, {
            "Key_String_OperationLabel", "A&ktion"
        }, {
            "Key_String_RemoteControlLabel", "Fernsteuerung"
        }, {
            "Key_String_RemoteViewLabel", "Fernansicht"
        }, {
            "Key_String_FileTransferLabel", "Dateiübertragung"
        }, {
            "Key_String_DiagnosticsLabel", "Diagnose"
        }, {
            "Key_String_RemoteExecuteLabel", "Fernausführung"
        }, {
            "Key_String_IPAddressAccessibleName", "Agenten-IP-Adresse"
        }, {
            "Key_String_IPAddressAccessibleDescription", "Feld zur Eingabe der IP-Adresse des Agenten"
        }, {
            "Key_String_PasswordAccessibleName", "Agentenpasswort"
        }, {
            "Key_String_PasswordAccessibleDescription", "Feld zur Eingabe des Agentenpassworts"
        }, {
            "Key_String_OperationAccessibleName", "Fernverwaltungsaktion"
        }, {
            "Key_String_OperationAccessibleDescription", "Feld zur Eingabe der durchzuführenden Fernverwaltungsaktion"
        }, {
            "Key_String_IPAddressMissingError", "Fehler 1751: IP-Adresse oder DNS-Name des Zielcomputers nicht angegeben."
        }, {
            "Key_String_VerifyIPAddressError", "Fehler 1752: Ungültige IP-Adresse oder ungültiger DNS-Name"
        }, {
            "Key_String_RCRVConsoleError", "Fehler 1753: Fernsteuerung oder Fernansicht des lokalen Computers nicht möglich"
        }, {
            "Key_String_PasswordMissingError", "Fehler 1754: Kein Passwort angegeben"
        }, {
            "Key_String_UnableToLaunchRC", "Fehler 1755: Fernsteuerung kann nicht gestartet werden. Die erforderliche ausführbare Datei ist nicht vorhanden."
        }, {
            "Key_String_UnableToLaunchRV", "Fehler 1756: Fernansicht kann nicht gestartet werden. Die erforderliche ausführbare Datei ist nicht vorhanden."
        }, {
            "Key_String_PropertyFileMissingError", "Fehler 1757: Die erforderliche Datei query.properties ist nicht vorhanden. Installieren Sie die ZENworks-Fernverwaltung neu."
        }, {
            "Key_String_PropertyFileReadError", "Fehler 1758: Die erforderliche Datei query.properties ist beschädigt oder nicht verfügbar. Installieren Sie die ZENworks-Fernverwaltung neu."
        }, {
            "Key_String_VerifyIPAddress", "Status: IP-Adresse wird überprüft..."
        }, {
            "Key_String_Button_OK", "&OK"
        }, {
            "Key_String_Button_Cancel", "&Abbrechen"
        }, {
            "Key_String_Button_Help", "&Hilfe"
        }, {
            "Key_String_Error", "Fehler"
        }
    };

}
