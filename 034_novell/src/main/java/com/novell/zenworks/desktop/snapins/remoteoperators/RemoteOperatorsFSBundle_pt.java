/*
 * Portuguese texts for the remote operator rights screen, selected by ResourceBundle.getBundle
 * through the _pt suffix. The keys match the other three language tables one for one; only the
 * values are translated.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, it only has to supply the key-value rows. Lookup
 * by key, fallback to parent bundles and the key set all come from the library.
 */
public class RemoteOperatorsFSBundle_pt extends ListResourceBundle 
{
	/**
	 * @return: Object[][] of contents
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array. Every key and value in it is a String, so any entry can
		// be read with getString without a ClassCastException.
		return contents;
	}
	/**
	 * List of Contents
	 */
	static final Object[][] contents =
	{
		{"MENU_NAME", "Operadores Remotos"},
		{"Key_String_MenuItem_RMRightsView","Direito Operadores Remotos"},
		{"RC_CHECKBOX_NAME","Direito Controle Remoto"},
		{"RC_CHECKBOX_DESCRIPTION","Uma vez selecionada, essa opção concede direitos de controle remoto ao Operador Remoto"},
		{"RV_CHECKBOX_NAME","Direito Tela Remota"},
		{"RV_CHECKBOX_DESCRIPTION","Uma vez selecionada, essa opção concede direitos de tela remota ao Operador Remoto"},
		{"FT_CHECKBOX_NAME","Direito Transferência de Arquivos"},
		{"FT_CHECKBOX_DESCRIPTION","Uma vez selecionada, essa opção concede direitos de transferência de arquivos ao Operador Remoto"},
		{"RE_CHECKBOX_NAME","Direito Execução Remota"},
		{"RE_CHECKBOX_DESCRIPTION","Uma vez selecionada, essa opção concede direitos de execução remota ao Operador Remoto"},
		{"RW_CHECKBOX_NAME", "Direito Ativação Remota na LAN"},
		{"RW_CHECKBOX_DESCRIPTION", "Uma vez selecionada, essa opção concede direitos de ativação remota na LAN ao Operador Remoto"},
		{"CHAT_LABEL_NAME","Direito Chat concedido"},
		{"CHAT_LABEL_DESCRIPTION","Os direitos de chat são sempre concedidos a um Operador Remoto e não podem ser mudados"},
		{"DIAGNOSTICS_LABEL_NAME","Direito Diagnóstico concedido"},
		{"DIAGNOSTICS_LABEL_DESCRIPTION","Os direitos de diagnóstico são sempre concedidos a um Operador Remoto e não podem ser mudados"},
		{"PING_LABEL_NAME","Direito Ping concedido"},
		{"PING_LABEL_DESCRIPTION","Os direitos Ping são sempre concedidos a um Operador Remoto e não podem ser mudados"},
		{"REMOTE_OPERATOR_NAME", "Operador Remoto:"},
		{"REMOTE_OPERATOR_DESCRIPTION", "O nome do Operador Remoto para o qual os direitos foram concedidos ou cancelados"},
	};

}
