package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.zenworks.desktop.inventory.summary.InventoryTableSorter;

import javax.swing.table.TableModel;

/**
 * The sorting table model of this package's tables: the rows of the model under it, ordered by
 * the column whose header was clicked last (see InventoryTableSorter, whose sorter this is).
 */
class TableSorter extends InventoryTableSorter
{
	TableSorter(TableModel model)
	{
		super(model);
	}
}
