package com.novell.application.servman.admin.ssp.classes.component.requirement;

import com.novell.application.servman.admin.ssp.classes.common.SMTreeNode;

import javax.swing.tree.MutableTreeNode;

/**
* Root node of the requirements tree.
*/
public class RequirementRootNode extends SMTreeNode
{
	/**
	* Constructs an unnamed root node.
	*/
	public RequirementRootNode()
	{
		// The root has an empty name.
		super("");
	}
	
	/**
	 * New children always go at the end, so the tree keeps insertion order.
	 */
	public int getInsertIndex(MutableTreeNode newNode)
	{
		return getChildCount();
	}
}
