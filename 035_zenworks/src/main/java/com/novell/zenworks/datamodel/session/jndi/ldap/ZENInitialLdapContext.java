package com.novell.zenworks.datamodel.session.jndi.ldap;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.ldap.Control;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

/**
 * An initial LDAP context that can wrap a context already open, and that can be marked bad:
 * once bad, every operation fails, so a session drops a context whose server went away instead
 * of using it again.
 */
public class ZENInitialLdapContext extends InitialLdapContext
{
	private volatile boolean bad = false;

	public ZENInitialLdapContext(Hashtable<?, ?> environment, Control[] connCtls) throws NamingException
	{
		super(environment, connCtls);
	}

	/**
	 * Wraps an open context of the given session.
	 */
	public ZENInitialLdapContext(LdapContext context, LdapAuthoritativeSourceSession session) throws NamingException
	{
		super();
		defaultInitCtx = context;
		gotDefault = true;
	}

	public boolean isBad()
	{
		return bad;
	}

	public void setBad(boolean bad)
	{
		this.bad = bad;
	}

	@Override
	protected Context getDefaultInitCtx() throws NamingException
	{
		if (bad)
		{
			throw new ServiceUnavailableException("The LDAP context was marked bad");
		}
		return super.getDefaultInitCtx();
	}
}
