package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Window;
import java.util.Vector;

/**
 * The web help of the query dialogs. A modal window enabled for auto help keeps the help usable
 * while it is shown. get() gives the running help manager, or null when no help is running (none
 * is started in this build, so the dialogs show without it).
 */
public class HelpManager
{
	private static HelpManager current;

	private final Vector autoHelpWindows = new Vector();

	public static HelpManager get()
	{
		return current;
	}

	public void enableAutoHelp(Window window, boolean enable)
	{
		if (enable)
		{
			if (!autoHelpWindows.contains(window))
				autoHelpWindows.addElement(window);
		}
		else
			autoHelpWindows.removeElement(window);
	}
}
