package com.novell.zenworks.desktop.zfd4.zencomm;

import com.novell.service.session.xplat.Address;
import com.novell.zenworks.desktop.nds.NDSAccess;
import com.novell.zenworks.desktop.nds.NDSAccessException;

import java.util.StringTokenizer;

/**
	This class provides the "security" functions in the WakeOnLan feature.
	These include the functions related to the "security-credentials" - Tree
	name, password etc. and the Security aspects of the Remote Wake Up of a
	Managed Node (e.g. validation of rights to access and update the remote
	Managed Node etc.)
	<br>
	@see ZENSecurityException
*/

public class ZENSecurity
{
	private String password = null;
	private String adminDN = null;
	private String auditAdminDN = null;
	private String adminFullName = null;

	private String adminTypelessDN = null;
	private String workstationDN = null;
	private String treeName = null;
	private String promptString = null;
	private String authenticationAttribute = null;
	private boolean wsDNAvailablity = false;
	private int communicationResult;
	private static NDSAccess ndsAccessObject = null;


	/**
	 * The link error is caught here so the class still loads, with ndsAccessObject left null. One
	 * static instance serves every ZENSecurity object.
	 */
	static
	{
		try
		{
			ndsAccessObject = NDSAccess.getNDSAccess();
		} // end of try
		catch (UnsatisfiedLinkError ule)
		{
			System.out.println("ZENSecurity: Unable to locate ndsaccess.dll");
			ule.printStackTrace();
		}	// end of catch-UnisatisfiedLinkError
	}	// end of static method


	private static final String NETWORK_ATTRIBUTE = "WM:Network Address";
	private static final String IP_ATTRIBUTE = "WM:Network Address";
	private static final String MAC_ATTRIBUTE = "zenwmMACAddress";
	private static final String SUBNET_ATTRIBUTE = "zenwmSubNetMask";
	private static final String ZFD3_SUBNET_ATTRIBUTE =
		"ZEN:INV SubNet Address";

	/**
		Sets the password.
		@param	password	The User password.
	*/

	public void setPassword(String password)
	{
		this.password = password;
	}

	/**
		Sets the DN of the Workstation to be wakened up. It may be Typed-DN or
		Typeless-DN (depending on the implementation).
		@param	workstationDN	DN of the Workstation to be wakened up.
	*/

	public void setWorkstationDN(String workstationDN)
	{
		this.workstationDN = workstationDN;
	}

	/**
		Sets user tree name.
		@param	treeName	Name of the tree in which the Workstation is residing.
	*/

	public void setTreeName(String treeName)
	{
		this.treeName = treeName;
	}

	/**
		Sets the fully typed DN of the user.
		@param	auditAdminDN	Fully Typed Admin DN. It may be used for Audit
								purpose.
	*/

	public void setAuditAdminDN(String auditAdminDN)
	{
		this.auditAdminDN = auditAdminDN;
	}

	/**
		Sets the user name in the fully typed format (i.e. cn=Admin.o=example)
		@param	adminFullName	Fully Typed admin name.
	*/

	public void setAdminFullName(String adminFullName)
	{
		this.adminFullName = adminFullName;
	}

	/**
		Sets the user name in the typeless naming format (i.e. Admin.example).
		@param	adminTypelessDN	Typeless admin name.
	*/

	public void setAdminTypelessDN(String adminTypelessDN)
	{
		this.adminTypelessDN = adminTypelessDN;
	}

	/**
		Sets the Prompt String - the string to be displayed to the user for prompting
		the user for the user Authentication credentials.
		@param	promptString	The prompt string.
	*/

	public void setPromptString(String promptString)
	{
		this.promptString = promptString;
	}

	/**
		Sets the Authentication Attribute. This is the attribute against which
		the user credentials will be verified.
		@param	authenticationAttribute	Name of the Authentication Attribute.
	*/

	public void setAuthenticationAttribute(String authenticationAttribute)
	{
		this.authenticationAttribute = authenticationAttribute;
	}

	/**
		Sets the value of a flag indicating whether the "Workstation DN" is available.
		@param	wsDNAvailablity		Flag indicating whether the "Workstation DN" is available.
	*/
	public void setWSDNAvailabilityValue(boolean wsDNAvailablity)
	{
		this.wsDNAvailablity = wsDNAvailablity;
	}

	/**
		Saves the status of the communication with the server.
		@param	communicationResult	The result of communication with the
									Server.
	*/

	public void setCommunicationResult(int communicationResult)
	{
		this.communicationResult = communicationResult;
	}

	/**
		Gets the saved value of the password.
		@returns	password	The User password.
	*/

	String getPassword()
	{
		return (this.password);
	}

	/**
		Provides the currently logged in user in the Fully-typed DN format.
		@returns	DN of currently logged in user in the fully typed name format.
		@throws		ZENSecurityException	This exception is thrown from the
		function if the Tree Name is uninitialized or unknown, or if it is not
		possible to obtain the currently logged in user.
	*/

	public String getAdminDN() throws ZENSecurityException
	{
		try
		{
			// -255 means no tree was set, -256 an unknown tree or a failed NDS lookup; getTreeName
			// and getAdminFullName use the same codes.
			if(treeName == null)
			{
				throw	ZENSecurityException.setErrorCode(-255);
			}

			if(treeName.equals("UNKNOWN"))
			{
				throw	ZENSecurityException.setErrorCode(-256);
			}

			// Each call asks NDS again and overwrites adminDN.
			adminDN = ndsAccessObject.NDSWhoAmI(treeName);
		}	// end of try

		catch(NDSAccessException ndsae)
		{
			System.out.println("ZENSecurityException in getAdminDN(). Tree: " + treeName);
			System.out.println("NDS Error:" + ndsae.getMessage());
			throw	ZENSecurityException.setErrorCode(-256);
		}	// end of catch NDSAccessException

		catch (UnsatisfiedLinkError ule)
		{
			// A native method that cannot be bound fails on its first call rather than at load, so
			// each NDS call maps this error to -57.
			System.out.println("Unable to find native API in ndsaccess.dll");
			ule.printStackTrace();
			throw	ZENSecurityException.setErrorCode(-57);
		}	// end of catch-UnisatisfiedLinkError

		return	this.adminDN;
	}

	/**
		Provides the typeless DN for the given typed DN and the
		specified Tree.
		@param	adminTypedDN	Typed DN of the logged in user.
		@param	treeName		Name of the tree for which Typeless DN is
								required.
		@return	adminTypelessDN	Typeless DN for the user.
	*/

	public String getTypelessName(String adminTypedDN, String treeName)
	{
		return ndsAccessObject.getTypelessName(adminTypedDN, treeName);
	}

	/**
		Provides the fully typed DN for the admin, with the tree appended
		as ".T=tree", for audit purposes.
		@param	impl	Name of a tree to look up the user in (used when pt is 1).
		@param 	pt		Event type (1 or 2); any other value gives null.
		@return	DN	Admin DN
	*/

	public String getAuditAdminDN(int pt, String impl)
							   throws ZENSecurityException
	{
		if(pt == 2)
		{
			// Look up the user in the current tree if not known yet;
			// an unknown user gives null.

			if((auditAdminDN == null)&&(treeName != null))
			{
				// The result is cached in auditAdminDN; once set, pt 2 returns it without asking
				// NDS again, even if the tree name changes later.
				auditAdminDN = ndsAccessObject.getFullyTypedUserDN(
																   treeName);

				// The native lookup reports a missing user with the string "UNKNOWN" rather than
				// null or an exception. On success the tree is appended: "CN=admin.O=example" in
				// tree "CORP" gives "CN=admin.O=example.T=CORP". A missing user leaves the field
				// null so a later call looks again.
				if(!auditAdminDN.equals("UNKNOWN"))
					auditAdminDN = auditAdminDN + ".T=" + treeName;
				else
					auditAdminDN = null;

			}

			return	auditAdminDN;

		} // end of if

		if(pt == 1)
		{
			// Prefer the user of the given tree if it differs from the current tree

			if((impl != null)&&(!impl.equals(treeName)))
			{
				// A tree in impl that differs from the current tree wins and overwrites any cached
				// value. If impl equals treeName this block is skipped.
				String theDN = ndsAccessObject.getFullyTypedUserDN(impl);

				if(!theDN.equals("UNKNOWN"))
					auditAdminDN = theDN + ".T=" + impl;

			} // end of if

			// Runs only when nothing is cached, including after an impl lookup that found no user.
			if((auditAdminDN == null)&&(treeName != null))
			{
				// Otherwise look up the user in the current tree

				String theEntryDN = ndsAccessObject.getFullyTypedUserDN(
																   treeName);

				if(!theEntryDN.equals("UNKNOWN"))
					auditAdminDN = theEntryDN + ".T=" + treeName;
			} // end of if

			return	auditAdminDN;
		}	// end of if pt is 1

		return	null;
	}

	/**
		Provides the Fully-Qualified name of the Currently logged in user.
		@return		The fully typed name of the NDS User (i.e. cn=admin.o=example)
		@throws		ZENSecurityException if the admin name is Null.
	*/

	public String getAdminFullName() throws ZENSecurityException
	{
		if(adminFullName == null)
			throw
				ZENSecurityException.setErrorCode(-256);

		return	adminFullName;
	}

	/**
		Provides the Typeless name of the Currently logged in user.
		@return		The Typeless name of the NDS User (i.e. admin.example)
		@throws		ZENSecurityException if the typeless name could not be
		obtained.
	*/

	public String getAdminTypelessDN() throws ZENSecurityException
	{
		if(adminTypelessDN == null)
		{
			// Get the Typeless name from the default user

			if(treeName != null)
			{
				String tempDN = ndsAccessObject.getFullyTypedUserDN(treeName);

				if(!tempDN.equals("UNKNOWN"))
				{
					adminTypelessDN = ndsAccessObject.getTypelessName(tempDN,
																	  treeName);

					// The typeless name is cached only on success. "UNKNOWN" resets the field to
					// null so the next call retries, and -256 is thrown.
					if(!adminTypelessDN.equals("UNKNOWN"))
						return(adminTypelessDN);
					else
						adminTypelessDN = null;
				}
			}

			throw	ZENSecurityException.setErrorCode(-256);
		} // end of if
		else
			return	adminTypelessDN;
	}

	/**
		Provides the DN of the Workstation for which Remote Wake Up is being
		attempted.
		@return		The Workstation DN.
	*/

	public String getWSDN()
	{
		return	workstationDN;
	}

	/**
		Gets the Tree name.
		@return	treeName	The name of the tree in which Remote wake up is desired.
		@throws	ZENSecurityException if the tree name was not set.
	*/

	public String getTreeName() throws ZENSecurityException
	{
		// Check for tree name - If tree name was not set throw NULL tree name exception

		if(treeName == null)
			throw	ZENSecurityException.setErrorCode(-255);

		return treeName;
	}

	/**
		Provides the Prompt string (i.e. to be displayed to the user).
		@return		The Prompt string - which is to be displayed to user.
	*/

	public String getPromptString()
	{
		return	promptString;
	}

	/**
		Provides the value of the Authentication Attribute name - (which is
		used to validate the user).
		@return		Authentication Attribute.
	*/

	public String getAuthenticationAttribute()
	{
		return	authenticationAttribute;
	}

	/**
		Indicates whether the Workstation DN is available.
		@return		Availability of Workstation DN
	*/

	public boolean isWSDNAvailable()
	{
		return	wsDNAvailablity;
	}

	public int getCommunicationResult()
	{
		return	communicationResult;
	}

	/**
		Verifies that the currently logged in user has write rights on the
		Authentication Attribute of the requested Workstation.
		@return	valid	Whether rights are valid or not; false if no
						Authentication Attribute is set.
		@throws	ZENSecurityException	NDS related error codes
	*/

	public boolean verifyRightsForRemoteWakeUp() throws ZENSecurityException
	{
		// getAdminDN runs inside this try, so its -255, -256 and -57 codes pass through unchanged,
		// while an NDS failure of the rights check becomes -252. It also refreshes the adminDN
		// field that hasWritePermission relies on.
		try
		{
			// Verify the identity of the administrator and the access rights for this
			// user in the NDS-Tree for this Workstation Attribute.

			if(authenticationAttribute != null)
				return	ndsAccessObject.hasWritePermissions(workstationDN,
															authenticationAttribute,
															treeName,
															getAdminDN());
		}
		catch (NDSAccessException ndsae)
		{
			throw	ZENSecurityException.setErrorCode(-252);
		}
		catch (UnsatisfiedLinkError ule)
		{
			System.out.println("Unable to find native API in ndsaccess.dll");
			ule.printStackTrace();
			throw	ZENSecurityException.setErrorCode(-57);
		}
		return	false;
	}

	/**
		Reads the MAC address and subnet mask of the Workstation into the
		arrays passed in.
		@param	macAddresses	Receives the MAC address(es).
		@param	subnetMasks		Receives the subnet mask(s).
		@throws		ZENSecurityException if the information could not be read.
	*/

	public void	getInformationForRemoteWakeUp(String[] macAddresses,
											  String[] subnetMasks)
						throws ZENSecurityException
	{
		String[] mac = getMacAddress();
		String[] subnet = getSubnetMask();
		System.arraycopy(mac, 0, macAddresses, 0, Math.min(mac.length, macAddresses.length));
		System.arraycopy(subnet, 0, subnetMasks, 0, Math.min(subnet.length, subnetMasks.length));
	}

	/**
		Checks the write permission of the Administrator for the
		Authentication Attribute of the Workstation.
		@return	hasWritePerm	Whether Administrator has write Permission.
		@throws NDSAccessException	Administrator is invalid or database problem.
		@throws	ZENSecurityException	The native library could not be used.
	*/

	public boolean hasWritePermission()
	throws NDSAccessException, ZENSecurityException
	{
		try
		{
			// Uses the adminDN field as last stored by getAdminDN; this method does not look the
			// user up itself.
			return(
				   ndsAccessObject.hasWritePermissions(workstationDN,
												   	 	authenticationAttribute,
												   	 	treeName,
												   	 	adminDN));
		}
		catch (UnsatisfiedLinkError ule)
		{
			System.out.println("Unable to find native API in ndsaccess.dll");
			ule.printStackTrace();
			throw	ZENSecurityException.setErrorCode(-57);
		}
	}

	/**
		Modifies the Authentication attribute and gets the connection address.
		@param  attributeName	The value to be written.
		@param	addressArray	The Address array to be filled in.
		@return	The status of the API call.
		@throws NDSAccessException NDS Access error
		@throws ZENSecurityException application logic errors
	*/

	public int modifyCaseIgnoreStringAttributeGetConnAddr(
														  String attributeName,
														  Address[] addressArray)
	throws NDSAccessException, ZENSecurityException
	{
		try
		{
			return ndsAccessObject.modifyCaseIgnoreStringAttributeGetConnAddr(
																				workstationDN,
																				authenticationAttribute,
																				treeName,
																				attributeName,
																				addressArray);
		}
		catch (UnsatisfiedLinkError ule)
		{
			System.out.println("Unable to find native API in ndsaccess.dll");
			ule.printStackTrace();
			throw	ZENSecurityException.setErrorCode(-57);
		}

	}

	/**
		Modifies the Authentication attribute and gets the connection address
		of the master replica.
		@param  attributeName	The value to be written.
		@param	addressArray	The Address array to be filled in.
		@return	The status of the API call.
		@throws NDSAccessException NDS Access error
		@throws ZENSecurityException application logic errors
	*/

	public int modifyCaseIgnoreStringAttributeGetConnAddrOfMaster(
			String attributeName,
			Address[] addressArray)
	throws NDSAccessException, ZENSecurityException
	{
		try
		{
			return ndsAccessObject.modifyCaseIgnoreStringAttributeGetConnAddrOfMaster(workstationDN,
																				authenticationAttribute,
																				treeName,
																				attributeName,
																				addressArray);
		}	// end of try
		catch (UnsatisfiedLinkError ule)
		{
			System.out.println("Unable to find native API in ndsaccess.dll");
			ule.printStackTrace();
			throw	ZENSecurityException.setErrorCode(-57);
		}
	}

	/**
		Clears the Authentication attribute of the Workstation.
		@param	attributeType	Type passed to the NDS call.
	*/

	public void clearAttribute(int attributeType)
							   throws NDSAccessException, ZENSecurityException
	{
		try
		{
			ndsAccessObject.clearAttribute(workstationDN, authenticationAttribute,
									   treeName, attributeType);
		}
		catch(UnsatisfiedLinkError ule)
		{
			System.out.println("Unable to find native API in ndsaccess.dll");
			ule.printStackTrace();
			throw	ZENSecurityException.setErrorCode(-57);
		}
	}

	/**
		Gets the MAC Address for the Workstation.
		@throws	ZENSecurityException if the MAC address could not be read
		@return	String array holding the MAC Address without separators.
	*/

	public String[] getMacAddress() throws ZENSecurityException
	{
		String[] tempMAC = null;
		String[] result = null;

		// The NDS read needs both the workstation DN and the tree; -257 signals that either is
		// missing.
		if((workstationDN == null)||(treeName == null))

			throw	ZENSecurityException.setErrorCode(-257);

		try
		{
			// Read the MAC address

			tempMAC =
				ndsAccessObject.readMultiValuedStringAttribute(workstationDN,
														   			MAC_ATTRIBUTE,
														   			treeName);
			if(tempMAC == null)
				throw	ZENSecurityException.setErrorCode(-260);
		} // end of try

		catch (NDSAccessException ndsae)
		{
			throw	ZENSecurityException.setErrorCode(-260);
		}

		catch (UnsatisfiedLinkError ule)
		{
			System.out.println("Unable to find native API in ndsaccess.dll");
			ule.printStackTrace();
			throw	ZENSecurityException.setErrorCode(-57);
		}

		// Strip the ':' separators from the first MAC address

		if(tempMAC[0] != null)
		{
			System.out.println("tempMac[0]: " + tempMAC[0]);

			// Only the first stored MAC value is used. The colons are dropped and the parts
			// joined: "00:0C:29:AB:CD:EF" becomes "000C29ABCDEF". A value with nothing but ':'
			// characters yields zero tokens, leaves result null and ends in -260.
			StringTokenizer strTok = new StringTokenizer(tempMAC[0], ":");
			int tokenCount = strTok.countTokens();

			// Default the result to single array

			if(tokenCount > 0)
			{
				result = new String[1];
				result[0] = new String();
			}

			// Join the parts of the MAC address

			while(strTok.hasMoreTokens())
			{
				result[0] = result[0].concat(strTok.nextToken());
			}
		}

		if(result == null)
			throw	ZENSecurityException.setErrorCode(-260);

		return	result;
	}

	/**
		Gets the Subnet Address for the Workstation.
		@throws	ZENSecurityException if the subnet could not be read
		@return	the IP subnet address(es)
	*/

	public String[] getSubnetMask() throws ZENSecurityException
	{
		String[] retString = null;
		String[] subNetMask = null;
		boolean zfd4 = true;

		if((workstationDN == null)||(treeName == null))

			throw	ZENSecurityException.setErrorCode(-257);
		try
		{
			// Read the subnet address

			retString =
				ndsAccessObject.readMultiValuedStringAttribute(workstationDN,
														   			SUBNET_ATTRIBUTE,
																	treeName);
			// A null result from the ZFD4 attribute falls back to the ZFD3 attribute, and zfd4 is
			// cleared so the value is split as a ZFD3 list below.
			if(retString == null)
			{
				zfd4 = false;

				retString =
					ndsAccessObject.readMultiValuedStringAttribute(workstationDN,
																	   			ZFD3_SUBNET_ATTRIBUTE,
																	treeName);
			}
		}
		catch(NDSAccessException ndsae)
		{
			// An NDS error on the ZFD4 read also tries the ZFD3 attribute; only a second error
			// gives -261.
			try
			{
				// Try to read the ZFD v3 Subnet attribute

				zfd4 = false;

				retString =
					ndsAccessObject.readMultiValuedStringAttribute(workstationDN,
			   		ZFD3_SUBNET_ATTRIBUTE,
					treeName);
			}
			catch(NDSAccessException zfd3ndsae)
			{
				throw	ZENSecurityException.setErrorCode(-261);
			}
		}
		catch (UnsatisfiedLinkError ule)
		{
			System.out.println("Unable to find native API in ndsaccess.dll");
			ule.printStackTrace();
			throw	ZENSecurityException.setErrorCode(-57);
		}
		// Neither attribute gave a value, whichever way the ZFD3 attribute was reached.
		if(retString == null)
			throw	ZENSecurityException.setErrorCode(-261);

		if(retString[0] != null)
		{
			// If we are using ZFD 4

			if(zfd4)
			{
				// A ZFD4 value is taken whole, and only the first stored value is used.
				subNetMask = new String[1];
				subNetMask[0] = retString[0];

			} // end of if ZFD4
			else
			{
				// Split the ZFD v3 value into its addresses

				StringTokenizer strTok = new StringTokenizer(retString[0], "] [");
				int tokenCount = strTok.countTokens();
				int i = 0;

				if(tokenCount > 0)
					subNetMask = new String[tokenCount];

				// Store each IP address

				while(strTok.hasMoreTokens())
				{
					subNetMask[i++] = strTok.nextToken();
				}
			}
		}

		if(subNetMask == null)
			throw	ZENSecurityException.setErrorCode(-261);
		return	subNetMask;
	}

	/**
		Gets the display name of the console user.
		@param selfNameNTWksOnly The name to be converted
		@returns The display name
	*/
	public String getConsoleUserDisplayName(String selfNameNTWksOnly)
	throws ZENSecurityException
	{
		try
		{
			return(
				ndsAccessObject.getConsoleUserDisplayName(selfNameNTWksOnly));
		}	// end of try

		catch (UnsatisfiedLinkError ule)
		{
			System.out.println("Unable to find native API in ndsaccess.dll");
			ule.printStackTrace();
			throw	ZENSecurityException.setErrorCode(-57);
		}
	}
}
