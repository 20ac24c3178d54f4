/*
 * Loads a user's or container's dial access settings from the directory into an editable model and
 * writes edits back. getNDSData fills originalDas from the object's attributes, the service list,
 * the per-service attribute lists and the group's public key, then clones it into workingDas,
 * which the panel edits through getWorkingDasElement. putNDSData compares workingDas with
 * originalDas, rewrites changed attributes and both lists on nsObj, adds ACL entries for rights
 * the panel reports as missing, and after a successful directory update clones working back to
 * original. The panel set through setPanel supplies the tree root, container name and rights
 * checks, so saving and the public key lookup need it.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.user;

import com.novell.admin.bm.snapins.dialaccesssystem.util.RadiusAttrServiceSnapin;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Enumeration;
import java.util.Vector;

public class UserDialAccessUIData{

	// Radius Group Attributes
	// External
	public static final String USER_DIAL_ACCESS_GROUP_ATTR = "RADIUS:Dial Access Group";
	/**
	 * Read from the group object, not the user, in getPublicKey.
	 */
	public static final String RADIUS_GROUP_PUBLIC_KEY_ATTR = "RADIUS:Public Key";

	// Internal
	public static final String USER_ENABLE_DIAL_ACCESS_ATTR = "RADIUS:Enable Dial Access";
	public static final String USER_DEFAULT_PROFILE_ATTR = "RADIUS:Default Profile";
	public static final String USER_SERVICE_LIST_ATTR = "RADIUS:Service List";
	/**
	 * Holds one octet-string value per service, each an encoded attribute list matched to its
	 * service by reference.
	 */
	public static final String USER_ATTRIBUTE_LISTS_ATTR = "RADIUS:Attribute Lists";

	// User Attributes
	public static final String A_LOGIN_GRACE_LIMIT = "Login Grace Limit";
	public static final String A_PASSWORD_EXPIRATION_INTERVAL = "Password Expiration Interval";
	public static final String A_LOGIN_GRACE_REMAINING = "Login Grace Remaining";
	public static final String A_PASSWORD_EXPIRATION_TIME = "Password Expiration Time";
	public static final String USER_PASSWORD_ATTR = "RADIUS:Password";

	// Group Attributes
	public static final String RADIUS_GROUP_ADM_POLICY_ATTR = "ADM:Policy";
	public static final String A_ACL = "ACL";

	// DAS rights flags
	public static final String DS_ENTRY_RIGHTS_NAME  ="[Entry Rights]";
	public static final String DS_ALL_ATTRS_NAME          ="[All Attributes Rights]";
	
	/**
	 * Compared with the most significant byte of an ADM policy type; only the DAS and DAS CHAP
	 * values can trigger a grace reset.
	 */
	public static final int TYPE_AUTH_POLICY_PWD_SNAPIN = 0x00;
	public static final int TYPE_AUTH_POLICY_PWD_NDS = 0x01;
	public static final int TYPE_AUTH_POLICY_PWD_DAS = 0x02;
	public static final int TYPE_AUTH_POLICY_PWD_DAS_CHAP = 0x03;
	public static final int TYPE_AUTH_POLICY_PWD_ASSIGNED = 0x04;
	 
	public static final int TYPE_AUTH_POLICY_RULE_IF_ASSIGNED = 0x00;
	public static final int TYPE_AUTH_POLICY_RULE_MAY_USE = 0x01;
	public static final int TYPE_AUTH_POLICY_RULE_MUST_USE = 0x02;
	
	/**
	 * Bit tested in the third byte (index 2) of an ADM policy type.
	 */
	public static final int TYPE_AUTH_POLICY_REST_GRACE = 0x01;

	/**
	 * Bits of modFlag in updateUserPasswordParameters, recording which source attributes the user
	 * object has.
	 */
	public static final int SET_GRACE_LOGIN = 0x01;
	public static final int SET_PSWD_EXPIRE = 0x02;

	/**
	 * Rights bits for ACL entries in updateACL; read and write are ORed together for the
	 * all-attributes entry.
	 */
	public static final long DS_ENTRY_BROWSE =  0x00000001L ;         
	public static final long DS_ATTR_READ    =   0x00000002L ;        
	public static final long DS_ATTR_WRITE   =   0x00000004L ;         
	// End of DAS rights Flag

	protected NSObject nsObj;
	protected NDSNamespace ndsNameSpace;
	/**
	 * Supplies the vendor and attribute definitions parsed from the attribute file, plus its load
	 * status and file-error flag.
	 */
	private RadiusAttrServiceSnapin m_serviceSnapin;

	/**
	 * Set by getNDSData from the result of getPublicKey.
	 */
	private boolean	bIsPublicKey;
	/**
	 * Holds the values as last read from or written to the directory; putNDSData compares against
	 * it to find changes.
	 */
	private UserDialAccessElement originalDas;
	/**
	 * The copy the panel edits; getWorkingDasElement hands out this object itself, so panel edits
	 * land here directly.
	 */
	private UserDialAccessElement workingDas;
      
	/**
	 * Static, so every instance shares these lists and each loadServiceAttributeList call replaces
	 * them for all.
	 */
	public static Vector vAttrList = new Vector();
	public static Vector vVendorList = new Vector();  
	/**
	 * Source of the tree root, container name, container flag and rights checks; if unset,
	 * putNDSData ends in its catch and getPublicKey returns false.
	 */
	private UserDialAccessPanel thePanel;

    public UserDialAccessUIData(NDSNamespace namespace, NSObject obj, RadiusAttrServiceSnapin serviceSnapin) {
		nsObj = obj;
		ndsNameSpace = namespace;
		m_serviceSnapin = serviceSnapin;
		bIsPublicKey = false;

		// Both start as fresh elements, so getWorkingDasElement returns an empty model until
		// getNDSData succeeds.
		originalDas = new UserDialAccessElement();
		workingDas = new UserDialAccessElement();
    }

    private void copyOriginalToWorking() {

		// Replaces the working reference with a clone, so a reference held to the old working
		// element no longer reflects the model.
		workingDas = (UserDialAccessElement)originalDas.clone();
	    }

    private void copyWorkingToOriginal() {

		originalDas = (UserDialAccessElement)workingDas.clone();
	}

    /**
     * Returns false when any read fails; workingDas is then not refreshed and keeps what it held
     * before the call.
     */
    public boolean getNDSData() {

		boolean bOK = true;
		ObjectAttribute objAttr1;
		ObjectAttribute objAttr2;
		ObjectAttribute objAttr3;

		try {

			objAttr1 = nsObj.getAttribute(USER_DIAL_ACCESS_GROUP_ATTR);
			objAttr2 = nsObj.getAttribute(USER_ENABLE_DIAL_ACCESS_ATTR);
			objAttr3 = nsObj.getAttribute(USER_DEFAULT_PROFILE_ATTR);

			// With several values, each of these loops keeps the last one.
			if (objAttr1 != null) {
				Enumeration attrValueEnum = objAttr1.getValueComponents();
				while (attrValueEnum.hasMoreElements()) {
					StringValue value = (StringValue)(attrValueEnum.nextElement());
					String str = value.getValue();
					originalDas.setDasName(str);
				}
			}

			// DAS control: 1 = enabled, 0 = disabled, 2 = inherited
			if (objAttr2 != null) {
				// Only present values set enabled or disabled; the else branch below maps an
				// absent attribute to the container setting.
				Enumeration attrValueEnum = objAttr2.getValueComponents();
				while (attrValueEnum.hasMoreElements()) {
					BooleanValue value = (BooleanValue) (attrValueEnum.nextElement());
					boolean bVal = value.getValue();

					if (bVal)
						originalDas.setDasControl(UserDialAccessElement.TYPE_ENABLE);
					else 
						originalDas.setDasControl(UserDialAccessElement.TYPE_DISABLE);
				}
			}
			else
				originalDas.setDasControl(UserDialAccessElement.TYPE_USE_CONTAINER);

			if (objAttr3 != null) {
				Enumeration attrValueEnum = objAttr3.getValueComponents();
				while (attrValueEnum.hasMoreElements()) {
					StringValue value = (StringValue)(attrValueEnum.nextElement());
					String str = value.getValue();
					originalDas.setDefaultServiceName(str);
				}
			}

			// The service list must load first: loadServiceAttributeList attaches attribute lists
			// to the services already in originalDas.
			bOK = loadServiceList();

			// loadServiceAttributeList sits left of && so it runs even when the service list
			// failed, and either failure makes bOK false.
			bOK = loadServiceAttributeList() && bOK;

			// An empty group name makes getPublicKey fall back to the container's group; its
			// result only sets the public key flag and never bOK.
			boolean bVal = getPublicKey(originalDas.getDasName());

			if(bVal)
				setPublicKey(true);
			else
				setPublicKey(false);

		}
		catch (Exception e) {
			bOK = false;
		}

		if (bOK)
			copyOriginalToWorking();

		return bOK;
	}

	/**
	 * Returns true when the group's public key attribute exists and was read, and also when the
	 * name is empty and the container has no group attribute; returns false when the key attribute
	 * is absent or a lookup throws. Parsed key bytes go into originalDas, not workingDas.
	 */
	public boolean getPublicKey(String str) {

		// This method will retrive public key key value from DAS belongs to the 
		// current container or the user's DAS

		ObjectAttribute objAttr;

		if (str.equals("")) {
			try {
				String strContainer = thePanel.m_strContainerName;

				// Paths are built as the tree root, a slash, then the relative name.
				strContainer = new StringBuffer(String.valueOf(thePanel.getRoot())).append("/").append(strContainer).toString();

				ObjectEntry oe = ((AdminNamespace)ndsNameSpace).getObjectEntry(strContainer);
				NSObject nsObject = ((AdminNamespace)ndsNameSpace).getDetails(oe);

				objAttr = nsObject.getAttribute(USER_DIAL_ACCESS_GROUP_ATTR);

				if (objAttr == null)
					return true;
				// The container's group is read below like a group named by the user.
				Enumeration groupEnum = objAttr.getValueComponents();
				// Several values leave the last one as the group name.
				while (groupEnum.hasMoreElements())
					str = ((StringValue)groupEnum.nextElement()).getValue();
			} catch (Exception e) {
				return false;
			}
		}
		try {
			str = new StringBuffer(String.valueOf(thePanel.getRoot())).append("/").append(str).toString();

			ObjectEntry oe = ((AdminNamespace)ndsNameSpace).getObjectEntry(str);
			NSObject nsObject = ((AdminNamespace)ndsNameSpace).getDetails(oe);

			objAttr = nsObject.getAttribute(RADIUS_GROUP_PUBLIC_KEY_ATTR);
			if (objAttr != null) {
				Enumeration attrValueEnum = objAttr.getValueComponents();
				while (attrValueEnum.hasMoreElements()) {
					HexValue value = (HexValue)(attrValueEnum.nextElement());
					byte[] data = value.getValue();
					// Null or empty key values are skipped; with several values each non-empty one
					// is parsed in turn.
					if (data != null) {
						if (data.length > 0)
							originalDas.parsePublicByteArray(data);
					}
				}
			} 
			else 
				return false;
		} catch (Exception e) {
			return false;
		}

		return true;
	}

	public UserDialAccessElement getWorkingDasElement() {
		return workingDas;
	}

	/**
	 * Linear scan that stops at the first element the static equals matches; a null src or an
	 * empty list returns false.
	 */
	public boolean inAttributeList(UserDialAccessAttribute src, Vector list) {
		
		if (src == null)
			return false;

		UserDialAccessAttribute dest;
		boolean found = false;

		int i = 0;

		while ((i < list.size()) && (!found)) {
			dest = (UserDialAccessAttribute)list.elementAt(i);
			found = UserDialAccessAttribute.equals(src, dest);
			i++;
		}

		return found;
	}

	/**
	 * Same scan as inAttributeList, applied to services.
	 */
	public boolean inServiceList(UserDialAccessService src, Vector list) {
		
		if (src == null)
			return false;

		UserDialAccessService dest;
		boolean found = false;

		int i = 0;

		while ((i < list.size()) && (!found)) {
			dest = (UserDialAccessService)list.elementAt(i);
			found = UserDialAccessService.equals(src, dest);
			i++;
		}

		return found;
	}

	public boolean isPublicKey() {
		return bIsPublicKey;
	}

	/**
	 * Returns true without reading or attaching anything when the attribute file had an error,
	 * leaving services with whatever attribute lists they had.
	 */
	public boolean loadServiceAttributeList() {

		boolean bOK = true;
		ObjectAttribute objAttr;
		Vector vec = new Vector();

        if(m_serviceSnapin.getFileError())
            return bOK;
        
        // Blocks the calling thread, polling every 500 ms, until the snapin has read the vendor
        // list; there is no time limit on the wait.
        while( !m_serviceSnapin.getVendorStatus())
        {
            System.out.println("Waiting to read Vendor list from Attribute file");
            try {
             Thread.sleep(500);
            } catch(Exception e) {
            }
        }
        // these should be initialized
        vVendorList  = m_serviceSnapin.getVendorList();

        // Attribute definitions are awaited separately because parseNDSByteArray below needs the
        // complete vAttrList.
        while( !m_serviceSnapin.getLoadingStatus() )
        {
            System.out.println("Waiting to read entire attribute list from Attribute file");
            try {
             Thread.sleep(500);
            } catch(Exception e) {
            }
        }
        vAttrList   = m_serviceSnapin.getAttributeList();
		try {
			objAttr = nsObj.getAttribute(USER_ATTRIBUTE_LISTS_ATTR);

			if (objAttr != null) {
				Enumeration enu = objAttr.getValueComponents();
				while (enu.hasMoreElements()) {
					HexValue value = (HexValue) (enu.nextElement());
					byte[] data = value.getValue();
					UserDialAccessAttributeList attrL1 = new UserDialAccessAttributeList();
					// Each stored value becomes one list, parsed against the shared attribute
					// definitions.
					attrL1.parseNDSByteArray(data, vAttrList);
					vec.add(attrL1);
				}
			}
		} catch (Exception e) {
			// A read failure still lets the matching below run with the lists parsed so far.
			bOK = false;
		}

		// matching the reference values for Service attributes and the attrList
		// add the attribute list to each service

		Vector vec3 = originalDas.getServiceList();

		// Each service takes the first list whose reference equals its own; a service with no
		// match keeps its current attribute list.
		int iSize = vec3.size();
		for (int i = 0; i < iSize; i++) {
			UserDialAccessService service = (UserDialAccessService)vec3.elementAt(i);

			int iSize2 = vec.size();
			for (int j =0; j < iSize2; j++) {
				UserDialAccessAttributeList attrL = (UserDialAccessAttributeList)vec.elementAt(j);
				if (service.getReference() == attrL.getReference()) {
					service.setAttrList(attrL);
					break;
				}
			}

			vec3.setElementAt(service, i);
		}

		originalDas.setServiceList(vec3);


		return bOK;
	}

    /**
     * Empties the vector returned by originalDas.getServiceList in place, then adds one service
     * per stored path value, in stored order.
     */
    public boolean loadServiceList() {
		boolean bOK = true;
		ObjectAttribute objAttr;

		UserDialAccessService service;
		Vector serviceList = originalDas.getServiceList();
		if (serviceList.size() > 0) {
			serviceList.removeAllElements();
		}

		try {
			objAttr = nsObj.getAttribute(USER_SERVICE_LIST_ATTR);
			if (objAttr != null) {
				Enumeration enu = objAttr.getValueComponents();
				while (enu.hasMoreElements()) {
					ValueList list = (ValueList)enu.nextElement();
					PathFacade path = (PathFacade)list.createFacade();

					// A volume of [Root] is kept as an empty volume name; saveServiceList writes
					// back each service's own PathFacade.
					if (path.getVolume().equals("[Root]")) {
						service = new UserDialAccessService((int)(path.getType()), "", path.getPath());
					} else
						service = new UserDialAccessService((int)(path.getType()), path.getVolume(), path.getPath());

					serviceList.add(service);
					originalDas.setServiceList(serviceList);
				}
			}
		} catch (Exception e) {
			bOK = false;
		}

		return bOK;
	}

    /**
     * Only the three single-valued settings are compared; both lists are rewritten on every call.
     * Returns false if any step throws or either list fails to save.
     */
    public boolean putNDSData() {

		boolean bOK = true;
		boolean bChanged = false;

		ObjectAttribute objAttr1;
		ObjectAttribute objAttr2;
		ObjectAttribute objAttr3;

		try {

			objAttr1 = nsObj.getAttribute(USER_ENABLE_DIAL_ACCESS_ATTR);

			// Existing values are replaced in place; use-container removes them, leaving the
			// attribute with no values.
			if (originalDas.getDasControl() != workingDas.getDasControl()) {
				bChanged = true;

				// DAS control: 1 = enabled, 0 = disabled, 2 = inherited
				int iControl = workingDas.getDasControl();
				BooleanValue bValOrg;
				BooleanValue bValNew;
				if (objAttr1 != null) {
					Enumeration e =  objAttr1.getValueComponents();
					while (e.hasMoreElements()) {
						bValOrg = (BooleanValue)e.nextElement();
						if (iControl == UserDialAccessElement.TYPE_ENABLE) {
							bValNew = new BooleanValue(NDSSyntax.SYN_BOOLEAN, true);
							objAttr1.replaceComponent(bValOrg, bValNew);
						} else if (iControl == UserDialAccessElement.TYPE_DISABLE) {
							bValNew = new BooleanValue(NDSSyntax.SYN_BOOLEAN, false);
							objAttr1.replaceComponent(bValOrg, bValNew);
						} else if (iControl == UserDialAccessElement.TYPE_USE_CONTAINER) {
							objAttr1.removeComponent(bValOrg);
						}
					}
				} else {
					// With no attribute yet, a new one is added; in the use-container case it is
					// added with no value.
					NDSAttributeDefinition adef = (NDSAttributeDefinition)((AdminNamespace)ndsNameSpace).getAttributeDefinition(nsObj.getObjectEntry(), USER_ENABLE_DIAL_ACCESS_ATTR);
					objAttr1 = new ObjectAttribute(adef);
					if (iControl == UserDialAccessElement.TYPE_ENABLE) {
						bValNew = new BooleanValue(NDSSyntax.SYN_BOOLEAN, true);
						objAttr1.addComponent(bValNew);

					} else if (iControl == UserDialAccessElement.TYPE_DISABLE) {
						bValNew = new BooleanValue(NDSSyntax.SYN_BOOLEAN, false);
						objAttr1.addComponent(bValNew);
					}
					nsObj.addAttribute(objAttr1);
				}
			}

			objAttr2 = nsObj.getAttribute(USER_DIAL_ACCESS_GROUP_ATTR);
			if (!originalDas.getDasName().equals(workingDas.getDasName())) {
				bChanged = true;
				String strDasName = workingDas.getDasName();
				StringValue strValueOrg;
				// The group name is written as a distinguished-name value, replacing every
				// existing value.
				StringValue strValueNew = new StringValue(NDSSyntax.SYN_DIST_NAME, strDasName);

				if (objAttr2 != null) {
					Enumeration e =  objAttr2.getValueComponents();
					while (e.hasMoreElements()) {
						strValueOrg = (StringValue)e.nextElement();
						objAttr2.replaceComponent(strValueOrg, strValueNew);
					}
				} else {
					NDSAttributeDefinition adef = (NDSAttributeDefinition)((AdminNamespace)ndsNameSpace).getAttributeDefinition(nsObj.getObjectEntry(), USER_DIAL_ACCESS_GROUP_ATTR);
					objAttr2 = new ObjectAttribute(adef);
					objAttr2.addComponent(strValueNew);
					nsObj.addAttribute(objAttr2);
				}
			}

			objAttr3 = nsObj.getAttribute(USER_DEFAULT_PROFILE_ATTR);
			if (!originalDas.getDefaultServiceName().equals(workingDas.getDefaultServiceName())) {
				bChanged = true;
				String strProfile = workingDas.getDefaultServiceName();
				StringValue strValueOrg;
				// The default profile is written as a case-insensitive string, replacing every
				// existing value.
				StringValue strValueNew = new StringValue(NDSSyntax.SYN_CI_STRING, strProfile);

				if (objAttr3 != null) {
					Enumeration e =  objAttr3.getValueComponents();
					while (e.hasMoreElements()) {
						strValueOrg = (StringValue)e.nextElement();
						objAttr3.replaceComponent(strValueOrg, strValueNew);
					}
				} else {
					NDSAttributeDefinition adef = (NDSAttributeDefinition)((AdminNamespace)ndsNameSpace).getAttributeDefinition(nsObj.getObjectEntry(), USER_DEFAULT_PROFILE_ATTR);
					objAttr3 = new ObjectAttribute(adef);
					objAttr3.addComponent(strValueNew);
					nsObj.addAttribute(objAttr3);
				}
			}

			// -- set Service list data
			bOK = saveServiceList();

			// A successful list rewrite counts as a change, so the directory update below runs
			// even when none of the three settings differ.
			if (bOK)
				bChanged = true;

			// -- set Attribute List data
			if (saveAttributeList())
				bChanged = true;
			else
				bOK = false;

			// The ACL goes on the object itself when it is a container, else on the user's
			// container; updateACL writes that object on its own and reports its failures through
			// the panel, so they do not change bOK.
			if (thePanel.hasUpdateRights()) {
				if (thePanel.bIsContainer) {
					ObjectEntry oe = nsObj.getObjectEntry();
					updateACL(oe);
				} else {
					String strContainer = thePanel.m_strContainerName;
					strContainer = new StringBuffer(String.valueOf(thePanel.getRoot())).append("/").append(strContainer).toString();
					ObjectEntry oe = ((AdminNamespace)ndsNameSpace).getObjectEntry(strContainer);
					updateACL(oe);
				}
			}
			// Original is refreshed only after a successful update, so a failed save keeps the
			// differences for the next attempt.
			if (bChanged && bOK) {
				((AdminNamespace)ndsNameSpace).update(nsObj);
				copyWorkingToOriginal();
			}
		} catch (Exception e) {
			e.printStackTrace();
			bOK = false;
		}

		return bOK;
    }

    /**
     * Changes nsObj only in memory through updateUserPasswordParameters; nothing here calls
     * update, so the values reach the directory when nsObj is next updated, as putNDSData does.
     */
    protected void resetDialAccessPasswordParameters() {
		// Algorithm
		// 1. if the user has no dial access group, get it from the current container
		// 2. read the ADM policy of that group and reset the password parameters
		//    if a DAS password policy requests a grace reset

		boolean bResetFlag = false;
		ObjectAttribute objAttr1, objAttr2;
		Enumeration e;
				
		String strAccessSystem = workingDas.getDasName();

		if(strAccessSystem == null || strAccessSystem.equals(""))
		{
			try {
				String strContainer = thePanel.m_strContainerName;
				strContainer = new StringBuffer(String.valueOf(thePanel.getRoot())).append("/").append(strContainer).toString();
				ObjectEntry oe = ((AdminNamespace)ndsNameSpace).getObjectEntry(strContainer);
				NSObject nsObject = ((AdminNamespace)ndsNameSpace).getDetails(oe);

				// Container lookup failures are ignored and the name stays as it was.
				objAttr1 = nsObject.getAttribute(USER_DIAL_ACCESS_GROUP_ATTR);

				if (objAttr1 != null) {
					Enumeration attrValueEnum = objAttr1.getValueComponents();
					while (attrValueEnum.hasMoreElements()) {
						StringValue value = (StringValue)(attrValueEnum.nextElement());
						strAccessSystem = value.getValue();
					}
				} 
			}
			catch(Exception ec) {}		
		}
		try {

			strAccessSystem = new StringBuffer(String.valueOf(thePanel.getRoot())).append("/").append(strAccessSystem).toString();
			ObjectEntry oe = ((AdminNamespace)ndsNameSpace).getObjectEntry(strAccessSystem);
			NSObject nsObject = ((AdminNamespace)ndsNameSpace).getDetails(oe);

			objAttr2 = nsObject.getAttribute(RADIUS_GROUP_ADM_POLICY_ATTR);

			if (objAttr2 != null) {

				e = objAttr2.getValueComponents();
				while (e.hasMoreElements()) {
					 ValueList list = (ValueList)e.nextElement();
					 PathFacade path = (PathFacade)list.createFacade();

					 // Example: a type of 0x02000100 splits to {2, 0, 1, 0}; byte 0 is the DAS
					 // password type and byte 2 has the grace bit, so the flag is set.
					 int iTotal = (int)(path.getType());
					 int iSplit[] = splitInt(iTotal);

					 if (iSplit[0] == TYPE_AUTH_POLICY_PWD_DAS || iSplit[0] == TYPE_AUTH_POLICY_PWD_DAS_CHAP) {
						 //Radius is password policy,looking for appropriate rules
						 int iTemp = iSplit[2] & TYPE_AUTH_POLICY_REST_GRACE;
						 // Any one matching policy value is enough; the flag is never cleared once
						 // set.
						 if (iTemp == TYPE_AUTH_POLICY_REST_GRACE)
							bResetFlag = true;
					 }

				}
			}
		}
		catch(Exception ex) {ex.printStackTrace();}

		if(bResetFlag)
			updateUserPasswordParameters();

		return;
    }

    /**
     * Writes one encoded value per working service, in service order; loading matches them by
     * reference, not by position. Every service needs an attribute list for the encode, or the
     * catch returns false.
     */
    public boolean saveAttributeList() {
	boolean bOK = true;
	ObjectAttribute objAttr;
	
	// The stored lists were not read, so they are not written over.
	if (m_serviceSnapin.getFileError())
		return bOK;

	try {		
		objAttr = nsObj.getAttribute(USER_ATTRIBUTE_LISTS_ATTR);
		if (objAttr != null) {
			// Clearing first makes the stored values match the working list exactly, including an
			// empty list.
			objAttr.removeAllComponents();
		}

		for (int i=0; i<workingDas.getServiceList().size(); i++) {
			UserDialAccessService service = (UserDialAccessService) (workingDas.getServiceList()).elementAt(i);
			UserDialAccessAttributeList attrL = service.getAttrList();
			HexValue value = new HexValue(NDSSyntax.SYN_OCTET_STRING, attrL.toNDSByteArray());

			// The attribute is created on the first service only; later services add to that same
			// object.
			if (objAttr == null) {
				NDSAttributeDefinition adef = (NDSAttributeDefinition) ((AdminNamespace)ndsNameSpace).getAttributeDefinition(nsObj.getObjectEntry(), USER_ATTRIBUTE_LISTS_ATTR);
				objAttr = new ObjectAttribute(adef);
				objAttr.addComponent(value);
				nsObj.addAttribute(objAttr);
			} else {
				objAttr.addComponent(value);
			}
		}
	} catch (Exception e) {
		e.printStackTrace();
		bOK = false;
	}
	
	return bOK;
    }

    /**
     * Rewrites the service list from each working service's path value; an empty working list
     * leaves an existing attribute with no values and creates none.
     */
    public boolean saveServiceList() {
	boolean bOK = true;
	ObjectAttribute objAttr;

	try {		
		objAttr = nsObj.getAttribute(USER_SERVICE_LIST_ATTR);
		if (objAttr != null) {
			objAttr.removeAllComponents();
		}

		for (int i=0; i<workingDas.getServiceList().size(); i++) {
			UserDialAccessService service = (UserDialAccessService)workingDas.getServiceList().elementAt(i);
			PathFacade path = service.getPathFacade();
			ValueList list = ((ValueListFacade)path).getValueList();

			if (objAttr == null) {

				NDSAttributeDefinition adef = (NDSAttributeDefinition) ((AdminNamespace)ndsNameSpace).getAttributeDefinition(nsObj.getObjectEntry(), USER_SERVICE_LIST_ATTR);
				objAttr = new ObjectAttribute(adef);
				objAttr.addComponent(list);
				nsObj.addAttribute(objAttr);
			} else {
				objAttr.addComponent(list);
			}
		}
	} catch (Exception e) {
		e.printStackTrace();
		bOK = false;
	}		

	return bOK;
    }

    public void setPanel(UserDialAccessPanel panel) {
		thePanel = panel;
	}

	public void setPublicKey(boolean bVal) {
		bIsPublicKey = bVal;
	}

	/**
	 * Splits an int into four bytes, most significant first; 0x01020304 gives {1, 2, 3, 4}. The
	 * 0xFF mask drops the sign bits that >> copies in for negative values.
	 */
	private int[]  splitInt(int iTotal) {
		int iSplit[] = new int[4];
		int iTemp;
		for(int i = 0; i < 4; i++) {
			iTemp = (iTotal >> 8*(3 - i)) & 0xFF;
			iSplit[i] = iTemp;
		}
		return iSplit;
	}

	/**
	 * Adds ACL entries on oe's object for the rights the panel reports as missing, naming the
	 * working group, then writes that object; when browse, read and write are all present nothing
	 * is changed.
	 */
	private void updateACL(ObjectEntry oe) {

		ValueList valList;
		long lVal;
		ObjectAttribute objAttr;
		NSObject nsObject;
		NDSAttributeDefinition adef;

		if(thePanel.hasBrowseRights() && thePanel.hasReadRights() && thePanel.hasWriteRights())
			return;

		try {
			nsObject = ((AdminNamespace)ndsNameSpace).getDetails(oe);
			objAttr = nsObject.getAttribute(A_ACL);

			if(!thePanel.hasBrowseRights()) {
				valList = ObjectACLFacade.createValueList(DS_ENTRY_RIGHTS_NAME, workingDas.getDasName(), DS_ENTRY_BROWSE);

				if (objAttr == null) {
					adef = (NDSAttributeDefinition) ((AdminNamespace)ndsNameSpace).getAttributeDefinition(oe, A_ACL);			
					objAttr = new ObjectAttribute(adef);
					objAttr.addComponent(valList);
					nsObject.addAttribute(objAttr);
				} else {
					objAttr.addComponent(valList);
				}
			}

			// The all-attributes entry carries only the missing bits: no read gives 0x2, no write
			// 0x4, neither 0x6.
			if(!(thePanel.hasReadRights() && thePanel.hasWriteRights())) {
				
				lVal = 0;
				
				if(!thePanel.hasReadRights())
					lVal = (lVal | DS_ATTR_READ);

				if(!thePanel.hasWriteRights())
					lVal = (lVal | DS_ATTR_WRITE);
				
				valList = ObjectACLFacade.createValueList(DS_ALL_ATTRS_NAME, workingDas.getDasName(), lVal);
				// objAttr may already have been created by the browse branch above, in which case
				// this entry is added to it.
				if (objAttr == null) {
					adef = (NDSAttributeDefinition) ((AdminNamespace)ndsNameSpace).getAttributeDefinition(oe, A_ACL);			
					objAttr = new ObjectAttribute(adef);
					objAttr.addComponent(valList);
					nsObject.addAttribute(objAttr);
				} else {
					objAttr.addComponent(valList);
				}
			}

			((AdminNamespace)ndsNameSpace).update(nsObject);
        } catch (Exception e) {
			e.printStackTrace();
			// Any failure here, including the update, is reported to the user as a duplicate ACL
			// message.
			thePanel.showDuplicateACLMsg();
        }
	}

    /**
     * Sets the grace logins remaining to the grace limit and the expiration time to now plus the
     * interval, each only when its source attribute exists; the last value of a multi-valued
     * source wins.
     */
    private void updateUserPasswordParameters() {

		int modFlag = 0;
		int loginGraceLimit = 0;
		long pwdExpirationInt = 0;
		long pwdExpirationTime;
		ObjectAttribute objAttr1, objAttr2;
		ObjectAttribute objAttr3, objAttr4;

		try {
			// Login Grace Limit value does not belongs to DAS system
			// this value can not be obtained from the Accesss system
			// it has to be set previously.
			objAttr1 = nsObj.getAttribute(A_LOGIN_GRACE_LIMIT);

			if (objAttr1 != null) {
				Enumeration e =  objAttr1.getValueComponents();
				while (e.hasMoreElements()) {
					LongValue lVal = (LongValue)e.nextElement();
					// The limit is narrowed to int here and widened back through a string for the
					// counter value below.
					loginGraceLimit = lVal.getLongValue().intValue();
				}
				modFlag = modFlag | SET_GRACE_LOGIN;
			}

			objAttr2 = nsObj.getAttribute(A_PASSWORD_EXPIRATION_INTERVAL);
			if (objAttr2 != null) {
				modFlag = modFlag | SET_PSWD_EXPIRE;
				Enumeration e =  objAttr2.getValueComponents();
				while (e.hasMoreElements()) {
					LongValue lVal = (LongValue)e.nextElement();
					pwdExpirationInt = lVal.getValue();
				}
			}

			if(modFlag == 0) // Password policy does not have these values set
				return;

			objAttr3 = nsObj.getAttribute(A_LOGIN_GRACE_REMAINING);
			objAttr4 = nsObj.getAttribute(A_PASSWORD_EXPIRATION_TIME);

			if((modFlag & SET_GRACE_LOGIN) == SET_GRACE_LOGIN) {
				LongValue  lValOrg;
				LongValue  lValNew = new LongValue(NDSSyntax.SYN_COUNTER, new Long(Integer.toString(loginGraceLimit)));

				if (objAttr3 != null) {
					Enumeration e =  objAttr3.getValueComponents();
					while (e.hasMoreElements()) {
						lValOrg = (LongValue)e.nextElement();
						objAttr3.replaceComponent(lValOrg, lValNew);
					}
				} else {
					NDSAttributeDefinition adef = (NDSAttributeDefinition)((AdminNamespace)ndsNameSpace).getAttributeDefinition(nsObj.getObjectEntry(), A_LOGIN_GRACE_REMAINING);
					objAttr3 = new ObjectAttribute(adef);
					objAttr3.addComponent(lValNew);
					nsObj.addAttribute(objAttr3);
				}
			}

			if((modFlag & SET_PSWD_EXPIRE) == SET_PSWD_EXPIRE) {
				DateValue  dValNew;
				DateValue  dValOrg;

				// Seconds since the epoch plus the interval, added as seconds: at 1,000,000 s with
				// an interval of 86,400 the stored time is 1,086,400.
				pwdExpirationTime =  (System.currentTimeMillis()/1000) + pwdExpirationInt;
				dValNew = new DateValue(NDSSyntax.SYN_TIME, pwdExpirationTime);

				if (objAttr4 != null) {
					Enumeration e =  objAttr4.getValueComponents();
					while (e.hasMoreElements()) {
						dValOrg = (DateValue)e.nextElement();
						objAttr4.replaceComponent(dValOrg, dValNew);
					}
				} else {
					NDSAttributeDefinition adef = (NDSAttributeDefinition)((AdminNamespace)ndsNameSpace).getAttributeDefinition(nsObj.getObjectEntry(), A_PASSWORD_EXPIRATION_TIME);
					objAttr4= new ObjectAttribute(adef);
					objAttr4.addComponent(dValNew);
					nsObj.addAttribute(objAttr4);
				}
			}
		} catch (Exception e) 	{ 
			e.printStackTrace();
		}
    }
}
