package com.novell.application.zfh.admin.snapins.dialogs;

import com.novell.application.zfh.ui.SortableTableModel;
import com.novell.application.zfh.util.HostInfo;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * TableModel for the listed Palm applications.
 *
 */
public class PalmAppTableModel extends HHAppTableModel
{
   // Column IDs.
   public static final int COLUMN_ID_NAME = 0;
   public static final int COLUMN_ID_VERSION = 1;
   public static final int COLUMN_ID_CREATOR = 2;

   // Sample strings used to size the version and creator columns.
   private static final String SAMPLE_PALM_VERSION_STRING = "OOOOOO";
   private static final String SAMPLE_PALM_CREATOR_STRING = "OOOO";


   // Hold headers for the columns which show depending on whether
   // the version column is shown.
   //
   // This is parallel to the m_columnIDs array.
   private String[] m_columnNames;
   /**
    * Maps each visible column to a COLUMN_ID_ value. With the version hidden, visible column 1 is
    * COLUMN_ID_CREATOR, so getValueAt and compareItems switch on the ID, not the position.
    */
   private int[] m_columnIDs;
   private boolean m_bShowVersion;

   public PalmAppTableModel()
   {
      this(true);
   }
   
   /**
    * bShowVersion fixes the column set for the life of the model: three columns when true, only
    * name and creator when false.
    */
   public PalmAppTableModel(boolean bShowVersion)
   {
      m_bShowVersion = bShowVersion;

      m_tableData = null;

      if(m_bShowVersion)
      {
         m_columnNames = new String[3];
         m_columnNames[0] = dialogs.getString("COLUMN_PALM_APP_NAME");
         m_columnNames[1] = dialogs.getString("COLUMN_PALM_APP_VERSION");
         m_columnNames[2] = dialogs.getString("COLUMN_PALM_APP_CREATOR");
         m_columnIDs = new int[m_columnNames.length];
         m_columnIDs[0] = COLUMN_ID_NAME;
         m_columnIDs[1] = COLUMN_ID_VERSION;
         m_columnIDs[2] = COLUMN_ID_CREATOR;
      }
      else
      {
         m_columnNames = new String[2];
         m_columnNames[0] = dialogs.getString("COLUMN_PALM_APP_NAME");
         m_columnNames[1] = dialogs.getString("COLUMN_PALM_APP_CREATOR");
         m_columnIDs = new int[m_columnNames.length];
         m_columnIDs[0] = COLUMN_ID_NAME;
         m_columnIDs[1] = COLUMN_ID_CREATOR;
      }
   }

   public boolean showVersion()
   {
      return(m_bShowVersion);
   }

   public int getColumnCount()
   {
      return(m_columnNames.length);
   }

   public String getColumnName(int col)
   {
      return(m_columnNames[col]);
   }

   public Object getValueAt(int row, int col)
   {
      // Get the object for this row.
      AppItem queryObj = getRowObject(row);
      String colValue;

      switch(m_columnIDs[col])
      {
         case COLUMN_ID_NAME:
            colValue = queryObj.m_displayName;
            break;

         case COLUMN_ID_VERSION:
            colValue = queryObj.m_version;
            break;

         case COLUMN_ID_CREATOR:
            colValue = queryObj.m_creatorID;
            break;

         default:
            colValue = "";
      }

      return(colValue);
   }

   public AppItem getRowObject(int row)
   {
      return((AppItem)m_tableData[row]);
   }

   /**
    * Replaces all rows, sorted ascending by the name column. When versions are hidden, rows with
    * the same creator ID and name are collapsed to one.
    */
   public void setData(ArrayList newData)
   {
      m_tableData = newData.toArray();

      // We need to sort this if no info on versions so that we can
      //  remove data from it.
      if(!m_bShowVersion)
      {
         // Order by creator first; the stable name sort below keeps
         //  equal names grouped by creator.
         setSortOrder(1, true);
         Arrays.sort(m_tableData, this);
      }
      setSortOrder(0, true);
      Arrays.sort(m_tableData, this);

      // If no version info then we have to remove duplicate items.
      if(!m_bShowVersion)
      {
         // Only adjacent rows are compared, so the sort above must run first. A duplicate is
         // marked by blanking its three fields on the item itself, which is the same object the
         // caller's list holds.
         int nCount = m_tableData.length;
         int nNumDups = 0;
         AppItem curItem = null;
         AppItem nextItem = null;

         for(int index=0; index<nCount; index++)
         {
            if(curItem != null)
            {
               nextItem = (AppItem)m_tableData[index];

               if(nextItem.m_creatorID.equals(curItem.m_creatorID) &&
                  nextItem.m_name.equals(curItem.m_name))
               {
                  nextItem.m_creatorID = "";
                  nextItem.m_name = "";
                  nextItem.m_version = "";
                  nNumDups++;
               }
               else
               {
                  curItem = nextItem;
               }
            }
            else
               curItem = (AppItem)m_tableData[index];
         }

         // The second pass keeps every row with any non-empty field; for example, 5 rows with 2
         // duplicates give a 3-row array.
         if(nNumDups > 0)
         {
            Object[] newItems = new Object[nCount-nNumDups];
            int newIndex = 0;

            for(int index=0; index<nCount; index++)
            {
               nextItem = (AppItem)m_tableData[index];
               if(nextItem.m_name.length()!=0 ||
                  nextItem.m_creatorID.length()!=0 ||
                  nextItem.m_version.length()!=0)
               {
                  newItems[newIndex++] = nextItem;
                  m_tableData[index] = null;
               }
            }

            // set the trimmed table
            m_tableData = newItems;
         }
      }

      fireTableDataChanged();
   }

   /**
    * Setup the column sizes for a specific table based upon the data
    * in the model.
    *
    * @param table - table to modify column sizes of
    * @return - total width of all of the columns
    */
   public int setupColumnSizes(JTable table)
   {
      TableColumnModel colModel = table.getColumnModel();
      TableColumn col;

      FontMetrics fontMetrics = table.getFontMetrics(table.getFont());
      int width;
      int totalWidth = 0;

      // Size the name column for about 31 characters.

      // First column - name
      col = colModel.getColumn(0);
      width = fontMetrics.stringWidth(getColumnName(0))+4;
      // Width is the larger of the header text and 31 'O' characters, each plus 4 pixels of
      // padding. With a 7-pixel 'O' the name column gets at least 221 pixels.
      int colWidth = Math.max((31 * fontMetrics.charWidth('O')) + 4, width);
      col.setPreferredWidth(colWidth);
      col.setResizable(true);
      totalWidth += colWidth;

      if(m_bShowVersion)
      {
         // Second column - version
         col = colModel.getColumn(1);
         width = fontMetrics.stringWidth(getColumnName(1))+4;
         // The version and creator columns are sized from sample strings of 6 and 4 'O's, and
         // widen only when the header text is longer.
         colWidth = Math.max(fontMetrics.stringWidth(SAMPLE_PALM_VERSION_STRING)+4,
            width);
         col.setPreferredWidth(colWidth);
         col.setResizable(true);
         totalWidth += colWidth;
      }

      // Third column - creator ID
      col = colModel.getColumn(m_bShowVersion?2:1);
      width = fontMetrics.stringWidth(getColumnName(m_bShowVersion?2:1))+4;
      colWidth = Math.max(fontMetrics.stringWidth(SAMPLE_PALM_CREATOR_STRING)+4,
         width);
      col.setPreferredWidth(colWidth);
      col.setResizable(true);

      totalWidth += colWidth;

      return(totalWidth);
   }

   /**
    * Start the reading of data from the database.
    *
    * @param hostInfo - HostInfo to the appropriate server
    * @param statusFld - status TextField (maybe null) to use for worker
    *                    error messages
    */
   public void readData(HostInfo hostInfo, JTextField statusFld)
   {
      // Returns at once; the worker fills the model through setData when it finishes.
      PalmAppWorker worker = new PalmAppWorker(hostInfo, statusFld, this);

      worker.start();
   }

   //----------------------------------------------------------------------------
   // sorting

   /**
    * Compare two table rows according to the sort column
    *
    * @param item1 - Object to compare
    * @param item2 - Object to compare against
    * @param sortCol - column to sort by
    *
    * @return - result of comparing the column values, 0 if item1 equals item2
    */
   protected int compareItems(Object item1, Object item2, int sortCol)
   {
      AppItem query1 = (AppItem)item1;
      AppItem query2 = (AppItem)item2;
      int rslt = 0;

      // sortCol is a visible column index, mapped to its ID as in getValueAt. An unknown ID
      // compares as equal.
      switch(m_columnIDs[sortCol])
      {
         case COLUMN_ID_NAME:
            rslt = SortableTableModel.compareStrings(query1.m_displayName,
               query2.m_displayName);
            break;

         case COLUMN_ID_VERSION:
            rslt = SortableTableModel.compareStrings(query1.m_version,
               query2.m_version);
            break;

         case COLUMN_ID_CREATOR:
            rslt = SortableTableModel.compareStrings(query1.m_creatorID,
               query2.m_creatorID);
            break;
      }

      return(rslt);
   }
}
