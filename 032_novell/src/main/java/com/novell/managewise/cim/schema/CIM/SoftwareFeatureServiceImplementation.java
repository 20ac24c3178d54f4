/*
 * Restricts a Dependency so that a SoftwareFeature is the antecedent and a Service the dependent.
 * Generic setters validate the type and hand off to typed overloads that store through Dependency.
 * changeReference reuses those setters, and dumpMembers records each end.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * def CIM_SoftwareFeatureServiceImplementation
 */
public class SoftwareFeatureServiceImplementation extends com.novell.managewise.cim.schema.CIM.Dependency implements CIMAssociation {
	public static final String $CIMClassName = "CIM_SoftwareFeatureServiceImplementation";
	public static final String $version = "V2.1";
	public static final String $revision = null;
	@Override
	public synchronized void setAntecedent(ManagedSystemElement value) {
		// Values of other types raise IllegalArgumentException; null is allowed, which clears the
		// end.
		if (!(value instanceof SoftwareFeature || value == null)) { throw new IllegalArgumentException(); }
		setAntecedent((SoftwareFeature) value);
	}
	public synchronized void setAntecedent(SoftwareFeature value) {
		super.setAntecedent(value);
	}
	@Override
	public synchronized void setDependent(ManagedSystemElement value) {
		// The cast picks the Service overload, so control does not re-enter this method.
		if (!(value instanceof Service || value == null)) { throw new IllegalArgumentException(); }
		setDependent((Service) value);
	}
	public synchronized void setDependent(Service value) {
		super.setDependent(value);
	}
	@Override
	protected synchronized void changeReference(CIMObject old, CIMObject replace) {
		// A non-Service replacement is ignored, keeping the old dependent. When old matches
		// neither end, nothing changes.
		if (old == getDependent$obj()) {
			if (replace instanceof Service || replace == null)
				setDependent((Service) replace);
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
		// Both the object and its numeric reference are dumped for each end.
		dump.add("Antecedent", getAntecedent$obj(), "Antecedent");
		dump.add("Antecedent", Dump.uint(getAntecedent()), "Antecedent");
		dump.add("Dependent", getDependent$obj(), "Dependent");
		dump.add("Dependent", Dump.uint(getDependent()), "Dependent");
	}
}
