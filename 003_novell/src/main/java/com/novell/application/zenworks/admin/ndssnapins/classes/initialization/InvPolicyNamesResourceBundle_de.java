package com.novell.application.zenworks.admin.ndssnapins.classes.initialization;

import java.util.ListResourceBundle;

/**
 * German names for the inventory policy types, found by ResourceBundle only because the class name
 * ends in the "_de" locale suffix.
 */
public class InvPolicyNamesResourceBundle_de extends ListResourceBundle {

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
			{ "zeninvServerInventoryPolicy", "Serverinventarrichtlinie" },
			{ "zeninvRollUpPolicy", "Inventar-Roll-up-Richtlinie" },
			{ "Workstation Inventory", "Arbeitsstationsinventar-Richtlinie" },
			{ "zeninvDictionaryUpdatePolicy", "Wörterbuchaktualisierungs-Richtlinie" }

	/**
     * End - Inventory Policy Names
     */
	};
}
