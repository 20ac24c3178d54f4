package com.novell.admin.ndssnapins.rights;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The trustee assignments held in an object's access control list ("ACL"
 * attribute). Changes are made to the object, which its page then saves.
 */
public class RightsObject
{
	private static final String ACL = "ACL";
	/** The protected attribute names of the entries for the object itself and for all its properties. */
	private static final String ENTRY_RIGHTS = "[Entry Rights]";
	private static final String ALL_ATTRIBUTES_RIGHTS = "[All Attributes Rights]";
	private static final String PUBLIC = "[Public]";

	private NSObject nsObj;
	private NDSNamespace ns;

	public RightsObject(NSObject nsObj)
	{
		this.nsObj = nsObj;
		this.ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
	}

	/**
	 * The rights held in the ACL of the object entry, read from the directory when nsObj is
	 * null; shell is the console that the caller's pages run in.
	 */
	public RightsObject(ObjectEntry oe, NSObject nsObj, Shell shell) throws SPIException
	{
		this.ns = (NDSNamespace)oe.getObjectType().getNamespace();
		this.nsObj = nsObj != null ? nsObj : ns.getDetails(oe);
	}

	/** The distinguished name of the object, without the tree ("jdoe.Sales.Acme"). */
	public String getDN()
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		return ((NDSNamespace)oe.getObjectType().getNamespace()).getUnrootedName(oe);
	}

	public NDSNamespace getNameSpace()
	{
		return ns;
	}

	public NSObject getNSObject()
	{
		return nsObj;
	}

	/** @return the names of the trustees that have an entry in the ACL, each once */
	public Enumeration getTrustees() throws SPIException
	{
		Vector trustees = new Vector();
		ObjectAttribute acl = nsObj.getAttribute(ACL);
		for (Enumeration values = acl == null ? new Vector().elements() : acl.getValueComponents(); values.hasMoreElements();)
		{
			String subject = facade((ValueList)values.nextElement()).getSubjectName();
			if (!trustees.contains(subject))
				trustees.addElement(subject);
		}
		return trustees.elements();
	}

	/** Removes every entry of the trustee; false if it had none. */
	public boolean deleteTrustee(String trustee) throws SPIException
	{
		ObjectAttribute acl = nsObj.getAttribute(ACL);
		if (acl == null)
			return false;
		Vector entries = new Vector();
		for (Enumeration values = acl.getValueComponents(); values.hasMoreElements();)
		{
			ValueList entry = (ValueList)values.nextElement();
			if (facade(entry).getSubjectName().equalsIgnoreCase(trustee))
				entries.addElement(entry);
		}
		for (int i = 0; i < entries.size(); i++)
			acl.removeComponent((ValueList)entries.elementAt(i));
		return entries.size() > 0;
	}

	/** Sets the trustee's rights to the object itself. */
	public void setAllObjectRights(String trustee, int rights) throws SPIException
	{
		setPropertyRights(ENTRY_RIGHTS, trustee, rights, 0);
	}

	/** Sets the trustee's rights to all properties of the object. */
	public void setAllPropertyRights(String trustee, int rights) throws SPIException
	{
		setPropertyRights(ALL_ATTRIBUTES_RIGHTS, trustee, rights, 0);
	}

	/**
	 * The rights the trustee gets to the object itself from this ACL: its own entry and that of
	 * [Public].
	 */
	public ObjectRightsData getEffectiveObjectRights(ObjectEntry trustee) throws SPIException
	{
		String name = ns.getUnrootedName(trustee);
		return new ObjectRightsData(name, (int)granted(name, ENTRY_RIGHTS));
	}

	/**
	 * The rights the trustee gets to the property from this ACL: its own and [Public]'s entries
	 * for the property and for all properties.
	 */
	public PropertyRightsData getEffectivePropertyRights(ObjectEntry trustee, String property) throws SPIException
	{
		String name = ns.getUnrootedName(trustee);
		return new PropertyRightsData(name, property, granted(name, property) | granted(name, ALL_ATTRIBUTES_RIGHTS));
	}

	private long granted(String trustee, String property) throws SPIException
	{
		long rights = 0;
		ObjectAttribute acl = nsObj.getAttribute(ACL);
		for (Enumeration values = acl == null ? new Vector().elements() : acl.getValueComponents(); values.hasMoreElements();)
		{
			ObjectACLFacade f = facade((ValueList)values.nextElement());
			if (f.getProtectedAttrName().equalsIgnoreCase(property)
				&& (f.getSubjectName().equalsIgnoreCase(trustee) || f.getSubjectName().equalsIgnoreCase(PUBLIC)))
				rights |= f.getPrivileges();
		}
		return rights;
	}

	/**
	 * @return the rights the trustee is assigned to the property, null if it
	 *         has no entry for it
	 */
	public Vector getAssignedPropertyRights(String trustee, String property) throws SPIException
	{
		ValueList entry = find(trustee, property);
		if (entry == null)
			return null;
		Vector rights = new Vector(1);
		rights.addElement(new PropertyRightsData(trustee, property, facade(entry).getPrivileges()));
		return rights;
	}

	/**
	 * Sets the trustee's rights to the property: its entry gets the new
	 * privileges, or a new entry is added.
	 */
	public void setPropertyRights(String property, String trustee, int newRights, int oldRights) throws SPIException
	{
		try
		{
			ValueList updated = ObjectACLFacade.createValueList(property, trustee, newRights);
			ValueList entry = find(trustee, property);
			ObjectAttribute acl = nsObj.getAttribute(ACL);
			if (entry != null)
			{
				acl.replaceComponent(entry, updated);
				return;
			}
			if (acl == null)
			{
				ObjectEntry oe = nsObj.getObjectEntry();
				AdminNamespace ns = (AdminNamespace)oe.getObjectType().getNamespace();
				acl = new NDSObjectAttribute(ns.getAttributeDefinition(oe, ACL));
				acl.addComponent(updated);
				nsObj.addAttribute(acl);
			}
			else
				acl.addComponent(updated);
		}
		catch (NamespaceException e)
		{
			throw new SPIException(e.getMessage());
		}
	}

	private ValueList find(String trustee, String property) throws SPIException
	{
		ObjectAttribute acl = nsObj.getAttribute(ACL);
		if (acl == null)
			return null;
		for (Enumeration values = acl.getValueComponents(); values.hasMoreElements();)
		{
			ValueList entry = (ValueList)values.nextElement();
			ObjectACLFacade f = facade(entry);
			if (f.getSubjectName().equalsIgnoreCase(trustee) && f.getProtectedAttrName().equalsIgnoreCase(property))
				return entry;
		}
		return null;
	}

	private static ObjectACLFacade facade(ValueList entry) throws SPIException
	{
		try
		{
			return new ObjectACLFacade(entry);
		}
		catch (com.novell.admin.ns.IncompatibleComponentException e)
		{
			throw new SPIException(e.getMessage());
		}
	}
}
