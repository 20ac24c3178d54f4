/*
 * Top tree node with type, subtype and flags all zero, not editable.
 */
package com.novell.application.zenworks.nal.snapins.application;

public class RegRootTreeNode extends RegTreeNode
{

	public RegRootTreeNode(String name)
	{
		super(name, 0, 0, 0);
		editable = false;
	}

}
