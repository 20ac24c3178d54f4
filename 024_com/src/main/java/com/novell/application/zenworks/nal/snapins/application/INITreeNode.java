package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.ui.NALTreeNode;

import java.util.Enumeration;

/**
 * The INITreeNode is the base class for all INI nodes the subtype member variable is reserved for associated
 * substitution file settings and not for type
 * 
 *  
 */
public class INITreeNode extends NALTreeNode
{

    // DO NOT set this member variable without the use of a
    // function.
    protected String valueName;

    // Indicates the node is marked. One or many nodes can be
    // marked at the same time.
    private boolean marked = false;

    /**
     * Set only by the constructor; there is no setter.
     */
    private int type; // INI tree node type:
    // 0 - file, 4 - section, 3 - value

    private int subtype; // action flags -- substitution file
    // operation associated with this node
    private int flags;

    /**
     * Constructor
     * 
     * @param name
     *            Name of node
     * @param theType
     *            Type of node
     * @param theSubtype
     *            Subtype of node
     * @param theFlags
     *            Flags that indicate how to save these values to X500 attributes
     */
    public INITreeNode(String name, int theType, int theSubtype, int theFlags)
    {
        super();
        valueName = name;
        // userObject is set once; setValueName later does not change it.
        userObject = valueName;
        type = theType;
        subtype = theSubtype;
        flags = theFlags;
    }

    /**
     * Return the valueName
     * 
     * @return String
     */
    public String getValueName()
    {
        return valueName;
    }

    /**
     * Set the valueName. No editable check is done, this could be used to set the name of the file ...
     * 
     * @param newName
     *            Name of node
     */
    public void setValueName(String newName)
    {
        valueName = newName;
    }

    /**
     * Determines if node is editable by checking the editable flag
     * 
     * @return true if node is editable, otherwise false
     */
    public boolean isEditable()
    {
        // editable is the NALTreeNode field, set by each subclass constructor: true for file and
        // section, false for value.
        return editable;
    }

    /**
     * Return the type of INITreeNode 0 - File 4 - Section 3 - Value
     * 
     * @return
     */
    public int getType()
    {
        return type;
    }

    /**
     * Return the subtype of the node
     * 
     * @return
     */
    public int getSubtype()
    {
        return subtype;
    }

    /**
     * set the subtype
     */
    public void setSubtype(int newSubtype)
    {
        subtype = newSubtype;
    }

    /**
     * Return the flags
     * 
     * @return
     */
    public int getFlags()
    {
        return flags;
    }

    /**
     * set the flags
     */
    public void setFlags(int newFlags)
    {
        flags = newFlags;
    }

    /**
     * Determines if node is marked
     * 
     * @return true if node is marked, otherwise false
     */
    public boolean isMarked()
    {
        return marked;
    }

    /**
     * Sets to marked state to given state value
     * 
     */
    public void setMarked(boolean state)
    {
        marked = state;
    }

    /**
     * Tests if this node contains any child nodes that have name equal to given name string.
     * 
     * @return INITreeNode child of node found, null otherwise
     */
    public INITreeNode findChild(String name)
    {
        INITreeNode currentNode = null;
        INITreeNode ctn = null;

        Enumeration enumeration = children();
        if (enumeration != null)
        {
            while (enumeration.hasMoreElements())
            {
                currentNode = (INITreeNode) enumeration.nextElement();
                ctn = currentNode;
                if (name.equalsIgnoreCase(ctn.getValueName()))
                {
                    return ctn;
                }
            }
        }
        return null;
    }
    
    
    /**
     * Matches by name only, ignoring case. A different node with the same name counts, and so does
     * the node itself if it is a child.
     */
    public boolean contains (INITreeNode node)
    {
          Enumeration enumeration = children();
        if (enumeration != null)
        {
            while (enumeration.hasMoreElements())
            {
                INITreeNode currentNode = (INITreeNode) enumeration.nextElement();
                if (node.getValueName().equalsIgnoreCase(
                            (currentNode.getValueName())))
                {
                    return true;
                }
            }
        }
        return false;
    }
}
