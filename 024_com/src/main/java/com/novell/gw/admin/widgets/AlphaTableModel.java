package com.novell.gw.admin.widgets;

import java.text.Collator;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * Table model that keeps its rows in alphabetical order of their first column (or of the column
 * set with setSortColumn).
 */
public class AlphaTableModel extends DefaultTableModel
{
	private final Collator collator = Collator.getInstance();
	private int sortColumn;

	public AlphaTableModel(Object[] columnNames, int rowCount)
	{
		super(columnNames, rowCount);
	}

	/** The column whose text orders the rows added from now on. */
	public void setSortColumn(int column)
	{
		sortColumn = column;
	}

	public void addRow(Vector rowData)
	{
		int i = 0;
		String key = rowData == null || rowData.size() <= sortColumn ? "" : String.valueOf(rowData.elementAt(sortColumn));
		while (i < getRowCount() && collator.compare(String.valueOf(getValueAt(i, sortColumn)), key) <= 0)
			i++;
		insertRow(i, rowData);
	}
}
