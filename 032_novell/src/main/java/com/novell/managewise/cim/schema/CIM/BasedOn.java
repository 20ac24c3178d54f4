package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
* BasedOn represents the storage extent atop which a source extent is built and which
* it needs to operate.
*/
public class BasedOn extends Dependency 
implements CIMAssociation {
	public static final String $CIMClassName = "CIM_BasedOn";
	public static final String $version = "V2.1";
	public static final String $revision = null;
	//  StartingAddress specifies where the dependent extent starts
	//  within the antecedent extent.  The default value is null.
	private Long StartingAddress;
	//  EndingAddress specifies where the dependent extent ends
	//  within the antecedent extent.  The default value is null.
	private Long EndingAddress;

	/**
	 * Both ends must be StorageExtent or null. The shared type means a swapped Antecedent and
	 * Dependent is not caught here.
	 */
	public synchronized void setAntecedent(ManagedSystemElement value) {
		if (!(value instanceof StorageExtent) && (value != null))
			throw new IllegalArgumentException();
		setAntecedent((StorageExtent)value);

	}

	public synchronized void setAntecedent(StorageExtent value) {
		super.setAntecedent(value);
	}

	/**
	 * Same check as the Antecedent. The cast picks the StorageExtent overload so the call does not
	 * come back to this method.
	 */
	public synchronized void setDependent(ManagedSystemElement value) {
		if (!(value instanceof StorageExtent) && (value != null))
			throw new IllegalArgumentException();
		setDependent((StorageExtent)value);

	}

	public synchronized void setDependent(StorageExtent value) {
		super.setDependent(value);
	}

	public synchronized Long getStartingAddress() {
		return StartingAddress;
	}

	/**
	 * No ordering check. EndingAddress may be set below StartingAddress, and either may remain
	 * null when the placement is not modeled.
	 */
	public synchronized void setStartingAddress(Long value) {
		StartingAddress = value;
	}

	public synchronized Long getEndingAddress() {
		return EndingAddress;
	}

	public synchronized void setEndingAddress(Long value) {
		EndingAddress = value;
	}


	/**
	 * Replaces a reference held by this association from oldValue
	 * to newValue, when newValue has the required type or is null.
	 */
	protected synchronized void changeReference(CIMObject oldValue, CIMObject newValue) {
		// Both ends take the same type, so when one extent is both Antecedent and Dependent, one
		// call replaces both. The Dependent is tested first.
		if (oldValue == this.getDependent$obj() && 
		((newValue instanceof StorageExtent)  || newValue == null)) {
			setDependent((StorageExtent)newValue);
		}
		if (oldValue == this.getAntecedent$obj() && 
		((newValue instanceof StorageExtent)  || newValue == null)) {
			setAntecedent((StorageExtent)newValue);
		}
	}

	public String getCIMClassName() {
		return $CIMClassName;
	}

	/**
	 * Each reference is written twice under its name, once as the object and once through
	 * Dump.uint. The address range follows.
	 */
	protected void dumpMembers(Dump out) {
		super.dumpMembers(out);
		out.add("Antecedent", 
		                 	this.getAntecedent$obj(), "Antecedent");
		out.add("Antecedent", 
		                 	Dump.uint(getAntecedent()), "Antecedent");
		out.add("Dependent", 
		                 	this.getDependent$obj(), "Dependent");
		out.add("Dependent", 
		                 	Dump.uint(getDependent()), "Dependent");
		out.add("StartingAddress", 
			Dump.uint(getStartingAddress()));
		out.add("EndingAddress", 
			Dump.uint(getEndingAddress()));
	}

}
