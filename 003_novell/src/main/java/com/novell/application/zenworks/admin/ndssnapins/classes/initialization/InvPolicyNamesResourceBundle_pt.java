package com.novell.application.zenworks.admin.ndssnapins.classes.initialization;

import java.util.ListResourceBundle;

/**
 * Portuguese policy names, chosen for any "pt" locale, including regional variants, unless a more
 * specific bundle exists.
 */
public class InvPolicyNamesResourceBundle_pt extends ListResourceBundle {

	/**
	 * Returns contents
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Data for the contents
	 */
	private static final Object contents[][] = {

	/**
	 * Start - Inventory Policy Names
	 */
			{ "zeninvServerInventoryPolicy", "Política de Inventário de Servidor" },
			{ "zeninvRollUpPolicy", "Política de Roll-up de Inventário" },
			{ "Workstation Inventory", "Política de Inventário da Estação de Trabalho" },
			{ "zeninvDictionaryUpdatePolicy", "Política de Atualização do Dicionário" }

	/**
     * End - Inventory Policy Names
     */
	};
}
