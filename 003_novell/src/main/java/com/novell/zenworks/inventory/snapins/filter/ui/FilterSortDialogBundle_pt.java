/*
 * Supplies the Portuguese text for the sort and filter dialogs, which ResourceBundle.getBundle
 * selects through the _pt suffix. A pt_BR locale also resolves here when no pt_BR bundle is found.
 * It gives the same keys as the other locale tables, covering captions, tooltips, and accessible
 * names and descriptions. It also covers the operators contém, começa com and não contém, and the
 * row commands E, OU and FIM.
 */
package com.novell.zenworks.inventory.snapins.filter.ui;

import java.util.ListResourceBundle;

/**
 * This class defines the portuguese locale resource bundle
 * for the Sort and Filter dialogs.
 *  
 */
public class FilterSortDialogBundle_pt extends ListResourceBundle {

	/**
	 * Returns the static table itself, not a copy. ListResourceBundle uses these rows to answer
	 * getString and getKeys, so they are meant to stay unchanged.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Rows are {key, value} pairs, with keys spelled exactly as callers request them, including
	 * SORT_DESENDING_* beside SORT_DESCENDING_LABEL. The '&' sits on a different letter than in
	 * the French table: O&K, &Cancelar, &Limpar. SORT_REFERENCE_ERROR_MESSAGE has no apostrophes,
	 * so under MessageFormat only {0} is substituted: the argument "X" gives "Você deve selecionar
	 * outro item para ordenar, pois X já foi selecionado."
	 */
	private static final Object[][] contents = { { "OK", "O&K" }, { "Cancel", "&Cancelar" }, { "Clear", "&Limpar" }, { "Title", "Filtro" },
			{ "FILTER_ENTRY_TOOLTIP", "Selecione um atributo" }, { "OPERATOR_ENTRY_TOOLTIP", "Selecione um operador" },
			{ "VALUE_ENTRY_TOOLTIP", "Digite a palavra-chave" }, { "ROWCOMMAND_TOOLTIP", "Selecione um operador para combinar as consultas" },
			{ "OK_TOOLTIP", "Aplique o filtro" }, { "CANCEL_TOOLTIP", "Cancele o filtro" }, { "CLEARALL_TOOLTIP", "Apague o filtro" },
			{ "OK_NAME", "OK" }, { "OK_DESCRIPTION", "Grava qualquer alteração feita e fecha esta caixa de diálogo." },
			{ "CANCEL_NAME", "Cancelar" }, { "CANCEL_DESCRIPTION", "Cancela suas seleções e fecha esta caixa de diálogo." },
			{ "CLEAR_NAME", "Limpar" }, { "CLEAR_DESCRIPTION", "Apaga suas seleções." },
			{ "FILTER_ENTRY_COMPONENT_NAME", "Lista de filtros" }, { "FILTER_ENTRY_COMPONENT_DESCRIPTION", "Lista campos disponíveis que você pode filtrar" },
			{ "OPERATOR_COMPONENT_NAME", "Lista de operadores" }, { "OPERATOR_COMPONENT_DESCRIPTION", "Lista os operadores disponíveis que você pode utilizar." },
			{ "FILTER_DATA_COMPONENT_NAME", "Filtrar dados" }, { "FILTER_DATA_COMPONENT_DESCRIPTION", "Digite/selecione a palavra-chave que deseja filtrar em" },
			{ "ROW_COMMAND_COMPONENT_NAME", "Comando de linha" }, { "ROW_COMMAND_COMPONENT_DESCRIPTION", "Caixa de combinação para vincular uma consulta ao filtro de dados" },
			{ "OK_BUTTON_DESCRIPTION", "Ordena os dados na tabela" }, { "CANCEL_BUTTON_DESCRIPTION", "Cancela suas seleções e fecha esta caixa de diálogo." },
			{ "CLEAR_BUTTON_DESCRIPTION", "Apaga suas seleções." }, { "SORT_ENTRY_NAME", "Ordenar entrada" }, { "SORT_ENTRY_DESCRIPTION", "Selecione a entrada para ordenar" },
			{ "SORT_ASCENDING_BUTTON_NAME", "Crescente" }, { "SORT_ASCENDING_BUTTON_DESCRIPTION", "Ordena os dados em ordem crescente" },
			{ "SORT_DESENDING_BUTTON_NAME", "Decrescente" }, { "SORT_DESENDING_BUTTON_DESCRIPTION", "Ordena os dados em ordem descrescente" },
			{ "THEN_BY_LABEL", "Então por" }, { "SORT_ITEMS_BY", "Ordenar itens por" }, { "SORT_ASCENDING_LABEL", "Crescente" },
			{ "SORT_DESCENDING_LABEL", "Decrescente" }, { "SORT_DIALOG_LABEL", "Ordenar" }, { "COMBO_NONE_VALUE", "(nenhum)" },
			{ "SORT_COMBO_TOOLTIP", "Selecione a entrada para ordenar" }, { "SORT_ASCENDING_BUTTON_TOOLTIP", "Ordena os dados em ordem crescente" },
			{ "SORT_DESENDING_BUTTON_TOOLTIP", "Ordena os dados em ordem descrescente" }, { "SORT_OK_TOOLTIP", "Aplique a ordenação à tabela" },
			{ "SORT_CANCEL_TOOLTIP", "Cancele a ordenação" }, { "SORT_CLEAR_TOOLTIP", "Apague as condições de ordenação" },
			{ "SORT_REFERENCE_ERROR_MESSAGE", "Você deve selecionar outro item para ordenar, pois {0} já foi selecionado." },
			{ "SORT_ERROR_DIALOG_LABEL", "Ordenar" }, { "CONTAINS_OPERATOR", "contém" }, { "STARTS_WITH_OPERATOR", "começa com" },
			{ "DOES_NOT_CONTAIN_OPERATOR", "não contém" }, { "AND_COMMAND", "E" }, { "OR_COMMAND", "OU" }, { "NEW_ROW_COMMAND", "Nova Linha" },
			{ "DELETE_ROW_COMMAND", "Apagar Linha" }, { "END_COMMAND", "FIM" } };

}
