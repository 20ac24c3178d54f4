/*
 * Carries out the inventory-service steps of a NetWare delta install, working on the inherited
 * invInfo, actions and logger. setInstallParameters stores the ZWS network path and derives its
 * local and UNC forms. checkServerInstall refreshes the inventory paths only when bit 1 of actions
 * is set, then copies them into the old-path fields and renames a configured list of files.
 * configureServerStartupInfo writes install information and startup scripts under the same bit.
 * Creating directory objects and adding path information do nothing here. Failures are collected
 * in InvErrorInfo objects rather than thrown.
 */
package com.novell.install.zenworks;

import java.util.Properties;

public class NWInvServiceDeltaInstall extends NWInvService {

    public NWInvServiceDeltaInstall() {
        super();
    }
    
    /**
     * Only path is used. zwsNetPath is assigned before conversion, so it stays set even when
     * conversion fails. On success the returned InvErrorInfo has no errors added.
     */
    public InvErrorInfo setInstallParameters(String path, String productVersion,
        String installSource, boolean noUserInput, boolean isInteractiveSchemaExtension,
        int action, String bundledHandlerClassName, String config, String userProvidedDBLocation,
        boolean isFresh) {
        
        InvErrorInfo errorInfo =  new InvErrorInfo();
        
        invInfo.zwsNetPath = path;

        try {
            invInfo.zwsLocalPath = getLocalPathFromNetPath(invInfo, path);
            invInfo.zwsUncPath = getUNCPathFromNetPath(invInfo, path);
        } catch (InstallException ie) {
            int errorCode = ie.getErrorCode();
            logger.writeToDebugLog("NWInvServiceDeltaInstall: setInstallParameters: Error getting zws paths: " + errorCode,
                                    "Inventory InvServerInstallHandler", ie);
            errorInfo.addError(errorCode, ie.getErrorCategory(), ie.getMessage());
            return errorInfo;
        }
        
        return errorInfo;
    }

    /**
     * Get info for server that can be derived from installation path and machine name
     */
    public ZENServerInfo checkServerInstall(String path) {
        
        // With bit 1 clear, the inventory paths already in invInfo are kept and only the copy and
        // rename steps below run.
        if ((actions & 1) != 0) {
            // Get the new paths for inventory files
            invInfo.invNetPath = path;

            try {
                invInfo.newInvLocalPath = getLocalPathFromNetPath(invInfo, path);
                invInfo.newInvUncPath = getUNCPathFromNetPath(invInfo, path);
            } catch (InstallException ie) {
                logger.writeToDebugLog("NWInvServiceDeltaInstall: checkInvServerInstall: Error converting inv Path: " + ie.getErrorCode(),
                                        "Inventory InvServerInstallHandler", ie);

                String[] messageParams = {invInfo.getServerName()};
                // On conversion failure, error 1107 is recorded with the server name and the
                // method returns before the old paths are copied or files renamed.
                invInfo.errorInfo.addError(1107, "1107", messageParams);
                return invInfo;
            }
        }

        // After these three assignments the old-path and new-path fields hold the same values.
        invInfo.oldInvNetPath = invInfo.invNetPath;
        invInfo.oldInvLocalPath = invInfo.newInvLocalPath;
        invInfo.oldInvUncPath = invInfo.newInvUncPath;

        // Rename failures are added to invInfo.errorInfo, not to a returned error object.
        renameFiles(invInfo.getMachineName(), invInfo.newInvUncPath, getFilesToRename(), invInfo.errorInfo, logger, "Inventory InvServerInstallHandler");

        return invInfo;
    }

    public InvErrorInfo configureServerStartupInfo() {

        InvErrorInfo errorInfo = new InvErrorInfo();

        // With bit 1 clear, nothing is written and an InvErrorInfo with no errors is returned.
        if ((actions & 1) == 0) {
            return errorInfo;
        }
        
        // Write the install information
        try {
            setInstallInformation(invInfo);
        } catch (InstallException ie) {
            // A failure here is recorded but does not stop configureStartupInfo from running.
            int errorCode = ie.getErrorCode();
            logger.writeToDebugLog("NWInvServiceDeltaInstall: configureInvServerStartupInfo: Error setting install paths: " + errorCode,
                                    "Inventory InvServerInstallHandler", ie);
            errorInfo.addError(errorCode, ie.getErrorCategory(), ie.getMessage());
        }
        // Set up startup info scripts
        configureStartupInfo(errorInfo);

        return errorInfo;
    }
    
    public InvErrorInfo createDSObjects() {
        
        InvErrorInfo errorInfo = new InvErrorInfo();
        
        // Nothing to do for Delta-Install
        return errorInfo;
    }
    
    /**
     * Add the Delta Install specific path information.  
     */
    protected void addPathInformation(InvServerInfo invInfo, Properties properties) {
        // No special path information for the inventory server for delta install
    }
    
    protected String[] getFilesToRename() {
        // The file list comes from the named list key used for NetWare delta installs.
        return InvHandlerUtils.getList("InvServer_Rename_Files_NW_Delta_Install", logger);
    }

}
