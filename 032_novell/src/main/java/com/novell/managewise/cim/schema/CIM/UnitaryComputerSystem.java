/*
 * Holds the properties that CIM_UnitaryComputerSystem adds on top of those inherited from
 * ComputerSystem: two arrays, a string, two Short values, a flag and a third Short, each read and
 * written through its own synchronized accessors. Array properties are copied on the way in and
 * out, so an outside array never shares storage with the object. Single elements change only
 * through the indexed setters. dumpMembers lets the superclass write its members first and then
 * appends these six, read back through the same getters.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class UnitaryComputerSystem extends ComputerSystem {
    public static final String $CIMClassName = "CIM_UnitaryComputerSystem";
    public static final String $version = "V2.1";
    /**
     * $revision is null while $version carries a value; getCIMClassName returns the same literal
     * as $CIMClassName, so the two must change together.
     */
    public static final String $revision = null;
    /**
     * Fields use wrapper types, so null stands for a property that was never set; unboxing a null
     * Short or Boolean in calling code throws NullPointerException.
     */
    private String[] InitialLoadInfo;
    private String LastLoadInfo;
    private Short ResetCapability;
    private Boolean PowerManagementSupported;
    private Short[] PowerManagementCapabilities;
    private Short PowerState;

    public synchronized String[] getInitialLoadInfo() {
        try {
            return this.InitialLoadInfo != null ? this.InitialLoadInfo.clone() : null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A null array or any index outside 0 to length minus 1 ends in
     * ArrayIndexOutOfBoundsException, and the null case is caught here, so it never surfaces as a
     * NullPointerException.
     */
    public synchronized String getInitialLoadInfo(int i) throws ArrayIndexOutOfBoundsException {
        if (this.InitialLoadInfo == null || i < 0 || i > this.InitialLoadInfo.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.InitialLoadInfo[i];
    }

    public synchronized void setInitialLoadInfo(String[] values) {
        try {
            // Stores a copy, so later writes to the caller's array do not reach this object; clone
            // is shallow, which is enough because String and Short elements are immutable.
            this.InitialLoadInfo = values != null ? values.clone() : null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public synchronized void setInitialLoadInfo(int i, String value) throws ArrayIndexOutOfBoundsException {
        if (this.InitialLoadInfo == null || i < 0 || i > this.InitialLoadInfo.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // Writes into the stored copy in place, so the change shows in the next getter call but
        // not in any array handed out earlier.
        this.InitialLoadInfo[i] = value;
    }

    public synchronized String getLastLoadInfo() {
        return this.LastLoadInfo;
    }

    public synchronized void setLastLoadInfo(String value) {
        this.LastLoadInfo = value;
    }

    public synchronized Short getResetCapability() {
        return this.ResetCapability;
    }

    public synchronized void setResetCapability(Short value) {
        this.ResetCapability = value;
    }

    public synchronized Boolean getPowerManagementSupported() {
        return this.PowerManagementSupported;
    }

    public synchronized void setPowerManagementSupported(Boolean value) {
        this.PowerManagementSupported = value;
    }

    public synchronized Short[] getPowerManagementCapabilities() {
        try {
            return this.PowerManagementCapabilities != null ? this.PowerManagementCapabilities.clone() : null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public synchronized Short getPowerManagementCapabilities(int i) throws ArrayIndexOutOfBoundsException {
        if (this.PowerManagementCapabilities == null || i < 0 || i > this.PowerManagementCapabilities.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.PowerManagementCapabilities[i];
    }

    public synchronized void setPowerManagementCapabilities(Short[] values) {
        try {
            this.PowerManagementCapabilities = values != null ? values.clone() : null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public synchronized void setPowerManagementCapabilities(int i, Short value) throws ArrayIndexOutOfBoundsException {
        if (this.PowerManagementCapabilities == null || i < 0 || i > this.PowerManagementCapabilities.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        this.PowerManagementCapabilities[i] = value;
    }

    public synchronized Short getPowerState() {
        return this.PowerState;
    }

    public synchronized void setPowerState(Short value) {
        this.PowerState = value;
    }

    @Override
    public String getCIMClassName() {
        return "CIM_UnitaryComputerSystem";
    }

    @Override
    protected void dumpMembers(Dump dump) {
        // Superclass members go first; each getter takes the lock on its own, so the dump is not
        // one atomic snapshot if another thread writes meanwhile.
        super.dumpMembers(dump);
        dump.add("InitialLoadInfo", Dump.stringArray(getInitialLoadInfo()));
        dump.add("LastLoadInfo", Dump.string(getLastLoadInfo()));
        dump.add("ResetCapability", Dump.uint(getResetCapability()));
        dump.add("PowerManagementSupported", Dump.bool(getPowerManagementSupported()));
        dump.add("PowerManagementCapabilities", Dump.uintArray(getPowerManagementCapabilities()));
        dump.add("PowerState", Dump.uint(getPowerState()));
    }
}
