package com.novell.zenworks3x.desktop.inventory.summary;

import com.novell.zenworks.desktop.common.ui.SortableTableModel;

/**Extension class for the JTable model which makes the entire table non-editable
**/
final class NonEditableTableModel extends SortableTableModel
{
   /**
    * Every cell reports false, so the table never starts an editor, whatever the row or column.
    */
   public boolean isCellEditable(int row, int col) { return false; }
}
