package com.novell.install.zenworks;

import java.io.File;
import java.util.Properties;

/**
 * The class NWCSXMLProxyService is derived from NWXMLProxyService.
 * This class will override all the Proxy necessary methods from
 * the parent class according to cluster install.
 */



public class NWCSXMLProxyService extends NWXMLProxyService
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
        // The loop stops at the first node whose result has a non-null first entry. Otherwise the
        // last node's result is returned, and with no nodes the result is null.
        String[] detectedModules = null;
        int index = 0;

        // This will retrieve the modules on each node and stop the process as soon as we
        // get any module detected.
        while (index < proxyInfo.clusterNodes.length &&
                (detectedModules == null || detectedModules[0] == null))
        {
            detectedModules = detectModulesInstalledOnServer(proxyInfo.clusterNodes[index]);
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
        // The result is never set to false, so this returns true or throws. serverName is unused,
        // and the same path is used for every node.
        boolean result = true;

        serviceLog.writeToDebugLog("NWCSXMLProxyService: modifyZenworksProperties: calling addEntriesToZenworksProperties with properties: "
                                        + properties, "Inventory XMLProxyInstallHandler");

        for (int index = 0; index < proxyInfo.clusterNodes.length; index++)
        {
            fileUtils.addEntriesToZenworksProperties(proxyInfo.clusterNodes[index], zenworksUNCPath, properties, serviceLog);
        }
        return result;
    }

 /**
     * This method will append the proxy module value to the ZWS properties of the specified server.
     * @param invServerName     Name of the Inventory Server.
     * @param inventoryUNCPath  UNC path of the inventory directory.
     * @param moduleValue       Value of inventory/proxy-module for this server.
     *
     * @return  true   - If the property is modified successfully.
     *          false  - If the property is NOT modified correctly.
     */
    protected boolean configureZWSProperties(String invServerName, String inventoryUNCPath, String moduleValue, int propertyOffset, MessageLog serviceLog)
            throws InstallException
    {
        // propertyOffset is passed through unchanged, and a normal return is always true.
        fileUtils.appendToZWSPropFile(invServerName, inventoryUNCPath, moduleValue,
                    propertyOffset, true, serviceLog);

        return true;
    }

    protected boolean modifyStartupScripts() throws InstallException
    {
        // Installed local proxy path, used for the ZWS ncf files.
        String invEnvSetNcfPath = getInstalledLocalProxyPath();

        // List of ncf files for which serverMgmt needs to be loaded
        String[] serverMgmtLoadFiles = new String[] {proxyInfo.zenloaderLocalPath + File.separator + "zfs.ncf" };

        // Unlike the inventory service, only the search and start ncf files are created here; no
        // old entries are removed and no env-set file is written.
        for (int i = 0; i < proxyInfo.clusterNodes.length; i++)
        {
            // This will create the ZWS search ncf file
            this.fileUtils.createZWSSearchNcfFile(proxyInfo.clusterNodes[i], invEnvSetNcfPath, logger);

            // This will create the ZWS start ncf file
            this.fileUtils.createZWSStartNcfFile(proxyInfo.clusterNodes[i], invEnvSetNcfPath, serverMgmtLoadFiles, logger);

        }
        // Append the zws startup elements in zfs-startup.xml of zenloader.
        logger.writeToDebugLog("NWCSXMLProxyService: modifyStartupScripts: Parameter passed to fileutils.appendToZWSNCF: " + proxyInfo.getServerName() + "#" + proxyInfo.zenloaderNetPath + File.separator +
                "zfs.ncf" + "#" + proxyInfo.zenloaderLocalPath + File.separator + "zfs-startup.xml" + "#" + logger, "Inventory XMLProxyInstallHandler");
        // This is done once, under the server name from getServerName, not per node.
        this.fileUtils.appendToZWSNCF(proxyInfo.getServerName(),
                proxyInfo.zenloaderNetPath + File.separator + "zfs.ncf",
                proxyInfo.zenloaderLocalPath + File.separator + "zfs-startup.xml", logger);

        // Get the DN of the server if the DN has not been set
        if (proxyInfo.getDN() == null)
        {
            // The lookup runs only when no DN is set yet, and the result is kept in proxyInfo for
            // later calls.
            String sDN = this.commonAPIs.getServerDN(proxyInfo.getServerName(), logger);

            if (sDN == null)
            {
                // Log the error message
                logger.writeToDebugLog("NWCSXMLProxyService: modifyStartupScripts: Null server DN", "Inventory XMLProxyInstallHandler");

                // Throw a installation exception
                String nullMsg = InvInstallUtils.getErrorMessage("890", new Object[] {proxyInfo.getServerName()});
                throw new InstallException(890, nullMsg);
            }

            proxyInfo.setDN(sDN);
            logger.writeToDebugLog("NWCSXMLProxyService: modifyStartupScripts: Server DN: " + proxyInfo.getDN(), "Inventory XMLProxyInstallHandler");
        }

        // By this point the DN is non-null, because a null lookup threw above.
        this.dsUtils.addZWSEntriesToLoadAndUnloadScript(proxyInfo.treeName,
                proxyInfo.getDN(), getInstalledLocalProxyPath(),logger);

        return true;
    }
}
