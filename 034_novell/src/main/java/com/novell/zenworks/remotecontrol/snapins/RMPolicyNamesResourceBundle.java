/*
 * Maps three policy keys to display labels, which ListResourceBundle lookups such as getString
 * return by key.
 */
package com.novell.zenworks.remotecontrol.snapins;

import java.util.ListResourceBundle;

public class RMPolicyNamesResourceBundle extends ListResourceBundle {
	private static final Object[][] contents = {
		{"zendmServerPasswordPolicy", "Server Password Policy"},
	  	{"zendmServerRemoteControlPolicy", "Server Remote Management Policy"},
	  	{"zendmWakeUpPolicy", "Wake on LAN Policy"}
	};
	
	/**
	 * Returns the shared static array itself; ListResourceBundle reads it to build its key lookup.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
