/*
 * Supplies the English strings, plus one Dimension, for the set-commands snap-in as a
 * ListResourceBundle. Each row pairs a lookup key with its value. Labels such as "&On" carry an
 * "&" before one letter, and the dialogs pass them through Loc.setText as well as the widget
 * constructors.
 */
package com.novell.application.servman.admin.ndssnapins.classes.setcommands;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class Resources extends ListResourceBundle 
{
	/**
	 * Returns the shared static array itself, not a copy, so callers must not alter its rows.
	 */
	public Object[][] getContents() 
	{
			return contents;
	}

	/**
	 * WIZARD_SIZE holds a Dimension, so it must be read with getObject; getString would throw
	 * ClassCastException. The ":" key is the time separator for both displaying and parsing
	 * offsets. NOT_A_NCP_SERVER holds a {0} placeholder for a server name.
	 */
	private static final Object[][] contents = new Object[][] 
		{
			{"CLICK_NEXT",		"To continue, click Next."},
			{"CLOSE",			"Close"},
			{"HELP",			"Help"},
			{"MENU_NAME",		"Set Commands..."},
			{"TAB_NAME",		"Set Commands"},
			{"SNAPIN_DESC",		"Set Commands"},
			{"SNAPIN_NAME",		"Set Commands"},
			{"WIZARD_SIZE",		new Dimension(450, 250)},
			{"WIZARD_TITLE",	"Netware Server Set Commands Wizard"},
			{"SNMP_DESC",		"The Set Commands are gathered dynamically from the server of your choice through the ZENworks Server Management agent. In order to gather the Set Commands from the Server, the Server must have the ZENworks Server Management agent loaded."},
			{"OK",				"OK"},
			{"CANCEL",			"Cancel"},
			{"ON",				"&On"},
			{"OFF",				"O&ff"},
			{"CONSOLE",			"&Console"},
			{"AUTOEXEC_NCF",	"&Autoexec.ncf"},
			{"STARTUP_NCF",		"&Startup.ncf"},
			{"EDIT",			"&Edit"},
			{"ADD",				"&Add"},
			{"REMOVE",			"&Remove"},
			{"REMOVE_ALL",		"Re&move All"},
			{"SET_FROM",		"Set From:"},
			{"DESC_TITLE",		"Description:"},
			{"VALUE_TITLE",		"&Value: "},
			{"MIN_VALUE_TITLE",	"Min Value: "},
			{"MAX_VALUE_TITLE",	"Max Value: "},
			{"TREE_TITLE",		"&Select Commands:"},
			{"DAY",				"Day"},
			{"DAYS",			"Days"},
			{":",				":"},
			{"CORBA_EXCEPTION_ERROR",	"Corba Exception Error"},
			{"IO_EXCEPTION_ERROR",		"IO Exception Error"},
			{"DATA_NOT_SAVED",			"Some data may not have been saved correctly."},
			{"AGENT_NOT_FOUND",			"Could not find ZFS agent on the server selected. Gathering set commands can not be done until the agent is loaded on the selected server."},
			{"NOCATEGORIES",			"Categories could not be retrieved because of the CORBA exception."},
			{"NOPARAMETERS",			"Set command could not be retrieved because of the CORBA exception."},
			{"MIN_VALUE_WARNING",		"The value entered is less than the minimum value allowed."},
			{"MAX_VALUE_WARNING",		"The value entered is greater than the maximum value allowed."},
			{"MIN_MAX_ERROR",			"Value Error"},
			{"INVALID_SERVER_NAME",		"Invalid server name."},
			{"NOT_A_NCP_SERVER",		"{0} is not a NCP server, please select a NCP Server."},
			{"SERVER_DONT_HAVE_VALID_IP_ADDRESS",		"This server does not have a valid IP address"},
			{"NO_SELECTIONS",			"No Commands has been selected in this page."},
			{"ERROR",					"Error"},
			{"NDSNAMESPACE_NOT_LOADED", "NDSNamespace was not loaded.  The code does not support browsing unless you have already been in the NDSNamespace"},
			{"SOFTWARE_PACKAGE_ERROR", "Software Package Error"},

	};
}
