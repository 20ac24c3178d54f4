package com.novell.zenworks.desktop.inventory.selector;

import com.novell.zenworks.desktop.inventory.utility.CompareIfc;

/**
 * Orders FileClass entries by modification time, oldest first, so the selector processes scan
 * files in the order they arrived.
 */
public class SelectorCompareTime implements CompareIfc
{
	public boolean lessThan(Object thisObj, Object otherObj)
	{
		return ((FileClass) thisObj).lastModified < ((FileClass) otherObj).lastModified;
	}

	public boolean lessThanOrEqual(Object thisObj, Object otherObj)
	{
		return ((FileClass) thisObj).lastModified <= ((FileClass) otherObj).lastModified;
	}
}
