package com.novell.application.servman.admin.ssp.classes.component.script;

import java.util.ListResourceBundle;

/**
 * This strings in this ListResourceBundle are used by the script panel
 *
 */

public class ScriptResourceBundle extends ListResourceBundle
{
	/**
	 * Keys must match those passed to Res.getString; the trailing index comments play no part in
	 * lookup.
	 */
	static private final Object[][] contents =
	{		
		{ "SCRIPT",				"Script" }, //0
		{ "SCRIPT_NAME",		"Server Software Component Script" }, //1
		{ "SCRIPT_DESC",		"Server Software Component Script Settings" }, //2
		{ "SCRIPT_TEXT",		"Scrip&t:" }, //3
		{ "PRE_INSTALL_NAME",	"Pre-Installation" }, //4
		{ "POST_INSTALL_NAME",	"Post-Installation" }, //5
		{ "NEW_SCRIPT",			"Script #" }, //6
		{ "SCRIPT_TYPE",		"&Script Type:" }, //7
		{ "NCF",				"System" }, //8
		{ "SHELL_SCRIPT",		"Shell Script" }, //9
		{ "BATCH",				"Batch" }, //10
		{ "NETBASIC",			"NETBASIC" }, //11
		{ "PERL",				"PERL" } //12
	};

	/** 
	 * Returns the contents of the ListResourceBundle table
	 * 
	 * @return The contents of the table
	 */
	public Object[][] getContents()
	{
		// The shared array itself is returned, so a change made by a caller alters the bundle.
		return contents;
	}
}
