/*
 * Portuguese counterpart of the Spanish messages for clearing an older inventory database, with
 * the same nine keys so either bundle can answer the same lookups.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class RemoveZEN2Resources_pt extends ListResourceBundle
{
	/**
	 * Keys are case-sensitive, so REMOVE_ZENReader must be requested in exactly that mixed case.
	 * The OK text equals its key, but it is still a real entry and not a missing one.
	 */
	static final Object[][] contents = {
		{"CONNECTING_ZEN2", "Conectando-se ao banco de dados do ZENworks 2"},
		{"NO_DBLOCATION_POLICY",  "N\u00E3o \u00E9 poss\u00EDvel obter conex\u00E3o com banco de dados. Verifique se a diretiva de localiza\u00E7\u00E3o do banco de dados est\u00E1 configurada corretamente."},
		{"NO_ZEN2_CONNECT", "N\u00E3o \u00E9 poss\u00EDvel estabelecer conex\u00E3o com o banco de dados Invent\u00E1rio do ZENworks 2. Verifique se o banco de dados ZENINV.DB do ZENworks 2 foi carregado."},
		{"REMOVE_ZENReader",  "Removendo id do usu\u00E1rio do ZENReader" },
		{"DELETING", "Apagando" },
		{"COMPLETED", "Conclu\u00EDda a remo\u00e7\u00e3o de todos os dados de invent\u00e1rio do banco de dados do ZENworks 2"},
		{"OK", "OK" },
		{"ERROR", "ERRO" },
		{"STOPKEY", "\nPressione <RETURN> para retornar" },
	};

	/** Returns the messages in the Portuguese language. */
	public Object[][] getContents()
	{
		return contents;
	}
}
