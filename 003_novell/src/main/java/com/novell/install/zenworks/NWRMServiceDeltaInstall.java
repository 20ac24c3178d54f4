package com.novell.install.zenworks;

import java.util.Properties;

/**
 * Remote Management service for delta install on NetWare.
 */
public class NWRMServiceDeltaInstall extends NWRMService {

    public NWRMServiceDeltaInstall() {
        super();
    }
    
    /**
     * The arguments are ignored. This method always returns an empty error list.
     */
    public InvErrorInfo setInstallParameters(String installSource, String version, String supportPack) {

        InvErrorInfo errorInfo =  new InvErrorInfo();

        return errorInfo;
    }

    public ZENServerInfo checkServerInstall(String rmNetPath) {

        // Nothing to do for Delta Install
        
        return rmInfo;
    }

    public InvErrorInfo configureServerStartupInfo() {
        
        InvErrorInfo errorInfo = new InvErrorInfo();
        
        // With bit 1 of actions clear, the properties file is not touched.
        if ((actions & 1) == 0) {
            return errorInfo;
        }

        // Write the install information to zenworks.properties
        try {
            // addPathInformation is empty here, so only the version, support pack and install
            // source entries are written.
            setInstallInformation(rmInfo);
        } catch (InstallException ie) {
            int errorCode = ie.getErrorCode();
            logger.writeToDebugLog("NWRMServiceDeltaInstall: configureServerStartupInfo: Error setting install paths: " + errorCode,
                                    "Remote Management RMServerInstallHandler", ie);
            errorInfo.addError(errorCode, ie.getErrorCategory(), ie.getMessage());
        }

        // Nothing to do for Remote Management during Delta Install
        
        return errorInfo;
    }
    
    public InvErrorInfo createDSObjects() {
        
        InvErrorInfo errorInfo = new InvErrorInfo();
        
        // Nothing to do for Delta-Install
        return errorInfo;
    }
    
    /**
     * No special path information for the RM server for delta install
     */
    protected void addPathInformation(RMServerInfo rmInfo, Properties properties) {
    }
    
}
