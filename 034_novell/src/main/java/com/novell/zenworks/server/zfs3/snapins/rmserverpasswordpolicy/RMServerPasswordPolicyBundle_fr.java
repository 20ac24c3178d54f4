/*
 * Supplies French texts for the remote management server password policy page. These are the
 * title, tab, menu and snap-in names, the password and confirmation labels with their
 * accessibility texts, and three password error messages, held in one static key/value table.
 */
package com.novell.zenworks.server.zfs3.snapins.rmserverpasswordpolicy;

import java.util.ListResourceBundle;

public class RMServerPasswordPolicyBundle_fr extends ListResourceBundle 
{
	public Object [][] getContents()
	{
		return contents;
	}

	/**
	 * Built once at class initialization, which calls
	 * RMServerPasswordPolicyPanel.getMaxPasswordLength() and so initializes that class first. A
	 * return of 12 would fix the text as "de plus de 12 caractères". The invalid-character message
	 * holds "\n", which splits it into two lines where line breaks are honored.
	 */
	final static Object[][] contents = 
	{
		{"Key_String_Title", "R\u00E8gle de mot de passe du serveur de gestion \u00E0 distance"},
		{"Key_String_TAB_NAME", "R\u00E8gle de mot de passe"},
		{"Key_String_MENU_NAME", "R\u00E8gle de mot de passe"},
		{"Key_String_SNAPIN_NAME", "Snap-in de la r\u00E8gle de mot de passe du serveur de gestion \u00E0 distance"},
		{"Key_String_SNAPIN_DESCRIPTION", "Description du snap-in de la r\u00E8gle de mot de passe du serveur de gestion \u00E0 distance"},
		{"Key_String_PasswordLabel", "Mot de &passe"},
		{"Key_String_ConfirmPasswordLabel", "Confir&mer le mot de passe"},
		{"Key_String_PasswordAccessibleName", "Mot de passe du serveur"},
		{"Key_String_PasswordAccessibleDescription", "Champ r\u00E9serv\u00E9 \u00E0 la saisie du mot de passe du serveur"},
		{"Key_String_ConfirmPasswordAccessibleName", "Confirmation du mot de passe du serveur"},
		{"Key_String_ConfirmPasswordAccessibleDescription", "Champ r\u00E9serv\u00E9 \u00E0 la confirmation du mot de passe du serveur"},
        {"Key_String_PasswordMismatchError", "Le mot de passe n'a pas \u00E9t\u00E9 confirm\u00E9. Entrez de nouveau le mot de passe."},
        {"Key_String_PasswordTooLongError", "Impossible de d\u00E9finir un mot de passe de plus de " + RMServerPasswordPolicyPanel.getMaxPasswordLength() +
                " caract\u00E8res. Entrez de nouveau le mot de passe."},
        {"Key_String_PasswordInvalidError", "Le mot de passe contient un caract\u00E8re non valide.\n" +
                "Seuls les caract\u00E8res alphanum\u00E9riques sont accept\u00E9s dans le mot de passe. Entrez de nouveau le mot de passe."}
	};
}
