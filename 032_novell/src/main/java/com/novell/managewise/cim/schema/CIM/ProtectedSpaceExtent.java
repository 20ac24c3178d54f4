/*
 * Extends a storage extent with a Long UserDataStripeDepth and reports it, together with the
 * inherited block size and block count, under the CIM_ProtectedSpaceExtent class name.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class ProtectedSpaceExtent extends StorageExtent {
    public static final String $CIMClassName = "CIM_ProtectedSpaceExtent";

    public static final String $version = "V2.1";
    public static final String $revision = null;

    private Long UserDataStripeDepth;

    synchronized public Long getUserDataStripeDepth () {
        return UserDataStripeDepth;
    }
    synchronized public void setUserDataStripeDepth(Long UserDataStripeDepth) {
        this.UserDataStripeDepth = UserDataStripeDepth;
    }


    public String getCIMClassName() {
        return $CIMClassName;
    }

    protected void dumpMembers (Dump dump) {
        super.dumpMembers (dump);
        // BlockSize and NumberOfBlocks come from the inherited getters and are added after the
        // superclass has written its own members.
        dump.add ("BlockSize", Dump.uint(getBlockSize()), "BlockSize");
        dump.add ("NumberOfBlocks", Dump.uint(getNumberOfBlocks()), "NumberOfBlocks");
        dump.add ("UserDataStripeDepth", Dump.uint(getUserDataStripeDepth()));
    }
}
