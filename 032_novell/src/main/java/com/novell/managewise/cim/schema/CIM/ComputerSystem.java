/*
 * Abstract System subtype that reports its own CIM class name and adds the inherited NameFormat to
 * the dump output after the superclass's members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public abstract class ComputerSystem extends System {

    public static final String $CIMClassName = "CIM_ComputerSystem";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    public String getCIMClassName() {
        return $CIMClassName;
    }

    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        d.add("NameFormat", Dump.string(getNameFormat()), "NameFormat");
    }
}
