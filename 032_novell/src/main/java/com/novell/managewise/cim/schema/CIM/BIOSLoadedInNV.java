package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
* BIOSLoadedInNV relates a BIOS element to the non-volatile (NV) storage that holds it.
* Using "StartingAddress" and "EndingAddress", one can identify the address range of
* the BIOS image.  If not explicitly modeled, these properties are null.  
*/
public class BIOSLoadedInNV extends Dependency 
implements CIMAssociation {
	public static final String $CIMClassName = "CIM_BIOSLoadedInNV";
	public static final String $version = "V2.1";
	public static final String $revision = null;
	//  StartingAddress specifies the starting address of data
	//  for the BIOS element within non-volatile storage.
	//  The default value is null.
	private Long StartingAddress;
	//  EndingAddress specifies the ending address of data
	//  for the BIOS element within non-volatile storage.
	//  The default value is null.
	private Long EndingAddress;

	/**
	 * Only NonVolatileStorage or null is accepted as Antecedent. Any other type throws
	 * IllegalArgumentException, and the cast selects the narrower overload so this method does not
	 * call itself.
	 */
	public synchronized void setAntecedent(ManagedSystemElement value) {
		if (!(value instanceof NonVolatileStorage) && (value != null))
			throw new IllegalArgumentException();
		setAntecedent((NonVolatileStorage)value);

	}

	public synchronized void setAntecedent(NonVolatileStorage value) {
		super.setAntecedent(value);
	}

	/**
	 * Only BIOSElement or null is accepted as Dependent, by the same pattern.
	 */
	public synchronized void setDependent(ManagedSystemElement value) {
		if (!(value instanceof BIOSElement) && (value != null))
			throw new IllegalArgumentException();
		setDependent((BIOSElement)value);

	}

	public synchronized void setDependent(BIOSElement value) {
		super.setDependent(value);
	}

	public synchronized Long getStartingAddress() {
		return StartingAddress;
	}

	/**
	 * Not checked against EndingAddress. The two addresses are set independently, and either may
	 * stay null when the range is not modeled.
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
		// Identity match on each end in turn. A replacement of the wrong type is dropped silently
		// rather than throwing as the setters would.
		if (oldValue == this.getDependent$obj() && 
		((newValue instanceof BIOSElement)  || newValue == null)) {
			setDependent((BIOSElement)newValue);
		}
		if (oldValue == this.getAntecedent$obj() && 
		((newValue instanceof NonVolatileStorage)  || newValue == null)) {
			setAntecedent((NonVolatileStorage)newValue);
		}
	}

	public String getCIMClassName() {
		return $CIMClassName;
	}

	/**
	 * Inherited members come first, then both references, then the address range. StartingAddress
	 * and EndingAddress are each passed through Dump.uint as a Long.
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
