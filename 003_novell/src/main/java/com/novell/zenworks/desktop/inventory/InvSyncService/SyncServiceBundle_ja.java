/*
 * Supplies Japanese wording for the sync service's started and stopped status keys, found by
 * ResourceBundle.getBundle through the _ja class-name suffix.
 */
package com.novell.zenworks.desktop.inventory.InvSyncService;

import java.util.ListResourceBundle;

public class SyncServiceBundle_ja extends ListResourceBundle
{

	/**
	 * @return Returns the contents.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents = 
	{
		{ "key_string_started", "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u540c\u671f\u30b5\u30fc\u30d3\u30b9\u3092\u958b\u59cb\u3057\u307e\u3057\u305f"},
		{ "key_string_completed", "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u540c\u671f\u30b5\u30fc\u30d3\u30b9\u3092\u505c\u6b62\u3057\u307e\u3057\u305f"},
	};
}
