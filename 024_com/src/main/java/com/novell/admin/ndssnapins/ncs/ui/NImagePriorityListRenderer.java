package com.novell.admin.ndssnapins.ncs.ui;

import com.novell.application.console.widgets.NListNode;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

/**
 * NImagePriorityListRenderer is a list cell renderer for displaying
 * <code>NListNode</code> objects in a <code>JList</code>.
 * It shows the text and icon of the supplied node.
 *
 * @see         javax.swing.JLabel
 * @see         NImagePriorityList
 * @see         NListNode
 *
 */

class NImagePriorityListRenderer extends NListNode implements ListCellRenderer
{
    //------------------------------------------------------//
    //   Public interface
    //------------------------------------------------------//
    NImagePriorityListRenderer()
    {
        // Since we paint the label background.
        this.setOpaque(true);
    }

    /**
     * Returns the <i>this</i> pointer after setting the text and icon
     * of the given node.
     */
    public Component getListCellRendererComponent(JList list, Object value, int index,
                                                  boolean isSelected, boolean cellHasFocus)
    {
        // One renderer instance paints every cell, so each call sets foreground, background, text
        // and icon to keep state from the previous cell from showing. A disabled node is drawn
        // inactive even when selected.
        if (list.isEnabled())
        {
            // This item is enabled
            if (((Component)value).isEnabled())
            {
                if (isSelected)
                {
                    setForeground(UIManager.getColor("List.selectionForeground"));
                    setBackground(UIManager.getColor("List.selectionBackground"));
                }
                else
                {
                    setForeground(UIManager.getColor("List.foreground"));
                    setBackground(UIManager.getColor("List.background"));
                }
            }
            // This item is disabled
            else
            {
                setForeground(UIManager.getColor("TextField.inactiveForeground"));
                setBackground(UIManager.getColor("List.background"));
            }
        }
        // List is disabled. Display everything using the inactive colours
        else
        {
            setForeground(UIManager.getColor("TextField.inactiveForeground"));
            setBackground(UIManager.getColor("List.background"));
        }

        // Only the text and icon are copied from the node; the node itself is not painted, and
        // cellHasFocus is not used.
        this.setText(((NListNode)value).getText());
        this.setIcon(((NListNode)value).getIcon());

        return this;
    }
}
