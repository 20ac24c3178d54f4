/*
 * Opens a ConsoleOne help topic by tag. Outside ConsoleOne, or when there is no shell, it only
 * traces and shows no help.
 */
package com.novell.gw.admin.link;

import com.novell.application.console.snapin.Shell;
import com.novell.gw.util.Debug;

import java.awt.Window;

public class Helper
{
	public static void showHelp(String helpTag, Window win)
	{
		Debug.trace("Helper.showHelp:  tag= " + helpTag);
		if (!LinkApp.inConsoleOne())
		{
			Debug.traceDlg("Helper.showHelp: No Help when running outside of shell - " + helpTag);
			return;
		}
		Shell sh = LinkApp.getShell();
		if (sh == null)
		{
			Debug.traceDlg("Helper.showHelp: NULL shell.");
			return;
		}
		sh.launchHelp("novellgwadmin", helpTag, win);
	}
	
	public static void showHelpContents()
	{
		// Uses the tag of the main help page, with the main frame as parent.
		showHelp("linktooldlg", LinkApp.getFrame());
	}
}
