package com.novell.install.zenworks;

/**
* This class provides the routine for determining the correct 
* OS class to execute configure methods.
*
*/
public class StandaloneServiceFactory
{
    /**
     * Checks to see if the OS is supported and returns an instance of the 
     * correct OS class.
     *
     */
   public static StandaloneService getInstance(String treeName, String serverDN, String ipAddress,
      String machineName, boolean cluster, String[] clusterNodes, String tempDir, int osType,
      int productVersion, MessageLog logger)
   {
      StandaloneService stInstance = null;
      // Called before the NDSUtils DN split.
      InvHandlerUtils.getDSUtilsProvider();
      
      // Assume that the first part of the DN will never have a periods in it
      String[] rdnAndContext = NDSUtils.getRdnAndContext(serverDN);

      logger.writeToDebugLog("StandaloneServiceFactory: getInstance: server name: " + rdnAndContext[0],
         StandaloneServiceConstants.MODULE_NAME);

      // The first element of the split DN is the server's name, e.g. "SRV1" from "SRV1.ORG".
      StandaloneServiceInfo info = new StandaloneServiceInfo(rdnAndContext[0], ipAddress, serverDN);

      info.setOS(osType);
      info.setMachineName(machineName);
      info.tempDir = tempDir;
      info.treeName = treeName;
      info.productVersion = productVersion;

      info.cluster = cluster;
      info.clusterNodes = clusterNodes;

      // Any osType other than 0, 1 or 2 leaves stInstance null, and null is returned.
      switch(osType)
      {
         case 2: // Linux
         {
            logger.writeToDebugLog("StandaloneServiceFactory: getInstance: creating LinuxStandaloneService.",
               StandaloneServiceConstants.MODULE_NAME);
            stInstance = new LinuxStandaloneService();
            stInstance.init(info, logger);
            break;
         }
         case 1: // NT
         {
            logger.writeToDebugLog("StandaloneServiceFactory: getInstance: creating NTStandaloneService.",
               StandaloneServiceConstants.MODULE_NAME);
            stInstance = new NTStandaloneService();
            stInstance.init(info, logger);
            break;
         }
         case 0: // NetWare
         {
            // Only NetWare picks a different class for clusters. Linux and NT get the same class
            // either way, with the cluster data still stored on info.
            if (cluster)
            {
               logger.writeToDebugLog("StandaloneServiceFactory: getInstance: creating NWCSStandaloneService.",
                  StandaloneServiceConstants.MODULE_NAME);
               stInstance = new NWCSStandaloneService();
            }
            else
            {
               logger.writeToDebugLog("StandaloneServiceFactory: getInstance: creating NWStandaloneService.",
                  StandaloneServiceConstants.MODULE_NAME);
               stInstance = new NWStandaloneService();
            }
            stInstance.init(info, logger);
            break;
         }
      }

      return(stInstance);
   }
}
