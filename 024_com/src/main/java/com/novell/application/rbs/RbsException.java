package com.novell.application.rbs;

/**
 * A failure of the role based services. One made from another exception (a naming exception of the
 * directory, a key management exception of the login) keeps it as its root cause, which callers
 * read to tell, for instance, an entry that already exists from other failures.
 */
public class RbsException extends Exception
{
	private Throwable m_RootCause;

	public RbsException(String message)
	{
		super(message);
	}

	public RbsException(Throwable rootCause)
	{
		super(rootCause == null ? null : rootCause.toString());
		m_RootCause = rootCause;
	}

	/**
	 * The exception this one was made from; a NamingException's own root cause when it has one,
	 * null for an exception made from a message.
	 */
	public Throwable getRootCause()
	{
		if (m_RootCause instanceof javax.naming.NamingException
			&& ((javax.naming.NamingException)m_RootCause).getRootCause() != null)
			return ((javax.naming.NamingException)m_RootCause).getRootCause();
		return m_RootCause;
	}
}
