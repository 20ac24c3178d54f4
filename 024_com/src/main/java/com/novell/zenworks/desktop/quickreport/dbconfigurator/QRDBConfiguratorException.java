package com.novell.zenworks.desktop.quickreport.dbconfigurator;

/**
 * Thrown when the quick report's database settings can't be read or the database can't be
 * reached. The type is one of QRDBConfiguratorConstants' error types (PROPERTY_ERROR, DSN_ERROR,
 * DB_UP_ERROR, DB_DOWN, DB_COMMON_MESSAGE).
 */
public class QRDBConfiguratorException extends Exception
{
	private int type;

	public QRDBConfiguratorException(int type)
	{
		super("Database configuration error " + type);
		this.type = type;
	}

	public int getType()
	{
		return type;
	}
}
