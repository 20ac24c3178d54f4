package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

/**
 * def CIM_StatisticalInformation
 * Statistical data for a CIM object.
 */
public abstract class StatisticalInformation extends CIMObject {
	/**
	 * Declares its own Name, Description and Caption rather than reading them from a superclass.
	 */
	public static final String $CIMClassName = "CIM_StatisticalInformation";
	public static final String $version = "V2.1";
	public static final String $revision = null;
	/**
	 * Key of this object instance. Design your own scheme for what you use here (for example, scheme+dateTime).
	 */
	private String Name;
	public synchronized String getName() {
		return Name;
	}
	public synchronized void setName(String value) {
		Name = value;
	}
	/**
	 * User-friendly name of this Statistics instance.
	 */
	private String Description;
	public synchronized String getDescription() {
		return Description;
	}
	public synchronized void setDescription(String value) {
		Description = value;
	}
	/**
	 * A short description of the object. Free-form string.
	 */
	private String Caption;
	public synchronized String getCaption() {
		return Caption;
	}
	public synchronized void setCaption(String value) {
		Caption = value;
	}
	@Override
	public String getCIMClassName() {
		return $CIMClassName;
	}
	@Override
	protected void dumpMembers(Dump dump) {
		// Each getter takes the lock on its own, so a dump is not a consistent snapshot if another
		// thread sets properties at the same time.
		super.dumpMembers(dump);
		dump.add("Name", Dump.string(getName()));
		dump.add("Description", Dump.string(getDescription()));
		dump.add("Caption", Dump.string(getCaption()));
	}
}
