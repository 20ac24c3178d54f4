/*
 * Carries one nullable Integer Value, set and read under the instance lock. HasCriticality links a
 * LogicalElement to an instance of this class, and dumpMembers writes Value through Dump.uint
 * after the parent's members.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class CriticalityObject extends CIMObject {
    public static final String $CIMClassName = "ManageWise_CriticalityObject";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    private Integer Value;

    public synchronized Integer getValue() {
        return Value;
    }

    /**
     * No range check is made, so null or a negative number is stored as given.
     */
    public synchronized void setValue(Integer Value) {
        this.Value = Value;
    }

    /* (non-Javadoc)
     * @see com.novell.managewise.cim.schema.CIMObject#getCIMClassName()
     */
    public String getCIMClassName() {
        return "ManageWise_CriticalityObject";
    }

    /* (non-Javadoc)
     * @see com.novell.managewise.cim.schema.CIMObject#dumpMembers(com.novell.managewise.cim.schema.Dump)
     */
    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        d.add("Value", Dump.uint(getValue()));
    }
}
