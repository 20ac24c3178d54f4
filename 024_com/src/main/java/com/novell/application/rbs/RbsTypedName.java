package com.novell.application.rbs;

/**
 * A typed name value: an object's distinguished name with two numbers, which the role based
 * services use as the object's index and reference (a server's place in a service).
 */
public class RbsTypedName
{
	private String m_Name;
	private int m_Index;
	private int m_Reference;

	public RbsTypedName(String name, int index, int reference)
	{
		m_Name = name;
		m_Index = index;
		m_Reference = reference;
	}

	public String getName()
	{
		return m_Name;
	}

	public int getIndex()
	{
		return m_Index;
	}

	public int getReference()
	{
		return m_Reference;
	}

	/**
	 * Names compare ignoring case, as the directory compares them.
	 */
	public boolean equals(Object obj)
	{
		if (!(obj instanceof RbsTypedName))
			return false;
		RbsTypedName tn = (RbsTypedName)obj;
		return m_Name.equalsIgnoreCase(tn.m_Name) && m_Index == tn.m_Index && m_Reference == tn.m_Reference;
	}

	public int hashCode()
	{
		return m_Name.toLowerCase().hashCode() ^ m_Index ^ (m_Reference << 16);
	}

	public String toString()
	{
		return m_Name + "#" + m_Index + "#" + m_Reference;
	}
}
