/*
 * One label instance paints every row of the inventory tree. Each call copies the text and icon of
 * the node's own label and sets the selection colors. getPreferredSize makes each row taller than
 * its text.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

 /**
  * This class renders the Label in the Inventory Tree 
  */
 
public class InvTreeCellRenderer extends JLabel implements TreeCellRenderer
{
	/**
	 * Holds the node most recently rendered and is overwritten on every call.
	 */
	InventoryNode node = null;
	
	public InvTreeCellRenderer(){
		
    }    
    public Component getTreeCellRendererComponent(JTree tree, Object value,
  						  boolean sel, boolean expanded, boolean leaf, 
  						  int row, boolean hasFocus) {
		JLabel label=null;
		if ( value != null ) {
			// Any non-null value must be an InventoryNode, or the cast throws ClassCastException.
			label = ((InventoryNode)value).label;
			node = (InventoryNode)value;		
			setOpaque(true);
			// A node without a label falls back to the value's string form and no icon.
			setText(label != null ? label.getText() : String.valueOf(value));
			setIcon(label != null ? label.getIcon() : null);
			setToolTipText(getText());
		}
		// Colors are set even when value is null, so the previous text is drawn with the new
		// colors.
		if (sel) {
            setForeground(SystemColor.textHighlightText);
            setBackground(SystemColor.textHighlight);
        }
        else {
            setForeground(SystemColor.textText);
            setBackground(Color.white);
        }
		invalidate();
		repaint();
        return this;
    } 

	public Dimension getPreferredSize ()
	{
		Dimension leafDimension = super.getPreferredSize();
		// Adds 25 pixels to the natural height; a 16-pixel label becomes 41 pixels tall.
		leafDimension.height =leafDimension.height +25;
		return leafDimension;
	}

}
