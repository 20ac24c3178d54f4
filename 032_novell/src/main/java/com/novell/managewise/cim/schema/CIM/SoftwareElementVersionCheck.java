package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * def CIM_SoftwareElementVersionCheck
 * used to specify the software element version check for software installation or for software queries.
 */
public class SoftwareElementVersionCheck extends com.novell.managewise.cim.schema.CIM.Check {
	public static final String $CIMClassName = "CIM_SoftwareElementVersionCheck";
	public static final String $version = "V2.1";
	public static final String $revision = null;
	/**
	 * A label by which the Software Element is known. The Software Element label might be derived from a text string that would be seen by the Knowledge Worker on the physical product or separate media. The exact version of the Software Element is not maintained in this name. For example, if the Software Element is Common Information Model Object Manager, then CIMOM is a possible name.
	 */
	private String SoftwareElementName;
	public synchronized String getSoftwareElementName() {
		return SoftwareElementName;
	}
	/**
	 * Stored as given. Null and empty strings are accepted.
	 */
	public synchronized void setSoftwareElementName(String value) {
		SoftwareElementName = value;
	}
	/**
	 * A string that specifies the lower version of Software Element. Checks for a version that is greater than or equal to the specified version.
	 */
	private String LowerSoftwareElementVersion;
	public synchronized String getLowerSoftwareElementVersion() {
		return LowerSoftwareElementVersion;
	}
	/**
	 * Lower bound, inclusive. The class only stores it and compares nothing. For a check with
	 * lower "2.0" and upper "3.0", versions "2.0" and "2.9" fall in the range and "3.0" does not.
	 */
	public synchronized void setLowerSoftwareElementVersion(String value) {
		LowerSoftwareElementVersion = value;
	}
	/**
	 * A string that specifies the Upper version of Software Element. Checks for a version that is less than the specified version.
	 * its inclusive Values are lower version &lt;= installed version &lt; upper version.
	 * LowerSoftwareElementVersion + UpperSoftwareElementVersion specifies the range of version numbers to check.
	 */
	private String UpperSoftwareElementVersion;
	public synchronized String getUpperSoftwareElementVersion() {
		return UpperSoftwareElementVersion;
	}
	/**
	 * Upper bound, exclusive. Nothing here checks that it lies above the lower bound, or that
	 * either string is set.
	 */
	public synchronized void setUpperSoftwareElementVersion(String value) {
		UpperSoftwareElementVersion = value;
	}
	/**
	 * An enumeration that provides the state of the Software Element at which the check is needed.
	 */
	private Short SoftwareElementStateDesired;
	public synchronized Short getSoftwareElementStateDesired() {
		return SoftwareElementStateDesired;
	}
	/**
	 * Any Short, including null, is stored. The enumeration codes are not checked here.
	 */
	public synchronized void setSoftwareElementStateDesired(Short value) {
		SoftwareElementStateDesired = value;
	}
	/**
	 * An enumeration of the type of the target operating system. The desired value must be one of these enumerated values, or the check will fail.
	 */
	private Short TargetOperatingSystemDesired;
	public synchronized Short getTargetOperatingSystemDesired() {
		return TargetOperatingSystemDesired;
	}
	/**
	 * The value is stored as given. Whether it is one of the enumerated values is decided by
	 * whatever runs the check, not by this setter.
	 */
	public synchronized void setTargetOperatingSystemDesired(Short value) {
		TargetOperatingSystemDesired = value;
	}
	@Override
	public String getCIMClassName() {
		return $CIMClassName;
	}
	@Override
	protected void dumpMembers(Dump dump) {
		// The superclass dump runs first, so the inherited Check members come before these.
		super.dumpMembers(dump);
		dump.add("SoftwareElementName", Dump.string(getSoftwareElementName()));
		dump.add("LowerSoftwareElementVersion", Dump.string(getLowerSoftwareElementVersion()));
		dump.add("UpperSoftwareElementVersion", Dump.string(getUpperSoftwareElementVersion()));
		dump.add("SoftwareElementStateDesired", Dump.uint(getSoftwareElementStateDesired()));
		dump.add("TargetOperatingSystemDesired", Dump.uint(getTargetOperatingSystemDesired()));
	}
}
