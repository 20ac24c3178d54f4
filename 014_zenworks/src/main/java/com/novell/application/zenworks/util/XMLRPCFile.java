/*
 * Carries one remote entry's name and directory flag, as the file browser client rebuilds it from
 * a server reply.
 */
package com.novell.application.zenworks.util;

import java.io.Serializable;

public class XMLRPCFile implements Serializable, Comparable
{
	private String name;
	private boolean isDir;

	public XMLRPCFile(String folderName, boolean isDirectory) 
	{
		name 	= folderName;
		isDir 	= isDirectory;
	}

	public String getName()
	{
		return name;
	}

	public String toString()
	{
		return getName();
	}

	public boolean isDirectory()
	{
		return isDir;
	}

	public int compareTo(Object o)
	{
		int result = 0;
		XMLRPCFile cmpFile = (XMLRPCFile) o;
		// Directories always come before files; entries of the same kind compare by String order,
		// so "B" sorts before "a".
		if (isDir == cmpFile.isDir)
		{
			result = name.compareTo(cmpFile.name);
		}
		else
		{
			if (isDir)
			{
				result = -1;
			}
			else
			{
				result = 1;
			}
		}
		return result;
	}
}
