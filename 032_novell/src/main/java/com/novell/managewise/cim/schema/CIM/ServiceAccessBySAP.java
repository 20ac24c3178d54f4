/*
 * Narrows the Dependency association to link a Service as antecedent with a ServiceAccessPoint as
 * dependent. The setters taking ManagedSystemElement check the runtime type, throw
 * IllegalArgumentException on a mismatch while letting null through, and forward to the narrow
 * overloads, which call the superclass setters. The forwarding call dispatches virtually, so
 * subclass overrides of the narrow overloads can tighten the types further.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class ServiceAccessBySAP extends Dependency implements CIMAssociation {

	public static final String $CIMClassName = "CIM_ServiceAccessBySAP";
	public static final String $version      = "V2.1";
	public static final String $revision     = null;

	public ServiceAccessBySAP() {
	}

    public synchronized void setAntecedent(ManagedSystemElement p) {
        if (!(p instanceof Service)&& p != null)
            throw new IllegalArgumentException();
        this.setAntecedent((Service)p);
    }

    public synchronized void setAntecedent(Service p) {
        super.setAntecedent(p);
    }

    public synchronized void setDependent(ManagedSystemElement p) {
        if (!(p instanceof ServiceAccessPoint)&& p != null)
            throw new IllegalArgumentException();
        this.setDependent((ServiceAccessPoint)p);
    }

    public synchronized void setDependent(ServiceAccessPoint p) {
        super.setDependent(p);
    }

    /**
     * The dependent is checked before the antecedent. Each end is replaced only when it is the
     * very object refBefore and refAfter fits its type or is null.
     */
    protected synchronized void changeReference(final CIMObject refBefore, final CIMObject refAfter) {
        if (refBefore==this.getDependent$obj() && (refAfter instanceof ServiceAccessPoint || refAfter == null)){
            this.setDependent((ServiceAccessPoint)refAfter);
        }
        if (refBefore==this.getAntecedent$obj() && (refAfter instanceof Service || refAfter == null)){
            this.setAntecedent((Service)refAfter);
        }
    }

	public String getCIMClassName() {
		return "CIM_ServiceAccessBySAP";
	}

	protected void dumpMembers(Dump def) {
		super.dumpMembers(def);
        def.add("Antecedent", this.getAntecedent$obj(),"Antecedent");
        def.add("Antecedent", Dump.uint(this.getAntecedent()),"Antecedent");
        def.add("Dependent", this.getDependent$obj(),"Dependent");
        def.add("Dependent", Dump.uint(this.getDependent()),"Dependent");
	}
}
