/*
 * Turns dotted-decimal address text into one packed number so values of the IPAddress attribute
 * can be ordered numerically. toParserValue wraps each string in a Value, whose constructor does
 * the packing, and compareTo subtracts two packed numbers so the sign of the result gives the
 * order.
 */
package com.novell.managewise.rbs.query;

import com.novell.application.rbs.RbsException;
import com.novell.managewise.rbs.query.parser.ParserAttribute;
import com.novell.managewise.rbs.query.parser.ParserAttributeValue;

public class AttributeIPAddress extends ParserAttribute
{
	class Value extends ParserAttributeValue
	{
		private String m_Value;
		private long m_IPAddress;

		public Value( String strValue )
		{
			m_Value = strValue;
			m_IPAddress = 0;
			// Fields are consumed from the front of this working copy, while m_Value keeps the
			// text as given.
			String	strAddress = new String(strValue);

			// pack the four dotted decimal fields into a single number
			for ( int i = 0; i < 4; i++ )
			{
				int	iField = 0;
				// Once the text runs out, the remaining fields count as 0, so "10.1" packs like
				// 10.1.0.0.
				if ( strAddress.length() > 0 )
				{
					int	iDelim = strAddress.indexOf('.');
					if ( iDelim < 0 )
                    {
                    	iDelim = strAddress.length();
                    }
					String	strField = strAddress.substring(0, iDelim);
					try
					{
						iField = Integer.parseInt(strField, 10);
					}
					catch (Exception e)
					{
						// Ignore
						iField = 0;
					}

					if ( iDelim < strAddress.length() )
                    {
                    	strAddress = strAddress.substring(iDelim + 1);
                    }
					else
					{
						strAddress = "";
					}
				}
				m_IPAddress = m_IPAddress << 8;
				m_IPAddress += iField;
			}
		}

		public long compareTo( ParserAttributeValue val )
			throws RbsException
		{
			if ( !(val instanceof AttributeIPAddress.Value) )
            {
            	throw new RbsException( "Unable to compare different types of values");
            }

			return ( m_IPAddress - ((AttributeIPAddress.Value)val).m_IPAddress );
		}
	}

	public AttributeIPAddress()
	{
		super("IPAddress");
	}

	public ParserAttributeValue toParserValue( String strValue )
	{
		return ( new AttributeIPAddress.Value( strValue ) );
	}
}
