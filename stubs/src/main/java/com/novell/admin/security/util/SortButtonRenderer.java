/*
 * Stand-in for the security utility library's table header renderer
 * com.novell.admin.security.util.SortButtonRenderer (no file of the project holds the library): header
 * cells drawn as buttons; the selected column shows its sort direction, and clicking the selected column
 * again turns the direction (getState: 1 ascending, 2 descending, 0 not sorted).
 */
package com.novell.admin.security.util;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class SortButtonRenderer extends JButton implements TableCellRenderer
{
    public static final int NONE = 0;
    public static final int DOWN = 1;
    public static final int UP = 2;

    private int pressedColumn = -1;
    private int selectedColumn = -1;
    private int state = NONE;

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column)
    {
        String text = value == null ? "" : value.toString();
        if (column == selectedColumn)
            text += state == DOWN ? " \u25b2" : state == UP ? " \u25bc" : "";
        setText(text);
        getModel().setPressed(column == pressedColumn);
        getModel().setArmed(column == pressedColumn);
        return this;
    }

    public void setPressedColumn(int column)
    {
        pressedColumn = column;
    }

    /** Selects the column to sort by; selecting it again turns the direction. */
    public void setSelectedColumn(int column)
    {
        if (column < 0)
            return;
        if (column == selectedColumn)
            state = state == DOWN ? UP : DOWN;
        else
            state = DOWN;
        selectedColumn = column;
    }

    public int getState(int column)
    {
        return column == selectedColumn ? state : NONE;
    }
}
