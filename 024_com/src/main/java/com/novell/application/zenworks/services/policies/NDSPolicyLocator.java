/*
 * Collects the policies that apply to a directory object by reading the policy packages linked
 * from the object, from the groups it belongs to and from the containers above it, in the order a
 * search policy sets. GetPolicies drives the walk. SearchObject, SearchGroup and SearchContainer
 * all end in GetPoliciesFromPackage, which turns a package's entries into NDSPolicy objects and
 * inserts them at the front of one shared Vector after enabled, duplicate and flag checks. The
 * public methods fix enabledOnly to true and can filter the result by policy class, and two
 * helpers map platform names to flag bits.
 */
package com.novell.application.zenworks.services.policies;

import com.novell.application.zenworks.services.ndsutils.NDSUtils;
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

public class NDSPolicyLocator
{
	/**
	 * Uses the given search policy or, when that is null, one looked up for the tree and DN; if
	 * neither yields a search policy, it returns an empty Vector without opening a context.
	 * Otherwise each of the first three search-order characters picks a source, and all results go
	 * into one Vector, e.g. order "201" searches containers, then the object, then its groups.
	 */
	public static Vector GetPolicies(
			String treeName,
			String objectDN, 
			long orFlags, 
			long dominateFlag, 
			String policyObjectType,
			boolean enabledOnly,
			NDSSearchPolicy srchPolicy) throws NamingException
	{
		NDSSearchPolicy searchPolicy;
		
		if (srchPolicy != null) 
		{
			searchPolicy = srchPolicy;
		}
		else 
		{
			searchPolicy = NDSSearchPolicy.getSearchPolicy(treeName, objectDN);
		}
			
		Vector policyVector = new Vector();
		if (searchPolicy != null)
		{

			DirContext objectContext = NDSUtils.CreateContext(objectDN, treeName);
			String searchOrder = searchPolicy.getSearchOrder();
			int searchOrderCount = searchOrder.length();
			if ( searchOrderCount > 3 ) searchOrderCount = 3; // Only the first three search order entries are used
			for (int i = 0; i < searchOrderCount; i++)
			{
				char searchOrderChar = searchOrder.charAt(i);
				switch (searchOrderChar)
				{
					// '0' and '1' are skipped when the object is itself a container, so for a
					// container only '2' can add policies.
					case '0': 
							//
							// Search the OBJECT itself
							//
							if (!NDSUtils.isContainer(objectContext))
								SearchObject(objectContext, policyVector, orFlags, dominateFlag, policyObjectType, enabledOnly);
							break;
					
					case '1': 
							//
							// Search all the GROUPS the User belongs to
							//
							if (!NDSUtils.isContainer(objectContext))
								SearchGroup(objectContext, policyVector, orFlags, dominateFlag, policyObjectType, enabledOnly);
							break;
				
					// '2' runs whether or not the object is a container, with the search type,
					// search DN, associated DN and level count all taken from the search policy.
					case '2': 
							//
							// Search the Containers
							//
							SearchContainer(objectContext, policyVector, searchPolicy.getSearchType(), searchPolicy.getSearchDN(), searchPolicy.getAssociatedDN(), searchPolicy.getSearchLevel(), orFlags, dominateFlag, policyObjectType, enabledOnly);
							break;
					default:
							break;
				}
			}
			objectContext = null;
		}
		
		return policyVector;
	}

	/**
	 * Reads the object's 'zenpolPolicy' values as paths to packages, and for each package whose
	 * class uses the requested policy object type, adds that package's policies with this object's
	 * DN as their associated DN. A null enumeration adds nothing.
	 */
	private static void SearchObject(
			DirContext objectContext, 
			Vector policyVector, 
			long orFlags, 
			long dominateFlag, 
			String policyObjectType,
			boolean enabledOnly) throws NamingException
	{
	
		NamingEnumeration packageEnum = NDSUtils.ReadAttributeValues(objectContext, "", "zenpolPolicy");
		if (packageEnum != null)
		{
			// The casts here and below require the context to be an NdsObject; any other
			// DirContext would throw ClassCastException.
			String treeName = ((NdsObject)objectContext).getTreeName();
			while (packageEnum.hasMoreElements())
			{
				NDSPolicy packagePolicy = new NDSPolicy(treeName, (NdsPath)packageEnum.nextElement(), "","");

				if (packagePolicy.isClassUsingAttribute(policyObjectType))					
					GetPoliciesFromPackage(treeName, packagePolicy.getPolicyName(), policyVector, ((NdsObject)objectContext).getDistinguishedName(), enabledOnly, orFlags, dominateFlag);
			}
			packageEnum = null;
			treeName = null;
		}
	}


	/**
	 * Reads the 'Group Membership' values, opens a context for each group in the same tree and
	 * searches it as a single object, so those policies carry the group's DN, not the user's, as
	 * their associated DN. Each group context is closed before the next one is opened.
	 */
	private static void SearchGroup(
			DirContext objectContext, 
			Vector policyVector, 
			long orFlags, 
			long dominateFlag, 
			String policyObjectType,
			boolean enabledOnly) throws NamingException
	{
		
		NamingEnumeration groupEnum = NDSUtils.ReadAttributeValues(objectContext, "", "Group Membership");
		if (groupEnum != null)
		{
			while (groupEnum.hasMoreElements())
			{
				String groupDN = ((NdsDistinguishedName)groupEnum.nextElement()).getDistinguishedName();
				DirContext soContext = NDSUtils.CreateContext(groupDN, ((NdsObject)objectContext).getTreeName());
				SearchObject(soContext, policyVector, orFlags, dominateFlag, policyObjectType, enabledOnly);
				soContext.close();
				soContext = null;
			}
		}
	}


	/**      
	 * Searches the containers above the given object for policies, going UP one level at a time.
	 *
	 * The associated objectDN may or may not be the same as the container DN. If the object is
	 * not a container, the search starts from its surrounding container.
	 *
	 */
	private static void SearchContainer(
			DirContext objectContext, 
			Vector policyVector, 
			int searchType,
			String searchDN,
			String associatedDN,
			int levels,
			long orFlags,
			long dominateFlag,
			String policyObjectType,
			boolean enabledOnly) throws NamingException
	{
		String 	objectDN = ((NdsObject)objectContext).getDistinguishedName();
		String 	treeName = ((NdsObject)objectContext).getTreeName();
		DirContext 	tempContext;
			   
		String startingContainerDN = 	(  NDSUtils.isContainer( objectContext ) ) ? 
						objectDN : NDSUtils.getParentDN( objectDN );
		
		String topContainerDN = new String();
		int realLevelDifference = 0;
		
		// Range error checking
		if ( ( searchType == 3 ) && ( searchDN.length() == 0 || ( startingContainerDN.indexOf(searchDN) == -1 && !searchDN.equalsIgnoreCase("[Root]")) ) )
		{
			searchType = 0;
			levels = 0;
		}
		
		// Type 2 falls back the same way when the associated DN is empty or is [Root].
		if ( ( searchType == 2 ) && ( associatedDN.length() == 0 || associatedDN.equalsIgnoreCase("[Root]") ) )
		{
			searchType = 0;
			levels = 0;
		}
		

		// Sets where the count of levels ends: type 1 at the starting container, 2 at the
		// associated DN, 3 at the search DN, and 0 or any other value at [Root].
		switch ( searchType )
		{
			case 1:		topContainerDN = startingContainerDN;
				break;
			case 2:		topContainerDN = associatedDN;
				break;
			case 3:		topContainerDN = searchDN;
				break;
			default:	topContainerDN = "[Root]";
		}
		
		// Number of levels between the top container and the starting container
		realLevelDifference = levelDifference( topContainerDN, startingContainerDN );
		
		// Climb from the starting container towards [Root], one level at a time.
		//
		for (int i = 0; 
			i <= levels + realLevelDifference  &&  !startingContainerDN.equalsIgnoreCase("[Root]");
			startingContainerDN = NDSUtils.getParentDN( startingContainerDN ), i++ )  
		{
			// The loop makes levels + realLevelDifference + 1 passes unless it reaches [Root]
			// first, and [Root] itself is never searched; e.g. type 1 with levels 2 gives a
			// difference of 0 and searches the starting container plus two above it, while type 0
			// bounds the climb at [Root].
			tempContext = null;
			try
			{
				tempContext = NDSUtils.CreateContext( startingContainerDN, treeName );
				// Any exception while opening or searching one container is swallowed, so the
				// climb goes on to the next level.
				SearchObject(tempContext, policyVector, orFlags, dominateFlag, policyObjectType, enabledOnly);
			}
			catch (Exception e)
			{
			}
				
			tempContext = null;
		}
	}	
	

	/**
	 * Opens the package, copies its 'zenpolPolicy' values and closes the context before building
	 * NDSPolicy objects, each tagged with the associated DN and the package DN. The copy is walked
	 * twice: first for policies whose flags hold every bit of dominateFlag, then for those whose
	 * flags hold every bit of orFlags outside dominateFlag.
	 */
	private static void GetPoliciesFromPackage(
		String treeName,
		String packageDN, 
		Vector policies,
		String associatedDN,
		boolean enabledOnly, long orFlags, long dominateFlag) 
		throws NamingException
	{
	
		DirContext tempContext = null;

		tempContext = NDSUtils.CreateContext(packageDN, treeName);
		NamingEnumeration polEnum = NDSUtils.ReadAttributeValues(tempContext, "", "zenpolPolicy");
		// A NamingEnumeration can be read only once, so the values are buffered here to serve both
		// passes.
		Vector tmpVect = new Vector(10);

		while (polEnum != null && polEnum.hasMoreElements())
		{
			tmpVect.addElement(polEnum.nextElement());
		}
		polEnum = null;
		tempContext.close();
		tempContext = null;
	
		// The policies are added in two passes: first those carrying the
		// dominant flag, then those carrying the remaining flags.

		// First we treat all policies in this context which are merged to a
		// dominant policy.
		Enumeration 	tmpEnum = tmpVect.elements();
		if (tmpEnum != null)
		{
			while (tmpEnum.hasMoreElements())
			{
				NDSPolicy newPolicy = new NDSPolicy(treeName, (NdsPath)tmpEnum.nextElement(), associatedDN, packageDN);
				boolean  bShouldAdd = enabledOnly ? newPolicy.isEnabled() : true;

				// Adds a policy only if it is enabled (when enabledOnly is set), not yet present
				// (matched by class name for singular policies, by the contains test otherwise),
				// and holding all the required flag bits; with dominateFlag 0 any flags pass.
				// Inserting at index 0 puts later results ahead of earlier ones.
				if (bShouldAdd								&&   
				    ((newPolicy.isSingularPolicy() && !NDSPolicy.containsPolicyClassName(policies, newPolicy)) ||
				     (!newPolicy.isSingularPolicy() && !NDSPolicy.contains(policies, newPolicy)))	&&
			 	    ((newPolicy.getFlags() & dominateFlag) == dominateFlag))
					policies.insertElementAt(newPolicy, 0);
			}
		}

		// Now we treat all policies in this context which are merged to equal policies.
		tmpEnum = tmpVect.elements();
		if (tmpEnum != null){
			// remainFlags keeps the orFlags bits not in dominateFlag, e.g. 0x60000000 &
			// ~0x20000000 gives 0x40000000; when it is 0, every flag value passes the test below.
			long remainFlags = orFlags & ~dominateFlag;
			while (tmpEnum.hasMoreElements()){
				NDSPolicy newPolicy = new NDSPolicy(treeName, (NdsPath)tmpEnum.nextElement(), associatedDN, packageDN);
				boolean  bShouldAdd = enabledOnly ? newPolicy.isEnabled() : true;

				if (bShouldAdd								&&
				    ((newPolicy.isSingularPolicy() && !NDSPolicy.containsPolicyClassName(policies, newPolicy)) ||
				     (!newPolicy.isSingularPolicy() && !NDSPolicy.contains(policies, newPolicy))) &&
			 	    ((newPolicy.getFlags() & remainFlags) == remainFlags))
					policies.insertElementAt(newPolicy, 0);
			}
		}
	}


	/**
	   * returns the levels difference between a PARENT DN and a CHILD DN. Returns -1
	   * if the PARENT is not a parent of CHILD
	   */
	private static int levelDifference(String parentDN, String childDN)
	{
		if (!parentDN.equalsIgnoreCase( "[Root]" ) && !childDN.endsWith(parentDN))
		{
			return -1;
		}

		int difference = 0;
		String tempParentDN = new String( childDN );

		// Counts getParentDN steps from the child until it matches the parent, ignoring case, or
		// reaches [Root]; equal DNs give 0, and a [Root] parent gives the child's full depth.
		while (!parentDN.equalsIgnoreCase( tempParentDN ) && !tempParentDN.equalsIgnoreCase("[Root]"))
		{
			difference++;
			tempParentDN = NDSUtils.getParentDN( tempParentDN );
		}

		return difference;
	}
	
	// -------------------------- PUBLIC APIS -------------------------------
	public static Vector getEffectivePolicies(String treeName, 
												String objectDN, 
												long orFlags, 
												long dominateFlag, 
												String policyObjectType,
												NDSSearchPolicy srchPolicy) throws NamingException
	{
		// Passes enabledOnly as true, so disabled policies are left out.
		return (GetPolicies(treeName, objectDN, orFlags, dominateFlag, policyObjectType, true, srchPolicy));
	}


	/**
	 * Same as above without a search policy, so GetPolicies looks one up from the tree and object
	 * DN.
	 */
	public static Vector getEffectivePolicies(String treeName, 
												String objectDN, 
												long orFlags, 
												long dominateFlag, 
												String policyObjectType) throws NamingException
	{
		return (GetPolicies(treeName, objectDN, orFlags, dominateFlag, policyObjectType, true, null));
	}
	
	/**
	 * Keeps effective policies whose class name matches, ignoring case, in their order, and stops
	 * at the first singular match; e.g. matches A (non-singular), B (singular), C give [A, B].
	 */
	public static Vector getSpecificEffectivePolicies(String treeName, 
														String objectDN, 
														long orFlags, 
														long dominateFlag, 
														String policyObjectType, 
														String effectivePolicyType, 
														NDSSearchPolicy srchPolicy) throws NamingException
	{
		Vector effectivePoliciesVector = getEffectivePolicies(treeName, objectDN, orFlags, dominateFlag, policyObjectType, srchPolicy);
		Vector specificPolicyVector = new Vector();
		if (effectivePoliciesVector != null)
		{
			int effectiveSize = effectivePoliciesVector.size();
			for (int i=0; i < effectiveSize; i++)
			{
				NDSPolicy tempPolicy = (NDSPolicy)effectivePoliciesVector.elementAt(i);
				if (tempPolicy.getPolicyClassName().equalsIgnoreCase(effectivePolicyType))
				{
					specificPolicyVector.addElement(tempPolicy);
					if (tempPolicy.isSingularPolicy()) 
                      break;
				}
			}
		}
		return specificPolicyVector;
	}

	
	/**
	 * Delegates with a null search policy, which makes GetPolicies look one up.
	 */
	public static Vector getSpecificEffectivePolicies(String treeName, 
														String objectDN, 
														long orFlags, 
														long dominateFlag, 
														String policyObjectType, 
														String effectivePolicyType) throws NamingException
	{
		return getSpecificEffectivePolicies(treeName, objectDN, orFlags, dominateFlag, policyObjectType, effectivePolicyType, null);
	}
	
	
	/**
	 * Matches exact, case-sensitive names, and any other name gives 0x40000000; the NetWare and
	 * Win9x names both map to 0x20000000, and a null platform throws NullPointerException.
	 */
	public static long getPlatformID(String platform)
	{
		long id = 0x40000000;  // platform-independent
		if (platform.equals("zenpolNetWarePlatform"))
			id =  0x20000000;
		else if (platform.equals("zenpolWinNTPlatform"))
			id = 	0x10000000;
		else if (platform.equals("zenpolWin9xPlatform"))
			id = 	0x20000000;
		else if (platform.equals("zenpolWin3xPlatform"))
			id = 	0x08000000;
				
		return id;
	}
	
	/**
	 * Tests exact values in order, so 0x20000000 returns the NetWare name, and any value not
	 * listed, including 0x40000000, returns "Platform Independent".
	 */
	public static String getPlatformString(long platformID)
	{
		String platform = "Platform Independent";
		if (platformID ==0x20000000)
			platform = "zenpolNetWarePlatform";
		else if (platformID == 0x10000000)
			platform = "zenpolWinNTPlatform";
		else if (platformID == 0x20000000)
			platform = "zenpolWin9xPlatform";
		else if (platformID == 0x08000000)
			platform = "zenpolWin3xPlatform";	
		
		return platform;
	}
	
	/**
	 * Logs in to the tree with fixed credentials, ignoring any login failure, then prints the
	 * server-type and service-location-type policies found for one user DN.
	 */
	public static void main(String[] args)
	{
		String treeName = "servman_tree";
		String loginName = new String("admin.Example");
		String password = new String("<password>");

		try
		{
			NdsPasswordIdentity loginIdentity = new NdsPasswordIdentity(loginName, new NdsIdentityScope(treeName));
			loginIdentity.setPassword(new Password(password));
			Authenticator.login(loginIdentity);
		}
		catch (KeyManagementException ke)
		{
		}
		catch (LoginException le)
		{
		}


		String userDN= new String("JDoe.JDoe.EXAMPLE");

		try
		{
			// With orFlags 0x60000000 and dominateFlag 0x20000000, the first pass needs bit
			// 0x20000000 and the second needs bit 0x40000000.
			Vector policies = GetPolicies(treeName, userDN, 0x60000000, 0x20000000, "zenpolServerType", true, null);
			for (int i=0; i < policies.size(); i++)
				System.out.println("----- done get server policies = "+((NDSPolicy)policies.elementAt(i)).toString());

			// Here orFlags equals dominateFlag, so remainFlags is 0 and the second pass accepts
			// any flags.
			policies = GetPolicies(treeName, userDN, 0x40000000, 0x40000000, "zenpolServiceLocationType", true, null);
			for (int i=0; i < policies.size(); i++)
				System.out.println("----- done get serivce policies = "+((NDSPolicy)policies.elementAt(i)).toString());
		}
		catch (NamingException ne)
		{
			ne.printStackTrace();
		}
	}
}
