package com.novell.zenworks3x.desktop.inventory.query;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node that holds a label with the given text and icon.
 */
class ResultNode extends DefaultMutableTreeNode
{
  JLabel label;
    /** Create the node with a label showing the given text and icon.
   */
  ResultNode(String display, ImageIcon icon)
  {
    label = new JLabel(display, icon, SwingConstants.RIGHT); 
  }
}
