package com.novell.managewise.lsm.tracedisplay.driver;

import java.util.Hashtable;
import java.util.Vector;

// Used to add new protocols to the stack and retrieve already entered protocols

/** This class contains information about the protocols, which are the layers
in the OSI Networking model, and the interconnections between these layers of protocols

The protocol identifiers are put in a hashtable along with their relationships to other
protocol identifiers.
@see java.util.Hashtable
*/

public class ProtocolStack
{
	/* instance variable for hashtable */
	private Hashtable data_;

	public ProtocolStack()
	{
		// Keys are lower protocol names. Values are Vectors of BindingProtocol for the protocols
		// that run on top of them.
		data_ = new Hashtable(ProtocolStackDefines.PROTOCOL_STACK_INITIAL_SIZE);
	}

	/** This function is used to assign protocols something can run on top of 
	such as TCP is over IP, and Telnet is over TCP, etc.
	@param protocol the name of the protocol
	@param protocolClassName name of the class.class file associated with the protocol
	@param offsetRangeValuesTriplets if null, an unconditional protocol-pair is assigned
	@exception NullPointerException the hashtable contents cannot be null
	@return boolean true, the binding is always entered
	*/
	public boolean assignProtocol ( String protocol
								, String protocolClassName
								, Vector offsetRangeValuesTriplets
								) throws NullPointerException
	{
		// This method never returns false; every outcome below returns true.
		if( data_.containsKey(protocol))
		{
			Vector list = ((Vector)data_.get(protocol));
			
			for (int i=0;i<list.size();i++)
			{
				BindingProtocol band = (BindingProtocol) list.elementAt(i);
				// A second binding to the same class name adds its triplets as an alternative to
				// the existing entry instead of creating a new one.
				if ( band.getProtocol().compareTo(protocolClassName) == 0 )
				{
					// a protocol binding already exists
					band.insertAnAlternative(offsetRangeValuesTriplets);
					return true;
				}
			}

			// else we insert the new binding
			BindingProtocol element = new BindingProtocol( protocolClassName,
											offsetRangeValuesTriplets
											);

			// conditional bindings go first, unconditional ones last
			if(offsetRangeValuesTriplets == null)
				list.addElement(element);
			else
				list.insertElementAt(element,0);
		}
		else
		{
			// add a new protocol pair
			Vector list;
			// A new list starts with room for 5 and grows by 5.
			list = new Vector(ProtocolStackDefines.BP_VECTOR_INITIAL_SIZE,
					ProtocolStackDefines.BP_VECTOR_INCREMENTAL_VALUE);
			BindingProtocol element = new BindingProtocol( protocolClassName,
											offsetRangeValuesTriplets
											);
			list.addElement(element);
			data_.put(protocol,list);
		}
		return true;
	} // end of function assignProtocols

	/** Return the hashtable of all protocol pairs.
	@return Hashtable the contents of the hashtable are the protocol pairs & alternatives available
	*/
	public Hashtable getAllProtocolsData()
	{
		// The clone is shallow, so the binding Vectors are shared and changes to them alter the
		// stack.
		return (Hashtable) data_.clone();
	}

	/** Return the values stored in the hashtable corresponding to the key.
	@param key the name of the protocol to be searched
	@return Vector the data corresponding to the key protocol
	*/
	public Vector getProtocolValue(String key)
	{
		// An unknown key returns null. The copy is shallow, so the BindingProtocol objects are
		// shared.
		if(data_.containsKey(key))
		{
			Vector value =(Vector) data_.get(key);
			if ( value != null )
				value = (Vector)value.clone();
			return value;
		}

		return null;
	}

} // ProtocolStack
