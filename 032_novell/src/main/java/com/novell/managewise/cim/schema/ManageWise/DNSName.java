/*
 * Subclass of Label that adds no state and only reports its own CIM class name,
 * ManageWise_DNSName; everything else comes from Label.
 */
package com.novell.managewise.cim.schema.ManageWise;

public class DNSName extends Label {
    public static final String $CIMClassName = "ManageWise_DNSName";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /* (non-Javadoc)
    * @see com.novell.managewise.cim.schema.CIMObject#getCIMClassName()
    */
    public String getCIMClassName() {
        return "ManageWise_DNSName";
    }
}
