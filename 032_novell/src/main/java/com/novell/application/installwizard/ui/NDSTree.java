/*
 * Shows the NDS object hierarchy in a JTree whose nodes load their children lazily. The
 * constructor fills the root before building the DefaultTreeModel, and treeExpanded fills each
 * node the first time it opens, telling the model only when children were added. addNode places a
 * node in sorted position under its parent, or under the root when it has none. removeAllServers
 * walks the tree through getAllServers to collect leaves of the requested types and all
 * containers, then removes each one through deleteNode, which never removes the root.
 */
package com.novell.application.installwizard.ui;

import java.util.Vector;

import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public final class NDSTree extends JTree implements TreeExpansionListener
		{
		protected DefaultTreeModel treeModel;
		public NDSTree(String selectedTreeName)
			{
			// The model is set only after the root is populated.
			super((TreeModel)null);
			NDSTreeNode rootNode = new NDSTreeNode(null, null, null);

			DomainTree.startWaitCursor(this);
			rootNode.populateTree();
			DomainTree.endWaitCursor(this);

			treeModel = new DefaultTreeModel(rootNode);
			setModel(treeModel);
			setCellRenderer(new NDSTreeCellRenderer());
			addTreeExpansionListener(this);
			}

	    public void treeExpanded(TreeExpansionEvent evt)
    		{
			TreePath path = evt.getPath();
			JTree tree = (JTree)evt.getSource();
			NDSTreeNode node = (NDSTreeNode)path.getLastPathComponent();

			// DomainTree.startWaitCursor sets the wait cursor on the tree and every ancestor up to
			// the top-level window.
			DomainTree.startWaitCursor(tree);
            boolean ret = node.populateTree();
				// populateTree returns false when the node was already filled or nothing was
				// added, so the model is refreshed only for new children.
				if(ret) {
					DefaultTreeModel model = (DefaultTreeModel)tree.getModel();
					model.nodeStructureChanged(node);
					}
			DomainTree.endWaitCursor(tree);
			} // FUNC
	    public void treeCollapsed(TreeExpansionEvent evt)
	    	{
	    	}

		/** To add a node at a specific position. The argument can be
		* either Domain node or ServerNode
		* @param newChild the node to be added
		*/
		public void addNode(NDSTreeNode newChild)
			{
			NDSTreeNode parent = (NDSTreeNode)treeModel.getRoot();
			if(parent == newChild)
				return;
			parent = newChild.getParentNode();
		// A node with no parent is placed under the root instead.
		boolean useRoot = false;
			if(parent == null) {
				parent = (NDSTreeNode)treeModel.getRoot();
				useRoot = true;
				}

			// A node the parent already reports as a child is not inserted again.
			if(!parent.hasChild(newChild))  {
				int insertInd = parent.getInsertIndex(newChild);
				// Under the root, an index past the last child is moved back by one, so with 3
				// children index 3 becomes 2 and the new node goes before the last child.
				if(useRoot  &&  insertInd == parent.getChildCount()  &&  parent.getChildCount()!=0)
					insertInd--;
				treeModel.insertNodeInto(newChild, parent, insertInd);
				} // end of if-not-has-child
			} // of func

		public void deleteNode(DefaultMutableTreeNode node)
			{
			// The root is never removed.
			DefaultMutableTreeNode parent = (DefaultMutableTreeNode)treeModel.getRoot();
			if(parent==node)
				return;
			treeModel.removeNodeFromParent(node);
			} // of func

	private Vector getAllServers(NDSTreeNode root, int[] objectTypeFlags)
		{
		Vector srvrVec = new Vector();

		int flagLen = 0;
		if(objectTypeFlags != null)
			flagLen = objectTypeFlags.length;
		int objectTypeFlag = -1;

		root.populateTree();
		Vector children = root.childrenVector();

		// A root that has never had a child has a null children vector, so both this method and
		// removeAllServers return null.
		if(children == null)
			return null;
		int size = children.size();

		for(int i=0; i<size; i++)   {
			NDSTreeNode child = (NDSTreeNode)children.elementAt(i);
			boolean leaf = child.isLeaf();

			// Leaves count only when their type is in objectTypeFlags; with null flags, every leaf
			// is added.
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
			} // ELSE
			} // of if-LEAF

		else
			{
			// containers: append their children to the list being walked
			if(!child.isRoot())   {
				// Containers are also added to the result, and their children are appended to the
				// list being walked.
				child.populateTree();
				Vector grandsVec = child.childrenVector();
				if(grandsVec != null)   {
					// Merging returns a new vector, so the root's own children vector is never
					// changed; size is updated so the loop also visits the new entries.
					children = mergeTwoVectors(children, grandsVec);
					size = children.size();
					}
				}
			} // of if-LEAF -else-
		} // of for-I

		return srvrVec;
	} // of FUNC

	private Vector mergeTwoVectors(Vector parentVec, Vector childVec)
		{
		if(parentVec == null)
			return childVec;
		if(childVec == null)
			return parentVec;

		int parentSize = parentVec.size();
		int childSize = childVec.size();

		// Returns a fresh vector with the parent entries first, then the child entries, in their
		// original order.
		Vector newVec = new Vector(parentSize + childSize);
		for(int i=0; i<parentSize; i++)
			newVec.addElement(parentVec.elementAt(i));
		for(int i=0; i<childSize; i++)
			newVec.addElement(childVec.elementAt(i));
		parentVec = null; childVec = null;
		return newVec;
		} // of FUNC

	/** It removes all objects under the root node specified by <root> and
	* of the type specified by objectTypeFlags.
	*/
	public Vector removeAllServers(NDSTreeNode root, int[] objectTypeFlags)
		{
		// Each returned node is removed from its own parent, so both nested leaves and containers
		// are removed.
		Vector srvrVec = getAllServers(root, objectTypeFlags);
		if(srvrVec != null)  {
			int size = srvrVec.size();
			for(int j=0; j<size; j++)
				{
				NDSTreeNode node = (NDSTreeNode)srvrVec.elementAt(j);
				deleteNode(node);
				}
			return srvrVec;
			}
		return srvrVec;
		} // of FUNC
	}
