/*
 * A renderer based on JLabel, used for both columns of the visible-field table. It remembers
 * colors set from outside as the unselected colors and falls back to the table's colors when none
 * are set. Selected rows use the table's selection colors. Column 0 shows the node's field name;
 * any other column shows the visible or not-visible resource string.
 */
package com.novell.gw.admin.gwac;

import java.awt.Color;
import java.awt.Component;
import java.io.Serializable;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

class VisibleFieldTableCellRenderer extends JLabel implements TableCellRenderer, Serializable 
{
    protected static Border noFocusBorder;
    private Color unselectedForeground;
    private Color unselectedBackground;

    public VisibleFieldTableCellRenderer() 
    {
        super();
        noFocusBorder = new EmptyBorder(1, 2, 1, 2);
        setOpaque(true);
        setBorder(noFocusBorder);
    }

    /**
     * The overridden setters record the unselected colors, and rendering calls super directly, so
     * selection colors never overwrite them.
     */
    public void setForeground(Color c) 
    {
        super.setForeground(c);
        unselectedForeground = c;
    }

    public void setBackground(Color c) 
    {
        super.setBackground(c);
        unselectedBackground = c;
    }

    public void updateUI() 
    {
        super.updateUI();
        // Clearing both colors to null after a look-and-feel change makes rendering follow the
        // table's current colors.
        setForeground(null);
        setBackground(null);
    }
        
    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean isFocusOnRow, int row, int col) 
    {
        // Each cell's value is the whole FieldNode, because the model returns the row's node for
        // any column.
        FieldNode node = (FieldNode)value;

        if (isSelected) 
        {
            super.setForeground(table.getSelectionForeground());
            super.setBackground(table.getSelectionBackground());
        } 
        else 
        {
            super.setForeground((unselectedForeground != null) ? 
            unselectedForeground : table.getForeground());
            super.setBackground((unselectedBackground != null) ? 
            unselectedBackground : table.getBackground());
        }

        setFont(table.getFont());

        try
        {
            if (col == 0)
                setText(node.getFieldName());
            else if (node.isFieldVisible())
                setText(GwacRes.get("VisibleState"));
            else
                setText(GwacRes.get("NotVisibleState"));
        }
        catch (Exception e)
        {
        }

        return this;
    }
}
