package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Draws a node of an application folder tree with its current name (a renamed folder shows its
 * new name; the tree node's user object keeps the first one).
 */
public class FolderTreeCellRenderer extends DefaultTreeCellRenderer
{
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected,
		boolean expanded, boolean leaf, int row, boolean hasFocus)
	{
		super.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row, hasFocus);
		if (value instanceof FolderTreeNode)
		{
			FolderTreeNode node = (FolderTreeNode)value;
			setText(node.getName());
			if (node.getType() == FolderTreeNode.TYPE_APPLICATION)
				setIcon(getLeafIcon());
			else
				setIcon(expanded ? getOpenIcon() : getClosedIcon());
		}
		return this;
	}
}
