package com.novell.application.zenworks.inventory.services.policies;

import com.novell.application.zenworks.inventory.services.ndsutils.NDSUtils;
import com.novell.java.security.Authenticator;
import com.novell.java.security.KeyManagementException;
import com.novell.java.security.LoginException;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsObject;
import com.novell.service.nds.NdsPath;
import com.novell.service.security.NdsIdentityScope;
import com.novell.service.security.NdsPasswordIdentity;
import com.novell.service.security.Password;

import java.util.Enumeration;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

//-----------------------------------------------------------------------------------
// NDSPolicyLocator
//-----------------------------------------------------------------------------------
public class NDSPolicyLocator
{
	/*
	 * This method get the policies based on the criteria passed in.
	 * @param treeName - treeName on which the NDS policies is located
	 * @param scopeDN - distinguished name of the object whose policies are wanted
	 * @param flags - flags the policies are matched against
	 * @param requiredFlags - flags a policy must have
	 * @param aNdsSearchPolicy - search policy to use; looked up for the scopeDN if null
	 */
	public static Vector  GetPolicies(String treeName, String scopeDN, long flags, long requiredFlags,
			  String policyClassName, boolean onlyIfEnabled,
			  NDSSearchPolicy aNdsSearchPolicy) throws NamingException
	{
		DirContext dirContext = null;
		NDSSearchPolicy ndsSearchPolicy = null;

		// Without a search policy the result is an empty vector.
		if (aNdsSearchPolicy != null)
			ndsSearchPolicy = aNdsSearchPolicy;	// use it
		else
			ndsSearchPolicy = NDSSearchPolicy.getSearchPolicy(treeName, scopeDN);

		Vector ndsPolicies = new Vector();

		// the search order of the search policy decides where we look for policies

		if (ndsSearchPolicy != null) 
		{
			dirContext = NDSUtils.CreateContext(scopeDN, treeName);
			String searchOrder = ndsSearchPolicy.getSearchOrder();

			int ii, count = 0;
			// Only the first three characters of the search order count. '0' searches the object,
			// '1' its groups, '2' its containers, and other characters are skipped. Policies found
			// later are inserted at index 0, and a singular policy is dropped if its class was
			// already collected, so the order decides which singular policy wins.
			if ((count = searchOrder.length()) > 3)
				count = 3;

			for (ii=0; ii<count; ii++)
			{
				// 0, 1 and 2 represent different search order keys in the searchOrder string
				switch (searchOrder.charAt(ii))
				{
					case '0':
					{
						// Object and group searches apply only to non-container scopes. A
						// container scope is covered by '2'.
						if (!NDSUtils.isContainer(dirContext))
							SearchObject(dirContext, ndsPolicies, flags, requiredFlags, policyClassName, onlyIfEnabled);

						break;
					}
					case '1':
					{
						if (!NDSUtils.isContainer(dirContext))
							SearchGroup(dirContext, ndsPolicies, flags, requiredFlags, policyClassName, onlyIfEnabled);

						break;
					}
					case '2':
					{
						SearchContainer(dirContext, ndsPolicies, ndsSearchPolicy.getSearchType(), 
										ndsSearchPolicy.getSearchDN(), ndsSearchPolicy.getSearchLevel(),
										flags, requiredFlags, policyClassName, onlyIfEnabled);
						break;
					}
					default:
						break;
				}	// end switch
			}	// end for each search order letter (not more than 3 letters, which can be repeated)
			dirContext.close();
			dirContext = null;
		}	// end if got search policy for the passed-in DN

		return ndsPolicies;
	}

	/**
	 * This method obtains all of the NDSPolicy objects contained within a specified package object.  Policies
	 *   whose flags include requiredFlags are added first, then policies whose flags include the remaining
	 *   containerType bits.  Policies are added to the specified vector of NDSPolicy objects.
	 * @param treeName - the name of the tree to use
	 * @param packageDN - full name of the package DirContext, used to obtain the policy_paths that constitute the policies
	 * @param ndsPolicies - vector to add policies to
	 * @param scopeDN - current DN scope for each policy
	 * @param onlyIfEnabled - whether to only include policies that are enabled (or all policies)
	 * @param containerType - container based type for policies (server or workstation)
	 * @param requiredFlags - flags that must match (platform type)
	 */
	private static void GetPoliciesFromPackage(String treeName, String packageDN, Vector ndsPolicies,
									String scopeDN, boolean onlyIfEnabled, long containerType, long requiredFlags) throws NamingException
	{
		NamingEnumeration packageEnum = null;
		Vector packagePaths = null;
		NdsPath currentPolicyPath = null;
		// The paths are copied into a vector so the enumeration can be closed and the list walked
		// twice.
		DirContext scopedPackageDirContext = NDSUtils.CreateContext(packageDN, treeName);
		packageEnum = NDSUtils.ReadAttributeValues(scopedPackageDirContext, "", "zenpolPolicy");

		// copy the policy paths so the enumeration can be closed and the paths walked twice
		packagePaths = new Vector(10);
		while ((packageEnum != null) && packageEnum.hasMoreElements())
			packagePaths.addElement(packageEnum.nextElement());

		if (packageEnum != null) 
		{
			packageEnum.close();
			packageEnum = null;
		}
		scopedPackageDirContext.close();
		scopedPackageDirContext = null;

		Enumeration packagesEnum = null;
		// get the enum object
		packagesEnum = packagePaths.elements();

		// first pass: policies that have all the required flags
		if (packagesEnum != null) 
		{
			while (packagesEnum.hasMoreElements()) 
			{
				currentPolicyPath = (NdsPath)packagesEnum.nextElement();
				// Every accepted policy is inserted at index 0, so the vector holds policies in
				// reverse order of discovery.
				boolean shouldDoPolicy = true;
				NDSPolicy ndsPolicy = new NDSPolicy(treeName, currentPolicyPath, scopeDN, packageDN);

				if (onlyIfEnabled) // should we bother considering this policy, since it's disabled
					shouldDoPolicy = ndsPolicy.isEnabled();

				// now check if DNs match exactly or if class names are the same
				if (shouldDoPolicy) 
				{
					// A singular policy is skipped when any collected policy has the same class.
					// Others are skipped only when tree, DN and class all match.
					if (ndsPolicy.isSingularPolicy())
						shouldDoPolicy = (!NDSPolicy.containsPolicyClassName(ndsPolicies, ndsPolicy)); 
					else
						shouldDoPolicy = (!NDSPolicy.contains(ndsPolicies, ndsPolicy)); 
				}

				// the policy's flags must include all of the required flags
				if (((currentPolicyPath.getNameSpaceType() & requiredFlags) ^ requiredFlags) != 0) 
				{
					// The test is nonzero when any required bit is missing. For required 6: flags
					// 7 gives 6^6=0 and is kept, flags 5 gives 4^6=2 and is dropped. Required 0
					// passes everything. This check overrides the enabled and duplicate results.
					shouldDoPolicy = false;
				}

				// add the matching policy to the Vector
				if (shouldDoPolicy)
					ndsPolicies.insertElementAt(ndsPolicy, 0);
			}
		}
		packagesEnum = packagePaths.elements();	// reset the enumerator
		if (packagesEnum != null) 
		{
			// Bits already required are removed. For example, containerType 7 with required 4
			// tests bits 3. If nothing remains, every policy passes the flag test. Policies taken
			// in the first pass are rejected here as duplicates.
			containerType = (containerType & (~requiredFlags));
			while (packagesEnum.hasMoreElements()) 
			{
				currentPolicyPath = (NdsPath)packagesEnum.nextElement();
				boolean shouldDoPolicy = true;
				NDSPolicy ndsPolicy = new NDSPolicy(treeName, currentPolicyPath, scopeDN, packageDN);

				if (onlyIfEnabled) // should we bother considering this policy, since it's disabled
					shouldDoPolicy = ndsPolicy.isEnabled();

				// now check if DNs match exactly or if class names are the same
				if (shouldDoPolicy) 
				{
					if (ndsPolicy.isSingularPolicy())
						shouldDoPolicy = (!NDSPolicy.containsPolicyClassName(ndsPolicies, ndsPolicy)); 
					else
						shouldDoPolicy = (!NDSPolicy.contains(ndsPolicies, ndsPolicy)); 
				}

				// the policy's flags must include all of the remaining container type flags
				if (((currentPolicyPath.getNameSpaceType() & containerType) ^ containerType) != 0) 
				{
					shouldDoPolicy = false;	// something didn't match...which is ok here
				}

				// add the matching policy to the Vector
				if (shouldDoPolicy)
					ndsPolicies.insertElementAt(ndsPolicy, 0);
			}
		}
	}

	/*
	 * Searches the scope's container and the containers above it, up to the search level
	 * beyond the container the search type selects.
	 */
	private static void SearchContainer(DirContext scopedDirContext, Vector ndsPolicies, int searchType, String searchDN, int searchLevel,
			long containerType, long requiredFlags, String policyClassName, boolean onlyIfEnabled ) throws NamingException
	{
		int ii = 0;
		String scopeDN = ((NdsObject)scopedDirContext).getDistinguishedName();
		String treeName = ((NdsObject)scopedDirContext).getTreeName();
		String scopedContainerName = null, searchContainerName = null;

		// If our scopeDN is not a container, the search starts at its immediate parent.
		if (NDSUtils.isContainer(scopedDirContext))
			scopedContainerName = scopeDN;
		else
			scopedContainerName = NDSUtils.getParentDN(scopeDN);	// immediate parent of the scope if scope is not a container

		// an empty search DN, or one that does not enclose the scope, falls back to searching from [Root] without extra levels
		if (searchType == 3 && (searchDN.length() == 0
				|| (scopedContainerName.indexOf(searchDN) == -1 && !searchDN.equalsIgnoreCase("[Root]"))))
		{
			// The enclosure test is a case-sensitive substring match on the scope container name.
			searchType = 0;
			searchLevel = 0;
		}

		// convert search type into the name of the container the search is measured from
		switch (searchType)
		{
			// Type 1 measures from the scope's container, type 2 from its partition root, type 3
			// from searchDN, and anything else from [Root].
			case 1:
				searchContainerName = scopedContainerName;
				break;
			case 2:
				searchContainerName = NDSUtils.getPartitionRoot(scopedDirContext);
				break;
			case 3:
				searchContainerName = searchDN;
				break;
			default:
				searchContainerName = "[Root]";
				break;
		}	// end switch (search type)

		// Get the level difference between the search container and the initial container.
		int levelDifference = levelDifference(searchContainerName, scopedContainerName);

		// The loop makes searchLevel + levelDifference + 1 passes, moving to the parent container
		// each time, and stops before [Root], which is never searched. A scope container one level
		// below the search container with level 0 searches both containers.
		for (ii = 0; ii <= (searchLevel + levelDifference); ii++) 
		{
			if (scopedContainerName.equalsIgnoreCase("[Root]"))
				break;

			DirContext containerContext = NDSUtils.CreateContext(scopedContainerName, treeName);

			SearchObject(containerContext, ndsPolicies, containerType, requiredFlags, policyClassName, onlyIfEnabled);

			scopedContainerName = NDSUtils.getParentDN(scopedContainerName);
			containerContext.close();
			containerContext = null;	// let java clear up the old container
		}	// end for specified search level
	}

	private  static void SearchGroup(DirContext scopedDirContext, Vector ndsPolicies,
			long containerType, long requiredFlags, String policyClassName, boolean onlyIfEnabled) throws NamingException
	{
		NamingEnumeration groupMemberships = null;

		// Each group named in Group Membership is searched as an object. The group's containers
		// are not searched.
		groupMemberships = NDSUtils.ReadAttributeValues(scopedDirContext, "", "Group Membership");
		if (groupMemberships != null) 
		{
			DirContext groupContext = null;
			String groupContainerName = null;
			while (groupMemberships.hasMoreElements()) 
			{
				groupContainerName = ((NdsDistinguishedName)groupMemberships.nextElement()).getDistinguishedName();
				groupContext = NDSUtils.CreateContext(groupContainerName, ((NdsObject)scopedDirContext).getTreeName());
				SearchObject(groupContext, ndsPolicies, containerType, requiredFlags, policyClassName, onlyIfEnabled);
				groupContext.close();
				groupContext = null;
			}
			groupMemberships.close();
			groupMemberships = null;
		}	
	}

	/**
	 * This method searches for any package that has been assigned to the current DirContext object.
	 * If any are found, then this method checks the flags of each policy within the package to see
	 *   if it matches parameters.  If so, the policy is added to the vector specified in the parameter
	 * @param scopedDirContext
	 * @param ndsPolicies
	 * @param containerType
	 * @param requiredFlags - required platform type
	 */
	private static void SearchObject(DirContext scopedDirContext, Vector ndsPolicies,
			long containerType, long requiredFlags, String policyClassName, boolean onlyIfEnabled) throws NamingException
	{
		NamingEnumeration packageEnum = null;
		NdsPath currentPolicyPath = null;

		// read the zenpolPolicy attribute from the current scopeDN
		packageEnum = NDSUtils.ReadAttributeValues(scopedDirContext, "", "zenpolPolicy");
		// each of these policy_paths has a volume_name which is the package name, or package dn)
		if (packageEnum != null) 
		{
			String treeName = ((NdsObject)scopedDirContext).getTreeName();

			// now walk through the enumeration
			while (packageEnum.hasMoreElements()) 
			{
				currentPolicyPath = (NdsPath)packageEnum.nextElement(); // this caller knows it will be iterating thru NdsPath objects

				// we check the ATTRIBUTE type for this package, not the identity (volumeName)
				NDSPolicy ndsPolicy = new NDSPolicy(treeName, currentPolicyPath, "", "");	// don't need a scope DN
				// The package's class is tested for the attribute named by policyClassName. Only
				// packages whose class defines it are expanded.
				if (ndsPolicy.isClassUsingAttribute(policyClassName)) 
					GetPoliciesFromPackage(treeName,
							ndsPolicy.getPolicyName(), 	// package DN
							ndsPolicies,
							// DN on which we're currently looking for a package assignment
							((NdsObject)scopedDirContext).getDistinguishedName(),	
							onlyIfEnabled,
							containerType,
							requiredFlags );
			}	// end while we have more policy paths

			// lastly, we free up the enumeration of packages
			packageEnum.close();	// close that enum handle
			packageEnum = null;
			currentPolicyPath = null;
		}	// end if we found package(s) assigned to the object
	}

	public static Vector getEffectivePolicies(String treeName, String dn, long containerType, long requiredFlags, String policyClassName) throws NamingException
	{
		return GetPolicies(treeName, dn, containerType, requiredFlags, policyClassName, true, null);	// include the check for enabled==true
	}

	public static Vector getEffectivePolicies(String treeName, String dn, long containerType, long requiredFlags, String policyClassName, NDSSearchPolicy ndsSearchPolicy) throws NamingException
	{
		return GetPolicies(treeName, dn, containerType, requiredFlags, policyClassName, true, ndsSearchPolicy);	// include the check for enabled==true
	}

	/**
	 * Maps a platform attribute name to its platform flag.
	 */
	public static long getPlatformID(String platformClassName)
	{
		// Names are matched case-sensitively. Unknown names get the platform-independent value.
		long flags = 1073741824L;	// platform independent
		if (platformClassName.equals("zenpolNetWarePlatform"))
			flags = 536870912L;
		else if (platformClassName.equals("zenpolWinNTPlatform"))
			flags = 268435456L;
		else if (platformClassName.equals("zenpolWin9xPlatform"))
			flags = 536870912L;
		else if (platformClassName.equals("zenpolWin3xPlatform"))
			flags = 134217728L;

		return flags;
	}
	
    /**
     * Maps a platform flag to its platform attribute name.
     */
    public static String getPlatformString(long platformFlags)
    {
        String ret = "Platform Independent";
        // Only exact single values map to a name. Any combination of bits gives "Platform
        // Independent".
        if (platformFlags == 536870912L)
            ret = "zenpolNetWarePlatform";
        else if (platformFlags == 268435456L)
            ret = "zenpolWinNTPlatform";
        else if (platformFlags == 536870912L)
            ret = "zenpolWin9xPlatform";
        else if (platformFlags == 134217728L)
            ret = "zenpolWin3xPlatform";

        return ret;
    }	

    public static Vector getSpecificEffectivePolicies(String treeName, String dn, long containerType, long requiredFlags, 
			String searchPolicyAttribute, String policyClassName) throws NamingException
	{
		return getSpecificEffectivePolicies(treeName, dn, containerType, requiredFlags, 
				searchPolicyAttribute, policyClassName, null);
	}

	public static Vector getSpecificEffectivePolicies(String treeName, String dn, long containerType, long requiredFlags, 
			String searchPolicyAttribute, String policyClassName, NDSSearchPolicy ndsSearchPolicy) throws NamingException
	{
		// searchPolicyAttribute selects the packages, and policyClassName then filters the
		// policies by class, ignoring case.
		Vector ndsPolicies = getEffectivePolicies(treeName, dn, containerType, requiredFlags, searchPolicyAttribute, ndsSearchPolicy);	
		Vector desiredPolicies = new Vector();
		if (ndsPolicies != null) 
		{
			int count = 0;
			if ((count = ndsPolicies.size()) > 0) 
			{
				NDSPolicy currentNdsPolicy = null;
				for (int ii=0; ii<count; ii++) 
				{
					currentNdsPolicy = (NDSPolicy)ndsPolicies.elementAt(ii);
					if (currentNdsPolicy.getPolicyClassName().equalsIgnoreCase(policyClassName)) 
					{
						desiredPolicies.addElement(currentNdsPolicy);
						// Stops at the first singular match. Because of the index-0 insertion,
						// that is the most recently found policy of that class.
						if (currentNdsPolicy.isSingularPolicy())
							return desiredPolicies;
					}
				}
			}	// end if we have at least one policy in this vector
		}
		return desiredPolicies;
	}

	/*
	 * Counts how many levels sourceString lies below searchString;
	 * -1 if sourceString does not end with searchString (unless searchString is [Root])
	 */
	private static int levelDifference(String searchString, String sourceString)
	{
		String tempSourceString;
		int levelDifference = 0;

		// The suffix test is case-sensitive, but the climb below compares ignoring case. The climb
		// ends at [Root] if no name matches.
		if (!(searchString.equalsIgnoreCase("[Root]")) && !sourceString.endsWith(searchString))
			return -1;

		tempSourceString = new String(sourceString);
		while (!searchString.equalsIgnoreCase(tempSourceString) && !tempSourceString.equalsIgnoreCase("[Root]")) 
		{
			levelDifference++;
			tempSourceString = NDSUtils.getParentDN(tempSourceString);
		}
		return levelDifference;
	}        

	/**
	 * Just for testing.  
	 * @param args
	 */
	public static void main(String[] args)
	{
		String treeName = "example_tree";
		String principal = new String("admin.ExampleOrg");
		String password = new String("PASSWORD_PLACEHOLDER");
		try 
		{
			// Login failures are swallowed, and the searches below still run.
			NdsPasswordIdentity ndsIdentity = new NdsPasswordIdentity(principal, new NdsIdentityScope(treeName));
			ndsIdentity.setPassword(new Password(password));
			Authenticator.login(ndsIdentity);
		} 
		catch (KeyManagementException kmEx) 
		{
		}
		catch (LoginException lEx)
		{
		}
		
		// tests...get server policies, then service location policies
		String dn = new String("user.Unit.EXAMPLE");
        long serverType = 1610612736L;
        long serverPlatform = 536870912L;
		try
		{
			Vector policies = GetPolicies(treeName, dn, serverType, serverPlatform, "zenpolServerType", true, null);
			for (int ii=0; ii<policies.size(); ii++)
				System.out.println("----- done get server policies = " + ((NDSPolicy)policies.elementAt(ii)).toString());

			serverType = 1073741824L;
			serverPlatform = 1073741824L;
			policies = GetPolicies(treeName, dn, serverType, serverPlatform, "zenpolServiceLocationType", true, null);
			for (int ii=0; ii<policies.size(); ii++)
				System.out.println("----- done get serivce policies = " + ((NDSPolicy)policies.elementAt(ii)).toString());

		}
		catch (NamingException nEx)
		{
			nEx.printStackTrace();
		}
	}
}
