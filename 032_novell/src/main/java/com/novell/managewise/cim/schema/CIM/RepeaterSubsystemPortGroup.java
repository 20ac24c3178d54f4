/*
 * Limits a Component pairing so that its group is a RepeaterSubsystem and its part is a
 * RepeaterPortGroup. The setters taking the wider ManagedSystemElement check the runtime type,
 * then pass a match or null on to the typed setters, which store it through the parent class; any
 * other value is refused. changeReference re-points a role only while that role still holds the
 * replaced object. dumpMembers writes both roles after the parent's members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 *
 * <p>The RepeaterSubsystemPortGroup defines the "part" association
 * between a RepeaterSubsystem and a RepeaterPortGroup.</p>
 */
public class RepeaterSubsystemPortGroup extends Component implements CIMAssociation {
    /** Class Name */
    public final static String $CIMClassName = "CIM_RepeaterSubsystemPortGroup";
    /** CIM Version of this implementation */
    public final static String $version = "V2.1";
    /** Implementation specific revision */
    public final static String $revision = null;

    /**
     * A null passes the check. The cast to RepeaterSubsystem is what makes Java pick the typed
     * overload; without it the call would resolve back to this method and never end.
     */
    public synchronized void setGroupComponent(ManagedSystemElement newValue) {
        if((newValue instanceof RepeaterSubsystem) || (newValue == null))
             setGroupComponent((RepeaterSubsystem)newValue);
        else throw new IllegalArgumentException();
    }

    public synchronized void setGroupComponent(RepeaterSubsystem newValue) {
        super.setGroupComponent(newValue);
    }

    /**
     * The part role follows the same rule: a RepeaterPortGroup or null is forwarded, and anything
     * else throws IllegalArgumentException with no message.
     */
    public synchronized void setPartComponent(ManagedSystemElement newValue) {
        if((newValue instanceof RepeaterPortGroup) || (newValue == null))
             setPartComponent((RepeaterPortGroup)newValue);
        else throw new IllegalArgumentException();
    }

    public synchronized void setPartComponent(RepeaterPortGroup newValue) {
        super.setPartComponent(newValue);
    }

    /**
     * The two checks are independent, and a newObject of the wrong type leaves that role holding
     * the old object without any exception.
     */
    protected synchronized void changeReference(CIMObject oldObject, CIMObject newObject) {
        if((oldObject == getPartComponent$obj()) && ((newObject instanceof RepeaterPortGroup) || (newObject == null)))
             setPartComponent((RepeaterPortGroup)newObject);
        if((oldObject == getGroupComponent$obj()) && ((newObject instanceof RepeaterSubsystem) || (newObject == null)))
             setGroupComponent((RepeaterSubsystem)newObject);
    }

    public String getCIMClassName() { return $CIMClassName; }

    /**
     * Each role is added twice under one label: once as the referenced object, then as the plain
     * getter's value passed through Dump.uint.
     */
    protected void dumpMembers(Dump dump) {
        super.dumpMembers(dump);
        dump.add("GroupComponent", getGroupComponent$obj(), "GroupComponent");
        dump.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
        dump.add("PartComponent", getPartComponent$obj(), "PartComponent");
        dump.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
    }

}
