/*
 * Logical element that reports CIM_Protocol as its class name and adds the inherited Name to the
 * dump after the superclass members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class Protocol extends LogicalElement {
    public static final String $CIMClassName = "CIM_Protocol";

    public static final String $version = "V2.1";
    public static final String $revision = null;


    public String getCIMClassName() {
        return $CIMClassName;
    }

    protected void dumpMembers (Dump dump) {
        super.dumpMembers (dump);
        dump.add ("Name", Dump.string(getName()), "Name");
    }
}
