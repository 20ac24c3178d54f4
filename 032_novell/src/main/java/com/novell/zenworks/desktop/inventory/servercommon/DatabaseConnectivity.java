package com.novell.zenworks.desktop.inventory.servercommon;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * Connects with the JDBC settings of a ZenDatabaseObject and checks the server version against
 * minimums from the DatabaseProperties bundle. databaseType is set on each checkVersion call, so
 * one instance must not serve concurrent checks.
 */
public class DatabaseConnectivity implements ZENWorksInventoryConstants
{

	private String sybase_product_version_query = "Select xp_msver('ProductVersion') from dummy";
	private String sybase_operatingsystem_query = "Select xp_msver('FileDescription') from dummy";

	private	String oracle_product_version_query = "select version from v$instance";
	/**
	 * A null OS query makes checkVersion skip the operating-system step for this database type.
	 */
	private	String oracle_operatingsystem_query = null;

	/**
	 * JDBC call escape. The single parameter names the xp_msver property to return.
	 */
	private String mssql_product_version_query = "{call master..xp_msver(?)}";
	private	String mssql_operatingsystem_query = null;

	private static Tracer tracer = Tracer.getTracer("Z_Server_Config", "ZENInv - Server Config",Tracer.BACKGROUND);

	// 0 = Sybase, 1 = Oracle, 2 = MS SQL
	int databaseType = 0;

	/**
	 * Sybase passes if either the base version or the EBF number meets the minimum for the
	 * platform whose configured OS list contains the current OS. An OS matching no list gives
	 * false. Oracle and MS SQL compare the base version only.
	 */
	private boolean checkValidity(String productVersion, String operatingSystem)
	{

		boolean returnValue = false;

		ResourceBundle r = ResourceBundle.getBundle("DatabaseProperties");

		if (databaseType == 0)
		{
			try
			{
				//by default its invalid.
				String currentoperatingsystem_lc = getCurrentOS(operatingSystem).toLowerCase();
				String currentbaseversion = getCurrentBaseVersion(productVersion);
				String currentebfversion = getCurrentEbfVersion(productVersion);

				// Case-insensitive substring test, so one property value can list several OS
				// names. The platforms are tried in order and the first match decides.
				if ( r.getString("windowsOperatingSystem_sybase").toLowerCase().indexOf(currentoperatingsystem_lc) >= 0)
				{
					// Fetch the base version and ebf.
					if (isGreaterThanOrEqualToProduct(currentbaseversion, r.getString("windowsBaseVersion_sybase")) == true)
					{
						returnValue = true;
					}
					else if(isGreateThanOrEqualToEbf(currentebfversion, r.getString("windowsEbfVersion_sybase")) == true)
					{
						tracer.out(ServerConstants.DEVELOPER, "iam  going to return true");
						returnValue = true;
					}
				}
				else if (r.getString("netwareOperatingSystem_sybase").toLowerCase().indexOf(currentoperatingsystem_lc) >= 0)
				{
					// Fetch the base version and ebf.
					if (isGreaterThanOrEqualToProduct(currentbaseversion, r.getString("netwareBaseVersion_sybase")) == true)
					{
						returnValue = true;
					}
					else if(isGreateThanOrEqualToEbf(currentebfversion, r.getString("netwareEbfVersion_sybase")) == true)
					{
						tracer.out(ServerConstants.DEVELOPER, "iam going to return true based on ebf");
						returnValue = true;
					}
				}
				else if (r.getString("unixOperatingSystem_sybase").toLowerCase().indexOf(currentoperatingsystem_lc) >= 0)
				{
					// Fetch the base version and ebf.
					if (isGreaterThanOrEqualToProduct(currentbaseversion, r.getString("unixBaseVersion_sybase")) == true)
					{
						returnValue = true;
					}
					else if(isGreateThanOrEqualToEbf(currentebfversion, r.getString("unixEbfVersion_sybase")) == true)
					{
						tracer.out(ServerConstants.DEVELOPER, "iam going to return true based on ebf");
						returnValue = true;
					}
				}
			}
			catch(MissingResourceException mre)
			{
				tracer.out(ServerConstants.SUPPORT,"did not find the databaseproperties file");
				// Only the Sybase branch catches a missing key. For Oracle and MS SQL a missing
				// key propagates to the caller.
				return returnValue;
			}

		}


		// Check for the Oracle version...fetch only the base version.
		if (databaseType == 1)
		{
			String currentbaseversion = getCurrentBaseVersion(productVersion);
			tracer.out(ServerConstants.DEVELOPER,"oracle base version got from database"+currentbaseversion);
			if (isGreaterThanOrEqualToProduct(currentbaseversion, r.getString("BaseVersion_oracle")) == true)
			{
				returnValue = true;
			}
		}

		// Check for the MS SQL version...fetch only the base version.
		if (databaseType == 2)
		{
			String currentbaseversion = getCurrentBaseVersion(productVersion);
			tracer.out(ServerConstants.DEVELOPER,"mssql base version got from database is "+currentbaseversion);
			if (isGreaterThanOrEqualToProduct(currentbaseversion, r.getString("BaseVersion_mssql")) == true)
			{
				returnValue = true;
			}
		}

		tracer.out(ServerConstants.DEVELOPER, "returning val "+returnValue);
		return returnValue;
	}// end checkValidity.


	/**
	 * Returns true only if a connection is made and checkValidity accepts the version. A null
	 * driver or URL, a failed connection, or an empty version result throws
	 * ZENDatabaseConnectivityException.
	 */
	public boolean checkVersion(ZenDatabaseObject obj)
		throws ZENDatabaseConnectivityException, SQLException
	{
 		Connection c = null;
		String driver = null;
		String dbURL = null;
		String userName = null;
		String password_str = null;
		boolean connected = false;

		Properties connectionProps = new Properties();

		// get user and password.
		userName = obj.getJDBCUser();

		password_str = (obj.getJDBCPassword() == null) ? null : new String(obj.getJDBCPassword());

		if ((userName == null) ||(password_str == null))
		{
			userName = "MW_DBA";
			password_str = "DB_PASSWORD_PLACEHOLDER";
		}
		connectionProps.put("user", userName);
		connectionProps.put("password", password_str);
		connectionProps.put("CHARSET", "utf8");
		String queryToFetchProductVersion = null;
		String queryToFetchOperatingSystem = null;

		try
		{
			// get the driver name
			driver = obj.getJDBCDriver();
			if (driver == null)
			{
				throw new ZENDatabaseConnectivityException("JDBC Driver Null");
			}
			DriverManager.registerDriver((Driver)Class.forName(driver).newInstance());

			// get DBType
			this.databaseType = obj.getDatabaseType();

			// get the database name
			dbURL = obj.getDatabaseURL();
			if (dbURL == null)
			{
				throw new ZENDatabaseConnectivityException("DB URL is null");
			}

			// Any type other than 0 or 1 is handled as MS SQL.
			if (databaseType == 0)
			{
				queryToFetchProductVersion = sybase_product_version_query;
				queryToFetchOperatingSystem = sybase_operatingsystem_query;
			}
			else if (databaseType == 1)
			{
				queryToFetchProductVersion = oracle_product_version_query;
				queryToFetchOperatingSystem = oracle_operatingsystem_query;
			}
			else
			{
				queryToFetchProductVersion = mssql_product_version_query;
				queryToFetchOperatingSystem = mssql_operatingsystem_query;
			}

			tracer.out(ServerConstants.DEVELOPER, "checkVersion: DB URL: " + dbURL);


			try
			{
				c = DriverManager.getConnection(dbURL, connectionProps);
				connected = true;
			}
 			catch(SQLException e)
			{
				// Only traced here. The SQLException is not chained into the NOT CONNECTED
				// exception thrown below.
				tracer.out(ServerConstants.DEVELOPER, "exception", e);
			}

			if (connected == false)
			{
				throw new ZENDatabaseConnectivityException("NOT CONNECTED");
			}

		}
		catch (ClassNotFoundException e)
		{
			tracer.out(ServerConstants.DEVELOPER, "", e);
			throw new ZENDatabaseConnectivityException("Error connecting to the db: ClassNotFoundException");
		}
		catch (IllegalAccessException e)
		{
			tracer.out(ServerConstants.DEVELOPER, "", e);
			throw new ZENDatabaseConnectivityException("Error connecting to the db: IllegalAccesException");
		}
		catch (InstantiationException e)
		{
			tracer.out(ServerConstants.DEVELOPER, "", e);
			throw new ZENDatabaseConnectivityException("Error connecting to the db: InstantiationException");
		}

		ResultSet rs_productversion=null;
		PreparedStatement productversion_ps = null;

		try
		{

			// fetch the product version statement.
			//first obtain the base version of the Database.
			if (this.databaseType == 1 || this.databaseType == 0)
			{
				Statement state=c.createStatement();
				rs_productversion=state.executeQuery(queryToFetchProductVersion);
			}
			else
			{
				// MS SQL: the version is fetched through a stored procedure with a parameter
				productversion_ps=c.prepareStatement(queryToFetchProductVersion);
				productversion_ps.setString(1,"ProductVersion");
				rs_productversion=productversion_ps.executeQuery();

			}

			tracer.out(ServerConstants.DEVELOPER,"Query: "+queryToFetchProductVersion);
			if (rs_productversion.next() == false)
			{
				throw new ZENDatabaseConnectivityException("Unable to get product version from database");
			}

			//product version.....
			tracer.out(ServerConstants.DEVELOPER,"Getting the database version...");
			String returnedValue = null;

			if (databaseType == 2)
				returnedValue = rs_productversion.getString(4);
			else
				returnedValue = rs_productversion.getString(1);

			tracer.out(ServerConstants.DEVELOPER,"productversion is "+returnedValue);

			//now check for the OS
			if(queryToFetchOperatingSystem != null)
			{
				Statement state=c.createStatement();
				ResultSet rs_operatingsystem =state.executeQuery(queryToFetchOperatingSystem);
				//operating system getting only in the case of the sybase...so this condition..
				//operating system.
				if (rs_operatingsystem.next() == false)
				{
					//Clean the statement
					state.close();
					throw new ZENDatabaseConnectivityException("Unable to get operating system for database");
				}
				//call check validity hrere.
				tracer.out(ServerConstants.DEVELOPER,"getting the operating system ");
				connected = checkValidity(returnedValue, rs_operatingsystem.getString(1));
			}
			else
			{
				connected  = checkValidity(returnedValue, null);
			}

		}
		finally
		{
			// The connection is closed last. Closing it also releases the statements opened on it.
			if(rs_productversion != null)
			{
				rs_productversion.close();
			}
			if (c != null)
			{
				c.close();
			}
		}

		tracer.out(ServerConstants.DEVELOPER," returning value from checkversion "+connected);
		return connected;

	}// checkversion

	// Returns the base version
	// for ex if the product version returned is 11.9.3 (Adaptive Server Enterprise/12.5.1/EBF 13967 ESD#3) P/OFE/AMD Athlon/Windows 2000/
	// this function return only 11.9.3
	private String getCurrentBaseVersion(String productVersion)
	{

		// Stays null when productVersion is empty or only spaces.
		String baseversion=null;
		tracer.out(ServerConstants.DEVELOPER,"in getcurrentbaseversion");
		StringTokenizer st = new StringTokenizer(productVersion, " ");

		if (st.hasMoreTokens() == true)
		{
			baseversion = st.nextToken();
		}
		tracer.out(ServerConstants.DEVELOPER,"in getcurrentbaseversion"+baseversion+"end");

		return baseversion;
	}

	// Returns the ebf version
    // for ex if the other version in between ...XXX(EBF 13967 )...
    //this function returns 13967
    private String getCurrentEbfVersion(String productVersion)
    {
    	String ebfversion=null;
		tracer.out(ServerConstants.DEVELOPER, "in getcurrentebfeversion");
		tracer.out(ServerConstants.DEVELOPER, "in getcurrentebfeversion"+productVersion);
		// Keeps the text after the last "(" and cuts it at the first ")" that follows. For
		// "a (b) c (d) e" the result is "d". If that text holds "EBF ", the number after it is returned.
		StringTokenizer tokens=new StringTokenizer(productVersion,"(");

		while (tokens.hasMoreTokens() == true)
		{
			ebfversion = tokens.nextToken();
			tracer.out(ServerConstants.DEVELOPER, "in getcurrentebfeversion"+ebfversion);
		}
		tokens = new StringTokenizer(ebfversion,")");
		if (tokens.hasMoreTokens()==true)
		{
			ebfversion = tokens.nextToken();
		}
		int ebfIndex = ebfversion.indexOf("EBF ");
		if (ebfIndex >= 0)
		{
			tokens = new StringTokenizer(ebfversion.substring(ebfIndex + 4), " ");
			if (tokens.hasMoreTokens()==true)
			{
				ebfversion = tokens.nextToken();
			}
		}
		tracer.out(ServerConstants.DEVELOPER, "in getcurrentebfversion"+ebfversion);

		return ebfversion;
	}

	// For getting the operating system
	// The OS is computed as the last space-separated token of the given string
	private String getCurrentOS(String operatingSystem)
	{
		String currentOS = null;
		tracer.out(ServerConstants.DEVELOPER, "in getcurrentos");
		// Returns null for an empty or all-space string.
		StringTokenizer tokens = new StringTokenizer(operatingSystem, " ");

		while (tokens.hasMoreTokens() == true)
		{
			currentOS = tokens.nextToken();
		}

		tracer.out(ServerConstants.DEVELOPER, "in getcurrentos"+currentOS);

		return currentOS;
	}


	// This function returns the current database connection versions
	// in the format of an integer array for ex 10,5,0
	private int []  getTokens(String version)
	{
		StringTokenizer tokens = new StringTokenizer(version, ".");
		int tokenCount = 3;
		if (databaseType == 1)
			tokenCount = 5;

		int currentVersionInInteger [] = new int[tokenCount];

		int index = 0, i = 0;
		while (tokens.hasMoreTokens()==true && index < tokenCount)
		{
			int temp = 0;
			try
			{
				String s=tokens.nextToken();
				temp=new Integer(s).intValue();
				tracer.out(ServerConstants.DEVELOPER," the int value is "+temp);
 			}
 			catch(NumberFormatException nfe)
 	 		{
 	  	    	 tracer.out(ServerConstants.DEVELOPER," got a ne exception");
 				temp=0;
 			}
 			currentVersionInInteger[index++] = temp;
        }
		return currentVersionInInteger;


	}


	// This function takes the string values and the requred Version and
	// checks if the current version is greater than OR equal to required version.
	// Both strings must be integers; otherwise false is returned.
	private boolean isGreateThanOrEqualToEbf(String currentEbfVersion, String requiredEbfVersion)
	{
 		int temp1=0;
 		int temp2=0;
 		try
 	 	{
 			temp1=new Integer(currentEbfVersion).intValue();
 			tracer.out(ServerConstants.DEVELOPER," the int value is current ebf value"+temp1);
 			temp2=new Integer(requiredEbfVersion).intValue();
 			tracer.out(ServerConstants.DEVELOPER," the int value is sybase ebf value"+temp2);
 		}
 		catch(NumberFormatException nfe)
 		{
 			tracer.out(ServerConstants.DEVELOPER," got a ne exception @ ");
 			return false;
		}

 		// Equal numbers pass.
 		if (temp2 > temp1)
 		{
			return false;
		}
		else
		{
			return true;
		}
	}

	// This function takes the string values and the requred Version and
	// checks if the current version is greater than OR equal to required version.
	// The string must be of the format "int.int.int"; non-numeric parts count as 0.
	private boolean isGreaterThanOrEqualToProduct(String currentProductVersion, String requiredProductVersion)
	{
		boolean isEqual = true;
		tracer.out(ServerConstants.DEVELOPER, "In the greaterthanorequaltoproduct");
		int currentVersionInInteger [] = getTokens(currentProductVersion);
		int requiredVersionInInteger [] = getTokens(requiredProductVersion);

		int i = 0;
		int length = requiredVersionInInteger.length;

		// Stops at the first differing element, and only that element decides. Current 12.5.1
		// against required 12.0.9 differs at 5 vs 0, so it passes. Fully equal versions also pass.
		for (i = 0; i < length; i++)
		{
			if (currentVersionInInteger[i] != requiredVersionInInteger[i])
			{
				break;
			}
		}

		if (i < length)
		{
			if (currentVersionInInteger[i] < requiredVersionInInteger[i])
			{
				isEqual = false;
			}
		}

		return isEqual;
	}

	public static void main(String[] arg)
	{
		if(arg.length<5)
		{
			System.out.println("Usage: java DatabaseConnectivity <user> <password> <driver> <dbType> <dbURL>");
			return;
		}
		try
		{
			// ZenDatabaseObject takes the password as bytes.
			byte password[] = arg[1].getBytes("ISO8859-1");
			int dbType = Integer.parseInt(arg[3]);

			ZenDatabaseObject obj = new ZenDatabaseObject(arg[0],password,arg[2],dbType,arg[4]);
			DatabaseConnectivity con = new DatabaseConnectivity();
			con.checkVersion(obj);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

	}

}
