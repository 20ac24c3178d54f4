package com.novell.emframe.fw;

import com.novell.emframe.dev.AuthenticatorException;

/**
 * What went wrong with one protocol at login: type 1 is a failed login,
 * type 2 a login that worked with a warning.
 */
public class AuthenticationReport
{
	private String m_protocolId;
	private AuthenticatorException m_exception;
	private int m_type;

	public AuthenticationReport(String protocolId, AuthenticatorException exception, int type)
	{
		m_protocolId = protocolId;
		m_exception = exception;
		m_type = type;
	}

	public String getProtocolId()
	{
		return m_protocolId;
	}

	public AuthenticatorException getException()
	{
		return m_exception;
	}

	public int getType()
	{
		return m_type;
	}
}
