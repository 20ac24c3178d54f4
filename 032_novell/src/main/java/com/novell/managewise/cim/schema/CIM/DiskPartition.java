/*
 * StorageExtent subtype adding two Boolean flags, bootable and primary partition, each of which
 * stays null until set. Both are dumped after the inherited extent members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class DiskPartition extends StorageExtent {

    public static final String $CIMClassName = "CIM_DiskPartition";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    //<********** BEGIN ATTRIBUTES **********>

    private Boolean Bootable;
    
    private Boolean PrimaryPartition;

    //<********** END ATTRIBUTES **********>

    
    //<********** BEGIN ACCESSORS **********>

    public synchronized Boolean getBootable() {
        return Bootable;
    }
    
    /**
     * A null argument returns the flag to unset rather than to false.
     */
    public synchronized void setBootable(Boolean Bootable) {
        this.Bootable = Bootable;
    }
    
    public synchronized Boolean getPrimaryPartition() {
        return PrimaryPartition;
    }
    
    public synchronized void setPrimaryPartition(Boolean PrimaryPartition) {
        this.PrimaryPartition = PrimaryPartition;
    }
    
    //<********** END ACCESSORS **********>

    public String getCIMClassName() {
        return "CIM_DiskPartition";
    }
    
    protected void dumpMembers(Dump $d) {
        super.dumpMembers($d);
        // Dump.bool receives the raw Boolean, so a null flag reaches it unchanged.
        $d.add("Bootable",Dump.bool(getBootable()));
        $d.add("PrimaryPartition",Dump.bool(getPrimaryPartition()));
    }
    
}
