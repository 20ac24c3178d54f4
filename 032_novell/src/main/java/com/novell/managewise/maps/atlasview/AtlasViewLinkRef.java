package com.novell.managewise.maps.atlasview;

import java.io.Serializable;

/**
 * A link drawn on a page (its container) between two anchors (their object ids).
 */
public class AtlasViewLinkRef implements Serializable
{
    private long fromAnchorId;
    private long toAnchorId;
    private long containerId;

    public AtlasViewLinkRef(long fromAnchorId, long toAnchorId)
    {
        this.fromAnchorId = fromAnchorId;
        this.toAnchorId = toAnchorId;
    }

    public AtlasViewLinkRef(long containerId, long fromAnchorId, long toAnchorId)
    {
        this(fromAnchorId, toAnchorId);
        this.containerId = containerId;
    }

    /** The page the link is drawn on (0 if not given). */
    public long getContainerId()
    {
        return containerId;
    }

    public long getFromAnchorId()
    {
        return fromAnchorId;
    }

    public long getToAnchorId()
    {
        return toAnchorId;
    }

    public boolean equals(Object o)
    {
        return o instanceof AtlasViewLinkRef && ((AtlasViewLinkRef) o).fromAnchorId == fromAnchorId
            && ((AtlasViewLinkRef) o).toAnchorId == toAnchorId;
    }

    public int hashCode()
    {
        return (int) (fromAnchorId * 31 + toAnchorId);
    }
}
