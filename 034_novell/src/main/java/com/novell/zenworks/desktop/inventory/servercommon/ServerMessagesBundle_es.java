/*
 * Spanish texts for the inventory server's startup, database check and status-logging messages,
 * kept in a private static table that getContents hands to ListResourceBundle for Spanish locales.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import java.util.ListResourceBundle;

public class ServerMessagesBundle_es extends ListResourceBundle
{
	/**
	 * With MessageFormat, {0, number, integer} prints argument 0 as a whole number using the
	 * formatter locale's grouping, so 7.6 is rounded to 8.
	 */
	private static final Object[][] contents = 
	{
		{ "STARTING_INVENTORY_SERVER", "Iniciando los servicios de Inventario. Espere, por favor..." },
		{ "CHECKING_NEXT_LEVEL_SERVER", "Comprobando la versi\u00F3n del servidor de Inventario del siguiente nivel. Espere, por favor..." },
		{ "CHECKING_DB_VERSION", "Comprobando la versi\u00F3n del motor de base de datos. Espere, por favor..." },
		{ "DB_CONNECT_FAILED", "No es posible conectarse a la base de datos. Intentando de nuevo..." },
		{ "STATUS_UPDATE_FAILED", "Error al obtener o a\u00F1adir el registro de estado en ServerCommonStatusLogger." },
		{ "ERROR_CODE_MSG", "C\u00F3digo de error del Servicio de inventario {0, number, integer}" },
    };

/**
 * Returns the contents
 */
public Object[][] getContents()
{
	return contents;
}
}
