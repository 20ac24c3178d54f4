/*
 * Narrows a Dependency so its antecedent must be a PhysicalElement and its dependent a
 * LogicalDevice, while still allowing null for both. The wider setters check the type and then
 * call the narrower overload on this, and changeReference moves a replaced end only when the
 * replacement fits the narrower type.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class Realizes extends Dependency implements CIMAssociation {
    public static final String $CIMClassName = "CIM_Realizes";

    public static final String $version = "V2.1";
    public static final String $revision = null;

    synchronized public void setAntecedent(ManagedSystemElement obj) {
        if (! (obj instanceof PhysicalElement) && obj != null)
            throw new IllegalArgumentException();
        // The call dispatches on the runtime object, so in RealizesAggregatePExtent it reaches
        // that class's override and its stricter PhysicalMedia check; for example, a plain
        // PhysicalElement passed here is rejected there.
        this.setAntecedent((PhysicalElement) obj);
    }
    synchronized public void setAntecedent(PhysicalElement obj) {
        super.setAntecedent (obj);
    }
    synchronized public void setDependent(ManagedSystemElement obj) {
        if (! (obj instanceof LogicalDevice) && obj != null)
            throw new IllegalArgumentException();
        this.setDependent((LogicalDevice) obj);
    }
    synchronized public void setDependent(LogicalDevice obj) {
        super.setDependent (obj);
    }

    synchronized protected void changeReference(CIMObject from, CIMObject to) {
        // Dependent is tested before antecedent; a null replacement clears every end that held
        // from, while a replacement of the wrong type is skipped for that end.
        if (from == getDependent$obj() && (to instanceof LogicalDevice || to == null)) {
            setDependent((LogicalDevice) to);
        }
        if (from == getAntecedent$obj() && (to instanceof PhysicalElement || to == null)) {
            setAntecedent((PhysicalElement) to);
        }
    }

    public String getCIMClassName() {
        return $CIMClassName;
    }

    protected void dumpMembers (Dump dump) {
        super.dumpMembers (dump);
        dump.add ("Antecedent", getAntecedent$obj(), "Antecedent");
        dump.add ("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
        dump.add ("Dependent", getDependent$obj(), "Dependent");
        dump.add ("Dependent", Dump.uint(getDependent()), "Dependent");
    }
}
