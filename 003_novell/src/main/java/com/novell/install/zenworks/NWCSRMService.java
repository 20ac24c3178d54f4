package com.novell.install.zenworks;

import java.io.File;
import java.util.Properties;

/**
 *
 * The class NWCSRMService is derived from NWRMService. This class will override
 * all the RM necessary methods from the parent class according to cluster
 * install.
 *  
 */

public class NWCSRMService extends NWRMService
{

    /**
     * This class will look for the zenworks install directory in all nodes
     * available and return the result as soon as we get any module detected.
     * This method will get all the modules installed on all the nodes available,
     * until any installed module is detected.
     * 
     * @return An array of String Objects. Null in case of no modules detected on
     *         any of the nodes.
     * @throws InstallException
     *             When the exception is thrown while detecting the files on the
     *             remote drive.
     */
    protected String[] detectInstalledModules() throws InstallException
    {
        // The loop stops at the first node whose result has a non-null first entry. Otherwise the
        // last node's result is returned, and with no nodes the result is null.
        String[] detectedModules = null;
        int index = 0;

        // This will retrieve the modules on each node and stop the process as
        // soon as we
        // get any module detected.
        while (index < rmInfo.clusterNodes.length && (detectedModules == null || detectedModules[0] == null))
        {
            detectedModules = detectModulesInstalledOnServer(rmInfo.clusterNodes[index]);
            index++;
        }

        return detectedModules;
    }

    /**
     * This will modify the properties of zenworks.properties file present on the
     * specified server.
     * 
     * @param serverName
     *            Name of the server.
     * @param zenworksUNCPath
     *            UNC Path of netware ZENworks directory.
     * @param properties
     *            Properties to be changed.
     * @param serviceLog
     *            Log for logging service information.
     * @return true - if the property is changed successfully. false - if its not
     *         changed successfully.
     */
    protected boolean modifyZenworksProperties(String serverName, String zenworksUNCPath, Properties properties,
            MessageLog serviceLog) throws InstallException
    {
        // The result is never set to false, so this returns true or throws. serverName is unused,
        // and the same path is applied on every node.
        boolean result = true;

        serviceLog.writeToDebugLog("NWCSRMService: modifyZenworksProperties: calling addEntriesToZenworksProperties with properties: "
                + properties, "Remote Management RMServerInstallHandler");

        for (int index = 0; index < rmInfo.clusterNodes.length; index++)
        {
            fileUtils.addEntriesToZenworksProperties(rmInfo.clusterNodes[index], zenworksUNCPath, properties, serviceLog);
        }
        return result;
    }

    /**
     * The DN of the first cluster node is used, and a null DN throws error 890 naming that node.
     * rmInfo.WOLServiceDN and the WOLServerDN parameter are passed as separate values.
     */
    protected boolean modifyConfigProperties(String route, InvServerRecord invRightsInfo, String uncPath,
            String WOLServerDN, boolean silentMode, MessageLog serviceLog) throws InstallException
    {
        // Get the DN of the server for creating DN in the WOL
        // config.properties
        String sDN = this.commonAPIs.getServerDN(rmInfo.clusterNodes[0], serviceLog);

        if (sDN == null)
        {
            serviceLog.writeToDebugLog("NWCSRMService: modifyConfigProperties: Null server DN", "Remote Management RMServerInstallHandler");

            String nullMsg = InvInstallUtils.getErrorMessage("890", new Object[] {rmInfo.clusterNodes[0] });
            throw new InstallException(890, nullMsg);
        }

        serviceLog.writeToDebugLog("NWCSRMService: modifyConfigProperties: WOLServiceDN: " + rmInfo.WOLServiceDN, "Remote Management RMServerInstallHandler");

        fileUtils.createWOLConfigPropertiesFile(route, invRightsInfo, uncPath, rmInfo.WOLServiceDN, WOLServerDN,
                true, sDN, silentMode, serviceLog);

        return true;
    }

    protected boolean modifyStartupScripts() throws InstallException
    {
        // Extract the volume name from the netPath to ensure we save a 'mapped'
        // entry on the cluster
        String volumeName = InvNWInstallUtils.getVolumeFromNetPath(rmInfo.newRMNetPath);

        // Add the WOL entry to the start ncf file on the cluster
        this.fileUtils.addWOLEntryToStartNcf(rmInfo.getServerName(), volumeName + File.separator
                + InstallHandlerConstants.ZFD_START_NCF_CLUSTER_REL_PATH, logger);

        // Add the WOL entry to the stop ncf file on the cluster
        this.fileUtils.addWOLEntryToStopNcf(rmInfo.getServerName(), volumeName + File.separator
                + InstallHandlerConstants.ZFD_STOP_NCF_CLUSTER_REL_PATH, true, logger);

        for (int i = 0; i < rmInfo.clusterNodes.length; i++)
        {
            this.fileUtils.createWOLEnvSetNcfFile(rmInfo.clusterNodes[i],
                    RMServerHandlerConstants.WOL_ENV_SET_REL_PATH, rmInfo.newRMLocalPath, logger);
        }

        return true;
    }
}
