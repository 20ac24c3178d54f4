/*
 * Serializable holder for a user's login name and super-administrator flag, both set once in the
 * constructor and only read afterward.
 */
package com.novell.zenworks.datamodel.session.hibernate;

import java.io.Serializable;

/**
 * Information about a logged in user.
 */
class LoggedInInformation implements Serializable
{
	private String loginName;
	private boolean isSuperAdministrator;
	
	public LoggedInInformation( boolean superAdministrator , String loginName)
	{
		isSuperAdministrator = superAdministrator;
		this.loginName = loginName;
	}
	
	public boolean isSuperAdministrator( )
	{
		return isSuperAdministrator;
	}

	public String getLoginName( )
	{
		return loginName;
	}
	
}
