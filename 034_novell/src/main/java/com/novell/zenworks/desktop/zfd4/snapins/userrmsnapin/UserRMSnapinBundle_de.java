/*
 * Supplies the German text for the user remote management snap-in through the ListResourceBundle
 * mechanism. getContents exposes the static contents table, and the base class turns it into a key
 * lookup for getString. ResourceBundle.getBundle reaches this class by its _de suffix: for
 * Locale.GERMANY it tries a _de_DE class first and then this one. Keys not listed here resolve
 * only through a parent bundle. Otherwise getString throws MissingResourceException.
 */
package com.novell.zenworks.desktop.zfd4.snapins.userrmsnapin;

import java.util.ListResourceBundle;

public class UserRMSnapinBundle_de extends ListResourceBundle
{
	/**
	 * Hands back the same static array on every call. The base class reads it to build its lookup,
	 * so no row may hold a null key or value.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * This key set differs from the password snap-in's. It adds authentication mode radio buttons,
	 * menu accessibility strings, a remote execute prompt, and errors 1759 and 1760, and it has no
	 * 1757 or 1758 texts. Keys must match the other locale classes in this package exactly,
	 * because lookup is by exact string. The error numbers sit inside the translated text, so
	 * every locale must repeat them.
	 */
	static final Object[][] contents =
	{
		{"Key_String_Title", "Fernverwaltung"},
		{"Key_String_RemoteManagementMenuItem", "&Fernverwaltung"},
		{"Key_String_WorkstationLabel", "&Arbeitsstation"},
		{"Key_String_OperationLabel", "A&ktion"},
		{"Key_String_ModeLabel", "Beglaubigungsmodus"},
		{"Key_String_RadioButton_DS", "&Verzeichnis"},
		{"Key_String_RadioButton_Password", "&Passwort"},
		{"Key_String_RemoteControlLabel", "Fernsteuerung"},
		{"Key_String_RemoteViewLabel", "Fernansicht"},
		{"Key_String_FileTransferLabel", "Dateiübertragung"},
		{"Key_String_DiagnosticsLabel", "Diagnose"},
		{"Key_String_RemoteExecuteLabel", "Fernausführung"},
		{"Key_String_MenuAccessibleName", "Menüeintrag für Fernverwaltung"},
		{"Key_String_MenuAccessibleDescription", "Menüeintrag zum Aufrufen des Fernverwaltungs-Dialogfelds"},
		{"Key_String_IPAddressAccessibleName", "Arbeitsstations-IP-Adresse"},
		{"Key_String_IPAddressAccessibleDescription", "Feld zur Eingabe der IP-Adresse der Arbeitsstation"},
		{"Key_String_OperationAccessibleName", "Fernverwaltungsaktion"},
		{"Key_String_OperationAccessibleDescription", "Feld zur Eingabe der durchzuführenden Fernverwaltungsaktion"},
		{"Key_String_DSRBAccessibleName", "Optionsschaltfläche für Verzeichnis"},
		{"Key_String_DSRBAccessibleDescription", "Optionsschaltfläche zur Auswahl des Verzeichnisbeglaubigungsmodus"},
		{"Key_String_PasswordRBAccessibleName", "Optionsschaltfläche für Passwort"},
		{"Key_String_PasswordRBAccessibleDescription", "Optionsschaltfläche zur Auswahl des Passwortbeglaubigungsmodus"},
		{"Key_String_PasswordAccessibleName", "Arbeitsstationspasswort"},
		{"Key_String_PasswordAccessibleDescription", "Feld zur Eingabe des Passworts der Arbeitsstation"},
		{"Key_String_IPAddressMissingError", "Fehler 1751: Keine IP-Adresse angegeben"},
		{"Key_String_VerifyIPAddressError", "Fehler 1752: Ungültige IP-Adresse"},
		{"Key_String_RCRVConsoleError", "Fehler 1753: Fernsteuerung oder Fernansicht des lokalen Computers nicht möglich"},
		{"Key_String_PasswordMissingError", "Fehler 1754: Kein Passwort angegeben"},
		{"Key_String_UnableToLaunchRC", "Fehler 1755: Fernsteuerung kann nicht gestartet werden. Die erforderliche ausführbare Datei ist nicht vorhanden."},
		{"Key_String_UnableToLaunchRV", "Fehler 1756: Fernansicht kann nicht gestartet werden. Die erforderliche ausführbare Datei ist nicht vorhanden."},
		{"Key_String_UserNotLoggedInError", "Fehler 1759: Der ausgewählte Benutzer ist zurzeit an keiner Arbeitsstation angemeldet."},
		{"Key_String_AdminUserIdentificationError", "Fehlfunktion 1760: Der Admin-Benutzer konnte nicht identifiziert werden."},
		{"Key_String_VerifyIPAddress", "Status: IP-Adresse wird überprüft..."},
		{"Key_String_RemoteExecutePrompt", "Programm ausführen"},
		{"Key_String_Button_OK", "&OK"},
  		{"Key_String_Button_Cancel", "&Abbrechen"},
  		{"Key_String_Button_Help", "&Hilfe"},
  		{"Key_String_Error", "Fehler"}
	};
}
