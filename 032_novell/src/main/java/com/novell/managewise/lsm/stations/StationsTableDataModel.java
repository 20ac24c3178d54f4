/*
 * Keeps one row of station statistics per key for a Swing table and tells the table when that data
 * changes. The key is the first data item's string. Callers hand over rows through updateRow,
 * deleteRow, clearData and shutDown, which queue Runnables on the event dispatch thread. Those
 * Runnables change dataVector and dataHashTable while holding lockObject, and the getters take the
 * same lock. Bit 1 of the agent type sets 13 columns or 10. It also decides whether
 * buildColumnModel adds or removes the view columns for model indexes 10 to 12. initializeModel
 * must run first, because it creates the lock and the storage.
 */
package com.novell.managewise.lsm.stations;

import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lsm.LSMUtilities;
import com.novell.utility.trace.Tracer;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class StationsTableDataModel extends AbstractTableModel implements StationsConstants
{
  /**
   * Row arrays in arrival order; a row's position here is its table row index.
   */
  private transient Vector   dataVector;
  /**
   * Maps each row key to the same Object[] held in dataVector, so an update rewrites the shown row
   * in place.
   */
  private transient Hashtable dataHashTable;
  /**
   * Index of the first appended row not yet announced with fireTableRowsInserted; -1 means no
   * batch is pending.
   */
  private transient int     startOfNewRows;
  private transient int     numberOfNewRows;
  private transient ResourceBundle stationsBundle;
  private transient int     currentAgentType;
  private transient Tracer  tracer;
  /**
   * Monitor shared by every reader and writer. It is null until initializeModel, so any
   * synchronized call made before then throws NullPointerException.
   */
  private Boolean           lockObject;
  /**
   * Class objects are cached here on first request by getColumnClass.
   */
  static Class numberClass;
  static Class dateClass;
   static Class stringClass;

   /**
    * Creates no storage and no lock; initializeModel must follow.
    */
   public StationsTableDataModel() {

  currentAgentType = 1;
  startOfNewRows = -1;
  numberOfNewRows = 0;
  }

   public void initializeModel(Tracer t, ResourceBundle stationsBundle) {
         tracer = t;
         this.stationsBundle = stationsBundle;
         dataVector = new Vector();
         dataHashTable = new Hashtable();
         currentAgentType = 0x0001;
         startOfNewRows = -1;
         numberOfNewRows = 0;
         // A new Boolean instance gives this model its own monitor, separate from the shared
         // Boolean.FALSE.
         lockObject = new Boolean(false);
  }

  //The change is queued on the event dispatch thread
  public void deleteRow(Row row)
  {
    SwingUtilities.invokeLater(new DataRemoveObject(row));
  }

  /**
   * Returns at once; the row is merged into the model later, on the event dispatch thread.
   */
  public void updateRow(Row row)
  {
   SwingUtilities.invokeLater(new DataUpdateObject(row));
  }

  /**
   * Runs on the caller's thread, not queued. The full data-changed event covers any partial batch
   * of fewer than 25 new rows, so the counters are reset to stop that batch from being announced
   * again.
   */
  public void updateTableData()
  {
    tracer.out(LSMUtilities.TRACER_DEBUG,
                     "StationsTableDataModel : Table Download Complete");
    synchronized(lockObject)
    {
    fireTableDataChanged();
      //The inserted rows might be before the changed rows. So call
      //fireTableDataChanged first to update data model
      startOfNewRows = -1;
      numberOfNewRows = 0;
    }
  }
  //Needed for correctly clearing Data Model
  public void clearData()
  {
    SwingUtilities.invokeLater(new TableClearObject());
  }

  public void setAgentType(int agentType) {
    synchronized(lockObject)
    {
      // Only the flag changes. The view columns follow on the next buildColumnModel call, and rows
      // already stored keep the length they were built with.
      currentAgentType = agentType;
    }
  }

   public void buildColumnModel(TableColumnModel tcm)
 {
   // For example, agent type 0x0003 has bit 1 set and gets the three extra columns, while 0x0002
   // has them removed; a null model is ignored.
   synchronized(lockObject)
   {
     if (tcm != null)
         if ((currentAgentType & 1) == 0)
           removeColumnsFromColumnModel(tcm);
         else
           addColumnsToColumnModel(tcm);
   }
  }

  public void shutDown()
  {
    SwingUtilities.invokeLater(new ShutDownObject());
  }
  public int getRowCount()
  {
    synchronized(lockObject)
    {
      // After shutDown the vector is null, so the table sees zero rows.
      if(dataVector != null)
      {
        return dataVector.size();
      }
      else
      {
        return 0;
      }
    }
  }

  /**
   * Returns null for rows past the end, for columns 13 and up, and for columns 10 to 12 when bit 1
   * is clear. A negative row is not checked and reaches elementAt.
   */
  public Object getValueAt(int row, int col)
  {
    synchronized(lockObject)
    {
      if(dataVector != null)
        if (row < dataVector.size())
        {
          //Without agent property bit 1 there is no protocol and
          //transmit time data
          if(col < 13)
          {
            if((currentAgentType & 1) == 0)
            {
              if(col < 10)
              return (((Object[]) dataVector.elementAt(row))[col]);
              else
              return null;
            }
            else
            return (((Object[]) dataVector.elementAt(row))[col]);
          }
        else
          return null;
        }
        else
          return null;
      else
        return null;
     }
  }

   public int getColumnCount() {
     synchronized(lockObject)
     {
       if((currentAgentType & 1) != 0)
       return 13 ;
     else
       return 10 ;
     }
  }

   /**
    * Matches what DataUpdateObject stores: columns 2 to 9 hold raw values reported as Number, 11
    * and 12 as Date, and 0, 1, 10 and any other index as String.
    */
   public Class getColumnClass(final int col)
   {
     switch (col)
     {
       case 2:
   case 3:
   case 4:
   case 5:
   case 6:
   case 7:
   case 8:
   case 9:
   if(numberClass != null)
            return numberClass;
            else
               return numberClass = loadClass("java.lang.Number");

      case 11:
        case 12:
          if(dateClass != null)
              return dateClass;
            else
               return dateClass= loadClass("java.util.Date");

      default :
          if(stringClass != null)
              return stringClass;
            else
               return stringClass = loadClass("java.lang.String");
     }

  }

  /**
   * Headers come from the resource bundle; an index above 12 gives null.
   */
  public String getColumnName(int col)
  {
   switch (col)
    {
      case 0 :
         return (stationsBundle.getString("MAC_Address"));
      case 1: return (stationsBundle.getString("Node"));
      case 2: return (stationsBundle.getString("util"));
        case 3: return (stationsBundle.getString("Pkts_In"));
        case 4: return (stationsBundle.getString("Pkts_Out"));
        case 5: return (stationsBundle.getString("Bytes_In"));
        case 6: return (stationsBundle.getString("Bytes_Out"));
        case 7: return (stationsBundle.getString("Errors"));
      case 8: return (stationsBundle.getString("Broadcasts"));
        case 9: return (stationsBundle.getString("Multicasts"));
      case 10: return (stationsBundle.getString("Protocols"));
      case 11: return (stationsBundle.getString("First_Transmit"));
      case 12:
         return (stationsBundle.getString("Last_Transmit"));
    }
    return null;
  }
  /**
   * Element 0 is the same string used as the hashtable key for the row.
   */
  public String getMACAddress(int row)
  {
    synchronized(lockObject)
    {
      if(dataVector != null) {
        if (row < dataVector.size())
            return ((((Object[])(dataVector.elementAt(row)))[0]).toString());
      else
          return null;
        } else
      return null;
    }
  }

  //Finds the columns for model indexes 10, 11 and 12
  private TableColumn[] findColumns(TableColumnModel tcm)
  {
    // Slot 0 receives the column for model index 10, slot 1 for 11 and slot 2 for 12. A slot stays
    // null if no column has that index, and only the first match for each index is kept.
    TableColumn[] columnArray = {
        null, null, null
    };
    TableColumn column;
    boolean found0 = false, found1 = false, found2 = false;
    // The scan stops early once all three columns have been found.
    for (Enumeration columnEnum = tcm.getColumns(); columnEnum.hasMoreElements() && (!found0 ||
        !found1 || !found2); )
    {
      column = (TableColumn) columnEnum.nextElement();
      if (!found0 && column.getModelIndex() ==
          10)
      {
        found0 = true;
        columnArray[0] = column;
      }
      else if (!found1 && column.getModelIndex() ==
               11)
      {
        found1 = true;
        columnArray[1] = column;
      }
      else if (!found2 && column.getModelIndex() ==
               12)
      {
        found2 = true;
        columnArray[2] = column;
      }
    }
    return columnArray;
  }

  private void addColumnsToColumnModel(TableColumnModel tcm)
  {

    TableColumn[] columnArray = findColumns(tcm);
    if (columnArray[0] == null)
    {
      // A missing column is appended at the end of the view, with its header taken from the
      // bundle.
      TableColumn column = new TableColumn(
          10);
      column.setHeaderValue(stationsBundle.getString("Protocols"));
      tcm.addColumn(column);
    }
    else
    {
      columnArray[0].setModelIndex(
          10);
    }
    if (columnArray[1] == null)
    {
      TableColumn column = new TableColumn(
          11);
      column.setHeaderValue(stationsBundle.getString("First_Transmit"));
      tcm.addColumn(column);
    }
    else
    {
      columnArray[1].setModelIndex(
          11);
    }
    if (columnArray[2] == null)
    {
      TableColumn column = new TableColumn(
          12);
      column.setHeaderValue(stationsBundle.getString("Last_Transmit"));
      tcm.addColumn(column);
    }
    else
    {
      columnArray[2].setModelIndex(
          12);
    }
  }

  private void removeColumnsFromColumnModel(TableColumnModel tcm)
  {
    // Only columns actually present are removed, so calling this twice is harmless.
    TableColumn[] columnArray = findColumns(tcm);
    if (columnArray[0] != null)
    tcm.removeColumn(columnArray[0]);
    if (columnArray[1] != null)
    tcm.removeColumn(columnArray[1]);
    if (columnArray[2] != null)
    tcm.removeColumn(columnArray[2]);
  }


  /**
 * Utility method for loading classes.
 */
static Class loadClass(String className) {
        try {
           return Class.forName(className);
        } catch (ClassNotFoundException e) {
       // Rethrows the checked lookup failure as an Error, so getColumnClass needs no throws
       // clause.
       throw new NoClassDefFoundError(e.getMessage());
        }
    }

  //Runnables that apply data changes on the event dispatch thread

  class DataUpdateObject implements Runnable
 {
   Row row;

   public DataUpdateObject(Row row)
   {
     this.row = row;
   }

   /**
    * Worked case: starting from an empty model, the first new key sets startOfNewRows to 0. After
    * the 25th new key, rows 0 to 24 are announced in one event and the counters reset. Updates to
    * existing keys fire no event here.
    */
   public void run()
   {
     synchronized(lockObject)
     {
       if (dataVector != null && dataHashTable != null)
       {
         //Without agent property bit 1 there is no protocol and
         //transmit time data
         int colCount = 0;
         if ((currentAgentType & 1) == 0)
           colCount = 10;
         else
           colCount = 13;

         // The key is the string form of data item 0, so two rows whose first items print the same
         // string share one entry.
         Object[] objArray = (Object[]) dataHashTable.get(row.getData(0).
             toString());
         if (objArray == null)
         {
           // A new key gets an array sized for the current column count and is stored in both the
           // map and the vector.
           objArray = new Object[colCount];
           dataHashTable.put(row.getData(0).toString(), objArray);
           dataVector.addElement(objArray);
           if (startOfNewRows == -1)
           startOfNewRows = dataVector.size() - 1;
           numberOfNewRows += 1;

         }
         for (int count = 0; count < colCount; count++)
         {
           switch (count)
           {
             // Columns 0, 1 and 10 are stored as strings; all the others keep the item's raw
             // value.
             case 0:
             case 1:
             case 10:
               if (objArray[count] != null)
               {
                   objArray[count] = null;
                 }
                 objArray[count] = row.getData(count).toString();
                 break;
               default:
                 if (objArray[count] != null)
                 {
                   objArray[count] = null;
                 }
                 objArray[count] = row.getData(count).getValue();
           }
         }
         if (startOfNewRows != -1)
         {
           //New rows are reported in batches of 25
           if (numberOfNewRows == 25)
           {
             fireTableRowsInserted(startOfNewRows,
                                   (startOfNewRows + numberOfNewRows) - 1);
             numberOfNewRows = 0;
             startOfNewRows = -1;
           }
         }
         // Drops the row reference, since each Runnable is applied once.
         row = null;
       }
     }
   }
 }

 class DataRemoveObject implements Runnable
 {
   Row row;

   public DataRemoveObject(Row row)
   {
     this.row = row;
   }

   /**
    * Removes the array stored for the key. Later rows move up one index, and no table event is
    * fired.
    */
   public void run()
   {
     synchronized(lockObject)
     {
       if (dataVector != null && dataHashTable != null)
       {
         Object key = row.getData(0).toString();
         Object tempobj = dataHashTable.get(key);
         if (tempobj != null)
         {
           dataHashTable.remove(key);
           // Object[] equality is identity, so this removes exactly the array taken from the map.
           dataVector.removeElement(tempobj);
         }
         row = null;
       }
     }
   }
 }

  class TableClearObject implements Runnable
  {
    public void run()
  {
    synchronized(lockObject)
    {
    // Also drops any pending insert batch, so no stale inserted-rows event refers to rows now
    // cleared.
    if (dataVector != null && dataHashTable != null)
    {
      dataVector.removeAllElements();
      dataHashTable.clear();
      startOfNewRows = -1;
      numberOfNewRows = 0;
      fireTableDataChanged();
    }
  }
  }
  }

  class ShutDownObject implements Runnable
 {
   public void run()
 {
   synchronized(lockObject)
   {
   // With these null, the later Runnables and getters take their null branches and do nothing,
   // while lockObject stays set so synchronizing still works.
   dataVector = null;
   dataHashTable = null;
   stationsBundle = null;
   tracer = null;
   }
 }
 }
}
