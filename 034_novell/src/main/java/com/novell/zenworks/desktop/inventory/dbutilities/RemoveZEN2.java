/*
 * Clears the rows of a fixed set of inventory tables in a database located through the server
 * configuration, reporting progress to the console, the tracer and a log file. start reads the
 * configuration table for the database object and its address list, opens the log, and then opens
 * a JDBC connection with auto-commit off. removeInventoryData then empties each table in turn.
 * conn and out are static state shared by the two methods, so start must set both before the
 * delete step runs. Each outcome that start handles ends the process with System.exit after a key
 * press.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.NetAddress;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

public class RemoveZEN2 implements ZENWorksInventoryConstants
{

	/**
	 * Opened by start with auto-commit off, used by removeInventoryData and closed in start's
	 * finally block.
	 */
	static Connection conn = null;
	/**
	 * Opened by start before any delete runs; removeInventoryData writes a line per cleared table
	 * to it.
	 */
	static PrintWriter out = null;
	/**
	 * Loaded when the class initialises, so a missing bundle makes the class unusable rather than
	 * failing later at a lookup.
	 */
	static ResourceBundle res = ResourceBundle.getBundle( "com.novell.zenworks.desktop.inventory.dbutilities.RemoveZEN2Resources" );

	final static boolean DEBUG = false;
	private static Tracer tracer = Tracer.getTracer("Z_RemoveZEN2", "ZENInv - RemoveZEN2", Tracer.BACKGROUND);

	/**
	 * Empties each table in array order and commits after each one, so tables already cleared stay
	 * cleared if a later one fails. The first SQLException is printed and rethrown, and the
	 * remaining tables keep their rows. The method returns true only when every table was cleared.
	 */
	private static boolean removeInventoryData() throws SQLException
	{

		String[] deletes = null;

		deletes = new String[] {
			"t$ManagedSystemElement",
			"t$Component",
			"t$Product",
			"t$ComponentID",
			"t$Dependency",
			"t$InstalledProduct",
			"t$ComponentIDSystem",
			"t$ComponentSystem",
			"t$InstalledDriver",
			"t$DeleteTable",
			"t$DepClassAPI",
			"t$LockTable"
		};
		Statement stmt = conn.createStatement();
		long startTime = System.currentTimeMillis();
		for ( int i = 0; i < deletes.length; i++ )
		{

			System.out.print( res.getString( "DELETING" ) + deletes[ i ] + "......" );
			try
			{
				stmt.executeUpdate( "DELETE FROM " + deletes[ i ] );
				// Needed because start turns auto-commit off; without it the delete would stay
				// pending until the connection closes.
				conn.commit();
				out.println( "Deleted " + deletes[ i ] );
				System.out.println( res.getString( "OK" ) );
			}
			catch ( SQLException se )
			{
				System.out.println( res.getString( "ERROR" ) );

				System.out.println( se.getMessage() );
				throw se;
			}

		}
		stmt.close();

		// Holds elapsed milliseconds, not an end time; the integer division truncates, so 2500 ms
		// prints as 2 seconds.
		long endTime = System.currentTimeMillis() - startTime;

		System.out.println();
		System.out.println( "Time to complete deletion process = " + ( endTime / 1000 ) + " seconds." );
		System.out.println();
		System.out.println( res.getString( "COMPLETED" ) );
		tracer.out( ServerConstants.SUPPORT, res.getString( "COMPLETED" ) );

		return true;
	}

	public static ManageableService start( ServiceStatusChangeListener listener, String args[] ) throws MissingResourceException, IOException
	{
		InventoryService server;
		ZenDatabaseObject dbObj;
		Vector dbAddr = null;

		Hashtable serverConfigValues = ServerConfig.getServerConfigProperties();
		// Both objects come from the shared configuration table; a missing "DbObj" entry leaves
		// dbObj null, which the next block catches.
		server = ( InventoryService ) serverConfigValues.get( "InvServiceObj" );

		dbObj = ( ZenDatabaseObject ) serverConfigValues.get( "DbObj" );
		tracer.out( ServerConstants.DEVELOPER, "Read the database object " );

		try
		{
			// Get a set of addresses for database servers
			dbAddr = dbObj.getAddr();
		}
		catch ( NullPointerException ne )
		{
			// Reached when dbObj is null or getAddr fails; the run stops after a key press without
			// touching the database.
			tracer.out( ServerConstants.SUPPORT, "exception:", ne ); //No policy defined at all
			System.out.println( "\nZEN2Remove: " + res.getString( "NO_DBLOCATION_POLICY" ) );
			System.out.println( res.getString( "STOPKEY" ) );
			System.in.read();
			System.exit( 0 );
		}

		tracer.out( ServerConstants.DEVELOPER, "Performed DBLookup successfully" );
		try
		{
			// FileWriter without append truncates any earlier log at this path.
			out = new PrintWriter( new BufferedWriter( new FileWriter( "sys:\\etc\\DropZen2.log" ) ) );
			tracer.out( ServerConstants.DEVELOPER, "Opened sys:\\etc\\DropZEN2.log for write" );
		}
		catch ( IOException ei )
		{
			// The reason for the failure is not printed; only state 0 is reported to the listener
			// before exit.
			listener.setState( 0 );
			System.out.println( res.getString( "STOPKEY" ) );
			System.in.read();
			System.exit( 0 );
		}

		try
		{
			// Sybase jConnect driver
			String jdbcDriver = "com.sybase.jdbc.SybDriver";

			// Create a set of connection properties
			String databaseURL = null;
			Properties props = new Properties();
			props.put( "user", "dba" );
			props.put( "password", "sql" );

			// Get a connection to the database
			System.out.println( res.getString( "CONNECTING_ZEN2" ) );
			out.println( "Connecting to the ZENworks 2 database" );
			boolean connected = false;
			System.out.println();
			// The loop stops at the first address that connects. An exception on any address
			// leaves the loop for the handlers below, so a failing address ends the run instead of
			// moving to the next one.
			for ( int server_count = 0; ( server_count < dbAddr.size() && connected == false ); server_count++ )
			{
				NetAddress nAddr = ( NetAddress ) dbAddr.elementAt( server_count );
				String dbAddress = nAddr.getAddressAsString();
				// An address string A gives jdbc:sybase:Tds:A:2638?ServiceName=zeninv.
				databaseURL = "jdbc:sybase:Tds:" + dbAddress + ":2638" + "?ServiceName=zeninv";
				tracer.out( ServerConstants.DEVELOPER, "url= " + databaseURL );

				// Loads and registers a driver instance on every pass through the loop.
				DriverManager.registerDriver( ( Driver ) Class.forName( jdbcDriver ).newInstance() );
				conn = DriverManager.getConnection( databaseURL, props );
				tracer.out( ServerConstants.DEVELOPER, "successfully connected to the zen2 database" );
				conn.setAutoCommit( false );
				connected = true;
			}
			// An empty address list leaves connected false; throwing here sends that case to the
			// same SQLException handler as a failed connection.
			if ( connected == false )
				throw new SQLException( "No database address to connect to" );

		}
		catch ( java.lang.ClassNotFoundException e )
		{
			// Each of the four handlers prints the same message, logs it, closes the log, sets
			// state 0 and exits after a key press.
			System.out.println();
			out.println();

			System.out.println( res.getString( "NO_ZEN2_CONNECT" ) );
			tracer.out( ServerConstants.SUPPORT, "Unable to connect to the ZENworks 2 Inventory database", e );
			out.println( "Unable to connect to the ZENworks 2 Inventory database" );
			out.close();
			listener.setState( 0 );

			System.out.println( res.getString( "STOPKEY" ) );
			System.in.read();
			System.exit( 0 );
		}
		catch ( java.lang.InstantiationException ie )
		{
			System.out.println();
			out.println();

			System.out.println( res.getString( "NO_ZEN2_CONNECT" ) );
			tracer.out( ServerConstants.SUPPORT, "Unable to connect to the ZENworks 2 Inventory database", ie );
			out.println( "Unable to connect to the ZENworks 2 Inventory database" );
			out.close();
			listener.setState( 0 );

			System.out.println( res.getString( "STOPKEY" ) );
			System.in.read();
			System.exit( 0 );
		}
		catch ( java.lang.IllegalAccessException ia )
		{
			System.out.println();
			System.out.println( res.getString( "NO_ZEN2_CONNECT" ) );
			out.println();
			out.println( "Unable to connect to the ZENworks 2 Inventory database" );

			tracer.out( ServerConstants.SUPPORT, "Unable to connect to the ZENworks 2 Inventory database", ia );
			out.close();
			listener.setState( 0 );

			System.out.println( res.getString( "STOPKEY" ) );
			System.in.read();
			System.exit( 0 );
		}
		catch ( java.sql.SQLException se )
		{
			System.out.println();
			System.out.println( res.getString( "NO_ZEN2_CONNECT" ) );
			out.println();
			out.println( "Unable to connect to the ZENworks 2 Inventory database" );
			tracer.out( ServerConstants.SUPPORT, "Unable to connect to the ZENworks 2 Inventory database", se );
			out.close();
			listener.setState( 0 );

			System.out.println( res.getString( "STOPKEY" ) );
			System.in.read();
			System.exit( 0 );
		}
		try
		{
			// A failure here has already been printed by removeInventoryData, so this catch only
			// closes the log.
			removeInventoryData();
			out.close();
		}
		catch ( java.sql.SQLException e )
		{
			out.close();
		}
		finally
		{
			// Runs after both success and failure, so every path from here closes the connection
			// and ends the process.
			listener.setState( 0 );

			//Terminate the connection
			try
			{
				// A close failure is ignored because the process exits right after.
				conn.close();
			}
			catch ( SQLException e2 )
			{

			}

			System.out.println( res.getString( "STOPKEY" ) );
			System.in.read();
			System.exit( 0 );
		}

		return null;
	}

}
