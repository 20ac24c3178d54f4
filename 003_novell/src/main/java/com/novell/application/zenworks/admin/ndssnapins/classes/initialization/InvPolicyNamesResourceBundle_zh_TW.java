package com.novell.application.zenworks.admin.ndssnapins.classes.initialization;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese names for "zh_TW". A null key or value in the array raises
 * NullPointerException when the lookup is built.
 */
public class InvPolicyNamesResourceBundle_zh_TW extends ListResourceBundle {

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
			{ "zeninvServerInventoryPolicy", "伺服器庫存規則" },
			{ "zeninvRollUpPolicy", "庫存上捲規則" },
			{ "Workstation Inventory", "工作站庫存規則" },
			{ "zeninvDictionaryUpdatePolicy", "字典更新規則" }

	/**
     * End - Inventory Policy Names
     */
	};
}
