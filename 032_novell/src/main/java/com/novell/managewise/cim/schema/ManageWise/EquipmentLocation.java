/*
 * Subclass of Location with no added state; it only reports ManageWise_EquipmentLocation as its
 * CIM class name and inherits everything else.
 */
package com.novell.managewise.cim.schema.ManageWise;

public class EquipmentLocation extends Location {
    public static final String $CIMClassName = "ManageWise_EquipmentLocation";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /* (non-Javadoc)
     * @see com.novell.managewise.cim.schema.CIMObject#getCIMClassName()
     */
    public String getCIMClassName() {
        return "ManageWise_EquipmentLocation";
    }
}
