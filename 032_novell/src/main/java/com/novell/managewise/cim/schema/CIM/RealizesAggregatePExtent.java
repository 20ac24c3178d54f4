/*
 * Narrows Realizes further so the antecedent must be a PhysicalMedia and the dependent an
 * AggregatePExtent. It overrides the PhysicalElement and LogicalDevice setters, so the wider
 * setters in Realizes also pass through these checks before the value reaches the superclass.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class RealizesAggregatePExtent extends Realizes implements CIMAssociation {
    public static final String $CIMClassName = "CIM_RealizesAggregatePExtent";

    public static final String $version = "V2.1";
    public static final String $revision = null;

    synchronized public void setAntecedent(PhysicalElement obj) {
        // Throws IllegalArgumentException for any non-null PhysicalElement that is not a
        // PhysicalMedia; null still clears the antecedent.
        if (! (obj instanceof PhysicalMedia) && obj != null)
            throw new IllegalArgumentException();
        this.setAntecedent((PhysicalMedia) obj);
    }
    synchronized public void setAntecedent(PhysicalMedia obj) {
        // super is needed, because a call through this with a PhysicalMedia argument would pick
        // this same overload and recurse without end.
        super.setAntecedent (obj);
    }
    synchronized public void setDependent(LogicalDevice obj) {
        if (! (obj instanceof AggregatePExtent) && obj != null)
            throw new IllegalArgumentException();
        this.setDependent((AggregatePExtent) obj);
    }
    /**
     * The same pattern as the antecedent setters: the LogicalDevice overload above rejects
     * anything but an AggregatePExtent, and this overload hands the value to the superclass.
     */
    synchronized public void setDependent(AggregatePExtent obj) {
        super.setDependent (obj);
    }

    synchronized protected void changeReference(CIMObject from, CIMObject to) {
        // Only AggregatePExtent or PhysicalMedia replacements, or null, are applied; anything else
        // leaves that end as it was.
        if (from == getDependent$obj() && (to instanceof AggregatePExtent || to == null)) {
            setDependent((AggregatePExtent) to);
        }
        if (from == getAntecedent$obj() && (to instanceof PhysicalMedia || to == null)) {
            setAntecedent((PhysicalMedia) to);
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
