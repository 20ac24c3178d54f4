package com.novell.application.zenworks.ted.agents.file;

import com.novell.application.zenworks.ui.ZENTreeNode;

import java.util.Enumeration;

/**
 * <p>Title: TEDFileAgentTreeNode</p>
 * <p>Description: The TreeNode for the TED File Agent tree</p>
 *
 */

public class TEDFileAgentTreeNode extends ZENTreeNode
{
	//These are the types of nodes we can have in the tree:
	public final static int GROUP_ROOT = 0;
	public final static int FOLDER = 1;
	public final static int FILE = 2;
	public final static int DIRECTORY = 3;
	private int type;
	private String name;
	private boolean sync;

	public TEDFileAgentTreeNode(int type, String name)
	{
		super();
		this.type = type;
		this.name = name;
		this.sync = false;
		// Can only edit the group and the folders.
		switch(this.type)
		{
			case TEDFileAgentTreeNode.GROUP_ROOT:
			case TEDFileAgentTreeNode.FOLDER:
				super.editable = true;
		    	break;
			default:
			super.editable = false;
		}
	}

	// getType and setType change the type of the node
	public int getType()
	{
		return this.type;
	}
	/**
	 * Changes only the type. editable keeps the value chosen in the constructor, so a FILE later
	 * set to FOLDER stays uneditable.
	 */
	public void setType(int type)
	{
		this.type = type;
	}

	// getSync and setSync get and set the node's sync flag
	public boolean getSync()
	{
		return this.sync;
	}
	public void setSync(boolean b)
	{
		this.sync = b;
	}

	// getName and setName change the nodes name
	public String getName()
	{
		return this.name;
	}
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	*	findChild method.
	*
	*	PURPOSE:
	*			Used to find whether a given tree node contains a child
	*			whose label is given by name parameter. For every child,
	*			we compare its text with name.
	*	INPUT:
	*			name:	Name of the child node to look for, in this node
	*
	*	OUTPUT:
	*			(Node):node with the matching label or null.
	*/ 
	public TEDFileAgentTreeNode findChild(String name) 
	{
		TEDFileAgentTreeNode node =  null;
		
		Enumeration children = children();

		while(children.hasMoreElements()) 
		{
			node = (TEDFileAgentTreeNode)children.nextElement();
			// Exact, case-sensitive match, and the first matching child wins when names repeat.
			// All children must be TEDFileAgentTreeNodes with non-null names, or the cast or
			// equals throws.
			if(node.getName().equals(name)) 
			{
				return node;
			}
		}
		return null;
	}// End findChild

	/**
	*	findSibling method.
	*
	*	PURPOSE:
	*			Used to find out whether this tree node has a sibling that
	*			has the name. This method does not check for its own identity.
	*
	*	INPUT:
	*			name:	Name of the sibling to look for.
	*
	*	OUTPUT:
	*			Node:	Node with the matching name or null
	*/
	public TEDFileAgentTreeNode findSibling(String name) 
	{
		TEDFileAgentTreeNode node = null;

		// Needs a parent: on a root node getParent() is null and this throws NullPointerException.
		Enumeration children
		= ((TEDFileAgentTreeNode)getParent()).children();

		while(children.hasMoreElements()) 
		{
			node = (TEDFileAgentTreeNode)children.nextElement();
			// Skips itself by identity only, so a different sibling with the same name is still
			// found.
			if(node != this) 
			{
				if(node.getName().equals(name)) 
				{
					return node;
				}
			}
		}
		return null;
	}// End findSibling
}// End TEDFileAgentTreeNode
