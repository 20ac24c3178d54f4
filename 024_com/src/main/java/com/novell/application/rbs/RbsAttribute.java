package com.novell.application.rbs;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;

/**
 * One attribute of an object and its values. Changes stay here until update writes the attribute,
 * or until the object is added to the directory.
 */
public class RbsAttribute
{
	private RbsObject m_Owner;
	private String m_Id;
	private RbsVector m_Values = new RbsVector();
	private boolean m_Changed;

	RbsAttribute(RbsObject owner, String id)
	{
		m_Owner = owner;
		m_Id = id;
	}

	RbsAttribute(RbsObject owner, Attribute attr)
	 throws RbsException
	{
		this(owner, attr.getID());
		try
		{
			for (NamingEnumeration e = attr.getAll(); e.hasMore();)
				m_Values.addElement(e.next());
		}
		catch (NamingException naming)
		{
			throw new RbsException(naming);
		}
	}

	public String getId()
	{
		return m_Id;
	}

	/**
	 * The first value, null when there is none.
	 */
	public Object get()
	{
		return m_Values.isEmpty() ? null : m_Values.elementAt(0);
	}

	public RbsEnumeration getAll()
	{
		return ((RbsVector)m_Values.clone()).getAll();
	}

	/**
	 * A value already held is not added twice.
	 */
	public void add(Object value)
	{
		if (value != null && !m_Values.contains(value))
		{
			m_Values.addElement(value);
			m_Changed = true;
		}
	}

	public void remove(Object value)
	{
		if (m_Values.removeElement(value))
			m_Changed = true;
	}

	/**
	 * Makes value the only value; null leaves none.
	 */
	public void replace(Object value)
	{
		m_Values.removeAllElements();
		if (value != null)
			m_Values.addElement(value);
		m_Changed = true;
	}

	/**
	 * Whether the attribute has no value.
	 */
	public boolean empty()
	{
		return m_Values.isEmpty();
	}

	/**
	 * Drops every value.
	 */
	public void removeAll()
	{
		if (!m_Values.isEmpty())
		{
			m_Values.removeAllElements();
			m_Changed = true;
		}
	}

	public void update()
	 throws RbsException
	{
		m_Owner.update(this);
	}

	boolean isChanged()
	{
		return m_Changed;
	}

	void setChanged(boolean changed)
	{
		m_Changed = changed;
	}

	int size()
	{
		return m_Values.size();
	}

	Attribute getNjclAttribute()
	{
		Attribute attr = new BasicAttribute(m_Id, true);
		for (int i = 0; i < m_Values.size(); i++)
			attr.add(m_Values.elementAt(i));
		return attr;
	}
}
