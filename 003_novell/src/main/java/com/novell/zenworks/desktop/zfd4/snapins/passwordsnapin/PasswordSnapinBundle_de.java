/*
 * German texts for the remote management snap-in, held as key/value rows that
 * ResourceBundle.getBundle selects for the de locale. ListResourceBundle reads getContents to
 * build its key lookup, and getString then maps each key to its text. A key not found here is
 * searched for in the parent bundle with the same base name, and MissingResourceException is
 * thrown if no bundle has it. Menu entries, the agent, password and operation labels, and the
 * buttons put an ampersand before one letter. Error messages are numbered from 1751 to 1763.
 */
package com.novell.zenworks.desktop.zfd4.snapins.passwordsnapin;

import java.util.ListResourceBundle;

/**
 * Declares no fields of its own, so every instance serves the same static table.
 */
public class PasswordSnapinBundle_de extends ListResourceBundle
{

	/**
	 * Returns the static table itself rather than a copy, so every call hands back the same array.
	 */
	public Object[][] getContents()
	{
		// ListResourceBundle takes the first element of each row as the String key and the second
		// as its value.
		return contents;
	}

	/**
	 * Keys must match exactly what callers pass to getString, because a misspelled key is never
	 * found here. A \n inside a text starts a new line in the returned string, so
	 * VerifyIPAddressError ends its first line after "nicht vorhanden." and puts the request to
	 * retry on the second.
	 */
	static final Object[][] contents =
	{
		{"Key_String_Title", "Fernverwaltung"},

		{"Key_String_SnapinName", "Fernverwaltung"},
		{"Key_String_SnapinDescription", "Fernverwaltungs-Snapin"},
		{"Key_String_RemoteManagementMenu", "&ZENworks-Fernverwaltung"},
		{"Key_String_RemoteConsoleMenu", "&Fernkonsole"},
		{"Key_String_WindowsMenuItem", "&Windows"},
		{"Key_String_Windows", "Windows"},
		{"Key_String_NetWareMenuItem", "&NetWare"},
		{"Key_String_NetWare", "NetWare"},
		{"Key_String_LinuxMenuItem", "&Linux"},
		{"Key_String_Linux", "Linux"},
		{"Key_String_UnixMenuItem", "&Unix"},
		{"Key_String_Unix", "Unix"},
		{"Key_String_AgentLabel", "Agen&t"},
		{"Key_String_PasswordLabel", "&Passwort"},
		{"Key_String_OperationLabel", "A&ktion"},
		{"Key_String_RemoteControlTerminalLabel", "Linux-Fernsteuerungsterminal"},
		{"Key_String_RemoteControlLabel", "Fernsteuerung"},
		{"Key_String_RemoteViewLabel", "Fernansicht"},
		{"Key_String_FileTransferLabel", "Dateiübertragung"},
		{"Key_String_DiagnosticsLabel", "Diagnose"},
		{"Key_String_RemoteExecuteLabel", "Fernausführung"},
		{"Key_String_IPAddressAccessibleName", "Agenten-IP-Adresse"},
		{"Key_String_IPAddressAccessibleDescription", "Feld zur Eingabe der IP-Adresse des Agenten"},
		{"Key_String_PasswordAccessibleName", "Agentenpasswort"},
		{"Key_String_PasswordAccessibleDescription", "Feld zur Eingabe des Agentenpassworts"},
		{"Key_String_OperationAccessibleName", "Fernverwaltungsaktion"},
		{"Key_String_OperationAccessibleDescription", "Feld zur Eingabe der durchzuführenden Fernverwaltungsaktion"},
		{"Key_String_IPAddressMissingError", "1751: Geben Sie die IP-Adresse oder den DNS-Namen des Zielcomputers ein."},
		{"Key_String_VerifyIPAddressError", "1752: IP-Adresse oder DNS-Name nicht vorhanden.\nGeben Sie eine gültige IP-Adresse oder einen gültigen DNS-Namen ein und wiederholen Sie den Vorgang."},
		{"Key_String_LocalOperationError", "1753: Eine Fernsitzung kann auf dem lokalen Computer nicht initialisiert werden."},
		{"Key_String_PasswordMissingError", "1754: Kein Passwort eingegeben. Geben Sie die Passwortkombination auf dem Zielcomputer ein."},
		{"Key_String_UnableToLaunchRC", "1755: Fernsteuerung kann nicht gestartet werden. Rcconsole.exe ist nicht vorhanden.\nInstallieren Sie die ZENworks-Fernverwaltungs-Snapins neu."},
		{"Key_String_UnableToLaunchRV", "1756: Fernansicht kann nicht gestartet werden. Rcconsole.exe ist nicht vorhanden.\nInstallieren Sie die ZENworks-Fernverwaltungs-Snapins neu."},
		{"Key_String_PropertyFileMissingError", "1757: Die Datei query.properties ist nicht vorhanden. Installieren Sie die ZENworks-Fernverwaltungs-Snapins erneut."},
		{"Key_String_PropertyFileReadError", "1758: Die Datei query.properties ist beschädigt oder nicht vorhanden. Installieren Sie die ZENworks-Fernverwaltungs-Snapins neu."},
		{"Key_String_InvalidDisplayNumberError", "1761: Geben Sie eine gültige Anzeigenummer ein."},
		{"Key_String_UnableToLaunchPuTTY", "1763: Unix-Fernsteuerung kann nicht gestartet werden. Putty.exe ist nicht vorhanden.\nInstallieren Sie die ZENworks-Fernverwaltungs-Snapins neu."},
		{"Key_String_VerifyIPAddress", "Status: Die IP-Adresse wird überprüft..."},

		{"Key_String_Button_OK", "&OK"},
		{"Key_String_Button_Cancel", "&Abbrechen"},
		{"Key_String_Button_Help", "&Hilfe"},
		{"Key_String_Error", "Fehler"}

	};
}
