/*
 * Supplies the German texts for the user remote management snap-in as a ListResourceBundle, so
 * ResourceBundle.getBundle picks it by its _de suffix when a German locale is asked for. The
 * static contents table holds key and text pairs, and getContents hands that table to
 * ListResourceBundle. ListResourceBundle builds its own lookup map from the table on the first
 * lookup and answers later getString calls from that map. A key not found here is looked up in the
 * parent bundle, if there is one, and otherwise lookup throws MissingResourceException.
 */
package com.novell.zenworks.desktop.zfd4.snapins.userrmsnapin;

import java.util.ListResourceBundle;

/**
 * This class contains the German language strings.
 */
public class UserRMSnapinBundle_de extends ListResourceBundle
{
  /**
   * Each row is a two-element array of key, then German text; a null key or text makes building
   * the lookup fail with a NullPointerException. The keys must match the ones in the other
   * language tables exactly, since a misspelled key falls through to the parent bundle. Error
   * texts keep the same number prefix in every language, for example 1751 for a missing address. A
   * '\n' inside a text starts a new line. Texts joined with '+' are constants, so the compiler
   * merges them into one string.
   */
  static final Object[][] contents = {
	// LOCALIZE THE TEXT IN THE FOLLOWING STRINGS
	{"Key_String_Title",                    "Fernverwaltung"},
	{"Key_String_RemoteManagementMenuItem", "&Fernverwaltung"},
	{"Key_String_WorkstationLabel",         "A&rbeitsstation"},
	{"Key_String_OperationLabel",           "A&ktion"},
	{"Key_String_ModeLabel",                "Beglaubigungsmodus"},
	{"Key_String_RadioButton_DS",		"&Verzeichnis"},
	{"Key_String_RadioButton_Password",	"&Passwort"},
	{"Key_String_RemoteControlLabel",       "Fernsteuerung"},
	{"Key_String_RemoteViewLabel", "Fernansicht"},
	{"Key_String_FileTransferLabel", "Dateiübertragung"},
	{"Key_String_DiagnosticsLabel", "Diagnose"},
	{"Key_String_RemoteExecuteLabel", "Fernausführung"},

	{"Key_String_MenuAccessibleName",        "Menüeintrag für Fernverwaltung"},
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
	{"Key_String_IPAddressMissingError",
         "1751: Geben Sie die IP-Adresse oder den DNS-Namen des Zielcomputers ein."},
	{"Key_String_VerifyIPAddressError",
         "1752: IP-Adresse oder DNS-Name nicht vorhanden.\nGeben Sie eine gültige IP-Adresse oder einen gültigen DNS-Namen ein und wiederholen Sie den Vorgang."},
	{"Key_String_LocalOperationError",
         "1753: Eine Fernsitzung kann auf dem lokalen Computer nicht initialisiert werden."},
	{"Key_String_PasswordMissingError",
         "1754: Kein Passwort eingegeben. Geben Sie die Passwortkombination auf dem Zielcomputer ein."},
	{"Key_String_UnableToLaunchRC",
         "1755: Fernsteuerung kann nicht gestartet werden. Rcconsole.exe ist nicht vorhanden.\n" +
         "Installieren Sie die ZENworks-Fernverwaltungs-Snapins neu."},
	{"Key_String_UnableToLaunchRV",
         "1756: Fernansicht kann nicht gestartet werden. Rcconsole.exe ist nicht vorhanden.\n" +
         "Installieren Sie die ZENworks-Fernverwaltungs-Snapins neu."},
	{"Key_String_UserNotLoggedInError",
	"1759: Der ausgewählte Benutzer ist an keiner Arbeitsstation angemeldet."},
    {"Key_String_AdminUserIdentificationError",
         "1760: Der bei eDirectory angemeldete Benutzer kann nicht identifiziert werden."},
   {"Key_String_VerifyIPAddress", "Status: Die IP-Adresse wird überprüft..."},
    {"Key_String_RemoteExecutePrompt", "Programm ausführen"},
	{"Key_String_Button_OK", "&OK"},
	{"Key_String_Button_Cancel", "&Abbrechen"},
	{"Key_String_Button_Help", "&Hilfe"},
	{"Key_String_Error",           "Fehler"}
  };

  /**
   * ListResourceBundle calls this when it first needs a value. Callers normally read single texts
   * through getString rather than scanning this table.
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself, not a copy. A caller that changed its rows would
    // change what any bundle instance loaded later sees.
    return contents;
  }
}
