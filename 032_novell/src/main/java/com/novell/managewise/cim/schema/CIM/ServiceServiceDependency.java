/*
 * Narrows the generic dependency association so that both the antecedent and the dependent must be
 * Service instances, and adds one numeric TypeOfDependency property. The ManagedSystemElement
 * setters reject other types with IllegalArgumentException and forward to the typed overloads,
 * which hand the value to the superclass. changeReference uses the same typed setters when a
 * referenced object is replaced.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class ServiceServiceDependency extends com.novell.managewise.cim.schema.CIM.Dependency implements com.novell.managewise.cim.schema.CIMAssociation {
	public static final String $CIMClassName = "CIM_ServiceServiceDependency";

	public static final String $version = "V2.1";

	public static final String $revision = null;

	public synchronized void setAntecedent(ManagedSystemElement antecedent) {
		// A null antecedent is let through, so callers can clear the role; only a non-null object
		// of another type is rejected.
		if (!(antecedent instanceof com.novell.managewise.cim.schema.CIM.Service) && antecedent != null)
			throw new IllegalArgumentException();
		setAntecedent((com.novell.managewise.cim.schema.CIM.Service) antecedent);
	}

	public synchronized void setAntecedent(com.novell.managewise.cim.schema.CIM.Service antecedent) {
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

	/**
	 * Boxed, so it stays null until set; the setter stores any Short as given and enforces no
	 * range.
	 */
	private Short TypeOfDependency;

	public synchronized Short getTypeOfDependency() {
		return TypeOfDependency;
	}

	public synchronized void setTypeOfDependency(Short TypeOfDependency) {
		this.TypeOfDependency = TypeOfDependency;
	}

	protected synchronized void changeReference(CIMObject oldRef, CIMObject newRef) {
		// Both checks run, with no else between them, so a Service that fills both roles is
		// replaced in both by one call; a newRef of the wrong type leaves the role unchanged.
		if (oldRef == getDependent$obj() && (newRef instanceof com.novell.managewise.cim.schema.CIM.Service || newRef == null))
			setDependent((com.novell.managewise.cim.schema.CIM.Service) newRef);
		if (oldRef == getAntecedent$obj() && (newRef instanceof com.novell.managewise.cim.schema.CIM.Service || newRef == null))
			setAntecedent((com.novell.managewise.cim.schema.CIM.Service) newRef);
	}

	public String getCIMClassName() {
		return $CIMClassName;
	}

	protected void dumpMembers(Dump dump) {
		super.dumpMembers(dump);
		dump.add("Antecedent", getAntecedent$obj(), "Antecedent");
		dump.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
		dump.add("Dependent", getDependent$obj(), "Dependent");
		dump.add("Dependent", Dump.uint(getDependent()), "Dependent");
		// The property is written last, after the inherited members and both roles, and has no
		// third argument.
		dump.add("TypeOfDependency", Dump.uint(getTypeOfDependency()));
	}

}
