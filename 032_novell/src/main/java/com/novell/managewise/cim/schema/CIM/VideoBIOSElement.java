/*
 * Adds a nullable IsShadowed flag to the inherited SoftwareElement properties for
 * CIM_VideoBIOSElement and dumps it after the superclass members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class VideoBIOSElement extends SoftwareElement {
    public static final String $CIMClassName = "CIM_VideoBIOSElement";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    private Boolean IsShadowed;

    public synchronized Boolean getIsShadowed() {
        return this.IsShadowed;
    }

    public synchronized void setIsShadowed(Boolean value) {
        this.IsShadowed = value;
    }

    @Override
    public String getCIMClassName() {
        return "CIM_VideoBIOSElement";
    }

    @Override
    protected void dumpMembers(Dump dump) {
        super.dumpMembers(dump);
        // Version and Manufacturer come from inherited getters and are added again here with a
        // third argument that repeats the property name, unlike IsShadowed.
        dump.add("Version", Dump.string(getVersion()), "Version");
        dump.add("Manufacturer", Dump.string(getManufacturer()), "Manufacturer");
        dump.add("IsShadowed", Dump.bool(getIsShadowed()));
    }
}
