package com.novell.admin.ndssnapins.classes.gams;

import java.util.Comparator;

import javax.swing.table.AbstractTableModel;

/*****************************************************************************
* The TableModel for the schema Attributes.
*****************************************************************************
*/
class AttributeTableModel extends AbstractTableModel implements Comparator
{
   /**
    * The owning panel. It receives the saveAttribute and setModified calls.
    */
   private AttributeLabelPanel snapin;

   private String[] columns;
   public static int ATTRIBUTE_COLUMN = 0;
   public static int LABEL_COLUMN = 1;

   /**
    * Rows are kept in a SortedVector that takes this model as its comparator, so every sort uses
    * compare.
    */
   private SortedVector data;
   /**
    * Sort key column and direction, changed only through sortByColumn.
    */
   private int keyColumnNum = 0;
   private boolean isAscending = true;

   /*****************************************************************************
   * The compare routine. This is the routine a sort will call to decide which
   * column to sort on. This comparision is case independent.
   *
   * @param object o1, o2 two objects to be compared
   * @return int indicating o1 > o2, o1 = o2, o1 < o2.
   *****************************************************************************
   */
   public int compare( Object o1, Object o2 )
   {
      String key1, key2;
      int result;

      // This compares based on the correct column
      if ( keyColumnNum == ATTRIBUTE_COLUMN )
      {
         key1 = ((AttributeData)o1).getAttribute();
         key2 = ((AttributeData)o2).getAttribute();
      }
      else
      {
         key1 = ((AttributeData)o1).getLabel();
         key2 = ((AttributeData)o2).getLabel();
      }

      // A null key sorts first in either direction.
      if ( key1 == null )
      {
         result = ( key2 == null ) ? 0 : -1;
      }
      else if ( key2 == null )
      {
         result = 1;
      }
      else
      {
         // This code is added to make the sorted string compare not case sensitive.
         key1 = key1.toLowerCase();
         key2 = key2.toLowerCase();

         /* If sort direction is ascending then compare normally.
            Otherwise compare in reverse order */

         if ( isAscending )
         {
            // Direction is reversed by swapping the operands. For example, "alpha" against "Beta"
            // gives a negative result ascending and a positive one descending.
            result = key1.compareTo( key2 );
         }
         else
         {
            result = key2.compareTo( key1 );
         }
      }

      return result;
   }  // end of compare

   /*****************************************************************************
   * AttributeTableModel constructor
   *****************************************************************************
   */
   AttributeTableModel( String[] columnNames, AttributeLabelPanel snapin )
   {
      columns = columnNames;
      this.snapin = snapin;
      data = new SortedVector( this );
   }  // end of AttributeTableModel constructor

   /*****************************************************************************
   * addRow
   *****************************************************************************
   */
   public void addRow( String attribute, String label )
   {
      // Each call refreshes the table. readData adds every row unsorted and sorts once at the end.
      data.add( new AttributeData( attribute, label ) );
      fireTableDataChanged();
   }  // end of addRow

   /*****************************************************************************
   * getColumnClass
   *****************************************************************************
   */
   public Class getColumnClass( int columnIndex )
   {
      return ( String.class );
   }  // end if getColumnClass

   /*****************************************************************************
   * getColumnCount
   *****************************************************************************
   */
   public int getColumnCount()
   {
      return ( columns.length );
   }  // end of getColumnCount

   /*****************************************************************************
   * getColumnName
   *****************************************************************************
   */
   public String getColumnName( int columnIndex )
   {
      return ( columns[ columnIndex ] );
   }  // end of getColumnName

   /*****************************************************************************
   * getRowCount
   *****************************************************************************
   */
   public int getRowCount()
   {
      return ( data.size() );
   }  // end of getRowCount

   /*****************************************************************************
   * getValueAt
   *****************************************************************************
   */
   public Object getValueAt( int row, int column )
   {
      AttributeData tempData = (AttributeData)data.elementAt( row );
      String value;

      if ( column == ATTRIBUTE_COLUMN )
      {
         value = tempData.getAttribute();
      }
      else
      {
         value = tempData.getLabel();
      }

      return ( value );
   }  // end of getValueAt

   /*****************************************************************************
   * isCellEditable: Label column is editable, the attribute is not.
   *****************************************************************************
   */
   public boolean isCellEditable( int row, int column )
   {
      boolean isEditable = false;

      // Every column except 0 is editable.
      if ( column != 0 )
      {
         isEditable = true;
      }

      return ( isEditable );
   }  // end of isCellEditable

   /*****************************************************************************
   * saveData
   *****************************************************************************
   */
   public boolean saveData()
   {
      boolean status = true;

      // Stops at the first failure. Rows already written lose their modified flag; the failing row
      // and every later row keep it, so the next save tries them again.
      for ( int i = 0; status && i < data.size(); i++ )
      {
         AttributeData tempData = (AttributeData)data.elementAt( i );

         if ( tempData.getModified() == true )
         {
            status = snapin.saveAttribute( tempData );
            if ( status == true )
            {
               tempData.setModified( false );
            }
         }
      }

      return ( status );
   }  // end of saveData

   /*****************************************************************************
   * setValueAt: Used only to set the label value.
   *****************************************************************************
   */
   public void setValueAt( Object value, int row, int column )
   {
      AttributeData tempData = (AttributeData)data.elementAt( row );
      String attribute, label, newAttribute, newLabel;

      newAttribute = newLabel = null;
      attribute = tempData.getAttribute();
      label = tempData.getLabel();

      // Can't change an attribute names! Not sure that you could get here
      // since the column isn't editable but check it just in case...
      if ( column == ATTRIBUTE_COLUMN )
      {
         newAttribute = (String)value;
      }

      // A changed label replaces the row with a new, modified entry.
      else if ( label == null ? value != null : !label.equals( (String)value ) )
      {
         newLabel = (String)value;
         // The re-sort can move rows, so the same row index may then hold a different attribute.
         // If the value equals the current label, neither the row nor the page's dirty state
         // changes.
         data.set( row, new AttributeData( attribute, newLabel, true ) );
         data.sort();
         snapin.setModified();  // tell parent that we're dirty
      }

      fireTableDataChanged();
   }  // end of setValueAt

   /*****************************************************************************
   * sortByColumn
   *****************************************************************************
   */
   public void sortByColumn( int columnNumber, boolean isAscending )
   {
      // Re-sorts only when the key column or the direction actually changes.
      if ( ( columnNumber != keyColumnNum
         || isAscending != this.isAscending ) )
      {
         this.isAscending = isAscending;
         this.keyColumnNum = columnNumber;
         data.sort();
         fireTableDataChanged();
      }
   }  // end of sortByColumn

   /*****************************************************************************
   * sortData
   *****************************************************************************
   */
   public void sortData()
   {
      data.sort();
      fireTableDataChanged();
   }  // end of sortData

}  // end of AttributeTableModel
