package com.novell.zenworks.zdc.db;

import com.novell.zenworks.zdc.config.Configuration;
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

/**
 * Database access used by the verifiers. Implementations either open their own JDBC connection
 * through connect or receive one through setConnection.
 */
public interface IDBAdapter
{
	/**
	 *  Return the type of database
	 */
	public String getDBType();
	
	
	/**
	 * Connect to the database using the configuration specified
	 * 
	 * @param conf
	 * @return
	 */
	public Connection connect(Configuration conf) throws Exception;
	
	/**
	 * Disconnect from the database
	 */
	public void disconnect();
	
	/**
	 * Get the table names matching the specified constraints
	 * 
	 * @param includes
	 * @param excludes
	 * @return
	 */
	public ArrayList<String> getDatabaseTableNames(String includes, String excludes);
	
	/**
	 * Columns of the named table. The JDBC base builds one DBColumn per row of the driver's column
	 * metadata.
	 */
	public ArrayList<DBColumn> getTableColumns(String tableName);
	
	/**
	 * Get a list of all the views in the current DB
	 * 
	 * @return
	 */
	public ArrayList<DBView> getViews();
	
	
	/**
	 * get the reference to the database indexes
	 * 
	 * @return
	 */
	public ArrayList<DBIndex> getAllIndexes();

	/**
	 * get the reference to the database indexes for a table
	 * 
	 * @return
	 */
	public ArrayList<DBIndex> getAllIndexesForTable(String table);
	
	
	/**
	 * get the reference to user owned indexes
	 * 
	 * @return
	 */
	public ArrayList<DBIndex> getUserIndexes();

	/**
	 * get the reference to user owned indexes for a specific table
	 * 
	 * @return
	 */
	public ArrayList<DBIndex> getUserIndexesForTable(String table);
	
	
	/**
	 * get the reference to user owned triggers
	 * 
	 * @return
	 */
	public ArrayList<DBTrigger> getAllTriggers();
	
	/**
	 * Get all the triggers for a given table
	 * 
	 * @param table
	 * @return
	 */
	public ArrayList<DBTrigger> getAllTriggersForTable(String table);

	/**
	 * get the reference to user owned named triggers (i.e. not "after insert", etc)
	 * 
	 * @return
	 */
	public ArrayList<DBTrigger> getNamedTriggers();
	
	/**
	 * Get the named triggers for a given table
	 * 
	 * @param table
	 * @return
	 */
	public ArrayList<DBTrigger> getNamedTriggersForTable(String table);
	
	/**
	 * get the reference to database procedures
	 * 
	 * @return
	 */
	public ArrayList<DBProcedure> getAllProcedures();

	/**
	 * get the reference to user procedures
	 * 
	 * @return
	 */
	public ArrayList<DBProcedure> getUserProcedures();
	
	/**
	 * get the reference to database constraints
	 * 
	 * @return
	 */
	public ArrayList<DBConstraint> getUserConstraints();
	
	/**
	 * Same as getUserConstraints, restricted to one table, which is bound as the query parameter
	 * in the JDBC base.
	 */
	public ArrayList<DBConstraint> getUserConstraintsForTable(String table);

	/**
	 * Return whether the current DB implementation is fully implemented
	 * 
	 * @return
	 */
	public boolean isImplemented();
	

	/**
	 * 
	 * @param rs
	 * @param name
	 * @return
	 * @throws SQLException
	 */	
	public String getString(ResultSet rs, String name) throws SQLException;
	
	/**
	 * Fills a trigger from the current row of rs; the row is not advanced.
	 */
	public void setTriggerValues(ResultSet rs, DBTrigger trigger) throws SQLException;
	
	/**
	 * Fills a procedure definition from the current row of rs; the row is not advanced.
	 */
	public void setProcedureValues(ResultSet rs, DBProcedure procedure) throws SQLException;
	
	/**
	 * Oracle has an issue with TEXT datatype fields.
	 * This hook lets each database adapter convert such text values.
	 * 
	 * @param text
	 * @return
	 */
	public String convertText(String text);

	/**
	 * Used for supplying a pre-existing connection to the Adapter
	 * 
	 * @param connection
	 */
	public void setConnection(Connection connection);
}
