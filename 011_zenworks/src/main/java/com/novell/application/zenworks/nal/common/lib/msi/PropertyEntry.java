package com.novell.application.zenworks.nal.common.lib.msi;

/**
 * Represents a Property row and it's associated data
 * from the property table of a Windows Installer database
 */
public class PropertyEntry 
{
	private String	m_Name;
	private String	m_Value;
	private int	m_iType;
	private int	m_iSize;

	/**
	 * Creates a new instance
	 */
	public PropertyEntry() 
	{
		m_Name = "";
		m_Value = "";
		m_iSize = 0;
	}

	/**
	 * Creates a new instance
	 * 
	 * @param	name			The property key
	 *
	 * @param	value		The property value
	 */
	public PropertyEntry(String name, String value) 
	{
		m_Name = name;
		m_Value = value;
	}
	
	/**
	 * Represent instance as string
	 * 
	 * @return	String
	 */
	public String toString() 
	{
		return new String(super.toString()+";" +m_Name + ";" +  m_Value );
	}

} // end class
