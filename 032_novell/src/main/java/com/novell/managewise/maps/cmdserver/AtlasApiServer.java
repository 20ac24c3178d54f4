package com.novell.managewise.maps.cmdserver;

import com.novell.managewise.maps.atlasdb.AtlasNameIdContainer;

import java.util.Vector;

/**
 * The map server's interface for other services: the map objects a scope selects and the map
 * names of CIM logical elements.
 */
public interface AtlasApiServer extends org.omg.CORBA.Object
{
    /**
     * The computers under the map object filterId (a decimal id: a document, page or segment) that
     * the serialized query set selects (all for null), as AtlasNameIdContainers.
     */
    public Vector getScopedObjectList(String filterId, byte[] queries, int[] queryOpts, int[] trustees, String username);

    /** The id and name of the map object of each CIM id (a Long), in the same order. */
    public Vector getNamesForCIMIds(Vector CIMIds);

    public AtlasNameIdContainer getNameForCIM(long CIMId);
}
