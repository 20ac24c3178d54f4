/*
 * Checked exception holding only a directory object name; no message or cause is set.
 */
package com.novell.gw.ns;

public class DirectoryException extends Exception
{
	private static final long	serialVersionUID	= 1L;
	private String dirObjName;

	public DirectoryException(String objName)
	{
		super();
		dirObjName = objName;
	}

	public String getObjectName()
	{
		return dirObjName;
	}

}
