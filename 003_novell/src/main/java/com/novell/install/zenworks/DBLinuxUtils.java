package com.novell.install.zenworks;

import java.io.File;
import java.util.Properties;

/**
 * This class provides utilities for manipulating Linux-specific information,
 * specifically modifying the contents of ZvMProperties.
 */

public class DBLinuxUtils
{
	/**
	 * Add the Database information to the Novell\\ZENworks section of 
	 * ZvMProperties
	 */
	public static boolean setInstallInformation(String host, String enginePath, 
												String invDbPath, String nalDbPath,
												String zenworksPath, int productVersion, 
												String dbVersion, int supportPack, 
												String installedFrom, MessageLog log) 
			throws InstallException 
	{		
		// Add DBEngine info and Inv/NAL DB info (if available) to ZvMProperties
		Properties toAdd = new Properties();
		
		// Add Inventory Database Server info to ZvMProperties if Inventory DB info is 
		// available
		
		DBLinuxUtils.addPathInformation( enginePath, invDbPath, nalDbPath, 
				                         zenworksPath, toAdd);
		// addPathInformation runs first and calls replace on enginePath and zenworksPath
		// unconditionally, so both must be non-null or a NullPointerException ends the call.
		if( invDbPath != null )
		{
			// The Inventory and NAL component entries get the same dbVersion, supportPack and
			// installedFrom.
			DBLinuxUtils.addInvDatabaseComponentInformation( productVersion, 
					dbVersion, supportPack, installedFrom, toAdd, log );
		}
		// Add NAL Database Server info to ZvMProperties if NAL DB info is
		// available
		if( nalDbPath != null )
		{
			DBLinuxUtils.addNalDatabaseComponentInformation( productVersion, 
					dbVersion, supportPack, installedFrom, toAdd, log );
		}	
		
		log.writeToDebugLog("DBLinuxUtils: setInstallInformation: " + 
				                                    "calling addEntriesToZenworksProperties with properties: " + toAdd, 
				DBHandlerConstants.MODULE_NAME );

		// Add these entries to the appropriate ZvMProperties file
		InvHandlerUtils.getFileUtilsProvider().addEntriesToZenworksProperties(host,
				InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH_LINUX, toAdd, log);
		
		
		// Returns true whenever it returns at all; any failure has to leave as an exception.
		return true;	 
	}


	/**
	 * Add the Inv Database information to the Novell\\ZENworks section of 
	 * ZvMProperties
	 */
	public static boolean setInvDBInstallInformation(String host, int productVersion,
			String dbVersion, int supportPack, String installedFrom, MessageLog log) 
			throws InstallException 
	{		
		// Add Inv DB info to ZvMProperties
		Properties toAdd = new Properties();
		
		// Only component keys are written here; no path keys.
		DBLinuxUtils.addInvDatabaseComponentInformation( productVersion, 
				    dbVersion, supportPack, installedFrom, toAdd, log );
		
		log.writeToDebugLog("DBNWUtils: setInstallInformation: " + 
				                                    "calling addEntriesToZenworksProperties with properties: " + toAdd, 
				    DBHandlerConstants.MODULE_NAME );

		// Add these entries to the appropriate ZvMProperties file
		InvHandlerUtils.getFileUtilsProvider().addEntriesToZenworksProperties(host,
				    InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH_LINUX, toAdd, log);
		
		
		return true;	 
	}


	/**
	 * Add the NAL Database information to the Novell\\ZENworks section of 
	 * ZvMProperties
	 */
	public static boolean setNalDBInstallInformation(String host,
			int productVersion, String dbVersion, int supportPack, 
			     String installedFrom, MessageLog log) 
			throws InstallException 
	{		
		// Add NAL DB info to ZvMProperties
		Properties toAdd = new Properties();
		
		DBLinuxUtils.addNalDatabaseComponentInformation( productVersion, 
				dbVersion, supportPack, installedFrom, toAdd, log );
		
		log.writeToDebugLog("DBNWUtils: setInstallInformation: " + 
		                                    "calling addEntriesToZenworksProperties with properties: " + toAdd, 
		    DBHandlerConstants.MODULE_NAME );

		// Add these entries to the appropriate ZvMProperties file
		InvHandlerUtils.getFileUtilsProvider().addEntriesToZenworksProperties(host,
		    InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH_LINUX, toAdd, log);
		
		
		return true;	 
	}


	/**
	 * On Windows the separator is '\\', so "C:\\ZEN\\db" becomes "C:/ZEN/db". On Linux the path is
	 * already '/' and nothing changes. A null Inventory or NAL path is skipped and its key is not
	 * written.
	 */
	private final static void addPathInformation(String enginePath,
			                                     String  invDbPath,
			                                     String  nalDbPath,
			                                     String zenworksPath, Properties props )
	{
		// make sure the paths use '/' as the separator
		enginePath = enginePath.replace( File.separatorChar, '/' );
		if( invDbPath != null )
		{
			invDbPath = invDbPath.replace( File.separatorChar, '/' );
		}
		if( nalDbPath != null )
		{
			nalDbPath = nalDbPath.replace( File.separatorChar, '/' );
		}
		zenworksPath = zenworksPath.replace( File.separatorChar, '/' );
		// store the path information
		props.setProperty( DBHandlerConstants.DB_ENGINE_PATH_KEY_LINUX, 
				enginePath );
		if( invDbPath != null )
		{
			props.setProperty( DBHandlerConstants.INV_DB_PATH_KEY_LINUX, 
					invDbPath );
		}
		if( nalDbPath != null )
		{
			props.setProperty( DBHandlerConstants.NAL_DB_PATH_KEY_LINUX, 
					nalDbPath );
		}
		// This key is written as a literal, not taken from DBHandlerConstants.
		props.setProperty( "ZENworks.ZenworksPath", 
				zenworksPath );

	}

	/**
	 * Add the Component information to the Novell\\ZENworks.Components section
	 * of ZvMProperties
	 */
	private final static void addInvDatabaseComponentInformation(
			int productVersion, String dbVersion, int supportPack, 
			String installedFrom, Properties props, MessageLog log )
	{
		// The catch covers an unsupported productVersion rejected by getKeyForProduct. The error
		// is only logged, keys set before the failure stay in props, and the caller still writes
		// them and returns true.
		try
		{
			props.setProperty( InvHandlerUtils.getKeyForProduct( 
					DBHandlerConstants.DB_VERSION_KEY_LINUX, productVersion), dbVersion );
			props.setProperty( InvHandlerUtils.getKeyForProduct( 
					DBHandlerConstants.DB_SUPPORT_PACK_KEY_LINUX, productVersion), 
					String.valueOf( supportPack ) );
			props.setProperty( InvHandlerUtils.getKeyForProduct( 
					DBHandlerConstants.DB_INSTALL_SOURCE_KEY_LINUX, productVersion), installedFrom );
		}
		catch( ArrayIndexOutOfBoundsException e )
		{
			// log the error...
			log.writeToDebugLog( "DBLinuxUtils: addComponentInformation: " + 
					                            "Invalid productVersion: " + productVersion,
			                                  DBHandlerConstants.MODULE_NAME );
		}
	}		

	/**
	 * Add the NAL Database Component information to the 
	 * Novell\\ZENworks.Components section of ZvMProperties
	 */
	private final static void addNalDatabaseComponentInformation(
			int productVersion, String dbVersion, int supportPack, 
			String installedFrom, Properties props, MessageLog log )
	{
		// Same handling as the Inventory entries: an invalid productVersion is logged, and any
		// keys already set stay in props.
		try
		{
			props.setProperty( InvHandlerUtils.getKeyForProduct( 
					DBHandlerConstants.NAL_DB_VERSION_KEY_LINUX, productVersion ), dbVersion );
			props.setProperty( InvHandlerUtils.getKeyForProduct( 
					DBHandlerConstants.NAL_DB_SUPPORT_PACK_KEY_LINUX, productVersion ), 
					String.valueOf( supportPack ) );
			props.setProperty( InvHandlerUtils.getKeyForProduct( 
					DBHandlerConstants.NAL_DB_INSTALL_SOURCE_KEY_LINUX, productVersion ), installedFrom );
		}
		catch( ArrayIndexOutOfBoundsException e )
		{
			// log the error...
			log.writeToDebugLog( "DBLinuxUtils: addComponentInformation: " + 
					                            "Invalid productVersion: " + productVersion,
			                                  DBHandlerConstants.MODULE_NAME );
		}
	}

}
