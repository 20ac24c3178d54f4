/*
 * Provides static helpers that reach an LDAP directory through JNDI and convert between dotted
 * NDS-style names and comma-separated LDAP distinguished names. The static initializer builds a
 * shared pool of DelayRetry objects and loads two name-mapping property files from the class path.
 * The context-creating and attribute-reading methods each borrow one DelayRetry, make up to six
 * attempts, pause and retry only when specificException marks the NamingException as transient,
 * and hand the DelayRetry back in a finally block. Schema walkers search class definitions by NAME
 * and recurse through superclasses to collect attribute and superclass names, while the remaining
 * methods convert names and LDAP time strings and set the JSSE truststore before SSL binds.
 */
package com.novell.application.zenworks.inventory.services.ndsutils;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.zencommon.DelayRetry;
import com.novell.zenworks.desktop.inventory.zencommon.TracerConstants;
import com.novell.zenworks.desktop.inventory.zencommon.utils.BlockingBuffer;
import com.novell.zenworks.desktop.inventory.zencommon.utils.ObjectPool;
import com.sun.net.ssl.internal.ssl.Provider;

import java.io.IOException;
import java.io.InputStream;
import java.security.Security;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;
import java.util.SimpleTimeZone;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

public class LDAPNDSUtils 
{
	/**
	 * Maps LDAP names to their 
	 * corresponding NDS names
	 */
	private static Properties nameMap = null;
	/**
	 * Maps NDAP attribute names to LDAP names for convertNamesToLdap, while nameMap supplies the
	 * substitutions used by getNDSTypedName.
	 */
	private static Properties ldapMap = null;

	/**
	 * Shared by every retrying method: each call takes one DelayRetry out with remove and must put
	 * it back with add, so the pool never loses an instance.
	 */
	private static BlockingBuffer delayRetryPool = null;
	private static final int RETRY_POOL_SIZE = 10;

	/**
	 * The pool is built first, so a failure to read the map files cannot leave the retry methods
	 * without their pool.
	 */
	static
	{
		// Construct the retry pool...
		delayRetryPool = constructRetryPool();

		try
		{
			nameMap = new Properties();
		   
			// The resource is looked up on the class path.
			InputStream is = LDAPNDSUtils.class.getResourceAsStream(
					LDAPNDSUtils.NDAP_MAP);
			// A missing resource only prints a message and leaves the map empty, so lookups return
			// null and names pass through unconverted.
			if (is == null)
			{
				System.out.println("Corrupted or missing map files. Please " +
				"reinstall the Inventory server.");
			}
			else
			{
				nameMap.load(is);
			}
	    
			ldapMap = new Properties();
			is = LDAPNDSUtils.class.getResourceAsStream(
			LDAPNDSUtils.LDAP_MAP);
			if (is == null)
			{
				System.out.println("Corrupted or missing map files. Please " +
				"reinstall the Inventory server.");
			}
			else
			{
				ldapMap.load(is);
			}
		}
		catch(IOException e)
		{
			System.out.println("Corrupted or missing map files. Please " +
				"reinstall the Inventory server.");
		}
	}

	/**
	 * Returns the values of a single attribute of one entry, or null when the entry lacks that
	 * attribute or every attempt ended in a retryable failure.
	 */
	public static NamingEnumeration ReadAttributeValues(DirContext initialContext, 
		String objectDN, String attributeName,
											 Tracer trace) throws NamingException
	{
		String[] returnAttrs = new String[]{attributeName};
		Attributes attrs = null;
		boolean success = false;
		DelayRetry retry = null;
	
		trace.out(TracerConstants.DEVELOPER,"LDAPNDSUtils: ReadAttributeValues: objName: " + objectDN);

		// This instance tracks how many pauses this one call has taken, so it must not be shared
		// with another caller until it is added back.
		retry = (DelayRetry)delayRetryPool.remove();

		try
		{
			// The timestamp only ties together the trace lines of this one call.
			long id = System.currentTimeMillis();

			// Runs six attempts (i = 0 to 5); if the sixth also fails retryably and a pause is
			// still allowed, the loop simply ends with attrs still null.
			for(int i = 0; i <= 5; i++)
			{
				trace.out(TracerConstants.DEVELOPER,"LDAPNDSUtils: ReadAttributeValues: Trial: " + i + ", ID = " + id);

				try
				{
					attrs = initialContext.getAttributes(objectDN, returnAttrs);

					success = true;
					break;
				}
				catch(NamingException ne)
				{
					trace.out(TracerConstants.DEVELOPER,"LDAPNDSUtils: ReadAttributeValues: Naming exception.", ne);
					
					// Non-transient errors, or transient ones after DelayRetry refuses further
					// delay, are rethrown at once; the finally block still returns the DelayRetry.
					if(specificException(ne) && retry.canDelay())
					{
						trace.out(TracerConstants.DEVELOPER,"LDAPNDSUtils: ReadAttributeValues: Into pause for trial: " + i + ", ID = " + id + ", sleep count = " + retry.getSleepCount() + ", duration = " + retry.getSleepDuration());
		   				retry.pause();
						trace.out(TracerConstants.DEVELOPER,"LDAPNDSUtils: ReadAttributeValues: After pause, Retrying..., ID = " + id);
						continue;
					}
					else
					{
						throw ne;
					}

				}
			}
		}
		finally
		{
			// Runs on success, on the rethrown exception and after exhausted retries alike,
			// keeping the pool at full size.
			delayRetryPool.add(retry);
		}

      		// Only one attribute was requested, so a non-empty result normally holds just that
      		// one, but the get below still checks for it.
      		if((attrs != null) && (attrs.size( ) > 0))
		{
	 		Attribute attr = attrs.get(attributeName);
			if (attr == null)
			{
				attr = null;
		 		return null;
			}

			NamingEnumeration ne = attr.getAll();
			attr = null;
		    	return ne;
		}
		else
		{
			attrs = null;
			return null;
		}    
	} // ReadAttributeValues
  
	/**
	 * Reads a signed byte as unsigned: byte -1 gives -1, and adding 256 yields 255, while 127
	 * stays 127.
	 */
	public static int byteToDecimal(byte val)
	{
		int val2 = new Byte(val).intValue();
		if (val2 < 0)
		{
	    	val2 += 256;
		}
		return val2;
	}

	public static void closeContext(DirContext initialContext) throws NamingException
	{
		initialContext.close();
	}
 
	/** Constructs a retry pool
	 */
	private static final BlockingBuffer constructRetryPool()
	{
		// Ten instances are created, so at most ten calls can hold a DelayRetry at the same time.
		DelayRetry[] retryPool = new DelayRetry[RETRY_POOL_SIZE];

		for(int i = 0; i < RETRY_POOL_SIZE; i++)
		{
			retryPool[i] = new DelayRetry();
		}

		ObjectPool pool = new ObjectPool(retryPool);
		BlockingBuffer buffer = new BlockingBuffer(pool);

		return buffer;
	}

        /**
         * Rewrites the given array in place and returns that same array; names with no entry in
         * ldapMap stay as they were.
         */
        public static String[] convertNamesToLdap(String[] ndapNames)
	{
		String ldapName = null;
		for(int i = 0; i < ndapNames.length; i++)
		{
			ldapName = ldapMap.getProperty(ndapNames[i]);
			if (ldapName != null)
				ndapNames[i] = ldapName;
			ldapName = null;
		}

		return ndapNames;
	} /**
   * Helper method to create the initial context
   *
   * @throws NamingException if interrogation of the LDAP
   *          server fails
   */
	public static DirContext createInitialContext(String ldapURL, Tracer trace) throws NamingException
	{
		// Each attempt builds a fresh environment, so changes to the system properties between
		// attempts take effect on the next try.
		DirContext dirContext = null;
		boolean success = false;
		DelayRetry retry = null;

		trace.out(TracerConstants.DEVELOPER,"LDAPNDSUtils: createInitialContext: ldapURL: " + ldapURL);
	
		retry = (DelayRetry)delayRetryPool.remove();

		try
		{
			long id = System.currentTimeMillis();

			for(int i = 0; i <= 5; i++)
			{
				trace.out(TracerConstants.DEVELOPER,"LDAPNDSUtils: createInitialContext: Trial: " + i + ", ID = " + id);

				try
				{
					// Create a Hashtable object. This Hashtable is used
					// to create the environment necessary to create the
					// InitialDirContext. 
					Hashtable ldapenv = new Hashtable();       

					// Add the server location to
					// the environment.
					ldapenv.put(Context.INITIAL_CONTEXT_FACTORY,
								"com.sun.jndi.ldap.LdapCtxFactory");
					ldapenv.put(Context.PROVIDER_URL,ldapURL);

		
					// Simple bind is used only when both AdminDN and AdminPassword are set; if
					// either is missing the bind is anonymous.
					String adminName = System.getProperty("AdminDN");
					String adminPassword = System.getProperty("AdminPassword");
					if (adminName != null  && adminPassword != null)
					{
			   		 	ldapenv.put(Context.SECURITY_AUTHENTICATION, "simple");
			    			ldapenv.put(Context.SECURITY_PRINCIPAL, adminName);
			    			ldapenv.put(Context.SECURITY_CREDENTIALS, adminPassword);
					}
					else
					{
			    			ldapenv.put(Context.SECURITY_AUTHENTICATION, "none");
					}
					String useSSL = System.getProperty("useSSL");

					// SSL is on by default; only a useSSL value of "false", in any letter case,
					// turns it off.
					if ((useSSL == null) || (!useSSL.equalsIgnoreCase("false")))
					{
			    			ldapenv.put(Context.SECURITY_PROTOCOL, "ssl");
			    			// The truststore property has to be set before the context is opened
			    			// so that the SSL handshake can use it.
			    			setSSLTruststoreProperties();
					}
					dirContext = null;

					dirContext = new InitialDirContext(ldapenv);
					success = true;
					break;
				}
				catch(NamingException ne)
				{
					trace.out(TracerConstants.DEVELOPER,"LDAPNDSUtils: createInitialContext: Naming exception.", ne);

					if(specificException(ne) && retry.canDelay())
					{
						trace.out(TracerConstants.DEVELOPER,"LDAPNDSUtils: createInitialContext: Into pause for trial: " + i + ", ID = " + id + ", sleep count = " + retry.getSleepCount() + ", duration = " + retry.getSleepDuration());
		   				retry.pause();
						trace.out(TracerConstants.DEVELOPER,"LDAPNDSUtils: createInitialContext: After pause, Retrying..., ID = " + id);
						continue;
					}
					else
					{
						throw ne;
					}
				}
			}
		}
		finally
		{
			delayRetryPool.add(retry);
		}

		// Null here means all six attempts failed with retryable errors.
		return (success ? dirContext : null);
	}

	/**
	* Overloaded method. Creates an initial context using the admin DN
	* and appends the object dn to it, and returns this context.
	*
	* @throws NamingException if interrogation of the LDAP
	*          server fails
	*/
	public static DirContext createInitialContext(String ldapURL, String objectDN, Tracer trace)
	    throws NamingException
	{
		// Follows the same retry scheme as the one-argument overload, but returns a context
		// positioned at objectDN instead of the directory root.
		DirContext dirContext = null;
		boolean success = false;
		DelayRetry retry = null;

		trace.out(TracerConstants.DEVELOPER,"LDAPNDSUtils: createInitialContext: ldapURL: " + ldapURL + ", objectDN: " + objectDN);

		retry = (DelayRetry)delayRetryPool.remove();

		try
		{
			long id = System.currentTimeMillis();

			for(int i = 0; i <= 5; i++)
			{
				trace.out(TracerConstants.DEVELOPER,"LDAPNDSUtils: createInitialContext: Trial: " + i + ", ID = " + id);

				try
				{
					// Create a Hashtable object. This Hashtable is used
					// to create the environment necessary to create the
					// InitialDirContext. 
					Hashtable ldapenv = new Hashtable();       

					// Add the server location to
					// the environment.
					ldapenv.put(Context.INITIAL_CONTEXT_FACTORY,
									"com.sun.jndi.ldap.LdapCtxFactory");
					ldapenv.put(Context.PROVIDER_URL,ldapURL);

					String adminName = System.getProperty("AdminDN");
					String adminPassword = System.getProperty("AdminPassword");
					if (adminName != null  && adminPassword != null)
					{
			    			ldapenv.put(Context.SECURITY_AUTHENTICATION, "simple");
			    			ldapenv.put(Context.SECURITY_PRINCIPAL, adminName);
			    			ldapenv.put(Context.SECURITY_CREDENTIALS, adminPassword);
					}
					else
					{
			    			ldapenv.put(Context.SECURITY_AUTHENTICATION, "none");
					}

					String useSSL = System.getProperty("useSSL");

					if ((useSSL == null) || (!useSSL.equalsIgnoreCase("false")))
					{
			    			ldapenv.put(Context.SECURITY_PROTOCOL, "ssl");
			    			setSSLTruststoreProperties();
			 		}

					dirContext = null;

					// Create the initial context
					DirContext baseContext = new InitialDirContext(ldapenv);

					// If doesn't exist, then lookup will fail...so don't catch
					try
					{
						// A lookup failure such as a missing object is not in specificException's
						// list, so it is rethrown rather than retried.
						dirContext = (DirContext) baseContext.lookup(objectDN);
					}
					finally
					{
						// The base context is closed whether or not the lookup succeeds; the
						// looked-up context belongs to the caller, who must close it, as
						// isContainer does.
						baseContext.close();
					}
	

					success = true;
					break;
				}
				catch(NamingException ne)
				{
					trace.out(TracerConstants.DEVELOPER,"LDAPNDSUtils: createInitialContext: Naming exception.", ne);

					if(specificException(ne) && retry.canDelay())
					{
						trace.out(TracerConstants.DEVELOPER,"LDAPNDSUtils: createInitialContext: Into pause for trial: " + i + ", ID = " + id + ", sleep count = " + retry.getSleepCount() + ", duration = " + retry.getSleepDuration());
		   				retry.pause();
						trace.out(TracerConstants.DEVELOPER,"LDAPNDSUtils: createInitialContext: After pause, Retrying..., ID = " + id);
						continue;
					}
					else
					{
						throw ne;
					}
				}
			}
		}
		finally
		{
			delayRetryPool.add(retry);
		}

		return (success ? dirContext : null);
	}

   /**
    * Gets all the attributes meant for the input class
    * and stores them in the input vector.
    */
   public static boolean getAllAttributesAndSuperClasses(DirContext schemaContext, String className,
                                                         Vector superClasses,
                                                         Vector attributes)
   {
      // Null arguments and any NamingException both yield false instead of an exception, so
      // callers cannot tell a bad argument from a directory error.
      if((schemaContext == null) || 
         (className == null) ||
         (superClasses == null) ||
         (attributes == null))
         return false;

      try
      {
         // Subtree scope with no count or time limit, returning only SUP, MUST and MAY; returning
         // objects lets result.getObject yield a DirContext for the class entry.
         SearchControls constraints =
                 new SearchControls(SearchControls.SUBTREE_SCOPE , 0, 0,
                                    ALL_ATTR_ARRAY, true, true);
         getAllAttributesAndSuperClassesOf(
                 schemaContext, className, superClasses,
                 attributes, constraints);
         return true;
      }
      catch(NamingException ne)
      {
         return false;
      }
   }

   /**
    * Uses only the first search match for the class name, appends its MUST then MAY attribute
    * names, then walks each SUP depth-first. For class A with SUP B, attributes gets A's names
    * then B's, and superClasses gets B followed by B's own superclasses; the contains checks keep
    * both vectors free of duplicates.
    */
   private static void getAllAttributesAndSuperClassesOf(DirContext schemaContext,
                                                         String objectName,
                                                         Vector superClasses, Vector attributes,
                                                         SearchControls constraints)
      throws NamingException
   {
      NamingEnumeration enm = null;
      DirContext objectContext = null;
      NamingEnumeration classResults = schemaContext.search("", getNameFilter(objectName), constraints);
      try {
      if (classResults.hasMore()) {
         SearchResult result = (SearchResult)classResults.next();
         objectContext = (DirContext)result.getObject();
         Attributes attrs = objectContext.getAttributes("");
         String attrName = null;
         Attribute attribute = null;

         attribute =  attrs.get(MUST_ATTR);
         if(attribute != null)
         {
            enm = attribute.getAll();
            while(enm.hasMore())
            {
               attrName = enm.next().toString();
               if((attributes != null) && !attributes.contains(attrName))
                  attributes.addElement(attrName);
            }
            enm.close();
            enm = null;
         }
         attribute = null;

         attribute = attrs.get(MAY_ATTR);
         if(attribute != null)
         {
            enm = attribute.getAll();
            while(enm.hasMore())
            {
               attrName = enm.next().toString();
               if((attributes != null) && !attributes.contains(attrName))
                  attributes.addElement(attrName);
            }
            enm.close();
            enm = null;
         }
         attribute = null;

         attribute = attrs.get(SUPER_CLASS_ATTR);
         // process super classes
         if(attribute != null)
         {
            enm = attribute.getAll();
            String superClassName = null;
            while(enm.hasMore())
            {
               superClassName = enm.next().toString();
               if((superClasses != null) && !superClasses.contains(superClassName))
                  superClasses.addElement(superClassName);
               // Recursion happens even when the superclass was already recorded, so a class
               // reached through two paths is searched twice but adds nothing new.
               getAllAttributesAndSuperClassesOf(schemaContext, superClassName, superClasses, attributes, constraints);
            }
            enm.close();
            enm = null;
         }

         attrs = null;
         attribute = null;
      }
      } finally {
         if (enm != null)
            enm.close();
         if (objectContext != null)
            objectContext.close();
         classResults.close();
      }
   } // getAllAttributesAndSuperClassesOf

   /**
    * Performs the same recursive walk as getAllAttributesAndSuperClassesOf but collects only
    * superclass names; a null name ends the recursion.
    */
   private static void getAllSuperClassesOf(DirContext schemaContext,
                                            String objectName, Vector superClasses,
                                            SearchControls constraints)
      throws NamingException
   {
      
      if(objectName == null)
         return;

      NamingEnumeration enm = null;
      DirContext objectContext = null;
      NamingEnumeration classResults = schemaContext.search("", getNameFilter(objectName), constraints);
      if (classResults.hasMore()) {
         SearchResult result = (SearchResult)classResults.next();
         objectContext = (DirContext)result.getObject();
         Attributes attrs = objectContext.getAttributes("");
         Attribute attribute = null;

         attribute = attrs.get(SUPER_CLASS_ATTR);
         // process super classes
         if(attribute != null)
         {
            enm = attribute.getAll();
            String superClassName = null;
            while(enm.hasMore())
            {
               superClassName = enm.next().toString();
               if((superClasses != null) && !superClasses.contains(superClassName))
                  superClasses.addElement(superClassName);
               getAllSuperClassesOf(schemaContext, superClassName, superClasses, constraints);
            }
            enm.close();
            enm = null;
         }

         attrs = null;
         attribute = null;
         objectContext.close();
      }
      classResults.close();
   }

	/** Returns the retry pool
	 */
	public static final BlockingBuffer getDelayRetryPool()
	{
		if(delayRetryPool == null)
		{
			delayRetryPool = constructRetryPool();
		}

		return delayRetryPool;
	}

        /**
         * Formats the time in UTC as fourteen digits (year through seconds) and appends Z, which
         * is the form getTimeMillis reads back.
         */
        public static String getLDAPDate(long timeMillis)
        {
          DateFormat df = new SimpleDateFormat(LDAP_DATE_PATTERN);
          df.setTimeZone(new SimpleTimeZone(0, UTC_TIME_ZONE));
          String ldapDate = df.format(new Date(timeMillis));
          return new StringBuffer(ldapDate).append(LDAP_UTC_TIME_ZONE).toString();
        }

	/**
	 * Dotted untyped names become typed DNs: "joe.sales.acme" gives cn=joe, then countTokens is 2,
	 * so the loop adds one ou=sales, and the last part gives "cn=joe,ou=sales,o=acme". At least
	 * two parts are needed because the last one always becomes o=.
	 */
	public static String getLDAPdn(String ndsName)
	{
		StringTokenizer tokens = null;
		if(ndsName.trim().length() == 0)
			return ndsName;
		int i = 0;
		if(ndsName.indexOf("=") == -1) 
		{			
			tokens=new StringTokenizer(ndsName,".");
			StringBuffer ldapName = new StringBuffer();			
			ldapName.append("cn=").append(tokens.nextToken()).append(",");

			int count=tokens.countTokens();
			for (i=1;i<count;i++)			
				ldapName.append("ou=").append(tokens.nextToken()).append(",");
			
			ldapName.append("o=").append(tokens.nextToken());
			return new String(ldapName);
		}
		else
		{
			// Names already typed only swap dots for commas, so "cn=joe.o=acme" becomes
			// "cn=joe,o=acme".
			return ndsName.replace('.',',');
		}
	}

        /**
         * Like getLDAPdn, but the last two parts become o= and c=: "joe.sales.acme.us" leaves 3
         * tokens, the loop runs once for ou=sales, and the result is
         * "cn=joe,ou=sales,o=acme,c=us". At least three parts are needed.
         */
        public static String getLDAPdn2(String ndsName)
	{
		StringTokenizer tokens = null;
		if(ndsName.trim().length() == 0)
			return ndsName;
		int i = 0;
		if(ndsName.indexOf("=") == -1) 
		{			
			tokens=new StringTokenizer(ndsName,".");
			StringBuffer ldapName = new StringBuffer();			
			ldapName.append("cn=").append(tokens.nextToken()).append(",");

			int count=tokens.countTokens();
			for (i=0;i<count-2;i++)			
				ldapName.append("ou=").append(tokens.nextToken()).append(",");
			ldapName.append("o=").append(tokens.nextToken()).append(",");
			ldapName.append("c=").append(tokens.nextToken());
			return new String(ldapName);
		}
		else
		{
			return ndsName.replace('.',',');
		}
	}


	public static String getNDSTypedName(String dnname)
	{
		/** converting ',' to '.' */
		String ndsName = dnname.replace(',','.');
		
		// The delimiters =, . and + come back as tokens, so each outer pass maps one
		// attribute-type token through nameMap and then copies the next three tokens unchanged.
		StringTokenizer tokens=new StringTokenizer(ndsName,"=.+",true);
		String token = null;
		StringBuffer ndsTypedName=new StringBuffer();
		String ndsNameSpaceType = null;
		int countTokens = 0;

		// For "cn=joe.o=acme" the first pass maps "cn" and copies "=", "joe", "."; the second maps
		// "o" and copies "=", "acme". Only type positions are looked up, as long as each component
		// has a single value.
		while(tokens.hasMoreTokens()) 
		{			
			token = tokens.nextToken();		 

			ndsNameSpaceType=nameMap.getProperty(token);
			if(ndsNameSpaceType!=null) 
			{
				ndsTypedName.append(ndsNameSpaceType);
			} 
			else 
			{
				ndsTypedName.append(token);
			}

			for (countTokens = 0; countTokens < 3; countTokens++) 
			{
				if (tokens.hasMoreTokens())
					ndsTypedName.append(tokens.nextToken());
			}
		}
		return(ndsTypedName.toString());
	}


	/**
	 * Builds an equality filter on the schema NAME attribute, such as "(NAME=top)"; "a*b" becomes
	 * "(NAME=a\2ab)".
	 */
	private static String getNameFilter(String name)
	{
		StringBuffer filter = new StringBuffer("(");
		filter.append(NAME_ATTR).append("=").append(escapeFilterValue(name));
		filter.append(")");
		return filter.toString();
	}

	// Escapes the characters that have a special meaning in an LDAP search filter
	private static String escapeFilterValue(String value)
	{
		// Each special character is replaced by a backslash and its two-digit hex code, so a class
		// name cannot widen or break the search filter; a null value is returned unchanged.
		if (value == null)
			return value;

		StringBuffer escaped = new StringBuffer();
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			switch (c)
			{
				case '\\': escaped.append("\\5c"); break;
				case '*': escaped.append("\\2a"); break;
				case '(': escaped.append("\\28"); break;
				case ')': escaped.append("\\29"); break;
				case '\0': escaped.append("\\00"); break;
				default: escaped.append(c);
			}
		}
		return escaped.toString();
	}

	/**
	 * Strips the leading component up to the first comma: "cn=joe,o=acme" gives "o=acme", and a
	 * name with no comma gives the empty string.
	 */
	public static String getParentDN(String objName)
	{
		String parentDN = null;

		int objDNSize = objName.indexOf(",");
		if ( objDNSize >= 0 ) 
			parentDN = objName.substring(objDNSize + 1);
		else
			parentDN = "";

		return parentDN;
	}

	public static String getPartitionRoot(DirContext dirContext) throws NamingException
	{
		return "";
	}

	/**
	 * Drops the final character (the Z written by getLDAPDate) and parses the remaining fourteen
	 * digits as UTC; the input must be at least one character long.
	 */
	public static long getTimeMillis(String ldapTime) throws ParseException
	{
		String dateString = ldapTime.substring(0,ldapTime.length()- 1);

		DateFormat df = new SimpleDateFormat(LDAP_DATE_PATTERN);

		df.setTimeZone(new SimpleTimeZone(0, UTC_TIME_ZONE));
		Date date = df.parse(dateString);

		return date.getTime();
	}

	/**
	 * Opens a context at the object, tests it and closes it; NamingExceptions from opening, such
	 * as a missing object, reach the caller.
	 */
	public static boolean isContainer(String ldapURL, String objectDN,
	                                  Tracer trace)
	   			throws NamingException
	{
		boolean isContainer = false;

		// If objectDN belongs to a container, this call would be 
		// successful
		DirContext newDirContext = createInitialContext(ldapURL, objectDN, 
                                                          trace);
                if(newDirContext == null)
		{
			trace.out(TracerConstants.DEVELOPER, "LDAPNDSUtils: isContainer: createInitialContext returned null");
		  	return false;
		}
		else
		{
			isContainer = isContainer(newDirContext);

			newDirContext.close();
			return isContainer;
		}
	} // isContainer

	/**
	 * True only when listing succeeds and yields at least one child, so a container with no
	 * children reports false.
	 */
	public static boolean isContainer(DirContext dn)
	{
		try
		{
			// This call will succeed only if the dn belongs to a container
			NamingEnumeration ne = dn.list("");

			boolean result = ne.hasMore();
			ne.close();

			return result;
		}
		catch(NamingException ne)
		{
			return false;
		}
	}
  
	public static final boolean isTypedName(String name)
	{
		return name.indexOf('=') >= 0;
	}

	/**
	 * A truststore path already set in javax.net.ssl.trustStore wins and the method returns true;
	 * otherwise it copies ssl.keystore from zenssl.properties. It returns false if the resource,
	 * the key or the read is missing or fails.
	 */
	public static boolean setSSLTruststoreProperties()
	{
		// Runs on every SSL bind; Security.addProvider adds nothing when a provider of that name
		// is already installed.
		Security.addProvider(new Provider());
					
		/* 
		 * The ZENworks truststore is set only if the
		 * javax.net.ssl.trustStore system property isn't set yet.
		 */

		String trustStore = System.getProperty(JSSE_TRUSTSTORE_KEY);
		
		if (trustStore != null)
			return true;
		
		try
		{
			// Get the ZenWorks trustore filename...	
			Properties prop = new Properties();
			InputStream in = LDAPNDSUtils.class.getResourceAsStream(SSL_PROPERTIES);
				   
		   	if (in == null)
			    return false;
				   	
		   	try
		   	{
		   		prop.load(in);
		   	}
		   	finally
		   	{
		   		// Closes the stream even when load throws; the IOException is then handled by the
		   		// outer catch, which returns false.
		   		in.close();
		   	}
		   	trustStore = prop.getProperty(ZENSSL_TRUSTSTORE_KEY);
		   			    
		   	if (trustStore == null)
			    return false;
			    
		   	// Set the JSSE keystore...
		   	System.setProperty(JSSE_TRUSTSTORE_KEY, trustStore);
		}
		catch(IOException e)
		{
			return false;
		}
		
		return true;
	}

	// Specific exception codes indicating that delayRetry is required
	public static boolean specificException(NamingException ne)
	{
		// Matches error codes anywhere in the exception's text, or the two JNDI connection-failure
		// types; a null exception counts as non-retryable.
		if(ne != null)
		{
			String exString = ne.toString();

			if((exString.indexOf("-601") != -1) ||
				(exString.indexOf("0x889a") != -1) ||
				(exString.indexOf("0x8910") != -1) ||
				(exString.indexOf("0x890a") != -1) ||
				(exString.indexOf("-625") != -1) ||
				(exString.indexOf("-626") != -1) ||
				(exString.indexOf("-634") != -1) ||
				(exString.indexOf("-631") != -1) ||
				(exString.indexOf("-632") != -1) ||
				(exString.indexOf("-641") != -1) ||
				(ne instanceof CommunicationException) || 
				(ne instanceof ServiceUnavailableException))

			{
				return true;
			}
		}

		return false;
	}

	/**
	 * The leading slash makes Class.getResourceAsStream resolve these from the class path root
	 * rather than from this class's package.
	 */
	private static final String NDAP_MAP = "/ndapmap.properties";   
	private static final String LDAP_MAP = "/ldapmap.properties";   

	private static final String SSL_PROPERTIES = "/zenssl.properties";
	private static final String JSSE_TRUSTSTORE_KEY = "javax.net.ssl.trustStore";
	private static final String ZENSSL_TRUSTSTORE_KEY = "ssl.keystore";

	/**
	 * Fourteen digits with no fractional seconds; the Z suffix is added and stripped separately.
	 */
	private static final String LDAP_DATE_PATTERN = "yyyyMMddHHmmss";
	private static final String UTC_TIME_ZONE = "UTC";
	private static final String LDAP_UTC_TIME_ZONE = "Z";

	/**
	 * Attribute names of schema class definitions that the schema walkers filter on and read.
	 */
	private static final String NAME_ATTR = "NAME";
	private static final String SUPER_CLASS_ATTR = "SUP";
	private static final String MUST_ATTR = "MUST";
	private static final String MAY_ATTR = "MAY";
  
	private static final String[] SUPER_CLASS_ATTR_ARRAY = new String[]{SUPER_CLASS_ATTR};
	private static final String[] ALL_ATTR_ARRAY = new String[]{SUPER_CLASS_ATTR, MUST_ATTR, MAY_ATTR};
}
