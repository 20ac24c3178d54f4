package com.novell.emframe.fw;

/**
 * One row of the member's role table in the modify member wizard: the member, a role assigned to
 * it, the scope of the assignment (empty until one is chosen) and whether it is inheritable
 * ("true"/"false").
 */
public class ModifyMemberAssociationObject
{
	private String m_memberName;
	private String m_roleName;
	private String m_scopeName;
	private String m_inheritable;

	public ModifyMemberAssociationObject(String memberName, String roleName, String scopeName, String inheritable)
	{
		m_memberName = memberName;
		m_roleName = roleName;
		m_scopeName = scopeName;
		m_inheritable = inheritable;
	}

	public String getMemberName()
	{
		return m_memberName;
	}

	public String getRoleName()
	{
		return m_roleName;
	}

	public String getScopeName()
	{
		return m_scopeName;
	}

	public void setScopeName(String scopeName)
	{
		m_scopeName = scopeName;
	}

	public String getInheritable()
	{
		return m_inheritable;
	}

	public void setInheritable(String inheritable)
	{
		m_inheritable = inheritable;
	}
}
