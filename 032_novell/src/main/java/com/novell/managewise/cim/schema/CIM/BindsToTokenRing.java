/*
 * Narrows BindsTo so that its Antecedent must be a TokenRingProtocolEndpoint or null, and adds a
 * FrameType string. The Dependent may still be any ProtocolEndpoint. The type checks here sit on
 * the ProtocolEndpoint setter that both wider setters reach.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
* BindsToTokenRing is a BindsTo association whose Antecedent is a
* TokenRingProtocolEndpoint.
*/
public class BindsToTokenRing extends BindsTo 
implements CIMAssociation {
	public static final String $CIMClassName = "CIM_BindsToTokenRing";
	public static final String $version = "V2.1";
	public static final String $revision = null;
	//  The supported frame types.  The default is null.
	private String FrameType;

	public synchronized void setAntecedent(ProtocolEndpoint value) {
		// Because BindsTo's ServiceAccessPoint setter calls this override virtually, an endpoint
		// of another kind throws IllegalArgumentException on both the wide and the narrow path.
		if (!(value instanceof TokenRingProtocolEndpoint) && (value != null))
			throw new IllegalArgumentException();
		setAntecedent((TokenRingProtocolEndpoint)value);

	}

	public synchronized void setAntecedent(TokenRingProtocolEndpoint value) {
		// The super call goes to BindsTo's ProtocolEndpoint setter, not back to this override, so
		// the chain ends without recursion.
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
		// Takes the place of BindsTo's version. A replacement that is not a token ring endpoint
		// leaves the antecedent unchanged, while the dependent accepts any ProtocolEndpoint.
		if (oldValue == this.getAntecedent$obj() && 
		((newValue instanceof TokenRingProtocolEndpoint)  || newValue == null)) {
			setAntecedent((TokenRingProtocolEndpoint)newValue);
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
		// BindsTo's entries for both ends are added first, and then these entries and FrameType
		// follow.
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
