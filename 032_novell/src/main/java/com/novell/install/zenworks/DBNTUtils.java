/*
 * Records the install paths on a remote Windows server by writing registry values under one fixed
 * key, using the registry provider from InvHandlerUtils. The values are written in a fixed order:
 * product path, engine path, inventory database path and, when one is given, the NAL database
 * path. The first write that does not return 1 is logged and turned into an InstallException with
 * its own message id, and none of the later writes are made.
 */
package com.novell.install.zenworks;

public class DBNTUtils {
 
  public static boolean setInstallInformation (String  netServerName, 
                                               String  dbEnginePath, 
                                               String  invDBPath,
                                               String  nalDBPath, 
                                               String  zenworksPath, 
                                               MessageLog logger) throws InstallException {
    RegistryService regService = null;
    String      registryKey = "Software\\Novell\\Zenworks";
    String      fullRegistryKey = registryKey;
    int         error = -1;
    String      messageId = "";
    Object[]    arguments = null;
    String      errorString = "";
    String      methodName = "DBNTUtils: setInstallInformation: ";
    String      className = "Inventory InvServerInstallHandler";

    regService = InvHandlerUtils.getRegistryUtilsProvider();

    // Set the ZEN Path value.
    fullRegistryKey = registryKey;
    // Only a return value of 1 counts as success; any other value is logged as the native code
    // before the exception is built.
    error = regService.SetRemoteRegistryKey (netServerName,
					     fullRegistryKey, 
					     "ZenworksPath",
					     zenworksPath);
    if (error != 1) {
      logger.writeToDebugLog (methodName + 
			      "Error setting ZEN Path: native error code: " +
			      error,
			      className);
      messageId = "1129";
      arguments = new Object [1];
      arguments[0] = netServerName;
      errorString = InvInstallUtils.getErrorMessage(messageId, arguments);
      // The message id also serves as the exception's numeric code, so "1129" becomes 1129. Values
      // already written before this point stay in the registry.
      throw new InstallException(Integer.parseInt(messageId), errorString);
    }

    // Set the DB Engine Path value.
    fullRegistryKey = registryKey;
    error = regService.SetRemoteRegistryKey (netServerName,
					     fullRegistryKey, 
					     DBHandlerConstants.DB_ENGINE_PATH_KEY,
					     dbEnginePath);
    if (error != 1) {
      logger.writeToDebugLog (methodName + 
			      "Error setting DB Engine Path: native error code: " +
			      error,
			      className);
      messageId = "1130";
      arguments = new Object [1];
      arguments[0] = netServerName;
      errorString = InvInstallUtils.getErrorMessage(messageId, arguments);
      throw new InstallException(Integer.parseInt(messageId), errorString);
    }

    // Set the Inventory Database Path value.
    fullRegistryKey = registryKey;
    error = regService.SetRemoteRegistryKey (netServerName,
					     fullRegistryKey, 
					     DBHandlerConstants.INV_DB_PATH_KEY,
					     invDBPath);

    if (error != 1) {
      logger.writeToDebugLog (methodName + 
			      "Error setting Inv DB Path: native error code: " +
			      error,
			      className);
      messageId = "1131";
      arguments = new Object [1];
      arguments[0] = netServerName;
      errorString = InvInstallUtils.getErrorMessage(messageId, arguments);
      throw new InstallException(Integer.parseInt(messageId), errorString);
    }

    //Set the NAL Path, only if one is given.
    if (nalDBPath != null) {
    	fullRegistryKey = registryKey;
    	error = regService.SetRemoteRegistryKey (netServerName,
    			fullRegistryKey,
    			DBHandlerConstants.NAL_DB_PATH_KEY,
    			nalDBPath);

    	if (error != 1) {
    		logger.writeToDebugLog (methodName + 
    				"Error setting NAL DB Path: native error code: " +
    				error,
    				className);
    		messageId = "1132";
    		arguments = new Object [1];
    		arguments[0] = netServerName;
    		errorString = InvInstallUtils.getErrorMessage(messageId, arguments);
    		throw new InstallException(Integer.parseInt(messageId), errorString);
    	}
    }

    // This line is reached only when every write returned 1. Failures leave through the exception,
    // so the method never returns false.
    return true;
  }
}
