package com.novell.zenworks.desktop.diagnostics.ui;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Draws each diagnostics tree node with the icon its DiagnosticsImageNode label carries; other
 * nodes keep the default icons.
 */
public class DiagnosticsTreeCellRenderer extends DefaultTreeCellRenderer
{
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
			boolean expanded, boolean leaf, int row, boolean hasFocus)
	{
		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		if (value instanceof DiagnosticsImageNode)
		{
			DiagnosticsImageNode node = (DiagnosticsImageNode)value;
			if (node.label.getIcon() != null)
			{
				setIcon(node.label.getIcon());
			}
		}
		return this;
	}
}
