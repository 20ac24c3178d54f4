/*
 * Installs and configures an inventory server on one kind of server, leaving the platform-specific
 * steps to subclasses through abstract and overridable hook methods. The methods share one
 * InvServerInfo record. checkServerInstall and setInstallParameters fill in the paths, ports, role
 * and flags, and configureServerStartupInfo and createDSObjects later read them. Two bits of the
 * inherited actions mask gate the work: bit 1 enables detection and configuration, and bit 4
 * enables directory object creation. Most failures are caught, logged and turned into entries in
 * an InvErrorInfo instead of being thrown to the caller, so one failed step does not stop the
 * steps after it.
 */
package com.novell.install.zenworks;

import com.novell.zenworks.desktop.inventory.common.InvServiceInfo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

/**
 * The template for server-type strategies: subclasses implement the detection, rights, startup and
 * path hooks, and this class supplies the shared install sequence.
 */
public abstract class InvService extends ZENService {
    /**
     * The single record every step reads and writes, so values detected in one call (paths, DN, IP
     * address, port) are what the later calls use.
     */
    protected InvServerInfo invInfo;

    /**
     * Runs the superclass initialisation with the action mask and logger, then keeps the shared
     * record; always returns true.
     */
    public boolean init(int actions, InvServerInfo invInfo,
        MessageLog logger) {
        super.init(actions, logger);

        this.invInfo = invInfo;

        return true;
    }

    /** Methods that implement the strategy for specific type of server. */
    protected abstract boolean setInstallInformation(InvServerInfo zenInfo)
        throws InstallException;

    /**
     * checkServerInstall reads element 0 as the previous inventory local path and element 1 as the
     * ZWS local path, and it indexes element 1 directly, so a non-null result needs at least two
     * entries.
     */
    protected abstract String[] detectInstalledModules()
        throws InstallException;

    /**
     * Receives the error list built by configureServerStartupInfo, so subclass failures land in
     * the same report as the common steps.
     */
    protected abstract boolean configureStartupInfo(InvErrorInfo errorInfo);

    protected abstract boolean assignRightsToDirectories()
        throws InstallException;

    /**
     * Fallback location of an old config.properties, used by preMidasInstallExists when no
     * previous inventory path was detected.
     */
    protected abstract String getOldConfigPropertyFilePath();

    /**
     * Names renamed under the ZWS UNC path once a ZWS install has been validated.
     */
    protected abstract String[] getZWSFilesToRename();

    protected abstract void computeZenloaderPath() throws InstallException;

    /**
     * Does nothing unless action bit 1 is set. It stops the service, resolves the new install
     * paths, then detects a prior inventory and ZWS install. When a valid ZWS and an old inventory
     * path are both found, it renames old files, backs up and marks the product version. Every
     * early exit returns the same record, with any problem recorded in invInfo.errorInfo.
     */
    public ZENServerInfo checkServerInstall(String invServerPath) {
        System.out.println("InvService:: checkServerInstall:: start");
        if ((actions & 1) != 0) {
            InvErrorInfo errorInfo = null;

            // The stop result is merged into the shared error list before any path work, so stop
            // errors are reported even if detection later returns early.
            errorInfo = stop();
            invInfo.errorInfo.append(errorInfo);
            // The network path is stored before conversion because getPropertiesFilePath later
            // builds property file locations from it.
            invInfo.invNetPath = invServerPath;

            try {
                invInfo.newInvLocalPath = getLocalPathFromNetPath(invInfo,
                        invServerPath);
                invInfo.newInvUncPath = getUNCPathFromNetPath(invInfo,
                        invServerPath);
                System.out
                        .println("InvService:: checkServerInstall:: setting newinvlocalpath");
            } catch (InstallException ie) {
                logger.writeToDebugLog("InvService: checkInvServerInstall: "
                    + "Error converting inv Path: " + ie.getErrorCode(),
                    "Inventory InvServerInstallHandler", ie);

                // A failed path conversion records error 1107 with the server name as its only
                // message parameter and abandons detection entirely.
                String[] msgParams = new String[1];
                msgParams[0] = invInfo.getServerName();
                invInfo.errorInfo.addError(1107,
                    "1107", msgParams);
                return invInfo;
            }

            try {
                // Detect paths to inventory and ZWS
                String prevInvPath = null;
                String prevInvNetPath = null;
                String prevInvUncPath = null;
                String prevZWSPath = null;
                String prevZWSNetPath = null;
                String prevZWSUncPath = null;
                String[] prevInvPathArray = detectInstalledModules();

                // Only a non-blank first entry counts as a previous inventory path; otherwise
                // prevInvPath stays null.
                if ((prevInvPathArray != null)
                        && (prevInvPathArray[0] != null)
                        && (prevInvPathArray[0].trim().length() > 0)) {
                    prevInvPath = prevInvPathArray[0];
                }

                // Computed even when no previous path was found, because preMidasInstallExists
                // then falls back to the subclass's old config file path.
                invInfo.preMidasInstallExists = preMidasInstallExists(prevInvPath);

                // With no usable inventory path, previous versions are removed, but the code still
                // goes on to look at the ZWS entry if the array itself exists.
                if ((prevInvPathArray == null)
                        || (prevInvPathArray[0] == null)
                        || (prevInvPathArray[0].trim().length() <= 0)) {
                    logger.writeToDebugLog(
                        "InvService: checkInvServerInstall: "
                        + "detectInstalledModules returned: "
                        + prevInvPathArray,
                        "Inventory InvServerInstallHandler");
                    if (prevInvPathArray != null) {
                        logger.writeToDebugLog(
                            "InvService: checkInvServerInstall: "
                            + "Inv path detected: "
                            + prevInvPathArray[0],
                            "Inventory InvServerInstallHandler");
                    }
                    removePreviousVersions(invInfo);
                }

                // A null detection result leaves no ZWS path to inspect, so nothing more is set
                // here.
                if ((prevInvPathArray == null)) {
                    return invInfo;
                }

                logger.writeToDebugLog(
                    "InvService: checkInvServerInstall: "
                    + "ZWS path detected: " + prevInvPathArray[1],
                    "Inventory InvServerInstallHandler");

                // With no ZWS path the ZWS fields stay as they were, and setInstallParameters
                // fills them from its arguments when zwsDetected is false.
                if ((prevInvPathArray[1] == null)
                        || (prevInvPathArray[1].trim().length() <= 0)) {
                    return invInfo;
                }
                // The ZWS local path is converted to a net path, and that to a UNC path.
                // validateZWSInstall and getZWSPort read zws.properties through the UNC form.
                prevZWSPath = prevInvPathArray[1];
                invInfo.zwsLocalPath = prevZWSPath;
                prevZWSNetPath = getNetPathFromLocalPath(invInfo, prevZWSPath);
                invInfo.zwsNetPath = prevZWSNetPath;
                prevZWSUncPath = getUNCPathFromNetPath(invInfo, prevZWSNetPath);
                invInfo.zwsUncPath = prevZWSUncPath;

                logger.writeToDebugLog(
                    "InvService: checkInvServerInstall: "
                    + "ZWS Net path detected: " + prevZWSNetPath,
                    "Inventory InvServerInstallHandler");
                logger.writeToDebugLog("InvService: checkInvServerInstall: "
                    + "ZWS UNC path detected: " + prevZWSUncPath,
                    "Inventory InvServerInstallHandler");

                // Validate host install - for prerequisite
                boolean zwsDetected = validateZWSInstall(invInfo);
                logger.writeToDebugLog(
                    "InvService: checkInvServerInstall: "
                    + "validateZWSInstall returned: " + zwsDetected,
                        "Inventory InvServerInstallHandler");

                // setInstallParameters consults this flag and keeps the detected ZWS paths and
                // port instead of overwriting them with caller values.
                invInfo.zwsDetected = zwsDetected;

                if (invInfo.zwsDetected) {
                    // Rename failures go into the shared error list rather than throwing, so the
                    // port lookup below still runs.
                    renameFiles(invInfo.getMachineName(),
                        invInfo.zwsUncPath,
                        getZWSFilesToRename(),
                        invInfo.errorInfo,
                        logger,
                        "Inventory InvServerInstallHandler");

                    // Falls back to 8089 if zws.properties cannot be read or parsed.
                    invInfo.zwsPort = getZWSPort(invInfo);

                    // A ZWS install with no old inventory path returns here, so the renaming,
                    // backup and version marking below happen only when both installs were found.
                    if ((prevInvPathArray[0] != null)
                            && (prevInvPathArray[0].trim().length() > 0)) {
                        prevInvPath = prevInvPathArray[0];
                        invInfo.oldInvLocalPath = prevInvPath;
                        prevInvNetPath =
                            getNetPathFromLocalPath(invInfo, prevInvPath);
                        invInfo.oldInvNetPath = prevInvNetPath;
                        prevInvUncPath =
                            getUNCPathFromNetPath(invInfo, prevInvNetPath);
                        invInfo.oldInvUncPath = prevInvUncPath;

                        logger.writeToDebugLog(
                            "InvService: checkInvServerInstall: "
                            + "Inv Net path detected: " + prevInvNetPath,
                                "Inventory InvServerInstallHandler");
                        logger.writeToDebugLog(
                            "InvService: checkInvServerInstall: "
                            + "Inv UNC path detected: " + prevInvUncPath,
                                "Inventory InvServerInstallHandler");
                    } else {
                        return invInfo;
                    }
                } else {
                    return invInfo;
                }
            } catch (InstallException ie) {
                // Any InstallException from detection, including one thrown by
                // preMidasInstallExists, is copied into the shared error list with its code,
                // category and message, and the method returns.
                int errorCode = ie.getErrorCode();
                logger.writeToDebugLog(
                    "InvService: checkInvServerInstall: "
                    + "Error detecting paths: "
                    + errorCode,
                    "Inventory InvServerInstallHandler",
                    ie);

                invInfo.errorInfo.addError(errorCode,
                    ie.getErrorCategory(),
                    ie.getMessage());

                return invInfo;
            }

            // oldInvLocalPath was set just above, so it is non-null here. If the new install
            // reuses the old local path (case-insensitive), individual files are renamed in place;
            // otherwise whole directories are renamed, both under the old UNC path. The version
            // then gets bits 0x60: 0 becomes 0x60, and 0x05 becomes 0x65.
            if ((invInfo.oldInvLocalPath).equalsIgnoreCase(invInfo.
                    newInvLocalPath)) {
                //rename files
                renameFiles(invInfo.getMachineName(), invInfo.oldInvUncPath,
                    getFilesToRename(), invInfo.errorInfo, logger,
                    "Inventory InvServerInstallHandler");
            } else {
                //rename directories
                renameFiles(invInfo.getMachineName(), invInfo.oldInvUncPath,
                    getDirectoriesToRename(), invInfo.errorInfo, logger,
                    "Inventory InvServerInstallHandler");
            }

            //back up other files
            backupOtherFiles(invInfo.errorInfo);

            //set the status of the product
            invInfo.installedProductVersion =
                (invInfo.installedProductVersion == 0) ? 0x60
                    : invInfo.installedProductVersion
                    | 0x60;
        }
        return invInfo;
    }

    /**
     * Default hook that does nothing; subclasses may override it to back up extra files into the
     * given error list.
     */
    protected void backupOtherFiles(InvErrorInfo errorInfo) {
    }

    /**
     * Configures the startup files in a fixed order, each group in its own try so a failure is
     * recorded and later steps still run. Errors go into a new InvErrorInfo that is returned, not
     * into invInfo.errorInfo.
     */
    public InvErrorInfo configureServerStartupInfo() {
        InvErrorInfo errorInfo = new InvErrorInfo();
        String msgs[];

        // With action bit 1 clear, an empty error list is returned and nothing is configured.
        if ((actions & 1) == 0) {
            return errorInfo;
        }

        // Detect and set paths
        try {
            // Runs first so that the subclass can set the paths the steps below depend on.
            setInstallInformation(invInfo);
        } catch (InstallException ie) {
            int errorCode = ie.getErrorCode();
            logger.writeToDebugLog(
                "InvService: configureInvServerStartupInfo: "
                + "Error setting install paths: " + errorCode,
                    "Inventory InvServerInstallHandler",
                    ie);

            errorInfo.addError(errorCode, ie.getErrorCategory(),
                ie.getMessage());
        }

        // zwsNetPath comes from checkServerInstall or setInstallParameters; both ZWS steps below
        // edit this same file.
        String zwsPropsFilePath =
            invInfo.zwsNetPath + File.separator
                + "zws.properties";

        // Configure ZWS properties
        try {
            // The ZWS local path is passed as the invServerPath argument of
            // configureZWSProperties.
            configureZWSProperties(invInfo.getMachineName(), zwsPropsFilePath,
                invInfo.zwsLocalPath, logger);
        } catch (InstallException ie) {
            int errorCode = ie.getErrorCode();
            logger.writeToDebugLog(
                "InvService: configureInvServerStartupInfo: "
                + "Error creating zws.properties: " + errorCode,
                    "Inventory InvServerInstallHandler",
                    ie);

            errorInfo.addError(errorCode, ie.getErrorCategory(),
                ie.getMessage());
        }

        // configure security in zws.properties
        try {
            configureXMLRPCSecurity(invInfo.getMachineName(), zwsPropsFilePath,
                logger);
        } catch (InstallException ie) {
            int errorCode = ie.getErrorCode();
            logger.writeToDebugLog(
                "InvService: configureInvServerStartupInfo: "
                + "Error configuring security in zws.properties: "
                    + errorCode,
                    "Inventory InvServerInstallHandler",
                    ie);

            errorInfo.addError(errorCode, ie.getErrorCategory(),
                ie.getMessage());
        }

        // class specific startup here
        configureStartupInfo(errorInfo);

        // Writes config.properties. It may look up and cache the server IP address and DN, and it
        // writes inventoryServiceDN as it stands now, which createInvServiceObject sets.
        try {
            // File operations
            configureInvServerProperties();
        } catch (InstallException ie) {
            int errorCode = ie.getErrorCode();
            logger.writeToDebugLog(
                "InvService: configureInvServerStartupInfo: "
                + "Error in configureInvServerProperties: "
                + errorCode,
                    "Inventory InvServerInstallHandler",
                    ie);

            errorInfo.addError(errorCode, ie.getErrorCategory(),
                ie.getMessage());
            // Codes 827 (no IP address) and 890 (no server DN) are the ones
            // configureInvServerProperties throws; either also adds error 819 with the server
            // name.
            if ((errorCode == 827)
                    || (errorCode == 890)) {
                msgs = new String[1];
                msgs[0] = invInfo.getServerName();
                errorInfo.addError(
                    819,
                    "819",
                    msgs);
            }
        }

        // These three share one try, so a failure in the tracer file skips directory creation and
        // rights assignment.
        try {
            configureTracerProperties();
            createDirectories();
            assignRightsToDirectories();
        } catch (InstallException ie) {
            int errorCode = ie.getErrorCode();
            logger.writeToDebugLog(
                "InvService: "
                + "configureInvServerStartupInfo: Error: "
                + errorCode,
                    "Inventory InvServerInstallHandler",
                    ie);

            errorInfo.addError(errorCode, ie.getErrorCategory(),
                ie.getMessage());
        }

        try {
            configureSecuritySettings();
        } catch (InstallException ie) {
            int errorCode = ie.getErrorCode();
            logger.writeToDebugLog(
                "InvService: "
                + "configureInvServerStartupInfo: Error configuring security: "
                + errorCode,
                    "Inventory InvServerInstallHandler",
                    ie);

            errorInfo.addError(errorCode, ie.getErrorCategory(),
                ie.getMessage());
        }

        return errorInfo;
    }

    /**
     * Does nothing unless action bit 4 is set. It resolves the server DN if it is not cached, then
     * creates the inventory service object, and returns the errors it met.
     */
    public InvErrorInfo createDSObjects() {
        InvErrorInfo errorInfo = new InvErrorInfo();

        if ((actions & 4) == 0) {
            return errorInfo;
        }

        // A DN already on the record, for example one cached by configureInvServerProperties,
        // skips the lookup.
        try {
            // Get server's DN
            if (invInfo.getDN() == null) {
                String serverDN = commonAPIs.getServerDN(invInfo.
                        getServerName(),
                        logger);

                // A null DN adds both 890 and 1125, each with the server name, and stops before
                // any object is created.
                if (serverDN == null) {
                    logger.writeToDebugLog(
                        "InvService: "
                        + "createDSObjects: Null Server DN",
                            "Inventory InvServerInstallHandler");

                    String[] msgParams = new String[1];
                    msgParams[0] = invInfo.getServerName();
                    errorInfo.addError(890,
                        "890",
                        msgParams);
                    errorInfo.addError(1125,
                        "1125",
                        msgParams);
                    return errorInfo;
                }
                invInfo.setDN(serverDN);
                logger.writeToDebugLog("InvService: createDSObjects: "
                    + "Server DN: " + invInfo.getDN(),
                    "Inventory InvServerInstallHandler");
            }

            // Create objects
            createInvServiceObject();
        } catch (InstallException ie) {
            int errorCode = ie.getErrorCode();
            logger.writeToDebugLog("InvService: createDSObjects: "
                + "Error creating Inv Service object: " + errorCode,
                "Inventory InvServerInstallHandler",
                ie);

            errorInfo.addError(errorCode, ie.getErrorCategory(),
                ie.getMessage());
        }

        return errorInfo;
    }

    /**
     * Records the installer's chosen parameters on the shared record. Path conversion failures are
     * logged and added to the returned list, and the remaining parameters are still stored.
     */
    public InvErrorInfo setInstallParameters(String zwsNetPath,
        String path,
        String dictionaryPath, String roleName,
        boolean isWksAttached, boolean isDBConnected, int port,
        String jreNetPath, String cert_path, String zenworksNetPath,
        boolean configureAsStandaloneServer, boolean forceConfigure) {
        InvErrorInfo errorInfo = new InvErrorInfo();

        // Caller-supplied ZWS values are used only when no ZWS install was detected, so detected
        // paths and port take precedence.
        if (invInfo.zwsDetected == false) {
            invInfo.zwsNetPath = zwsNetPath;
            invInfo.zwsPort = port;

            try {
                invInfo.zwsLocalPath = getLocalPathFromNetPath(invInfo,
                        zwsNetPath);

                invInfo.zwsUncPath = getUNCPathFromNetPath(invInfo,
                        zwsNetPath);
            } catch (InstallException ie) {
                int errorCode = ie.getErrorCode();
                logger.writeToDebugLog("InvService: setInstallParameters: "
                    + "Error getting zws paths: " + errorCode,
                    "Inventory InvServerInstallHandler",
                    ie);

                errorInfo.addError(errorCode, ie.getErrorCategory(),
                    ie.getMessage());
            }
        }

        // A null or blank JRE path leaves the JRE fields untouched.
        if ((jreNetPath != null) && (jreNetPath.trim().length() > 0)) {
            invInfo.jreNetPath = jreNetPath;

            try {
                invInfo.jreLocalPath = getLocalPathFromNetPath(invInfo,
                        jreNetPath);

                invInfo.jreUncPath = getUNCPathFromNetPath(invInfo,
                        jreNetPath);
            } catch (InstallException ie) {
                int errorCode = ie.getErrorCode();
                logger.writeToDebugLog("InvService: setInstallParameters: "
                    + "Error getting JRE paths: " + errorCode,
                    "Inventory InvServerInstallHandler",
                    ie);

                errorInfo.addError(errorCode, ie.getErrorCategory(),
                    ie.getMessage());
            }
        }

        invInfo.zenworksNetPath = zenworksNetPath;

        // The zenworks local path is always derived from the net path, and a conversion failure
        // leaves it unset.
        try {
            invInfo.zenworksLocalPath = getLocalPathFromNetPath(invInfo,
                    zenworksNetPath);
        } catch (InstallException ie) {
            int errorCode = ie.getErrorCode();
            logger.writeToDebugLog("InvService: setInstallParameters: "
                + "Error getting zenworksPath: " + errorCode,
                "Inventory InvServerInstallHandler",
                ie);

            errorInfo.addError(errorCode, ie.getErrorCategory(),
                ie.getMessage());
        }

        invInfo.setPath(path);
        invInfo.setDictionaryPath(dictionaryPath);
        invInfo.setRoleName(roleName);
        invInfo.setIsWksAttached(isWksAttached);
        invInfo.setIsDBConnected(isDBConnected);
        logger.writeToDebugLog("before invserverrole: " + roleName + "  "
            + isDBConnected + "    " + isWksAttached,
            "Inventory InvServerInstallHandler");
        // The role is derived from the role name together with the database and workstation flags,
        // which are also stored separately above.
        invInfo.setRole(InvServiceInfo.getRoleForName(roleName, isDBConnected,
                isWksAttached));
        logger.writeToDebugLog("inv role: " + invInfo.getRole(),
            "Inventory InvServerInstallHandler");

        invInfo.certPath = cert_path;
        // SSL is enabled exactly when a non-blank certificate path is given: "cert.pem" enables
        // it, while null or "  " disables it.
        invInfo.enableSSL = ((cert_path != null) && (cert_path.trim().length() > 0));
        invInfo.configureAsStandalone = configureAsStandaloneServer;
        invInfo.forceConfigure = forceConfigure;

        return errorInfo;
    }

    /**
     * Creates the inventory server object in the tree and stores the returned DN on the record,
     * where modifyConfigProperties later picks it up for config.properties.
     */
    protected void createInvServiceObject() throws InstallException {
        boolean preMidasInstallExists = invInfo.preMidasInstallExists;

        logger.writeToDebugLog(
            "InvService: createInvServiceObject: "
            + "preMidasInstallExists: " + preMidasInstallExists,
                "Inventory InvServerInstallHandler");

        logger.writeToDebugLog(
            "InvService: createInvServiceObject: "
            + "inventoryServiceDN: " + invInfo.getContext() + "   "
                + invInfo.getRole() + "  " + invInfo.getRdn() + "  "
                + invInfo.getPath() + "   " + invInfo.getDN() + "  "
                + invInfo.getDictionaryPath(),
                    "Inventory InvServerInstallHandler");

        // Passes the standalone choice from setInstallParameters and the pre-existing install flag
        // from checkServerInstall.
        invInfo.inventoryServiceDN =
            dsUtils.createInvServer(invInfo.treeName, invInfo,
                invInfo.configureAsStandalone, preMidasInstallExists,
                    logger);

        logger.writeToDebugLog(
            "InvService: createInvServiceObject: "
            + "inventoryServiceDN: " + invInfo.inventoryServiceDN,
                "Inventory InvServerInstallHandler");
    }

    /**
     * Fills config.properties with the server's details, looking up and caching the IP address and
     * DN only when they are missing. Either failed lookup throws, with 827 for the IP address and
     * 890 for the DN, before any file is touched.
     */
    protected boolean configureInvServerProperties() throws InstallException {
        String serverIPAddress = invInfo.serverIPAddress;

        if (serverIPAddress == null) {
            // IP address not known yet, look it up
            serverIPAddress = commonAPIs.getIPAddressOfServer(invInfo.
                    getServerName(), logger);

            logger.writeToDebugLog("InvService: configureInvServerProperties: "
                    + "Server IP Address: " + serverIPAddress,
                "Inventory InvServerInstallHandler");

            if (serverIPAddress == null) {
                logger.writeToDebugLog(
                    "InvService: configureInvServerProperties: "
                    + "Null IP address",
                        "Inventory InvServerInstallHandler");

                String msg =
                    InvInstallUtils.getErrorMessage(
                        "827",
                        new Object[] { invInfo.getServerName() }
                    );
                throw new InstallException(
                    827,
                        msg);
            }
            // The IP address is cached so that later calls and getHostName see it.
            invInfo.serverIPAddress = serverIPAddress;
        }

        if (invInfo.getDN() == null)
        {
            // Get server's DN
            String serverDN = commonAPIs.getServerDN(invInfo.getServerName(),
                    logger);

            if (serverDN == null)
            {
                logger.writeToDebugLog(
                    "InvService: configureInvServerProperties: "
                    + "Null server DN",
                        "Inventory InvServerInstallHandler");

                String msg =
                    InvInstallUtils.getErrorMessage(
                        "890",
                        new Object[] { invInfo.getServerName() }
                    );
                throw new InstallException(
                    890,
                        msg);
            }

            // The DN is cached, so createDSObjects will not look it up again.
            invInfo.setDN(serverDN);
            logger.writeToDebugLog("InvService: "
                + "configureInvServerProperties: Server DN: " + invInfo.getDN(),
                "Inventory InvServerInstallHandler");
        }

        String inventoryConfigPropertyFilePath =
            getPropertiesFilePath() + File.separator
                + "config.properties";

        // The host name passed is the DNS name if one is known, otherwise the IP address resolved
        // above.
        return modifyConfigProperties(invInfo.treeName, invInfo,
            inventoryConfigPropertyFilePath,
            getHostName(), invInfo.enableSSL,
            logger);
    }

    /**
     * Inventory property files sit under the inventory net path plus a fixed relative folder;
     * config.properties and TracerMedia.properties are both placed here.
     */
    protected String getPropertiesFilePath() throws InstallException {
        String path = invInfo.invNetPath + File.separator
                + InvServerHandlerConstants.WMINV_PROPS_REL_PATH;

        return path;
    }

    /**
     * Writes TracerMedia.properties into the properties folder. The trace log directory is built
     * from the new local inventory path, while the file itself is written through the net path.
     */
    protected boolean configureTracerProperties() throws InstallException {
        String trace_media_file_path =
            getPropertiesFilePath() + File.separator
                + "TracerMedia.properties";

        String trace_logs_path = null;

        trace_logs_path = invInfo.newInvLocalPath + File.separator
                + InvServerHandlerConstants.TRACE_LOGS_REL_PATH;

        System.out
                .println("In configureTracerProperties: trace_media_file_path = "
                + trace_media_file_path
                + "     trace_logs_path =  " + trace_logs_path);

        fileUtils.createTracerMediaPropertiesFile(invInfo.getMachineName(),
            trace_media_file_path,
            trace_logs_path, invInfo, logger);
        return true;
    }

    /**
     * The DN written to the file comes from invInfo.inventoryServiceDN, not from the record
     * argument; the true result only means nothing threw.
     */
    protected boolean modifyConfigProperties(String treeName,
        InvServerRecord record,
        String filePath,
        String machineName,
        boolean enableSSL,
        MessageLog logger)
        throws InstallException {
        logger.writeToDebugLog(
            "InvService: modifyConfigProperties: "
            + "inventoryServiceDN: " + invInfo.inventoryServiceDN,
                "Inventory InvServerInstallHandler");

        fileUtils.createConfigPropertiesFile(treeName, record, filePath,
            invInfo.inventoryServiceDN, machineName, enableSSL, logger);
        return true;
    }

    /**
     * Adds the inventory entries to zws.properties through the file utilities; failures arrive as
     * InstallException.
     */
    protected boolean configureZWSProperties(String machineName,
        String zwsPropertyFilePath,
        String invServerPath,
        MessageLog logger)
        throws InstallException {
        fileUtils.appendToZWSPropFile(machineName, zwsPropertyFilePath,
            invServerPath, false, logger);
        return true;
    }

    /**
     * Adds the XML-RPC security entries to the same zws.properties; this runs after
     * configureZWSProperties in configureServerStartupInfo.
     */
    protected boolean configureXMLRPCSecurity(String machineName,
        String zwsPropertyFilePath,
        MessageLog logger)
        throws InstallException {
        fileUtils.appendXMLRPCSecurityEntriesToZWSPropFile(machineName,
            zwsPropertyFilePath,
            logger);
        return true;
    }

    /**
     * Creates the scan directories described by the shared record.
     */
    protected boolean createDirectories() throws InstallException {
        fileUtils.createScanDirs(invInfo, logger);
        return true;
    }

    /**
     * Default hook that does nothing; subclasses may override it to apply security settings, and
     * any InstallException is recorded by the caller.
     */
    protected void configureSecuritySettings() throws InstallException {
    }

    /**
     * A ZWS install counts as valid only when zws.properties exists under the UNC path stored on
     * the shared record and checkZWSService agrees. The file path is taken from invInfo, not from
     * the argument.
     */
    protected boolean validateZWSInstall(InvServerInfo inv) {
        boolean result = false;

        String zwsPropFileName =
            invInfo.zwsUncPath + File.separator
                + "zws.properties";

        if (new File(zwsPropFileName).exists()) {
            if (checkZWSService(inv)) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Default check that always passes; subclasses can override it to test the running service.
     */
    protected boolean checkZWSService(InvServerInfo inv) {
        boolean result = true;

        return result;
    }

    /**
     * Reads the port1 key from zws.properties under the ZWS UNC path. Any exception keeps the 8089
     * default, including a missing file, a missing key (parseInt of null) or a non-numeric value.
     * For example, port1=8080 gives 8080, while port1=abc gives 8089.
     */
    protected int getZWSPort(InvServerInfo inv) throws InstallException {
        /** Calculate the port number - use the zws conf file path +
         * port number configured */
        String zwsPropFileName =
            invInfo.zwsUncPath + File.separator
                + "zws.properties";
        int port = 8089;

        FileInputStream is = null;
        Properties props = null;
        try {
            is = new FileInputStream(zwsPropFileName);
            props = new Properties();
            props.load(is);
            String strPort = props.getProperty("port1");
            port = Integer.parseInt(strPort);
        } catch (Exception e) {
            logger.writeToDebugLog("InvService: getZWSPort: Exception",
                "Inventory InvServerInstallHandler", e);
        } finally {
            // The stream is closed here whether or not loading succeeded, and a close failure is
            // only logged.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                logger
                    .writeToDebugLog(
                        "InvService: getZWSPort: "
                        + "Exception while closing ZWS props.",
                            "Inventory InvServerInstallHandler", e);
            }
        }

        return port;
    }

    /**
     * The DNS name is preferred; otherwise the cached IP address is returned, which is null until
     * configureInvServerProperties has resolved it.
     */
    protected String getHostName() {
        if (invInfo.dnsName != null) {
            return invInfo.dnsName;
        } else {
            return invInfo.serverIPAddress;
        }
    }

    /**
     * Drops the reference to the shared record before the superclass finalizer runs.
     */
    protected void finalize() throws Throwable {
        invInfo = null;
        super.finalize();
    }

    /**
     * Decides whether an earlier inventory install exists by reading InventoryServiceDN from its
     * config.properties and checking that it begins with this server's name. A missing file or a
     * missing key gives false, and a path conversion failure is thrown to checkServerInstall.
     */
    protected boolean preMidasInstallExists(String oldInvLocalPath)
        throws InstallException {
        boolean is_installed = false;

        logger.writeToDebugLog(
            "InvService: preMidasInstallExists: "
            + "oldInvLocalPath: " + oldInvLocalPath,
                "Inventory InvServerInstallHandler");

        String inventoryConfigPropertyFilePath = null;
        if (oldInvLocalPath != null) {
            // With a known local path, the file is reached through the machine and net path:
            // separator twice, then the machine name, then the net path, then the relative config
            // location.
            String oldInvNetPath =
                getNetPathFromLocalPath(invInfo, oldInvLocalPath);
            inventoryConfigPropertyFilePath =
                File.separator + File.separator + invInfo.getMachineName()
                    + File.separator + oldInvNetPath + File.separator
                    + InvServerHandlerConstants.CONFIG_PROP_REL_PATH;
        } else {
            inventoryConfigPropertyFilePath = getOldConfigPropertyFilePath();
        }

        logger.writeToDebugLog("InvService: preMidasInstallExists: "
            + "config_path: " + inventoryConfigPropertyFilePath,
            "Inventory InvServerInstallHandler");

        File f = new File(inventoryConfigPropertyFilePath);

        logger.writeToDebugLog("InvService: preMidasInstallExists: "
            + "config file exists: " + f.exists(),
            "Inventory InvServerInstallHandler");

        if (f.exists()) {
            String inventoryServiceDN =
                getKeyValueFromPropertyFile(inventoryConfigPropertyFilePath,
                    "InventoryServiceDN");

            logger.writeToDebugLog("InvService: preMidasInstallExists: "
                + "inventoryServiceDN from config file: "
                + inventoryServiceDN,
                    "Inventory InvServerInstallHandler");
            logger.writeToDebugLog("InvService: preMidasInstallExists: "
                + "invInfo.getServerName: " + invInfo.getServerName(),
                    "Inventory InvServerInstallHandler");

            String tempInventoryServiceDNInitial = null;
            String oldInventoryServiceDNInitial = null;

            // The expected prefix follows the stored DN's form. With server FS1, a DN such as
            // "CN=FS1_Inv.O=org" gives the prefix "CN=FS1", while "FS1_Inv" gives the prefix
            // "FS1".
            if ((inventoryServiceDN == null)
                    || (!inventoryServiceDN.startsWith("CN="))) {
                tempInventoryServiceDNInitial = invInfo.getServerName();
            } else {
                tempInventoryServiceDNInitial =
                    "CN=" + invInfo.getServerName();
            }

            oldInventoryServiceDNInitial = tempInventoryServiceDNInitial;

            logger
                .writeToDebugLog(
                    "InvService: preMidasInstallExists: "
                    + "oldInventoryServiceDNInitial: "
                    + oldInventoryServiceDNInitial,
                        "Inventory InvServerInstallHandler");

            // Both examples above match. The comparison is case-sensitive and is a prefix test, so
            // a server named FS1 also matches a DN for FS10.
            if ((inventoryServiceDN != null)
                    && (inventoryServiceDN.startsWith(
                        oldInventoryServiceDNInitial))) {
                is_installed = true;
            }
        }

        logger.writeToDebugLog("InvService: preMidasInstallExists: "
            + "is_installed: " + is_installed,
            "Inventory InvServerInstallHandler");

        return is_installed;
    }

    /**
     * Returns the key's value from a properties file, or null when the key is absent or when
     * opening or parsing fails; the failure is logged, not thrown.
     */
    protected String getKeyValueFromPropertyFile(String filePath, String key) {
        BufferedInputStream bis = null;
        FileInputStream fis = null;

        try {
            String value = null;

            fis = new FileInputStream(filePath);
            bis = new BufferedInputStream(fis);

            Properties props = new Properties();
            props.load(bis);

            value = props.getProperty(key);

            logger.writeToDebugLog("InvService:"
                + "getKeyValueFromPropertyFile, Property file: " + filePath
                    + ", key" + key + "=" + value,
                "Inventory InvServerInstallHandler");
            return value;
        } catch (Exception e) {
            logger.writeToDebugLog(
                "InvService: getKeyValueFromPropertyFile: "
                + "Error getting value for key:" + key,
                    "Inventory InvServerInstallHandler", e);
            return null;
        } finally {
            try {
                // The buffered stream is closed before the file stream it wraps, and an error
                // while closing is only logged, so the value found is still returned.
                if (bis != null) {
                    bis.close();
                }

                if (fis != null) {
                    fis.close();
                }
            } catch (Exception e) {
                logger.writeToDebugLog("InvService: "
                    + "getKeyValueFromPropertyFile: "
                    + "Error while closing file " + filePath,
                        "Inventory InvServerInstallHandler", e);
            }
        }
    }
}
