package com.novell.zenworks.server.inventory.ServerRemoval;

import java.util.ListResourceBundle;

/**
 * Messages for the starting and stopping of the server removal service.
 */
public class ServerRemovalWorkerBundle_fr extends ListResourceBundle
{
	@Override
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object contents[][] = {
		{ "key_string_starting", "Service de retrait de serveur démarré" },
		{ "key_string_completed", "Service de retrait de serveur arrêté" },
	};
}
