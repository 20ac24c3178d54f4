package com.novell.application.servman.admin.ssp.classes.common;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeCellRenderer;

/** The Tree cell renderered for our application tree.
 *
 */

public class SMTreeCellRenderer extends DefaultTreeCellRenderer
{
	/**
	 *  Constructor for SMTreeCellRenderer
	 */
	public SMTreeCellRenderer()
	{
		super();
		// Set selection and non selection colors
		textNonSelectionColor = UIManager.getColor( "List.foreground" );
		// Colours come from the List look-and-feel keys, so tree selection looks like list
		// selection.
		textSelectionColor = UIManager.getColor( "List.selectionForeground" );
		backgroundNonSelectionColor = UIManager.getColor( "List.background" );
		backgroundSelectionColor = UIManager.getColor( "List.selectionBackground" );
	}

	/**
	 *  This is the implementation for the
	 *	getTreeCellRendererComponent()
	 *	@param tree A <A>JTree</A> which holds the
	 *	data.
	 *	@param value The value for the particular tree
	 *	node.
	 *  @param selected true if the node is selected
	 *	@param expanded true if the node is to be rendered
	 *	in expanded form.
	 *  @param leaf true is the node is a leaf node.
	 *	@param row The current row in which the node is
	 *	to be rendered.
	 *	@param hasFocus is true if the component has focus.
	 *	@return <A>Component</A>
	 */
	public Component getTreeCellRendererComponent( JTree tree, Object node, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus )
	{
		// Every node must be an SMTreeNode. One icon is used for the closed, open and leaf states,
		// so a node's icon does not change on expand. These fields are set before the super call,
		// which picks its icon from them.
		closedIcon = ( (SMTreeNode)node ).getIcon();
		leafIcon = closedIcon;
		openIcon = closedIcon;
		setToolTipText( node.toString() );
		return super.getTreeCellRendererComponent( tree, node, selected, expanded, leaf, row, hasFocus );
	}

	/**
	 *  Method paint
	 *  This is implemented to ensure the rendering of the
	 *	individual nodes.
	 *
	 * @param g The graphics instance where the auto
	 * selection specific stuff has to be painted.
	 */
	public void paint( Graphics g )
	{
		Icon currentIcon = getIcon();
		// The selected flag is set by getTreeCellRendererComponent before painting.
		g.setColor( selected ? backgroundSelectionColor : backgroundNonSelectionColor );
		if ( currentIcon != null && getText() != null )
		{
			// Start the fill after the icon and gap, so only the text area gets the background
			// colour.
			int offset = currentIcon.getIconWidth() + getIconTextGap();
			// first paint the background.
			g.fillRect( offset, 0, getWidth() - 1 - offset, getHeight() - 1 );
		}
		else
		{
			// first paint the background.
			g.fillRect( 0, 0, getWidth() - 1, getHeight() - 1 );
		}
		// Must come after the fill so the icon and text are drawn on top of it.
		super.paint( g );
	}
}
