package com.novell.application.zenworks.common.admin.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;

import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Provides a set of static methods for reading attributes 
 * referenced by objects in the NDS directory tree.
 *
 * @see CAttribModifier
 * 
 */
public final class CAttribReader
{
	/**
	 * Reads a Multi-Valued CN attribute.  The name of the object <code>nsObj</code> is filtered from the
	 * result array.
	 * <PRE>
	 *
	 * NSObject nsObj = ...;
	 * String attrName   = "Owner";
	 * NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
	 *
	 * String vals[] = CAttribReader.readMultiCN(npObj, attrib, null);
	 *
	 *
	 * </PRE>
	 * @param nsObj the namespace object containng the attribute <code>attrib</code>
	 * @param attrib the attribute to read the CN's from.
	 * @return an array of object names.
	 */
	public static String[] readMultiCN(
		NSObject nsObj,
		NDSObjectAttribute attrib,
		PropertyChangeListener listener)
	{
		// Returns null, not an empty array, when attrib is null or only the object's own name is
		// stored. nsObj must not be null when attrib is given.
		ObjectEntry oe = null;
		NDSNamespace ns = null;
		Enumeration valueSet;
		Vector values;
		String name = null;

		String rval[] = null;

		if (attrib != null)
		{
			oe = nsObj.getObjectEntry();
			ns = (NDSNamespace) oe.getObjectType().getNamespace();
			name = oe.getName();

			// Snag out the array of stored components (values).
			valueSet = ((ObjectAttribute)attrib).getValueComponents();
			values = new Vector();

			while (valueSet.hasMoreElements())
			{
				ValueComponent vc = (ValueComponent) valueSet.nextElement();

				// The match is case-sensitive, so a stored value that differs from the object name
				// only in case is returned.
				if (!name.equals(vc.toString()))
				{
					values.addElement(vc.toString());
				}
			}

			// Create and populate our return array.
			if (values.size() > 0)
			{
				rval = new String[values.size()];
				values.copyInto(rval);
			}
			
			// The listener is attached after reading, and only when attrib is not null. The
			// single- and multi-valued readers below follow the same pattern.
			if(listener != null)
			{
				((ObjectAttribute)attrib).addPropertyChangeListener(listener);
			}
			

			return rval;
		}
		else
		{
			return rval;
		}
	}
	/**
	 * Reads a Integer attribute.
	 * <PRE>
	 *
	 * NSObject nsObj = ...;
	 * String attrName   = "Higher Assignable";
	 * NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
	 *
	 * NDSObjectAttribute attrib = null;
	 * int val = CAttribReader.readINTEGER(attrib, null);
	 *
	 * </PRE>
	 * @param attrib the attribute to read the integer from.
	 * @return an int.
	 */
	public static int readINTEGER(NDSObjectAttribute attrib, PropertyChangeListener listener)
	{
		Enumeration valueSet;
		int rval = 0;
		
		if (attrib != null)
		{
			// Snag out the array of stored components (values).
			valueSet = ((ObjectAttribute) attrib).getValueComponents();
			
			if(valueSet.hasMoreElements())
			{
				// The stored LongValue is narrowed with intValue, so values outside int range
				// wrap. No value and a null attrib both return 0, the same as a stored 0.
				Long value = ((LongValue)valueSet.nextElement()).getLongValue();
				rval = value.intValue();
			}	

			if(listener != null)
			{
				((ObjectAttribute)attrib).addPropertyChangeListener(listener);
			}
		}
			return rval;
	}

	/**
	 * Reads an Boolean attribute.
	 * <PRE>
	 *
	 * NSObject nsObj = ...;
	 * String attrName   = "Trustees of New Object";
	 * NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
	 *
	 * NDSObjectAttribute attrib = null;
	 * boolean val = CAttribReader.readBOOLEAN(attrib, null);
	 *
	 * </PRE>
	 * @param attrib the attribute to read the boolean from.
	 * @return <code>true</code> or <code>false</code>.
	 */
	public static boolean readBOOLEAN(NDSObjectAttribute attrib, PropertyChangeListener listener)
	{
		Enumeration valueSet;
		boolean rval = false;
		
		if (attrib != null)
		{
			// Snag out the array of stored components (values).
			valueSet = ((ObjectAttribute) attrib).getValueComponents();
			
			// false is returned for a stored false, for no value and for a null attrib alike.
			if(valueSet.hasMoreElements())
			{
				rval = ((BooleanValue)valueSet.nextElement()).getValue();
			}	

			if(listener != null)
			{
				((ObjectAttribute)attrib).addPropertyChangeListener(listener);
			}
		}
			return rval;
	}


	/**
	 * Reads a multi-valued String attribute.
	 * @param attrib the attribute to read the String[] from.
	 * @return a String[] array, <code>null</code> if there are no values.
	 */
	public static String[] readMultiSTRING(NDSObjectAttribute attrib, PropertyChangeListener listener)
	{
		Enumeration valueSet;
		Vector values;
		String rval[] = null;
		
		if (attrib != null)
		{
			// Snag out the array of stored components (values).
			valueSet = ((ObjectAttribute) attrib).getValueComponents();



			values = new Vector();

			// Every stored value must be a StringValue, or the cast throws ClassCastException.
			while (valueSet.hasMoreElements())
			{
				values.addElement(((StringValue) valueSet.nextElement()).getValue());
			}
			
			// Create and populate our return array.
			if (values.size() > 0)
			{
				rval = new String[values.size()];
				values.copyInto(rval);
			}

			if(listener != null)
			{
				((ObjectAttribute)attrib).addPropertyChangeListener(listener);
			}

		}						// ending brace for the if (attrib != null)
			return rval;
	}

	/**
	 * Reads a single-valued  Stirng attribute
	 * <PRE>
	 *
	 * NSObject nsObj = ...;
	 * String attrName   = "Description";
	 * NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
	 *
	 * NDSObjectAttribute attrib = null;
	 * String val = CAttribReader.readSTRING(attrib, null);
	 *
	 * </PRE>
	 * @param attrib the attribute to read the string from.
	 * @return a Type String
	 */
	public static String readSTRING(
		NDSObjectAttribute attrib, PropertyChangeListener listener)
	{
		Enumeration valueSet;
		String rval = null;
		
		if (attrib != null)
		{
			// Snag out the array of stored components (values).
			valueSet = ((ObjectAttribute) attrib).getValueComponents();
			// Only the first value is returned. null means either no value or no attribute.
			if(valueSet.hasMoreElements())
			{
				rval = ((StringValue)valueSet.nextElement()).getValue();
			}
			
			if(listener != null)
			{
				((ObjectAttribute)attrib).addPropertyChangeListener(listener);
			}
		}
			return rval;
	}
	
	/**
	 * Reads a Long as octet string  attribute.
	 * <PRE>
	 *
	 * NSObject nsObj = ...;
	 * String attrName   = "Trustees of New Object";
	 * NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
	 *
	 * NDSObjectAttribute attrib = null;
	 * long val = CAttribReader.readLong(attrib, null);
	 *
	 * </PRE>
	 * @param attrib the attribute to set the long from.
	 * @param listener a listener to invoke when the value changes
	 * @return long the attribute value.
	 */
	public static long readLong(NDSObjectAttribute attrib, PropertyChangeListener listener)
	{
		long rval = 0;
		byte[] data = readOCTET_STRING(attrib, listener);
		if (data != null)
		{
			// The first 8 bytes are read big-endian, matching CAttribModifier.modifyLong. Fewer
			// than 8 bytes, including the empty array returned when nothing is stored, makes
			// readLong throw EOFException, which is swallowed, so the result is 0.
			try
			{
			 		DataInputStream istrm = new DataInputStream(new ByteArrayInputStream(data));
					rval  = istrm.readLong();
					istrm.close();
			}
			catch (IOException x)
			{
			}
			
		}
		return rval;
	}


	/**
	 * Reads a OCTET_STRING attribute.
	 * <PRE>
	 *
	 * NSObject nsObj = ...;
	 * String attrName   = "Group Membership";
	 * NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
	 *
	 * NDSObjectAttribute attrib = null;
	 * byte[] data = CAttribReader.readOCTET_STRING(attrib, null);
	 *
	 * </PRE>
	 * @param attrib the attribute to read the byte[] from.
	 * @return a byte array, empty if there is no value.
	 */
	public static byte[] readOCTET_STRING(NDSObjectAttribute attrib,
		PropertyChangeListener listener)
	{
		Enumeration valueSet;
		// This starts as an empty array, so a null attrib or no stored value gives length 0 rather
		// than null.
		byte []	rval = new byte[0];


		if (attrib != null)
		{
			// Snag out the array of stored components (values).
			valueSet = ((ObjectAttribute) attrib).getValueComponents();

			if(valueSet.hasMoreElements()){
				
				rval = ((HexValue)valueSet.nextElement()).getValue();
			}
			
			if(listener != null)
			{
				((ObjectAttribute)attrib).addPropertyChangeListener(listener);
			}
		}		// ending brace for the if(attrib != null)
		return rval;
	}

	/**
	 * Reads a SPI Stream attribute.
	 * <PRE>
	 *
	 * NSObject nsObj = ...;
	 * String attrName   = "Language Dependent";
	 * NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
	 *
	 * NDSObjectAttribute attrib = null;
	 * InputStream istrm = CAttribReader.readSTREAM(attrib, null);
	 *
	 * </PRE>
	 * @param attrib the attribute to read the stream from.
	 * @return an InputStream or null on failure.
	 * @throws SPIException This should rarely get thrown at you.
	 */
	public static InputStream readSTREAM(NDSObjectAttribute attrib,
		PropertyChangeListener listener )
		throws SPIException, IOException
	{
		Enumeration valueSet;
		InputStream rstream = null;
		
		if (attrib != null)
		{
			// Snag out the array of stored components (values).
			valueSet = ((ObjectAttribute) attrib).getValueComponents();
			if(valueSet.hasMoreElements())
			{
				ValueComponent vc = (ValueComponent)valueSet.nextElement();

				// A first value that is not a StreamValue yields null, and the listener is then
				// not attached. Here the listener is attached only when a stream is returned.
				if(vc instanceof StreamValue){

					rstream = ((StreamValue)vc).getValue();
					if(listener != null)
					{
						((ObjectAttribute)attrib).addPropertyChangeListener(listener);
					}
				}
			}
		}
		return rstream;

	}

	/**
	 * 	Reads a Network Address  URL attribute.
	 * <PRE>
	 *
	 * NSObject nsObj = ...;
	 * String attrName   = "Network Address";
	 * NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
	 *
	 * NDSObjectAttribute attrib = null;
	 * String val = CAttribReader.readURLNetworkAddress(NSObject nsObj, attrib, null);
	 *
	 * </PRE>
	 * @param attrib the attribute to read the Network Address from.
	 * @return a String
	 */
	public static String readURLNetworkAddress( NSObject nsObj,
		NDSObjectAttribute attrib,
		PropertyChangeListener listener )
	{
		String strAddr = null;
		// The address attribute is looked up by name on nsObj. Only its first stored value is
		// examined, as a ValueList whose first component is the type and second the bytes.
		NDSObjectAttribute addrAttrib=(NDSObjectAttribute)nsObj.getAttribute("Network Address");
		if(addrAttrib!=null)
		{
			Enumeration vals2 = ((ObjectAttribute)addrAttrib).getValueComponents();
			if(vals2.hasMoreElements())
			{
				ValueList vlist = (ValueList)vals2.nextElement();
				Enumeration components = vlist.getComponents();
				long type = ((LongValue)components.nextElement()).getValue();
				byte[] bval = ((HexValue)components.nextElement()).getValue();
	
				// type 13 is a URL address
				if(type == 13)
				{
					strAddr = new String(bval);
				}
			}		
			if(listener != null)
			{
				((ObjectAttribute)addrAttrib).addPropertyChangeListener(listener);
			}
		}		
		return strAddr;
	}

	/**
	 * 	Reads a Network Address  URL attribute.
	 * <PRE>
	 *
	 * NSObject nsObj = ...;
	 * String attrName   = "Network Address";
	 * NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
	 *
	 * NDSObjectAttribute attrib = null;
	 * String val = CAttribReader.readIPFromURLNetworkAddress(NSObject nsObj, attrib, null);
	 *
	 * </PRE>
	 * @param attrib the attribute to read the Network Address from.
	 * @return a String
	 */
	public static String readIPFromURLNetworkAddress( NSObject nsObj,
		NDSObjectAttribute attrib,
		PropertyChangeListener listener )
	{
			String strAddr = null;

			strAddr = readURLNetworkAddress(nsObj, attrib, listener);
	
			if(strAddr != null)
			{
				// Parse out the ip via ':'s and '/'s
				int ndx = strAddr.lastIndexOf('/');
				if(ndx != -1)
				{
					strAddr = strAddr.substring(ndx+1);
				}
			
				ndx = strAddr.indexOf(':');
				if(ndx != -1)
				{
					strAddr = strAddr.substring(0,ndx);
				}
			}
			
			return strAddr;
	}

	/**
	 * 	Reads a Network Address IP attribute.
	 * <PRE>
	 *
	 * NSObject nsObj = ...;
	 * String attrName   = "Network Address";
	 * NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
	 *
	 * NDSObjectAttribute attrib = null;
	 * String val = CAttribReader.readIPNetworkAddress(NSObject nsObj, attrib, null);
	 *
	 * </PRE>
	 * @param attrib the attribute to read the Network Address from.
	 * @return a String
	 */
	public static String readIPNetworkAddress(NSObject nsObj,
											  NDSObjectAttribute attrib,
											  PropertyChangeListener listener )
	{
		String strAddr = null;
		NDSObjectAttribute addrAttrib=(NDSObjectAttribute)nsObj.getAttribute("Network Address");
		if(addrAttrib!=null)
		{
			Enumeration vals2 = ((ObjectAttribute)addrAttrib).getValueComponents();
			if(vals2.hasMoreElements())
			{
				ValueList vlist = (ValueList)vals2.nextElement();
				Enumeration components = vlist.getComponents();
				long type = ((LongValue)components.nextElement()).getValue();
				byte[] bval = ((HexValue)components.nextElement()).getValue();
	
				if(type == 1)
				{
					// 4 bytes, possibly signed bytes
					final int LEN = 4;
					strAddr = new String();
					for(int i=0; i<LEN; i++)
					{
						// just treat byte type cast to int to remove sign
						int intValue = bval[i];
						intValue = intValue & 0x000000FF;
						strAddr += Integer.toString(intValue);
						
						if(i<LEN-1)
						{
							strAddr += ".";
						}
					}
				}
	
			}		
		}		
		return strAddr;
	}

	/**
	 * Reads an Third+ Object Typed name attribute.
	 * <PRE>
	 *
	 * NSObject nsObj = ...;
	 * String attrName   = "Certificate Revocation";
	 * NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
	 *
	 * NDSObjectAttribute attrib = null;
	 * TypedName val = CAttribReader.readTypedName(attrib, null);
	 *
	 * </PRE>
	 * @param attrib the attribute to read the typed name from.
	 * @return a Typed Name
	 */
	public static TypedName readTypedName(NDSObjectAttribute attrib,
		PropertyChangeListener listener)
	{
		Enumeration valueSet;
		ValueList vl;
		TypedName rval = null;
	

		if (attrib != null)
		{
			// Snag out the array of stored components (values).
			valueSet = ((ObjectAttribute) attrib).getValueComponents();

			if(valueSet.hasMoreElements())
			{

				// Only the first value is read. Positions 0, 1, 2 hold text, value1 and value2, as
				// written by CAttribModifier.modifyTypedName. Both longs are narrowed with
				// intValue.
				vl = (ValueList)valueSet.nextElement();

				rval = new TypedName();
				rval.m_text = ((StringValue)vl.getElementAt(0)).getValue();
				rval.m_value1 = ((LongValue)vl.getElementAt(1)).getLongValue().intValue();
				rval.m_value2 = ((LongValue)vl.getElementAt(2)).getLongValue().intValue();
			}	
			
			if(listener != null)
			{
				((ObjectAttribute)attrib).addPropertyChangeListener(listener);
			}

		}
		return rval;
	}

	/**
	 * Reads an Multi-valued Third+ Object Typed name attribute.
	 * <PRE>
	 *
	 * NSObject nsObj = ...;
	 * String attrName   = "Host Device";
	 * NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
	 *
	 * NDSObjectAttribute attrib = null;
	 * TypedName vals[] = CAttribReader.readMultiTypedName(attrib, null);
	 *
	 * </PRE>
	 * @param attrib the attribute to read the vector of TypedName from.
	 * @return a Array of TypedNames
	 */
	public static TypedName[] readMultiTypedName(NDSObjectAttribute attrib,
		PropertyChangeListener listener)
	{
		Enumeration valueSet;
		Vector v;
		ValueList vl;
		TypedName tName;
		TypedName rval[] = null;
		
		v = new Vector();

		if (attrib != null)
		{
			// Snag out the array of stored components (values).
			valueSet = ((ObjectAttribute) attrib).getValueComponents();

			while (valueSet.hasMoreElements())
			{
				vl = (ValueList)valueSet.nextElement();
				tName = new TypedName();
				tName.m_text = ((StringValue)vl.getElementAt(0)).getValue();
				tName.m_value1 = ((LongValue)vl.getElementAt(1)).getLongValue().intValue();
				tName.m_value2 = ((LongValue)vl.getElementAt(2)).getLongValue().intValue();
				v.addElement(tName);
			}
			
			if(listener != null)
			{
				((ObjectAttribute)attrib).addPropertyChangeListener(listener);
			}

													}
		// v is created before the null check, so this returns an empty array, never null, when
		// attrib is null or holds no values.
		rval = new TypedName[v.size()];
		
		v.copyInto(rval);

		return rval;
	}

}
