/*
 * Static helpers that build an NDS attribute and attach it to an NSObject. Each one takes the
 * namespace from the object entry's type and looks up the definition for the named attribute. It
 * then creates an NDSObjectAttribute and fills it with value components built by the matching
 * NDSSyntax. Finally it adds the attribute to the object and, if a listener is given, registers
 * it. NamespaceException and ComponentCreationException become AdminError with code 1 or 2.
 * Several methods return null and add nothing when given an empty string or array, an empty
 * typed-name text or a null address. createLong and createSTREAM turn their input into bytes or a
 * stream factory first.
 */
package com.novell.application.zenworks.common.admin.util;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;

import java.beans.PropertyChangeListener;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public final class CAttribCreator
{
	/**
	 * Error code for AdminError when the definition lookup or an attribute call throws
	 * NamespaceException.
	 */
	private static final int NAMESPACE_EXCEPTION		= 1;
	/**
	 * Error code for AdminError when a syntax throws ComponentCreationException while building a
	 * value component.
	 */
	private static final int COMPONENT_CREATION_EXCEPTION = 2;
	/**
	 * Passed as the second AdminError argument together with each error code. It is a fixed string
	 * and is not read from this class at run time.
	 */
	private static final String fileName = "com.novell.admin.ndssnapins.classes.shared.CAttribCreator";

	/**
	 * Has no input check, so the attribute is added whenever no exception occurs. The result is
	 * never null on a normal return.
	 */
	public static NDSObjectAttribute createINTEGER(NSObject nsObj, String name, int value, PropertyChangeListener listener) throws SPIException
	{
		NDSObjectAttribute attrib = null;
		try
		{
			ObjectEntry oe = nsObj.getObjectEntry();
			// The cast to NDSNamespace throws ClassCastException if the object type belongs to
			// another namespace. That exception is not converted to AdminError.
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

			NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe,
																			name);

			attrib = new NDSObjectAttribute(def);
			ValueComponent vc = null;
			// The int is boxed because createValueComponent takes an Object.
			vc = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(value));
			((ObjectAttribute)attrib).addComponent(vc);
			// The attribute is added to nsObj first. The listener is registered only when
			// non-null; a null listener simply skips that step.
			nsObj.addAttribute(attrib);
			if (listener != null)
			{
				((ObjectAttribute)attrib).addPropertyChangeListener(listener);
			}
		}
		catch (NamespaceException e)
		{
			// The caught exception is not passed on, so callers see only code 1 and fileName.
			throw new AdminError(NAMESPACE_EXCEPTION, fileName);
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
		}
		return attrib;
	}

	/**
	 * Works like createINTEGER, but boxes the value as a Boolean for SYN_BOOLEAN.
	 */
	public static NDSObjectAttribute createBOOLEAN(NSObject nsObj, String name, boolean value, PropertyChangeListener listener) throws SPIException
	{
		NDSObjectAttribute attrib = null;
		try
		{
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

			NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe,
																			name);

			attrib = new NDSObjectAttribute(def);
			ValueComponent vc = null;
			vc = ((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(value));
			((ObjectAttribute)attrib).addComponent(vc);
			nsObj.addAttribute(attrib);

			if (listener != null)
			{
				((ObjectAttribute)attrib).addPropertyChangeListener(listener);
			}
		}
		catch (NamespaceException e)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, fileName);
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
		}
		return attrib;
	}

	/**
	 * Delegates to createMultiString with SYN_CI_STRING.
	 */
	public static NDSObjectAttribute createMultiCI_STRING(NSObject nsObj, String name, String[] items, PropertyChangeListener listener) throws SPIException
	{
		return createMultiString(nsObj, name, items, NDSSyntax.SYN_CI_STRING, listener);
	}

	/**
	 * Delegates to createMultiString with SYN_CE_STRING.
	 */
	public static NDSObjectAttribute createMultiCE_STRING(NSObject nsObj, String name, String[] items, PropertyChangeListener listener) throws SPIException
	{
		return createMultiString(nsObj, name, items, NDSSyntax.SYN_CE_STRING, listener);
	}

	/**
	 * An empty array returns null and leaves nsObj unchanged. A null array throws
	 * NullPointerException, which the catch blocks do not handle.
	 */
	public static NDSObjectAttribute createMultiString(NSObject nsObj, String name, String[] items, NDSSyntax syntax, PropertyChangeListener listener) throws SPIException
	{
		NDSObjectAttribute attrib = null;
		try
		{
			if (items.length != 0)
			{
				ObjectEntry oe = nsObj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

				NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe,
																				name);

				attrib = new NDSObjectAttribute(def);
				ValueComponent vc = null;
				// Builds one component per element, in order. For example, {"a", "b"} gives one
				// attribute holding two components, "a" and then "b".
				for (int i = 0; i < items.length; i++)
				{
					vc = ((Syntax)syntax).createValueComponent(items[i]);
					((ObjectAttribute)attrib).addComponent(vc);
				}
				nsObj.addAttribute(attrib);

				if (listener != null)
				{
					((ObjectAttribute)attrib).addPropertyChangeListener(listener);
				}
			}
		}
		catch (NamespaceException e)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, fileName);
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
		}
		return attrib;
	}

	/**
	 * Delegates to createString with SYN_CE_STRING.
	 */
	public static NDSObjectAttribute createCE_STRING(NSObject nsObj, String name, String item, PropertyChangeListener listener) throws SPIException
	{
		return createString(nsObj, name, item, NDSSyntax.SYN_CE_STRING, listener);
	}

	/**
	 * Delegates to createString with SYN_CI_STRING.
	 */
	public static NDSObjectAttribute createCI_STRING(NSObject nsObj, String name, String item, PropertyChangeListener listener) throws SPIException
	{
		return createString(nsObj, name, item, NDSSyntax.SYN_CI_STRING, listener);
	}

	public static NDSObjectAttribute createString(NSObject nsObj, String name, String item, NDSSyntax syntax, PropertyChangeListener listener) throws SPIException
	{
		NDSObjectAttribute attrib = null;
		try
		{
			// An empty string returns null without any lookup. A null item throws
			// NullPointerException.
			if (item.length() != 0)
			{
				ObjectEntry oe = nsObj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
				NDSAttributeDefinition def = null;
				def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe,
																			name);
				attrib = new NDSObjectAttribute(def);
				ValueComponent vc = null;
				vc = ((Syntax)syntax).createValueComponent(item);
				((ObjectAttribute)attrib).addComponent(vc);
				nsObj.addAttribute(attrib);

				if (listener != null)
                    ((ObjectAttribute)attrib).addPropertyChangeListener(listener);
			}
		}
		catch (NamespaceException e)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, fileName);
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
		}
		return attrib;
	}

	/**
	 * writeLong emits 8 bytes, high byte first, so val 1 becomes 00 00 00 00 00 00 00 01. That
	 * array is never empty, so the length check in createOCTET_STRING always passes.
	 */
	public static NDSObjectAttribute createLong(NSObject nsObj, String name, long val, PropertyChangeListener listener) throws SPIException
	{
		NDSObjectAttribute attrib = null;
		try
		{
			ByteArrayOutputStream	bos = new ByteArrayOutputStream();
			DataOutputStream		dos = new DataOutputStream(bos);

			dos.writeLong(val);
			// Closing a ByteArrayOutputStream has no effect on its contents, so toByteArray still
			// returns all 8 bytes.
			dos.close();

			byte[] theData = bos.toByteArray();
			attrib = createOCTET_STRING(nsObj, name, theData, listener);
		}
		catch (IOException e)
		{
		}
		return attrib;
	}

	/**
	 * The byte array goes unchanged to SYN_OCTET_STRING as one component. A zero-length array
	 * returns null.
	 */
	public static NDSObjectAttribute createOCTET_STRING(NSObject nsObj, String name, byte data[], PropertyChangeListener listener) throws SPIException
	{
		NDSObjectAttribute attrib = null;
		try
		{
			if (data.length != 0)
			{
				ObjectEntry oe = nsObj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
				NDSAttributeDefinition def = null;
				def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe,
																			name);
				attrib = new NDSObjectAttribute(def);
				ValueComponent vc = null;
				vc = ((Syntax)NDSSyntax.SYN_OCTET_STRING).createValueComponent(data);
				((ObjectAttribute)attrib).addComponent(vc);
				nsObj.addAttribute(attrib);
				if (listener != null)
					((ObjectAttribute)attrib).addPropertyChangeListener(listener);
			}
		}
		catch (NamespaceException e)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, fileName);
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
		}
		return attrib;
	}

	public static NDSObjectAttribute createSTREAM(NSObject nsObj, String name, byte data[], PropertyChangeListener listener) throws SPIException
	{
		NDSObjectAttribute attrib = null;
		try
		{
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			// Unlike the other creators, this fetches the entry and namespace before the length
			// check. A cast failure therefore occurs even for empty data.
			if (data.length != 0)
			{
				NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe,
																				name);
				attrib = new NDSObjectAttribute(def);
				ValueComponent vc = null;
				// The syntax receives a factory rather than the bytes. Each stream it opens reads
				// the whole array from the start.
				ByteStreamFactory factory = new ByteStreamFactory(data);
				vc = ((Syntax)NDSSyntax.SYN_STREAM).createValueComponent(factory);
				((ObjectAttribute)attrib).addComponent(vc);
				nsObj.addAttribute(attrib);
				if (listener != null)
					((ObjectAttribute)attrib).addPropertyChangeListener(listener);
			}
		}
		catch (NamespaceException e)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, fileName);
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
		}
		return attrib;
	}

	/**
	 * A null netURL returns null. An empty string is not rejected and produces a zero-length byte
	 * array.
	 */
	public static NDSObjectAttribute createURLNetworkAddress(NSObject		nsObj, 
															 String			attrName, 
															 String			netURL,
															 PropertyChangeListener	listener) throws SPIException
	{
		NDSObjectAttribute attrib = null;
		try 
		{
			if (netURL != null)
			{
				ObjectEntry	oe = nsObj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

				NDSAttributeDefinition def = null;
				def = (NDSAttributeDefinition) ((AdminNamespace)ns).getAttributeDefinition(oe, attrName);
				attrib = new NDSObjectAttribute (def);                          
				ValueComponent vc = null;


				// The two-element vector holds the Long 13 and then the URL bytes from getBytes,
				// which uses the platform's default charset. The syntax receives them in that
				// order.
				Vector myVect = new Vector(2);
				myVect.addElement(new Long (13));
				myVect.addElement(netURL.getBytes());
				vc = ((Syntax)NDSSyntax.SYN_NET_ADDRESS).createValueComponent(myVect);

				((ObjectAttribute)attrib).addComponent (vc);                     
				nsObj.addAttribute(attrib);
				if (listener != null)
					((ObjectAttribute)attrib).addPropertyChangeListener (listener); 
			}
		}
		catch (NamespaceException e)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, fileName);
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
		}
		return attrib;    
	}


	/**
	 * A null netIP returns null. Otherwise the text is converted before the definition lookup, so
	 * the conversion runs even if the lookup later fails.
	 */
	public static NDSObjectAttribute createIPNetworkAddress(NSObject		nsObj, 
															String			attrName, 
															String			netIP,
															PropertyChangeListener	listener) throws SPIException
	{
		NDSObjectAttribute attrib = null;
		try 
		{
			if (netIP != null)
			{
				byte[] byteArray = CAttribModifier.convertIPAddressToByteArray(netIP);

				ObjectEntry oe = nsObj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

				NDSAttributeDefinition def = null;
				def = (NDSAttributeDefinition) ((AdminNamespace)ns).getAttributeDefinition(oe, attrName);
				attrib = new NDSObjectAttribute (def);                          
				ValueComponent vc = null;



				// Uses the same two-element layout as createURLNetworkAddress, but with the Long 1
				// and the converted address bytes.
				Vector myVect = new Vector(2);
				myVect.addElement(new Long (1));
				myVect.addElement(byteArray);
				vc = ((Syntax)NDSSyntax.SYN_NET_ADDRESS).createValueComponent(myVect);

				((ObjectAttribute)attrib).addComponent (vc);                     
				nsObj.addAttribute(attrib);
				if (listener != null)
					((ObjectAttribute)attrib).addPropertyChangeListener (listener); 
			}
		}
		catch (NamespaceException e)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, fileName);
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
		}
		return attrib;    
	}

	/**
	 * There is no empty check: a zero-length array still adds an attribute with no components.
	 * Errors are thrown as in the other create methods.
	 */
	public static NDSObjectAttribute createMultiTypedName(NSObject nsObj, String name, TypedName[] tNames, PropertyChangeListener listener) throws SPIException
	{
		// These calls sit outside the try block, like in createTypedName. A null tNames array
		// throws NullPointerException at the loop.
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		NDSObjectAttribute attrib = null;
		ValueComponent vc = null;

		try
		{
			NDSAttributeDefinition def = (NDSAttributeDefinition) ((AdminNamespace)ns).getAttributeDefinition(oe, name);
			attrib = new NDSObjectAttribute (def);
			for (int i = 0; i < tNames.length; i++)
			{
				// Each TypedName becomes a three-element vector of m_text, m_value1 and m_value2,
				// with both numbers boxed as Long. For example, text "x" with values 5 and 0 gives
				// ["x", 5L, 0L].
				Vector tempVector = new Vector();
				tempVector.addElement(tNames[i].m_text);
				tempVector.addElement(new Long(tNames[i].m_value1 ));
				tempVector.addElement(new Long(tNames[i].m_value2 ));
				vc = ((Syntax)NDSSyntax.SYN_TYPED_NAME).createValueComponent(tempVector);
				((ObjectAttribute)attrib).addComponent(vc);
			}
			nsObj.addAttribute(attrib);
			if (listener != null)
				((ObjectAttribute)attrib).addPropertyChangeListener (listener);
		}
		catch (NamespaceException e)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, fileName);
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
		}
		return attrib;
	}

	public static NDSObjectAttribute createTypedName(NSObject nsObj, String name, TypedName tName, PropertyChangeListener listener) throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		NDSObjectAttribute attrib = null;
		NDSAttributeDefinition def = null;
		// An empty m_text returns null with no definition lookup. The entry and namespace have
		// already been fetched by this point.
		if (tName.m_text.length() != 0)
		{
			try
			{
				def = (NDSAttributeDefinition) ((AdminNamespace)ns).getAttributeDefinition(oe, name);
				attrib = new NDSObjectAttribute (def);

				Vector tempVector = new Vector();
				tempVector.addElement(tName.m_text);
				tempVector.addElement(new Long(tName.m_value1 ));
				tempVector.addElement(new Long(tName.m_value2 ));
				ValueComponent vc = ((Syntax)NDSSyntax.SYN_TYPED_NAME).createValueComponent(tempVector);

				((ObjectAttribute)attrib).addComponent(vc);
				nsObj.addAttribute(attrib);
				if (listener != null)
					((ObjectAttribute)attrib).addPropertyChangeListener (listener);
			}
			catch (NamespaceException e)
			{
				throw new AdminError(NAMESPACE_EXCEPTION, fileName);
			}
			catch (ComponentCreationException e)
			{
				throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
			}
		}
		// Null only when m_text is empty; otherwise it is the attribute that was added to nsObj.
		return attrib;
	}
}
