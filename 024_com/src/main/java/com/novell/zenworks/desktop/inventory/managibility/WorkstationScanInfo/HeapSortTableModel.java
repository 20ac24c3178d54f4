package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import com.novell.zenworks.desktop.common.ui.SortableTableModel;

/**
 * HeapSortTableModel implements the table model with a heapsort algorithm at
 * the backend.
 */

public abstract class HeapSortTableModel extends SortableTableModel 
{
	// Table Model Sorter
	private HeapSortTableSorter heapsorter;

	/**
	 * Sort the rows of the table in ascending or descending order based on the
	 * givien column.
	 * 
	 * @param colNum
	 *            The column of the table which is the key for sorting of the
	 *            rows.
	 * @param isAssending
	 *            If the sorting if in ascending order or descending order.
	 */
	public void sortByColumn(int colNum, boolean isAssending)
	{
		// The sorter is created on the first sort and reused after that, so it stays bound to this
		// model.
		if(heapsorter == null)
			heapsorter = new HeapSortTableSorter(this);

		heapsorter.sort(colNum, isAssending);
		// Listeners are notified only after the whole reorder is done.
		fireTableDataChanged();
	}

}
