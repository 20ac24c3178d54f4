package com.novell.application.zfh.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;

/**
 * The handheld snap-ins' attribute value helpers (get, set, add and delete values, DN and typed
 * name relations): those of the console snap-ins' shared NSModel.
 */
public class NSModel extends com.novell.application.zenworks.util.NSModel
{
	/**
	 * Removes each object's DN from the other's attribute. Removing values creates no value
	 * component, so a ComponentCreationException is reported as a NamespaceException.
	 */
	public static void removeDNRelation(NSObject obj1, NSObject obj2, String attr1, String attr2)
		throws SPIException, NamespaceException
	{
		try
		{
			com.novell.application.zenworks.util.NSModel.removeDNRelation(obj1, obj2, attr1, attr2);
		}
		catch (ComponentCreationException e)
		{
			throw new NamespaceException(e.getMessage());
		}
	}
}
