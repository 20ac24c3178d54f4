package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * Adds only FormFactor to PhysicalComponent. A null FormFactor means it was never set.
 */
public class Chip extends PhysicalComponent {

    public static final String $CIMClassName = "CIM_Chip";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    /**
     * The FormFactor property defines the shape and style of the Chip.
     */
    private Short FormFactor;

    /**
     * The FormFactor property defines the shape and style of the Chip.
     */
    public synchronized Short getFormFactor() {
        return FormFactor;
    }

    /**
     * The FormFactor property defines the shape and style of the Chip.
     */
    public synchronized void setFormFactor(Short FormFactor) {
        this.FormFactor = FormFactor;
    }

    public String getCIMClassName() {
        return $CIMClassName;
    }

    /**
     * Parent members are dumped before FormFactor.
     */
    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        d.add("FormFactor", Dump.uint(getFormFactor()));
    }
}
