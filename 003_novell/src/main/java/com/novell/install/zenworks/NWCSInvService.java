package com.novell.install.zenworks;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

/**
 * The class NWCSInvService is derived from NWInvService.
 * This class will override all the required methods from
 * the parent class according to Cluster install.
 */

public class NWCSInvService extends NWInvService
{

    /**
     * This class will look for the zenworks install directory in all nodes available and
     * return the result as soon as we get any module detected.
     * This method will get all the modules installed on all the nodes available, until
     * any installed module is detected.
     * @return An array of String Objects.
     *         Null in case of no modules detected on any of the nodes.
     * @throws InstallException When the exception is thrown while detecting the files on the remote drive.
     */
    protected String[] detectInstalledModules() throws InstallException
    {
        // The loop stops at the first node whose result has a non-null first entry. If no node
        // qualifies, the last node's result is returned, which may be null or an array whose first
        // entry is null. With no cluster nodes, null is returned.
        String[] detectedModules = null;
        int index = 0;

        // This will retrieve the modules on each node and stop the process as soon as we
        // get any module detected.
        while (index < invInfo.clusterNodes.length &&
                (detectedModules == null || detectedModules[0] == null))
        {
            // Example: for nodes A, B and C, if A returns null and B returns {"inventory"}, the
            // loop ends after B and C is never checked.
            detectedModules = detectModulesInstalledOnServer(invInfo.clusterNodes[index]);
            index++;
        }

        return detectedModules;
    }

	/**
     * This will modify the properties of zenworks.properties file present on the specified server.
     * @param serverName Name of the server.
     * @param zenworksUNCPath UNC Path of netware ZENworks directory.
     * @param properties Properties to be changed.
     * @param serviceLog Log for logging service information.
     * @return true   - if the property is changed successfully.
     *         false  - if its not changed successfully.
     */
    protected boolean modifyZenworksProperties(String serverName, String zenworksUNCPath, Properties properties, MessageLog serviceLog)
            throws InstallException
    {
        // The result is never set to false, so this method returns true or throws. serverName is
        // not used, and the same zenworksUNCPath is passed for every node.
        boolean result = true;

        serviceLog.writeToDebugLog("NWCSInvService: modifyZenworksProperties: calling addEntriesToZenworksProperties with properties: "
                                                                + properties, "Inventory InvServerInstallHandler");

        for (int index = 0; index < invInfo.clusterNodes.length; index++)
        {
            fileUtils.addEntriesToZenworksProperties(invInfo.clusterNodes[index], zenworksUNCPath, properties, serviceLog);
        }
        return result;
    }

	/**
     * Overridden parent method
     * This method will remove ZfS 2.x installation from the server.
     * @param invServerInfo   The handler object which contains the information required
     *                        for performing delta steps and which also maintains the errors, if generated any.
     * @return true   - If ZfS 2.x is successfully removed.
     *         false  - If ZfS 2.x could not be removed correctly.
     */
    protected boolean removeZfS2(ZENServerInfo invServerInfo)
    {
        // On a cluster install no ZfS 2.x removal is done; the result is always false.
        return false;
    }

	 /**
     * Overridden parent method.
     * This method will remove ZEN 2.x installation from the server.
     * @param invServerInfo   The handler object which contains the information required
     *                        for performing delta steps and which also maintains the errors, if generated any.
     * @return true      If ZEN 2.x is successfully removed.
     *         false     If ZEN 2.x could not be removed correctly.
     */
    protected boolean removeZEN2(ZENServerInfo invServerInfo)
    {
        // On a cluster install no ZEN 2.x removal is done; the result is always false.
        return false;
    }

    /**
     * This will remove ZfD 3.x installation from the server.
     * @param invServerInfo   The handler object which contains the information
     *                        required for performing delta steps and
     *                        which also maintains the errors,
     *                        if generated any.
     * @return true      If the removal steps were run.
     *         false     If no ZfD 3.x Cluster Inventory Service DN could be found.
     */
    protected boolean removeZfD3(ZENServerInfo invServerInfo)
    {

        // This will store the installed path of the cluster install.
        String installedPath = null;

        // False is returned only when no DN is found, and any read failure in
        // getClusterInvServiceDN also gives null. If getClusterInstallPath throws, the error is
        // recorded but the per-node backups still run and true is returned.
        try
        {
            // Get the ZfD 3.x Inventory Service object DN.
            String zfD3InvServiceDN = getClusterInvServiceDN(invServerInfo);
            
            if (zfD3InvServiceDN == null)
            {
                return false;
            }

            // Get the path where ZfD 3.x is installed.
            installedPath = dsUtils.getClusterInstallPath(invServerInfo.treeName, zfD3InvServiceDN, logger);

            logger.writeToDebugLog("NWCSInvService: removeZfD3: getClusterInstallPath returned: " + installedPath, "Inventory InvServerInstallHandler");

            // Remember the ZfD 3.x Cluster Inventory Service object DN.
            if (invServerInfo instanceof InvServerInfo)
            {
                // The DN is kept only for an InvServerInfo; createInvServiceObject later reads
                // zfd3xClusterInvServiceDN from invInfo.
                InvServerInfo tempInvInfo = (InvServerInfo) invServerInfo;
                tempInvInfo.zfd3xClusterInvServiceDN = zfD3InvServiceDN;
            }
        } catch (InstallException installEx)
        {
            // Record the error; the cluster install path backup will be skipped.

            int errorCode = installEx.getErrorCode();

            logger.writeToDebugLog("NWCSInvService: removeZfD3: Error in getting installed path: " + errorCode, "Inventory InvServerInstallHandler", installEx);
            // The error is recorded and not rethrown, so installedPath stays null and the cluster
            // path backup below is skipped.
            invServerInfo.errorInfo.addError(errorCode, installEx.getErrorCategory(),installEx.getMessage());
        }

        // Now take backups of the cluster install

        if (installedPath != null)
        {
            // The shared cluster path is backed up under the server name from getServerName, while
            // the loop below uses each node's own name.
            backupZfD3Install(invServerInfo.getServerName(), installedPath, invServerInfo.errorInfo, logger, "Inventory InvServerInstallHandler");
        }

        // We also have to take backups on each of the cluster nodes.

        for (int nodeIndex = 0; nodeIndex < invServerInfo.clusterNodes.length; nodeIndex++)
        {
            // Get the install path for the node.

            String zfD3Path = getZfD3Location(invServerInfo.clusterNodes[nodeIndex]);
            
            // Nodes with no ZfD 3.x location are skipped silently.
            if (zfD3Path != null)
            {
                logger.writeToDebugLog("NWCSInvService: removeZfD3: ZfD3 installed on: " + invServerInfo.clusterNodes[nodeIndex], "Inventory InvServerInstallHandler");
                backupZfD3Install(invServerInfo.clusterNodes[nodeIndex], zfD3Path, invServerInfo.errorInfo, logger, "Inventory InvServerInstallHandler");
            }
        }

        return true;
    }

    /**
     * This function will rename the old ZfD 3.x files/directories listed under "InvServer_Rename_Files_SysNW_ZfD3"
     * on every cluster node.
     * @param errorInfo errorInfo Object passed for populating it with the errors, if generated any.
     */
    protected void backupOtherOldFiles(InvErrorInfo errorInfo)
    {
        // A null list means there is nothing to rename, and no node is touched.
        String[] oldFilesForRemoval = InvHandlerUtils.getList("InvServer_Rename_Files_SysNW_ZfD3", logger);
        if (oldFilesForRemoval == null)
        {
            return;
        }

        // All run through loop for each server specified in clusterNodes
        for (int i = 0; i < invInfo.clusterNodes.length; i++)
        {
            // Get the UNC path of the netware system directory for each server in clusterNodes.
            String zenworksUNCPath = InvNWInstallUtils.getUNCPathFromNetPath(invInfo.clusterNodes[i], InstallHandlerConstants.NW_SYSTEM_REL_PATH);

            // Call renameFiles for each node with filelist, and errorInfo
            renameFiles(invInfo.clusterNodes[i], zenworksUNCPath, oldFilesForRemoval, errorInfo,
                    logger, "Inventory InvServerInstallHandler");
        }
    }


    /**
     * This function will rename the files/directories listed under "InvServer_Rename_Files_SysNW"
     * on every cluster node.
     * @param errorInfo errorInfo Object passed for populating it with the errors, if generated any.
     */
	protected void backupOtherFiles(InvErrorInfo errorInfo)
	{
	    // Same as backupOtherOldFiles, but for the "InvServer_Rename_Files_SysNW" list.
	    String[] oldFilesForRemoval = InvHandlerUtils.getList("InvServer_Rename_Files_SysNW", logger);
	    if (oldFilesForRemoval == null)
	    {
	        return;
	    }

	    // All run through loop for each server specified in clusterNodes
	    for (int i = 0; i < invInfo.clusterNodes.length; i++)
	    {
	        // Get the UNC path of the netware system directory for each server in clusterNodes.
	        String zenworksUNCPath = InvNWInstallUtils.getUNCPathFromNetPath(invInfo.clusterNodes[i], InstallHandlerConstants.NW_SYSTEM_REL_PATH);

	        // Call renameFiles for each node with filelist, and errorInfo
	        renameFiles(invInfo.clusterNodes[i], zenworksUNCPath, oldFilesForRemoval, errorInfo,
	                logger, "Inventory InvServerInstallHandler");
	    }
	}


    /**
     * This method will get the ZfD 3.x Cluster Inventory Service Object DN.
     * @param zenServerInfo
     * @return Cluster Inventory Service Object DN / null
     */
    protected String getClusterInvServiceDN(ZENServerInfo zenServerInfo)
            throws InstallException
    {
        // Only the first cluster node is read, so clusterNodes must hold at least one entry. Any
        // failure gives null instead of an exception, and a missing "InventoryServiceDN" key also
        // gives null.
        BufferedInputStream bis = null;
        
        try
        {
            // Get the UNC path of the old config.properties on the first node.
            String configUNCPath = InvNWInstallUtils.getUNCPathFromNetPath(zenServerInfo.clusterNodes[0],
                    InstallHandlerConstants.OLD_CONFIG_PROP_REL_PATH);

            // Get the buffered stream
            logger.writeToDebugLog("NWCSInvService: getClusterInvServiceDN: config_path: " + configUNCPath, "Inventory InvServerInstallHandler");
            // If opening the file fails, bis is still null and the finally block closes nothing.
            FileInputStream zfDConfigPropFIS = new FileInputStream(configUNCPath);

            bis = new BufferedInputStream(zfDConfigPropFIS);

            // Load the Properties object with the buffered stream.
            Properties preUpgradeProps = new Properties();
            preUpgradeProps.load(bis);

            // Get the value of the DN
            String retValue = preUpgradeProps.getProperty("InventoryServiceDN");
            logger.writeToDebugLog("NWCSInvService: getClusterInvServiceDN: Inv Service DN: " + retValue, "Inventory InvServerInstallHandler");

            return retValue;

        } catch (Exception ex)
        {
            // No need to propagate the error as calling fuction is prepared to handle the null value returned from this
            logger.writeToDebugLog("NWCSInvService: getClusterInvServiceDN: Could not get OLD Inv Service DN.", "Inventory InvServerInstallHandler");
            return null;
        } finally
        {
            try
            {
                if (bis != null)
                {
                    // Closing the buffered stream also closes the file stream it wraps. A close
                    // failure is only logged and does not change the returned value.
                    bis.close();
                }
            } catch (Exception ex)
            {
                logger.writeToDebugLog("NWCSInvService: getClusterInvServiceDN: Error while closing file.", "Inventory InvServerInstallHandler", ex);
            }
        }
    }

	/**
     * Calls the dsUtils method to create the Inv Service Object.
     * @throws InstallException Thrown when the Service object cannot be created.
     */
    protected void createInvServiceObject() throws InstallException
    {
        // Check if the pre MIDAS install exists.
        boolean incrementalInstall = invInfo.preMidasInstallExists;
        logger.writeToDebugLog("NWCSInvService: createInvServiceObject: preMidasInstallExists: " + incrementalInstall, "Inventory InvServerInstallHandler");


        // inventoryServiceDN is replaced by the result. zfd3xClusterInvServiceDN is null when
        // removeZfD3 found no ZfD 3.x object or did not store it.
        invInfo.inventoryServiceDN = dsUtils.createInvServer(invInfo.treeName,
                invInfo,  invInfo.zfd3xClusterInvServiceDN,
                invInfo.configureAsStandalone, incrementalInstall, logger);
        logger.writeToDebugLog("NWCSInvService: createInvServiceObject: inventoryServiceDN: " + invInfo.inventoryServiceDN, "Inventory InvServerInstallHandler");
    }

    /**
     * This method will append the module value to the ZWS properties of the specified server.
     * @param invServerName     Name of the Inventory Server.
     * @param inventoryUNCPath  UNC path of the inventory directory.
     * @param moduleValue       Value of inventory/module for this server.
     *
     * @return  true   - If the property is modified successfully.
     *          false  - If the property is NOT modified correctly.
     */
    protected boolean configureZWSProperties(String invServerName, String inventoryUNCPath, String moduleValue, MessageLog serviceLog)
        throws InstallException
    {
        // Any failure surfaces as an InstallException, so a normal return is always true.
        fileUtils.appendToZWSPropFile(invServerName, inventoryUNCPath, moduleValue,
                true, serviceLog);

        return true;
    }

    /**
     * The server DN comes from the first cluster node. A null DN aborts with error 890 naming that
     * node. The inventoryServiceDN written is whatever invInfo holds at call time.
     */
    protected boolean modifyConfigProperties(String route, InvServerRecord rightsInfo,
            String invUNCPath, String modules, boolean configureAsStandalone,
            MessageLog serviceLog) throws InstallException
    {
        // Get the DN of the server for creating DN in inventory module index in
        // config.properties
        String sDN = this.commonAPIs.getServerDN(invInfo.clusterNodes[0], serviceLog);

        if (sDN == null)
        {
            serviceLog.writeToDebugLog("NWCSInvService: modifyConfigProperties: Null server DN", "Inventory InvServerInstallHandler");

            String nullMsg = InvInstallUtils.getErrorMessage("890", new Object[]{invInfo.clusterNodes[0]});
            throw new InstallException(890, nullMsg);
        }
        
        serviceLog.writeToDebugLog("NWCSInvService: modifyConfigProperties: inventoryServiceDN: " + invInfo.inventoryServiceDN, "Inventory InvServerInstallHandler");

        fileUtils.createConfigPropertiesFile(route, rightsInfo, invUNCPath,
                invInfo.inventoryServiceDN, modules, true, sDN, configureAsStandalone, serviceLog);

        return true;
    }

    protected boolean modifyStartupScripts() throws InstallException
    {
        // A null list skips that removal step on every node, but the ncf files are still created.
        String[] nwEntries = InvHandlerUtils.getList("InvServer_Remove_Entries_Autoexec", logger);
        String[] ncfEntries =InvHandlerUtils.getList("InvServer_Remove_Entries_ZfDStart_NCS", logger);
        String[] stopEntries =InvHandlerUtils.getList("InvServer_Remove_Entries_ZfDStop_NCS", logger);

        // List of ncf files for which serverMgmt needs to be loaded
        String[] serverMgmtLoadFiles = new String[] {invInfo.zenloaderLocalPath + File.separator + "zfs.ncf" };

        // On each node, old entries are removed before the new ncf files are written, so entries
        // added by an earlier run are not duplicated.
        for (int i = 0; i < invInfo.clusterNodes.length; i++)
        {
            // Remove the entries from autoexec.ncf
            if (nwEntries != null)
                this.fileUtils.removeOldInvEntriesFromAutoexec(invInfo.clusterNodes[i], nwEntries, "Inventory", logger);

            // Remove the already added entries before adding the new ones
            if (ncfEntries != null)
                this.fileUtils.removeEntriesFromFile(invInfo.clusterNodes[i],
                        InstallHandlerConstants.ZFD_START_NCF_REL_PATH,
                        ncfEntries, logger);

            if (stopEntries != null)
                this.fileUtils.removeEntriesFromFile(invInfo.clusterNodes[i],
                        InstallHandlerConstants.ZFD_STOP_NCF_REL_PATH,
                        stopEntries, logger);

            this.fileUtils.createInvEnvSetNcfFile(invInfo.clusterNodes[i],
                    InvServerHandlerConstants.INV_ENV_SET_REL_PATH,
                    invInfo.newInvLocalPath, invInfo.zwsLocalPath, logger);

            this.fileUtils.createZWSSearchNcfFile(invInfo.clusterNodes[i], invInfo.zwsLocalPath, logger);

            this.fileUtils.createZWSStartNcfFile(invInfo.clusterNodes[i], invInfo.zwsLocalPath, serverMgmtLoadFiles, logger);

            // For the installed product versions in mask 0x60, add the ZWS classpath entry to the inventory env ncf file.
            if ( (invInfo.installedProductVersion & 0x60) > 0)
            {
                // Example: 0x21 & 0x60 = 0x20, so it qualifies; 0x11 & 0x60 = 0, so it does not.
                this.fileUtils.appendZWSClasspathEntryToInvEnvNcf(invInfo.clusterNodes[i],
                        InvServerHandlerConstants.INV_ENV_NCF_REL_PATH, logger);
            }
        }

        // Append the zws startup elements in zfs-startup.xml of zenloader.
        logger.writeToDebugLog("NWCSInvService: modifyStartupScripts: Parameter passed to fileutils.appendToZWSNCF: " + invInfo.getServerName() + "#" + invInfo.zenloaderNetPath + File.separator +
                "zfs.ncf" + "#" + invInfo.zenloaderLocalPath + File.separator + "zfs-startup.xml" + "#" + logger, "Inventory InvServerInstallHandler");
        // This is done once, under the server name from getServerName, not per node.
        this.fileUtils.appendToZWSNCF(invInfo.getServerName(),
                invInfo.zenloaderNetPath + File.separator + "zfs.ncf",
                invInfo.zenloaderLocalPath + File.separator + "zfs-startup.xml", logger);

        // Get the DN of the server if the DN has not been set
        if (invInfo.getDN() == null)
        {
            // The lookup runs only when no DN is set yet, and the result is kept in invInfo for
            // later calls. It uses getServerName, whereas modifyConfigProperties uses the first
            // cluster node.
            String sDN = this.commonAPIs.getServerDN(invInfo.getServerName(), logger);

            if (sDN == null)
            {
                // Log the error message
                logger.writeToDebugLog("NWCSInvService: modifyStartupScripts: Null server DN", "Inventory InvServerInstallHandler");

                // Throw a installation exception
                String nullMsg = InvInstallUtils.getErrorMessage("890", new Object[] {invInfo.getServerName()});
                throw new InstallException(890, nullMsg);
            }

            invInfo.setDN(sDN);
            logger.writeToDebugLog("NWCSInvService: modifyStartupScripts: Server DN: " + invInfo.getDN(), "Inventory InvServerInstallHandler");
        }

        // By this point the DN is non-null, because a null lookup threw above.
        this.dsUtils.addInvEntriesToLoadAndUnloadScript(invInfo.treeName,
                invInfo.getDN(), invInfo.zwsLocalPath, logger);

        return true;
    }

    /**
     * This function will return the path of the old config property file on the first cluster node.
     */
    protected String getOldConfigPropertyFilePath()
    {
        // Only the first node is used, so clusterNodes must not be empty.
        return InvNWInstallUtils.getUNCPathFromNetPath(invInfo.clusterNodes[0],
                InstallHandlerConstants.OLD_CONFIG_PROP_REL_PATH);
    }

}
