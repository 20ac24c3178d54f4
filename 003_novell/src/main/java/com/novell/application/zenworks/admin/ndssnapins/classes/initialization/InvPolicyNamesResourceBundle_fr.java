package com.novell.application.zenworks.admin.ndssnapins.classes.initialization;

import java.util.ListResourceBundle;

public class InvPolicyNamesResourceBundle_fr extends ListResourceBundle {

	/**
	 * Returns contents
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself. ListResourceBundle reads it once to build its
		// lookup, so later changes to the array go unseen.
		return contents;
	}

	/**
	 * Data for the contents
	 */
	private static final Object contents[][] = {

	/**
	 * Start - Inventory Policy Names
	 */
			{ "zeninvServerInventoryPolicy", "Règle d'inventaire de serveur" },
			{ "zeninvRollUpPolicy", "Règle de transfert en amont d'inventaires" },
			{ "Workstation Inventory", "Règle d'inventaire de poste de travail" },
			{ "zeninvDictionaryUpdatePolicy", "Règle de mise à jour de dictionnaire" }

	/**
     * End - Inventory Policy Names
     */
	};
}
