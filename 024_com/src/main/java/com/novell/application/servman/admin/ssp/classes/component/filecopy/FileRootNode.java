package com.novell.application.servman.admin.ssp.classes.component.filecopy;

import com.novell.application.servman.admin.ssp.classes.common.SMTreeNode;

import java.util.Enumeration;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * File Copy policy tree root.
 */
public class FileRootNode extends SMTreeNode
{
	/**
	 * Constructor for the FileRootNode object
	 */
	public FileRootNode()
	{
		// The root carries an empty name.
		super("");		
	}


	/**
	 * Returns the end of the list as the next index to insert the
	 * given child.
	 */
	public int getInsertIndex(MutableTreeNode mtn)
	{
		// New children are always appended after the existing ones.
		return getChildCount();
	}


	/**
	 * Validate the content of all the children.
	 */
	public boolean isValid()
	{
		// Validate all children.
		Enumeration enumeration = children();
		while (enumeration.hasMoreElements()) {
			TreeNode node = (TreeNode)enumeration.nextElement();
			// Children that are not SMTreeNodes are ignored. A root with no children is valid.
			if (node instanceof SMTreeNode) {

				if (!((SMTreeNode)node).isValid())
					return false;
			}
		}

		return true;
	}
}
