package com.novell.application.zfh.admin.snapins.dialogs;

import com.novell.application.zfh.sql.NetDatabase;
import com.novell.application.zfh.ui.DBWorker;
import com.novell.application.zfh.ui.StringListModel;
import com.novell.application.zfh.util.HostInfo;
import com.novell.application.zfh.util.recordsets.QuerySet;

import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.JTextField;

/**
 * Reads all query names in the order QuerySet returns them and puts them into a StringListModel in
 * finished().
 */
final class QueryWorker extends DBWorker
{
   //----------------------------------------------------------------------------
   // member variables

   // The array list for the query names.
   private ArrayList m_localQueryData;
   private StringListModel m_listModel;

   //----------------------------------------------------------------------------
   // constructors

   /**
    * This class will be used to populate a list of queries.  It
    * requires a HostInfo and the properly constructed list model.  It will
    * return a List to be inserted into the list for display.
    *
    * @param hostInfo - HostInfo of the appropriate server
    * @param statusFld - status TextField to use for worker
    *                    error messages
    * @param listModel - StringListModel for the data
    */
   public QueryWorker(HostInfo hostInfo, JTextField statusFld,
                      StringListModel listModel)
   {
      super(hostInfo, statusFld);

      m_listModel = listModel;
      m_localQueryData = new ArrayList();
   }

   //----------------------------------------------------------------------------
   // DBWorker methods - implemented

   /**
    * Collect a List of all query names in the database.
    *
    * @param db - NetDatabase to perform the work on
    *
    */
   protected void doDBWork(NetDatabase db)
      throws SQLException
   {
      QuerySet querySet = new QuerySet(db);

      // Build the queries.
      m_localQueryData = new ArrayList();
      try
      {
         querySet.open();
         while(! querySet.isEOF())
         {
            m_localQueryData.add(querySet.getName());
            querySet.moveNext();
         }
      }
      finally
      {
         querySet.close();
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

      // Replaces the whole contents of the list model, which changes the list shown in
      // QueryBrowseDlg.
      m_listModel.setData(m_localQueryData);
   }
}
