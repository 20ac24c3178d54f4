package com.novell.application.zfh.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Vector;

/**
 * Represents a user object and its handheld associations.
 * 
 */
public class User extends ZFHObject
{
	// --------------------------------------------------------------
	// Public constructors
	// --------------------------------------------------------------
	
	public User (ObjectEntry objectEntry)
	{
		super(objectEntry);
	}

	public User (NSObject nsObject)
	{
		super(nsObject);
	}

	// --------------------------------------------------------------
	// Public methods
	// --------------------------------------------------------------
	
	/**
	 * Return the list of handhelds associated with this user object.
	 * 
	 * @return The (possibly null) list of handhelds.
	 * 
	 * @throws SPIException
	 */
	public Handheld[] getHandhelds () throws SPIException
	{
		verifyNSObject();

		// This stays null, not an empty array, when the user has no zfhHandheld attribute.
		Handheld[] rtnValue = null;

		ObjectEntry[] oe_handhelds =
			getOEAttr("zfhHandheld");

		if ( oe_handhelds != null )
		{
			Vector temp_vector = new Vector(10);

			for (int i = 0; i < oe_handhelds.length; i++)
			{
				Handheld newHandheld = new Handheld(oe_handhelds[i]);

				// Add the handheld to the array.
				temp_vector.addElement(newHandheld);
			}

			rtnValue = new Handheld[temp_vector.size()];
			temp_vector.copyInto(rtnValue);
		}

		return rtnValue;
	}

	/**
	 * Set the list of handhelds associated with this user object.
	 * 
	 * @param handhelds
	 * 
	 * @throws SPIException
	 * @throws NamespaceException
	 * @throws ComponentCreationException
	 */
	public void setHandhelds (Handheld[] handhelds)
		throws SPIException, NamespaceException, ComponentCreationException
	{
		verifyNSObject();

		// Both branches remove the current handhelds first. A null array therefore clears every
		// association, and a non-null one replaces them.
		if (handhelds == null)
		{
			// Always delete existing relations if the array parameter is null.
			deleteHandhelds(getHandhelds());
		}
		else
		{
			// Replace the existing handhelds.
			deleteHandhelds(getHandhelds());
			addHandhelds(handhelds);
		}	
	}

	/**
	 * Add the list of handhelds to this user object.
	 * 
	 * @param handhelds
	 * 
	 * @throws SPIException
	 * @throws NamespaceException
	 * @throws ComponentCreationException
	 */
	public void addHandhelds (Handheld[] handhelds)
		throws SPIException, NamespaceException, ComponentCreationException
	{
		verifyNSObject();

		if (handhelds != null)
		{
			// The namespace object is the lock, so the cache lookups and relation changes below
			// run as one step against other code that locks it.
			synchronized (m_namespace)
			{
				// Add the target aux class to this object.
				addAuxClass(getNSObject(), "zfhHandheldTarget");
				
				for (int i = 0; i < handhelds.length; i++)
				{
					// Details objects are cached in m_syncTable by unrooted name. Each handheld is
					// fetched with getDetails at most once, and the same instance is reused across
					// calls.
					String rdnName = m_namespace.getUnrootedName(handhelds[i].getObjectEntry());
					NSObject userObject = (NSObject)m_syncTable.get(rdnName);
					if (userObject == null)
					{
						userObject = m_namespace.getDetails(handhelds[i].getObjectEntry());
						m_syncTable.put(rdnName, userObject);
					}
					NSModel.makeTypedNameRelation(m_nsObj, userObject, "zfhHandheld", "zfhUser",0,0,0,0);
				}
			}
		}
	}

	/**
	 * Remove the list of handhelds from this user object.
	 * 
	 * @param handhelds
	 * 
	 * @throws SPIException
	 * @throws NamespaceException
	 */
	public void deleteHandhelds (Handheld[] handhelds)
		throws SPIException, NamespaceException 
	{
		verifyNSObject();

		// A null array does nothing, which is why setHandhelds can pass getHandhelds() straight in
		// even when it returns null.
		if (handhelds != null)
		{
			synchronized (m_namespace)
			{
				for (int i = 0; i < handhelds.length; i++)
				{
					// Remove the typed relation.
					
					String rdnName = m_namespace.getUnrootedName(handhelds[i].getObjectEntry());
					NSObject userObject = (NSObject)m_syncTable.get(rdnName);
					if (userObject == null)
					{
						userObject = m_namespace.getDetails(handhelds[i].getObjectEntry());
						m_syncTable.put(rdnName, userObject);
					}
					NSModel.removeTypedNameRelation(m_nsObj, userObject, "zfhHandheld", "zfhUser",-1 ,-1 ,-1,-1);
				}
			}
		}
	}
}
