/*
 * Collects database path and component version entries into a Properties set and passes it to the
 * file-utils provider, which adds them to the zenworks properties file at
 * InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH under rootPath. setInstallInformation always
 * writes the engine and zenworks paths, and adds the Inv or NAL path and component entries only
 * when that component's files path is non-null. The two narrower setters write only one
 * component's version entries and no paths.
 */
package com.novell.install.zenworks;

import java.io.File;
import java.util.Properties;

/*
 * Common database install helpers for NetWare servers.
 */
public class DBNWUtils
{

	/*
	 * Add the Inv/Nal database installation information to zenworks.properties
	 */
	public static boolean setInstallInformation(String rootPath, String dbengine, String invdbfiles, String naldbfiles, String zenworks, int productVersion, String version, int spLevel, String installedFrom, MessageLog logger) throws InstallException
	{		
		// A fresh Properties per call means only the entries built here are passed to
		// addEntriesToZenworksProperties.
		Properties zenworksProps = new Properties();
		addPathInformation(dbengine, invdbfiles, naldbfiles, zenworks, zenworksProps);
		// A null invdbfiles skips both the ZENworks.InvDBPath key and the Inv component keys, so
		// callers pass null to leave that component out.
		if (invdbfiles != null)
		{			
			addInvDatabaseComponentInformation(productVersion, version, spLevel, installedFrom, zenworksProps, logger);			
		}		
		if (naldbfiles != null)
		{			
			addNalDatabaseComponentInformation(productVersion, version, spLevel, installedFrom, zenworksProps, logger);			
		}
			
		logger.writeToDebugLog("DBNWUtils: setInstallInformation: calling addEntriesToZenworksProperties with properties: "+zenworksProps, "Inventory DBInstallHandler");		    	    
		// true is returned whenever this write call returns; any failure can only reach the caller
		// as the declared InstallException.
		InvHandlerUtils.getFileUtilsProvider().addEntriesToZenworksProperties(rootPath, InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH, zenworksProps, logger);
		return true;
	}
	
	public static boolean setInvDBInstallInformation(String rootPath, int productVersion, String version, int spLevel, String installedFrom,MessageLog logger) throws InstallException
	{		
		Properties zenworksProps = new Properties();			
		addInvDatabaseComponentInformation(productVersion, version, spLevel, installedFrom, zenworksProps, logger);						
		logger.writeToDebugLog("DBNWUtils: setInstallInformation: calling addEntriesToZenworksProperties with properties: "+zenworksProps, "Inventory DBInstallHandler");		    	    
		InvHandlerUtils.getFileUtilsProvider().addEntriesToZenworksProperties(rootPath, InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH, zenworksProps, logger);
		return true;
	}

	public static boolean setNalDBInstallInformation(String rootPath, int productVersion, String version, int spLevel, String installedFrom,MessageLog logger) throws InstallException
	{		
		Properties zenworksProps = new Properties();			
		addNalDatabaseComponentInformation(productVersion, version, spLevel, installedFrom, zenworksProps, logger);						
		logger.writeToDebugLog("DBNWUtils: setInstallInformation: calling addEntriesToZenworksProperties with properties: "+zenworksProps, "Inventory DBInstallHandler");		    	    
		InvHandlerUtils.getFileUtilsProvider().addEntriesToZenworksProperties(rootPath, InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH, zenworksProps, logger);
		return true;
	}
	
	/**
	 * dbenginePath and zenworksPath are used without a null check, so a null for either throws
	 * NullPointerException; only the two database file paths may be null.
	 */
	private final static void addPathInformation(String dbenginePath, String invdbfilesPath, String naldbfilesPath, String zenworksPath, Properties props)
	{
		//normalize paths for zenworks.properties
		String dbenginePathNew = dbenginePath.replace(File.separatorChar,'/');
		// A null optional path stays null, so its key is left out of props.
		String invdbfilesPathNew = null;
		if (invdbfilesPath != null)
		{
			invdbfilesPathNew = invdbfilesPath.replace(File.separatorChar,'/');
		}
		String naldbfilesPathNew = null;
		if (naldbfilesPath != null)
		{
			naldbfilesPathNew = naldbfilesPath.replace(File.separatorChar,'/');
		}
		String zenworksPathNew = zenworksPath.replace(File.separatorChar,'/');
			
		// Always add the dbenginePath, invdbfiles (if available), naldbfiles (if available) and
		// the zenworksPath
		
		props.setProperty("ZENworks.DBEnginePath", dbenginePathNew);		
				    	
		if (invdbfilesPathNew != null)
		{    
		    props.setProperty("ZENworks.InvDBPath", invdbfilesPathNew);    
		}
		
		if (naldbfilesPathNew != null)
		{    
		    props.setProperty("ZENworks.NALDBPath", naldbfilesPathNew);    
		}
		
		props.setProperty("ZENworks.ZenworksPath", zenworksPathNew); 		   		        
	}
	
	
	/**
	 * Keys come from InvHandlerUtils.getKeyForProduct for the given productVersion. An
	 * ArrayIndexOutOfBoundsException from a bad productVersion is only logged. Entries set before
	 * it stay in props, later ones are skipped, and the caller still writes the file. version and
	 * installedFrom must be non-null, because Properties rejects null values and that
	 * NullPointerException is not caught.
	 */
	private final static void addInvDatabaseComponentInformation(int productVersion, String version, int spLevel, String installedFrom, Properties props,MessageLog logger)
	{
		try
		{		    	    
		    props.setProperty(InvHandlerUtils.getKeyForProduct("Inventory_Database_Server.Version", productVersion), version);
		    // The support pack level is stored as a decimal string, e.g. spLevel 3 becomes "3".
		    props.setProperty(InvHandlerUtils.getKeyForProduct("Inventory_Database_Server.Support_Pack", productVersion), String.valueOf(spLevel));
			props.setProperty(InvHandlerUtils.getKeyForProduct("Inventory_Database_Server.Installed_From", productVersion),	installedFrom);					
		}
		catch(ArrayIndexOutOfBoundsException e)
		{
			logger.writeToDebugLog("DBNWUtils: addComponentInformation: Invalid productVersion: "+productVersion, "Inventory DBInstallHandler");
		}
	}
	
	/**
	 * Same steps and failure handling as the Inv method, but with keys under the
	 * NAL_Database_Server prefix.
	 */
	private final static void addNalDatabaseComponentInformation(int productVersion, String version, int spLevel, String installedFrom, Properties props, MessageLog logger)
	{
		try
		{		    	    								    	    	    	    					
		    props.setProperty(InvHandlerUtils.getKeyForProduct("NAL_Database_Server.Version", productVersion), version);								
			props.setProperty(InvHandlerUtils.getKeyForProduct("NAL_Database_Server.Support_Pack", productVersion), String.valueOf(spLevel));
			props.setProperty(InvHandlerUtils.getKeyForProduct("NAL_Database_Server.Installed_From", productVersion), installedFrom);
		}
		catch(ArrayIndexOutOfBoundsException e)
		{
			logger.writeToDebugLog("DBNWUtils: addComponentInformation: Invalid productVersion: "+productVersion, "Inventory DBInstallHandler");
		}
	}
			
}
