/*
 * Carries the Portuguese texts for the seventeen keys used by the language classes. getBundle
 * finds this class by its _pt suffix, and a Portuguese locale that also has a country still
 * reaches it when no more specific bundle exists.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.util.ListResourceBundle;

public class ISAccessibleBundle_pt extends ListResourceBundle {
	/**
	 * Gives the superclass the key/value table, which it loads into a map on first use.
	 */
	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents = {
            {"TREE_NAME","\u00c1rvore do Resumo do Invent\u00e1rio"},
			{"TREE_DESC","\u00c1rvore com a lista dos componentes do invent\u00e1rio."},
            {"TABLE_NAME","Tabela de Detalhes do Invent\u00e1rio"},
			{"TABLE_DESC","Exibe detalhes do componente selecionado na \u00c1rvore de Invent\u00e1rio."},
			{"SPLITPANE_NAME","Barra de Divis\u00e3o"},
            {"SPLITPANE_DESC","A Barra de Divis\u00e3o de Painel separa a \u00c1rvore de Invent\u00e1rio da lista que exibe os detalhes do Invent\u00e1rio."},
            {"WINDOW_NAME","Resumo do Invent\u00e1rio"},
			{"ABOUTWINDOW_NAME","Janela Resumo do Invent\u00e1rio"},
			{"WS_NOTPRESENT_NAME","Nenhuma m\u00e1quina est\u00e1 presente"},
			{"WS_NOTPRESENT_DESC","Erro; invent\u00e1rio da m\u00e1quina n\u00e3o est\u00e1 presente no banco de dados"},
			{"INVALID_USER_NAME","Usu\u00e1rio N\u00e3o V\u00e1lido"},
			{"INVALID_USER_DESC","Erro; nome de usu\u00e1rio ou senha inv\u00e1lidos"},
            {"DBPROBLEM_NAME","Problema de conex\u00e3o com o banco de dados"},
			{"DBPROBLEM_DESC","Erro; n\u00e3o \u00e9 poss\u00edvel estabelecer conex\u00e3o com o servidor de banco de dados. Verifique se o servidor est\u00e1 ativo e o banco de dados est\u00e1 sendo executado."},
			{"NOINFORMATION_DESC","N\u00e3o foram encontradas informa\u00e7\u00f5es no banco de dados sobre o componente selecionado do Invent\u00e1rio."},
			{"CONN_TERMINATED_DESC","Erro; conex\u00e3o encerrada por motivo desconhecido. Use o menu Arquivo/Conectar para restabelecer a conex\u00e3o com o banco de dados"},
			{"MANY_CONNECTIONS_DESC","Erro; excesso de conex\u00f5es com o banco de dados. Tente novamente mais tarde."}
	};
}
