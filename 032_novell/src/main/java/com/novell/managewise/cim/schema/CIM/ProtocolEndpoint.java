/*
 * Abstract service access point that adds a String Address. dumpMembers writes the address and
 * then the inherited Name after the superclass members, and getCIMClassName reports
 * CIM_ProtocolEndpoint.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public abstract class ProtocolEndpoint extends ServiceAccessPoint {
    public static final String $CIMClassName = "CIM_ProtocolEndpoint";

    public static final String $version = "V2.1";
    public static final String $revision = null;

    private String Address;

    synchronized public String getAddress () {
        return Address;
    }
    /**
     * The address is accepted as given, including null.
     */
    synchronized public void setAddress(String Address) {
        this.Address = Address;
    }


    public String getCIMClassName() {
        return $CIMClassName;
    }

    protected void dumpMembers (Dump dump) {
        super.dumpMembers (dump);
        dump.add ("Address", Dump.string(getAddress()));
        dump.add ("Name", Dump.string(getName()), "Name");
    }
}
