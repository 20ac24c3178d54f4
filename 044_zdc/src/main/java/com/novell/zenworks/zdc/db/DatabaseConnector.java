/*
 * Holds the single process-wide database connection and its adapter. initialize must run first to
 * choose an adapter through DBAdapterFactory; connect then opens the connection once, records the
 * user name and schema list from JDBC metadata, and starts the keep-alive thread. Accessors that
 * need a live connection throw IllegalStateException until connect has succeeded.
 */
package com.novell.zenworks.zdc.db;

import com.novell.zenworks.zdc.config.Configuration;
import com.novell.zenworks.zdc.exception.ZDCException;
import com.novell.zenworks.zdc.logger.LogManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;

public class DatabaseConnector
{
	private static DatabaseConnector _instance = null;

	private boolean _connected = false;
	private Connection _connection = null;
	IDBAdapter _adapter = null;
	private String userName = null;
	private ArrayList<String> dbSchemas = new ArrayList<String>();

	private boolean _directConnect = false;
	private Configuration _conf = null;

	/**
	 * Default c'tor
	 */
	private DatabaseConnector()
	{

	}

	/**
	 * Returns the singleton instance, creating it on first use
	 * 
	 * @return
	 */
	public static DatabaseConnector INSTANCE()
	{
		// Locking on the class makes concurrent first calls create only one instance.
		synchronized (DatabaseConnector.class)
		{
			try
			{
				if (_instance == null)
				{
					_instance = new DatabaseConnector();
				}
			}
			catch (Throwable e)
			{
				throw e;
			}
		}
		return _instance;
	}

	/**
	 * Connect to the DB based on the Configuration given to initialize
	 * 
	 * @throws Exception
	 */
	public void connect() throws Exception
	{
		if (_connected == false)
		{
			// Both branches call the same adapter connect; the adapter chosen in initialize
			// already reflects directConnect, so only the log text differs.
			if (_directConnect)
			{
				LogManager.trace("Establising JDBC connection.");
				_connection = _adapter.connect(_conf);
				LogManager.trace("JDBC connection established.");
			}
			else
			{
				LogManager.trace("Establising datamodel connection.");
				_connection = _adapter.connect(_conf);
				LogManager.trace("Datamodel connection established.");
			}
			userName = _connection.getMetaData().getUserName();
			ResultSet schemas = _connection.getMetaData().getSchemas();
			try
			{
				setDBSchemas(schemas);
			}
			finally
			{
				schemas.close();
			}
			// Set only after the user name and schemas are read, so a failure there leaves the
			// connector unconnected.
			_connected = true;
			
			DBKeepAlive.keepDataBaseConnectionAlive(_connection);
		}
	}

	public boolean isConnected()
	{
		return _connected;
	}

	public Connection getDBConnection()
	{
		checkConnection();
		return _connection;
	}

	public String getDBUserName()
	{
		if (userName == null)
		{
			checkConnection();
		}
		return userName;
	}

	void setDBUserName(String user)
	{
		userName = user;
	}
	
	public ArrayList<String> getDBSchemas()
	{
		if (dbSchemas == null)
		{
			checkConnection();
		}
		return dbSchemas;
	}

	void setDBSchemas(ResultSet dbRs) throws ZDCException
	{
		try
		{
			while (dbRs.next())
			{
				// Names are appended, never cleared, taking the first column of each getSchemas
				// row, which JDBC defines as the schema name.
				dbSchemas.add(dbRs.getString(1));
			}
		}
		catch (Exception e)
		{
			throw new ZDCException(e, "Exception while determining DB schemas");
		}
	}

	public String getDBType()
	{
		return getDBAdapter().getDBType();
	}

	public IDBAdapter getDBAdapter()
	{
		checkConnection();
		return _adapter;
	}

	public boolean isSupportedDatabase()
	{
		// Unlike the other adapter accessors this skips checkConnection, so it works after
		// initialize but before connect.
		return _adapter.isImplemented();
	}

	/**
	 * Sets up the connection before it is made.
	 * 
	 * @param conf
	 * @param directConnect
	 */
	public void initialize(Configuration conf, boolean directConnect)
	{
		_adapter = DBAdapterFactory.getDBAdapter(conf, directConnect);
		_directConnect = directConnect;
		_conf = conf;
	}

	/**
	 * Verifies that the database is connected
	 */
	protected void checkConnection()
	{
		// Both the flag and the connection reference must be set for the check to pass.
		if (!_connected || _connection == null)
		{
			throw new IllegalStateException("Not connected to the database.");
		}
	}
}
