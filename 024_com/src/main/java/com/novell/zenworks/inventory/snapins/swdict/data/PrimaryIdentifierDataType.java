/*
 * Holds a single name for a rule, with every column index mapped to that same name, and compares
 * entries by name without regard to case. isValid accepts any name, including a blank one.
 */
package com.novell.zenworks.inventory.snapins.swdict.data;

import com.novell.zenworks.inventory.snapins.swdict.SWDictionarySnapinConstants;

public class PrimaryIdentifierDataType 
	extends SWDictionaryAbstractDataType 
	implements SWDictionarySnapinConstants
{
	public String m_name;

	public PrimaryIdentifierDataType()
	{
		super();
		m_name = "";
	}

	/**
	 * Only the isInherited attribute is read, so the name stays empty whatever the arrays contain.
	 */
	public PrimaryIdentifierDataType(String[] arrAttrnames, String[] arrAttrValues) 
	{
		m_name = "";
		for (int i = 0; i < arrAttrnames.length; i++) {
			if (arrAttrnames[i].equals("isInherited") == true) {
				m_inheritedRule 	= arrAttrValues[i].equalsIgnoreCase("true");
			}			
		}
	}

	public PrimaryIdentifierDataType(PrimaryIdentifierDataType obj)
	{
		// A null source leaves the new object with its default field values and a null m_name.
		if (obj == null) { return; }

		m_dictionaryType 	= obj.m_dictionaryType;
		m_inheritedRule 	= obj.m_inheritedRule;
		m_name 		= new String(obj.m_name);

	}


	public boolean equals(SWDictionaryAbstractDataType obj)
	{
		if ((obj instanceof PrimaryIdentifierDataType) == false) 
			return false;

		PrimaryIdentifierDataType objX = (PrimaryIdentifierDataType)obj;


		if (m_name.equalsIgnoreCase(objX.m_name) == false) return false;
	
		return true;
	}


	public DictionaryErrorCode isValid() 
	{
		return null;
	}

	public Object makeCopy()
	{
		return new PrimaryIdentifierDataType(this);
	}

	/**
	 * The index is ignored, so every column reads and writes m_name.
	 */
	public Object getValue(int index) {
		return m_name;
	}

	public void setValue(Object value, int index) {
		m_name = ((String)value).trim();
	}	

} // end of class
