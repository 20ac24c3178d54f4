package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 *
 * <p>The RepeaterSubystem class is the aggregation of Repeater
 * functionality into a Subsystem of a system.</p>
 */
public class RepeaterSubsystem extends RelaySubsystem {
    /** Class Name */
    public final static String $CIMClassName = "CIM_RepeaterSubsystem";
    /** CIM Version of this implementation */
    public final static String $version = "V2.1";
    /** Implementation specific revision */
    public final static String $revision = null;
    /** The number of groups that can be defined for this Subsystem. */
    private Short GroupCapacity;

    /** Accessors
     * <p>Gets The number of groups that can be defined for this
     * Subsystem.</p>
     * @return The number of groups that can be defined for this
     * Subsystem.
     */
    public synchronized Short getGroupCapacity() {
        return GroupCapacity;
    }

    /** <p>Sets The number of groups that can be defined for this
     * Subsystem.</p>
     * @param value The number of groups that can be defined for this
     * Subsystem.
     */
    public synchronized void setGroupCapacity(Short value) {
        // Any Short or null is stored; nothing here limits how many RepeaterSubsystemPortGroup
        // links point at this subsystem.
        GroupCapacity = value;
    }

    public String getCIMClassName() { return $CIMClassName; }

    /**
     * GroupCapacity is appended after the RelaySubsystem members and written through Dump.uint.
     */
    protected void dumpMembers(Dump dump) {
        super.dumpMembers(dump);
        // The number of groups that can be defined for this Subsystem.
        dump.add("GroupCapacity", Dump.uint(getGroupCapacity()));
    }
}
