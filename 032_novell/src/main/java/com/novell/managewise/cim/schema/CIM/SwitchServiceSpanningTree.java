/*
 * Narrows ServiceComponent so the GroupComponent must be a BridgeService and the PartComponent a
 * SpanningTreeService. The setters that take Service validate the argument and forward it by cast
 * to the narrow setters, which hand the object to ServiceComponent. changeReference swaps a
 * replaced object in through the same narrow setters. dumpMembers appends each role both as an
 * object and as a Long after the inherited members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class SwitchServiceSpanningTree extends ServiceComponent 
    implements CIMAssociation
{

    /*
    **==========================================================================
    **
    ** Class Qualifiers
    **
    **==========================================================================
    */

    public static final String $CIMClassName = "CIM_SwitchServiceSpanningTree";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /*
    **==========================================================================
    **
    ** Associations Methods
    **
    **==========================================================================
    */

    public synchronized void setGroupComponent(Service object)
    {
        // A Service of any other type throws IllegalArgumentException before anything is stored;
        // null passes.
        if (!(object instanceof BridgeService || object == null))
            throw new IllegalArgumentException();
        // The BridgeService cast selects the narrow overload, so this call does not come back into
        // the Service overload, null included.
        setGroupComponent((BridgeService) object);
    }

    public synchronized void setGroupComponent(BridgeService object)
    {
        super.setGroupComponent(object);
    }

    public synchronized void setPartComponent(Service object)
    {
        // PartComponent follows the same rule, with SpanningTreeService as the accepted type.
        if (!(object instanceof SpanningTreeService || object == null))
            throw new IllegalArgumentException();
        setPartComponent((SpanningTreeService) object);
    }

    public synchronized void setPartComponent(SpanningTreeService object)
    {
        super.setPartComponent(object);
    }

    protected synchronized void 
    changeReference(CIMObject oldObject, CIMObject newObject)
    {
        // PartComponent is checked before GroupComponent, and both checks run. For example,
        // replacing an object that fills both roles with null clears both, because null fits each
        // test.
        if (oldObject == this.getPartComponent$obj() && 
            ((newObject instanceof SpanningTreeService) || newObject == null))
            setPartComponent((SpanningTreeService) newObject);

        if (oldObject == this.getGroupComponent$obj() && 
            ((newObject instanceof BridgeService) || newObject == null))
            setGroupComponent((BridgeService) newObject);
    }


    /*
    **==========================================================================
    **
    ** Get Class Name
    **
    **==========================================================================
    */

    public String getCIMClassName()
    {
        return $CIMClassName;
    }

    /*
    **==========================================================================
    **
    ** Dump Class
    **
    **==========================================================================
    */

    protected void dumpMembers(Dump dump)
    {
        super.dumpMembers(dump);
        // Each role appears twice, first the object and then its Long through Dump.uint, with the
        // role name passed again as the third argument.
        dump.add("GroupComponent", this.getGroupComponent$obj(), 
            "GroupComponent");
        dump.add("GroupComponent", Dump.uint(this.getGroupComponent()), 
            "GroupComponent");
        dump.add("PartComponent", this.getPartComponent$obj(), 
            "PartComponent");
        dump.add("PartComponent", Dump.uint(this.getPartComponent()), 
            "PartComponent");
   }
}
