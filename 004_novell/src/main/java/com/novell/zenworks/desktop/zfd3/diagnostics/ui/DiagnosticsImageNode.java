/*
 * Tree node that keeps its name as its text and builds a right-aligned icon label from that name.
 */
package com.novell.zenworks.desktop.zfd3.diagnostics.ui;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.tree.DefaultMutableTreeNode;

public class DiagnosticsImageNode extends DefaultMutableTreeNode {
	public JLabel label = null;

	public String nodeName = null;

	public DiagnosticsImageNode(String name, ImageIcon icon) {
		super(name);

		nodeName = name;

		label = new JLabel(name, icon, JLabel.RIGHT);
	}

	/**
	 * Returns the stored name, so anything that calls toString shows it.
	 */
	public String toString() {
		return nodeName;
	}
}
