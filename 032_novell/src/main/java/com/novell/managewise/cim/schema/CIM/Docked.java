/*
 * Dependency association narrowed so that both Antecedent and Dependent must be Chassis objects.
 * The ManagedSystemElement overloads throw IllegalArgumentException for any other non-null type
 * and pass null or a Chassis to the Chassis overloads, which call the inherited setters.
 * changeReference swaps either end only to a Chassis or null.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
A Dependency between two Chassis.
*/
public class Docked extends Dependency implements CIMAssociation {

    public static final String $CIMClassName = "CIM_Docked";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    public synchronized void setAntecedent(ManagedSystemElement value) {
        if (!(value instanceof Chassis) && value != null) {
            throw new IllegalArgumentException();
        }
        setAntecedent((Chassis)value);
    }
    public synchronized void setAntecedent(Chassis value) {
        super.setAntecedent(value);
    }
    public synchronized void setDependent(ManagedSystemElement value) {
        if (!(value instanceof Chassis) && value != null) {
            throw new IllegalArgumentException();
        }
        setDependent((Chassis)value);
    }
    public synchronized void setDependent(Chassis value) {
        super.setDependent(value);
    }
    /**
     * Both ends share one type, so if the same chassis sits on both ends, one call replaces both.
     * A replacement that is not a Chassis is ignored, and the end keeps pointing at old.
     */
    protected synchronized void changeReference(CIMObject old, CIMObject replacement) {
        if (old == getDependent$obj() && (replacement instanceof Chassis || replacement == null)) {
            setDependent((Chassis)replacement);
        }
        if (old == getAntecedent$obj() && (replacement instanceof Chassis || replacement == null)) {
            setAntecedent((Chassis)replacement);
        }
    }

    public String getCIMClassName() {
        return "CIM_Docked";
    }
    
    protected void dumpMembers(Dump $d) {
        super.dumpMembers($d);
        $d.add("Antecedent",getAntecedent$obj(),"Antecedent");
        $d.add("Antecedent",Dump.uint(getAntecedent()),"Antecedent");
        $d.add("Dependent",getDependent$obj(),"Dependent");
        $d.add("Dependent",Dump.uint(getDependent()),"Dependent");
    }

}
