/*
 * Supplies Spanish texts for the remote management server password policy page. These are the
 * title, tab, menu and snap-in names, the password and confirmation labels with their
 * accessibility texts, and three password error messages, held in one static key/value table.
 */
package com.novell.zenworks.server.zfs3.snapins.rmserverpasswordpolicy;

import java.util.ListResourceBundle;

public class RMServerPasswordPolicyBundle_es extends ListResourceBundle 
{
	public Object [][] getContents()
	{
		return contents;
	}

	/**
	 * Built once at class initialization, which calls
	 * RMServerPasswordPolicyPanel.getMaxPasswordLength(). A return of 12 would store "de más de 12
	 * caracteres" permanently. The invalid-character message holds "\n", which splits it into two
	 * lines where the displaying component honors line breaks.
	 */
	final static Object[][] contents = 
	{
		{"Key_String_Title", "Directiva de contrase\u00F1as de gesti\u00F3n remota de servidores"},
		{"Key_String_TAB_NAME", "Directiva de contrase\u00F1a"},
		{"Key_String_MENU_NAME", "Directiva de contrase\u00F1a"},
		{"Key_String_SNAPIN_NAME", "Integrable de directiva de contrase\u00F1a del servidor de gesti\u00F3n remota"},
		{"Key_String_SNAPIN_DESCRIPTION", "Descripci\u00F3n del integrable de directiva de contrase\u00F1a del servidor de gesti\u00F3n remota"},
		{"Key_String_PasswordLabel", "Con&trase\u00F1a"},
		{"Key_String_ConfirmPasswordLabel", "Confir&mar contrase\u00F1a"},
		{"Key_String_PasswordAccessibleName", "Contrase\u00F1a del servidor"},
		{"Key_String_PasswordAccessibleDescription", "Campo para introducir la contrase\u00F1a del servidor"},
		{"Key_String_ConfirmPasswordAccessibleName", "Contrase\u00F1a de confirmaci\u00F3n del servidor"},
		{"Key_String_ConfirmPasswordAccessibleDescription", "Campo para confirmar la contrase\u00F1a del servidor"},
        {"Key_String_PasswordMismatchError", "No es posible confirmar la contrase\u00F1a. Vuelva a introducirla."},
        {"Key_String_PasswordTooLongError", "No es posible establecer una contrase\u00F1a de m\u00E1s de " + RMServerPasswordPolicyPanel.getMaxPasswordLength() +
                " caracteres. Vuelva a introducir la contrase\u00F1a."},
        {"Key_String_PasswordInvalidError", "Car\u00E1cter no v\u00E1lido en la contrase\u00F1a.\n" +
                "S\u00F3lo se admiten caracteres alfanum\u00E9ricos en la contrase\u00F1a. Vuelva a introducirla."}
	};
}
