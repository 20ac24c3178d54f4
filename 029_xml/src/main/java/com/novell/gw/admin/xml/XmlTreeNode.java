package com.novell.gw.admin.xml;

import com.novell.application.console.widgets.WidgetsNode;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Entity;
import org.w3c.dom.EntityReference;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A generic XML tree node.
 * It is a simplistic implementation of the MutableTreeNode interface, and
 * as such it uses a simple vector for its child data.
 *<p>
 * It is also a wrapper around the W3C XML DOM classes; the wrapped DOM node
 * serves as the user object of the TreeNode.
 * <p> 
 * All insertion/deletion operations operate against the DOM model as well as
 * against the parallel tree model.
 */
public class XmlTreeNode implements MutableTreeNode, WidgetsNode
{
	// Flag for stating whether text nodes should be shown in the tree.
	//	   0  never show text nodes
	//     1  show text nodes if they are the only children of an element node.
	//     2  always show text nodes
	private int textVisibility;

	// The data field.
	// Text nodes may be hidden from the children depending on textVisibility.
	private Node node;

	// For each child of this node we keep a boolean
	// flag (data) indicating whether the child is currently inserted in the node's 'children' vector.
	// This is so that we know later on if and where to add them if the text preference flag changes.
	//
	// Children added later on by inserts are always flagged true.
	private Vector childData;
	
	// children of this node.  insertions should also apply to the data field.
	private Vector children;
	/**
	 * Set by setParent or insert, and cleared by removeFromParent. Only XmlTreeNode parents are
	 * ever accepted.
	 */
	private XmlTreeNode parent;

/**
 *  Constructor.
 *  @param node		DOM data to be wrapped inside this node.
 */
public XmlTreeNode( Node node )
{
	// Level 1 shows a text node only when it is the sole child.
	this( node, 1 );
}
/**
 *  Constructor.
 *  @param node		DOM data to be wrapped inside this node.
 *  @param textVisibility		text node visibility preference (0, 1 or 2).
 */
public XmlTreeNode( Node node, int textVisibility )
{
	this.node = node;
	this.textVisibility = textVisibility;
	// Each displayable DOM child is wrapped in a new XmlTreeNode, which builds its own children,
	// so the whole subtree is built eagerly here.
	rebuildChildren();
}

// TreeNode methods.
/**
 *  Returns an enumeration of the children of this node. 
 */
public Enumeration children()
{
	return children.elements();
}

/**
 *  Returns true if the wrapped DOM node is of a type that can have children.
 */
public boolean getAllowsChildren()
{
	// Text, CDATA and comment nodes are not in this list, so they never allow children.
	return ( node instanceof Document )
		   || ( node instanceof DocumentFragment )
		   || ( node instanceof EntityReference )
		   || ( node instanceof Element )
		   || ( node instanceof Attr )
		   || ( node instanceof Entity );
}

/**
 *  Returns the child tree node at index childIndex. 
 */
public TreeNode getChildAt( int childIndex )
{
	return (TreeNode) children.elementAt( childIndex );
}

/**
 *  Returns the number of children of this node. 
 */
public int getChildCount()
{
	return children.size();
}

/**
 *  Returns the index of node in this node's children.
 */
public int getIndex( TreeNode value )
{
    return children.indexOf( value );
}

/**
 *  Returns this node's parent, or null if this node has no parent. 
 */
public TreeNode getParent()
{
    return parent;
}

/**
 *  Returns true if this node is a leaf node in the tree's tree structure. 
 */
public boolean isLeaf()
{
	return ( children.size() == 0 );
}

// WidgetsNode methods.
/**
 *  Returns the name of this tree node.  Used for display as well.
 */
public String getName()
{
	if ( this.node == null )
	{
		return null;
	}

	return this.node.getNodeName();
}

/**
 *  Returns the value of the wrapped DOM node.
 */
public Object getValue()
{
	if ( this.node == null )
	{
		return null;
	}
	
	return this.node.getNodeValue();
}

/**
 * Returns the name by which this node is displayed in the tree.
 *
 * @return the node's name or null if there is no wrapped node
 */
public String getWidgetsNodeName()
{
	return getName();
}

/**
 * Nodes are always enabled.
 *
 * @return true
 */
public boolean isEnabled()
{
	return( true );
}

// MutableTreeNode methods.
/**
 *  Adds newChild to this node's children at index. 
 */
public void insert( MutableTreeNode newChild, int childIndex )
{
	if ( newChild instanceof XmlTreeNode )
	{
		XmlTreeNode newXmlChild = (XmlTreeNode) newChild;
		Node newNodeChild = (Node) newXmlChild.getUserObject();
		
		newXmlChild.setParent( this );
		// A negative index is treated as 0. An index past the end matches neither branch below, so
		// nothing is inserted into the DOM or the vectors.
		if (childIndex < 0) childIndex = 0;
		int size = children.size();

		if ( childIndex < size )	// it's being inserted somewhere before the end
		{
			// Find the DOM index of the child we're inserting the new child ahead of,
			// so the data field is updated at the correct position.
			XmlTreeNode aheadOfChild = (XmlTreeNode) children.elementAt( childIndex );
			Node aheadOfNode = (Node) aheadOfChild.getUserObject();
			// The DOM index must be read before insertBefore; the new node then lands at exactly
			// that index, keeping childData aligned with the DOM children. Example: hidden text at
			// DOM 0 and an element at DOM 1 shown as child 0; inserting at 0 puts the new node at
			// DOM 1.
			int actualIndex = indexOfNode( aheadOfNode );

			// Do the real insert,
			node.insertBefore( newNodeChild, aheadOfNode );
			children.insertElementAt( newXmlChild, childIndex );
			
			// Record that this child is displayed.
			childData.insertElementAt( new Boolean( true ), actualIndex );
		}
		else if ( childIndex == size )	// it's being inserted at the end (possibly an empty list).
		{
			// Do the real insertion
			node.appendChild( newNodeChild );
			children.addElement( newChild );
			childData.addElement( new Boolean(true) );
		}
	}
}

/**
 *  Removes the child at index from this node's children.  
 */
public void remove( int childIndex )
{
	if ( childIndex >= children.size() || childIndex < 0 )
		return;

	XmlTreeNode child = (XmlTreeNode) children.elementAt( childIndex );
	// Read before removeChild, because afterwards the node is no longer a DOM child and the lookup
	// would return -1.
	int actualIndex = indexOfNode( child.node );

	// Do the real deletion
	node.removeChild( child.node );
	children.removeElementAt( childIndex );
	childData.removeElementAt( actualIndex );
}

/**
 *  Removes aChild from this node's children.  
 */
public void remove( MutableTreeNode child )
{
	// An unknown child gives index -1, which remove(int) ignores.
	remove( children.indexOf( child ) );
}

/**
 *  Removes the node from its parent, if there is one.
 */
public void removeFromParent()
{
	if ( this.parent != null )
	{
		parent.remove( this );
		
		// Orphan the removed node.
		parent = null;
	}
}

/**
 *  Resets the parent of this node to newParent. 
 */
public void setParent( MutableTreeNode newParent )
{
	if ( newParent instanceof XmlTreeNode )
		parent = (XmlTreeNode) newParent;
}

/**
 *  Resets the user object of this tree node. 
 */
public void setUserObject( Object object )
{
	// The user object should always be a DOM node.
	if ( object instanceof Node == false )
		return;

	// In order to properly set the user object we should
	// replace both the current node (and its descendants) in the data model
	// and in the DOM model.
	Node newNode = (Node) object;
	Node oldNode = this.node;
	// A node without a DOM parent, such as a document root, keeps its old DOM node; only its
	// children are rebuilt.
	Node parentNode = oldNode.getParentNode();
	
	// set the new value, being sure to maintain the root node if appropriate
	if ( parentNode != null )
	{
		parentNode.replaceChild( newNode, oldNode );
		this.node = newNode;
	}

	// Rebuild the children so the instance members are consistent.
	rebuildChildren();
}


/**
 * Returns a copy of this node, wrapping a deep copy of its DOM node.
 *
 * @return	a clone of this object
 */
public Object clone()
{
    Node cloneNode = this.node.cloneNode( true );
	// The copy has no parent and uses visibility 1, whatever this node's setting is.
	XmlTreeNode cloneWidgetsNode = new XmlTreeNode( cloneNode );
	
	return cloneWidgetsNode;
}

/**
 *  This is implemented in order to facilitate the tree model and the DOM working together. 
 */
public Object getUserObject()
{
    return node;
}


/**
 *  Sets the text visibility preference of this node.
 *
 *@param  newTextVisibility   The new textVisibility value
 */
public void setTextVisibility( int newTextVisibility )
{
	// Whether we're going to be showing or hiding text nodes.
	boolean isShowing;

	// Only bother if the preference has changed.
	if ( newTextVisibility != this.textVisibility )
	{
		// A higher level only adds text nodes and a lower one only removes them. Example: 0 to 1
		// adds, 2 to 0 removes.
		isShowing = ( newTextVisibility > this.textVisibility ? true : false );
		this.textVisibility = newTextVisibility;

		// Each child then receives the new level and adds or removes its own text nodes, firing
		// its own model event.
		if ( isShowing )
			addTextNodes();
		else
			removeTextNodes();
		
		// Make the same adjustment for this node's children.
		for ( int i = 0; i < children.size(); i++ )
		{
			( (XmlTreeNode) children.elementAt( i ) ).setTextVisibility( this.textVisibility );
		}
	}
}

// Private methods.

/**
 * Returns the index of the specified DOM node within the children of this node.
 * @param value    A DOM node that should be a child of this node.
 * @return The index of the child or -1 if it is not a child.
 */
private int indexOfNode( Node value )
{
	NodeList children = this.node.getChildNodes();

	int childrenCount = children.getLength();
	int indexOfNode;
	
	for ( indexOfNode = 0; indexOfNode < childrenCount; indexOfNode++ )
	{
		Node child = children.item( indexOfNode );
	    
		// Compared by identity, so a distinct but equal node is not found.
		if ( value == child )
		{
			return indexOfNode;
		}
	}

	return -1;
}

/**
 *  Determines the elements of the 'children' vector according to the node type & user preference.
 */
private void rebuildChildren()
{
	// Invariant: childData holds one flag per DOM child, true when that child is in children.
	// children holds only the flagged children, in DOM order.
	children = new Vector();
	childData = new Vector();
	
	if ( this.node != null )
	{
		boolean displayableChildren[] = getDisplayableChildren();
		NodeList docChildren = this.node.getChildNodes();

		for ( int i = 0; i < docChildren.getLength(); i++ )
		{
			Node docChild = docChildren.item( i );
			
			// Add the displayable children.
			if ( displayableChildren[i] )
			{
				insertExistingChildAt( docChild, children.size() );
			}
			
			// The data should be updated whether or not the text node is currently displayed.
			childData.addElement(new Boolean(displayableChildren[i]));
		}
	}
}

/**
 *  Adds any existing non-displayed text children of this node to the children vector
 *  and notifies the tree model of the insertions.
 */
private void addTextNodes()
{
	// j counts displayed children before DOM index i, which is where a newly shown child goes.
	// Example: flags [true, false, true] with all three now displayable inserts the middle child
	// at 1 and reports index 1.
	int j = 0;	// child insertion index reflecting actual index of not-hidden children.
	boolean displayableChildren[];
	Vector insertedDisplayableIndices = new Vector();
	
	// For each displayable child, if it was not formerly displayable, insert child, and update data.
	NodeList docChildren = this.node.getChildNodes();

	displayableChildren = getDisplayableChildren();
	for ( int i = 0; i < displayableChildren.length; i++ )
	{
		if ( ( ( Boolean ) childData.elementAt( i ) ).booleanValue() == true)
			j++;
		else if ( displayableChildren[i] )
		{
			insertExistingChildAt( docChildren.item( i ), j );
			insertedDisplayableIndices.addElement( new Integer( j ) );
			childData.setElementAt( new Boolean( true ), i );
			j++;
		}
	}
	
	// The tree model must be stored as user data on the owning Xerces DocumentImpl, or these casts
	// fail.
	DefaultTreeModel model = (DefaultTreeModel) ( (DocumentImpl) ( this.node instanceof Document ? this.node : this.node.getOwnerDocument() ) ).getUserData();
	model.nodesWereInserted( this, vectorToIntArray( insertedDisplayableIndices ) );
}

/**
 *  Deletes any displayed children of this node that should no longer be displayed
 *  from the children vector and notifies the tree model of the removals.
 */
private void removeTextNodes( )
{
	// j indexes children before any removal, which is what nodesWereRemoved expects.
	int j = 0;	// index of the child among the currently displayed children.
	boolean displayableChildren[];
	Vector excisedDisplayableIndices = new Vector();
	Vector excisedDisplayableObjects = new Vector();
	int actualChildCount = this.node.getChildNodes().getLength();
	
	// For each displayed child that is no longer displayable, mark it for removal and update data.
	displayableChildren = getDisplayableChildren();
	for ( int i = 0; i < displayableChildren.length; i++ )
	{
		if (((Boolean) childData.elementAt( i )).booleanValue() == true)
		{
			if ( ! displayableChildren[i] )
			{
				excisedDisplayableObjects.addElement( this.children.elementAt(j) );
				excisedDisplayableIndices.addElement( new Integer( j ) );
				childData.setElementAt( new Boolean( false ), i );
			}
			j++;
		}
	}

	// Cleanup the children vector.
	for ( int i = 0; i < excisedDisplayableObjects.size(); i++ )
	{
		// Removing by object keeps the recorded indices valid even though earlier removals shift
		// later entries.
		children.removeElement( excisedDisplayableObjects.elementAt( i ) );
	}

	// Fire the proper tree model notification (children removed).
	DefaultTreeModel model = (DefaultTreeModel) ( (DocumentImpl) ( this.node instanceof Document ? this.node : this.node.getOwnerDocument() ) ).getUserData();
	model.nodesWereRemoved( this, vectorToIntArray( excisedDisplayableIndices ), excisedDisplayableObjects.toArray() );
}

/**
 *  Returns a bitmap of the whether or not a child of this node should be added
 *  to the children vector.
 */
private boolean[] getDisplayableChildren()
{
	NodeList childNodes = this.node.getChildNodes();
	int childLength = childNodes.getLength();
	boolean displayableChildren[] = new boolean[childLength];

	// 0 - don't show
	if ( this.textVisibility == 0 )
	{
		for ( int i = 0; i < childLength; i++ )
		{
			// Only TEXT_NODE is hidden; CDATA sections, comments and other types stay visible.
			if ( childNodes.item(i).getNodeType() == Node.TEXT_NODE )
				displayableChildren[i] = false;
			else
				displayableChildren[i] = true;
		}
	}
	// 1 - show only if they're the sole child
	else if ( this.textVisibility == 1 )
	{
		// A sole child is always shown.
		if ( childNodes.getLength() == 1 )
			displayableChildren[0] = true;
		else	// for all other cases, don't show text nodes
		{
			// A single child is shown whatever its type; otherwise text children are hidden.
			// Example: an element holding only text shows it, while one holding text and an
			// element shows just the element.
			for ( int i = 0; i < childLength; i++ )
			{
				if ( childNodes.item(i).getNodeType() == Node.TEXT_NODE )
					displayableChildren[i] = false;
				else
					displayableChildren[i] = true;
			}
		}
	}
	// any other value - always show
	else
	{
		for ( int i = 0; i < childLength; i++ )
			displayableChildren[i] = true;
	}
	
	return displayableChildren;
}

/**
 *  Converts a vector of Integers into an array of ints.
 *  @param vector	Vector to be converted.
 *@return  		Array of integers that was created from the vector.
 */
private int[] vectorToIntArray( Vector vector )
{
	int intArray[] = new int[vector.size()];

	for ( int i = 0; i < intArray.length; i++ )
	{
		intArray[i] = ( (Integer) vector.elementAt( i ) ).intValue();
	}
	
	return intArray;
}

/**
 *  Inserts an existing DOM child into the children vector.
 */
private void insertExistingChildAt( Node member, int position )
{
	XmlTreeNode eachXmlChild = new XmlTreeNode( member, this.textVisibility );
	eachXmlChild.setParent( this );
	children.insertElementAt( eachXmlChild, position );
}
}
