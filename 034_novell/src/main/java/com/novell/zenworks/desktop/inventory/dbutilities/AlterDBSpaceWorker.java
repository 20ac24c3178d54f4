package com.novell.zenworks.desktop.inventory.dbutilities;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.NetAddress;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 * Alters the logical assignment of physical files to logical database spaces.
 * Uses the interface provided by Sybase to alter the space assignments.This class
 * is called by the AlterDBSpaceService class which acts as the interface to the
 * Service Manager
 *
 */

public class AlterDBSpaceWorker extends Thread implements
														ZENWorksInventoryConstants {

	/**
	 * Compared with ZenDatabaseObject.getDatabaseType(). Only SYBASE gets a connection URL or an
	 * ALTER statement.
	 */
	private static final int SYBASE = 0;
	private static final int ORACLE = 1;
	private static final int MSSQL = 2;
	private static boolean DEBUG = false;
	/**
	 * This static state is filled by connectDB (conn, dbType) and loadProperties (NO_OF_DBSPACES,
	 * dbPath) and read by alter, so both must run before alter.
	 */
	private static Properties props;
	private static String [] dbPath;
	private static int NO_OF_DBSPACES = 0;
	private static int dbType;
	private static Connection conn = null;
	private static InputStream fis = null;
	private ZenDatabaseObject obj;
	private static ResourceBundle resource = ResourceBundle.getBundle(
		"com.novell.zenworks.desktop.inventory.dbutilities.AlterDBSpaceResourceBundle"
	);

	private static Tracer tracer = Tracer.getTracer("Z_AlterDBSpace",
			"ZENInv - AlterDBSpace", Tracer.BACKGROUND);

	/**
	 * constructor for the class
	 */
	public AlterDBSpaceWorker(ZenDatabaseObject obj) {
		this.obj = obj;
	}//end constructor

	/**
	 * Executes the ALTER DBSPACE statements that rename the database spaces.
	 * Displays the results to the user.
	 */
	public static void alter() throws SQLException,IOException {
		String sql = null;
		Statement stmt = null;
		// Requires conn, dbType, NO_OF_DBSPACES and dbPath to be set already.
		stmt = conn.createStatement();
		String[] sqls = new String[NO_OF_DBSPACES];

		for (int i=0 ; i < NO_OF_DBSPACES; i++) {
			// Logical spaces are named CIM1 through CIMn, so dbPath[0] goes to CIM1. Example: with
			// count 2 and mgmtdb2=D:\data, this builds ALTER DBSPACE CIM2 RENAME
			// 'D:\data\mgmtdb2.db'.
			String dbspace = new StringBuffer("CIM").append(i+1).toString();
			if(dbType == SYBASE) {
				// quotes in the path are doubled to keep the SQL string literal intact
				sqls[i] = new StringBuffer("ALTER DBSPACE ").append(dbspace).append(" RENAME ").append("\'").append(dbPath[i].replace("'", "''")).append("\'").toString();
				if(DEBUG)
					System.out.println(sqls[i]);
					// The DEBUG check above does not cover this line, so the statement is traced
					// on every pass.
					tracer.out(ServerConstants.DEVELOPER,sqls[i]);

			}
			else {
				tracer.out(ServerConstants.DEVELOPER,"Alter db space for Oracle not supported");

			}

		}
		// All statements are built before any of them runs. A failing statement throws out of the
		// loop, skipping the remaining statements, the success message and the commit.
		for(int i = 0; i < sqls.length; i++)
				stmt.execute(sqls[i]);
		System.out.println("");
		System.out.println(new StringBuffer(resource.getString("key_string_alterdbspace")).append(resource.getString("key_string_SUCCESS")).toString());
		tracer.out(ServerConstants.SUPPORT,"Success");
		conn.commit();
		stmt.close();
	}//end alter()


	/**
	 * This method reads the database properties from the database
	 * object and  establishes connection with the sysbaseDBlookup server
	 */

	private static void connectDB(ZenDatabaseObject db_obj) throws
				SQLException,NullPointerException
	{

		Properties dbprops = new Properties();
		String jdbc_user = db_obj.getJDBCUser();
		String jdbc_pwd = db_obj.getJDBCPassword() == null ? null : new String( db_obj.getJDBCPassword());
		if (jdbc_user!=null && jdbc_pwd!=null)
		{	dbprops.put("user",  jdbc_user);
			dbprops.put("password",  jdbc_pwd);
		}
		else
		{
			dbprops.put("user",  "MW_DBA");
			dbprops.put("password",  "<db-password>");
		}
		boolean conn_successful = false;

		try {
			String url = null;
			// load the JDBC driver to its class
			String driver_name = db_obj.getJDBCDriver();
			if (driver_name == null)
				throw new SQLException("JDB_NULL");
			// The named driver is registered with DriverManager before any URL is tried.
			DriverManager.registerDriver((Driver)Class.forName( driver_name ).newInstance());
			String jdbcProtocol = db_obj.getJDBCProtocol();
			String jdbcSubProtocol = db_obj.getJDBCSubProtocol();
			String jdbcSubName = db_obj.getJDBCSubName();
			String jdbcPort = Integer.toString(db_obj.getJDBCPort());
			if (jdbcProtocol != null && jdbcSubProtocol != null && jdbcSubName != null && jdbcPort != null)
			{
				Vector vaddrs = db_obj.getAddr();
				// Addresses are tried in order. The first connection that opens ends the loop, and
				// a failed attempt is passed over silently.
				for( int i = 0; vaddrs != null && i < vaddrs.size(); i++ )
				{
						String ipval = (((NetAddress) vaddrs.elementAt(i)).getAddressAsString());
						tracer.out(ServerConstants.DEVELOPER,new StringBuffer("db object").append(ipval).toString());

						if (ipval != null)
						{
							String caching = null;
							dbType = db_obj.getDatabaseType();
							tracer.out(ServerConstants.DEVELOPER,new StringBuffer("Getting Database Type : ").append(dbType).toString());

							String subprot = jdbcSubProtocol.toLowerCase();

							// Only Sybase builds a URL. For other types no connection is
							// attempted, and the method ends with BAD_IP_ADDRESS.
							if (dbType == SYBASE)
							{
								// The parts are joined without separators. For example, "jdbc:",
								// "sybase:", "Tds:" and port 2638 give jdbc:sybase:Tds: followed
								// by the address, ":2638" and the fixed query string.
								url = new StringBuffer(jdbcProtocol).append(jdbcSubProtocol).append(jdbcSubName).append(ipval).append(":").append(jdbcPort).append("?ServiceName=mgmtdb&JCONNECT_VERSION=4").toString();

								tracer.out(ServerConstants.DEVELOPER,url);
								try
								{
									//establish the connection with sybase dbserver

									conn = DriverManager.getConnection( url, dbprops );
									conn.setTransactionIsolation(Connection.TRANSACTION_SERIALIZABLE);

									conn_successful = true;
									break;
								}
								catch(SQLException s)
								{
									if (DEBUG)
										s.printStackTrace();
								} // end catch
							}

						}//end if


				}//end for
				// Throw an error if the connection hasn't been successful
				if (!conn_successful)
				{

					// Also reached when the address list is null or empty.
					throw new SQLException("BAD_IP_ADDRESS");
				}//end if
			}//end jdbcProtocol
			else
				throw new SQLException("PROP_NULL");
		}//end try
		catch( ClassNotFoundException ex1 )
		{
			// Driver loading failures are rethrown as SQLException so run reports them as a
			// connection failure.
			if (DEBUG)
				ex1.printStackTrace();
			throw new SQLException("Error connecting to the db "+ex1.getMessage());

		}//end catch
		catch( IllegalAccessException ex2 )
		{
			if (DEBUG)
				ex2.printStackTrace();
			throw new SQLException("Error connecting to the db "+ex2.getMessage());
		} //end catch
		catch( InstantiationException ex3 )
		{
			if (DEBUG)
				ex3.printStackTrace();
			throw new SQLException("Error connecting to the db "+ex3.getMessage());
		}//end catch

	}//end connectDB method


	private static void loadProperties() throws SQLException {


		/*
		 * This method reads the ALTERDB.PROPS key value pairs: the number
		 * of database spaces and the path of each database space
		 */

		props = new Properties();
			try
			{
				// Any class works here; the leading slash makes the resource name resolve from the
				// classpath root.
				Class c = (new Object()).getClass();
				if(DEBUG)
					System.out.println(new StringBuffer(resource.getString("key_string_alterdbspace")).append(c).toString());
				fis = c.getResourceAsStream("/alterdb.props");
				// A missing file gives a null stream, and the NullPointerException from load maps
				// to the same classpath message.
				props.load(fis);
				fis.close();
				tracer.out(ServerConstants.SUPPORT,"ALTERDB.PROPS read successfully");
			}//end try
			catch (IOException e) {
				throw new SQLException(new StringBuffer(resource.getString("key_string_ClassPath")).append(" ALTERDB.PROPS").toString() );

			}//end catch
			catch (NullPointerException npe) {
				throw new SQLException(resource.getString("key_string_ClassPath") );
			}//end catch
			tracer.out(ServerConstants.DEVELOPER,"Going to read the DBSpace path values...");
			try {
				String v1 = props.getProperty("count");
				// A missing count makes the Integer constructor throw NumberFormatException, which
				// gives message 1004; a count of zero or less gives 1005.
				NO_OF_DBSPACES = (new Integer(v1)).intValue();
				if( NO_OF_DBSPACES <=0)
				 throw new SQLException(resource.getString("key_string_DBSpaceCountZero"));
				dbPath = new String[NO_OF_DBSPACES];
				tracer.out(ServerConstants.SUPPORT,new StringBuffer("The count values = ").append(v1).toString());

			}//end try
			catch (NumberFormatException nfe) {
				 throw new SQLException(resource.getString("key_string_DBSpaceCount"));
			 }//end catch
			try {

				tracer.out(ServerConstants.DEVELOPER,"Going to read the DBpaths");
				for(int i=0; i< NO_OF_DBSPACES; i++)
				{
					// Property keys are mgmtdb1 through mgmtdbn, and each value is a directory.
					// For example, mgmtdb1=D:\data yields D:\data\mgmtdb1.db.
					String dbspace = new StringBuffer("mgmtdb").append(i+1).toString();
					String value = new StringBuffer("\\").append(dbspace).append(".db").toString();
					dbPath[i] = props.getProperty(dbspace) == null ? null : new StringBuffer(props.getProperty(dbspace)).append(value).toString();
					if(dbPath[i] == null) {
						throw new SQLException(resource.getString("key_string_DBPathInvalid"));
					}//end if
					if(DEBUG)
							System.out.println(dbPath[i]);

				} //end for
			}//end try
			catch (ArrayIndexOutOfBoundsException ae) {
				throw new SQLException(resource.getString("key_string_DBPathInvalid"));
			} //end catch
	} //end loadProperties

	/**
	 * run method which redirects control to the alter function
	 */
	public void run() {
		System.out.println(resource.getString("key_string_started"));
		if(DEBUG)
			System.out.println(resource.getString("key_string_readingdbprops"));
		  tracer.out(ServerConstants.DEVELOPER,"Read the database object ");
		  try {
			// A failed connection is reported and ends run once the state has been reset; the
			// properties are not loaded and alter is not attempted.
			connectDB(obj);
			tracer.out(ServerConstants.DEVELOPER, "Performed DBLookup successfully");
		}//end try
		catch(SQLException sed) {

			if(DEBUG)
				sed.printStackTrace();
			System.out.println(resource.getString("key_string_DBConnectFailure"));
			tracer.out(ServerConstants.SUPPORT,"exception:",sed);
			System.out.println(resource.getString("STOPKEY"));
			AlterDBSpaceService.serviceStatus.setState(0);
			return;

		}//end catch
		catch(NullPointerException npe) {

			if(DEBUG)
				npe.printStackTrace();
			tracer.out(ServerConstants.SUPPORT,"exception:",npe);
			System.out.println(resource.getString("key_string_NoDBLocationPolcy"));
			System.out.println(resource.getString("STOPKEY"));
			AlterDBSpaceService.serviceStatus.setState(0);
			return;

		}//end catch
		if(DEBUG)
			System.out.println(resource.getString("key_string_readingprops"));
		try {
			loadProperties();
			alter();
			tracer.out(ServerConstants.DEVELOPER,"ALTERDATABASE service completed successfully");

		}
		catch (IOException ce) {
			if(DEBUG)
				ce.printStackTrace();
			System.out.println(new StringBuffer(resource.getString("key_string_alterdbspace")).append(ce.getMessage()).toString());
			tracer.out(ServerConstants.SUPPORT,"exception:",ce);

		}
		catch (SQLException e) {
			System.out.println(new StringBuffer(resource.getString("key_string_alterdbspace")).append(e.getMessage()).toString());
			if(DEBUG)
				System.out.println(e.getErrorCode());
			// Only this error code adds the database-busy message 1008.
			if(e.getErrorCode() == 13652)
				System.out.println(new StringBuffer(resource.getString("key_string_alterdbspace")).append(resource.getString("key_string_DBBusy")).toString());
			tracer.out(ServerConstants.SUPPORT,"exception:",e);
		}//end err
		finally {
			try {
				// Runs after both success and failure. If close throws SQLException, STOPKEY is
				// still printed.
				System.out.println(new StringBuffer(resource.getString("key_string_alterdbspace")).append(resource.getString("key_string_over")).toString());
				conn.close();
				System.out.println(resource.getString("STOPKEY"));
			} catch (SQLException e) {
					System.out.println(resource.getString("STOPKEY"));
			}
		}
		// The state is set on every path, whether or not the alteration succeeded.
		AlterDBSpaceService.serviceStatus.setState(0);

	}//end run


}//end class
