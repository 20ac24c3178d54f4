/*
 * Keeps a shared SortButtonRenderer in step with header clicks and asks the table's
 * AttributeTableModel to sort by the clicked column.
 */
package com.novell.admin.ndssnapins.classes.gams;

import com.novell.admin.security.util.SortButtonRenderer;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;

/** Mouse listener on a table header that sorts the table by the clicked column.
 */
class HeaderListener extends MouseAdapter
{
  JTableHeader     header;
  SortButtonRenderer renderer;

  /**
   * Marks the given column as selected in the renderer before any click happens.
   */
  HeaderListener(JTableHeader        header,
                 SortButtonRenderer  renderer,
                 int column)
  {
    this.header    = header;
    this.renderer  = renderer;
    this.renderer.setSelectedColumn( column );

  }

  /**
   * The renderer takes the view column index, while sortByColumn takes the model index, so moved
   * columns still sort the right data. An open cell edit is stopped first, so its value is
   * committed before rows move. The sort is ascending only when the renderer reports state 1 for
   * the column. The table model must be an AttributeTableModel, or the cast throws.
   */
  public void mousePressed(MouseEvent e)
  {
    int col = header.columnAtPoint(e.getPoint());
    int sortCol = header.getTable().convertColumnIndexToModel(col);

    renderer.setPressedColumn(col);
    renderer.setSelectedColumn( col );
    header.repaint();

    if (header.getTable().isEditing())
    {
      header.getTable().getCellEditor().stopCellEditing();
    }

    boolean isAscent;
    if (1 == renderer.getState(col))
    {
      isAscent = true;
    }
    else
    {
      isAscent = false;
    }
    (( AttributeTableModel ) header.getTable().getModel()).sortByColumn(sortCol, isAscent);
  }

  /**
   * Only clears the pressed look; sorting already happened on press.
   */
  public void mouseReleased(MouseEvent e)
  {
    int col = header.columnAtPoint(e.getPoint());

    renderer.setPressedColumn(-1);                  // clear
    header.repaint();
  }
}
