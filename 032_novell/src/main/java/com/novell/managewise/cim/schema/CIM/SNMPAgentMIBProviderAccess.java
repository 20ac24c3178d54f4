/*
 * Narrows the ServiceAccessBySAP association so its antecedent must be an SNMPAgent and its
 * dependent a MIBProviderSAP. The wide-typed setters check the runtime type and throw
 * IllegalArgumentException on a mismatch, letting null through. They then forward to narrow
 * overloads that call the superclass. changeReference swaps either end that still points at the
 * replaced object.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class SNMPAgentMIBProviderAccess extends ServiceAccessBySAP implements CIMAssociation {

	public static final String $CIMClassName = "CIM_SNMPAgentMIBProviderAccess";
	public static final String $version      = "V2.1";
	public static final String $revision     = null;

	public SNMPAgentMIBProviderAccess() {
	}

    /**
     * Overrides the parent's Service overload, so a call through the parent's ManagedSystemElement
     * setter is checked twice: first for Service there, then for SNMPAgent here.
     */
    public synchronized void setAntecedent(Service p) {
        if (!(p instanceof SNMPAgent)&& p != null)
            throw new IllegalArgumentException();
        this.setAntecedent((SNMPAgent)p);
    }

    public synchronized void setAntecedent(SNMPAgent p) {
        super.setAntecedent(p);
    }

    public synchronized void setDependent(ServiceAccessPoint p) {
        if (!(p instanceof MIBProviderSAP)&& p != null)
            throw new IllegalArgumentException();
        this.setDependent((MIBProviderSAP)p);
    }

    public synchronized void setDependent(MIBProviderSAP p) {
        super.setDependent(p);
    }

    /**
     * Each end is compared by identity and tested on its own, so if both ends hold refBefore, both
     * are replaced. A replacement of the wrong type leaves that end unchanged without error.
     */
    protected synchronized void changeReference(final CIMObject refBefore, final CIMObject refAfter) {
        if (refBefore==this.getDependent$obj() && (refAfter instanceof MIBProviderSAP || refAfter == null)){
            this.setDependent((MIBProviderSAP)refAfter);
        }
        if (refBefore==this.getAntecedent$obj() && (refAfter instanceof SNMPAgent || refAfter == null)){
            this.setAntecedent((SNMPAgent)refAfter);
        }
    }

	public String getCIMClassName() {
		return "CIM_SNMPAgentMIBProviderAccess";
	}

	protected void dumpMembers(Dump def) {
		super.dumpMembers(def);
        // Each end is written twice: once as the referenced object and once as getAntecedent() or
        // getDependent() passed through Dump.uint.
        def.add("Antecedent", this.getAntecedent$obj(),"Antecedent");
        def.add("Antecedent", Dump.uint(this.getAntecedent()),"Antecedent");
        def.add("Dependent", this.getDependent$obj(),"Dependent");
        def.add("Dependent", Dump.uint(this.getDependent()),"Dependent");
	}
}
