/*
 * Stand-in for the console host's exception classes (com.novell.admin.common.exceptions):
 * the unchecked error that snap-ins throw for a coded failure, naming where it happened
 * (a class, or a class or bundle name); the message carries both. Codes used by callers:
 * 0 and 2 namespace failure, 1 missing resource, 3 value component could not be made.
 */
package com.novell.admin.common.exceptions;

public class AdminError extends AdminException
{
	public AdminError(int errorCode, String source)
	{
		super("Error " + errorCode + " in " + source);
	}

	public AdminError(int errorCode, Class source)
	{
		this(errorCode, source == null ? null : source.getName());
	}
}
