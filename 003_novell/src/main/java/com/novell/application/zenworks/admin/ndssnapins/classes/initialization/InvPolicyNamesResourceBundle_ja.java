package com.novell.application.zenworks.admin.ndssnapins.classes.initialization;

import java.util.ListResourceBundle;

/**
 * Japanese policy names. A key missing here falls back to the parent bundle for the same base name
 * rather than failing.
 */
public class InvPolicyNamesResourceBundle_ja extends ListResourceBundle {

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
			{ "zeninvServerInventoryPolicy", "サーバインベントリポリシー" },
			{ "zeninvRollUpPolicy", "インベントリロールアップポリシー" },
			{ "Workstation Inventory", "ワークステーションインベントリポリシー" },
			{ "zeninvDictionaryUpdatePolicy", "ディクショナリアップデートポリシー" }

	/**
     * End - Inventory Policy Names
     */
	};
}
