/*
 * Opens its own database connection, prepares one statement on it, and later closes both on a
 * separate thread. Construct it, use the statement from getQueryStatement, then start the thread
 * only once the statement is no longer needed, because run closes it.
 */
package com.novell.zenworks.desktop.inventory.api;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

class QueryStatement extends Thread
{
	private boolean DEBUG = false;
	private PreparedStatement queryStmt;
    private Connection exec_Conn;

	public QueryStatement( KyotoInventory inventoryObject, String query )
		throws SQLException, DBConnectionDownException
    {
		queryStmt = null;
		exec_Conn = null;

        try
		{
            exec_Conn = inventoryObject.getNewDatabaseConnection();
        }
        catch( SQLException sqle )
		{
            // A failure to get a connection is reported as DBConnectionDownException, and the
            // SQLException detail is dropped.
            throw new DBConnectionDownException();			
        }

        try
        {
            queryStmt = exec_Conn.prepareStatement( query );
        }
        catch( SQLException sqle )
        {
            // When preparing fails, the new connection is closed here because no object is
            // returned to close it later. A close error is ignored so that the prepare exception
            // is rethrown.
            try
            {
                exec_Conn.close();
            }
            catch( SQLException closeEx )
            {
            }
            throw sqle;
        }
		
		if( DEBUG )
        {	
	        System.out.println( "InvAPI: Created new connection" );
			System.out.println( "InvAPI: Created new query statement" );
        }

    }

    public PreparedStatement getQueryStatement()
    {
        return queryStmt;
    }

    // Overrides the run method of Thread.
    public void run()	
    {
        try 
        {
			System.out.println( "InvAPI: Started closing..." );
	        // The connection is closed only when the statement is non-null. It is closed even
	        // if closing the statement throws.
	        if ( queryStmt != null )
			{
	            try
	            {
	                queryStmt.close();
	            }
	            finally
	            {
    	            exec_Conn.close();
	            }
        	}
			System.out.println( "InvAPI: Finished closing...CLOSED" );
        }
        catch ( SQLException sqle ) 
		{
            sqle.printStackTrace();
            System.gc();
        }
   }
}
