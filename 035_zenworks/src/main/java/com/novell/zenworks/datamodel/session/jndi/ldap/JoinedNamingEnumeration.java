package com.novell.zenworks.datamodel.session.jndi.ldap;

import com.novell.zenworks.datamodel.utils.ldap.LDAPUtil;

import java.util.Iterator;

import javax.naming.InvalidNameException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.SearchResult;

import org.apache.log4j.Logger;

/**
 * Joins multiple <code>NamingEnumeration</code> objects together to appear to
 * be one <code>NamingEnumeration</code>. It returns the objects in the order
 * of the <code>NamingEnumeration</code>s passed in.
 */
class JoinedNamingEnumeration implements NamingEnumeration
{
	private Iterator<NamingEnumerationPart> namingEnums;
	private NamingEnumerationPart currentEnum;
	/**
	 * A single look-ahead item, filled by hasMore() and handed out first by the next call to
	 * next().
	 */
	private Object currentObject;
	
	/**
	 * Create a new <code>JoinedNamingEnumeration</code> that will join the
	 * list of <code>NamingEnumeration</code>s passed in.
	 * 
	 * @param namingEnums the enumerations to join
	 */
	public JoinedNamingEnumeration(Iterator<NamingEnumerationPart> namingEnums)
	{
		this.namingEnums = namingEnums;
		if (namingEnums.hasNext())
		{
			currentEnum = namingEnums.next();
		}
	}

	/**
	 * @see javax.naming.NamingEnumeration#next()
	 */
	@Override
    public Object next() throws NamingException
	{
		Object object = currentObject;
		while (object == null)
		{
			ensureReadyForNext();

			// Running out of parts ends the enumeration with null; no NoSuchElementException is
			// thrown.
			if (currentEnum == null)
			{
				// The iterator is done so return null
				break;
			}

			object = currentEnum.next();

			// Fix the name so it contains the the full context of the object
			if (object instanceof SearchResult)
			{
				SearchResult sr = (SearchResult) object;
				try
				{
					// The part's name is relative, so the part's RDN and search context are
					// combined onto it to give the full name.
					sr.setName(LDAPUtil.combineRDNs(sr.getName(), 
							LDAPUtil.combineRDNs(currentEnum.getSearchContext(), 
									currentEnum.getRdn())));
				}
				catch (InvalidNameException e)
				{
					// Skip this object and continue on to the next one
					object = null;
				}
			}
		}
		
		// Clear the look-ahead so hasMore() fetches a fresh item next time.
		currentObject = null;
		return object;
	}

	/**
	 * @see javax.naming.NamingEnumeration#hasMore()
	 */
	@Override
    public boolean hasMore() throws NamingException
	{
		if (currentObject != null)
		{
			return true;
		}
		
		currentObject = next();
		
		return currentObject != null;
	}

	/**
	 * @see javax.naming.NamingEnumeration#close()
	 */
	@Override
    public void close() throws NamingException
	{
		// Closes the current part and every part not yet read.
		while (currentEnum != null)
		{
			currentEnum.close();
			currentEnum = namingEnums.hasNext() ?
					namingEnums.next() : null;
		}
	}

	/**
	 * @see java.util.Enumeration#hasMoreElements()
	 */
	@Override
    public boolean hasMoreElements()
	{
		try
		{
			// A NamingException is logged at debug level and reported as the end of the
			// enumeration.
			return hasMore();
		}
		catch (NamingException e)
		{
			Logger.getLogger(getClass())
				.debug("Caught NamingException", e);	
		}
		return false;
	}

	/**
	 * @see java.util.Enumeration#nextElement()
	 */
	@Override
    public Object nextElement()
	{
		try
		{
			return next();
		}
		catch (NamingException e)
		{
			Logger.getLogger(getClass())
				.debug("Caught NamingException", e);	
		}
		return null;
	}
	
	/* *************************************************************************
	 * Private methods
	 **************************************************************************/

	/*
	 * Make sure the current list of children is ready for reading the next one.
	 */
	private void ensureReadyForNext() throws NamingException
	{
		// Move past parts that are exhausted. Each one is closed before the next is taken, and a
		// failure to close is only logged.
		while (currentEnum != null && ! currentEnum.hasMore())
		{
			if (namingEnums.hasNext())
			{
				try
				{
					currentEnum.close();	
				}
				catch (NamingException e)
				{
					Logger.getLogger(getClass())
						.debug("Caught NamingException", e);
				}
				currentEnum = namingEnums.next();
			}
			else
			{
				currentEnum = null;
			}
		}
	}
}
