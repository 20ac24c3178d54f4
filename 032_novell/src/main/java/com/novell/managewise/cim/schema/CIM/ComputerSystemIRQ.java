/*
 * Restricts ComputerSystemResource so the part is an IRQ object. The SystemResource setter checks
 * the type and forwards to an IRQ overload that calls the inherited setter. changeReference
 * reapplies this rule for the part and requires a ComputerSystem for the group.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class ComputerSystemIRQ
            extends ComputerSystemResource
            implements CIMAssociation {

    public static final String $CIMClassName = "CIM_ComputerSystemIRQ";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    /**
     * Null passes, so the part can be cleared; any other argument that is not an IRQ throws
     * IllegalArgumentException. The cast keeps the call from resolving back to this method.
     */
    public synchronized void setPartComponent(SystemResource PartComponent) {
        if (PartComponent instanceof IRQ || PartComponent == null)
            setPartComponent((IRQ)PartComponent);
        else
            throw new IllegalArgumentException();
    }

    public synchronized void setPartComponent(IRQ PartComponent) {
        super.setPartComponent(PartComponent);
    }

    /**
     * A replacement that does not fit a role's type leaves that role holding the old object.
     */
    protected synchronized void changeReference(CIMObject value, CIMObject newValue) {
        {
            CIMObject pobj = getPartComponent$obj();
            if (value == pobj && (newValue instanceof IRQ || newValue == null))
                setPartComponent((IRQ)newValue);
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
        d.add("PartComponent", getPartComponent$obj(), "PartComponent");
        d.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
    }
}
