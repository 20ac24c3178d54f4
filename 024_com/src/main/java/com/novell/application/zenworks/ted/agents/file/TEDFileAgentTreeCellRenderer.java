/*
 * Draws each row of the file agent tree as a panel of two labels. The first label shows a sync
 * icon when the node's sync flag is set, and the second shows a type icon and the node's name.
 * Colors follow the look-and-feel list colors for selected and unselected rows. The same panel is
 * returned for every row, so each call must overwrite whatever the previous row set.
 */
package com.novell.application.zenworks.ted.agents.file;

import com.novell.admin.common.ui.uicommon;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

/**
 * <p>Title: TEDFileAgentTreeCellRenderer</p>
 * <p>Description: Custom tree cell renderer for the TED File Agent; picks the .gif icon based on the type of TreeNode</p>
 */
public class TEDFileAgentTreeCellRenderer extends JPanel implements TreeCellRenderer
{
	protected JLabel first;
	protected JLabel second;

	public TEDFileAgentTreeCellRenderer()
	{
		super();
		first = new JLabel();
		second = new JLabel();
		setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		first.setText("");
		add(first);
		add(second);
		setOpaque(true);
	}

	public Component getTreeCellRendererComponent
	(
		JTree tree,
		Object value,
		boolean selected,
		boolean expanded,
		boolean leaf,
		int row,
		boolean hasFocus
	)
	{
		if (selected)
		{
			setForeground(UIManager.getColor("List.selectionForeground"));
			setBackground(UIManager.getColor("List.selectionBackground"));
			
			second.setForeground(UIManager.getColor("List.selectionForeground"));
			second.setBackground(UIManager.getColor("List.selectionBackground"));
		}
		else
		{
			setForeground(UIManager.getColor("List.foreground"));
			setBackground(UIManager.getColor("List.background"));
			
			second.setForeground(UIManager.getColor("List.foreground"));
			second.setBackground(UIManager.getColor("List.background"));
		}

		// Every value passed in must be a TEDFileAgentTreeNode, or the cast throws
		// ClassCastException.
		TEDFileAgentTreeNode treeNode = (TEDFileAgentTreeNode)value;
		int nodeType = treeNode.getType();
		// The icon is cleared when sync is off, because the panel is reused across rows and a sync
		// icon from an earlier row would otherwise carry over.
		if (treeNode.getSync())
			first.setIcon(uicommon.getImageIcon("sync16.gif"));
		else
			first.setIcon(null);

		// A type outside the four constants leaves the second label's icon as the previously drawn
		// row set it.
		switch (nodeType)
		{
			case TEDFileAgentTreeNode.GROUP_ROOT:
			{
				second.setIcon(uicommon.getImageIcon("FileGroup.gif"));
				break;
			}
			case TEDFileAgentTreeNode.FOLDER:
				second.setIcon(uicommon.getImageIcon("folder.gif"));
				break;
			case TEDFileAgentTreeNode.FILE:
				second.setIcon(uicommon.getImageIcon("File.gif"));
				break;
			case TEDFileAgentTreeNode.DIRECTORY:
				second.setIcon(uicommon.getImageIcon("CpFolder.gif"));
				break;
		}

		second.setText(treeNode.getName());
		return this;
	}

	public void paint(Graphics g)
	{
		super.paint(g);
	}

}
