/*
 * Base table model whose getIndexes fills rowIndexes with 0 to rowCount-1, so three rows give
 * {0,1,2}, and whose sortByColumn only prints a message.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import javax.swing.table.AbstractTableModel;

public abstract class SortableTableModel extends AbstractTableModel
{
	int [] rowIndexes;
	TableSorter sorter;

	public int [] getIndexes()
	{
		System.out.println("Should never come here 1...");
		int rowCount = getRowCount();
		rowIndexes = new int[rowCount];
		for (int i = 0 ; i < rowCount ; i++)
			rowIndexes[i] = i;
		return rowIndexes;
	}

	public void sortByColumn(int column, boolean ascending)
	{
		System.out.println("Should never come here 2...");
	}
}
