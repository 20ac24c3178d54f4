/*
 * Supplies Spanish start and stop messages for the inventory removal service, which
 * ListResourceBundle looks up by key through getContents.
 */
package com.novell.zenworks.system.inventory.InventoryRemoval;

import java.util.ListResourceBundle;

/**
 * This class provides the resource bundle for Inventory Removal Worker.
 */
public class InventoryRemovalWorkerBundle_es extends ListResourceBundle
{
	
	public InventoryRemovalWorkerBundle_es()
	{
		
	}	
	
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Each row pairs a lookup key with its message; the completed message keeps a trailing space.
	 */
	static final Object[][] contents = {
		{"key_string_starting","Se ha iniciado el Servicio de eliminaci\u00f3n de inventario"},
		{"key_string_completed","Se ha detenido el Servicio de eliminaci\u00f3n de inventario "}
	
	};	
	
}
