/*
 * Action listener tied to one column of a JTable. When the action carries the Alt modifier, it
 * sorts the table by that column the way a header click would. It marks the column pressed and
 * selected on its SortButtonRenderer, stops any cell edit, sorts the SortableTableModel in the
 * direction the renderer reports, then clears the pressed mark.
 */
package com.novell.zenworks.desktop.inventory.summary;

import com.novell.zenworks.desktop.common.ui.SortButtonRenderer;
import com.novell.zenworks.desktop.common.ui.SortableTableModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

public class TableHeaderKeyListener implements ActionListener {
  private final JTable inst;
  private int col = -1;
  private final JFrame panel;

  TableHeaderKeyListener(JTable table, int column, JFrame panel) {
    this.inst = table;
    this.col = column;
    this.panel = panel;
  }

  public void actionPerformed(ActionEvent a) {
    // check if alt is pressed
    int cmd = a.getModifiers() & ActionEvent.ALT_MASK;
    if ((cmd > 0))
      toggleSortAction();
  }

  private void toggleSortAction() {
    JTableHeader th = inst.getTableHeader();
    SortButtonRenderer renderer = (SortButtonRenderer)(inst.getColumnModel().getColumn(col).getHeaderRenderer());

    // col is a view index; the sort needs the model index, which differs once columns have been
    // reordered.
    int modelIndex = inst.convertColumnIndexToModel(col);

    renderer.setPressedColumn(col);
    renderer.setSelectedColumn(col);
    th.repaint();

    if (th.getTable().isEditing())
      th.getTable().getCellEditor().stopCellEditing();

    int direction = 0;

    // Renderer state 1 passes true to sortByColumn, and any other state passes false.
    if (1 == renderer.getState(col) ) {
      direction = 1;
    }
    ((SortableTableModel)(th.getTable().getModel())).sortByColumn(modelIndex, direction == 1);

    renderer.setPressedColumn(-1);                  // clear
  }
}
