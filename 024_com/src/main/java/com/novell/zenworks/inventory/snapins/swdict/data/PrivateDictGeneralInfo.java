package com.novell.zenworks.inventory.snapins.swdict.data;

import com.novell.zenworks.inventory.snapins.swdict.SWDictionarySnapinConstants;

/**
 * Holds the attribute arrays read for the private dictionary, plus its global flags.
 */
public class PrivateDictGeneralInfo implements SWDictionarySnapinConstants 
{
	protected String[] pdAttributeNames;
	protected String[] pdAttributeValues;
	/**
	 * This default is the same value that SWDictionaryAbstractDataType treats as user-defined.
	 */
	public int m_dictionaryType = 2;
	public boolean enableGeneralDictionary = true;
	public boolean m_inheritedRule = false;
	
	/**
	 * Constructor PrivateDictGeneralInfo
	 * 
	 * @param attrName
	 * @param attrValue
	 */
	public PrivateDictGeneralInfo(String[] attrName, String[] attrValue)
	{
		// The arrays are stored as given, and the getters return these same arrays.
		pdAttributeNames = attrName;
		pdAttributeValues = attrValue;
	}
	
	/**
	 *  sets the global settings (inherited or not) 
	 * in this class from the attributes read from the xml 
	 */
	public void setGlobalConfigAttributes(String[] attrName, String[] attrValue)
	{
		// Names and values are paired by index, so attrValue must be at least as long as attrName.
		// Without an isInherited entry, the flag keeps its current value.
		for (int i = 0; i < attrName.length; i++) {
			if (attrName[i].equals("isInherited") == true) {
				m_inheritedRule 	= attrValue[i].equalsIgnoreCase("true");
			}			
		}
	}
	
	/**
	 * sets the enableGeneralDictionary
	 * Attribute.
	 * 
	 * @param enableGeneralDictionary
	 */
	public void setEnableGeneralDictionaryAttribute(boolean enableGeneralDictionary)
	{
		this.enableGeneralDictionary = enableGeneralDictionary;
	}	
	
	/**
	 * returns the private dictionary attribute names
	 * 
	 * @return -	the pdattributenames
	 */
	public String[] getPrivateDictionaryAttrNames()
	{
		return pdAttributeNames;
	}

	/**
	 * returns the private dictionary attribute values
	 * 
	 * @return  -	the pdattributevalues
	 */
	public String[] getPrivateDictionaryAttrValues()
	{
		return pdAttributeValues;
	}
	
} // end of class
