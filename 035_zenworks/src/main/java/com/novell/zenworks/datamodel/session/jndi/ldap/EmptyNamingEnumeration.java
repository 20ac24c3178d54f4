package com.novell.zenworks.datamodel.session.jndi.ldap;

import java.util.NoSuchElementException;

import javax.naming.NamingEnumeration;

/**
 * A naming enumeration with no elements.
 */
class EmptyNamingEnumeration implements NamingEnumeration
{
	public Object next()
	{
		throw new NoSuchElementException();
	}

	public boolean hasMore()
	{
		return false;
	}

	public void close()
	{
	}

	public boolean hasMoreElements()
	{
		return false;
	}

	public Object nextElement()
	{
		throw new NoSuchElementException();
	}
}
