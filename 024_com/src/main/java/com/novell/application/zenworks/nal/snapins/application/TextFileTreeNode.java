package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.ui.NALTreeNode;

import java.util.Enumeration;

/** 
 * Represents a TreeNode that can be added to the text files page.
 */
public class TextFileTreeNode extends NALTreeNode
{
	/**
	 * Type 0 marks a file name node. Editability is fixed from the type at construction.
	 */
	private int type; // type of node
	private int subType;
	private int flags; // file option flags
	private String fileName;
	private String string;
	private String newString;

	public TextFileTreeNode( int theType, int theSubType, int theFlags, String theFileName, String theString, String theNewString )
	{
		type = theType;
		subType = theSubType;
		flags = theFlags;
		fileName = theFileName;
		string = theString;
		// userObject takes only the initial string; setString later does not update it.
		userObject = string;
		newString = theNewString;
		
		// type 0 nodes are file names and are editable
		// other nodes are not
		if( type == 0 )
		{
			editable = true;
		}
		else
		{
			editable = false;
		}
	}

	/** returns the file name of the current node */
	public String getFileName()
	{
		return fileName;
	}

	/** sets the file name of the current node */
	public void setFileName( String name )
	{
		fileName = name;
	}

	/** returns the raw string of the current node */
	public String getString()
	{
		return string;
	}

	/** sets the raw string of the current node to be the passed string */
	public void setString( String text )
	{
		string = text;
	}

	public String getNewString()
	{
		return newString;
	}

	public void setNewString( String text )
	{
		newString = text;
	}

	public boolean isEditable()
	{
		return editable;
	}

	public int getType()
	{
		return type;
	}

	public int getSubType()
	{
		return subType;
	}

	public void setSubType( int newSubType )
	{
		subType = newSubType;
	}

	public int getFlags()
	{
		return flags;
	}

	public void setFlags( int newFlags )
	{
		flags = newFlags;
	}

	/**
	 * Return the child named by name, or null if none exists.
	 */
	public TextFileTreeNode findChild(String name)
	{
		// Every child must be a TextFileTreeNode or the cast throws. A null name throws
		// NullPointerException.
		TextFileTreeNode ctn = null;
 		Enumeration enumeration = children();
		if( enumeration != null )
		{
			while( enumeration.hasMoreElements() )
			{
				ctn = (TextFileTreeNode)enumeration.nextElement();
				// The match ignores case, and the first matching child wins.
				if( name.equalsIgnoreCase( ctn.getString() ) )
				{
					return ctn;
				}
			}
		}
		return null;
	}

	/** Verifies if a child of this node has the string of the passed node */
	public boolean contains( TextFileTreeNode node )
	{
		Enumeration enumeration = children();
		if( enumeration != null )
		{
			TextFileTreeNode currentNode;
			while( enumeration.hasMoreElements() )
			{
				currentNode = (TextFileTreeNode)enumeration.nextElement();
				// Children are matched by string, ignoring case, not by identity. A node with a
				// null string throws NullPointerException.
				if( node.getString().equalsIgnoreCase( currentNode.getString() ) )
					return true;
			}
		}
		return false;
	}
}
