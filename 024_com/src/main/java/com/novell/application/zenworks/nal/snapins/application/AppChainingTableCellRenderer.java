package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;

import java.awt.Color;
import java.awt.Component;
import java.io.Serializable;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
 * This class supports table and cell rendering of the table.
 */
class AppChainingTableCellRenderer extends JLabel implements TableCellRenderer, Serializable
{

    // variables are protected so that subclasses can
    // use it
    protected static Border noFocusBorder;

    private Color unselectedForeground;

    private Color unselectedBackground;

    JCheckBox[] nodes;

    /**
     * This is the constructor for the AppChainingTableCellRenderer class.
     */
    public AppChainingTableCellRenderer()
    {
        super();
        // The border is static and reassigned by every new renderer, so all instances share the
        // latest one.
        noFocusBorder = new EmptyBorder(0, 0, 0, 0);
        setOpaque(true);
        setBorder(noFocusBorder);
    }

    /**
     * <p>
     * Sets the color of the text.</p>
     * 
     * @param c Color to set foreground to.
     * @see javax.swing.JComponent#setForeground
     */
    public void setForeground(Color c)
    {
        super.setForeground(c);
        // This is remembered so unselected cells return to this color after selection or focus
        // colors were applied. Null means the table's own color is used.
        unselectedForeground = c;
    }

    /**
     * <p>
     * Sets the background of the cell area.</p>
     * 
     * @param c Color to set background to.
     * @see javax.swing.JComponent#setBackground
     */
    public void setBackground(Color c)
    {
        super.setBackground(c);
        unselectedBackground = c;
    }

    /**
     * <p>
     * This is a hook used to update the UI.</p>
     * 
     * @see javax.swing.JComponent#updateUI
     */
    public void updateUI()
    {
        super.updateUI();
        // Clearing both, through the overrides above, makes rendering fall back to the table's
        // colors after a look-and-feel change.
        setForeground(null);
        setBackground(null);
    }

    /**
     * This maps four flags to one of 16 cached checkboxes: checked 8, selected 4, focused 2,
     * enabled 1. For example, checked, selected, unfocused and enabled gives 8 + 4 + 1 = 13.
     */
    private JCheckBox getCheckBox(boolean isChecked, boolean isSelected, boolean hasFocus, boolean isEnabled)
    {
        int index = 0;

        index += isChecked ? 8 : 0;
        index += isSelected ? 4 : 0;
        index += hasFocus ? 2 : 0;
        index += isEnabled ? 1 : 0;

        return nodes[index];
    }

    /**
     * <p>
     * Returns the default table cell renderer.</p>
     * 
     * @param table The JTable that is asking the renderer for
     *            the cell.
     * @param value The value to assign to the cell at row, col.
     * @param isSelected True if cell is selected.
     * @param hasFocus True if cell has focus.
     * @param row The row of the cell to render.
     * @param col The column of the cell to render.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col)
    {

        AppChainingNode node;

        // The model returns the node for every column, so value is normally the node. The row
        // lookup is a fallback that needs an AppChainingTable, and it yields no component for a
        // row out of range.
        if (value == null)
        {
            if (row < 0 || row >= table.getRowCount())
            {
                return null;
            }
            node = ((AppChainingTable)table).getNodeAt(row);
        }
        else
        {
            node = (AppChainingNode)value;
        }

        // The cache is built on first paint because its colors come from the table. Later color
        // changes on the table, or through setForeground and setBackground, do not reach the
        // cached checkboxes.
        if (nodes == null)
        {
            // Init checkbox JComponents
            nodes = new JCheckBox[16];

            int tmp;

            for (int i = 0; i < nodes.length; i++)
            {
                nodes[i] = new JCheckBox("");
                nodes[i].setHorizontalAlignment(JLabel.CENTER);
                nodes[i].setSelected(false);
                nodes[i].setForeground(unselectedForeground != null ? unselectedForeground : table.getForeground());
                nodes[i].setBackground(unselectedBackground != null ? unselectedBackground : table.getBackground());
                nodes[i].setBorder(noFocusBorder);
                nodes[i].setEnabled(false);

                tmp = i;
                // The bits are peeled off from highest to lowest, the reverse of getCheckBox.
                // Focus colors are applied after selection colors, so a focused cell shows the
                // focus colors.
                if (tmp >= 8)
                {
                    nodes[i].setSelected(true);
                    tmp -= 8;
                }
                if (tmp >= 4)
                {
                    nodes[i].setForeground(table.getSelectionForeground());
                    nodes[i].setBackground(table.getSelectionBackground());
                    tmp -= 4;
                }
                if (tmp >= 2)
                {
                    nodes[i].setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
                    nodes[i].setForeground(UIManager.getColor("Table.focusCellForeground"));
                    nodes[i].setBackground(UIManager.getColor("Table.focusCellBackground"));
                    tmp -= 2;
                }
                if (tmp >= 1)
                {
                    nodes[i].setEnabled(true);
                }
            }
        }

        switch (col)
        {
            case 0:
                return getCheckBox(node.isChainNoWait(), isSelected, hasFocus, true);

            case 1:
                return getCheckBox(node.isRebootAtEnd(), isSelected, hasFocus, true);

            default:
                // Column 2 and any higher column show the name with an icon.
                if (isSelected)
                {
                    super.setForeground(table.getSelectionForeground());
                    super.setBackground(table.getSelectionBackground());
                }
                else
                {
                    super.setForeground(unselectedForeground != null ? unselectedForeground : table.getForeground());
                    super.setBackground(unselectedBackground != null ? unselectedBackground : table.getBackground());
                }

                setFont(table.getFont());

                if (hasFocus)
                {
                    setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
                    super.setForeground(UIManager.getColor("Table.focusCellForeground"));
                    super.setBackground(UIManager.getColor("Table.focusCellBackground"));
                }
                else
                {
                    setBorder(noFocusBorder);
                }
                setFont(table.getFont());

                // Country, Organization and Organizational Unit get an association icon chosen by
                // container type. Any other object type, and every ID_NA node, uses an icon named
                // after the object type.
                setHorizontalAlignment(LEFT);
                // The icon depends on the container type the node is associated with
                if (node.getContainerType() == AppChainingNode.ID_USER)
                {
                    setText(node.getName());
                    if (node.getObjType().equals("Country"))
                        setIcon(NALCommonUI.getImageIcon("assoccusr.gif"));
                    else if (node.getObjType().equals("Organization"))
                        setIcon(NALCommonUI.getImageIcon("assocousr.gif"));
                    else if (node.getObjType().equals("Organizational Unit"))
                        setIcon(NALCommonUI.getImageIcon("assocouusr.gif"));
                    else
                        setIcon(uicommon.getImageIcon(node.getObjType() + ".gif"));
                }
                else if (node.getContainerType() == AppChainingNode.ID_WS)
                {
                    setText(node.getName());
                    if (node.getObjType().equals("Country"))
                        setIcon(NALCommonUI.getImageIcon("assoccws.gif"));
                    else if (node.getObjType().equals("Organization"))
                        setIcon(NALCommonUI.getImageIcon("assocows.gif"));
                    else if (node.getObjType().equals("Organizational Unit"))
                        setIcon(NALCommonUI.getImageIcon("assocouws.gif"));
                    else
                        setIcon(uicommon.getImageIcon(node.getObjType() + ".gif"));
                }
                else
                {
                    setText(node.getName());
                    setIcon(uicommon.getImageIcon(node.getObjType() + ".gif"));
                }

                // The renderer itself is the component for text cells, so its colors, border and
                // icon are reset on every call.
                return this;
        }
    }

}
