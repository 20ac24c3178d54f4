/*
 * Creates a JDBC Statement on a given connection and hands it out through getQueryStatement.
 * Starting the object as a thread closes that statement off the caller's thread and prints
 * progress to standard output.
 */
package com.novell.zenworks3x.desktop.inventory.api;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * <b> Holds an SQL statement and closes it when run as a thread.</b>
 */

class QueryStatement extends Thread
{
	private boolean DEBUG = true;
	private Statement queryStmt = null;

	
	public QueryStatement (Connection dbConn) throws SQLException
	{
		queryStmt = dbConn.createStatement();
		if(DEBUG) System.out.println("3xAPI:Created Query Statement");
	}
	
	public Statement getQueryStatement()
	{
		return queryStmt;
	}
	
	public void run()
	{
		try
		{
			System.out.println("3xAPI:Started closing...");
			if(queryStmt != null)
				queryStmt.close();
			System.out.println("3xAPI:Finished closing...CLOSED");
		}
		catch (SQLException e)
		{
			// A failed close is not reported; only a garbage-collection request is made.
			System.gc();
		}			
	}	
}
