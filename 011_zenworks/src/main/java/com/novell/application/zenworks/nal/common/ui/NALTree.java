/*
 * A single-selection JTree over a DefaultTreeModel whose root is hidden. All structural changes go
 * through the model, so the display refreshes. Whether a node can be edited is decided by the node
 * itself. Selected nodes, parents and children are cast to NALTreeNode, so nodes reached through
 * those methods must be of that type.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public final class NALTree extends JTree {
    
    DefaultTreeModel model;
    DefaultMutableTreeNode root;
    
    public NALTree(DefaultMutableTreeNode theRoot) {
        
        super(theRoot);
        root = theRoot;
        // super(theRoot) builds a DefaultTreeModel, which makes this cast hold.
        model = (DefaultTreeModel)getModel();
        
        // The root is hidden, and its handles are shown so that top-level children can still be
        // expanded.
        setRootVisible(false);
        setShowsRootHandles(true);
        this.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        
        // Editing is switched on tree-wide, but isPathEditable narrows it to nodes whose editable
        // flag is set.
        setEditable(true);
    } //NALTree
    
    public void addNode(DefaultMutableTreeNode parent, NALTreeNode node) {
        
        // getIndex returns the child count, so a new node is always appended: a parent with 3
        // children gets it at index 3.
        model.insertNodeInto(node, parent, getIndex(parent, node));
        model.reload(parent);
    } //addNode
    
    public void removeSelectedNode() {
        TreePath parentPath;
        // Needs a current selection whose parent is a NALTreeNode; with no selection this throws a
        // NullPointerException.
        NALTreeNode parent = (NALTreeNode)getSelectedNode().getParent();
        // The parent path is taken before removal, while the node is still attached.
        parentPath = getPath(parent);
        model.removeNodeFromParent(getSelectedNode());
        // Collapsing and then expanding the parent leaves it expanded after the change, with the
        // parent selected.
        collapsePath(parentPath);
        expandPath(parentPath);
        setSelectionPath(parentPath);
    } //removeSelectedNode
    
    public NALTreeNode getSelectedNode() {
        TreePath path = getSelectionPath();
        if (path != null)
            return (NALTreeNode)path.getLastPathComponent();
        else
            return null;
    } //getSelectedNode
    
    public boolean isPathEditable(TreePath path) {
        // Assumes every node on a path is a NALTreeNode; any other node type throws a
        // ClassCastException.
        NALTreeNode node = (NALTreeNode)path.getLastPathComponent();
        if(node != null)
            return node.isEditable();
        else
            return false;
    } //isPathEditable
    
    public void insertNodeAt(NALTreeNode parent, MutableTreeNode child, int index) {
        model.insertNodeInto(child, parent, index);
        model.reload(parent);
    }
    public TreePath getPath(TreeNode node){
        return new TreePath(model.getPathToRoot(node));
    }
    public void expandNode(TreeNode node){
        expandPath(getPath(node));
    }
    public void changeNode(TreeNode node){
        model.nodeChanged(node);
        repaint();
    }
    public void expandAll(){expandAllNodes(root);}
    /**
     * Depth-first recursion that expands each non-leaf node and skips leaves, since a leaf has
     * nothing to expand.
     */
    private void expandAllNodes(DefaultMutableTreeNode node){
        Enumeration enumeration = node.children();
        while(enumeration.hasMoreElements()){
            DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode)enumeration.nextElement();
            if(!currentNode.isLeaf()){
                expandNode(currentNode);
                expandAllNodes(currentNode);
            }
        }
    }
    
    private int getIndex(DefaultMutableTreeNode parent, NALTreeNode node) {
        return parent.getChildCount();
    }
    
    public NALTreeNode getChild(DefaultMutableTreeNode parent, int index) {
        return (NALTreeNode)model.getChild(parent, index);
    }
}
