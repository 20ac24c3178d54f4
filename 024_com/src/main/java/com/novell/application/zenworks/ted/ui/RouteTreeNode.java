package com.novell.application.zenworks.ted.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of a distribution route tree: type 0 is the distributor at the root, 1 a subscriber
 * (RouteTreeCellRenderer picks the icon by type); the name is the object's name.
 */
public class RouteTreeNode extends DefaultMutableTreeNode
{
	private int type;
	private String name;

	public RouteTreeNode(int type, String name)
	{
		super(name);
		this.type = type;
		this.name = name;
	}

	public int getType()
	{
		return type;
	}

	public String getName()
	{
		return name;
	}
}
