package com.novell.application.installwizard.ui;

import com.novell.admin.common.ui.uicommon;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Draws the nodes of the NDS tree, and gives the server lists the same icon for a node: the
 * root, a tree, a country, a locality, an organization or unit, or else a server.
 */
public class NDSTreeCellRenderer extends DefaultTreeCellRenderer
{
	public static final ImageIcon m_rootIcon = uicommon.getImageIcon("Trees.gif");
	public static final ImageIcon m_treeIcon = uicommon.getImageIcon("Tree.gif");
	public static final ImageIcon m_countryIcon = uicommon.getImageIcon("Country.gif");
	public static final ImageIcon m_localityIcon = uicommon.getImageIcon("Locality.gif");
	public static final ImageIcon m_orgIcon = uicommon.getImageIcon("Organization.gif");
	public static final ImageIcon m_ouIcon = uicommon.getImageIcon("OrganizationalUnit.gif");
	public static final ImageIcon m_serverIcon = uicommon.getImageIcon("Server.gif");

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
		boolean expanded, boolean leaf, int row, boolean hasFocus)
	{
		super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
		if (value instanceof NDSTreeNode)
			setIcon(this, (NDSTreeNode) value);
		return this;
	}

	public static void setIcon(JLabel label, NDSTreeNode node)
	{
		int type = node.getObjectTypeFlag();
		if (type == NDSTreeNode.isRoot)
			label.setIcon(m_rootIcon);
		else if (type == NDSTreeNode.isTree)
			label.setIcon(m_treeIcon);
		else if (type == NDSTreeNode.isCountry)
			label.setIcon(m_countryIcon);
		else if (type == NDSTreeNode.isLocality)
			label.setIcon(m_localityIcon);
		else if (type == NDSTreeNode.isO)
			label.setIcon(m_orgIcon);
		else if (type == NDSTreeNode.isOU)
			label.setIcon(m_ouIcon);
		else
			label.setIcon(m_serverIcon);
	}
}
