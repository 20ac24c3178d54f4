package com.novell.zenworks.desktop.inventory.query;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * ResultNode is a TreeNode holding a label with a name and an icon.
 */
class ResultNode extends DefaultMutableTreeNode {
	/**
	 * The JLabel containing the name and icon. 
	 */
	JLabel label;
  
	/**
     * Constructor; takes name and icon as parameters.
     */
    ResultNode(String name, ImageIcon i) {
    	// RIGHT sets the label's horizontal alignment; the node's own user object is left unset,
    	// so the label carries the text.
    	label = new JLabel(name, i, SwingConstants.RIGHT);
    }
}
