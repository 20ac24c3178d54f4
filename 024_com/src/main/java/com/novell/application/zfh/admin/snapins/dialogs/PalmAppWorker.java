package com.novell.application.zfh.admin.snapins.dialogs;

import com.novell.application.zfh.sql.NetDatabase;
import com.novell.application.zfh.ui.DBWorker;
import com.novell.application.zfh.util.HostInfo;
import com.novell.application.zfh.util.recordsets.PalmAppSet;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;

import javax.swing.JTextField;

/**
 * Reads every Palm application row into AppItems and hands the list to the table model in
 * finished().
 */
final class PalmAppWorker extends DBWorker
{
   //----------------------------------------------------------------------------
   // member variables

   // List data.
   private ArrayList m_localAppData;
   private PalmAppTableModel m_tableModel;

   //----------------------------------------------------------------------------
   // constructors

   /**
    * This class will be used to populate a list of palm applications.  It
    * requires a HostInfo and the properly constructed list data.  It will
    * return a List to be inserted into the list for display.
    *
    * @param hostInfo - HostInfo of the appropriate server
    * @param statusFld - status TextField to use for worker
    *                    error messages
    * @param tableModel - PalmAppTableModel for the data
    */
   public PalmAppWorker(HostInfo hostInfo, JTextField statusFld,
                        PalmAppTableModel tableModel)
   {
      super(hostInfo, statusFld);

      m_tableModel = tableModel;
      m_localAppData = new ArrayList();
   }

   //----------------------------------------------------------------------------
   // DBWorker methods - implemented

   /**
    * Collect a List of all palm apps in the database.
    *
    * @param db - NetDatabase to perform the work on
    *
    */
   protected void doDBWork(NetDatabase db)
      throws SQLException
   {
      PalmAppSet palmAppSet = new PalmAppSet(db);
      AppItem aPalm = null;
      String szNameForm = dialogs.getString("PALM_COMBINED_NAME_FORMAT");
      String szTmp = null;
      String szTmp2 = null;

      // Build the applications.
      m_localAppData = new ArrayList();
      palmAppSet.open();
      try
      {
      while(! palmAppSet.isEOF())
      {
         aPalm = new AppItem();

         // Calculate the nice name for the application
         szTmp = palmAppSet.getName();
         szTmp2 = palmAppSet.getIconName();
         aPalm.m_name = szTmp2;
         aPalm.m_database = szTmp;

         // m_name holds the icon name and falls back to the database name when that is empty. The
         // table model uses m_name together with the creator ID to find duplicates.
         if ((aPalm.m_name == null) || (aPalm.m_name.length() == 0))
         {
            aPalm.m_name = szTmp;
            aPalm.m_displayName = szTmp;
         }
         else
         {
            // When the two names differ, the display name combines them through
            // PALM_COMBINED_NAME_FORMAT, with the icon name as {0} and the database name as {1}.
            if (!szTmp.equals(szTmp2))
            {
               aPalm.m_displayName = MessageFormat.format(szNameForm, new Object[] {szTmp2, szTmp});
            }
            else
            {
               aPalm.m_displayName = szTmp2;
            }
         }

         aPalm.m_version = palmAppSet.getVersion();
         aPalm.m_creatorID = palmAppSet.getCreatorID();

         // Add the application.
         m_localAppData.add(aPalm);

         // Move to the next app.
         palmAppSet.moveNext();
      }
      }
      finally
      {
         palmAppSet.close();
      }
   }

   /**
    * Called to update the dialog if the inner thread should reschedule
    * it on the Swing event-dispatching thread, the controlling method
    * executes this method in finished().
    */
   public void finished()
   {
      super.finished();

      // The model replaces all of its rows with this worker's list.
      m_tableModel.setData(m_localAppData);
   }
}
