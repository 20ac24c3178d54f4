/*
 * Supplies German wording for the inventory synchronization service's started and stopped status
 * keys; ResourceBundle.getBundle loads this class for German locales by its _de class-name suffix.
 */
package com.novell.zenworks.desktop.inventory.InvSyncService;

import java.util.ListResourceBundle;

public class SyncServiceBundle_de extends ListResourceBundle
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
		{ "key_string_started", "Inventarsynchronisierungsservice gestartet"},
		{ "key_string_completed", "Inventarsynchronisierungsservice gestoppt"},
	};
}
