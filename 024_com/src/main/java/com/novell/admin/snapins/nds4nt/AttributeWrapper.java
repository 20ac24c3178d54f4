/*
 * Wraps one named attribute of a directory object so callers read its first value as a plain Java
 * type and add, replace or remove values without handling namespace exceptions, most of which turn
 * into false or null results. getAttribute fetches the attribute lazily from nsObj and registers
 * the optional listener; the ObjectEntry constructor instead loads the attribute and its syntax up
 * front. Typed setters turn values into components through the syntax and go through setValue or
 * addValue, which create and attach a missing attribute; modifyValue writes only on change. The
 * ACL methods search value lists by subject and protected attribute name.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.ObjectEntry;

import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

public class AttributeWrapper
{
	NDSObjectAttribute attribute;
	NSObject nsObj;
	String attributeName;
	NDSSyntax syntax;
	PropertyChangeListener listener;
	/**
	 * Last enumeration made by getValueComponents; each typed getter refreshes it and reads its
	 * first element.
	 */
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
	 * Leaves nsObj and listener unset. If the definition is found its syntax is cached, and a
	 * missing attribute is replaced by an empty one built from that definition without being added
	 * to any object; a NamespaceException from the lookup is ignored, leaving syntax null.
	 */
	public AttributeWrapper(ObjectEntry oe, String attributeName)
		throws SPIException
	{
		NDSNamespace ns = (NDSNamespace) oe.getNamespace();
		attribute =
			(NDSObjectAttribute) ns.getAttribute(oe, attributeName);
		try
		{
			NDSAttributeDefinition def = (NDSAttributeDefinition)
				((AdminNamespace) ns).getAttributeDefinition(oe, attributeName);
			if (def != null)
			{
				syntax = (NDSSyntax) ((AttributeDefinition) def).getSyntax();
				if (attribute == null)
					attribute = new NDSObjectAttribute(def);
			}
		}
		catch (NamespaceException ex) { }
	}
	
	private void listen()
	{
		if (attribute != null && listener != null)
			((ObjectAttribute) attribute).addPropertyChangeListener(listener);
	}
	
	/**
	 * Caches the first non-null result; while nsObj returns null each call asks again and no
	 * listener is attached.
	 */
	public NDSObjectAttribute getAttribute()
	{
		if (attribute == null)
		{
			attribute = (NDSObjectAttribute) nsObj.getAttribute(attributeName);
			listen();
		}
		return attribute;
	}
	
	public int getComponentCount()
	{
		return (getAttribute() == null ? 0 : ((ObjectAttribute) attribute).getComponentCount());
	}
	
	public Enumeration getValueComponents()
	{
		// An absent attribute yields an empty enumeration, so callers can loop without a null
		// check.
		if (getAttribute() != null)
			valueSet = ((ObjectAttribute) attribute).getValueComponents();
		else
			valueSet = (new Vector()).elements();
		return valueSet;
	}
	
	/**
	 * Looked up once from the attribute definition in the namespace of the object's type; any
	 * exception is printed and null returned, and the next call tries again.
	 */
	public NDSSyntax getSyntax()
	{
		if (syntax == null)
		{
			try
			{
				ObjectEntry oe = nsObj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
				NDSAttributeDefinition def = (NDSAttributeDefinition)
					((AdminNamespace) ns).getAttributeDefinition(oe, attributeName);
				if (def != null)
					syntax = (NDSSyntax) ((AttributeDefinition) def).getSyntax();
			}
			catch (Exception ex) { ex.printStackTrace(); }
		}
		return syntax;
	}
	
	/**
	 * The first value must be a LongValue or a ClassCastException follows; intValue keeps only the
	 * low 32 bits, so values outside int range change. With no value 0 is returned.
	 */
	public int getIntegerValue()
	{
		getValueComponents();
		if (valueSet.hasMoreElements())
			return ((LongValue) valueSet.nextElement()).getLongValue().intValue();
		return 0;
	}

	public long getLongValue()
	{
		getValueComponents();
		if (valueSet.hasMoreElements())
			return ((LongValue) valueSet.nextElement()).getValue();
		return 0;
	}

	public long getCounterValue()
	{
		return getLongValue();
	}

	public String getStringValue()
	{
		getValueComponents();
		if (valueSet.hasMoreElements())
			return ((StringValue) valueSet.nextElement()).getValue();
		return null;
	}
	
	public boolean getBooleanValue()
	{
		getValueComponents();
		if (valueSet.hasMoreElements())
			return ((BooleanValue) valueSet.nextElement()).getValue();
		return false;
	}
	
	public byte[] getByteValue()
	{
		getValueComponents();
		if (valueSet.hasMoreElements())
			return ((HexValue) valueSet.nextElement()).getValue();
		return null;
	}
	
	/**
	 * Returns null when the syntax rejects obj; setValue then keeps existing values, while
	 * addValue passes the null on.
	 */
	ValueComponent createValueComponent(Object obj)
	{
		try
		{
			return ((Syntax) getSyntax()).createValueComponent(obj);
		}
		catch (ComponentCreationException ex) { }
		return null;
	}
	
	/**
	 * Replaces all existing values; a null comp leaves them. An absent attribute is first created
	 * and added to the object.
	 */
	public void setValue(ValueComponent comp)
	{
		// With no attribute, makeAttribute attaches one even when comp is null, leaving it empty.
		if (getAttribute() == null)
			makeAttribute(comp);
		else if (comp != null)
		{
			removeAllComponents();
			addComponent(comp);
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
	 * value must not be null; a missing value counts as "", so writing "" to an empty attribute
	 * changes nothing.
	 */
	public void modifyValue(String value)
	{
		String oldValue = getStringValue();
		if (!value.equals(oldValue != null ? oldValue : ""))
			setValue(value);
	}
	
	public void modifyValue(long value)
	{
		if (value != getLongValue())
			setValue(value);
	}
	
	public void modifyValue(boolean value)
	{
		if (value != getBooleanValue())
			setValue(value);
	}
	
	/**
	 * Arrays.equals treats two nulls as equal, so null against a missing value writes nothing.
	 */
	public void modifyValue(byte[] value)
	{
		if (!Arrays.equals(value, getByteValue()))
			setValue(value);
	}
	
	public void addValue(ValueComponent comp)
	{
		if (getAttribute() == null)
			makeAttribute(comp);
		else
			addComponent(comp);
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
	 * Returns false when the attribute already exists or when the definition lookup or
	 * addAttribute throws. The listener is registered and comp added before the attribute is
	 * attached to nsObj.
	 */
	public boolean makeAttribute(ValueComponent comp)
	{
		if (getAttribute() == null)
		{
			try
			{
				ObjectEntry oe = nsObj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
				NDSAttributeDefinition def = (NDSAttributeDefinition)
					((AdminNamespace) ns).getAttributeDefinition(oe, attributeName);
				attribute = new NDSObjectAttribute(def);
				listen();
				if (comp != null)
					((ObjectAttribute) attribute).addComponent(comp);
				nsObj.addAttribute(attribute);
				return true;
			}
			catch (NamespaceException ex) { }
			catch (SPIException e) { }
		}
		return false;
	}
	
	public boolean addComponent(ValueComponent comp)
	{
		if (getAttribute() == null)
			return makeAttribute(comp);
		else
		{
			try
			{
				((ObjectAttribute) attribute).addComponent(comp);
				return true;
			} catch (NamespaceException ex) {	}
		}
		return false;
	}
	
	/**
	 * Matches string values ignoring case and returns the first hit; every value must be a
	 * StringValue.
	 */
	public ValueComponent findComponent(String value)
	{
		Enumeration valueSet = getValueComponents();
		while (valueSet.hasMoreElements())
		{
			StringValue v = (StringValue) valueSet.nextElement();
			if (value.equalsIgnoreCase(v.getValue()))
				return v;
		}
		return null;
	}
	
	/**
	 * Each value must be a value list whose element 0 is a StringValue holding a DN, compared
	 * case-sensitively.
	 */
	public ValueComponent findMember(String dn)
	{
		Enumeration valueSet = getValueComponents();
		while (valueSet.hasMoreElements())
		{
			ValueList vl = (ValueList) valueSet.nextElement();
			if (dn.equals(((StringValue) vl.getElementAt(0)).getValue()))
				return vl;
		}
		return null;
	}
	
	public boolean removeComponent(ValueComponent comp)
	{
		if (comp != null && getAttribute() != null)
			return ((ObjectAttribute) attribute).removeComponent(comp);
		return false;
	}
	
	public boolean removeComponent(String value)
	{
		return removeComponent(findComponent(value));
	}
	
	/**
	 * With no attribute oldComp is ignored and newComp is just added.
	 */
	public boolean replaceComponent(ValueComponent oldComp, ValueComponent newComp)
	{
		if (getAttribute() == null)
			return addComponent(newComp);
		else
		{
			try
			{
				((ObjectAttribute) attribute).replaceComponent(oldComp, newComp);
				return true;
			}
			catch (NamespaceException ex) { }
		}
		return false;
	}
	
	public void removeAllComponents()
	{
		if (getAttribute() != null)
			((ObjectAttribute) attribute).removeAllComponents();
	}
	
	/**
	 * Subject names compare ignoring case, protected attribute names exactly; values that cannot
	 * be read as an ACL are skipped.
	 */
	public ObjectACLFacade findACL(String subjectName, String protectedAttrName)
	{
		Enumeration valueSet = getValueComponents();
		while (valueSet.hasMoreElements())
		{
			try
			{
				ObjectACLFacade acl = new ObjectACLFacade((ValueList) valueSet.nextElement());
				if (acl.getSubjectName().equalsIgnoreCase(subjectName) &&
					acl.getProtectedAttrName().equals(protectedAttrName))
					return acl;
			}
			catch (IncompatibleComponentException ex) { }
		}
		return null;
	}
	
	/**
	 * Argument order is protected attribute then subject, the reverse of findACL and removeRights.
	 * Adds an ACL when none matches, replaces it only if privileges differ, and otherwise does
	 * nothing.
	 */
	public void assignRights(String protectedAttrName, String subjectName, int privileges)
	{
		ObjectACLFacade acl = findACL(subjectName, protectedAttrName);
		if (acl == null)
			addComponent(ObjectACLFacade.createValueList(
				protectedAttrName, subjectName, privileges));
		else if (acl.getPrivileges() != privileges)
			replaceComponent(((ValueListFacade) acl).getValueList(),
				ObjectACLFacade.createValueList(
				protectedAttrName, subjectName, privileges));
	}
	
	public void removeRights(String subjectName, String protectedAttrName)
	{
		ObjectACLFacade acl = findACL(subjectName, protectedAttrName);
		if (acl != null)
			removeComponent(((ValueListFacade) acl).getValueList());
	}
	
	public void removeRights(String subjectName)
	{
		removeRights(subjectName, "[Entry Rights]");
	}
}
