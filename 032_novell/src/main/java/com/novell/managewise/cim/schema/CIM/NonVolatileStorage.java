/*
 * Adds a nullable writeable flag to Memory, kept behind synchronized accessors and appended to the
 * Dump after the entries written by Memory's own dumpMembers.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * public class NonVolatileStorage extends Memory: 
 * Memory
 *    |____NonVolatileStorage
 *
 */
public class NonVolatileStorage extends Memory {
    public static final String $CIMClassName = "CIM_NonVolatileStorage";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    private java.lang.Boolean IsWriteable;

    public synchronized java.lang.Boolean getIsWriteable() {
        return IsWriteable;
    }

    public synchronized void setIsWriteable(java.lang.Boolean IsWriteable) {
        this.IsWriteable = IsWriteable;
    }
    public String getCIMClassName() {
        return $CIMClassName;
    }
    protected void dumpMembers(Dump d) {
        // The parent runs first so that inherited properties are listed before this one.
        super.dumpMembers(d);

        d.add("IsWriteable", 
Dump.bool(getIsWriteable()));
    }


}
