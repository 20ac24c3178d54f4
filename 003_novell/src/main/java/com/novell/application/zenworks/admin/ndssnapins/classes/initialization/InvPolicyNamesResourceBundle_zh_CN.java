package com.novell.application.zenworks.admin.ndssnapins.classes.initialization;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese names, matched by language and country. A plain "zh" locale without a country
 * does not select this class.
 */
public class InvPolicyNamesResourceBundle_zh_CN extends ListResourceBundle {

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
			{ "zeninvServerInventoryPolicy", "服务器库存策略" },
			{ "zeninvRollUpPolicy", "库存聚集策略" },
			{ "Workstation Inventory", "工作站库存策略" },
			{ "zeninvDictionaryUpdatePolicy", "字典更新策略" }

	/**
     * End - Inventory Policy Names
     */
	};
}
