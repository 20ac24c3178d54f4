/*
 * Sends each directory operation to one of three backends, LDAP, NDAP or a file-system store,
 * chosen by the protocol string in a DirectoryAccessProperties that is either passed in directly
 * or taken from a DirHandle's accessProps. The match against LDAP and NDAP ignores case, and any
 * other value falls through to the file-system helpers, so ldap selects LDAP while Files selects
 * the file store. A caller can authenticate to get a DirHandle, use the handle-based
 * getAttributes, search or modifyAttributes, and then unauthenticate. The protocol field must be
 * non-null, because every method calls equalsIgnoreCase on it.
 */
package com.novell.zenworks.desktop.inventory.zencommon;

import com.novell.utility.trace.Tracer;

import java.text.ParseException;
import java.util.Vector;

import javax.naming.directory.BasicAttributes;

public class AuthUtilities implements AuthenticationConstants
{
	/**
	 * The DirHandle returned here is what the handle-based overloads below dispatch on, through
	 * its accessProps.
	 */
	public static DirHandle authenticate(String credential, String password, 
																		DirectoryAccessProperties dp, Tracer tracer)
	{
		if(dp.directoryProtocol.equalsIgnoreCase(LDAP))
		{
			return LDAPAuthUtilities.authenticate(credential, password, dp, tracer);
		}
		else
		{
			if(dp.directoryProtocol.equalsIgnoreCase(NDAP))
			{
				return NDAPAuthUtilities.authenticate(credential, password, dp, tracer);
			}
			else
			{
				// default to the file system.
				return FileAuthUtilities.authenticate(credential, password, dp, tracer);
			}
		}
	}

	/**
	 * Clears the NDAP helper's scope whatever protocol is configured, and returns the constant 1
	 * because it has no status of its own.
	 */
	public static int clearScope()
	{
		NDAPAuthUtilities.clearScope();

		return 1;
	}

	/**
	 * The value factories work differently from the other dispatchers: LDAP and Filesystem take
	 * the plain Java value, while every other protocol, NDAP or unrecognised, goes to the NDAP
	 * helper.
	 */
	public static Object createCaseExactStringObject(String value, 
																		DirectoryAccessProperties dp, Tracer tracer)
	{
		Object returnValue = null;
		if(dp.directoryProtocol.equalsIgnoreCase(LDAP) || (dp.directoryProtocol.equalsIgnoreCase(FILESYSTEM)))
		{
			returnValue = value;
		}
		else
		{
			returnValue = NDAPAuthUtilities.createCaseExactString(value, tracer);
		}

		return returnValue;
	}

	public static Object createCaseIgnoreStringObject(String value, 
																			DirectoryAccessProperties dp, Tracer tracer)
	{
		Object returnValue = null;
		if(dp.directoryProtocol.equalsIgnoreCase(LDAP) || (dp.directoryProtocol.equalsIgnoreCase(FILESYSTEM)))
		{
			returnValue = value;
		}
		else
		{
			returnValue = NDAPAuthUtilities.createCaseIgnoreString(value, tracer);
		}

		return returnValue;
	}

	public static Object createDateObject(long value, 
																DirectoryAccessProperties dp, Tracer tracer)
	{
		Object returnValue = null;
		if(dp.directoryProtocol.equalsIgnoreCase(LDAP))
		{
			returnValue = LDAPAuthUtilities.createDateObject(value, tracer);
		}
		else if(dp.directoryProtocol.equalsIgnoreCase(FILESYSTEM))
		{
			// The file-system store keeps a date as the raw long boxed in a Long, while LDAP gets
			// a date object converted by its helper.
			Long lValue = new Long(value);
			returnValue = lValue;
		}
		else
		{
			returnValue = NDAPAuthUtilities.createDate(value, tracer);
		}

		return returnValue;
	}

	public static Object createIntegerObject(int value, 
																DirectoryAccessProperties dp, Tracer tracer)
	{
		Object returnValue = null;
		if((dp.directoryProtocol.equalsIgnoreCase(LDAP)) || 
			(dp.directoryProtocol.equalsIgnoreCase(FILESYSTEM)))
		{
			// LDAP and file-system stores take integers as decimal text, so 42 becomes the String
			// "42"; NDAP gets its own integer object.
			returnValue = String.valueOf(value);
		}
		else
		{
			returnValue = NDAPAuthUtilities.createInteger(value, tracer);
		}

		return returnValue;
	}

	public static Object createOctetStringObject(byte[] value, 
																			DirectoryAccessProperties dp, Tracer tracer)
	{
		Object returnValue = null;
		if((dp.directoryProtocol.equalsIgnoreCase(LDAP)) || (dp.directoryProtocol.equalsIgnoreCase(FILESYSTEM)))
		{
			// The caller's byte array itself is returned, not a copy.
			returnValue = value;
		}
		else
		{
			returnValue = NDAPAuthUtilities.createOctetString(value, tracer);
		}

		return returnValue;
	}

	/**
	 * Handle-based overload: the protocol comes from the handle's accessProps, so it follows
	 * whatever properties the handle was built with.
	 */
	public static AttributesReturn getAttributes(DirHandle dh, 
																	String attrContext, String[] attributes, Tracer tracer)
	{
		if(dh.accessProps.directoryProtocol.equalsIgnoreCase(LDAP))
		{
			return LDAPAuthUtilities.getAttributes(dh, attrContext, attributes, tracer);
		}
		else
		{
			if(dh.accessProps.directoryProtocol.equalsIgnoreCase(NDAP))
			{
				return NDAPAuthUtilities.getAttributes(dh, attrContext, attributes, tracer);
			}
			else
			{
				// default to the file system.
				return FileAuthUtilities.getAttributes(dh, attrContext, attributes, tracer);
			}
		}
	}

	/**
	 * Properties-based overload for callers without a handle; each backend helper receives dp
	 * directly.
	 */
	public static AttributesReturn getAttributes(String attrContext, 
																			String[] attributes, DirectoryAccessProperties dp, Tracer tracer)
	{
		if(dp.directoryProtocol.equalsIgnoreCase(LDAP))
		{
			return LDAPAuthUtilities.getAttributes(attrContext, attributes, dp, tracer);
		}
		else
		{
			if(dp.directoryProtocol.equalsIgnoreCase(NDAP))
			{
				return NDAPAuthUtilities.getAttributes(attrContext, attributes, dp, tracer);
			}
			else
			{
				// default to the file system.
				return FileAuthUtilities.getAttributes(attrContext, attributes, dp, tracer);
			}
		}
	}

	/**
	 * The search scope reaches only the file-system backend; the LDAP and NDAP calls are the same
	 * as in the four-argument overload and ignore it.
	 */
	public static AttributesReturn getAttributes(String attrContext, 
																			String[] attributes, DirectoryAccessProperties dp, Tracer tracer, 
																			int ldap_filesystem_search_scope)
	{
		if(dp.directoryProtocol.equalsIgnoreCase(LDAP))
		{
			return LDAPAuthUtilities.getAttributes(attrContext, attributes, dp, tracer);
		}
		else
		{
			if(dp.directoryProtocol.equalsIgnoreCase(NDAP))
			{
				return NDAPAuthUtilities.getAttributes(attrContext, attributes, dp, tracer);
			}
			else
			{
				// default to the file system.
				return FileAuthUtilities.getAttributes(
																			attrContext, attributes, dp, tracer, 
																			ldap_filesystem_search_scope);
			}
		}
	}


	/**
	 * namingAttr goes to every backend in the same argument position, after dp.
	 */
	public static AttributesReturn getAttributes(String attrContext, 
																			String[] attributes, String namingAttr, 
																			DirectoryAccessProperties dp, Tracer tracer)
	{
		if(dp.directoryProtocol.equalsIgnoreCase(LDAP))
		{
			return LDAPAuthUtilities.getAttributes(
																		attrContext, attributes, dp, namingAttr, tracer);
		}
		else
		{
			if(dp.directoryProtocol.equalsIgnoreCase(NDAP))
			{
				return NDAPAuthUtilities.getAttributes(attrContext, attributes, dp, namingAttr, 
																					tracer);
			}
			else
			{
				// default to the file system.
				return FileAuthUtilities.getAttributes(
																			attrContext, attributes, dp, namingAttr, tracer);
			}
		}
	}

	/**
	 * Name splitting follows the rules of the chosen backend; this method adds no parsing of its
	 * own.
	 */
	public static String[] getNameComponents(String msg, 
																		DirectoryAccessProperties dp, Tracer tracer)
	{
		if(dp.directoryProtocol.equalsIgnoreCase(LDAP))
		{
			return LDAPAuthUtilities.getNameComponents(msg, dp, tracer);
		}
		else
		{
			if(dp.directoryProtocol.equalsIgnoreCase(NDAP))
			{
				return NDAPAuthUtilities.getNameComponents(msg, dp, tracer);
			}
			else
			{
				// default to the file system.
				return FileAuthUtilities.getNameComponents(msg, dp, tracer);
			}
		}
	}

	/**
	 * dn and policyConstant are passed unchanged to the backend, and its AttributesReturn is
	 * returned as is.
	 */
	public static AttributesReturn getPolicy(
																	String dn, int policyConstant, 
																	DirectoryAccessProperties dp, Tracer tracer)
	{
		if(dp.directoryProtocol.equalsIgnoreCase(LDAP))
		{
			return LDAPAuthUtilities.getPolicy(dn, policyConstant, dp, tracer);
		}
		else
		{
			if(dp.directoryProtocol.equalsIgnoreCase(NDAP))
			{
				return NDAPAuthUtilities.getPolicy(dn, policyConstant, dp, tracer);
			}
			else
			{
				return FileAuthUtilities.getPolicy(dn, policyConstant, dp, tracer);
			}
		}
	}

	/**
	 * Key-range variant: startKey, endKey, wmcDN and wmDevice are passed unchanged, in the same
	 * order, to whichever backend is selected.
	 */
	public static AttributesReturn getPolicy(
																	String dn,long startKey, long endKey, 
																	String wmcDN, String wmDevice, 
																	DirectoryAccessProperties dp, Tracer tracer)
	{
		if(dp.directoryProtocol.equalsIgnoreCase(LDAP))
		{
			return LDAPAuthUtilities.getPolicy(
																		dn, startKey, endKey, 
																		wmcDN, wmDevice, dp, tracer);
		}
		else
		{
			if(dp.directoryProtocol.equalsIgnoreCase(NDAP))
			{
				return NDAPAuthUtilities.getPolicy(
																		dn, startKey, endKey, 
																		wmcDN, wmDevice, dp, tracer);
			}
			else
			{
				return FileAuthUtilities.getPolicy(
																		dn, startKey, endKey, 
																		wmcDN, wmDevice, dp, tracer);
			}
		}
	}
	public static long getTime(
																String time, 
																DirectoryAccessProperties dp, Tracer tracer)
									throws NumberFormatException, ParseException

	{
		// Only LDAP time strings go through a converter; every other protocol expects a plain
		// decimal number, so "1000" parses to 1000L and "abc" throws NumberFormatException.
		long lResult =0;
		if(dp.directoryProtocol.equalsIgnoreCase(LDAP))
		{
			 lResult =LDAPAuthUtilities.getTime(time,tracer);

		}	
		else
		{
			lResult =Long.parseLong(time);
		}
		
		return lResult;
	}

	/**
	 * Each backend, the file-system one included, answers the version check itself; no default is
	 * computed here.
	 */
	public static boolean iseDir85OrHigher(
																DirectoryAccessProperties dp, Tracer tracer)
	{
		if(dp.directoryProtocol.equalsIgnoreCase(LDAP))
		{
			return LDAPAuthUtilities.iseDir85OrHigher(dp, tracer);
		}
		else
		{
			if(dp.directoryProtocol.equalsIgnoreCase(NDAP))
			{
				return NDAPAuthUtilities.iseDir85OrHigher(dp, tracer);
			}
			else
			{
				// default to the file system.
				return FileAuthUtilities.iseDir85OrHigher(dp, tracer);
			}
		}
	}

	/**
	 * Only NDAP sessions are logged out here; for any other protocol this does nothing. The helper
	 * receives both the tree argument and dp.ndsTree.
	 */
	public static void logout(String tree, 
																DirectoryAccessProperties dp, Tracer utilityTracer)
	{
		if(dp.directoryProtocol.equalsIgnoreCase(NDAP))
		{
			NDAPAuthUtilities.logout(tree, dp.ndsTree, utilityTracer);
		}
	}

	/**
	 * op_code and attributes pass unchanged to the backend, which decides what the code means; the
	 * boolean is that backend's success flag.
	 */
	public static boolean modifyAttributes(DirHandle dh, 
																				String dn, int op_code, 
																				BasicAttributes attributes, Tracer tracer)
	{
		if(dh.accessProps.directoryProtocol.equalsIgnoreCase(LDAP))
		{
			return LDAPAuthUtilities.modifyAttributes(
				dh, dn, op_code, attributes, tracer);
		}
		else
		{
			if(dh.accessProps.directoryProtocol.equalsIgnoreCase(NDAP))
			{
				return NDAPAuthUtilities.modifyAttributes(
					dh, dn, op_code, attributes, tracer);
			}
			else
			{
				// default to the file system.
				return FileAuthUtilities.modifyAttributes(
					dh, dn, op_code, attributes, tracer);
			}
		}
	}

	public static boolean modifyAttributes(String dn, int op_code, 
																				BasicAttributes attributes, DirectoryAccessProperties dp, Tracer tracer)
	{
		if(dp.directoryProtocol.equalsIgnoreCase(LDAP))
		{
			return LDAPAuthUtilities.modifyAttributes(
																			dn, op_code, attributes, dp, tracer);
		}
		else
		{
			if(dp.directoryProtocol.equalsIgnoreCase(NDAP))
			{
				return NDAPAuthUtilities.modifyAttributes(
																			dn, op_code, attributes, dp, tracer);
			}
			else
			{
				// default to the file system.
				return FileAuthUtilities.modifyAttributes(
																			dn, op_code, attributes, dp, tracer);
			}
		}
	}

	/**
	 * As in getAttributes, the search scope changes only the file-system call.
	 */
	public static boolean modifyAttributes(String dn, int op_code, 
																				BasicAttributes attributes, DirectoryAccessProperties dp, 
																				Tracer tracer, int ldap_filesystem_search_scope)
	{
		if(dp.directoryProtocol.equalsIgnoreCase(LDAP))
		{
			return LDAPAuthUtilities.modifyAttributes(
																			dn, op_code, attributes, dp, tracer);
		}
		else
		{
			if(dp.directoryProtocol.equalsIgnoreCase(NDAP))
			{
				return NDAPAuthUtilities.modifyAttributes(
																			dn, op_code, attributes, dp, tracer);
			}
			else
			{
				// default to the file system.
				return FileAuthUtilities.modifyAttributes(
																			dn, op_code, attributes, dp, tracer, 
																			ldap_filesystem_search_scope);
			}
		}
	}

	/**
	 * The result is a raw Vector whose element type is set by the backend helper.
	 */
	public static Vector search(DirHandle dh, SearchProperties sp, Tracer tracer)
	{
		if(dh.accessProps.directoryProtocol.equalsIgnoreCase(LDAP))
		{
			return LDAPAuthUtilities.search(dh, sp, tracer);
		}
		else
		{
			if(dh.accessProps.directoryProtocol.equalsIgnoreCase(NDAP))
			{
				return NDAPAuthUtilities.search(dh, sp, tracer);
			}
			else
			{
				// default to the file system.
				return FileAuthUtilities.search(dh, sp, tracer);
			}
		}
	}

	public static Vector search(SearchProperties sp, 
																DirectoryAccessProperties dp, Tracer tracer)
	{
		if(dp.directoryProtocol.equalsIgnoreCase(LDAP))
		{
			return LDAPAuthUtilities.search(sp, dp, tracer);
		}
		else
		{
			if(dp.directoryProtocol.equalsIgnoreCase(NDAP))
			{
				return NDAPAuthUtilities.search(sp, dp, tracer);
			}
			else
			{
				// default to the file system.
				return FileAuthUtilities.search(sp, dp, tracer);
			}
		}
	}

	/**
	 * credential is passed with the search properties to every backend.
	 */
	public static Vector search(
																	String credential, SearchProperties sp,
																	DirectoryAccessProperties dp, Tracer tracer)
	{
		if(dp.directoryProtocol.equalsIgnoreCase(LDAP))
		{
			return LDAPAuthUtilities.search(credential, sp, dp, tracer);
		}
		else
		{
			if(dp.directoryProtocol.equalsIgnoreCase(NDAP))
			{
				return NDAPAuthUtilities.search(
																			credential, sp, dp, tracer);
			}
			else
			{
				// default to the file system.
				return FileAuthUtilities.search(credential, sp, dp, tracer);
			}
		}
	}

	/**
	 * Returns the backend's success flag for releasing this handle.
	 */
	public static boolean unauthenticate(DirHandle dh, Tracer tracer)
	{
		if(dh.accessProps.directoryProtocol.equalsIgnoreCase(LDAP))
		{
			return LDAPAuthUtilities.unauthenticate(dh, tracer);
		}
		else if(dh.accessProps.directoryProtocol.equalsIgnoreCase(NDAP))
		{
			return NDAPAuthUtilities.unauthenticate(dh, tracer);
		}
		else
		{
			// default to the file system.
			return FileAuthUtilities.unauthenticate(dh, tracer);
		}
	}

}
