/*
 * Supplies Portuguese labels for the remote operator rights wizard, chosen for Portuguese locales
 * through the _pt suffix.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

public class RemoteOpFSResourceBundle_pt extends ListResourceBundle
{

	/**
	 * Holds the same ten keys as the German, Spanish and French versions; the blank line before
	 * the closing brace and the trailing comma add no entry.
	 */
	private static final Object[][] contents =
	{
		{ "FIRST_PAGE_HEADER", "Selecione as Estações de Trabalho a gerenciar:"},
		{ "THIRD_PAGE_HEADER", "Selecione os Operadores Remotos a serem afetados:"},
		{ "CONTAINER_CB_NAME", "Propriedade herdável de container"},
		{ "CONTAINER_CB_DESCRIPTION", "Use a propriedade herdável para containers em vez de "+
			"pesquisar a subárvore de objetos Estação de Trabalho."},
		{ "MAINTAIN_CURRENT_RIGHTS_NAME", "direitos não mudados" },
		{ "MAINTAIN_CURRENT_RIGHTS_DESCRIPTION", "os direitos não foram mudados" },
		{ "GIVE_RIGHTS_NAME", "direitos concedidos" },
		{ "GIVE_RIGHTS_DESCRIPTION", "os direitos foram concedidos" },
		{ "REMOVE_RIGHTS_NAME", "direitos cancelados" },
		{ "REMOVE_RIGHTS_DESCRIPTION", "os direitos foram cancelados" },

	};

	 public Object[][] getContents()
	{
		return contents;
    }

}
