package com.novell.application.zenworks.services.dsobject;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Name, syntax and values of a directory object attribute.
 */
public class DSObjectAttribute
{
	/**
	 * Syntax identifiers accepted by this class.
	 */
	public static final int SYN_BOOLEAN			= 0;
	public static final int SYN_CI_STRING		= 1;
	public static final int SYN_CLASS_NAME		= 2;
	public static final int SYN_DIST_NAME		= 3;
	public static final int SYN_INTEGER			= 4;
	public static final int SYN_NET_ADDRESS		= 5;
	public static final int SYN_OBJECT_ACL 		= 6;
	public static final int SYN_OCTET_STRING	= 7;
	public static final int SYN_PATH			= 8;
	public static final int SYN_STREAM			= 9;
	public static final int SYN_TYPED_NAME		= 10;

	protected String m_name;
	protected int m_syntax;
	protected Vector m_values;

	protected ObjectEntry  m_objectEntry;
	protected AdminNamespace m_ns;
	protected boolean m_bAddValue = false;
	
	/**
	 * Leaves m_values unset, so every public constructor must assign it. The entry's namespace
	 * must be an AdminNamespace or the cast fails.
	 */
	private DSObjectAttribute(ObjectEntry nsEntry, String name, int syntax)
	{
		m_objectEntry = nsEntry;
		m_ns = (AdminNamespace)m_objectEntry.getNamespace();
		m_name = name;
		m_syntax = syntax;
	}

	/**
	 * Build a DSObjectAttribute with the specified name, syntax and value.
	 * 
	 * 
	 * @param name String containing the name of the attribute
	 * @param syntax Syntax of the attribute
	 * @param value Value to store in the attribute
	 */
	public DSObjectAttribute(ObjectEntry nsEntry, String name, int syntax, int value)
	{
		// The int is boxed so that it is stored as the single element of the value vector.
		this(nsEntry, name, syntax, new Integer(value));
	}

	/**
	 * Build a DSObjectAttribute with the specified name, syntax and value.
	 * 
	 * 
	 * @param name String containing the new name of the attribute
	 * @param syntax Syntax of the attribute
	 * @param value Value to store in the attribute
	 */
	public DSObjectAttribute(ObjectEntry nsEntry, String name, int syntax, Object value)
	{
		this(nsEntry, name, syntax);
		
		m_values = new Vector(1);
		m_values.addElement(value);
	}

	/**
	 * Build a DSObjectAttribute with the specified name, syntax and values.
	 * 
	 * 
	 * @param name String containing the new name of the attribute
	 * @param syntax Syntax of the attribute
	 * @param values Values to store in the attribute
	 */
	public DSObjectAttribute(ObjectEntry nsEntry, String name, int syntax, Vector values)
	{
		this(nsEntry, name, syntax);
		
		// The vector is kept by reference, so later changes by the caller show up here. It must
		// not be null, because getNewObjectAttribute enumerates it.
		m_values = values;
	}

	/**
	 * When true, getNewObjectAttribute keeps existing values and replaces or appends to them. When
	 * false, it clears them first.
	 */
	public void setAddValue(boolean addValue)
	{
		m_bAddValue = addValue;
	}
		
	/**
	 * Get the name of this DSObjectAttribute object.
	 * 
	 * 
	 * @return The name of this attribute
	 */
	public String getName()
	{
		return m_name;
	}

	/**
	 * Get the syntax of this DSObjectAttribute object.
	 * 
	 * 
	 * @return The syntax of this attribute
	 */
	public int getSyntax()
	{
		return m_syntax;
	}

	/**
	 * Get the values of this DSObjectAttribute object.
	 * 
	 * 
	 * @return The values in this attribute
	 */
	public Vector getValues()
	{
		return m_values;
	}

	/**
	 * Get an ObjectAttribute holding the name, syntax, and values in this
	 * DSObjectAttribute.
	 * @param nsObject NSObject whose existing attribute is used. If null, or if the
	 * attribute is not present, a new attribute is created. An existing attribute is
	 * cleared first unless values are being added.
	 * 
	 * @return ObjectAttribute containing this name, syntax, and values
	 * @exception com.novell.admin.common.exceptions.SPIException
	 * @exception com.novell.admin.ns.ComponentCreationException
	 * @exception com.novell.admin.ns.NamespaceException
	 */
	public ObjectAttribute getNewObjectAttribute(NSObject nsObject) throws NamespaceException, SPIException, ComponentCreationException
	{
		ObjectAttribute oa = null;

		if (nsObject != null)
		{
			oa = nsObject.getAttribute(m_name);

			if (oa != null)
			{
				// Clearing happens before any value is added, so the result holds only this
				// object's values.
				if (!m_bAddValue)
					oa.removeAllComponents();
			}
		}

		if (oa == null)
		{
			// Get an empty ObjectAttribute for the attribute definition
			NDSAttributeDefinition attrDef = (NDSAttributeDefinition)m_ns.getAttributeDefinition(m_objectEntry, m_name);
			oa = new NDSObjectAttribute(attrDef);
		}

		// Put the values from the vector in the ObjectAttribute
		Enumeration enumeration = m_values.elements();
		NDSSyntax Syntax =  getNDSSyntax();
		while (enumeration.hasMoreElements())
		{
			// Each value is first converted by createValue into the raw form its syntax expects.
			ValueComponent componentValue = Syntax.createValueComponent(createValue(enumeration.nextElement()));

			if (m_bAddValue)
			{
				// Only ACL values can match (see componentsMatch). For other syntaxes every value
				// is appended, so duplicates can appear.
				ValueComponent match = getMatchingValueComponent(oa, componentValue);

				if (match != null)
					oa.replaceComponent(match, componentValue);
				else
					oa.addComponent(componentValue);
			}
			else
				oa.addComponent(componentValue);
		}

		return oa;
	}
	
    /**
     * Returns the first component of oa that componentsMatch treats as equal to vc, or null if
     * there is none.
     */
    protected ValueComponent getMatchingValueComponent(ObjectAttribute oa, ValueComponent vc)
	{
		ValueComponent vcMatch = null;
		Enumeration eValue = oa.getValueComponents();
		while (eValue.hasMoreElements())
		{
			ValueComponent vcTemp = (ValueComponent)eValue.nextElement();
			
			if (componentsMatch(vcTemp, vc))
				return vcTemp;
		}
		return vcMatch;
	}

    /**
     * Only SYN_OBJECT_ACL defines a match. Every other syntax gives false.
     */
    protected boolean componentsMatch(ValueComponent vcThis, ValueComponent vcThat)
	{
		switch (m_syntax)
		{
			case SYN_OBJECT_ACL:
				// ACL values match when their first two elements are equal
				if (vcThis instanceof ValueList && vcThat instanceof ValueList)
				{
					ValueComponent vcThisName = ((ValueList)vcThis).getElementAt(0);
					ValueComponent vcThisSubject = ((ValueList)vcThis).getElementAt(1);
					ValueComponent vcThatName = ((ValueList)vcThat).getElementAt(0);
					ValueComponent vcThatSubject = ((ValueList)vcThat).getElementAt(1);
					
					// Privileges, the third element, are ignored, so an ACL for the same attribute
					// and subject replaces the old one instead of being added beside it.
					return vcThisName.equals(vcThatName) && vcThisSubject.equals(vcThatSubject);
				}
				break;
			default:
				break;
		}
		return false;
	}
	
	/**
	 * Maps this class's syntax constants to NDSSyntax. Any other number gives SYN_UNKNOWN.
	 */
	protected NDSSyntax getNDSSyntax()
	{
		switch (m_syntax)
		{
			case SYN_BOOLEAN:
				return NDSSyntax.SYN_BOOLEAN;
			case SYN_CI_STRING:
				return NDSSyntax.SYN_CI_STRING;
			case SYN_CLASS_NAME:
				return NDSSyntax.SYN_CLASS_NAME;
			case SYN_DIST_NAME:
				return NDSSyntax.SYN_DIST_NAME;
			case SYN_INTEGER:
				return NDSSyntax.SYN_INTEGER;
			case SYN_NET_ADDRESS:
				return NDSSyntax.SYN_NET_ADDRESS;
			case SYN_OBJECT_ACL:
				return NDSSyntax.SYN_OBJECT_ACL;
			case SYN_OCTET_STRING:
				return NDSSyntax.SYN_OCTET_STRING;
			case SYN_PATH:
				return NDSSyntax.SYN_PATH;
			case SYN_STREAM:
				return NDSSyntax.SYN_STREAM;
			case SYN_TYPED_NAME:
				return NDSSyntax.SYN_TYPED_NAME;
			default:
				return NDSSyntax.SYN_UNKNOWN;
		}
	}
	
	public Object createValue(Object value)
	{
		return createValue(m_syntax, value);
	}
	
	/**
	 * Converts the convenience types below into raw values. Any other type, or any other syntax,
	 * is returned unchanged.
	 */
	public static Object createValue(int syntax, Object value)
	{
		Object rawValue = value;
		
		// If value is special, convert it to a raw value
		switch (syntax)
		{
			case SYN_NET_ADDRESS:
				if ((value instanceof String) || (value instanceof byte[]))
				{
					// Address type 13 followed by the address bytes
					Vector vNetAddr = new Vector(2);
					vNetAddr.addElement(new Long(13));
					// A String is converted with the platform default charset.
					if (value instanceof String)
						vNetAddr.addElement(((String)value).getBytes());
					else
						vNetAddr.addElement(value);
					rawValue = vNetAddr;
				}
				break;
			case SYN_OBJECT_ACL:
				if (value instanceof ObjectACLValue)
				{
					// The order is attribute name, subject name, privileges. componentsMatch
					// relies on the first two positions.
					Vector vObjectACL = new Vector(3);
					vObjectACL.addElement(((ObjectACLValue)value).getAttributeName());
					vObjectACL.addElement(((ObjectACLValue)value).getSubjectName());
					vObjectACL.addElement(new Long(((ObjectACLValue)value).getPrivileges()));
					rawValue = vObjectACL;
				}
				break;
			case SYN_OCTET_STRING:
				// The platform default charset is used for the conversion.
				if (value instanceof String)
					rawValue = ((String)value).getBytes();
				break;
			case SYN_PATH:
				if (value instanceof PathValue)
				{
					Vector vPath = new Vector(3);
					vPath.addElement(new Long(((PathValue)value).getInteger()));
					vPath.addElement(((PathValue)value).getVolume());
					vPath.addElement(((PathValue)value).getPath());
					rawValue = vPath;
				}
				break;
			case SYN_STREAM:
				if (value instanceof byte[])
				{
					// The bytes are wrapped so that the stream syntax can read them through an
					// InputStreamFactory.
					rawValue = new DSInputStreamFactory((byte[])value);
				}
				break;
			case SYN_TYPED_NAME:
				if (value instanceof String)
				{
					// A plain DN gets level 0 and interval 0.
					Vector vTypedName = new Vector(3);
					vTypedName.addElement((String)value);
					vTypedName.addElement(new Long(0));
					vTypedName.addElement(new Long(0));
					rawValue = vTypedName;
				}
				else if (value instanceof TypedNameValue)
				{
					Vector vTypedName = new Vector(3);
					vTypedName.addElement(((TypedNameValue)value).getDN());
					vTypedName.addElement(new Long(((TypedNameValue)value).getLevel()));
					vTypedName.addElement(new Long(((TypedNameValue)value).getInterval()));
					rawValue = vTypedName;
				}
				break;
			default:
				break;
		}
		return rawValue;
	}	
}
