package com.novell.zenworks.inventory.snapins.swdict.data;

import com.novell.zenworks.inventory.snapins.swdict.SWDictionarySnapinConstants;

/**
 * This class represents the structure of the alias section in the
 * dictionary file. It extends SWDictionaryAbstractDataType and implements
 * some of its abstract methods.
 */
public class AliasDataType extends SWDictionaryAbstractDataType
									implements SWDictionarySnapinConstants {
	
	/**
	 * Columns map to fields as 0 pattern type (m_aliasPattern.m_pattern), 1 pattern element
	 * (m_aliasPattern.m_element), 2 alias name.
	 */
	public NamePatternDataType	m_aliasPattern;	
	public String				m_aliasNameElement;
	
	/**
	 * Default constructor.
	 */
	public AliasDataType() {
		// Both fields start non-null, so isValid and the equals methods can use them at once.
		m_aliasPattern = new NamePatternDataType();
		m_aliasNameElement = "";
	}
	
	/**
	 * Constructor that constructs from a list of name-value pairs.
	 * @param	names	the names for the attributes of the rule
	 * @param	values	the values for the attributes of the rule
	 */
	public AliasDataType(String[] names, String[] values) {
		m_aliasPattern = new NamePatternDataType();
		m_aliasNameElement = "";
		
		// find the value for isInherited
		for (int i = 0; i < names.length; i++)
			if (names[i].equals("isInherited"))
				m_inheritedRule = values[i].equalsIgnoreCase("true");
	}
	
	/**
	 * Copy constructor.
	 * @param	copy	the AliasDataType object to make copy from
	 */
	public AliasDataType(AliasDataType copy) {
		m_dictionaryType = copy.m_dictionaryType;
		// A separate NamePatternDataType is built instead of sharing the reference, because
		// setValue changes that object's fields in place and an edit to the copy would reach the
		// original.
		m_aliasPattern = new NamePatternDataType(copy.m_aliasPattern);
		m_aliasNameElement = new String(copy.m_aliasNameElement);
		m_inheritedRule = copy.m_inheritedRule;
	}	
	
	/**
	 * This method takes the index of an attribute and return true if
	 * that attribute is a key attribute.
	 * @param	index	column number of the attribute
	 * @return	true if the specified attribute is a key attribute
	 */
	public boolean isKeyAttribute(int index) {
		// Columns 0 and 1 together make up the key, since both belong to m_aliasPattern, which
		// equalsKeyAttrs compares as a whole.
		boolean b = false;
		switch (index) {
		case 0:
			b = true;
			break;
		case 1:
			b = true;
			break;
		default:
			break;
		}
		return b;
	}
	
	/**
	 * This method compares the key attributes of this object with that 
	 * of the specified object.
	 * @param	object	the object to compare with.
	 * @return	true if object is equal, false otherwise
	 */
	public boolean equalsKeyAttrs(SWDictionaryAbstractDataType object) {
		boolean b = true;
		
		// if object is not AliasDataType type, then we are done
		if (!(object instanceof AliasDataType))
			return false;
		
		AliasDataType aliasobj = (AliasDataType)object;
		
		// compare the attributes
		if (!this.m_aliasPattern.equals(aliasobj.m_aliasPattern))
			b = false;
		
		return b;
	}
	
	/**
	 * This method compares all the data attributes of this object with
	 * that of the specified object.
	 * @param	object	the object to compare with
	 * @return	true if object is equal, false otherwise
	 */
	public boolean equals(SWDictionaryAbstractDataType object) {
		boolean b = true;
		
		// compare the key attributes first
		if (!(b = equalsKeyAttrs(object))) {
			return b;
		}
		AliasDataType aliasobj = (AliasDataType)object;
		
		// compare the attributes
		if (!this.m_aliasNameElement.equals(aliasobj.m_aliasNameElement))
			b = false;
		return b;
	}
	
	/**
	 * Determines if the attributes of this object is valid or not. If valid, 
	 * It will return null. If not, it will return the first incomplete attribute.
	 * @return error code and the first offending attribute
	 */
	public DictionaryErrorCode isValid() {
		// check alias pattern name
		if (m_aliasPattern.m_element.trim().length() == 0) {
			// Checks run for every dictionary type. The argument is the column of the first blank
			// field; the pattern type in column 0 is never checked.
			return generateErrorCodeObject(1);
		}
		if (m_aliasNameElement.trim().length() == 0) {
			return generateErrorCodeObject(2);
		}

		return null;
	}
	
	/**
	 * Create a new clone of the object.
	 * @return	a new AliasDataType object that is
	 *			a copy of this object
	 */
	public Object makeCopy() {
		return new AliasDataType(this);
	}
	
	/**
	 * Return the data value of the specified attribute.
	 * @param	index	column of the attribute
	 * @return the data value at the specified column
	 */
	public Object getValue(int index) {
		Object object = null;
		switch (index) {
		case 0:
			// An index outside 0 to 2 returns null.
			object = m_aliasPattern.m_pattern;
			break;
		case 1:
			object = m_aliasPattern.m_element;
			break;
		case 2:
			object = m_aliasNameElement;
			break;
		default:
			break;
		}
		
		return object;
	}
	
	/**
	 * Set the value of the specified attribute.
	 * @param	value	the value to be set
	 * @param	index	column of the attribute
	 */
	public void setValue(Object value, int index) {
		switch (index) {
		case 0:
			// Values are trimmed before they are stored. A value that is not a String throws
			// ClassCastException, and an unknown index is ignored.
			m_aliasPattern.m_pattern = ((String)value).trim();
			break;
		case 1:
			m_aliasPattern.m_element = ((String)value).trim();
			break;
		case 2:
			m_aliasNameElement = ((String)value).trim();
			break;
		default:
			break;
		}
	}
}
