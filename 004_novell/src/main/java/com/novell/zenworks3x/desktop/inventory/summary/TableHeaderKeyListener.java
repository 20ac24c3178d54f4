/*
 * Sorts a table by one column when an action arrives with ALT held, pressing and selecting that
 * column's header renderer, asking the model to sort, then releasing the press.
 */
package com.novell.zenworks3x.desktop.inventory.summary;

import com.novell.zenworks.desktop.common.ui.SortButtonRenderer;
import com.novell.zenworks.desktop.common.ui.SortableTableModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

public class TableHeaderKeyListener implements ActionListener
{


	private int columnIndex = -1;
	private final JTable table;
	private final JFrame parent;

   TableHeaderKeyListener(JTable table, int index, JFrame parent)
   {
      this.table = table;
      columnIndex = index;
      this.parent = parent;
   }

   public void actionPerformed(ActionEvent event)
	{
		if ((event.getModifiers()&ActionEvent.ALT_MASK) > 0)
		{
			toggleSortAction();
		}
	}

      private void toggleSortAction()
      {
         JTableHeader th = table.getTableHeader();
         // The column's header renderer must be a SortButtonRenderer and the model a
         // SortableTableModel, or these casts throw ClassCastException.
         SortButtonRenderer sbr = (SortButtonRenderer)table.getColumnModel().getColumn(columnIndex).getHeaderRenderer();
         // columnIndex is a view index, so the model is sorted by the matching model column, which
         // differs once columns are moved.
         int modelIndex = table.convertColumnIndexToModel(columnIndex);
         sbr.setPressedColumn(columnIndex);
         sbr.setSelectedColumn(columnIndex);
         th.repaint();
         // Ends any cell edit before the rows are reordered.
         if (th.getTable().isEditing())
			{
            th.getTable().getCellEditor().stopCellEditing();
         }
         boolean isAscent;
         // State 1 sorts ascending; every other state sorts descending.
         if ( sbr.getState(columnIndex) == 1)
			{
            isAscent =true;
         }
			else
			{
            isAscent = false;
         }
         ((SortableTableModel)th.getTable().getModel()).sortByColumn(modelIndex, isAscent);
         sbr.setPressedColumn(-1);
      }
}
