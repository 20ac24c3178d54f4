/*
 * Wraps a database-specific adapter so its queries run on the data model service store's
 * connection instead of one it opens itself. connect logs in to the store as system, takes the
 * JDBC connection behind the store's Hibernate session, and hands it to the wrapped adapter
 * through setConnection, which marks it borrowed. Every query and helper method then delegates
 * unchanged to the wrapped adapter. Calling setConnection on the wrapper itself throws
 * IllegalOperationException.
 */
package com.novell.zenworks.zdc.db;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.services.InternalServiceStore;
import com.novell.zenworks.datamodel.services.ServiceStoreFactory;
import com.novell.zenworks.zdc.config.Configuration;
import com.novell.zenworks.zdc.exception.IllegalOperationException;
import com.novell.zenworks.zdc.logger.LogManager;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBColumn;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBConstraint;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBIndex;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBProcedure;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBTrigger;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBView;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class DatamodelDBAdapter implements IDBAdapter
{
	/**
	 * Set by connect; disconnect logs out through it, so disconnect relies on connect having run
	 * first.
	 */
	private InternalServiceStore _store = null;
	/**
	 * The store's connection, also handed to the wrapped adapter, which treats it as borrowed.
	 */
	private Connection _connection;
	private IDBAdapter _dbadapter = null;

	public DatamodelDBAdapter(IDBAdapter dbadapter)
	{
		// The factory passes one of its JDBC adapters here, which accepts setConnection.
		_dbadapter = dbadapter;
	}

	/**
	 * @see com.novell.zenworks.zdc.db.IDBAdapter#connect(com.novell.zenworks.zdc.config.Configuration)
	 */
	public Connection connect(Configuration conf)
	{
		try
		{
			LogManager.trace("Instatiating Service Store");
			
			// The cast requires the factory's store to be an InternalServiceStore; any other type
			// raises ClassCastException, which is not caught here.
			_store = (InternalServiceStore) ServiceStoreFactory.factoryServiceStore();

			LogManager.trace("Service Store instatiatiated, attempting to login");
			
			// Login comes before the session is fetched, and that session supplies the connection
			// below.
			_store.loginAsSystem();

			LogManager.trace("Instatiating Service Store");
			
			// The Hibernate session is unwrapped to its SessionImplementor to reach the underlying
			// JDBC connection owned by the store.
			_connection = ((org.hibernate.engine.spi.SessionImplementor) _store.getSession().getHibernateSession().getSession()).connection();
			// Passing it through setConnection clears the wrapped adapter's ownership flag, so
			// that adapter never closes the store's connection.
			_dbadapter.setConnection(_connection);
		}
		catch (DataModelConfigurationException e)
		{
			// On either data model exception only the trace is printed, and the method returns the
			// current _connection, which is null after a failed first attempt, so callers get null
			// instead of an exception.
			e.printStackTrace();
		}
		catch (StandardDataModelException e)
		{
			e.printStackTrace();
		}
		return _connection;
	}

	/**
	 * @see com.novell.zenworks.zdc.db.IDBAdapter#disconnect()
	 */
	public void disconnect()
	{
		// Logs out of the store first, then drops the reference; the wrapped adapter's disconnect
		// only resets its state because it did not open this connection.
		_store.logout();
		_connection = null;
		_dbadapter.disconnect();
	}

	/**
	 * @see com.novell.zenworks.zdc.db.IDBAdapter#getDatabaseTableNames(java.lang.String, java.lang.String)
	 */
	public ArrayList<String> getDatabaseTableNames(String includes, String excludes)
	{
		// This and the query methods below forward to the wrapped adapter, which runs them on the
		// store's connection handed over in connect.
		return _dbadapter.getDatabaseTableNames(includes, excludes);
	}

	/**
	 * @see com.novell.zenworks.zdc.db.IDBAdapter#setConnection(java.sql.Connection)
	 */
	public void setConnection(Connection connection)
	{
		// The connection comes only from the store in connect, so a connection supplied from
		// outside is refused.
		throw new IllegalOperationException("Can not set connection object for DatamodelDBAdapter");
	}

	/**
	 * @see com.novell.zenworks.zdc.db.IDBAdapter#getTableColumns(java.lang.String)
	 */
	public ArrayList<DBColumn> getTableColumns(String tablename)
	{
		return _dbadapter.getTableColumns(tablename);
	}

	/**
	 * @see com.novell.zenworks.zdc.db.IDBAdapter#getAllTriggers()
	 */
	public ArrayList<DBTrigger> getAllTriggers()
	{
		return _dbadapter.getAllTriggers();
	}

	/**
	 * @see com.novell.zenworks.zdc.db.IDBAdapter#getNamedTriggers()
	 */
	public ArrayList<DBTrigger> getNamedTriggers()
	{
		return _dbadapter.getNamedTriggers();
	}

	/**
	 * @see com.novell.zenworks.zdc.db.IDBAdapter#getAllProcedures()
	 */
	public ArrayList<DBProcedure> getAllProcedures()
	{
		return _dbadapter.getAllProcedures();
	}

	/**
	 * @see com.novell.zenworks.zdc.db.IDBAdapter#getUserProcedures()
	 */
	public ArrayList<DBProcedure> getUserProcedures()
	{
		return _dbadapter.getUserProcedures();
	}

	/**
	 * @see com.novell.zenworks.zdc.db.IDBAdapter#getAllTriggersForTable(java.lang.String)
	 */
	public ArrayList<DBTrigger> getAllTriggersForTable(String table)
	{
		return _dbadapter.getAllTriggersForTable(table);
	}

	/**
	 * @see com.novell.zenworks.zdc.db.IDBAdapter#getAllIndexes()
	 */
	public ArrayList<DBIndex> getAllIndexes()
	{
		return _dbadapter.getAllIndexes();
	}

	/**
	 * @see com.novell.zenworks.zdc.db.IDBAdapter#getAllIndexesForTable(java.lang.String)
	 */
	public ArrayList<DBIndex> getAllIndexesForTable(String table)
	{
		return _dbadapter.getAllIndexesForTable(table);
	}

	/**
	 * @see com.novell.zenworks.zdc.db.IDBAdapter#getNamedTriggersForTable(java.lang.String)
	 */
	public ArrayList<DBTrigger> getNamedTriggersForTable(String table)
	{
		return _dbadapter.getNamedTriggersForTable(table);
	}

	/**
	 * @see com.novell.zenworks.zdc.db.IDBAdapter#getUserIndexes()
	 */
	public ArrayList<DBIndex> getUserIndexes()
	{
		return _dbadapter.getUserIndexes();
	}
	/**
	 * @see com.novell.zenworks.zdc.db.IDBAdapter#getUserIndexesForTable(java.lang.String)
	 */
	public ArrayList<DBIndex> getUserIndexesForTable(String table)
	{
		return _dbadapter.getUserIndexesForTable(table);
	}

	/**
	 * @see com.novell.zenworks.zdc.db.IDBAdapter#getUserConstraints()
	 */
	public ArrayList<DBConstraint> getUserConstraints()
	{
		return _dbadapter.getUserConstraints();
	}

	/**
	 * @see com.novell.zenworks.zdc.db.IDBAdapter#getUserConstraintsForTable(java.lang.String)
	 */
	public ArrayList<DBConstraint> getUserConstraintsForTable(String table)
	{
		return _dbadapter.getUserConstraintsForTable(table);
	}

	/**
	 * @see com.novell.zenworks.zdc.db.IDBAdapter#getViews()
	 */
	public ArrayList<DBView> getViews()
	{
		return _dbadapter.getViews();
	}

	/**
	 * @see com.novell.zenworks.zdc.db.IDBAdapter#isImplemented()
	 */
	public boolean isImplemented()
	{
		// Support is decided by the wrapped adapter.
		return _dbadapter.isImplemented();
	}

	/**
	 * @see com.novell.zenworks.zdc.db.IDBAdapter#convertText(java.lang.String)
	 */
	public String convertText(String text)
	{
		// Text conversion follows the wrapped adapter's rules for its database.
		return _dbadapter.convertText(text);
	}

	/**
	 * @see com.novell.zenworks.zdc.db.IDBAdapter#getString(java.sql.ResultSet, java.lang.String)
	 */
	public String getString(ResultSet rs, String name) throws SQLException
	{
		return _dbadapter.getString(rs, name);
	}

	/**
	 * @see com.novell.zenworks.zdc.db.IDBAdapter#setProcedureValues(java.sql.ResultSet, com.novell.zenworks.zdc.verifiers.core.database.objects.DBProcedure)
	 */
	public void setProcedureValues(ResultSet rs, DBProcedure procedure) throws SQLException
	{
		_dbadapter.setProcedureValues(rs, procedure);
	}
	
	/**
	 * @see com.novell.zenworks.zdc.db.IDBAdapter#setTriggerValues(java.sql.ResultSet, com.novell.zenworks.zdc.verifiers.core.database.objects.DBTrigger)
	 */
	public void setTriggerValues(ResultSet rs, DBTrigger trigger) throws SQLException
	{
		_dbadapter.setTriggerValues(rs, trigger);
	}

	/**
	 * @see com.novell.zenworks.zdc.db.IDBAdapter#getDBType()
	 */
	public String getDBType()
	{
		// Reports the wrapped adapter's type, since the wrapper adds no database of its own.
		return _dbadapter.getDBType();
	}
}
