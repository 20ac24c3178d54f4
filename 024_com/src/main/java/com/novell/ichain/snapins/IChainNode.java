/*
 * Named row object whose compare and key values both default to the name; subclasses can override
 * getCompare for sorting or getKey for lookup separately.
 */
package com.novell.ichain.snapins;

public class IChainNode
{
    protected String name;

    public String getName()
    {
        return name;
    }

    public String getCompare()
    {
        return getName();
    }

    public String getKey()
    {
        return getName();
    }    

    /**
     * Constructor
     */
    public IChainNode()
    {
    }

    /**
     * Constructor
     * @param name Name of resource.
     */
    public IChainNode(String name)
    {
        this.name = name;
    }

}
