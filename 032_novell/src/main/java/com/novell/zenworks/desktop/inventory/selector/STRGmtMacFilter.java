package com.novell.zenworks.desktop.inventory.selector;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the STR files of one file group: names made of the group id (machine address and time,
 * as in "A_B") followed by '.' or by '_' and a sequence number, ending in ".STR".
 */
public class STRGmtMacFilter implements FilenameFilter
{
	private String macGmtId;

	public STRGmtMacFilter(String macGmtId)
	{
		this.macGmtId = macGmtId;
	}

	public boolean accept(File dir, String name)
	{
		if (!name.toUpperCase().endsWith(SelectorConstants.EXTENSION) || !name.startsWith(macGmtId))
			return false;
		if (name.length() == macGmtId.length())
			return false;
		char next = name.charAt(macGmtId.length());
		return next == '_' || next == '.';
	}
}
