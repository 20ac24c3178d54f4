package com.novell.application.zenworks.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This is a very simple node for a ZENTree.  The only thing it
 * really does is to add in the ability to determine if a given
 * node is editable (and therefore removable in ZENTree)
 */
public class ZENTreeNode extends DefaultMutableTreeNode
{
	protected boolean editable = false;

	// To mark that the node has changed and needs to be saved
	private boolean marked = false;

	/**
	 * @return <code>true</code> if the node is editable; otherwise
	 * returns <code>false</code>.
	 */
	public boolean isEditable()
	{
		return editable;
	}

	public boolean isMarked()
	{
		return marked;
	}

	public void setMarked(boolean mark)
	{
		marked = mark;
	}
}
