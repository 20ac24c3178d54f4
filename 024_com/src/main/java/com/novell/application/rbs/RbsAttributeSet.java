package com.novell.application.rbs;

import java.util.Hashtable;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

/**
 * The attributes of one object, found by id without regard to case.
 */
public class RbsAttributeSet
{
	private RbsObject m_Owner;
	private Hashtable m_Attrs = new Hashtable();
	private RbsVector m_Order = new RbsVector();

	RbsAttributeSet(RbsObject owner)
	{
		m_Owner = owner;
	}

	RbsAttributeSet(RbsObject owner, Attributes attrs)
	 throws RbsException
	{
		this(owner);
		try
		{
			for (NamingEnumeration e = attrs.getAll(); e.hasMore();)
				add(owner.create((Attribute)e.next()));
		}
		catch (NamingException naming)
		{
			throw new RbsException(naming);
		}
	}

	public RbsAttribute get(String id)
	{
		return (RbsAttribute)m_Attrs.get(id.toLowerCase());
	}

	/**
	 * An attribute of the same id is replaced.
	 */
	public void add(RbsAttribute attr)
	{
		RbsAttribute old = (RbsAttribute)m_Attrs.put(attr.getId().toLowerCase(), attr);
		if (old != null)
			m_Order.removeElement(old);
		m_Order.addElement(attr);
	}

	/**
	 * The attributes of the given ids that this set holds.
	 */
	RbsAttributeSet getAttributes(String[] ids)
	{
		RbsAttributeSet set = new RbsAttributeSet(m_Owner);
		for (int i = 0; i < ids.length; i++)
		{
			RbsAttribute attr = get(ids[i]);
			if (attr != null)
				set.add(attr);
		}
		return set;
	}

	/**
	 * The attributes that have values, as the directory takes them when an object is created.
	 */
	Attributes getNjclAttributeSet()
	{
		BasicAttributes attrs = new BasicAttributes(true);
		for (int i = 0; i < m_Order.size(); i++)
		{
			RbsAttribute attr = (RbsAttribute)m_Order.elementAt(i);
			if (attr.size() > 0)
				attrs.put(attr.getNjclAttribute());
		}
		return attrs;
	}

	/**
	 * A replacement of each changed attribute.
	 */
	ModificationItem[] getModifications()
	{
		RbsVector items = new RbsVector();
		for (int i = 0; i < m_Order.size(); i++)
		{
			RbsAttribute attr = (RbsAttribute)m_Order.elementAt(i);
			if (attr.isChanged())
				items.addElement(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attr.getNjclAttribute()));
		}
		ModificationItem[] result = new ModificationItem[items.size()];
		items.copyInto(result);
		return result;
	}

	void setChanged(boolean changed)
	{
		for (int i = 0; i < m_Order.size(); i++)
			((RbsAttribute)m_Order.elementAt(i)).setChanged(changed);
	}
}
