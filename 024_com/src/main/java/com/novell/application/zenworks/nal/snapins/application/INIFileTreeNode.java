package com.novell.application.zenworks.nal.snapins.application;

/**
 * 
 * This class encapsulates information regarding INI file nodes within the INI
 * Section Properties page.
 * 
 *  
 */
public class INIFileTreeNode extends INITreeNode
{

	/**
	 * Constructor
	 * 
	 * @param text
	 *            Name of node
	 * @param theSubType The subtype
	 * @param theFlags The flags 
	 */
	public INIFileTreeNode(String text, int theSubType, int theFlags)
	{
	    // Type 0 marks a file node in INITreeNode.
	    super(text, 0, theSubType, theFlags);
	    // All INI File nodes are editable
	    editable = true;

	}
}
