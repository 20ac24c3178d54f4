/*
 * Supplies the English texts that UNIXConfig looks up by key.
 */
package com.novell.admin.ndssnapins.classes.config;

import java.util.ListResourceBundle;

public class UNIXConfigResourceBundle extends ListResourceBundle
{
	public Object[][] getContents(){
		return contents;
	}

	/**
	 * Each row pairs a UNIXConfig key constant with its text; a key absent here makes the lookup
	 * throw AdminError.
	 */
	private static final Object[][] contents =	 {
		{ UNIXConfig.ID_PAGE_TAB, "Identification" },
		{ UNIXConfig.ID_PAGE_MENU, "Identification" },
		{ UNIXConfig.ID_PAGE_NAME, "UNIX Config Identification Page" },
		{ UNIXConfig.ID_PAGE_DESCRIPTION, "Shows the identification for a UNIX Configuration Object"},
		{ UNIXConfig.CONFIG_NAME, "Name:"}
	};
}
