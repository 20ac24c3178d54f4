/*
 * Renders tree rows from InventoryNode objects by copying each node's label text and icon onto
 * this opaque label, uses system highlight colors for selection, and remembers the last node it
 * rendered.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

public class DETreeCellRenderer extends JLabel implements TreeCellRenderer {
	InventoryNode node = null;

	public DETreeCellRenderer() {
		super();
	}

	public Component getTreeCellRendererComponent(JTree tree, Object obj, boolean isSelected, boolean isExpanded,
			boolean isLeaf, int row, boolean hasFocus) {
		JLabel label = null;
		boolean isEnabled = false;
		// Every tree value must be an InventoryNode, or this cast throws ClassCastException.
		label = ((InventoryNode) obj).label;
		node = (InventoryNode) obj;
		setOpaque(true);
		setText(label.getText());
		setIcon(label.getIcon());
		setToolTipText(getText());
		if (isSelected) {
			setForeground(SystemColor.textHighlightText);
			setBackground(SystemColor.textHighlight);
		} else {
			setForeground(SystemColor.textText);
			setBackground(Color.white);
		}
		invalidate();
		repaint();
		return this;
	}

	public Dimension getPreferredSize() {
		Dimension size = super.getPreferredSize();
		// Adds 25 pixels of row height, so a label measuring 16 high is laid out at 41.
		size.height = size.height + 25;
		return size;
	}
}
