/*
 * Draws every tree row with this one shared label. It shows the node's user object text in system
 * colors chosen by selection, with the same device image on every row.
 */
package com.novell.admin.bm.snapins.stats;

import java.awt.Component;
import java.awt.Image;
import java.awt.SystemColor;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

public class ListPanelCellRenderer extends JLabel implements TreeCellRenderer
{

    public ListPanelCellRenderer()
    {
        // A JLabel paints no background unless opaque, so this is what makes the selection colors
        // visible.
        setOpaque(true);
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
    {

        // value must be a DefaultMutableTreeNode with a non-null user object, otherwise the cast
        // or toString throws.
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
        Object obj = node.getUserObject();
        Image image = null;

        if (sel)
        {
            setBackground(SystemColor.activeCaption);
            setForeground(SystemColor.window);
        } else
        {
            setBackground(SystemColor.control);
            setForeground(SystemColor.windowText);
        }

        setText(obj.toString());

        image = BMStats.utils.getImage("images/device.gif"); //$NON-NLS-1$

        // If the image cannot be loaded, the icon set by the previous call stays on this shared
        // label.
        if (image != null)
        {
            setIcon(new ImageIcon(image));

        }
        return this;
    }
}
