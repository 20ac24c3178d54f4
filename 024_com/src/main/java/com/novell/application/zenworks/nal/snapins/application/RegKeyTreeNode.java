/*
 * Key node with type code 6, the only node kind here created editable.
 */
package com.novell.application.zenworks.nal.snapins.application;

public class RegKeyTreeNode extends RegTreeNode
{

	public RegKeyTreeNode(String name, int theSubType, int theFlags)
	{
		super(name, 6, theSubType, theFlags);

		editable = true;
	}

}
