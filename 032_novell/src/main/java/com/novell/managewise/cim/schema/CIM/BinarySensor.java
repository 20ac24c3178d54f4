package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
* A Binary Sensor is a sensor that has a true or false reading.
*/
public class BinarySensor extends Sensor {
	public static final String $CIMClassName = "CIM_BinarySensor";
	public static final String $version = "V2.1";
	public static final String $revision = null;

	//  CurrentReading indicates the last reading of the Sensor.
	private Boolean CurrentReading;

	/**
	 * A Boolean, so null (no reading) is distinct from false.
	 */
	public synchronized Boolean getCurrentReading() {
		return CurrentReading;
	}

	public synchronized void setCurrentReading(Boolean value) {
		CurrentReading = value;
	}

	//  ExpectedReading indicates the normal or expected reading of the Binary Sensor.
	private Boolean ExpectedReading;

	/**
	 * CurrentReading and ExpectedReading are compared by readers of this object. If either is
	 * null, the outcome is undecided.
	 */
	public synchronized Boolean getExpectedReading() {
		return ExpectedReading;
	}

	public synchronized void setExpectedReading(Boolean value) {
		ExpectedReading = value;
	}

	//  InterpretationOfTrue is a string representation of what it means for a sensor to return 
	//  a true value.
	private String InterpretationOfTrue;

	/**
	 * Free text. Nothing links it to CurrentReading or checks that it is set.
	 */
	public synchronized String getInterpretationOfTrue() {
		return InterpretationOfTrue;
	}

	public synchronized void setInterpretationOfTrue(String value) {
		InterpretationOfTrue = value;
	}

	//  InterpretationOfFalse is a string representation of what it means for a sensor to return 
	//  a false value.
	private String InterpretationOfFalse;

	public synchronized String getInterpretationOfFalse() {
		return InterpretationOfFalse;
	}

	public synchronized void setInterpretationOfFalse(String value) {
		InterpretationOfFalse = value;
	}


	public String getCIMClassName() {
		return $CIMClassName;

	}

	/**
	 * Inherited Sensor members come first. Both readings are written through Dump.bool and both
	 * interpretations through Dump.string.
	 */
	protected void dumpMembers(Dump out) {
		super.dumpMembers(out);
		out.add("CurrentReading", 
			Dump.bool(getCurrentReading()));
		out.add("ExpectedReading", 
			Dump.bool(getExpectedReading()));
		out.add("InterpretationOfTrue", 
			Dump.string(getInterpretationOfTrue()));
		out.add("InterpretationOfFalse", 
			Dump.string(getInterpretationOfFalse()));
	}

}
