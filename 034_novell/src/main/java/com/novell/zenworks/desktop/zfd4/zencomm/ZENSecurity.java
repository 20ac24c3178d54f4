package com.novell.zenworks.desktop.zfd4.zencomm;

import com.novell.service.session.xplat.Address;
import com.novell.zenworks.desktop.nds.NDSAccess;
import com.novell.zenworks.desktop.nds.NDSAccessException;

import java.util.StringTokenizer;

/**
 * This class manages security related information.
 *
 */
public class ZENSecurity {

    // Constants
    private static final String NETWORK_ATTRIBUTE="WM:Network Address";

    // LUM workstation attributes
    private static final String IP_ATTRIBUTE="WM:Network Address";
    /**
     * Read by getMacAddress; only the first value of the attribute is used.
     */
    private static final String MAC_ATTRIBUTE="zenwmMACAddress";
    /**
     * Tried first by getSubnetMask, with ZFD3_SUBNET_ATTRIBUTE as the fallback. A value from this
     * attribute is used whole, without splitting.
     */
    private static final String SUBNET_ATTRIBUTE="zenwmSubNetMask";

    // ZENworks for Desktops 3 workstation attribute for Subnet
    private static final String ZFD3_SUBNET_ATTRIBUTE = "ZEN:INV SubNet Address";

    // Variables
    private String password;
    /**
     * Set by getAdminDN and passed on by hasWritePermission; it is null until getAdminDN succeeds.
     */
    private String adminDN;
    private String auditAdminDN;
    private String workstationDN;
    private String treeName;
    private String promptString;
    /**
     * The workstation attribute that clearAttribute, hasWritePermission and the modify calls act
     * on. Set it with setAuthenticationAttribute before using those calls.
     */
    private String authenticationAttribute;
    private boolean wsDNAvailablity;
    private int communicationResult;

    // Object
    private static NDSAccess ndsAccessObject;

    static {
	// A missing native library is caught so the class still loads. In that case ndsAccessObject
	// stays null, and the NDS calls below use it.
	try {
	    // Get a shared Object
	    ndsAccessObject=NDSAccess.getNDSAccess();
	}
	catch(UnsatisfiedLinkError e) {
	    System.out.println("ZENSecurity: Unable to locate ndsaccess.dll");
	    e.printStackTrace();
	}
    }



    /**
     * This method is a JNI wrapper method. It makes a local call to
     * a native API to clear the authentication attribute of the workstation object.
     *
     * @param scope Value passed on to the native clearAttribute call.
     *
     * @exception NDSAccessException
     */
    public void clearAttribute(int scope) throws NDSAccessException, ZENSecurityException {
	// Only the link error is translated here; an NDSAccessException from the native call reaches
	// the caller unchanged.
	try {
	    ndsAccessObject.clearAttribute(workstationDN, authenticationAttribute, treeName, scope);
	}
	catch(UnsatisfiedLinkError e) {
	    System.out.println("Unable to find native API in ndsaccess.dll");
	    e.printStackTrace();
	    throw ZENSecurityException.setErrorCode(ZENErrors.UNSATISFIED_LINK_NDSACCESS_ERROR);
	}
    }

    /**
     * To get the fully distuingished name of the remote machine operator.
     *
     * @return a string containing the fully distinguished name of the
     * currently logged in user.
     *
     * @exception ZENSecurityException
     */
    public String getAdminDN() throws ZENSecurityException {
	try {
	    // Checked before the native call, so a missing tree reports TREENAME_NULL_ERROR rather
	    // than WHOAMI_ERROR.
	    if (treeName == null) {
		throw ZENSecurityException.setErrorCode(ZENErrors.TREENAME_NULL_ERROR);
	    }

	    // Stored in the field as well as returned, because hasWritePermission relies on this
	    // cached value.
	    adminDN=ndsAccessObject.NDSWhoAmI(treeName);
	} catch (NDSAccessException e) {
	    System.out.println("ZENSecurityException in getAdminDN(). Tree: "+ treeName);
	    System.out.println("NDS Error:"+ e.getMessage());
	    // The NDS detail is only printed; callers see the single WHOAMI_ERROR code.
	    throw ZENSecurityException.setErrorCode(ZENErrors.WHOAMI_ERROR);

	} catch(UnsatisfiedLinkError e) {
	    System.out.println("Unable to find native API in ndsaccess.dll");
	    e.printStackTrace();
	    throw ZENSecurityException.setErrorCode(ZENErrors.UNSATISFIED_LINK_NDSACCESS_ERROR);
	}
	return adminDN;
    }

    /**
     * To get Auditor administrator fully distuingished name.
     *
     * @return a string containing the fully distinguished name of the admin used to audit.
     *
     * @exception ZENSecurityException
     */
    public String getAuditAdminDN() throws ZENSecurityException {
	// Only setAuditAdminDN sets this value. While it is unset, this reports WHOAMI_ERROR.
	if (auditAdminDN == null) {
	    throw ZENSecurityException.setErrorCode(ZENErrors.WHOAMI_ERROR);
	}
	return auditAdminDN;
    }

    /**
     * Method to get the authentication attribute.
     *
     * @return a string containing the authentication attribute to be used this operation.
     *
     */
    public String getAuthenticationAttribute() {
	return authenticationAttribute;
    }

    /**
     * Method to retrieve communication result.
     *
     * @return integer value containing the communication result.
     */
    public int getCommunicationResult() {
	return communicationResult;
    }

    public void getInformationForRemoteWakeUp(String[] macAddress, String[] subnetMask) throws ZENSecurityException {
	String[] mac=getMacAddress();
	String[] subnet=getSubnetMask();
	System.arraycopy(mac, 0, macAddress, 0, Math.min(mac.length, macAddress.length));
	System.arraycopy(subnet, 0, subnetMask, 0, Math.min(subnet.length, subnetMask.length));
    }

    /**
     * Method to get the Mac address of the remote workstation.
     *
     * @return a string containing the mac address.
     *
     * @exception ZENSecurityException
     */
    public String[] getMacAddress() throws ZENSecurityException {
	String[] tempMac;
	String[] mac=null;
	// Reading the attribute needs both the DN and the tree; if either is missing, the result is
	// WS_NOT_FOUND.
	if ((workstationDN == null) || (treeName == null)) {
	    throw ZENSecurityException.setErrorCode(ZENErrors.WS_NOT_FOUND);
	}
	else {
	    try {
		// A null result and an NDS failure are both reported as MAC_ADDRESS_READ_FAILED.
		if((tempMac=ndsAccessObject.readMultiValuedStringAttribute(workstationDN, MAC_ATTRIBUTE, treeName)) == null) {
		    throw ZENSecurityException.setErrorCode(ZENErrors.MAC_ADDRESS_READ_FAILED);
		}
	    }
	    catch (NDSAccessException e) {
		throw ZENSecurityException.setErrorCode(ZENErrors.MAC_ADDRESS_READ_FAILED);
	    }
	    catch(UnsatisfiedLinkError e) {
		System.out.println("Unable to find native API in ndsaccess.dll");
		e.printStackTrace();
		throw ZENSecurityException.setErrorCode(ZENErrors.UNSATISFIED_LINK_NDSACCESS_ERROR);
	    }

	    if (tempMac[0] != null) {
		System.out.println("tempMac[0]: " +tempMac[0]);
		// Colons are removed, so "00:0A:95:9D:68:16" becomes "000A959D6816". A value like ":::"
		// yields no tokens and leaves mac null, which ends in MAC_ADDRESS_READ_FAILED below.
		StringTokenizer st = new StringTokenizer(tempMac[0], ":");
		if (st.countTokens() > 0) {
		    mac = new String[1];
		    mac[0] = new String();
		    while (st.hasMoreTokens()) {
			mac[0] = mac[0].concat(st.nextToken());
		    }
		}
	    }
	}

	if (mac == null) {
	    throw ZENSecurityException.setErrorCode(ZENErrors.MAC_ADDRESS_READ_FAILED);
	}

	return mac;
    }

    /**
     * Package-private, so only classes in zencomm can read the stored password.
     */
    String getPassword() {
	return password;
    }

    /**
     * Method to get the prompt string, used as a credential information.
     *
     * @return a string containing the prompt string.
     *
     */
    public String getPromptString() {
	return promptString;
    }

    /**
     * Method to get the subnetMask of the remote workstation.
     *
     * @return a string containing the subnetMask.
     *
     */
    public String[] getSubnetMask() throws ZENSecurityException {
	String[] tempSubnet;
	String[] subnet=null;
	if ((workstationDN == null) || (treeName == null)) {
	    throw ZENSecurityException.setErrorCode(ZENErrors.WS_NOT_FOUND);
	} else {
	    // True while the value comes from SUBNET_ATTRIBUTE; it decides below whether the value is
	    // split.
	    boolean lum = true;
	    try {
		// A null result falls back to ZFD3_SUBNET_ATTRIBUTE; the catch below does the same when
		// this read throws.
		if((tempSubnet=ndsAccessObject.readMultiValuedStringAttribute(workstationDN, SUBNET_ATTRIBUTE, treeName)) == null) {
		    lum = false;
		    tempSubnet=ndsAccessObject.readMultiValuedStringAttribute(workstationDN, ZFD3_SUBNET_ATTRIBUTE, treeName);
		}

		if (tempSubnet == null) {
		    throw ZENSecurityException.setErrorCode(ZENErrors.SUBNET_ADDRESS_READ_FAILED);
		}
	    } catch (NDSAccessException e) {
		// Second try after the first read threw. If this one throws or returns null as well, the
		// result is SUBNET_ADDRESS_READ_FAILED.
		try {
		    lum = false;
		    tempSubnet = ndsAccessObject.readMultiValuedStringAttribute(workstationDN, ZFD3_SUBNET_ATTRIBUTE, treeName);
		}
		catch (NDSAccessException e1)  {
		    throw ZENSecurityException.setErrorCode(ZENErrors.SUBNET_ADDRESS_READ_FAILED);
		}
		if (tempSubnet == null) {
		    throw ZENSecurityException.setErrorCode(ZENErrors.SUBNET_ADDRESS_READ_FAILED);
		}
	    }
	    catch(UnsatisfiedLinkError e) {
		System.out.println("Unable to find native API in ndsaccess.dll");
		e.printStackTrace();
		throw ZENSecurityException.setErrorCode(ZENErrors.UNSATISFIED_LINK_NDSACCESS_ERROR);
	    }

	    if (tempSubnet[0] != null) {
		if (lum) {
		    subnet = new String[1];
		    subnet[0] = tempSubnet[0];
		} else {
		    // ZFD3 attribute value lists the masks in brackets
		    StringTokenizer st = new StringTokenizer(tempSubnet[0], "] [");

		    int count = st.countTokens();
		    if (count > 0) {
			subnet = new String[count];
		    }
		    int i=0;
		    while (st.hasMoreTokens()) {
			subnet[i++] = st.nextToken();
		    }
		}
	    }
	}

	// Reached with subnet still null when the first value is null or contains no tokens.
	if (subnet == null) {
	    throw ZENSecurityException.setErrorCode(ZENErrors.SUBNET_ADDRESS_READ_FAILED);
	}

	return subnet;
    }

    /**
     * To get treename on this machine.
     *
     * @return a string containing the treename for this machine.
     *
     */
    public String getTreeName() throws ZENSecurityException {
	// Throws rather than returning null, so callers never go on without a tree.
	if (treeName == null) {
	    throw ZENSecurityException.setErrorCode(ZENErrors.TREENAME_NULL_ERROR);
	}
	return treeName;
    }

    /**
     * Method to get the fully distinguished name of the target workstation.
     *
     * @return a string containing the dn of the target workstation.
     *
     */
    public String getWSDN() {
	return workstationDN;
    }

    /**
     * This method is a JNI wrapper method. It checks whether an entry
     * in an NDS(R) tree has write permissions.
     *
     * @return true If an entry has write permissions, false otherwise.
     *
     * @exception NDSAccessException An error occured.
     */
    public boolean hasWritePermission() throws NDSAccessException, ZENSecurityException {
	try {
	    // adminDN is the value cached by the last successful getAdminDN call and is null before
	    // one. An NDSAccessException reaches the caller unchanged.
	    return ndsAccessObject.hasWritePermissions(workstationDN, authenticationAttribute, treeName, adminDN);
	} catch(UnsatisfiedLinkError e) {
	    System.out.println("Unable to find native API in ndsaccess.dll");
	    e.printStackTrace();
	    throw ZENSecurityException.setErrorCode(ZENErrors.UNSATISFIED_LINK_NDSACCESS_ERROR);
	}
    }

    /**
     * Method to check for the existence of the workstation DN.
     *
     * @return a boolean corresponding to the state of the workstation DN availability.
     *
     */
    public boolean isWSDNAvailable() {
	return wsDNAvailablity;
    }

    /**
     * This method is a JNI wrapper method. It calls a native method
     * to modify the authentication attribute of the workstation.
     *
     * @param newValue The new value of the attribute.
     * @param address Receives the address of the workstation after the value was inserted/modified.
     * @return the result of the native call.
     *
     * @exception NDSAccessException An error occured.
     */
    public int modifyCaseIgnoreStringAttributeGetConnAddr(String newValue, Address []address) throws NDSAccessException, ZENSecurityException {
	try {
	    // The native call fills the caller's address array; only the link error is translated
	    // here.
	    return ndsAccessObject.modifyCaseIgnoreStringAttributeGetConnAddr(workstationDN, authenticationAttribute, treeName, newValue, address);
	} catch(UnsatisfiedLinkError e) {
	    System.out.println("Unable to find native API in ndsaccess.dll");
	    e.printStackTrace();
	    throw ZENSecurityException.setErrorCode(ZENErrors.UNSATISFIED_LINK_NDSACCESS_ERROR);
	}
    }

    /**
     * This method is a JNI wrapper method. It calls a native method
     * to modify the authentication attribute of the workstation in NDS(R) on the master replica.
     *
     * @param newValue The new value of the attribute.
     * @param address Receives the address of the workstation after the value was inserted/modified.
     * @return the result of the native call.
     *
     * @exception NDSAccessException An error occured.
     */
    public int modifyCaseIgnoreStringAttributeGetConnAddrOfMaster(String newValue, Address [] address) throws NDSAccessException, ZENSecurityException
    {
	try {
	    // Same as modifyCaseIgnoreStringAttributeGetConnAddr, but the change is made on the master
	    // replica.
	    return ndsAccessObject.modifyCaseIgnoreStringAttributeGetConnAddrOfMaster(workstationDN, authenticationAttribute, treeName, newValue, address);
	} catch(UnsatisfiedLinkError e) {
	    System.out.println("Unable to find native API in ndsaccess.dll");
	    e.printStackTrace();
	    throw ZENSecurityException.setErrorCode(ZENErrors.UNSATISFIED_LINK_NDSACCESS_ERROR);
	}
    }

    /**
     * Method to set the DN of the user who is doing the verification. This will be used for auditing.
     *
     * @param dn A string containing the auditor's DN.
     *
     */
    public void setAuditAdminDN(String dn) {
	auditAdminDN=dn;
    }

    /**
     * Method to set the authentication attribute which can be a priviledged attribute or a non-priviledged attribute
     * in NDS. This attribute is used as the storage space for the eDirectory and machine cooperative authentication.
     *
     * @param strAuthenticationAttribute A string containing the authentication attribute to be used this operation.
     *
     */
    public void setAuthenticationAttribute(String strAuthenticationAttribute) {
	authenticationAttribute=strAuthenticationAttribute;
    }

    /**
     * Method to store the communication result.
     *
     * @param calerror The integer value corresponding to the actual result.
     *
     */
    public void setCommunicationResult(int calerror) {
	communicationResult=calerror;
    }

    /**
     * This method sets the password.
     *
     * @param pass The new password.
     */
    public void setPassword(String pass) {
	password=pass;
    }

    /**
     * This method sets the prompt string value.
     *
     * @param prompt A string containing the prompt string.
     */
    public void setPromptString(String prompt) {
	promptString=prompt;
    }

    /**
     * This method sets the Treename.
     *
     */
    public void setTreeName(String tree) {
	treeName=tree;
    }

    /**
     * Method to store whether the workstation DN is available.
     *
     * @param wsavailability The boolean indicating whether the workstation DN is available.
     *
     */
    public void setWSDNAvailabilityValue(boolean wsavailability) {
	wsDNAvailablity=wsavailability;
    }

    /**
     * Method to set the fully distinguished DN of the workstation.
     *
     * @param strWSDN A string containing the DN of the workstation.
     *
     */
    public void setWorkstationDN(String strWSDN) {
	workstationDN=strWSDN;
    }

    /**
     * This method is a JNI wrapper method. It checks whether an entry
     * in a eDirectory tree has write permissions.
     *
     * @return true iff the entry has write permissions.
     *
     * @exception ZENSecurityException An error occured.
     */
    public boolean verifyRightsForRemoteWakeUp() throws ZENSecurityException {
	try {
	    // Without an authentication attribute the answer is false, and NDS is not contacted.
	    // getAdminDN refreshes adminDN and may throw TREENAME_NULL_ERROR or WHOAMI_ERROR, which
	    // pass through unchanged.
	    if(authenticationAttribute != null)
		return ndsAccessObject.hasWritePermissions(workstationDN, authenticationAttribute, treeName, getAdminDN());
	    return false;
	} catch(NDSAccessException e) {
	    // Here an NDS failure becomes NDS_WRITE_FAILED. hasWritePermission instead rethrows the
	    // NDSAccessException.
	    throw ZENSecurityException.setErrorCode(ZENErrors.NDS_WRITE_FAILED);
	} catch(UnsatisfiedLinkError e) {
	    System.out.println("Unable to find native API in ndsaccess.dll");
	    e.printStackTrace();
	    throw ZENSecurityException.setErrorCode(ZENErrors.UNSATISFIED_LINK_NDSACCESS_ERROR);
	}
    }
}
