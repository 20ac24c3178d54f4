/*
 * Shows a Vector of row Vectors in a read-only JTable whose model reads the caller's rowData
 * Vector directly, so row count and cell values follow any change made to that Vector;
 * reinitializeTable copies values in and then signals a full refresh.
 */
package com.novell.ichain.snapins;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

/**
 *  Displays protected resources in a table.  The table is not
 *	editable.
 */

class ISOProtectedResourceOLACTable extends JTable
{
    public void reinitializeTable(Vector inVector)
    {
        // The loop bound is the model's row count, that is the size of rowData, so inVector needs
        // at least that many rows, each holding at least three elements.
        for (int j=0;j<getModel().getRowCount();j++)
	    {
	        Vector aRow=(Vector)inVector.elementAt(j);
	        for (int i=0;i<3;i++)
	        {
	            getModel().setValueAt(aRow.elementAt(i),j,i);
	        }
	    }
	    // Only this whole-table event tells the view about rows added to or removed from rowData.
	    tableChanged(new TableModelEvent(getModel()));
    }
	public ISOProtectedResourceOLACTable(final Vector rowData,final Vector columnNames)
	{
		super(new AbstractTableModel()
		{
			public String getColumnName(int index)
			{
			    return columnNames.elementAt(index).toString();
			}

			public int getRowCount()
			{
				return rowData.size();
			}

			public int getColumnCount()
			{
				return columnNames.size();
			}

			public Object getValueAt(int row, int col)
			{
 			    Vector aRow=(Vector)rowData.elementAt(row);
 			    return aRow.elementAt(col);
			}

		    public boolean isCellEditable(int row, int col)
		    {
		        return false;
		    }

            public void setValueAt(Object obj, int row, int col)
            {
                Vector aRow=(Vector)rowData.elementAt(row);
 			    aRow.setElementAt(obj,col);
                fireTableCellUpdated(row, col);
            }

		});

	}
}
