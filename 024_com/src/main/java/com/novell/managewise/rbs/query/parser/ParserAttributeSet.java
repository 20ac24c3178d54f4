package com.novell.managewise.rbs.query.parser;

import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsVector;

/**
 * The attributes of one object a query is verified against, found by name without regard to case.
 */
public class ParserAttributeSet
{
	private RbsVector m_Attrs = new RbsVector();

	public ParserAttributeSet()
	{
	}

	/**
	 * Adds the attribute; one of the same name is replaced.
	 */
	public void add( ParserAttribute attr )
	{
		ParserAttribute held = get(attr.getName());
		if (held != null)
			m_Attrs.removeElement(held);
		m_Attrs.addElement(attr);
	}

	/**
	 * The attribute of that name; null when the set has none.
	 */
	public ParserAttribute get( String name )
	{
		for (int i = 0; i < m_Attrs.size(); i++)
		{
			ParserAttribute attr = (ParserAttribute)m_Attrs.elementAt(i);
			if (attr.getName().equalsIgnoreCase(name))
				return attr;
		}
		return null;
	}

	/**
	 * The attributes, in the order they were added.
	 */
	public RbsEnumeration getAll()
	{
		return ((RbsVector)m_Attrs.clone()).getAll();
	}
}
