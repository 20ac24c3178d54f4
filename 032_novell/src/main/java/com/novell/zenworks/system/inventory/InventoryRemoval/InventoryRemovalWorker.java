/*
 * Runs as a background thread that reads a list of inventory system DNs from a text file and, for
 * each one, writes a delete STR file and moves or copies it into the directories that match this
 * server's inventory roles. run calls init first, which fills the directory paths, the list file,
 * the service handle and the status logger from ServerConfig and the InventoryRemoval.properties
 * resource. It then calls readSystemDNsFromList and calls generateDeleteSTRFile once per DN,
 * stopping at the first failure. The outcome goes to the status log, and finished reports state 0
 * through the listener that InventoryRemovalService.start stores.
 */
package com.novell.zenworks.system.inventory.InventoryRemoval;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.InvSyncService.SyncServiceUtils;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ServerCommonStatusLogger;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusConstantsIfc;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Reads a list of inventory system DNs from a file and generates a delete STR file
 * for each of them.
 */

public class InventoryRemovalWorker
 extends Thread
implements ZENWorksInventoryConstants, ZENStatusConstantsIfc, InventoryRemovalErrorConstants
{

    /**
     * Target directories taken from the inventory service in init; each stays null until init
     * succeeds.
     */
    String scanDirPath;
    String dbDirPath;
    String entMergeDirPath;
    /**
     * The FilePath directory from the properties resource; delete files are written here before
     * being moved, and the list file lives in the same directory.
     */
    String tempPath;
    String invServerType;
    /**
     * Always named InventoryRemovalList.txt inside the FilePath directory.
     */
    File wsRemovalListFile;

    InventoryService invservice;

    /**
     * Millisecond timestamp string used in the previous file name; it starts as null, so the first
     * call never waits.
     */
    String previous_GMT = null;


    static Tracer tracer = Tracer.getTracer("Z_InventoryRemovalService", "ZENInv - Inventory Removal Service", Tracer.BACKGROUND);
    static ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.system.inventory.InventoryRemoval.InventoryRemovalWorkerBundle");


    /**
     * Created in init; readSystemDNsFromList and run log through it, so they depend on init having
     * reached that point.
     */
    ServerCommonStatusLogger serverLog;


  public void finished()
  {
      System.out.println(resource.getString("key_string_completed"));

      tracer.out(ServerConstants.SUPPORT, "Cleanup done.  Inventory Removal service stopping.");
      // Uses the static listener that InventoryRemovalService.start assigns before starting this
      // thread, so the worker must be launched through start.
      InventoryRemovalService.serviceStatus.setState(0);
  }

    /**
     * Returns false when createDeleteSTRFile fails or the file cannot be moved; run then stops and skips the remaining
     * DNs.
     */
    public boolean generateDeleteSTRFile(String dn)
    {
        // wait until the timestamp differs from the one used for the previous file
        String new_GMT = (new Long(System.currentTimeMillis())).toString();
        // Busy-waits until the clock moves on, so that two DNs never share a file name; if the
        // previous name used 1000 and the clock still reads 1000, the loop spins until it reads
        // 1001.
        while (new_GMT.equalsIgnoreCase(previous_GMT)) {
            tracer.out(ServerConstants.DEVELOPER, new StringBuffer().append("previous_GMT = ").append(previous_GMT).toString());
            tracer.out(ServerConstants.DEVELOPER, new StringBuffer().append("new_GMT = ").append(new_GMT).toString());
            new_GMT = (new Long(System.currentTimeMillis())).toString();
        }

        previous_GMT = new_GMT;

        // For timestamp 1001 this gives "123456789012_1001_001.STR", which is unique because of
        // the wait above.
        String dbFileName = new StringBuffer().append("123456789012").append("_").append(new_GMT).append("_001.STR").toString();
        File deleteFile = new File(tempPath, dbFileName);
        // The file is first created in tempPath; only if that succeeds is it delivered below,
        // otherwise the method returns false.
        if (SyncServiceUtils.createDeleteSTRFile(deleteFile, dn, "", 2, tracer))
        {
          // The branch order sets priority: the inventory service role wins, then staging with a
          // database, then database alone, then staging alone; if none applies, the file stays in
          // tempPath and true is still returned.
          if (invservice.providesInventoryService()) {
            tracer.out(ServerConstants.SUPPORT, new StringBuffer().append("Copy (using Rename) the file to ").append(scanDirPath).toString());
            if (!deleteFile.renameTo(new File(scanDirPath, dbFileName)))
              return false;
          }

          else if ((invservice.providesStagingService()) && (invservice.hasDatabase())) {
            tracer.out(ServerConstants.SUPPORT, new StringBuffer().append("Copy the file to ").append(entMergeDirPath).toString());
            // The copy must happen before the rename below, because the rename removes the source
            // file from tempPath.
            SyncServiceUtils.copyFile(deleteFile, new File(entMergeDirPath, dbFileName), tracer);
            tracer.out(ServerConstants.SUPPORT, new StringBuffer().append("Copy (using Rename) the file to ").append(dbDirPath).toString());
            if (!deleteFile.renameTo(new File(dbDirPath, dbFileName)))
              return false;
          }
          else if (invservice.hasDatabase()) {
            tracer.out(ServerConstants.SUPPORT, new StringBuffer().append("Copy (using Rename) the file to ").append(dbDirPath).toString());
            if (!deleteFile.renameTo(new File(dbDirPath, dbFileName)))
              return false;
          }
          else if (invservice.providesStagingService())
          {
            tracer.out(ServerConstants.SUPPORT, new StringBuffer().append("Copy (using Rename) the file to ").append(entMergeDirPath).toString());
            if (!deleteFile.renameTo(new File(entMergeDirPath, dbFileName)))
              return false;
          }
        return true;
      }
      else
        return false;
    }


/**
  * Performs all initialization required to run the removal
  * returns true after successful initialization,
  *         false on any failure
  */
  public boolean init()
  {
     String serverDN;
     String invNdsTree;


     // get data from the hash created by reading the Config File
     Hashtable configData = ServerConfig.getServerConfigProperties();

     // All three values come from the shared config hash; any of them missing makes init fail
     // below.
     invNdsTree = (String)configData.get("InvNdsTree");
     serverDN = (String)configData.get("InventoryServiceDN");

     invservice = (InventoryService)configData.get("InvServiceObj");
     try
     {
         // The logger is built before the null checks so those failures can be logged; if its
         // constructor throws, init returns false with nothing logged.
         serverLog = new ServerCommonStatusLogger(11, null, serverDN, null);
     }
     catch(ZENStatusException e)
     {
         return false;
     }

     if( (serverDN == null) ||
         (invservice == null) ||
         (invNdsTree == null) )
     {
         serverLog.addServerErrorMessage(15, 2564, System.currentTimeMillis());
         tracer.out(ServerConstants.SUPPORT , "Unable to get Inventory Service Handle");
         return false;
     }
     scanDirPath = invservice.getScanDir();
     dbDirPath = invservice.getDBDir();
     entMergeDirPath = invservice.getEntMergeDir();

     // All three paths must be present whichever branch generateDeleteSTRFile later takes.
     if ((scanDirPath == null) || (dbDirPath==null) || (entMergeDirPath==null))
     {
       serverLog.addServerErrorMessage(15, 2564, System.currentTimeMillis());
       tracer.out(ServerConstants.DEVELOPER, "Unable to get Inventory ScanDir Paths");
       return false;
     }

     // The properties file is looked up at the root of the classpath, not in the file system.
     InputStream inputStream = getClass().getResourceAsStream("/InventoryRemoval.properties");
     if (inputStream != null)
     {
         Properties properties = new Properties();
         try {
             properties.load(inputStream);
             String filepath = properties.getProperty("FilePath");
             if (filepath != null) {
               wsRemovalListFile =  new File(filepath, "InventoryRemovalList.txt");
               tempPath = filepath;
             }
             else
             {
                 serverLog.addServerErrorMessage(15, 2566, System.currentTimeMillis());
                 tracer.out(ServerConstants.SUPPORT , "Unable to get FilePath property from InventoryRemoval.Properties");
                 return false;
             }
         }
         catch(IOException e)
         {
             serverLog.addServerErrorMessage(15, 2566, System.currentTimeMillis());
             tracer.out(ServerConstants.SUPPORT , "IOException occured while processing InventoryRemoval.properties ", e);
             return false;

         }
         finally
         {

             // Runs after the returns in the try and catch blocks too, so the stream is closed on
             // every path once it is opened.
             try {
                 inputStream.close();
             }
             catch(IOException e) {
                 tracer.out(ServerConstants.SUPPORT , "IOException occured while closing InventoryRemoval.properties ", e);
             }
         }
     }
     else
     {
         serverLog.addServerErrorMessage(15, 2565, System.currentTimeMillis());
         tracer.out(ServerConstants.SUPPORT , "Unable to open InventoryRemoval.properties");
         return false;
     }

    return true;
  }

  private Vector readSystemDNsFromList()
  {
      // Stays empty if the file is missing, and run then reports success without processing
      // anything.
      Vector systemdnsList = new Vector();

      String line_read;
      BufferedReader in = null;

      try {
        in = new BufferedReader(new FileReader(wsRemovalListFile));
      }
      catch (FileNotFoundException e1) {
        tracer.out(ServerConstants.SUPPORT,new StringBuffer().append("File not found ").append(wsRemovalListFile.getPath()).toString());
        serverLog.addServerErrorMessage(15, 2567, System.currentTimeMillis());
        return systemdnsList;
      }
      tracer.out(ServerConstants.SUPPORT, new StringBuffer().append("Opened the file ").append(wsRemovalListFile.getPath()).toString());
      try {
        while ((line_read = in.readLine()) != null)
        {
          // Blank lines and lines whose first character is '#' are skipped; lines are not trimmed,
          // so "  #x" or a line of spaces is kept as a DN.
          if((!line_read.equalsIgnoreCase("")) && (line_read.charAt(0) != '#')) {

            tracer.out(ServerConstants.DEVELOPER, new StringBuffer().append("Inventory DN read = ").append(line_read).toString());
            systemdnsList.addElement(line_read);
          }

        }

      }
      catch (IOException e) {
        // After a read error, the DNs collected so far are still returned and processed.
        tracer.out(ServerConstants.SUPPORT, new StringBuffer().append("Exception occured ").append(e.getMessage()).toString());
        serverLog.addServerErrorMessage(15, 2569, System.currentTimeMillis());
      }

      try {
        // in cannot be null here, because a missing file already returned above.
        in.close();
      }
      catch (IOException e1) {
        tracer.out(ServerConstants.SUPPORT, new StringBuffer().append("Exception occured in in.close() :").append(e1.getMessage()).toString());
        serverLog.addServerErrorMessage(15, 2569, System.currentTimeMillis());
      }

      if (systemdnsList.size() != 0)
        tracer.out(ServerConstants.SUPPORT, new StringBuffer().append("Inventory DNs read [").append(systemdnsList.size()).append(" entries] from the file").toString());
      else
        tracer.out(ServerConstants.SUPPORT, "Could not read Inventory DNs from the file ");

      return systemdnsList;


  }

  /**
   * The thread's entry point.
   */
  public void run()
  {
      Vector systemdnsList;

      tracer.out(ServerConstants.SUPPORT, resource.getString("key_string_starting"));
      System.out.println(resource.getString("key_string_starting"));

      // finished is still called on an init failure so the service state is reported.
      if (!init())
      {
          finished();
          return;
      }

      boolean noError = true;


      systemdnsList = readSystemDNsFromList();
      if (systemdnsList.size() != 0)
      {

          tracer.out(ServerConstants.DEVELOPER, "Read Inventory System DN names from list file");

          // The first failing DN stops the loop; earlier delete files are already delivered and
          // later DNs are not attempted.
          for(int i = 0; i < systemdnsList.size(); i++)
          {
              String index_systemdn = (String)systemdnsList.elementAt(i);
              if (!generateDeleteSTRFile(index_systemdn))
              {
                  noError = false;
                  break;
              }
          }
      }
      else
      {
          tracer.out(ServerConstants.DEVELOPER, "InventoryDNs vector was empty");
      }

      // noError stays true when the list is empty, so that case is logged as success.
      if (noError)
      {
          tracer.out(ServerConstants.SUPPORT, "Inventory Removal Service executed successfully.");
          serverLog.addServerErrorMessage(0, 2570, System.currentTimeMillis());
      }
      else
      {
          tracer.out(ServerConstants.SUPPORT, "Error occured while processing InventoryRemoval service");
          serverLog.addServerErrorMessage(15, 2568, System.currentTimeMillis());
      }
      finished();

  }
}
