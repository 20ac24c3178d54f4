/*
 * Physical frame that adds a Short TypeOfRack and a String CountryDesignation, both stored as
 * given. dumpMembers writes the inherited Height through Dump.real and then both new fields, after
 * the superclass members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class Rack extends PhysicalFrame {
    public static final String $CIMClassName = "CIM_Rack";

    public static final String $version = "V2.1";
    public static final String $revision = null;

    private Short TypeOfRack;
    private String CountryDesignation;

    synchronized public Short getTypeOfRack () {
        return TypeOfRack;
    }
    synchronized public void setTypeOfRack(Short TypeOfRack) {
        this.TypeOfRack = TypeOfRack;
    }
    synchronized public String getCountryDesignation () {
        return CountryDesignation;
    }
    synchronized public void setCountryDesignation(String CountryDesignation) {
        this.CountryDesignation = CountryDesignation;
    }


    public String getCIMClassName() {
        return $CIMClassName;
    }

    protected void dumpMembers (Dump dump) {
        super.dumpMembers (dump);
        dump.add ("Height", Dump.real(getHeight()), "Height");
        // TypeOfRack goes through Dump.uint and CountryDesignation through Dump.string, with no
        // range or format check on either.
        dump.add ("TypeOfRack", Dump.uint(getTypeOfRack()));
        dump.add ("CountryDesignation", Dump.string(getCountryDesignation()));
    }
}
