/*
 * Narrows the generic dependency association so that its antecedent must be a ServiceAccessPoint
 * and its dependent a Service. The ManagedSystemElement setters check the type and throw
 * IllegalArgumentException on a mismatch. They then forward to the typed overloads, which pass the
 * value to the superclass. changeReference and dumpMembers reuse those typed setters and the
 * inherited getters.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class ServiceSAPDependency extends com.novell.managewise.cim.schema.CIM.Dependency implements com.novell.managewise.cim.schema.CIMAssociation {
	public static final String $CIMClassName = "CIM_ServiceSAPDependency";

	public static final String $version = "V2.1";

	public static final String $revision = null;

	public synchronized void setAntecedent(ManagedSystemElement antecedent) {
		// Null passes this check on purpose: casting null is legal, so clearing the role goes
		// through the typed overload like any valid value.
		if (!(antecedent instanceof com.novell.managewise.cim.schema.CIM.ServiceAccessPoint) && antecedent != null)
			throw new IllegalArgumentException();
		setAntecedent((com.novell.managewise.cim.schema.CIM.ServiceAccessPoint) antecedent);
	}

	public synchronized void setAntecedent(com.novell.managewise.cim.schema.CIM.ServiceAccessPoint antecedent) {
		// A super call runs the parent's own method instead of dispatching back to the checking
		// overload above.
		super.setAntecedent(antecedent);
	}

	public synchronized void setDependent(ManagedSystemElement dependent) {
		if (!(dependent instanceof com.novell.managewise.cim.schema.CIM.Service) && dependent != null)
			throw new IllegalArgumentException();
		setDependent((com.novell.managewise.cim.schema.CIM.Service) dependent);
	}

	public synchronized void setDependent(com.novell.managewise.cim.schema.CIM.Service dependent) {
		super.setDependent(dependent);
	}

	protected synchronized void changeReference(CIMObject oldRef, CIMObject newRef) {
		// A role is swapped only when oldRef is the very object held there now and newRef fits
		// that role's type or is null; otherwise the role stays as it is and no error is raised.
		if (oldRef == getDependent$obj() && (newRef instanceof com.novell.managewise.cim.schema.CIM.Service || newRef == null))
			setDependent((com.novell.managewise.cim.schema.CIM.Service) newRef);
		if (oldRef == getAntecedent$obj() && (newRef instanceof com.novell.managewise.cim.schema.CIM.ServiceAccessPoint || newRef == null))
			setAntecedent((com.novell.managewise.cim.schema.CIM.ServiceAccessPoint) newRef);
	}

	public String getCIMClassName() {
		return $CIMClassName;
	}

	protected void dumpMembers(Dump dump) {
		super.dumpMembers(dump);
		// Each role is written twice under one label, first the linked object and then the
		// inherited numeric value from getAntecedent or getDependent.
		dump.add("Antecedent", getAntecedent$obj(), "Antecedent");
		dump.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
		dump.add("Dependent", getDependent$obj(), "Dependent");
		dump.add("Dependent", Dump.uint(getDependent()), "Dependent");
	}

}
