package com.novell.managewise.database.update;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

/**
 * This is an application which makes changes to the MMS database
 * to update it from one version to another.
 */

public class  MMSDBUpdater implements ManageableService{

    /**
     * Sybase Driver string.
     */
    private static final String SYB_DRIVER      = "com.sybase.jdbc.SybDriver";    // sybase jdbc driver

    /**
     * Sybase URL prefix.
     */
    private static final String SYB_URL_START   = "jdbc:sybase:Tds:";

    /**
     * MMS DB Server.
     */
    private static final String SERVER          = "127.0.0.1";

	/**
	 * MMS DB Server Port Number.
	 */
	private static final String PORT          	= "2638";

	/**
	 * SQL Statement to fetch the Version of the MMS Database.
	 */
    private static final String GETVERSION_SQL  = "SELECT internalVersion FROM MW_DBA.t$DBInfo";

	/**
	 * SQL Statement to change the Version of the MMS Database.
	 */
    private static final String SETVERSION_SQL  = "UPDATE MW_DBA.t$DBInfo SET internalVersion = ";

    /**
     * ZfS3 Version Number.
     */
    private static final String ZfS3_VERSION    = "3.000.20020308";

    /**
     * ZfS3 SP2 Version Number.
     */
    private static final String ZfS3SP2_VERSION = "3.002.20030123";

	/**
	 * Version Number to which the Database needs to be updated to.
	 */
	private static final String ZfS3SP2_UNNUM_PATCH_VERSION	= "3.002.20040120";

	/**
	 * Length of Version.
	 */
    private static final int    VERSION_LEN     = 14;

    /**
     * Suffix to be appended to a version string on change.
     */
    private static final String VERSION_SUFFIX  = "m";

	/**
	 * SQL file for ZfS Alarms.
	 */
    private static final String ZfS3SP2_SQLFILE_1	= "/ZfS3SP2/alarms.sql";

	/**
	 * SQL file for HSN.
	 */
    private static final String ZfS3SP2_SQLFILE_2 	= "/ZfS3SP2/hsn.sql";

	/**
	 * SQL file for the consolidator changes.
	 */
    private static final String ZfS3SP2_UNNUM_SQLFILE_1 = "/ZfS3SP2/consolidator.sql";

	/**
	 * SQL file for maps.
	 */
    private static final String ZfS3SP2_UNNUM_SQLFILE_2 = "/ZfS3SP2/maps.sql";

    /**
     * Tracer object.
     */
    private static Tracer tracer_ = Tracer.getTracer("DBUPDATER",  "Database Updater");

    /**
    * Trace level used for error messages.
    */
    private static TraceLevel ERR_MSG = Tracer.BRIEF;

    /**
    * Trace level used for general messages.
    */
    private static TraceLevel INFO_MSG = Tracer.DEBUG2;

	/**
	 * Single instance returned from every exit of start. It also supplies the class used to look
	 * up the SQL resources.
	 */
	private static MMSDBUpdater instance = new MMSDBUpdater();

    /**
     * Changes the Database to the required version.
     */
	public static ManageableService start(ServiceStatusChangeListener listener, String[] args)
	{
        Connection conn = null;
        boolean success = false;

		/////////////////////////////////////////////////////////////////////////////////////////////////
		// To connect to the MMS DB and execute the various SQL statements, which are required to update
		// the database.
		/////////////////////////////////////////////////////////////////////////////////////////////////
		try
		{

	    /////////////////////////////////////////////////////
		// Loading of the Sybase driver.
	    /////////////////////////////////////////////////////
			Class.forName(SYB_DRIVER);

	    /////////////////////////////////////////////////////
		// Connection to the Database.
	    /////////////////////////////////////////////////////
			conn = getConnection("mw");
			if(conn == null)
			{
				tracer_.out(ERR_MSG, "Not making the required changes - Could not connect to the 'mw' database.");
				// Every exit, including these early returns, still passes through the finally
				// block that closes the connection.
				return instance;
			}
	    //////////////////////////////////////////////////////////
		// Fetches the Current Database Version and gets it verified.
		//////////////////////////////////////////////////////////
            String currentVersion = getDBVersion(conn);
            if (currentVersion == null)
            {
                tracer_.out(ERR_MSG,"Not making the required changes - Could not get Version of the MMS Database.");
                conn.close();
                return instance;
			}
		
			// Versions are compared as strings, which orders them correctly only while every value
			// keeps the fixed "d.ddd.yyyymmdd" shape. A stored "3.002.20040120m" is cut back to
			// "3.002.20040120" before it reaches this point.
			if (currentVersion.compareTo(ZfS3_VERSION) < 0)
            {
				tracer_.out(ERR_MSG,"Not making the required changes - MMS Database Version is less than the required version. Expected version = " + ZfS3_VERSION + ". Current Version = " + currentVersion);
                return instance;
			}
            
			// A database already at the patch version or beyond is left untouched, so running the
			// updater again changes nothing.
			if (currentVersion.compareTo(ZfS3SP2_UNNUM_PATCH_VERSION) >= 0)
            {
				tracer_.out(ERR_MSG,"Not making the required changes - MMS Database Version is already updated. Expected minimum version = " + ZfS3_VERSION 
					+ ". Expected maximum version = " + ZfS3SP2_UNNUM_PATCH_VERSION + ". Current Version = " + currentVersion);
                return instance;
			}

	    ///////////////////////////////////////////////////////////////////////////
		// Updates the Database to reflect the new changes provided in ZfS3 SP2.
	    ///////////////////////////////////////////////////////////////////////////
		if (currentVersion.compareTo(ZfS3SP2_VERSION) < 0)
		{
			tracer_.out(INFO_MSG, "Initiating the required changes - Expected minimum version = " + ZfS3_VERSION 
				+ ". Expected maximum version = " + ZfS3SP2_UNNUM_PATCH_VERSION + ". Current Version = " + currentVersion);
            
			if (updateDBForZfS3SP2(conn))
				success = updateDBForUnnumberedPatch(conn);
		}
			
	    ///////////////////////////////////////////////////////////////////////////
		// Updates the Database to reflect the new changes provided in ZfS3 SP2 Unnumbered Patch.
	    ///////////////////////////////////////////////////////////////////////////
            if (currentVersion.compareTo(ZfS3SP2_VERSION) >= 0)
		{
			tracer_.out(INFO_MSG, "Initiating the required changes - Expected minimum version = " + ZfS3_VERSION 
				+ ". Expected maximum version = " + ZfS3SP2_UNNUM_PATCH_VERSION + ". Current Version = " + currentVersion);
			success = updateDBForUnnumberedPatch(conn);
		}

	    ///////////////////////////////////////////////////////////////////////////
		// The version of the DB changes to 3.002.20040120
	    ///////////////////////////////////////////////////////////////////////////
                if (success)
		{
			tracer_.out(INFO_MSG,"Changing the database version to " + ZfS3SP2_UNNUM_PATCH_VERSION);
                	if (setDBVersion(conn, ZfS3SP2_UNNUM_PATCH_VERSION))
			{
                    		tracer_.out(INFO_MSG, "Successful in making changes to database for Version < " + ZfS3SP2_UNNUM_PATCH_VERSION);
			}
                	else
			{
                    		tracer_.out(ERR_MSG, "Failed updating the version field in the database.");
			}
                }
                else
		{
						tracer_.out(ERR_MSG, "Failed updating the database. Leaving the version as " + currentVersion);
                }
	   	}

		catch (Exception e)
		{
			tracer_.out(ERR_MSG, "Following Error occurred during Updation:", e);
	   	}
	
		finally
		{
       	    // Close errors are swallowed so the outcome already traced is the one that stands.
       	    try
			{
                if (conn != null)
                    conn.close();
            }
			catch (Exception ee)
			{}
        } 

		return instance;
   	}

	/**
	 * The update runs entirely inside start, so there is nothing to stop, pause or resume.
	 */
	public void stop(ServiceStatusChangeListener listener) {}

	public void pause(ServiceStatusChangeListener listener) {}

	public void resume(ServiceStatusChangeListener listener) {}

    /**
     * Connects to the database.
     * @return Connection - the connection object.
     */
    private static Connection getConnection(String delimit)
	{
        Connection con      = null;
        Properties props    = new Properties();
        String urlStr       = null;
        String user     	= System.getProperty("db.user");
		String pwd 			= System.getProperty("db.pwd");
		String server 		= System.getProperty("db.server");
		String port           = System.getProperty("db.port");

		// If either the user or the password property is missing, both fall back to the built-in
		// pair, so a user is never paired with the wrong password.
		if (user == null || pwd == null)
		{
			user ="DBA";
			pwd = "SQL";
		}

		if (server == null )
		{
			server = SERVER;
		}

		if (port == null)
		{
			port = PORT;
		}

		props.put("user", user);
		props.put("password", pwd);

		// ServiceName picks the database on the server. start always passes "mw".
		props.put("ServiceName",delimit);

		// Use jConnect version 4 behaviour.
		props.put("JCONNECT_VERSION","4");

		urlStr = SYB_URL_START + server + ":" + port;

		try
		{
			con = DriverManager.getConnection(urlStr, props);
			// With auto-commit off, nothing is kept until an explicit commit. Every update path
			// therefore ends in commit or rollback.
			con.setAutoCommit(false);
		}
		catch(Exception e)
		{
			// Any connection failure is turned into a null return, and start checks for that
			// instead of catching it.
			con = null;
			tracer_.out(ERR_MSG,"Following Error when trying to connect to '"+delimit+"' database on "+server+" :", e);
		}

		return con;
	}

    /**
     * Returns the Version of the Database.
     */
    private static String getDBVersion(Connection conn)
	{
        Statement stmt          = null;
        ResultSet rs            = null;
        String version          = null;

        try
		{
            stmt = conn.createStatement();
            rs = stmt.executeQuery(GETVERSION_SQL);
            // Takes the first non-null internalVersion. Further rows are ignored, and an empty
            // table leaves the version null.
            while (rs.next())
			{
                version = rs.getString(1);
		if (version != null)
                    break;
		}
            // Keeps only the first 14 characters so the "m" suffix written by setDBVersion is
            // dropped before comparing, e.g. "3.002.20040120m" becomes "3.002.20040120".
            if (version != null && version.length() > VERSION_LEN)
			{
                version = version.substring(0, VERSION_LEN);
            }
        }
		catch (Exception e)
		{
            tracer_.out(ERR_MSG, "Following error occured during the fetch of DB Version:", e);
            version = null;
        }

		finally
		{
            try
			{
                if (rs != null)
                    rs.close();
                if (stmt != null)
                    stmt.close();
            }
			catch(Exception e)
			{}
        }
        return version;
    }

    /**
     * Sets the Version of the Database.
     */
    private static boolean setDBVersion(Connection conn, String newVersion)
	{
        Statement stmt = null;
        boolean flag = false;

        try
		{
            stmt = conn.createStatement();
            // Stores the version with the "m" suffix, e.g. "3.002.20040120m". getDBVersion strips
            // it again by length.
            stmt.executeUpdate(SETVERSION_SQL + "'" + newVersion + VERSION_SUFFIX + "'");
            // explicit commit.
            conn.commit();
            flag = true;
        }
		catch (Exception e)
		{
            tracer_.out(ERR_MSG, "Following error occured during execution of setDBVersion:", e);
            try
			{
                conn.rollback();
            }
			catch (Exception ex)
			{}
         }

		finally
		{
            try
			{
                if (stmt != null)
                    stmt.close();
            }
			catch(Exception e)
			{}
        }
        return flag;
    }

    /**
     * Updates the Database with the changes made for ZfS3 Sp2.
     */
    private static boolean updateDBForZfS3SP2(Connection conn)
	{
        Statement stmt = null;
        boolean flag = false;

        try
		{
            stmt = conn.createStatement();

		if (!processSQLFile(ZfS3SP2_SQLFILE_1, conn, stmt))
			return false;

		if (!processSQLFile(ZfS3SP2_SQLFILE_2, conn, stmt))
			return false;


	    tracer_.out(INFO_MSG, "Done reading all files for ZfS3SP2.");

	    // if we get here success!
            conn.commit();
            flag = true;
        }
		catch (Exception e)
		{
            tracer_.out(ERR_MSG, "Following error occured during execution of updateDBForZfS3SP2:", e);
            try
			{
                conn.rollback();
            }
			catch (Exception ex)
			{}
        }
		
		finally
		{
            try
			{
                if (stmt != null)
                    stmt.close();
            }
			catch(Exception e){}
        }
		
		return flag;
    }

    /**
     * Updates the Database with the changes made for ZfS3 Sp2 Unnumbered Patch.
     */
    private static boolean updateDBForUnnumberedPatch(Connection conn)
	{
        Statement stmt = null;
        boolean flag = false;

        try
		{
            stmt = conn.createStatement();

		if (!processSQLFile(ZfS3SP2_UNNUM_SQLFILE_1, conn, stmt))
			return false;

		if (!processSQLFile(ZfS3SP2_UNNUM_SQLFILE_2, conn, stmt))
			return false;


	    tracer_.out(INFO_MSG, "Done reading all the files for Unnumbered Patch.");

	    // if we get here success!
            conn.commit();
            flag = true;
        }
		catch (Exception e)
		{
            tracer_.out(ERR_MSG, "Following error occured during execution of updateDBForUnnumberedPatch:", e);
            try
			{
                conn.rollback();
            }
			catch (Exception ex)
			{}
        }
		
		finally
		{
            try
			{
                if (stmt != null)
                    stmt.close();
            }
			catch(Exception e)
			{}
        }
		
		return flag;
    }

   /**
     * Processes an SQL file.
     */
	private static boolean processSQLFile(String szFile, Connection conn, Statement stmt)
	{
		String sql = null;

		try
		{
	    tracer_.out(INFO_MSG, "Going to read the file: " + szFile);
	    sql = getSQLStatement(szFile);
	    if (sql != null)
	    {
				// The whole file is sent as one batch through a single executeUpdate. When the
				// file could not be read, sql is null, nothing is executed and the method
				// returns false.
				stmt.executeUpdate(sql);
	    }
	    else
	    {
				return false;
	    }
	    // Each file is committed on its own. A later rollback in the calling method cannot undo a
	    // file that already got this far.
	    conn.commit();
	    return true;
	}

		catch (Exception e)
		{
			// Errors from a file are caught here and reported only through the return value, so
			// the calling update method does not see them as exceptions.
			tracer_.out(ERR_MSG, "Following error occured during execution of processSQLFile:", e);
            		try
				{ 
                			conn.rollback();
            		}
				catch (Exception ex)
				{ }

			return false;
		}
	}

   /**
     * Reads an SQL file.
     * return String - the SQL statement that is to be executed to update the database.
	 */

	private static String getSQLStatement(String szFile)
	{
        InputStream inputStream = null;
        BufferedReader br = null;
        StringBuffer contents   = new StringBuffer("");
        String szLine = null;

		try
		{  	
			// The path starts with "/", so it is resolved from the classpath root rather than from
			// this class's package.
			inputStream = (instance.getClass()).getResourceAsStream(szFile);
			if (inputStream != null)
			{
		    	// No charset is given, so the file is decoded with the platform default.
		    	br = new BufferedReader(new InputStreamReader(inputStream));

            	// Line breaks are put back so statements and comments on separate lines stay
            	// separate in the batch.
            	while ((szLine = br.readLine()) != null)
            	{
                 		contents.append(szLine);
	             		contents.append("\n");
				}
		 	    br.close();
		 	    return contents.toString();
    		}
			else
			{
				tracer_.out(ERR_MSG, "Could not create a resource for '" + szFile + "' in getSQLStatement()");
			}
		}
		catch (Exception e)
		{
			tracer_.out(ERR_MSG, "Following error occured during execution of getSQLStatement(" + szFile + ")", e);
		}

			return null;
	}

	public static void main(String[] args) {
		// No listener is passed when run from the command line, and args are not read.
		MMSDBUpdater.start(null, args);
	}
}
