/*
 * Restricts a service-access-point dependency so that both Antecedent and Dependent hold
 * ProtocolEndpoint objects or null. The ServiceAccessPoint setters validate the value and cast it
 * to reach the ProtocolEndpoint overloads, which subclasses override to narrow further.
 * changeReference moves either end when it is given a fitting replacement.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
* BindsTo is the relationship between two ProtocolEndpoints, where the
* Dependent endpoint is bound to the Antecedent endpoint.
*/
public class BindsTo extends SAPSAPDependency 
implements CIMAssociation {
	public static final String $CIMClassName = "CIM_BindsTo";
	public static final String $version = "V2.1";
	public static final String $revision = null;

	public synchronized void setDependent(ServiceAccessPoint value) {
		// A non-null value that is not a ProtocolEndpoint throws IllegalArgumentException and
		// leaves the current end as it is.
		if (!(value instanceof ProtocolEndpoint) && (value != null))
			throw new IllegalArgumentException();
		setDependent((ProtocolEndpoint)value);

	}

	public synchronized void setDependent(ProtocolEndpoint value) {
		super.setDependent(value);
	}

	public synchronized void setAntecedent(ServiceAccessPoint value) {
		if (!(value instanceof ProtocolEndpoint) && (value != null))
			throw new IllegalArgumentException();
		// This call is virtual, so a subclass that overrides setAntecedent(ProtocolEndpoint)
		// applies its own check on this path too.
		setAntecedent((ProtocolEndpoint)value);

	}

	public synchronized void setAntecedent(ProtocolEndpoint value) {
		super.setAntecedent(value);
	}


	/**
	 * Replaces a reference held by this association from oldValue
	 * to newValue, when newValue has the required type or is null.
	 */
	protected synchronized void changeReference(CIMObject oldValue, CIMObject newValue) {
		// Both ends share one type, so if one object is both Antecedent and Dependent, both
		// identity tests match and both ends move to newValue, antecedent first.
		if (oldValue == this.getAntecedent$obj() && 
		((newValue instanceof ProtocolEndpoint)  || newValue == null)) {
			setAntecedent((ProtocolEndpoint)newValue);
		}
		if (oldValue == this.getDependent$obj() && 
		((newValue instanceof ProtocolEndpoint)  || newValue == null)) {
			setDependent((ProtocolEndpoint)newValue);
		}
	}

	public String getCIMClassName() {
		return $CIMClassName;
	}

	protected void dumpMembers(Dump out) {
		super.dumpMembers(out);
		// Each end is dumped twice under one name: first the referenced object, then
		// getDependent() passed through Dump.uint.
		out.add("Dependent", 
		                 	this.getDependent$obj(), "Dependent");
		out.add("Dependent", 
		                 	Dump.uint(getDependent()), "Dependent");
		out.add("Antecedent", 
		                 	this.getAntecedent$obj(), "Antecedent");
		out.add("Antecedent", 
		                 	Dump.uint(getAntecedent()), "Antecedent");
	}

}
