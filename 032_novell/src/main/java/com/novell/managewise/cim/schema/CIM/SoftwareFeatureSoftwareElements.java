/*
 * Specializes Component so that the group end holds a SoftwareFeature and the part end a
 * SoftwareElement. Setters that take a generic ManagedSystemElement check the type and forward to
 * typed overloads, which store the value through Component. changeReference swaps an end only for
 * a matching type or null, and dumpMembers writes both ends.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * def CIM_SoftwareFeatureSoftwareElements
 * Links Software Features to Software Elements.
 */
public class SoftwareFeatureSoftwareElements extends com.novell.managewise.cim.schema.CIM.Component implements CIMAssociation {
	public static final String $CIMClassName = "CIM_SoftwareFeatureSoftwareElements";
	public static final String $version = "V2.1";
	public static final String $revision = null;
	@Override
	public synchronized void setGroupComponent(ManagedSystemElement value) {
		// Other types throw IllegalArgumentException; null is accepted to clear the group end.
		if (!(value instanceof SoftwareFeature || value == null)) { throw new IllegalArgumentException(); }
		// The cast routes to the SoftwareFeature overload rather than back here.
		setGroupComponent((SoftwareFeature) value);
	}
	public synchronized void setGroupComponent(SoftwareFeature value) {
		super.setGroupComponent(value);
	}
	@Override
	public synchronized void setPartComponent(ManagedSystemElement value) {
		// Only a SoftwareElement or null may become the part end; anything else throws
		// IllegalArgumentException.
		if (!(value instanceof SoftwareElement || value == null)) { throw new IllegalArgumentException(); }
		setPartComponent((SoftwareElement) value);
	}
	public synchronized void setPartComponent(SoftwareElement value) {
		super.setPartComponent(value);
	}
	@Override
	protected synchronized void changeReference(CIMObject old, CIMObject replace) {
		// The part end is tested before the group end, and both checks run, so an object present
		// in both is replaced in both.
		if (old == getPartComponent$obj()) {
			if (replace instanceof SoftwareElement || replace == null)
				setPartComponent((SoftwareElement) replace);
		}
		if (old == getGroupComponent$obj()) {
			if (replace instanceof SoftwareFeature || replace == null)
				setGroupComponent((SoftwareFeature) replace);
		}
	}
	@Override
	public String getCIMClassName() {
		return $CIMClassName;
	}
	@Override
	protected void dumpMembers(Dump dump) {
		super.dumpMembers(dump);
		// Each end appears twice: as the linked object, then as its numeric reference.
		dump.add("GroupComponent", getGroupComponent$obj(), "GroupComponent");
		dump.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
		dump.add("PartComponent", getPartComponent$obj(), "PartComponent");
		dump.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
	}
}
