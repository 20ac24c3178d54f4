package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Draws a node of the text files tree: a file node (type 0) with its file name, a change under
 * it with the text it looks for, followed by the new text when it replaces one.
 */
class TextFileTreeCellRenderer extends DefaultTreeCellRenderer
{
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected,
		boolean expanded, boolean leaf, int row, boolean hasFocus)
	{
		super.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row, hasFocus);
		if (value instanceof TextFileTreeNode)
		{
			TextFileTreeNode node = (TextFileTreeNode)value;
			if (node.getType() == 0)
			{
				setText(node.getString());
				setIcon(expanded ? getOpenIcon() : getClosedIcon());
			}
			else
			{
				String newString = node.getNewString();
				setText((newString == null || newString.length() == 0)
					? node.getString() : node.getString() + " -> " + newString);
				setIcon(getLeafIcon());
			}
		}
		return this;
	}
}
