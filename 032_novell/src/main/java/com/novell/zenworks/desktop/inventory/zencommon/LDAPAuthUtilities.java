package com.novell.zenworks.desktop.inventory.zencommon;

import com.novell.application.zenworks.inventory.services.ndsutils.LDAPNDSUtils;
import com.novell.application.zenworks.inventory.services.policies.LDAPNDSPolicy;
import com.novell.application.zenworks.inventory.services.policies.LDAPNDSPolicyLocator;
import com.novell.application.zenworks.services.workstation.zenWS;
import com.novell.application.zenworks.services.workstation.zenWSNative;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.zencommon.utils.BlockingBuffer;

import java.text.ParseException;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * Static LDAP helpers over JNDI that bind, read, modify and search directory entries. Status codes
 * used here: 100 success, 102 failure, 104 entry or attribute not found, and 0 when the access
 * properties could not be cloned. When the first DN form fails, an untyped DN gets one more pass
 * with the form from LDAPNDSUtils.getLDAPdn2.
 */
public class LDAPAuthUtilities
{
	/**
	 * JNDI environment key for the LDAP provider. Its value is a space-separated list of attribute
	 * names whose values come back as byte[] instead of String.
	 */
	private final static String LDAP_BINARY_ATTRIBUTES="java.naming.ldap.attributes.binary";

	private static String ldapURLPrefix="ldap://";

	/**
	 * Network address values start with an ASCII type prefix: "9#" for type 9 here and "13#" for
	 * type 13 below. getNetworkAddresses strips it.
	 */
	private static char[] TCP_TYPE = {'9','#'};
	private static char[] URL_TYPE = {'1','3','#'};

	private static final String DSA_NAME_ATTR = "dsaName";

	/**
	 * Shared pool of DelayRetry objects. Every retry loop borrows one with remove() and returns it
	 * with add() in a finally block, so an exception or early return never keeps it out of the
	 * pool.
	 */
	private static BlockingBuffer delayRetryPool = null;

	static
	{
		delayRetryPool = LDAPNDSUtils.getDelayRetryPool();
	}

	/**
	 * This method authenticates anonymously using RootDSE. It is used
	 * when no login credentials are to be passed and the
	 * entryDN is the user whose attributes are to be retrieved.
	 */
	protected static DirHandle authenticate(String entryDN,
									DirectoryAccessProperties dAP, Tracer tracer)
	{
		/* Using anonymous bind */
		DirContext dContext = null;
		tracer.out(TracerConstants.DEVELOPER , "Binding anonymously");
		/* Clone the directory access properties */
		DirectoryAccessProperties clonedDAP = getClone(dAP);
		/* If cloning failed return properly */
		if (clonedDAP == null)
		{
			tracer.out(TracerConstants.DEVELOPER , "authenticate(): Cloning failed");
			/* return null for dirContext */
			return new DirHandle(0 , null , null , null , null);
		}

		String ldapURL = getLDAPURL(clonedDAP);
		tracer.out(TracerConstants.DEVELOPER , (new StringBuffer(" The LDAP URL is")).append(ldapURL).toString());

		/* Call createInitialContext to create a binding to the LDAP server */
		try
		{
			dContext = LDAPNDSUtils.createInitialContext(ldapURL , tracer);
		}
		catch (NamingException nE)
		{
			/* Set dContext to null */
			dContext = null;
		}

		// userDN is null in this handle, so unauthenticate logs "null" for it.
		return getDirHandle (dContext, null, entryDN, clonedDAP, tracer);
	}

	/**
	 * Binds as userDN with credentials chosen in createInitialContext: the admin properties, or a
	 * password from the stored zenwmID or the native identity. A non-blank entryDN becomes the
	 * handle's root through a lookup.
	 */
	public static DirHandle authenticate(String userDN,
									String entryDN,
									DirectoryAccessProperties dAP, Tracer tracer)
	{
		tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("Authenticating as ")).append(userDN).toString());

		/* Clone the directory access properties */
		DirectoryAccessProperties clonedDAP = getClone(dAP);
		/* If cloning failed return properly */
		if (clonedDAP == null)
		{
			tracer.out(TracerConstants.DEVELOPER , "authenticate(): Cloning failed");
			/* return null for dirContext */
			return new DirHandle(0 , null , null , null , null);
		}
		return getDirHandle(getInitialContext(userDN, clonedDAP, tracer), userDN, entryDN, clonedDAP, tracer);
	}

	/**
	 * Same as above, but with the caller's password bytes, for when the derived password is not
	 * yet in place, as in modifyPassword.
	 */
	protected static DirHandle authenticate(String userDN,
									byte[] password,
									String entryDN,
									DirectoryAccessProperties dAP, Tracer tracer)
	{
		tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("Authenticating as ")).append(userDN).toString());

		/* Clone the directory access properties */
		DirectoryAccessProperties clonedDAP = getClone(dAP);
		/* If cloning failed return properly */
		if (clonedDAP == null)
		{
			tracer.out(TracerConstants.DEVELOPER , "authenticate(): Cloning failed");
			/* return null for dirContext */
			return new DirHandle(0 , null , null , null , null);
		}
		return getDirHandle(getInitialContext(userDN, password, clonedDAP, tracer), userDN, entryDN, clonedDAP, tracer);
	}

	/**
	 * Renders each byte as its signed decimal value, space separated: {57, 35, -64} gives "57 35
	 * -64". payload must hold at least one byte; an empty array throws
	 * ArrayIndexOutOfBoundsException at the final index.
	 */
	private static final String convertToString (byte[] payload)
	{
		StringBuffer retVal = new StringBuffer ();

		for (int i=0; i < payload.length-1; ++i)
		{
			retVal.append (payload[i]).append(" ");
		}

		retVal.append (payload[payload.length-1]);

		return retVal.toString();
	}

	/**
 	 * Creates a LDAP time from seconds since January 1, 1970.
	 *
	 * @param sTime long number of seconds since Jan 1, 1970
	 * @param tracer The tracer object for logging messages
	 * @return Object An string representation of LDAP time with no
	 * 		separators. See LDAPNDSUtils.getLDAPDate() for more details.
	 */
	public static Object createDateObject (long sTime, Tracer tracer)
	{
		// Converts seconds to milliseconds before formatting: 1,000 s becomes 1,000,000 ms.
		String time = LDAPNDSUtils.getLDAPDate (sTime*1000);
		tracer.out(TracerConstants.DEVELOPER, new StringBuffer("Seconds ").append(sTime).append(" converted to LDAP time ").append(time).toString());
		return time;
	}

	/**
	 * This method creates a dr context for the LDAP server pointed at by
	 * the URL contained in the directory access properties as ldapURL.
	 */
	private static DirContext createInitialContext(String userDN,
									DirectoryAccessProperties dAP, Tracer tracer)
	{
		InitialDirContext dContext = null;

		/* Calculate the ldapURL from the Server Name and Port Number */
		String ldapURL = getLDAPURL(dAP);
		tracer.out(TracerConstants.DEVELOPER , (new StringBuffer(" The LDAP URL is")).append(ldapURL).toString());

		/* Create a hashtable to insert the env parameters and make use of them in createInitialContext */
		Hashtable env = new Hashtable();

		/* Make use of LDAP services */
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");

		/* Use the URL to make a connection to the LDAP server */
		env.put(Context.PROVIDER_URL, ldapURL);

		/* Set the java.naming.authentication to use simple (username/password) authentication */
		env.put(Context.SECURITY_AUTHENTICATION, "simple");

		tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("Dn to use is ")).append(userDN).toString());

		// adminLogin must not be null. Any value other than "true", in any case, uses the user's
		// DN and derived password. The admin path reads the AdminDN and AdminPassword system
		// properties, and both must be set, since Hashtable.put throws NullPointerException on a
		// null value.
		if (dAP.adminLogin.equalsIgnoreCase("true"))
		{
			String adminDN = System.getProperty("AdminDN");
			String adminPassword = System.getProperty("AdminPassword");

			env.put(Context.SECURITY_PRINCIPAL, adminDN);
			env.put(Context.SECURITY_CREDENTIALS, adminPassword);
		}
		else
		{
			/* Convert the userDN passed to the method to a form that LDAP can use */
			String ldapDN = LDAPNDSUtils.getLDAPdn(userDN);
			/* Get the password for the user specified */
			byte[] password = getPassword(ldapURL, userDN, dAP, tracer);

			env.put(Context.SECURITY_PRINCIPAL, ldapDN);
			env.put(Context.SECURITY_CREDENTIALS, password);
		}

		/* Set the protocol to SSL as we now want to make everything secure */
		String useSSL = System.getProperty("useSSL");
		// SSL is the default. Only useSSL equal to "false", in any case, turns it off; an unset
		// property or any other value keeps it on.
		if (useSSL == null || !useSSL.equalsIgnoreCase("false"))
		{
			tracer.out(TracerConstants.DEVELOPER , "Using LDAP over SSL");
			env.put(Context.SECURITY_PROTOCOL, "ssl");

			/* Set the SSL trust store property if that file exists */
			if (!LDAPNDSUtils.setSSLTruststoreProperties())
			{
				// With SSL on and no trust store, null is returned rather than a plain connection.
				// getInitialContext may then make its alternate-DN attempt, which reaches this
				// same check.
				tracer.out(TracerConstants.DEVELOPER , "SSL properties could not be set. Missing or corrupt zenssl.properties file.");
				return null;
			}
		}

		/* If there are any LDAP attributes which need to be treated as binary then incorporate them as a part of authentication */
		if (dAP.ldapBinaryAttributes != null)
		{
			tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("Using LDAP binary attributes: ")).append(dAP.ldapBinaryAttributes).toString());
			env.put(LDAP_BINARY_ATTRIBUTES, dAP.ldapBinaryAttributes);
		}

		DirContext retUrn = null;

		DelayRetry delRetry = (DelayRetry) delayRetryPool.remove();

		try
		{
			long reqID = System.currentTimeMillis();

			// Indices 0 to 5 allow six binds. Only an error that LDAPNDSUtils.specificException
			// accepts, while delRetry.canDelay() holds, leads to a pause and another try. Any
			// other NamingException returns null at once.
			for (int index = 0; index <= 5; index++)
			{
				tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: createInitialContext: Trial: " + index + ", ID = " + reqID);

				/* Authenticate to LDAP server */
				try
				{
					dContext = new InitialDirContext(env);
					// The return inside try still runs the finally block, so delRetry goes back to
					// the pool on success too.
					return dContext;
				}
				catch (NamingException nE)
				{
					tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: CreateInitialContext: NamingException", nE);

					if (LDAPNDSUtils.specificException(nE) && delRetry.canDelay())
					{
						tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: createInitialContext: Into pause for trial: " + index + ", ID = " + reqID + ", sleep count = " + delRetry.getSleepCount() + ", duration = " + delRetry.getSleepDuration());
						delRetry.pause();
						tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: createInitialContext: After pause, Retrying..., ID = " + reqID);
						continue;
					}
					tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: CreateInitialContext: failed");

					return null;
				}
			}

			// Reached only when all six tries hit retryable errors. dContext is then still null,
			// so null is returned.
			retUrn = dContext;
		}
		finally
		{
			delayRetryPool.add(delRetry);
		}

		return retUrn;
	}

	/**
	 * Twin of the method above, except that the password comes from the caller instead of
	 * getPassword. Keep both in step.
	 */
	private static DirContext createInitialContext(String userDN,
									byte[] password,
									DirectoryAccessProperties dAP, Tracer tracer)
	{
		InitialDirContext dContext = null;
		/* Calculate the ldapURL from the Server Name and Port Number */
		String ldapURL = getLDAPURL(dAP);
		tracer.out(TracerConstants.DEVELOPER , (new StringBuffer(" The LDAP URL is")).append(ldapURL).toString());

		/* Create a hashtable to insert the env parameters and make use of them in createInitialContext */
		Hashtable env = new Hashtable();

		/* Make use of LDAP services */
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");

		/* Use the URL to make a connection to the LDAP server */
		env.put(Context.PROVIDER_URL, ldapURL);

		/* Set the java.naming.authentication to use simple (username/password) authentication */
		env.put(Context.SECURITY_AUTHENTICATION, "simple");

		tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("Dn to use is ")).append(userDN).toString());

		if (dAP.adminLogin.equalsIgnoreCase("true"))
		{
			String adminDN = System.getProperty("AdminDN");
			String adminPassword = System.getProperty("AdminPassword");

			env.put(Context.SECURITY_PRINCIPAL, adminDN);
			env.put(Context.SECURITY_CREDENTIALS, adminPassword);
		}
		else
		{
			/* Convert the userDN passed to the method  to a form that LDAP can use */
			String ldapDN = LDAPNDSUtils.getLDAPdn(userDN);
			env.put(Context.SECURITY_PRINCIPAL, ldapDN);
			env.put(Context.SECURITY_CREDENTIALS, password);
		}

		/* Set the protocol to SSL as we now want to make everything secure */
		String useSSL = System.getProperty("useSSL");
		if (useSSL == null || !useSSL.equalsIgnoreCase("false"))
		{
			tracer.out(TracerConstants.DEVELOPER , "Using LDAP over SSL");
			env.put(Context.SECURITY_PROTOCOL, "ssl");

			/* Set the SSL trust store property if that file exists */
			if (!LDAPNDSUtils.setSSLTruststoreProperties())
			{
				tracer.out(TracerConstants.DEVELOPER , "SSL properties could not be set. Missing or corrupt zenssl.properties file.");
				return null;
			}
		}

		/* If there are any LDAP attributes which need to be treated as binary then incorporate them as a part of authentication */
		if (dAP.ldapBinaryAttributes != null)
		{
			tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("Using LDAP binary attributes: ")).append(dAP.ldapBinaryAttributes).toString());
			env.put(LDAP_BINARY_ATTRIBUTES, dAP.ldapBinaryAttributes);
		}

		DirContext retUrn = null;

		DelayRetry delRetry = (DelayRetry) delayRetryPool.remove();

		try
		{
			long reqID = System.currentTimeMillis();

			for (int index = 0; index <= 5; index++)
			{
				tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: createInitialContext: Trial: " + index + ", ID = " + reqID);

				/* Authenticate to LDAP server */
				try
				{
					dContext = new InitialDirContext(env);
					return dContext;
				}
				catch (NamingException nE)
				{
					tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: CreateInitialContext: NamingException", nE);

					if (LDAPNDSUtils.specificException(nE) && delRetry.canDelay())
					{
						tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: createInitialContext: Into pause for trial: " + index + ", ID = " + reqID + ", sleep count = " + delRetry.getSleepCount() + ", duration = " + delRetry.getSleepDuration());
						delRetry.pause();
						tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: createInitialContext: After pause, Retrying..., ID = " + reqID);
						continue;
					}
					tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: CreateInitialContext: failed");

					return null;
				}
			}

			retUrn = dContext;
		}
		finally
		{
			delayRetryPool.add(delRetry);
		}

		return retUrn;
	}

	/**
	 * Copies every attribute of one search result into aR.directoryAttributes as
	 * DirectoryAttribute elements, in enumeration order. An entry with no attributes gets an empty
	 * Vector.
	 */
	private static void fillInValues (SearchResult srInfo, AttributesReturn aR, Tracer tracer) throws NamingException
	{
		/* Attempt to actually retrive values from the attribute and fill them into DirectoryAttribute */
		Vector dAttribVector = new Vector(5);
		NamingEnumeration neAttr = srInfo.getAttributes().getAll();
		Attribute tempAttr = null;
		while(neAttr.hasMore())
		{
			DirectoryAttribute DA = new DirectoryAttribute();
			tempAttr = (Attribute)neAttr.next();
			DA.attribute = tempAttr;
			/* Add the new DirectoryAttrib to the Vector */
			dAttribVector.add(DA);
			tempAttr = null;
		}

		/* trim excess size of the Vector to make the Vector more space-efficient */
		dAttribVector.trimToSize();

		/* Set the added stuff back to the directoryAttributes */
		aR.directoryAttributes = dAttribVector;

		/* close neAttr */
		neAttr.close();
	}

	/**
	 * Gets the values of the attributes named in <code>attrNames</code> for the
	 * entry <code>userDN</code> using an already authenticated DirHandle. If the
	 * lookup fails and the name is not typed, it is retried once with the
	 * alternate LDAP form of the DN.
	 * @param dH The DirHandle got from the authenticate method
	 * @param userDN The canonical DN of the entry whose attributes are read
	 * @param attrNames Names of the attributes whose values are to be retrieved.
	 * @param tracer The tracer object to use for logging
	 * @return AttribiutesReturn Returns the values contained in the specified attributes.
	 * NOTE: The returned value should be cast based to appropriate type based on the value format
	 * returned by Novell eDir.
	 */
	public static AttributesReturn getAttributes(DirHandle dH, String userDN, String[] attrNames, Tracer tracer)
	{
		// Returns 100 with one element per requested name, 104 when the entry has none of the
		// requested attributes, and 102 when the lookup failed under every DN form tried.
		AttributesReturn aR = new AttributesReturn();

		boolean alreadyTried = false;

		while (true)
		{
			try
			{
				String ldapUserDN = null;
				// Second pass only: the alternate DN form from getLDAPdn2.
				if (alreadyTried)
				{
					ldapUserDN = LDAPNDSUtils.getLDAPdn2(userDN);
				}
				else
				{
					ldapUserDN = LDAPNDSUtils.getLDAPdn(userDN);
				}

				/* Convert to LDAP Names for attributes */
				attrNames = LDAPNDSUtils.convertNamesToLdap(attrNames);

				// attrNames has just been replaced by its converted form. On the second pass,
				// names already converted go through convertNamesToLdap again.
				Attributes ldapObjectAttrs = getAttributesOfDN(dH.rootCtx, ldapUserDN, attrNames, tracer);

				// null covers both a missing result and an empty attribute set (see
				// getAttributesOfDN). This gives 104 without trying the alternate DN.
				if (ldapObjectAttrs == null)
				{
					aR.returnValue = 104;

					return aR;
				}

				/* If we reach here the authentication was successfull and a dirContext was returned */
				aR.returnValue = 100;
				/* Set the entry DN to be the same as that of the user DN */
				aR.entryDN = userDN;

				/* Vector to hold all the returned values from eDir */
				Vector dA = new Vector(attrNames.length);

				/* Now loop for every attribute and get the values corresponding to it. */
				for (int index = 0; index < attrNames.length; index++)
				{
					/* Create a temproray object to store values */
					DirectoryAttribute dAttribute = new DirectoryAttribute();
					String attr = attrNames[index];
					Attribute attrib = ldapObjectAttrs.get(attr);

					// A missing attribute is kept as a null element, so element i of the vector
					// always matches attrNames[i].
					if (attrib == null)
					{
						/* Attribute could not have been fetech probably because of a schema extension */
						dAttribute = null;
					}
					else
					{
						tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("attrib.getID()")).append(attrib.getID()).toString());

						// Address attributes are reparsed into NetAddressAttribute, and the three
						// time attributes into seconds since 1970. A time that cannot be read or
						// parsed leaves a DirectoryAttribute with a null attribute.
						if ((attrib.getID()).equalsIgnoreCase("networkAddress") ||
							(attrib.getID()).equalsIgnoreCase("zeninvInventoryServerIPAddress") ||
							(attrib.getID()).equalsIgnoreCase("zeninvProxyServerIPAddress"))
						{
							tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("attrib.getID() uma")).append(attrib.getID()).toString());

							dAttribute.attribute = getNetworkAddresses (attrib, tracer);
						}
						else if ((attrib.getID()).equalsIgnoreCase("zeninvScanNumModifyTime") ||
								 (attrib.getID()).equalsIgnoreCase("zeninvLastSuccRollUpTime") ||
								 (attrib.getID()).equalsIgnoreCase("zeninvRollUpInitTime"))
						{
							tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("attrib.getID() uma")).append(attrib.getID()).toString());

							dAttribute.attribute = getTime(attrib, tracer);
						}
						else
						{
							/* we got some attribute set the directory attribute == to that */
							dAttribute.attribute = attrib;
						}
					}

					// dAttribute may be null here; StringBuffer.append prints it as "null".
					tracer.out(TracerConstants.DEVELOPER , (new StringBuffer(" the attribute addeed is ")).append(dAttribute).append(" for ").append(attrNames[index]).toString());

					/* Now add it to the Vector */
					dA.add(dAttribute);
				}
				/* Set the attributes to aR */
				aR.directoryAttributes = dA;

				return aR;
			}
			catch (NamingException nE)
			{
				tracer.out(TracerConstants.DEVELOPER , "NamingException", nE);

				/* Retry once with the alternate LDAP form of the DN */
				if (!alreadyTried && !LDAPNDSUtils.isTypedName(userDN))
				{
					/* Start over with a fresh result */
					aR = new AttributesReturn();

					// The next pass uses getLDAPdn2; a second failure ends in 102.
					alreadyTried = true;
					continue;
				}

				aR.returnValue = 102;

				return aR;
			}
		}
	}

	public static AttributesReturn getAttributes(String userDN,
										String[] attrNames,
										DirectoryAccessProperties dAP, Tracer tracer)
	{
		return getAttributes(userDN, attrNames, dAP, userDN, tracer);
	}

	/**
	 * Get all the attributes that matches the names passed in "attributeName" for the
	 * passed in object DN "entryDN".
	 */
	public static AttributesReturn getAttributes (String userDN,
								String attributeName[],
								DirectoryAccessProperties dAP,
								String entryDN,
								Tracer tracer)
	{
		// Binds as userDN with an empty entryDN, so the handle's root is the bind context and
		// entryDN is read relative to it.
		AttributesReturn aR = null;

		/* Authenticate to the LDAP server */
		DirHandle dH = LDAPAuthUtilities.authenticate(userDN, "", dAP, tracer);

		// The bind status (0 or 102) is passed on as the return value.
		if (dH.status != 100)
		{
			/* Set the returnValue to the appropriate LDAP return code */
			aR = new AttributesReturn();
			aR.returnValue = dH.status;
			return aR;
		}

		/* Get the attribute values */
		aR = getAttributes(dH, entryDN, attributeName, tracer);
		/* unauthenticate from LDAP server */
		unauthenticate(dH, tracer);

		return aR;
	}

	/**
	 * This method does the actuel retrieal of the values of the attributes for a
	 * given user DN. This object can then be used to directly retrieve values but must be careful to continue to 'assume'
	 * whatever type of LDAP value
	 */
	public static Attributes getAttributesOfDN (DirContext rootCtx, String dN, String[] attrNames, Tracer tracer) throws NamingException
	{
		tracer.out(TracerConstants.SUPPORT , (new StringBuffer("getAttributesofDN: Attributes of: ")).append(dN).toString());

		Attributes values = null;

		DelayRetry delRetry = (DelayRetry) delayRetryPool.remove();

		try
		{
			long reqID = System.currentTimeMillis();

			// A retryable error with a delay left pauses and retries; any other error is rethrown.
			// If all six tries hit retryable errors, values stays null and null is returned, which
			// getAttributes reports as 104.
			for (int index = 0; index <= 5; index++)
			{
				tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: getAttributesOfDN: Trial: " + index + ", ID = " + reqID);

				try
				{
					tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("The attrNames")).append(attrNames.length).toString());
					values = rootCtx.getAttributes(dN, attrNames);
					break;
				}
				catch (NamingException nE)
				{
					tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: getAttributesOfDN: NamingException", nE);

					if (LDAPNDSUtils.specificException(nE) && delRetry.canDelay())
					{
						tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: getAttributesOfDN: Into pause for trial: " + index + ", ID = " + reqID + ", sleep count = " + delRetry.getSleepCount() + ", duration = " + delRetry.getSleepDuration());
						delRetry.pause();
						tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: getAttributesOfDN: After pause, Retrying..., ID = " + reqID);
						continue;
					}

					tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: getAttributesOfDN: failed");

					throw nE;
				}
			}
		}
		finally
		{
			delayRetryPool.add(delRetry);
		}

		// An empty attribute set is turned into null as well, so callers test only for null.
		if (values == null)
		{
			return null;
		}
		else if (values.size() > 0 )
		{
            tracer.out(TracerConstants.SUPPORT , "getAttributes:Attributes=" + values);
        }
		else
		{
			/* Track the status */
			values = null;
			tracer.out(TracerConstants.SUPPORT , "Attribute not found");
		}
        return values;
    }

	/**
	 * Each bind works on its own copy, so the DirHandle keeps the properties as they were at bind
	 * time. Null means clone() refused, which authenticate turns into status 0.
	 */
	protected static DirectoryAccessProperties getClone(DirectoryAccessProperties dAP)
	{
		DirectoryAccessProperties clonedDAP = null;
		try
		{
			clonedDAP = (DirectoryAccessProperties)dAP.clone();
		}
		catch (CloneNotSupportedException cnsE)
		{
			clonedDAP = null;
		}

		return clonedDAP;
	}

	/**
	 * This method creates the LDAP directory context and makes a lookup DN if the entryDN is not null
	 * (i.e. is an object name passed in). The directory context (root or an object within a level) is
	 * then returned. If the lookup on the object name passed in fails, null is returned back.
	 */
	protected static DirHandle getDirHandle (DirContext dContext, String userDN, String entryDN, DirectoryAccessProperties clonedDAP, Tracer tracer)
	{
		DirContext rootCtx = null;
		/* If we got a dirContext, do more stuff */
		if (dContext != null)
		{
			// A null, empty or whitespace-only entryDN keeps the bind context itself as the
			// handle's root. Otherwise the root is the looked-up entry.
			if (entryDN != null && entryDN.trim().length() > 0)
			{
				try
				{
					/* We need to look inside the user object */
					rootCtx = reLookUp(dContext, entryDN, tracer);
					/* If no context was obtained, return with that information */
					if (rootCtx == null)
					{
						tracer.out(TracerConstants.DEVELOPER , "authenticate(): reLookUp returned null");

						return new DirHandle (102 , null , null , null , null);
					}

					/* Return this dirContext */
					return new DirHandle (100 , rootCtx , clonedDAP , userDN , entryDN);
				}
				catch (NamingException nE)
				{
					tracer.out(TracerConstants.DEVELOPER , "Authentication failed", nE);
					/* Set the proper return values */
					return new DirHandle (102 , null , null , null , null);
				}
				finally
				{
					closeContext(dContext);
				}
			}
			else
			{
				/* Return this dirContext */
				return new DirHandle (100 , dContext , clonedDAP , userDN , entryDN);
			}
		}
		else
		{
			tracer.out(TracerConstants.DEVELOPER , "getDirHandle: context is null");
			return new DirHandle (102 , null , null , null , null);
		}
	}

	/**
	 * Only an untyped name gets a second bind, with the DN rewritten by getLDAPdn2; a typed name
	 * fails after one attempt. Each attempt has its own six tries.
	 */
	private static DirContext getInitialContext(String userDN, DirectoryAccessProperties clonedDAP, Tracer tracer)
	{
		DirContext retValCtx = createInitialContext(userDN, clonedDAP, tracer);

		if (retValCtx == null)
		{
			if (!LDAPNDSUtils.isTypedName(userDN))
			{
				retValCtx = createInitialContext(LDAPNDSUtils.getLDAPdn2(userDN), clonedDAP, tracer);
			}
		}

		return retValCtx;
	}

	private static DirContext getInitialContext(String userDN, byte[] password, DirectoryAccessProperties clonedDAP, Tracer tracer)
	{
		DirContext retValCtx = createInitialContext(userDN, password, clonedDAP, tracer);

		if (retValCtx == null)
		{
			if (!LDAPNDSUtils.isTypedName(userDN))
			{
				retValCtx = createInitialContext(LDAPNDSUtils.getLDAPdn2(userDN), password, clonedDAP, tracer);
			}
		}

		return retValCtx;
	}

	/**
	 * This method is used to get the LDAP URL to use for authentication
	 */
	protected static String getLDAPURL(DirectoryAccessProperties clonedDAP)
	{
		return (new StringBuffer(ldapURLPrefix)).append(clonedDAP.ldapServer).append(":").append(clonedDAP.ldapPort).toString();
	}

	/**
	 * This method converts a NDS thin DN into its NDS named components.
	 * @param dN the NDS thin DN whose named components are fetched
	 * @param dAP the DirectoryAccessProperties object that was used earlier by the getAttributes
	 * @param tracer The tracer object to use for logging
	 * @return String[] An array of NDS named components
	 */
	public static String[] getNameComponents (String dN, DirectoryAccessProperties dAP, Tracer tracer)
	{
		// Every comma starts a new component and whitespace is kept: "cn=a, o=b" gives "cn=a" and
		// " o=b". An empty dN gives a zero-length array.
		StringTokenizer deStr = new StringTokenizer(dN, ",");
		int count = deStr.countTokens();
		String[] namedComps = new String[count];

		for (int index = 0; index < count; ++index)
		{
			namedComps[index] = deStr.nextToken();
		}

		return namedComps;
	}

	/**
	 * Builds a NetAddressAttribute with the same ID, holding only values whose prefix is type 9 or
	 * 13. Values with another prefix are left out without a log entry.
	 */
	private static Attribute getNetworkAddresses (Attribute attributes, Tracer tracer)
	{
		/* Parse out the network addresses into a NetAddressAttribute */
		byte[] netAddress = new byte[4];
		Object temp = null;

		int size = attributes.size();
		NetAddressAttribute netAttr = new NetAddressAttribute(attributes.getID());

		for (int i = 0; i < size; ++i)
		{
			/* Get the Object */
			temp = null;

			try
			{
				// Each value must be a byte[]. Another type throws ClassCastException, which the
				// NamingException catch below does not handle.
				temp = attributes.get(i);

				/* temp is the byte[] of net address */
				netAddress = (byte[])temp;

				tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: getNetWorkAddress: String representation is: " + convertToString(netAddress));

				/* -1 means the address prefix is neither TCP ("9#") nor URL ("13#") */
				int addrType = -1;
				byte[] netAddr = null;

				// A value needs at least two bytes for this test, and one starting with "13" needs
				// a third for the next test; shorter arrays throw ArrayIndexOutOfBoundsException.
				// For example, "9#" followed by four bytes gives type 9 with a four-byte address.
				if (netAddress[0] == TCP_TYPE[0] && netAddress[1] == TCP_TYPE[1])
				{
					addrType = 9;
					netAddr = new byte[netAddress.length-2];
					System.arraycopy(netAddress, 2, netAddr, 0, netAddr.length);
				}
				else if (netAddress[0] == URL_TYPE[0] && netAddress[1] == URL_TYPE[1] && netAddress[2] == URL_TYPE[2])
				{
					addrType = 13;
					netAddr = new byte[netAddress.length-3];
					System.arraycopy(netAddress, 3, netAddr, 0, netAddr.length);
				}

				if (addrType != -1)
				{
					netAttr.add(addrType, netAddr);
				}
			}
			catch (NamingException nE)
			{
				/* Skip this entry */
				tracer.out(TracerConstants.DEVELOPER , "Invalid net address: " + nE.toString());
				// A value that cannot be read is skipped, so the result may hold fewer values than
				// the source attribute.
				continue;
			}
		}
		/* return this attribute */
		return netAttr;
	}

	/**
	 * This method is used to find out the password that corresponds to the WM
	 * id in the DS. This is then sent to the Directory to authenticate the user
	 * specified by <code>dN</code>.
	 * @param ldapURL The URL of the LDAP server
	 * @param dN The canonical NDS UserDN
	 * @param dAP The DirectoryAccessProperties object due to which conversions
	 * 			  can be amde based of the LDAP format MODE that we are in.
	 */
	private static byte[] getPassword(String ldapURL, String dN, DirectoryAccessProperties dAP, Tracer tracer)
	{
		/* See if we can authenticate as the WM ID */

		String strWMID = null;

		/* Before we proceed, convert the Canonical User DN to LDAP DN */
		dN = LDAPNDSUtils.getLDAPdn(dN);

		/* Get the WMID from LDAP server only if it has already been set */
		strWMID  = getWMID(ldapURL, dN, tracer);
		/* The WMID is not logged as the password is derived from it */
		tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("getWMID returned: ")).append(strWMID == null ? "null" : "a value").toString());

		// There are two password sources. A stored zenwmID is hashed with zenWS.hashID. Without
		// one, the native identity for the canonical name in dAP.ndsTree is used.
		byte[] password = null;

		/* If no WMID was found, get the secure hash of passwords for this password */
		if (strWMID == null)
		{
			/* Now convert LDAPDN to NDS canonical which works with the zenWSNative stuff */
			String canonicalDN = LDAPNDSUtils.getNDSTypedName(dN);
			tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("The canonical name: ")).append(canonicalDN).toString());

			/* So this now returns the ID as a byte[] */
			password = zenWSNative.getIdentity(dAP.ndsTree, canonicalDN);
		}
		else
		{
			/* Hash the WMID to get the password as a byte[] */
			password = zenWS.hashID(strWMID);
		}

		return password;
	}

	/**
	 * This method is used to get the policy values from the DS which will be located in the
	 * context of the the target object as well as in the root of that NDS tree which contains that
	 * object.
	 */
	public static AttributesReturn getPolicy (String entryDN, int policyType, DirectoryAccessProperties dAP, Tracer tracer)
	{
		String strServerType = null;
		String strPolicyName = null;
		// Both are passed unchanged to the locator as its tree and object types.
		long treeType = 1L;
		long objectType = 1L;

		tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("Get policy called with dn = ")).append(entryDN).append(" policy type =").append(policyType).toString());
		AttributesReturn   attributesReturn = new AttributesReturn();

		// Only 400, 401 and 402 are mapped. Any other type leaves both names null and passes them
		// to the locator as they are.
		if(policyType == 400)
		{
			strServerType = "zenpolServerType";
			strPolicyName = "zenlocDatabaseLocationPolicy";
		}
		else if(policyType == 401)
		{
			strServerType = "zenpolServerType";
			strPolicyName = "zeninvRollUpPolicy";
		}
		else if(policyType == 402)
		{
			strServerType = "zenpolServerType";
			strPolicyName = "zenzfsZFSPolicy";
		}

		// Get the policies
		attributesReturn = getPolicy (entryDN, treeType, objectType, strServerType, strPolicyName, dAP, tracer);

		// Database location policies are looked up a second time under zenpolServiceLocationType
		// when the zenpolServerType lookup did not return 100.
		if((attributesReturn.returnValue != 100) && (policyType == 400))
		{
			attributesReturn = getPolicy (entryDN, treeType, objectType,
							"zenpolServiceLocationType",
							"zenlocDatabaseLocationPolicy", dAP, tracer);
		}

		return attributesReturn;
	}

	/**
	 * This method is used to get the policy values from the DS which will be
	 * located in the context of the the target object as well as in the root of
	 * that NDS tree which contains that object.
	 * @param entryDN This value represents the NDS canonical DN to the entry
	 * 			whose policy we want to find out
	 * @param treeType Used in get effective policy call, sets the tree type
	 *                  to return either all trees in the same context or the
	 *                  tree specified in entryDN.
	 * @param objectType Used in get effective policy call, sets the object type
	 *                    to search for.
	 * @param strServerType represents the Server Type around which the policies
	 * 			are defined e.g.
	 *			zenpolServerType or
	 *			zenpolServiceLocationType
	 * @param strPolicyName represents the specific type of inventory
	 * 			configuration attributes that we are interested in, e.g.
	 * 			zenlocDatabaseLocationPolicy for Database Location Policy
	 * 			zeninvRollUpPolicy 			 for Inventory RollUp Policy
	 * 			zenzfsZFSPolicy              for ZFS Policy
	 * @return AttributesReturn containing all the policies that meet the
	 * 			criteria in the specified parameter. Each policy DN will be
	 * 			a value of an attribute named <code>strPolicyName</code>.
	 */
	public static AttributesReturn getPolicy (String entryDN, long treeType, long objectType, String strServerType, String strPolicyName, DirectoryAccessProperties dAP, Tracer tracer)
	{
		tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("Get policy called with dn = ")).append(entryDN).append(" policy type =").append(strServerType).append(" policy value = ").append(strPolicyName).toString());

		Vector effectivePolicies = null;

		/* What we return */
		AttributesReturn aR = new AttributesReturn();
		/* Set the entryDN */
		aR.entryDN = entryDN;

		boolean alreadTried = false;

		do
		{
			try
			{
				String ldapURL = getLDAPURL(dAP);
				tracer.out(TracerConstants.DEVELOPER , (new StringBuffer(" The LDAP URL is")).append(ldapURL).toString());

				/* Get an ldap maintained effectivePolicies vector */
				String entryName = null;

				if (alreadTried)
				{
					entryName = LDAPNDSUtils.getLDAPdn2(entryDN);
				}
				else
				{
					entryName = LDAPNDSUtils.getLDAPdn(entryDN);
				}

				effectivePolicies = LDAPNDSPolicyLocator.getSpecificEffectivePolicies(entryName, ldapURL, treeType, objectType, strServerType, strPolicyName, tracer);

				// The locator must return a Vector, since size() is called on it. An empty one
				// leaves returnValue as it was, so the alternate-DN pass below runs for untyped
				// names.
				int policyCount = effectivePolicies.size();

				tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("The number of effectivePolicies: ")).append(policyCount).toString());

				if(policyCount > 0)
				{
					/* Create a Vector to store the single DirectoryAttribute holding all the policy DNs */
					Vector dirAttrVector = new Vector(policyCount);
					DirectoryAttribute dirAttr = new DirectoryAttribute();

					// All policy DNs, in the locator's order, become values of one attribute named
					// strPolicyName. The result holds exactly one DirectoryAttribute.
					BasicAttribute bAttribute = new BasicAttribute(strPolicyName);

					for (int i=0; i < policyCount; i++)
					{
						LDAPNDSPolicy policyObj = (LDAPNDSPolicy)effectivePolicies.elementAt(i);

						String dN = policyObj.getPolicyName();
						tracer.out(TracerConstants.DEVELOPER , (new StringBuffer(" the policy dn is ")).append(dN).toString());
						bAttribute.add(dN);
					}

					dirAttr.attribute = bAttribute;
					dirAttrVector.add(dirAttr);
					aR.directoryAttributes = dirAttrVector;
					aR.returnValue = 100;
				}
			}
			catch (NamingException nE)
			{
				tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: getPolicy: Naming exception", nE);

				aR.returnValue = 102;
			}

			/* Retry once with the alternate LDAP form of the DN if nothing was found */
			if ((aR.returnValue == 100) || alreadTried || LDAPNDSUtils.isTypedName(entryDN))
			{
				break;
			}

			alreadTried = true;
		}
		while (true);

		/* Return the AttributeReturn Object */
		return aR;
	}

	/**
	 * Converts milliseconds to whole seconds by integer division, which truncates: 1,500 ms
	 * becomes 1 s.
	 */
	public static long getTime(String time, Tracer tracer) throws ParseException
	{
			long millis = LDAPNDSUtils.getTimeMillis (time);
			/* Long Integer contatining the seconds since Jan 1, 1970 */
			long seconds = millis/1000;

			tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("LDAP time ")).append(time).append(" converted to ").append(seconds).append(" s").toString());

			return seconds;
	}

	/**
	 * Get the modification time attribute in LDAP format and convert it into seconds since January 1, 1970.
	 * @param aTTr The attribute contatining the time value in LDAP format
	 * @param tracer The tracer object to be used while logging messages
	 * @return Attribute An attribute where the value contained in the original
	 * 			value of the LDAP time format is replace by seconds since Jan 1,
	 * 			1970.
	 */
	private static Attribute getTime(Attribute aTTr, Tracer tracer)
	{
		BasicAttribute bA = null;

		/* Get the value */
		Object time = null;

		try
		{
			// Only the first value is converted; further values of a multi-valued attribute are
			// dropped. It must be a String, or the cast below throws ClassCastException.
			time = aTTr.get();
		}
		catch (NamingException nE)
		{
			// In getAttributes a null return becomes a DirectoryAttribute whose attribute is null.
			return bA;
		}

		Long CreationTime;
		try
		{
			CreationTime = new Long (getTime((String)time, tracer));
		}
		catch (ParseException pE)
		{
			return bA;
		}

		bA = new BasicAttribute (aTTr.getID(), CreationTime);

		return bA;
	}

	/**
	 * Gets the WMID of the workstation. This value is a GUID in string format
	 * and can be used to hash passwords for user authentication to eDir.
	 * This method gets the WMID from the objet DN passed in. Returns it if found else
	 * returns a null String.
	 * @param ldapURL This is the URL to make a LDAP connection to eDir
	 * @param dN Canonical DN for whose WMID is retrieved
	 */
	private static String getWMID (String ldapURL, String dN, Tracer tracer)
	{
		String WMID = null;
		DirContext dContext = null;

		try
		{
			/* Create a dir context */
			dContext = LDAPNDSUtils.createInitialContext(ldapURL , tracer);
			/* If dContext was not generated, return a null String */
			if (dContext == null)
			{
				tracer.out(TracerConstants.DEVELOPER , "getWMID: createInitialContext returned null");
				return null;
			}
			/* Read the WM ID value */
			NamingEnumeration ne = LDAPNDSUtils.ReadAttributeValues(dContext, dN, "zenwmID", tracer);

			/* ne is of type NamingEnumeration. It is returned null if the LDAP server was not
				available or if there are no values for attribute in the given hierarchy */
			if (ne != null && ne.hasMore())
			{
				// Only the first zenwmID value is used.
				WMID = ne.next().toString();
			}
		}
		catch (NamingException NE)
		{
			tracer.out(TracerConstants.DEVELOPER , "getWMID: Exception", NE);
		}
		finally
		{
			closeContext(dContext);
		}

		/* Now return what we can get from the first value. */
		return WMID;
	}

	/**
	 * This method is used to determine if the eDir is greater than or equal to
	 * 8.5. This is done by getting the dsaName attribute of a '' value
	 * from the RootDSE.
	 *
	 * @param LDAPAccessProps
	 *            LDAP access propertiess
	 * @return boolean true if the eDir version is greater than or equal to 8.5
	 */
	public static boolean iseDir85OrHigher(DirectoryAccessProperties LDAPAccessProps, Tracer tracer)
	{
		// True whenever the root DSE (empty name) yields any dsaName value; the value is logged,
		// not compared. Any failure to connect or read gives false.
		boolean doesHaveInvEntry = false;
		DirContext dirContext = null;

		try
		{
			String ldapURL = getLDAPURL(LDAPAccessProps);

			dirContext = LDAPNDSUtils.createInitialContext(ldapURL, tracer);

			/* If dirContext was not generated, return false */
			if (dirContext != null)
			{
				/* Read the dsaName value */
				NamingEnumeration nEnum = LDAPNDSUtils.ReadAttributeValues(dirContext, "", DSA_NAME_ATTR, tracer);

				/* ne is of type NamingEnumeration. It is returned null if the LDAP server was not available or if there are no values for attribute in the given hierarchy */
				if ((nEnum != null) && nEnum.hasMore())
				{
					String dsaName = nEnum.next().toString();
					tracer.out(TracerConstants.DEVELOPER, "LDAPAuthUtilities: iseDir85OrHigher: dsaName = " + dsaName);
					doesHaveInvEntry = true;
				}
			}
		}
		catch (NamingException nE)
		{
			tracer.out(TracerConstants.DEVELOPER, "LDAPAuthUtilities: iseDir85OrHigher: Exception.", nE);
		}
		finally
		{
			closeContext(dirContext);
		}

		return doesHaveInvEntry;
	}

	/**
	 * This method modifies the DN specified by <code>userDN</code> with the
	 * attributes passed in as <code>aTTr</code>. The modification will depend
	 * on what is specified in <code>mod_op</code>
	 * @param dH This object was got from the Authenticate method
	 * @param userDN The DN whose attributes are modified using <code>aTTr</code>
	 * @param mod_op The way of modifying the DN attributes based on he values
	 * 			passed in <code>aTTr</code>. It can take 3 values i.e.
	 * 			DirContext.ADD_ATTRIBUTE
	 * 			DirContext.REPLACE_ATTRIBUTE
	 * 			DirContext.REMOVE_ATTRIBUTE
	 * @param aTTr The BasicAttributes values that EITHER get added,
	 * 			  deleted or replace existing atributes depending on what was
	 * 			  specified in mod_op.
	 * @return boolean True if the modification succaeeded else an exception is
	 * 			thrown which is caught and false is returned back.
	 */
	public static boolean modifyAttributes (DirHandle dH, String userDN, int mod_op, BasicAttributes aTTr, Tracer tracer)
	{
			// For each DN form, this looks up the entry, applies the change relative to it, and
			// closes it. A non-retryable error ends the inner loop with modified false. An untyped
			// name then gets one pass with getLDAPdn2, and each pass borrows a fresh DelayRetry.
			boolean modified = false;
			boolean alreadyTried = false;

			do
			{
				String ldapDN = null;

				if (alreadyTried)
				{
					ldapDN = LDAPNDSUtils.getLDAPdn2(userDN);
				}
				else
				{
					ldapDN = LDAPNDSUtils.getLDAPdn(userDN);
				}

				DelayRetry delRetry = (DelayRetry) delayRetryPool.remove();

				try
				{
					long reqID = System.currentTimeMillis();

					for (int index = 0; index <= 5; index++)
					{
						tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: modifyAttributes: Trial: " + index + ", ID = " + reqID);

						try
						{
							tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("LDAPAuthUtilities: modifyAttributes: DirContext:")).append(dH.rootCtx.getNameInNamespace()).toString());
					/* Look up the entry and modify it relative to its own context */
					DirContext dContext = reLookUp(dH.rootCtx, ldapDN, tracer);
					if (dContext == null)
					{
						break;
					}
					try
					{
						dContext.modifyAttributes ("", mod_op, aTTr);
						modified = true;
					}
					finally
					{
						closeContext(dContext);
					}

							break;
						}
						catch (NamingException nE)
						{
							tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: modifyAttributes: NamingException", nE);

							if (LDAPNDSUtils.specificException(nE) && delRetry.canDelay())
							{
								tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: modifyAttributes: Into pause for trial: " + index + ", ID = " + reqID + ", sleep count = " + delRetry.getSleepCount() + ", duration = " + delRetry.getSleepDuration());
								delRetry.pause();
								tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: modifyAttributes: After pause, Retrying..., ID = " + reqID);
								continue;
							}

							tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("modify failed exception:")).append(nE).toString());
							break;
						}
					}
				}
				finally
				{
					delayRetryPool.add(delRetry);
				}

				if ((modified) || (alreadyTried) || (LDAPNDSUtils.isTypedName(userDN)))
				{
					break;
				}

				alreadyTried = true;
			}
			while (true);

			tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("Modify attributes")).append(modified).toString());

			return modified;
	}

	/**
	 * This method modifies the DN specified by <code>userDN</code> with the
	 * modifications passed in as <code>atts</code>.
	 * @param dH This object was got from the Authenticate method
	 * @param userDN The DN whose attributes are modified using <code>atts</code>
	 * @param atts The array of ModificationItem values that EITHER get added,
	 * 			  deleted or replace existing atributes, passed to the JNDI API
	 * 			  <code>modifyAttributes (String name, ModificationItem[] mods)</code>
	 * @return boolean True if the modification succaeeded else an exception is
	 * 			thrown which is caught and false is returned back.
	 */
	public static boolean modifyAttributes (DirHandle dH, String userDN, ModificationItem[] atts, Tracer tracer)
	{

				// Same flow as the mod_op variant above, with the change given as a
				// ModificationItem array applied in one call.
				boolean modified = false;
				boolean alreadyTried = false;

				do
				{
					String ldapDN = null;

					if (alreadyTried)
					{
						ldapDN = LDAPNDSUtils.getLDAPdn2(userDN);
					}
					else
					{
						ldapDN = LDAPNDSUtils.getLDAPdn(userDN);
					}

					DelayRetry delRetry = (DelayRetry) delayRetryPool.remove();

					try
					{
						long reqID = System.currentTimeMillis();

						for (int index = 0; index <= 5; index++)
						{
							tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: modifyAttributes: Trial: " + index + ", ID = " + reqID);

							try
							{
								tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("LDAPAuthUtilities: modifyAttributes: DirContext:")).append(dH.rootCtx.getNameInNamespace()).toString());
						/* Look up the entry and modify it relative to its own context */
						DirContext dContext = reLookUp(dH.rootCtx, ldapDN, tracer);
						try
						{
							dContext.modifyAttributes ("",  atts);
							modified = true;
						}
						finally
						{
							closeContext(dContext);
						}
								break;
							}
							catch (NamingException nE)
							{
								tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: modifyAttributes: NamingException", nE);

								if (LDAPNDSUtils.specificException(nE) && delRetry.canDelay())
								{
									tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: modifyAttributes: Into pause for trial: " + index + ", ID = " + reqID + ", sleep count = " + delRetry.getSleepCount() + ", duration = " + delRetry.getSleepDuration());
									delRetry.pause();
									tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: modifyAttributes: After pause, Retrying..., ID = " + reqID);
									continue;
								}

								tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("modify failed exception:")).append(nE).toString());
								break;
							}
						}
					}
					finally
					{
						delayRetryPool.add(delRetry);
					}
					if ((modified) || (alreadyTried) || (LDAPNDSUtils.isTypedName(userDN)))
					{
						break;
					}

					alreadyTried = true;
				}
				while (true);

				tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("Modify attributes")).append(modified).toString());

				return modified;
	}

	/**
	 * This method modifies the DN specified by <code>userDN</code> with the
	 * attributes passed in as <code>aTTr</code>. The modification will depend
	 * on what is specified in <code>mod_op</code>
	 * @param userDN This value represents the DN that is used while
	 * 				 authenticating to the LDAP server and whose attributes are modified.
	 * @param mod_op The way of modifying the DN attributes based on he values
	 * 			passed in <code>aTTr</code>. It can take 3 values i.e.
	 * 			DirContext.ADD_ATTRIBUTE
	 * 			DirContext.REPLACE_ATTRIBUTE
	 * 			DirContext.REMOVE_ATTRIBUTE
	 * @param aTTr The BasicAttributes values that EITHER get added,
	 * 			  deleted or replace existing atributes depending on what was
	 * 			  specified in mod_op.
	 * @param dAP object which contains all the parameters
	 * 			such as the the admin login values.
	 * @return boolean True if the modification succaeeded else an exception is
	 * 			thrown which is caught and false is returned back.
	 */
	public static boolean modifyAttributes (String userDN, int mod_op, BasicAttributes aTTr, DirectoryAccessProperties dAP, Tracer tracer)
	{
		/* Authenticate to the LDAP server */
		DirHandle dH =  authenticate(userDN, "", dAP, tracer);
		// Binds with an empty entryDN, so dH.rootCtx is the bind context and userDN is looked up
		// from it. Status 0 and 102 both give false.
		if (dH.status != 100)
		{
			/* Authentication failed. Pass on the DirHandle back */
			return false;
		}
		/* Modify */
		boolean result = modifyAttributes(dH, userDN, mod_op, aTTr, tracer);
		/* unauthenticate */
		unauthenticate(dH, tracer);
		/* return the result */

		return result;
	}
	/**
	 * This method is used to modify the two password related attributes i.e.
	 * userPassword and zenwmID of the entry <code>serverDN</code>
	 */
	private static byte[] modifyPassword (String userDN, String serverDN, DirectoryAccessProperties dAP, byte[] oldPass, String WMID, Tracer tracer)
	{
		// Order matters: bind with the old password, swap userPassword, bind again with the new
		// one, and only then add zenwmID. newPass is returned only when every step succeeds,
		// otherwise oldPass.
		DirHandle dH = null;

		/* Authenticate with the old password */
		dH = authenticate(serverDN, oldPass, "", dAP, tracer);

		/* If authentication failed, return quietly */
		if (dH.status != 100)
		{
			tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("modifyPassword: Auth the old way failed: ")).append(dH.status).toString());
			return oldPass;
		}

		/* Hash ID as a new Password */
		byte[] newPass = zenWS.hashID(WMID);

		/* Now use the dirContext and modify the two attributes */
		ModificationItem[] mods = new ModificationItem[2];
		// The removal of the old value and the addition of the new one go in one ModificationItem
		// array. They are sent as a single LDAP modify request, which the server applies as a
		// whole or not at all.
		BasicAttribute aTTr = new BasicAttribute ("userPassword", oldPass);
		mods[0] = new ModificationItem (DirContext.REMOVE_ATTRIBUTE, aTTr);
		aTTr = new BasicAttribute ("userPassword", newPass);
		mods[1] = new ModificationItem (DirContext.ADD_ATTRIBUTE, aTTr);

		// Once this succeeds the directory password is newPass. The failure returns below still
		// hand back oldPass.
		boolean modified = modifyAttributes(dH, serverDN, mods, tracer);

		/* If modification failed then return the failure to the caller and return back the old password */
		if (modified == false)
		{
			tracer.out(TracerConstants.DEVELOPER , "modifyPassword: modify pass failed");
			unauthenticate(dH, tracer);
			return oldPass;
		}

		tracer.out(TracerConstants.DEVELOPER , "modifyPassword: password modified successfully");

		/* Unauthenticte */
		unauthenticate(dH, tracer);

		/* Now Authenticate with the new password and then modify the ID */
		dH = authenticate(serverDN, newPass, "", dAP, tracer);

		/* If authentication failed, return */
		if (dH.status != 100)
		{
			tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("modifyPassword: Auth the new way failed: ")).append(dH.status).toString());
			return oldPass;
		}

		/* Now modify the WM ID */
		ModificationItem[] mod_ID = new ModificationItem[1];
		BasicAttribute aTTr_ID = new BasicAttribute ("zenwmID", WMID);
		// zenwmID is written last. Once it is present, getPassword hashes it with zenWS.hashID,
		// the same derivation as newPass above, so later binds compute this password.
		mod_ID[0] = new ModificationItem (DirContext.ADD_ATTRIBUTE, aTTr_ID);

		boolean modified_ID = modifyAttributes(dH, serverDN, mod_ID, tracer);

		/* If modification failed, return */
		if (modified_ID == false)
		{
			tracer.out(TracerConstants.DEVELOPER , "modifyPassword: modify ID failed");
			unauthenticate(dH, tracer);
			return oldPass;
		}

		tracer.out(TracerConstants.DEVELOPER , "modifyPassword: ID modified successfully");

		unauthenticate(dH, tracer);

		/* Assuming that all is well. return the new password */
		return newPass;
	}

	/**
	 * This method processes the search result and puts them into a Vector of
	 * AttributesReturn objects.
	 */
	private static Vector processSearchResult (NamingEnumeration sResult, Tracer tracer) throws NamingException, CloneNotSupportedException
	{
		/* First let us explode the result */
		Vector retUrned = new Vector(20, 5);
		// Turns each recorded result into one AttributesReturn with status 100 and the entry's
		// full name.
		SearchResult srInfo = null;
		AttributesReturn aR = null;
		Object temp = null;

		if (sResult.hasMore())
		{
			// Only results that carry an object are recorded. JNDI fills SearchResult.getObject
			// only when the SearchControls had setReturningObjFlag(true). With the flag off every
			// result is skipped, and the caller gets the single 104 entry below.
			srInfo = (SearchResult) sResult.next();
			/* Get the DN of the user object whose attribytes are returned */
			/* temp will be a DirContext */
			temp = srInfo.getObject();
			/* If the result has an object, record it */
			if (temp != null)
			{
				aR = new AttributesReturn();
				aR.returnValue = 100;
				aR.entryDN = ((DirContext)temp).getNameInNamespace();

				/* Actually fill in the values */
				fillInValues (srInfo, aR, tracer);

				retUrned.add(aR);
			}
		}

		while (sResult.hasMore())
		{
			srInfo = (SearchResult) sResult.next();

			temp = srInfo.getObject();
			if (temp != null)
			{
				/* Save time create a clone */
				aR = (AttributesReturn)aR.clone();
				// Later results start from a clone of the previous AttributesReturn. returnValue
				// and entryDN are reset here. fillInValues assigns a new Vector to
				// directoryAttributes, so each entry gets its own attribute list whatever clone
				// copies.
				aR.returnValue = 100;
				aR.entryDN = ((DirContext)temp).getNameInNamespace();

				/* Actually fill in the values */
				fillInValues (srInfo, aR, tracer);

				retUrned.add(aR);
			}
		}

		/* Now trim the excess size of the Vector */
		retUrned.trimToSize();
		/* If the Vector size is 0 i.e. no values were returned, create an AttributesReturn */
		if (retUrned.size() <= 0)
		{
			aR = new AttributesReturn();
			aR.returnValue = 104;

			retUrned.add(aR);
			aR = null;
		}

		return retUrned;
	}

	/**
	 * Looks up entryDN under dContext with the same six-try retry rule; non-retryable errors are
	 * rethrown. If all six tries hit retryable errors, null is returned, which getDirHandle
	 * reports as 102.
	 */
	private static DirContext reLookUp( DirContext dContext, String entryDN, Tracer tracer) throws NamingException
	{
		/* User Object to be looked in to */
		DirContext rootCtx = null;

		tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("look up for ")).append(entryDN).toString());

		DelayRetry delRetry = (DelayRetry) delayRetryPool.remove();

		try
		{
			long reqID = System.currentTimeMillis();

			for (int index = 0; index <= 5; index++)
			{
				tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: reLookUp: Trial: " + index + ", ID = " + reqID);
				try
				{
					/* User Object to be looked in to */
					rootCtx = (DirContext)dContext.lookup(entryDN);
					break;
				}
				catch (NamingException nE)
				{
					tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: reLookUp: NamingException", nE);

					if (LDAPNDSUtils.specificException(nE) && delRetry.canDelay())
					{
						tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: reLookUp: Into pause for trial: " + index + ", ID = " + reqID + ", sleep count = " + delRetry.getSleepCount() + ", duration = " + delRetry.getSleepDuration());
						delRetry.pause();
						tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: reLookUp: After pause, Retrying..., ID = " + reqID);
						continue;
					}
					tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: reLookUp: failed");
					throw nE;
				}
			}
		}
		finally
		{
			delayRetryPool.add(delRetry);
		}

		return rootCtx;
	}

	/**
	 * This method searches the directory using the base DN, filter and search
	 * controls passed in <code>searchPrps</code>.
	 */
	public static Vector search(DirHandle dH, SearchProperties searchPrps, Tracer tracer)
	{
		Vector retUrned = null;

		// baseDN and filter must be present: toString() on a missing key throws
		// NullPointerException before the try below. controls may be null, and JNDI then uses
		// default search controls.
		String dN = (searchPrps.get("baseDN")).toString();
		String filter = (searchPrps.get("filter")).toString();
		SearchControls searchCtrls = (SearchControls)searchPrps.get("controls");

		boolean alreadyTried = false;

		do
		{
			NamingEnumeration ne = null;
			String ldapDN = null;
			if (alreadyTried)
			{
				ldapDN = LDAPNDSUtils.getLDAPdn2(dN);
			}
			else
			{
				ldapDN = LDAPNDSUtils.getLDAPdn(dN);
			}

			tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("LDAPAuthUtilities: search: Base DN = ")).append(ldapDN).append(", filter = ").append(filter).toString());

			DelayRetry delRetry = (DelayRetry) delayRetryPool.remove();

			try
			{
				long reqID = System.currentTimeMillis();

				for (int index = 0; index <= 5; index++)
				{
					tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: search: Trial: " + index + ", ID = " + reqID);
					try
					{
						tracer.out(TracerConstants.DEVELOPER , (new StringBuffer("LDAPAuthUtilities: search: DirContext:")).append(dH.rootCtx.getNameInNamespace()).toString());
						ne = dH.rootCtx.search(ldapDN, filter, searchCtrls);
						/* If enamertaion returns a null value, that would mean that the object does not exist */
						if (ne == null)
						{
							tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: search: Null NamingEnumeration returned.");
							AttributesReturn aR = new AttributesReturn();
							aR.returnValue = 104;
							/* We must create a Vector in this scenario */
							retUrned = new Vector(1);
							retUrned.add(aR);
						}
						else
						{
							retUrned = processSearchResult(ne, tracer);
							if (retUrned == null)
							{
								/* Crrate an AttributeReturn to return the error */
								AttributesReturn aR = new AttributesReturn();
								retUrned = new Vector(1);
								retUrned.add(aR);
							}
							ne.close();
						}
						// Any completed search returns here, including the 104 case. The
						// alternate-DN pass and the 102 fallback below are reached only through
						// the break paths.
						return retUrned;
					}
					catch (NamingException nE)
					{
						tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: search: NamingException", nE);

						if (LDAPNDSUtils.specificException(nE) && delRetry.canDelay())
						{
							tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: search: Into pause for trial: " + index + ", ID = " + reqID + ", sleep count = " + delRetry.getSleepCount() + ", duration = " + delRetry.getSleepDuration());
							delRetry.pause();
							tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: search: After pause, Retrying..., ID = " + reqID);
							continue;
						}
						break;
					}
					catch (CloneNotSupportedException cnsE)
					{
						/* if we got a retUrned Vector then save the day and
							continue with that. */
						tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: search: CloneNotSupportedException", cnsE);
						if (retUrned == null)
						{
							/* Create an AttributeReturn to return the error */
							AttributesReturn aR = new AttributesReturn();
							retUrned = new Vector(1);
							retUrned.add (aR);
						}
						break;
					}
					catch (NullPointerException npE)
					{
						tracer.out(TracerConstants.DEVELOPER , "LDAPAuthUtilities: search: NullPointerException", npE);
						break;
					}
				}
			}
			finally
			{
				delayRetryPool.add(delRetry);
			}

			/* The alternate LDAP form of the DN is only tried when no result Vector exists */
			if (retUrned != null || alreadyTried || LDAPNDSUtils.isTypedName(dN))
			{
				break;
			}

			alreadyTried = true;
		}
		while (true);

		// The caller always gets a non-empty Vector; 102 marks that no attempt produced one.
		if (retUrned == null)
		{
			/* Create an attribute return that holds the error */
			AttributesReturn aR = new AttributesReturn();
			aR.returnValue = 102;
			retUrned = new Vector(1);
			retUrned.add(aR);
		}

		// Logged only on the paths that fall out of the loop; a completed search has already
		// returned above.
		tracer.out(TracerConstants.DEVELOPER , "Search failed.");

		return retUrned;
	}

	/**
	 * Searches for the SearchControls in the directory using an anonymous bind.
	 */
	public static Vector search (SearchProperties searchProperties, DirectoryAccessProperties dAP, Tracer tracer)
	{
		/* Bind anonymously */
		DirHandle dH =  authenticate("", dAP, tracer);
		// authenticate with entryDN "" binds through LDAPNDSUtils.createInitialContext without
		// user credentials and keeps the bind context as root. A failed bind returns its status in
		// a one-element Vector.
		Vector  retUrned = null;
		/* If authentication failed, return quietly */
		if (dH.status != 100)
		{
			/* Create an attribute return that holds the error */
			AttributesReturn aR = new AttributesReturn();
			aR.returnValue = dH.status;
			retUrned = new Vector(1);
			retUrned.add(aR);
			return retUrned;
		}
		/* Do the search op */
		retUrned = search(dH, searchProperties, tracer);
		/* unauthenticate */
		unauthenticate(dH, tracer);

		return retUrned;
	}

	/**
	 * This method passed in the users DN as Canonical and authenticates the
	 * user and searches for the SearchControls in the tree where the user
	 * exists.
	 */
	public static Vector search (String userDN,
									SearchProperties searchProperties,
									DirectoryAccessProperties dAP, Tracer tracer)
	{
		// Binds as userDN with an empty entryDN, so baseDN is resolved from the bind context.
		DirHandle dH =  authenticate(userDN, "", dAP, tracer);
		Vector  retUrned = null;
		/* If authentication failed, return quietly */
		if (dH.status != 100)
		{
			/* Create an attribute return that holds the error */
			AttributesReturn aR = new AttributesReturn();
			aR.returnValue = dH.status;
			retUrned = new Vector(1);
			retUrned.add(aR);
			return retUrned;
		}
		/* do search */
		retUrned = search(dH, searchProperties, tracer);
		/* unauthenticate */
		unauthenticate(dH, tracer);

		return retUrned;
	}

	/**
	 * This method is called to unauthenticate from LDAP server after we finish
	 * talking to the server. The DirHandle previously returned by Authenticate
	 * method is passed in.
	 */
	public static boolean unauthenticate (DirHandle dH, Tracer tracer)
	{
		// dH must have status 100: handles from failed binds carry a null rootCtx, and close() on
		// it throws NullPointerException. Returns false only when close() throws NamingException.
		try
		{
			dH.rootCtx.close();
		}
		catch (NamingException nE)
		{
			/* Log this */
			tracer.out(TracerConstants.DEVELOPER , new StringBuffer("unauthenticate failed for ").append(dH.userDN).toString(), nE);

			return false;
		}
		/* Log this */
		tracer.out(TracerConstants.DEVELOPER , new StringBuffer("unauthenticate succeeded for ").append(dH.userDN).toString());

		return true;
	}

	private static void closeContext(DirContext ctx)
	{
		if (ctx != null)
		{
			try
			{
				ctx.close();
			}
			catch (NamingException nE)
			{
			}
		}
	}
}
