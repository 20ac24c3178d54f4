package com.novell.managewise.maps.cmdserver;

import java.util.Vector;

/**
 * A change a client asked for, queued for a worker thread of the map server: the map objects, the
 * id of their parent (0 for none) and the client's id.
 */
public class AtlasSaveObject
{
    private Vector objectList;
    private long parentId;
    private String clientId;

    public AtlasSaveObject(Vector objectList, long parentId, String clientId)
    {
        this.objectList = objectList;
        this.parentId = parentId;
        this.clientId = clientId;
    }

    public Vector getObjectList()
    {
        return objectList;
    }

    public long getParentId()
    {
        return parentId;
    }

    public String getClientId()
    {
        return clientId;
    }
}
