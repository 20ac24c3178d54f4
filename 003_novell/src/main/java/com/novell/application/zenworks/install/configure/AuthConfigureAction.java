package com.novell.application.zenworks.install.configure;

import com.novell.admin.ns.nds.NDSNamespace;

/**
 * A configure step that signs in to a directory tree. Its properties name, in this order, the
 * tree, the server to sign in through (may be left empty), the user and the password.
 * LinuxConfigure.configure asks for them and then calls authenticate.
 */
public abstract class AuthConfigureAction
{
	protected String[] m_propertyNames = { "TreeName", "ServerName", "UserName", "Password" };

	public abstract String getAuthenticatedTreeName();

	public abstract String getAuthenticatedUserName();

	public abstract String getAuthenticatedPassword();

	public String[] getPropertyNames()
	{
		return m_propertyNames;
	}

	/**
	 * Signs in with the values read and keeps the signed-in namespace and names for
	 * ConfigureUtils. A wrong tree, user or password throws and keeps nothing.
	 */
	public void authenticate() throws Exception
	{
		String tree = getAuthenticatedTreeName();
		String server = LinuxConfigure.getProperty( m_propertyNames[1] );
		NDSNamespace namespace = new NDSNamespace();
		namespace.authenticate( getAuthenticatedUserName(),
				( server == null || server.length() == 0 ) ? tree : tree + "/" + server,
				getAuthenticatedPassword() );
		ConfigureUtils.setAuthenticated( namespace, tree, getAuthenticatedUserName(),
				getAuthenticatedPassword() );
	}
}
