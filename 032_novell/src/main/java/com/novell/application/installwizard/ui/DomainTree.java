package com.novell.application.installwizard.ui;

import java.awt.Component;
import java.awt.Cursor;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Tree holding the network root, its domains and the computers of each domain. A node's children
 * are fetched from native code the first time it is populated, not when the tree is built.
 */
public final class DomainTree extends JTree implements TreeExpansionListener
		{
		protected DefaultTreeModel treeModel;
		public DomainTree(String selectedTreeName)
			{
			// The tree is built with no model, and the model is set only after the root has been
			// populated, so the first paint already shows the domains.
			super((TreeModel)null);
			DomainTreeNode rootNode = new DomainTreeNode(null, null);  // for Microsoft Windows Network.
			startWaitCursor(this);
			rootNode.populateTree();
			endWaitCursor(this);

			treeModel = new DefaultTreeModel(rootNode);

			setModel(treeModel);
			this.setCellRenderer(new DomainTreeCellRenderer());
			addTreeExpansionListener(this);
			}

		/** To add a node at a specific position. The argument can be
		* either Domain node or ServerNode.
		* @param newChild the node to be added
		*/
		public void addNode(DomainTreeNode newChild)
			{
			DomainTreeNode parent = (DomainTreeNode)treeModel.getRoot();
			// The root is never inserted under anything.
			if(parent == newChild)
				return;
			// Only populateTree sets a parent node, so a node it did not create is silently not
			// added.
			parent = newChild.getParentNode();
			if(parent != null) {
				int insertInd = parent.getInsertIndex(newChild);
				treeModel.insertNodeInto(newChild, parent, insertInd);
			}
		}

		public void deleteNode(DefaultMutableTreeNode node)
			{
			DefaultMutableTreeNode parent = (DefaultMutableTreeNode)treeModel.getRoot();
			// The root is kept; DefaultTreeModel.removeNodeFromParent rejects a node that has no
			// parent.
			if(parent==node)
				return;
			treeModel.removeNodeFromParent(node);
			}

		/**
		 * The cursor is set on the component and on every ancestor up to the top level, so it
		 * shows wherever the pointer is in the window. endWaitCursor undoes this when given the
		 * same component.
		 */
		public static void startWaitCursor(Component stopForThis)
			{
			Cursor c = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
			Component c1 = stopForThis;
			while (true)
				{
				if (c1.getParent() == null)
					{
					c1.setCursor(c);
					break;
					}
				c1.setCursor(c);
				c1 = c1.getParent();
				}
			}

		public static void endWaitCursor(Component comp)
			{
			Cursor c = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
			Component c1 = comp;
			while (true)
				{
				if (c1.getParent() == null)
					{
					c1.setCursor(c);
					break;
					}
				c1.setCursor(c);
				c1 = c1.getParent();
				}
		}

		/** It's called when a tree node's been expanded.
		* @param evt the expansion event; its path ends in the expanded <DomainTreeNode>.
		*/
	    public void treeExpanded(TreeExpansionEvent evt)
			{
			TreePath path = evt.getPath();
			JTree tree = (JTree)evt.getSource();

			DomainTreeNode node = (DomainTreeNode)path.getLastPathComponent();
			startWaitCursor(this);
            // populateTree returns false once a node is populated, so the model is told about the
            // new structure only on the first expansion.
            boolean ret = node.populateTree();
				if(ret)
					{
					DefaultTreeModel model = (DefaultTreeModel)tree.getModel();
					model.nodeStructureChanged(node);
					}
			endWaitCursor(this);
			}
	    public void treeCollapsed(TreeExpansionEvent evt)
	    	{
			}

	/**
	 * Looks only at the direct children of root. Containers are never collected. Leaves are kept
	 * only when their type flag is in objectTypeFlags, so a null array yields an empty vector.
	 * Returns null when root has no children yet.
	 */
	private Vector getAllServers(DomainTreeNode root, int[] objectTypeFlags)
		{
		Vector srvrVec = new Vector();

		int flagLen = 0;
		if(objectTypeFlags != null)
			flagLen = objectTypeFlags.length;
		int objectTypeFlag = -1;

		root.populateTree();
		Vector children = root.childrenVector();

		if(children == null)
			return null;
		int size = children.size();

		for(int i=0; i<size; i++)   {
			DomainTreeNode child = (DomainTreeNode)children.elementAt(i);
			boolean leaf = child.isLeaf();

			if(leaf)  {
				objectTypeFlag = child.getObjectTypeFlag();
				if(objectTypeFlags != null)   {
					for(int j=0; j<flagLen; j++)  {
						if(objectTypeFlag == objectTypeFlags[j])   {
							srvrVec.addElement(child);
							break;
							} // if-EQUAL
					} // of for J
				} // of IF
			else
				{
				srvrVec.addElement(child);
				}  // ELSE

			} // of if-LEAF
		} // of for-I
		return srvrVec;
	} // of FUNC

	/** It removes all objects under the root node specified by <root> and
	* of the type specified by objectTypeFlags.
	*/
	public Vector removeAllServers(DomainTreeNode root, int[] objectTypeFlags)
		{
		// Nodes are collected first and deleted afterwards, so removals do not shift the children
		// vector being walked.
		Vector srvrVec = getAllServers(root, objectTypeFlags);
		if(srvrVec != null)  {
			int size = srvrVec.size();
			for(int j=0; j<size; j++)
				{
				DomainTreeNode node = (DomainTreeNode)srvrVec.elementAt(j);
				deleteNode(node);
				}
			return srvrVec;
			}
		return srvrVec;
	}

	} // of Class
