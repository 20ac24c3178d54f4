package com.novell.admin.ndssnapins.rights;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The trustee assignments held in an object's access control list ("ACL"
 * attribute). Changes are made to the object, which its page then saves.
 */
public class RightsObject
{
	private static final String ACL = "ACL";

	private NSObject nsObj;

	public RightsObject(NSObject nsObj)
	{
		this.nsObj = nsObj;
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
