/*
 * Carries the Portuguese text for the remote operators rights view: names for the view, tab, menu
 * and snap-in, dialog buttons, headings, the remote-operation legend, and checkbox labels with
 * descriptions. ResourceBundle.getBundle loads this class for locales whose language is
 * Portuguese, matching the _pt suffix. Strings are then looked up by key through
 * ListResourceBundle. There is no setup step and no order to the lookups.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

/**
 * Supplies only the key/value table. Everything else, including key lookup, enumeration of keys
 * and fallback to a parent bundle for keys absent here, is inherited from ListResourceBundle.
 */
public class RemoteOperatorsBundle_pt extends ListResourceBundle
{
	/**
	 * Returns the same static array on every call. ListResourceBundle uses it once, to fill its
	 * internal map on the first lookup, so a null key or value would fail there with
	 * NullPointerException.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Rows are {key, value} pairs, and the keys must stay identical to those in the other locale
	 * bundles. Here Key_String_MenuItem_RMRightsView has no '&', unlike the other buttons and menu
	 * labels in this table. All accented letters are written literally, so their correct display
	 * depends on the compiler reading the file in its saved encoding. The *_INDEX letters keep the
	 * same values as in the other languages, and each *_TITLE begins with " = " to follow one of
	 * them. ERR_MSG1 ends with a space after "de".
	 */
	static final Object[][] contents = {

		// LOCALIZE THE TEXT IN THE FOLLOWING STRINGS
		{"Key_String_RMRightsView_SnapinName", "Janela do Direito Operadores Remotos"}, // name
		{"Key_String_RMRightsView_SnapinDescription", "Descrição da Janela do Direito Operadores Remotos"}, // description
		{"Key_String_MenuItem_RMRightsView", "Direito Operadores Remotos"}, // MenuItem
		{"Key_String_No_Rights", "Você não possui direitos para ler os trustees desse objeto"},
		{"TAB_NAME",  "Operadores Remotos"},
		{"MENU_NAME", "Operadores Remotos"},
		{"SNAPIN_NAME", "Snap-in de Operadores Remotos"},
		{"SNAPIN_DESC", "Snap-in para Operadores Remotos"},
		{"ERR_MSG1", "Você não possui direitos para ler os trustees de "},
		{"TITLE_MSG1", "É explicitamente designado a estes objetos o conjunto mínimo de direitos necessários para a execução das operações de gerenciamento remoto nesta estação de trabalho."},
		{"TITLE_MSG2", "operações nesta estação de trabalho."},
		{"ADD_BUT", "A&dicionar..."},
		{"REM_BUT", "&Remover"},
		{"DISP_BUT", "&Exibir..."},
		{"CLOSE_BUT", "&Fechar"},		
		{"RC_TITLE", " = Controle Remoto"},
		{"RV_TITLE", " = Tela Remota"},
		{"FT_TITLE", " = Transferência de Arquivos"},
		{"RE_TITLE", " = Execução Remota"},
		{"RW_TITLE", " = Ativação Remota"},
		{"RD_TITLE", " = Diagnóstico"},
		{"DISP_MSG", "Pressione Mostrar para ver uma lista de todos os objetos que possuem direitos para executar as operações de gerenciamento remoto nesta estação de trabalho"},
		{"RC_MGMT_RIGHTS", "Direito Gerenciamento Remoto"},
		{"WORKSTATION", "Estação de Trabalho:"},
		{"ALL_OPRS_MSG1", "Objetos que possuem direitos para executar as operações de gerenciamento remoto nesta estação trabalho:"},
		{"OBJECT", "Objeto"},
		{"NRST_ASSIGN_TYPE", "Tipo de designação mais próximo"},
		{"NRST_ASSIGN_AT", "Direitos Mais Próximos Atribuídos em"},
		{"ALL_ZEN_RC_OPERATIONS", "Todas as operações."},
		{"TRUSTEE_ASSIGNMT", "Designação de Trustee"},
		{"RC_INDEX", "R"},
		{"RV_INDEX", "V"},
		{"FT_INDEX", "F"},
		{"RE_INDEX", "E"},
		{"RW_INDEX", "W"},
		{"RD_INDEX", "D"},
		{"MEMBER_OF_GROUP", "Membro do grupo:"},
		{"OCCUPANT_OF_ROLE", "Ocupante do cargo :"},
		{"INHERITED_FROM", "Herdado de:"},
		{"SECURITY_EQUIVALENT_TO", "Equivalente em segurança a:"},
		{"RC_CHECKBOX_NAME", "Direito Controle Remoto"},
		{"RC_CHECKBOX_DESCRIPTION", "Uma vez selecionada, essa opção concede direitos de controle remoto ao Operador Remoto"},
		{"RV_CHECKBOX_NAME", "Direito Tela Remota"},
		{"RV_CHECKBOX_DESCRIPTION", "Uma vez selecionada, essa opção concede direitos de tela remota ao Operador Remoto"},	
		{"FT_CHECKBOX_NAME", "Direito Transferência de Arquivos"},
		{"FT_CHECKBOX_DESCRIPTION", "Uma vez selecionada, essa opção concede direitos de transferência de arquivos ao Operador Remoto"},
		{"RE_CHECKBOX_NAME", "Direito Execução Remota"},
		{"RE_CHECKBOX_DESCRIPTION", "Uma vez selecionada, essa opção concede direitos de execução remota ao Operador Remoto"},
		{"RW_CHECKBOX_NAME", "Direito Ativação Remota na LAN"},
		{"RW_CHECKBOX_DESCRIPTION", "Uma vez selecionada, essa opção concede direitos de ativação remota na LAN ao Operador Remoto"},
		{"DIAGNOSTICS_LABEL_NAME", "Direito Diagnóstico concedido"},
		{"DIAGNOSTICS_LABEL_DESCRIPTION", "Os direitos de diagnóstico são sempre concedidos a um Operador Remoto e não podem ser mudados"},
		{"REMOTE_OPERATOR_NAME", "Operador Remoto:"},
		{"REMOTE_OPERATOR_DESCRIPTION", "O nome do Operador Remoto para o qual os direitos foram concedidos ou cancelados"}
		};


}
