package com.novell.zenworks.desktop.inventory.InvSyncService;

import java.util.ListResourceBundle;

public class SyncServiceBundle_zh_TW extends ListResourceBundle
{

	/**
	 * @return Returns the contents.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Same keys as the zh_CN class with separate zh_TW text; neither region falls back to the
	 * other.
	 */
	static final Object[][] contents = 
	{
		{ "key_string_started", "\u5df2\u555f\u52d5\u5eab\u5b58\u540c\u6b65\u670d\u52d9"},
		{ "key_string_completed", "\u5df2\u505c\u6b62\u5eab\u5b58\u540c\u6b65\u670d\u52d9"},
	};
}
