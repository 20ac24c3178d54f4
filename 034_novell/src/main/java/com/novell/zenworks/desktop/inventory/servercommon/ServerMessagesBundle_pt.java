/*
 * Portuguese texts for the same inventory server message keys, served by ListResourceBundle from
 * the private static table for Portuguese locales.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import java.util.ListResourceBundle;

public class ServerMessagesBundle_pt extends ListResourceBundle
{
	private static final Object[][] contents = 
	{
		{ "STARTING_INVENTORY_SERVER", "Iniciando Servi\u00E7os de Invent\u00E1rio. Aguarde..." },
		{ "CHECKING_NEXT_LEVEL_SERVER", "Verificando a vers\u00E3o do Servidor de Invent\u00E1rio do pr\u00F3ximo n\u00EDvel. Aguarde..." },
		{ "CHECKING_DB_VERSION", "Verificando a vers\u00E3o do mecanismo de banco de dados. Aguarde..." },
		{ "DB_CONNECT_FAILED", "N\u00E3o \u00E9 poss\u00EDvel estabelecer conex\u00E3o com o banco de dados. Tentando novamente..." },
		{ "STATUS_UPDATE_FAILED", "Erro ao obter/adicionar registro de status em ServerCommonStatusLogger." },
		{ "ERROR_CODE_MSG", "C\u00F3digo de Erro do Servi\u00E7o de Invent\u00E1rio {0, number, integer}" },
    };

/**
 * Returns the contents
 */
public Object[][] getContents()
{
	// The same static table is returned on every call; ListResourceBundle copies its pairs into a
	// map on first lookup, so the rows are read once per bundle instance.
	return contents;
}
}
