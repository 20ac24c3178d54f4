package com.novell.managewise.rbs.query.parser;

import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsException;

import java.util.Vector;

/**
 * An attribute a scope query tests: its name and the values an object has for it, as text. A
 * query compares the values in the form toParserValue gives, text ignoring case unless a subclass
 * (an address attribute) orders them otherwise.
 */
public class ParserAttribute
{
	class Value extends ParserAttributeValue
	{
		private String m_Value;

		Value( String strValue )
		{
			m_Value = strValue;
		}

		public long compareTo( ParserAttributeValue val )
			throws RbsException
		{
			if ( !(val instanceof ParserAttribute.Value) )
			{
				throw new RbsException( "Unable to compare different types of values");
			}
			return m_Value.compareToIgnoreCase(((ParserAttribute.Value)val).m_Value);
		}
	}

	private String m_Name;
	private Vector m_Values = new Vector();

	public ParserAttribute( String name )
	{
		m_Name = name;
	}

	public String getName()
	{
		return m_Name;
	}

	public void add( String value )
	{
		m_Values.addElement(value);
	}

	/**
	 * The first value; null when there is none.
	 */
	public String get()
	{
		return m_Values.isEmpty() ? null : (String)m_Values.firstElement();
	}

	/**
	 * The values, in the order they were added.
	 */
	public RbsEnumeration getAll()
	{
		return new RbsEnumeration()
		{
			private int m_Index = 0;

			public boolean hasMore()
			{
				return m_Index < m_Values.size();
			}

			public Object next() throws RbsException
			{
				if (m_Index >= m_Values.size())
					throw new RbsException("No more objects");
				return m_Values.elementAt(m_Index++);
			}

			public void reset()
			{
				m_Index = 0;
			}
		};
	}

	public ParserAttributeValue toParserValue( String strValue )
	{
		return new ParserAttribute.Value( strValue );
	}
}
