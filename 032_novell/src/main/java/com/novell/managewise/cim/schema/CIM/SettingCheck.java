/*
 * Extends the check base with five properties: section key, entry name, entry value, a numeric
 * check type and a file name. Each one is held in a boxed or string field that starts as null, and
 * synchronized accessors store it as given. dumpMembers appends them after the inherited members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class SettingCheck extends com.novell.managewise.cim.schema.CIM.Check {
	public static final String $CIMClassName = "CIM_SettingCheck";

	public static final String $version = "V2.1";

	public static final String $revision = null;

	private String SectionKey;

	public synchronized String getSectionKey() {
		return SectionKey;
	}

	public synchronized void setSectionKey(String SectionKey) {
		this.SectionKey = SectionKey;
	}

	private String EntryName;

	public synchronized String getEntryName() {
		return EntryName;
	}

	public synchronized void setEntryName(String EntryName) {
		this.EntryName = EntryName;
	}

	private String EntryValue;

	public synchronized String getEntryValue() {
		return EntryValue;
	}

	public synchronized void setEntryValue(String EntryValue) {
		this.EntryValue = EntryValue;
	}

	/**
	 * The Short is kept as passed; no set of allowed values is checked here, and null stays
	 * possible.
	 */
	private Short CheckType;

	public synchronized Short getCheckType() {
		return CheckType;
	}

	public synchronized void setCheckType(Short CheckType) {
		this.CheckType = CheckType;
	}

	private String FileName;

	public synchronized String getFileName() {
		return FileName;
	}

	public synchronized void setFileName(String FileName) {
		this.FileName = FileName;
	}

	public String getCIMClassName() {
		return $CIMClassName;
	}

	/**
	 * Strings go through Dump.string and the check type through Dump.uint, in declaration order
	 * after the superclass output.
	 */
	protected void dumpMembers(Dump dump) {
		super.dumpMembers(dump);
		dump.add("SectionKey", Dump.string(getSectionKey()));
		dump.add("EntryName", Dump.string(getEntryName()));
		dump.add("EntryValue", Dump.string(getEntryValue()));
		dump.add("CheckType", Dump.uint(getCheckType()));
		dump.add("FileName", Dump.string(getFileName()));
	}

}
