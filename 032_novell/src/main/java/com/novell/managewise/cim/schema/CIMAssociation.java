package com.novell.managewise.cim.schema;

/**
 * Defines the protocol for a ManageWise CIM schema object that is also a CIM
 * association.
 * 
 */
public interface CIMAssociation {

    /**
     * Get the referenced objects.
     * 
     * Call this method to obtain an array of <code>CIMObjects</code> that are
     * referenced. The length of the array indicates the number of objects
     * referenced.
     */
    CIMObject[] getReferences();
}
