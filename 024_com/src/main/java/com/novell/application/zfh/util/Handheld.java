package com.novell.application.zfh.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;

/**
 * This class represents a zfhHandheld object in the tree.
 * The class also serves to provide error checking and convenience methods
 */
public class Handheld extends ZFHObject
{
	 /**
	  * This handheld has a client installed but not synced.
	  */
	 public static final int SYDEVICE_STATE_CLIENT_INSTALLED = 0x01;
	 
	 /**
	  * This handheld is normal
	  */
	 public static final int SYDEVICE_STATE_NORMAL = 0x02;
	 
	 /**
	  * Deleted from the ZENworks tree
	  */
	 public static final int SYDEVICE_STATE_DELETED = 0x03;
	 
	 /**
	  * Client dont have a license.
	  */
	 public static final int SYDEVICE_STATE_UNLICENSED = 0x04;

	 /**
	  * Not registered
	  */
	 public static final int SYDEVICE_STATE_PENDING_REGISTRATION = 0x05;
	 
	 /**
	  * Temporarily ignored
	  */
	 public static final int SYDEVICE_STATE_IGNORED = 0x06;

	 /**
	  * Lockdown is pending for the handheld
	  */
	 public static final int SYDEVICE_STATE_LOCKDOWN_PENDING = 0x07;
	 
	 /**
	  * Handheld is locked down
	  */
	 public static final int SYDEVICE_STATE_LOCKED_DOWN = 0x08;
	 
	 /**
	  * Unknown state
	  */
	 public static final int SYDEVICE_STATE_UNKNOWN = 0x00;

	/**
	 * Constructs a Handheld object from an ObjectEntry object
	 *
	 * @param oe com.novell.application.console.snapin.ObjectEntry
	 *        The ObjectEntry object that refers to a zfhHandheld object 
	 */
	public Handheld(ObjectEntry oe)
	{
		super(oe);
	}
	
	/**
	 * Constructs a Handheld object from an NSObject object
	 *
	 * @param obj com.novell.admin.ns.NSObject
	 *        The nsObject object that refers to a zfhHandheld object 
	 */
	public Handheld(NSObject obj)
	{
		super(obj);
	}
	
	/**
	 * Gets the platform-ID property of the zfhHandheld object
	 * 
	 * @return long
	 *		 The platform attribute value for the zfhHandheld object
	 * @exception com.novell.admin.common.exceptions.SPIException
	 *			Thrown when there was an error retrieving the attribute
	 *			from the ZENworks tree
	 */
	public long getPlatformID() throws SPIException
	{
		verifyNSObject();
		// Fallback of 1024*1024*1024 = 1073741824 (2^30), returned when the zfhPlatform attribute
		// is absent or has no values.
		long PID = (long)1024 * 1024 * 1024; // Unknown;

		verifyNSObject();
		Enumeration en = NSModel.getAttribute(m_oe, m_nsObj, "zfhPlatform");
		if (en != null && en.hasMoreElements())
		{
			// Only the first value is read. It must be a LongValue, or the cast throws
			// ClassCastException.
			PID = ((LongValue)(ValueComponent)en.nextElement()).getValue();
		}
		return PID;
	}

	/**
	 * Gets the groups that this handheld is a member of.
	 * @return
	 * @throws SPIException
	 */
	public HandheldGroup[] getGroups() throws SPIException
	{
		verifyNSObject();
		// Stays null when there is no Group Membership attribute, so callers get null rather than
		// an empty array.
		HandheldGroup[] ret = null;
		
		ObjectEntry[] groups = NSModel.getDN(m_oe, m_nsObj, "Group Membership");
		if (groups != null)
		{
			Vector v = new Vector(10);
			for (int i=0;i<groups.length;i++)
			{
				v.addElement(new HandheldGroup(groups[i]));
			}
			
			ret = new HandheldGroup[v.size()];
			v.copyInto(ret);
		}
		return ret;
	}
	
	/**
	 * Replaces all assciated group DNs with the specified array
	 * @param groups An array of HandGroup[] objects
	 * @throws SPIException
	 * @throws NamespaceException
	 * @throws ComponentCreationException
	 */
	public void setGroups(HandheldGroup[] groups) throws SPIException, NamespaceException, ComponentCreationException
	{
		verifyNSObject();
		// Both branches clear the current membership first; a null array just leaves the handheld
		// with no groups.
		if (groups == null)
		{
			deleteGroups(this.getGroups());
		}
		else
		{
			deleteGroups(this.getGroups());
			// Adding runs after deleting, so a group present in both the old and the new list ends
			// up as a member.
			addGroups(groups);
		}
	}

	/**
	 * Adds additional group DNs to the existing array of associated group DNs
	 * @param groups
	 * @throws SPIException
	 * @throws NamespaceException
	 * @throws ComponentCreationException
	 */
	public void addGroups(HandheldGroup[] groups) throws SPIException, NamespaceException, ComponentCreationException
	{
		verifyNSObject();
		if (groups != null)
		{
			// Lookups and fills of m_syncTable happen under the m_namespace lock, so every edit to
			// a given group goes through the one cached NSObject.
			synchronized(m_namespace)
			{
				for (int i=0;i<groups.length;i++)
				{
					String nameKey = m_namespace.getUnrootedName(groups[i].getObjectEntry());
					NSObject tmp = (NSObject)m_syncTable.get(nameKey);
					if (tmp == null)
					{
						tmp = m_namespace.getDetails(groups[i].getObjectEntry());
						m_syncTable.put(nameKey, tmp);
					}
					// Writes both sides: "Group Membership" on the handheld and "Member" on the
					// group.
					NSModel.makeDNRelation(m_nsObj, tmp,
							"Group Membership", "Member");
				}
			}
		}
	}

	/**
	 * Deletes the array of group DNs from the associated group DNs.
	 * @param groups
	 * @throws SPIException
	 * @throws NamespaceException
	 */
	public void deleteGroups(HandheldGroup[] groups) throws SPIException, NamespaceException
	{
		verifyNSObject();
		if (groups != null)
		{
			synchronized(m_namespace)
			{
				for (int i=0;i<groups.length;i++)
				{
					String nameKey = m_namespace.getUnrootedName(groups[i].getObjectEntry());
					NSObject tmp = (NSObject)m_syncTable.get(nameKey);
					if (tmp == null)
					{
						tmp = m_namespace.getDetails(groups[i].getObjectEntry());
						m_syncTable.put(nameKey, tmp);
					}
					NSModel.removeDNRelation(m_nsObj, tmp,
							"Group Membership", "Member");
				}
			}
		}
	}

	/**
	 * Gets the Last Sync Time for the handheld.
	 * @return Date The last sync date or null
	 * @throws SPIException
	 */
	public Date getLastSyncTime() throws SPIException
	{
		verifyNSObject();
		return getDateAttr("zfhLastSyncTime");
	}
	
	/**
	 * Gets the name of the last machne that handheld synced with.
	 * @return The last sync machine or null
	 * @throws SPIException
	 */
	public String getLastSyncMachine() throws SPIException
	{
		verifyNSObject();
		return getStringAttr("zfhLastSyncMachine");
	}
	
	/**
	 * Gets the name of the desktop machine that handheld synced with.
	 * @return The desktop sync machine or null
	 * @throws SPIException
	 */
	public String getDesktopSyncMachine() throws SPIException
	{
		verifyNSObject();
		return getStringAttr("zfhDesktopSyncMachine");
	}
	
	/**
	 * Gets the GUID for the handheld that is used to differentiate two different
	 * hhs with the same name.
	 * @return
	 * @throws SPIException
	 */
	public String getDeviceGUID() throws SPIException
	{
		verifyNSObject();
		return getGUIDAttr("zfhDeviceGUID");
	}
	
	/**
	 * Gets the name of the user
	 * @return
	 * @throws SPIException
	 */
	public String getUserName() throws SPIException
	{
		verifyNSObject();
		return getStringAttr("zfhUserName");
	}
	
	/**
	 * Gets the last Hardware inventory time, this may be null
	 * @return
	 * @throws SPIException
	 */
	public Date getLastHWInvTime() throws SPIException
	{
		verifyNSObject();
		return getDateAttr("zfhLastHWInvTime");
	}
	
	/**
	 * Gets the last Software inventory time, this may be null
	 * @return
	 * @throws SPIException
	 */
	public Date getLastSWInvTime() throws SPIException
	{
		verifyNSObject();
		return getDateAttr("zfhLastSWInvTime");
	}
	
	/** 
	 * Gets the type of the last sync server that the handheld synced with
	 * @return
	 * @throws SPIException
	 */
	public int getSyncServerType() throws SPIException
	{
		verifyNSObject();
		Integer attr = getIntAttr("zfhSyncServerType");
		if (attr != null)
		{
			return attr.intValue();
		}
		// -1 means the zfhSyncServerType attribute is not set.
		return -1;
	}
	
	/**
	 * Gets the client version or null
	 * @return
	 * @throws SPIException
	 */
	public String getClientVersion() throws SPIException
	{
		verifyNSObject();
		return getStringAttr("zfhClientVersion");
	}
	
	/** 
	 * Gets the service history objects associated with the handheld or null 
	 * if there is no service history
	 * @return
	 * @throws SPIException
	 */
	public ServiceObject[] getServices() throws SPIException
	{
		verifyNSObject();
		ServiceObject[] ret = null;
		ObjectEntry[] services = getOEAttr("zfhServiceHistory");
		if (services != null)
		{
			Vector v = new Vector(10);
			for (int i=0;i<services.length;i++)
			{
				v.addElement(new ServiceObject(services[i]));
			}
			
			ret = new ServiceObject[v.size()];
			v.copyInto(ret);
		}
		return ret;
	}
	
	/** 
	 * Gets the hardware inventory data as a flat list of name, value and type
	 * entries, optionally restricted to the named section
	 * @return
	 * @throws SPIException
	 */
	public ArrayList getInventoryData(String sectionName) throws SPIException
	{
		List 		sections;
		Element		section;
		Element		invField;
		String 		title;
		ArrayList	arrList = new ArrayList();
				
		// No inventory attribute gives an empty list, not null.
		String invData = getStringAttr("zfhHWInvData");	
		if(invData == null)
			return arrList;
		
		// add each element to correct header
		sections = new ArrayList();
		Document doc = JDOMUtil.stringToDocument(invData);
		if (sectionName != null) 
		{
			 // Section names match case-insensitively. If several sections match, the last one
			 // wins; if none match, the list stays empty.
			 List sectionList = doc.getRootElement().getChildren("INVSECTION");
			 
			 // if scetion found then add fields
			 
			 for (Object o : sectionList) 
			 {
				 section    = (Element)o;
                 title      = section.getAttributeValue("Name", "");
                 if ( title.equalsIgnoreCase(sectionName) ) 
                 {
                      sections = section.getChildren();
                 }
             }
		}
		else 
		{
			// Without a section name, only INVFIELD and INVOBJECT elements directly under the root
			// are listed. INVSECTION children are skipped by the loop below.
			sections = doc.getRootElement().getChildren();
		}
		
		// add the fields
		int num = sections.size();
		// The result is a flat list of triples. For example, one field gives [name, value, type],
		// and an object with two fields gives [ "", "", null, n1, v1, t1, n2, v2, t2 ].
		for ( int i=0; i<num; ++i ) 
		{
			section = (Element)sections.get(i);
            if ("INVFIELD".equals(section.getName())) 
            {	// single label/ value pair
                addFieldElement(arrList, section);
            } else if ("INVOBJECT".equals(section.getName())) 
            {	// object with multiple fields
                List fields = section.getChildren("INVFIELD");
                Iterator iter = fields.iterator();
                // Add section header
                arrList.add("");
                arrList.add("");
                arrList.add(null);
                while (iter.hasNext()) 
                {
                    invField = (Element)iter.next();
                    if ("INVFIELD".equals(invField.getName())) 
                    {
                    	 addFieldElement(arrList, invField);
                    }
                }
			}
		}
		return arrList;
	}

	/** 
	 * add the label labelvalue pair to the arraylist extracting the "Name", "Value"
	 * and "Type" attributes from the element field.
	 * @param aArrList
	 * @param aField an element of INVFIELD
	 */
	private void addFieldElement(ArrayList aArrList, Element aField)
	{
		// extract the "Name" and "Value" attributes from the element field 
		String name = aField.getAttributeValue("Name");
		String value = aField.getAttributeValue("Value");
		String type = aField.getAttributeValue("Type");
		// Fields lacking Name or Value are dropped whole, so no partial triple is added. Type may
		// be null.
		if ( (name != null) && (value != null) )	// add if found
		{
			aArrList.add(name);
			aArrList.add(value);
			aArrList.add(type);
		}
		
	}
	
	/**
	 * Gets the user object that is used for this handheld 
	 * @return
	 * @throws SPIException
	 */
	public ObjectEntry getUserObject() throws SPIException
	{
		ObjectEntry ret = null;
		// Only the first zfhUser value counts as the handheld's user.
		ObjectEntry[] users = getOEAttr("zfhUser"); 
		if (users != null && users.length>0)
		{
			ret = users[0];
		}
		return ret;
	}
	
	/**
	 * Sets the user that is associated with the handheld. A 
	 * zfhHandheldTarget is added to the user
	 * @param userOE
	 * @throws SPIException
	 * @throws NamespaceException
	 * @throws ComponentCreationException
	 */
	public void setUserObject(ObjectEntry userOE) throws SPIException, NamespaceException, ComponentCreationException
	{
		// The current user is read before any change, so the relation to remove is still the
		// stored one.
		ObjectEntry oldUser = this.getUserObject();	//the first one is old user
		NSObject user;
		
		synchronized(m_namespace)
		{
			if (oldUser != null)
			{
				// remove the relation to the old user
				String nameKey = m_namespace.getUnrootedName(oldUser);
				user = (NSObject)m_syncTable.get(nameKey); 
				if (user == null)
				{
					user = m_namespace.getDetails(oldUser);
					m_syncTable.put(nameKey, user);
				}
				
				// Removal passes -1 for the four numeric arguments, while creation below passes 0.
				NSModel.removeTypedNameRelation(m_nsObj, user, "zfhUser",
						"zfhHandheld", -1, -1, -1, -1);
			}
			// A null userOE only removes the old link. Passing the current user removes the
			// relation and then adds it again.
			if (userOE != null)
			{
				// add user aux class to the new user
				String nameKey = m_namespace.getUnrootedName(userOE);
				user = (NSObject)m_syncTable.get(nameKey); 
				if (user == null)
				{
					user = m_namespace.getDetails(userOE);
					m_syncTable.put(nameKey, user);
				}
				
				// The user gets the zfhHandheldTarget aux class before the typed-name relation is
				// made on it.
				addAuxClass(user, "zfhHandheldTarget");
				NSModel.makeTypedNameRelation(m_nsObj, user, "zfhUser",
						"zfhHandheld", 0,0,0,0);
				
			}
		}
		
	}
	
	/**
	 * Gets the device state
	 * @return
	 * @throws SPIException
	 */
	public int getDeviceState() throws SPIException
	{
		verifyNSObject();
		Integer attr = getIntAttr("zfhDeviceState");
		if (attr != null)
		{
			return attr.intValue();
		}
		// A missing zfhDeviceState attribute reports SYDEVICE_STATE_NORMAL, not
		// SYDEVICE_STATE_UNKNOWN.
		return SYDEVICE_STATE_NORMAL;
	}
	
}
