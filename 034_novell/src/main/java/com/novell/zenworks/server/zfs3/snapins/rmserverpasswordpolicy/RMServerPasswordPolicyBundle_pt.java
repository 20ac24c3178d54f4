/*
 * Supplies Portuguese texts for the remote management server password policy page. These are the
 * title, tab, menu and snap-in names, the password labels with their accessibility texts, and
 * three password error messages.
 */
package com.novell.zenworks.server.zfs3.snapins.rmserverpasswordpolicy;

import java.util.ListResourceBundle;

public class RMServerPasswordPolicyBundle_pt extends ListResourceBundle 
{
	public Object [][] getContents()
	{
		return contents;
	}

	/**
	 * Built once at class initialization, which calls
	 * RMServerPasswordPolicyPanel.getMaxPasswordLength(). A return of 12 would store "mais de 12
	 * caracteres" permanently. The invalid-character message holds "\n", which splits it into two
	 * lines where line breaks are honored.
	 */
	final static Object[][] contents = 
	{
		{"Key_String_Title", "Diretiva de Senha para o Servidor de Gerenciamento Remoto"},
		{"Key_String_TAB_NAME", "Diretiva de senha"},
		{"Key_String_MENU_NAME", "Diretiva de senha"},
		{"Key_String_SNAPIN_NAME", "Snap-in de Diretiva de Senha do Servidor de Gerenciamento Remoto"},
		{"Key_String_SNAPIN_DESCRIPTION", "Descri\u00E7\u00E3o de Snap-in de Diretiva de Senha do Servidor de Gerenciamento Remoto"},
		{"Key_String_PasswordLabel", "Sen&ha"},
		{"Key_String_ConfirmPasswordLabel", "Confir&mar Senha"},
		{"Key_String_PasswordAccessibleName", "Senha do Servidor"},
		{"Key_String_PasswordAccessibleDescription", "Campo para inserir Senha do Servidor"},
		{"Key_String_ConfirmPasswordAccessibleName", "Confirmar Senha do Servidor"},
		{"Key_String_ConfirmPasswordAccessibleDescription", "Campo para confirmar Senha do Servidor"},
        {"Key_String_PasswordMismatchError", "N\u00E3o foi poss\u00EDvel confirmar a senha. Redigite-a."},
        {"Key_String_PasswordTooLongError", "A senha n\u00E3o deve ter mais de " + RMServerPasswordPolicyPanel.getMaxPasswordLength() +
                " caracteres. Redigite-a."},
        {"Key_String_PasswordInvalidError", "Caractere inv\u00E1lido na senha.\n" +
                "Use apenas caracteres alfanum\u00E9ricos para definir a senha. Redigite-a."}
	};
}
