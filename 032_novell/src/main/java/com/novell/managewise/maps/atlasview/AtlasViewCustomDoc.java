package com.novell.managewise.maps.atlasview;

/**
 * A map document the user made (type AtlasDefs.CUSTOMDOC_TYPE, subtype CUSTOMDOC_SUBTYPE): the user
 * may rename or delete it, unlike the documents the server builds.
 */
public class AtlasViewCustomDoc extends AtlasViewDoc
{
    public AtlasViewCustomDoc(long objectId, String name, int type, int subType)
    {
        super(objectId, name, type, subType);
    }
}
