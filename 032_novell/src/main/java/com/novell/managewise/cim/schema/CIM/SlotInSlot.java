package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * Connection from one Slot to another. It narrows the parent's PhysicalConnector setters so both
 * ends accept only a Slot or null.
 */
public class SlotInSlot extends com.novell.managewise.cim.schema.CIM.ConnectedTo implements com.novell.managewise.cim.schema.CIMAssociation {
	public static final String $CIMClassName = "CIM_SlotInSlot";

	public static final String $version = "V2.1";

	public static final String $revision = null;

	public synchronized void setAntecedent(PhysicalConnector antecedent) {
		// Null clears the end. Any PhysicalConnector that is not a Slot throws
		// IllegalArgumentException.
		if (!(antecedent instanceof com.novell.managewise.cim.schema.CIM.Slot) && antecedent != null)
			throw new IllegalArgumentException();
		setAntecedent((com.novell.managewise.cim.schema.CIM.Slot) antecedent);
	}

	public synchronized void setAntecedent(com.novell.managewise.cim.schema.CIM.Slot antecedent) {
		super.setAntecedent(antecedent);
	}

	public synchronized void setDependent(PhysicalConnector dependent) {
		if (!(dependent instanceof com.novell.managewise.cim.schema.CIM.Slot) && dependent != null)
			throw new IllegalArgumentException();
		setDependent((com.novell.managewise.cim.schema.CIM.Slot) dependent);
	}

	public synchronized void setDependent(com.novell.managewise.cim.schema.CIM.Slot dependent) {
		super.setDependent(dependent);
	}

	protected synchronized void changeReference(CIMObject oldRef, CIMObject newRef) {
		// Both ends are Slots, so for a slot connected to itself one call replaces both
		// references. Replacements of the wrong type are ignored.
		if (oldRef == getDependent$obj() && (newRef instanceof com.novell.managewise.cim.schema.CIM.Slot || newRef == null))
			setDependent((com.novell.managewise.cim.schema.CIM.Slot) newRef);
		if (oldRef == getAntecedent$obj() && (newRef instanceof com.novell.managewise.cim.schema.CIM.Slot || newRef == null))
			setAntecedent((com.novell.managewise.cim.schema.CIM.Slot) newRef);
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
	}

}
