/*
 * Logical element that carries the identifying and descriptive properties of a software element.
 * These are version, state, ID, target OS code plus an other-OS string, manufacturer, build and
 * serial numbers, code set, identification code and language edition. Each is a String or boxed
 * Short with synchronized accessors that store the value as given, with no checks. dumpMembers
 * adds the inherited Name first, then all these properties in declaration order.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class SoftwareElement extends com.novell.managewise.cim.schema.CIM.LogicalElement {
	public static final String $CIMClassName = "CIM_SoftwareElement";

	public static final String $version = "V2.1";

	public static final String $revision = null;

	private String Version;

	public synchronized String getVersion() {
		return Version;
	}

	public synchronized void setVersion(String Version) {
		this.Version = Version;
	}

	/**
	 * Numeric code kept as a boxed Short, so it is null until set; no allowed values are checked.
	 */
	private Short SoftwareElementState;

	public synchronized Short getSoftwareElementState() {
		return SoftwareElementState;
	}

	public synchronized void setSoftwareElementState(Short SoftwareElementState) {
		this.SoftwareElementState = SoftwareElementState;
	}

	private String SoftwareElementID;

	public synchronized String getSoftwareElementID() {
		return SoftwareElementID;
	}

	public synchronized void setSoftwareElementID(String SoftwareElementID) {
		this.SoftwareElementID = SoftwareElementID;
	}

	/**
	 * Another unchecked Short code; OtherTargetOS is a separate string field and nothing here ties
	 * the two together.
	 */
	private Short TargetOperatingSystem;

	public synchronized Short getTargetOperatingSystem() {
		return TargetOperatingSystem;
	}

	public synchronized void setTargetOperatingSystem(Short TargetOperatingSystem) {
		this.TargetOperatingSystem = TargetOperatingSystem;
	}

	private String OtherTargetOS;

	public synchronized String getOtherTargetOS() {
		return OtherTargetOS;
	}

	public synchronized void setOtherTargetOS(String OtherTargetOS) {
		this.OtherTargetOS = OtherTargetOS;
	}

	private String Manufacturer;

	public synchronized String getManufacturer() {
		return Manufacturer;
	}

	public synchronized void setManufacturer(String Manufacturer) {
		this.Manufacturer = Manufacturer;
	}

	private String BuildNumber;

	public synchronized String getBuildNumber() {
		return BuildNumber;
	}

	public synchronized void setBuildNumber(String BuildNumber) {
		this.BuildNumber = BuildNumber;
	}

	private String SerialNumber;

	public synchronized String getSerialNumber() {
		return SerialNumber;
	}

	public synchronized void setSerialNumber(String SerialNumber) {
		this.SerialNumber = SerialNumber;
	}

	/**
	 * Stored as given; no format is checked.
	 */
	private String CodeSet;

	public synchronized String getCodeSet() {
		return CodeSet;
	}

	public synchronized void setCodeSet(String CodeSet) {
		this.CodeSet = CodeSet;
	}

	private String IdentificationCode;

	public synchronized String getIdentificationCode() {
		return IdentificationCode;
	}

	public synchronized void setIdentificationCode(String IdentificationCode) {
		this.IdentificationCode = IdentificationCode;
	}

	private String LanguageEdition;

	public synchronized String getLanguageEdition() {
		return LanguageEdition;
	}

	public synchronized void setLanguageEdition(String LanguageEdition) {
		this.LanguageEdition = LanguageEdition;
	}

	public String getCIMClassName() {
		return $CIMClassName;
	}

	/**
	 * Superclass members come first, and the inherited Name is then written again with a third
	 * argument, ahead of this class's own fields.
	 */
	protected void dumpMembers(Dump dump) {
		super.dumpMembers(dump);
		dump.add("Name", Dump.string(getName()), "Name");
		dump.add("Version", Dump.string(getVersion()));
		// Short properties are written through Dump.uint and strings through Dump.string.
		dump.add("SoftwareElementState", Dump.uint(getSoftwareElementState()));
		dump.add("SoftwareElementID", Dump.string(getSoftwareElementID()));
		dump.add("TargetOperatingSystem", Dump.uint(getTargetOperatingSystem()));
		dump.add("OtherTargetOS", Dump.string(getOtherTargetOS()));
		dump.add("Manufacturer", Dump.string(getManufacturer()));
		dump.add("BuildNumber", Dump.string(getBuildNumber()));
		dump.add("SerialNumber", Dump.string(getSerialNumber()));
		dump.add("CodeSet", Dump.string(getCodeSet()));
		dump.add("IdentificationCode", Dump.string(getIdentificationCode()));
		dump.add("LanguageEdition", Dump.string(getLanguageEdition()));
	}

}
