package com.novell.zenworks.desktop.zfd4.snapins.rclistenerservicesnapin;

import java.util.ListResourceBundle;

/**
 * This class implements the resource bundle.
 */

public class RCListenerServiceSnapinBundle extends ListResourceBundle
{
	/**
	 * Keys must match those read by RCListenerServiceSnapin. The "\n" splits the dialog text into
	 * two lines, and "\\" yields one backslash.
	 */
	static final Object[][] contents = {

			{"Key_String_SnapinName", "Remote Management"},
			{"Key_String_SnapinDescription", "Remote Control Launch Snapin"},
			{"Key_String_RemoteControlListenerLabel", "Remote Control Listener"},
			{"Key_String_UnableToLaunchRCListener", "1762: Unable to launch Remote Control Listener.\n" +
													"Copy the files in the bin\\zen\\RCLaunch directory of ConsoleOne and try again."}
	};

	public RCListenerServiceSnapinBundle()
	{
	}

	/**
	 *	This function returns the keys and values of the strings that belong to
	 *  this resource bundle.
	 *
     * @return Object[][]
     */
	public Object[][] getContents()
	{
		return contents;
	}
}
