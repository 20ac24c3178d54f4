package com.novell.application.zenworks.install.configure;

import com.novell.admin.ns.AdminNamespace;

/**
 * What the last AuthConfigureAction signed in with: the namespace and the tree, user and password.
 */
public class ConfigureUtils
{
	private static AdminNamespace m_namespace = null;

	private static String m_treeName = null;

	private static String m_userName = null;

	private static String m_password = null;

	static void setAuthenticated( AdminNamespace p_namespace, String p_treeName, String p_userName,
			String p_password )
	{
		m_namespace = p_namespace;
		m_treeName = p_treeName;
		m_userName = p_userName;
		m_password = p_password;
	}

	/** Throws when no configure step has signed in yet. */
	public static AdminNamespace getAuthenticatedNamespace() throws Exception
	{
		if ( m_namespace == null )
		{
			throw new Exception( "Not signed in to a tree" );
		}
		return m_namespace;
	}

	public static String getAuthenticatedTreeName()
	{
		return m_treeName;
	}

	public static String getAuthenticatedUserName()
	{
		return m_userName;
	}

	public static String getAuthenticatedPassword()
	{
		return m_password;
	}
}
