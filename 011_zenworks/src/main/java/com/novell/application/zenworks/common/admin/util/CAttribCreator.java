package com.novell.application.zenworks.common.admin.util;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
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

/**
 * Static helpers that build an NDS attribute from a Java value, add it to the given object and
 * optionally attach a listener. Each helper looks up the attribute definition by name through the
 * object's own namespace, so the name must be one that namespace defines. NamespaceException and
 * ComponentCreationException are rethrown as AdminError with code 1 or 2, and the original
 * exception is not kept.
 */
public final class CAttribCreator 
{
   private final static int NAMESPACE_EXCEPTION = 1; 
   private final static int COMPONENT_CREATION_EXCEPTION = 2; 
	private final static String fileName = "com.novell.admin.ndssnapins.classes.shared.CAttribCreator";
	
   /**
    * This always creates the attribute. Unlike the string and byte variants, there is no
    * empty-value case that returns null.
    */
   public static NDSObjectAttribute createINTEGER(NSObject nsObj, String name, int value, PropertyChangeListener listener) throws SPIException
	{
		NDSObjectAttribute attrib = null;

		try
		{		
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, name);
		
			attrib = new NDSObjectAttribute(def);
	
			ValueComponent vc = null;
			vc = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(value));
			attrib.addComponent(vc);
	
			nsObj.addAttribute(attrib);
			
			// The listener is attached last, only after the attribute has been added. If any
			// earlier step fails, no listener is registered.
			if(listener != null)
			{
				attrib.addPropertyChangeListener(listener);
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

		return (attrib);
	}
	
	
	public static NDSObjectAttribute createBOOLEAN(NSObject nsObj, String name, boolean value, PropertyChangeListener listener) throws SPIException
	{
		NDSObjectAttribute attrib = null;
		
		try
		{		
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, name);
		
			attrib = new NDSObjectAttribute(def);
	
			ValueComponent vc = null;
			vc = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(value));
			attrib.addComponent(vc);
	
			nsObj.addAttribute(attrib);
			
			if(listener != null)
			{
				attrib.addPropertyChangeListener(listener);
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

		return (attrib);
	}


	public static NDSObjectAttribute createMultiCI_STRING(NSObject nsObj, String name, String[] items, PropertyChangeListener listener) throws SPIException
	{
		return (createMultiString(nsObj, name, items, NDSSyntax.SYN_CI_STRING, listener));
	}
	
	
	public static NDSObjectAttribute createMultiCE_STRING(NSObject nsObj, String name, String[] items, PropertyChangeListener listener) throws SPIException
	{
		return (createMultiString(nsObj, name, items, NDSSyntax.SYN_CE_STRING, listener));
	}
	
	
   /**
    creates and adds a String array type attribute to the nsObj
    @param items the String[] value to be added.
    @param name the attribute's name
    @param nsObj the NSObject to which the attribute will be added
	 @param syntax the NDSSyntax of attribute
	 @param listener to be registered as a PropertyChangeListener
    @return attribute that has been added
    */
   public static NDSObjectAttribute createMultiString(NSObject nsObj, String name, String[] items, NDSSyntax syntax, PropertyChangeListener listener) throws SPIException
   {
		NDSObjectAttribute attrib = null;

		try
		{		
			// An empty array adds nothing and returns null. A null array throws
			// NullPointerException, which neither catch handles. Each element becomes its own
			// value, in array order.
			if (items.length != 0)
			{		
				ObjectEntry oe = nsObj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
				NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, name);
			
				attrib = new NDSObjectAttribute(def);
		
				ValueComponent vc = null;

				for (int i = 0; i < items.length; i++)
				{
					vc = syntax.createValueComponent(items[i]);
					attrib.addComponent(vc);
				}
					
				nsObj.addAttribute(attrib);
				
				if(listener != null)
				{
					attrib.addPropertyChangeListener(listener);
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

		return (attrib);
   }

	public static NDSObjectAttribute createCE_STRING(NSObject nsObj, String name, String item, PropertyChangeListener listener) throws SPIException
	{
		return (createString(nsObj, name, item, NDSSyntax.SYN_CE_STRING, listener));
	}
	
	
	public static NDSObjectAttribute createCI_STRING(NSObject nsObj, String name, String item, PropertyChangeListener listener) throws SPIException
	{
		return (createString(nsObj, name, item, NDSSyntax.SYN_CI_STRING, listener));
	}
	
	
   /**
    creates and adds a String type attribute to the nsObj
    @param item the String value to be added.
    @param name the attribute's name
    @param nsObj the NSObject to which the attribute will be added
	 @param syntax the NDSSyntax of attribute
	 @param listener to be registered as a PropertyChangeListener
    @return attribute that has been added
    */
   public static NDSObjectAttribute createString(NSObject nsObj, String name, String item, NDSSyntax syntax, PropertyChangeListener listener) throws SPIException
   {
		NDSObjectAttribute attrib = null;

		try
		{		
			// An empty string adds nothing and returns null. A null string throws
			// NullPointerException.
			if (item.length() != 0)
			{		
				ObjectEntry oe = nsObj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
				NDSAttributeDefinition def = null;
				def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, name);
					
				attrib = new NDSObjectAttribute(def);
		
				ValueComponent vc = null;
				vc = syntax.createValueComponent(item);
				attrib.addComponent(vc);
					
				nsObj.addAttribute(attrib);
				
				if(listener != null)
				{
					attrib.addPropertyChangeListener(listener);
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

		return (attrib);
   }

	/**
	creates and adds a Long data attribute to the nsObj
	@param val the Long value to be added.
	@param name the attribute's name
	@param nsObj the NSObject to which the attribute will be added
	@return attribute that has been added
	*/
	public static NDSObjectAttribute createLong(NSObject nsObj, String name, long val, PropertyChangeListener listener) throws SPIException
	{
		NDSObjectAttribute attrib = null;

		try
		{
			// The long is stored as an eight-byte octet string rather than an integer syntax, so
			// anything reading the attribute must decode the same big-endian layout.
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(bos);

			// store the long as an actual long value
			dos.writeLong(val);

			// Closing flushes the DataOutputStream into bos before its bytes are taken.
			dos.close();

			// DataOutputStream writes big-endian, so a value of 258 gives 00 00 00 00 00 00 01 02.
			// The array is always 8 bytes long, so the empty check in createOCTET_STRING never
			// skips it.
			byte[] theData = bos.toByteArray();

			// create the attribute
			attrib = createOCTET_STRING(nsObj, name, theData, listener);
		}
		catch (IOException e)
		{
		}

		// An IOException is swallowed, and the method then returns null, the same result as when
		// nothing was added.
		return (attrib);
	}

   /**
    creates and adds a OCTET_STRING type attribute to the nsObj
    @param data the byte array value to be added.
    @param name the attribute's name
    @param nsObj the NSObject to which the attribute will be added
	 @param listener to be registered as a PropertyChangeListener
    @return attribute that has been added
    */
   public static NDSObjectAttribute createOCTET_STRING(NSObject nsObj, String name, byte[] data, PropertyChangeListener listener) throws SPIException
   {
		NDSObjectAttribute attrib = null;

		try
		{		
			// Empty data adds nothing and returns null.
			if (data.length != 0)
			{		
				ObjectEntry oe = nsObj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
				NDSAttributeDefinition def = null;
				def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, name);
					
				attrib = new NDSObjectAttribute(def);
		
				ValueComponent vc = null;
				vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(data);
				attrib.addComponent(vc);
					
				nsObj.addAttribute(attrib);
				
				if(listener != null)
				{
					attrib.addPropertyChangeListener(listener);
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

		return (attrib);		
   }

   /**
    creates and adds a STREAM type attribute to the nsObj
    @param data the byte array value to be added.
    @param name the attribute's name
    @param nsObj the NSObject to which the attribute will be added
	 @param listener to be registered as a PropertyChangeListener
    @return attribute that has been added
    */
   public static NDSObjectAttribute createSTREAM(NSObject nsObj, String name, byte[] data, PropertyChangeListener listener) throws SPIException
   {
		NDSObjectAttribute attrib = null;

		try
		{		
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			
			// Empty data adds nothing and returns null, but the namespace is still fetched before
			// this check.
			if (data.length != 0)
			{		
				NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, name);
		
				attrib = new NDSObjectAttribute(def);

				ValueComponent vc = null;
				// The value is passed as a ByteStreamFactory wrapping data rather than as the
				// array itself.
				ByteStreamFactory factory = new ByteStreamFactory(data);
				vc = NDSSyntax.SYN_STREAM.createValueComponent(factory);
				attrib.addComponent(vc);
				
				nsObj.addAttribute(attrib);

				if(listener != null)
				{
					attrib.addPropertyChangeListener(listener);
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

		return (attrib);		
   }

	/**
		add a URL network address value to the specified NDSObject
		@param nsObj 		The object we're adding to
		@param attrName 	Name of the attribute	(i.e. "NetworkAddress")
		@param netURL		String representation of the URL
	*/
	public static NDSObjectAttribute createURLNetworkAddress(NSObject nsObj, String attrName, String netURL, PropertyChangeListener listener) throws SPIException
	{
		NDSObjectAttribute attrib = null;

		try
		{
			// Only null skips the attribute, so an empty URL string is still added.
			if (netURL != null)
			{
				ObjectEntry oe = nsObj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
            NDSAttributeDefinition def = null;
				def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, attrName);
				attrib = new NDSObjectAttribute(def);
            
				ValueComponent vc = null;
				// A net-address value is a two-element Vector: the address type as a Long first,
				// then the address bytes.
				Vector myVect = new Vector(2);
				// address type 13: URL
				myVect.addElement(new java.lang.Long(13L));
				// getBytes() encodes with the platform default charset.
				myVect.addElement(netURL.getBytes());
				vc = NDSSyntax.SYN_NET_ADDRESS.createValueComponent(myVect);
				attrib.addComponent(vc);
				
				nsObj.addAttribute(attrib);

				if(listener != null)
				{
					attrib.addPropertyChangeListener(listener);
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

		return (attrib);
	}


	/**
		add an netIP network address value to the specified NDSObject
		@param nsObj 		The object we're adding to
		@param attrName 	Name of the attribute	(i.e. "NetworkAddress")
		@param netIP		String representation of the IP address
	*/
	public static NDSObjectAttribute createIPNetworkAddress(NSObject nsObj, String attrName, String netIP, PropertyChangeListener listener) throws SPIException
	{
		NDSObjectAttribute attrib = null;

		try
		{
			// Only null skips the attribute. The string is converted to bytes before the namespace
			// is consulted.
			if (netIP != null)
			{
				byte[] byteArray = CAttribModifier.convertIPAddressToByteArray(netIP);
				
				ObjectEntry oe = nsObj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
            NDSAttributeDefinition def = null;
				def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, attrName);
				attrib = new NDSObjectAttribute(def);
            
				ValueComponent vc = null;
				Vector myVect = new Vector(2);
				// address type 1: IP
				myVect.addElement(new java.lang.Long(1L));		
				myVect.addElement(byteArray);		
				vc = NDSSyntax.SYN_NET_ADDRESS.createValueComponent(myVect);
				attrib.addComponent(vc);
				
				nsObj.addAttribute(attrib);

				if(listener != null)
				{
					attrib.addPropertyChangeListener(listener);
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

		return (attrib);
	}

	/**
	*	create a multiple typed name data value.  Create and add it to the specified object
	* @param nsObj - object to add data value to
	* @param name - name of attribute
	* @param tNames - names being added
	* @param listener to be registered as a PropertyChangeListener to the attribute
    * @return NDSObjectAttribute
	*/
	public static NDSObjectAttribute createMultiTypedName(NSObject nsObj, String name, 
												TypedName tNames[], PropertyChangeListener listener) throws SPIException
	{
		// Create this attribute here
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		NDSObjectAttribute attrib = null;
		ValueComponent vc = null;
		// As in the other methods, failures are rethrown to the caller. An
		// empty array still adds an attribute with no values.
		try
		{
			NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, name);
			attrib = new NDSObjectAttribute(def);
			
			// Add values as components of this attribute
			for (int i=0; i < tNames.length; i++)
			{
				// Each typed-name value is a three-element Vector in this order: the text, then
				// m_value1 and m_value2 widened to Long.
				Vector tempVector = new Vector();
				tempVector.addElement(tNames[i].m_text);
				tempVector.addElement(new java.lang.Long((long)tNames[i].m_value1));
				tempVector.addElement(new java.lang.Long((long)tNames[i].m_value2));
				vc = NDSSyntax.SYN_TYPED_NAME.createValueComponent(tempVector);
				attrib.addComponent(vc);
			} // for

			// Commit these changes to the object
			nsObj.addAttribute(attrib);
				
			if(listener != null)
			{
				attrib.addPropertyChangeListener(listener);
			}
		}
		catch (com.novell.admin.ns.NamespaceException e)
		{
			// error notifying namespace about new value being added
			throw new AdminError(NAMESPACE_EXCEPTION, fileName);
		}
		catch (com.novell.admin.ns.ComponentCreationException e)
		{
			// error add value to attribute
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, fileName);
		}

        return (attrib);
	}


	/**
    * create a single type name data value.  
    * Create and add it to the specified object.
    * No attribute is created when the text portion is blank.
    * 
    * @param nsObj   - object to add data value to
    * @param name    - name of attribute
    * @param tName   - name being added
    * @param listener to be registered as a PropertyChangeListener 
    *        to the attribute
    *
    * @return NDSObjectAttribute
	*/
	public static NDSObjectAttribute createTypedName(NSObject nsObj, 
        String name, TypedName tName, PropertyChangeListener listener) 
        throws SPIException
	{
		// Create this attribute here
		ObjectEntry oe = nsObj.getObjectEntry();
		// A null tName or null m_text throws NullPointerException before any attribute is created.
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		NDSObjectAttribute attrib = null;
		NDSAttributeDefinition def = null;

        // Length check avoids creating typed-name attributes 
        // where the text element is length zero (0)
	    if (tName.m_text.length() != 0)
		{
        	try
        	{
				def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, name);
			
				attrib = new NDSObjectAttribute(def);
		
				Vector tempVector = new Vector();
				tempVector.addElement(tName.m_text);
				tempVector.addElement(new java.lang.Long((long)tName.m_value1));
				tempVector.addElement(new java.lang.Long((long)tName.m_value2));

				ValueComponent vc = NDSSyntax.SYN_TYPED_NAME.createValueComponent(tempVector);
				attrib.addComponent(vc);

				nsObj.addAttribute(attrib);
				
				if(listener != null)
				{
					attrib.addPropertyChangeListener(listener);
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
		}

 	    return (attrib);
	}
}
