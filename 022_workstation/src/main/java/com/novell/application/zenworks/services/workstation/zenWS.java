/*
 * Logs a workstation object into a directory tree with a password derived from an id, and creates
 * or replaces that id. getIdentity turns an id into password bytes through native code. It returns
 * them raw when the id contains ".O=" and as uppercase hex text otherwise. getID and getIDex
 * choose the id: the zenwmID attribute if it can be read, else the object's canonical name. They
 * then either hand LDAP credentials to NDSUtils or log in through Authenticator and keep the
 * identity in wsIdentity, so clearID can log it out. setIDex generates a random id, calls
 * createTokens with an identity already held for the tree, polls for the Public Key attribute and
 * only then stores the id in zenwmID; throughout, transient errors, matched by code text in the
 * exception string, are retried with sleeps.
 */
package com.novell.application.zenworks.services.workstation;

import com.novell.application.zenworks.services.ndsutils.NDSUtils;
import com.novell.java.security.Authenticator;
import com.novell.java.security.AuthenticatorException;
import com.novell.java.security.CreateTokensException;
import com.novell.java.security.Identity;
import com.novell.java.security.IdentityScope;
import com.novell.java.security.KeyManagementException;
import com.novell.java.security.LoginException;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsObject;
import com.novell.service.security.NdsIdentityScope;
import com.novell.service.security.NdsPasswordIdentity;
import com.novell.service.security.Password;

import java.security.SecureRandom;
import java.util.Hashtable;
import java.util.Random;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
	The zenWS class provides methods to authenticate ZENworks Workstations to the network.
*/

public class zenWS {
	/**
	 * Set only by the non-LDAP branch of getIDex and read by clearIDex, so clearID logs out
	 * whatever identity the last such call on this instance used; the static set methods declare
	 * their own local identity instead.
	 */
	private          NdsPasswordIdentity		wsIdentity;

	/**
	 * Attribute name read by isIDFound; the set methods take its presence on the workstation
	 * object as the sign that tokens for the new password were written.
	 */
	private static final String				A_WS_ID = "Public Key";
	/**
	 * Attribute holding the id the password is derived from; getIDex reads it and the non-LDAP and
	 * LDAP paths of setIDex write it.
	 */
	private static final String				ATT_ZENWMID = "zenwmID";

/**
	Returns the identity data for the given id (see zenWSNative for the native part).
*/
    public static byte[] getIdentity(String tree, String id) {
    	byte[] idData = zenWSNative.getIdentity(tree, id);

    	// An id containing ".O=" gets its native bytes back untouched; any other id gets two
    	// uppercase hex characters per byte, so the result is twice as long.
    	if (id.indexOf(".O=") != -1)
    	{
    		// Schema mod version found in id - return identity data as is.
    		return idData;
    	}
    	else
    	{
    		// Schema mod id not found.  Revert to original hex coding to return password.
    		byte[] idHex = new byte[idData.length*2];
	    	for (int i = 0; i < idData.length; i++)
	    	{
	    		// Bytes are signed, so a negative byte widens to eight hex digits (-1 gives
	    		// "FFFFFFFF") and only the last two are kept; a value below 16 gives one digit (10
	    		// gives "A") and is padded with '0' to "0A".
	    		String strHex = Integer.toHexString(idData[i]).toUpperCase();
	    		byte[] byteHex = strHex.getBytes();
	    		int j = byteHex.length;
	    		if (j < 2)
	    		{
	    			idHex[i*2] = (byte)'0';
	    		}
	    		else
	    		{
	    			idHex[i*2] = byteHex[j-2];
	    		}
	    		idHex[i*2+1] = byteHex[j-1];
	    	}
	    	return idHex;
	    }
    }

/**
	The following methods are NOT native.
*/
    public int getID(String tree, String ws) {
    	return getID(tree, ws, false);
    }

    /**
     * Uppercases the tree name, then turns any exception from getIDex into a printed message and
     * -1; 0 means success.
     */
    public int getID(String tree, String ws, boolean bTryZfS3Password) {
        int ccode = -1;
        tree = tree.toUpperCase();
        try {
            ccode = getIDex(tree, ws, bTryZfS3Password);
        } catch ( KeyManagementException kme ) {
            System.out.println(kme);
        } catch ( NamingException ne ) {
            System.out.println(ne);
        } catch ( LoginException lue ) {
            System.out.println(lue);
        } catch ( Exception e ) {
            System.out.println(e);
        }
        return ccode;
    }
    
    public int getID(String tree, String ws, String id) {
    	return getID(tree, ws, id, false);
    }

    /**
     * Like the overload above, but with the id supplied by the caller, so no zenwmID lookup is
     * made.
     */
    public int getID(String tree, String ws, String id, boolean bTryZfS3Password) {
        int ccode = -1;
        tree = tree.toUpperCase();
        try {
            ccode = getIDex(tree, ws,id, bTryZfS3Password);
        } catch ( KeyManagementException kme ) {
            System.out.println(kme);
        } catch ( NamingException ne ) {
            System.out.println(ne);
        } catch ( LoginException lue ) {
            System.out.println(lue);
        } catch ( Exception e ) {
            System.out.println(e);
        }
        return ccode;
    }

    public int getIDex(String tree, String ws) throws KeyManagementException, LoginException, NamingException {
    	return getIDex(tree, ws, false);
    }
    public int getIDex(String tree, String ws, boolean bTryZfS3Password) throws KeyManagementException, LoginException, NamingException {
        int ccode = -1;
        String id = "";
        boolean bUserAuthID = false;
        
    	//Determine if we are dealing with the schema modification as	
    	//done in ZfD3 or a pre ZfD3 machine.  In ZfD3, the zenwmID is
    	//an attribute on the Workstation Object that has the value
    	//used to hash the id - in pre ZfD3, the id is the common name
    	//of the Workstation Object.
		DirContext wsContext = NDSUtils.CreateContext(ws, tree);
		// Get the value that is supposed to be the ZenWMID value on the Workstation Object
		try	
		{
			// Any failure here, such as an empty enumeration making next() throw, a read error or
			// a value that can't be converted, drops to the canonical-name fallback below.
			NamingEnumeration neUserAuthID = NDSUtils.ReadAttributeValues(wsContext, "", ATT_ZENWMID);
			Object objWSID = neUserAuthID.next();
			NdsCaseIgnoreString dnWSID = NDSUtils.toNdsCaseIgnoreString(objWSID);
			// Get ZenWMID for the Workstation Object attribute value
			id = dnWSID.getCaseIgnoreString();
			bUserAuthID = true;
		}
		catch (Exception e)
		{	
	    	// ZenWMID attribute value is NOT present, get canonical name of workstation object
	    	// use it as the key for the id
	     	id = getCName(tree, ws);	
		}

        // The ZfS3 fallback password is allowed only when the id came from zenwmID; an id taken
        // from the canonical name always gets a single login attempt.
        ccode = getIDex(tree, ws, id, bUserAuthID && bTryZfS3Password);

        return ccode;
    }

    public int getIDex(String tree, String ws, String id) throws KeyManagementException, LoginException, NamingException {
    	return getIDex(tree, ws, id, false);
    }

    /**
     * Returns 0 on success and reports failures as exceptions. In LDAP mode the derived bytes are
     * turned into a String with the platform charset and only stored as credentials.
     */
    public int getIDex(String tree, String ws, String id, boolean bTryZfS3Password) throws KeyManagementException, LoginException, NamingException {
        int ccode = -1;
        
        // Do different logic for LDAP.
		if (NDSUtils.isUsingLdap())
		{
			// This is a LDAP login session...
			// Get the DN that will identify the WS object and the password.
			NDSUtils.setLdapCredentials(ws, new String(getIdentity(tree, id)));
		
	 		// Just return and let the login process handle the login.
	 		ccode = 0;
		}
		else
		{	
			// Uppercased again because callers may reach this overload directly; the LDAP branch
			// above uses the tree as given.
			tree = tree.toUpperCase();
			
			// Only the nds tree log-in (via the ID) is attempted here.
			wsIdentity = new NdsPasswordIdentity(ws, new NdsIdentityScope(tree));
			// The first attempt uses getIdentity's form, which is hex unless the id contains
			// ".O="; the retry below uses the raw native bytes, which differ from the first only
			// for ids without ".O=".
			wsIdentity.setPassword(new Password(getIdentity(tree, id)));
			try
			{
				Authenticator.login(wsIdentity);	// try the current password
			}
			catch (LoginException e)
			{
				if (bTryZfS3Password)
				{
					wsIdentity.setPassword(new Password(zenWSNative.getIdentity(tree, id)));
					Authenticator.login(wsIdentity);				// try older password used in ZfS3 (special case)
				}
				else
					throw e;
			}
			wsIdentity.setPassword(new Password(""));
	        
	 		ccode = 0;
	    }		

        return ccode;
    }

    /**
     * Logs out the identity kept by the last getIDex; any exception becomes a printed message and
     * -1.
     */
    public int clearID() {
        int ccode = -1;
        try {
            ccode = clearIDex();
        } catch ( LoginException lue ) {
            System.out.println(lue);
        } catch ( Exception e ) {
            System.out.println(e);
        }
        return ccode;
    }

    public int clearIDex() throws LoginException {
        int ccode = -1;
        // wsIdentity is assigned only by the non-LDAP branch of getIDex, so that call must come
        // first on this instance.
        Authenticator.logout(wsIdentity);
        ccode = 0;;

        return ccode;
    }

    /**
     * Static wrapper: prints any exception from setIDex and returns -1; 0 means the new id was
     * set.
     */
    public static int setID(String tree, String ws) {
        int ccode = -1;

        try {
            ccode = setIDex(tree, ws);
        } catch ( KeyManagementException kme ) {
            System.out.println(kme);
        } catch ( LoginException lue ) {
            System.out.println(lue);
        } catch ( NamingException ne ) {
            System.out.println(ne);
        } catch ( Exception e ) {
            System.out.println(e);
        }
        return ccode;
    }

    /**
     * True only when the zenwmID read yields at least one value; a failed read, a null enumeration
     * or any exception all give false.
     */
    public static boolean hasIDAttribute(String tree, String ws)
    {
    	boolean bHasID = false;

		try
		{
			DirContext wsContext = NDSUtils.CreateContext(ws, tree);
			NamingEnumeration neUserAuthID = NDSUtils.ReadAttributeValues(wsContext, "", ATT_ZENWMID);
	       	if (neUserAuthID != null)
	       	{
	       		bHasID = neUserAuthID.hasMoreElements();
	       	}
    	}
		catch (Exception e)
		{
		}

		return bHasID;	    	
    }
    
    /**
     * Re-establishes the password derived from the object's canonical name, as raw native bytes
     * with no hex step, instead of generating a new id, and writes no zenwmID. Synchronized on the
     * class, so one call can block the other set calls for as long as its retries run.
     */
    public static synchronized int setIDZfD3ex(String tree, String ws) throws KeyManagementException, LoginException, NamingException {
        int ccode = -1;
        tree = tree.toUpperCase();

        // The identity already held for this tree is the first argument to every createTokens call
        // below.
        Identity adminIdentity = getIdentityForTree(tree);

		NdsPasswordIdentity wsIdentity = new NdsPasswordIdentity(ws, new NdsIdentityScope(tree));
        wsIdentity.setPassword(new Password(zenWSNative.getIdentity(tree, getCName(tree, ws))));
        
        // A failure on this first attempt is ignored; the Public Key check below decides whether
        // tokens must be retried.
        try{
            Authenticator.createTokens(adminIdentity, wsIdentity);
        }catch(CreateTokensException cte){
        } 

        DirContext wsContext = null;
        boolean success = false;

        // Only the listed error codes are retried; a matching failure with sleepCountCon already
        // at 20 is rethrown, giving at most 21 attempts and 20 five-second sleeps (about 100 s).
        int sleepCountCon     = 0;
        int retryCountCon     = 20;
        int sleepDurationCon  = 5000;

        while (!success) {
            try {
                wsContext = NDSUtils.CreateContext(ws, tree);
                success = true;
            } catch (NamingException ne) {
            	String neString = ne.toString();
				if (neString.indexOf("-601") != -1 || neString.indexOf("0x889a") != -1 || 
					neString.indexOf("0x8910") != -1 || neString.indexOf("0x890a") != -1 || 
					neString.indexOf("-626") != -1 || neString.indexOf("-634") != -1)
				{
					if (sleepCountCon >= retryCountCon)
						throw ne;
				}
				else
					throw ne;

                try { Thread.sleep(sleepDurationCon); } catch (InterruptedException ie) {}
                sleepCountCon++;
            }
        }

        if (wsContext != null)
        {
        	// Check if the hashed id is available from the DS - use wsContext to readAttribute
        	if (isIDFound(wsContext))
        	{
        		ccode = 0;
        	}
	        else    
	        {	
		 	//call createTokens again multiple times, interval 5 seconds with max 20
			int retryCountTok = 0;
			int retryCountMax = 20;
			int sleepDurationTok = 5000;
			
			// Each pass checks Public Key, then calls createTokens and sleeps 5 s, so there are up
			// to 20 more calls and about 100 s of waiting; listed codes are ignored and any other
			// CreateTokensException ends the method.
			while (!isIDFound(wsContext) && retryCountTok < retryCountMax) {
				retryCountTok++;

				try{
					Authenticator.createTokens(adminIdentity, wsIdentity);
				}catch(CreateTokensException cte){
					// Retry createTokens when expected error conditions occur.
					String cteString = ((AuthenticatorException)cte).toString();
					if (cteString.indexOf("-601") != -1 || cteString.indexOf("0x889a") != -1 || 
						cteString.indexOf("0x8910") != -1 || cteString.indexOf("0x890a") != -1 || 
						cteString.indexOf("-626") != -1 || cteString.indexOf("-634") != -1)
					{
					}
					else
						throw cte;
				} 
			
				try { Thread.sleep(sleepDurationTok); } catch (InterruptedException ie) {}
			}   
		
			// Check if the hashed id is available from the DS - use wsContext to readAttribute
			if (isIDFound(wsContext))
			{
				ccode = 0;
			} 
       	}
       	

		}
		
		// Clears the derived password from the local identity whatever ccode is, as long as no
		// exception left earlier.
		wsIdentity.setPassword(new Password(""));

        return ccode;
    }

    public static synchronized int setIDex(String tree, String ws) throws KeyManagementException, LoginException, NamingException {
        return setIDex(tree, ws, null);
    }        
    /**
     * Generates a fresh id, sets the password derived from it and returns 0 once the directory
     * shows it; the id is also copied into sbNewID when one is given, even if ccode stays -1.
     */
    public static synchronized int setIDex(String tree, String ws, StringBuffer sbNewID) throws KeyManagementException, LoginException, NamingException {
        int ccode = -1;
        // generateUID yields only hex digits and never ".O=", so getIdentity returns the
        // hex-encoded password for this id.
        String id = generateUID();
        
	    if (NDSUtils.isUsingLdap() == false)
	    {
	        tree = tree.toUpperCase();

	        Identity adminIdentity = getIdentityForTree(tree);

			NdsPasswordIdentity wsIdentity = new NdsPasswordIdentity(ws, new NdsIdentityScope(tree));
	        wsIdentity.setPassword(new Password(getIdentity(tree, id)));
	        // tokensSet makes success require a createTokens call that returned normally, so a
	        // Public Key attribute already present from an earlier id can't pass the check on its
	        // own.
	        boolean tokensSet = false;
	        
	        try{
	            Authenticator.createTokens(adminIdentity, wsIdentity);
	            tokensSet = true;
	        }catch(CreateTokensException cte){
	        } 
	
	        DirContext wsContext = null;
	        boolean success = false;
	
	        int sleepCountCon     = 0;
	        int retryCountCon     = 20;
	        int sleepDurationCon  = 5000;
	
	        while (!success) {
	            try {
	                wsContext = NDSUtils.CreateContext(ws, tree);
	                success = true;
	            } catch (NamingException ne) {
	            	String neString = ne.toString();
					if (neString.indexOf("-601") != -1 || neString.indexOf("0x889a") != -1 || 
						neString.indexOf("0x8910") != -1 || neString.indexOf("0x890a") != -1 || 
						neString.indexOf("-626") != -1 || neString.indexOf("-634") != -1)
					{
						if (sleepCountCon >= retryCountCon)
							throw ne;
					}
					else
						throw ne;
	
	                try { Thread.sleep(sleepDurationCon); } catch (InterruptedException ie) {}
	                sleepCountCon++;
	            }
	        }
	
	        if (wsContext != null)
	        {
	        	// Check if the hashed id is available from the DS - use wsContext to readAttribute
	        	if (tokensSet && isIDFound(wsContext))
	        	{
	        		ccode = 0;
	        	}
		        else    
		        {	
			 	//call createTokens again multiple times, interval 5 seconds with max 20
				int retryCountTok = 0;
				int retryCountMax = 20;
				int sleepDurationTok = 5000;
				
				// Same polling as in setIDZfD3ex, but the loop ends only when tokensSet and Public
				// Key both hold, or after 20 more tries at 5 s each.
				while (!(tokensSet && isIDFound(wsContext)) && retryCountTok < retryCountMax) {
					retryCountTok++;

					try{
						Authenticator.createTokens(adminIdentity, wsIdentity);
						tokensSet = true;
					}catch(CreateTokensException cte){
						// Retry createTokens when expected error conditions occur.
						String cteString = ((AuthenticatorException)cte).toString();
						if (cteString.indexOf("-601") != -1 || cteString.indexOf("0x889a") != -1 || 
							cteString.indexOf("0x8910") != -1 || cteString.indexOf("0x890a") != -1 || 
							cteString.indexOf("-626") != -1 || cteString.indexOf("-634") != -1)
						{
						}
						else
							throw cte;
					} 
				
					try { Thread.sleep(sleepDurationTok); } catch (InterruptedException ie) {}
				}   
			
				// Check if the hashed id is available from the DS - use wsContext to readAttribute
				if (tokensSet && isIDFound(wsContext))
				{
					ccode = 0;
				} 
	       	}
	       	

			}
			
			wsIdentity.setPassword(new Password(""));
		
	        // zenwmID is written only when the Public Key check set ccode to 0.
	        Attributes nodeAttributes = new BasicAttributes();
	        // The id is stored as a case-ignore string, the form getIDex reads back through
	        // toNdsCaseIgnoreString.
	        BasicAttribute att = new BasicAttribute(ATT_ZENWMID);
	        att.add(new NdsCaseIgnoreString(id));
	        nodeAttributes.put(att);
			
	        if (ccode == 0)
	            wsContext.modifyAttributes("", DirContext.REPLACE_ATTRIBUTE, nodeAttributes);
	    }
	    else
	    {
	    	// In LDAP mode the hashed id goes straight into userPassword, with zenwmID as a plain
	    	// string, in one REPLACE and with no tokens or polling; ccode becomes 0 unless the
	    	// write throws.
	    	byte[] byteHash = getIdentity(tree, id);

	    	BasicAttributes attrsHash = new BasicAttributes("userPassword", byteHash);
	    	DirContext wsContext = NDSUtils.CreateContext(ws, tree);

			BasicAttribute att = new BasicAttribute(ATT_ZENWMID);
	        att.add(id);
	        attrsHash.put(att);

			// Write the hashed object to the directory.
	    	wsContext.modifyAttributes("",DirContext.REPLACE_ATTRIBUTE, attrsHash);

			ccode = 0;
	    }		

        if (sbNewID != null)
        {
        	sbNewID.setLength(0);
        	sbNewID.append(id);
        }
        
		return ccode;
	}
	/**
	 * Both scope calls go straight to native code; main calls getScope before its work and
	 * clearScope after it.
	 */
	public static int getScope() {
		return zenWSNative.getScope();
	}
	public static int clearScope() {
		return zenWSNative.clearScope();
	}
	/**
	 * Hashes with no tree name; the result is hex text unless id contains ".O=".
	 */
	public static byte[] hashID(String id)
	{
		return getIdentity("", id);
	}
	/**
	 * Hands a fresh UID back through id but hashes the canonical name of shortName, so the
	 * returned bytes don't depend on that UID; getCName's retries and exceptions apply.
	 */
	public static byte[] hashDN(String tree, String shortName, StringBuffer id) throws NamingException
	{
		String newID = generateUID();
        // Return newID to the calling code
        id.setLength(0);
        id.append(newID);
		return getIdentity(tree, getCName(tree, shortName));
	}
	/**
	 * Builds a 32-character lowercase hex string, each character taken from the low four bits of a
	 * SecureRandom int, for 128 random bits in all.
	 */
	public static String generateUID()
	{
		StringBuffer sbUID = new StringBuffer("");
		Random rand = new SecureRandom();

		for (int i = 0; i < 32; i++)
		{
			int rNum = rand.nextInt()&0x0F;
			String hexNum = Integer.toHexString(rNum);
			// Masked values run from 0 to 15 and give a single hex digit, so charAt(length-1) is
			// that digit.
			sbUID.append(hexNum.charAt(hexNum.length()-1));
		}
		return sbUID.toString();
	}
	/**
	 * Resolves a short name to its distinguished name, retrying the listed errors up to 20 times
	 * with 5 s sleeps (at most 21 lookups). A null or empty result becomes a plain
	 * NamingException, which carries none of those codes and is thrown at once.
	 */
	public static String getCName(String treeName, String shortName) throws NamingException
	{
		String cName = new String();

        boolean success = false;
        int sleepCount     = 0;
        int retryCount     = 20;
        int sleepDuration  = 5000;

        String tempShortName = new String(shortName);
		while (!success) {
			try {
				String result = getQualifiedName(treeName, tempShortName);
				success = true;
				if (result != null && result.length() != 0) {						
					cName = result;
				} else {
					throw new NamingException();
				}
			} catch (NamingException ne) {
				// retry on the known transient directory errors
				String neString = ne.toString();
				if (neString.indexOf("-601") != -1 || neString.indexOf("0x889a") != -1 || 
					neString.indexOf("0x8910") != -1 || neString.indexOf("0x890a") != -1 || 
					neString.indexOf("-626") != -1 || neString.indexOf("-634") != -1)
				{
					if (sleepCount >= retryCount)
						throw ne;
				}
				else
					throw ne;
                
				try { Thread.sleep(sleepDuration); } catch (InterruptedException ie) {}
				sleepCount++;
			}
		}

		return cName;
	}
	/**
	 * Looks up the node through a new initial context for the tree and returns the resulting
	 * DirContext, which the caller must close; the initial context itself is closed in finally.
	 */
	static DirContext CreateCanonContext(String sNodeName, String sTreeName) throws NamingException
	{
        boolean success = false;
		int sleepCount     = 0;
        int sleepDuration  = 6000;        
        while (!success) 
		{
			try 
			{
				java.util.Hashtable sysEnv = new java.util.Hashtable();
				sysEnv.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.nds.naming.NdsInitialContextFactory");
				sysEnv.put(Context.PROVIDER_URL, sTreeName + "/");
				sysEnv.put("java.naming.nds.typelessNames", new Boolean(false));

				InitialDirContext ctx = new InitialDirContext(sysEnv);
				try
				{
					Object o = ctx.lookup(NDSUtils.parser.parse(sNodeName));
					return (DirContext)o;
				}
				finally
				{
					ctx.close();
				}
			}
			catch (NamingException ne)
			{
				// account for invalid replica
				if ((ne.toString().indexOf("0x8910") != -1) || (ne.toString().indexOf("0x890a") != -1) ||
					(ne.toString().indexOf("-626") != -1) || (ne.toString().indexOf("-634") != -1))
				{
						// Rethrowing only once sleepCount exceeds 15 allows 16 sleeps and 17
						// attempts; the waits grow in integer steps of 6000, 7800, 10140, 13182 ms
						// and so on.
						if (sleepCount > 15)
							throw ne;
						else
						{
							try { Thread.sleep(sleepDuration); } catch (InterruptedException ie) {}
							sleepDuration = sleepDuration * 13 / 10;  // back off by 30% per retry
							sleepCount++;
						}
				}
				else
					throw ne;
			}
		}

		return null;
	}
	private static String getQualifiedName(String treeName, String shortName) throws NamingException
	{
		String qName = new String();
		// The looked-up context is closed in finally even if reading the distinguished name fails.
		DirContext ctxW = CreateCanonContext(shortName, treeName);
		try
		{
			qName = ((NdsObject)ctxW).getDistinguishedName();
		}
		finally
		{
			ctxW.close();
		}

		return qName;
	}
	/**
	 * Returns the text before the first '.' not preceded by a backslash: "a\.b.c" gives "a\.b",
	 * "ws.org" gives "ws", and a name with no such dot is returned whole.
	 */
	public static String getShortName(String DN)
	{
    	String shortName = new String();
    	
		// Strip off the first DN in the string
		int iDelimiter = DN.indexOf('.');
		
		if (iDelimiter > 0 && DN.charAt(iDelimiter-1) == '\\')
		{
			iDelimiter = DN.indexOf('.', iDelimiter+1);

	          while (iDelimiter > 0 && DN.charAt(iDelimiter-1) == '\\')
    		{
    			iDelimiter = DN.indexOf('.', iDelimiter+1);
			}	
		}
		   		
		if (iDelimiter >= 0)
		{
			// A DN starting with '.' gives an empty short name.
			shortName = DN.substring(0, iDelimiter);
		}
		else if (iDelimiter == -1)
		{
			shortName = DN;
		}	
		
		return shortName;
    }    

	    
	/**
	 * Searches the identities in a fresh identity scope for one whose scope name matches tree,
	 * ignoring case; returns null if none matches.
	 */
	private static Identity getIdentityForTree(String tree)
	{
		Identity identity = null;
		NdsIdentityScope treeScope = new NdsIdentityScope();
		if(treeScope == null)
			System.out.println("treescope is NULL!!!!!!!!!!!!!!!!!!");
		Identity[] identities = Authenticator.getIdentities(treeScope);
		for (int i = 0; i < identities.length; i++) 
		{
			IdentityScope idScope = identities[i].getScope();
			if (idScope != null)
			{
				if(tree.equalsIgnoreCase((((Identity)idScope).getName())))
				{
					identity = identities[i];
					break;
				}
			}
		}
		
		return identity;
	}

	/**
	 * Any NamingException from the read counts as not found, so callers keep polling instead of
	 * failing; the result is true when at least one attribute comes back.
	 */
	private static boolean isIDFound(DirContext dContext) throws NamingException
	{
		boolean success = false;
		String[] idAttrName = new String[1];
		idAttrName[0] = A_WS_ID;
		Attributes retAttr = null;
		try
		{
			retAttr = dContext.getAttributes("", idAttrName);
		}
		catch (NamingException ne){}

    	if (retAttr != null && retAttr.size() > 0)
		{
			success = true;
		}

		return success;
	}

	/**
	 * Manual run: prints a new UID and its hash as signed decimal bytes, then sets an id on a
	 * fixed sample object, between getScope and clearScope.
	 */
	public static void main(String argv[]){
		int i;

		getScope();
		try 
		{
			String id = generateUID();
			System.out.println(id);
			byte[] byteHash = hashID(id);
			String strTemp = "";
			for (i = 0; i < byteHash.length; i++)
				strTemp += byteHash[i]  + " ";
			System.out.println(strTemp);
			
			setIDex("nw6tree", "testuser.testorg");
		}
		catch (Exception e) {
			System.out.println("EXCEPTION!");
			e.printStackTrace();
		}
		
		clearScope();
	}
}
