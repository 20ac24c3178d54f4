package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * def CIM_StaticForwardingEntry
 * A Static Forwarding Entry is an Entry in a Forwarding table that does not age out and does not have an aged out flag. This type of entry can only be added or removed by management action. The access for instances of this class is limited to settable objects.
 */
public class StaticForwardingEntry extends com.novell.managewise.cim.schema.CIM.LogicalElement {
	public static final String $CIMClassName = "CIM_StaticForwardingEntry";
	public static final String $version = "V2.1";
	public static final String $revision = null;
	/**
	 * The scoping System's creation class name
	 */
	private String SystemCreationClassName;
	public synchronized String getSystemCreationClassName() {
		return SystemCreationClassName;
	}
	public synchronized void setSystemCreationClassName(String value) {
		SystemCreationClassName = value;
	}
	/**
	 * The scoping System's name
	 */
	private String SystemName;
	public synchronized String getSystemName() {
		return SystemName;
	}
	public synchronized void setSystemName(String value) {
		SystemName = value;
	}
	/**
	 * The scoping Service's creation class name
	 */
	private String ServiceCreationClassName;
	public synchronized String getServiceCreationClassName() {
		return ServiceCreationClassName;
	}
	public synchronized void setServiceCreationClassName(String value) {
		ServiceCreationClassName = value;
	}
	/**
	 * The scoping Service's name
	 */
	private String ServiceName;
	public synchronized String getServiceName() {
		return ServiceName;
	}
	public synchronized void setServiceName(String value) {
		ServiceName = value;
	}
	/**
	 * CreationClassName indicates the name of the class or the subclass used in the creation of an instance. When used with the other key properties of this class, this property allows all instances of this class and its subclasses to be uniquely identified.
	 */
	private String CreationClassName;
	public synchronized String getCreationClassName() {
		return CreationClassName;
	}
	public synchronized void setCreationClassName(String value) {
		CreationClassName = value;
	}
	/**
	 * This defines the MAC address of the switch fabric object for which the forwarding table is being defined. MAC addresses cannot be created by using the CIM create statement when doing SNMP based management, hence the key cannot also include the CreationClassName.
	 */
	private String MACAddress;
	public synchronized String getMACAddress() {
		return MACAddress;
	}
	public synchronized void setMACAddress(String value) {
		MACAddress = value;
	}
	/**
	 * Indicates whether the entry is valid.
	 */
	private Short StaticStatus;
	public synchronized Short getStaticStatus() {
		return StaticStatus;
	}
	public synchronized void setStaticStatus(Short value) {
		StaticStatus = value;
	}
	/**
	 * This defines the set of ports with which this Static Forwarding entry may be forwarded. At its most simple, this might be a single port. This can be used as to correlate with elements of the collection this service is associated with.
	 */
	private Short[] AllowedToGo;
	/**
	 * Returns a copy, so changing the returned array does not change the entry. Null stays null.
	 */
	public synchronized Short[] getAllowedToGo() {
		try { return AllowedToGo != null ? AllowedToGo.clone() : null; } catch (Throwable e) { throw rethrow(e); }
	}
	/**
	 * Reads from the stored array itself. When no array is set, this throws
	 * ArrayIndexOutOfBoundsException rather than NullPointerException.
	 */
	public synchronized Short getAllowedToGo(int i) throws ArrayIndexOutOfBoundsException {
		if (AllowedToGo == null || i < 0 || i >= AllowedToGo.length) throw new ArrayIndexOutOfBoundsException();
		return AllowedToGo[i];
	}
	public synchronized void setAllowedToGo(Short[] value) {
		// Stores a copy, so the caller cannot change the entry through its own array later. A
		// shallow copy is enough because Short is immutable.
		try { AllowedToGo = value != null ? value.clone() : null; } catch (Throwable e) { throw rethrow(e); }
	}
	/**
	 * Writes into the stored array in place and cannot grow it. To change the length, set the
	 * whole array first.
	 */
	public synchronized void setAllowedToGo(int i, Short value) throws ArrayIndexOutOfBoundsException {
		if (AllowedToGo == null || i < 0 || i >= AllowedToGo.length) throw new ArrayIndexOutOfBoundsException();
		AllowedToGo[i] = value;
	}
	@Override
	public String getCIMClassName() {
		return $CIMClassName;
	}
	@Override
	protected void dumpMembers(Dump dump) {
		super.dumpMembers(dump);
		dump.add("SystemCreationClassName", Dump.string(getSystemCreationClassName()));
		dump.add("SystemName", Dump.string(getSystemName()));
		dump.add("ServiceCreationClassName", Dump.string(getServiceCreationClassName()));
		dump.add("ServiceName", Dump.string(getServiceName()));
		dump.add("CreationClassName", Dump.string(getCreationClassName()));
		dump.add("MACAddress", Dump.string(getMACAddress()));
		dump.add("StaticStatus", Dump.uint(getStaticStatus()));
		dump.add("AllowedToGo", Dump.uintArray(getAllowedToGo()));
	}
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
