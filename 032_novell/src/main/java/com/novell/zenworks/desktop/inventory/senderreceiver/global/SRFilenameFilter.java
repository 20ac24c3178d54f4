package com.novell.zenworks.desktop.inventory.senderreceiver.global;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the plain files whose names end with the given extension (".STR", ".zip", ".prp"),
 * ignoring case.
 */
public class SRFilenameFilter implements FilenameFilter
{
	private String extension;

	public SRFilenameFilter(String extension)
	{
		this.extension = extension.toLowerCase();
	}

	public boolean accept(File dir, String name)
	{
		if (!name.toLowerCase().endsWith(extension))
			return false;
		return !new File(dir, name).isDirectory();
	}
}
