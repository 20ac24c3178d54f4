/*
 * Stand-in for the console host's exception classes (com.novell.admin.common.exceptions):
 * an unchecked failure of an administration step; AdminError is its kind for coded errors.
 */
package com.novell.admin.common.exceptions;

public class AdminException extends RuntimeException
{
	public AdminException(String message)
	{
		super(message);
	}
}
