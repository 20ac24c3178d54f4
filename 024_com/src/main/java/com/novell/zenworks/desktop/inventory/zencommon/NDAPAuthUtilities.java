/*
 * Wraps directory access through the NDS JNDI provider and zenWS connection IDs for
 * authentication, attribute reads and changes, searches and effective-policy lookups. authenticate
 * claims a single process-wide identity slot guarded by syncString. It then obtains a connection
 * ID or an Admin login, builds an InitialDirContext and returns a DirHandle whose status is 100 on
 * success, 101 when the identity could not be claimed and 102 on directory failure. Operations
 * work on handle.rootCtx, and unauthenticate logs out, frees the slot and wakes one waiting
 * thread. Directory calls are retried up to six times with the shared DelayRetry, but only for
 * failures that specificException recognises; results come back as AttributesReturn objects with
 * status 100, 102 or 104.
 */
package com.novell.zenworks.desktop.inventory.zencommon;

import com.novell.application.zenworks.inventory.services.policies.NDSPolicy;
import com.novell.application.zenworks.inventory.services.policies.NDSPolicyLocator;
import com.novell.application.zenworks.services.workstation.zenWS;
import com.novell.service.nds.NdsAttributeValue;
import com.novell.service.nds.NdsCaseExactString;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsNetAddress;
import com.novell.service.nds.NdsOctetString;
import com.novell.service.nds.NdsTime;
import com.novell.service.nds.naming.NdsNameParser;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

public class NDAPAuthUtilities
{		
	/**
	 * Syntax IDs compared with getNdsSyntaxId() of an attribute's first value in getBasicAttribute
	 * to choose how its values are converted; syntaxes not listed here fall to the default branch.
	 */
	final static int SYN_NDS_INTEGER = 8;
	final static int SYN_NDS_DISTINGUISHEDNAME = 1;
	final static int SYN_CASE_IGNORE_STRING = 3;
	final static int SYN_OCTET_STRING = 9;
	final static int SYN_NETWORK_ADDRESS = 12;
	final static int SYN_TIME = 24;
	
	/**
	 * Net address type kept alongside type 9 when network address values are converted; addresses
	 * of every other type are dropped.
	 */
	final static int TYPE_URL = 13;
	/**
	 * Identity that authenticateAs and logout compare case-insensitively: it skips getID and
	 * clearID, so no connection ID is obtained or released for it, yet it still occupies the
	 * authentication slot.
	 */
	static final String ANONYMOUS = "DSAnonymous";

	/**
	 * Tree of the most recent authenticate call; shared by every thread and overwritten on each
	 * call.
	 */
	static String ndsTree;
	/**
	 * Set to true when any authenticate call sees adminLogin equal to TRUE in any case; nothing in
	 * this class sets it back to false, so every later authenticateAs goes through loginAsAdmin.
	 */
	private static boolean logInAsAdmin = false;
	/**
	 * Parses DN strings in reLookUp before they are handed to lookup.
	 */
	private static NameParser parser = new NdsNameParser();
	
	/**
	 * Serves both as the monitor for authenticateAs and logout and as the single slot holding the
	 * identity currently logged in.
	 */
	protected static WrapperOnString syncString = null;

	/**
	 * str is null while the slot is free, "admin" after an admin login, or the authenticated DN
	 * otherwise; authObj is the zenWS from the last non-anonymous login and is what clearID logs
	 * out.
	 */
	static class WrapperOnString
	{
		String str = null;
		zenWS authObj = null;
	}

	static
	{
		// Created once at class load, so all threads synchronize on the same object.
		syncString = new WrapperOnString();
	}

	/**
	 * Shared pause helper for every retry loop; each loop calls reset() before its first attempt
	 * and asks canDelay() before pausing.
	 */
	private static DelayRetry delayRetry = new DelayRetry();


	
	/**
	 * @param userDN the userDN of the user which will be used for authentication.
	 * @param authProp the authentication Properties
	 * @return 100 = Successful
	 *			101 = AUthentication Failed
	 *			102 = NDS Operation Failed
	 */

	public static DirHandle authenticate(String userDN, DirectoryAccessProperties authProp, Tracer tracer)
	{
		// Authenticates as ANONYMOUS; the userDN argument is passed on as the DN to look up under
		// the root context, so an empty string yields a handle on the root context itself.
		tracer.out(TracerConstants.DEVELOPER, "Binding anonymously.");
		return (authenticate(NDAPAuthUtilities.ANONYMOUS, userDN, authProp, tracer));
	}
	
	/**
	 * @param userDN the userDN of the user which will be used for authentication.
	 * @param userPasswd the DN looked up under the root context; null or empty to use the root context.
	 * @param authProp the authentication Properties
	 * @return 100 = Successful
	 *			101 = AUthentication Failed
	 *			102 = NDS Operation Failed
	 */
	public static DirHandle authenticate(String userDN, String userPasswd, DirectoryAccessProperties authProp, Tracer tracer)
	{
		// The properties are cloned so the returned handle keeps its own copy; a clone failure
		// gives a handle with status 0 and no context, before the authentication slot is touched.
		DirectoryAccessProperties accessProps = null;
		try
		{
			accessProps = (DirectoryAccessProperties) authProp.clone();
		}
		catch(CloneNotSupportedException cnse)
		{
			tracer.out(TracerConstants.DEVELOPER, "authenticate(): Cloning failed", cnse);
			return (new DirHandle(0, null, null, null, null));
		}
		
		// The shared tree is overwritten here and then passed to authenticateAs and
		// createInitialContext.
		ndsTree = accessProps.ndsTree;
		if(authProp.adminLogin.equalsIgnoreCase("TRUE"))
			logInAsAdmin = true;
		tracer.out(TracerConstants.DEVELOPER, "Logging is as admin" + logInAsAdmin);
		
		// The scope value is only traced; it does not affect the result.
		int retIntval = zenWS.getScope();
		tracer.out(TracerConstants.DEVELOPER, "the getScope returned" + retIntval);
		
		// authenticateAs blocks until the slot is free and on success leaves it held; a successful
		// claim must later be matched by unauthenticate or logout, otherwise every other caller
		// waits forever.
		boolean retval = authenticateAs (userDN, ndsTree, tracer);
		tracer.out(TracerConstants.DEVELOPER, "authenticate as returns is" + retval);
		
		// Status 101 means the slot was not claimed, so there is nothing to release.
		if(retval == false)
			return (new DirHandle(101, null, null, null, null));
		
		// A null context from createInitialContext makes getDirHandle return status 102.
		InitialDirContext ctx = createInitialContext(ndsTree, tracer);
		return (getDirHandle(ctx, userDN, userPasswd, accessProps, tracer));
	}
	
	/**
	 * Claims the process-wide authentication slot for one identity. Returns true with
	 * syncString.str set on success; on false the slot is left free.
	 */
	private static boolean authenticateAs (String userDN, String ndsTree, Tracer tracer)
	{
		
		tracer.out(TracerConstants.DEVELOPER, " Authenticate AS code dn " + userDN +" Tree" +ndsTree);
		synchronized (syncString)
		{
			// only one identity may be authenticated at a time; wait until the current one logs out
			while (syncString.str != null)
			{
				tracer.out(TracerConstants.DEVELOPER, "Waiting to Authenticate as " + userDN);
				try
				{
					// wait() releases the monitor until logout calls notify; the while loop
					// re-checks str because another thread may have claimed the slot first.
					syncString.wait();
				}
				catch(InterruptedException ex)
				{
					tracer.out(TracerConstants.SUPPORT, "Exiting b'cos of a serious JVM Error. Please restart the service manager");
					// An interrupt while waiting terminates the whole JVM with status -1 instead
					// of returning.
					System.exit(-1);
				}
			}
		
			if (logInAsAdmin == true)
			{
				// In admin mode userDN is ignored and loginAsAdmin marks the slot "admin".
				return loginAsAdmin(syncString, tracer);
			}
			else
			{ 									
				tracer.out(TracerConstants.DEVELOPER, "Authenticating as " + userDN); 
				
				
				int retval = 0;
				// For ANONYMOUS retval stays 0, so the anonymous identity succeeds as soon as the
				// slot is free.
				if (!NDAPAuthUtilities.ANONYMOUS.equalsIgnoreCase(userDN))
				{
					zenWS authObj = new zenWS();
					// getID returns -1 when all six attempts threw, otherwise the zenWS result;
					// only 0 counts as success.
					retval = getID(authObj, ndsTree, userDN, tracer);
					tracer.out(TracerConstants.DEVELOPER, "getID returned value" + retval);	  
					// authObj is replaced even when getID fails, so clearID later works on the
					// most recent zenWS object.
					syncString.authObj = authObj;
				}
			
				if (retval == 0)
				{
					syncString.str = userDN;
					tracer.out(TracerConstants.DEVELOPER, " the syncString.str name is" + syncString.str);
										  
					return true;
				}
				else
				{
					tracer.out(TracerConstants.DEVELOPER, "Unable to Authenticate as " + userDN);
					return false;
				}
			}
		}
	}

	/**
	 * Logs out the zenWS stored by the last non-anonymous authenticateAs. Up to six attempts are
	 * made; the first call that returns without throwing ends the loop and its value is returned,
	 * while -1 means every attempt threw.
	 */
	public static int clearID(Tracer tracer)
	{
		int retValue = -1;
		delayRetry.reset();
		
		for (int i = 0; i <= 5; i++)
		{
			tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: clearID: Trial: " + i);
			try
			{
				tracer.out(TracerConstants.DEVELOPER, "logout tries:" + i);
				retValue = syncString.authObj.clearID();
				break;
			}
			catch(Exception ex)
			{
				// When canDelay() is false the exception is traced, but the loop still pauses and
				// tries again until all six attempts are used.
				if (!delayRetry.canDelay())
				{
					tracer.out(TracerConstants.SUPPORT, "clearID() out ->exception" + ex);
				}	
				
				delayRetry.pause();
			}
		}

		return retValue;
	}
	
	/**
	 * Called by unauthenticate after logout; it performs no work.
	 */
	public static void clearScope()
	{ 
		//nothing to be done here.
	}

	/**
	 * Formats bytes as signed decimal values separated by single spaces, e.g. {10, 0, -56} gives
	 * "10 0 -56"; used only for tracing, and it needs at least one byte because the last element
	 * is appended outside the loop.
	 */
	private final static String convertToString(byte[] addr)
	{
		StringBuffer tempStr = new StringBuffer();
		for (int i=0; i < addr.length-1; i++)
			tempStr.append(addr[i]).append(" ");
		tempStr.append(addr[addr.length-1]);

		return (tempStr.toString());
	}
	
	/**
	 * Wraps the string in the case-exact NDS value type so it can be written through JNDI.
	 */
	public static Object createCaseExactString(String inString, Tracer tracer)
	{
		tracer.out(TracerConstants.DEVELOPER, "The create CaseExactString method called");
		return (new NdsCaseExactString(inString));
	}
	
	/**
	 * Wraps the string in the case-ignore NDS value type; getBasicAttribute reads such values back
	 * as plain strings.
	 */
	public static Object createCaseIgnoreString(String inString, Tracer tracer)
	{
		tracer.out(TracerConstants.DEVELOPER, "The create CaseIgnoreString method called");
		return (new NdsCaseIgnoreString(inString));
	}

	/**
	 * Wraps the value in an NdsTime; getBasicAttribute reads such values back as the decimal
	 * string of getTime().
	 */
	public static Object createDate(long inInt, Tracer tracer)
	{
		tracer.out(TracerConstants.DEVELOPER, "The createDate method called" + inInt);
		return(new NdsTime(inInt));
	}

	public static InitialDirContext createInitialContext(String ndsTree, Tracer tracer)
	{
			Hashtable nlEnv = new Hashtable();
			
			nlEnv.put ("java.naming.factory.initial",
			"com.novell.service.nds.naming.NdsInitialContextFactory");
			
			nlEnv.put ("java.naming.provider.url", "nds://" + ndsTree);
			
			nlEnv.put("java.naming.nds.typelessNames", new Boolean(false));
			
			tracer.out(TracerConstants.DEVELOPER, "Getting initial context");
			InitialDirContext ctx = null;
			delayRetry.reset();
			
			for (int i = 0; i <= 5; i++)
			{
				tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: createInitialContext: Trial: " + i);
				try
				{
					ctx = new InitialDirContext(nlEnv);
				
					break;	
				}
				catch(NamingException ex)
				{	
					// Only failures whose text specificException recognises are retried, and only
					// while DelayRetry still allows a pause.
					if(specificException(ex) && delayRetry.canDelay())
					{
						delayRetry.pause();
					}
					else
					{
						tracer.out(TracerConstants.DEVELOPER, "INitialContext failed exception:" + ex);
						return (null);
					}
				}
			}	
			return (ctx);
	}

	/**
	 * Widens the int to long through Integer before wrapping it, e.g. 5 becomes an NdsInteger of
	 * 5L.
	 */
	public static Object createInteger(int inInt, Tracer tracer)
	{
		tracer.out(TracerConstants.DEVELOPER, "The create integer method" + inInt);
		return (new NdsInteger((new Integer(inInt)).longValue()));
	}

	/**
	 * Wraps raw bytes in an NdsOctetString; getBasicAttribute returns them as byte arrays again.
	 */
	public static Object createOctetString(byte[] inString, Tracer tracer)
	{
		tracer.out(TracerConstants.DEVELOPER, "The create octetstring method called");
		return (new NdsOctetString(inString));
	}
	
	/**
	 * Replaces attReturn.directoryAttributes with a new vector holding one DirectoryAttribute per
	 * attribute of the search result, in enumeration order; an attribute that getBasicAttribute
	 * cannot convert is kept as an entry whose attribute is null.
	 */
	private static void fillInValues(SearchResult searchRes, AttributesReturn attReturn, Tracer tracer)
		throws NamingException
	{
		Vector dirAtts = new Vector(5);
		NamingEnumeration ne1 = searchRes.getAttributes().getAll();
		DirectoryAttribute dirAtt = null;
		while(ne1.hasMore())
		{
			dirAtt = new DirectoryAttribute();
			dirAtt.attribute = getBasicAttribute((Attribute)ne1.next(), tracer);
			dirAtts.add(dirAtt);
		}
		dirAtts.trimToSize();
		attReturn.directoryAttributes =  dirAtts;
		ne1.close();
	}
	
	/**
	 * Reads the named attributes of entryDN relative to the handle's root context. Status is 100
	 * when at least one attribute came back, 104 when none did and 102 on a naming failure;
	 * directoryAttributes is set only for 100.
	 */
	public static AttributesReturn getAttributes(DirHandle dirHandle, String entryDN, String[] attributeIDs, Tracer tracer) 
	{
		AttributesReturn entryAttribute = new AttributesReturn();
		DirContext ctx = null;
		try
		{
			ctx = reLookUp(dirHandle.rootCtx, entryDN, tracer);
						
			// The empty name addresses the looked-up entry itself.
			Attributes atts = getAttributesOfDN(ctx, "", attributeIDs, tracer);
			tracer.out(TracerConstants.DEVELOPER, "The getAttributesofDn returned" + atts);
			if (atts != null)
			{
				entryAttribute.returnValue = 100;
				entryAttribute.entryDN = entryDN;
								
				// One slot per requested ID, in request order, with null where the entry lacks
				// that attribute: IDs {"A","B"} with only B present give [null, DirectoryAttribute
				// for B].
				Vector dirAtts = new Vector(attributeIDs.length);
				DirectoryAttribute dirAtt = null;
				Attribute resultedAtt = null;
				for (int i=0; i < attributeIDs.length; i++)
				{
					dirAtt = new DirectoryAttribute();
					resultedAtt = atts.get(attributeIDs[i]);
					if (resultedAtt == null)
						dirAtt = null;						
					else
						dirAtt.attribute = getBasicAttribute(resultedAtt, tracer);
					tracer.out(TracerConstants.DEVELOPER, " the attribute addeed is " + dirAtt + " for " + attributeIDs[i]);					
					dirAtts.add(dirAtt);					
				}				
					
				entryAttribute.directoryAttributes =  dirAtts;
			}
			else
			{
				entryAttribute.returnValue = 104;
			}	
			ctx.close();
		}
		catch(NamingException ne)
		{
      			tracer.out(TracerConstants.DEVELOPER, "Got a naming exception", ne);
			entryAttribute.returnValue = 102;
		}
			
		return(entryAttribute);
	}
	
	/**
	 * Reads attributes of the user's own entry by passing userDN as entryDN too.
	 */
	public static AttributesReturn getAttributes(String userDN, String[] attributeIDs, 
			DirectoryAccessProperties getProp, Tracer tracer)
	{
		return (getAttributes(userDN, attributeIDs, getProp, userDN, tracer));
	}	
	
	/**
	 * Authenticates as userDN on the root context (empty lookup DN), reads entryDN, then releases
	 * the slot through unauthenticate. A failed authenticate returns an AttributesReturn carrying
	 * the handle's status (0, 101 or 102) and no attributes.
	 */
	public static AttributesReturn getAttributes(String userDN, String[] attributeIDs,
			DirectoryAccessProperties getProp, String entryDN, Tracer tracer)
	{
		DirHandle dirHandle = authenticate(userDN, "", getProp, tracer);
		AttributesReturn aReturn = null; 
		if (dirHandle.status != 100)
		{
			aReturn = new AttributesReturn();
			aReturn.returnValue = dirHandle.status;
			return (aReturn);
		}
		
		aReturn = getAttributes(dirHandle, entryDN, attributeIDs, tracer);
		
		unauthenticate(dirHandle, tracer);
		
		return (aReturn);
	}
	
	/**
	 * Fetches attributeIDs of DN relative to ctx, retrying recognised transient failures and
	 * rethrowing any other NamingException. An empty result becomes null, so callers treat "no
	 * attributes" and "no result" alike; if all six attempts hit retryable errors, null is
	 * returned as well.
	 */
	public static Attributes getAttributesOfDN(DirContext ctx, String DN, String[] attributeIDs, Tracer tracer)	throws NamingException
	{
		tracer.out(TracerConstants.SUPPORT, "getAttributesofDN: Attributes of: " + DN);
		Attributes atts = null;
		delayRetry.reset();
		
		for (int i = 0; i <= 5; i++)
		{
			tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: getAttributesOfDN: Trial: " + i);
			try
			{
				atts = ctx.getAttributes(DN, attributeIDs);	
				break;
			}
			catch (NamingException ex)
			{
				if(specificException(ex) && delayRetry.canDelay())
				{
					delayRetry.pause();
				}
				else
				{
					tracer.out(TracerConstants.DEVELOPER,  "getAttributes failed exception:" + ex);
					throw (ex);
				}
			}
		}
					
		if (atts != null)
		{
			if (atts.size() > 0)
			{
				tracer.out(TracerConstants.SUPPORT, "getAttributes:Attributes=" + atts);
			}
			else
			{
				atts = null;
				tracer.out(TracerConstants.SUPPORT, "Attribute not found");
			}
		}
		
		return (atts);
	}

	/**
	 * Converts an NDS-typed attribute into a BasicAttribute of plain Java values, chosen by the
	 * syntax ID of the first value: integers and times become decimal strings, octet strings byte
	 * arrays, and case-ignore strings and DNs strings. Returns null on a NamingException, or in
	 * the default branch when the attribute is not a BasicAttribute.
	 */
	private static BasicAttribute getBasicAttribute(Attribute attribute, Tracer tracer)
	{
		try{
			BasicAttribute basAttribute = null;
			NamingEnumeration ne = null;
	
			int nSynId = -1;
				
			// Only the first value is inspected; every value of the attribute is cast to the type
			// that matches this syntax in the loops below.
			nSynId = (((NdsAttributeValue) (attribute.get())).getNdsSyntaxId());
			
			tracer.out(TracerConstants.DEVELOPER, "The ndsSyntaxId is " + nSynId);
			tracer.out(TracerConstants.DEVELOPER, "The base class is " + attribute.getClass().getName());
			
	
			switch (nSynId)
			{
				case SYN_NDS_INTEGER:	
					basAttribute = new BasicAttribute(attribute.getID());
					ne = attribute.getAll();
					while (ne.hasMore())
					{ 
						// An NdsInteger holding 42 is stored as "42"; intValue is narrowed to int
						// before formatting.
						basAttribute.add(new Integer((int) ((NdsInteger) ne.next()).intValue()).toString());
					}
					break;
					
				case SYN_OCTET_STRING:
					basAttribute = new BasicAttribute(attribute.getID());
					ne = attribute.getAll();
					while (ne.hasMore())
					{
						basAttribute.add(((NdsOctetString) ne.next()).getOctetString());
					}
					break;
				
				case SYN_CASE_IGNORE_STRING:
					basAttribute = new BasicAttribute(attribute.getID());
					ne = attribute.getAll();
					while (ne.hasMore())
					{
						basAttribute.add(((NdsCaseIgnoreString) ne.next()).getCaseIgnoreString());
					}
					break;
				
				case SYN_NDS_DISTINGUISHEDNAME:
					basAttribute = new BasicAttribute(attribute.getID());
					ne = attribute.getAll();
					while (ne.hasMore())
					{
						basAttribute.add(((NdsDistinguishedName) ne.next()).getDistinguishedName());
					}
					break;
					
				case SYN_TIME:
					basAttribute = new BasicAttribute(attribute.getID());
					ne = attribute.getAll();
					while (ne.hasMore())
					{
						// Each time value is stored as the decimal string of getTime().
						basAttribute.add ((new Long(((NdsTime) ne.next()).getTime())).toString());
					}
					break;
				case SYN_NETWORK_ADDRESS:
					NamingEnumeration addresses = attribute.getAll();
					// The NetAddressAttribute's ID is the syntax number as text ("12"), not the
					// attribute's own ID.
					NetAddressAttribute netAddressAttri = new NetAddressAttribute(Integer.toString(nSynId));
					NdsNetAddress netAddress = null;
					byte[] bArray = null;
					while (addresses.hasMore())
					{
						try
						{
							netAddress = ((NdsNetAddress) addresses.next());
							// only TCP/IP and URL addresses are kept; other address types are skipped
							switch ((new Long(netAddress.getType())).intValue())
							{
								case 9:
									bArray = netAddress.getAddress();
									tracer.out(TracerConstants.DEVELOPER, "The TCP net address added is " +  convertToString(bArray));
									netAddressAttri.add(9, bArray);
									break;

								case TYPE_URL:
									bArray = netAddress.getAddress();
									tracer.out(TracerConstants.DEVELOPER, "The URL net address added is " + new String(bArray));
									netAddressAttri.add(TYPE_URL, bArray);
									break;
									
								default:
									break;
							}
						}
						catch (NamingException nex)
						{
							tracer.out(TracerConstants.DEVELOPER, "Invalid net address: " + nex.toString());
						}
					}
					addresses.close();
					// ne stays null on this branch because the address enumeration was already
					// closed above.
					basAttribute =  netAddressAttri; 
					break;
	
							
				default:
					// Unrecognised syntaxes return the attribute unchanged when it already is a
					// BasicAttribute; no enumeration was opened, so the close below is not needed.
					if(attribute instanceof BasicAttribute)
					{				
						return ((BasicAttribute) attribute);
					}
					else
					return (null);
			}
			// Closes the enumeration opened by whichever branch ran.
			if(ne != null)
			{
				ne.close();
			}
			
		return (basAttribute);
		}
		catch (NamingException excep)
		{
			tracer.out(TracerConstants.DEVELOPER, "Exception" , excep);
			return (null);
		}
		
	}
	
	/**
	 * Turns a context into a DirHandle. A null context gives status 102. A null or blank
	 * userPasswd (after trim) keeps the root context, otherwise that value is looked up as a DN
	 * and its context goes into the handle. Handles with status 100 carry accessProps and userDN,
	 * which unauthenticate needs for logout.
	 */
	protected static DirHandle getDirHandle(DirContext ctx, String userDN, String userPasswd, DirectoryAccessProperties accessProps, Tracer tracer)
	{
		if (ctx== null)
		{
			tracer.out(TracerConstants.DEVELOPER, "getDirHandle: context is null");
			return (new DirHandle(102, null, null, null, null));
		}
		
		DirContext actualCtx = null;
		DirHandle returnHandle = null;
		if (userPasswd == null || userPasswd.trim().length() <=0)
		{
			returnHandle = new DirHandle(100, ctx, accessProps, userDN, userPasswd);
		}
		else
		{
			try
			{
				actualCtx = reLookUp(ctx, userPasswd, tracer);	
				// reLookUp returns null only when all six attempts hit retryable errors.
				if(actualCtx == null)
				{
					tracer.out(TracerConstants.DEVELOPER, "authenticate(): reLookUp returned null");
					returnHandle = new DirHandle(102, null, null, null, null);
				}
				else
					returnHandle = new DirHandle(100, actualCtx, accessProps, userDN, userPasswd);
			}
			catch(NamingException ne)
			{
				tracer.out(TracerConstants.DEVELOPER, "Authentication failed", ne);				
				returnHandle = new DirHandle(102, null, null, null, null);
			}
		}
		return (returnHandle);
	}
		
	/**
	 * Requests a connection ID with retry set to true.
	 */
	public static int getID(zenWS obj, String ndsTree, String userDN, Tracer tracer)
	{
		return (getID (obj, ndsTree, userDN, true, tracer));
	}

	
	/**
	 *  Gets a connection ID from NDS, retrying when an exception occurs.
	 * @param obj the zenWS object.
	 * @param ndsTree the tree against which the connection ID will be procured
	 * @param userDN the userDN as which the connection will be made.
	 * @param retry passed on to zenWS.getIDex.
	 * @return int which indicates whether there is error and what kind of error.
	 */
	
	public static int getID(zenWS obj, String ndsTree, String userDN, boolean retry, Tracer tracer)
	{
		// Up to six attempts; any exception, not only those specificException recognises, causes a
		// pause and another attempt. The first call that returns ends the loop, and -1 means all
		// six threw.
		int retValue = -1;
		delayRetry.reset();
					
		for(int i = 0; i <= 5; i++)
		{
			try
			{
				tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: getID: Trial: " + i);
				retValue = obj.getIDex(ndsTree, userDN, retry);
				tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: getID: return value= " + retValue);
				break;
			}
			catch(Exception ex)
			{
				tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: getID: return value= " + retValue);
				tracer.out(TracerConstants.SUPPORT, "getID() out ->exception", ex);				
				delayRetry.pause();				
			}
		}
			
		return retValue;
	}	

	/**
	 * Splits dn at every dot and keeps the parts in order: "CN=a.O=b" gives {"CN=a", "O=b"}, and
	 * an empty dn gives an empty array.
	 */
	public static String[] getNameComponents(String dn, DirectoryAccessProperties getProp, Tracer tracer)
	{	
		StringTokenizer tokenObj = new StringTokenizer(dn, ".");	
		int length = tokenObj.countTokens();
		String[] dnComponents = new String[length];
		for(int i=0; i < length;  i++)
		{
			dnComponents[i] = tokenObj.nextToken();
		}
		return (dnComponents);
	}
	
	/**
	 * Maps policy type codes to a server-evaluation attribute and a policy class name, then
	 * delegates with major and minor type 1. For 400 a non-100 result triggers a second query with
	 * "zenpolServiceLocationType". Any other code passes null for both names.
	 */
	public static AttributesReturn getPolicy(String dn, int policyType, DirectoryAccessProperties getProp, Tracer tracer)
	{
		AttributesReturn policyAttributes = null;
		String serverEval = null;
		String typeName = null;
		if (policyType == 400)
		{
			serverEval = "zenpolServerType";
			typeName = "zenlocDatabaseLocationPolicy";
		}	
		else if (policyType == 401)
		{
			tracer.out(TracerConstants.DEVELOPER, "Get policy called with dn = " + dn + " policy type =" + policyType);
			serverEval = "zenpolServerType";
			typeName = "zeninvRollUpPolicy";
		}	
		else if (policyType == 402)
		{
			tracer.out(TracerConstants.DEVELOPER, "Get policy called with dn = " + dn + " policy type =" + policyType);
			serverEval = "zenpolServerType";
			typeName = "zenzfsZFSPolicy";
		}	
			
		policyAttributes = getPolicy(dn, 1, 1, serverEval, typeName, getProp, tracer);
		if (policyAttributes.returnValue != 100)
		{
			if (policyType == 400)
				policyAttributes = getPolicy(dn, 1, 1, "zenpolServiceLocationType", "zenlocDatabaseLocationPolicy", getProp, tracer);
		}
			
		return (policyAttributes);
	}
	
	/**
	 * Collects the names of effective policies of class typeName for dn into one BasicAttribute
	 * with ID typeName, wrapped in a single DirectoryAttribute, with status 100; two policies P1
	 * and P2 give one attribute with values [P1, P2]. With no policies, entryDN is set and
	 * returnValue is left as AttributesReturn initialises it. A NamingException sets 102. Only
	 * getProp.ndsTree is used and no authentication slot is claimed.
	 */
	public static AttributesReturn getPolicy(String dn, long typeMajor, long typeMinor, String serverEval, String typeName, 
							 			DirectoryAccessProperties getProp, Tracer tracer)
	{
		tracer.out(TracerConstants.DEVELOPER, "Get policy called with dn = " + dn + " policy type =" + serverEval + " policy Value = " + typeName);
		AttributesReturn entryAtts = new AttributesReturn();
		entryAtts.entryDN = dn;
				
		Vector retValues = null;
		try
		{
			retValues = NDSPolicyLocator.getSpecificEffectivePolicies(getProp.ndsTree, dn, typeMajor, typeMinor, serverEval, typeName); 
																   
			
			int policiesLength = retValues.size();;
			tracer.out(TracerConstants.DEVELOPER, "The number of effectivePolicies: " + policiesLength);
			
			if (policiesLength > 0)
			{
				entryAtts.returnValue = 100;			
				Vector dirAtts = new Vector(policiesLength);
				DirectoryAttribute dirAtt = new DirectoryAttribute();
				BasicAttribute basicAtt = new BasicAttribute(typeName);
				NDSPolicy ndsPolicy = null;
				String policyDN = null;
				for (int i = 0; i < policiesLength; i++)
				{ 	ndsPolicy = (NDSPolicy) retValues.elementAt(i);
					policyDN = ndsPolicy.getPolicyName();
					tracer.out(TracerConstants.DEVELOPER, " the policy dn is " + policyDN);
					basicAtt.add(policyDN);
				}
				
				dirAtt.attribute = basicAtt;				
				dirAtts.add(dirAtt);
				entryAtts.directoryAttributes = dirAtts;
			}
			else
				return (entryAtts);
		}
		catch(NamingException ne)
		{
			tracer.out(TracerConstants.DEVELOPER, "Naming exception", ne);
			entryAtts.returnValue = 102;
		}
		
		return (entryAtts);
	}
	
	/**
	 * Returns false whatever authProp holds.
	 */
	public static boolean iseDir85OrHigher(DirectoryAccessProperties authProp, Tracer tracer)
	{
		return (false);
	}
	
	/**
	 * Logs in through Admin and on success marks the slot "admin" so that logout takes the
	 * Admin.logout path. A false login result or any exception returns false and leaves the slot
	 * free. Called with the syncString monitor held.
	 */
	private static boolean loginAsAdmin(WrapperOnString syncStr, Tracer tracer)
	{       
		Admin obj = null;
	
		try
		{
			obj = new Admin();
	
			boolean retType = obj.login();
			if (retType == false)
				return (false);
			else
			{
				tracer.out(TracerConstants.DEVELOPER, " Authenticating as admin returned " +  retType); 
				syncStr.str = "admin";
				return (true);
			}
		}
		catch(Exception excep)
		{
			tracer.out(TracerConstants.DEVELOPER, "exception got" ,excep);
			return (false);
		}
		
	} 

	/**
     * @param userDN the userDN of the user which will be used for logout/unauthentication.
     * @param ndsTree the tree against which the logout will be made
     * @return True if successful, else otherwise.
     */
	public static boolean logout(String userDN, String ndsTree, Tracer tracer)
	{
		// Releases the slot under the same monitor authenticateAs waits on; an empty slot counts
		// as success. The logout path depends on what was stored: "admin" goes through
		// Admin.logout, any other value through clearID unless userDN is ANONYMOUS.
		synchronized (syncString)
		{
			
			tracer.out(TracerConstants.DEVELOPER, "Logout in NDAPAuthUtilities the syncString.str is" + syncString.str);
			
			if (syncString.str != null)
			{
				if (syncString.str.equals("admin"))
				{
					tracer.out(TracerConstants.DEVELOPER,"Authenticating out as admin");
					Admin obj = null;
	
					try
					{
						obj = new Admin();
						boolean logoutRetType = obj.logout();
						if (logoutRetType == false)
						{
							tracer.out(TracerConstants.SUPPORT, "Unable to Authenticate out as admin");
							tracer.out(TracerConstants.DEVELOPER, "admin.logout() returned false"+ logoutRetType);
							
							// Returning here skips clearing str, so the slot stays occupied and no
							// waiter is woken.
							return (false);
						}
					}
					catch(Exception e)
					{
						tracer.out(TracerConstants.DEVELOPER, "Got an exception in admin.logout", e);
						return (false);
					}
				}
				else
				{
							
					tracer.out(TracerConstants.DEVELOPER, "Authenticating out as " + userDN);
	 
					int retType = 0;
					
									
					if (!NDAPAuthUtilities.ANONYMOUS.equalsIgnoreCase(userDN))
					{
						retType = clearID(tracer);
					}	
	
					// A non-zero clearID result returns false the same way, with the slot still
					// held.
					if (retType != 0)
					{
						tracer.out(TracerConstants.DEVELOPER, "Unable to authenticate out as " + userDN + " but still can continue..");
						tracer.out(TracerConstants.DEVELOPER, "clearID() returned false" + retType);
						return (false);
					}      
				}
				// Clearing the slot before notify lets the woken thread pass its while check;
				// notify wakes only one waiter, and only one identity can hold the slot at a time.
				syncString.str = null;
				syncString.notify();
				tracer.out(TracerConstants.DEVELOPER, "After notifying" );
				return (true);
			}
			else
				return (true);
						  
		}
	}
	
	/**
	 * Looks up entryDN under the handle's root context and applies modOp with atts to it, retrying
	 * recognised transient failures. Returns true only when the modification succeeded; a failed
	 * lookup returns false at once.
	 */
	public static boolean modifyAttributes(DirHandle dirHandle, String entryDN, int modOp, BasicAttributes atts, Tracer tracer)
	{
  		DirContext ctx = null;
  		try
  		{
  			ctx= reLookUp(dirHandle.rootCtx, entryDN, tracer); 			
  		}
  		catch (NamingException excep)
  		{
  			return (false);
  		}
  		delayRetry.reset();
		boolean returnValue = false;
  		for (int i = 0; i <= 5; i++)
  		{
  			tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: modifyAttributes: Trial: " + i);
  			try
  			{
  				tracer.out(TracerConstants.DEVELOPER, "modify DirContext:" + ctx.getNameInNamespace());
  				ctx.modifyAttributes("", modOp, atts);
				returnValue = true;
				// The looked-up context is closed only on the success path.
				ctx.close();
  				break;
  			}
  			catch(NamingException ex)
  			{
				tracer.out(TracerConstants.DEVELOPER, "NamingException", ex);
  				if(specificException(ex) && delayRetry.canDelay())
  				{
  					delayRetry.pause();
  				}
  				else
  				{
  					tracer.out(TracerConstants.DEVELOPER,  "modify failed exception:" + ex);
  					break;
  				}
  			}
  		}
  		tracer.out(TracerConstants.DEVELOPER,  "Modify attributes" + returnValue);
	
  		return (returnValue);
  	}

  	/**
  	 * Authenticates as userDN, modifies userDN's own entry, then releases the slot; if
  	 * authentication fails, false is returned without touching the directory.
  	 */
  	public static boolean modifyAttributes(String userDN, int modOp, BasicAttributes atts,
  			DirectoryAccessProperties getProp, Tracer tracer)
  	{
  		DirHandle dirHandle = authenticate(userDN, "", getProp, tracer);	
  		boolean boolReturn = true;			
  	
  		if(dirHandle.status != 100)
  			return (false);
  	
  		boolReturn = modifyAttributes(dirHandle, userDN, modOp, atts, tracer);
  		
  		boolReturn = unauthenticate(dirHandle, tracer);
  		
  		return (boolReturn);
  	}
    
	/**
	 * Converts a search enumeration into a Vector of AttributesReturn, one per result whose bound
	 * object is present, each with status 100, the entry's full name and its attributes. Results
	 * without an object are skipped. When nothing is collected, the vector holds a single entry
	 * with status 104.
	 */
	private static Vector processSearchResult(NamingEnumeration ne, Tracer tracer)
		throws NamingException, CloneNotSupportedException
	{
		Vector retValues = new Vector(20, 5);
		AttributesReturn attReturn = null;
		Object source = null;
		SearchResult searchRes = null;
		attReturn = null;
							
		//to get the first result			
		if (ne.hasMore())
		{	
			searchRes = (SearchResult) ne.next();
			//get the contextobject
			source = searchRes.getObject();
			if(source != null)
			{
				attReturn = new AttributesReturn();
				attReturn.returnValue = 100;
				attReturn.entryDN = ((DirContext) source).getNameInNamespace();
				fillInValues(searchRes, attReturn, tracer);				
				retValues.add(attReturn);
			}
			source = null;
		}		
		//to get the rest of the results
		while (ne.hasMore())
		{
			searchRes = (SearchResult) ne.next();
			//get the contextobject
			source = searchRes.getObject();
			if(source != null)
			{
				// Later entries are clones of the previous one with status and entryDN
				// overwritten; fillInValues then assigns a new attribute vector, so entries do not
				// share their attribute lists.
				attReturn = (AttributesReturn) attReturn.clone();
				attReturn.returnValue = 100;
				attReturn.entryDN =  ((DirContext) source).getNameInNamespace();				
				fillInValues(searchRes, attReturn, tracer);				
				retValues.add(attReturn);
			}
			source = null;
		} 
		retValues.trimToSize();
		if(retValues.size() <= 0)
		{
			attReturn = new AttributesReturn();
			attReturn.returnValue = 104;
			retValues.add(attReturn);
		}
		return (retValues);
		
	}

	/**
	 * Parses dirToLook with the NDS name parser and looks it up under ctx, retrying recognised
	 * transient failures and rethrowing others. Returns null when all six attempts hit retryable
	 * errors.
	 */
	public static DirContext reLookUp(DirContext ctx, String dirToLook, Tracer tracer)
		throws NamingException
	{
		DirContext actualCtx = null;	
		tracer.out(TracerConstants.DEVELOPER, "look up for " + dirToLook);
		delayRetry.reset();
		
		for (int i = 0; i <= 5; i++)
		{
			tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: reLookUp: Trial: " + i);
			try
			{
				actualCtx = (DirContext) ctx.lookup(parser.parse(dirToLook));
				break;
			}	
			catch(NamingException ne)
			{
				tracer.out(TracerConstants.DEVELOPER, "lookup again " + ne);
				if(specificException(ne) && delayRetry.canDelay())
				{
					delayRetry.pause();
				}
				else 
				{
					tracer.out(TracerConstants.DEVELOPER, "lookup failed exception:" + ne);
				
					throw ne;
				}
			}
		}
			
		return (actualCtx);
	}

	/**
	 * Runs one search with the "baseDN", "filter" and "controls" entries of sprop against the
	 * handle's root context. The result is never empty: it holds the processed results, a single
	 * 104 entry when the enumeration is null or yields nothing, or a single 102 entry when no
	 * attempt produced a result.
	 */
	public static Vector search(DirHandle dirHandle, SearchProperties sprop, Tracer tracer)
	{
		NamingEnumeration ne  = null;
		Vector retValues = null;
		delayRetry.reset();
		
		for (int i = 0; i <= 5; i++)
		{
			tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: search: Trial: " + i);
			
			try
			{
				tracer.out(TracerConstants.DEVELOPER, "search DirContext:" + dirHandle.rootCtx.getNameInNamespace());
				// A missing baseDN or filter makes toString throw a NullPointerException, caught
				// below, which ends the loop with status 102.
				String baseDN = sprop.get("baseDN").toString();
				String filter = sprop.get("filter").toString();
				
				tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: search: Base DN = " + baseDN + ", filter = " + filter);

				SearchControls controls = (SearchControls) sprop.get("controls");
				
				ne = dirHandle.rootCtx.search(baseDN, filter, controls);			
				if(ne == null)
				{
					tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: search: Null NamingEnumeration returned.");
					AttributesReturn attReturn = new AttributesReturn();
					attReturn.returnValue = 104;
					retValues = new Vector(1);
					retValues.add(attReturn);
				}
				else
				{
					retValues = processSearchResult(ne, tracer);
					if(retValues == null)
					{
						AttributesReturn attReturn = new AttributesReturn();
						retValues = new Vector(1);
						retValues.add(attReturn);
					}
					ne.close();
				}
				break;
			}
			catch(NamingException ne1)
			{
				tracer.out(TracerConstants.DEVELOPER, "NamingException", ne1);
				if(specificException(ne1) && delayRetry.canDelay())
				{
					delayRetry.pause();	
				}
				else 
				{
					tracer.out(TracerConstants.DEVELOPER, "search failed exception:" + ne1);
					break;
				}
			}
			catch(CloneNotSupportedException ce)
			{
				tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: search: CloneNotSupportedException", ce);
				break;
			}
			catch(NullPointerException npe)
			{
				tracer.out(TracerConstants.DEVELOPER, "NDAPAuthUtilities: search: NullPointerException", npe);
				break;
			}
		}
		
		if(retValues == null)
		{
			AttributesReturn attReturn = new AttributesReturn();
			attReturn.returnValue = 102;
			Vector vecReturn = new Vector(1);
			vecReturn.add(attReturn);
			return (vecReturn);
		}
		else
		{
			tracer.out(TracerConstants.DEVELOPER,  "Search succeeded.");
			return (retValues);
		}
		
	}
	
	public static Vector search(SearchProperties sprop, DirectoryAccessProperties getProp, Tracer tracer)
	{
		// Searches as ANONYMOUS on the root context, since the two-argument authenticate receives
		// "" as the lookup DN. On failed authentication the vector holds one entry carrying the
		// handle's status.
		DirHandle dirHandle = authenticate("", getProp, tracer);
		
		Vector retValues = null;
		if(dirHandle.status != 100)
		{
			AttributesReturn attReturn = new AttributesReturn();
			attReturn.returnValue = dirHandle.status;
			retValues = new Vector(1);
			retValues.add(attReturn);
			return (retValues);
		}

		retValues = search(dirHandle, sprop, tracer);

		unauthenticate(dirHandle, tracer);

		return (retValues);
	}

	/**
	 * @param userDN the userDN of the user which will be used for carrying out the search.
	 * @param sprop the search Properties
	 * @param getProp the Directory access Properties	
	 * @return Vector containing information about the search results.
	 */
	public static Vector search(String userDN, SearchProperties sprop, DirectoryAccessProperties getProp, Tracer tracer)
	{
		// Searches as userDN on the root context and releases the slot afterwards; on failed
		// authentication the vector holds one entry carrying the handle's status.
		DirHandle dirHandle = authenticate(userDN, "", getProp, tracer);
		
		Vector retValues = null;
		if(dirHandle.status != 100)
		{
			AttributesReturn attReturn = new AttributesReturn();
			attReturn.returnValue = dirHandle.status;
			retValues = new Vector(1);
			retValues.add(attReturn);
			return (retValues);
		}

		retValues = search(dirHandle, sprop, tracer);

		unauthenticate(dirHandle, tracer);

		return (retValues);
	}

	/**
	 * Returns true when the exception's text contains one of a fixed set of error-code substrings;
	 * every retry loop in this class retries only those. A null exception returns false.
	 */
	public static boolean specificException(NamingException ex)
	{
		if (ex != null)
		{
			String exText = ex.toString();
			if((exText.indexOf("-601") != -1)||(exText.indexOf("0x889a") != -1)||(exText.indexOf("0x8910") != -1)||(exText.indexOf("0x890a") != -1)||(exText.indexOf("-625") != -1)||(exText.indexOf("-626") != -1)|| (exText.indexOf("-634") != -1)||(exText.indexOf("-631") != -1)|| (exText.indexOf("-632") != -1)|| (exText.indexOf("-641") != -1))
			return(true);
			else
			return (false);
		}
		else
			return (false);
	}
	
	/**
	 * Logs out the handle's identity, then closes its root context, returning false if either step
	 * fails. Logout runs first, so the slot is released even when the close throws.
	 */
	public static boolean unauthenticate(DirHandle dirHandle, Tracer tracer)
	{
		boolean returnType = logout(dirHandle.userDN, dirHandle.accessProps.ndsTree, tracer); 
		tracer.out(TracerConstants.SUPPORT, "Logout from NDS returned" + returnType);
		
		clearScope();
		
		try
		{
			dirHandle.rootCtx.close();
		}
		catch (NamingException ne)
		{
			tracer.out(TracerConstants.DEVELOPER, "unauthenticate failed for " + dirHandle.userDN, ne);
			returnType = false;
		}
		tracer.out(TracerConstants.DEVELOPER, "unauthenticate succeeded for " + dirHandle.userDN);
		return (returnType);
	}
}
