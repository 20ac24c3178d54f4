/*
 * A name pattern rule made of a pattern type, held as the display name of either the
 * expand-expression or the regular-expression type, and the pattern text in m_element. The two
 * values are columns 0 and 1 for getValue and setValue. Equality depends on the type: regular
 * expressions compare case-sensitively, and expand expressions ignore case.
 */
package com.novell.zenworks.inventory.snapins.swdict.data;

import com.novell.zenworks.inventory.snapins.swdict.SWDictionarySnapinConstants;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryFileReader;

public class NamePatternDataType extends SWDictionaryAbstractDataType implements SWDictionarySnapinConstants {

	// These are the display names as defined in resource bundle
	public final static String[] patternTypes = {
		SWDictionaryAbstractDataType.resource.getString("PATTERNTYPE_EXPANDEXP"),
		SWDictionaryAbstractDataType.resource.getString("PATTERNTYPE_REGEXP")};

	public String m_pattern;
	public String m_element;

	/**
	 * Defaults to the expand-expression type with empty pattern text.
	 */
	public NamePatternDataType() {
		super();
		m_pattern = SWDictionaryAbstractDataType.resource.getString("PATTERNTYPE_EXPANDEXP");
		m_element = "";
	}

	/**
	 * m_pattern stays null unless a "pattern" element is present, in which case
	 * SWDictionaryFileReader maps its XML value to a display name.
	 */
	public NamePatternDataType(String[] elements, String[] values) {
		super();
		m_element = "";
		for (int i = 0; i < elements.length; i++) {
			if (elements[i].equals("pattern"))
				m_pattern = SWDictionaryFileReader.mapPatternEnumFromXML(values[i]);
			if (elements[i].equals("isInherited"))
				m_inheritedRule = (values[i].equalsIgnoreCase("true"));
		}
	}
 
	public NamePatternDataType(NamePatternDataType other) {
		super();
		this.m_dictionaryType = other.m_dictionaryType;
		this.m_pattern = new String(other.m_pattern);
		this.m_element = new String(other.m_element);
		this.m_inheritedRule = other.m_inheritedRule;
	}

	/**
	 * The pattern types must match exactly. For example, "ABC*" and "abc*" are equal under the
	 * expand type but not under the regex type.
	 */
	public boolean equals(SWDictionaryAbstractDataType obj) {
		if (!(obj instanceof NamePatternDataType)) {
			return false;
		}
		NamePatternDataType other = (NamePatternDataType)obj;

		// the pattern value must match
		if (!this.m_pattern.equals(other.m_pattern)) {
			return false;
		}
		// the element value must match (case-sensitively, if REGEXP)
		if (this.m_pattern.equals(
				SWDictionaryAbstractDataType.resource.getString("PATTERNTYPE_REGEXP"))) {
			if (!this.m_element.equals(other.m_element)) {
				return false;
			}			
		} else if (!this.m_element.equalsIgnoreCase(other.m_element)) {
			return false;
		}
		return true;
	}

	/**
	 * A blank or whitespace-only element is invalid; code 1 is the element's column index.
	 */
	public DictionaryErrorCode isValid() {
		if (m_element.trim().length() == 0) {
			return generateErrorCodeObject(1);
		}
		return null;
	}

	public Object makeCopy() {
		return new NamePatternDataType(this);
	}

	public Object getValue(int index) {
		switch(index) {
			case 0:
				return this.m_pattern;
			case 1:
				return this.m_element;
			default:
				return null;
		}
	}

	/**
	 * Values are trimmed and must be non-null Strings.
	 */
	public void setValue(Object obj, int index) {
		switch(index) {
			case 0:
				this.m_pattern = ((String)obj).trim();
				break;
			case 1:
				this.m_element = ((String)obj).trim();
				break;
		}
	}
}
