/*
 * Subclasses EmploysEndpoint without adding properties, marks itself as a CIMAssociation, and
 * reports its own CIM class name.
 */
package com.novell.managewise.cim.schema.ManageWise;

import com.novell.managewise.cim.schema.CIM.EmploysEndpoint;
import com.novell.managewise.cim.schema.CIMAssociation;

/**
  SNMP-specific form of the EmploysEndpoint association.
*/
public class SNMPEmploysEndpoint extends EmploysEndpoint implements CIMAssociation {

    // Overrides for class
    public static final String $CIMClassName = "ManageWise_SNMPEmploysEndpoint";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * Static fields are hidden rather than overridden, so this override is what makes the subclass
     * name get reported.
     */
    public String getCIMClassName() { return $CIMClassName; }
    
}
