package com.novell.zenworks.desktop.inventory.query;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

/**
 * A single label is reused for every cell, so each call must set the text, icon, colors and
 * tooltip again.
 */
public class InvTreeCellRenderer extends JLabel implements TreeCellRenderer {
		   
   /* 
    * Renders an InventoryNode with the text and icon of its label.
    */
   public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,  boolean expanded, boolean leaf, int row, boolean hasFocus) {

         	JLabel nodeLabel = null;
          	if (value instanceof InventoryNode)
  	          nodeLabel =  ((InventoryNode)value).label;
            
          
	        setOpaque(true);
        	setText(nodeLabel.getText());
        	setIcon(nodeLabel.getIcon());
        	
        	// If the attrName is not null then it is a leaf node and should be
        	// shown with its parent node(category) name followed by the leaf node name.
			if(value instanceof InventoryNode)
        	{
        		InventoryNode node = (InventoryNode)value;
				// Leaf tooltips are qualified by the parent, for example "Category.Attr".
				if(node.getAttrName() != null)
        			setToolTipText(((InventoryNode)node.getParent()).label.getText() + "." + nodeLabel.getText());
        		else
        			setToolTipText(nodeLabel.getText());
        	}
        	
        	if (selected) {
           	setForeground(SystemColor.textHighlightText);
            	setBackground(SystemColor.textHighlight);
        	 } else { 
       	    	setForeground(SystemColor.textText);
          	setBackground(Color.white);
        	 }
        
    	    this.invalidate();
		     this.repaint();
      	return this;
     }
     
     public Dimension getPreferredSize() {
          Dimension d = super.getPreferredSize();
          // Adds 10 px to each row, so a 16 px label gives a 26 px row.
          d.height = d.height + 10;
          return d;
     }

}
