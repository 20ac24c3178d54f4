/*
 * Records the NW install information by building a Properties set and giving it to the file utils
 * provider, which adds the entries to the properties file at
 * InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH on the named server. One setInstallInformation
 * overload writes only the version, support pack and install source. The other also writes the
 * engine, inventory, NAL and product paths. Both overloads fill the Properties through the private
 * helpers, log the whole set, and then make one call to the provider.
 */
package com.novell.install.zenworks;

import java.io.File;
import java.util.Properties;

public class DBNWUtils {
  private static final void addComponentInformation (int productVersion,
                                                     String version,
                                                     int supportPack,
                                                     String installSource,
                                                     Properties newProperties,
						     MessageLog logger) {
    String      dbVersionKeyNW = DBHandlerConstants.DB_VERSION_KEY_NW;
    String      dbSupportPackKeyNW = DBHandlerConstants.DB_SUPPORT_PACK_KEY_NW;
    String      dbInstallSourceKeyNW = DBHandlerConstants.DB_INSTALL_SOURCE_KEY_NW;

    try {
      String key = dbVersionKeyNW;
      // getKeyForProduct derives the actual key from the base key and productVersion, and the
      // value is stored under that derived key, not under the base name.
      key = InvHandlerUtils.getKeyForProduct (key, productVersion);
      newProperties.setProperty (key, version);

      key = dbSupportPackKeyNW;
      key = InvHandlerUtils.getKeyForProduct (key, productVersion);
      newProperties.setProperty (key, String.valueOf (supportPack));

      key = dbInstallSourceKeyNW;
      key = InvHandlerUtils.getKeyForProduct (key, productVersion);
      newProperties.setProperty (key, installSource);
    } catch (ArrayIndexOutOfBoundsException e) {
      logger.writeToDebugLog ("DBNWUtils: addComponentInformation: " + 
			      "Invalid productVersion: " +
			      productVersion,
			      DBHandlerConstants.MODULE_NAME);
    }
  }

  private static final void addPathInformation (String  dbEnginePath,
                                                String  invDBPath,
                                                String  nalDBPath,
                                                String  zenworksPath,
                                                Properties newProperties) {
    String      dbEnginePathKeyNW = DBHandlerConstants.DB_ENGINE_PATH_KEY_NW;
    String      invDBPathKeyNW = DBHandlerConstants.INV_DB_PATH_KEY_NW;
    String      nalDBPathKeyNW = DBHandlerConstants.NAL_DB_PATH_KEY_NW;

    // Each path has File.separatorChar replaced by '/'. On Windows, "SYS:\db\inv" becomes
    // "SYS:/db/inv"; where the separator is already '/', the path does not change. dbEnginePath,
    // invDBPath and zenworksPath must not be null, because replace is called on them without a
    // check.
    dbEnginePath = 
      dbEnginePath.replace (File.separatorChar, '/');

    invDBPath = 
      invDBPath.replace (File.separatorChar, '/');
    
    // nalDBPath is the only optional path. When it is null it is neither converted nor stored, so
    // this call adds no NAL key to the properties.
    if(nalDBPath != null) {
      nalDBPath = 
    	  nalDBPath.replace (File.separatorChar, '/');
    }

    zenworksPath =
      zenworksPath.replace (File.separatorChar, '/');

    newProperties.setProperty (dbEnginePathKeyNW, dbEnginePath);
    newProperties.setProperty (invDBPathKeyNW, invDBPath);
    if(nalDBPath != null) {
      newProperties.setProperty (nalDBPathKeyNW, nalDBPath);
    }
    newProperties.setProperty ("ZENworks.ZenworksPath", 
			       zenworksPath);

  }

  public static boolean setInstallInformation (String  serverName, 
                                               int     productVersion,
                                               String  version,
                                               int     supportPack,
                                               String  installSource,
                                               MessageLog logger) throws InstallException {

    String              methodName = "DBNWUtils: setInstallInformation: ";
    Properties          newProperties = new Properties();
    
    addComponentInformation (productVersion, 
                             version,
                             supportPack,
                             installSource,
                             newProperties, logger);

    logger.writeToDebugLog (methodName + 
			    "calling addEntriesToZenworksProperties " +
			    "with properties: " + newProperties,
			    DBHandlerConstants.MODULE_NAME);
    // A single provider call writes all the collected entries. Nothing here catches an exception
    // from this call, so it passes straight to the caller.
    InvHandlerUtils.getFileUtilsProvider()
	.addEntriesToZenworksProperties(serverName, 
					InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH,
					newProperties,
					logger);

    // The method returns true on every path that ends normally.
    return true;
  }

  public static boolean setInstallInformation (String  serverName, 
                                               String  dbEnginePath,
                                               String  invDBPath,
                                               String  nalDBPath,
                                               String  zenworksPath,
                                               int     productVersion,
                                               String  version,
                                               int     supportPack,
                                               String  installSource,
                                               MessageLog logger) throws InstallException {

    String              methodName = "DBNWUtils: setInstallInformation: ";
    Properties          newProperties = new Properties();
    
    // Unlike the shorter overload, this one needs the engine, inventory and product paths to be
    // non-null, because addPathInformation converts them without checking.
    addPathInformation (dbEnginePath, 
                        invDBPath, 
                        nalDBPath,
                        zenworksPath, 
                        newProperties);

    addComponentInformation (productVersion, 
                             version,
                             supportPack,
                             installSource,
                             newProperties,
                             logger);

    logger.writeToDebugLog (methodName + 
			    "calling addEntriesToZenworksProperties " +
			    "with properties: " + newProperties,
			    DBHandlerConstants.MODULE_NAME);
    InvHandlerUtils.getFileUtilsProvider()
	.addEntriesToZenworksProperties(serverName, 
					InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH,
					newProperties,
					logger);

    return true;
  }
}
