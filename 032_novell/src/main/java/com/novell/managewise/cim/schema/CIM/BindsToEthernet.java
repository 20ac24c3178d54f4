/*
 * Narrows BindsTo so that its Antecedent must be an EthernetProtocolEndpoint, and adds a FrameType
 * string. The Dependent keeps BindsTo's rule of any ProtocolEndpoint. changeReference and
 * dumpMembers restate both ends, using the narrower antecedent type.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
* BindsToEthernet is a BindsTo association whose Antecedent is an
* EthernetProtocolEndpoint.
*/
public class BindsToEthernet extends BindsTo 
implements CIMAssociation {
	public static final String $CIMClassName = "CIM_BindsToEthernet";
	public static final String $version = "V2.1";
	public static final String $revision = null;
	//  The supported frame types.  The default is null.
	private String FrameType;

	/**
	 * Overrides the setter that BindsTo's ServiceAccessPoint setter calls. A plain
	 * ProtocolEndpoint passed through either wide setter clears the first check and then throws
	 * IllegalArgumentException here.
	 */
	public synchronized void setAntecedent(ProtocolEndpoint value) {
		if (!(value instanceof EthernetProtocolEndpoint) && (value != null))
			throw new IllegalArgumentException();
		setAntecedent((EthernetProtocolEndpoint)value);

	}

	public synchronized void setAntecedent(EthernetProtocolEndpoint value) {
		// The super call resolves at compile time to BindsTo's ProtocolEndpoint setter, which
		// passes the value on through its own super call.
		super.setAntecedent(value);
	}

	public synchronized String getFrameType() {
		return FrameType;
	}

	public synchronized void setFrameType(String value) {
		FrameType = value;
	}


	/**
	 * Replaces a reference held by this association from oldValue
	 * to newValue, when newValue has the required type or is null.
	 */
	protected synchronized void changeReference(CIMObject oldValue, CIMObject newValue) {
		// Replaces BindsTo's version without calling it. An antecedent can move only to an
		// Ethernet endpoint or to null, and any other replacement is ignored.
		if (oldValue == this.getAntecedent$obj() && 
		((newValue instanceof EthernetProtocolEndpoint)  || newValue == null)) {
			setAntecedent((EthernetProtocolEndpoint)newValue);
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
		// BindsTo.dumpMembers runs first and adds its own Dependent and Antecedent entries before
		// these entries and FrameType.
		super.dumpMembers(out);
		out.add("Dependent", 
		                 	this.getDependent$obj(), "Dependent");
		out.add("Dependent", 
		                 	Dump.uint(getDependent()), "Dependent");
		out.add("Antecedent", 
		                 	this.getAntecedent$obj(), "Antecedent");
		out.add("Antecedent", 
		                 	Dump.uint(getAntecedent()), "Antecedent");
		out.add("FrameType", 
			Dump.string(getFrameType()));
	}

}
