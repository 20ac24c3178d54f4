package com.novell.managewise.lsm.tracedisplay.driver;

import java.util.Hashtable;
import java.util.Vector;

/**
This class will hold the information about the protocols and their
interconnections
And there are functions to return the list of protocols above 
a specific protocol, as display strings, or the ID of a protocol.
*/

public class ProtocolInformation
{
	private Hashtable protData_;
	private Hashtable protDispStringName2ClassName_;
	private Hashtable protClassName2DispStringNIDPair_;
	private int numProtocols_;
	
	/**
	 * The tables are kept as passed in, so later changes to them show through here.
	 */
	public ProtocolInformation (int protocols, Hashtable protData,
	    Hashtable protClassName2DispStringNIDPair, 
	    Hashtable protDispStringName2ClassName )
	{
			numProtocols_ = protocols ;
			protData_ = protData;
			protDispStringName2ClassName_ = protDispStringName2ClassName;
			protClassName2DispStringNIDPair_ = protClassName2DispStringNIDPair;
	}
		
	public int getProtocolNumber()
	{
		return numProtocols_;
	}
					 
	/**
	 * The display string is mapped to a class name, then to its pair. An unknown display string or
	 * class name ends in a NullPointerException.
	 */
	public int getProtocolsAsID (String protocolAsDisplayString )
	{
		String protClassName = (String) protDispStringName2ClassName_.get(protocolAsDisplayString);
		
		return ((ProtDisplayStringNIDPair)protClassName2DispStringNIDPair_.get
		     (protClassName)).ID;
		   
	}
					 
	public Vector getProtocolsOnTopOf ( String protocolAsID )
					 				throws InvalidDisplayStringSpecifiedException
	{
		String protocolAsClassName;
		
		// the protocolAsID is really the display string and not the protocol identifier
		// as in the ProtocolStack implementation
		// to get the class name from the displaystring (input to this method)
		// we need to do a lookup in the ProtocolInformation mapping..
		// failing which an exception is thrown

		protocolAsClassName = 
				(String) protDispStringName2ClassName_.get(protocolAsID);
		
		if(protocolAsClassName == null)
			throw new InvalidDisplayStringSpecifiedException();
		
		Vector upProtocols;
		
		// A class name the table does not hold gives null rather than an empty Vector, so callers
		// must check.
		if ( (upProtocols = (Vector)protData_.get(protocolAsClassName)) == null)
		{
			return null;
		}
		
		int totalUpProtocols = upProtocols.size();
		Vector dispString = new Vector(totalUpProtocols);
		
		for(int i=0;i<totalUpProtocols;i++)
		{
			// Every upper class name needs a pair entry or this throws a NullPointerException. The
			// result keeps the binding order.
			String pName = (((BindingProtocol)upProtocols.elementAt(i)).getProtocol());
			dispString.addElement(((ProtDisplayStringNIDPair)
								protClassName2DispStringNIDPair_.get(pName)).protocolString);
		}
		
		return dispString;
	}
}
