package com.novell.zenworks.desktop.inventory.selector;

import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

/**
 * Holds the selector's check point, which the selector thread registers with and the selector
 * service pauses, resumes and stops.
 */
public class SelectorServiceInit
{
	private static CheckPoint selectorCheckPoint = null;

	public static synchronized CheckPoint getCheckPointObj()
	{
		if (selectorCheckPoint == null)
			selectorCheckPoint = new CheckPoint();
		return selectorCheckPoint;
	}
}
