/*
 * Wraps a JDBC Statement created from a Connection. Starting the thread closes the statement off
 * the caller's thread.
 */
package com.novell.zenworks.desktop.inventory.storer.api;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

class QueryStatement extends Thread
{
	private Statement queryStmt;

	public QueryStatement(Connection con)  throws SQLException
	{
		queryStmt = con.createStatement();
		if(DEBUG)
			System.out.println("Created Query Statement");
	}
	public Statement getQueryStatement()
	{
		return queryStmt;
	}

	public void run()
	{

		try
		{
			System.out.println("Started closing...");
			// An SQLException from close is swallowed after a garbage-collection request.
			if(queryStmt!=null)
				queryStmt.close();
			System.out.println("Finished closing...CLOSED");
		}
			catch(SQLException sqle){ System.gc();}

	}
	private boolean DEBUG = false;
}
