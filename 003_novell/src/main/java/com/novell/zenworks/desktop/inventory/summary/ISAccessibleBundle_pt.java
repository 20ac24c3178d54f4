/*
 * Supplies Portuguese strings for the same keys as the other locale bundles through
 * ListResourceBundle, so ResourceBundle.getBundle returns this class for a Portuguese locale. The
 * base class reads getContents once, on the first lookup, and answers later getString calls from
 * the resulting map. A key missing here falls through to the parent bundle, and
 * MissingResourceException follows if no bundle in the chain has it.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.util.ListResourceBundle;

public class ISAccessibleBundle_pt extends ListResourceBundle
{
	/**
	 * It is public and takes no arguments because ResourceBundle.getBundle creates the bundle by
	 * reflection.
	 */
	public ISAccessibleBundle_pt()
	{
		super();
	}
	/**
	 * Keys ending in _NAME and _DESC pair a short label with a longer message. NOINFORMATION,
	 * CONN_TERMINATED and MANY_CONNECTIONS have only a _DESC entry, so asking for their _NAME key
	 * misses this table.
	 */
	static final Object[][] contents = {
		{"TREE_NAME",            "Árvore do Resumo do Inventário"},
		{"TREE_DESC",            "Árvore com a lista dos componentes do inventário."},
		{"TABLE_NAME",           "Tabela de Detalhes do Inventário"},
		{"TABLE_DESC",           "Exibe detalhes do componente selecionado na Árvore de Inventário."},
		{"SPLITPANE_NAME",       "Barra de Divisão"},
		{"SPLITPANE_DESC",       "A Barra de Divisão de Painel separa a Árvore de Inventário da lista que exibe os detalhes do Inventário."},
		{"WINDOW_NAME",          "Resumo do Inventário"},
		{"ABOUTWINDOW_NAME",     "Janela Resumo do Inventário"},
		{"WS_NOTPRESENT_NAME",   "Nenhuma máquina está presente"},
		{"WS_NOTPRESENT_DESC",   "Erro; inventário da máquina não está presente no banco de dados"},
		{"INVALID_USER_NAME",    "Usuário Não Válido"},
		{"INVALID_USER_DESC",    "Erro; nome de usuário ou senha inválidos"},
		{"DBPROBLEM_NAME",       "Problema de conexão com o banco de dados"},
		{"DBPROBLEM_DESC",       "Erro; não é possível estabelecer conexão com o servidor de banco de dados. Verifique se o servidor está ativo e o banco de dados está sendo executado."},
		{"NOINFORMATION_DESC",   "Não foram encontradas informações no banco de dados sobre o componente selecionado do Inventário."},
		{"CONN_TERMINATED_DESC", "Erro; conexão encerrada por motivo desconhecido. Use o menu Arquivo/Conectar para restabelecer a conexão com o banco de dados"},
		{"MANY_CONNECTIONS_DESC","Erro; excesso de conexões com o banco de dados. Tente novamente mais tarde."},
		{"DBVERPROBLEM_NAME",    "Versão incorreta do banco de dados"},
		{"DBVERPROBLEM_DESC",    "Erro, Versão incorreta do banco de dados.Problema ao obter informações do Inventário."}
   	};
	public Object[][] getContents() { return contents; }
}
