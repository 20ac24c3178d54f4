package com.novell.admin.common.ui.roweditabletable;

import java.awt.Window;
import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/*
 * The <code>TableModel</code> that controls the information the panel displays.
 * If no view changes are required, it is possible to leave this class untouched.
 */
public class RowEditableTableModel
	extends AbstractTableModel
{
	/**
	 * Null after the one-argument constructor until setRowList is called. Every row method uses it
	 * without a check.
	 */
	private ArrayList				m_rowList;
	/**
	 * Fixed at construction. Each TableRow is asked for an element at every column index below
	 * this count.
	 */
	private int						m_nColumns;

/**
 * Creates a model with the given number of columns.
 */
public RowEditableTableModel(int nColumns)
{
    super();
	m_nColumns = nColumns;
}

/**
 * Creates a model on the given row list with the given number of columns.
 */
public RowEditableTableModel(ArrayList rowList, int nColumns)
{
    super();
	m_rowList = rowList;
	m_nColumns = nColumns;
}

/**
 * Add a new <code>TableRow</code> after the current rows in the table
 * 
 * @param	newRow		the row to add to the table
 */
public int addNewRow(TableRow newRow)
{
	/* Always add this new row to the end of existing list */
	int i = m_rowList.size();
	// Appending at size() puts the row last. The returned index is its position, e.g. 3 with three
	// existing rows.
	m_rowList.add(i, newRow);
	
	/* Notify any listeners there has been a change */
	fireTableRowsInserted(i, i);
	
	return i;
}
/**
 * Add a new <code>TableRow</code> at the specified position in the table
 * 
 * @param	newRow		the row to add to the table
 */
public void addNewRowAt(TableRow newRow, int row)
{
	m_rowList.add(row, newRow);
	
	/* Notify any listeners there has been a change */
	fireTableRowsInserted(row, row);
}
/**
 * This method is used to initiate edit of the table
 * 
 * @param	row				Where the user is editing
 * @param	column			Which column (might not be applicable)
 */
public void editAt(int row, int column, Window parentWindow)
{
	TableRow rowObject = (TableRow) m_rowList.get(row);
	RowEditDialog dialog = rowObject.createDialog(parentWindow, false);
	dialog.setLocationRelativeTo(parentWindow);

	/* Populate the dialog with the current row data */
	dialog.copyFromRowToDialog(rowObject);

	/* Show the dialog to the user and wait for an OK or CANCEL */
	if (dialog.showDialog(rowObject.getElement(column)) == RowEditDialog.OK_PRESSED)
		{
			/* While the data is retained, if all is well we note this table is modified */
			if(dialog.copyFromDialogToRow(rowObject))
			{
				// Listeners hear of the edit only when copyFromDialogToRow reports a change. A
				// Cancel or an unchanged OK fires nothing.
				fireTableDataChanged();
			}
		  	
		}
	// A new dialog is created for each edit and disposed here whatever the outcome.
	dialog.dispose();
}
public Class getColumnClass(int col)
{
	// Every column reports Object, so the table uses its Object renderer unless a column sets its
	// own.
	return new Object().getClass();
}

/**
 * Returns the number of columns in the table.
 */
public int getColumnCount()
{
    return m_nColumns;
}

/**
 * Return a row object in the specified row
 * @param row	The row number into the table
 */
public TableRow getRowAt (int row)
{
    return (TableRow)m_rowList.get(row);
}

/**
 * Returns the number of rows in the table.
 */
public int getRowCount()
{
    return m_rowList.size();
}

/**
 * Return the value of the requested cell.
 */
public Object getValueAt(int row, int col)
{
    return ((TableRow)m_rowList.get(row)).getElement(col).getDisplayObject();
}

/**
 * Returns false.
 */
public boolean isCellEditable(int rowIndex, int columnIndex)
{
    // Cells are never edited in place. Changes go through editAt and its dialog.
    return false;
}

/**
 * Remove a <code>TableRow</code> at the specified location
 * from the table
 * 
 * @param	nRow	The row number to remove
 */
public void removeRow (int nRow)
{
	m_rowList.remove(nRow);
	
	/* Notify any listeners there has been a change */
	fireTableRowsDeleted(nRow, nRow);
}
/**
 * Delete all of the rows in the provided list
 *
 */
public void removeRows(int [] list)
{
	// An empty array removes nothing and fires no event.
	if (list.length > 0)
	{
		/* Start at the end of the list in order to remove properly */
		for (int i=list.length-1; i>=0; i--)
		{
			// Removing from the highest index down keeps the lower indices valid. This requires
			// the array to be sorted ascending without duplicates; e.g. {1,3} removes 3, then 1.
			// Removing 1 first would shift old row 3 to index 2.
			m_rowList.remove(list[i]);
			// One event per removed row, so rows kept between listed indices are not reported.
			fireTableRowsDeleted(list[i], list[i]);
		}
	}	
}
/**
 * Initialize the Row List for this table model
 *
 * @param rowList - The ArrayList that will contain the row data
 */
public void setRowList (ArrayList rowList)
{
	// Replaces the list without notifying listeners.
	m_rowList = rowList;
}
/**
 * This method is used to swap the two rows specified in the arguments
 * @param rowA - The first row to swap.  Must be in range
 * @param rowB - The second row to swap.  Must be in range
 */
public void swapRows(int rowA, int rowB)
{
	Object tempRow;
	
	/* A quick standard swap routine */
	tempRow = m_rowList.get(rowA);
	m_rowList.set(rowA,m_rowList.get(rowB));
	m_rowList.set(rowB,tempRow);
	
	/* Let anyone interested that this data has been updated */
	fireTableRowsUpdated(rowA,rowA);
	// Two single-row events rather than one range, since the rows need not be adjacent.
	fireTableRowsUpdated(rowB,rowB);
}
}
