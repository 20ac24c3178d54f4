package com.novell.application.zenworks.ted.util;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the version directories of a distribution directory: those named by a version number.
 */
public class DistributionVersionFilter implements FilenameFilter
{
	public boolean accept(File dir, String name)
	{
		if (name.length() == 0 || !new File(dir, name).isDirectory())
			return false;
		for (int i = 0; i < name.length(); i++)
		{
			if (!Character.isDigit(name.charAt(i)))
				return false;
		}
		return true;
	}
}
