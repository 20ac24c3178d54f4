/*
 * An SQLException subtype built from a message string alone, caught wherever SQLException is.
 */
package com.novell.zenworks.desktop.snapins;

import java.sql.SQLException;

public class DBDownException extends SQLException
{
	public DBDownException(String errorString)
	{
		super(errorString);
	}
}
