/*
 * Supplies Portuguese wording for the sync service's started and stopped status keys, found by
 * ResourceBundle.getBundle through the _pt class-name suffix.
 */
package com.novell.zenworks.desktop.inventory.InvSyncService;

import java.util.ListResourceBundle;

public class SyncServiceBundle_pt extends ListResourceBundle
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
		{ "key_string_started", "Servi\u00e7o de Sincroniza\u00e7\u00e3o de Invent\u00e1rio iniciado"},
		{ "key_string_completed", "Servi\u00e7o de Sincroniza\u00e7\u00e3o de Invent\u00e1rio interrompido"},
	};
}
