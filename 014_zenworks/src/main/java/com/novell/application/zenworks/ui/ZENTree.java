package com.novell.application.zenworks.ui;

import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * This is a derivative of JTree with the ability to edit (add, remove, etc.)
 * tree nodes
 */
public class ZENTree extends JTree
{
	DefaultTreeModel model; 
	ZENTreeNode root;

	/**
	 * Constructor.  The thing that is unique here is that we're passing the tree
	 * a new root that we can manipulate
	 */
	public ZENTree(ZENTreeNode root)
	{
		super(root);

		this.root = root;
		model = (DefaultTreeModel)this.getModel();
		setRootVisible(false);
		setShowsRootHandles(true);

		getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		setEditable(true);
	}


	////////////////////////////////////////////////////////////////////////////////////
	// Methods that are needed to enable the tree to work properly
	////////////////////////////////////////////////////////////////////////////////////


	/**
	 * Add a new node to the tree
	 * @param node The parent node to add the new node to
	 * @param nodeToAdd The node to add
	 */
	public void addNode(DefaultMutableTreeNode node, ZENTreeNode nodeToAdd)
	{
		model.insertNodeInto(nodeToAdd, node, getIndex(node,nodeToAdd));
		model.reload(node);
	}

	/**
	 * Remove the selected node from the
	 * tree
	 */
	public void removeSelectedNode()
	{
		ZENTreeNode node = getSelectedNode();
		TreePath parent = getPath((ZENTreeNode)node.getParent());
		model.removeNodeFromParent(getSelectedNode());

		// Force a redraw of the tree
		collapsePath(parent);
		expandPath(parent);
		setSelectionPath(parent);
	}

	/**
	 * Remove the specified node from the
	 * tree
	 * @param node Node to remove from the tree
	 */
	public void removeNode(ZENTreeNode node)
	{
		TreePath parent = getPath((ZENTreeNode)node.getParent());
		model.removeNodeFromParent(node);

		// Force a redraw of the tree
		collapsePath(parent);
		expandPath(parent);
		setSelectionPath(parent);
	}

	/**
	 * Returns the selected node
	 * @return ZENTReeNode
	 */
	public ZENTreeNode getSelectedNode()
	{
		TreePath path = getSelectionPath();
		if (path != null)
			return (ZENTreeNode)path.getLastPathComponent();

		return null;
	}

	public boolean isPathEditable(TreePath path)
	{
		ZENTreeNode node = (ZENTreeNode)path.getLastPathComponent();
		if (node != null)
			return node.isEditable();

		return false;
	}

	/**
	 * This method inserts a node as a child of another
	 * @param parent The parent of the child
	 * @param childToAdd the child
	 * @param index The index at which to insert the child
	 */
	public void insertNodeAt(ZENTreeNode parent, MutableTreeNode childToAdd, int index)
	{
		model.insertNodeInto(childToAdd, parent, index);
	}

	/**
	 * Get the tree path to the specified node
	 * @param node node to get the path to
	 * @return TreePath
	 */
	public TreePath getPath(TreeNode node)
	{
		return new TreePath(model.getPathToRoot(node));
	}

	/**
	 * Expands the specified node in the tree
	 * @param node Node to expand
	 */
	public void expandNode(TreeNode node)
	{
		TreePath path = getPath(node);
		expandPath(path);
	}

	/**
	 * Notify the tree that the specified tree node
	 * has been changed
	 */
	public void changeNode(TreeNode node)
	{
		model.nodeChanged(node);
		this.repaint();
	}

	////////////////////////////////////////////////////////////////////////////////////
	// Helper methods
	////////////////////////////////////////////////////////////////////////////////////


	public void expandAll()
	{
		expandAllNodes(root);
	}

	/**
	 * Private method to fully expand all nodes in a tree
	 * @param node Root node from which to get children
	 */
	private void expandAllNodes(DefaultMutableTreeNode node)
	{
		// Get the children of the input node
		Enumeration nodes = node.children();

		DefaultMutableTreeNode child = null;
		while(nodes.hasMoreElements())
		{
			child = (DefaultMutableTreeNode)nodes.nextElement();
			if (!child.isLeaf())
			{
				expandNode(child);
				// Now expand all of its children
				expandAllNodes(child);
			}
		}
	}

	/**
	 * Internal method to determine at what index we should
	 * insert the new node.
	 * @param parent The parent of the node we're trying to add
	 * @param node The node we're trying to add
	 * @return int index
	 */
	private int getIndex(DefaultMutableTreeNode parent, ZENTreeNode node)
	{
		// always add the node to the end of the parent's children
		return parent.getChildCount();
	}
}
