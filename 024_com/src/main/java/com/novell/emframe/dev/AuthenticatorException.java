package com.novell.emframe.dev;

/**
 * A failure of an authentication protocol: a title, a message and, where
 * known, what failed (a protocol id, an Authenticator class, a user name).
 */
public class AuthenticatorException extends Exception
{
	private String m_title;
	private String m_detail;
	private Exception m_exception;

	public AuthenticatorException(String message)
	{
		super(message);
	}

	public AuthenticatorException(String title, String message)
	{
		super(message);
		m_title = title;
	}

	public AuthenticatorException(String title, String message, String detail)
	{
		super(message);
		m_title = title;
		m_detail = detail;
	}

	/**
	 * Wraps what the protocol's own API threw.
	 */
	public AuthenticatorException(Exception exception)
	{
		super(exception == null ? null : exception.getMessage());
		initCause(exception);
		m_exception = exception;
	}

	/**
	 * The exception of the protocol's API this wraps, or null.
	 */
	public Exception getException()
	{
		return m_exception;
	}

	public String getTitle()
	{
		return m_title;
	}

	public String getDetail()
	{
		return m_detail;
	}

	public String toString()
	{
		return super.toString() + (m_detail == null ? "" : " [" + m_detail + "]");
	}
}
