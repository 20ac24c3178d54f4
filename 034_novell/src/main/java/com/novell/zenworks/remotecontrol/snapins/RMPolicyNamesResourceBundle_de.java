/*
 * Maps the three remote management policy keys to display names for the German locale, served by
 * ListResourceBundle from one static table.
 */
package com.novell.zenworks.remotecontrol.snapins;

import java.util.ListResourceBundle;

public class RMPolicyNamesResourceBundle_de extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	private static final Object[][] contents = {
		{"zendmServerPasswordPolicy", "Server Password Policy"},
		{"zendmServerRemoteControlPolicy", "Server Remote Management Policy"},
		{"zendmWakeUpPolicy", "Wake on LAN Policy"},
	};
}
