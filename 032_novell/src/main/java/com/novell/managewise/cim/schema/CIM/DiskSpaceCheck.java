/*
 * Check subtype holding a single Long amount of available disk space. The value is read and
 * written under the object's lock and dumped through Dump.uint after the inherited Check members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class DiskSpaceCheck extends Check {

    public static final String $CIMClassName = "CIM_DiskSpaceCheck";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    //<********** BEGIN ATTRIBUTES **********>

    private Long AvailableDiskSpace;

    //<********** END ATTRIBUTES **********>

    
    //<********** BEGIN ACCESSORS **********>

    public synchronized Long getAvailableDiskSpace() { return AvailableDiskSpace; }
    /**
     * There is no range check, so negative values and null are stored as given.
     */
    public synchronized void setAvailableDiskSpace(Long AvailableDiskSpace) { this.AvailableDiskSpace = AvailableDiskSpace; }

    //<********** END ACCESSORS **********>

    public String getCIMClassName() {
        return "CIM_DiskSpaceCheck";
    }
    
    protected void dumpMembers(Dump $d) {
        super.dumpMembers($d);
        $d.add("AvailableDiskSpace",Dump.uint(getAvailableDiskSpace()));
    }

}
