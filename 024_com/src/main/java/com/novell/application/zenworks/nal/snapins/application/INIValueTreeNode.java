package com.novell.application.zenworks.nal.snapins.application;

/**
 * 
 * This class is a descendant of INITreeNode for values
 *  
 */
public class INIValueTreeNode extends INITreeNode
{

    /**
     * Constructor
     * 
     * @param name
     *            Name of node
     * @param value
     *            Value of value
     */
    public INIValueTreeNode(String name, String value, int theSubType,
            int theFlags)
    {
        // Type 3 marks a value node in INITreeNode.
        super(name, 3, theSubType, theFlags);
        // Value nodes are not editable
        editable = false;

        // The value text lives only in this subclass; the base class holds just the name.
        valueData = value;
    }

    // The string data or value of this node.
    String valueData;

    public String getValueData()
    {
        return valueData;
    }

    public void setValueData(String newValue)
    {
        valueData = newValue;
    }
}
