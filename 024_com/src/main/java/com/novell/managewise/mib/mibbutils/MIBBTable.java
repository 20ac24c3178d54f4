package com.novell.managewise.mib.mibbutils;

import com.novell.application.console.widgets.NJTable;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class MIBBTable extends NJTable
{
	private Vector			rows ;
	private Vector			headerRow = new Vector();
	private String[]		headerStrings;
	private int[]			headerWidths;
	private TableCellRenderer[]	renderers;
	private Object[]		columnIds;
	MIBBTableDataModel model;

	// constructor for MIBBTable
	// assumes that String[] headerString
	// TableCellRenderer[] renderers and int[] headerWidths
	// are of same length. Creates the DataModel, Column model and 
	// headerParameters for MIBBTable

	public MIBBTable(String[] headerString,int[] columnWidths, TableCellRenderer[] renderers)
 	 { 
 		super.setAutoCreateColumnsFromModel(false);
		rows = new Vector();
		columnIds = new Object[headerString.length];
		model = new MIBBTableDataModel(rows,columnIds);
		headerStrings = headerString;
		headerWidths = columnWidths;
		this.renderers = renderers;

	    super.setModel( model );     
		super.setColumnSelectionAllowed(false);

		super.setRowSelectionAllowed(true);
		super.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS); //use last column
		super.setToolTipText(null);

		//add the renderers and create the table header
		for(int i=0; i<headerString.length; i++)
		{
			headerRow.addElement( headerString[i] );
			columnIds[i] = headerString[i];
			// A null renderer makes the column use the table's default renderer for its class.
			super.addColumn( new TableColumn( i, columnWidths[i],renderers[i], null ) );
		}
		super.updateUI();
		super.setAutoCreateColumnsFromModel( true );
	}   

	// Overides the isManagingFocus method
	// to disable the effects of tabbing and focus traversal

	public boolean isManagingFocus()
	{
		return false;
	}

	// Retrives the selected rows vector 
	// May or may not have a row selected

	public synchronized Vector getSelectedRowVector()
  	{
	    // A row must be selected. With none, getSelectedRow gives -1 and elementAt throws.
	    int row = super.getSelectedRow();
		Vector rowVect = null;
	    return (Vector)rows.elementAt(row);
	}

	// Gets the number of rows in the table 

	public synchronized int getNumRows()
  	{
		return rows.size();
	}

	// Gets all the rows in the table

	public synchronized Vector[] getRows()
  	{
		// Returns the stored row Vectors themselves, so edits to them change the table. An empty
		// table gives an empty array.
		Vector[] rowVects = new Vector[rows.size()];

		for (int i=0;i<rowVects.length;i++)
		{
			rowVects[i] = (Vector)rows.elementAt(i);
		}
		
		if( rowVects != null )
			return rowVects;
		else 
			return null;
	} 


	// Retrives a row at the specified index
	// returns a null vector if index is not
	// within the range

	public synchronized Vector getRowAt( int rowNum )
  	{
		if((rowNum>=0)&&(rowNum<rows.size()))
		{
			return (Vector)rows.elementAt(rowNum);
		}
		else 
			return null;
	} 

	// returns the value at the specified row and column
	// returns null if the col index is -1

	public Object getValueAt( int iRow, int iCol )
  	{
		int iCol2 = -1;

		iCol2 = iCol;

		if ( iCol == -1 ) {
			return null;
		}
		if(iCol2>=0||iCol2<columnIds.length)
		{
			Vector v = (Vector)rows.elementAt( iRow );
			return v.elementAt( iCol2 );
		}
		else 
			return null;
	}    

	// adds a copy of the new row to MIBBTable at the specified index

	public synchronized void addRow( Vector newRow, int ind )
  	{
		if( newRow != null )
		{
			// The clone is shallow: the row Vector is new but the cell objects are shared. ind
			// must be within 0..size.
			Vector clonedRow = (Vector)newRow.clone();
			rows.insertElementAt( clonedRow, ind );
			super.tableChanged( new TableModelEvent( model, 0, rows.size() ) );
			this.invalidate();
			this.validate();
		}
	}

	// Replaces an existing row at a specified index
	// does nothing if the newRow specified is null

	public synchronized void replaceRow(Vector newRow, int ind)
  	{
		if( newRow != null )
		{
			// Unlike addRow, the caller's Vector is stored as is.
			rows.setElementAt( newRow, ind );
			super.tableChanged( new TableModelEvent( model, 0, rows.size() ) );
		}
	}

	// Deletes the row at the specified index

	public synchronized void deleteRow(int ind)
  	{
		rows.removeElementAt(ind);
		super.tableChanged(new TableModelEvent(model, 0, rows.size()));	
	}

	// Function that deletes an array of rows in the 
	// MIBBTable at once, by removing them from the Vector

	public synchronized void deleteRows(int inds[])
  	{
		if (inds == null)
		{
			return;
		}
		else
		{
			// Rows are collected before any removal so earlier removals do not shift later
			// indexes. removeElement matches by equals, so among rows with equal contents the
			// first one is removed.
			Vector v = new Vector(inds.length);
			for(int i=0; i< inds.length; i++)
			{
				v.addElement(getRowAt(inds[i]));
			}
			for(int i = 0; i< inds.length; i++)
			{
				rows.removeElement(v.elementAt(i));
			}
				super.tableChanged(new TableModelEvent( model, 0, rows.size() ) );
		}
	}

	// clears the entire MIBBTable's vector

	public synchronized void clear()
  	{
		rows.removeAllElements();
		super.tableChanged(new TableModelEvent( model, 0, rows.size() ) );
	}

	// notifies the table that all rows may have changed

	public void refresh()
  	{ 
		super.tableChanged(new TableModelEvent( model, 0, rows.size() ) );
	}

	// Sets the value of the parameter passed in the MIBBTable
	// at the specified row and column

	public void setValueAt( Object oValue, int iRow, int iCol )
  {
    model.setValueAt( oValue, iRow, iCol );
  }

	// helper method which returns the Data Model of the table

	public MIBBTableDataModel getDataModel()
  	{
		return model;
	}
}
