package com.novell.gw.admin.widgets;

import com.novell.application.console.widgets.NJTable;
import com.novell.gw.util.Debug;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class GwTable extends NJTable
{
	/**
	 *  Returns a GwTable that supports resizable columns
	 */
	public static GwTable createResizableTable()
	{
		GwTable t = new GwTable();
		// sizeColumnToFitData does nothing unless auto-resize is off, so this mode is what makes
		// the table sizable.
		t.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		t.setTableHeader(new GWTableHeader(t.getColumnModel()));
		return t;
	}

	private Clipboard clipboard;

	public GwTable()
	{
		super();
		// Key events are enabled so processKeyEvent receives Tab and Ctrl+C even when no key
		// listener is registered.
		enableEvents(AWTEvent.KEY_EVENT_MASK);
	}

	/**
	 * Handle focus events a little differently from the standard JTable.  Check
	 * to see whether there is a selected item.  If not, select the first one.
	 * To get these events, call addFocusListener
	 * in your class constructor, but call the local myFocusGained rather than
	 * a listener.
	 */
	public void myFocusGained()
	{
		Toolkit.getDefaultToolkit().getSystemEventQueue();
		// Deferred so the check runs after pending events have been handled.
		EventQueue.invokeLater(new SelectionCheck());
	}

	private class SelectionCheck implements Runnable
	{
		public void run()
		{
			try
			{
				// With no columns nothing is selected, even when rows exist; the column is chosen
				// before the row.
				if (getColumnCount() > 0)
				{
					if (getSelectedColumn() == -1)
						setColumnSelectionInterval(0,0);
					if (getRowCount() > 0 && getSelectedRow() == -1)
						setRowSelectionInterval(0,0);
				}
			}
			catch (Exception e)
			{
				// A failure is only traced, so it never propagates out of the deferred task.
				Debug.traceException(e);
			}
		}
	}

	
    /**
     * Automatically size columns to fit their contents.
     */
    public void sizeColumnsToFitData()
    {
        for (int i=0; i<getColumnCount(); i++)
        {
            sizeColumnToFitData(i);
        }
        fillEmptySpace();
    }

    /**
     * Size a column to fit its contents.  This does nothing unless the
     * autoResizeMode for this table is AUTO_RESIZE_OFF.
     */
    public void sizeColumnToFitData(final int col)
    {
        if (getAutoResizeMode() != AUTO_RESIZE_OFF)
            return;

        int maxWidth = 0;
        final TableColumn column = columnModel.getColumn(col);
        TableCellRenderer renderer = column.getHeaderRenderer();
        if (renderer == null)
            renderer = tableHeader.getDefaultRenderer();

        // Start with the width of the header.
        Component c = renderer.getTableCellRendererComponent(this,
                    column.getHeaderValue(), false, false, -1, col);
        // The header width is the minimum, so a column is never narrower than its title.
        maxWidth = c.getPreferredSize().width;

        // Now check each row to find the max width
        int rows = dataModel.getRowCount();
        for (int i=0; i<rows; i++)
        {
            // Null cells are skipped and never widen the column.
            if (getValueAt(i, col) != null)
            {
                renderer = getCellRenderer(i, col);
                c = prepareRenderer(renderer, i, col);
                maxWidth = Math.max(maxWidth, c.getPreferredSize().width);
            }
        }

        maxWidth = maxWidth + 10;    // to account for cell borders
        column.setWidth(maxWidth);
        column.setPreferredWidth(maxWidth);
    }

    /**
     * If the sum of all the columns is less than the width of the table,
     * expand all the columns to fill the table.
     */
    public void fillEmptySpace()
    {
        int width = columnModel.getTotalColumnWidth();
        // The parent's width is the target, so the table must already be added to a container.
        int tableWidth = getParent().getWidth();
        if (width < tableWidth && getColumnCount() > 0)
        {
            int offset = tableWidth - width;
            int cols = getColumnCount();
            // Integer division leaves a remainder that the last column absorbs: 103 spare pixels
            // over 4 columns gives 25 each, and the last column gets 3 more.
            int each = offset / cols;
            int sum = 0;
            for (int i=0; i<cols; i++)
            {
                TableColumn column = columnModel.getColumn(i);
                int newWidth = column.getWidth() + each;
                sum += newWidth;
                if (i == cols-1) // adjust last column
                    newWidth += tableWidth - sum;
                column.setWidth(newWidth);
                column.setPreferredWidth(newWidth);
            }
        }
    }

	/**
	 * Catch the tab and CTRL-C
	 */
	protected void processKeyEvent(KeyEvent e)
	{
		if (e.getID() == KeyEvent.KEY_PRESSED)
		{
			switch (e.getKeyCode())
			{
				case KeyEvent.VK_TAB:
					int mod = e.getModifiers();
					int selectedColumn = getSelectedColumn();
					int selectedRow = getSelectedRow();
					// These are the last row and column indexes, so they are -1 when the table is
					// empty.
					int rows = getRowCount()-1;
					int cols = getColumnCount()-1;
					if ((mod & KeyEvent.SHIFT_MASK) > 0)
					{
						// Shift+Tab leaves the table only from the first cell or from an empty
						// table; otherwise it falls through to the default handling.
						if (rows >= 0 && (selectedRow != 0 || selectedColumn != 0))
							break;
						transferFocusBackward();
						e.consume();
						return;
					}
					// Tab leaves only from the last cell or from an empty table.
					if (rows >= 0 && (selectedRow != rows || selectedColumn != cols))
						break;
					transferFocus();
					e.consume();
					return;
				case KeyEvent.VK_C:
					mod = e.getModifiers();
					// Only Ctrl+C and Ctrl+Shift+C copy; any other modifier set, such as Alt, is
					// ignored. The key is still passed on to the default handling afterwards.
					if (mod == KeyEvent.CTRL_MASK ||
						mod == (KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK))
					{
						copySelectedRowsToClipboard();
					}
					break;
			}
		}
		super.processKeyEvent(e);
	}

	public void copySelectedRowsToClipboard()
	{
		// The system clipboard is looked up once and reused.
		if (clipboard == null)
			clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();

		String selection = "";
		int cols = getColumnCount();
		// With no selection both indexes are -1, the loop does not run, and an empty string is
		// copied.
		int startRow = selectionModel.getMinSelectionIndex();
		int endRow = selectionModel.getMaxSelectionIndex();
		for (int i=startRow; i<=endRow; i++)
		{
			if (selectionModel.isSelectedIndex(i))
			{
				boolean first = true;
				for (int j=0; j<cols; j++)
				{
					// When column selection is off, every column is copied; otherwise only the
					// selected columns are.
					if (!getColumnSelectionAllowed() ||	isColumnSelected(j))
					{
						if (first)
							first = false;
						else
							selection += "\t";
						Object o = getValueAt(i, j);
						if (o != null)
							selection += o.toString();
					}
				}
				// Cells are tab-separated and every row ends with a newline, so two cells "a" and
				// "b" copy as "a\tb\n". Null cells stay empty.
				selection += "\n";
			}
		}
		StringSelection ss = new StringSelection(selection);
		clipboard.setContents(ss, ss);
	}
}
