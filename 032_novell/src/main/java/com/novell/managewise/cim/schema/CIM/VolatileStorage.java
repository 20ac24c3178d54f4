/*
 * Adds a nullable Boolean and a nullable Short to the inherited Memory properties for
 * CIM_VolatileStorage, each with synchronized accessors, and appends both to the dump after the
 * superclass members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class VolatileStorage extends Memory {
    public static final String $CIMClassName = "CIM_VolatileStorage";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    private Boolean Cacheable;
    /**
     * The two fields are independent: a CacheType can be stored while Cacheable is false or null.
     */
    private Short CacheType;

    public synchronized Boolean getCacheable() {
        return this.Cacheable;
    }

    public synchronized void setCacheable(Boolean value) {
        this.Cacheable = value;
    }

    public synchronized Short getCacheType() {
        return this.CacheType;
    }

    public synchronized void setCacheType(Short value) {
        this.CacheType = value;
    }

    @Override
    public String getCIMClassName() {
        return "CIM_VolatileStorage";
    }

    @Override
    protected void dumpMembers(Dump dump) {
        super.dumpMembers(dump);
        dump.add("Cacheable", Dump.bool(getCacheable()));
        dump.add("CacheType", Dump.uint(getCacheType()));
    }
}
