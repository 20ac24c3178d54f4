/*
 * Holds one software filter rule as a pair of name patterns, one for the software name and one for
 * the vendor, each a pattern type plus the text it is matched against. getValue and setValue show
 * these four parts as table columns 0 to 3 in the order name pattern, name text, vendor pattern,
 * vendor text, matching SoftwareFilterTableModel. equals compares only the two patterns, and
 * isValid requires a non-blank software name text.
 */
package com.novell.zenworks.inventory.snapins.swdict.data;

import com.novell.zenworks.inventory.snapins.swdict.SWDictionarySnapinConstants;

public class SoftwareFilterDataType extends SWDictionaryAbstractDataType
		implements SWDictionarySnapinConstants {
	public NamePatternDataType m_name;
	public NamePatternDataType m_vendor;

	public SoftwareFilterDataType() {
		this.m_name = new NamePatternDataType();
		this.m_vendor = new NamePatternDataType();
	}

	/**
	 * Of the attributes only isInherited is read; name and vendor stay at their defaults, to be
	 * filled later through setValue.
	 */
	public SoftwareFilterDataType(String[] attrs, String[] values) {
		this.m_name = new NamePatternDataType();
		this.m_vendor = new NamePatternDataType();

		for (int i = 0; i < attrs.length; i++)
			if (attrs[i].equals("isInherited")) {
				this.m_inheritedRule = values[i].equalsIgnoreCase("true");
			}
	}

	/**
	 * Deep copy: new name and vendor objects, so editing the copy leaves the original unchanged.
	 */
	public SoftwareFilterDataType(SoftwareFilterDataType copyFrom) {
		this.m_dictionaryType = copyFrom.m_dictionaryType;
		this.m_name = new NamePatternDataType(copyFrom.m_name);
		this.m_vendor = new NamePatternDataType(copyFrom.m_vendor);
		this.m_inheritedRule = copyFrom.m_inheritedRule;
	}

	/**
	 * The inherited flag and dictionary type are not compared, so an inherited rule and a local
	 * rule with the same patterns count as equal.
	 */
	public boolean equals(SWDictionaryAbstractDataType compareTo) {
		if (!(compareTo instanceof SoftwareFilterDataType)) {
			return false;
		}
		SoftwareFilterDataType targetSFDT = (SoftwareFilterDataType) compareTo;

		if (!this.m_name.equals(targetSFDT.m_name)) {
			return false;
		}

		if (!this.m_vendor.equals(targetSFDT.m_vendor)) {
			return false;
		}

		return true;
	}

	public DictionaryErrorCode isValid() {
		// The vendor text may be blank; only an empty or whitespace-only software name gives error
		// code 1.
		if (this.m_name.m_element.trim().length() == 0) {
			return generateErrorCodeObject(1);
		}

		return null;
	}

	public Object makeCopy() {
		return new SoftwareFilterDataType(this);
	}

	public Object getValue(int index) {
		switch (index) {
		case 0:
			return this.m_name.m_pattern;

		case 1:
			return this.m_name.m_element;

		case 2:
			return this.m_vendor.m_pattern;

		case 3:
			return this.m_vendor.m_element;
		}

		return null;
	}

	/**
	 * Trims each string before storing it, so "  abc " is kept as "abc"; an index outside 0 to 3
	 * is ignored.
	 */
	public void setValue(Object entry, int index) {
		switch (index) {
		case 0:
			this.m_name.m_pattern = ((String) entry).trim();
			break;

		case 1:
			this.m_name.m_element = ((String) entry).trim();
			break;

		case 2:
			this.m_vendor.m_pattern = ((String) entry).trim();
			break;

		case 3:
			this.m_vendor.m_element = ((String) entry).trim();
		}
	}
}
