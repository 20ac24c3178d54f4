package com.novell.managewise.cim.schema.CIM;

/**
 * Adds no fields; only the reported CIM class name differs from RelayComponent.
 */
public class RepeaterAddressSearch extends RelayComponent {
    /** Class Name */
    public final static String $CIMClassName = "CIM_RepeaterAddressSearch";
    /** CIM Version of this implementation */
    public final static String $version = "V2.1";
    /** Implementation specific revision */
    public final static String $revision = null;

    public String getCIMClassName() { return $CIMClassName; }
}
