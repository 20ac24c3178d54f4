package com.novell.zenworks.desktop.common.ui;

import java.awt.Component;
import java.awt.Insets;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * The header renderer of the sortable tables: a button per column title. HeaderListener marks
 * the clicked column pressed while the mouse is down and selects it: the first click on a column
 * sorts it DOWN (ascending), the next one UP; selecting another column clears the old one.
 */
public class SortButtonRenderer extends JButton implements TableCellRenderer
{
    public static final int NONE = 0;
    public static final int DOWN = 1;
    public static final int UP   = 2;

    private int pushedColumn = -1;
    private Hashtable state = new Hashtable();
    private int clearState = NONE;

    public SortButtonRenderer()
    {
        setMargin(new Insets(0, 0, 0, 0));
        setHorizontalTextPosition(LEFT);
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column)
    {
        setText((value == null) ? "" : value.toString());
        int s = getState(column);
        Icon icon = null;
        if (s == DOWN)
        {
            icon = UIManager.getIcon("Table.ascendingSortIcon");
        }
        else if (s == UP)
        {
            icon = UIManager.getIcon("Table.descendingSortIcon");
        }
        setIcon(icon);
        boolean isPressed = (column == pushedColumn);
        getModel().setPressed(isPressed);
        getModel().setArmed(isPressed);
        return this;
    }

    public void setPressedColumn(int col)
    {
        pushedColumn = col;
    }

    public void setSelectedColumn(int col)
    {
        if (col < 0)
        {
            return;
        }
        Integer old = (Integer)state.get(new Integer(col));
        Integer value = new Integer((old != null && old.intValue() == DOWN) ? UP : DOWN);
        state.clear();
        state.put(new Integer(col), value);
    }

    public int getState(int col)
    {
        Integer s = (Integer)state.get(new Integer(col));
        return (s == null) ? clearState : s.intValue();
    }

    /** Sets the column's state (NONE, DOWN or UP), keeping the other columns'. */
    public void setState(int col, int s)
    {
        state.put(new Integer(col), new Integer(s));
    }

    /** Gives every column the state s; NONE clears all sort marks. */
    public void setClearState(int s)
    {
        state.clear();
        clearState = s;
    }
}
