package com.novell.application.zenworks.ted.ui;

import com.novell.application.zenworks.ui.ZENTreeNode;

/**
 * A node of a distribution route tree: type 0 is the distributor at the root, 1 a subscriber
 * (RouteTreeCellRenderer picks the icon by type); the name is the object's name. Subscriber
 * nodes are editable, so the tree lets them be removed; the distributor at the root is not.
 */
public class RouteTreeNode extends ZENTreeNode
{
	private int type;
	private String name;

	public RouteTreeNode(int type, String name)
	{
		setUserObject(name);
		editable = (type != 0);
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
