package com.novell.utility.applet;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only table of one report: the column names of its header line and the rows below it.
 */
public class NavTableModel extends AbstractTableModel
{
	private int columns;
	private int rows;
	private String[] columnNames;
	private Object[][] data;

	public NavTableModel( int columns, int rows, String[] columnNames, Object[][] data )
	{
		this.columns = columns;
		this.rows = rows;
		this.columnNames = columnNames;
		this.data = data;
	}

	public int getColumnCount()
	{
		return columns;
	}

	public int getRowCount()
	{
		return rows;
	}

	public String getColumnName( int column )
	{
		return columnNames[column];
	}

	public Object getValueAt( int row, int column )
	{
		return data[row][column];
	}

	public boolean isCellEditable( int row, int column )
	{
		return false;
	}
}
