package com.novell.zenworks.desktop.inventory.dbexport;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Iterates over the rows of the query given to the constructor. Column 1 is read as the id and
 * column 2 as the name.
 */
public class WorkstationIdentity implements DBExportConstants
{
    private long maxWorkstations = 0;
    private long returned = 0;
	ResultSet result;
    Statement statement;
    String name = null;

    int count = 0;

    /**
      * Constructs a WorkstationIdentity Object given DNName, Connection,
      * and the query that selects the workstations
      *
      * @param connection(referenece to Connection Object) dnName(String containig differentiated name)
      * @param query SQL query returning the id and name of each workstation
      **/
    public WorkstationIdentity(String dnName, Connection connection, String query)throws DBExportException
    {
        try
    	{
    		statement = connection.createStatement();
    		String strVersion = (String) System.getProperties().get("java.version");
    		
    		String stmt = query;
    		if(Debug.print)
    			DBExportUtility.trace(stmt);
    		// The Statement stays open as long as this ResultSet is in use. close() releases both.
    		result = statement.executeQuery(stmt);
    
    		if(result == null)
    			throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, (byte) 1));
    	}catch(SQLException sqle)
    	{
    		if(statement != null)
    		{
    			try
    			{
    				statement.close();
    			}
    			catch (SQLException ce)
    			{
    				// closing errors are ignored
    			}
    		}
    		throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, (byte) 1));
    	}
    }

    public void close()
    {
        try
    	{
    		result.close();
    		statement.close();
    	}
    	catch (SQLException sqle)
    	{
    		// closing errors are ignored
    	}
    }

    protected void finalize()
    {
    	// close() may run twice: once explicitly and once here.
    	close();
    }

    public String getDNName()
    {
    	return name;
    }

    /**
     * Ends the list after the given number of workstations (0: all of them)
     */
    public void setMaxWorkstations(long maxWorkstations)
    {
    	this.maxWorkstations = maxWorkstations;
    }

    public long nextElement()
    {
    	if(maxWorkstations > 0 && returned >= maxWorkstations)
    		return 0L;
    	returned++;
    	// Returns 0 when there are no more rows, when there is no result, or on an SQLException.
    	// So 0 marks the end, and name keeps the last value read.
    	long id_dollar = 0L;
    
    	if(result == null)
    		return id_dollar;
    
    	try
    	{
    
            if(result.next())
            {
    			// The name is quoted by DBExportUtility before getDNName exposes it.
    			name = DBExportUtility.quoteString(result.getString(2));
    			id_dollar = result.getLong(1);
    		}
    	}
    	catch (SQLException se)
    	{
    		if(Debug.print)
    			DBExportUtility.trace("Workstation.nextElement(): " + se);
    	}
    
    	return id_dollar;
    }
}
