package com.novell.zenworks.datamodel.session.jndi.ldap;

import java.util.Enumeration;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

/**
 * Helps adapt a <code>java.util.Enumeration</code> to
 * a <code>javax.naming.NamingEnumeration</code>.
 */
public class NamingEnumerationHelper implements NamingEnumeration
{

	/**
	 * Only a wrapped NamingEnumeration is closed; a plain Enumeration, such as an in-memory sorted
	 * list, has nothing to release.
	 */
	private Enumeration namingEnum;

	/**
	 * Creates a new <code>NamingEnumerationHelper</code> with the 
	 * <code>Enumeration</code> that will be used by this class.
	 * 
	 * @param namingEnum the <code>Enumeration</code> used by this class
	 */
	public NamingEnumerationHelper(Enumeration namingEnum)
	{
		this.namingEnum = namingEnum;
	}
	
	/**
	 * @see javax.naming.NamingEnumeration#close()
	 */
	@Override
    public void close() throws NamingException
	{
		if (namingEnum instanceof NamingEnumeration)
		{
			((NamingEnumeration) namingEnum).close();
		}
	}

	/**
	 * @see javax.naming.NamingEnumeration#hasMore()
	 */
	@Override
    public boolean hasMore() throws NamingException
	{
		// Never throws NamingException itself. Anything the wrapped enumeration throws passes
		// through unchanged.
		return namingEnum.hasMoreElements();
	}

	/**
	 * @see javax.naming.NamingEnumeration#next()
	 */
	@Override
	public Object next() throws NamingException
	{
		return namingEnum.nextElement();
	}

	/**
	 * @see java.util.Enumeration#hasMoreElements()
	 */
	@Override
    public boolean hasMoreElements()
	{
		return namingEnum.hasMoreElements();
	}

	/**
	 * @see java.util.Enumeration#nextElement()
	 */
	@Override
    public Object nextElement()
	{
		return namingEnum.nextElement();
	}
}
