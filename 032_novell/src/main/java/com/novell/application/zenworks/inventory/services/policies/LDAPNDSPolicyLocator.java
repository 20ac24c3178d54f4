package com.novell.application.zenworks.inventory.services.policies;

import com.novell.application.zenworks.inventory.services.ndsutils.LDAPNDSUtils;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.zencommon.TracerConstants;
import com.novell.zenworks.inventory.service.ldap.LdapNdsPath;

import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

/**
 * Collects policies reachable from a directory object through its own associations, its group
 * memberships and its parent containers.
 */
public class LDAPNDSPolicyLocator
{
	/**
	 Returns the list of policies that should be assigned to an agent running as
	 a  specified user on a specified platform. Distinguishing between platform
	 and user agents is based on platform and user related attributes available
	 in the policy class definition in LDAP. A vector containing LDAPNDSPolicies
     is returned. 
	 
	 @param	pkgDN	DN of the context from which to search.
	 @param	ldapURL	host:port/portal.
	 @param	neededDisabledFlags   flags passed on to the package search
	 @param	excludedDisabledFlags   flags passed on to the package search
	 @param	platformID	attribute the policy class must use, eg, the platform attribute
	 @param	checkEnabled	true if only enabled policies are returned
	 @param	policy	search policy to use, null to read it from NDS
	 @return	Vector	list of policies that should be assigned to this agent
	*/
	public static Vector GetPolicies(
		String pkgDN,
		String ldapURL,
		long neededDisabledFlags,
		long excludedDisabledFlags,
		String platformID,
	   boolean checkEnabled,
		LDAPNDSSearchPolicy policy,
        Tracer trace)
        throws NamingException
	{
		// get the search policy from NDS if none was specified
      LDAPNDSSearchPolicy searchPolicy;
	   // An explicit search policy skips the directory read.
	   if(policy != null)
	   {
	      searchPolicy = policy;
	   }
	   else
	   {
	      searchPolicy = LDAPNDSSearchPolicy.getSearchPolicy(pkgDN, ldapURL, trace);
	   }
		Vector policies = new Vector();

        // Without a search policy the result is an empty vector, never null.
        if(searchPolicy != null)
		{
			DirContext ctx = LDAPNDSUtils.createInitialContext(ldapURL, pkgDN, trace);
			if(ctx == null) {
				trace.out(TracerConstants.DEVELOPER, "LDAPNDSPolicyLocator: GetPolicies: createInitialContext returned null");
				return policies;
			}
			// get the searchOrder in a string, check to make sure there are only 3 chars.
			String searchOrder = searchPolicy.getSearchOrder();

			// Only the first three characters of the search order are used, and any character
			// other than '0', '1' or '2' is skipped. The order matters because each policy found
			// is inserted at the front, so later searches end up first in the result.
			int length =searchOrder.length();
			if(length > 3)
			{
			   length = 3;
			}
   		char search;
			// Object and group searches apply only to non-container objects. A container gets only
			// the container walk.
			boolean isContainer = LDAPNDSUtils.isContainer(ctx);

			try
			{
			for(int i = 0; i < length; i++)
	      {
			   // get one of '0' - object, '1' - group, '2' - container
			   search = searchOrder.charAt(i);
			   if(search == '0')
	         {
	            // get the users policies
	            if(!isContainer)
	            {
		            SearchObject(ctx, ldapURL, policies, neededDisabledFlags, excludedDisabledFlags, platformID, checkEnabled, trace);
	            }
			   }
		      else if(search == '1')
	         {
	            // get groups policies
				   if(!isContainer)
	            {
		            SearchGroup(ctx, ldapURL, policies, neededDisabledFlags, excludedDisabledFlags, platformID, checkEnabled, trace);
	            }
			   }
		      else if(search == '2')
	         {
	            // walk the tree up getting policies
			      SearchContainer(ctx, ldapURL, policies, searchPolicy.getSearchType(), searchPolicy.getSearchDN(),
 		         searchPolicy.getSearchLevel(), neededDisabledFlags, excludedDisabledFlags, platformID, checkEnabled, trace);
			   }
	      }

			}
			finally
			{
         ctx.close();
         ctx = null;
			}
	   }
		
		return policies ;
	}
	
   /**
    * Reads the package's zenpolPolicy values and adds matching policies at the front of the
    * vector. Singular policies are kept once per class name, and others once per URL, name and
    * class.
    */
   private static void GetPoliciesFromPackage(
		String pkgDN,
		String ldapURL,
		Vector policies,
		String fromDN,
		boolean checkEnabled,
		long neededDisabledFlags,
		long excludedDisabledFlags,
        Tracer trace)
        throws NamingException
   {
		DirContext ctx = LDAPNDSUtils.createInitialContext(ldapURL, pkgDN, trace);
		if(ctx == null) {
			trace.out(TracerConstants.DEVELOPER, "LDAPNDSPolicyLocator: GetPoliciesFromPackage: createInitialContext returned null");
			return;
		}
		NamingEnumeration pkgPolicies = LDAPNDSUtils.ReadAttributeValues(ctx, "", "zenpolPolicy", trace);

      // Get policies from the package
		Vector temp = new Vector(10);

		while(pkgPolicies != null && pkgPolicies.hasMoreElements())
		{
		  // The values are copied out first so the context and enumeration can be closed before
		  // any schema lookups start.
		  temp.addElement(pkgPolicies.nextElement());
		}
		
      if (pkgPolicies != null)
      {
	     pkgPolicies.close();
	  }
      pkgPolicies = null;
      ctx.close();
      ctx = null;
		
      for(int i = 0; i < temp.size(); i++)
	   {
	      // fromDN is recorded as the associated DN, meaning the object through which the package
	      // was reached.
	      LDAPNDSPolicy p = new LDAPNDSPolicy(ldapURL, new LdapNdsPath(temp.elementAt(i).toString()), fromDN, pkgDN);

          boolean addPolicy = true;
          if (checkEnabled)
          {
		      addPolicy = p.isEnabled();
          }
          if (addPolicy &&
              ((p.isSingularPolicy(trace)  && !LDAPNDSPolicy.containsPolicyClassName(policies, p)) || (!p.isSingularPolicy(trace)  && !LDAPNDSPolicy.contains(policies, p))) &&
		      ((p.getFlags() & excludedDisabledFlags) == excludedDisabledFlags))
	      {
		      policies.insertElementAt(p, 0);
	      }
	   }
	   
		// The second pass needs the needed bits minus the excluded ones. For example, needed
		// 0x30000000 and excluded 0x10000000 give 0x20000000. A result of 0 lets every policy
		// pass.
		long flags = neededDisabledFlags & ~excludedDisabledFlags;
		// Get policies from the package
		for(int i = 0; i < temp.size(); i++)
	   {
	      LDAPNDSPolicy p = new LDAPNDSPolicy(ldapURL, new LdapNdsPath(temp.elementAt(i).toString()), fromDN, pkgDN);

          boolean addPolicy = true;
          if (checkEnabled)
          {
		      addPolicy = p.isEnabled();
          }
		   if (addPolicy &&
               ((p.isSingularPolicy(trace)  && !LDAPNDSPolicy.containsPolicyClassName(policies, p)) || (!p.isSingularPolicy(trace)  && !LDAPNDSPolicy.contains(policies, p))) &&
		       ((p.getFlags() & flags) == flags))
	      {
			   policies.insertElementAt(p, 0);
	      }
	   }
   }
	
	/**
	 * Walks from the object's container towards the root, searching each container like an object.
	 * type 1 starts the span at the current container, 2 at the partition root, 3 at OU_O, and
	 * anything else at the root.
	 */
	private static void SearchContainer(
		DirContext ctx,
		String ldapURL,
		Vector policies,
		int type,
		String OU_O,
		int level,
		long neededDisabledFlags,
		long excludedDisabledFlags,
		String platformID,
        boolean checkEnabled,
		Tracer trace)
        throws NamingException
	{
		// get the current context
	  	String dn = ctx.getNameInNamespace();
      boolean isParContainer = LDAPNDSUtils.isContainer(ctx);
      String container;
      if(isParContainer)
      {
      	container = dn;
      }
      else
      {
      	container = LDAPNDSUtils.getParentDN(dn);
      }
      String localContainer = new String();
      int count = 0;
      
      // set the type back to invalid if the searchDN is empty or not part of the current context
      if(type == 3)
      {
         // For type 3, an empty OU_O or one not found within the container DN falls back to the
         // default search up to the root.
         if((OU_O.length() == 0) || ((container.indexOf(OU_O) == -1) && (!OU_O.equalsIgnoreCase(""))))
         {
            type = 0;
            level = 0;
         }
      }
      switch(type)
      {
         case 1:

            // search from the current container
            localContainer = container;

            break;

         case 2:
            
            // search to partition root
            localContainer = LDAPNDSUtils.getPartitionRoot(ctx);
         
            break;
         
         case 3:

            // search to OU_O
            localContainer = OU_O;

            break;

         default:

            // invalid, search up from here
            localContainer = "";

            break;
      }
      
      // levelDifference gives the steps from the container up to localContainer, or -1 if
      // localContainer is not a suffix of it.
      int levelsFromDN = levelDifference(localContainer,container);
      
      // walk the tree to the specified container search level
      while(count <= (level + levelsFromDN))
      {
         // if we have gotten to the root, exit the loop
         if(container.equalsIgnoreCase(""))
         {
            break;
         }
         
         // Get policies form container
			String dName = container;
		   DirContext nextCtx = LDAPNDSUtils.createInitialContext(ldapURL, dName, trace);
		   if(nextCtx == null) {
		   	trace.out(TracerConstants.DEVELOPER, "LDAPNDSPolicyLocator: SearchContainer: createInitialContext returned null");
		   	// This abandons the rest of the walk, keeping the policies already found.
		   	return;
		   }
         try
         {
            SearchObject(nextCtx, ldapURL, policies, neededDisabledFlags, excludedDisabledFlags, platformID, checkEnabled, trace);
         }
         finally
         {
            nextCtx.close();
         }
         nextCtx = null;
         // go to the parent
         container = LDAPNDSUtils.getParentDN(container);
         count++;
      }
	}
	
	private static void SearchGroup(
		DirContext ctx,
		String ldapURL,
		Vector policies, 
		long neededDisabledFlags,
		long excludedDisabledFlags,
		String platformID,
        boolean checkEnabled, 
		Tracer trace)
        throws NamingException
	{
		// Each groupMembership value is a group DN that is searched like an object.
		NamingEnumeration groups = LDAPNDSUtils.ReadAttributeValues(ctx, "", "groupMembership", trace);
		
		if(groups != null ) 
		{
			while(groups.hasMoreElements())
		  	{
		     	String dName = groups.nextElement().toString();
		     	DirContext nextCtx = LDAPNDSUtils.createInitialContext(ldapURL, dName, trace);
		     	if(nextCtx == null) {
	                trace.out(TracerConstants.DEVELOPER, "LDAPNDSPolicyLocator: SearchGroup: createInitialContext returned null");
	                continue;
				}

		     	SearchObject(nextCtx, ldapURL, policies, neededDisabledFlags, excludedDisabledFlags, platformID, checkEnabled, trace);
		     	nextCtx.close();
     	    	nextCtx = null;
     	  	}

         groups.close();
      }
	}
	
	private static void SearchObject(
		DirContext ctx,
		String ldapURL,
		Vector policies,
		long neededDisabledFlags,
		long excludedDisabledFlags,
		String platformID,
        boolean checkEnabled,
		Tracer trace)
        throws NamingException
	{
		NamingEnumeration ptrs = LDAPNDSUtils.ReadAttributeValues(ctx, "", "zenpolPolicy", trace);

		if(ptrs != null)
		{		
		  	while(ptrs.hasMoreElements())
		  	{
				//
				//	Get the policy object and check whether its class uses the
				//	platformID attribute.
				//
				LDAPNDSPolicy policy = new LDAPNDSPolicy(ldapURL, new LdapNdsPath(ptrs.nextElement().toString()), "", "");

			   // Only packages whose class uses the agent's platform attribute are expanded.
			   if(policy.isClassUsingAttribute(platformID, trace))
			   {
		    	  	GetPoliciesFromPackage(policy.getPolicyName(),
         		                       ldapURL, policies,
	         	                      ctx.getNameInNamespace(),
    	         	                 	checkEnabled, 
        	         	              	neededDisabledFlags,
            	     	              	excludedDisabledFlags, trace);
			   }
		  	}

			ptrs.close();
			ptrs = null;
		}
	}

	/**
	 Retrieves the list of effective policies that affect all agents on the platform
	 constructed from the specified context.
	 
	 @param	pkgDN	Package of the context which the search should be started from. 
					I.e should be to a paackage Name if a package is to be searched.
	
	 @param	ldapURL	host:port/portal.
	 @param	neededDisabledFlags   Flags that should be present in the disabled flags 
					value of the policies.
	 @param	excludedDisabledFlags   Flags that should not be present in the disabled flags 
					value of the policies.
	 @return	Vector	list of policies that must be processed by this agent
	*/
	public static Vector getEffectivePolicies(
		String pkgDN,
		String ldapURL,
		long neededDisabledFlags,
		long excludedDisabledFlags,
		String platformID,
		LDAPNDSSearchPolicy policy,
        Tracer trace)
		throws NamingException
	{
		return GetPolicies(pkgDN, ldapURL, neededDisabledFlags, excludedDisabledFlags, platformID, true, policy, trace);
	}
	
	/**
	 Retrieves the list of effective policies that affect all agents on the platform
	 constructed from the specified context.
	 
	 @param	pkgDN	DN of the package. I.e should be to a Name if a package is to be searched.
	 @param	ldapURL	host:port/portal.
	 @param	neededDisabledFlags   Flags that should be present in the disabled flags 
					value of the policies.
	 @param	excludedDisabledFlags   Flags that should not be present in the disabled flags 
					value of the policies.
	 @return	Vector	list of policies that must be processed by this agent
	*/
	public static Vector getEffectivePolicies(
		String pkgDN,
		String ldapURL,
		long neededDisabledFlags,
		long excludedDisabledFlags,
		String platformID,
        Tracer trace)
		throws NamingException
	{
		return GetPolicies(pkgDN, ldapURL, neededDisabledFlags, excludedDisabledFlags, platformID, true, null, trace);
	}

	/**
	 * This function determines the platform bit in the disabled flags of the policy.
	 * param	platform   Contains the string representation of the appropriate platform attribute
	 * return	long    The value of the platform flag, eg, 0x10000000
	 */
	 public static long getPlatformID(String platform) 
	 {
      // platform must be non-null. Any name not listed gets 0x40000000.
      long disabledFlags = (long)0x40000000;
      
      if(platform.equals("zenpolNetWarePlatform"))
    	{
        disabledFlags = (long)0x20000000;
      }
    	else if(platform.equals("zenpolWinNTPlatform"))
    	{
        disabledFlags = (long)0x10000000;
      }
    	else if(platform.equals("zenpolWin9xPlatform"))
    	{
        disabledFlags = (long)0x20000000;
      }
      else if(platform.equals("zenpolWin3xPlatform"))
      {
        disabledFlags = (long)0x8000000;
      }
			   
      return disabledFlags;
	}
	
	 /**
	 * This is similar to the previous getPlatformID, only it does the reverse : given a platform ID it returns the
	 * appropriate string for it.
	 */
	 public static String getPlatformString(long platform)
	 {
	 	String platformString ;
	 	
	 	// The default is "Platform Independent"
	   platformString =  "Platform Independent";
	    // Any value not listed maps to "Platform Independent".
	    if(platform == 0x20000000)
    	{
        platformString = "zenpolNetWarePlatform";
      }
    	else if(platform == 0x10000000)
    	{
        platformString = "zenpolWinNTPlatform";
      }
    	else if(platform == 0x20000000)
    	{
        platformString = "zenpolWin9xPlatform";
      }
    	else if(platform == 0x8000000)
    	{
        platformString = "zenpolWin3xPlatform";
      }
	 	return platformString ;
   }
	
	public static Vector getSpecificEffectivePolicies(
		String pkgDN,
		String ldapURL,
		long neededDisabledFlags,
		long excludedDisabledFlags,
		String platformID,
		String policyClassName,
		LDAPNDSSearchPolicy policy,
        Tracer trace)
		throws NamingException
	{
		Vector results = getEffectivePolicies(pkgDN, ldapURL, neededDisabledFlags, excludedDisabledFlags, platformID, policy, trace);
		Vector specificResults = new Vector();

		if(results != null)
		{
			int count = results.size();

			LDAPNDSPolicy p =null;

			for(int i = 0; i < count; i++)
			{
				p = (LDAPNDSPolicy)results.elementAt(i);
				// Matching ignores case. Results are ordered with the last-added first, and the
				// scan stops at the first singular match, so at most one singular policy is
				// returned.
				if((p.getPolicyClassName().equalsIgnoreCase(policyClassName)))
				{
					specificResults.addElement(p);
					if(p.isSingularPolicy(trace) )
					{
						return specificResults;
					}
				}

			}
		}

		return specificResults;
	}

    /** Creates a vector containing all instances of policies implementing
     * the specified className. A vector containing LDAPNDSPolicies is returned
     *
     * @param   pkgDN   DN of the context from which to search.
     * @param   ldapURL host:port/portal.
     * @param   flags   Flags that should be present in the disabled flags
     *                  value of the policies.
     * @param   flags2  Flags that should not be present in the disabled flags
     *                  value of the policies.
     * @param   platformID  Platform ID of the agent that this request is on behalf of.
     * @param   className   name of the class of policies desired
     * @param   trace       Tracer object to write trace messages.
	 * @return	Vector	list of policies that implement the specified className
	*/
	public static Vector getSpecificEffectivePolicies(
		String pkgDN,
		String ldapURL,
		long flags,
		long flags2,
		String platformID,
		String className,
        Tracer trace)
		throws NamingException
	{
		return getSpecificEffectivePolicies(pkgDN, ldapURL, flags, flags2, platformID, className, null, trace);
	}

    /**
     * Counts the parent steps from second up to first, comparing case-insensitively. If first is
     * "", it counts to the root. For example, first o=c and second ou=a,ou=b,o=c give 2. Equal
     * strings give 0.
     */
    private static int levelDifference(String first, String second)
    {
        int count = 0;
        boolean bFound = false;
        // This suffix check is case-sensitive. A non-suffix returns -1 so the loop cannot climb
        // past the target.
        if (!first.equalsIgnoreCase("") && !second.endsWith(first))
        {
            return -1;
        }
        String str = new String(second);
        // count the levels from second up to first (or up to the root)
        while (!bFound && !first.equalsIgnoreCase(str))
        {
            if (str.equalsIgnoreCase(""))
            {
                bFound = true;
            }
            else
            {
                count++;
                str = LDAPNDSUtils.getParentDN(str);
            }
        }

        return count;
    }
}
