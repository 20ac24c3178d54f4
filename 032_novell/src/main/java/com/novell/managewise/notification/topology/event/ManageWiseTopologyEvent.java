package com.novell.managewise.notification.topology.event;

import com.novell.managewise.notification.event.ManageWiseEvent;

/**
 * A change of the topology database the consolidator published: the event type (add, modify,
 * delete, as the consolidator numbers them), the object affected and, for a relation, the object
 * related to it and the relation object itself.
 */
public class ManageWiseTopologyEvent extends ManageWiseEvent
{
    private ManageWiseTopologyEventEntry affectedObject;
    private ManageWiseTopologyEventEntry relatedObject;
    private ManageWiseTopologyEventEntry relation;

    public ManageWiseTopologyEvent(String source)
    {
        super(source);
    }

    public ManageWiseTopologyEventEntry getAffectedObject()
    {
        return affectedObject;
    }

    public void setAffectedObject(ManageWiseTopologyEventEntry affectedObject)
    {
        this.affectedObject = affectedObject;
    }

    public ManageWiseTopologyEventEntry getRelatedObject()
    {
        return relatedObject;
    }

    public void setRelatedObject(ManageWiseTopologyEventEntry relatedObject)
    {
        this.relatedObject = relatedObject;
    }

    public ManageWiseTopologyEventEntry getRelation()
    {
        return relation;
    }

    public void setRelation(ManageWiseTopologyEventEntry relation)
    {
        this.relation = relation;
    }

    public String toString()
    {
        return super.toString() + "[affected=" + affectedObject + ", related=" + relatedObject + ", relation=" + relation + "]";
    }
}
