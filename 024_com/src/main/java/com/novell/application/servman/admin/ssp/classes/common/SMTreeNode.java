package com.novell.application.servman.admin.ssp.classes.common;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 *	This is the base class for all customer nodes in the tree.
 *
 */

public class SMTreeNode extends DefaultMutableTreeNode
{
	/**
	 *	The main constructor that constructs the various nodes for
	 *	the tree.
	 *	@param name The name of the node to be added.
	 *
	 */
	public SMTreeNode( String name )
	{
		this( name, true );
	}

	/**
	 *	The constructor
	 *	@param name The name of the node with which the node to be
	 *	created.
	 *	@param allowsChildren true if the particlar node can have sub nodes
	 */
	public SMTreeNode( String name, boolean allowsChildren )
	{
		super();
		m_Name = name;
		// The allowsChildren flag decides whether this node shows as a folder in a model that asks
		// for it.
		this.allowsChildren = allowsChildren;
	}

	/**
	 *  Method getInsertIndex
	 *
	 * @param newNode
	 * @return
	 */
	public int getInsertIndex( MutableTreeNode newNode )
	{
		// Returns how many existing children come before the insert point, and 0 when there are
		// none. Folders come first and leaves follow, each group sorted by lower-cased name; equal
		// names go before the existing child. Inserting leaf "b" into [Dir, a, c] gives 2, and
		// folder "B" into [A, C, x] gives 1. For DefaultMutableTreeNode, isLeaf() means no
		// children, so an empty folder sorts among the leaves. Names must not be null.
		int numberOfChildren = 0;
		int numKids = ( null == children ) ? 0 : children.size();

		if ( children != null && numKids > 0 )
		{
			// Non-leaf nodes are kept ahead of leaves; each group is
			// sorted by the case-insensitive toString() of the node
			if ( newNode.isLeaf() )
			{
				for ( int i = 0; i < numKids; i++ )
				{
					TreeNode tn = getChildAt( i );
					if ( tn.isLeaf() )
					{
						String entryName = newNode.toString();
						String childName = tn.toString();
						if ( entryName.toLowerCase().compareTo( childName.toLowerCase() ) <= 0 )
						{
							break;
						}
					}
					numberOfChildren++;
				}
			}
			else
			{
				for ( int i = 0; i < numKids; i++ )
				{
					TreeNode tn = getChildAt( i );
					if ( tn.isLeaf() )
					{
						break;
					}
					else
					{
						String entryName = newNode.toString();
						String childName = tn.toString();
						if ( entryName.toLowerCase().compareTo( childName.toLowerCase() ) <= 0 )
						{
							break;
						}
					}
					numberOfChildren++;
				}
			}
		}
		return numberOfChildren;
	}

	//  Operations
	/**
	 *	Returns whether the node can be edited or not.
	 */
	public boolean canEdit()
	{
		// Default is not editable; SMJTree.isPathEditable relies on this value.
		return false;
	}

	/**
	 *	This method is a utility method which will find a child
	 *	node with a particular name.
	 *	@param name the name of the node to find.
	 *
	 */
	public SMTreeNode findChild( String name )
	{
		// Returns the first child whose name matches ignoring case, or null. Every child must be
		// an SMTreeNode, and name must not be null.
		if ( children != null )
		{
			Enumeration enumeration = children();
			if ( enumeration != null )
			{
				while ( enumeration.hasMoreElements() )
				{
					SMTreeNode node = (SMTreeNode)enumeration.nextElement();
					if ( name.equalsIgnoreCase( node.toString() ) )
					{
						return node;
					}
				}
			}
		}
		return null;
	}

	//  Accessors
	public String getName()
	{
		return m_Name;
	}

	public void setName( String name )
	{
		m_Name = name;
	}

	public String toString()
	{
		return m_Name;
	}

	/**
	 *	This method writes the node to the stream. If
	 *	the node has any children it loops through the child
	 *	nodes and writes them out.
	 *	@param messageChannel	The stream to write to
	 *	@exception IOException
	 */
	public void write( DataOutputStream messageChannel )
			throws IOException
	{
		// Writes nothing for this node itself; only SMTreeNode children are written, in child
		// order, and other node types are skipped.
		if ( children != null )
		{
			Enumeration enumeration = children();
			while ( enumeration.hasMoreElements() )
			{
				TreeNode node = (TreeNode)enumeration.nextElement();
				if ( node instanceof SMTreeNode )
				{
					( (SMTreeNode)node ).write( messageChannel );
				}
			}
		}
	}

	/**
	 * True when there are no children; otherwise stops at the first SMTreeNode child that is not
	 * valid.
	 */
	public boolean isValid()
	{
		boolean isValid = true;

		if ( ( children != null ) )
		{
			Enumeration enumeration = children();
			{
				while ( enumeration.hasMoreElements() )
				{
					TreeNode node = (TreeNode)enumeration.nextElement();

					if ( ( node instanceof SMTreeNode ) )
					{
						isValid = ( (SMTreeNode)node ).isValid();

						if ( isValid == false )
						{
							break;
						}
					}
				}
			}
		}
		return isValid;
	}

	/**
	 * Joins the non-empty child errors with newlines, or returns "" when there are none.
	 */
	public String getError()
	{
		String error = "";
		if ( children != null )
		{
			Enumeration enumeration = children();
			while ( enumeration.hasMoreElements() )
			{
				TreeNode node = (TreeNode)enumeration.nextElement();
				if ( node instanceof SMTreeNode )
				{
					String tempError = ( (SMTreeNode)node ).getError();
					if ( !tempError.equals( "" ) )
					{
						if ( error.equals( "" ) )
						{
							error = tempError;
						}
						else
						{
							error += "\n" + tempError;
						}
					}
				}
			}
		}
		return error;
	}

	public ImageIcon getIcon()
	{
		return m_icon;
	}

	/** The name of the node.
	*/
	protected String m_Name;
	/** The current icon associated with the node.
	*/
	protected ImageIcon m_icon;
}
