/*
 * Supplies the English UI and status text for the directory utilities as a ListResourceBundle, so
 * callers look up text by key through the standard ResourceBundle methods. Entries with {0}, {1}
 * and later placeholders use java.text.MessageFormat pattern syntax, so a caller fills them by
 * position. For example, formatting AUTHENTICATING with "TREE" and "admin" gives "Authenticating
 * to TREE as admin...". Entries without placeholders are plain labels, titles or messages.
 */
package com.novell.application.installwizard.dsutil;

import java.util.ListResourceBundle;

public class DSUtilResourceBundle extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this lazily on the first lookup and builds its key table from the
	 * rows. The shared static array is returned directly.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a {key, value} pair, and keys must be unique strings. Several values carry
	 * embedded escaped quotes or a \n line break, which become part of the displayed text.
	 * SET_PASSWORD names a fixed literal password string rather than a placeholder, and the
	 * trailing comma after the last row is legal in a Java array initializer.
	 */
	private static final Object[][] contents =
	{
		{"OK", 									"OK"},
		{"CANCEL", 								"Cancel"},
		{"PLEASE_WAIT",							"Please Wait..."},
		{"BROWSE_TREE_DLG_TITLE",				"Select Tree"},
		{"AVAILABLE_TREES_LABEL",				"Authenticated Trees:"},
		{"BROWSE_VOLUME_DLG_TITLE",				"Select Server Volume"},
		{"MOUNTED_VOLUMES_LABEL",				"Mounted volumes on \"{0}\":"},
		{"ENTER_PASSWORD",						"Enter password for {0}: "},
		{"AUTHENTICATING",						"Authenticating to {0} as {1}..."},
		{"AUTHENTICATION_SUCCESS",				"Authentication successful."},
		{"AUTHENTICATION_FAILED",				"Authentication failed."},
		{"EXIT_FAILED_AUTHENTICATION",			"Exiting because of failed authentication."},
		{"SCHEMA_NOT_EXTENDED",					"The tree {0} does not have the latest ZENworks for Servers schema extensions.  \nExtend the tree's schema and try again."},
		{"NO_SUCH_TREE",						"The tree {0} does not exist."},
		{"NO_CONTEXT",							"The context {0} does not exist."},
		{"NO_SUCH_SERVER",						"The server {0} does not exist in {1}."},
		{"UPGRADE_SUCCESS",						"Upgraded {0}."},
		{"UPGRADE_FAILED",						"Failed to upgrade {0}."},
		{"CREATE_SUCCESS",						"Created {0}."},
		{"CREATE_FAILED",						"Failed to create {0} due to the following error:"},
		{"SET_RIGHTS_SUCCESS",					"Set rights for {0}."},
		{"SET_RIGHTS_FAILED",					"Failed to set rights for {0} because of the following error:"},
		{"FAILED_ERROR",						"Failed due to the following error: "},
		{"UNKNOWN_CAUSE",						"Could not determine the cause of the failure."},
		{"CREATE_ALL_SUCCESS",					"Successfully created the objects."},
		{"CREATE_ALL_FAILED",					"Failed to create all the objects."},
		{"ERROR_RETRYING",						"Could not modify {0}."},
		{"ERROR_MODIFY_ROOT",					"You do not have rights to modify the root of the tree: {0}"},
		{"ERROR_MODIFY_SERVER",					"You do not have rights to modify the NCP server object: {0}"},
		{"ERROR_MODIFY_CONTEXT",				"You do not have rights to modify the context: {0}"},
		{"ERROR_SUB",							"You must do the following for the Subscriber to function correctly:"},
		{"ERROR_DIST",							"You must do the following for the Distributor to function correctly:"},
		{"ERROR_TRUSTEE",						"Make {0} a trustee of {1} with {2} rights to {3}"},
		{"SET_PASSWORD",						"Set the password of {0} to be \"distributor_password\""},
		{"ITSELF",								"itself"},
		{"PUBLIC",								"[Public]"},
		{"ROOT",								"[Root]"},
		{"READ",								"Read"},
		{"READ_COMPARE",						"Read and Compare"},
		{"READ_WRITE_COMPARE",					"Read, Write and Compare"},
		{"SUPERVISOR",							"Supervisor"},
		{"WRITE_INHERIT",						"Write and Inheritable"},
		{"ALL_ATTRIBUTES",						"[All Attributes Rights]"},		
		{"APPS_ATTRIBUTES",						"\"zenappstedApplicationCopies\" and \"zenappstedApplicationCopies2\""},
		{"SELECT_SERVERS",						"Select Servers"},
		{"SELECT_CONTAINER",					"Select Container"},
		{"SELECT_CHANNELS",						"Select Channels"},
		{"NO_TREE",								"[None]"},
		{"ERROR",								"Error"},
		{"NOT_AUTHENTICATED",					"You cannot browse {0} because you are not authenticated."},
	};
}
