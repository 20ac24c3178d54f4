package com.novell.zenworks.common.inventory.scancollector;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusLog;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessage;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusParameter;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord;

import java.util.Hashtable;

/**
 * The ScanCollectorUtility class provides some utility methods used by the
 * ScanCollector and its components
 */
class ScanCollectorUtility
{
    /**
     * The location on the file system to store files
     */
    private static String scanDir = null;

   private static String serviceDN = null;
   private static String treeName = null;

    // load the configuration values once the fields are declared
   static {
      // The fields above have explicit null initializers, which run in textual order; calling
      // initialize() from a block placed before them would have its values reset to null.
      initialize();
   }


    /**
     * The private constructor to prevent instantiation of the class.
     */
    private ScanCollectorUtility() { }


   /**
    * Creates the ZEN Inventory Status Log message and updates the log.
    *
    * @param majorCode  the major error code
    * @param minorCode  the minor error code
    * @param message  the message code
    * @param substitutionData  an array of substitution data
    * @param time  the time in milliseconds since 1/1/1970
    * @param tracer  the tracer object for the component logging the error
    */
   public static void addToStatusLog(int majorCode,
                                     int minorCode,
                                     int message,
                                     String[] substitutionData,
                                     long time,
                                     Tracer tracer)
   {
      // Substitution data may be null, in which case the message is built without parameters.
      ZENStatusMessage zenMsg = createZENStatusMessage(majorCode, minorCode,
                                                       message, substitutionData);
      writeMessage(zenMsg, "zeninvServerLog",
                   time, tracer);
   }

   /**
    * Create ZEN status Message
    * @param majorCode  the major error code
    * @param minorCode  the minor error code
    * @param message  the message code
    * @param substitutionData  an array of substitution data, may be null
    * @return  the status message
    */
   private static ZENStatusMessage createZENStatusMessage(int majorCode,
                                                    int minorCode,
                                                    int message,
                                                    String[] substitutionData)
   {
      ZENStatusParameter[] parameter = null;
      // An empty array still takes this branch and yields a message with zero parameters.
      if (null != substitutionData)
      {
         parameter = new ZENStatusParameter[substitutionData.length];
         for (int i = 0; i < substitutionData.length; i++)
         {
            ZENStatusParameter data = new ZENStatusParameter(substitutionData[i]);
            parameter[i] = data;
         }
         return new ZENStatusMessage(majorCode,minorCode,message, parameter);
      }
      else
      {
         return new ZENStatusMessage(majorCode,minorCode,message);
      }
   }

   /**
    * Always returns null; the argument is not used.
    */
   public static String getReplicaServerName(String serviceDN)
   {
      return null;

   }

   /**
    * Gets the scan directory.
    *
    * @return  the scan directory
    */
    public static String getScanDir()
    {
        return scanDir;
    }

   /**
    * Gets the zen service dn
    * 
    * @return the dn
    */
   public static String getServiceDN()
   {
      return serviceDN;
   }


   /**
    * Returns the value cached when the class was loaded; the argument is not used.
    */
   public static String getTreeName(String serviceDN)
   {
      return treeName;
   }


    /**
     * Gets the Scan Collector relevant parameters.
     */
    private static void initialize()
    {
        // Any failure, including a missing service object in the configuration, leaves all three
        // values null, and getScanDir then returns null.
        try {
            Hashtable serverConfig = ServerConfig.getServerConfigProperties();
            InventoryService nis = (InventoryService)serverConfig.get("InvServiceObj");
            scanDir = nis.getScanDir();
            serviceDN = (String)serverConfig.get("InventoryServiceDN");
            treeName = (String)serverConfig.get("NDSTree");

       } catch (Exception e) {
            // leave the values unset
        }
    }

   private static void writeMessage(ZENStatusMessage statusMessage,
                                   String logNDSProperty,
                                   long time,
                                   Tracer tracer)
   {
      // Tree name and service DN come from the cached configuration; the replica name is always
      // null here.
      String serviceDN = getServiceDN();
      String treeName = getTreeName(serviceDN);
      String replicaName = getReplicaServerName(serviceDN);
      ZENStatusRecord statusRecord = null;
      ZENStatusMessage[] zenStatusMessages = new ZENStatusMessage[1];
      zenStatusMessages[0] = statusMessage;
      // Failures inside this block are only traced, so an error writing the log does not propagate
      // to a caller that is already reporting an error.
      try
      {
         ZENStatusLog zenstatuslog = new ZENStatusLog(treeName,serviceDN,
                                                      replicaName, logNDSProperty);
         statusRecord = new ZENStatusRecord(zenStatusMessages, time);
         zenstatuslog.addRecord(statusRecord);
         zenstatuslog.updateStatusLog();
      }
      catch(Exception e){
         if (tracer.traceEnabled(ServerConstants.DEVELOPER))
            tracer.out(ServerConstants.DEVELOPER,
                       "ScanCollectorUtility: Error updating Status Log.", e);
      }
   }

}
