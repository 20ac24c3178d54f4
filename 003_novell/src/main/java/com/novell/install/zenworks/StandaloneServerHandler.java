package com.novell.install.zenworks;

/**
* This java class is the facade to provide methods to access the Standalone Service functionality
*
* All accesses to the StandaloneService come through this facade.
*
* The methods in the class returns an InvErrorInfo object that holds any errors that 
* are encountered while performing the operation. 
* 
* If there are no errors, the method returns a InvErrorInfo object 
* that has numberOfErrors = 0;
*
*/
public class StandaloneServerHandler
{
   private StandaloneService  service;
   private MessageLog logger;

    /**
     * Constructs an <code>StandaloneServerHandler</code> for the given platform OS.
     *
     */
   private StandaloneServerHandler(String treeName, String serverDN, String ipAddress, 
      String machineName, boolean cluster, String[] clusterNodes, String tempDir, int osType,
      int productVersion,String logPath)
   {
      // Each handler opens its own debug log at logPath. configure closes it.
      logger = new MessageLogImpl(logPath);
      logger.writeToDebugLog("StandaloneServerHandler: treeName: " + treeName,
         StandaloneServiceConstants.MODULE_NAME);
      logger.writeToDebugLog("StandaloneServerHandler: serverDN: " + serverDN,
         StandaloneServiceConstants.MODULE_NAME);
      logger.writeToDebugLog("StandaloneServerHandler: serverIPAddress: " + ipAddress,
         StandaloneServiceConstants.MODULE_NAME);
      logger.writeToDebugLog("StandaloneServerHandler: machineName: " + machineName,
         StandaloneServiceConstants.MODULE_NAME);
      logger.writeToDebugLog("StandaloneServerHandler: cluster: " + cluster,
         StandaloneServiceConstants.MODULE_NAME);
      logger.writeToDebugLog("StandaloneServerHandler: clusterNodes: " + java.util.Arrays.toString(clusterNodes),
         StandaloneServiceConstants.MODULE_NAME);
      logger.writeToDebugLog("StandaloneServerHandler: tempDir: " + tempDir,
         StandaloneServiceConstants.MODULE_NAME);
      logger.writeToDebugLog("StandaloneServerHandler: osType: " + osType,
         StandaloneServiceConstants.MODULE_NAME);
      logger.writeToDebugLog("StandaloneServerHandler: productVersion: " + productVersion,
         StandaloneServiceConstants.MODULE_NAME);
      logger.writeToDebugLog("StandaloneServerHandler: logPath: " + logPath,
         StandaloneServiceConstants.MODULE_NAME);

      // This is null when osType is not 0, 1 or 2.
      service = StandaloneServiceFactory.getInstance(treeName, serverDN, ipAddress, machineName,
         cluster, clusterNodes, tempDir, osType, productVersion, logger);
   }

    /**
     * Returns An instance of the StandaloneServerHandler for the given platform OS.
     *
     */
   public static StandaloneServerHandler getInstance(String treeName, String serverDN, String ipAddress,
      String machineName, String tempDir, int osType, int productVersion, String logPath)
   {
      // Non-cluster form: cluster is false and there are no nodes.
      return(getInstance(treeName, serverDN, ipAddress, machineName, false, (String[])null,
         tempDir, osType, productVersion, logPath));
   }

    /**
     * Returns An instance of the StandaloneServerHandler for the given platform OS.
     *
     */
   public static StandaloneServerHandler getInstance(String treeName, String serverDN, String ipAddress,
      String machineName, boolean cluster, String clusterNodesList, String tempDir, int osType,
      int productVersion, String logPath)
   {
      String[] clusterNodes = null;

      if (cluster)
      {
         // The list is split on commas only when cluster is true. Otherwise clusterNodes stays
         // null.
         clusterNodes = InvHandlerUtils.parseList(clusterNodesList, ",");
      }
      return(getInstance(treeName, serverDN, ipAddress, machineName, cluster, clusterNodes,
         tempDir, osType, productVersion, logPath));
   }

    /**
     * Returns An instance of the StandaloneServerHandler for the given platform OS.
     *
     */
   public static StandaloneServerHandler getInstance(String treeName, String serverDN, String ipAddress,
      String machineName, boolean cluster, String[] clusterNodes, String tempDir, int osType,
      int productVersion, String logPath)
   {
      // Every call builds a new handler and service. Nothing is shared between calls.
      return(new StandaloneServerHandler(treeName, serverDN, ipAddress, machineName,
         cluster, clusterNodes, tempDir, osType, productVersion, logPath));
   }

    /**
     * Configures Inventory on this Server
     * @param containerDN
     * @return InvErrorInfo
     */
   public InvErrorInfo configure(String containerDN)
   {
      logger.writeToDebugLog("StandaloneServerHandler: configure: containerDN: " + containerDN,
         StandaloneServiceConstants.MODULE_NAME);

      // The container must be set before configurePolicies, which passes it on to the
      // configuration object.
      service.setInstallParameters(containerDN);

      InvErrorInfo errInfo = new InvErrorInfo();

      InvErrorInfo errInfoTmp = service.configurePolicies();

      errInfo.append(errInfoTmp);
      errInfoTmp = null;

      logger.writeToDebugLog("StandaloneServerHandler: configure: configurePolicies returned with errors: " +
         errInfo.getErrorString(), StandaloneServiceConstants.MODULE_NAME);

      // The server is started only when policy configuration added no errors.
      if (errInfo.getNumberOfErrors() == 0)
      {
         errInfoTmp = service.start();
         errInfo.append(errInfoTmp);
         errInfoTmp = null;
      }

      logger.writeToDebugLog("StandaloneServerHandler: configure returned with errors: " + 
         errInfo.getErrorString(), StandaloneServiceConstants.MODULE_NAME);

      // Closing the log here and nulling the logger means configure can run only once per handler.
      if (logger != null)
      {
         logger.closeDebugLogFile();
         logger = null;
      }

      return(errInfo);
   }

   /**
    * Closes the debug log if configure never ran.
    */
   public void finalize() throws Throwable
   {
      try
      {
         service= null;
         if (logger!=null)
         {
            logger.closeDebugLogFile();
            logger = null;
         }
      }
      finally
      {
         super.finalize();
      }
   }

}
