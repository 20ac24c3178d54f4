package com.novell.managewise.discovery.consolidator;

/**
 * An unnumbered link of a node: the node at the link's other end and the link's interface type.
 */
public class UnnumberedLinkInfo
{
    private long connectedNodeId;
    private String interfaceType;

    public long getConnectdNodeId()
    {
        return connectedNodeId;
    }

    public void setConnectedNodeId(long connectedNodeId)
    {
        this.connectedNodeId = connectedNodeId;
    }

    public String getInterfaceType()
    {
        return interfaceType;
    }

    public void setInterfaceType(String interfaceType)
    {
        this.interfaceType = interfaceType;
    }
}
