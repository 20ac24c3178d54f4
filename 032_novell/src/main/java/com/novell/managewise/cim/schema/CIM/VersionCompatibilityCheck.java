/*
 * Adds three nullable Boolean flags to the inherited Check properties for the
 * CIM_VersionCompatibilityCheck class. Each flag has a synchronized getter and setter, and
 * dumpMembers appends them after the superclass members in declaration order.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class VersionCompatibilityCheck extends Check {
    public static final String $CIMClassName = "CIM_VersionCompatibilityCheck";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    /**
     * A null flag means unset; callers that unbox it to boolean get a NullPointerException instead
     * of false.
     */
    private Boolean AllowDownVersion;
    private Boolean AllowMultipleVersions;
    private Boolean Reinstall;

    public synchronized Boolean getAllowDownVersion() {
        return this.AllowDownVersion;
    }

    public synchronized void setAllowDownVersion(Boolean value) {
        this.AllowDownVersion = value;
    }

    public synchronized Boolean getAllowMultipleVersions() {
        return this.AllowMultipleVersions;
    }

    public synchronized void setAllowMultipleVersions(Boolean value) {
        this.AllowMultipleVersions = value;
    }

    public synchronized Boolean getReinstall() {
        return this.Reinstall;
    }

    public synchronized void setReinstall(Boolean value) {
        this.Reinstall = value;
    }

    @Override
    public String getCIMClassName() {
        return "CIM_VersionCompatibilityCheck";
    }

    @Override
    protected void dumpMembers(Dump dump) {
        // The getters are called one by one, each under its own lock, so three flags written
        // together by another thread may be seen half-updated.
        super.dumpMembers(dump);
        dump.add("AllowDownVersion", Dump.bool(getAllowDownVersion()));
        dump.add("AllowMultipleVersions", Dump.bool(getAllowMultipleVersions()));
        dump.add("Reinstall", Dump.bool(getReinstall()));
    }
}
