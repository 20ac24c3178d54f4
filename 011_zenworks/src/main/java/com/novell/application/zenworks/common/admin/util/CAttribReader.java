package com.novell.application.zenworks.common.admin.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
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
 * This class contains utility methods that can be used to
 * read various eDirectory attribute types.
 *
 */
public final class CAttribReader
{

  /**
	* Gets the data of a Multi-Value CN attribute..
	*
	* @param nsObj - The NSObject for this object.
    * @param attrib - the attribute to be read.
	* @return String array with data of all values.
	*/
	public static String[] readMultiCN(NSObject nsObj, NDSObjectAttribute attrib, PropertyChangeListener listener)
	{
		String[] rval = null;

		if (attrib != null)
		{
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
			String name = oe.getName();

			Enumeration valueSet = attrib.getValueComponents();
			Vector values = new Vector();
			while (valueSet.hasMoreElements()) {
				ValueComponent vc = (ValueComponent) valueSet.nextElement();
				// The object's own name is skipped only on an exact, case-sensitive match.
				// modifyMultiCN keeps that name, so it is not part of the returned values.
				if (!name.equals(vc.toString()))
					values.addElement(vc.toString());
			}

			// Returns null, not an empty array, when attrib is null or no other value exists.
			if (values.size() > 0) {
				rval = new String[values.size()];
				values.copyInto(rval);
			}

			// The listener is registered only for a non-null attrib, after its values have been
			// read.
			if (listener != null)
				attrib.addPropertyChangeListener(listener);
		}
		return rval;
	}

  /**
	* Gets the data of an attribute of type INTEGER.
	*
    * @param attrib - the attribute to be read.
	* @return The int value of the attribute.
	*/
	public static int readINTEGER(NDSObjectAttribute attrib, PropertyChangeListener listener)
	{
		int rval = 0;

		if (attrib != null)
		{
			Enumeration valueSet = attrib.getValueComponents();
			if (valueSet.hasMoreElements())
			{
				LongValue lv = (LongValue) valueSet.nextElement();
				Long value = lv.getLongValue();
				// intValue keeps the low 32 bits of the stored long. A missing value or null
				// attrib yields 0.
				rval = value.intValue();
			}

			if (listener != null)
				attrib.addPropertyChangeListener(listener);
		}
		return rval;
	}

  /**
	* Gets the data of an attribute of type BOOLEAN.
	*
	* @return The boolean value of the attribute.
	*/
	public static boolean readBOOLEAN(NDSObjectAttribute attrib, PropertyChangeListener listener)
	{
		boolean rval = false;

		if (attrib != null)
		{
			Enumeration valueSet = attrib.getValueComponents();
			if (valueSet.hasMoreElements())
			{
				BooleanValue bv = (BooleanValue) valueSet.nextElement();
				rval = bv.getValue();
			}

			if (listener != null)
				attrib.addPropertyChangeListener(listener);
		}
		return rval;
	}

  /**
	* Gets the data of all the values in a Multi-Value attribute.
	*
	* @param attrib - the attribute to be read.
	* @return String array of all the values.
	*/
	public static String[] readMultiSTRING(NDSObjectAttribute attrib, PropertyChangeListener listener)
	{
		String[] rval = null;

		if (attrib != null) {
			Enumeration valueSet = attrib.getValueComponents();
			Vector values = new Vector();
			while (valueSet.hasMoreElements()) {
				StringValue sv = (StringValue) valueSet.nextElement();
				values.addElement(sv.getValue());
			}
			if (values.size() > 0) {
				rval = new String[values.size()];
				values.copyInto(rval);
			}

			if (listener != null)
				attrib.addPropertyChangeListener(listener);
		}
		return rval;
	}

  /**
	* Gets the data of an attribute of type string.
	*
	* @param attrib - the attribute to be read.
	* @return Tha String value.
	*/
	public static String readSTRING(NDSObjectAttribute attrib, PropertyChangeListener listener)
	{
		String rval = null;

		if (attrib != null) {
			Enumeration valueSet = attrib.getValueComponents();
			if (valueSet.hasMoreElements()) {
				StringValue sv = (StringValue) valueSet.nextElement();
				rval = sv.getValue();
			}

			if (listener != null)
				attrib.addPropertyChangeListener(listener);
		}
		return rval;
	}

   /**
	* Reads an attribute of type long (Octet String).
	*
	* @param attrib - the attribute to be read.
	* @return Tha long value.
	*/
	public static long readLong(NDSObjectAttribute attrib, PropertyChangeListener listener)
	{
		long rval = 0;
		byte[] data = readOCTET_STRING(attrib, listener);
		if (data != null)
		{
			try {
				DataInputStream istrm = new DataInputStream(new ByteArrayInputStream(data));
				// Reads the first eight bytes high byte first, the layout modifyLong writes. Fewer
				// than eight bytes throw EOFException, which is caught here and leaves 0, the same
				// result as an empty attribute.
				rval = istrm.readLong();
				istrm.close();
			}
			catch (IOException e) {
			}
		}
		return rval;
	}

   /**
	* Gets the data of an attribute of type octet string.
	*
	* @param attrib - the attribute to be read.
	* @return Tha byte array.
	*/
	public static byte[] readOCTET_STRING(NDSObjectAttribute attrib, PropertyChangeListener listener)
	{
		// Starting with an empty array means a null attrib, or one with no value, gives length 0
		// rather than null.
		byte[] rval = new byte[0];

		if (attrib != null)
		{
			Enumeration valueSet = attrib.getValueComponents();
			if (valueSet.hasMoreElements())
			{
				HexValue hv = (HexValue) valueSet.nextElement();
				rval = hv.getValue();
			}

			if (listener != null)
				attrib.addPropertyChangeListener(listener);
		}
		return rval;
	}

   /**
	* Gets the data of an attribute of type STREAM.
	*
	* @param attrib - the attribute to be read.
	* @return InputStream for all the data.
	*/
	public static InputStream readSTREAM(NDSObjectAttribute attrib, PropertyChangeListener listener)
									throws SPIException, IOException
	{
		InputStream rstream = null;

		if (attrib != null) {
			Enumeration valueSet = attrib.getValueComponents();
			// The attribute must hold at least one value, because nextElement on an empty
			// enumeration throws NoSuchElementException. The listener is added only when that
			// value is a stream.
			ValueComponent vc =  (ValueComponent) valueSet.nextElement();
			if ((Object) vc instanceof StreamValue) {
				rstream = ((StreamValue) (Object) vc).getValue();

				if (listener != null)
					attrib.addPropertyChangeListener(listener);
			}
		}
		return rstream;
	}

   /**
	* Gets the URL address portion of a Server object when the address is
    * stored with type 13 and syntax URL.
	*
	* @param nsObj - the object whose network address is read.
	*/
	public static String readURLNetworkAddress(NSObject nsObj, NDSObjectAttribute attrib, PropertyChangeListener listener)
	{
		// "Network Address" is the eDirectory attribute name.

		NDSObjectAttribute addrAttrib = (NDSObjectAttribute) nsObj.getAttribute("Network Address");
		String strAddr = null;
		if (addrAttrib != null) {
			Enumeration vals = addrAttrib.getValueComponents();
			if (vals.hasMoreElements()) {
				ValueList vlist = (ValueList) vals.nextElement();
				Enumeration components = vlist.getComponents();
				// The value is a list holding a type number followed by the address bytes. Only
				// the first value of the attribute is examined, and only type 13 yields a string;
				// any other type returns null.
				long type = ((LongValue) components.nextElement()).getValue();
				byte[] bval = ((HexValue) components.nextElement()).getValue();
				if (type == 13) {
					// Decoded with the platform default charset, matching getBytes in
					// modifyURLNetworkAddress.
					strAddr = new String(bval);
				}
			}
			if (listener != null)
				addrAttrib.addPropertyChangeListener(listener);
		}
		return strAddr;
	}

   /**
	* Extracts the host part (between the last '/' and the following ':')
    * from the URL network address of an object.
	*
	* @param nsObj - the object whose network address is read.
	*/
	public static String readIPFromURLNetworkAddress(NSObject nsObj, NDSObjectAttribute attrib, PropertyChangeListener listener)
	{
		String strAddr = null;
		strAddr = readURLNetworkAddress(nsObj, attrib, listener);
		if (strAddr != null) {
			int ndx = strAddr.lastIndexOf('/');
			if (ndx != -1)
			{
				strAddr = strAddr.substring(ndx + 1);
			}
			ndx = strAddr.indexOf(':');
			if (ndx != -1)
			{
				strAddr = strAddr.substring(0, ndx);
			}
		}
		return strAddr;
	}

   /**
	* Converts IP Address from a byte array to a string IP address for an
    * NDSObjectAttirbute of type Network Address.
	*
	* @param nsObj - the object whose network address is read.
	*/
	public static String readIPNetworkAddress(NSObject nsObj, NDSObjectAttribute attrib, PropertyChangeListener listener)
	{
		// "Network Address" is the eDirectory attribute name.

		NDSObjectAttribute addrAttrib = (NDSObjectAttribute) nsObj.getAttribute("Network Address");
		String strAddr = null;
		if (addrAttrib != null) {
			Enumeration vals = addrAttrib.getValueComponents();
			if (vals.hasMoreElements()) {
				ValueList vlist = (ValueList) vals.nextElement();
				Enumeration components = vlist.getComponents();
				long type = ((LongValue) components.nextElement()).getValue();
				byte[] bval = ((HexValue) components.nextElement()).getValue();
				if (type == 1) {
					int LEN = 4;
					strAddr = new String();
					for ( int i = 0; i < LEN; i++)
					{
						int intValue = bval[i];
						intValue &= 0x000000FF;
						strAddr = strAddr+Integer.toString(intValue);
						if ( i < LEN -1 )
						{
							strAddr = strAddr + ".";
						}
					}
				}
			}
		}
		return strAddr;
	}

   /**
	* Gets the data of an attribute of type Typed Name.
	*
	* @param attrib - the attribute to be read.
	*/
	public static TypedName readTypedName(NDSObjectAttribute attrib, PropertyChangeListener listener)
	{
		TypedName rval = null;

		if (attrib != null) {
			Enumeration valueSet = attrib.getValueComponents();
			if (valueSet.hasMoreElements()) {
				ValueList vl = (ValueList) valueSet.nextElement();
				rval = new TypedName();
				// Index 0 is the text and indexes 1 and 2 are the numbers, the order
				// modifyTypedName writes. The numbers are cut to int.
				rval.m_text = ((StringValue) (Object) vl.getElementAt(0)).getValue();
				rval.m_value1 = ((LongValue) (Object) vl.getElementAt(1)).getLongValue().intValue();
				rval.m_value2 = ((LongValue) (Object) vl.getElementAt(2)).getLongValue().intValue();
			}

			if (listener != null)
				attrib.addPropertyChangeListener(listener);
		}
		return rval;
	}

   /**
	* Gets the data of an attribute of type Multi-Value Typed Name.
	*
	* @param attrib - the attribute to be read.
	*/
	public static TypedName[] readMultiTypedName(NDSObjectAttribute attrib, PropertyChangeListener listener)
	{
		TypedName[] rval = null;
		TypedName tName;
		Vector v = new Vector();

		if (attrib != null) {
			Enumeration valueSet = attrib.getValueComponents();
			while (valueSet.hasMoreElements()) {
				ValueList vl = (ValueList) valueSet.nextElement();
				tName = new TypedName();
				tName.m_text = ((StringValue) (Object) vl.getElementAt(0)).getValue();
				tName.m_value1 = ((LongValue) (Object) vl.getElementAt(1)).getLongValue().intValue();
				tName.m_value2 = ((LongValue) (Object) vl.getElementAt(2)).getLongValue().intValue();
				v.addElement(tName);
			}

			if (listener != null)
				attrib.addPropertyChangeListener(listener);
		}
		// Unlike readMultiCN and readMultiSTRING, this always returns an array, which is empty
		// when attrib is null or has no values.
		rval = new TypedName[v.size()];
		v.copyInto(rval);
		return rval;
	}

}
