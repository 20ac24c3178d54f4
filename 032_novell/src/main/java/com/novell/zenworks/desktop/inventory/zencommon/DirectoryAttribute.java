/*
 * Wrapper over a JNDI Attribute that tolerates a missing one: each accessor returns null, or 0 for
 * size, when no attribute is set, and turns a NamingException into null instead of throwing.
 */
package com.novell.zenworks.desktop.inventory.zencommon;

import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;

public class DirectoryAttribute
{
	/**
	 * There is no setter here, so this is filled in by subclasses or by code in the same package.
	 */
	protected Attribute attribute = null;

	public Object get()
	{
		Object returnValue = null;

		if(attribute != null)
		{
			try
			{
				returnValue = attribute.get();
			}
			catch(NamingException ne)
			{
				returnValue = null;
			}
		}

		return returnValue;
	}

	public Object get(int index)
	{
		Object returnValue = null;

		if(attribute != null)
		{
			try
			{
				returnValue = attribute.get(index);
			}
			catch(NamingException ne)
			{
				returnValue = null;
			}
		}

		return returnValue;
	}

	public Vector getAll()
	{
		Vector attributes = null;

		if(attribute != null)
		{
			// On a read failure getAll returns null rather than the values gathered so far, so
			// callers can tell a failure from an attribute with no values, which gives an empty
			// Vector.
			attributes = new Vector(5);

			try
			{
				NamingEnumeration attribs = attribute.getAll();

				while(attribs.hasMore())
				{
					attributes.add(attribs.next());
				}
			}
			catch(NamingException ne)
			{
				attributes = null;
			}
		}

		return attributes;
	}

	public Attribute getAttribute()
	{
		return attribute;
	}

	public String getID()
	{
		String returnValue = null;

		if(attribute != null)
		{
			returnValue = attribute.getID();
		}

		return returnValue;
	}

	public int size()
	{
		int returnValue = 0;

		if(attribute != null)
		{
			returnValue = attribute.size();
		}

		return returnValue;
	}
}
