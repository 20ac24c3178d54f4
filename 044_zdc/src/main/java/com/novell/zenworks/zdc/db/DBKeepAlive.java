/*
 * Keeps one database connection in use by running a background thread that executes a small query
 * every ten seconds until stopped. Static state allows at most one such thread: a second
 * keepDataBaseConnectionAlive call while running is ignored, even for another connection, and stop
 * signals the thread so a new one may later be started.
 */
package com.novell.zenworks.zdc.db;

import com.novell.zenworks.zdc.logger.LogManager;

import java.sql.Connection;
import java.sql.Statement;

public class DBKeepAlive
{
	private static boolean running = false;
	private static KeepAliveThread keepalive = null;
	
	public static void keepDataBaseConnectionAlive(Connection conn)
	{
		if (!DBKeepAlive.running)
		{
			DBKeepAlive.running = true;
			keepalive = new KeepAliveThread(conn);
			keepalive.start();
		}	
	}
	
	public static void stop()
	{
		if (DBKeepAlive.running)
		{
			DBKeepAlive.running = false;
			keepalive.done();
			keepalive = null;
		}
	}
	
	static class KeepAliveThread extends Thread
	{
		volatile boolean shouldrun = true;
		private Connection connection = null;
		
		KeepAliveThread(Connection conn)
		{
			this.connection = conn;
		}
		
	    public void run() 
	    {
	    	while (shouldrun)
	    	{
	    		try 
	    		{
					sleep(10000);
					
					// need to ping the DB to keep it alive
					LogManager.debug("Pinging database to keep connection alive");
			    	Statement stmt = connection.createStatement();
			    	try
			    	{
			    		stmt.execute("select Id from zRule where Id is null");
			    	}
			    	finally
			    	{
			    		stmt.close();
			    	}
				} 
	    		catch (Exception e)
	    		{
	    			// Failures are logged at debug level and the loop goes on, so a broken
	    			// connection is tried again each cycle.
	    			LogManager.debug(e, "Exception while pinging database");
				}
	    	}
	    	connection = null;
	    }
	    
	    public void done() 
	    {
	    	// The thread is not interrupted, so it exits only after its current sleep and ping, up
	    	// to about ten seconds later.
	    	this.shouldrun = false;
	    }
	}
}
