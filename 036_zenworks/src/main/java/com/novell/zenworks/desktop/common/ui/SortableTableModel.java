/*
 * Shows the rows of a DefaultTableModel in sorted order without moving the stored rows: indexes
 * maps each displayed row to a stored row, reads and writes pass through it, and sortByColumn has
 * a TableSorter reorder that array in place.
 */
package com.novell.zenworks.desktop.common.ui;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class SortableTableModel extends DefaultTableModel 
{
   public  int     lastColSorted =  -1;
   public  boolean isAscent      =  false;
   /**
    * An array of indexes into the actual model, unordered at first,
    * sorted once they've been through the sorter.
    */
   public int [] indexes;


   TableSorter sorter;
   public void setDataVector(Vector dataVector, Vector columnIdentifiers) 
   {
     super.setDataVector(dataVector, columnIdentifiers);
     indexes = null; // data has changed so indexes are invalid.
   }
   public synchronized Object getValueAt(int row, int column) 
   {
     int modelRow=row;
     // The mapping is used only while its length matches the row count; after rows are added or
     // removed, rows pass through unmapped until getIndexes rebuilds it.
     if (indexes != null && indexes.length == getRowCount())
       modelRow = indexes[row];
     return super.getValueAt(modelRow, column);
   }
   public synchronized void setValueAt(Object value, int row, int column) 
   {
     int modelRow=row;
     if (indexes != null && indexes.length == getRowCount())
       modelRow = indexes[row];
     super.setValueAt(value,modelRow, column);
   }
   public synchronized void sortByColumn(int column, boolean ascent) 
   {
     if (sorter==null)
       sorter = new TableSorter(this);
     sorter.sort(column,ascent);
     fireTableDataChanged();
      lastColSorted = column;
      isAscent      = ascent;
   }
   public synchronized int[] getIndexes() 
   {
     int len = getRowCount();
     if (indexes != null && indexes.length == len)
       return indexes;
     // Rebuilt as the identity order, e.g. 0,1,2 for three rows, which the sorter then permutes.
     indexes = new int [len];
     for (int i=0; i<len; i++)
       indexes[i]=i;
     return indexes;
   }

}
