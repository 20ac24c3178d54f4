/*
 * Supplies Spanish wording for the sync service's started and stopped status keys, found by
 * ResourceBundle.getBundle through the _es class-name suffix.
 */
package com.novell.zenworks.desktop.inventory.InvSyncService;

import java.util.ListResourceBundle;

public class SyncServiceBundle_es extends ListResourceBundle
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
		{ "key_string_started", "Se ha iniciado el servicio de sincronizaci\u00f3n de inventario"},
		{ "key_string_completed", "Se ha detenido el servicio de sincronizaci\u00f3n de inventario"},
	};
}
