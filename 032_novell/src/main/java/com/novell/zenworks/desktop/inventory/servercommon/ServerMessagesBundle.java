package com.novell.zenworks.desktop.inventory.servercommon;

import java.util.ListResourceBundle;

/**
 * Server messages of the inventory services (ResourceLoader.getServerBundle), the base bundle the
 * localized ServerMessagesBundle_xx fall back to.
 */
public class ServerMessagesBundle extends ListResourceBundle
{
	private static final Object[][] contents =
	{
		{"STARTING_INVENTORY_SERVER", "Starting the inventory services. Please wait..."},
		{"CHECKING_NEXT_LEVEL_SERVER", "Checking the version of the next-level inventory server. Please wait..."},
		{"CHECKING_DB_VERSION", "Checking the version of the database engine. Please wait..."},
		{"DB_CONNECT_FAILED", "Unable to connect to the database. Retrying..."},
		{"STATUS_UPDATE_FAILED", "Error while getting or adding a status record in ServerCommonStatusLogger."},
		{"ERROR_CODE_MSG", "Inventory service error code {0, number, integer}"}
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
