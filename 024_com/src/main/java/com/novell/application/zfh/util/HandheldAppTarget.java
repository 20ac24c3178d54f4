package com.novell.application.zfh.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Vector;

/**
 * The class represents the zfhAppTarget Aux class. This is the object
 * that is used for setting the applications.
 */
public class HandheldAppTarget extends ZFHObject
{

	/**
	 * Constructs an a HandheldAppTarget(zfhAppTarget) from an ObjectEntry object
	 *
	 * @param oe com.novell.application.console.snapin.ObjectEntry
	 *        The ObjectEntry object that refers to a zfhAppTarget (Aux class) object 
	 */
	public HandheldAppTarget(ObjectEntry oe)
	{
		super(oe);
	}
	
	/**
	 * Constructs a HandheldAppTarget object from an NSObject object
	 *
	 * @param obj com.novell.admin.ns.NSObject
	 *        The nsObject object that refers to a zfhAppTarget object 
	 */
	public HandheldAppTarget(NSObject obj)
	{
		super(obj);
	}
	
	/**
	 * Gets the array of HandheldApplication objects that this class points to.
	 * @return HandheldApplication[] or null, if there are no apps associated with it
	 * @throws SPIException
	 */
	public HandheldApplication[] getApplications() throws SPIException
	{
		verifyNSObject(); 
		HandheldApplication[] ret = null;
		
		// Returns null when zfhApps is absent. Each stored object name is resolved against the
		// root of this object's entry.
		TypedNameFacade[] apps = NSModel.getTypedName(m_oe, m_nsObj, "zfhApps");
		if (apps != null)
		{
			Vector v = new Vector(10);
			for (int i=0;i<apps.length;i++)
			{
				String objName = apps[i].getObject();
				ObjectEntry dnOE = m_namespace.getObjectEntry(m_oe.getRoot(), objName);
				v.addElement(new HandheldApplication(dnOE));
			}
			
			ret = new HandheldApplication[v.size()];
			v.copyInto(ret);
		}
		return ret;
	}	
	
	/** 
	 * Sets the applications associated with this AppTarget (zfhAppTarget Aux class object).
	 * Assoiations to existing applications are deleted and this list is used to create the 
	 * complete list
	 * @param apps HandheldApplication[]
	 * @throws SPIException
	 * @throws NamespaceException
	 * @throws ComponentCreationException
	 */
	public void setApplications(HandheldApplication[] apps) throws SPIException, NamespaceException, ComponentCreationException
	{
		verifyNSObject();
		// Existing associations are always removed first. A null array leaves no applications, and
		// re-adding after the delete keeps apps that are in both lists.
		if (apps == null)
		{
			deleteApplications(this.getApplications());
		}
		else
		{
			deleteApplications(this.getApplications());
			addApplications(apps);
		}
	}
	
	/**
	 * Adds zfhApps associations without removing existing ones. A null array does nothing.
	 */
	public void addApplications(HandheldApplication[] apps) throws SPIException, NamespaceException, ComponentCreationException
	{
		verifyNSObject();
		if (apps != null)
		{
			synchronized(m_namespace)	// Synchronized block
			{
				// The zfhAppTarget aux class is added before any relation is written, even when
				// the array is empty.
				addAuxClass(this.getNSObject(), "zfhAppTarget");
				// now add the apps as associated application
				for (int i=0;i<apps.length;i++)
				{
					String nameKey = m_namespace.getUnrootedName(apps[i].getObjectEntry());
					NSObject tmp = (NSObject)m_syncTable.get(nameKey);
					if (tmp == null)
					{
						tmp = m_namespace.getDetails(apps[i].getObjectEntry());
						m_syncTable.put(nameKey, tmp);
					}
					
					NSModel.makeTypedNameRelation(m_nsObj, tmp, "zfhApps",
							"zfhAppAssociation",0,0,0,0);
				}
			}
		}
	}
	
	/**
	 * Removes only the listed associations. The zfhAppTarget aux class stays on the object even
	 * after the last app is removed.
	 */
	public void deleteApplications(HandheldApplication[] apps) throws SPIException, NamespaceException
	{
		verifyNSObject();
		
		if (apps != null)
		{
			// The same m_namespace lock as the add path guards the shared m_syncTable cache.
			synchronized(m_namespace)	// Synchronized block
			{
				// now remove the associations to the apps
				for (int i=0;i<apps.length;i++)
				{
					String nameKey = m_namespace.getUnrootedName(apps[i].getObjectEntry());
					NSObject tmp = (NSObject)m_syncTable.get(nameKey);
					if (tmp == null)
					{
						tmp = m_namespace.getDetails(apps[i].getObjectEntry());
						m_syncTable.put(nameKey, tmp);
					}
					
					// Uses -1 for the four numeric arguments, while addApplications creates
					// relations with 0.
					NSModel.removeTypedNameRelation(m_nsObj, tmp, "zfhApps",
							"zfhAppAssociation", -1, -1, -1, -1);
				}
			}
		}
	}
}
