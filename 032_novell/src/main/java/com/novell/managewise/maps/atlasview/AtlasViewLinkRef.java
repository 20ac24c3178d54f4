package com.novell.managewise.maps.atlasview;

import java.io.Serializable;

/**
 * A link drawn on a page between two anchors (their object ids).
 */
public class AtlasViewLinkRef implements Serializable
{
    private long fromAnchorId;
    private long toAnchorId;

    public AtlasViewLinkRef(long fromAnchorId, long toAnchorId)
    {
        this.fromAnchorId = fromAnchorId;
        this.toAnchorId = toAnchorId;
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
