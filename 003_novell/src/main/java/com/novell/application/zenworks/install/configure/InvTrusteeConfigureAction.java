/*
 * Answers tree, user and password queries from LinuxConfigure properties keyed by m_propertyNames
 * entries 0, 2 and 3.
 */
package com.novell.application.zenworks.install.configure;

public class InvTrusteeConfigureAction extends AuthConfigureAction
{
	
	/**
	 * Forwards the arguments to LinuxConfigure, then turns its silent mode off.
	 */
	public static void init ( String[] p_args )
	{
		LinuxConfigure.init( p_args );
		LinuxConfigure.setSilentMode( false ); 
	}
	public String getAuthenticatedTreeName()
    {
        return LinuxConfigure.getProperty( m_propertyNames[0] );
    }
    public String getAuthenticatedUserName()
    {
        return LinuxConfigure.getProperty( m_propertyNames[2] );
    }
    public String getAuthenticatedPassword()
    {
        return LinuxConfigure.getProperty( m_propertyNames[3] );
    }
}
