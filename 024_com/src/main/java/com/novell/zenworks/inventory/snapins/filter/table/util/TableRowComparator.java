/*
 * Orders two rows of a table model, given as model row indexes.
 */
package com.novell.zenworks.inventory.snapins.filter.table.util;

import javax.swing.table.TableModel;

public interface TableRowComparator {
    public int compare(TableModel model, int row1, int row2);
}
