package com.novell.gw.admin.widgets;

import java.text.Collator;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * Table model that keeps its rows in alphabetical order of their first column.
 */
public class AlphaTableModel extends DefaultTableModel
{
	private final Collator collator = Collator.getInstance();

	public AlphaTableModel(Object[] columnNames, int rowCount)
	{
		super(columnNames, rowCount);
	}

	public void addRow(Vector rowData)
	{
		int i = 0;
		String key = rowData == null || rowData.isEmpty() ? "" : String.valueOf(rowData.elementAt(0));
		while (i < getRowCount() && collator.compare(String.valueOf(getValueAt(i, 0)), key) <= 0)
			i++;
		insertRow(i, rowData);
	}
}
