package com.novell.zenworks.desktop.diagnostics.ui;

import javax.swing.table.DefaultTableModel;

/**
 * The rows of one diagnostics view. The table type names the view that filled it (16 the
 * processes, whose rows open their modules; 17 the event logs, whose rows open their
 * descriptions). Cells are read only, and a column's class is that of its first value, so
 * numbers sort as numbers and only text columns are measured against the longest text.
 */
public class DiagnosticsTablesDataModel extends DefaultTableModel
{
	private int tableType;

	public DiagnosticsTablesDataModel(int tableType)
	{
		this.tableType = tableType;
	}

	public int getTableType()
	{
		return tableType;
	}

	public boolean isCellEditable(int row, int column)
	{
		return false;
	}

	public Class getColumnClass(int column)
	{
		if (getRowCount() > 0 && getValueAt(0, column) != null)
		{
			return getValueAt(0, column).getClass();
		}
		return Object.class;
	}
}
