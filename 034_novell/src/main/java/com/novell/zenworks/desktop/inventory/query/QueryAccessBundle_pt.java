/*
 * Supplies the Portuguese text for the query user interface as a fixed table of key and value
 * strings. ListResourceBundle calls getContents, builds its own lookup from the pairs, and then
 * answers getString and getObject for any key in the table. Keys not found here are passed to the
 * parent bundle if one is set, and otherwise raise MissingResourceException. Most entries come in
 * NAME and DESCRIPTION pairs for one control, such as a button, combo box, popup menu or window.
 * Nothing changes after the class loads, so every instance reads the same table.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ListResourceBundle;

/**
 *
 * <p>Title: QueryAccessBundle_pt.java</p>
 *
 * <p><b>Description:</b><br>
 * Bundle for the Query UI components
 * </p>
 *
 *
 */
public class QueryAccessBundle_pt extends ListResourceBundle {

    /**
     * Hands the table to ListResourceBundle, which calls this method when it first needs to look
     * up a key or list the keys. It turns each two-element row into one entry, with the first
     * element as the key and the second as the value. Every value here is a String, so getString
     * works for each key. Removing a row sends lookups for that key to the parent bundle, or makes
     * them fail. Adding a row needs a key spelled exactly as callers ask for it, because lookups
     * are case sensitive.
     */
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy, so every instance of this bundle
        // shares one table. The field is filled when the class initialises, which happens before
        // any instance exists and so before this method can run. Declaring the field below this
        // method therefore makes no difference.
        return contents;
    }

    /**
     * Each row pairs a key with its Portuguese text. The key column is what code searches for and
     * must stay as written; only the second column is meant to change in translation, as the
     * inline notes say. Rows are grouped by screen: the main window, the simple and advanced query
     * panels, the query buttons, site and attribute selection, date, operator and value controls,
     * logical and group menus, the progress dialog, the result window and its menus, and the
     * workstation/server choice. Row order has no effect on lookup. Several keys share the same
     * text, such as the four operator popup menus.
     */
    private static final Object[][] contents = {

 // LOCALIZE THE TEXT IN THE FOLLOWING STRINGS
 // DO NOT TRANSLATE THE KEYS, ONLY VALUES

    // Main program, main UI,
	{ "MAIN_PANEL_NAME", "Painel Principal" },
	{ "MAIN_PANEL_DESCRIPTION", "Janela Principal de Consulta do Inventário" },
    // Simple Query panel
    { "SQP_NAME", "Painel de Consulta Simples" },
    { "SQP_DESCRIPTION", "Painel de Consulta Simples: executa consultas simples." },
   // Advanced Query panel
    { "AQP_NAME", "Painel de Consulta Avançada"},
    { "AQP_DESCRIPTION", "Painel de Consulta Avançada: executa consultas complexas." },

   // Query/Find Panel
    { "QUERY_PANEL_FIND_NAME", "Botão Encontrar"},
    { "QUERY_PANEL_FIND_DESCRIPTION", "Executa a consulta."},
    { "QUERY_PANEL_CANCEL_NAME", "Botão Cancelar"},
    { "QUERY_PANEL_CANCEL_DESCRIPTION", "Cancele a consulta."},
    { "QUERY_PANEL_HELP_NAME", "Botão Ajuda"},
    { "QUERY_PANEL_HELP_DESCRIPTION", "Mostra o tópico de ajuda da janela Consulta."},
    { "QUERY_PANEL_CLEAR_NAME", "Botão Limpar"},
    { "QUERY_PANEL_CLEAR_DESCRIPTION", "Limpa a consulta atual."},
    { "QUERY_PANEL_SAVE_NAME", "Botão Gravar"},
    { "QUERY_PANEL_SAVE_DESCRIPTION", "Grava a consulta atual."},
    { "QUERY_PANEL_LOAD_NAME", "Botão Carregar"},
    { "QUERY_PANEL_LOAD_DESCRIPTION", "Permite carregar a consulta gravada."},
    // Site/Find panel
    { "FIND_IN_DESCRIPTION", "Encontrar em um site selecionado"},
    { "SELECT_SITE_BUTTON_NAME", "Botão Selecionar Sites"},
    { "SELECT_SITE_BUTTON_DESCRIPTION", "Selecione um site de pesquisa"},
    { "SEARCH_DB_CHECK_DESCRIPTION", "Pesquisa a consulta especificada em todo o banco de dados"},
    { "FIND_TYPE_LABEL_DESCRIPTION", "Tipo de Consulta: Simples ou Avançada."},
    { "FIND_TYPE_COMBO_NAME", "Caixa de combinação Encontrar Tipo"},
    { "FIND_TYPE_COMBO_DESCRIPTION", "Selecionar Tipo de Consulta: Simples ou Avançada."},
    // Select Sites Window
    { "SELECT_SITES_WINDOW_DESCRIPTION", "Janela Selecionar Site"},
    { "SELECT_SITE_LIST_NAME", "Selecionar Lista de Sites"},
    { "SELECT_SITE_LIST_DESCRIPTION", "Mostra a lista dos sites disponíveis."},
    { "SELECT_SITES_CANCEL_BUTTON_DESCRIPTION", "Cancela a janela Selecionar Sites."},
    { "SELECT_SITES_OK_BUTTON_DESCRIPTION", "Aceita o site selecionado e fecha a janela."},
    { "SELECTED_SITE_NAME", "Nome do Site Selecionado"},
    { "SELECTED_SITE_TEXT_FIELD_NAME", "Campo de texto Site Selecionado"},
    { "SELECTED_SITE_TEXT_FIELD_DESCRIPTION", "Mostra o Site Selecionado nesta entrada de texto."},

    // Attribute selection
    { "ATTRIBUTE_LABEL_NAME", "Etiqueta de Atributo"},
    { "ATTRIBUTE_LABEL_DESCRIPTION", "Etiqueta de Atributo"},
    { "ATTRIBUTE_VALUE_LABEL_DESCRIPTION", "Atributo Selecionado"},
    { "BROWSER_BUTTON_NAME", "Botão Selecionar Atributo"},
    { "BROWSER_BUTTON_DESCRIPTION", "Abre a janela para selecionar um atributo."},
    { "SELECT_ATTRIBUTE_WINDOW_NAME", "Janela Selecionar Atributo"},
    { "SELECT_ATTRIBUTE_WINDOW_DESCRIPTION", "Seleciona o atributo para consulta."},
    { "SELECT_ATTRIBUTE_CANCEL_BUTTON_DESCRIPTION", "Cancela a janela Selecionar Atributo."},
    { "SELECT_ATTRIBUTE_OK_BUTTON_DESCRIPTION", "Aceita o atributo selecionado."},
    { "SELECT_ATTRIBUTE_REFRESH_BUTTON_DESCRIPTION", "Atualiza os atributos da tabela atual."},

    // Date
    { "DATE_TEXT_FIELD_NAME", "Campo de texto Data"},
    { "DATE_TEXT_FIELD_DESCRIPTION", "Mostra a data selecionada nesta entrada de texto."},
    { "DATE_BUTTON_NAME", "Botão de data"},
    { "DATE_BUTTON_DESCRIPTION", "Abre a janela Seleção de Data/Hora."},


    { "OPERATOR_LABEL_NAME", "Etiqueta de Operador"},
    { "OPERATOR_LABEL_DESCRIPTION", "Etiqueta de Operador"},
    { "VALUE_LABEL_NAME", "Etiqueta de Valor"},
    { "VALUE_LABEL_DESCRIPTION", "Etiqueta de Valor"},

    { "STRING_TEXT_FIELD_NAME", "Campo de texto Valor"},
    { "STRING_TEXT_FIELD_DESCRIPTION", "Campo de texto Valor"},

    { "OPERATOR_COMBO_NAME", "Caixa de combinação Operador"},
    { "OPERATOR_COMBO_DESCRIPTION", "Seleciona o tipo de Operador apropriado."},

    { "VALUE_COMBO_NAME", "Caixa de combinação Valor"},
    { "VALUE_COMBO_DESCRIPTION", "Seleciona o valor."},

    { "CONTENT_TEXT_FIELD_NAME", "Caixa de texto Conteúdo"},
    { "CONTENT_TEXT_FIELD_DESCRIPTION", "Caixa de texto Conteúdo"},

    { "OPERATOR_BUTTON_NAME", "Botão Operador Relacional"},
    { "OPERATOR_BUTTON_DESCRIPTION", "Mostra o menu popup para a seleção de um operador relacional."},

    { "MENUITEM", "Item de Menu"},
    { "OP_ATTR_POPUP_MENU_NAME", "Menu popup Operador Relacional"},
    { "OP_ATTR_POPUP_MENU_DESCRIPTION", "Seleciona o menu popup Operador Relacional"},

    { "OP_CLASS_POPUP_MENU_NAME", "Menu popup Operador Relacional"},
    { "OP_CLASS_POPUP_MENU_DESCRIPTION", "Seleciona o menu popup Operador Relacional"},

    { "OP_DATE_POPUP_MENU_NAME", "Menu popup Operador Relacional"},
    { "OP_DATE_POPUP_MENU_DESCRIPTION", "Seleciona o menu popup Operador Relacional"},

    { "OP_CUSTOM_POPUP_MENU_NAME", "Menu popup Operador Relacional"},
    { "OP_CUSTOM_POPUP_MENU_DESCRIPTION", "Seleciona o menu popup Operador Relacional"},

  		// ssp
  		{ "SSP_CLASS_COMBO_NAME", "Caixa de combinação Classe"},
    	{ "SSP_CLASS_COMBO_DESCRIPTION", "Caixa de combinação Classe: Selecionar Valor Necessário"},

    	{ "LABEL_NAME", "Etiqueta:"},

    	{ "LOGICAL_BUTTON_NAME", "Botão Operador Lógico"},
    	{ "LOGICAL_BUTTON_DESCRIPTION", "Mostra o menu popup para a seleção de um operador lógico."},
    	{ "LOGICAL_POPUP_MENU_NAME", "Menu popup Operador Lógico"},
    	{ "LOGICAL_POPUP_MENU_DESCRIPTION", "Menu popup Selecionar Operador Lógico"},

  		{ "OPERATOR_SELECTED", "Operador selecionado"},

    // GroupPanel
  		{ "GROUP_PANEL_LOGICAL_BUTTON_NAME", "Botão Operador Lógico Divisor de Grupos"},
    	{ "GROUP_PANEL_LOGICAL_OPERATOR_BUTTON_DESCRIPTION", "Mostra o menu popup para a seleção de um operador lógico."},
    	{ "GROUP_PANEL_LOGICAL_POPUP_MENU_NAME", "Menu popup Operador Lógico"},
    	{ "GROUP_PANEL_LOGICAL_POPUP_MENU_DESCRIPTION", "Mostra o menu popup para criar consultas complexas com as opções AND/OR."},

    	// Other shared string
    	{ "PROGRESS_DIALOG_NAME", "Janela Aguardar"},
    	{ "PROGRESS_DIALOG_DESCRIPTION", "Aguarde..."},


    // Result window
    { "RESULT_WINDOW_FILE_MENU_NAME", "Menu Arquivo da Janela Resultado da Consulta"},
    { "RESULT_WINDOW_FILE_MENU_DESCRIPTION", "Mostra a lista de opções de menu como Próxima, Anterior, Gravar e outros."},
    { "RESULT_WINDOW_NEXT_MENU_NAME", "Item de menu Próxima"},
    { "RESULT_WINDOW_NEXT_MENU_DESCRIPTION", "Mostra a próxima página com a lista de 20 estações de trabalho."},
    { "RESULT_WINDOW_PREVIOUS_MENU_NAME", "Item de menu Anterior"},
    { "RESULT_WINDOW_PREVIOUS_MENU_DESCRIPTION", "Mostra a página anterior com a lista de 20 estações de trabalho."},
    { "RESULT_WINDOW_SAVE_MENU_NAME", "Item de menu Gravar"},
    { "RESULT_WINDOW_SAVE_MENU_DESCRIPTION", "Abre a caixa de diálogo para gravar os resultados da consulta."},
    { "RESULT_WINDOW_EXIT_MENU_NAME", "Item de menu Sair"},
    { "RESULT_WINDOW_EXIT_MENU_DESCRIPTION", "Fecha a janela Resultado da Consulta."},
    { "RESULT_WINDOW_INVENTORY_MENU_NAME", "Item de menu Inventário Avançado"},
    { "RESULT_WINDOW_INVENTORY_MENU_DESCRIPTION", "Mostra a janela Resumo de uma determinada estação de trabalho."},
    { "RESULT_WINDOW_LIST_NAME", "Lista de Estações de Trabalho da Janela Resultado"},
    { "RESULT_WINDOW_LIST_DESCRIPTION", "Mostra as estações de trabalho correspondentes à consulta."},
    { "RESULT_WINDOW_COUNT_MENU_NAME", "Menu Contar da Janela Resultado da Consulta"},
    { "RESULT_WINDOW_COUNT_MENU_DESCRIPTION", "Mostra a opção de menu para totalizar os resultados da consulta atual."},
    { "RESULT_WINDOW_TOTAL_MENU_NAME", "Item de menu Total"},
    { "RESULT_WINDOW_TOTAL_MENU_DESCRIPTION", "Mostra o número total de máquinas resultantes desta consulta no campo de status."},

    { "MESSAGE_WINDOW", "Janela Mensagem"},
    { "OK_BUTTON_DESCRIPTION", "Submete a Consulta ao Banco de Dados"},
    { "CANCEL_BUTTON_DESCRIPTION", "Fecha a caixa de diálogo Consulta de Inventário"},
    { "UNIT_COMBO_NAME", "Caixa de combinação Unidade"},
    { "UNIT_COMBO_DESCRIPTION", "Selecionar Tipo de Unidade"},
		// workstation / server selection buttons
    { "WKS_BUTTON_NAME", "Botão de seleção Estação de Trabalho"},
    { "WKS_BUTTON_DESCRIPTION", "Consulta o banco de dados apenas das estações de trabalho"},
    { "SRV_BUTTON_NAME", "Botão de seleção Servidores"},
    { "SRV_BUTTON_DESCRIPTION", "Consulta o banco de dados apenas dos servidores"},
    { "BOTH_BUTTON_NAME", "Botão de seleção Ambos"},
    { "BOTH_BUTTON_DESCRIPTION", "Consulta o banco de dados dos servidores e estações de trabalho"} };
}
