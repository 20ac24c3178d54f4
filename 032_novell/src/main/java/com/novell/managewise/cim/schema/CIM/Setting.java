/*
 * Abstract base for setting objects that carries three string properties, an ID, a caption and a
 * description. Each has synchronized accessors and is stored exactly as given, including null.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

abstract public class Setting extends com.novell.managewise.cim.schema.CIMObject {
	public static final String $CIMClassName = "CIM_Setting";

	public static final String $version = "V2.1";

	public static final String $revision = null;

	private String SettingID;

	public synchronized String getSettingID() {
		return SettingID;
	}

	public synchronized void setSettingID(String SettingID) {
		this.SettingID = SettingID;
	}

	private String Caption;

	public synchronized String getCaption() {
		return Caption;
	}

	public synchronized void setCaption(String Caption) {
		this.Caption = Caption;
	}

	private String Description;

	public synchronized String getDescription() {
		return Description;
	}

	public synchronized void setDescription(String Description) {
		this.Description = Description;
	}

	public String getCIMClassName() {
		return $CIMClassName;
	}

	/**
	 * Superclass members are written first, then the three strings in the order they are declared.
	 */
	protected void dumpMembers(Dump dump) {
		super.dumpMembers(dump);
		dump.add("SettingID", Dump.string(getSettingID()));
		dump.add("Caption", Dump.string(getCaption()));
		dump.add("Description", Dump.string(getDescription()));
	}

}
