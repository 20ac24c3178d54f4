/*
 * Supplies the text for the policy package agent as a Java resource bundle: display names, button
 * captions, a table title and error messages, each looked up by string key through the standard
 * ResourceBundle getString calls that ListResourceBundle provides on top of getContents.
 */
package com.novell.application.zenworks.ted.agents.policy;

import java.util.ListResourceBundle;

public class PolicyAgentResourceBundle extends ListResourceBundle
{
	/**
	 * Hands back the shared static array itself, not a copy; ListResourceBundle builds its key
	 * lookup from it on first use.
	 */
	public Object[][] getContents()	{
		return contents;
	}
	/**
	 * Each row is a key and its value. Keys match exactly and case-sensitively, so ERROR and
	 * errorKey are separate entries.
	 */
	private static final Object contents[][] = {
	    {"AGENT_DISPLAY_NAME", "Policy Package"},

			// strings for error checking
	    { "INVALID_ENTRY_ERROR", "An invalid entry has been encountered.  " +
			"The data displayed may be incomplete."},

			{ "UP",                                            "&Up"},
			{ "DOWN",                                          "Dow&n"},
			{ "ADD",                                           "&Add..."},
			{ "DELETE",                                        "&Delete"},
			{ "PROPERTIES",                                    "&Properties..."},
			{ "POLICY_PACKAGE_TABLE_TITLE",                    "The following Policy Packages will be distributed ..."},
			{ "DATA_NOT_SAVED",                                "Some data may not have been saved correctly."},
			{ "ERROR",                                         "Error"},
			{ "ADD_PACKAGE_TO_DISTRIBUTION",                   "Please add Policy Packages to this distribution."},
			{ "PATCH_KEY",                                     "&Enable Patching"},


			{ "UNTRUSTED_TREE", "Untrusted tree: "},

			{ "errorReadingNDSKey",                                	"An error occurred while reading NDS."},
			{ "errorKey", 			   	                     	  		      	"Error"},
			{ "errorReadingAttributesKey",                      	"An error occurred while reading the object's attributes."},
			{ "errorWritingToNDSKey",                      	"An error occurred while writing to NDS.  The attribute values were not saved."},
	};
}
