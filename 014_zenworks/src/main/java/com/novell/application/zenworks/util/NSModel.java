package com.novell.application.zenworks.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A set of convenience functions for the GUI development.
 * Each function operates on an "attribute value pair", where
 * we find a value or set of values that belong to an attribute and
 * we process it within this class.
 */

public class NSModel
{

	
	/**
	  * Internal Method
	  * Search for an attribute value in an object identified by
	  * the specified object entry, using the specified attribute name.
	  * The object model is usually defined by one object entry and one
	  * attribute name plus a collection of other attribute and values
	  * But if the specified object is not null it will override its use.
	  * @param oe The object entry.
	  * @param obj The NDSObject used for attribute method calls.
	  * @param attrName The attribute name that we need to read the
	  * values for.
	  * @return The enumeration of all attribute values, or null if the
	  * attribute was not found.
	  * @throws SPIException If any problems arise while reading the
	  * attribute values.
	*/
	public static Enumeration getAttribute(
		ObjectEntry oe,
		NSObject obj,
		String attrName)
		throws SPIException
	{
		NDSObjectAttribute attr = null;
		// oe must be non-null even when obj is supplied, because the namespace is always taken
		// from its object type.
		NDSNamespace nsNS = (NDSNamespace)oe.getObjectType().getNamespace();

		// When obj is given it takes precedence and the namespace is not read for the attribute.
		if (obj!=null)
			attr = (NDSObjectAttribute)obj.getAttribute(attrName);
		else
		{
			// All namespace reads and writes in this class lock the namespace instance, so calls
			// from several threads on the same namespace run one at a time.
			synchronized(nsNS)
			{
				attr = (NDSObjectAttribute)nsNS.getAttribute(oe, attrName);
			}
		}

		// Null means the attribute was not found; the string, DN and typed-name readers below pass
		// this on as a null array.
		if (attr!=null) return attr.getValueComponents();

		return null;
	}


	/**
	 * Internal Method
	 * Set the specified attribute value in an object identified by
	 * the specified object entry, using the specified attribute name.
	 * The object model is usually defined by one object entry and one
	 * attribute name plus a collection of other attribute and values
	 * But if the specified object is not null it will override its use.
	 * Based on its value each attribute type can use multiple technical
	 * meanings. It can be a string, a list of strings, an ObjectEntry or a 
	 * list of ObjectEntries, a distinguished name string or a list of distinguished
	 * name strings, an access control list (a list of value lists) etc.
	 * @param oe The object entry.
	 * @param obj The NDSObject used for attribute method calls.
	 * @param attrName The attribute name that we need to set the
	 * values for.
	 * @param listValue The component collection used to set the new
	 * attribute value. A null value removes all existing values.
	 * @throws NamespaceException When the attribute name or attribute
	 * object is invalid or anything else in this method.
	 * @throws SPIException If any problems arise while setting the
	 * specified value components.
	 * @throws SnapinVetoException If the change is vetoed.
	*/
	public static void setValueComponents(	
		ObjectEntry oe,
		NSObject obj,
		String attrName,
		ValueComponent listValue[])
		throws NamespaceException, SPIException, SnapinVetoException 
	{
		NDSObjectAttribute attr = null;
		NDSNamespace nsNS = (NDSNamespace)oe.getObjectType().getNamespace();

   		// With obj given, every change below stays on that in-memory object; the namespace is
   		// written only when obj is null.
   		if (obj!=null)
			attr = (NDSObjectAttribute)obj.getAttribute(attrName);
		else
		{
			synchronized(nsNS)
			{	
				attr = (NDSObjectAttribute)nsNS.getAttribute(oe, attrName);
			}
		}

		// Remove the attribute or value
		if (listValue==null&&attr!=null)
		{
			// A null list clears the values like an empty one; when obj is null the cleared
			// attribute is written to the namespace.
			listValue = new ValueComponent[0];
		}
		// Nothing to remove
		else if (listValue==null)
			return;

		// Add the new value
		if (attr!=null)
		{
			// Clearing first makes the result equal listValue exactly; an empty array leaves the
			// attribute present but with no values.
			attr.removeAllComponents();
			for (int c=0; c<listValue.length; c++)
				attr.addComponent(listValue[c]);
			// Write it in the namespace too
			if (obj==null)
			{
				synchronized(nsNS)
				{	
					nsNS.setAttribute(oe, attr);
				}
			}
		}
		else
		{
			// The attribute does not exist yet, so it is built from the schema definition for
			// attrName. This lookup always goes to the namespace, even when obj is given.
			NDSAttributeDefinition def = null;

			synchronized(nsNS)
			{
				def = (NDSAttributeDefinition)nsNS.getAttributeDefinition(oe, attrName);
			}

			// An empty listValue still creates and stores an attribute, with no components.
			attr = new NDSObjectAttribute(def);
			for (int c=0; c<listValue.length; c++)
				attr.addComponent(listValue[c]);

			if (obj!=null)
				obj.addAttribute(attr);
			else
			{
				synchronized(nsNS)
				{	
					nsNS.setAttribute(oe, attr);
				}
			}
		}
	}

	
	/**
	 * Internal Method
	 * Add the value components to the existing attribute value in an object
	 * identified by the specified object entry, using the specified attribute name.
	 * The object model is usually defined by one object entry and one
	 * attribute name plus a collection of other attribute and values
	 * But if the specified object is not null it will override its use.
	 * This method is particularly useful for multi-valued attributes.
	 * @param oe The object entry.
	 * @param obj The NDSObject used for attribute method calls.
	 * @param attrName The attribute name that we need to add the
	 * values for.
	 * @param listValue The list of value components to add. 
	 * @throws SPIException If any problems arise while adding the
	 * specified value components.
	 * @throws NamespaceException When the attribute name or attribute
	 * object is invalid or the new attribute is invalid.
	 * @throws SnapinVetoException If the change is vetoed.
	 */
	public static void addValueComponents(	
		ObjectEntry oe, 
		NSObject obj, 
		String attrName, 
		ValueComponent listValue[]) 
		throws SPIException, NamespaceException, SnapinVetoException
	{
		// Should not get here but just in case
		if (listValue==null)
			return;

		// Unlike setValueComponents, existing values are kept and the new ones are appended in
		// array order; no duplicate check is made here.
		NDSObjectAttribute attr = null;
		NDSNamespace nsNS = (NDSNamespace)oe.getObjectType().getNamespace();

   		if (obj!=null)
			attr = (NDSObjectAttribute)obj.getAttribute(attrName);
		else
		{
			synchronized(nsNS)
			{	
				attr = (NDSObjectAttribute)nsNS.getAttribute(oe, attrName);
			}
		}

		// Add the new value
		if (attr!=null)
		{
			for (int c=0; c<listValue.length; c++)
				attr.addComponent(listValue[c]);
			// Write it in the namespace too
			if (obj==null)
			{
				synchronized(nsNS)
				{	
					nsNS.setAttribute(oe, attr);
				}
			}
		}
		else
		{
			// With the attribute absent this behaves like setValueComponents: the attribute is
			// created from its definition holding only the new values.
			NDSAttributeDefinition def = null;

			synchronized(nsNS)
			{
				def = (NDSAttributeDefinition)nsNS.getAttributeDefinition(oe, attrName);
			}

			attr = new NDSObjectAttribute(def);	
			for (int c=0; c<listValue.length; c++)
				attr.addComponent(listValue[c]);

			if (obj!=null)
				obj.addAttribute(attr);
			else
			{
				synchronized(nsNS)
				{	
					nsNS.setAttribute(oe, attr);
				}
			}
		}
	}

	
	/**
	 * Internal Method
	 * Delete the value components from an existing attribute in an object
	 * identified by the specified object entry, using the specified attribute 
	 * name. The object model is usually defined by one object entry and one
	 * attribute name plus a collection of other attribute and values
	 * But if the specified object is not null it will override its use.
	 * This method only works for multi-valued attributes best of all.
	 * @param oe The object entry.
	 * @param obj The NDSObject used for attribute method calls.
	 * @param listValue The component collection used to delete some
	 * of the existing values.
	 * @param attrName The attribute name that we need to delete the
	 * values for.
	 * @throws SPIException If any problems arise while delete the
	 * specified value components.
	 */
	public static void deleteValueComponents(	
		ObjectEntry oe,
		NSObject obj, 
		String attrName, 
		ValueComponent listValue[]) 
		throws SPIException
	{
		// Should not get here but just in case
		if (listValue==null)
			return;

		NDSObjectAttribute attr = null;
		NDSNamespace nsNS = (NDSNamespace)oe.getObjectType().getNamespace();

   		if (obj!=null)
			attr = (NDSObjectAttribute)obj.getAttribute(attrName);
		else
		{
			synchronized(nsNS)
			{	
				attr = (NDSObjectAttribute)nsNS.getAttribute(oe, attrName);
			}
		}

		// If the attribute is absent there is nothing to delete, and nothing is written or
		// created.
		if (attr!=null)
		{
			// Each element is passed to removeComponent in turn, in array order.
			for (int c=0; c<listValue.length; c++)
				attr.removeComponent(listValue[c]);
			// Write it in the namespace too
			if (obj==null)
			{
				synchronized(nsNS)
				{
					nsNS.setAttribute(oe, attr);
				}
			}
		}
	}

	
	/**
	 * Internal Method
	 * Modify the value components from an existing attribute in an object
	 * identified by the specified object entry, using the specified attribute 
	 * name. The object model is usually defined by one object entry and one
	 * attribute name plus a collection of other attribute and values
	 * But if the specified object is not null it will override its use.
	 * This method only works for multi-valued attributes best of all.
	 * Some of the values are replaced by other values without creating a second.
	 * @param oe The object entry.
	 * @param obj The NDSObject used for attribute method calls.
	 * @param attrName The attribute name that we need to modify the
	 * values for.
	 * @param oldListValue The collection of components to replace.
	 * @param newListValue The new component collection to put in their place.
	 * @throws SPIException If any problems arise while modifying the
	 * specified value components.
	 * @throws NamespaceException If any unexpected problems arise.
	 */
	public static void modifyValueComponents(	
		ObjectEntry oe, 
		NSObject obj, 
		String attrName, 
		ValueComponent oldListValue[],
		ValueComponent newListValue[])
		throws SPIException, NamespaceException
	{
		// Should not get here but just in case
		if (oldListValue==null || newListValue==null)
			return;

		NDSObjectAttribute attr = null;
		NDSNamespace nsNS = (NDSNamespace)oe.getObjectType().getNamespace();

   		if (obj!=null)
			attr = (NDSObjectAttribute)obj.getAttribute(attrName);
		else
		{
			synchronized(nsNS)
			{	
				attr = (NDSObjectAttribute)nsNS.getAttribute(oe, attrName);
			}
		}

		// An absent attribute is left absent and nothing is written.
		if (attr!=null)
		{
			// Two arrays of the same size
			for (int c=0; c<oldListValue.length; c++)
				attr.replaceComponent(newListValue[c], oldListValue[c]);

			// Write it in the namespace too
			if (obj==null)
			{
				synchronized(nsNS)
				{	
					nsNS.setAttribute(oe, attr);
				}
			}
		}
	}
	
	
	/**
	 * Discover the string values of that attribute is possible. If not
	 * the return value will be null.
	 * @param oe The object entry.
	 * @param obj The NDSObject used for attribute method calls.
	 * @param attrName The attribute name that we need to read the
	 * string values for.
	 * @return The attribute string values if possible.
	 * @throws SPIException If any problems arise while reading the
	 * attribute values.
	 */
	public static String[] getStrings(
		ObjectEntry oe,
		NSObject obj,
		String attrName)
		throws SPIException
	{
		// Get the list of string values
		Vector vl = new Vector(10);
		// Every value must be a StringValue; any other component type makes the cast below throw
		// ClassCastException.
		Enumeration values = getAttribute(oe, obj, attrName);

		if (values!=null)
		{
			while (values.hasMoreElements())
				vl.addElement(((StringValue)values.nextElement()).getValue());

			// An attribute with no values yields a zero-length array. Null is kept for an absent
			// attribute.
			String vs[] = new String[vl.size()];
			vl.copyInto(vs);
			return vs;
		}
		else
			return null;
	}

   
	/**
	 * Change the specified attribute value in an object identified by
	 * the specified object entry. Only string values are transformed
	 * into value components and written to the namespace. If the string
	 * values are not valid this method will throw an exception.
	 * @param oe The object entry.
	 * @param obj The NDSObject used for attribute method calls.
	 * @param attrName The attribute name that we need to modify the
	 * values for.
	 * @param listValue The list of string values to be written into
	 * this attribute.
	 * @throws SPIException If any problems arise while changing the
	 * attribute values.
	 * @throws NamespaceException If the new values are illegal
	 * @throws ComponentCreationException If the new values are illegal
	 * @throws SnapinVetoException If the new value cannot be add to the namespace.
	 */
	public static void setStrings(
		ObjectEntry oe,
		NSObject obj,
		String attrName,
		String[] listValue)
		throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException
	{
   		// Null clears the attribute through setValueComponents; an empty array instead leaves it
   		// present with no values.
   		if (listValue==null)
		{
			// Erase all values
			setValueComponents(oe, obj, attrName, null);
			return;
		}

		// Detect the string Syntax
		Syntax s = null;
		NDSNamespace nsNS = (NDSNamespace)oe.getObjectType().getNamespace();

		synchronized(nsNS)
		{	
      		// The syntax is read from the namespace definition even when obj is supplied, and the
      		// result is used without a null check.
      		s = nsNS.getAttributeDefinition(oe, attrName).getSyntax();
		}
   
		// Convert the array to value components
		ValueComponent[] vc = new ValueComponent[listValue.length];

		// All strings are converted before anything is written, so one string the syntax rejects
		// throws and leaves the attribute unchanged.
		for (int c=0; c<vc.length; c++)
			vc[c] = s.createValueComponent(listValue[c]);

		// Write and commit to the namespace
		setValueComponents(oe, obj, attrName, vc);
	}

   
	/**
	 * Add the specified list of string to the value component collection.
	 * If the string values are not valid this method will throw an exception.
	 * @param oe The object entry.
	 * @param obj The NDSObject used for attribute method calls.
	 * @param attrName The attribute name that we need to add the
	 * values for.
	 * @param listValue The list of new string values for this attribute.
	 * @throws SPIException If any problems arise while changing the
	 * attribute values.
	 * @throws NamespaceException If the new values are illegal
	 * @throws ComponentCreationException If the new values are illegal
	 * @throws SnapinVetoException If the new value cannot be add to the namespace.
	 */
	public static void addStrings(
		ObjectEntry oe,
		NSObject obj,
		String attrName,
		String[] listValue)
		throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException
	{
		// Null is a no-op here, unlike setStrings where it clears the attribute.
		if (listValue==null)
			return;

		// Detect the string Syntax
		Syntax s = null;
		NDSNamespace nsNS = (NDSNamespace)oe.getObjectType().getNamespace();

		synchronized(nsNS)
		{	
      		s = nsNS.getAttributeDefinition(oe, attrName).getSyntax();
		}
   
		// Convert the array to value components
		ValueComponent[] vc = new ValueComponent[listValue.length];

		// Conversion finishes before addValueComponents runs, so a rejected string adds nothing.
		for (int c=0; c<vc.length; c++)
			vc[c] = s.createValueComponent(listValue[c]);
			
		addValueComponents(oe, obj, attrName, vc);
	}

  
	/**
	 * Delete the specified list of string from the value component collection.
	 * If the string values are not valid this method will throw an exception.
	 * @param oe The object entry.
	 * @param obj The NDSObject used for attribute method calls.
	 * @param attrName The attribute name that we need to delete some of the
	 * values for.
	 * @param listValue The list of new string values to be deleted for this attribute.
	 * @throws SPIException If any problems arise while changing the
	 * attribute values.
	 * @throws NamespaceException If the new values are illegal
	 * @throws ComponentCreationException If the new values are illegal
	 * @throws SnapinVetoException If the new value cannot be add to the namespace.
	 */
	public static void deleteStrings(
		ObjectEntry oe,
		NSObject obj,
		String attrName,
		String[] listValue)
		throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException
	{
		if (listValue==null)
			return;

		// Detect the string Syntax
		Syntax s = null;
		NDSNamespace nsNS = (NDSNamespace)oe.getObjectType().getNamespace();

		synchronized(nsNS)
		{	
      		s = nsNS.getAttributeDefinition(oe, attrName).getSyntax();
		}
   
		// Convert the array to value components
		ValueComponent[] vc = new ValueComponent[listValue.length];

		// A string the syntax rejects throws here, before any value is removed.
		for (int c=0; c<vc.length; c++)
			vc[c] = s.createValueComponent(listValue[c]);

		deleteValueComponents(oe, obj, attrName, vc);
	}

	/**
	 * Discover the object entries of that attribute is possible. If not
	 * the return value will be null.
	 * @param oe The object entry.
	 * @param obj The NDSObject used for attribute method calls.
	 * @param attrName The attribute name that we need to read the
	 * distinguished names for.
	 * @return The object entries named by the attribute values if possible.
	 * @throws SPIException If any problems arise while reading the
	 * attribute values.
	 */
	public static ObjectEntry[] getDN(
		ObjectEntry oe,
		NSObject obj,
		String attrName)
		throws SPIException
	{
		// Get the list of string values
		Vector vl = new Vector(10);
		Object cx = null;
		Object cx2 = null;
		String dn = null;
		ObjectEntry elem = null;
		Enumeration values = null;
		ObjectEntry vs[] = null;
		NDSNamespace nsNS = (NDSNamespace)oe.getObjectType().getNamespace();

		values = getAttribute(oe, obj, attrName);

		if (values!=null)
		{
			// The lock is held across the whole loop because each value is resolved through the
			// namespace.
			synchronized(nsNS)
			{
				while (values.hasMoreElements())
				{
   					dn = values.nextElement().toString();
					// Each value's text is taken as a name relative to the root of oe's tree. The
					// resulting entries keep the attribute's value order.
					elem = nsNS.getObjectEntry(oe.getRoot(), dn);
					vl.addElement(elem);
				}
			}

			vs = new ObjectEntry[vl.size()];
			
			vl.copyInto(vs);
			return vs;
		}

		return null;
	}

	/**
	 * Discover the distinguished name values of that attribute is possible. If not
	 * the return value will be null. This method will return the
	 * same distinguished name as the getDN method above only in a String format.
	 * @param oe The object entry.
	 * @param obj The NDSObject used for attribute method calls.
	 * @param attrName The attribute name that we need to read the
	 * distinguished names for.
	 * @return The attribute string values if possible.
	 * @throws SPIException If any problems arise while reading the
	 * attribute values.
	 */
	public static String[] getDNName(
		ObjectEntry oe,
		NSObject obj,
		String attrName)
		throws SPIException
	{
		// Get the list of string values
		Vector vl = new Vector(10);
		Object cx = null;
		Object cx2 = null;
		Enumeration values = null;
		String vs[] = null;
		NDSNamespace nsNS = (NDSNamespace)oe.getObjectType().getNamespace();

		values = getAttribute(oe, obj, attrName);

		if (values!=null)
		{
			synchronized(nsNS)
			{
				// No namespace lookup is made, so these are the stored values as text, in the same
				// order getDN resolves them.
				while (values.hasMoreElements())
					vl.addElement(values.nextElement().toString());
			}

			vs = new String[vl.size()];
			
			vl.copyInto(vs);
			return vs;
		}

		return null;
	}

   
	/**
	 * Set the specified attribute value in an object identified by
	 * the specified object entry, using the specified attribute name.
	 * The object model is usually defined by one object entry and one
	 * attribute name plus a collection of other attribute and values
	 * But if the specified object is not null it will override its use.
	 * The object entries parameters will be added as ValueComponents to the
	 * specified distinguished name type attribute. The process will override
	 * the existing values of the attribute.
	 * @param oe The object entry.
	 * @param obj The NDSObject used for attribute method calls.
	 * @param attrName The attribute name that we need to set the
	 * values for.
	 * @param listValue The list of object entries to be written as value 
	 * components in this attribute.
	 * @throws NamespaceException If the new values are illegal
	 * @throws ComponentCreationException If the new values are illegal
	 * @throws SnapinVetoException If the new value cannot be add to the namespace.
	 * @throws SPIException If any problems arise while changing the
	 * attribute values.
	 */
	public static void setDN(
		ObjectEntry oe,
		NSObject obj,
		String attrName,
		ObjectEntry[] listValue)
		throws SPIException, NamespaceException, SnapinVetoException, ComponentCreationException
	{
   		// Null clears the attribute; an empty array leaves it present with no values.
   		if (listValue==null)
		{
			// Erase all values
			setValueComponents(oe, obj, attrName, null);
			return;
		}

		NDSNamespace nsNS = (NDSNamespace)oe.getObjectType().getNamespace();
   
		// Convert the array to value components
		ValueComponent[] vc = new ValueComponent[listValue.length];

		for (int c=0; c<vc.length; c++)
		{
			synchronized(nsNS)
			{
				// Entries are stored by their unrooted name, the same text makeDNRelation compares
				// against. The lock is taken per entry rather than around the loop.
				vc[c] = NDSSyntax.SYN_DIST_NAME.createValueComponent(nsNS.getUnrootedName(listValue[c]));
			}
		}

		// Write and commit to the namespace
		setValueComponents(oe, obj, attrName, vc);
	}

  
	/**
	 * Add the object entries parameters as ValueComponents to the
	 * specified distinguished name type attribute. The process will append
	 * the existing values of the attribute if necessary.
	 * @param oe The object entry.
	 * @param obj The NDSObject used for attribute method calls.
	 * @param attrName The attribute name that we need to add some more
	 * values for.
	 * @param listValue The list of new object entries to be added as value 
	 * components to this attribute.
	 * @throws NamespaceException If the new values are illegal
	 * @throws ComponentCreationException If the new values are illegal
	 * @throws SnapinVetoException If the new value cannot be add to the namespace.
	 * @throws SPIException If any problems arise while changing the
	 * attribute values.
	 */
	public static void addDN(
		ObjectEntry oe,
		NSObject obj,
		String attrName,
		ObjectEntry[] listValue)
		throws NamespaceException, SPIException, SnapinVetoException, ComponentCreationException
	{
		if (listValue==null)
			return;

		NDSNamespace nsNS = (NDSNamespace)oe.getObjectType().getNamespace();
   
		// Convert the array to value components
		ValueComponent[] vc = new ValueComponent[listValue.length];

		for (int c=0; c<vc.length; c++)
		{
			synchronized(nsNS)
			{
				vc[c] = NDSSyntax.SYN_DIST_NAME.createValueComponent(nsNS.getUnrootedName(listValue[c]));
			}
		}
			
		// Existing values are kept; the new names are appended after them.
		addValueComponents(oe, obj, attrName, vc);
	}

  
	/**
	 * Remove the object entries parameters as ValueComponents from the
	 * specified distinguished name type attribute. 
	 * @param oe The object entry.
	 * @param obj The NDSObject used for attribute method calls.
	 * @param attrName The attribute name that we need to delete some of the
	 * values for.
	 * @param listValue The list of new object entries to be deleted from the value 
	 * components of this attribute.
	 * @throws ComponentCreationException If the new values are illegal
	 * @throws SnapinVetoException If the new value cannot be add to the namespace.
     * @throws SPIException If any problems arise while changing the
     * attribute values.
	 */
	public static void deleteDN(
		ObjectEntry oe,
		NSObject obj,
		String attrName,
		ObjectEntry[] listValue)
		throws SPIException, SnapinVetoException, ComponentCreationException
	{
		if (listValue==null)
			return;

		NDSNamespace nsNS = (NDSNamespace)oe.getObjectType().getNamespace();
   
		// Convert the array to value components
		ValueComponent[] vc = new ValueComponent[listValue.length];

		for (int c=0; c<vc.length; c++)
		{
			synchronized(nsNS)
			{
				vc[c] = NDSSyntax.SYN_DIST_NAME.createValueComponent(nsNS.getUnrootedName(listValue[c]));
			}
		}

		// Removal matches the value built from each entry's unrooted name, so an entry whose name
		// differs from the stored text removes nothing.
		deleteValueComponents(oe, obj, attrName, vc);
	}

	/**
	 * Internal Method
	 * Establish a mutual DN relation between two objects: the distinguished
	 * name of each object is added to the specified attribute of the other
	 * object, unless it is already present there. The existing values of
	 * these attributes are kept.
	 * @param obj1 The NSObject used to find the related object.
	 * @param obj2 The NSObject related with the first object.
	 * @param attr1 The attribute name that we need to modify the
	 * values for in the first object.
	 * @param attr2 The attribute name that we need to modify the
	 * values for in the second object.
	 * @throws NamespaceException If the new values are illegal
	 * @throws ComponentCreationException If the new values are illegal
	 * @throws SPIException If any problems arise while changing the
	 * attribute values.
	 */
	public static void makeDNRelation(
		NSObject obj1,
		NSObject obj2,
		String attr1,
		String attr2)
		throws SPIException, NamespaceException, ComponentCreationException
	{
		NDSObjectAttribute objAttr1;
		NDSObjectAttribute objAttr2;
		String str1;
		String str2;

		ObjectEntry ent1 = obj1.getObjectEntry();
		ObjectEntry ent2 = obj2.getObjectEntry();
		// The namespace of ent1 is also used to name ent2, so both objects must belong to the same
		// namespace.
		NDSNamespace nsNS = (NDSNamespace)ent1.getObjectType().getNamespace();

		synchronized(nsNS)
		{
      		// Both names are fetched before either attribute is touched.
      		str1 = nsNS.getUnrootedName(ent1);
      		str2 = nsNS.getUnrootedName(ent2);
		}

		// Establish a DN relation between the group list obj1[attr1] and the obj2
		objAttr1 = (NDSObjectAttribute)obj1.getAttribute(attr1);
		// Only the in-memory obj1 and obj2 change; nothing in this method writes to the namespace.
		objAttr2 = (NDSObjectAttribute)obj2.getAttribute(attr2);

		if (objAttr1!=null) 
		{
			boolean found = false;
			Enumeration vcs = objAttr1.getValueComponents();
	
			while (vcs.hasMoreElements())
			{
				String v = vcs.nextElement().toString();
				// The duplicate check compares the unrooted name with each value's text. A value
				// stored in another name form does not match, and a second copy is added.
				if (str2.equals(v))
				{
					found=true;
					break;
				}
			}
			if (!found)
				objAttr1.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(str2));
		}
		else
		{
			// The attribute is absent on obj1, so it is created from ent1's definition holding
			// only str2.
			NDSAttributeDefinition def = null;

			synchronized(nsNS)
			{
				def = (NDSAttributeDefinition)nsNS.getAttributeDefinition(ent1, attr1);
			}

			NDSObjectAttribute attr = new NDSObjectAttribute(def);
			attr.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(str2));

			obj1.addAttribute(attr);
		}

		// Now add obj1 to obj2[attr2]
		if (objAttr2!=null) 
		{
			boolean found = false;
			Enumeration vcs = objAttr2.getValueComponents();
	
			while (vcs.hasMoreElements())
			{
				String v = vcs.nextElement().toString();
				if (str1.equals(v))
				{
					found=true;
					break;
				}
			}
			if (!found)
				objAttr2.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(str1));
		}
		else
		{
			// Same as above for obj2, using ent2's definition and str1.
			NDSAttributeDefinition def = null;

			synchronized(nsNS)
			{
				def = (NDSAttributeDefinition)nsNS.getAttributeDefinition(ent2, attr2);
			}

			NDSObjectAttribute attr = new NDSObjectAttribute(def);
			attr.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(str1));

			obj2.addAttribute(attr);
		}
	}

	/**
	 * Internal Method
	 * Remove the DN relation between the specified attributes in two objects
	 * in the schema. The function will verify that the mutual values exists in the
	 * two attributes and delete them if necessary. 
	 * @param obj1 The NSObject used to find the related object.
	 * @param obj2 The NSObject related with the first object.
	 * @param attr1 The attribute name that we need to modify the
	 * values for in the first object.
	 * @param attr2 The attribute name that we need to modify the
	 * values for in the second object.
	 * @throws NamespaceException If the new values are illegal
	 * @throws ComponentCreationException If the new values are illegal
	 * @throws SPIException If any problems arise while changing the
	 * attribute values.
	 */
	public static void removeDNRelation(
		NSObject obj1,
		NSObject obj2,
		String attr1,
		String attr2)
		throws SPIException, NamespaceException, ComponentCreationException
	{
		NDSObjectAttribute objAttr1;
		NDSObjectAttribute objAttr2;
		String str1;
		String str2;

		ObjectEntry ent1 = obj1.getObjectEntry();
		ObjectEntry ent2 = obj2.getObjectEntry();
		NDSNamespace nsNS = (NDSNamespace)ent1.getObjectType().getNamespace();

		synchronized(nsNS)
		{
      		str1 = nsNS.getUnrootedName(ent1);
      		str2 = nsNS.getUnrootedName(ent2);
		}

		// Remove obj2 from obj1[attr1]
		objAttr1 = (NDSObjectAttribute)obj1.getAttribute(attr1);
		// A missing attribute on either side is simply skipped; nothing is created by a removal.
		objAttr2 = (NDSObjectAttribute)obj2.getAttribute(attr2);

		if (objAttr1!=null) 
		{
			boolean found = false;
			ValueComponent found_v = null;
			Enumeration vcs = objAttr1.getValueComponents();
	
			while (vcs.hasMoreElements())
			{
				// found_v still holds the last element read when nothing matched, so the found
				// flag decides whether to remove.
				found_v = (ValueComponent)vcs.nextElement();
				if (str2.equals(found_v.toString()))
				{
					found=true;
					break;
				}
			}
			// Only the first matching value is removed; further copies of the same name stay.
			if (found&&found_v!=null)
				objAttr1.removeComponent(found_v);
		}

		// Now remove obj1 from obj2[attr2]
		if (objAttr2!=null) 
		{
			boolean found = false;
			ValueComponent found_v = null;
			Enumeration vcs = objAttr2.getValueComponents();
	
			while (vcs.hasMoreElements())
			{
				found_v = (ValueComponent)vcs.nextElement();
				if (str1.equals(found_v.toString()))
				{
					found=true;
					break;
				}
			}
			if (found&&found_v!=null)
				objAttr2.removeComponent(found_v);
		}
	}

	/**
	 * Discover the typed name values of that attribute is possible. If not
	 * the return value will be null.
	 * @param oe The object entry.
	 * @param obj The NDSObject used for attribute method calls.
	 * @param attrName The attribute name that we need to read the
	 * typed names for.
	 * @return The attribute typed name values if possible.
	 * @throws SPIException If any problems arise while reading the
	 * attribute values.
	 */
	public static TypedNameFacade[] getTypedName(
		ObjectEntry oe,
		NSObject obj,
		String attrName)
		throws SPIException
	{
		Vector vl = new Vector(10);
		Object cx = null;
		Object cx2 = null;
		Enumeration values = null;
		TypedNameFacade vs[] = null;
		NDSNamespace nsNS = (NDSNamespace)oe.getObjectType().getNamespace();

		values = getAttribute(oe, obj, attrName);

		if (values!=null)
		{
			// Every value must be a ValueList whose facade is a TypedNameFacade, or a
			// ClassCastException is thrown.
			while (values.hasMoreElements())
				vl.addElement((TypedNameFacade)
					((ValueList)values.nextElement()).createFacade());

			vs = new TypedNameFacade[vl.size()];
			vl.copyInto(vs);
			return vs;
		}

		return null;
	}

	/**
	 * Internal Method
	 * Establish the Typed name relation between the two specified attribute names. 
	 * Each typed name value carries a distinguished name, a level and an interval.
	 * The typed name naming the group is added to the member attribute, and the
	 * typed name naming the member is added to the group attribute, unless an
	 * equal value is already present. A level or interval of -1 matches any
	 * existing value in that check.
	 * @param obj1member The NSObject used to find the member object.
	 * @param obj2group The NSObject for the group.
	 * @param attr1member The member type name (group list).
	 * @param attr2group The group type name (group list).
	 * @param typedName1 The level of the value naming the member, stored in the group. 
	 * @param typedName2 The interval of the value naming the member, stored in the group. 
	 * @param controlNum1 The level of the value naming the group, stored in the member. 
	 * @param controlNum2 The interval of the value naming the group, stored in the member. 
	 * @throws NamespaceException If the new values are illegal
	 * @throws ComponentCreationException If the new values are illegal
	 * @throws SPIException If any problems arise while changing the
	 * attribute values.
	 */
	public static void makeTypedNameRelation(
		NSObject obj1member,
		NSObject obj2group,
		String attr1member,
		String attr2group,
		long typedName1,
		long typedName2,
		long controlNum1,
		long controlNum2)
		throws SPIException, NamespaceException, ComponentCreationException
	{
		NDSObjectAttribute objAttr1;
		NDSObjectAttribute objAttr2;
		String dn1;
		String dn2;

		ObjectEntry ent1 = obj1member.getObjectEntry();
		ObjectEntry ent2 = obj2group.getObjectEntry();
		// The namespace of ent1 also names ent2, so both objects must share one namespace.
		NDSNamespace nsNS = (NDSNamespace)ent1.getObjectType().getNamespace();

		synchronized(nsNS)
		{
	  		dn1 = nsNS.getUnrootedName(ent1);
	  		dn2 = nsNS.getUnrootedName(ent2);
		}

		// Establish a role-user relation between the member list obj1[attr1] and the group
		objAttr1 = (NDSObjectAttribute)obj1member.getAttribute(attr1member);
		// The member attribute holds the group's name with controlNum1 as level and controlNum2 as
		// interval. The group attribute holds the member's name with typedName1 and typedName2.
		objAttr2 = (NDSObjectAttribute)obj2group.getAttribute(attr2group);

		if (objAttr1!=null) 
		{
			TypedNameFacade facade = null;
			boolean found = false;
			Enumeration vcs = objAttr1.getValueComponents();
	
			while (vcs.hasMoreElements())
			{
				// A -1 level or interval matches any stored value in this check. For example,
				// controlNum1 = -1 and controlNum2 = 5 find the group with interval 5 at any
				// level.
				facade = (TypedNameFacade)
					((ValueList)vcs.nextElement()).createFacade();

				// Now see if all three values make sense
				if (dn2.equals(facade.getObject())
					&&(controlNum1==facade.getLevel()||controlNum1==-1)
					&&(controlNum2==facade.getInterval()||controlNum2==-1))
				{
					found=true;
					break;
				}
			}

			// When nothing matched, the arguments are stored as given, so a -1 passed as a
			// wildcard is written as the level or interval itself.
			if (!found)
				objAttr1.addComponent(TypedNameFacade.
					createValueList(dn2, controlNum1, controlNum2));
		}
		else
		{
			// The attribute is absent on the member, so it is created from ent1's definition
			// holding only the group's value.
			NDSAttributeDefinition def = null;

			synchronized(nsNS)
			{
				def = (NDSAttributeDefinition)nsNS.getAttributeDefinition(ent1, attr1member);
			}

			NDSObjectAttribute attr = new NDSObjectAttribute(def);
			attr.addComponent(TypedNameFacade.
				createValueList(dn2, controlNum1, controlNum2));

			obj1member.addAttribute(attr);
		}

		// Now add member to obj2group[attr2group]
		if (objAttr2!=null) 
		{
			TypedNameFacade facade = null;

			boolean found = false;
			Enumeration vcs = objAttr2.getValueComponents();
	
			while (vcs.hasMoreElements())
			{
				facade = (TypedNameFacade)
					((ValueList)vcs.nextElement()).createFacade();

				// Now see if all three values make sense
				if (dn1.equals(facade.getObject())
					&&(typedName1==facade.getLevel()||typedName1==-1)
					&&(typedName2==facade.getInterval()||typedName2==-1))
				{
					found=true;
					break;
				}
			}

			if (!found)
				objAttr2.addComponent(TypedNameFacade.
					createValueList(dn1, typedName1, typedName2));
		}
		else
		{
			// The attribute is absent on the group, so it is created from ent2's definition
			// holding only the member's value.
			NDSAttributeDefinition def = null;

			synchronized(nsNS)
			{
				def = (NDSAttributeDefinition)nsNS.getAttributeDefinition(ent2, attr2group);
			}

			NDSObjectAttribute attr = new NDSObjectAttribute(def);
			attr.addComponent(TypedNameFacade.
				createValueList(dn1, typedName1, typedName2));

			obj2group.addAttribute(attr);
		}
	}

	/**
	 * Internal Method
	 * Remove the Typed name relation between the two specified attribute names. 
	 * Each typed name value carries a distinguished name, a level and an interval.
	 * The value naming the group is removed from the member attribute and the
	 * value naming the member is removed from the group attribute. A level or
	 * interval of -1 matches any existing value.
	 * @param obj1member The NSObject used to find the member object.
	 * @param obj2group The NSObject for the group.
	 * @param attr1member The member type name (member list of the group).
	 * @param attr2group The group type name (role-user relation).
	 * @param typedName1 The level of the value naming the member, stored in the group. 
	 * @param typedName2 The interval of the value naming the member, stored in the group. 
	 * @param controlNum1 The level of the value naming the group, stored in the member. 
	 * @param controlNum2 The interval of the value naming the group, stored in the member. 
	 * @throws NamespaceException If the new values are illegal
	 * @throws SPIException If any problems arise while changing the
	 * attribute values.
	 */
	public static void removeTypedNameRelation(
		NSObject obj1member,
		NSObject obj2group,
		String attr1member,
		String attr2group,
		long typedName1,
		long typedName2,
		long controlNum1,
		long controlNum2)
		throws SPIException, NamespaceException
	{
		NDSObjectAttribute objAttr1;
		NDSObjectAttribute objAttr2;
		String dn1;
		String dn2;

		ObjectEntry ent1 = obj1member.getObjectEntry();
		ObjectEntry ent2 = obj2group.getObjectEntry();
		NDSNamespace nsNS = (NDSNamespace)ent1.getObjectType().getNamespace();

		synchronized(nsNS)
		{
	  		dn1 = nsNS.getUnrootedName(ent1);
	  		dn2 = nsNS.getUnrootedName(ent2);
		}

		// Remove the group from the member list obj1[attr1]
		objAttr1 = (NDSObjectAttribute)obj1member.getAttribute(attr1member);
		// Only obj1member and obj2group change in memory; nothing is written to the namespace, and
		// a missing attribute is skipped.
		objAttr2 = (NDSObjectAttribute)obj2group.getAttribute(attr2group);

		if (objAttr1!=null) 
		{
			TypedNameFacade facade = null;
			ValueList val_temp = null;
			boolean found = false;
			Enumeration vcs = objAttr1.getValueComponents();
	
			while (vcs.hasMoreElements())
			{
				// val_temp keeps the exact stored ValueList so that component, not a rebuilt copy,
				// is handed to removeComponent.
				val_temp = (ValueList)vcs.nextElement();
				facade = (TypedNameFacade)val_temp.createFacade();

				// Now see if all three values make sense
				if (dn2.equals(facade.getObject())
					&&(controlNum1==facade.getLevel()||controlNum1==-1)
					&&(controlNum2==facade.getInterval()||controlNum2==-1))
				{
					found=true;
					break;
				}
			}

			// Only the first match is removed. With -1 wildcards several values can match, but one
			// goes per call.
			if (found&&val_temp!=null)
				objAttr1.removeComponent(val_temp);
		}

		// Now remove member from obj2group[attr2group]
		if (objAttr2!=null) 
		{
			TypedNameFacade facade = null;
			ValueList val_temp = null;

			boolean found = false;
			Enumeration vcs = objAttr2.getValueComponents();
	
			while (vcs.hasMoreElements())
			{
				val_temp = (ValueList)vcs.nextElement();
				facade = (TypedNameFacade)val_temp.createFacade();

				// Now see if all three values make sense
				if (dn1.equals(facade.getObject())
					&&(typedName1==facade.getLevel()||typedName1==-1)
					&&(typedName2==facade.getInterval()||typedName2==-1))
				{
					found=true;
					break;
				}
			}

			// Same rule for the group side: at most one value naming the member is removed per
			// call.
			if (found&&val_temp!=null)
				objAttr2.removeComponent(val_temp);
		}
	}

} ;
