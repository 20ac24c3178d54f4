/*
 * Parses IPX address text of the form network:node, both parts hexadecimal, into two numbers so
 * values of the IPXAddress attribute can be compared. toParserValue builds a Value for each
 * string, and compareTo orders by network first and uses the node only to break ties.
 */
package com.novell.managewise.rbs.query;

import com.novell.application.rbs.RbsException;
import com.novell.managewise.rbs.query.parser.ParserAttribute;
import com.novell.managewise.rbs.query.parser.ParserAttributeValue;

public class AttributeIPXAddress extends ParserAttribute
{
	class Value extends ParserAttributeValue
	{
		private String m_Value;
		private long m_Network, m_Address;

		public Value( String strValue )
		{
			m_Value = strValue;
			m_Network = 0;
			m_Address = 0;
			// Null or empty text leaves both parts at 0.
			if ( ( strValue == null ) || ( strValue.equals("") ) )
            {
            	return;
            }

			int	iDelim = m_Value.indexOf(':');
			// Without a colon the whole text is the network, so "1A2B" gives network 6699 and node
			// 0; unparsable text gives 0.
			if ( iDelim < 0 )
			{
				// no address, just network number
				m_Address = 0;
				try
				{
					m_Network = Long.parseLong( m_Value, 16 );
				}
				catch ( Exception e )
				{
					m_Network = 0;
				}
				return;
			}

			try
			{
				m_Network = Long.parseLong( m_Value.substring( 0, iDelim ), 16 );
			}
			catch ( Exception e )
			{
				m_Network = 0;
			}
			try
			{
				// A trailing colon, as in "1A2B:", skips parsing an empty node, so the node stays
				// 0.
				if ( iDelim + 1 < m_Value.length() )
                {
                	m_Address = Long.parseLong(
			                         m_Value.substring( iDelim + 1, m_Value.length() ), 16 );
                }
			}
			catch ( Exception e )
			{
				m_Address = 0;
			}

		}

		public long compareTo( ParserAttributeValue val )
			throws RbsException
		{
			if ( !(val instanceof AttributeIPXAddress.Value) )
            {
            	throw new RbsException( "Unable to compare different types of values");
            }

			// Equal pairs return 0; otherwise the sign of the returned difference orders the two
			// values.
			if ( ( m_Network == ((AttributeIPXAddress.Value)val).m_Network ) &&
				 ( m_Address == ((AttributeIPXAddress.Value)val).m_Address ) )
            {
            	return 0;
            }

			if ( m_Network == ((AttributeIPXAddress.Value)val).m_Network )
            {
            	return  m_Address - ((AttributeIPXAddress.Value)val).m_Address;
            }

			return ( m_Network - ((AttributeIPXAddress.Value)val).m_Network );
		}
	}

	public AttributeIPXAddress()
	{
		super("IPXAddress");
	}

	public ParserAttributeValue toParserValue( String strValue )
	{
		return ( new AttributeIPXAddress.Value( strValue ) );
	}
}
