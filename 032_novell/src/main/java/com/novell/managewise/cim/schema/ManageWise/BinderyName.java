package com.novell.managewise.cim.schema.ManageWise;

/**
 * The name property of this LogicalName class is an IPX address.
 */
public class BinderyName extends Label {
    public static final String $CIMClassName = "ManageWise_BinderyName";
    public static final String $version = "V2.1";
    public static final String $revision = null;


    public BinderyName() {
    }


    public String getCIMClassName() {
        return "ManageWise_BinderyName";
    }
}
