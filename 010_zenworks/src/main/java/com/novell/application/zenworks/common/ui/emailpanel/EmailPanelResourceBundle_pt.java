/*
 * Portuguese texts and dialog font, found by getBundle for Portuguese locales through the _pt
 * suffix. A locale such as pt_BR also resolves here when no _pt_BR class is found, since getBundle
 * then drops the country part.
 */
package com.novell.application.zenworks.common.ui.emailpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

public class EmailPanelResourceBundle_pt extends ListResourceBundle {

	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The pairs are built once at class load, and each key must match its res constant exactly,
	 * case included.
	 */
	private static final Object[][] contents =
	{
	    {"ADD", "&Adicionar"},
	    {"REMOVE", "&Remover"},
		{"REMOVEALL", "Re&mover Tudo"},
		{"USER", "Usuário"},
		{"GROUP", "Grupo"},
		{"EMAIL_ADDRESS", "Endereço de E-mail"},
	    {"EMAIL_ADDRESS_OPTION", "Endereço de e-mail"},
	    {"NOTIFICATION_RO_MESSAGE_1", "Servidor 'x' configurado para ser desativado à(s) 'x'"},
		{"NOTIFICATION_RO_MESSAGE_2", "Política de Desativação Programada: 'x'"},
		{"NOTIFICATION_RO_MESSAGE_3", "Política de Desativação de Servidor: 'x'"},
		{"NOT_APPLICABLE", "N\\A"},
		{"EMAILLABEL", "Endereço de e-mail: "},
		{"EMAIL_DIALOG_TITLE", "Nome de e-mail"},
		{"OK", "OK"},
		{"CANCEL", "Cancelar"},
		{"DIALOG_FONT",  new Font("Diálogo", Font.BOLD, 12)},
	};
}
