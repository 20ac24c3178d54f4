/*
 * Converts row indexes between a view and the model it maps.
 */
package com.novell.zenworks.inventory.snapins.filter.table.util;

import javax.swing.table.TableModel;

public interface TableModelMapping {
     int convertRowIndexToModel(int viewRowIndex);
     int convertModelIndexToRow(int modelRowIndex);
     TableModel getModel();
}
