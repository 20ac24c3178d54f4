package com.novell.application.zenworks.common.admin.util;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This class contains utility methods that can be used to
 * modify various eDirectory attribute types.
 *
 */
public final class CAttribModifier
{
	private static final String fileName = "com.novell.admin.ndssnapins.classes.shared.CAttribModifier";
	private static final int COMPONENT_CREATION_EXCEPTION = 1;
	private static final int NAMESPACE_EXCEPTION = 2;

   /**
	* Modifies the data for a Multi-Value CN attribute.
	*
	* @param nsObj - the NSObject for the object.
	* @param attrib - the NDSObjectAttribute to be modified.
	* @param items - new string values.
	*/
	public static void modifyMultiCN(NSObject nsObj, NDSObjectAttribute attrib, String[] items)
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		String name = oe.getName();

		// Copy the current values before removing all but the object's own name.

		Enumeration valueSet = attrib.getValueComponents();
		Vector valueVector = new Vector();
		while(valueSet.hasMoreElements())
		{
			valueVector.addElement((ValueComponent) valueSet.nextElement());
		}
		for (int i=0 ; i<valueVector.size() ; i++)
		{
			ValueComponent vc = (ValueComponent) valueVector.elementAt(i);
			// A value survives only if it equals the object's own name, ignoring case. Every other
			// value is removed, and the items below are then added next to the kept name.
			if (!name.equalsIgnoreCase(vc.toString()))
				attrib.removeComponent(vc);
		}

		for (int i=0 ; i < items.length ; i++)
		{
			try
			{
				ValueComponent vc = NDSSyntax.SYN_CI_STRING.createValueComponent(items[i]);
				attrib.addComponent(vc);
			}
			catch (ComponentCreationException e)
			{
				throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
			}
			catch (NamespaceException e)
			{
				throw new AdminError(NAMESPACE_EXCEPTION, fileName);
			}
		}
	}

   /**
	* Modifies the data of an attribute of type INTEGER with an int.
	*
	* @param attrib - the NDSObjectAttribute to be modified.
	* @param value - the new integer value.
	*/
	public static void modifyINTEGER(NDSObjectAttribute attrib, int value)
	{
		try
		{
			String str = Integer.toString(value);
			Enumeration valueSet = attrib.getValueComponents();
			if (valueSet.hasMoreElements())
			{
				ValueComponent old = (ValueComponent) valueSet.nextElement();
				ValueComponent newvc = NDSSyntax.SYN_INTEGER.createValueComponent(str);
				// Only the first value is examined. If it already equals the new value, it is left
				// in place and no replace is issued.
				if (!(old.equals(newvc)))
				{
					attrib.replaceComponent(old, newvc);
				}
			}
			else
			{
				ValueComponent newvc = NDSSyntax.SYN_INTEGER.createValueComponent(str);
				attrib.addComponent(newvc);
			}
		}
		catch (ComponentCreationException ve)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
		}
		catch (NamespaceException x)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, fileName);
		}
	}

   /**
	* Modifies the data of an attribute of type BOOLEAN
	*
	* @param attrib - the attribute to be modified.
	* @param value - the new boolean value.
	*/
	public static void modifyBOOLEAN(NDSObjectAttribute attrib, boolean value)
	{
		Enumeration valueSet = attrib.getValueComponents();
		try
		{
			if (valueSet.hasMoreElements())
			{
				ValueComponent old = (ValueComponent) valueSet.nextElement();
				ValueComponent newvc = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(value));
				// As in modifyINTEGER, an equal first value is left untouched.
				if (!(old.equals(newvc)))
				{
					attrib.replaceComponent(old, newvc);
				}
			}
			else
			{
				ValueComponent newvc = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(value));
				attrib.addComponent(newvc);
			}
		}
		catch (ComponentCreationException ve)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
		}
		catch (NamespaceException x)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, fileName);
		}
	}

   /**
	* Modifies the data for a Multi-Value CE STRING attribute.
	*
	* @param attrib - the attribute to be modified.
	* @param items - new string values.
	*/
	public static void modifyMultiCE_STRING(NDSObjectAttribute attrib, String[] items)
	{
		modifyMultiString(attrib, items, NDSSyntax.SYN_CE_STRING);
	}

   /**
	* Modifies the data for a Multi-Value CI STRING attribute.
	*
	* @param attrib - the attribute to be modified.
	* @param items - new string values.
	*/
	public static void modifyMultiCI_STRING(NDSObjectAttribute attrib, String[] items)
	{
		modifyMultiString(attrib, items, NDSSyntax.SYN_CI_STRING);
	}

   /**
	* Modifies the data for a Multi-Value string attribute.
	*
	* @param attrib - the attribute to be modified.
	* @param items - new string values.
	* @param syntax - NDSSyntax object for the attribute to be modified.
	*/
	public static void modifyMultiString(NDSObjectAttribute attrib, String[] items, NDSSyntax syntax)
	{
		ValueComponent vc = null;
		// Values are replaced, not merged, and an empty array clears the attribute. If an item
		// fails to convert, the items before it stay added and the remaining items are not added.
		attrib.removeAllComponents();
		for (int i=0 ; i < items.length ; i++)
		{
			try
			{
				vc = syntax.createValueComponent(items[i]);
				attrib.addComponent(vc);
			}
			catch (ComponentCreationException e)
			{
				throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
			}
			catch (NamespaceException e)
			{
				throw new AdminError(NAMESPACE_EXCEPTION, fileName);
			}
		}
	}

   /**
	* Modifies the data for a CE STRING attribute.
	*
	* @param attrib - the attribute to be modified.
	* @param item - new string value.
	*/
	public static void modifyCE_STRING(NDSObjectAttribute attrib, String item)
	{
		modifyString(attrib, item, NDSSyntax.SYN_CE_STRING);
	}

   /**
	* Modifies the data for a CI STRING attribute.
	*
	* @param attrib - the attribute to be modified.
	* @param item - new string value.
	*/
	public static void modifyCI_STRING(NDSObjectAttribute attrib, String item)
	{
		modifyString(attrib, item, NDSSyntax.SYN_CI_STRING);
	}

   /**
	* Modifies the data for a string attribute.
	*
	* @param attrib - the attribute to be modified.
	* @param item - new string value.
	*/
	public static void modifyString(NDSObjectAttribute attrib, String item, NDSSyntax syntax)
	{
		attrib.removeAllComponents();
		// item must not be null, since its length is read after all values are gone. An empty
		// string clears the attribute without adding a value.
		if (item.length() > 0)
		{
			try
			{
				ValueComponent vc = syntax.createValueComponent(item);
				attrib.addComponent(vc);
			}
			catch (ComponentCreationException e)
			{
				throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
			}
			catch (NamespaceException e)
			{
				throw new AdminError(NAMESPACE_EXCEPTION, fileName);
			}
		}
	}

   /**
	* This method modifies the value of an attribute of type long (Octet String).
	*
	* @param attrib - the attribute to be modified.
	* @param val - new value.
	*/
	public static void modifyLong(NDSObjectAttribute attrib, long val)
	{
		try
		{
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(bos);
			// writeLong writes eight bytes, high byte first, so 1L becomes 00 00 00 00 00 00 00
			// 01. readLong in CAttribReader reads back exactly this layout.
			dos.writeLong(val);
			dos.close();
			byte[] theData = bos.toByteArray();
			modifyOCTET_STRING(attrib, theData);
		}
		catch (IOException e)
		{
		}
	}

   /**
	* Modifies the data for an octet string attribute.
	*
	* @param attrib - the attribute to be modified.
	* @param data - new binary data.
	*/
	public static void modifyOCTET_STRING(NDSObjectAttribute attrib, byte[] data)
	{
		attrib.removeAllComponents();
		// An empty array leaves no value, so readOCTET_STRING then returns an empty array and
		// readLong returns 0.
		if (data.length > 0)
		{
			try
			{
				ValueComponent vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(data);
				attrib.addComponent(vc);
			}
			catch (ComponentCreationException e)
			{
				throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
			}
			catch (NamespaceException e)
			{
				throw new AdminError(NAMESPACE_EXCEPTION, fileName);
			}
		}
	}

   /**
	* Modifies the data of an STREAM attribute.
	*
	* @param attrib - the attribute to be modified.
	* @param data - new binary data.
	*/
	public static void modifySTREAM(NDSObjectAttribute attrib, byte[] data)
	{
		Enumeration valueSet = attrib.getValueComponents();
		try
		{
			ByteStreamFactory factory = new ByteStreamFactory(data);
			if (valueSet.hasMoreElements())
			{
				ValueComponent oldvc = (ValueComponent) valueSet.nextElement();
				ValueComponent newvc = NDSSyntax.SYN_STREAM.createValueComponent(factory);
				// Unlike modifyINTEGER and modifyBOOLEAN, the first value is replaced even when
				// the data is the same.
				attrib.replaceComponent(oldvc, newvc);
			}
			else
			{
				ValueComponent newvc = NDSSyntax.SYN_STREAM.createValueComponent(factory);
				attrib.addComponent(newvc);
			}
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
		}
		catch (NamespaceException x)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, fileName);
		}
	}

   /**
	* Modifies the data of an attribute of type Typed Name
	*
	* @param attrib - the attribute to be modified.
	* @param tName - new TypedName value.
	*/
	public static void modifyTypedName(NDSObjectAttribute attrib, TypedName tName)
	{
		ValueComponent vc = null;
		try
		{
			// A null TypedName or empty text clears the attribute instead of storing a value.
			if ((tName == null) || (tName.m_text.length() == 0))
			{
				attrib.removeAllComponents();
			}
			else
			{
				// Text, m_value1 and m_value2 are stored in this order, which is the order
				// readTypedName reads by index 0, 1 and 2.
				Vector tempVector = new Vector();
				tempVector.addElement(tName.m_text);
				tempVector.addElement(new Long(tName.m_value1));
				tempVector.addElement(new Long(tName.m_value2));
				ValueComponent newvc = NDSSyntax.SYN_TYPED_NAME.createValueComponent(tempVector);

				Enumeration valueSet = attrib.getValueComponents();
				if (valueSet.hasMoreElements())
				{
					ValueComponent old = (ValueComponent) valueSet.nextElement();
					// Only the first existing value is replaced, and any further values remain.
					attrib.replaceComponent(old, newvc);
				}
				else
				{
					attrib.addComponent(newvc);
				}
			}
		}
		catch (ComponentCreationException ve)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
		}
		catch (NamespaceException x)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, fileName);
		}
	}

   /**
	* Modifies the data of an attribute of type multi Typed Name
	*
	* @param attrib - the attribute to be modified.
	* @param tNames - new TypedName array.
	*/
	public static void modifyMultiTypedName(NDSObjectAttribute attrib, TypedName[] tNames)
	{
		ValueComponent vc = null;
		try
		{
			// The attribute is cleared before the array is added, so an empty array leaves it
			// empty. tNames and its elements must not be null, or NullPointerException is thrown
			// after the clear.
			attrib.removeAllComponents();
			for (int i=0 ; i<tNames.length ; i++)
			{
				Vector tempVector = new Vector();
				tempVector.addElement(tNames[i].m_text);
				tempVector.addElement(new Long(tNames[i].m_value1));
				tempVector.addElement(new Long(tNames[i].m_value2));
				ValueComponent newvc = NDSSyntax.SYN_TYPED_NAME.createValueComponent(tempVector);
				attrib.addComponent(newvc);
			}
		}
		catch (ComponentCreationException ve)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
		}
		catch (NamespaceException x)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, fileName);
		}
	}

   /**
	* Modifies the Network address portion of a Server object when the address is
    * stored with type 13 and syntax URL.
	*
	* @param attrib - the attribute to be modified.
	* @param netURL - URL for the networlk address.
	*/
	public static void modifyURLNetworkAddress(NDSObjectAttribute attrib, String netURL)
	{
		// Remove all values first.

		attrib.removeAllComponents();
		// A null URL leaves the attribute with no value.
		if (netURL != null)
		{
			try
			{
				ValueComponent vc = null;
				Vector myVect = new Vector(2);
				// This 13 is the type readURLNetworkAddress checks for before decoding. getBytes
				// uses the platform default charset, which is also the charset the reader uses to
				// build the String.
				myVect.addElement(new Long(13));
				myVect.addElement(netURL.getBytes());
				vc = NDSSyntax.SYN_NET_ADDRESS.createValueComponent(myVect);
				attrib.addComponent(vc);
			}
			catch (ComponentCreationException e)
			{
				throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
			}
			catch (NamespaceException e)
			{
				throw new AdminError(NAMESPACE_EXCEPTION, fileName);
			}
		}
	}

   /**
	* Converts an IP Address to a byte array in order to create an
	* NDSObjectAttribute of type Network Address.
	*
	* @param netIP - the IP address to be converted.
	*/
	public static byte[] convertIPAddressToByteArray(String netIP)
	{
		int LEN = 4;

		// Initialize the array with 0 in the four elements.

	byte byteArray [] = { 0, 0, 0, 0 };

		// Any parse failure jumps to the catch below with the array as filled so far. For example,
		// "10.x.2.3" gives 10, 0, 0, 0, and a null netIP gives four zeros.
		try
		{
			int iPeriod = -1;  //Used to find the index of the next period
			int start = 0; //Used to set the index of where we get the
			                 //substring

			Integer intPart;
				// Only the first three parts are cut at periods, and the fourth part is whatever
				// follows the last period found. With fewer periods, the parts found fill from the
				// front and the remainder lands in the last byte, so "10.1" gives 10, 0, 0, 1.
				for ( int i = 0; i < LEN -1; i++)
			{
				iPeriod = netIP.indexOf('.', start);
				if ( iPeriod != -1)
				{
					intPart = Integer.valueOf(netIP.substring(start, iPeriod));
					// byteValue keeps only the low eight bits, so 192 is stored as -64, and
					// readIPNetworkAddress masks it back to 192. Values above 255 wrap the same
					// way, so 256 becomes 0.
					byteArray[i] = intPart.byteValue();
					start = iPeriod+1;
				}
			}
			intPart = Integer.valueOf(netIP.substring(start));
			byteArray[LEN -1] = intPart.byteValue();
		}
		catch (Exception ex)
		{
			// Do Nothing. Parts not yet parsed stay zero.
		}
		return byteArray;
	}

   /**
	* Modifies the Network address portion of a Server object when the address is
    * stored with type 1 and syntax Hex
	*
	* @param attrib - the attribute to be modified.
	* @param netIP - IP address to be used.
	*/
	public static void modifyIPNetworkAddress(NDSObjectAttribute attrib, String netIP)
	{
		// Remove all values first.

		attrib.removeAllComponents();
		if (netIP != null)
		{
			byte[] byteArray = convertIPAddressToByteArray(netIP);
			try
			{
				ValueComponent vc = null;
				Vector myVect = new Vector(2);
				// Type 1 goes with the four address bytes, and readIPNetworkAddress decodes only
				// this type.
				myVect.addElement(new Long(1));
				myVect.addElement(byteArray);
				vc = NDSSyntax.SYN_NET_ADDRESS.createValueComponent(myVect);
				attrib.addComponent(vc);
			}
			catch (ComponentCreationException e)
			{
				throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
			}
			catch (NamespaceException e)
			{
				throw new AdminError(NAMESPACE_EXCEPTION, fileName);
			}
		}
	}

}
