/*
 * Marks a Service as a ManageWise_DedicatedPrinterService; it adds no fields and changes nothing
 * but the reported CIM class name, so every other member is the inherited Service behaviour.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.Service;

public class DedicatedPrinterService extends Service {
    public static final String $CIMClassName = "ManageWise_DedicatedPrinterService";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /* (non-Javadoc)
    * @see com.novell.managewise.cim.schema.CIMObject#getCIMClassName()
    */
    public String getCIMClassName() {
        return "ManageWise_DedicatedPrinterService";
    }
}
