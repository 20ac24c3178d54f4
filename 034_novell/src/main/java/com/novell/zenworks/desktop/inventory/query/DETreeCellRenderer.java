/*
 * Renders each tree row with this one shared label. The row value must be an InventoryNode, whose
 * own label supplies the text, icon and tooltip. The selection state picks the system highlight
 * colours or system text on white, and the last rendered node is kept in a field.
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

	public Dimension getPreferredSize() {
		Dimension retValue;
		retValue = super.getPreferredSize();
		// The label's natural height grows by 25 pixels, so a 16-pixel row becomes 41.
		retValue.height += 25;
		return retValue;
	}

	public Component getTreeCellRendererComponent(JTree tree, Object value,
			boolean selected, boolean expanded, boolean leaf, int row,
			boolean hasFocus) {
		String stringValue = null;
		final JLabel label;

		// Any other value type throws ClassCastException here.
		label = ((InventoryNode) value).label;
		this.node = (InventoryNode) value;
		setOpaque(true);

		setText(label.getText());
		setIcon(label.getIcon());
		setToolTipText(getText());

		if (selected) {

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
}
