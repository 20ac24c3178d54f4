package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nal.common.ui.NALTreeNode;

import java.util.Enumeration;

/**
 *  This class encapsulates information regarding folder
 *  tree nodes within the Folders Properties page.
 * 
 */
public class FolderTreeNode extends NALTreeNode
{
	/**
	 * Only folders are editable: both constructors set editable from the type passed in. setType
	 * does not recompute it.
	 */
	private String name;
	private int type;
	private ObjectEntry oe;
	/**
	 * Index into the icon table. The three-argument constructor leaves it at 0.
	 */
	private int index;
	/**
	 * appLauncher and startMenu start true, so a new node's getFlags() is 5.
	 */
	boolean appLauncher;
	boolean startMenu;

	public static final int TYPE_ROOT = 0;
	public static final int TYPE_FOLDER = 1;
	public static final int TYPE_APPLICATION = 2;

	/**
	 * Constructor
	 * 
	 * @param nodeName
	 *            Name of node
	 * @param theType
	 *            Type of node. Can be TYPE_ROOT, TYPE_FOLDER, TYPE_APPLICATION
	 * @param applicationOE
	 *            Application object entry
	 */
	public FolderTreeNode(String nodeName, int theType, ObjectEntry applicationOE)
	{
		// userObject gets the name here only; setName later changes name but leaves userObject as
		// it was.
		super();
		userObject = nodeName;
		name = nodeName;
		type = theType;
		oe = applicationOE;
		index = 0;
		if (type == TYPE_FOLDER)
			editable = true;
		else
			editable = false;
		startMenu = true;
		appLauncher = true;
	}

	/**
	 * Constructor
	 * 
	 * @param nodeName
	 *            Name of node
	 * @param theType
	 *            Type of node. Can be TYPE_ROOT, TYPE_FOLDER, TYPE_APPLICATION
	 * @param applicationOE
	 *            Application object entry
	 * @param newIndex
	 *            Index into table of icons for identifying node
	 */
	public FolderTreeNode(String nodeName, int theType, ObjectEntry applicationOE, int newIndex)
	{
		super();
		userObject = nodeName;
		name = nodeName;
		type = theType;
		oe = applicationOE;
		index = newIndex;
		if (type == TYPE_FOLDER)
			editable = true;
		else
			editable = false;
		startMenu = true;
		appLauncher = true;
	}

	/**
	 * Return the name
	 * 
	 * @return String
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Set the name. Needed for rename operations
	 * 
	 * @param newName
	 *            Name of node
	 */
	public void setName(String newName)
	{
		// Updates name only; userObject keeps the value the constructor gave it.
		name = newName;
	}

	/**
	 * Return type of node
	 * 
	 * @return Integer denoting type of node. Can be TYPE_ROOT, TYPE_FOLDER, TYPE_APPLICATION. {@link #TYPE_FOLDER}
	 */
	public int getType()
	{
		return type;
	}

	/**
	 * Set the type of node
	 * 
	 * @param newType
	 *            Type of node
	 */
	public void setType(int newType)
	{
		// No check against TYPE_ROOT, TYPE_FOLDER or TYPE_APPLICATION, and editable is not
		// changed.
		type = newType;
	}

	/**
	 * Return the index Icons are stored in a table. The index is used as a lookup into the table
	 * 
	 * @return Index
	 */
	public int getIndex()
	{
		return index;
	}

	/**
	 * Set the index into the table
	 * 
	 * @param newIndex
	 */
	public void setIndex(int newIndex)
	{
		index = newIndex;
	}

	/**
	 * Read by getFlags together with startMenu.
	 */
	public boolean isAppLauncher()
	{
		return appLauncher;
	}
	
	public void setAppLauncher(boolean state)
	{
		appLauncher = state;
	}
	
	
	public boolean isStartMenu()
	{
		return startMenu;
	}
	
	
	public void setStartMenu(boolean state)
	{
		startMenu = state;
	}
	
    /**
     * Determines if the specified folder is found as child node of this folder.
     * 
     * @return true if found, otherwise false
     */
	 public boolean contains(FolderTreeNode node, boolean ignoreSame)
	    {
	        FolderTreeNode currentNode = null;

	        Enumeration enumeration = children();
	        if (enumeration != null)
	        {
	            while (enumeration.hasMoreElements())
	            {
	                currentNode = (FolderTreeNode)enumeration.nextElement();
	                if (node.getName().equalsIgnoreCase(currentNode.getName()))
	                {
	                    // When ignoreSame is false, the node itself counts as a match.
	                    if (!ignoreSame || node != currentNode)
	                    {
	                        return true;
	                    }
	                }
	            }
	        }

	        return false;
	    }
		
		/**
	     * Tests if node with given name is a child of this node.
	     * 
	     * @param nodeName
	     *            - Name of node to test for
	     */
	    public boolean contains(String nodeName)
	    {
	        FolderTreeNode currentNode = null;
	        
	        Enumeration enumeration = children();
	        if (enumeration != null)
	        {
	            while (enumeration.hasMoreElements())
	            {
	                currentNode = (FolderTreeNode)enumeration.nextElement();
	                if (nodeName.equalsIgnoreCase(currentNode.getName()))
	                {
	                    return true;
	                }
	            }
	        }

	        return false;
	    }
		
	 /**
	     * Returns the flags value: 5 for start menu and app launcher,
	     * 4 for start menu only, 1 otherwise.
	     */
	    public int getFlags()
	    {
	        int flags;
	        
			// An app launcher alone is not encoded: appLauncher true with startMenu false falls
			// through to 1, the same as neither.
			if (startMenu && appLauncher) {
				flags = 5;
	        }
	        else if (startMenu) {
				flags = 4;
			}
	        else {
				flags = 1;
			}
	         
	        return flags;
	    }
}
