package com.novell.managewise.maps.atlasview;

/**
 * A network object of the map (a computer or a segment) as such: the anchors show it on pages.
 */
public class AtlasViewNode extends AtlasViewAdapter
{
    public AtlasViewNode(long objectId, long logicalElementId, String name, int type, int subType, boolean isContainer)
    {
        super(objectId, logicalElementId, name, type, subType, isContainer);
    }
}
