/*
 * Narrows a generic Dependency so that its antecedent is a SoftwareFeature and its dependent a
 * ServiceAccessPoint. The inherited ManagedSystemElement setters check the type and forward to
 * typed overloads, which store the value through Dependency. changeReference uses the same typed
 * setters when a referenced object is swapped, and dumpMembers writes both ends.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * def CIM_SoftwareFeatureSAPImplementation
 * Defines the implementation of a Software Feature by a Service Access Point.
 */
public class SoftwareFeatureSAPImplementation extends com.novell.managewise.cim.schema.CIM.Dependency implements CIMAssociation {
	public static final String $CIMClassName = "CIM_SoftwareFeatureSAPImplementation";
	public static final String $version = "V2.1";
	public static final String $revision = null;
	/**
	 * The implemented Software Feature.
	 */
	@Override
	public synchronized void setAntecedent(ManagedSystemElement value) {
		// Any other element type throws IllegalArgumentException; null passes so the antecedent
		// can be cleared.
		if (!(value instanceof SoftwareFeature || value == null)) { throw new IllegalArgumentException(); }
		// The cast selects the SoftwareFeature overload below, so the call does not loop back into
		// this method.
		setAntecedent((SoftwareFeature) value);
	}
	public synchronized void setAntecedent(SoftwareFeature value) {
		super.setAntecedent(value);
	}
	/**
	 * The Service Access Point that implements the Software Feature.
	 */
	@Override
	public synchronized void setDependent(ManagedSystemElement value) {
		if (!(value instanceof ServiceAccessPoint || value == null)) { throw new IllegalArgumentException(); }
		setDependent((ServiceAccessPoint) value);
	}
	public synchronized void setDependent(ServiceAccessPoint value) {
		super.setDependent(value);
	}
	@Override
	protected synchronized void changeReference(CIMObject old, CIMObject replace) {
		// Both ends are tested, so an object held at both is replaced at both. A replacement of
		// the wrong type leaves the end unchanged without error.
		if (old == getDependent$obj()) {
			if (replace instanceof ServiceAccessPoint || replace == null)
				setDependent((ServiceAccessPoint) replace);
		}
		if (old == getAntecedent$obj()) {
			if (replace instanceof SoftwareFeature || replace == null)
				setAntecedent((SoftwareFeature) replace);
		}
	}
	@Override
	public String getCIMClassName() {
		return $CIMClassName;
	}
	@Override
	protected void dumpMembers(Dump dump) {
		super.dumpMembers(dump);
		// Each end is written twice, first as the linked object, then as its numeric reference.
		dump.add("Antecedent", getAntecedent$obj(), "Antecedent");
		dump.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
		dump.add("Dependent", getDependent$obj(), "Dependent");
		dump.add("Dependent", Dump.uint(getDependent()), "Dependent");
	}
}
