package com.novell.managewise.maps.atlasview;

import java.util.Vector;

/**
 * A network object (node) shown on a page or in a segment: the anchor has its own object id and
 * place, the node's name, type, subtype and logical element, the id of the node and the id of the
 * container (page or segment) that shows it, and the links drawn from it.
 */
public class AtlasViewAnchor extends AtlasViewAdapter
{
    private long nodeId;
    private long containerId;
    private AtlasViewNode node;
    private Vector linkRefList = new Vector();

    public AtlasViewAnchor(long objectId, long containerId, AtlasViewNode node)
    {
        super(objectId, node.getLogicalElementId(), node.getName(), node.getType(), node.getSubType(), node.isContainer());
        this.nodeId = node.getObjectId();
        this.containerId = containerId;
        this.node = node;
    }

    public long getNodeId()
    {
        return nodeId;
    }

    public long getContainerId()
    {
        return containerId;
    }

    public Object getNode()
    {
        return node;
    }

    public Vector getLinkRefList()
    {
        return linkRefList;
    }
}
