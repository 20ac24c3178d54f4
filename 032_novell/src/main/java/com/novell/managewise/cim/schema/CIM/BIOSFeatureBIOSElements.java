/*
 * Narrows a software feature-to-element association so that its group end holds only a BIOSFeature
 * and its part end only a BIOSElement, or null. The wide setters check the type and forward to the
 * narrow ones, which pass the value to the superclass. changeReference moves an end only when the
 * replacement fits.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
* BIOSFeatureBIOSElements relates BIOS services to the BIOS program that contains
* them.  Subclass of SoftwareFeatureSoftwareElements.
*/
public class BIOSFeatureBIOSElements extends SoftwareFeatureSoftwareElements 
implements CIMAssociation {
	public static final String $CIMClassName = "CIM_BIOSFeatureBIOSElements";
	public static final String $version = "V2.1";
	public static final String $revision = null;

	public synchronized void setGroupComponent(SoftwareFeature value) {
		// Null passes this check, and any other value that is not a BIOSFeature throws
		// IllegalArgumentException before anything changes.
		if (!(value instanceof BIOSFeature) && (value != null))
			throw new IllegalArgumentException();
		// The cast selects the BIOSFeature overload, so this call does not recurse.
		setGroupComponent((BIOSFeature)value);

	}

	public synchronized void setGroupComponent(BIOSFeature value) {
		super.setGroupComponent(value);
	}

	public synchronized void setPartComponent(SoftwareElement value) {
		if (!(value instanceof BIOSElement) && (value != null))
			throw new IllegalArgumentException();
		setPartComponent((BIOSElement)value);

	}

	public synchronized void setPartComponent(BIOSElement value) {
		super.setPartComponent(value);
	}


	/**
	 * Replaces a reference held by this association from oldValue
	 * to newValue, when newValue has the required type or is null.
	 */
	protected synchronized void changeReference(CIMObject oldValue, CIMObject newValue) {
		// Matches by identity, not equals. If newValue has the wrong type, the end stays as it is
		// and no error is raised. Both tests always run.
		if (oldValue == this.getPartComponent$obj() && 
		((newValue instanceof BIOSElement)  || newValue == null)) {
			setPartComponent((BIOSElement)newValue);
		}
		if (oldValue == this.getGroupComponent$obj() && 
		((newValue instanceof BIOSFeature)  || newValue == null)) {
			setGroupComponent((BIOSFeature)newValue);
		}
	}

	public String getCIMClassName() {
		return $CIMClassName;
	}

	protected void dumpMembers(Dump out) {
		super.dumpMembers(out);
		// Each end is written twice under one name: first the referenced object, then
		// getGroupComponent() passed through Dump.uint.
		out.add("GroupComponent", 
		                 	this.getGroupComponent$obj(), "GroupComponent");
		out.add("GroupComponent", 
		                 	Dump.uint(getGroupComponent()), "GroupComponent");
		out.add("PartComponent", 
		                 	this.getPartComponent$obj(), "PartComponent");
		out.add("PartComponent", 
		                 	Dump.uint(getPartComponent()), "PartComponent");
	}

}
