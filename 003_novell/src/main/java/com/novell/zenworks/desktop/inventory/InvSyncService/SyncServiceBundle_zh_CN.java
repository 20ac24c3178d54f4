package com.novell.zenworks.desktop.inventory.InvSyncService;

import java.util.ListResourceBundle;

/**
 * Matched by the zh_CN locale; a bare zh locale does not look for this class name.
 */
public class SyncServiceBundle_zh_CN extends ListResourceBundle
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
		{ "key_string_started", "\u5df2\u542f\u52a8\u5e93\u5b58\u540c\u6b65\u670d\u52a1"},
		{ "key_string_completed", "\u5df2\u505c\u6b62\u5e93\u5b58\u540c\u6b65\u670d\u52a1"},
	};
}
