package com.novell.zenworks.server.inventory.ServerRemoval;

import java.util.ListResourceBundle;

/**
 * Messages for the starting and stopping of the server removal service.
 */
public class ServerRemovalWorkerBundle_es extends ListResourceBundle
{
	@Override
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object contents[][] = {
		{ "key_string_starting", "Se ha iniciado el servicio de eliminación del servidor" },
		{ "key_string_completed", "Se ha detenido el servicio de eliminación del servidor" },
	};
}
