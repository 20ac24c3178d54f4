/*
 * Extends Check with minimum and maximum version strings, held behind synchronized accessors and
 * written to the Dump after Check's entries.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * public class OSVersionCheck extends Check: 
 * Check
 *    |____OSVersionCheck
 *
 */
public class OSVersionCheck extends Check {
    public static final String $CIMClassName = "CIM_OSVersionCheck";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * Kept as plain strings; nothing here parses or compares them, so a minimum above the maximum
     * is stored as given.
     */
    private String MinimumVersion;
    private String MaximumVersion;

    public synchronized String getMinimumVersion() {
        return MinimumVersion;
    }

    public synchronized void setMinimumVersion(String MinimumVersion) {
        this.MinimumVersion = MinimumVersion;
    }
    public synchronized String getMaximumVersion() {
        return MaximumVersion;
    }

    public synchronized void setMaximumVersion(String MaximumVersion) {
        this.MaximumVersion = MaximumVersion;
    }
    public String getCIMClassName() {
        return $CIMClassName;
    }
    /**
     * Null values are passed to Dump.string as they are, with no default substituted.
     */
    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);

        d.add("MinimumVersion", Dump.string(getMinimumVersion()));
        d.add("MaximumVersion", Dump.string(getMaximumVersion()));
    }


}
