/*
 * Empties the inventory tables of an older inventory database as an interactive console tool.
 * start reads the database address from the shared server configuration, opens a log file and a
 * JDBC connection, then calls removeInventoryData, which deletes every row of a fixed table list.
 * The two methods share the static conn and out fields, so start must set both before the deletion
 * runs. Each handled outcome, success or failure, ends by waiting for the Enter key and calling
 * System.exit, so the process stops instead of handing a service back to the controller.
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

/*
* The class <CODE>RemoveZEN2</CODE> contains methods to remove
* ZENworks 2 inventory data from the ZENworks 2 database by
* deleting the rows of its inventory tables.
*
*/
public class RemoveZEN2 
                       implements ZENWorksInventoryConstants
{
    /**
     * start opens this connection with auto-commit off, and removeInventoryData commits on it
     * after each table.
     */
    static Connection	conn = null;
    /**
     * start opens this log writer before connecting, and each exit path closes it.
     * removeInventoryData writes one line to it for each table it empties.
     */
    static PrintWriter	out = null;
    /**
     * Loaded once when the class initializes. getString throws MissingResourceException for an
     * unknown key, which is why start declares that exception.
     */
    static ResourceBundle	res = ResourceBundle.getBundle ( "com.novell.zenworks.desktop.inventory.dbutilities.RemoveZEN2Resources" );
    static final boolean	DEBUG = false;
    private static Tracer tracer = Tracer.getTracer("Z_RemoveZEN2", "ZENInv - RemoveZEN2", Tracer.BACKGROUND);
    
    public static ManageableService start(ServiceStatusChangeListener controller, String[] args) throws MissingResourceException, IOException 
    {
        Vector dbAddr = null;
        String jdbcConName,url,svrName;
        Properties props = null;
        Hashtable configValues = ServerConfig.getServerConfigProperties();
        InventoryService invObj = (InventoryService)configValues.get("InvServiceObj");
    	ZenDatabaseObject dbObj = (ZenDatabaseObject)configValues.get("DbObj");
    	tracer.out(ServerConstants.DEVELOPER,"Read the database object ");
    	try
    	{
    		// A missing DbObj entry shows up here as a NullPointerException. It is handled by
    		// printing the policy message, waiting for Enter and exiting the JVM.
    		dbAddr = dbObj.getAddr();
    	}
    	catch ( NullPointerException npe )
    	{
    		tracer.out(ServerConstants.SUPPORT, "exception:", npe);
    		System.out.println("\nZEN2Remove: "+res.getString("NO_DBLOCATION_POLICY"));
            System.out.println(res.getString("STOPKEY"));
            System.in.read();
            System.exit(0);
            
    	}
    	tracer.out(ServerConstants.DEVELOPER,"Performed DBLookup successfully");
        try 
        {
        	// The log path is fixed, and opening the writer replaces any earlier log. If opening
        	// fails, the tool resets the controller and exits without touching the database.
        	out = new PrintWriter(new BufferedWriter(new FileWriter("sys:\\etc\\DropZen2.log")));
        	tracer.out(ServerConstants.DEVELOPER,"Opened sys:\\etc\\DropZEN2.log for write");
		}
		 catch ( IOException ioe )
		 {
		 	controller.setState(0);
		 	System.out.println(res.getString("STOPKEY"));
		 	System.in.read();
		 	System.exit(0);
		 }
        try
        {
        	jdbcConName = "com.sybase.jdbc.SybDriver";
            props = new Properties();
            props.put("user","dba");
            props.put("password","<db-password>");
         	
         	System.out.println(res.getString("CONNECTING_ZEN2"));
            out.println("Connecting to the ZENworks 2 database");
            System.out.println();
            // The body ends in break, so a connection failure on the first address is not retried
            // against later ones; it goes straight to the SQLException handler.
            for( int cnt=0; cnt < dbAddr.size() ;cnt++ )
            {
            	svrName = ((NetAddress)dbAddr.elementAt( cnt )).getAddressAsString();
            	url = "jdbc:sybase:Tds:"+svrName+":2638"+"?ServiceName=zeninv";
            	tracer.out(ServerConstants.DEVELOPER,"url= "+url);
            	// The driver is registered with DriverManager before getConnection, which then
            	// picks a driver for the URL built from the address and the fixed port.
            	DriverManager.registerDriver((Driver)Class.forName(jdbcConName).newInstance());
            	conn = DriverManager.getConnection(url,props);
            	tracer.out(ServerConstants.DEVELOPER,"successfully connected to the zen2 database");
            	// Turning auto-commit off leaves removeInventoryData in control of commits, one
            	// per table.
            	conn.setAutoCommit(false);	
            	// only the first database address is used
            	break;
            }
            // An empty address list skips the loop and leaves conn null. Throwing here sends that
            // case through the same connection-failure handling.
            if ( conn == null )
            	throw new SQLException("No database address to connect to");
            
        }
        catch (ClassNotFoundException ce) 
        {
        	// All four connection-failure handlers do the same thing: print the message, log it,
        	// close the log, reset the controller and exit the JVM after Enter.
        	System.out.println();
        	out.println();
        	System.out.println(res.getString("NO_ZEN2_CONNECT"));
        	tracer.out(ServerConstants.SUPPORT,"Unable to connect to the ZENworks 2 Inventory database",ce);
            out.println("Unable to connect to the ZENworks 2 Inventory database");
            out.close();
            controller.setState(0);
            System.out.println(res.getString("STOPKEY"));
            System.in.read();
            System.exit(0);
        } 
        catch (InstantiationException ie) 
        {
        	System.out.println();
        	out.println();
            System.out.println(res.getString("NO_ZEN2_CONNECT"));
            tracer.out(ServerConstants.SUPPORT,"Unable to connect to the ZENworks 2 Inventory database",ie);
            out.println("Unable to connect to the ZENworks 2 Inventory database");
            out.close();
            controller.setState(0);
            System.out.println(res.getString("STOPKEY"));
            System.in.read();
            System.exit(0);
        } 
        catch (IllegalAccessException ia) 
        {
        	System.out.println();
            System.out.println(res.getString("NO_ZEN2_CONNECT"));
            out.println();
            out.println("Unable to connect to the ZENworks 2 Inventory database");
            tracer.out(ServerConstants.SUPPORT,"Unable to connect to the ZENworks 2 Inventory database",ia);
            out.close();
            controller.setState(0);
            System.out.println(res.getString("STOPKEY"));
            System.in.read();
            System.exit(0);
        } 
        catch (SQLException e) 
        {
        	System.out.println();
            System.out.println(res.getString("NO_ZEN2_CONNECT"));
            out.println();
            out.println("Unable to connect to the ZENworks 2 Inventory database");
            tracer.out(ServerConstants.SUPPORT,"Unable to connect to the ZENworks 2 Inventory database",e);
            out.close();
            controller.setState(0);
            System.out.println(res.getString("STOPKEY"));
            System.in.read();
            System.exit(0);
        }

        try 
        {
            // removeInventoryData throws at the first table that fails. The finally block below
            // runs on both paths, closes the connection and exits the JVM, so control never leaves
            // start normally.
            removeInventoryData();
            out.close();
        }
        catch ( SQLException sqle )
        {
        	out.close();	
        	return null;
        }
        finally
        {
		    	controller.setState(0);    
		    	// A failure to close is ignored because the process exits right after.
		    	try { conn.close(); } catch ( SQLException sqle ) {}
		    	System.out.println(res.getString("STOPKEY"));
		    	System.in.read();
		    	System.exit(0);
        }
        return null;  
    }


    /**
    * This method deletes all the rows of the inventory tables in the database.
    * @exception SQLException If there is an error deleting from the inventory tables.
    */
    private static boolean removeInventoryData() throws SQLException
    {
        Statement stmt = null;
        // The tables are deleted in this array order, with one DELETE statement each.
        String tables[] = { "t$ManagedSystemElement", "t$Component", "t$Product",
                 "t$ComponentID", "t$Dependency", "t$InstalledProduct","t$ComponentIDSystem",
                  "t$ComponentSystem", "t$InstalledDriver", "t$DeleteTable", "t$DepClassAPI","t$LockTable" };

        stmt = conn.createStatement();
        long start = System.currentTimeMillis();
        int noTablesToDelete = tables.length;
        for( int count=0 ; count < noTablesToDelete ; count++ )
        {
        	System.out.print(res.getString("DELETING")+tables[count]+"......");
        	try
        	{
        		// Committing after each table makes every earlier deletion permanent. A failure
        		// midway leaves the earlier tables empty and the later ones untouched, and the
        		// exception goes back to start after the error is printed.
        		stmt.executeUpdate( "DELETE FROM "+tables[count]);
            	conn.commit();
				out.println("Deleted "+tables[count]);
            	System.out.println(res.getString("OK"));
        	}
        	catch ( SQLException sqle )
        	{
        		System.out.println(res.getString("ERROR"));
            	System.out.println(sqle.getMessage());
            	throw sqle;
        	}
   
        }
        stmt.close();
        long end = System.currentTimeMillis();
        // Integer division truncates: 2,999 ms of work reports 2 seconds, and anything under 1,000
        // ms reports 0.
        long TimeInSeconds = (end - start) / 1000;
        System.out.println();
        System.out.println("Time to complete deletion process = " + TimeInSeconds + " seconds." );
        System.out.println();
        System.out.println(res.getString("COMPLETED"));
        tracer.out(ServerConstants.SUPPORT,res.getString("COMPLETED"));
        // This line is reached only when all twelve tables were emptied. Any failure leaves by
        // exception instead, so the returned value is always true.
        return true;
    }

}
