/*
 * Adds physical slot properties to a connector: hot-plug support, allowed height and length, data
 * width, two voltage-support arrays, thermal rating, special-purpose flag, description and a
 * number. Scalar fields are boxed and start as null. The two Short arrays are copied whenever they
 * are set or read as a whole, so callers never share the stored array. Element accessors read and
 * write the stored copy directly. dumpMembers adds the inherited ConnectorType and then each
 * property.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class Slot extends com.novell.managewise.cim.schema.CIM.PhysicalConnector {
	public static final String $CIMClassName = "CIM_Slot";

	public static final String $version = "V2.1";

	public static final String $revision = null;

	private Boolean SupportsHotPlug;

	public synchronized Boolean getSupportsHotPlug() {
		return SupportsHotPlug;
	}

	public synchronized void setSupportsHotPlug(Boolean SupportsHotPlug) {
		this.SupportsHotPlug = SupportsHotPlug;
	}

	private Float HeightAllowed;

	public synchronized Float getHeightAllowed() {
		return HeightAllowed;
	}

	public synchronized void setHeightAllowed(Float HeightAllowed) {
		this.HeightAllowed = HeightAllowed;
	}

	private Float LengthAllowed;

	public synchronized Float getLengthAllowed() {
		return LengthAllowed;
	}

	public synchronized void setLengthAllowed(Float LengthAllowed) {
		this.LengthAllowed = LengthAllowed;
	}

	private Short MaxDataWidth;

	public synchronized Short getMaxDataWidth() {
		return MaxDataWidth;
	}

	public synchronized void setMaxDataWidth(Short MaxDataWidth) {
		this.MaxDataWidth = MaxDataWidth;
	}

	/**
	 * Held as a private copy: the whole-array setter clones its argument and the getter returns a
	 * clone, so changing either array outside has no effect here.
	 */
	private Short VccMixedVoltageSupport[];

	public synchronized Short[] getVccMixedVoltageSupport() {
		// The cast gives the null branch the Short[] type; clone of a Short[] returns Short[] and
		// copies only the array, not the Short objects, which are immutable anyway.
		return VccMixedVoltageSupport == null ? (Short[]) (null) : VccMixedVoltageSupport.clone();
	}

	/**
	 * A null array or a negative index throws ArrayIndexOutOfBoundsException before any access; an
	 * index past the end fails on the array read with the same exception.
	 */
	public synchronized Short getVccMixedVoltageSupport(int index) throws ArrayIndexOutOfBoundsException {
		if (VccMixedVoltageSupport == null || index < 0 || index > VccMixedVoltageSupport.length)
			throw new ArrayIndexOutOfBoundsException();
		return VccMixedVoltageSupport[index];
	}

	public synchronized void setVccMixedVoltageSupport(Short VccMixedVoltageSupport[]) {
		this.VccMixedVoltageSupport = VccMixedVoltageSupport == null ? (Short[]) (null) : VccMixedVoltageSupport.clone();
	}

	/**
	 * Writes into the stored copy, so the change is seen by later reads; there is no array to
	 * write into until the whole-array setter has been called with non-null.
	 */
	public synchronized void setVccMixedVoltageSupport(int index, Short VccMixedVoltageSupport) throws ArrayIndexOutOfBoundsException {
		if (this.VccMixedVoltageSupport == null || index < 0 || index > this.VccMixedVoltageSupport.length)
			throw new ArrayIndexOutOfBoundsException();
		this.VccMixedVoltageSupport[index] = VccMixedVoltageSupport;
	}

	private Short VppMixedVoltageSupport[];

	public synchronized Short[] getVppMixedVoltageSupport() {
		return VppMixedVoltageSupport == null ? (Short[]) (null) : VppMixedVoltageSupport.clone();
	}

	/**
	 * Same checks as the Vcc element getter, applied to the Vpp array.
	 */
	public synchronized Short getVppMixedVoltageSupport(int index) throws ArrayIndexOutOfBoundsException {
		if (VppMixedVoltageSupport == null || index < 0 || index > VppMixedVoltageSupport.length)
			throw new ArrayIndexOutOfBoundsException();
		return VppMixedVoltageSupport[index];
	}

	/**
	 * Cloned on the way in, like the Vcc array, so the caller keeps ownership of the array it
	 * passed.
	 */
	public synchronized void setVppMixedVoltageSupport(Short VppMixedVoltageSupport[]) {
		this.VppMixedVoltageSupport = VppMixedVoltageSupport == null ? (Short[]) (null) : VppMixedVoltageSupport.clone();
	}

	public synchronized void setVppMixedVoltageSupport(int index, Short VppMixedVoltageSupport) throws ArrayIndexOutOfBoundsException {
		if (this.VppMixedVoltageSupport == null || index < 0 || index > this.VppMixedVoltageSupport.length)
			throw new ArrayIndexOutOfBoundsException();
		this.VppMixedVoltageSupport[index] = VppMixedVoltageSupport;
	}

	private Integer ThermalRating;

	public synchronized Integer getThermalRating() {
		return ThermalRating;
	}

	public synchronized void setThermalRating(Integer ThermalRating) {
		this.ThermalRating = ThermalRating;
	}

	private Boolean SpecialPurpose;

	public synchronized Boolean getSpecialPurpose() {
		return SpecialPurpose;
	}

	public synchronized void setSpecialPurpose(Boolean SpecialPurpose) {
		this.SpecialPurpose = SpecialPurpose;
	}

	private String PurposeDescription;

	public synchronized String getPurposeDescription() {
		return PurposeDescription;
	}

	public synchronized void setPurposeDescription(String PurposeDescription) {
		this.PurposeDescription = PurposeDescription;
	}

	private Short Number;

	public synchronized Short getNumber() {
		return Number;
	}

	public synchronized void setNumber(Short Number) {
		this.Number = Number;
	}

	public String getCIMClassName() {
		return $CIMClassName;
	}

	/**
	 * ConnectorType comes from an inherited getter and is written before this class's own
	 * properties, in declaration order; the arrays go through Dump.uintArray and the floats
	 * through Dump.real.
	 */
	protected void dumpMembers(Dump dump) {
		super.dumpMembers(dump);
		dump.add("ConnectorType", Dump.uintArray(getConnectorType()), "ConnectorType");
		dump.add("SupportsHotPlug", Dump.bool(getSupportsHotPlug()));
		dump.add("HeightAllowed", Dump.real(getHeightAllowed()));
		dump.add("LengthAllowed", Dump.real(getLengthAllowed()));
		dump.add("MaxDataWidth", Dump.uint(getMaxDataWidth()));
		dump.add("VccMixedVoltageSupport", Dump.uintArray(getVccMixedVoltageSupport()));
		dump.add("VppMixedVoltageSupport", Dump.uintArray(getVppMixedVoltageSupport()));
		dump.add("ThermalRating", Dump.uint(getThermalRating()));
		dump.add("SpecialPurpose", Dump.bool(getSpecialPurpose()));
		dump.add("PurposeDescription", Dump.string(getPurposeDescription()));
		dump.add("Number", Dump.uint(getNumber()));
	}

}
