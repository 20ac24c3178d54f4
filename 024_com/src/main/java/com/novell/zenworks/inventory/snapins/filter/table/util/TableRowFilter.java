/*
 * Decides whether a model row should be included in a filtered view.
 */
package com.novell.zenworks.inventory.snapins.filter.table.util;

import javax.swing.table.TableModel;

public interface TableRowFilter {
    boolean pass(TableModel tableModel, int rowIndex);
}
