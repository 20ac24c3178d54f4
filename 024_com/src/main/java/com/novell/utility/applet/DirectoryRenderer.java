package com.novell.utility.applet;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Renders the report tree of the navigator: every node that has children is shown as an open
 * or closed folder, even when it is not expanded yet, and the rest as leaves, on the navigator's
 * background.
 */
public class DirectoryRenderer extends DefaultTreeCellRenderer
{
	private Component owner;

	public DirectoryRenderer( Component owner )
	{
		this.owner = owner;
	}

	public Component getTreeCellRendererComponent( JTree tree, Object value, boolean selected,
		boolean expanded, boolean leaf, int row, boolean hasFocus )
	{
		super.getTreeCellRendererComponent( tree, value, selected, expanded, leaf, row, hasFocus );
		if ( !leaf )
			setIcon( expanded ? getOpenIcon() : getClosedIcon() );
		if ( owner.getBackground() != null )
			setBackgroundNonSelectionColor( owner.getBackground() );
		return this;
	}
}
