/*
 * Holds the CIM_PhysicalFrame property values on top of the inherited PhysicalPackage ones. Each
 * value sits behind a synchronized getter and setter, so every single read or write locks the
 * instance. Scalar fields are boxed wrappers, so each starts as null and can be set back to null.
 * The two array properties are copied on the way in and on the way out, while the indexed
 * accessors read or write one slot of the stored copy. dumpMembers lets the superclass write its
 * entries first and then appends this class's properties, read through the getters.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class PhysicalFrame extends PhysicalPackage
{
	public final static String $CIMClassName = "CIM_PhysicalFrame";
	public final static String $version = "V2.1";
	public final static String $revision = null;
	private String CableManagementStrategy;
	/**
	 * Kept private and only ever exchanged as a clone through the whole-array accessors, so no
	 * caller holds the stored array itself.
	 */
	private Short[] ServicePhilosophy;
	private String[] ServiceDescriptions;
	private Boolean LockPresent;
	private Boolean AudibleAlarm;
	private Boolean VisibleAlarm;
	private Short SecurityBreach;
	private String BreachDescription;

	public synchronized String getCableManagementStrategy()
	{
		return CableManagementStrategy;
	}

	public synchronized void setCableManagementStrategy(String aValue)
	{
		CableManagementStrategy = aValue;
	}

	public synchronized Short[] getServicePhilosophy() {
		// A clone is returned, so changes to the result never reach the stored array; the clone is
		// shallow, but Short elements are immutable.
		return ServicePhilosophy != null ? ServicePhilosophy.clone() : (Short[])null;
	}

	public synchronized Short getServicePhilosophy(int index) throws ArrayIndexOutOfBoundsException
	{
		// Any index while the array is null, and any index outside 0 to length-1, ends in
		// ArrayIndexOutOfBoundsException, either from this test or from the access below; e.g.
		// with length 3, index 3 passes here and then fails on access.
		if (ServicePhilosophy == null || index < 0 || index > ServicePhilosophy.length)
			throw new ArrayIndexOutOfBoundsException();
		return ServicePhilosophy[index];
	}

	public synchronized void setServicePhilosophy(Short[] aValue)
	{
		// Cloning keeps the caller's array and the stored one apart, so later edits to either
		// never affect the other; passing null clears the property.
		ServicePhilosophy = aValue != null ? aValue.clone() : (Short[])null;
	}

	public synchronized void setServicePhilosophy(int index, Short aValue) throws ArrayIndexOutOfBoundsException
	{
		if (ServicePhilosophy == null || index < 0 || index > ServicePhilosophy.length)
			throw new ArrayIndexOutOfBoundsException();
		// Writes into the stored copy in place, which is the only way to change one element
		// without replacing the whole array; it can never grow the array.
		ServicePhilosophy[index] = aValue;
	}

	public synchronized String[] getServiceDescriptions() {
		return ServiceDescriptions != null ? ServiceDescriptions.clone() : (String[])null;
	}

	public synchronized String getServiceDescriptions(int index) throws ArrayIndexOutOfBoundsException
	{
		if (ServiceDescriptions == null || index < 0 || index > ServiceDescriptions.length)
			throw new ArrayIndexOutOfBoundsException();
		return ServiceDescriptions[index];
	}

	public synchronized void setServiceDescriptions(String[] aValue)
	{
		// Same copy-in rule as setServicePhilosophy: the stored array is a clone, and null clears
		// it.
		ServiceDescriptions = aValue != null ? aValue.clone() : (String[])null;
	}

	public synchronized void setServiceDescriptions(int index, String aValue) throws ArrayIndexOutOfBoundsException
	{
		if (ServiceDescriptions == null || index < 0 || index > ServiceDescriptions.length)
			throw new ArrayIndexOutOfBoundsException();
		ServiceDescriptions[index] = aValue;
	}

	public synchronized Boolean getLockPresent()
	{
		return LockPresent;
	}

	public synchronized void setLockPresent(Boolean aValue)
	{
		LockPresent = aValue;
	}

	public synchronized Boolean getAudibleAlarm()
	{
		return AudibleAlarm;
	}

	public synchronized void setAudibleAlarm(Boolean aValue)
	{
		AudibleAlarm = aValue;
	}

	public synchronized Boolean getVisibleAlarm()
	{
		return VisibleAlarm;
	}

	public synchronized void setVisibleAlarm(Boolean aValue)
	{
		VisibleAlarm = aValue;
	}

	public synchronized Short getSecurityBreach()
	{
		return SecurityBreach;
	}

	public synchronized void setSecurityBreach(Short aValue)
	{
		SecurityBreach = aValue;
	}

	public synchronized String getBreachDescription()
	{
		return BreachDescription;
	}

	public synchronized void setBreachDescription(String aValue)
	{
		BreachDescription = aValue;
	}

	/**
	 * Overrides the PhysicalPackage version, so an instance of this class reports
	 * CIM_PhysicalFrame rather than its parent's name.
	 */
	public String getCIMClassName()		{ return $CIMClassName;		}

	protected void dumpMembers(Dump result)
	{
		// Superclass entries go first, so inherited properties precede these in the dump; each
		// getter takes the lock separately, so a concurrent setter can change fields between
		// entries.
		super.dumpMembers(result);
		result.add("CableManagementStrategy", Dump.string(getCableManagementStrategy()));
		// The array getters hand Dump a clone, so whatever Dump does with the array touches only a
		// copy.
		result.add("ServicePhilosophy", Dump.uintArray(getServicePhilosophy()));
		result.add("ServiceDescriptions", Dump.stringArray(getServiceDescriptions()));
		result.add("LockPresent", Dump.bool(getLockPresent()));
		result.add("AudibleAlarm", Dump.bool(getAudibleAlarm()));
		result.add("VisibleAlarm", Dump.bool(getVisibleAlarm()));
		result.add("SecurityBreach", Dump.uint(getSecurityBreach()));
		result.add("BreachDescription", Dump.string(getBreachDescription()));
	}
}
