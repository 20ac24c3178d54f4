package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 *
 * <p>A RepeaterPortGroup represents a collection of
 * ProtocolEndpoints. This class derives from
 * LogicalElement to enable instrumentation or statistics to be
 * associated with the collection.</p>
 */
public class RepeaterPortGroup extends LogicalElement {
    /** Class Name */
    public final static String $CIMClassName = "CIM_RepeaterPortGroup";
    /** CIM Version of this implementation */
    public final static String $version = "V2.1";
    /** Implementation specific revision */
    public final static String $revision = null;
    /** The scoping system's CreationClassName. */
    private String SystemCreationClassName;
    /** The scoping system's Name. */
    private String SystemName;
    /** The subsystem within the LAN Device that owns the Port Groups. */
    private String RepeaterSubsystemName;
    /** An integer used to distinguish between PortGroups on
     * the parent object. */
    private Integer GroupNumber;
    /** The number of Ports contained in this group. */
    private Short PortCapacity;

    /** Accessors
     * <p>Gets The scoping system's CreationClassName.</p>
     * @return The scoping system's CreationClassName.
     */
    public synchronized String getSystemCreationClassName() {
        // Reads share the instance lock with the setters, so a get never races a set on the same
        // object.
        return SystemCreationClassName;
    }

    /** <p>Sets The scoping system's CreationClassName.</p>
     * @param value The scoping system's CreationClassName.
     */
    public synchronized void setSystemCreationClassName(String value) {
        // Any string is stored, including null or empty; nothing here checks it against the
        // scoping system.
        SystemCreationClassName = value;
    }

    /** <p>Gets The scoping system's Name.</p>
     * @return The scoping system's Name.
     */
    public synchronized String getSystemName() {
        return SystemName;
    }

    /** <p>Sets The scoping system's Name.</p>
     * @param value The scoping system's Name.
     */
    public synchronized void setSystemName(String value) {
        SystemName = value;
    }

    /** <p>Gets The subsystem within the LAN Device that owns the Port
     * Groups.</p>
     * @return The subsystem within the LAN Device that owns the Port
     * Groups.
     */
    public synchronized String getRepeaterSubsystemName() {
        return RepeaterSubsystemName;
    }

    /** <p>Sets The subsystem within the LAN Device that owns the Port
     * Groups.</p>
     * @param value The subsystem within the LAN Device that owns the Port
     * Groups.
     */
    public synchronized void setRepeaterSubsystemName(String value) {
        RepeaterSubsystemName = value;
    }

    /** <p>Gets An integer used to distinguish between PortGroups on
     * the parent object.</p>
     * @return An integer used to distinguish between PortGroups on
     * the parent object.
     */
    public synchronized Integer getGroupNumber() {
        return GroupNumber;
    }

    /** <p>Sets An integer used to distinguish between PortGroups on
     * the parent object.</p>
     * @param value An integer used to distinguish between PortGroups on
     * the parent object.
     */
    public synchronized void setGroupNumber(Integer value) {
        // No range or uniqueness check is made, so a negative or repeated group number is kept as
        // given.
        GroupNumber = value;
    }

    /** <p>Gets The number of Ports contained in this group.</p>
     * @return The number of Ports contained in this group.
     */
    public synchronized Short getPortCapacity() {
        return PortCapacity;
    }

    /** <p>Sets The number of Ports contained in this group.</p>
     * @param value The number of Ports contained in this group.
     */
    public synchronized void setPortCapacity(Short value) {
        // Any Short or null is stored; nothing compares it with the ports actually in the group.
        PortCapacity = value;
    }

    /**
     * Returns this class's own constant, so a subclass that does not override it reports
     * CIM_RepeaterPortGroup.
     */
    public String getCIMClassName() { return $CIMClassName; }

    /**
     * Superclass members come first, then these five in declaration order; the two numeric fields
     * go through Dump.uint and the three strings through Dump.string.
     */
    protected void dumpMembers(Dump dump) {
        super.dumpMembers(dump);
        // The scoping system's CreationClassName.
        dump.add("SystemCreationClassName", Dump.string(getSystemCreationClassName()));
        // The scoping system's Name.
        dump.add("SystemName", Dump.string(getSystemName()));
        // The subsystem within the LAN Device that owns the Port Groups.
        dump.add("RepeaterSubsystemName", Dump.string(getRepeaterSubsystemName()));
        // An integer used to distinguish between PortGroups on the parent object.
        dump.add("GroupNumber", Dump.uint(getGroupNumber()));
        // The number of Ports contained in this group.
        dump.add("PortCapacity", Dump.uint(getPortCapacity()));
    }
}
