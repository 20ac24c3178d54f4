/*
 * Holds a DN with level and interval integers. For SYN_TYPED_NAME, DSObjectAttribute.createValue
 * turns it into a vector of the DN and both integers as Long.
 */
package com.novell.application.zenworks.services.dsobject;

public class TypedNameValue
{
	private String m_dn;
	private int m_level;
	private int m_interval;

	public TypedNameValue()
	{
	}
	
	public TypedNameValue(String dn, int level, int interval)
	{
		m_dn = dn;
		m_level = level;
		m_interval = interval;
	}
	
	public void setDN(String dn)
	{
		m_dn = dn;
	}
	
	public void setLevel(int level)
	{
		m_level = level;
	}
	
	public void setInterval(int interval)
	{
		m_interval = interval;
	}
	
	public String getDN()
	{
		return m_dn;
	}
	
	public int getLevel()
	{
		return m_level;
	}
	
	public int getInterval()
	{
		return m_interval;
	}
}
