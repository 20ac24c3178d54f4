/*
 * Supplies the Portuguese display text for the inventory server map description window, as key and
 * text pairs served through ListResourceBundle. ResourceBundle.getBundle selects this class for a
 * Portuguese locale because of the _pt suffix. It uses the same keys as the French bundle, so a
 * lookup for a given key finds text in either language.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

public class MapDescriptionBundle_pt extends ListResourceBundle
{
	public Object [][] getContents()
	{
		// ListResourceBundle builds its key lookup from the rows of this array.
		return contents;
	}

	/**
	 * This is an instance field, so each bundle object creates its own array. Every key is paired
	 * with one text value. The DATABASE_NAME value contains escaped quote characters, so those
	 * quotes are part of the text that is returned.
	 */
	public Object[][] contents =
	{ 
		{ "MAP_DESCRIPTIONMNU_FILE", "&Arquivo" },
		{ "MAP_DESCRIPTIONMNU_VIEW", "&Ver" },
		{ "MAP_DESCRIPTIONMNU_HELP", "Aj&uda" },
		{ "MAP_DESCRIPTIONMNU_EXIT", "Sai&r" },
		{ "MAP_DESCRIPTIONMNU_EXPANDALL", "&Expandir Tudo" },
		{ "MAP_DESCRIPTIONMNU_COLLAPSEALL", "&Comprimir Tudo" },
		{ "MAP_DESCRIPTIONMNU_MAPHELP", "Ajuda do &Mapa" },
		{ "MAP_DESCRIPTION_NAME", "Descrição do Mapa" },
		{ "MAP_DESCRIPTION_DESCRIPTION", "Abre a janela Descrição do Mapa." },
		{ "MAP_DESCRIPTION_MENU", "Descrição do Ma&pa" },
		{ "MAP_TREEDESC_TITLEWND", "Descrição do Mapa" },
		{ "MAP_COMPLETEVIEW_NAME", "Janela de Árvore Completa" },
		{ "MAP_UPVIEW_NAME", "Janela de Árvore Acima" },
		{ "ROOT_DB_STRING", "Servidor Raiz" },
		{ "ROOT_DB_WKS_STRING", "Servidor Raiz com Máquinas" },
		{ "INTERMEDIATE_STRING", "Servidor Intermediário" },
		{ "INTERMEDIATE_DB_STRING", "Servidor Intermediário com Banco de Dados" },
		{ "INTERMEDIATE_WKS_STRING", "Servidor Intermediário com Máquinas" },
		{ "INTERMEDIATE_DB_WKS_STRING", "Servidor Intermediário com Bancos de Dados e Máquinas" },
		{ "LEAF_WKS_STRING", "Servidor Folha" },
		{ "LEAF_DB_WKS_STRING", "Servidor Folha com Banco de Dados" },
		{ "STANDALONE_STRING", "Servidor Standalone"},
        { "ROLE_CORRUPTED", "Função Corrompida" },
		{ "DATABASE", "Objeto Banco de Dados" },
		{ "DATABASE_NAME", "\"Nome do banco de dados:  \"" },
		{ "CONNECTED_SERVER", "Servidor Conectado" },
		{ "SERVER_NAME", "Nome do Servidor:" },
		{ "SERVER_ROLE", "Função de Inventário: " },
		{ "ROLLUP_SERVER", "Servidor de Roll-Up:" },
		{ "INV_VERSION", "Versão de Inventário:" },
		{ "MAP_LEVELS", "Nível(is) do Servidor Raiz:" } 
	};

}
