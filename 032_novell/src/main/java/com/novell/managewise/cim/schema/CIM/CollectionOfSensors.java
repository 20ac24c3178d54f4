/*
 * Restricts Component so the group is a MultiStateSensor and the part a BinarySensor. The wide
 * setters inherited from Component are overridden to check the type and forward to narrow
 * overloads. Those overloads call Component's setter, which swaps the stored object and its
 * registered reference. changeReference reapplies the same types when a referenced object is
 * replaced.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class CollectionOfSensors
            extends Component
            implements CIMAssociation {

    public static final String $CIMClassName = "CIM_CollectionOfSensors";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    /**
     * Null passes, so the group can be cleared; any argument that is not a MultiStateSensor throws
     * IllegalArgumentException. The cast selects the narrow overload, which keeps the call from
     * coming back into this method.
     */
    public synchronized void setGroupComponent(ManagedSystemElement GroupComponent) {
        if (GroupComponent instanceof MultiStateSensor || GroupComponent == null)
            setGroupComponent((MultiStateSensor)GroupComponent);
        else
            throw new IllegalArgumentException();
    }

    /**
     * super reaches Component's setter. That setter stores the new object first, then releases the
     * old one, then registers the new one.
     */
    public synchronized void setGroupComponent(MultiStateSensor GroupComponent) {
        super.setGroupComponent(GroupComponent);
    }

    /**
     * Same rule as for the group: null or a BinarySensor is accepted, and anything else throws
     * IllegalArgumentException.
     */
    public synchronized void setPartComponent(ManagedSystemElement PartComponent) {
        if (PartComponent instanceof BinarySensor || PartComponent == null)
            setPartComponent((BinarySensor)PartComponent);
        else
            throw new IllegalArgumentException();
    }

    public synchronized void setPartComponent(BinarySensor PartComponent) {
        super.setPartComponent(PartComponent);
    }

    /**
     * Part is checked before group. A newValue of the wrong type leaves the role holding value
     * unchanged.
     */
    protected synchronized void changeReference(CIMObject value, CIMObject newValue) {
        {
            CIMObject pobj = getPartComponent$obj();
            if (value == pobj && (newValue instanceof BinarySensor || newValue == null))
                setPartComponent((BinarySensor)newValue);
        }
        {
            CIMObject pobj = getGroupComponent$obj();
            if (value == pobj && (newValue instanceof MultiStateSensor || newValue == null))
                setGroupComponent((MultiStateSensor)newValue);
        }
    }

    public String getCIMClassName() {
        return $CIMClassName;
    }

    /**
     * Component has already dumped both roles; these lines add them again with a third argument
     * naming the role.
     */
    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        d.add("GroupComponent", getGroupComponent$obj(), "GroupComponent");
        d.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
        d.add("PartComponent", getPartComponent$obj(), "PartComponent");
        d.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
    }
}
