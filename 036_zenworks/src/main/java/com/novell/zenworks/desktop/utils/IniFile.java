package com.novell.zenworks.desktop.utils;

/**
 * The desktop tools' name for the inventory INI file reader (Desktop.ini: sections, name=value).
 */
public class IniFile extends com.novell.zenworks.desktop.inventory.utility.IniFile
{
	public IniFile(String filename)
	{
		super(filename);
	}
}
