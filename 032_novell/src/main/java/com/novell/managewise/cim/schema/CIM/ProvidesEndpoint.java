/*
 * Narrows the service-to-access-point association so its antecedent must be a ProtocolService and
 * its dependent a ProtocolEndpoint. The broader setters reject other types, changeReference
 * accepts replacements only of the narrower types, and dumpMembers adds both ends as objects and
 * as Long values.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class ProvidesEndpoint extends ServiceAccessBySAP implements CIMAssociation {
    public static final String $CIMClassName = "CIM_ProvidesEndpoint";

    public static final String $version = "V2.1";
    public static final String $revision = null;

    synchronized public void setAntecedent(Service obj) {
        // Null passes both the check and the cast, so clearing the antecedent still works; any
        // other object that is not a ProtocolService throws IllegalArgumentException.
        if (! (obj instanceof ProtocolService) && obj != null)
            throw new IllegalArgumentException();
        this.setAntecedent((ProtocolService) obj);
    }
    synchronized public void setAntecedent(ProtocolService obj) {
        // super is required here, because this.setAntecedent(obj) would resolve to this same
        // overload and recurse without end.
        super.setAntecedent (obj);
    }
    synchronized public void setDependent(ServiceAccessPoint obj) {
        if (! (obj instanceof ProtocolEndpoint) && obj != null)
            throw new IllegalArgumentException();
        this.setDependent((ProtocolEndpoint) obj);
    }
    synchronized public void setDependent(ProtocolEndpoint obj) {
        super.setDependent (obj);
    }

    synchronized protected void changeReference(CIMObject from, CIMObject to) {
        // This replaces the superclass version without calling it; a replacement wider than
        // ProtocolEndpoint or ProtocolService leaves that end unchanged.
        if (from == getDependent$obj() && (to instanceof ProtocolEndpoint || to == null)) {
            setDependent((ProtocolEndpoint) to);
        }
        if (from == getAntecedent$obj() && (to instanceof ProtocolService || to == null)) {
            setAntecedent((ProtocolService) to);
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
