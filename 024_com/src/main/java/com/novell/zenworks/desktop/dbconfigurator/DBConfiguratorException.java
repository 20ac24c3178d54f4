package com.novell.zenworks.desktop.dbconfigurator;

/**
 * Thrown when the database settings can't be read or the database can't be reached. The type is
 * one of DBConfiguratorConstants' exception types, or 101 for a common error.
 */
public class DBConfiguratorException extends Exception implements DBConfiguratorConstants
{
	private int type;

	public DBConfiguratorException(int type)
	{
		super("Database configuration error " + type);
		this.type = type;
	}

	public int getType()
	{
		return type;
	}
}
