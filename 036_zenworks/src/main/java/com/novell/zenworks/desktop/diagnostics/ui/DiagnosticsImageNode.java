package com.novell.zenworks.desktop.diagnostics.ui;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Description:
 * This Class acts as a generic class for all images nodes in the
 * tree.
 *
 */

public class DiagnosticsImageNode extends DefaultMutableTreeNode {

	public JLabel label = null;
	public String nodeName = null;
	
	//constructor
	public DiagnosticsImageNode(String name, ImageIcon icon) {
		
		super(name);
		nodeName = name;
		label = new JLabel(name,icon,SwingConstants.RIGHT);
	}
	
	/**
	 * JTree renders nodes through toString, so the shown text is nodeName as given to the
	 * constructor.
	 */
	public String toString() {
		return nodeName;
	}
}
