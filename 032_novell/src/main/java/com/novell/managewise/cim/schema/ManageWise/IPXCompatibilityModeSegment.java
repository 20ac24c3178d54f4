/*
 * Segment subtype for the CIM class ManageWise_IPXCompatibilityModeSegment; it adds no fields, and
 * its dump writes the inherited Name after the parent's members.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.Segment;
import com.novell.managewise.cim.schema.Dump;

public class IPXCompatibilityModeSegment extends Segment {
    public static final String $CIMClassName = "ManageWise_IPXCompatibilityModeSegment";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /* (non-Javadoc)
     * @see com.novell.managewise.cim.schema.CIMObject#getCIMClassName()
     */
    public String getCIMClassName() {
        return "ManageWise_IPXCompatibilityModeSegment";
    }

    /* (non-Javadoc)
     * @see com.novell.managewise.cim.schema.CIMObject#dumpMembers(com.novell.managewise.cim.schema.Dump)
     */
    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        // Name is read through the inherited getName and passed through Dump.string, with "Name"
        // given again as the third argument.
        d.add("Name", Dump.string(getName()), "Name");
    }
}
