package com.novell.managewise.maps.atlasview;

/**
 * A map document: a set of pages (type AtlasDefs.DOC_TYPE; the documents the server builds from
 * the topology have subtype SYSTEMDOC_SUBTYPE).
 */
public class AtlasViewDoc extends AtlasViewAdapter
{
    public AtlasViewDoc(long objectId, String name, int type, int subType)
    {
        super(objectId, 0, name, type, subType, true);
    }
}
