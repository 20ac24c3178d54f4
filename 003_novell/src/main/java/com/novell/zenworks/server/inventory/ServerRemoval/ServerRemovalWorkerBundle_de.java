package com.novell.zenworks.server.inventory.ServerRemoval;

import java.util.ListResourceBundle;

/**
 * Messages for the starting and stopping of the server removal service.
 */
public class ServerRemovalWorkerBundle_de extends ListResourceBundle
{
	/**
	 * The base class reads this once and caches the pairs, so the array is used a single time.
	 */
	@Override
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys are shared with every locale variant. The trailing comma adds no extra row.
	 */
	static final Object contents[][] = {
		{ "key_string_starting", "Serverentfernungsservice gestartet" },
		{ "key_string_completed", "Serverentfernungsservice gestoppt" },
	};
}
