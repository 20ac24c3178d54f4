/*
 * Reads a database directory object's connection settings from its NDS attributes, builds a JDBC
 * URL when none is stored, and proves that three account pairs can log in. Both constructors set
 * dbObjectDN and ns, then callSettings looks the object up, runs setValues to fill the fields and
 * calls isValid to test logins. Any failure is reported as an exception. getDBConfigurator caches
 * one instance in the static config field. It is built from an object name serialized in
 * DBConfig.stc. getDatabaseType depends on the version field that setValues fills, and getVersion
 * connects with the url and credentials that setValues stores.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class DBConfigurator 
{

	public static final boolean DEBUG = true;
	/**
	 * Separates the tree name from the object path in full names, as in "T/db.org", and joins them
	 * again for getObjectEntry lookups.
	 */
	public static final char SEPARATOR = '/';
	public static final char DOT = '.';
	
	/**
	 * setValues returns this code when it succeeds. Any other result, 0, 1 or 2, becomes the code
	 * of the DBConfiguratorException that callSettings throws.
	 */
	public static final int SUCCESS = 3;
	
	private static final String HOSTSERVER = "Host Server";
	private static final String IPADDRESS = "Network Address";
	
	/**
	 * Attribute names that setValues reads from the database object. Each value arrives as a
	 * HexValue or StringValue and is decoded as text.
	 */
	private static final String PORT = "zendbJDBCPort";
	private static final String DRIVER = "zendbJDBCDriver";
	private static final String DBTYPE = "zendbDatabaseType"; 

	private static final String URL = "zendbURL";
	private static final String USER = "zendbUser";
	private static final String USER_READ = "zendbUserReadOnly";
	private static final String USER_WRITE = "zendbUserWriteOnly";

	private static final String PASSWORD = "zendbPassword";

	private static final String PASSWORD_READ = "zendbPasswordReadOnly";
	private static final String PASSWORD_WRITE = "zendbPasswordWriteOnly";
	
	private static final String PROTOCOL = "zendbJDBCProtocol";
	private static final String SUBPROTOCOL = "zendbJDBCSubProtocol";
	private static final String SUBNAME = "zendbJDBCSubName";
	/**
	 * Used as the SID when dbtype is 1 and the object has no zendbJDBCSIDService attribute.
	 */
	private static final String ORACLE_DEFAULT_SID = "orcl";

	private static ResourceBundle resources = ResourceBundle.getBundle("com.novell.zenworks.desktop.dbconfigurator.DBConfiguratorResourceBundle");
	
	private static JFrame parentFrame;

	private String url;
	private String driver;

	private String user;

	private String password;

	private String user_read;

	private String password_read;

	private String user_write;

	private String password_write;
	
	/**
	 * Set by getVersion during setValues. getDatabaseType reads this stored value and does not
	 * query again.
	 */
	private int version;
	
	private String ipAddress;

	/**
	 * Filled only by getDBConfigurator, and only after a successful build.
	 */
	static DBConfigurator config;
	private int port;
	/**
	 * Read from zendbDatabaseType, or derived from the driver name when that attribute is missing.
	 * A value of 0 or 1 selects the URL suffix and SID handling, and 2 makes getSID return null.
	 */
	private int dbtype;
	/**
	 * Holds the SID attribute, the default SID, or ipAddress when the SID is missing and the
	 * version is below 8.
	 */
	private String sid = "";

	/**
	 * Dotted form with the tree name last. For example, full name "T/db.org" is stored as
	 * "db.org.T".
	 */
	private String dbObjectDN;
	private NDSNamespace ns;
	private String tree_name = "";
	
	/**
	 * Set by callSettings before setValues reads attributes from it.
	 */
	NSObject databaseChosen = null;
	
	DBConfigurator(JFrame frame, Shell shell,String databaseObjectDN)
		throws DBConfiguratorException, SQLException, SPIException
	{
		parentFrame = frame;
		dbObjectDN = databaseObjectDN;
		
		// ns holds the NDS namespace snapin of the shell
		ns = (NDSNamespace)shell.getNamespaceSnapin(
									NDSNamespace.name);		
		callSettings();
	}


	/**
	 * The full name must contain '/'; without one, substring(0, -1) throws
	 * StringIndexOutOfBoundsException.
	 */
	DBConfigurator(ObjectEntry objEntry) 
					throws DBConfiguratorException, SQLException, SPIException
	{
		String fullDN = objEntry.getFullName();
		// Moves the tree part to the end: "T/db.org" becomes "db.org" + "." + "T" = "db.org.T".
		dbObjectDN = fullDN.substring(fullDN.indexOf(SEPARATOR)+1)
							+ DOT + fullDN.substring(0,fullDN.indexOf(SEPARATOR));			
		ns = (NDSNamespace) objEntry.getNamespace();		
		callSettings();
	}
	
	/**
	 * Returns false when the driver class cannot load or any login fails. An SQLException from the
	 * final close still escapes.
	 */
	private boolean isValid() throws SQLException
	{
		Connection c = null;
		try
		{
			Class.forName (driver);
		}
		catch (ClassNotFoundException cnfe)
		{
			if (DEBUG) System.out.println(cnfe);
			return false;
		}
		try
		{
			// DriverManager's login timeout is process-wide and counted in seconds, so the value
			// set for dbtype 1 also stays in force for later connections.
			if(DEBUG) System.out.println(url);
			// Oracle
			if(dbtype == 1)
			DriverManager.setLoginTimeout(1000);
             // Logins run in the order read-only, write-only, then main account. Each of the first
             // two connections is closed at once, and the first failure returns false.
             c = DriverManager.getConnection(url, getUser_Read(), getPassword_Read());
             c.close();
			 c = DriverManager.getConnection(url, getUser_Write(), getPassword_Write());
			 c.close();
			 // This connection stays open until the finally block closes it, which runs after true
			 // is returned.
			 c = DriverManager.getConnection(url, user, password);
			 return true;
		}
		catch (SQLException cnfe)
		{
			return false;
		} 
		catch (Exception cnfe) 
		{
			return false;
		} 
		finally
		{
			if (c != null) c.close();
	    }

	}

	public String getURL()
	{
		return url;
	}
	
	public String getUser()
	{
		return user;
	}
	
	public String getPassword()
	{
		return password;
	}
	public String getUser_Read()
	{
		return user_read;
	}
	
	public String getPassword_Read()
	{
		return password_read;
	}
	public String getUser_Write()
	{
		return user_write;
	}
	
	public String getPassword_Write()
	{
		return password_write;
	}

	public String getDriver()
	{
		return driver;
	}
	
	public String getIPAddress()
	{
		return ipAddress;
	}
	
	/**
	 * Builds the instance lazily. If the object entry is not found, it returns null without
	 * caching. Any exception, such as a missing file or a constructor failure, is printed and
	 * returns null, so config stays null and the next call tries again.
	 */
	public static DBConfigurator getDBConfigurator()
	{
		if(config == null)
		{	
			// The path is the console application directory joined with "\\DBConfig.stc".
			String filePath = System.getProperties().getProperty("consoleone.app.dir")+"\\DBConfig.stc";	
			try
			{	
				FileInputStream in = new FileInputStream(filePath);
				try
				{
				ObjectInputStream inStream = new ObjectInputStream(in);
				// The file holds one serialized String, the object name as it is passed to
				// getObjectEntry.
				String dbObjectDN = (String)inStream.readObject(); 
				ObjectEntry objEntry = ((NDSNamespace)ShellStubs.getNamespaceSnapin(NDSNamespace.name)).getObjectEntry(dbObjectDN);
				in.close();
				if(objEntry == null)
					return null;
				config = new DBConfigurator(objEntry);
				}
				finally
				{
					in.close();
				}
			}
			catch(Exception ee)
			{
				System.out.println("Sticky configuration not found");
				return null;
			} 		
		}		
		return config;
	}

	
	/**
	 * For a stored version of 8 or more, dbtype is returned unchanged; below 8 it is raised by
	 * one. For example, dbtype 0 with version 4 returns 1.
	 */
	public int getDatabaseType()
	{
		int returnedType = dbtype;
		if (version >= 8)
		{
			if (DEBUG) System.out.println("getDatabaseType Returning for ZFD4 and above:"+ returnedType);
			return returnedType;
		}
		// Older database versions number the types starting from one
		returnedType++;
		if (DEBUG) System.out.println("getDatabaseType Returning for ZFD32" + returnedType);
		
		return returnedType;
	}
	
	public int getPort()
	{
		return port;
	}
	
	public String getSID()
	{
		if (dbtype == 2)
		{
			return null;
		}
		else
			return sid;
	}
	
	public String getDBObjectDN()
	{
		return dbObjectDN;
	}
		
	/**
	 * Connects through HouseKeepingTable with the fields that setValues stored and closes the
	 * connection in finally. Any exception returns 100, which every version check treats as 8 or
	 * above.
	 */
	public int getVersion()
	{
		try
		{	
			HouseKeepingTable housekeepingDatabase = new HouseKeepingTable(url, user, password, driver, dbtype, null, false);		
			try
			{
				version = housekeepingDatabase.getDBReleaseVersion();
			}
			finally
			{
				housekeepingDatabase.closeDBConnection();
			}
		}
		catch (Exception e)
		{	// If the database cannot be accessed, treat it as the most recent configuration
			return 100;
		}

		// The switch only logs whether the version is one of 1, 2, 4, 8 or 16; the returned value
		// is not changed.
		switch (version)
		{
			case 1:
			case 2:
			case 4:
			case 8:
			case 16:
				if (DEBUG) System.out.println("DBConfigurator:Version =" + version);
			break;
				
			default:
				if (DEBUG) System.out.println("DBConfigurator:Version does not match any of the defined constants");
			break;
		}
		
		return version;

	}

	/**
	 * Attributes are read in a fixed order because later steps need earlier ones. ipAddress and
	 * port come before the built URL, dbtype before the SID, and the credentials before
	 * getVersion. A missing required attribute shows up as a NullPointerException and returns 0.
	 */
	private int setValues()
	{
		boolean validDB = true;
		boolean portNotFound=false;
		//check for null pointer exception
		try
		{			
			// The object's own network address comes first; null sends the lookup to the Host
			// Server object.
			String addr = readIPNetworkAddress(databaseChosen);
			if (DEBUG) System.out.println("ipString "+addr );
			
			if(addr == null)
			{
				NSObject hostObj = null;	
				// The host server name is taken relative to the tree: tree "T" and host "srv.org"
				// give "T/srv.org".
				NDSObjectAttribute attr = (NDSObjectAttribute)databaseChosen.getAttribute(HOSTSERVER);
				Enumeration e = attr.getValueComponents();
				String hostname = new String(((StringValue)e.nextElement()).getValue());
				try
				{	
					// If getDetails throws, hostObj stays null, and the next line's
					// NullPointerException makes the block return 0.
					hostObj = ((AdminNamespace)ns).getDetails(
						((AdminNamespace)ns).getObjectEntry(
			            	tree_name + SEPARATOR + hostname));
				}
				catch (SPIException spie)
				{
					spie.printStackTrace();
				}

				attr = (NDSObjectAttribute)hostObj.getAttribute(IPADDRESS);
				e = attr.getValueComponents();
		    	while(e.hasMoreElements())
		    	{
		    		ValueList networkAddressValue = (ValueList)e.nextElement();
		    		try
		    		{
		    			NetAddressFacade naf = new NetAddressFacade(networkAddressValue);
		    			// Only the first address of type 9 is used. If there is none, ipAddress
		    			// keeps its earlier value.
		    			if(naf.getAddressType() == 9L)
		    			{
		    				ipAddress = naf.getAddressString();
		    				ipAddress = ipAddress.substring(ipAddress.indexOf(":") + 2);
		    				break;
		    			}
		    		}
		    		catch (IncompatibleComponentException ice)
		    		{
						ice.printStackTrace();
		    		}
		    	}
			}
			else 
				ipAddress = addr;
			if (DEBUG) System.out.println("IP address : <"+ipAddress+">");
		}
		catch(NullPointerException ipNull)
		{
			return 0;
		}

		try
		{	
			NDSObjectAttribute attr = (NDSObjectAttribute)databaseChosen.getAttribute(PORT);
			Enumeration e= attr.getValueComponents();
			// The text is parsed as decimal. A NumberFormatException is not caught and escapes
			// through callSettings.
			String stringPort = new String(((HexValue)e.nextElement()).getValue());
			port = Integer.parseInt(stringPort);
			if (DEBUG) System.out.println("Port : <"+port+">");
		}
		catch(NullPointerException portNull)
		{   	
			return 0;
		}
		int sdKey;
		// Database type derived from the driver: 0 for Sybase, 1 otherwise
		try
		{	
			NDSObjectAttribute attr = (NDSObjectAttribute)databaseChosen.getAttribute(DRIVER);
			Enumeration e = attr.getValueComponents();
			driver = new String(((HexValue)e.nextElement()).getValue());
			// This match is case-sensitive, and sdKey is used only if zendbDatabaseType is
			// missing.
			if(driver.indexOf("sybase") != -1)
			{
				sdKey = 0;
			}
			else
			{
				sdKey = 1;			}
			if (DEBUG) System.out.println("Driver : <"+driver+">");
		}
		catch(NullPointerException drNull)
		{
			return 0;
			}
         try
         {
             NDSObjectAttribute attr = (NDSObjectAttribute)databaseChosen.getAttribute(DBTYPE);
             Enumeration e=attr.getValueComponents();
             
             // If the attribute is present but has no values, dbtype keeps its earlier value,
             // which is 0 on a new object.
             if(e.hasMoreElements())
             {
                 dbtype=(int)((LongValue)e.nextElement()).getValue();
             }
         }
         catch(NullPointerException drNull)
         {
             dbtype=sdKey;
         }
         try
		{
			HexValue attr = (HexValue)((NDSObjectAttribute)databaseChosen.getAttribute("zendbJDBCSIDService")).getValueComponents().nextElement();
		    sid =  new String(attr.getValue());
		}
		catch(NullPointerException sidNull)
		{
			// A missing SID with dbtype 0 sets portNotFound, which matters at the end. With dbtype
			// 1 the default SID is used, and any other type keeps "".
			if (dbtype==0) portNotFound=true;
			else if (dbtype==1) sid= ORACLE_DEFAULT_SID;
		}

        
        
		try
		{
			NDSObjectAttribute attr1 = (NDSObjectAttribute)databaseChosen.getAttribute(URL);
			Enumeration e = attr1.getValueComponents();
			// A stored URL is used as it is. If the attribute exists but is empty, url is not
			// assigned.
			if(e.hasMoreElements())
			{
				url = ((StringValue)e.nextElement()).getValue();
			}
		}
		catch(NullPointerException urlNull)
		{
			
			String prot=null;
			String sub=null;
			String subn = null;
			try
			{
				NDSObjectAttribute attr1 = (NDSObjectAttribute)databaseChosen.getAttribute(PROTOCOL);
				Enumeration e = attr1.getValueComponents();
				prot = new String(((HexValue)e.nextElement()).getValue());			

				attr1 = (NDSObjectAttribute)databaseChosen.getAttribute(SUBPROTOCOL);
				e = attr1.getValueComponents();
				sub = new String(((HexValue)e.nextElement()).getValue());			

				attr1 = (NDSObjectAttribute)databaseChosen.getAttribute(SUBNAME);
				e = attr1.getValueComponents();
				subn = new String(((HexValue)e.nextElement()).getValue());	
			}
			catch (NullPointerException subprotNull)
			{
				// missing protocol attributes are required to build the URL
				return 0;
			}
			url = prot + sub +subn + ipAddress + ":" + (new Integer(port)).toString();
			if(dbtype == 0){
				url = url + "?ServiceName=mgmtdb&JCONNECT_VERSION=4";
			}
			else if ( dbtype == 1){
				url = url + ":" +sid;
			}
		}
	
		try
		{	
			// Each of the six account and password attributes is required; the first one missing
			// returns 0.
			NDSObjectAttribute attr = (NDSObjectAttribute)databaseChosen.getAttribute(USER);
			Enumeration e = attr.getValueComponents();
			user = new String(((HexValue)e.nextElement()).getValue());
		}
		catch(NullPointerException usrNull)
		{
			return 0;
		}

		try
		{		
			NDSObjectAttribute attr = (NDSObjectAttribute)databaseChosen.getAttribute(PASSWORD);
			Enumeration e= attr.getValueComponents();
			password = new String(((HexValue)e.nextElement()).getValue());
		}
		catch(NullPointerException passNull)
		{
			return 0;
		}    

		try
		{	
			NDSObjectAttribute attr = (NDSObjectAttribute)databaseChosen.getAttribute(USER_READ);
			Enumeration e = attr.getValueComponents();
			user_read = new String(((HexValue)e.nextElement()).getValue());
		}
		catch(NullPointerException usrNull)
		{
			return 0;
		}

		try
		{		
			NDSObjectAttribute attr = (NDSObjectAttribute)databaseChosen.getAttribute(PASSWORD_READ);
			Enumeration e= attr.getValueComponents();
			password_read = new String(((HexValue)e.nextElement()).getValue());
		}
		catch(NullPointerException passNull)
		{
			return 0;
		}    	
		
		try
		{	
			NDSObjectAttribute attr = (NDSObjectAttribute)databaseChosen.getAttribute(USER_WRITE);
			Enumeration e = attr.getValueComponents();
			user_write = new String(((HexValue)e.nextElement()).getValue());
		}
		catch(NullPointerException usrNull)
		{
			return 0;
		}

		try
		{		
			NDSObjectAttribute attr = (NDSObjectAttribute)databaseChosen.getAttribute(PASSWORD_WRITE);
			Enumeration e= attr.getValueComponents();
			password_write = new String(((HexValue)e.nextElement()).getValue());
		}
		catch(NullPointerException passNull)
		{
			return 0;
		}    	

		try
		{
			// Get the version of the database
			version = getVersion();
		   
			// For version 8 and above, a missing SID with dbtype 0 returns 1. Below 8, the SID
			// falls back to the IP address.
			if(version >= 8 && portNotFound) //Ver ZFD Ver 4
			{
				return 1;
			}
			else
			{
				if(portNotFound) sid = ipAddress;
				return SUCCESS;			
			}
		}
		catch(Exception e){ return 2;}
	}

	/**
	 * Takes the first Network Address value, skips its leading numeric component, and passes the
	 * text of the second component to url2Ip. It returns null when the attribute is missing or has
	 * no values.
	 */
	private static String readIPNetworkAddress(NSObject database)
	{
		String ipString = null;
		NDSObjectAttribute attr = (NDSObjectAttribute)database.getAttribute(IPADDRESS);
		if(attr != null)
		{
			Enumeration e= attr.getValueComponents();
			if(e.hasMoreElements())
			{
				ValueList netAddr = (ValueList)e.nextElement();
				Enumeration e1=netAddr.getComponents();
				((LongValue)e1.nextElement()).getValue();
				HexValue addr = (HexValue)e1.nextElement();
				ipString = url2Ip(new String(addr.getValue()));
			}
		}
		return ipString; 
	}
	
	private static String url2Ip(String url)
	{
		int i = url.lastIndexOf('/');
		if (i != -1) { url = url.substring(i+1); }
		return(url);
	}


	/**
	 * Splits dbObjectDN at its last dot, so "db.org.T" gives tree "T" and lookup name "T/db.org".
	 * A name without a dot makes substring(0, -1) throw.
	 */
	private void callSettings() throws DBConfiguratorException, SQLException, SPIException
	{
  	
		int lastDotIndex = dbObjectDN.lastIndexOf('.');
		tree_name = dbObjectDN.substring(lastDotIndex + 1);
		if (DEBUG) 
		{

			System.out.println("current tree = "+tree_name);
			System.out.println("NDSNamespace ns = " + ns );
			System.out.println("database_object_name = " +dbObjectDN);
		}
		// get the details of the selected object
		try
		{

			databaseChosen = ((AdminNamespace)ns).getDetails(
			((AdminNamespace)ns).getObjectEntry(
                tree_name + SEPARATOR + dbObjectDN.substring(0, lastDotIndex)));
		}
		catch (SPIException spie)
		{
			spie.printStackTrace();
			throw spie;
		}
    
   		if (DEBUG) System.out.println("Database chosen : " + tree_name + SEPARATOR + dbObjectDN.substring(0, dbObjectDN.lastIndexOf('.')));
    
		//set the connection parameters
		int dbSetting = setValues();
		// A code from setValues other than SUCCESS is passed on in the exception, and a failed
		// login check uses code 101.
		if (dbSetting != SUCCESS )
		{	
		   throw new DBConfiguratorException(dbSetting);
		}

		if(!isValid())
		{
			if(DEBUG) System.out.println("invalid url");
			throw new DBConfiguratorException(101);
		}		
			
		return;
	}
}
