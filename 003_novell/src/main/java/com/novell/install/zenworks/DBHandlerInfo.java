package com.novell.install.zenworks;

import java.util.Vector;

/**
 *	This class holds the state shared across the Inventory database
 *	installation: the database handler, the database paths, the OS type
 *	and the list of error codes that must stop the installation.
 */
public class DBHandlerInfo
{
	/**
	 * Vector of codes for errors that must stop the installation when they occur.
	 */
	private static Vector fatal_err_list = new Vector();
	/**
	 * The path to the existing Inventory database.(If one exists.) 
	 * The property helps in checking an old and accessible Inventory database
	 * to find if it can be migrated from. If a new Inventory database is installed
	 * this path can help to find the old NAL database (if one exists.) 
	 */
	private static String invDbRootPath = null;
	/**
	 * The path to the existing NAL database.(If one exists.) 
	 * This property helps in getting to the new Inventory database path from
	 * the path to the old NAL database.
	 */
	private static String nalDbRootPath = null;
	/**
 	 * The path to the database that has been or is to be migrated.
	 */
	private static String oldDBFilesPath = null;
	
	/**
	 * The path to the new Inventory database.(If it is installed
	 * by the caller.)
	 */
	private static String newDBFilesPath = null;	
	
	/**
	 * The path to the new NAL database.(If it is so installed by the caller.)
	 */
	private static String newNalDBFilesPath = null;
	
	/**
	 * The path to the old NAL database.
	 */
	private static String oldNalDBFilesPath = null;
	
	/**
	 * The Database handler used across Inventory Install
	 */
	private static DBHandler dbHandler;
	/** 
	 * The type of Operation System
	 */
	private static int osType = 0;
	
	/**
	 * Sets the Errors that should lead to the Installation, if possible, exiting with Error message
	 *
	 */
	public static void initialize()
	{
		// init the fatal_err list with errorcodes
		fatal_err_list.addElement(new Integer(813));
		// This only appends, so a second call adds duplicate codes. isFatal still gives the same
		// answer because it uses contains. Before the first call the list is empty and isFatal
		// returns false for every code.
		fatal_err_list.addElement(new Integer(827));
	}
	
	/**
	 * Sets the reference to the Database handler used across Inventory Install
	 * @param dbHandler	Database handler used across Inventory Install
	 */
	public static void setDBHandler(DBHandler dbHandler)
	{
		// All state in this class is static, so one handler and one set of paths is shared by
		// every caller in the JVM. Setting a handler replaces it for all of them.
		DBHandlerInfo.dbHandler = dbHandler;
	}
	
	/**
	 * Gets the reference to the Database handler used across Inventory Install
	 * @return	the reference to the Database handler used across Inventory Install
	 */
	public static DBHandler getDBHandler()
	{
		// Returns null if setDBHandler has not been called yet.
		return DBHandlerInfo.dbHandler;
	}

	/**
	 * Checks whether the error given by the passed error code can stop the installation
	 * @param		errorCode	the error code
	 * @return		true: if the error can stop the installation
	 * 				false: if not
	 */
	public static boolean isFatal(int errorCode)
	{
		// check if fatal
		if (fatal_err_list.contains(new Integer(errorCode)))
		{
			// contains compares with Integer.equals, so the numeric value decides, not which
			// Integer object was passed.
			return true;
		}
		return false;		
	}

	/**
	 * Sets the reference to the path to the existing Inventory database.(If one exists.)
	 * @param invDbRootPath The path to the existing Inventory database.(If one exists.)
	 */
	public static void setInvDBRootPath(String invDbRootPath)
	{
		// The value is not checked. Passing null puts the path back to its starting value.
		DBHandlerInfo.invDbRootPath = invDbRootPath;
	}	
	
	/**
	 * Sets the reference to the path to the existing NAL database.(If one exists.)
	 * @param nalDbRootPath The path to the existing NAL database.(If one exists.)
	 */
	public static void setNalDBRootPath(String nalDbRootPath)
	{
		DBHandlerInfo.nalDbRootPath = nalDbRootPath;
	}	
	
	/**
	 * Gets the reference to the path to the existing Inventory database.(If one exists.)
	 * @return The path to the existing Inventory database.(If one exists.)
	 */
	public static String getInvDBRootPath()
	{
		return(DBHandlerInfo.invDbRootPath);
	}	
	
	/**
	 * Gets the reference to the path to the existing NAL database.(If one exists.)
	 * @return The path to the existing NAL database.(If one exists.)
	 */
	public static String getNalDBRootPath()
	{
		return(DBHandlerInfo.nalDbRootPath);
	}	

	/**
	 * Sets the path to the database that has been or is to be migrated.
	 * @param oldDBFilesPath the path to the database that has been or is to
	 * be migrated
	 */
	public static void setOldDBFilesPath(String oldDBFilesPath)
	{
		DBHandlerInfo.oldDBFilesPath = oldDBFilesPath;
	}
		
	/**
	 * Gets the reference to the path to the database that has been or is to be migrated.
	 * @return The path to the database that has been or is to be migrated.
	 */

	public static String getOldDBFilesPath()
	{
		return(DBHandlerInfo.oldDBFilesPath);
	}

	/**
	 * Sets the reference to the path to the new Inventory database (If this 
	 * gets installed by the caller.)
	 * @param newDBFilesPath the path to the new Inventory database
	 */
	public static void setNewDBFilesPath(String newDBFilesPath)
	{
		DBHandlerInfo.newDBFilesPath = newDBFilesPath;
	}

	/**
	 * Sets the reference to the path to the new NAL database (If one is installed by 
	 * the caller.)
	 * @param newNalDBFilesPath the path to the new NAL database
	 */
	public static void setNewNalDBFilesPath(String newNalDBFilesPath)
	{
		DBHandlerInfo.newNalDBFilesPath = newNalDBFilesPath;
	}
	
	/**
	 * Gets the reference to the path to the new NAL database.
	 * @return The path to the new NAL database.
	 */
	public static String getNewNalDBFilesPath()
	{
		return(DBHandlerInfo.newNalDBFilesPath);
	}
	/**
	 * Sets the reference to the path to the old NAL database.
	 * @param oldNalDBFilesPath the path to the old NAL database
	 */
	public static void setOldNalDBFilesPath(String oldNalDBFilesPath)
	{
		DBHandlerInfo.oldNalDBFilesPath = oldNalDBFilesPath;
	}
	/**
	 * Gets the reference to the path to the old NAL database.
	 * @return The path to the old NAL database.
	 */
	
	public static String getOldNalDBFilesPath()
	{
		return(DBHandlerInfo.oldNalDBFilesPath);
	}
	/**
	 * Gets the reference to the path to the new Inventory database (If this 
	 * gets installed by the caller.)
	 * @return the path to the new Inventory database
	 */
	public static String getNewDBFilesPath()
	{
		return(DBHandlerInfo.newDBFilesPath);
	}

	/**
	 * Sets the reference to the OS type
	 * @param osType
	 */
	public static void setOSType(int osType)
	{
		// osType is 0 until this is called.
		DBHandlerInfo.osType = osType;
	}	
	
	/**
	 * Gets the reference to the OS type
	 * @return the OS type
	 */
	public static int getOSType()
	{
		return(DBHandlerInfo.osType);
	}

}
