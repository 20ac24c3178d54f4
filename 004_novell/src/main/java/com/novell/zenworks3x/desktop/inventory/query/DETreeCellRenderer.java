/*
 * Renders inventory tree nodes by copying the text and icon of each node's label into this one
 * reused JLabel, with the text also used as the tooltip. Selected rows take the system highlight
 * colours, and other rows show the system text colour on white.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

public class DETreeCellRenderer
extends JLabel
implements TreeCellRenderer
{
    InventoryNode node = null;

    public DETreeCellRenderer()
    {
    }

    public Dimension getPreferredSize()
    {
        Dimension defaultSize = super.getPreferredSize();

        // Adds 25 pixels to the label's natural height; for a label 16 pixels high the reported
        // preferred height becomes 41.
        defaultSize.height += 25;

        return defaultSize;
    }

    public Component getTreeCellRendererComponent( JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus )
    {
        JLabel obj = null;

        // Every value must be an InventoryNode; any other object makes this cast throw
        // ClassCastException.
        obj = ( (InventoryNode)value ).label;
        node = (InventoryNode) value;

        this.setOpaque(true);
        this.setText( obj.getText() );
        this.setIcon( obj.getIcon() );
        
        this.setToolTipText( getText() );
        
        if ( selected )
        {
            this.setForeground( SystemColor.textHighlightText );
            this.setBackground( SystemColor.textHighlight );
        }
        else
        {
            this.setForeground( SystemColor.textText );
            this.setBackground( Color.white );
        }
        this.invalidate();
        this.repaint();
        return this;
    }

}
