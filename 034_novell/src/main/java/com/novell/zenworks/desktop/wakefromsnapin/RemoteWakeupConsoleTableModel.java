/*
 * Holds the table rows in a two-dimensional array that is shared with the caller and is read-only
 * from the UI. Every column reports String as its class, and the column count is taken from the
 * first row. setValueAt is the only way to write, and it notifies the table so that only the
 * changed cell is redrawn.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import javax.swing.table.AbstractTableModel;

/**
 * The model for the JTable
 */
class RemoteWakeupConsoleTableModel extends AbstractTableModel 
{
    /**
     * The array is shared, not copied; each row must have at least as many cells as the first row.
     */
    Object values[][];
    String columnNames[];
    /**
     * Lazily filled cache, shared by all instances, of the class returned for every column.
     */
    static Class stringClass;

    public RemoteWakeupConsoleTableModel(Object[][] values, 
					String[] names) 
	{
        this.values = values;
        this.columnNames = names;
    }

	/**
	 * Turns a missing class into an Error, so callers do not have to handle a checked exception.
	 */
	static Class classForName(String className) 
	{
		try {
		  return Class.forName(className);
		} catch (ClassNotFoundException e) {
		  throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Returns the class for the specified column 
	 */ 
	public Class getColumnClass(int col) 
	{
		if (stringClass != null)
			return stringClass;
		else
			return (stringClass = classForName("java.lang.String"));		
    }
	
    public int getColumnCount() 
	{
        // Needs at least one row: with an empty array, values[0] does not exist.
        return values[0].length;
    }

    public String getColumnName(int col) 
	{
        if(col < columnNames.length)
            return columnNames[col];
        else
            return null;
    }

    public int getRowCount() 
	{
        return values.length;
    }

    public Object getValueAt(int row, int col) 
	{
		// Indexes past the last row, or past the width of the first row, yield null rather than an
		// exception.
		if(row < values.length && col < values[0].length)
			return values[row][col];
		else
			return null;
    }   

    
    /** No cell is editable
	 * 
	 * @return false
	 */
   	public boolean isCellEditable(int row, int col)
	{
		return false;
	}

    public void setValueAt(Object aValue, int row, int col) 
	{
        values[row][col] = aValue;
		// Fires an update for this single cell so the JTable repaints it; without this, the new
		// status would stay hidden until the next repaint.
		fireTableCellUpdated(row,col);
    }
}
