package com.novell.emframe.fw;

import com.novell.emframe.dev.eMFrameUtils;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * One member of a role in the role wizards' table: the member's name and its scopes, each with
 * whether the assignment is inheritable ("true"/"false"). A member added without a scope (the
 * member table of a role whose scopes are not yet chosen) counts one temporary scope each time
 * it is added.
 */
public class RoleAssocObject
{
	private String m_name;
	private Hashtable m_scopes = new Hashtable();
	private int m_tempScopes = 0;

	public RoleAssocObject(String name)
	{
		m_name = name;
		m_tempScopes = 1;
	}

	public RoleAssocObject(String name, String scopeName, String inheritable)
	{
		m_name = name;
		addScope(scopeName, inheritable);
	}

	public String getName()
	{
		return m_name;
	}

	/** The leftmost part of the member's name. */
	public String getDisplayName()
	{
		return eMFrameUtils.getLeftMostName(m_name);
	}

	/** Adds the scope, or sets its inheritance when the member has it already. */
	public void addScope(String scopeName, String inheritable)
	{
		m_scopes.put(scopeName, inheritable);
	}

	public void addTempScope()
	{
		m_tempScopes++;
	}

	public void removeScope(String scopeName)
	{
		if (m_scopes.remove(scopeName) == null && m_tempScopes > 0)
			m_tempScopes--;
	}

	/** Changes the inheritance of a scope the member has; another scope is left alone. */
	public void modifyScopeInheritance(String scopeName, String inheritable)
	{
		if (m_scopes.containsKey(scopeName))
			m_scopes.put(scopeName, inheritable);
	}

	public int getScopeCount()
	{
		return m_scopes.size() + m_tempScopes;
	}

	/** The scope names. */
	public Enumeration getScopes()
	{
		return m_scopes.keys();
	}

	/** Scope name to "true"/"false" (inheritable). */
	public Hashtable getScopeHastable()
	{
		return m_scopes;
	}
}
