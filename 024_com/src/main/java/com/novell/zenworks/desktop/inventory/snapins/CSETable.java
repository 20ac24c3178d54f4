package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.zenworks.desktop.common.ui.HeaderListener;
import com.novell.zenworks.desktop.common.ui.SortButtonRenderer;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table of Custom Scan entries. Each row is a Vector with exactly one element per header string,
 * and duplicate rows are refused.
 */
public class CSETable extends JTable{
	private Vector rows = null; 
	// Creates a vector to represent header row values
	private Vector headerRow = new Vector();
	// String array representing the headings of the columns
	private String[] headerStrings = null;
	private int[] headerWidths;
	// Cell renderers for each column
	private TableCellRenderer[] renderers;
	// Identifiers of the columns
	private Object[] columnIds = null;

	// Data model for the table
    CSETableDataModel model = null;

	// Constructs a CSETable with the specified table headings
	public CSETable(String[] headerStrings,
					int[] headerWidths,
					TableCellRenderer[] renderers)
	{
		super();
		// Columns are added by hand below with their own widths and renderers, so automatic
		// creation from the model is switched off.
		super.setAutoCreateColumnsFromModel(false);

		rows = new Vector();
		
		// headerWidths and renderers must be at least as long as headerStrings. columnIds is
		// filled in the loop below.
		columnIds = new Object[headerStrings.length];

		model = new CSETableDataModel(rows, columnIds);

		this.headerStrings = headerStrings;
		this.headerWidths  = headerWidths;
		this.renderers = renderers;

		super.setModel(model);
		super.setColumnSelectionAllowed(false);
		super.setRowSelectionAllowed(true);
		super.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		super.setToolTipText(null);
		super.setShowGrid(true);
		setBackground(Color.white);

		// Set table header attributes
        getTableHeader().setReorderingAllowed(false);
		// Creates table headers
		for(int i = 0;i<headerStrings.length;i++)
		{
			headerRow.addElement(headerStrings[i]);
			columnIds[i] = headerStrings[i];
		
			// Model index i ties this column to element i of every row Vector.
			super.addColumn(new TableColumn(i, headerWidths[i], renderers[i], null));

		}

		super.updateUI();

		// One renderer serves every header and is also given to HeaderListener, so header clicks
		// and drawing share state.
		SortButtonRenderer renderer = new SortButtonRenderer();
		TableColumnModel tcm = this.getColumnModel();
		for (int i = 0; i < headerStrings.length; i++)
		{
			tcm.getColumn(i).setHeaderRenderer(renderer);
		}

		JTableHeader tableHeader = this.getTableHeader();
		tableHeader.addMouseListener(new HeaderListener(tableHeader,renderer));

	}
    
	//Return the number of rows in the table
	public synchronized int getNumRows()
	{
		return model.getRowCount();
	}
    
	// Returns a Vector object representing the row at the specified position
	public synchronized Vector getRowAt(int pos)
	{
		// Returns a new Vector holding the cell values, or null when pos is out of range.
		Vector tRow=new Vector(headerStrings.length);
		
		if ((pos < 0) || (pos >= getNumRows()))
			return null;
		else
        {
			for(int i = 0;i<headerStrings.length;i++)
            {
				tRow.addElement(model.getValueAt(pos,i));
			}
			
			return tRow;
		}
	}
    
	public synchronized Object getValueAt(int pos, int col)
	{
		return model.getValueAt(pos,col);
	}
    
	//Adds a new row to the table
	public synchronized boolean addRow(Vector row,int numberAddedAlready)
	{
		// A row of the wrong width or a null row is refused without changing the table.
		if ((row == null) || (row.size() != headerStrings.length))
		{
			return false;
		}
        
		if( true == alreadyPresent(row))
			return false;
		// numberAddedAlready is the insert position. importData passes the count of rows added so
		// far, so rows keep their file order.
		model.insertRow(numberAddedAlready,row);

		refresh();
		return true;
	}

	public synchronized boolean alreadyPresent(Vector row)
	{
		/* Returns true if a row with the same values in every column
		 * already exists.
		 */
		boolean bFound=false;
		// Cells are compared by toString, so every cell in both rows must be non-null. An empty
		// table yields false.
		for(int i = 0;i<getNumRows();i++)
		{
			Vector existingRow = getRowAt(i);
			bFound = true;
			for(int j=existingRow.size()-1; j>=0;j--)
			{
				if(!existingRow.elementAt(j).toString().equals(row.elementAt(j).toString()))
				{
					bFound = false;
					break;
				}
			}

			if (true == bFound)
				break;
		}

		return bFound;

	}
    
	// This method allows you to delete any row from the table */
	public synchronized void deleteRow(int rowAtPos)
	{
		model.removeRow(rowAtPos);

		super.tableChanged(new TableModelEvent(model, 0, rows.size()));
	}

	// This method takes in a int array containing row positions and deletes
	// all rows located at those positions
	public synchronized void deleteRows(int[] rowsToDelete)
	{
		// rowsToDelete holds view positions, and getIndexes maps them to data positions. The row
		// objects are collected first so earlier removals cannot shift later positions.
		int[] indexes = model.getIndexes();

		Vector rows = model.getDataVector();

		Vector rowsToDel = new Vector(rowsToDelete.length);
		for (int i = 0; i < rowsToDelete.length; i++)
		{
			rowsToDel.addElement(rows.elementAt(indexes[rowsToDelete[i]]));
		}

		for (int i = 0; i < rowsToDelete.length; i++)
		{
			// removeElement drops the first equal row. Since duplicates are refused on add, that
			// is the intended row.
			rows.removeElement(rowsToDel.elementAt(i));
		}

		model.setDataVector(rows,headerRow);

		refresh(); 
	}
    
	// Clear all the rows in the table. Typically only used to refresh the
	// table.
	public synchronized void clear()
	{
		// A fresh Vector, so exportData afterwards returns an empty copy.
		rows = new Vector();
		model.setDataVector(rows,headerRow);
	}

	// Used to manually refresh the table display. Convenient when user adds
	// a large number of rows at one time
	public void refresh()
	{
		int[] tindexs = model.getIndexes();
	}

	//Replaces the contents of a specified cell in a CSETAble
	public synchronized void setValueAt(Object object, int row, int col)
	{
		// Only replace the contents is row and col is within limits
		if((row < rows.size()) && (col < headerStrings.length))
		{
			model.setValueAt(object, row, col);

		}

	}

	public CSETableDataModel
	getDataModel(){

		return model;
	}
   
	public Color
	getBackground()
	{
		return Color.white;
	}
    
	public synchronized Vector exportData()
	{
		// Vector.clone is shallow, so the row Vectors themselves are shared with the table.
		return (Vector)(rows.clone());

	}
    
	public synchronized boolean importData(Vector iVector)
	{
		// Every row is checked before any is added. One non-Vector element, wrong width or null
		// cell rejects the whole import.
		if(( null == iVector) || (0 == iVector.size()))
			return false;
		
		int i;
		try
		{
			for(i=0; i < iVector.size(); i++)
			{
				Vector iRow = (Vector) iVector.elementAt(i);
				if(iRow.size() != headerStrings.length)
					return false;
				for (int j = 0; j < headerStrings.length; j++)
				{
					if( null == iRow.elementAt(j))
						return false;
				}
			}
		}
		catch(Exception e)
		{
			return false;
		}
		System.out.println("CSED:CSETable-importData " + 
		"TotalSize " + iVector.size());
		// Number of rows skipped so far; the insert position is the number of rows added
		int noKicksOut = 0;
		for(i=0; i < iVector.size(); i++)
		{
			if ( false == addRow((Vector)iVector.elementAt(i), i-noKicksOut))
			{
				System.out.println("CSED:CSETable-importData "+
				"No Index Increment now since this row was not added");
				noKicksOut += 1;
			}
		}
		
		// True even when every row was a duplicate and nothing was added.
		return true;
	}

	public synchronized boolean replaceRow(Vector newRow, final int index)
	{
		// index is not range-checked here; each cell goes through model.setValueAt.
		if( ( null == newRow )|| (newRow.size() != headerStrings.length))
			return false;
		for(int i=0 ; i < newRow.size(); i+=1)
		{
			model.setValueAt(newRow.elementAt(i),index,i);
		}
		return true;
	}
}
