/*
 * Shows query result rows in a table whose cells can never be edited, backed by a CV_TableModel
 * built from string arrays; setData replaces the model's rows and fires a data-changed event so
 * the table repaints with the new chunk.
 */
package com.novell.zenworks.desktop.snapins;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CustomViewerTable extends JTable
{
	private CV_TableModel tm;
	private CV_SelectionListener selectionListener;

	public CustomViewerTable (Object[][] rowData, Object[] columnNames)
	{
		// Both arguments are cast to String arrays, so arrays of any other runtime type throw
		// ClassCastException here.
		tm = new CV_TableModel((String[][])rowData, (String[])columnNames);
		this.setModel(tm);
		getSelectionModel().addListSelectionListener(new CV_SelectionListener());
	}

	// Set all the cells uneditable
	public boolean isCellEditable(int row, int col)
	{ 
		return false;
	}
	
	protected void setData (String[][] rowData)
	{
		tm.setData(rowData);
		// Without this event the view keeps painting the previous rows.
		tm.fireTableDataChanged();
		System.out.println("Data should've changed now");
	}

    class CV_SelectionListener implements ListSelectionListener 
	{
		public void valueChanged(ListSelectionEvent e) 
		{
			    //Ignore extra messages.
			    if (e.getValueIsAdjusting()) return;

				// Nothing to do without a selection
				if (CustomViewerTable.this.getSelectedRowCount()==0) return;
		}
	}
}
