package com.novell.zenworks.inventory.snapins.swdict.data;

import com.novell.zenworks.inventory.snapins.swdict.SWDictionarySnapinConstants;

/**
 * This class represents the structure of the key map section in the
 * dictionary file. It extends SWDictionaryAbstractDataType and implements
 * some of its abstract methods.
 */
public class ARPKeyMapDataType extends SWDictionaryAbstractDataType
									implements SWDictionarySnapinConstants {
	
	/**
	 * Columns map to fields in the order used by getValue and setValue: 0 software key, 1 display
	 * name, 2 name, 3 vendor.
	 */
	public String	m_softwarekey;	
	public String	m_DisplayName;
	public String	m_name;
	public String	m_vendor;
	
	/**
	 * Default constructor.
	 */
	public ARPKeyMapDataType() {
		// Fields start as empty strings, not null, so the trim and equalsIgnoreCase calls in
		// isValid and the equals methods do not throw on a new entry.
		m_softwarekey = "";
		m_DisplayName = "";
		m_name = "";
		m_vendor = "";
	}
	
	/**
	 * Constructor that constructs from a list of name-value pairs.
	 * @param	names	the names for the attributes of the rule
	 * @param	values	the values for the attributes of the rule
	 */
	public ARPKeyMapDataType(String[] names, String[] values) {
		m_softwarekey = "";
		m_DisplayName = "";
		m_name = "";
		m_vendor = "";
		
		// find the value for isInherited
		for (int i = 0; i < names.length; i++)
			if (names[i].equals("isInherited"))
				m_inheritedRule = values[i].equalsIgnoreCase("true");
	}
	
	/**
	 * Copy constructor.
	 * @param	copy	the ARPKeyMapDataType object to make copy from
	 */
	public ARPKeyMapDataType(ARPKeyMapDataType copy) {
		m_dictionaryType = copy.m_dictionaryType;
		// Each string is copied into a new String object; a null field in the source throws a
		// NullPointerException here.
		m_softwarekey = new String(copy.m_softwarekey);
		m_DisplayName = new String(copy.m_DisplayName);
		m_name = new String(copy.m_name);
		m_vendor = new String(copy.m_vendor);
		m_inheritedRule = copy.m_inheritedRule;
	}	
	
	/**
	 * This method takes the index of an attribute and return true if
	 * that attribute is a key attribute.
	 * @param	index	column number of the attribute
	 * @return	true if the specified attribute is a key attribute
	 */
	public boolean isKeyAttribute(int index) {
		// Only column 0, the software key, is a key attribute, which matches equalsKeyAttrs
		// comparing m_softwarekey alone.
		boolean b = false;
		switch (index) {
		case 0:
			b = true;
			break;
		case 1:
			break;
		case 2:
			break;
		case 3:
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
		
		// if object is not ARPKeyMapDataType type, then we are done
		if (!(object instanceof ARPKeyMapDataType))
			return false;
		
		ARPKeyMapDataType arpkeymap = (ARPKeyMapDataType)object;
		
		// compare the attributes
		if (!this.m_softwarekey.equalsIgnoreCase(arpkeymap.m_softwarekey))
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
		// This cast cannot fail, because equalsKeyAttrs returns true only for an
		// ARPKeyMapDataType. The display name is never part of the comparison.
		ARPKeyMapDataType arpkeymap = (ARPKeyMapDataType)object;
		
		// compare the attributes
		if (!this.m_name.equalsIgnoreCase(arpkeymap.m_name))
			b = false;
		else if (!this.m_vendor.equalsIgnoreCase(arpkeymap.m_vendor))
			b = false;
		return b;
	}
	
	/**
	 * Determines if the attributes of this object is valid or not. If valid, 
	 * It will return null. If not, it will return the first incomplete attribute.
	 * @return error code and the first offending attribute
	 */
	public DictionaryErrorCode isValid() {
		// Entries are checked only when the dictionary type is 2; for any other type they are
		// always valid. The argument is the column of the first blank field, and the display name
		// (column 1) is never checked.
		if (m_dictionaryType == XML_DICTIONARYTYPE_PRIVATE) {
			// check the keys
			if (m_softwarekey.trim().length() == 0) {
				return generateErrorCodeObject(0);
			} else if (m_name.trim().length() == 0) {
				return generateErrorCodeObject(2);
			} else if (m_vendor.trim().length() == 0) {
				return generateErrorCodeObject(3);
			}
		}
		return null;
	}
	
	/**
	 * Create a new clone of the object.
	 * @return	a new ARPKeyMapDataType object that is
	 *			a copy of this object
	 */
	public Object makeCopy() {
		return new ARPKeyMapDataType(this);
	}
	
	/**
	 * Return the data value of the specified attribute.
	 * @param	index	column of the attribute
	 * @return the data value at the specified column
	 */
	public Object getValue(int index) {
		// An index outside 0 to 3 returns null.
		Object object = null;
		switch (index) {
		case 0:
			object = m_softwarekey;
			break;
		case 1:
			object = m_DisplayName;
			break;			
		case 2:
			object = m_name;
			break;
		case 3:
			object = m_vendor;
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
			// ClassCastException, and an index outside 0 to 3 is ignored.
			m_softwarekey = ((String)value).trim();
			break;
		case 1:
			m_DisplayName = ((String)value).trim();
			break;			
		case 2:
			m_name = ((String)value).trim();
			break;
		case 3:
			m_vendor = ((String)value).trim();
			break;
		default:
			break;
		}
	}
}
