/*
 * Accepts only file names ending in ".pol", case-sensitively; the directory argument is ignored.
 */
package com.novell.application.servman.policies;

import java.io.File;
import java.io.FilenameFilter;

public class PolicyFilter implements FilenameFilter
{
	public boolean accept(File fName, String name)
	{
		if( name.endsWith( ".pol"))
			return true;

		return false;
	}
}
