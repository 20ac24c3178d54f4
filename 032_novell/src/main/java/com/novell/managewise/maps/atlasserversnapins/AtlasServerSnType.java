package com.novell.managewise.maps.atlasserversnapins;

import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.managewise.maps.atlassnapins.AtlasSnType;

/**
 * The object type of an entry of the map server's namespace: the map type name together with the
 * map object's class type (AtlasDefs: SEGMENT_TYPE 10003, PAGE_TYPE 10006, DOC_TYPE 10007,
 * COMPUTER_TYPE 10009, ANCHOR_TYPE 100020, NODE_TYPE 100021, ...).
 */
public class AtlasServerSnType extends AtlasSnType
{
    private int classType;

    public AtlasServerSnType(String name, NamespaceSnapin namespace, boolean container, int classType)
    {
        super(name, namespace, container);
        this.classType = classType;
    }

    public int getClassType()
    {
        return classType;
    }
}
