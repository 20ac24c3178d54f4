/*
 * Supplies Portuguese text for the inventory server tree screens, which ResourceBundle.getBundle
 * picks for locales whose language is pt. The first getString or getObject call makes
 * ListResourceBundle call getContents once, copy every row into its own map, and answer each later
 * lookup from that map. A key missing here is looked up in the parent bundle that getBundle links
 * in. If no bundle in that chain has the key, MissingResourceException is thrown.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

/**
 * Only the _pt suffix of the class name links this class to a locale, so renaming the class stops
 * getBundle from finding it.
 */
public class InventoryServerResourceBundle_pt extends ListResourceBundle {
	public Object [][] getContents() {
		// Returns the field itself, not a copy. Because the map is filled only on the first
		// lookup, changing contents after that call does not change what getString returns.
		return contents;
	}
	/**
	 * Each row is a {key, value} pair. A null in either place makes the first lookup throw
	 * NullPointerException, and if a key appears twice the later row wins. HELP_MNEMONIC is "A",
	 * the first letter of "Ajuda", and the snap-in NAME values stay in English.
	 */
	public Object [][] contents = {
		{"INVENTORY_SERVER_SEARCH_SNAPIN_NAME", "InventoryServerSearch"},
		{"INVENTORY_SERVER_SEARCH_SNAPIN_DESCRIPTION", "Usado para indicar o snap-in dentro do container que mostra a janela de árvore completa"},
		{"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_NAME", "CompleteInventoryServerTree"},
		{"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION", "Mostra a árvore completa dos servidores de inventário dentro deste container"},
		{"COMPLETE_INVENTORY_SERVER_TREE_MENU_NAME", "&Janela de Árvore Completa"},
		{"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_NAME", "UpwardInventoryServerTree"},
		{"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION", "Mostra os servidores de inventário, árvore acima, com este servidor como folha"},
		{"UPWARD_INVENTORY_SERVER_TREE_MENU_NAME", "Jane&la de Árvore Acima"},
		{"ERROR_CONTEXT_CREATION", "Não é possível criar um contexto para a árvore"},
		{"ERROR_SERVER_MISSING", "Servidor de inventário não instalado"},
		{"LEGEND_FOR_INVENTORY_TREE_SNAPIN_NAME", "LegendForInventoryTree"},
		{"LEGEND_FOR_INVENTORY_TREE_SNAPIN_DESCRIPTION", "Mostra a legenda dos ícones usados nas janelas de árvore de inventário"},
		{"LEGEND_STRING", "Legenda do MAPA"},
		{"LEGEND_MENU", "Le&genda do MAPA"},
		{"ROLE_CORRUPTED", "Função Corrompida"},
		{"DATABASE_OBJECT", "Objeto Banco de Dados"},
		{"USAGENOTE_1", "Clique no objeto Banco de Dados para ver a qual servidor"},
		{"USAGENOTE_2", "o banco de dados está anexado. Clique novamente para"},
		{"USAGENOTE_3", "voltar."},
		{"LAUNCH", "Disparar MAPA"},
		{"LAUNCH_MNEMONIC", "M"},
		{"MAP_LAUNCH_NAME", "Disparar Mapa."},
		{"MAP_LAUNCH_DESC", "Pressione para disparar o mapa"},
		{"CANCEL", "Cancelar"},
		{"CANCEL_MNEMONIC", "C"},
		{"MAP_CANCEL_NAME", "Botão Cancelar"},
		{"MAP_CANCEL_DESC", "Botão Cancelar"},
		{"HELP", "Ajuda"},
		{"HELP_MNEMONIC", "A"},
		{"MAP_HELP_NAME", "Botão Ajuda"},
		{"MAP_HELP_DESC", "Botão Ajuda"},
		{"INPUT_TITLE", "Ferramenta de Mapa"},
		{"TOOLS_MENU_SNAPIN_NAME", "Configurar Ferramenta de Mapa"},
		{"TOOLS_MENU_SNAPIN_DESCR", "Permite entrada do usuário na Ferramenta de Mapa"},
		{"CONFIGURE_MAP", "Configurar Ferramenta de Mapa"},
		{"CONFIG_MAP_MNEMONIC", "M"},
		{"NO_INV_SERVER", "O container selecionado não possui um objeto Serviço de Inventário."},
		{"CUSTOMIZE_MAP", "Personaliza a seleção da Tela do Mapa"},
		{"CUSTOMIZE_BUTTON_NAME", "Botão Personalizar Tela"},
		{"CUSTOMIZE_BUTTON_DESC", "Personaliza a sua seleção da Tela do Mapa"},
		{"CUSTOMIZE_SNAPIN_NAME", "Personalizar snap-in"},
		{"CUSTOMIZE_SNAPIN_DESC", "Personalizar Descrição do Snap-in"},
		{"CUSTOMIZE_MAP_MENU", "Personali&zar Mapa"}

	};
}
