/*
 * Turns storage media type codes "1" through "8" into English names, e.g. "5" gives "CD-ROM";
 * other codes have no entry.
 */
package com.novell.managewise.nodemanagement.resources;

public class StorageMediaEnumBundle extends java.util.ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	static final Object[][] contents =
	{
		{ "1","Other" },
		{ "2","Unknown" },
		{ "3","Hard Disk" },
		{ "4","Floppy Disk" },
		{ "5","CD-ROM" },
		{ "6","Optical Disk WORM" },
		{ "7","Optical Disk R/W" },
		{ "8","Ram Disk" }
	};
}
