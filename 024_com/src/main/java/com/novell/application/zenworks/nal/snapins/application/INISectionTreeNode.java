package com.novell.application.zenworks.nal.snapins.application;

/**
 * This class encapsulates information regarding INI section nodes within the INI
 * Section Properties page.
 * 
 *  
 */
public class INISectionTreeNode extends INITreeNode
{

	/**
	 * Constructor
	 * 
	 * @param text
	 *            Name of node
	 * @param theSubType
	 *            The subtype
	 * @param theFlags
	 *            The flags
	 */
	public INISectionTreeNode(String text, int theSubType, int theFlags)
	{
	    // Type 4 marks a section node in INITreeNode.
	    super(text, 4, theSubType, theFlags);
	    // UI support - editable field indicates editable in tree
	    // All INI Section nodes are editable
	    editable = true;
	}
}
