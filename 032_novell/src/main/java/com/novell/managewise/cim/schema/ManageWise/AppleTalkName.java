package com.novell.managewise.cim.schema.ManageWise;

/**
* This LogicalName identifies a device using an AppleTalk address. The
* format of the name property is "net:node:socket".
*/
public class AppleTalkName extends Label {
    public static final String $CIMClassName = "ManageWise_AppleTalkName";
    public static final String $version = "V2.1";
    public static final String $revision = null;


    public AppleTalkName() {
    }


    public String getCIMClassName() {
        return "ManageWise_AppleTalkName";
    }
}
