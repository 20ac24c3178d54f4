package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

/**
 * def CIM_SoftwareElementChecks
 * A relationship that establishes one of the InstallChecks and/or UninstallChecks (that is, one of its phases) as a required step to succeed, before the Software Element can be installed and/or uninstalled.
 */
public class SoftwareElementChecks extends CIMObject implements CIMAssociation {
	public static final String $CIMClassName = "CIM_SoftwareElementChecks";
	public static final String $version = "V2.1";
	public static final String $revision = null;
	/**
	 * The antecedent or base of the association - a Software Element that requires an installation and/or uninstallation check to succeed.
	 */
	private SoftwareElement Element$obj;
	/**
	 * Each role is held twice: as an object in Element$obj and as a Long in Element. The two
	 * setters write these separately, so neither keeps the other in step.
	 */
	private Long Element;
	public synchronized SoftwareElement getElement$obj() {
		return Element$obj;
	}
	/**
	 * The new object is stored before the old one is released, so removeReference compares against
	 * the new value. Setting the object already held therefore keeps its reference. A null value
	 * is still passed to addReference.
	 */
	public synchronized void setElement(SoftwareElement value) {
		SoftwareElement old = Element$obj;
		Element$obj = value;
		if (old != null) removeReference(old);
		addReference(Element$obj);
	}
	public synchronized Long getElement() {
		return Element;
	}
	public synchronized void setElement(Long value) {
		Element = value;
	}
	/**
	 * The dependent of the association - a Check that represents a required install and/or uninstall verification step.
	 */
	private Check Check$obj;
	private Long Check;
	public synchronized Check getCheck$obj() {
		return Check$obj;
	}
	public synchronized void setCheck(Check value) {
		Check old = Check$obj;
		Check$obj = value;
		if (old != null) removeReference(old);
		addReference(Check$obj);
	}
	public synchronized Long getCheck() {
		return Check;
	}
	public synchronized void setCheck(Long value) {
		Check = value;
	}
	/**
	 * Qualifier for the 'Check' dependency. Specifies the phase with which the Check is associated.
	 */
	private Short Phase;
	public synchronized Short getPhase() {
		return Phase;
	}
	public synchronized void setPhase(Short value) {
		Phase = value;
	}
	@Override
	protected synchronized void removeReference(CIMObject remove) {
		// Keeps the reference while either role still points at the object, for example when a
		// setter is given the object it already holds.
		if (remove == Element$obj || remove == Check$obj) {
			// Still referenced by this association
			return;
		}
		super.removeReference(remove);
	}
	@Override
	protected synchronized void changeReference(CIMObject old, CIMObject replace) {
		// Each role is tested on its own, so an object filling both roles is replaced in both. A
		// replacement of the wrong type leaves that role as it was, with no error.
		if (old == getCheck$obj()) {
			if (replace instanceof Check || replace == null)
				setCheck((Check) replace);
		}
		if (old == getElement$obj()) {
			if (replace instanceof SoftwareElement || replace == null)
				setElement((SoftwareElement) replace);
		}
	}
	@Override
	protected void listReferences(Vector bag) {
		super.listReferences(bag);
		// Skips nulls and objects already in the bag, so a shared object is listed only once.
		if (Element$obj != null && !bag.contains(Element$obj)) {
			bag.addElement(Element$obj);
		}
			if (Check$obj != null && !bag.contains(Check$obj)) {
			bag.addElement(Check$obj);
		}
	}
	@Override
	public String getCIMClassName() {
		return $CIMClassName;
	}
	@Override
	protected void dumpMembers(Dump dump) {
		super.dumpMembers(dump);
		dump.add("Element", getElement$obj());
		dump.add("Element", Dump.uint(getElement()));
		dump.add("Check", getCheck$obj());
		dump.add("Check", Dump.uint(getCheck()));
		dump.add("Phase", Dump.uint(getPhase()));
	}
}
