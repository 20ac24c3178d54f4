/*
 * Stand-in for the distribution service's FTP agent tree renderer (package ted.agents.ftp, which
 * no file of the project holds): shows each node's name with the folder or file icon of the tree.
 */
package com.novell.application.zenworks.ted.agents.ftp;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeCellRenderer;

public class FTPAgentTreeCellRenderer extends DefaultTreeCellRenderer
{
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
		boolean expanded, boolean leaf, int row, boolean hasFocus)
	{
		super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
		if (value instanceof FTPAgentTreeNode && ((FTPAgentTreeNode)value).getType() == 3)
			setIcon(UIManager.getIcon("Tree.leafIcon"));
		else
			setIcon(UIManager.getIcon(expanded ? "Tree.openIcon" : "Tree.closedIcon"));
		return this;
	}
}
