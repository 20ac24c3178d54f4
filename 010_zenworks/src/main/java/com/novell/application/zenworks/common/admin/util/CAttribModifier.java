package com.novell.application.zenworks.common.admin.util;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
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
 * Provides a set of static methods for modifying attributes 
 * referenced by objects in the NDS&#174; directory tree.
 *
 * @see CAttribReader
 */
public final class CAttribModifier
{
	/**
	 * Codes passed to AdminError: 1 always stands for a ComponentCreationException and 2 for a
	 * NamespaceException. Every method below maps the two exceptions this way.
	 */
	private static final int COMPONENT_CREATION_EXCEPTION = 1;
	private static final int NAMESPACE_EXCEPTION = 2;

	static private final String fileName =
	"com.novell.admin.ndssnapins.classes.shared.CAttribModifier";

	/**
	 * Modifies a Multi-Valued CN attribute.  Existing values other than the object's own name
	 *  are removed before <code>items</code> are added.
	 * <PRE>
	 *
	 * NSObject nsObj = ...;
	 * String attrName   = "Owner";
	 * NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
	 *
	 * int NUMVALS = 3;
	 * String[] items = new String[NUMVALS];
	 *
	 * items[0] = "Admin.East.example";
	 * items[1] = "Admin.Org.example";
	 * items[2] = "Admin.Main.example";
	 *
	 * CAttribModifier.modifyMultiCN(npObj, attrib, items);
	 *
	 * attrib.commitChanges();
	 *
	 * </PRE>
	 * @param nsObj the namespace object containng the attribute <code>attrib</code>
	 * @param attrib the attribute to receive <code>items</code> Fully qualified object names.
	 * @param items an array of object names for the Owner[].
	 * @throws AdminError Generated if there is a problem modifying the attribute.
	 */
	public static void modifyMultiCN(
		NSObject nsObj,
		NDSObjectAttribute attrib,
		String[] items)
		throws AdminError
	{
		// nsObj is used only to find the object's own name, which is kept among the stored values.
		// nsObj and its object entry must not be null.
		ObjectEntry oe = null;
		NDSNamespace ns = null;
		String name = null;

		oe = nsObj.getObjectEntry();
		ns = (NDSNamespace) oe.getObjectType().getNamespace();
		name = oe.getName();

		// Snag out the array of stored components (values).
		Enumeration valueSet = attrib.getValueComponents();
		// The stored values are copied out before any is removed, so removeComponent never runs
		// while the attribute's own enumeration is still being walked.
		Vector valueVector = new Vector();

		while (valueSet.hasMoreElements())
		{
			valueVector.addElement(valueSet.nextElement());
		}

		// Remove every stored value except the object's own name.
		for (int i = 0; i < valueVector.size(); i++)
		{
			ValueComponent vc = (ValueComponent) valueVector.elementAt(i);

			// The match ignores case, so a stored value that differs from the object name only in
			// case is also kept.
			if (!name.equalsIgnoreCase(vc.toString()))
			{
				attrib.removeComponent(vc);
			}
		}

		// items must not be null. An empty array leaves only the object's own name stored.
		try
		{
			ValueComponent vc = null;
			int count = items.length;

			// If one item fails to convert, the items before it stay added and the rest are
			// skipped.
			for (int i = 0; i < count; i++)
			{
				vc = NDSSyntax.SYN_CI_STRING.createValueComponent(items[i]);
				attrib.addComponent(vc);
			}
		}
		catch (ComponentCreationException ex)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
		}
		catch (NamespaceException ex)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, fileName);
		}
	}

	/**
	 * Modifies a Integer attribute.
	 * <PRE>
	 *
	 * NSObject nsObj = ...;
	 * String attrName   = "Higher Assignable";
	 * NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
	 *
	 * int val = <i>someval</i>;
	 * CAttribModifier.modifyINTEGER(attrib, val)'
	 * attrib.commitChanges();
	 *
	 * </PRE>
	 * @param attrib the attribute to receive <code>value</code>
	 * @param value int value to be set
	 * @throws AdminError Generated if there is a problem modifying the attribute.
	 */
	public static void modifyINTEGER(NDSObjectAttribute attrib, int value)
		throws AdminError
	{
		// The int reaches the syntax in its decimal string form, e.g. -5 becomes "-5".
		String strVal;
		strVal =  Integer.toString(value);
		ValueComponent vc = null;
		ValueComponent newvc = null;

		try
		{
			// Snag out the array of stored components (values).
			Enumeration valueSet = attrib.getValueComponents();

			// Only the first stored value is looked at. It is replaced only when it differs, so
			// writing the current value again records no change.
			if (valueSet.hasMoreElements())
			{
				vc = (ValueComponent) valueSet.nextElement();
				newvc = NDSSyntax.SYN_INTEGER.createValueComponent(strVal);

				if (!vc.equals(newvc))
				{
					attrib.replaceComponent(vc, newvc);
				}
			}
			else
			{
				// An attribute with no value gets the new one added instead.
				newvc = NDSSyntax.SYN_INTEGER.createValueComponent(strVal);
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
	 * Modifies an Boolean attribute.
	 * <PRE>
	 *
	 * NSObject nsObj = ...;
	 * String attrName   = "Trustees of New Object";
	 * NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
	 *
	 * boolean val =<i>someval</i>;
	 * CAttribModifier.modifyBOOLEAN(attrib, val);
	 * attrib.commitChanges();
	 *
	 * </PRE>
	 * @param attrib the attribute to receive <code>value</code>
	 * @param value boolean value to be set
	 * @throws AdminError Generated if there is a problem modifying the attribute.
	 */
	public static void modifyBOOLEAN(NDSObjectAttribute attrib, boolean value)
		throws AdminError
	{
		// Snag out the array of stored components (values).
		Enumeration valueSet = attrib.getValueComponents();
		ValueComponent vc = null;
		ValueComponent newvc = null;
		
		try
		{
			// This follows the same pattern as modifyINTEGER. Only the first stored value is
			// compared, and an equal value leaves the attribute unchanged.
			if (valueSet.hasMoreElements())
			{
				vc = (ValueComponent) valueSet.nextElement();
				newvc = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(value));

				if (!vc.equals(newvc))
				{
					attrib.replaceComponent(vc, newvc);
				}
			}
			else
			{
				newvc = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(value));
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
	 * Convenience: modifies an Muli-valued Sring wrapper for the <code>CE_STRING</code>
	 *  multivalued modification method.
	 * @param attrib the attribute to receive <code>items</code> Fully qualified object names.
	 * @param items Strings to be set.
	 * @throws AdminError Generated if there is a problem modifying the attribute.
	 * @see #modifyMultiString
	 */
	public static void modifyMultiCE_STRING(NDSObjectAttribute attrib, String[] items) 
	throws AdminError
	{
		modifyMultiString(attrib, items, NDSSyntax.SYN_CE_STRING);
	}

	/**
	 * Convenience: modifies an Muli-valued Sring wrapper for the <code>CI_STRING</code>
	 *  multivalued modification method.
	 * @param attrib the attribute to receive <code>items</code> Fully qualified object names.
	 * @param items Strings to be set.
	 * @throws AdminError Generated if there is a problem modifying the attribute.
	 * @see #modifyMultiString
	 */
	public static void modifyMultiCI_STRING(NDSObjectAttribute attrib, String[] items) 
	throws AdminError
	{
		modifyMultiString(attrib, items, NDSSyntax.SYN_CI_STRING);
	}

	/**
	 * Modifies an Multi-valued String attribute.
	 * <PRE>
	 *
	 * NSObject nsObj = ...;
	 * String attrName   = "Description";
	 * NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
	 *
	 * String[] vals = <i>someval</i>;
	 * CAttribModifier.modifyMultiSTRING(attrib, vals)
	 * attrib.commitChanges();
	 *
	 * </PRE>
	 * @param attrib the attribute to receive <code>items</code> Fully qualified object names.
	 * @param items Strings to be set.
	 * @param syntax the type of <code>NDSSyntax</code>  attribute is to receive
	 * <code>item</code>.
	 * @throws AdminError Generated if there is a problem modifying the attribute.
	 */
	public static void modifyMultiString(
		NDSObjectAttribute attrib,
		String[] items,
		NDSSyntax syntax)
		throws AdminError
	{
		ValueComponent vc = null;

		// items is read before anything is removed, so a null array throws before the attribute is
		// touched.
		int count = items.length;

		// All stored values are removed first, so an empty array clears the attribute.
		attrib.removeAllComponents();

		for (int i = 0; i < count; i++)
		{
			// A failed creation stops the loop with the earlier items already added. The removed
			// values are not put back.
			try
			{
				vc = syntax.createValueComponent(items[i]);
				attrib.addComponent(vc);
			}
			catch (ComponentCreationException ex)
			{
				throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
			}
			catch (NamespaceException ex)
			{
				throw new AdminError(NAMESPACE_EXCEPTION, fileName);
			}
		}
	}

	/**
	 * Convenience: modifies an Single-valued String wrapper for the <code>modifyString</code>
	 *  modification method.
	 * @param attrib the attribute to receive <code>item</code> Fully qualified object names.
	 * @param item String
	 * @throws AdminError Generated if there is a problem modifying the attribute.
	 * @see #modifyString
	 */
	public static void modifyCE_STRING(NDSObjectAttribute attrib, String item) 
	throws AdminError
	{
		modifyString(attrib, item, NDSSyntax.SYN_CE_STRING);
	}

	/**
	 * Convenience: modifies an Single-valued String wrapper for the <code>modifyString</code>
	 *  modification method.
	 * @param attrib the attribute to receive <code>item</code> Fully qualified object names.
	 * @param item String
	 * @throws AdminError Generated if there is a problem modifying the attribute.
	 * @see #modifyString
	 */
	public static void modifyCI_STRING(NDSObjectAttribute attrib, String item) 
	throws AdminError
	{
		modifyString(attrib, item, NDSSyntax.SYN_CI_STRING);
	}

	/**
	 * Modifies a single-valued String attribute.
	 * <PRE>
	 *
	 * NSObject nsObj = ...;
	 * String attrName   = "Description";
	 * NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
	 *
	 * String  item = <i>someval</i>;
	 * CAttribModifier.modifyCI_STRING(attrib, item);
	 * attrib.commitChanges();
	 *
	 * </PRE>
	 * @param attrib the attribute to receive <code>items</code> Fully qualified object names.
	 * @param item String to be set.
	 * @param syntax the type of <code>NDSSyntax</code>  attribute is to receive
	 * <code>item</code>.
	 * @throws AdminError Generated if there is a problem modifying the attribute.
	 */
	public static void modifyString(
			NDSObjectAttribute attrib,
			String item,
			NDSSyntax syntax)
			throws AdminError
		{
			ValueComponent vc = null;

			// Clearing comes first, so an empty item leaves the attribute with no value rather
			// than with an empty string. item must not be null.
			attrib.removeAllComponents();
			if (item.length() > 0)
			{
				try
				{
					vc = syntax.createValueComponent(item);
					attrib.addComponent(vc);
				}
				catch (ComponentCreationException ex)
				{
					throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
				}
				catch (NamespaceException ex)
				{
					throw new AdminError(NAMESPACE_EXCEPTION, fileName);
				}
			}
		}

	/**
	 * Modifies a Long attribute.
	 * <PRE>
	 *
	 * NSObject nsObj = ...;
	 * String attrName   = "Foreign EMail Address";
	 * NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
	 *
	 * long val = <i>someval</i>;
	 * CAttribModifier.modifyLong(attrib, val);
	 * attrib.commitChanges();
	 *
	 * </PRE>
	 * @param attrib the attribute to receive <code>item</code> long.
	 * @param val long to be put as octetString.
	 * @throws AdminError Generated if there is a problem modifying the attribute.
	 */
	public static void modifyLong(NDSObjectAttribute attrib, long val) throws AdminError
	{

			// writeLong always yields 8 big-endian bytes, e.g. 258 becomes 00 00 00 00 00 00 01
			// 02. CAttribReader.readLong reads the same layout back.
			try
			{
 				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				DataOutputStream dos = new DataOutputStream(bos);
				dos.writeLong(val);
				dos.close();
				byte[] theData = bos.toByteArray();
	              
				// The array is never empty, so this always stores a value. 0 is stored as eight
				// zero bytes and does not clear the attribute.
				modifyOCTET_STRING(attrib, theData);
			}
			catch (IOException x)
			{
			}

	}

	/**
	 * Modifies a OCTET_STRING attribute.
	 * <PRE>
	 *
	 * NSObject nsObj = ...;
	 * String attrName   = "GUID";
	 * NDSObjectAttribute attrib = null;
	 * byte[] val = <i>someval</i>;
	 * CAttribModifier.modifyOCTET_STRING(attrib, val);
	 * attrib.commitChanges();
	 *
	 * </PRE>
	 * @param attrib the attribute to receive <code>items</code> Fully qualified object names.
	 * @param data byte[] data to be set.
	 * @throws AdminError Generated if there is a problem modifying the attribute.
	 */
	public static void modifyOCTET_STRING(NDSObjectAttribute attrib, byte[] data) throws AdminError
	{
		// An empty data array clears the attribute, and the new value is added only when data has
		// bytes. data must not be null.
		ValueComponent vc = null;

		// First remove the components currently set.
		attrib.removeAllComponents();

		// Add the rest if any are present
		if (data.length > 0)
		{
			try
			{
				vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(data);
				attrib.addComponent(vc);
			}
			catch (ComponentCreationException ex)
			{
				throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
			}
			catch (NamespaceException ex)
			{
				throw new AdminError(NAMESPACE_EXCEPTION, fileName);
			}
		}
	}

	/**
	 * Modifies a SPI Stream attribute.
	 * <PRE>
	 *
	 * NSObject nsObj = ...;
	 * String attrName   = "Language Dependent";
	 * NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
	 *
	 * byte[] data = <i>someval</i>;
	 * CAttribModifier.modifySTREAM(attrib, data);
	 * attrib.commitChanges();
	 *
	 * </PRE>
	 * @param attrib the attribute to receive <code>item</code> byte data
	 * @param data byte data to be changed.
	 * @throws AdminError Generated if there is a problem modifying the attribute.
	 */
	public static void modifySTREAM(NDSObjectAttribute attrib, byte[] data)
		throws AdminError
	{
		// Snag out the array of stored components (values).
		Enumeration valueSet = attrib.getValueComponents();

		ByteStreamFactory factory;

		try
		{
			factory = new ByteStreamFactory(data);

			// Unlike modifyINTEGER and modifyBOOLEAN, the first stored value is always replaced,
			// with no equality check. Any further values are left as they are.
			if (valueSet.hasMoreElements())
			{
				ValueComponent oldvc = (ValueComponent) valueSet.nextElement();
				ValueComponent newvc = NDSSyntax.SYN_STREAM.createValueComponent(factory);
				attrib.replaceComponent(oldvc, newvc);
			}
			else
			{
				ValueComponent newvc = NDSSyntax.SYN_STREAM.createValueComponent(factory);
				attrib.addComponent(newvc);
			}
		}
		catch (ComponentCreationException ex)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
		}
		catch (NamespaceException x)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, fileName);
		}

	}

	/**
	 * Modifies an Third+ Object Typed name attribute.
	 * <PRE>
	 *
	 * NSObject nsObj = ...;
	 * String attrName   = "Certificate Revocation";
	 * NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
	 *
	 * TypedName val = <i>someval</i>;
	 * CAttribModifier modifyTypedName(attrib, val);
	 * attrib.commitChanges();
	 *
	 * </PRE>
	 * @param attrib the attribute to receive <code>item</code> Fully qualified object names.
	 * @param tName the attributes TypedName to be modified.
	 * @throws AdminError Generated if there is a problem modifying the attribute.
	 */
	public static void modifyTypedName(
		NDSObjectAttribute attrib,
		TypedName tName)
		throws AdminError
	{
		ValueComponent vc = null;
		ValueComponent newvc = null;

		// The vector order text, value1, value2 must match indices 0, 1, 2 as read by
		// CAttribReader.readTypedName.
		try
		{
			// A null or empty TypedName clears the attribute.
			if (tName != null && (tName.m_text.length() != 0))
			{
				// Create the vector that will contain the typedname members.
				Vector tempVector = new Vector();

				// The name field
				tempVector.addElement(tName.m_text);

				// The two numerical values
				tempVector.addElement(new Long(tName.m_value1));
				tempVector.addElement(new Long(tName.m_value2));

				// Create a new value component and insert it into the attribute.
				newvc = NDSSyntax.SYN_TYPED_NAME.createValueComponent(tempVector);

				// Snag out the array of stored components (values).
				Enumeration valueSet = attrib.getValueComponents();

				// Only the first stored value is replaced; any further values are kept.
				if (valueSet.hasMoreElements())
				{
					vc = (ValueComponent) valueSet.nextElement();

					// Replace the oldVector with newVector.
					attrib.replaceComponent(vc, newvc);
				}
				else
				{
					attrib.addComponent(newvc);
				}
			}
			else
			{
				attrib.removeAllComponents();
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
	 * Modifies an Multi-valued Third+ Object Typed name attribute.
	 * <PRE>
	 *
	 * NSObject nsObj = ...;
	 * String attrName   = "Host Device";
	 * NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
	 *
	 * TypedName val[] = <i>someval</i>;
	 * CAttribModifier modifyMultiTypedName(attrib, val);
	 * attrib.commitChanges();
	 *
	 * </PRE>
	 * @param attrib the attribute to receive <code>item</code> Fully qualified object names.
	 * @param tNames TypedName[] to be set.
	 * @throws AdminError Generated if there is a problem modifying the attribute.
	 */
	public static void modifyMultiTypedName(
		NDSObjectAttribute attrib,
		TypedName[] tNames)
		throws AdminError
	{
		ValueComponent vc = null;
		ValueComponent newvc = null;

		try
		{
			// We are inserting the entire collection so remove any that exist.
			attrib.removeAllComponents();
			// Unlike modifyTypedName, an entry with empty text is still written. tNames and each
			// element must not be null, and an empty array clears the attribute.
			int count = tNames.length;

			for (int i = 0; i < count; i++)
			{
				// Create the vector that will contain the typedname memebers.
				Vector tempVector = new Vector();

				// The name field
				tempVector.addElement(tNames[i].m_text);

				// The two numerical values
				tempVector.addElement(new Long(tNames[i].m_value1));
				tempVector.addElement(new Long(tNames[i].m_value2));

				// Create a new value component and insert it into the attribute.
				newvc = NDSSyntax.SYN_TYPED_NAME.createValueComponent(tempVector);
				// Entries are added in array order, using the same text, value1, value2 layout
				// that readMultiTypedName reads at indices 0, 1, 2.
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
	 * Modifies a Network Address as a URL.
	 * <PRE>
	 *
	 * NSObject nsObj = ...;
	 * String attrName   = "Network Address";
	 * NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);
	 *
	 * String val = <i>someval</i>;
	 * CAttribModifier modifyURLNetworkAddress(attrib, val);
	 * attrib.commitChanges();
	 *
	 * </PRE>
	 * @param attrib the attribute to receive <code>netURL</code> URL String.
	 * @param netURL a String that to set as the NSDObjectAttributeas a URL
	 * @throws AdminError Generated if there is a problem modifying the attribute.
	 */
	public static void modifyURLNetworkAddress(NDSObjectAttribute attrib, String netURL)		throws AdminError
	{
		// Clearing comes first, so a null netURL leaves no address. Any non-null string, even an
		// empty one, is stored.
		attrib.removeAllComponents();

		if (netURL != null)
		{
			try
			{
				ValueComponent vc = null;
				Vector myVect = new Vector(2);
				// set type field the URL address (type=13)
				myVect.addElement(new Long(13));
				// getBytes uses the platform default charset. The reader decodes with new
				// String(bval), which uses the same default, so the text round-trips only under
				// the same default.
				myVect.addElement(netURL.getBytes());
				vc = NDSSyntax.SYN_NET_ADDRESS.createValueComponent(myVect);
				attrib.addComponent(vc);
			}
			catch (ComponentCreationException ex)
			{
				throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
			}
			catch (NamespaceException ex)
			{
				throw new AdminError(NAMESPACE_EXCEPTION, fileName);
			}
		}
	}

	public static byte[] convertIPAddressToByteArray(String netIP)
	{
        final int LEN = 4;
        byte[] byteArray = { 0, 0, 0, 0 };
    
    	try
		{
            int iPeriod = -1;
            int start = 0;
            int i;
            // At most three dot-terminated parts are read. A missing dot skips its slot, and the
            // text after the last dot found always lands in slot 3, so "10.5" gives {10, 0, 0, 5}.
            for(i = 0; i < LEN-1; i++)
			{
                iPeriod = netIP.indexOf('.', start);
                if(iPeriod != -1) {
                    Integer intPart = Integer.valueOf(netIP.substring(start, iPeriod));
                    byteArray[i] = intPart.byteValue();
                    start = iPeriod + 1;
                }
            }
            Integer intPart = Integer.valueOf(netIP.substring(start));
            byteArray[i] = intPart.byteValue();
        } catch (Exception ex)
		{
        }
        // Any parse failure is swallowed, including a null netIP. Slots not yet filled stay 0, so
        // "abc" yields {0, 0, 0, 0}.
        return byteArray;
    }

	public static void modifyIPNetworkAddress(NDSObjectAttribute attrib, String netIP)		throws AdminError
	{
		// Clearing comes first, so a null netIP leaves no address. Unparsable text still stores
		// whatever bytes the converter returned.
		attrib.removeAllComponents();

		if (netIP != null)
		{
			// convert IP string into byte array.
			byte[] byteArray = convertIPAddressToByteArray(netIP);
			
			try
			{
				ValueComponent vc = null;
				Vector myVect = new Vector(2);
				// set type field the IP address (type=1)
				myVect.addElement(new Long(1));
				// set value field 
				myVect.addElement(byteArray);
				vc = NDSSyntax.SYN_NET_ADDRESS.createValueComponent(myVect);
				attrib.addComponent(vc);
			}
			catch (ComponentCreationException ex)
			{
				throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
			}
			catch (NamespaceException ex)
			{
				throw new AdminError(NAMESPACE_EXCEPTION, fileName);
			}
		}
	}
}
