package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Helpers for reading and writing attribute values through the
 * NDS namespace or a given NSObject.
 *
 */
class NSUtilHelper
{
	/**
	 * retrieves the values of the attribute
	 * @param oe - the object at hand
	 * @param nsObj - when zcc gets an nsObject, sometimes the attrib
	 * is not in the oe, so call might fail so use ncapi's nsObject
	 * @param attrName - the attribute name to read from
	 * @return Enumeration of the attribute's value components, or null
	 */
	public static Enumeration getAttribute(ObjectEntry oe, NSObject nsObj,
		String attrName)
		throws SPIException
	{
		ObjectAttribute attrib = null;
		// The cast requires the entry's type to belong to the NDS namespace, or a
		// ClassCastException is thrown before any read.
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		// A given nsObj takes precedence. The entry is read through the namespace only when nsObj
		// is null.
		if (nsObj != null)
			attrib = nsObj.getAttribute(attrName);
		else
			attrib = ns.getAttribute(oe, attrName);

		// An absent attribute gives null, not an empty enumeration, so callers can tell "missing"
		// from "no values".
		if (attrib != null)
			return attrib.getValueComponents();
		else
			return null;
	}

	/**
	 * set valuecompoents in place of the attrName
	 * @param oe - the object at hand
	 * @param nsObj - when zcc gets an nsObject, sometimes the attrib
	 * is not in the oe, so call might fail so use ncapi's nsObject
	 * @param attrName - the attribute name to set to
	 * @param values - the values to set, null clears the attribute
	 */
	public static void setValueComponents(ObjectEntry oe, NSObject nsObj,
		String attrName, ValueComponent[] values)
		throws NamespaceException, SPIException, SnapinVetoException
	{
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectAttribute attrib;
		if (nsObj != null)
			attrib = nsObj.getAttribute(attrName);
		else
			attrib = ns.getAttribute(oe, attrName);
		// A null values array means clear. An existing attribute loses all its components, and an
		// absent one stays absent.
		if ((values == null) && (attrib != null))
		{
			attrib.removeAllComponents();
			if (nsObj == null)
				ns.setAttribute(oe, attrib);
			return;
		}
		if (values == null)
			return;

		// The old components are removed before the new ones are added, so the attribute ends up
		// holding exactly values. An empty array leaves an attribute with no components.
		if (attrib != null)
		{
			attrib.removeAllComponents();
			for (int i = 0; i < values.length; i++)
				attrib.addComponent(values[i]);
			// Edits made through nsObj stay on that object. Only the namespace path needs
			// setAttribute to store the attribute on the entry.
			if (nsObj == null)
				ns.setAttribute(oe, attrib);
		}
		else
		{
			/** remember if the attribute does not have any value components,
			 * creating the ObjectAttribute without a check this way works
			 */
			AttributeDefinition attrDef = ns.getAttributeDefinition(oe,
				attrName);
			// When the attribute is absent, a new one is built from the schema definition for
			// attrName and attached to whichever target is in use.
			attrib = new ObjectAttribute(attrDef);
			for (int i = 0; i < values.length; i++)
				attrib.addComponent(values[i]);
			if (nsObj != null)
				nsObj.addAttribute(attrib);
			else
				ns.setAttribute(oe, attrib);
		}
	}

	/**
	 * appends the values to the existing attr
	 * @param oe - the object at hand
	 * @param nsObj - when zcc gets an nsObject, sometimes the attrib
	 * is not in the oe, so call might fail so use ncapi's nsObject
	 * @param attrName - the attribute name to add to
	 * @param values - the values to add
	 */
	public static void addValueComponents(ObjectEntry oe, NSObject nsObj,
		String attrName, ValueComponent[] values)
		throws SPIException, NamespaceException, SnapinVetoException
	{
		// A null values array does nothing here, while setValueComponents clears the attribute on
		// null.
		if (values == null)
			return;

		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectAttribute attrib;
		if (nsObj != null)
			attrib = nsObj.getAttribute(attrName);
		else
			attrib = ns.getAttribute(oe, attrName);
		if (attrib != null)
		{
			// Components are appended without checking for values that are already present.
			for (int i = 0; i < values.length; i++)
				attrib.addComponent(values[i]);
			if (nsObj == null)
				ns.setAttribute(oe, attrib);
		}
		else
		{
			/** remember if the attribute does not have any
			 * value components, creating the ObjectAttribute
			 * without a check this way works
			 */
			AttributeDefinition attrDef = ns.getAttributeDefinition(oe,
				attrName);
			attrib = new ObjectAttribute(attrDef);
			for (int i = 0; i < values.length; i++)
				attrib.addComponent(values[i]);
			if (nsObj != null)
				nsObj.addAttribute(attrib);
			else
				ns.setAttribute(oe, attrib);
		}
	}

	/**
	 * remove the values from the existing attr
	 * @param oe - the object at hand
	 * @param nsObj - when zcc gets an nsObject, sometimes the attrib
	 * is not in the oe, so call might fail so use ncapi's nsObject
	 * @param attrName - the attribute name to delete
	 * @param values - the values to delete
	 */
	public static void deleteValueComponents(ObjectEntry oe, NSObject nsObj,
		String attrName, ValueComponent[] values)
		throws SPIException
	{
		if (values == null)
			return;
		ObjectAttribute attrib = null;
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		if (nsObj != null)
			attrib = nsObj.getAttribute(attrName);
		else
			attrib = ns.getAttribute(oe, attrName);

		// When the attribute is absent there is nothing to remove, and nothing is written.
		if (attrib != null)
		{
			for (int i = 0; i < values.length; i++)
				attrib.removeComponent(values[i]);
			if (nsObj == null)
				ns.setAttribute(oe, attrib);
		}
	}

	/**
	 * replace each of oldValues with the newValues entry at the same index.
	 * if newValues is longer than oldValues the replacement will
	 * be messed up, so callers beware!
	 * @param oe - the object at hand
	 * @param nsObj - when zcc gets an nsObject, sometimes the attrib
	 * is not in the oe, so call might fail so use ncapi's nsObject
	 * @param attrName - the attribute name to replace in
	 * @param newValues - the values to set
	 * @param oldValues - the values to remove
	 */
	public static void modifyValueComponents(ObjectEntry oe, NSObject nsObj,
		String attrName, ValueComponent[] newValues, ValueComponent[] oldValues)
		throws SPIException, NamespaceException
	{
		// Entry i of oldValues is replaced by entry i of newValues. The loop runs over
		// newValues.length, so oldValues needs at least that many entries, and any extra old
		// entries are left as they are.
		if ((newValues == null) || (oldValues == null))
			return;
		ObjectAttribute attrib = null;
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		if (nsObj != null)
			attrib = nsObj.getAttribute(attrName);
		else
			attrib = ns.getAttribute(oe, attrName);

		// When the attribute is absent, nothing is replaced and nothing is created.
		if (attrib != null)
		{
			for (int i = 0; i < newValues.length; i++)
				attrib.replaceComponent(oldValues[i], newValues[i]);
			if (nsObj == null)
				ns.setAttribute(oe, attrib);
		}
	}

	/**
	 * retrieve the strings in form the attribute passed
	 */
	public static String[] getStrings(ObjectEntry oe, NSObject nsObj,
		String attrName)
		throws SPIException
	{
		StringValue sv;
		Vector v;
		String[] strings;
		Enumeration attribute;
		v = new Vector(10);
		attribute = getAttribute(oe, nsObj, attrName);
		// The result is null when the attribute is absent and an empty array when it has no
		// components.
		if (attribute != null)
		{
			while (attribute.hasMoreElements())
			{
				// Every component must be a StringValue. Any other syntax throws a
				// ClassCastException.
				sv = (StringValue)attribute.nextElement();
				v.addElement(sv.getValue());
			}
			strings = new String[v.size()];
			v.copyInto(strings);
			return strings;
		}
		else
			return null;
	}

	/**
	 * set strings to attribute passed
	 */
	public static void setStrings(ObjectEntry oe, NSObject nsObj,
		String attrName, String[] values)
		throws SPIException, NamespaceException, ComponentCreationException,
			SnapinVetoException
	{
		if (values == null)
		{
			setValueComponents(oe, nsObj, attrName, null);
			return;
		}

		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		AttributeDefinition def = ns.getAttributeDefinition(oe, attrName);
		// Each string goes through the attribute's own schema syntax. A string the syntax rejects
		// throws ComponentCreationException before anything is written.
		Syntax syntax = def.getSyntax();
		ValueComponent[] vc = new ValueComponent[values.length];
		for (int i = 0; i < values.length; i++)
			vc[i] = syntax.createValueComponent(values[i]);
		setValueComponents(oe, nsObj, attrName, vc);
		return;
	}

	/**
	 * append strings to the attribute passed
	 */
	public static void addStrings(ObjectEntry oe, NSObject nsObj,
		String attrName, String[] values)
		throws SPIException, NamespaceException, ComponentCreationException,
			SnapinVetoException
	{
		if (values == null)
			return;

		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		AttributeDefinition def = ns.getAttributeDefinition(oe, attrName);
		Syntax syntax = def.getSyntax();
		// The same per-syntax conversion is used as in setStrings, so a bad string aborts the
		// whole add.
		ValueComponent[] vc = new ValueComponent[values.length];
		for (int i = 0; i < values.length; i++)
			vc[i] = syntax.createValueComponent(values[i]);
		addValueComponents(oe, nsObj, attrName, vc);
		return;
	}

	/**
	 * remove the string values from the existing attr
	 * @param oe - the object at hand
	 * @param nsObj - when zcc gets an nsObject, sometimes the attrib is
	 * not in the oe, so call might fail so use ncapi's nsObject instead
	 * @param attrName - the attribute name to delete
	 * @param values - the values to delete
	 */
	public static void deleteStrings(ObjectEntry oe, NSObject nsObj,
		String attrName, String[] values)
		throws SPIException, NamespaceException, ComponentCreationException,
			SnapinVetoException
	{
		if (values == null)
			return;

		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		AttributeDefinition def = ns.getAttributeDefinition(oe, attrName);
		Syntax syntax = def.getSyntax();
		// Strings are converted with the attribute's syntax, so they match stored components by
		// that syntax's value.
		ValueComponent[] vc = new ValueComponent[values.length];
		for (int i = 0; i < values.length; i++)
			vc[i] = syntax.createValueComponent(values[i]);
		deleteValueComponents(oe, nsObj, attrName, vc);
		return;
	}

	/**
	 * get the DNs of an attribute
	 * @param oe - base object, on which the attribute will be read
	 * @param nsObj - a specifically created nsObject if any to read
	 * the attr from, else the base object is used
	 * @param attrName - the attribute name to read from
	 * @return objectEntry array of any DNs found, else null
	 */
	public static ObjectEntry[] getDN(ObjectEntry oe, NSObject nsObj,
		String attrName)
		throws SPIException
	{
		Vector v = new Vector(10);
		Enumeration enumeration = null;
		ObjectEntry[] oeArray = null;
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		enumeration = getAttribute(oe, nsObj, attrName);
		if (enumeration != null)
		{
			while (enumeration.hasMoreElements())
			{
				// Each component's string form is taken as a DN and resolved relative to the
				// entry's root.
				String dn = enumeration.nextElement().toString();
				v.addElement(ns.getObjectEntry(oe.getRoot(), dn));
			}
			oeArray = new ObjectEntry[v.size()];
			v.copyInto(oeArray);
			return (oeArray);
		}
		else
			return (null);
	}

	/**
	 * gets the objects named by the typed name values of the attribute
	 */
	public static ObjectEntry[] getTypedNames(ObjectEntry oe, NSObject nsObj,
		String attrName)
		throws SPIException
	{
		Vector v = new Vector(10);
		Enumeration enumeration = null;
		ObjectEntry[] oeArray = null;
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		enumeration = getAttribute(oe, nsObj, attrName);
		if (enumeration != null)
		{
			while (enumeration.hasMoreElements())
			{
				// Components must be ValueLists whose facade is a TypedNameFacade. Only the object
				// name is used, and level and interval are ignored.
				TypedNameFacade tnFacade =
					(TypedNameFacade)((ValueList)enumeration.nextElement()).
					createFacade();
				String dn = tnFacade.getObject();
				v.addElement(ns.getObjectEntry(oe.getRoot(), dn));
			}
			oeArray = new ObjectEntry[v.size()];
			v.copyInto(oeArray);
			return (oeArray);
		}
		else
			return (null);
	}

	/**
	 * replace the attrName dn value with values
	 * @param oe - the object at hand
	 * @param nsObj - when zcc gets an nsObject, sometimes the attrib is
	 * not in the oe, so call might fail so use ncapi's nsObject instead
	 * @param attrName - the attribute name to replace in
	 * @param values - the values to set
	 */
	public static void setDN(ObjectEntry oe, NSObject nsObj, String attrName,
		ObjectEntry[] values)
		throws SPIException, NamespaceException, SnapinVetoException,
			ComponentCreationException
	{
		// Null clears the attribute, the same as setValueComponents with null.
		if (values == null)
		{
			setValueComponents(oe, nsObj, attrName, null);
			return;
		}

		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ValueComponent[] dnValues = new ValueComponent[values.length];
		// DNs are stored in unrooted form, the same form the relation methods compare against.
		for (int i = 0; i < values.length; i++)
			dnValues[i] = NDSSyntax.SYN_DIST_NAME.createValueComponent(
				ns.getUnrootedName(values[i]));
		setValueComponents(oe, nsObj, attrName, dnValues);
		return;
	}

	/**
	 * appends the values to the existing attr
	 * @param oe - the object at hand
	 * @param nsObj - when zcc gets an nsObject, sometimes the attrib
	 * is not in the oe, so call might fail so use ncapi's nsObject
	 * @param attrName - the attribute name to add to
	 * @param values - the values to add
	 */
	public static void addDN(ObjectEntry oe, NSObject nsObj, String attrName,
		ObjectEntry[] values)
		throws NamespaceException, SPIException, SnapinVetoException,
			ComponentCreationException
	{
		if (values == null)
			return;

		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ValueComponent[] dnValues = new ValueComponent[values.length];
		for (int i = 0; i < values.length; i++)
			dnValues[i] = NDSSyntax.SYN_DIST_NAME.createValueComponent(
				ns.getUnrootedName(values[i]));
		addValueComponents(oe, nsObj, attrName, dnValues);
		return;
	}

	/**
	 * remove the values from the existing attr, matched by unrooted name
	 * @param oe - the object at hand
	 * @param nsObj - when zcc gets an nsObject, sometimes the attrib is
	 * not in the oe, so call might fail so use ncapi's nsObject instead
	 * @param attrName - the attribute name to delete
	 * @param values - the values to delete
	 */
	public static void deleteDN(ObjectEntry oe, NSObject nsObj,
		String attrName, ObjectEntry[] values)
		throws SPIException, SnapinVetoException, ComponentCreationException
	{
		if (values == null)
			return;

		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ValueComponent[] dnValues = new ValueComponent[values.length];
		// Removal matches on the unrooted-name form, so values stored in another form are not
		// matched.
		for (int i = 0; i < values.length; i++)
			dnValues[i] = NDSSyntax.SYN_DIST_NAME.createValueComponent(
				ns.getUnrootedName(values[i]));
		deleteValueComponents(oe, nsObj, attrName, dnValues);
	}

	/**
	 * relate the distinguishedname associations between two nsObjects
	 * obviously the attrNames may not exist in the object, so they will
	 * have to be added
	 * @param aObj, bObj, the two objects for form the attrName association
	 * @param aAttrName - the attribute name to read from
	 * @param bAttrName - the attribute name to read from
	 */
	public static void makeDNRelation(NSObject aObj, NSObject bObj,
		String aAttrName,
		String bAttrName)
		throws SPIException, NamespaceException, ComponentCreationException
	{
		ObjectEntry aOE = aObj.getObjectEntry();
		ObjectEntry bOE = bObj.getObjectEntry();
		// Both unrooted names come from aObj's namespace, so the two objects are expected to share
		// it.
		NDSNamespace ns = (NDSNamespace)aOE.getObjectType().getNamespace();
		// Stored values are unrooted DNs and are compared by their toString form, so the same form
		// must be used when writing them.
		String aName = ns.getUnrootedName(aOE);
		String bName = ns.getUnrootedName(bOE);
		ObjectAttribute aAttrib = aObj.getAttribute(aAttrName);
		ObjectAttribute bAttrib = bObj.getAttribute(bAttrName);

		// bName is added to aObj's attribute only when no existing value matches it, so calling
		// this again adds no duplicate.
		if (aAttrib != null)
		{
			boolean found = false;
			Enumeration valueComponents = aAttrib.getValueComponents();
			while (valueComponents.hasMoreElements())
			{
				if (bName.equals(((valueComponents.nextElement().
					toString()))))
				{
					found = true;
					break;
				}
			}
			if (!found)
			{
				ValueComponent vc;
				vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(bName);
				aAttrib.addComponent(vc);
			}
		}
		else
		{
			// Every change in the relation methods is made on the two NSObjects. Nothing is
			// written through the namespace here.
			AttributeDefinition def = ns.getAttributeDefinition(aOE, aAttrName);
			aAttrib = new ObjectAttribute(def);
			ValueComponent vc;
			vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(bName);
			aAttrib.addComponent(vc);
			aObj.addAttribute(aAttrib);
		}
		if (bAttrib != null)
		{
			boolean found = false;
			Enumeration valueComponents = bAttrib.getValueComponents();
			while (valueComponents.hasMoreElements())
			{
				if (aName.equals(((valueComponents.nextElement().
					toString()))))
				{
					found = true;
					break;
				}
			}
			if (!found)
			{
				ValueComponent vc;
				vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(aName);
				bAttrib.addComponent(vc);
			}
		}
		else
		{
			AttributeDefinition def = ns.getAttributeDefinition(bOE, bAttrName);
			bAttrib = new ObjectAttribute(def);
			ValueComponent vc;
			vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(aName);
			bAttrib.addComponent(vc);
			bObj.addAttribute(bAttrib);
		}
	}

	/**
	 * remove the association between the two objects based on attrName
	 * @param aObj, bObj, the two objects formign the attrNam eassociation
	 * @param aAttrName - the attribute name to read from
	 * @param bAttrName - the attribute name to read from
	 */
	public static void removeDNRelation(NSObject aObj, NSObject bObj,
		String aAttrName, String bAttrName)
		throws SPIException, NamespaceException, ComponentCreationException
	{
		ObjectEntry aOE = aObj.getObjectEntry();
		ObjectEntry bOE = bObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)aOE.getObjectType().getNamespace();
		String aName = ns.getUnrootedName(aOE);
		String bName = ns.getUnrootedName(bOE);
		ObjectAttribute aAttrib = aObj.getAttribute(aAttrName);
		ObjectAttribute bAttrib = bObj.getAttribute(bAttrName);

		if (aAttrib != null)
		{
			// Each side is searched on its own, so a missing or already removed half on one side
			// still lets the other side be cleaned. Absent attributes are not created.
			boolean found = false;
			Enumeration valueComponents = aAttrib.getValueComponents();
			ValueComponent vc = null;
			while (valueComponents.hasMoreElements())
			{
				vc = (ValueComponent)valueComponents.nextElement();
				if (bName.equals((vc.toString())))
				{
					found = true;
					break;
				}
			}
			// The loop breaks on the match, so vc is the matching component. The found check keeps
			// the last component seen from being removed when nothing matched.
			if (found && vc != null)
				aAttrib.removeComponent(vc);
		}
		if (bAttrib != null)
		{
			boolean found = false;
			ValueComponent vc = null;
			Enumeration valueComponents = bAttrib.getValueComponents();
			while (valueComponents.hasMoreElements())
			{
				vc = (ValueComponent)valueComponents.nextElement();
				if (aName.equals((vc.toString())))
					{
						found = true;
						break;
					}
			}
			if (found && vc != null)
				bAttrib.removeComponent(vc);
		}
	}

	/**
	 * relate the typed name associations between two nsObjects, adding
	 * the attributes when they do not exist yet
	 * @param aObj, bObj, the two objects for form the attrName association
	 * @param aAttrName - the attribute name to read from
	 * @param bAttrName - the attribute name to read from
	 * @param aLevel - the a/b attr level
	 * @param aInterval - the a/b attr interval
	 * @param bLevel - the b/a attr level
	 * @param bInterval - the b/a attr interval
	 */
	public static void makeTypedNameRelation(NSObject aObj, NSObject bObj,
		String aAttrName,
		String bAttrName,
		long aLevel,
		long aInterval,
		long bLevel,
		long bInterval)
		throws SPIException, NamespaceException, ComponentCreationException
	{

		ObjectEntry aOE = aObj.getObjectEntry();
		ObjectEntry bOE = bObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)aOE.getObjectType().getNamespace();
		// The qualifiers cross over: aObj's attribute gets bName with bLevel and bInterval, and
		// bObj's attribute gets aName with aLevel and aInterval.
		String aName = ns.getUnrootedName(aOE);
		String bName = ns.getUnrootedName(bOE);
		ObjectAttribute aAttrib = aObj.getAttribute(aAttrName);
		ObjectAttribute bAttrib = bObj.getAttribute(bAttrName);

		// A match needs the same object name, level and interval. The same name with another level
		// or interval counts as a different value, so a second value is added for it.
		if (aAttrib != null)
		{
			TypedNameFacade facade;
			boolean found = false;
			Enumeration valueComponents = aAttrib.getValueComponents();
			while (valueComponents.hasMoreElements())
			{
				facade = (TypedNameFacade)(((ValueList)valueComponents.
						nextElement()).createFacade());
				if ((bName.equals(facade.getObject())) &&
					(bLevel == facade.getLevel()) &&
					(bInterval == facade.getInterval()))
				{
					found = true;
					break;
				}
			}
			if (!found)
			{
				ValueList vl; //multivalue
				// One ValueList value carries the name, level and interval together.
				vl = TypedNameFacade.createValueList(bName, bLevel,
						bInterval);
				aAttrib.addComponent(vl);
			}
		}
		else
		{
			AttributeDefinition def = ns.getAttributeDefinition(aOE, aAttrName);
			aAttrib = new ObjectAttribute(def);
			ValueList vl; //multivalued
			vl = TypedNameFacade.createValueList(bName, bLevel,
				bInterval);
			aAttrib.addComponent(vl);
			aObj.addAttribute(aAttrib);
		}
		if (bAttrib != null)
		{
			TypedNameFacade facade;
			boolean found = false;
			Enumeration valueComponents = bAttrib.getValueComponents();
			while (valueComponents.hasMoreElements())
			{
				facade = (TypedNameFacade)(((ValueList)valueComponents.
						nextElement()).createFacade());
				if ((aName.equals(facade.getObject())) &&
					(aLevel == facade.getLevel()) &&
					(aInterval == facade.getInterval()))
				{
					found = true;
					break;
				}
			}
			if (!found)
			{
				ValueList vl; //multivalue
				vl = TypedNameFacade.createValueList(aName, aLevel,
					aInterval);
				bAttrib.addComponent(vl);
			}
		}
		else
		{
			AttributeDefinition def = ns.getAttributeDefinition(bOE, bAttrName);
			bAttrib = new ObjectAttribute(def);
			ValueList vl; //multivalue
			vl = TypedNameFacade.createValueList(aName, aLevel,
				aInterval);
			bAttrib.addComponent(vl);
			bObj.addAttribute(bAttrib);
		}
	}

	/**
	 * remove the typed name relation of the objects based on the
	 * level,interval qualifiers
	 * @param aObj, bObj, the two objects for form the attrName association
	 * @param aAttrName - the attribute name to read from
	 * @param bAttrName - the attribute name to read from
	 * @param aLevel - the a/b attr level
	 * @param aInterval - the a/b attr interval
	 * @param bLevel - the b/a attr level
	 * @param bInterval - the b/a attr interval
	*/
	public static void removeTypedNameRelation(NSObject aObj, NSObject bObj,
		String aAttrName,
		String bAttrName,
		long aLevel,
		long aInterval,
		long bLevel,
		long bInterval)
		throws SPIException, NamespaceException, ComponentCreationException
	{
		ObjectEntry aOE = aObj.getObjectEntry();
		ObjectEntry bOE = bObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)aOE.getObjectType().getNamespace();
		String aName = ns.getUnrootedName(aOE);
		String bName = ns.getUnrootedName(bOE);
		ObjectAttribute aAttrib = aObj.getAttribute(aAttrName);
		ObjectAttribute bAttrib = bObj.getAttribute(bAttrName);

		// This uses the same name, level and interval match as makeTypedNameRelation. Only the
		// first exact match on each side is removed.
		if (aAttrib != null)
		{
			TypedNameFacade facade;
			boolean found = false;
			Enumeration valueComponents = aAttrib.getValueComponents();
			ValueList vl = null;
			while (valueComponents.hasMoreElements())
			{
				vl = (ValueList)valueComponents.nextElement();
				facade = (TypedNameFacade)vl.createFacade();
				if ((bName.equals(facade.getObject())) &&
					(bLevel == facade.getLevel()) &&
					(bInterval == facade.getInterval()))
				{
					found = true;
					break;
				}
			}
			// vl still holds the matched list after the break. Without found, the last list
			// examined would be removed.
			if (found && vl != null)
				aAttrib.removeComponent(vl);
		}
		if (bAttrib != null)
		{
			TypedNameFacade facade;
			boolean found = false;
			ValueList vl = null;
			Enumeration valueComponents = bAttrib.getValueComponents();
			while (valueComponents.hasMoreElements())
			{
				vl = (ValueList)valueComponents.nextElement();
				facade = (TypedNameFacade)vl.createFacade();
				if ((aName.equals(facade.getObject())) &&
					(aLevel == facade.getLevel()) &&
					(aInterval == facade.getInterval()))
				{
					found = true;
					break;
				}
			}
			if (found && vl != null)
				bAttrib.removeComponent(vl);
		}
	}
}
