/*
 * Holds one ACL entry: an attribute name, a subject name and a privilege bit mask built from the
 * constants below. For SYN_OBJECT_ACL, DSObjectAttribute.createValue turns it into a vector of the
 * two names and the privileges as a Long.
 */
package com.novell.application.zenworks.services.dsobject;

public class ObjectACLValue
{
	public static final int BROWSE		= 1;
	/**
	 * COMPARE shares bit 1 with BROWSE, so a mask can't tell the two apart.
	 */
	public static final int COMPARE 	= BROWSE;
	public static final int READ		= 2;
	public static final int WRITE		= 4;
	public static final int ADDSELF		= 8;
	public static final int SUPERVISOR	= 32;
	public static final int INHERITANCE = 64;

	private String m_attributeName;
	private String m_subjectName;
	/**
	 * Bits combine with OR; for example, READ | WRITE gives 6.
	 */
	private int m_privileges;
	
	public ObjectACLValue()
	{
	}

	public ObjectACLValue(String attributeName, String subjectName, int privileges)
	{
		m_attributeName = attributeName;
		m_subjectName = subjectName;
		m_privileges = privileges;
	}

	public void setAttributeName(String attributeName)
	{
		m_attributeName = attributeName;
	}
	
	public void setSubjectName(String subjectName)
	{
		m_subjectName = subjectName;
	}
	
	public void setPrivileges(int privileges)
	{
		m_privileges = privileges;
	}
	
	public String getAttributeName()
	{
		return m_attributeName;
	}
	
	public String getSubjectName()
	{
		return m_subjectName;
	}
	
	public int getPrivileges()
	{
		return m_privileges;
	}
}
