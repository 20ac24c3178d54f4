/*
 * Adds a CreationClassName string to the inherited LogicalNetwork properties for
 * CIM_VirtualConnection and dumps it after the superclass members, followed by the inherited Name.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class VirtualConnection extends LogicalNetwork {
    public static final String $CIMClassName = "CIM_VirtualConnection";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    private String CreationClassName;

    public synchronized String getCreationClassName() {
        return this.CreationClassName;
    }

    public synchronized void setCreationClassName(String value) {
        this.CreationClassName = value;
    }

    @Override
    public String getCIMClassName() {
        return "CIM_VirtualConnection";
    }

    @Override
    protected void dumpMembers(Dump dump) {
        super.dumpMembers(dump);
        dump.add("CreationClassName", Dump.string(getCreationClassName()));
        // Name comes from an inherited getter and is added with a third argument that repeats its
        // name, unlike CreationClassName.
        dump.add("Name", Dump.string(getName()), "Name");
    }
}
