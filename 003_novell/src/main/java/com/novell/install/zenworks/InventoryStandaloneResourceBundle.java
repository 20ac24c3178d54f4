/*
 * Default-locale message table for the standalone inventory errors, looked up by
 * InventoryStandaloneResourceWorker with keys "100" to "108". Placeholders such as {0} and {1} are
 * filled by MessageFormat when the worker is given parameters.
 */
package com.novell.install.zenworks;

import java.util.ListResourceBundle;

public class InventoryStandaloneResourceBundle extends ListResourceBundle
{
	/**
	 * Keys are error codes minus 2604 as strings. Adding a code means adding both the constant and
	 * a row whose key is that difference.
	 */
	Object[][] contents =
		{
			{"100", "Unable to create the eDirectory Context"},
			{"101", "Unable to create Context / lookup for eDirectory Object {0}"},
			{"102", "Unable to create/modify zenpolPolicy for {0}"},
			{"103", "Unable to read Attributes from eDirectory Object {0}"},
			{"104", "Unable to lookup eDirectory Object {0}"},
			{"105", "Unable to create/modify ACL value {0} for eDirectory Object {1}"},
			{"106", "Unable to set password for {0}"},
			{"107", "Incorrect server type specified {0}"},
			{"108", "Unable to create/modify zenlocDatabaseObject for {0}"}
	};

	/**
	 * Overrides a method in ListResourceBundle.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

}
