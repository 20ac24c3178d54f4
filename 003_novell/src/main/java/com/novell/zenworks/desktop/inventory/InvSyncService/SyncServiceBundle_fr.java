/*
 * Supplies French wording for the sync service's started and stopped status keys, found by
 * ResourceBundle.getBundle through the _fr class-name suffix.
 */
package com.novell.zenworks.desktop.inventory.InvSyncService;

import java.util.ListResourceBundle;

public class SyncServiceBundle_fr extends ListResourceBundle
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
		{ "key_string_started", "Service de synchronisation de l'inventaire d\u00e9marr\u00e9"},
		{ "key_string_completed", "Service de synchronisation de l'inventaire arr\u00eat\u00e9"},
	};
}
