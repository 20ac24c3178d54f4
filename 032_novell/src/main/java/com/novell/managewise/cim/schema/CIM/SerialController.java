/*
 * Models a serial controller with a list of capability codes, matching descriptions, and a maximum
 * baud rate. The whole-array getters and setters copy the arrays, so callers never share the
 * stored array. The indexed accessors read and write the stored array in place. Every accessor is
 * synchronized on the instance.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class SerialController extends Controller {

	public static final String $CIMClassName = "CIM_SerialController";
	public static final String $version      = "V2.1";
	public static final String $revision     = null;

	private Short[] Capabilities;
	private String[] CapabilityDescriptions;
	private Integer MaxBaudRate;

	public SerialController() {
	}

	public synchronized Short[] getCapabilities() {
		if (this.Capabilities != null)
			return this.Capabilities.clone();
		else
			return null;
	}

	/**
	 * Throws ArrayIndexOutOfBoundsException rather than NullPointerException when no array has
	 * been set, and also throws it when the index is negative.
	 */
	public synchronized Short getCapabilities(int index) throws ArrayIndexOutOfBoundsException {
		if (this.Capabilities == null || index < 0 || index > this.Capabilities.length)
			throw new ArrayIndexOutOfBoundsException();
		else  
		    return this.Capabilities[index];
	}

	/**
	 * A null argument clears the array, after which the indexed accessors throw.
	 */
	public synchronized void setCapabilities(Short[] v) {
		this.Capabilities = (v != null) ? v.clone() : null;
	}

	/**
	 * Writes into the existing array and cannot grow it. To change the length, pass a whole new
	 * array to setCapabilities(Short[]).
	 */
	public synchronized void setCapabilities(int index, Short v) throws ArrayIndexOutOfBoundsException {
		if (this.Capabilities == null || index < 0 || index > this.Capabilities.length)
			throw new ArrayIndexOutOfBoundsException();
		else 
        	this.Capabilities[index] = v;
	}

	public synchronized String[] getCapabilityDescriptions() {
		if (this.CapabilityDescriptions != null)
			return this.CapabilityDescriptions.clone();
		else
			return null;
	}

	public synchronized String getCapabilityDescriptions(int index) throws ArrayIndexOutOfBoundsException {
		if (this.CapabilityDescriptions == null || index < 0 || index > this.CapabilityDescriptions.length)
			throw new ArrayIndexOutOfBoundsException();
		else  
		    return this.CapabilityDescriptions[index];
	}

	public synchronized void setCapabilityDescriptions(String[] v) {
		this.CapabilityDescriptions = (v != null) ? v.clone() : null;
	}

	public synchronized void setCapabilityDescriptions(int index, String v) throws ArrayIndexOutOfBoundsException {
		if (this.CapabilityDescriptions == null || index < 0 || index > this.CapabilityDescriptions.length)
			throw new ArrayIndexOutOfBoundsException();
		else 
        	this.CapabilityDescriptions[index] = v;
	}

	public synchronized Integer getMaxBaudRate() {
		return this.MaxBaudRate;
	}

	public synchronized void setMaxBaudRate(Integer v) {
		this.MaxBaudRate = v;
	}

	public String getCIMClassName() {
		return "CIM_SerialController";
	}

	protected void dumpMembers(Dump def) {
		super.dumpMembers(def);
        // Dump.uintArray receives a clone from the getter, so dumping cannot alter the stored
        // codes.
        def.add("Capabilities", Dump.uintArray(this.getCapabilities()));
        def.add("CapabilityDescriptions", Dump.stringArray(this.getCapabilityDescriptions()));
        def.add("MaxBaudRate", Dump.uint(this.getMaxBaudRate()));
	}
}
