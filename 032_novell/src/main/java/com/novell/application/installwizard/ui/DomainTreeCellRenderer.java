package com.novell.application.installwizard.ui;

import com.novell.admin.common.ui.uicommon;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Draws the nodes of the Microsoft domain tree, and gives the server lists the same icon for a
 * node: the root, a domain, or a computer.
 */
public class DomainTreeCellRenderer extends DefaultTreeCellRenderer
{
	public static final ImageIcon m_rootIcon = uicommon.getImageIcon("Domains.gif");
	public static final ImageIcon m_domainIcon = uicommon.getImageIcon("Domain.gif");
	public static final ImageIcon m_serverIcon = uicommon.getImageIcon("Server.gif");

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
		boolean expanded, boolean leaf, int row, boolean hasFocus)
	{
		super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
		if (value instanceof DomainTreeNode)
			setIcon(this, (DomainTreeNode) value);
		return this;
	}

	/**
	 * Painting asks no native code: the type is the one the node already holds.
	 */
	public static void setIcon(JLabel label, DomainTreeNode node)
	{
		int type = node.getObjectTypeFlag(true);
		if (type == DomainTreeNode.IS_ROOT)
			label.setIcon(m_rootIcon);
		else if (type == DomainTreeNode.IS_DOMAIN)
			label.setIcon(m_domainIcon);
		else
			label.setIcon(m_serverIcon);
	}
}
