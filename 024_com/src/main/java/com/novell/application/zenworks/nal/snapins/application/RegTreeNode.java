/*
 * Base tree node for keys, values and the root. It stores a name, a fixed type code and a
 * changeable subtype and flags, and it searches its own children by name.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.ui.NALTreeNode;

import java.util.Enumeration;

public class RegTreeNode extends NALTreeNode
{

	protected String valueName;	// Value name
	private int type;			// Type (Root, Key, Value)
	private int subtype;
	private int flags;

	public RegTreeNode(String name, int theType, int theSubtype, int theFlags)
	{
		valueName = name;
		// The name also becomes the user object the tree shows by default; setValueName later
		// updates only valueName.
		userObject = valueName;
		type = theType;
		subtype = theSubtype;
		flags = theFlags;
	}

	public String getValueName()
	{
		return valueName;
	}

	public void setValueName(String newName)
	{
		valueName = newName;
	}

	public boolean isEditable()
	{
		return editable;
	}

	public int getType()
	{
		return type;
	}

	public int getSubtype()
	{
		return subtype;
	}

	public void setSubtype(int newSubtype)
	{
		subtype = newSubtype;
	}

	public int getFlags()
	{
		return flags;
	}

	public void setFlags(int newFlags)
	{
		flags = newFlags;
	}

	public RegTreeNode findChild(String name)
	{
		RegTreeNode ctn = null;
		Enumeration enumeration = children();
		if (enumeration != null)
		{
			while (enumeration.hasMoreElements())
			{
				// Every child must be a RegTreeNode or the cast throws. Matching ignores case, so
				// asking for SOFTWARE finds a key named Software.
				ctn = (RegTreeNode)enumeration.nextElement();

				// Only keys can have children, so eliminate children that are not keys (don't compare useless values)
				if ((ctn instanceof RegKeyTreeNode || ctn instanceof RegRootTreeNode) && name.equalsIgnoreCase(ctn.getValueName()))
					return ctn;
			}
		}
		return null;
	}

	public boolean contains(RegTreeNode node)
	{
		Enumeration enumeration = children();
		if (enumeration != null)
		{
			while (enumeration.hasMoreElements())
			{
				RegTreeNode currentNode = (RegTreeNode)enumeration.nextElement();

				// Matches only on the name, ignoring case, plus the type code. A string value
				// named Path therefore counts as containing a DWORD value named path, since both
				// use type 5.
				if (node.getValueName().equalsIgnoreCase(currentNode.getValueName()) && node.getType() == currentNode.getType())
					return true;
			}
		}
		return false;
	}
}
