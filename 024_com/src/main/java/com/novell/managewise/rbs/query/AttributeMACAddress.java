/*
 * Reads MAC address text as one hexadecimal number so values of the MACAddress attribute can be
 * ordered. modifyMACString removes the separators, the Value constructor parses what is left, and
 * compareTo subtracts the two numbers.
 */
package com.novell.managewise.rbs.query;

import com.novell.application.rbs.RbsException;
import com.novell.managewise.rbs.query.parser.ParserAttribute;
import com.novell.managewise.rbs.query.parser.ParserAttributeValue;

public class AttributeMACAddress extends ParserAttribute
{
	class Value extends ParserAttributeValue
	{
		private String m_Value;
		private long   m_MACAddress;

		/**
		 * Drops every space and hyphen and keeps all other characters, so "00-1B-2C 3D-4E-5F"
		 * becomes "001B2C3D4E5F"; null becomes empty.
		 */
		private String modifyMACString( String strValue )
		{
			if ( strValue == null )
            {
            	return ( "" );
            }
			StringBuffer xString = new StringBuffer();
			for ( int i = 0; i < strValue.length(); i++ )
			{
				char getChar = strValue.charAt( i );

				if ( ( getChar == ' ' ) || ( getChar =='-' ) )
				{
					continue;
				}
				xString.append( getChar );
			}
			return ( xString.toString() );
		}

		/**
		 * Constructs a parser value for specified MAC Address string
		 **/
		public Value( String strValue )
		{
			// Empty text, non-hex text or text too large for a long all end with a value of 0, so
			// such values compare equal to each other.
			try
			{
				m_Value = modifyMACString( strValue );
				m_MACAddress = 0;
				if ( m_Value.equals( "" ) )
				{
					m_MACAddress = 0;
					return;
				}
				m_MACAddress = Long.parseLong( m_Value, 16 );
			}
		    catch ( Exception e )
			{
				m_MACAddress = 0;
			}
		}

		public long compareTo( ParserAttributeValue val )
			throws RbsException
		{
			if ( !(val instanceof AttributeMACAddress.Value) )
            {
            	throw new RbsException( "Unable to compare different types of values");
			}

			return ( m_MACAddress - ((AttributeMACAddress.Value)val).m_MACAddress );
		}
	}

	public AttributeMACAddress()
	{
		super("MACAddress");
	}

	public ParserAttributeValue toParserValue( String strValue )
	{
		return ( new AttributeMACAddress.Value( strValue ) );
	}
}
