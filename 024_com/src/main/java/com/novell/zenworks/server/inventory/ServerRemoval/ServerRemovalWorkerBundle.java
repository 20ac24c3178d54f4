/*
 * Maps two message keys to the startup and stop texts of the server removal service.
 */
package com.novell.zenworks.server.inventory.ServerRemoval;

import java.util.ListResourceBundle;

public class ServerRemovalWorkerBundle extends ListResourceBundle {
	
	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents = { 
		   {"key_string_starting", "Server Removal Service started"}, 
		   {"key_string_completed", "Server Removal Service stopped"}
	};

}
