package com.novell.zenworks.desktop.common.ui;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A list of labelled nodes (a JLabel each: text and icon), kept in the order added.
 */
public class NList extends JList
{
	private DefaultListModel nodes = new DefaultListModel();

	/**
	 * @param multipleSelection	several nodes may be selected at once
	 * @param followSelection	the list scrolls to the node selected
	 */
	public NList(boolean multipleSelection, boolean followSelection)
	{
		setModel(nodes);
		setSelectionMode(multipleSelection ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
			: ListSelectionModel.SINGLE_SELECTION);
		setCellRenderer(new NodeRenderer());
		if (followSelection)
		{
			addListSelectionListener(new ListSelectionListener()
			{
				public void valueChanged(ListSelectionEvent e)
				{
					if (getSelectedIndex() >= 0)
						ensureIndexIsVisible(getSelectedIndex());
				}
			});
		}
	}

	public void addNode(String text, Icon icon)
	{
		nodes.addElement(new JLabel(text, icon, JLabel.LEFT));
	}

	/** The elements are JLabels, or any object shown by its text. */
	public void addNodes(Vector newNodes)
	{
		for (int i = 0; i < newNodes.size(); i++)
			nodes.addElement(newNodes.elementAt(i));
	}

	public void removeAllNodes()
	{
		nodes.removeAllElements();
	}

	/** The text of the selected node, or null when none is selected. */
	public String getSelectedString()
	{
		Object node = getSelectedValue();
		if (node == null)
			return null;
		return node instanceof JLabel ? ((JLabel)node).getText() : node.toString();
	}

	public void processKeyEvent(KeyEvent e)
	{
		super.processKeyEvent(e);
	}

	private static class NodeRenderer extends JLabel implements ListCellRenderer
	{
		NodeRenderer()
		{
			setOpaque(true);
		}

		public Component getListCellRendererComponent(JList list, Object value, int index,
			boolean isSelected, boolean cellHasFocus)
		{
			if (value instanceof JLabel)
			{
				setText(((JLabel)value).getText());
				setIcon(((JLabel)value).getIcon());
			}
			else
			{
				setText(value == null ? "" : value.toString());
				setIcon(null);
			}
			setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
			setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
			return this;
		}
	}
}
