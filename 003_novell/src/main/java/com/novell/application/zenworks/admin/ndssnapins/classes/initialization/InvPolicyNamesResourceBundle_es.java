/*
 * Gives Spanish display names for four inventory policy keys; ResourceBundle pulls the static
 * table from getContents and matches keys exactly, so the key "Workstation Inventory" must be
 * requested with its space.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.initialization;

import java.util.ListResourceBundle;

public class InvPolicyNamesResourceBundle_es extends ListResourceBundle {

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
			{ "zeninvServerInventoryPolicy", "Directiva de inventario del servidor" },
			{ "zeninvRollUpPolicy", "Directiva de informes de inventario" },
			{ "Workstation Inventory", "Directiva de inventario de estación de trabajo" },
			{ "zeninvDictionaryUpdatePolicy", "Directiva de actualización de diccionarios" }

	/**
     * End - Inventory Policy Names
     */
	};
}
