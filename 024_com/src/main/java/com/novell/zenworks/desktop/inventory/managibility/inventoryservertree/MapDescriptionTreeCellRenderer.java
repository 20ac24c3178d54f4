package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

/**
 * class <code> MapDescriptionTreeCellRenderer </code> To Render the tree
 * Which is a extention of JLabel
 */
public class MapDescriptionTreeCellRenderer extends JLabel implements TreeCellRenderer
{
	/**
	 *  This is the default constructor 
	 */
	public MapDescriptionTreeCellRenderer()
	{
		super();
	}

	/**
	 *@param tree tree representing the map view 
	 *@param value which is of Object type
	 *@param bSel is boolean 
	 *@param bExpanded is boolean(true/false)
	 *@param bLeaf is boolean(true/false)
	 *@param row is integer value of the selected row
	 *@param bHasFocus is boolean (true/false)
	 * 
	 *@return Component returns the component associated with this tree
	 */
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean bSel, boolean bExpanded, boolean bLeaf, int row, boolean bHasFocus)
	{
		// The tree must hold only MapDescriptionTreeNode values; any other node type makes this
		// cast throw ClassCastException.
		MapDescriptionTreeNode m = (MapDescriptionTreeNode) value;
		// A JLabel is not opaque by default, so without this the selection background set below
		// would never be painted.
		setOpaque(true);
		setText(m.getName());
		setIcon(m.getImageIcon());
		setToolTipText(m.getToolTip());
		MapResourceWorker.setAccessible(getAccessibleContext(), m.getName(), m.getAccDescription());
		if(bSel)
		{
			setForeground(SystemColor.textHighlightText);
			setBackground(SystemColor.textHighlight);
		}
		else
		{
			setForeground(SystemColor.textText);
			setBackground(Color.white);
		}
		invalidate();
		repaint();
		// The same label is returned for every cell, so each property must be set on every call or
		// the previous cell's text, icon or colours carry over.
		return this;
	}//EndOf getTreeCellRendererComponent()


	/**
	 *@return preferredSize returns the Dimension of preferredsize of an object 
	 */
	public Dimension getPreferredSize()
	{
		Dimension preferredSize = super.getPreferredSize();
		// Adds 25 pixels to the label's natural height; a 16 pixel label reports 41.
		preferredSize.height += 25;
		return preferredSize;
	}//EndOf getPreferredSize()

}//EndOf MapDescriptionTreeCellRenderer
