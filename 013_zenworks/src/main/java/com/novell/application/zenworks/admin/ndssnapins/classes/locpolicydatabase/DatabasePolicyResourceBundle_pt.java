/*
 * Portuguese texts for the base bundle's keys, selected by ResourceBundle when the default
 * locale's language is Portuguese.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicydatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_pt extends ListResourceBundle
{
	/**
	 * Returns the static table on each call; with all fifteen keys of the base bundle present, no
	 * Portuguese lookup falls back to it, and the DN_LABEL ampersand sits before the letter n of
	 * 'inventário'.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	// string keys defined in Res.java
	
	private static final Object[][] contents =
	{
		{ Res.ERROR, "Erro" },
		{ Res.WARNING, "Aviso" },
		{ Res.INFORMATION, "Informações" },
		{ Res.REMOVE, "Remover" },
		{ Res.CANCEL, "Cancelar" },
		{ Res.CLOSE, "Fechar" },
		{ Res.HELP, "Ajuda" },
		{ Res.OK, "OK" },
		{ Res.DB_POLICY, "Política de Localização do Banco de Dados" },
		{ Res.DB_POLICY_PAGE_TAB, "Gerenciamento de Inventário" },
		{ Res.DB_POLICY_PAGE_MENU, "" },
		{ Res.DB_POLICY_PAGE_NAME, "Política de Localização do Banco de Dados" },
		{ Res.DB_POLICY_PAGE_DESCRIPTION, "Objeto Política de Localização do Banco de Dados" },
		{ Res.DN_LABEL, "Banco de dados de i&nventário:" },
		{ Res.DIALOG_FONT, new Font( "Diálogo", Font.BOLD, 12 ) }
	};
}
