/*
 * Adds one nullable string, VirtualSystem, to the inherited ComputerSystem properties for
 * CIM_VirtualComputerSystem, with synchronized access and a dump entry appended after the
 * superclass members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class VirtualComputerSystem extends ComputerSystem {
    public static final String $CIMClassName = "CIM_VirtualComputerSystem";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    private String VirtualSystem;

    public synchronized String getVirtualSystem() {
        return this.VirtualSystem;
    }

    public synchronized void setVirtualSystem(String value) {
        this.VirtualSystem = value;
    }

    @Override
    public String getCIMClassName() {
        return "CIM_VirtualComputerSystem";
    }

    @Override
    protected void dumpMembers(Dump dump) {
        // Calling super first keeps the inherited members ahead of VirtualSystem in the dump.
        super.dumpMembers(dump);
        dump.add("VirtualSystem", Dump.string(getVirtualSystem()));
    }
}
