/*
 * Supplies Spanish text for status keys such as Information, Warning and Error and for inventory
 * service names, selected for Spanish locales by the _es suffix.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

public class ZENStatusUtilBundle_es extends ListResourceBundle
{
	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Declared public, widening the protected method of ListResourceBundle, so code outside
		// the package can read the raw rows.
		return contents;
	}

	/**
	 * Seventeen rows with the same keys as the other status bundles; a key not listed here falls
	 * back to the parent bundle, then MissingResourceException.
	 */
	static final Object[][] contents = {
		{ "Key_string_Information", "Información" },
		{ "Key_string_Warning", "Advertencia" },
		{ "Key_string_Error", "Error" },
		{ "Key_string_Scanner", "Escáner" },
		{ "Key_string_Strorer", "Almacenador" },
		{ "Key_string_Publisher", "Remitente" },
		{ "Key_string_Subscriber", "Receptor" },
		{ "Key_string_Selector", "Selección" },
		{ "Key_string_NDS_Accessor", "Programador de informes" },
		{ "Key_string_ServiceLoader", "Gestor de servicios" },
		{ "Key_string_ScanCollector", "Recopilador de exploración" },
		{ "Key_string_InventorySyncScheduler", "Programador sincronizado de Inventario" },
		{ "Key_string_InventorySyncService", "Servicio de sincronización de inventario" },
		{ "Key_string_InventoryRemovalService", "Servicio de eliminación de inventario" },
		{ "Key_string_TCPReceiver", "Receptor TCP" },
		{ "Key_string_UpgradeService", "Servicio de actualización" },
		{ "UnKnown", "Desconocido" },
		};
    
}
