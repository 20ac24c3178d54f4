/*
 * Stand-in for the console host's widget com.novell.application.console.widgets.NJTable:
 * a JTable that names the selected cell for accessibility tools (a WidgetsNode by its own name,
 * anything else by its text).
 */
package com.novell.application.console.widgets;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableModel;

public class NJTable extends JTable
{
    public NJTable()
    {
        super();
    }

    public NJTable(TableModel model)
    {
        super(model);
    }

    public void valueChanged(ListSelectionEvent e)
    {
        super.valueChanged(e);
        int row = getSelectedRow(), col = Math.max(0, getSelectedColumn());
        if (row < 0 || col >= getColumnCount())
            return;
        Object v = getValueAt(row, col);
        String name = (v instanceof WidgetsNode) ? ((WidgetsNode)v).getWidgetsNodeName()
            : (v == null ? "" : v.toString());
        getAccessibleContext().setAccessibleDescription(name);
    }
}
