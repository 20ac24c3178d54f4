/*
 * Wraps one named attribute of a directory object so callers can read its first value as a typed
 * value and write values without first checking whether the attribute exists. The attribute and
 * its syntax are cached after the first successful lookup. Reads go through getValueComponents,
 * which refills the shared valueSet enumeration; each typed getter then takes one element from it.
 * Writes turn a Java value into a ValueComponent through the attribute's syntax. If the attribute
 * is absent, makeAttribute creates it on the object; otherwise components are replaced or appended
 * on the existing one.
 */
package com.novell.admin.snapins.RoamProf;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.ObjectEntry;

import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

public class AttributeWrapper
{
	/**
	 * Stays null until getAttribute finds the attribute or makeAttribute creates it, and is reset
	 * to null when creation throws.
	 */
	NDSObjectAttribute attribute;
	NSObject nsObj;
	String attributeName;
	/**
	 * Set lazily by getSyntax; stays null while the definition lookup fails, so the lookup is
	 * retried on later calls.
	 */
	NDSSyntax syntax;
	PropertyChangeListener listener;
	/**
	 * Refreshed by every getValueComponents call; the typed getters read it immediately after
	 * refreshing, so it is not meant to be read across calls.
	 */
	@SuppressWarnings("rawtypes")
	Enumeration valueSet;
	
	public AttributeWrapper(NSObject nsObj, String attributeName, PropertyChangeListener listener)
	{
		this.nsObj = nsObj;
		this.attributeName = attributeName;
		this.listener = listener;
	}
	
	public AttributeWrapper(NSObject nsObj, String attributeName)
	{
		this(nsObj, attributeName, null);
	}
	
	/**
	 * Runs only right after attribute is first assigned, so the listener is added once for each
	 * cached attribute instance.
	 */
	private void listen()
	{
		if ((attribute != null) && (listener != null))
			((ObjectAttribute)attribute).addPropertyChangeListener(listener);
	}
	
	/**
	 * The lookup on the object repeats on every call until it returns non-null.
	 */
	public NDSObjectAttribute getAttribute()
	{
		if (attribute == null)
		{
			attribute = (NDSObjectAttribute)nsObj.getAttribute(attributeName);
			listen();
		}

		return attribute;
	}
	
	public int getComponentCount()
	{
		// A missing attribute counts as 0 components rather than an error.
		return (getAttribute() == null) ? 0 : ((ObjectAttribute)attribute).getComponentCount();
	}

	/**
	 * A missing attribute yields an empty enumeration, so callers can loop without a null check.
	 */
	public Enumeration getValueComponents()
	{
		if (getAttribute() != null)
			valueSet = ((ObjectAttribute)attribute).getValueComponents();
		else
			valueSet = new Vector().elements();
		
		return valueSet;
	}

	/**
	 * Namespace and SPI failures are swallowed and return null, which createValueComponent treats
	 * as "cannot convert".
	 */
	public NDSSyntax getSyntax()
	{
		if (syntax == null)
		{
			try
			{
				ObjectEntry objEntry = nsObj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace)(Object)objEntry.getObjectType().getNamespace();
				NDSAttributeDefinition attrDef = (NDSAttributeDefinition)ns.getAttributeDefinition(objEntry, attributeName);
				if (attrDef != null)
				{
					syntax = (NDSSyntax)attrDef.getSyntax();
				}
			}
			catch (NamespaceException e) {}
			catch (SPIException e) {}
		}
		
		return syntax;
	}
	
	/**
	 * Only the first component is read, and it must be a LongValue or the cast throws; intValue
	 * keeps the low 32 bits, e.g. 4294967297 becomes 1. A missing value reads as 0.
	 */
	public int getIntegerValue()
	{
		getValueComponents();
		if (valueSet.hasMoreElements())
		{
			LongValue value = (LongValue)valueSet.nextElement();
			return value.getLongValue().intValue();
		}
		
		return 0;
	}
	
	/**
	 * A missing value returns 0, which cannot be told apart from a stored 0.
	 */
	public long getLongValue()
	{
		getValueComponents();
		if (valueSet.hasMoreElements())
		{
			LongValue value = (LongValue)valueSet.nextElement();
			return value.getValue();
		}
		
		return 0;
	}
	
	public long getCounterValue()
	{
		return getLongValue();
	}

	/**
	 * Returns null, not "", when there are no values; modifyValue(String) maps that null to "".
	 */
	public String getStringValue()
	{
		getValueComponents();
		if (valueSet.hasMoreElements())
		{
			StringValue value = (StringValue)valueSet.nextElement();
			return value.getValue();
		}
		
		return null;
	}

	public boolean getBooleanValue()
	{
		getValueComponents();
		if (valueSet.hasMoreElements())
		{
			BooleanValue value = (BooleanValue)valueSet.nextElement();
			return value.getValue();
		}
		
		return false;
	}

	public byte[] getByteValue()
	{
		getValueComponents();
		if (valueSet.hasMoreElements())
		{
			HexValue value = (HexValue)valueSet.nextElement();
			return value.getValue();
		}
		
		return null;
	}

	/**
	 * Returns null when the syntax is unknown or conversion fails, and the setValue and addValue
	 * overloads pass that null on.
	 */
	ValueComponent createValueComponent(Object value)
	{
		try
		{
			if (getSyntax() != null)
				return syntax.createValueComponent(value);
		}
		catch (ComponentCreationException e) {}
		
		return null;
	}
	
	/**
	 * With no attribute, creates one holding value, or an empty one if value is null; otherwise a
	 * null value leaves the existing components untouched instead of clearing them.
	 */
	public void setValue(ValueComponent value)
	{
		if (getAttribute() == null)
		{
			makeAttribute(value);
		}
		else if (value != null)
		{
			removeAllComponents();
			addComponent(value);
		}
	}
	
	public void setValue(long value)
	{
		setValue(createValueComponent(new Long(value)));
	}
	
	public void setValue(boolean value)
	{
		setValue(createValueComponent(new Boolean(value)));
	}
	
	public void setValue(String value)
	{
		setValue(createValueComponent(value));
	}
	
	public void setValue(byte[] value)
	{
		setValue(createValueComponent(value));
	}
	
	public void setIntervalValue(long value)
	{
		setValue(value);
	}
	
	/**
	 * Writes only when the text differs, with absent compared as "", so setting "" on a missing
	 * attribute does not create it; newValue must be non-null.
	 */
	public void modifyValue(String newValue)
	{
		String value = getStringValue();
		if (value == null)
			value = "";
		
		if (!newValue.equals(value))
			setValue(newValue);
	}
	
	/**
	 * A missing attribute reads as 0, so modifyValue(0) does not create it.
	 */
	public void modifyValue(long newValue)
	{
		long value = getLongValue();
		if (newValue != value)
			setValue(newValue);
	}
	
	public void modifyValue(boolean newValue)
	{
		boolean value = getBooleanValue();
		if (newValue != value)
			setValue(newValue);
	}
	
	public void modifyValue(byte[] newValue)
	{
		byte[] value = getByteValue();
		if (!newValue.equals(value))
			setValue(newValue);
	}
	
	/**
	 * Appends instead of replacing; a missing attribute is created with this component as its
	 * first value.
	 */
	public void addValue(ValueComponent value)
	{
		if (getAttribute() == null)
		{
			makeAttribute(value);
		}
		else
		{
			addComponent(value);
		}
	}
	
	public void addValue(String value)
	{
		addValue(createValueComponent(value));
	}
	
	public void addValue(long value)
	{
		addValue(createValueComponent(new Long(value)));
	}
	
	/**
	 * Returns false if the attribute already exists or creation throws; on failure the cache is
	 * cleared so a later call looks it up again.
	 */
	public boolean makeAttribute(ValueComponent component)
	{
		if (getAttribute() == null)
		{
			try
			{
				ObjectEntry objEntry = nsObj.getObjectEntry();
				NDSAttributeDefinition  def = (NDSAttributeDefinition)((NDSNamespace)(Object)objEntry.getObjectType().getNamespace()).getAttributeDefinition(objEntry, attributeName);
	
				attribute = new NDSObjectAttribute(def);
				listen();
	
				if (component != null)
					attribute.addComponent(component);
				nsObj.addAttribute(attribute);
				
				return true;
			}
			catch (NamespaceException e) { attribute = null; }
			catch (SPIException e) { attribute = null; }
		}
		
		return false;
	}
	
	public boolean addComponent(ValueComponent component)
	{
		if (getAttribute() == null)
			return makeAttribute(component);
		else
		{
			try
			{
				attribute.addComponent(component);
				return true;
			}
			catch (NamespaceException e) {}
		}
		
		return false;
	}
	
	/**
	 * Case-insensitive linear search that returns the first match or null; every component must be
	 * a StringValue, and value must be non-null.
	 */
	public ValueComponent findComponent(String value)
	{
		StringValue string;
		
		@SuppressWarnings("rawtypes")
		Enumeration enumer = getValueComponents();
		while (enumer.hasMoreElements())
		{
			string = (StringValue)enumer.nextElement();
			if (value.equalsIgnoreCase(string.getValue()))
				return string;
		}
		
		return null;
	}
	
	public boolean removeComponent(ValueComponent value)
	{
		if ((value != null) && (getAttribute() != null))
		{
			return attribute.removeComponent(value);
		}
		
		return false;
	}

	/**
	 * No match becomes null, and the overload below then returns false.
	 */
	public boolean removeComponent(String value)
	{
		return removeComponent(findComponent(value));
	}
	
	/**
	 * With no attribute, oldValue is ignored and newValue is added, which creates the attribute.
	 */
	public boolean replaceComponent(ValueComponent oldValue, ValueComponent newValue)
	{
		if (getAttribute() == null)
			return addComponent(newValue);
		else
		{
			try
			{
				attribute.replaceComponent(oldValue, newValue);
				return true;
			}
			catch (NamespaceException e) {}
		}
		
		return false;
	}
	
	public void removeAllComponents()
	{
		if (getAttribute() != null)
		{
			attribute.removeAllComponents();
		}
	}

	/**
	 * Components that cannot be wrapped as an ACL are skipped. The subject is matched ignoring
	 * case, but the protected attribute name must match exactly; this parameter hides the field of
	 * the same name.
	 */
	public ObjectACLFacade findACL(String subjectName, String attributeName)
	{
		@SuppressWarnings("rawtypes")
		Enumeration list = getValueComponents();
		while (list.hasMoreElements())
		{
			try
			{
				ObjectACLFacade acl = new ObjectACLFacade((ValueList)list.nextElement());
				if ((acl.getSubjectName().equalsIgnoreCase(subjectName) == true) &&
					(acl.getProtectedAttrName().equals(attributeName)))
					return acl;
			}
			catch (IncompatibleComponentException e)
			{
			}
		}
		
		return null;
	}
}
