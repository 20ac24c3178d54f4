package com.novell.managewise.nodemanagement.namespace;

import java.io.Serializable;

/**
 * A snapin type of the node namespace, such as the snapins that extend a node object's children.
 * Two instances with the same id are the same type, so either works as a registration scope key.
 */
public class NodeSnapinType implements Serializable
{
    // the id of the snapin type
    private Integer snapinID;

    public NodeSnapinType(int id)
    {
        snapinID = new Integer(id);
    }

    public String toString()
    {
        return "Node Snapin " + snapinID;
    }

    public int hashCode()
    {
        return snapinID.hashCode();
    }

    public boolean equals(Object o)
    {
        if (o instanceof NodeSnapinType)
        {
            return this.snapinID.equals(((NodeSnapinType)o).snapinID);
        }
        return false;
    }
}
