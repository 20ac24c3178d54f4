package com.novell.managewise.maps.atlasview;

import java.util.Vector;

/**
 * A map document the user made (type AtlasDefs.CUSTOMDOC_TYPE, subtype CUSTOMDOC_SUBTYPE): the user
 * may rename or delete it, unlike the documents the server builds.
 */
public class AtlasViewCustomDoc extends AtlasViewDoc
{
    private Vector objectList = new Vector();

    public AtlasViewCustomDoc(long objectId, String name, int type, int subType)
    {
        super(objectId, name, type, subType);
    }

    /** The document's pages and anchors, as the map server read them for the document. */
    public Vector getObjectList()
    {
        return objectList;
    }

    public void setObjectList(Vector objectList)
    {
        this.objectList = objectList;
    }
}
