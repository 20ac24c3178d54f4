/*
 * Supplies display names for twelve policy object classes as a resource bundle keyed by class
 * name. PolicyInitialization registers it with the shell under the NDS namespace.
 */
package com.novell.application.servman.admin.ndssnapins.classes.initialization;

import java.util.ListResourceBundle;

public class PolicyNamesResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each key must match a Const OBJ_ value exactly. The zenloc classes and the zendb database
	 * object have no entry here.
	 */
	private static final Object[][]		contents = {
		{ "zenzfsServerDowningPolicy",   					"Server Down Process" },
		{ "zenzfsScheduledDownPolicy",   					"Scheduled Down"},
		{ "zenzfsSetServerParamPolicy",	 					"NetWare Set Parameters"},
		{ "zenzfsServerScriptPolicy",    					"Server Scripts"},
		{ "zenzfsTextFilePolicy",        					"Text File Changes"},
		{ "zenzfsScheduledRunPolicy",    					"Scheduled Load/Unload"},
		{ "zenzfsZFSPolicy",			    					"ZENworks Server Management"},
		{ "zenzfsNwSNMPCommunityStrings",  					"SNMP Community Strings"},
		{ "zenzfsNwSNMPTrapTargetSchedule",  				"SNMP Trap Target Refresh"},
		{ "zenzfsZFSLicenseLocationPolicy",  				"ZENworks Server Management License"},
		{"zenzfsCopyPolicy", "Copy Files"},
		{"zenzfsProhibitedFilePolicy", "Prohibited Files"},
   };
}
