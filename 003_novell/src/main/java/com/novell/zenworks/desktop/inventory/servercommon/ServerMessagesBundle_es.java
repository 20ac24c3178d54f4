/*
 * Provides the Spanish strings for the same inventory server keys. ResourceBundle reads them once
 * through getContents and answers getString lookups from that table.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import java.util.ListResourceBundle;

public class ServerMessagesBundle_es extends ListResourceBundle
{
	/**
	 * A key missing here is looked up in the parent bundle with the same base name instead. If no
	 * bundle has it, getString throws.
	 */
	private static final Object[][] contents =
	{
             {"STARTING_INVENTORY_SERVER", "Iniciando los servicios de Inventario. Espere, por favor..."},
             {"CHECKING_NEXT_LEVEL_SERVER", "Comprobando la versión del servidor de Inventario del siguiente nivel. Espere, por favor..."},
             {"CHECKING_DB_VERSION", "Comprobando la versión del motor de base de datos. Espere, por favor..."},
             {"DB_CONNECT_FAILED", "No es posible conectarse a la base de datos. Intentando de nuevo..."},
             {"STATUS_UPDATE_FAILED", "Error al obtener o añadir el registro de estado en ServerCommonStatusLogger."},
             {"ERROR_CODE_MSG", "Código de error del Servicio de inventario {0, number, integer}"}
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
