/*
 * Provides a shared JDBC base for adapters that read schema metadata: tables, columns, indexes,
 * constraints, triggers, procedures and views. Subclasses supply the driver, URL and per-database
 * SQL text through the abstract getters, plus name filters for constraints and indexes. The public
 * lookups pass that SQL, with an optional table argument, to generic helpers that prepare, bind,
 * run and map the rows. A connection comes either from connect, which opens and owns one, or from
 * setConnection, which borrows one, and disconnect closes only an owned connection. Every query
 * helper returns an empty list when not connected, and on SQLException prints the trace and
 * returns the rows collected so far.
 */
package com.novell.zenworks.zdc.db;

import com.novell.zenworks.zdc.config.Configuration;
import com.novell.zenworks.zdc.utils.CryptUtil;
import com.novell.zenworks.zdc.utils.WildcardEvaluator;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBColumn;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBConstraint;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBIndex;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBProcedure;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBTrigger;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBView;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public abstract class AbstractJDBCDBAdapter implements IDBAdapter
{
	/**
	 * True once connect, or setConnection with an open connection, has supplied a connection;
	 * every lookup checks it and returns an empty list when it is false.
	 */
	protected boolean connected = false;
	protected Connection connection = null;
	/**
	 * Left null here, so a subclass must assign the driver class name and the url before connect,
	 * which loads the class by this name.
	 */
	protected String driver = null;
	protected String url = null;
	/**
	 * Records whether this adapter opened the connection itself; disconnect closes it only then,
	 * so a connection handed in through setConnection stays open for its owner.
	 */
	private boolean own_connection = false;
	/**
	 * Used as the schema pattern in getDatabaseTableNames; while it is null the schema does not
	 * narrow the table search.
	 */
	protected String dbName = null;
	
	////////////////////////////////////////////////////////////////////////////////////////////////
	//  Abstract methods
	////////////////////////////////////////////////////////////////////////////////////////////////
	
	protected abstract String getAllIndexesSQL();
	/**
	 * The ForTable variants are bound with the table name at parameter position 1, so their SQL
	 * needs exactly one placeholder; the other queries run with nothing bound.
	 */
	protected abstract String getAllIndexesForTableSQL();
	protected abstract String getAllProceduresSQL();
	protected abstract String getAllTriggersSQL();
	protected abstract String getAllTriggersForTableSQL();
	protected abstract String getNamedTriggersSQL();
	protected abstract String getNamedTriggersForTableSQL();
	protected abstract String getUserConstraintsSQL();
	protected abstract String getUserConstraintsForTableSQL();
	protected abstract String getAllConstraintsSQL();
	protected abstract String getAllConstraintsForTableSQL();
	protected abstract String getUserIndexesSQL();
	protected abstract String getUserIndexesForTableSQL();
	protected abstract String getUserProceduresSQL();
	protected abstract String getViewsSQL();
	
	/**
	 * Applied row by row to the CNS_NAME and INDEX_NAME columns; returning false drops that row
	 * from the result list.
	 */
	protected abstract boolean shouldIncludeConstraint(String name);
	protected abstract boolean shouldIncludeIndex(String name);

	////////////////////////////////////////////////////////////////////////////////////////////////
	//  End Abstract methods
	////////////////////////////////////////////////////////////////////////////////////////////////
	
	
	////////////////////////////////////////////////////////////////////////////////////////////////
	//  Inherited methods from IDBAdapter
	////////////////////////////////////////////////////////////////////////////////////////////////
	
	public Connection connect(Configuration conf) throws Exception
	{
		// Repeated calls return the current connection, including one given through setConnection,
		// without reading credentials again.
		if (!connected)
		{
			// Loading the driver class lets DriverManager resolve the url to that driver in
			// getConnection.
			Class.forName(driver);
			String user = conf.getProperty("user");
			// The pass property goes through CryptUtil before it is used as the password; user is
			// used as stored.
			String pass = CryptUtil.deobfuscate(conf.getProperty("pass"));
			connection = DriverManager.getConnection(url, user, pass);
			connected = true;
			own_connection = true;
			// Read-only mode is set only on connections opened here; a borrowed connection keeps
			// its own setting.
			connection.setReadOnly(true);	// just reading...
		}
		return connection;
	}

	protected void setDBName(String name)
	{
		dbName = name;
	}
	
	/**
	 * Identity by default; a subclass overrides it when its driver returns text values that need
	 * converting.
	 */
	public String convertText(String text)
	{
		return text;
	}

	public void disconnect()
	{
		if (connected)
		{
			// A borrowed connection is only dropped from this adapter, never closed.
			if (own_connection && connection != null)
			{
				// A failing close is ignored so the state below is still reset and a later connect
				// opens a fresh connection.
				try { connection.close(); } catch (SQLException e) {}
			}
			connection = null;
			connected = false;
		}
	}
	
	public ArrayList<DBIndex> getAllIndexes()
	{
		return getIndexes(getAllIndexesSQL());
	}
	
	public ArrayList<DBIndex> getAllIndexesForTable(String table)
	{
		// The table name becomes the single bound parameter of the subclass SQL.
		return getIndexes(getAllIndexesForTableSQL(), table);
	}
	
	public ArrayList<DBProcedure> getAllProcedures()
	{
		return getProcedures(getAllProceduresSQL());
	}
	
	public ArrayList<DBTrigger> getAllTriggers()
	{
		return getTriggers(getAllTriggersSQL());
	}
	
	public ArrayList<DBTrigger> getAllTriggersForTable(String table)
	{
		return getTriggers(getAllTriggersForTableSQL(), table);
	}

	private String getDBName()
	{
		return dbName;
	}
	
	public ArrayList<String> getDatabaseTableNames(String includes, String excludes)
	{
		// includes and excludes are comma-separated pattern lists, and eval.accept decides for
		// each table name whether it is kept.
		WildcardEvaluator eval = new WildcardEvaluator(includes, excludes, ',');
		ArrayList<String> tables = new ArrayList<String>();
		ResultSet rs = null;
		if (this.connected)
		{
			try
			{
	    		DatabaseMetaData metadata = connection.getMetaData();
	    		// Only objects of JDBC type TABLE are listed, so views and system tables are left
	    		// out; catalog and name pattern are null, so they do not narrow the search.
	    		rs = metadata.getTables(null, getDBName(), null, new String[]{"TABLE"});
	    	
	    		while (rs.next())
	    		{
	    			String tablename = rs.getString("TABLE_NAME");
	    			if (eval.accept(tablename))
	    			{
	    				tables.add(tablename);
	    			}
	    		}
	    		rs.close();
			}
			catch (SQLException e)
			{
		    	e.printStackTrace();
			}
			finally
			{
				// Closes the result set when the loop failed partway; after the normal close
				// above, closing again has no effect under JDBC.
				closeQuietly(rs, null);
			}
		}
		return tables;
	}
	
	public ArrayList<DBTrigger> getNamedTriggers()
	{
		return getTriggers(getNamedTriggersSQL());
	}
	
	public ArrayList<DBTrigger> getNamedTriggersForTable(String table)
	{
		return this.getTriggers(getNamedTriggersForTableSQL(), table);
	}

	/**
	 * Maps SQL NULL to the empty string, so callers can compare values without null checks.
	 */
	public String getString(ResultSet rs, String name) throws SQLException
	{
		String val = rs.getString(name);
		return val != null ? val : "";
	}

	public ArrayList<DBColumn> getTableColumns(String tablename)
	{
		ArrayList<DBColumn> columns = new ArrayList<DBColumn>();
		ResultSet rs = null;
		if (this.connected)
		{
			try
			{
	    		DatabaseMetaData metadata = connection.getMetaData();
	    		// The schema is not narrowed here, so a table name present in several schemas
	    		// yields the columns of each; tablename is also a JDBC pattern, so a name like A_B
	    		// matches AXB too.
	    		rs = metadata.getColumns(null, null, tablename, null);
	    	
	    		while (rs.next())
	    		{
	    			columns.add(new DBColumn(rs, tablename));
	    		}
	    		rs.close();
			}
			catch (SQLException e)
			{
		    	e.printStackTrace();
			}
			finally
			{
				closeQuietly(rs, null);
			}
		}
		return columns;		
	}
	
	public ArrayList<DBConstraint> getUserConstraints()
	{
		return getConstraints(getUserConstraintsSQL());
	}
	
	public ArrayList<DBConstraint> getUserConstraintsForTable(String table)
	{
		return getConstraints(getUserConstraintsForTableSQL(), table);
	}
	
	public ArrayList<DBIndex> getUserIndexes()
	{
		return getIndexes(getUserIndexesSQL());
	}
	
	public ArrayList<DBIndex> getUserIndexesForTable(String table)
	{
		return getIndexes(getUserIndexesForTableSQL(), table);
	}
	
	public ArrayList<DBProcedure> getUserProcedures()
	{
		return getProcedures(getUserProceduresSQL());
	}
	
	public ArrayList<DBView> getViews()
	{
		return getViews(getViewsSQL());
	}
	
	/**
	 * connected becomes true only for a non-null, open connection, yet the field is assigned
	 * either way, and own_connection is cleared so disconnect will not close it.
	 */
	public void setConnection(Connection connection)
	{
		try
		{
			// If isClosed throws, the exception is ignored and connected keeps its previous value.
			if (connection != null && !connection.isClosed())
			{
				connected = true;
			}
		}
		catch (Exception e)
		{
			// something is wrong...
		}
		own_connection = false;
		this.connection = connection;
	}
	
	public void setProcedureValues(ResultSet rs, DBProcedure procedure) throws SQLException
	{
		// Expects the row to carry the definition in a column named PROC_DEFN.
		procedure.dfn_body = rs.getString("PROC_DEFN");
	}

	public void setTriggerValues(ResultSet rs, DBTrigger trigger) throws SQLException
	{
 		// Expects TRIGGER_NAME, TABLE_NAME and TRIGGER_DEFN columns in the current row.
 		trigger.setName(rs.getString("TRIGGER_NAME"));
		trigger.table = rs.getString("TABLE_NAME");
		trigger.dfn_body = rs.getString("TRIGGER_DEFN");
		// Runs after table is assigned, since the parent is taken from it.
		trigger.setParent(trigger.table);		
	}
	
	////////////////////////////////////////////////////////////////////////////////////////////////
	//  End Inherited methods from IDBAdapter
	////////////////////////////////////////////////////////////////////////////////////////////////
	

	////////////////////////////////////////////////////////////////////////////////////////////////
	//  Helper methods
	////////////////////////////////////////////////////////////////////////////////////////////////

	private static void closeQuietly(ResultSet rs, PreparedStatement stmt)
	{
		// Each close is wrapped on its own so a failure closing the result set still lets the
		// statement close; either argument may be null.
		try { if (rs != null) rs.close(); } catch (SQLException e) {}
		try { if (stmt != null) stmt.close(); } catch (SQLException e) {}
	}

	/**
	 * Binds each argument in order to placeholders 1 to n with setObject and keeps rows whose
	 * CNS_NAME passes shouldIncludeConstraint; for example getUserConstraintsForTable("T") binds
	 * "T" at position 1.
	 */
	protected ArrayList<DBConstraint> getConstraints(String constraint_sql, Object ... args)
	{
		ArrayList<DBConstraint> constraints = new ArrayList<DBConstraint>();
		PreparedStatement stmt = null;
		if (this.connected)
		{
			try
			{
				stmt = connection.prepareStatement(constraint_sql);
				
				// With no arguments the varargs array is empty, so nothing is bound; the null
				// check matters only when a caller passes a null array explicitly.
				if (args != null)
				{
					for (int i = 0; i < args.length; i++)
					{
						stmt.setObject(i+1, args[i]);
					}
				}
	    		ResultSet rs = stmt.executeQuery();
	    		while (rs.next())
	    		{
	    			if (shouldIncludeConstraint(rs.getString("CNS_NAME")))
	    			{
	    				constraints.add(new DBConstraint(rs));
	    			}
	    		}
	    		rs.close();
	    		stmt.close();
			}
			catch (SQLException e)
			{
		    	e.printStackTrace();
			}
			finally
			{
				// Only the statement is closed here; under JDBC closing a statement also closes
				// its current result set.
				closeQuietly(null, stmt);
			}
		}
		return constraints;	
	}
	
	/**
	 * Same flow as getConstraints, with rows filtered on INDEX_NAME through shouldIncludeIndex.
	 */
	protected ArrayList<DBIndex> getIndexes(String index_sql, Object ... args)
	{
		ArrayList<DBIndex> indexes = new ArrayList<DBIndex>();
		PreparedStatement stmt = null;
		if (this.connected)
		{
			try
			{
				stmt = connection.prepareStatement(index_sql);
				
				if (args != null)
				{
					for (int i = 0; i < args.length; i++)
					{
						stmt.setObject(i+1, args[i]);
					}
				}
	    		ResultSet rs = stmt.executeQuery();
	    		while (rs.next())
	    		{
	    			if (shouldIncludeIndex(rs.getString("INDEX_NAME")))
	    			{
	    				indexes.add(new DBIndex(rs));
	    			}
	    		}
	    		rs.close();
	    		stmt.close();
			}
			catch (SQLException e)
			{
		    	e.printStackTrace();
			}
			finally
			{
				closeQuietly(null, stmt);
			}
		}
		return indexes;	
	}
	
	/**
	 * Takes no arguments, so the procedure SQL is run without any bound parameters.
	 */
	protected ArrayList<DBProcedure> getProcedures(String proc_sql)
	{
		ArrayList<DBProcedure> procs = new ArrayList<DBProcedure>();
		PreparedStatement stmt = null;
		if (this.connected)
		{
			try
			{
				stmt = connection.prepareStatement(proc_sql);
	    		ResultSet rs = stmt.executeQuery();
	    		while (rs.next() )
	    		{
	    			procs.add(new DBProcedure(this, rs));
	    		}
	    		rs.close();
	    		stmt.close();
			}
			catch (SQLException e)
			{
		    	e.printStackTrace();
			}
			finally
			{
				closeQuietly(null, stmt);
			}
		}
		return procs;	
	}
	
	/**
	 * Binds arguments like getConstraints but keeps every returned row, with no name filter.
	 */
	protected ArrayList<DBTrigger> getTriggers(String trigger_sql, Object ... args)
	{
		ArrayList<DBTrigger> triggers = new ArrayList<DBTrigger>();
		PreparedStatement stmt = null;
		if (this.connected)
		{
			try
			{
				stmt = connection.prepareStatement(trigger_sql);
				
				if (args != null)
				{
					for (int i = 0; i < args.length; i++)
					{
						stmt.setObject(i+1, args[i]);
					}
				}
	    		ResultSet rs = stmt.executeQuery();
	    		while (rs.next() )
	    		{
	    			triggers.add(new DBTrigger(this, rs));
	    		}
	    		rs.close();
	    		stmt.close();
			}
			catch (SQLException e)
			{
		    	e.printStackTrace();
			}
			finally
			{
				closeQuietly(null, stmt);
			}
		}
		return triggers;		
	}
	
	/**
	 * Binds arguments like getTriggers and keeps every row; getViews() calls it with none.
	 */
	protected ArrayList<DBView> getViews(String view_sql, Object ... args)
	{
		ArrayList<DBView> views = new ArrayList<DBView>();
		PreparedStatement stmt = null;
		if (this.connected)
		{
			try
			{
				stmt = connection.prepareStatement(view_sql);
				
				if (args != null)
				{
					for (int i = 0; i < args.length; i++)
					{
						stmt.setObject(i+1, args[i]);
					}
				}
	    		ResultSet rs = stmt.executeQuery();
	    		while (rs.next())
	    		{
	    			views.add(new DBView(this, rs));
	    		}
	    		rs.close();
	    		stmt.close();
			}
			catch (SQLException e)
			{
		    	e.printStackTrace();
			}
			finally
			{
				closeQuietly(null, stmt);
			}
		}
		return views;		
	}
	
}
