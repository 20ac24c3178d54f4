package com.novell.admin.bm.nds;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.Value;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Boot Manager general utility class to provide a variety
 * of useful methods for data processing and NDS interactions.
 */
public class BMNDSUtil
{
	static final String OBJECT_CLASS                = "Object Class";

	// Service info
	static final String SERVICE_AUX_CLASS           = "serviceAuxClass";
	static final String SERVICE_IDENTIFIER          = "serviceIdentifier";
	static final String SERVICE_HOSTS               = "serviceHosts";

	// Host info
	static final String SERVICE_HOST_AUX_CLASS      = "serviceHostAuxClass";
	static final String SERVICE_HOSTED_SERVICES     = "serviceHostedServices";

	// Other useful constants
	static final String NDS_TREE_NAME_SEPARATOR     = "/";

	/**
	 *Adds an auxiliary class to an object if the object does not have it yet.
	 *@param nameSpace  Interface to for NDS related namespace methods.
	 *@param nsObj      Object to which the aux. class is added.
	 *@param auxName    Name of the aux. class to be added.
	 *@return true if successfully added the aux. class. Otherwise false.
	 */
	public static boolean addAuxiliary(NDSNamespace nameSpace, NSObject nsObj, 
	                                   String auxName)
	{
		// A class that is already present counts as success, and no update is sent.
		boolean bOK = isAuxiliaryExist(nsObj, auxName);
		if (!bOK)
		{
			try
			{
				ObjectAttribute objAttr = nsObj.getAttribute(OBJECT_CLASS);
				StringValue value = new StringValue(NDSSyntax.SYN_CLASS_NAME, auxName);
				objAttr.addComponent(value);
				((AdminNamespace)nameSpace).update(nsObj);
				bOK = true;
			}
			catch (com.novell.admin.common.exceptions.SPIException e)
			{
				e.printStackTrace();
				bOK = false;
			}
			catch (com.novell.application.console.snapin.SnapinVetoException e)
			{
				e.printStackTrace();
				bOK = false;
			}
			catch (com.novell.admin.ns.NamespaceException e)
			{
				e.printStackTrace();
				bOK = false;
			}
		}

		return bOK;
	}

	/**
	 * Deletes an attribute in an objects details in the tree.
	 *@param nameSpace      Interface to for NDS related namespace methods.
	 *@param nsObj          Object for which the deletion is performed.
	 *@param attributeName  Attribute that must be deleted.
	 *@param bUpdate        Updates already modified object if required.
	 *@return true if successfully deleted the data. Otherwise false.
	 */
	public static boolean deleteNDSData(NDSNamespace nameSpace, NSObject nsObj,
	                                    String attributeName, boolean bUpdate)
	{
		boolean bOK = true;

		ObjectAttribute objAttr = nsObj.getAttribute(attributeName);
		try
		{
			// A missing attribute is not an error: the method still returns true, and with bUpdate
			// set the update is sent even though nothing was removed.
			if (objAttr != null)
				objAttr.removeAllComponents();
			if (bUpdate)
				((AdminNamespace)nameSpace).update(nsObj);
		}
		catch (com.novell.admin.common.exceptions.SPIException e)
		{
			e.printStackTrace();
			bOK = false;
		}
		catch (com.novell.application.console.snapin.SnapinVetoException e)
		{
			e.printStackTrace();
			bOK = false;
		}
		return bOK;
	}

	/**
	 * Gets the index of a particular member in an array.
	 *@param str            String value to be searched for.
	 *@param list           The array in which the search is made.
	 *@param bCaseSensitive Whether the search should be case sensitive or not.
	 *@return With out error it returns the index where a string match is found.
	 *        If there is no match -1 is returned.
	 */
	public static int getIndexInList(String str, String[] list, boolean bCaseSensitive)
	{
		int index = -1;
		
		if (list == null)
			return index;

		if (str == null)
			return index;

		// The index < 0 test stops the loop at the first match, so duplicates in the list resolve
		// to the lowest index. Null entries never match because equals(null) is false.
		for (int i = 0; i < list.length && index < 0; i++)
		{
			if (bCaseSensitive)
			{
				if (str.equals(list[i]))
					index = i;
			}
			else
			{
				if (str.equalsIgnoreCase(list[i]))
					index = i;
			}
		}

		return index;
	}

	/**
	 * Gets the Boolean attribute value for a given boolean attribute
	 * defined in the schema.
	 *@param ndsNameSpace   Interface to for NDS related namespace methods.
	 *@param nsObj          Object for which the attribute data is processed.
	 *@param attributeName  Attribute that must have only a Boolean value.
	 *@param haveValue      Whether the attribute was valued or not.
	 *@param boolValue      If the attribute is valued what is its value ?
	 *@return true if successful in getting the data. Otherwise false.
	 */
	public static boolean getNDSBooleanData(NDSNamespace ndsNameSpace, NSObject nsObj, 
	                                        String attributeName, int[] haveValue, 
	                                        boolean[] boolValue)
	{
		boolean bOK = true;
		boolean iValue = false;

		// The out-parameters are reset first, so on a non-Boolean syntax or an exception the
		// caller gets haveValue 0 and false. haveValue[0] becomes 1 only when a component exists,
		// and only the first one is read.
		haveValue[0] = 0;
		boolValue[0] = false;
		try
		{
			AttributeDefinition attrDefi = ((AdminNamespace)ndsNameSpace).getAttributeDefinition(nsObj.getObjectEntry(), attributeName);
			// This is a reference comparison with the NDSSyntax constant, unlike the id comparison
			// used in getNDSIntData.
			if (attrDefi.getSyntax() != NDSSyntax.SYN_BOOLEAN)
				return false;
				
			ObjectAttribute objAttr = nsObj.getAttribute(attributeName);
			if (objAttr != null)
			{
				Enumeration attrValueEnum = objAttr.getValueComponents();
				if (attrValueEnum.hasMoreElements())
				{
					Value value = (Value) attrValueEnum.nextElement();
					iValue = ((BooleanValue)value).getValue();
					haveValue[0] = 1;
				}
			}
		}
		catch (com.novell.admin.common.exceptions.SPIException e)
		{
			e.printStackTrace();
			bOK = false;
		}
		catch (com.novell.admin.ns.NamespaceException e)
		{
			e.printStackTrace();
			bOK = false;
		}

		boolValue[0] = iValue;
		return bOK;
	}

	/**
	 * Gets the hex data associated with octet string attribute from 
	 * the details of an object in the tree.
	 *@param nsObj              Object for which details are needed.
	 *@param attributeName      Attribute that is to be searched in
	 *                          the details of object.
	 *@param sValue             If the attribute is valued then this
	 *                          array holds the hex value.
	 *@return true if successful in getting the data. Otherwise false.
	 */
	public static boolean getNDSHexData(NSObject nsObj, String attributeName, 
	                                    HexValue[] sValue)
	{
		boolean bOK = true;

		// Only the first component is returned, and sValue[0] stays null when there is none. The
		// method always returns true.
		sValue[0] = null;
		ObjectAttribute objAttr = nsObj.getAttribute(attributeName);
		if (objAttr != null)
		{
			Enumeration attrValueEnum = objAttr.getValueComponents();
			if (attrValueEnum.hasMoreElements())
			{
				HexValue value = (HexValue) attrValueEnum.nextElement();
				sValue[0] = value;
			}
		}

		return bOK;
	}

	/**
	 * Gets the integer attribute value for a given integer attribute defined 
	 * in the schema.
	 *@param ndsNameSpace   Interface to for NDS related namespace methods.
	 *@param nsObj          Object for which the attribute data is processed.
	 *@param attributeName  Attribute that must have only an integer value
	 *                      or Boolean value.
	 *@param haveValue      Whether the attribute was valued or not.
	 *@param intValue       If the attribute is valued what is its value ?
	 *                      The Boolean values are treated as 0 or 1.
	 *@return true if successful in getting the data. Otherwise false.
	 */
	public static boolean getNDSIntData(NDSNamespace ndsNameSpace, NSObject nsObj, 
	                                    String attributeName, int[] haveValue, 
	                                    int[] intValue)
	{
		boolean bOK = true;
		int iValue = 0;
		boolean bInt = true;
		int iId;

		// The out-parameters are reset first, so after a failed lookup the caller sees haveValue 0
		// and intValue 0. Each array needs at least one element.
		haveValue[0] = 0;
		intValue[0] = 0;
		try
		{
			AttributeDefinition attrDefi = ((AdminNamespace)ndsNameSpace).getAttributeDefinition(nsObj.getObjectEntry(), attributeName);
			iId = attrDefi.getSyntax().getId();
			// A non-INTEGER syntax is read as a Boolean, giving 1 for true and 0 for false. A
			// component that is not a BooleanValue makes the cast below throw ClassCastException.
			if (iId != NDSSyntax.SYN_INTEGER.getId())
				bInt = false;
			ObjectAttribute objAttr = nsObj.getAttribute(attributeName);
			if (objAttr != null)
			{
				Enumeration attrValueEnum = objAttr.getValueComponents();
				if (attrValueEnum.hasMoreElements())
				{
					Value value = (Value) attrValueEnum.nextElement();
					if (bInt)
					{
						long lValue = ((LongValue)value).getValue();
						// Keeps only the low 32 bits of the stored long before narrowing. For
						// 0x100000005L the left shift drops the high word and the unsigned right
						// shift brings 5 back down. For -1L the low word 0xFFFFFFFF casts to -1.
						// The result therefore always equals a plain (int) cast.
						iValue = (int) (lValue << 32 >>> 32);
					}
					else
						iValue = ((BooleanValue)value).getValue() ? 1 : 0;
					haveValue[0] = 1;
				}
			}
		}
		catch (com.novell.admin.common.exceptions.SPIException e)
		{
			e.printStackTrace();
			bOK = false;
		}
		catch (com.novell.admin.ns.NamespaceException e)
		{
			e.printStackTrace();
			bOK = false;
		}

		intValue[0] = iValue;
		return bOK;
	}

	/**
	 * Gets the string values from an attribute in the details of an 
	 * object in the tree.
	 *@param nsObj              Object for which details are needed.
	 *@param attributeName      Attribute that is to be searched in
	 *                          the details of object.
	 *@param vArray             Vector that is fed with the string values.
	 *@return true if successful in getting the data. Otherwise false.
	 */
	public static boolean getNDSStringArray(NSObject nsObj, 
	                                        String attributeName, Vector vArray)
	{
		boolean bOK = true;

		// Values are appended to vArray, which is not cleared first, so earlier contents remain.
		ObjectAttribute objAttr = nsObj.getAttribute(attributeName);
		if (objAttr != null)
		{
			Enumeration attrValueEnum = objAttr.getValueComponents();
			while (attrValueEnum.hasMoreElements())
			{
				// Every component must be a StringValue; any other type makes this cast throw
				// ClassCastException.
				StringValue value = (StringValue) attrValueEnum.nextElement();
				vArray.addElement(new String(value.getValue()));
			}
		}

		return bOK;
	}

	/**
	 * Gets the string data associated with an attribute from the details
	 * of an object in the tree.
	 *@param nsObj              Object for which details are needed.
	 *@param attributeName      Attribute that is to be searched in
	 *                          the details of object.
	 *@param sValue             If the attribute is valued then this
	 *                          array holds the string data.
	 *@return true if successful in getting the data. Otherwise false.
	 */
	public static boolean getNDSStringData(NSObject nsObj, String attributeName, 
	                                       String[] sValue)
	{
		boolean bOK = true;

		// Only the first component is returned, and sValue[0] stays null when the attribute is
		// absent or has no values. The method always returns true.
		sValue[0] = null;
		ObjectAttribute objAttr = nsObj.getAttribute(attributeName);
		if (objAttr != null)
		{
			Enumeration attrValueEnum = objAttr.getValueComponents();
			if (attrValueEnum.hasMoreElements())
			{
				StringValue value = (StringValue) attrValueEnum.nextElement();
				sValue[0] = value.getValue();
			}
		}

		return bOK;
	}

	/**
	 * Gets the list of servers running a given service. Starting at the
	 * object itself it proceeds to the next parent and so on as long as
	 * the object has the service auxiliary class but no service hosts.
	 * The search ends at the first object that lists service hosts, at an
	 * object without the service auxiliary class, or at the root.
	 *@param nameSpace  Interface to for NDS related namespace methods.
	 *@param nsObj      Object for which the list of servers is needed.
	 *@return If search is successful then a list of server name string
	 *        (full names) are returned; otherwise null is returned.
	 */
	public static String[] getServersForService(NDSNamespace nameSpace, NSObject nsObj)
	{
		boolean bDone = false;
		Vector vec = new Vector();
		NSObject newObj;
		ObjectEntry objEntry = nsObj.getObjectEntry();
		String[] servers = null;
		int count;

		// Walks from nsObj towards the root. It stops at the first object whose serviceHosts is
		// non-empty, at the first object without the service aux class, when getParent returns
		// null, or on an SPIException. Only the hosts of that single stopping object are returned,
		// never a merge of several levels.
		while (!bDone && objEntry != null)
		{
			try
			{
				newObj = ((AdminNamespace)nameSpace).getDetails(objEntry);
				if (isAuxiliaryExist(newObj, SERVICE_AUX_CLASS))
				{
					// vec is always empty when this runs, since the loop stops as soon as it
					// receives values, so appending cannot mix levels.
					getNDSStringArray(newObj, SERVICE_HOSTS, vec);
					if (vec.size() > 0)
					{
						bDone = true;
					}
					else
						objEntry = objEntry.getParent();
				}
				else
					bDone = true;
			}
			catch (com.novell.admin.common.exceptions.SPIException e)
			{
				e.printStackTrace();
				bDone = true;
			}
		}

		count = vec.size();
		// An empty result is returned as null, not as a zero-length array.
		if (count != 0)
		{
			servers = new String[count];
			for (int i = 0; i < count; i++)
				servers[i] = new String((String)vec.elementAt(i));
		}

		return servers;
	}

	/**
	 * Looks at a hosted service object and down its children for objects
	 * that have the service running on them. 
	 *@param namespace  Interface to for NDS related namespace methods.
	 *@param treeName   Name of the tree in which the search is to be performed.
	 *@param objName    Name of the object whose children are to be searched.
	 *@param serviceId  Optional array of service identification strings to 
	 *                  narrow the search to filter out objects identified
	 *                  only running selected services. If this argument is
	 *                  null then all possible objects running any possible
	 *                  service is returned.
	 *@return Vector of partial names (partial names include the object name
	 *        and the descendant container names); it is empty if nothing
	 *        is found.
	 */
	private static Vector getServices(NDSNamespace namespace, String treeName, 
	                                  String objName, String[] serviceId)
	{
		Vector vec = new Vector();
		NSObject nsObj;
		boolean bOK;
		String[] sId = new String[1];
		ObjectEntry oe;
		// String.valueOf turns a null treeName into the text "null". For example, "MYTREE/" plus
		// "Svc.Org" gives "MYTREE/Svc.Org".
		String fullName = new StringBuffer(String.valueOf(treeName)).append(objName).toString();
		boolean bAdd;

		try
		{
			ObjectEntry objEntry = ((AdminNamespace)namespace).getObjectEntry(fullName);
			nsObj= ((AdminNamespace)namespace).getDetails(objEntry);
			if (isAuxiliaryExist(nsObj, SERVICE_AUX_CLASS))
			{
				bOK = getNDSStringData(nsObj, SERVICE_IDENTIFIER, sId);
				if (bOK)
				{
					// Children are searched only when this object carries the service aux class
					// and a serviceIdentifier. The filter decides only whether the object itself
					// is listed, not whether its subtree is searched.
					if (sId[0] != null)
					{
						if (serviceId == null)
							bAdd = true;
						else
							bAdd = (getIndexInList(sId[0], serviceId, false) >= 0);
						if (bAdd)
							vec.addElement(new String(objName));
						try
						{
							ObjectEntryEnumeration objEntryEnu;
							// A failure to list children is ignored, so the object's own entry is
							// still returned.
							objEntryEnu = ((AdminNamespace)namespace).getChildren(objEntry);
							while (objEntryEnu.hasMoreElements())
							{
								oe = objEntryEnu.next();
								Vector tempVec = getServicesByQueue(namespace, oe, serviceId);
								for (int i = 0; i < tempVec.size(); i++)
									vec.addElement(new String((String)tempVec.elementAt(i)));
							}
						}
						catch (com.novell.admin.common.exceptions.SPIException e)
						{}
					}
				}
			}
		}
		catch (com.novell.admin.common.exceptions.SPIException e)
		{
			e.printStackTrace();
		}

		return vec;
	}

	/**
	 *Tries to search all the way down in a container's children which objects
	 *are running a given service. The search is done level wise using a
	 *moving queue.
	 *@param namespace  As usual it is the namespace interface.
	 *@param oldEntry   It is the container whose children is to be searched.
	 *@param serviceId  String is array of services whose running on the 
	 *                  objects are of interest. This is an optional argument.
	 *                  If this argument is null then the search is for any 
	 *                  service running on the children of the container.
	 *@return Vector with the objects found to be running the service is 
	 *        returned.
	 */
	private static Vector getServicesByQueue(NDSNamespace namespace, 
	                                         ObjectEntry oldEntry, 
	                                         String[] serviceId)
	{
		Vector vec = new Vector();
		Vector queueVec = new Vector();
		ObjectEntry objEntry;
		ObjectEntry oe;
		NSObject nsObj;
		boolean bOK;
		String[] sId = new String[1];
		String objName;
		boolean bAdd;

		queueVec.addElement(oldEntry);
		// This is a breadth-first walk. The head is read at index 0 and removed at the end of each
		// pass, and children are appended at the tail, so one whole level is listed before the
		// next.
		while (queueVec.size() != 0)
		{
			objEntry = (ObjectEntry) queueVec.elementAt(0);
			try
			{
				nsObj = ((AdminNamespace)namespace).getDetails(objEntry);
				if (isAuxiliaryExist(nsObj, SERVICE_AUX_CLASS))
				{
					bOK = getNDSStringData(nsObj, SERVICE_IDENTIFIER, sId);
					if (bOK)
					{
						// Strips the tree prefix through the first separator, so "MYTREE/Svc.Org"
						// becomes "Svc.Org". With no separator the index is -1 and the whole name
						// is kept.
						objName = objEntry.getFullName();
						int index = objName.indexOf(NDS_TREE_NAME_SEPARATOR);
						objName = objName.substring(index+1);
						// An object without a serviceIdentifier, or without the service aux class,
						// is neither listed nor descended into, which prunes its whole subtree.
						if (sId[0] != null)
						{
							if (serviceId == null)
								bAdd = true;
							else
								bAdd = (getIndexInList(sId[0], serviceId, false) >= 0);
							if (bAdd)
								vec.addElement(new String(objName));
							try
							{
								ObjectEntryEnumeration objEntryEnu;
								objEntryEnu = ((AdminNamespace)namespace).getChildren(objEntry);
								while (objEntryEnu.hasMoreElements())
								{
									oe = objEntryEnu.next();
									queueVec.addElement(oe);
								}
							}
							catch (com.novell.admin.common.exceptions.SPIException e)
							{}
						}
					}
				}
			}
			catch (com.novell.admin.common.exceptions.SPIException e)
			{
				e.printStackTrace();
			}
			// The removal sits outside the try, so the head entry is dropped even when getDetails
			// throws. Otherwise the loop would retry the same entry forever.
			queueVec.removeElementAt(0);
		}

		return vec;
	}

	/**
	 * For a given host looks for all the running services among its hosted
	 * services and their children.
	 *@param namespace   Interface to for NDS related namespace methods.
	 *@param nsObj       Object (presumably a host) for which the list of 
	 *                   services is needed.
	 *@param serviceId   Optional array of service identification strings to 
	 *                   narrow the search to filter out objects identified
	 *                   only running selected services. If this argument is
	 *                   null then all possible objects running any possible
	 *                   service is returned.
	 *@return If search is successful then a list of partial names, (partial 
	 *        names include the object name and the descendant container 
	 *        names) are returned; otherwise null is returned.
	 */
	public static String[] getServicesForServer(NDSNamespace namespace, 
	                                            NSObject nsObj, String[] serviceId)
	{
		String[] services = null;
		Vector vec = new Vector();
		Vector tempVec;
		Vector serviceVec = new Vector();
		String treeName = nsObj.getObjectEntry().getFullName();
		// Keeps the tree prefix through the first separator, so "MYTREE/Host.Org" gives "MYTREE/".
		// Hosted service names are joined onto this prefix in getServices. With no separator
		// indexOf gives -1 and the prefix is empty.
		int index = treeName.indexOf(NDS_TREE_NAME_SEPARATOR);
		treeName = treeName.substring(0, index+1);

		// A host without serviceHostAuxClass, or with no hosted services, yields null.
		if (isAuxiliaryExist(nsObj, SERVICE_HOST_AUX_CLASS))
		{
			getNDSStringArray(nsObj, SERVICE_HOSTED_SERVICES, vec);
			if (vec.size() > 0)
			{
				for (int i = 0; i < vec.size(); i++)
				{
					// Results of the hosted services are concatenated in order, so an object
					// reached from two hosted services appears twice.
					tempVec = getServices(namespace, treeName, (String)vec.elementAt(i), serviceId);
					if (tempVec != null)
					{
						for (int k = 0; k < tempVec.size(); k++)
							serviceVec.addElement(new String((String)tempVec.elementAt(k)));
					}
				}
			}
		}
		int count = serviceVec.size();
		if (count > 0)
		{
			services = new String[count];
			for (int i = 0; i < count; i++)
				services[i] = new String((String)serviceVec.elementAt(i));
		}

		return services;
	}

	/**
	 * Checks if an attribute is valued in the details of an object in the tree.
	 *@param nsObj          Object for which the attribute data is processed.
	 *@param attributeName  Attribute that must have only String values.
	 *@return true If the attribute is valued otherwise false.
	 */
	public static boolean isAttributeValued(NSObject nsObj, String attributeName)
	{
		boolean bOK = true;

		ObjectAttribute objAttr = nsObj.getAttribute(attributeName);
		// Only the presence of the attribute is tested, so an attribute that exists with no
		// components still counts as valued.
		if (objAttr == null)
			bOK = false;

		return bOK;
	}

	/**
	 * Checks if a given auxiliary class is added to an object.
	 *@param nsObj          Object for which the attribute data is processed.
	 *@param auxName      Auxiliary class name that is be checked.
	 *@return true If the aux. class is found it is returned true otherwise false.
	 */
	public static boolean isAuxiliaryExist(NSObject nsObj, String auxName)
	{
		boolean bAux = false;
		String str;
		StringValue sValue;

		// Object Class must be present on nsObj; if getAttribute returns null, the next line
		// throws NullPointerException. Class names are compared case-sensitively.
		ObjectAttribute objAttr = nsObj.getAttribute(OBJECT_CLASS);
		Enumeration attrValueEnum = objAttr.getValueComponents();
		while (attrValueEnum.hasMoreElements())
		{
			sValue = (StringValue) attrValueEnum.nextElement();
			str = sValue.getValue();
			if (str.equals(auxName))
			{
				bAux = true;
				break;
			}
		}

		return bAux;
	}

	/**
	 * Puts the Boolean data into the attribute details of an object 
	 * in the tree.
	 * This data is sent in a single command to the server 
	 * to update the server. This method checks through all aspects
	 * of data type, and current state of the given attribute.
	 *@param nameSpace      Interface to for NDS related namespace methods.
	 *@param nsObj          Object for which the attribute data is being processed.
	 *@param attributeName  Attribute that must have only a Boolean value.
	 *@param bValue         The Boolean value to be put.
	 *@return true if successfully put the data. Otherwise false.
	 */
	public static boolean putNDSBooleanData(NDSNamespace nameSpace, NSObject nsObj, 
	                                        String attributeName, boolean bValue)
	{
	   // Same as the five-argument form with bUpdate true, so the change is sent at once.
	   return putNDSBooleanData(nameSpace, nsObj, attributeName, bValue, true);
	}

	/**
	 * Puts the Boolean data into the attribute details of an object 
	 * in the tree.
	 * This data is sent in a single command to the server 
	 * to update the server. This method checks through all aspects
	 * of data type, and current state of the given attribute.
	 *@param nameSpace      Interface to for NDS related namespace methods.
	 *@param nsObj          Object for which the attribute data is processed.
	 *@param attributeName  Attribute that must have only a Boolean value.
	 *@param bValue         The Boolean value to be put.
	 *@param bUpdate        Updates the passed object if required.
	 *@return true if successfully put the data. Otherwise false.
	 */
	public static boolean putNDSBooleanData(NDSNamespace nameSpace, NSObject nsObj, 
	                                        String attributeName, boolean bValue,
	                                        boolean bUpdate)
	{
		boolean bOK = true;

		ObjectAttribute objAttr = nsObj.getAttribute(attributeName);
		boolean bAdd = false;
		boolean bDelete = false;
		boolean bDone = false;
		Boolean bVAL = new Boolean(bValue);
		Syntax syntax = null;
		BooleanValue boolValueComponent;
		try
		{
			AttributeDefinition attrDefi = ((AdminNamespace)nameSpace).getAttributeDefinition(nsObj.getObjectEntry(), attributeName);
			syntax = attrDefi.getSyntax();
			// Syntax is compared by reference, so this matches only when getSyntax returns the
			// NDSSyntax.SYN_BOOLEAN instance itself. Any other syntax returns false before
			// anything is changed.
			if (syntax != NDSSyntax.SYN_BOOLEAN)
				return false;
			if (objAttr != null)
			{
				Enumeration attrValueEnum = objAttr.getValueComponents();
				if (attrValueEnum.hasMoreElements())
				{
					boolValueComponent = (BooleanValue) attrValueEnum.nextElement();
					if (bVAL == null)
					{
						bDelete = true;
						bDone = true;
					}
					else
					{
						// Only the first component is compared. If it already holds bValue,
						// nothing changes and no update is sent. Otherwise the old component is
						// removed here and the new one is added below.
						if (bValue == boolValueComponent.getValue())
							bDone = true;
						else
							bDelete = true;
					}
					if (bDelete)
						objAttr.removeComponent(boolValueComponent);
				}
			}
			else
			{
				if (bVAL == null)
				{
					bDone = true;
				}
				else
				{
					// The new attribute is attached to nsObj only after its component has been
					// added below.
					objAttr = new ObjectAttribute(attrDefi);
					bAdd = true;
				}
			}
		}
		catch (com.novell.admin.common.exceptions.SPIException e)
		{
			e.printStackTrace();
			bOK = false;
		}
		catch (com.novell.admin.ns.NamespaceException e)
		{
			e.printStackTrace();
			bOK = false;
		}

		if (!bOK)
			return bOK;

		if (bDone)
		{
			try
			{
				// An update is sent from this branch only if a component was removed.
				if (bUpdate && bDelete == true)
					((AdminNamespace)nameSpace).update(nsObj);
			}
			catch (com.novell.admin.common.exceptions.SPIException e)
			{
				e.printStackTrace();
				bOK = false;
			}
			catch (com.novell.application.console.snapin.SnapinVetoException e)
			{
				e.printStackTrace();
				bOK = false;
			}
			return bOK;
		}

		try
		{
			boolValueComponent = new BooleanValue(syntax, bValue);
			objAttr.addComponent(boolValueComponent);
			if (bAdd)
				nsObj.addAttribute(objAttr);
			if (bUpdate)
				((AdminNamespace)nameSpace).update(nsObj);
		}
		catch (com.novell.admin.common.exceptions.SPIException e)
		{
			e.printStackTrace();
			bOK = false;
		}
		catch (com.novell.application.console.snapin.SnapinVetoException e)
		{
			e.printStackTrace();
			bOK = false;
		}
		catch (com.novell.admin.ns.NamespaceException e)
		{
			e.printStackTrace();
			bOK = false;
		}

		return bOK;
	}

	/**
	 * Puts the hex data into the attribute of an object's details.
	 * This is needed for all attributes of type OCTET_STRING.
	 *@param nameSpace      Interface to for NDS related namespace methods.
	 *@param nsObj          Object for which the attribute data is processed.
	 *@param attributeName  Attribute that must have only octet string values.
	 *@param sValue         If this argument is null then any existing value is
	 *                      purged.
	 *@return true if successfully put the data. Otherwise false.
	 */
	public static boolean putNDSHexData(NDSNamespace nameSpace, NSObject nsObj, 
	                                    String attributeName, HexValue sValue)
	{
		// Same as the five-argument form with bUpdate true.
		return putNDSHexData(nameSpace, nsObj, attributeName, sValue, true);
	}
	/**
	 * Puts the hex data into the attribute of an object's details.
	 * This is needed for all attributes of type OCTET_STRING.
	 *@param nameSpace      Interface to for NDS related namespace methods.
	 *@param nsObj          Object for which the attribute data is processed.
	 *@param attributeName  Attribute that must have only octet string values.
	 *@param sValue         If this argument is null then any existing value is
	 *                      purged.
	 *@param bUpdate        Updates the passed object if required.
	 *@return true if successfully put the data. Otherwise false.
	 */
	public static boolean putNDSHexData(NDSNamespace nameSpace, NSObject nsObj, 
	                                    String attributeName, HexValue sValue,
	                                    boolean bUpdate)
	{
		boolean bOK = true;

		ObjectAttribute objAttr = nsObj.getAttribute(attributeName);
		boolean bAdd = false;
		boolean bDelete = false;
		boolean bDone = false;
		Syntax syntax = null;
		try
		{
			AttributeDefinition attrDefi = ((AdminNamespace)nameSpace).getAttributeDefinition(nsObj.getObjectEntry(), attributeName);
			syntax = attrDefi.getSyntax();
			if (syntax != NDSSyntax.SYN_OCTET_STRING)
				return false;
			if (objAttr != null)
			{
				Enumeration attrValueEnum = objAttr.getValueComponents();
				// The first existing value is always removed, even when it equals sValue, so a
				// replace with bUpdate set always sends an update.
				if (attrValueEnum.hasMoreElements())
				{
					HexValue hexValue = (HexValue) attrValueEnum.nextElement();
					if (sValue != null)
						bDelete = true;
					else
					{
						bDelete = true;
						bDone = true;
					}
					if (bDelete)
						objAttr.removeComponent(hexValue);
				}
			}
			else
			{
				if (sValue == null)
					bDone = true;
				else
				{
					objAttr = new ObjectAttribute(attrDefi);
					bAdd = true;
				}
			}
		}
		catch (com.novell.admin.common.exceptions.SPIException e)
		{
			e.printStackTrace();
			bOK = false;
		}
		catch (com.novell.admin.ns.NamespaceException e)
		{
			e.printStackTrace();
			bOK = false;
		}

		if (!bOK)
			return bOK;

		// Reached when sValue is null. A removed value is written back only when bUpdate is set,
		// and with no existing attribute nothing is sent.
		if (bDone)
		{
			try
			{
				if (bUpdate && bDelete == true)
					((AdminNamespace)nameSpace).update(nsObj);
			}
			catch (com.novell.admin.common.exceptions.SPIException e)
			{
				e.printStackTrace();
				bOK = false;
			}
			catch (com.novell.application.console.snapin.SnapinVetoException e)
			{
				e.printStackTrace();
				bOK = false;
			}
			return bOK;
		}

		try
		{
			objAttr.addComponent(sValue);
			if (bAdd)
				nsObj.addAttribute(objAttr);
			if (bUpdate)
				((AdminNamespace)nameSpace).update(nsObj);
		}
		catch (com.novell.admin.common.exceptions.SPIException e)
		{
			e.printStackTrace();
			bOK = false;
		}
		catch (com.novell.application.console.snapin.SnapinVetoException e)
		{
			e.printStackTrace();
			bOK = false;
		}
		catch (com.novell.admin.ns.NamespaceException e)
		{
			e.printStackTrace();
			bOK = false;
		}

		return bOK;
	}

	/**
	 * Puts the integer attribute value for a given integer attribute defined 
	 * in the schema.
	 * All attributes with INTEGER or Boolean syntax can be treated as integers.
	 *@param ndsNameSpace   Interface to for NDS related namespace methods.
	 *@param nsObj          Object for which the attribute data is processed.
	 *@param attributeName  Attribute that must have only an integer value.
	 *@param iValue         The integer value which is to be put in the 
	 *                      attribute's details of the object.
	 *                      Non-zero values are treated as TRUE if the 
	 *                      syntax is boolean.
	 *@return true if successful in putting the data. Otherwise false.
	 *@see   putNDSBooleanData
	 */
	public static boolean putNDSIntData(NDSNamespace ndsNameSpace, NSObject nsObj, 
	                                    String attributeName, int iValue)
	{
	   // Same as the five-argument form with bUpdate true.
	   return putNDSIntData(ndsNameSpace, nsObj, attributeName, iValue, true);
	}
	/**
	 * Puts the integer attribute value for a given integer attribute defined 
	 * in the schema.
	 * All attributes with INTEGER or Boolean syntax can be treated as integers.
	 *@param ndsNameSpace   Interface to for NDS related namespace methods.
	 *@param nsObj          Object for which the attribute data is processed.
	 *@param attributeName  Attribute that must have only an integer value.
	 *@param iValue         The integer value which is to be put in the 
	 *                      attribute's details of the object.
	 *                      Non-zero values are treated as TRUE if the 
	 *                      syntax is boolean.
	 *@param bUpdate        Updates the passed object if required.
	 *@return true if successful in putting the data. Otherwise false.
	 *@see   putNDSBooleanData
	 */
	public static boolean putNDSIntData(NDSNamespace ndsNameSpace, NSObject nsObj, 
	                                    String attributeName, int iValue,
	                                    boolean bUpdate)
	{
		boolean bOK = true;
		int iId;

		ObjectAttribute objAttr = nsObj.getAttribute(attributeName);
		ValueComponent component;
		boolean bInt = true;
		boolean bAdd = false;

		try
		{
			AttributeDefinition attrDefi = ((AdminNamespace)ndsNameSpace).getAttributeDefinition(nsObj.getObjectEntry(), attributeName);
			iId = attrDefi.getSyntax().getId();
			// Any syntax other than INTEGER is written as a Boolean, with nonzero becoming true
			// and 0 becoming false; for example, 7 stores true.
			if (iId != NDSSyntax.SYN_INTEGER.getId())
				bInt = false;
			if (objAttr != null)
			{
				Enumeration attrValueEnum = objAttr.getValueComponents();
				// Only the first existing component is removed before the new one is added. No
				// comparison is made, so with bUpdate set an update is always sent.
				if (attrValueEnum.hasMoreElements())
				{
					Value value = (Value) attrValueEnum.nextElement();
					objAttr.removeComponent(value);
				}
			}
			else
			{
				objAttr = new ObjectAttribute(attrDefi);
				bAdd = true;
			}
		}
		catch (com.novell.admin.common.exceptions.SPIException e)
		{
			e.printStackTrace();
			bOK = false;
		}
		catch (com.novell.admin.ns.NamespaceException e)
		{
			e.printStackTrace();
			bOK = false;
		}

		if (!bOK)
			return bOK;

		try
		{
			if (bInt)
				component = new LongValue(NDSSyntax.SYN_INTEGER, iValue);
			else
				component = new BooleanValue(NDSSyntax.SYN_BOOLEAN, iValue != 0);
			objAttr.addComponent(component);
			if (bAdd)
				nsObj.addAttribute(objAttr);
			if (bUpdate)
				((AdminNamespace)ndsNameSpace).update(nsObj);
		}
		catch (com.novell.admin.common.exceptions.SPIException e)
		{
			e.printStackTrace();
			bOK = false;
		}
		catch (com.novell.application.console.snapin.SnapinVetoException e)
		{
			e.printStackTrace();
			bOK = false;
		}
		catch (com.novell.admin.ns.NamespaceException e)
		{
			e.printStackTrace();
			bOK = false;
		}

		return bOK;
	}

	/**
	 * Puts multiple values into the attribute details of an object in 
	 * the tree.
	 * This data is sent in a single command to the server 
	 * to update the server. This method checks through all aspects
	 * of data type, and current state of the given attribute.
	 *@param nameSpace      Interface to for NDS related namespace methods.
	 *@param nsObj          Object for which the attribute data is processed.
	 *@param attributeName  Attribute that must have only String values.
	 *@param sValue         If this argument is null then any existing values 
	 *                      are purged.
	 *@param bUpdate        Updates the passed object if required.
	 *@return true if successfully put the data. Otherwise false.
	 */
	public static boolean putNDSStringArray(NDSNamespace nameSpace, NSObject nsObj, 
	                                        String attributeName, String[] sValue,
	                                        boolean bUpdate)
	{
		// bReplaceAll is passed as false, so existing values that are also in sValue are kept
		// rather than removed and re-added.
		return putNDSStringArray(nameSpace, nsObj, attributeName, sValue, false, bUpdate);
	}

	/**
	 * Puts multiple values into the attribute details of an object 
	 * in the tree.
	 * This data is sent in a single command to the server 
	 * to update the server. This method checks through all aspects
	 * of data type, and current state of the given attribute.
	 *@param nameSpace      Interface to for NDS related namespace methods.
	 *@param nsObj          Object for which the attribute data is processed.
	 *@param attributeName  Attribute that must have only String values.
	 *@param sValue         If this argument is null then any existing values
	 *                      are purged.
	 *@param bReplaceAll    This argument is applicable if non null sValue
	 *                      is passed. If this argument is false then any 
	 *                      values not equal to the members of the sValue are
	 *                      deleted.
	 *@param bUpdate        Updates the passed object if required.
	 *@return true if successfully put the data. Otherwise false.
	 */
	public static boolean putNDSStringArray(NDSNamespace nameSpace, NSObject nsObj, 
	                                        String attributeName, String[] sValue,
	                                        boolean bReplaceAll, boolean bUpdate)
	{
		boolean bOK = true;

		ObjectAttribute objAttr = nsObj.getAttribute(attributeName);
		boolean bAdd = false;
		boolean bDelete = false;
		boolean bDone = false;
		boolean bCaseSensitive = false;
		Syntax syntax = null;
		String sTemp;
		ValueComponent value;
		int index = 0;
		boolean[] bProcessed = null;
		try
		{
			AttributeDefinition attrDefi = ((AdminNamespace)nameSpace).getAttributeDefinition(nsObj.getObjectEntry(), attributeName);
			syntax = attrDefi.getSyntax();
			if (syntax != NDSSyntax.SYN_CE_STRING 
			    && syntax != NDSSyntax.SYN_CI_STRING 
			    && syntax != NDSSyntax.SYN_DIST_NAME)
				return false;
			// Only case-exact strings are compared exactly; case-ignore strings and distinguished
			// names match regardless of case.
			if (syntax == NDSSyntax.SYN_CE_STRING)
				bCaseSensitive = true;
			if (objAttr != null)
			{
				// Merge mode runs only when bReplaceAll is false and new values are given.
				// Otherwise every existing value is removed, and with a null sValue nothing is
				// added back.
				if (!bReplaceAll && sValue != null)
				{
					bProcessed = new boolean[sValue.length];
					for (int i = 0; i < sValue.length; i++)
						bProcessed[i] = false;
					Vector vec = new Vector();
					Enumeration attrValueEnum = objAttr.getValueComponents();
					// Components to drop are only collected here and are removed after the walk,
					// so the attribute is not changed while its enumeration is running. Values
					// already present are marked in bProcessed so they are not added a second time
					// below. For existing {A, B} and sValue {B, C}, A is removed, B is left
					// untouched and only C is added.
					while (attrValueEnum.hasMoreElements())
					{
						StringValue value1 = (StringValue) attrValueEnum.nextElement();
						sTemp = value1.getValue();
						// getIndexInList returns only the first match. If sValue holds the same
						// string twice, the second copy is never marked and is added below.
						index = getIndexInList(sTemp, sValue, bCaseSensitive);
						if (index < 0)
							vec.addElement(value1);
						else
							bProcessed[index] = true;
					}
					if (vec.size() > 0)
					{
						for (int i = 0; i < vec.size(); i++)
						{
							StringValue value1 = (StringValue)vec.elementAt(i);
							objAttr.removeComponent(value1);
						}
					}
				}
				else
				{
					if (sValue == null)
						bDone = true;
					objAttr.removeAllComponents();
					bDelete = true;
				}
			}
			else
			{
				if (sValue == null)
					bDone = true;
				else
				{
					objAttr = new ObjectAttribute(attrDefi);
					bAdd = true;
				}
			}
		}
		catch (com.novell.admin.common.exceptions.SPIException e)
		{
			e.printStackTrace();
			bOK = false;
		}
		catch (com.novell.admin.ns.NamespaceException e)
		{
			e.printStackTrace();
			bOK = false;
		}

		if (!bOK)
			return bOK;

		if (bDone)
		{
			try
			{
				// The update is sent only when values were actually removed.
				if (bUpdate && bDelete == true)
					((AdminNamespace)nameSpace).update(nsObj);
			}
			catch (com.novell.admin.common.exceptions.SPIException e)
			{
				e.printStackTrace();
				bOK = false;
			}
			catch (com.novell.application.console.snapin.SnapinVetoException e)
			{
				e.printStackTrace();
				bOK = false;
			}
			return bOK;
		}

		try
		{
			// bProcessed is still null when the attribute was just created or all old values were
			// cleared, so every entry of sValue is added.
			if (bProcessed == null)
			{
				bProcessed = new boolean[sValue.length];
				for (int i = 0; i < bProcessed.length; i++)
					bProcessed[i] = false;
			}
			for (int i = 0; i < bProcessed.length; i++)
			{
				if (!bProcessed[i])
				{
					value = new StringValue(syntax, sValue[i]);
					objAttr.addComponent(value);
				}
			}
			if (bAdd)
				nsObj.addAttribute(objAttr);
			if (bUpdate)
				((AdminNamespace)nameSpace).update(nsObj);
		}
		catch (com.novell.admin.common.exceptions.SPIException e)
		{
			e.printStackTrace();
			bOK = false;
		}
		catch (com.novell.application.console.snapin.SnapinVetoException e)
		{
			e.printStackTrace();
			bOK = false;
		}
		catch (com.novell.admin.ns.NamespaceException e)
		{
			e.printStackTrace();
			bOK = false;
		}

		return bOK;
	}

	/**
	 * Puts the string data into the attribute details of an object 
	 * in the tree.
	 * This data is sent in a single command to the server 
	 * to update the server. This method checks through all aspects
	 * of data type, and current state of the given attribute.
	 *@param nameSpace      Interface to for NDS related namespace methods.
	 *@param nsObj          Object for which the attribute data is processed.
	 *@param attributeName  Attribute that must have only String values.
	 *@param sValue         If this argument is null then any existing value is
	 *                      purged.
	 *@return true if successfully put the data. Otherwise false.
	 */
	public static boolean putNDSStringData(NDSNamespace nameSpace, NSObject nsObj, 
	                                       String attributeName, String sValue)
	{
		// Same as the five-argument form with bUpdate true.
		return putNDSStringData(nameSpace, nsObj, attributeName, sValue, true);
	}
	/**
	 * Puts the string data into the attribute details of an object 
	 * in the tree.
	 * This data is sent in a single command to the server 
	 * to update the server. This method checks through all aspects
	 * of data type, and current state of the given attribute.
	 *@param nameSpace      Interface to for NDS related namespace methods.
	 *@param nsObj          Object for which the attribute data is processed.
	 *@param attributeName  Attribute that must have only String values.
	 *@param sValue         If this argument is null then any existing value is
	 *                      purged.
	 *@param bUpdate        Updates the passed object if required.
	 *@return true if successfully put the data. Otherwise false.
	 */
	public static boolean putNDSStringData(NDSNamespace nameSpace, NSObject nsObj, 
	                                       String attributeName, String sValue,
	                                       boolean bUpdate)
	{
		boolean bOK = true;

		ObjectAttribute objAttr = nsObj.getAttribute(attributeName);
		boolean bAdd = false;
		boolean bDelete = false;
		boolean bDone = false;
		boolean bCaseSensitive = false;
		Syntax syntax = null;
		StringValue stringValue;

		try
		{
			AttributeDefinition attrDefi = ((AdminNamespace)nameSpace).getAttributeDefinition(nsObj.getObjectEntry(), attributeName);
			syntax = attrDefi.getSyntax();
			if (syntax != NDSSyntax.SYN_CE_STRING 
			    && syntax != NDSSyntax.SYN_CI_STRING 
			    && syntax != NDSSyntax.SYN_DIST_NAME)
				return false;
			if (syntax == NDSSyntax.SYN_CE_STRING)
				bCaseSensitive = true;
			if (objAttr != null)
			{
				Enumeration attrValueEnum = objAttr.getValueComponents();
				if (attrValueEnum.hasMoreElements())
				{
					stringValue = (StringValue) attrValueEnum.nextElement();
					// An empty sValue clears an existing value just as null does. When the new
					// text matches the stored one under the syntax's case rule, nothing is
					// written.
					if (sValue == null || sValue.length() == 0)
					{
						bDelete = true;
						bDone = true;
					}
					else
					{
						if (bCaseSensitive)
						{
							if (sValue.equals(stringValue.getValue()))
								bDone = true;
							else
								bDelete = true;
						}
						else
						{
							if (sValue.equalsIgnoreCase(stringValue.getValue()))
								bDone = true;
							else
								bDelete = true;
						}
					}
					if (bDelete)
						objAttr.removeComponent(stringValue);
				}
			}
			else
			{
				if (sValue == null)
					bDone = true;
				else
				{
					objAttr = new ObjectAttribute(attrDefi);
					bAdd = true;
				}
			}
		}
		catch (com.novell.admin.common.exceptions.SPIException e)
		{
			e.printStackTrace();
			bOK = false;
		}
		catch (com.novell.admin.ns.NamespaceException e)
		{
			e.printStackTrace();
			bOK = false;
		}

		if (!bOK)
			return bOK;

		if (bDone)
		{
			try
			{
				// With bDone set, the update is sent only when a value was removed, so setting an
				// equal value makes no server call.
				if (bUpdate && bDelete == true)
					((AdminNamespace)nameSpace).update(nsObj);
			}
			catch (com.novell.admin.common.exceptions.SPIException e)
			{
				e.printStackTrace();
				bOK = false;
			}
			catch (com.novell.application.console.snapin.SnapinVetoException e)
			{
				e.printStackTrace();
				bOK = false;
			}
			return bOK;
		}

		try
		{
			stringValue = new StringValue(syntax, sValue);
			objAttr.addComponent(stringValue);
			if (bAdd)
				nsObj.addAttribute(objAttr);
			if (bUpdate)
				((AdminNamespace)nameSpace).update(nsObj);
		}
		catch (com.novell.admin.common.exceptions.SPIException e)
		{
			e.printStackTrace();
			bOK = false;
		}
		catch (com.novell.application.console.snapin.SnapinVetoException e)
		{
			e.printStackTrace();
			bOK = false;
		}
		catch (com.novell.admin.ns.NamespaceException e)
		{
			e.printStackTrace();
			bOK = false;
		}

		return bOK;
	}
}
