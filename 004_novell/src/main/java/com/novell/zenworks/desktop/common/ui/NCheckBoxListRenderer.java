/*
 * Renders a list cell by returning the NCheckBoxListNode stored as the value itself, coloured with
 * the look and feel's selected or normal list colours. Every element of the list must therefore be
 * such a node.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

class NCheckBoxListRenderer implements ListCellRenderer
{
	private NCheckBoxListNode node;
	
	public Component getListCellRendererComponent(JList list,
												  Object value,
												  int index,
												  boolean isSelected,
												  boolean cellHasFocus)
	{
		node = ((NCheckBoxListNode)value);
		if (isSelected)
		{
			node.setForeground(UIManager.getColor("List.selectionForeground"));
			node.setBackground(UIManager.getColor("List.selectionBackground"));
		}
		else
		{
			node.setForeground(UIManager.getColor("List.foreground"));
			node.setBackground(UIManager.getColor("List.background"));
		}

		// Made opaque so the background colour set above is actually painted.
		node.setOpaque(true);
		return node;
	}
}
