/*
 * Supplies German texts for the remote management server password policy page. These are the
 * title, tab, menu and snap-in names, the password field labels with their accessibility texts,
 * and three password error messages. The too-long message embeds the value of
 * RMServerPasswordPolicyPanel.getMaxPasswordLength().
 */
package com.novell.zenworks.server.zfs3.snapins.rmserverpasswordpolicy;

import java.util.ListResourceBundle;

public class RMServerPasswordPolicyBundle_de extends ListResourceBundle 
{
	public Object [][] getContents()
	{
		return contents;
	}

	/**
	 * Built once at class initialization, which calls getMaxPasswordLength and so initializes
	 * RMServerPasswordPolicyPanel first. A return of 12 would store "mehr als 12 Zeichen" for
	 * good, so a later change in that value is not seen.
	 */
	final static Object[][] contents = 
	{
		{"Key_String_Title", "Passwortrichtlinie f\u00FCr Fernverwaltungsserver"},
		{"Key_String_TAB_NAME", "Passwortrichtlinie"},
		{"Key_String_MENU_NAME", "Passwortrichtlinie"},
		{"Key_String_SNAPIN_NAME", "Snapin f\u00FCr Passwortrichtlinie des Fernverwaltungsservers"},
		{"Key_String_SNAPIN_DESCRIPTION", "Beschreibung zum Snapin f\u00FCr die Passwortrichtlinie des Fernverwaltungsservers"},
		{"Key_String_PasswordLabel", "Pass&wort"},
		{"Key_String_ConfirmPasswordLabel", "Passwort &best\u00E4tigen"},
		{"Key_String_PasswordAccessibleName", "Serverpasswort"},
		{"Key_String_PasswordAccessibleDescription", "Feld zur Eingabe des Serverpassworts"},
		{"Key_String_ConfirmPasswordAccessibleName", "Serverpasswort best\u00E4tigen"},
		{"Key_String_ConfirmPasswordAccessibleDescription", "Feld zur Best\u00E4tigung des Serverpassworts"},
        {"Key_String_PasswordMismatchError", "Das Passwort konnte nicht best\u00E4tigt werden. Passwort wiederholen."},
        {"Key_String_PasswordTooLongError", "Ein Passwort mit mehr als " + RMServerPasswordPolicyPanel.getMaxPasswordLength() +
                " Zeichen L\u00E4nge ist nicht zul\u00E4ssig. Passwort wiederholen."},
        {"Key_String_PasswordInvalidError", "Ung\u00FCltiges Zeichen im Passwort.\n" +
                "Es werden nur alphanumerische Zeichen in Passw\u00F6rtern unterst\u00FCtzt. Passwort wiederholen."}
	};
}
