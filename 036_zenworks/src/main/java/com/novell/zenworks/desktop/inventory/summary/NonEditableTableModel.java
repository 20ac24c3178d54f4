/*
 * Sortable table model that refuses editing of every cell and keeps a reference to the panel that
 * created it.
 */
package com.novell.zenworks.desktop.inventory.summary;

import com.novell.zenworks.desktop.common.ui.SortableTableModel;

class NonEditableTableModel extends SortableTableModel {
  private final TreeHandlerForInventory panel;

  NonEditableTableModel(TreeHandlerForInventory panel) {
    this.panel = panel;
  }

  public boolean isCellEditable(int row, int col) { return false; }
}
