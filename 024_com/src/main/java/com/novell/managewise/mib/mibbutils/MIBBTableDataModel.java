package com.novell.managewise.mib.mibbutils;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * The data model of an MIBBTable: the table's rows (each a Vector of cells, in column order) and
 * its column ids, the column titles.
 */
public class MIBBTableDataModel extends AbstractTableModel
{
	private Vector rows;
	private Object[] columnIds;

	public MIBBTableDataModel(Vector rows, Object[] columnIds)
	{
		this.rows = rows;
		this.columnIds = columnIds;
	}

	public int getRowCount()
	{
		return rows.size();
	}

	public int getColumnCount()
	{
		return columnIds.length;
	}

	public String getColumnName(int col)
	{
		return String.valueOf(columnIds[col]);
	}

	public Object getValueAt(int row, int col)
	{
		return ((Vector)rows.elementAt(row)).elementAt(col);
	}

	public void setValueAt(Object value, int row, int col)
	{
		((Vector)rows.elementAt(row)).setElementAt(value, col);
		fireTableCellUpdated(row, col);
	}
}
