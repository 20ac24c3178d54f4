package com.novell.application.servman.admin.ssp.classes.common;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 *    The Jtree derived class for our application tree.
 *
 *   
 */
public class SMJTree extends JTree
{
	public SMJTree( SMTreeNode root )
	{
		// With asksAllowsChildren true, the model decides leaf display from getAllowsChildren(),
		// so a node that allows children shows as a folder even while empty.
		m_treeModel = new DefaultTreeModel( root, true/*Non virtual tree*/ );
		setModel( m_treeModel );
	}

	/**
	 *	overridden method of #isPathEditable()
	 *	returns whether the last path component of
	 *	the passed entry is editable or not
	 *	@param TreePath parameter.
	 *	@return boolean result regarding the Editable status
	 */
	public boolean isPathEditable( TreePath tp )
	{
		// Every path component must be an SMTreeNode, or the cast throws ClassCastException.
		SMTreeNode o = (SMTreeNode)tp.getLastPathComponent();

		if ( null != o )
		{
			return o.canEdit();
		}

		return false;
	}

	/**
	 *	Adds a new node to the specified parent
	 *	@param parent The node to be inserted in
	 *	@param newNode The node to be inserted
	 */
	public void addNode( SMTreeNode parent, MutableTreeNode newNode )
	{
		// The parent's getInsertIndex decides the position, so children keep its folders-first,
		// name-sorted order.
		m_treeModel.insertNodeInto( newNode, parent, parent.getInsertIndex( newNode ) );
	}

	/**
	 *	Adds a new leaf node to the root node
	 *	@param newNode	the node to be added.
	 */
	public void addNodeToRoot( MutableTreeNode newNode )
	{
		SMTreeNode parent = (SMTreeNode)m_treeModel.getRoot();
		m_treeModel.insertNodeInto( newNode, parent, parent.getInsertIndex( newNode ) );
	}

	/**
	 *  Method insertNodeAt
	 *
	 * @param root      
	 * @param newNode   
	 * @param index     
	 */
	public void insertNodeAt( SMTreeNode root, MutableTreeNode newNode, int index )
	{
		// Inserts at the caller's index and bypasses the sorted order that addNode keeps.
		m_treeModel.insertNodeInto( newNode, root, index );
	}

	/**
	   Gets the path for a specified node.

	   @param node The node to get the path for.
	*/
	public TreePath getPath( TreeNode node )
	{
		// The path runs from the model root down to the given node.
		return new TreePath( m_treeModel.getPathToRoot( node ) );
	}

	/**
	   Removes the specified node.

	   @param node The node to remove.
	*/
	public void deleteNode( MutableTreeNode node )
	{
		// The root of the tree is never removed
		if ( m_treeModel.getRoot() != node )
		{
			// removeNodeFromParent throws IllegalArgumentException if the node has no parent.
			m_treeModel.removeNodeFromParent( node );
		}
	}

	/** calls nodeChanged() on the DefaultTreeModel.
		 *  @param changedNode node that has changed.
		 */
	public void changedNode( TreeNode changedNode )
	{
		m_treeModel.nodeChanged( changedNode );
	}

	/**The DefaultTreeModel for our tree.*/
	protected DefaultTreeModel m_treeModel;
}
