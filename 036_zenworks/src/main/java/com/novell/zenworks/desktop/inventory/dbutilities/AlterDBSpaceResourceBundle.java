/*
 * Supplies the English console messages for the AlterDBSpace job as a ListResourceBundle, which
 * the worker loads by class name through ResourceBundle.getBundle and reads by key.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class AlterDBSpaceResourceBundle extends ListResourceBundle
{

				/**
				* Returns the message strings of the AlterDBSpace service.
				*
				*/
				public Object[][] getContents()
				{
								// Returns the static table itself, and ListResourceBundle builds
								// its key lookup from it.
								return contents;	
				}

				/**
				 * Each row pairs a case-sensitive lookup key with its text, and keys must match
				 * the worker's getString calls exactly or lookup throws MissingResourceException.
				 * The key_string_alterdbspace text is joined in front of other messages, and the
				 * numbered texts are error reports.
				 */
				static final Object[][] contents = 
				{
								{ "key_string_alterdbspace", "AlterDBSpace: " },
								{ "key_string_started", "AlterDBSpace service started...." },
								{ "key_string_readingdbprops", "Reading the database object" },
								{ "key_string_readingprops", "Reading properties file" },
								{ "key_string_DBConnectFailure", "2701: Unable to connect to the Inventory database. Ensure that the database is up and running." },

								{ "key_string_NoDBLocationPolcy", "2702: Unable to connect to the Inventory database. Ensure that the database location policy is configured correctly." },

								{ "key_string_SUCCESS", "2703: Database spaces adjusted correctly.  Move the database files to the paths specified in ALTERDB.PROPS and restart the database for the new settings to take effect." },
								{ "key_string_DBSpaceCount", "2704: The value for COUNT in ALTERDB.PROPS has not been assigned or the specified value is incorrect." },
								{ "key_string_DBSpaceCountZero", "2705: Specified COUNT=0 in ALTERDB.PROPS is incorrect." },
								{ "key_string_ClassPath", "2706:Unable to load ALTERDB.PROPS." },
								{ "key_string_over", "2707: AlterDBSpace completed and stopped." },
								{ "key_string_DBBusy", "2708: The database is being accessed in DBA mode.\n  Stop the Storer service and try again." },
								{ "key_string_NonSybase", "2709: You can use this service only on a Sybase database and not any other database." },

								{ "STOPKEY" , "AlterDBSpace service completed." }
				};
}
