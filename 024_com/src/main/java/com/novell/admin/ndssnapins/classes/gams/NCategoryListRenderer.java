/*
 * Renders each category-list cell by copying the shown node's text and icon onto this one reusable
 * label. It colors the cell from the list's enabled state, the node's enabled state, selection and
 * node type.
 */
package com.novell.admin.ndssnapins.classes.gams;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

/**
 * Cell renderer for category list nodes.
 */

class NCategoryListRenderer
	extends NCategoryListNode
	implements ListCellRenderer 
{
	NCategoryListRenderer()
	{
		// Opaque, so the background colors chosen for each cell are painted.
		setOpaque(true);
	}

	public Component getListCellRendererComponent(
		JList list,
		Object value,            // value to display
		int index,               // cell index
		boolean isSelected,      // is the cell selected
		boolean cellHasFocus)    // does the cell have focus
	{
		// Each value is cast to NCategoryListNode, Component and JLabel, so list values must be
		// all three.
		int type = ((NCategoryListNode)value).getType();

		if ( list.isEnabled() )
		{
			if ( ((Component)value).isEnabled() )
			{
				if (isSelected)
				{
					setBackground(Color.lightGray);
				}
				else
				{
					setForeground(UIManager.getColor("List.foreground"));
					setBackground(UIManager.getColor("List.background"));
				}
			}
			else
			{
				setForeground(UIManager.getColor("TextField.inactiveForeground"));
				setBackground(UIManager.getColor("List.background"));
			}


			// Node types 3 and 7 are drawn in blue
			if( (type == 3) ||
			    (type == 7) )
			{
				// In an enabled list this check runs last, so it sets the final foreground of
				// every node, enabled or not: type 3 or 7 gives blue, any other type black.
				setForeground(Color.blue);
			}
			else
			{
				setForeground(Color.black);
			}
		}
		else
		{
			setForeground(UIManager.getColor("TextField.inactiveForeground"));
			setBackground(UIManager.getColor("List.background"));
		}

		setText(((JLabel)value).getText());
		setIcon(((JLabel)value).getIcon());

		// One instance serves every cell, so each call must set every property it relies on.
		return this;
	}
};
