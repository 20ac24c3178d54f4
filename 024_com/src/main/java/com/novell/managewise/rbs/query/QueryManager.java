package com.novell.managewise.rbs.query;

import com.novell.application.rbs.RbsException;
import com.novell.managewise.rbs.query.parser.ParserAttribute;

/**
 * Makes the attributes the scope queries test, for a class of the topology.
 */
public class QueryManager
{
	/**
	 * The attributes of a computer system ("CIM_UnitaryComputerSystem") the queries know.
	 */
	private static final String[] COMPUTER_SYSTEM_ATTRIBUTES = {
		"OID", "Name", "DNSName", "NDSName", "IPAddress", "IPXAddress", "MACAddress", "Service",
		"Segment", "OS"
	};

	private QueryManager()
	{
	}

	/**
	 * An empty attribute of the class: addresses (IPAddress, IPXAddress, MACAddress) compare as
	 * numbers, the others as text. A class or attribute the queries do not know is an error.
	 */
	public static ParserAttribute createParserAttribute( String className, String attrName )
		throws RbsException
	{
		if ( !"CIM_UnitaryComputerSystem".equalsIgnoreCase(className) )
		{
			throw new RbsException( "Unknown query class " + className );
		}
		for ( int i = 0; i < COMPUTER_SYSTEM_ATTRIBUTES.length; i++ )
		{
			if ( COMPUTER_SYSTEM_ATTRIBUTES[i].equalsIgnoreCase(attrName) )
			{
				String name = COMPUTER_SYSTEM_ATTRIBUTES[i];
				if ( name.equals("IPAddress") )
					return new AttributeIPAddress();
				if ( name.equals("IPXAddress") )
					return new AttributeIPXAddress();
				if ( name.equals("MACAddress") )
					return new AttributeMACAddress();
				return new ParserAttribute( name );
			}
		}
		throw new RbsException( "Unknown attribute " + attrName + " of " + className );
	}
}
