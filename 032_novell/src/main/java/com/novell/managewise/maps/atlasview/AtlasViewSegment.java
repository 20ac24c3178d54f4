package com.novell.managewise.maps.atlasview;

import java.util.Vector;

/**
 * A segment of the map (type AtlasDefs.SEGMENT_TYPE, its media as subtype): the anchors that show
 * it on pages and the anchors of the computers bound to it.
 */
public class AtlasViewSegment extends AtlasViewNode
{
    private Vector anchors = new Vector();
    private Vector computerList = new Vector();

    public AtlasViewSegment(long objectId, long logicalElementId, String name, int type, int subType)
    {
        super(objectId, logicalElementId, name, type, subType, true);
    }

    public Vector getAnchors()
    {
        return anchors;
    }

    public Vector getComputerList()
    {
        return computerList;
    }
}
