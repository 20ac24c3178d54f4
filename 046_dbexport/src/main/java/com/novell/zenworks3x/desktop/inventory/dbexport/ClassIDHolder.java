/*
 * Loads every row of CLASS_QUERY once, at construction, into a Hashtable keyed by upper-cased
 * class name with the id as a Long. Later getIdDollar lookups therefore need no database trip and
 * ignore case. A failed query or read becomes DBExportException 1125.
 */
package com.novell.zenworks3x.desktop.inventory.dbexport;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;

// Hold the class names as Keys and the id$ values as Values. 
// All the class names are converted to UpperCase for case-insensitivity.
public class ClassIDHolder implements DBExportConstants
{
	private Hashtable classId = null;
	private Connection connection = null;
	private ResultSet result = null;

	public ClassIDHolder(Connection connection)
		throws DBExportException
	{
		classId = new Hashtable();
		this.connection = connection;
		Statement statement = null;

		try
		{
			statement = this.connection.createStatement();
			result = statement.executeQuery(CLASS_QUERY);
	
			if( result == null)
			{
	        		throw new DBExportException(DB_EXPORT_RESOURCE.
			                                getString("Error_1125"), 1125, DBExportConstants.ERROR);
			}
			fillData();
		}
		catch (SQLException e)
		{
		         throw new DBExportException(DB_EXPORT_RESOURCE.
		                         getString("Error_1125"), 1125, DBExportConstants.ERROR);
		}
		finally
		{
			// Closing the statement also closes its ResultSet, so fillData must finish reading
			// before this runs.
			try { if (statement != null) statement.close(); } catch (SQLException e) { }
		}
		
	}
	
	public void cleanUp()
	{
		classId.clear();
	}

	private void fillData()
		throws DBExportException
	{
		String name = null;
		long id = 0L;
		
		try
		{
			while(result.next())
			{
				name = result.getString(2);
				id = result.getLong(1);
				// Column 2 is the class name and column 1 the id. Names that differ only in case
				// share one key, and the last id read wins.
				classId.put(name.toUpperCase(), new Long(id));
			}
		}
		catch (SQLException e)
		{
		         throw new DBExportException(DB_EXPORT_RESOURCE.
		                         getString("Error_1125"), 1125, DBExportConstants.ERROR);
		}
	}
	
	protected void finalize()
	{
		cleanUp();
	}

	public long getIdDollar(String attribName)
	{
		Long attribLong = (Long)classId.get(attribName.toUpperCase());

		if(attribLong != null)
		{
			return(attribLong.longValue());
		}

		// Zero doubles as the not-found result, so an unknown class name returns 0.
		return(0);
	}
}
