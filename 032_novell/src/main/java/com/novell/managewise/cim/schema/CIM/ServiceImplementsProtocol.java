/*
 * Narrows the Dependency association so the antecedent must be a Protocol and the dependent a
 * ProtocolService. The setters accepting ManagedSystemElement verify the runtime type and throw
 * IllegalArgumentException on any other non-null value before forwarding to the narrow overloads,
 * which call the superclass setters. changeReference swaps any end that still refers to the
 * replaced object, and dumpMembers emits each end twice.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class ServiceImplementsProtocol extends Dependency implements CIMAssociation {

	public static final String $CIMClassName = "CIM_ServiceImplementsProtocol";
	public static final String $version      = "V2.1";
	public static final String $revision     = null;

	public ServiceImplementsProtocol() {
	}

    /**
     * Null passes the check, so passing null clears the dependent. A Service that is not a
     * ProtocolService is rejected here.
     */
    public synchronized void setDependent(ManagedSystemElement p) {
        if (!(p instanceof ProtocolService)&& p != null)
            throw new IllegalArgumentException();
        this.setDependent((ProtocolService)p);
    }

    public synchronized void setDependent(ProtocolService p) {
        super.setDependent(p);
    }

    public synchronized void setAntecedent(ManagedSystemElement p) {
        if (!(p instanceof Protocol)&& p != null)
            throw new IllegalArgumentException();
        this.setAntecedent((Protocol)p);
    }

    public synchronized void setAntecedent(Protocol p) {
        super.setAntecedent(p);
    }

    /**
     * Antecedent is checked before Dependent. A refAfter of the wrong type for an end leaves that
     * end pointing at refBefore.
     */
    protected synchronized void changeReference(final CIMObject refBefore, final CIMObject refAfter) {
        if (refBefore==this.getAntecedent$obj() && (refAfter instanceof Protocol || refAfter == null)){
            this.setAntecedent((Protocol)refAfter);
        }
        if (refBefore==this.getDependent$obj() && (refAfter instanceof ProtocolService || refAfter == null)){
            this.setDependent((ProtocolService)refAfter);
        }
    }

	public String getCIMClassName() {
		return "CIM_ServiceImplementsProtocol";
	}

	protected void dumpMembers(Dump def) {
		super.dumpMembers(def);
        def.add("Dependent", this.getDependent$obj(),"Dependent");
        def.add("Dependent", Dump.uint(this.getDependent()),"Dependent");
        def.add("Antecedent", this.getAntecedent$obj(),"Antecedent");
        def.add("Antecedent", Dump.uint(this.getAntecedent()),"Antecedent");
	}
}
