/*
 * Abstract CIM_UserDevice layer over LogicalDevice that adds one nullable lock flag, guarded by
 * the instance lock, and appends it to the dump after the inherited members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public abstract class UserDevice extends LogicalDevice {
    public static final String $CIMClassName = "CIM_UserDevice";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    /**
     * Null means the lock state was never set.
     */
    private Boolean IsLocked;

    public synchronized Boolean getIsLocked() {
        return this.IsLocked;
    }

    public synchronized void setIsLocked(Boolean value) {
        this.IsLocked = value;
    }

    @Override
    public String getCIMClassName() {
        return "CIM_UserDevice";
    }

    @Override
    protected void dumpMembers(Dump dump) {
        super.dumpMembers(dump);
        dump.add("IsLocked", Dump.bool(getIsLocked()));
    }
}
