/*
 * Restricts SystemComponent so both the group and the part are ComputerSystem objects. Wide
 * setters check the argument type and forward to ComputerSystem overloads, which hand the value to
 * the inherited setters. changeReference applies the same rule when a referenced object is
 * replaced. dumpMembers writes both roles again, in object and numeric form.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class ComponentCS extends SystemComponent implements CIMAssociation {

    public static final String $CIMClassName = "CIM_ComponentCS";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    /**
     * Accepts only a ComputerSystem or null; anything else throws IllegalArgumentException. The
     * cast binds the call to the overload below, so this method does not call itself.
     */
    public synchronized void setGroupComponent(System GroupComponent) {
        if (GroupComponent instanceof ComputerSystem || GroupComponent == null)
            setGroupComponent((ComputerSystem)GroupComponent);
        else
            throw new IllegalArgumentException();
    }

    public synchronized void setGroupComponent(ComputerSystem GroupComponent) {
        super.setGroupComponent(GroupComponent);
    }

    /**
     * The group side overrides a setter taking System, while the part side overrides one taking
     * ManagedSystemElement; both end in the same ComputerSystem check.
     */
    public synchronized void setPartComponent(ManagedSystemElement PartComponent) {
        if (PartComponent instanceof ComputerSystem || PartComponent == null)
            setPartComponent((ComputerSystem)PartComponent);
        else
            throw new IllegalArgumentException();
    }

    /**
     * The super call goes straight to the inherited setter and skips the type check above.
     */
    public synchronized void setPartComponent(ComputerSystem PartComponent) {
        super.setPartComponent(PartComponent);
    }

    /**
     * Part is checked before group. The same object can fill both roles, and then both move to
     * newValue.
     */
    protected synchronized void changeReference(CIMObject value, CIMObject newValue) {
        {
            CIMObject pobj = getPartComponent$obj();
            if (value == pobj && (newValue instanceof ComputerSystem || newValue == null))
                setPartComponent((ComputerSystem)newValue);
        }
        {
            CIMObject pobj = getGroupComponent$obj();
            if (value == pobj && (newValue instanceof ComputerSystem || newValue == null))
                setGroupComponent((ComputerSystem)newValue);
        }
    }

    public String getCIMClassName() {
        return $CIMClassName;
    }

    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        d.add("GroupComponent", getGroupComponent$obj(), "GroupComponent");
        d.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
        d.add("PartComponent", getPartComponent$obj(), "PartComponent");
        d.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
    }
}
