package com.novell.zenworks.desktop.inventory.selector;

/**
 * A scan file of the scan directory with its modification time, as the selector sorts them.
 */
public class FileClass
{
	public String fileName;
	public long lastModified;

	public FileClass(String fileName, long lastModified)
	{
		this.fileName = fileName;
		this.lastModified = lastModified;
	}
}
