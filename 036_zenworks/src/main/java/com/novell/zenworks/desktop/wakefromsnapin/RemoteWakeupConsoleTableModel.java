/*
 * Read-only Swing table model over a caller-supplied two-dimensional array, kept by reference
 * rather than copied. The column count comes from the first row, and every column reports String
 * as its class, resolved once by name and cached in a static field. Users cannot edit cells, but
 * setValueAt still writes into the array and notifies listeners.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import javax.swing.table.AbstractTableModel;

class RemoteWakeupConsoleTableModel extends AbstractTableModel 
{
    Object m_cellData[][];
    String m_columns[];

    public RemoteWakeupConsoleTableModel(Object data[][],
                         String names[])
    {
	m_cellData = data;
	m_columns  = names;
    }
    public int getColumnCount()
    {
	// The width is taken from row 0, so an empty data array throws ArrayIndexOutOfBoundsException,
	// and extra names are ignored.
	return m_cellData[0].length;
    }

    public String getColumnName(int column)
    {
	if(column < m_columns.length)
	    return m_columns[column];
	return null;
    }
    
    public int getRowCount() 
    { 
	return m_cellData.length;
    }
    
    public Object getValueAt(int row, int col)
    {
	// A row at or past the row count, or a column at or past row 0's width, gives null instead of
	// throwing.
	if(row < m_cellData.length && col < m_cellData[0].length)
	    return m_cellData[row][col];
	else
	    return null;
    }

    public boolean isCellEditable(int row, int col)
    { 
	return false;
    }
    
    public void setValueAt(Object value, int row, int col)
    {
	m_cellData[row][col] = value;
	fireTableCellUpdated(row, col);
    }

    public Class getColumnClass(int column)
    {
        // The class is looked up only on the first call and reused afterwards.
        return (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
    }
    
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    } 

    static Class stringClass;
}
