/*
 * Launches the inventory viewer executable for a handheld service and reports any failure in a
 * message box. The handheld overload picks the device's last listed service and its GUID, then
 * hands them to the four-argument version. That version reads the service's database location and
 * remote path, builds a command line and starts the process. The shorter overloads hand over in
 * the same way without a GUID. A failure path returns false after showing the dialog; success
 * means only that the process was started.
 */
package com.novell.application.zfh.admin.snapins.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.zfh.util.Handheld;
import com.novell.application.zfh.util.ServiceObject;
import com.novell.utility.nmsgbox.NMsgBox;

import java.io.IOException;

import javax.swing.JFrame;

public class InventoryViewerUtil
{
   /**
    * Prefixes placed inside each quoted command-line argument, directly followed by its value.
    */
   private static final String INSTALL_PATH_ID = "InstPathID:";
   private static final String DATA_SOURCE_ID = "DataSourceID:";
   private static final String GUID_ID = "GUIDID:";
   private static final String EDIT_QUERIES_ID = "ConfigureQueries:TRUE";

   /**
    * Executes iViewer with the last service associated with the handheld
    * @returns true if successful
    */
   public static boolean execiViewer(JFrame parent, Handheld palm)
   {
      boolean bReturn = false;
      ServiceObject obj = null;
      String strGUID = "";
      String strTitle = SharedRes.getString("IVIEWER_ERROR_TITLE");
      String strError = "";
      try
      {
         ServiceObject[] svrObjects = palm.getServices();
         if (null != svrObjects && svrObjects.length > 0)
         {
            // The last entry of the service array is the one used for this handheld.
            obj = svrObjects[svrObjects.length - 1];
            strGUID = palm.getDeviceGUID();
            if ((null != strGUID) && (strGUID.length() > 0))
            {
               // On this path the result and any error dialog come from the four-argument
               // overload, so no second message is shown here.
               return InventoryViewerUtil.execiViewer(parent, obj, strGUID, false);
            }   
            else
            {
               strError = SharedRes.getString("IVIEWER_ERROR_GUID");
            }   
         }
         else
         {
            strError = SharedRes.getString("IVIEWER_ERROR_SERVER_HISTORY");
         }
      }
      catch (SPIException e)
      {
         e.printStackTrace();
         strError = SharedRes.getString("IVIEWER_ERROR_SERVER_HISTORY");
      }
      // Reached only on the error paths above, where bReturn is still false, so the message is
      // shown each time execution gets here.
      if (!bReturn)
      {
         NMsgBox message = new NMsgBox(parent, strTitle, strError, 3);
         message.show();
      }
      return bReturn;
   }
   /**
    * Excutes iViewer for the object
    * @returns true if successful
    */
   public static boolean execiViewer(JFrame parent, ServiceObject obj, boolean bEditQueries)
   {
      return InventoryViewerUtil.execiViewer(parent, obj, null, bEditQueries);
   }

   /**
    * Excutes iViewer for the object
    * @returns true if successful
    */
   public static boolean execiViewer(JFrame parent, ServiceObject obj)
   {
      return InventoryViewerUtil.execiViewer(parent, obj, null, false);
   }

   /**
    * Excutes iViewer for the object and GUID
    * @returns true if successful
    */
   public static boolean execiViewer(JFrame parent,
                                     ServiceObject obj,
                                     String strGUID,
                                     boolean bEditQueries)
   {
      boolean bReturn = false;
      StringBuffer strCmdLine;
      String strDBName="";
      String strInstPath="";
      String strTitle = SharedRes.getString("IVIEWER_ERROR_TITLE");
      String strError = "";
      try
      {
         strDBName = obj.getDBLocation();
         if (null != strDBName && strDBName.length() > 0)
         {
            strInstPath = obj.getRemotePath();
            if (null != strInstPath && strInstPath.length() > 0)
            {
               // Set before building and launching; the IOException handler resets it so that a
               // failed start still shows the dialog.
               bReturn = true;
               strCmdLine = new StringBuffer();
               // The executable is expected under zfh below the working directory. With user.dir
               // C:\Console, database D and path P the command is C:\Console\zfh\iViewer.exe
               // "DataSourceID:D" "InstPathID:P", with the GUID and query-editing arguments
               // appended when requested.
               strCmdLine.append(System.getProperty("user.dir"));
               strCmdLine.append("\\zfh\\");
               strCmdLine.append("iViewer.exe");
               strCmdLine.append(" ");
               strCmdLine.append("\"");
               strCmdLine.append(InventoryViewerUtil.DATA_SOURCE_ID);
               strCmdLine.append(strDBName);
               strCmdLine.append("\"");
               strCmdLine.append(" ");
               strCmdLine.append("\"");
               strCmdLine.append(InventoryViewerUtil.INSTALL_PATH_ID);
               strCmdLine.append(strInstPath);
               strCmdLine.append("\"");
               // Only a null GUID leaves out this argument; the two- and three-argument overloads
               // pass null.
               if (null != strGUID && strGUID.length() >= 0)
               {
                  strCmdLine.append(" ");
                  strCmdLine.append("\"");
                  strCmdLine.append(InventoryViewerUtil.GUID_ID);
                  strCmdLine.append(strGUID);
                  strCmdLine.append("\"");
               }
               if (bEditQueries)
               {
                  strCmdLine.append(" ");
                  strCmdLine.append("\"");
                  strCmdLine.append(InventoryViewerUtil.EDIT_QUERIES_ID);
                  strCmdLine.append("\"");
               }
               String strCmd = strCmdLine.toString();
               // Starts the process without waiting for it; only a failure to start it lands in
               // the IOException handler.
               Runtime.getRuntime().exec(strCmd);
            }
            else
            {
               strError = SharedRes.getString("IVIEWER_ERROR_REMOTE_PATH");
            }   
         }
         else
         {
            strError = SharedRes.getString("IVIEWER_ERROR_DB_LOCATION");
         }
      }
      catch (SPIException e)
      {
         e.printStackTrace();
         strError = SharedRes.getString("IVIEWER_ERROR_SERVER_HISTORY");
      }
      catch (IOException e)
      {
         e.printStackTrace();
         strError = SharedRes.getString("IVIEWER_ERROR_EXEC_COMMAND");
         // After a blank line the message ends with the full executable path that was tried, so
         // the user sees where it was expected.
         strError = strError + "\n";
         strError = strError + "\n";
         strError = strError + System.getProperty("user.dir");
         strError = strError + "\\zfh\\";
         strError = strError + "iViewer.exe";
         bReturn = false;
      }
      if (!bReturn)
      {
         NMsgBox message = new NMsgBox(parent, strTitle, strError, 3);
         message.show();
      }
      return bReturn;
   }   
}
