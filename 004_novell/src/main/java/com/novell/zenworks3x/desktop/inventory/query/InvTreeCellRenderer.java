/*
 * Tree cell renderer that reuses one label for every cell, copying text and icon from an
 * InventoryNode's own label and colouring it by selection state. Nodes with an attribute name get
 * a tooltip of the parent's label text and their own joined by a dot, so a parent labelled A and a
 * node B give A.B; other nodes show just their text.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

public class InvTreeCellRenderer extends JLabel implements TreeCellRenderer {

	public InvTreeCellRenderer() {

	}

	public java.awt.Dimension getPreferredSize() {
		Dimension ret = super.getPreferredSize();
		// Adds 10 pixels of height for row spacing.
		ret.height += 10;

		return (ret);
	}

	public Component getTreeCellRendererComponent(JTree tree, Object value,
			boolean sel_p, boolean expanded_p, boolean leaf_p, int row,
			boolean hasFocus_p) {

		JLabel item = null;

		if (value instanceof InventoryNode) {
			item = ((InventoryNode) value).label;
		}

		// Opaque so the background colour set below is actually painted.
		this.setOpaque(true);

		this.setText(item.getText());
		this.setIcon(item.getIcon());

		// attribute nodes show "parent.attribute" as tooltip
		if (value instanceof InventoryNode) {
			InventoryNode inv = (InventoryNode) value;
			if (inv.getAttrName() != null) {
				InventoryNode parent = (InventoryNode) inv.getParent();
				this.setToolTipText(new StringBuffer(String.valueOf(parent.label.getText())).append(".").append(item.getText()).toString());
			}
			else {
				this.setToolTipText(item.getText());
			}
		}

		if (sel_p) {
			this.setForeground(SystemColor.textHighlightText);
			this.setBackground(SystemColor.textHighlight);
		} else {
			this.setForeground(SystemColor.textText);
			this.setBackground(Color.white);
		}

		this.invalidate();
		this.repaint();

		return (this);
	}

}
