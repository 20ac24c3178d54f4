package com.novell.application.servman.policies;

import java.util.Enumeration;

/**
 * hasMoreElements advances the position, so each nextElement must follow exactly one
 * hasMoreElements call.
 */
class PolicyEnumerator implements Enumeration {

	public PolicyEnumerator( String [] policies )
	{
		m_policies = policies;
	}

	public boolean hasMoreElements() 
	{
		// advances to the next element; nextElement returns the current one
		m_current++;
		if (m_current < m_policies.length)
			return true;
		
		return false;
	}

	public Object nextElement() 
	{
		return  m_policies[m_current];
	}

	private String [] m_policies;
	private int		m_current = -1;
}
