/*
 * Extends Display with two optional boxed properties, a display type code and a bandwidth, each
 * behind synchronized accessors, and appends both to the parent's diagnostic dump.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class DesktopMonitor extends Display

{
    /**
    * CIM_DesktopMonitor
    **/
    final public static String $CIMClassName = "CIM_DesktopMonitor";

    /**
    * CIM_DesktopMonitor:Version
    **/
    final public static String $version = "V2.1";

    /**
    * Revision  
    **/
    final public static String $revision = null;

    
    public DesktopMonitor () {
    }

    public String getCIMClassName () {
        return $CIMClassName;
	}




    /**
    * The manufacturer-encoded monitor type.
    **/
    private Short DisplayType;
    /**
     * Returns null until setDisplayType is called, since the field has no default.
     */
    public synchronized Short getDisplayType() {
        return DisplayType;
    }

    public synchronized void setDisplayType(Short disp) {
        DisplayType = disp;
    }
    

    /**
    * Bandwidth of the monitor.
    **/
    private Integer Bandwidth;
    public synchronized Integer getBandwidth() {
        return Bandwidth;
    }

    public synchronized void setBandwidth(Integer band) {
        Bandwidth = band;
    }
    

    protected void dumpMembers(Dump dump) {
         super.dumpMembers(dump);
        // Both values pass through Dump.uint after the parent's entries; neither is checked for
        // null here.
        dump.add ("DisplayType", Dump.uint(getDisplayType()));
        dump.add ("Bandwidth", Dump.uint(getBandwidth()));
}



}
