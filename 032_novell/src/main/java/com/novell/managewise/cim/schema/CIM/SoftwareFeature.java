/*
 * Holds four free-form identifying strings for a software feature as a LogicalElement, each behind
 * synchronized accessors, and appends them to a Dump after the inherited members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * def CIM_SoftwareFeature
 */
public class SoftwareFeature extends com.novell.managewise.cim.schema.CIM.LogicalElement {
	public static final String $CIMClassName = "CIM_SoftwareFeature";
	public static final String $version = "V2.1";
	public static final String $revision = null;
	private String IdentifyingNumber;
	public synchronized String getIdentifyingNumber() {
		return IdentifyingNumber;
	}
	public synchronized void setIdentifyingNumber(String value) {
		IdentifyingNumber = value;
	}
	private String ProductName;
	public synchronized String getProductName() {
		return ProductName;
	}
	public synchronized void setProductName(String value) {
		ProductName = value;
	}
	private String Vendor;
	public synchronized String getVendor() {
		return Vendor;
	}
	public synchronized void setVendor(String value) {
		Vendor = value;
	}
	private String Version;
	public synchronized String getVersion() {
		return Version;
	}
	public synchronized void setVersion(String value) {
		Version = value;
	}
	@Override
	public String getCIMClassName() {
		return $CIMClassName;
	}
	@Override
	protected void dumpMembers(Dump dump) {
		// Inherited members are written first, so the feature's own fields follow them in the
		// dump.
		super.dumpMembers(dump);
		dump.add("IdentifyingNumber", Dump.string(getIdentifyingNumber()));
		dump.add("ProductName", Dump.string(getProductName()));
		dump.add("Vendor", Dump.string(getVendor()));
		dump.add("Version", Dump.string(getVersion()));
		// Name comes from the LogicalElement getter, not a field here, and is the only entry in
		// this method passed a third "Name" argument.
		dump.add("Name", Dump.string(getName()), "Name");
	}
}
