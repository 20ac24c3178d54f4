package com.novell.managewise.maps.atlasview;

/**
 * A computer of the map (type AtlasDefs.COMPUTER_TYPE, its kind of computer as subtype).
 */
public class AtlasViewComputer extends AtlasViewNode
{
    public AtlasViewComputer(long objectId, long logicalElementId, String name, int type, int subType)
    {
        super(objectId, logicalElementId, name, type, subType, false);
    }
}
