package com.novell.application.rbs;

import com.novell.service.security.NdsIdentity;

/**
 * An identity logged in to the role based services (RbsLogin.login), kept until it is logged out
 * again (RbsLogin.logout).
 */
public class RbsIdentity
{
	private NdsIdentity m_Identity;

	public RbsIdentity(NdsIdentity identity)
	{
		m_Identity = identity;
	}

	/** The directory identity that was logged in. */
	public NdsIdentity toNdsIdentity()
	{
		return m_Identity;
	}
}
