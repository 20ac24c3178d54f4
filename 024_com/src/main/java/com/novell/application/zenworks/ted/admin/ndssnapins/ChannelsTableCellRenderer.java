package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.ui.uicommon;

import java.awt.Component;
import java.io.Serializable;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
 * This class provides a renderer for a checkbox or image in a table cell.
 */
class ChannelsTableCellRenderer           
            extends JComponent
               implements TableCellRenderer, Serializable {

    /**
     * Icons are loaded per renderer instance. Column 1 uses the channel icon and later columns use
     * the group icon.
     */
    private ImageIcon channelImage = uicommon.getImageIcon("zentedChannel2.gif");
    private ImageIcon groupImage = uicommon.getImageIcon("zentedSubscriberGroup2.gif");

    protected static Border noFocusBorder;

    /*
     * Constructor - sets properties of the renderer
     **/
    public ChannelsTableCellRenderer() {
        // noFocusBorder is static, so each construction replaces the shared border: 1 pixel top
        // and bottom, 2 pixels left and right.
        noFocusBorder = new EmptyBorder(1, 2, 1, 2);
        setOpaque(false);
        setBorder(noFocusBorder);
    }

    /**
     * Returns the component used to render a table cell.
     * @param table      the <code>JTable</code>
     * @param value      the <code>Object</code>
     * @param isSelected a boolean - True if cell is selected
     * @param hasFocus   a boolean - True if cell has focus
     * @param row        an int - The row of the cell to render
     * @param column     an int - The column of the cell to render
     * @return Component Reference to the rendering component.
     */
    public Component getTableCellRendererComponent(
                        JTable table, Object value,
                        boolean isSelected,
                        boolean hasFocus, int row, int column) {
        
        // A null value falls back to the table model's value for the same cell.
        if (value == null)
            value = table.getValueAt(row, column);
        
        JComponent retComp = null;

        // Column 0 must hold a Boolean and other columns a String, or the casts throw
        // ClassCastException. The checkbox is disabled, so it only displays the state and cannot
        // be toggled.
        if (column == 0) {
          // A new component is created on every call rather than one being reused.
          retComp = new JCheckBox("",((Boolean)value).booleanValue());
          ((JCheckBox)retComp).setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
          retComp.setBackground(table.getBackground());
          retComp.setEnabled(false);
            
        }
        else {
          if (column == 1)
            retComp = new JLabel((String)value, channelImage, JLabel.LEFT);
          else
            retComp = new JLabel((String)value, groupImage, JLabel.LEFT);
        }
        retComp.setFont(table.getFont());
        return retComp;
    }
}
