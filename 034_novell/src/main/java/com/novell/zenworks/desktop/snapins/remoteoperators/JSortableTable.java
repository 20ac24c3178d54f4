/*
 * Turns a table's header into click-to-sort buttons. One renderer draws every header cell and
 * remembers the single sorted view column and its direction. A mouse listener on the header flips
 * that state on press, repaints, ends any open edit and asks the SortableTableModel to sort, then
 * clears the pressed look on release. The two classes share state only through the renderer
 * instance the constructor hands to both.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * <p>This class extends JTable and decorates its table header to respond when the user
 * clicks a column to sort by that column. SortableTableModel drives the data that appears in the
 * JTable.</p>
 *
 * @see SortableTableModel
 */
public class JSortableTable extends JTable
{
	/**
	 * Sort states kept by the renderer per column; a column with no entry reads as NONE, and a
	 * DOWN state leads to an ascending sort request.
	 */
	public final static int NONE = 0;
	public final static int DOWN = 1;
	public final static int UP = 2;

	// ************************************************************
	// * Class HeaderListener
	// ************************************************************
	protected static class HeaderListener extends
			MouseAdapter
	{
		private final JSortableTable table;
		JTableHeader header;
		SortButtonRenderer renderer;

		HeaderListener(JSortableTable t, JTableHeader h,
				SortButtonRenderer r)
		{
			this.table = t;
			header =h;
			renderer = r;
		}


		public void mousePressed(MouseEvent e)
		{

			int col = header.columnAtPoint(e.getPoint());
			// The renderer keys its state by view column but the model sorts by model column, so
			// both indexes are needed; they differ once the user drags columns into a new order.
			int sortCol = header.getTable().convertColumnIndexToModel(col);
			renderer.setPressedColumn(col);
			// Toggling before the state is read back below means the first click on a column gives
			// DOWN and an ascending sort, the next UP and descending, then DOWN again.
			renderer.setSelectedColumn(col);
			header.repaint();

			// Ending the edit first finishes it before the rows it refers to are reordered.
			if (header.getTable().isEditing())
			{
				header.getTable().getCellEditor().stopCellEditing();
			}

			boolean isAscent;
			if (renderer.getState(col) == DOWN)
			{
				isAscent = true;
			}
			else
			{
				isAscent = false;
			}
			((SortableTableModel) header.getTable().getModel()).
					sortByColumn(sortCol, isAscent);
		}

		public void mouseReleased(MouseEvent e)
		{
			int col = header.columnAtPoint(e.getPoint());
			// -1 matches no column, so the repaint draws every header unpressed.
			renderer.setPressedColumn(-1);
			header.repaint();
		}
	}

	// ************************************************************
	// * SortButtonRenderer
	// ************************************************************
	protected static class SortButtonRenderer extends JButton
			implements TableCellRenderer
	{
		private final JSortableTable table;
		/**
		 * pushedColumn is the view index drawn pressed, -1 for none; state maps an Integer view
		 * column to DOWN or UP and holds at most one entry after setSelectedColumn.
		 */
		int pushedColumn; Hashtable state;
		JButton downButton, upButton;

		public SortButtonRenderer(JSortableTable t)
		{
			super();
			table = t;
			pushedColumn = -1;
			state = new Hashtable();

			setMargin(new Insets(0, 0, 0, 0));
			setHorizontalTextPosition(LEFT);
			setIcon(new BlankIcon());
			// arrow direction 1 for the descending button, 0 for the ascending button
			downButton = new JButton();
			downButton.setMargin(new Insets(0, 0, 0, 0));
			downButton.setHorizontalTextPosition(LEFT);
			downButton.setIcon(new BevelArrowIcon(
					1, false, false));
			downButton.setPressedIcon(new BevelArrowIcon(
					1, false, true));
			upButton = new JButton();
			upButton.setMargin(new Insets(0, 0, 0, 0));
			upButton.setHorizontalTextPosition(LEFT);
			upButton.setIcon(new BevelArrowIcon(
					0, false, false));
			upButton.setPressedIcon(new BevelArrowIcon(
					0, false, true));
		}

		public int getState(int col)
		{

			int retValue;
			Object obj = state.get(new Integer(col));
			if (obj == null)
			{
				retValue = NONE;
			}
			else
			{
				if (((Integer) obj).intValue() == DOWN)
				{
					retValue = DOWN;
				}
				else
				{
					retValue = UP;
				}
			}
			return retValue;
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus,
				int row, int column)
		{
			// Unsorted columns are drawn by this button and the sorted one by a prebuilt arrow
			// button, so only the sorted header changes its icon; the chosen button is shared by
			// all columns, so it is given this header's text on every call.
			Component component = this;
			Object obj = state.get(new Integer(column));
			if (obj != null)
			{
				if (((Integer) obj).intValue() == DOWN)
				{
					component = downButton;
				}
				else
				{
					component = upButton;
				}
			}
			((JButton) component).setText((value == null) ? "" :
					value.toString());
			boolean isPressed = (column == pushedColumn);
			((JButton) component).getModel().setPressed(isPressed);
			((JButton) component).getModel().setArmed(isPressed);
			return component;
		}

		public void setPressedColumn(int col)
		{
			pushedColumn = col;
		}

		public void setSelectedColumn(int col)
		{
			// A press that hit no column gives -1 and leaves the stored state untouched.
			if (col < 0)
			{
				return;
			}
			Integer value = null;
			Object obj = state.get(new Integer(col));
			if (obj == null)
			{
				value = new Integer(DOWN);
			}
			else
			{
				if (((Integer) obj).intValue() == DOWN)
				{
					value = new Integer(UP);
				}
				else
				{
					value = new Integer(DOWN);
				}
			}
			// Clearing first keeps one sorted column: clicking column 2 while column 0 is DOWN
			// returns column 0 to NONE and sets column 2 to DOWN.
			state.clear();
			state.put(new Integer(col), value);
		}
	}

	public JSortableTable(SortableTableModel stm)
	{
		super(stm);
		JTableHeader header = super.getTableHeader();
		SortButtonRenderer buttonRenderer = new SortButtonRenderer(this);
		int numColumns = super.getColumnCount();

		TableColumnModel model = super.getColumnModel();
		for (int i = 0; i < numColumns; i++)
		{
			model.getColumn(i).setHeaderRenderer(buttonRenderer);
		}
		header.addMouseListener(new HeaderListener(this, header, buttonRenderer));
		// An interval of 0 to 0 on an empty table would throw IllegalArgumentException, so the
		// first row is selected only when one exists.
		if (super.getRowCount() != 0)
		{
			super.setRowSelectionInterval(0, 0);
		}
	}
}
