/*
 * Loads every id and class name from mw_dba.t$Class once, at construction, into a table keyed by
 * upper-cased class name. It then answers case-insensitive name-to-id lookups from memory. The
 * statement is closed right after fillData, so all rows are read before that close.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;

public class ClassIDHolder implements DBExportConstants
{
	private Hashtable classId = null;
	private Connection connection = null;
	private ResultSet result = null;
	public ClassIDHolder(Connection con) throws DBExportException
	{
		classId = new Hashtable();
		connection = con;
		Statement stmt = null;
		try {
			stmt = connection.createStatement();
			result = stmt.executeQuery("Select  id,classname  from mw_dba.t$Class ");
			if(result == null){
				throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
			}
			fillData();	
		} catch(SQLException e) {
			DBExportUtility.trace("ClassIDHolder::ClassIDHolder: " +e);
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
		} finally {
			// Runs after fillData has read every row; under JDBC, closing the statement also
			// closes its ResultSet.
			try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
		}
	}

	public void cleanUp()
	{
		classId.clear();
	}
	// fills the class id table with data
	private void fillData() throws DBExportException
	{
		String classname = null;
		long id = 0;
		try{
			while(result.next()){
				classname = result.getString(2);
				id = result.getLong(1);
				// Upper-casing makes names that differ only in case share a key, so the later
				// row's id wins.
				classId.put(classname.toUpperCase(),new Long(id));  
			}
		} catch(SQLException e){
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
		}
	}
	// overridden finalize method
	protected void finalize()
	{
		cleanUp();
	}
	/**
	 * Returns the id for the name in any case, or 0 when the name was not loaded or cleanUp has
	 * emptied the table.
	 */
	public long getIdDollar(String classname)
	{
		Long l = (Long)classId.get(classname.toUpperCase());
	
		if (l != null)
		{
			return l.longValue();			
		}
		return 0;	
	}
}
