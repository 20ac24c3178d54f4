/*
 * Starts NetWare standalone-server components by running ncf files on the target server. init must
 * run first, because it fetches the file-system and native-DLL providers that the other methods
 * call. startZWS reads the ZWS path from zenworks.properties and runs zws.ncf in that directory.
 * startInvServer runs the inventory start ncf at a fixed path. A missing path or a non-zero ncf
 * result becomes an InstallException with code 1162, 1163 or 1164 and the server name. finalize
 * drops both provider references.
 */
package com.novell.install.zenworks;

import com.novell.application.installwizard.NativeDlls;

import java.io.File;

/**
 * Standalone server service for install on NetWare.
 */
public class NWStandaloneService extends StandaloneService {
    /**
     * Both providers stay null until init runs.
     */
    protected FileSystemUtils fileUtils;
    protected NativeDlls dllUtils;
    
    public NWStandaloneService() {
        super();
    }
    

    public void init(StandaloneServiceInfo info, MessageLog log) {
        super.init(info, log);

        fileUtils = InvHandlerUtils.getFileUtilsProvider();
        dllUtils = InvHandlerUtils.getDllUtilsProvider();
    }

    ////////////////////////////////////////////////////////////////////////
    //
    //  Protected Methods
    //
    ////////////////////////////////////////////////////////////////////////

    protected String getInstalledPath(String key) {

        // The value is returned as found, which may be null or blank, and it is logged either way.
        String path = fileUtils.getPathFromZenworksProperties(stInfo.getServerName(),
                                                               InstallHandlerConstants.ZENWORKS_PROPS_REL_PATH,
                                                               key,
                                                               logger);

        logger.writeToDebugLog("NWStandaloneService: getInstalledPath: getPathFromZenworksProperties for key "
                                + key + " returned: " + path,
                                "Standalone Server Configuration Handler");

        return path;
    }

    protected void startZWS() throws InstallException {
        
        String zwsPath = getInstalledPath("ZENworks.ZWSPath");

        logger.writeToDebugLog("NWStandaloneService: startZWS: zws_path: " + zwsPath,
                                "Standalone Server Configuration Handler");
        
        // A null or whitespace-only path raises error 1162 before anything is executed.
        if ((zwsPath == null) || (zwsPath.trim().length() == 0)) {
            String errMsg = InvInstallUtils.getErrorMessage("1162", new Object[] {stInfo.getServerName()});
            throw new InstallException(1162, errMsg);
        } else {
            // Convert to the native file separator
            zwsPath = convertToFilePath(zwsPath);
        }
        
        // For example, a stored path of SYS:/ZEN/ZWS on a JVM whose separator is a backslash
        // becomes SYS:\ZEN\ZWS\zws.ncf.
        String startupNcf = new StringBuffer(zwsPath).append(File.separatorChar).append("zws.ncf").toString();

        logger.writeToDebugLog("NWStandaloneService: startZWS: executing startup ncf file: " + startupNcf + " on server: " + stInfo.getServerName(), "Standalone Server Configuration Handler");
        
        // A return code of zero means success; any other value is logged and reported as error
        // 1163.
        int errorCode = dllUtils.ExecuteNCFFile(stInfo.getServerName(), startupNcf);
        
        if (errorCode != 0) {
            logger.writeToDebugLog("NWStandaloneService: startZWS: Error executing startup ncf file: " + errorCode, "Standalone Server Configuration Handler");
            String errMsg = InvInstallUtils.getErrorMessage("1163", new Object[] {stInfo.getServerName()});
            throw new InstallException(1163, errMsg);
        }
    }

    protected void startInvServer() throws InstallException {

        // The fixed network path is converted to its local form. A conversion failure propagates
        // as InstallException before anything is run.
        String invServerNcf = InvNWInstallUtils.getLocalPathFromNetPath(StandaloneServiceConstants.START_INV_NCF_PATH);

        logger.writeToDebugLog("NWStandaloneService: startInvServer: executing startup ncf file: " + invServerNcf + " on server: " + stInfo.getServerName(), "Standalone Server Configuration Handler");
        
        int errorCode = dllUtils.ExecuteNCFFile(stInfo.getServerName(), invServerNcf);
        
        if (errorCode != 0) {
            logger.writeToDebugLog("NWStandaloneService: startInvServer: Error executing startup ncf file: " + errorCode, "Standalone Server Configuration Handler");
            String errMsg = InvInstallUtils.getErrorMessage("1164", new Object[] {stInfo.getServerName()});
            throw new InstallException(1164, errMsg);                        
        }
    }

    protected String convertToFilePath(String installPath) {
        // Only '/' characters are replaced, and a null installPath throws NullPointerException.
        return installPath.replace('/', File.separatorChar);
    }
    
    protected String getUNCPathFromLocalPath(StandaloneServiceInfo stInfo, String localPath) throws InstallException {
        // The UNC path uses the server name from the supplied stInfo.
        return InvNWInstallUtils.getUNCPathFromLocalPath(stInfo.getServerName(), localPath);
    }
    
    /**
     * The references are cleared first, and the finally block ensures the superclass finalizer
     * still runs if clearing throws.
     */
    protected void finalize() throws Throwable {
        try {
            fileUtils = null;
            dllUtils = null;
        } finally {
            super.finalize();
        }
    }

}
