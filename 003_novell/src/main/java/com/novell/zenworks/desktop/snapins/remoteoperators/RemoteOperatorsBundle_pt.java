/*
 * Supplies the Portuguese text for the remote operators snap-in, using the same keys as the
 * Japanese bundle beside it, so one key resolves to whichever language the locale selects. Java's
 * ResourceBundle loader picks this class for locales with the pt language code. When a lookup
 * first happens, ListResourceBundle asks getContents for the table and builds its key map from it.
 * Later getString calls read from that map.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

/**
 * Only the abstract getContents is overridden; handleGetObject and getKeys come from
 * ListResourceBundle, which works from the table this class returns.
 */
public class RemoteOperatorsBundle_pt extends ListResourceBundle 
{
	/**
	 * Returns the static table as it is, with no copy. ListResourceBundle reads it once to fill
	 * its internal map, so it is not called on every lookup.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row pairs a String key with a String value, and every key here also appears in the
	 * Japanese table. If a key were listed twice, the later row would replace the earlier one in
	 * the lookup map. The six _INDEX entries hold the same single letters as in the Japanese
	 * table, so those values stay the same across both locales. A null key or value in any row
	 * would throw NullPointerException the first time the bundle is used.
	 */
	static final Object[][] contents =
		{
			{"Key_String_Remote_Management", "Gerenciamento Remoto do ZENworks"},
			{"Key_String_RMRightsView_SnapinName", "Janela do Direito Operadores Remotos"},
			{"Key_String_RMRightsView_SnapinDescription", "Descrição da Janela do Direito Operadores Remotos"},
			{"Key_String_MenuItem_RMRightsView", "Direito &Operadores Remotos"},
			{"Key_String_No_Rights", "Você não tem os direitos para ler os trustees deste objeto de estação de trabalho."},
			{"TAB_NAME", "Operadores Remotos"},
			{"MENU_NAME", "Operadores Remotos"},
			{"SNAPIN_NAME", "Snap-in de Operadores Remotos"},
			{"SNAPIN_DESC", "Snap-in para Operadores Remotos"},
			{"ERR_MSG1", "Você não tem os direitos para ler os trustees de "},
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
			{"DISP_MSG", "Clique em Exibir para ver a lista de todos os objetos que têm os direitos para executar as operações de Gerenciamento Remoto nesta estação de trabalho."},
			{"RC_MGMT_RIGHTS", "Direito Gerenciamento Remoto"},
			{"WORKSTATION", "Estação de Trabalho:   "},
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
			{"MEMBER_OF_GROUP", "Membro do grupo: "},
			{"OCCUPANT_OF_ROLE", "Ocupante da Função: "},
			{"INHERITED_FROM", "Herdado de: "},
			{"SECURITY_EQUIVALENT_TO", "Equivalente em segurança a: "},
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
			{"REMOTE_OPERATOR_NAME", "Operador Remoto: "},
			{"REMOTE_OPERATOR_DESCRIPTION", "O nome do Operador Remoto para o qual os direitos foram concedidos ou cancelados"}
		}; // end of contents
} // end of RemoteOperatorsBundle_pt
