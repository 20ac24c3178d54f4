package com.novell.managewise.notification.topology.event;

import java.io.Serializable;

/**
 * One object a topology event names: its class id (the consolidator may replace the object's own
 * class by the general class listeners know, e.g. CIM.Segment) and its object id in the topology
 * database.
 */
public class ManageWiseTopologyEventEntry implements Serializable
{
    private int classId;
    private Long objectId;

    public ManageWiseTopologyEventEntry(int classId, Long objectId)
    {
        this.classId = classId;
        this.objectId = objectId;
    }

    public int getClassId()
    {
        return classId;
    }

    public void setClassId(int classId)
    {
        this.classId = classId;
    }

    public Long getObjectId()
    {
        return objectId;
    }

    public String toString()
    {
        return classId + ":" + objectId;
    }
}
