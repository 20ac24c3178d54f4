package com.novell.application.zenworks.services.policies;

import com.novell.application.zenworks.services.ndsutils.NDSUtils;
import com.novell.java.security.Authenticator;
import com.novell.java.security.KeyManagementException;
import com.novell.java.security.LoginException;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.security.NdsIdentityScope;
import com.novell.service.security.NdsPasswordIdentity;
import com.novell.service.security.Password;

import java.util.Enumeration;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

/**
 * Collects the effective policies of a directory object by searching the object, its groups and
 * its containers in the order given by a search policy. Policies are read from package objects
 * linked through the zenpolPolicy attribute.
 */
public class NDSPolicyLocator 
{
/**
	 * This method is to make sure that the objects passed to it are added in a prioritized order.
	 * For example, if you pass user, group, container data to be added, the server policies finally
	 * returned are prioritized by user, group, container data so that display will match exactly the
	 * policy application order.
	 *
	 * @param treeName is the name of the tree
	 * @param objectDN is the distinguished name of the object for which effective policies are interested
	 * @param orFlags indicates the option flags relative to the object(s) the
	 *		  operator belong to.
	 * @param dominateFlag is the dominate_this_flags relative to the
	 *		  oject(s) the operator belong to.
	 * @param policyObjectType is the policy object type for searching
	 * @param enabledOnly indicators if only the enabled policy is added
	 * @param srchPolicy is the policy used for searching
	 * @return a object holding the effective policies
	 */
	public static Vector GetPolicies(String treeName, String objectDN, long orFlags,
										long dominateFlag, String policyObjectType,
										boolean enabledOnly, NDSSearchPolicy srchPolicy) throws NamingException
	{
		// A null effectivePolicyType means no class-name filter, so a found policy never ends the
		// search early.
		return GetPolicies(treeName, objectDN, orFlags, dominateFlag, policyObjectType,
						   (String)null, enabledOnly, srchPolicy);
	}
		
	/**
	 * This method is to make sure that the objects passed to it are added in a prioritized order.
	 * For example, if you pass user, group, container data to be added, the server policies finally
	 * returned are prioritized by user, group, container data so that display will match exactly the
	 * policy application order.
	 *
	 * @param treeName is the name of the tree
	 * @param objectDN is the distinguished name of the object for which effective policies are interested
	 * @param orFlags indicates the option flags relative to the object(s) the
	 *		  operator belong to.
	 * @param dominateFlag is the dominate_this_flags relative to the
	 *		  oject(s) the operator belong to.
	 * @param policyObjectType is the policy object type for searching
	 * @param effectivePolicyType is the policy class name for the effective policies lookup
	 * @param enabledOnly indicators if only the enabled policy is added
	 * @param srchPolicy is the policy used for searching
	 * @return a object holding the effective policies
	 */
	public static Vector GetPolicies(String treeName, String objectDN, long orFlags,
										long dominateFlag, String policyObjectType,
										String effectivePolicyType,
										boolean enabledOnly, NDSSearchPolicy srchPolicy) throws NamingException
	{
		NDSSearchPolicy searchPolicy;

		// A search policy supplied by the caller skips the directory lookup. Otherwise the nearest
		// container search policy above objectDN is used, or the defaults when there is none.
		if (srchPolicy != null)
		{
			searchPolicy = srchPolicy;
		}
		else
		{
			searchPolicy = NDSSearchPolicy.getSearchPolicy(treeName, objectDN);
		}

		// Every search step inserts into this one vector and checks for duplicates against it, so
		// for singular policy classes the step that runs first wins.
		Vector policyVector = new Vector();

		if (searchPolicy != null)
		{
			DirContext   objectContext = NDSUtils.CreateContext(objectDN, treeName);

			String  searchOrder = searchPolicy.getSearchOrder();
			// Only the first three characters of the search order are used, so "0122" acts as
			// "012". A character other than '0', '1' or '2' does nothing but still uses up one of
			// the three slots.
			int     searchOrderCount = searchOrder.length(), i;
			boolean continueSearch = true;

			if (searchOrderCount > 3)
			{
				searchOrderCount = 3;
			}

			// The loop ends early once a step reports false. That only happens after a policy of a
			// specific requested type has been found.
			for (i = 0; (i < searchOrderCount) && continueSearch; i++)
			{
				char searchOrderChar = searchOrder.charAt(i);

				switch (searchOrderChar)
				{
					case '0':
							// A container has no object or group step of its own; for a container
							// only the '2' step searches anything.
							if (!NDSUtils.isContainer(objectContext))
							{
								continueSearch = SearchObject(objectContext, policyVector, orFlags,
													dominateFlag, policyObjectType,
													effectivePolicyType,
													enabledOnly);
							}

					break;

					case '1':
							if (!NDSUtils.isContainer(objectContext))
							{
								continueSearch = SearchGroup(objectContext, policyVector, orFlags,
													dominateFlag, policyObjectType,
													effectivePolicyType,
													enabledOnly);
							}

					break;

					case '2':
							continueSearch = SearchContainer(objectContext, policyVector, searchPolicy.getSearchType(),
													searchPolicy.getSearchDN(), searchPolicy.getAssociatedDN(),
													searchPolicy.getSearchLevel(), orFlags, dominateFlag, policyObjectType,
													effectivePolicyType,
													enabledOnly);

					break;

				} //end of switch statement
			}

			objectContext.close();
			objectContext = null;
		}

		return policyVector;
	}

	/**
	 * This method searches the object's effective policies.
	 * @return false if the search should stop; true otherwise
	 */
	private static boolean SearchObject(	DirContext objectContext, Vector policyVector,
											long orFlags, long dominateFlag, String policyObjectType,
											String effectivePolicyType,
											boolean enabledOnly) throws NamingException
	{
		boolean continueSearch = true;

		// Each zenpolPolicy value of the object names a package. When the attribute is absent, the
		// result is left unchanged and true is returned.
		NamingEnumeration packageEnum = NDSUtils.ReadAttributeValues(objectContext,
								"", "zenpolPolicy");

		if (packageEnum != null)
		{
			String treeName = NDSUtils.getTreeName(objectContext);

			while (packageEnum.hasMoreElements() && continueSearch)
			{
				NDSPolicy packagePolicy = new NDSPolicy(treeName,  NDSUtils.toNdsPath(packageEnum.nextElement()), "", "");
			 
				// Only packages whose class uses the requested policy object type are expanded.
				// The DN of the object being searched becomes the associated DN of every policy
				// found in them.
				if (packagePolicy.isClassUsingAttribute(policyObjectType))
				{
				    continueSearch = GetPoliciesFromPackage(treeName,
				    										packagePolicy.getPolicyName(),
															effectivePolicyType, policyVector,
															NDSUtils.getDistinguishedName(objectContext),
															enabledOnly, orFlags, dominateFlag);
				}
			}

			packageEnum = null;
			treeName = null;
		}

		return continueSearch;
	}

	/**
	 * This method searches the object's group(s)' effective policies.
	 * @return false if the search should stop; true otherwise
	 */
	private static boolean SearchGroup(	DirContext objectContext, Vector policyVector,
										long orFlags, long dominateFlag,
										String policyObjectType,
										String effectivePolicyType,
										boolean enabledOnly) throws NamingException
	{
		boolean continueSearch = true;

		// Each Group Membership value is a group DN, and the group is searched exactly like an
		// object, in attribute order. Unlike the container walk, a failure here is not caught and
		// ends the whole lookup with a NamingException.
		NamingEnumeration groupEnum = NDSUtils.ReadAttributeValues(objectContext,
						"", "Group Membership");

		if (groupEnum != null)
		{
			while (groupEnum.hasMoreElements() && continueSearch)
			{
				String groupDN = ((NdsDistinguishedName)groupEnum.nextElement()).getDistinguishedName();
				DirContext soContext = NDSUtils.CreateContext(groupDN, NDSUtils.getTreeName(objectContext));

				continueSearch = SearchObject(soContext, policyVector, orFlags,
						dominateFlag, policyObjectType, effectivePolicyType, enabledOnly);

				soContext.close();
				soContext = null;
			}
		}

		return continueSearch;
	}

	/**
	 * This method searches the object's container's effective policies.
	 * @return false if the search should stop; true otherwise
	 */
	private static boolean SearchContainer(	DirContext objectContext, Vector policyVector,
											int searchType, String searchDN, String associatedDN,
											int levels, long orFlags, long dominateFlag,
											String policyObjectType, String effectivePolicyType,
											boolean enabledOnly) throws NamingException
	{
		boolean continueSearch = true;

		String objectDN = NDSUtils.getDistinguishedName(objectContext);
		String treeName = NDSUtils.getTreeName(objectContext);

		// Get the actual starting DN of the object. If it is a container, the starting policy
		// is from the container DN itself. Otherwise, the starting policy is from
		// the parent container DN.
		String startingContainerDN = NDSUtils.isContainer(objectContext) ?
										objectDN :
										NDSUtils.getParentDN(objectDN);
		// Use another string for the manually calculated top container DN.
		String topContainerDN = new String();
		// Use an int for the manually calculated level difference
		// between container and search DN.
		int realLevelDifference = 0;

        // A selected container that is empty or does not lie in the context of the
        // starting container falls back to a root search.
		if ((searchType == 3) 
		&& ((searchDN.length() == 0) 
		|| (startingContainerDN.indexOf(searchDN) == -1) 
		&& !searchDN.equalsIgnoreCase("[Root]")))
		{
			searchType = 0;
			levels = 0;
		}

		// An associated search with no associated DN, or with the root as its associated DN, falls
		// back to a root search with zero extra levels.
		if ((searchType == 2) 
		&&  ((associatedDN.length() == 0) 
		|| (associatedDN.equalsIgnoreCase("[Root]"))))
		{
			searchType = 0;
			levels = 0;
		}

		// Any search type other than 1, 2 or 3 is treated as a root search.
		switch (searchType)
		{
		case 1: // Container
			// Put the starting container on top of search so that it will at least be searched once.
			topContainerDN = startingContainerDN;
			break;
		case 2: // Associated
			// Put the associated container on top of search so that it will
			// at least be searched once.
			topContainerDN = associatedDN;
			break;
		case 3: // Selected Container
			// Put the "selected container" on top of search so that it will
			// at least be searched once.
			topContainerDN = searchDN;
			break;
		default: // Root
			topContainerDN = "[Root]";
			break;
		} //end of switch statement

		// Calculate the level difference even if the topContainerDN is not the root.
		realLevelDifference = levelDifference(topContainerDN, startingContainerDN);

		// The walk starts at startingContainerDN, steps to the parent each time, and visits at
		// most levels + realLevelDifference + 1 containers. For example, with the top container
		// two levels above the start and levels 1, it visits the start, its parent, the top, and
		// one container above the top. The walk stops before [Root], so the root is never
		// searched. When the start is not under the top container, realLevelDifference is -1, and
		// with zero levels no container is searched.
		int i = 0;

		while ((i <= (levels + realLevelDifference)) && !startingContainerDN.equalsIgnoreCase("[Root]") && continueSearch)
		{
			DirContext scContext = null;

			try
			{
				scContext = NDSUtils.CreateContext(startingContainerDN, treeName);

    			continueSearch =  SearchObject(scContext, policyVector, orFlags,
    									dominateFlag, policyObjectType, effectivePolicyType, enabledOnly);
    			scContext.close();
			}
			catch (Exception ne)
			{
				// Failures for a single container are ignored and the search goes on.
			}

			scContext = null;
			// The walk moves to the parent even after a failure, so one unreadable container does
			// not end it.
			startingContainerDN = NDSUtils.getParentDN(startingContainerDN);
			i++;
		}

		return continueSearch;
	}

	/**
	 * This method searches for the effective policies rooted at the specified package.
	 *
	 *	@param packageDN - the name of the package object
	 *	@param policies is the vector holding the objects
	 * @param enabledOnly indicators if only the enabled policy is added
	 * @param orFlags indicates the option flags relative to the object(s) the
	 *		  operator belong to.
	 * @param dominateFlag is the dominate_this_flags relative to the
	 *		  oject(s) the operator belong to.
	 *
	 * @return true if search should continue, false if not
	 */
	private static boolean GetPoliciesFromPackage(	String treeName,
													String packageDN,
													String effectivePolicyType,
													Vector policies, String associatedDN,
													boolean enabledOnly, long orFlags,
													long dominateFlag) throws NamingException
	{
		boolean bContinueSearch = true;
		boolean bShouldAdd;
		
	    // A package that cannot be opened is not caught here; the NamingException leaves this
	    // method.
	    DirContext packageContext = NDSUtils.CreateContext (packageDN, treeName);
		  
		NamingEnumeration polEnum = NDSUtils.ReadAttributeValues (packageContext,
						"", "zenpolPolicy");
		// Copy the policies into a Vector so that the list can be walked twice
		Vector tmpVect = new Vector(10);
		// A package without zenpolPolicy values leaves both passes empty, and the method returns
		// true.
		while((polEnum != null) && polEnum.hasMoreElements())
		{
			tmpVect.addElement(polEnum.nextElement());	
		}
		
		polEnum = null;
		packageContext.close();
		packageContext = null;
		    
		// First pass: add the policies matching the dominate flags, so that
		// they end up ahead of the policies added in the second pass.
		Enumeration tmpEnum = tmpVect.elements();
		if(tmpEnum != null)
		{
			while(tmpEnum.hasMoreElements() && bContinueSearch)
			{			
				NDSPolicy newPolicy = new NDSPolicy(treeName,  NDSUtils.toNdsPath(tmpEnum.nextElement()), associatedDN, packageDN);
				
				if (enabledOnly)
				{
					bShouldAdd = newPolicy.isEnabled();
				}
				else
				{
					bShouldAdd = true;
				}
				
				if (bShouldAdd)
				{
					// add only if effectivePolicyType parameter is null or matches the
					// class name for the policy being added
					if ((effectivePolicyType == null) ||
						((effectivePolicyType != null) && (effectivePolicyType.equalsIgnoreCase(newPolicy.getPolicyClassName()))))
					{
						// A singular policy is added only if no policy with the same class name is
						// in the result yet, so the first one found for each class wins. A
						// non-singular policy is skipped only when NDSPolicy.contains reports it
						// is already present.
						if ( (newPolicy.isSingularPolicy()) && (!(NDSPolicy.containsPolicyClassName(policies, newPolicy))))
						{
							// Every dominate bit must be set in the policy flags. For example,
							// flags 0x60000000 match dominateFlag 0x20000000, and a dominateFlag
							// of 0 matches any policy.
							if ( (newPolicy.getFlags() & dominateFlag) == dominateFlag )
							{
								// Inserting at index 0 puts each new policy in front of all
								// earlier ones, so the returned vector is in reverse order of
								// discovery. With search order "012", container policies come
								// first and object policies last.
								policies.insertElementAt(newPolicy, 0);

								// If we're looking for a specific policy types, then we need
								// to stop enumeration after we find our desired policy.
								if ((effectivePolicyType != null))
								{
									// This false travels back through SearchObject and the group
									// and container loops, and also skips the remaining search
									// order steps. Later packages, groups and containers are then
									// not searched.
									bContinueSearch = false;
								}
							} //end of checking dominated only policy flags
						} //end of checking for applicability
						else if ((!newPolicy.isSingularPolicy()) && (!(NDSPolicy.contains(policies, newPolicy))))
						{
							if ( (newPolicy.getFlags() & dominateFlag) == dominateFlag )
							{
								policies.insertElementAt(newPolicy, 0);
							} //end of checking dominated only policy flags
						} //end of checking for applicability
					} //end of checking for match of effective policy type
				} //end of checking to determine whether we search for enabled only
			} //end of while loop through policies to be added		
		}
	 
		// Second pass: policies whose flags match the remaining flags.
		tmpEnum = tmpVect.elements();		
		// The second pass is skipped when the first pass has already found the requested specific
		// type.
		if((tmpEnum != null) && (bContinueSearch))
		{
			// The second pass uses the orFlags bits that dominateFlag does not cover; orFlags
			// 0x60000000 with dominateFlag 0x20000000 gives 0x40000000. If orFlags has no bits
			// beyond dominateFlag, remainFlags is 0 and every policy not yet added passes the flag
			// check.
			long remainFlags = (orFlags & ~dominateFlag);
			
			while(tmpEnum.hasMoreElements() && bContinueSearch)
			{
				NDSPolicy newPolicy = new NDSPolicy(treeName,  NDSUtils.toNdsPath(tmpEnum.nextElement()), associatedDN, packageDN);

				if (enabledOnly)
				{
					bShouldAdd = newPolicy.isEnabled();
				}
				else
				{
					bShouldAdd = true;
				}
				 
				if (bShouldAdd)
				{
					// add only if effectivePolicyType parameter is null or matches the
					// class name for the policy being added
					if ((effectivePolicyType == null) ||
						((effectivePolicyType != null) && (effectivePolicyType.equalsIgnoreCase(newPolicy.getPolicyClassName()))))
					{
						if ( (newPolicy.isSingularPolicy()) && (!(NDSPolicy.containsPolicyClassName(policies, newPolicy))))
						{
							if ( (newPolicy.getFlags() & remainFlags) == remainFlags )
							{
								policies.insertElementAt(newPolicy, 0);

								if ((effectivePolicyType != null)) 
								{
									bContinueSearch = false;
								}
							}
						}
						else if ((!newPolicy.isSingularPolicy()) && (!(NDSPolicy.contains(policies, newPolicy))))
						{
							if ( (newPolicy.getFlags() & remainFlags) == remainFlags )
							{
								policies.insertElementAt(newPolicy, 0);
							}
						}
					}
				}
			}

		}
		
		return bContinueSearch;
	} //end of method


	//Computes the level difference between two container names
	private static int levelDifference(String parentDN, String childDN)
	{
		// Returns how many getParentDN steps lead from childDN up to parentDN, or -1 when childDN
		// does not end with parentDN. [Root] counts as the ancestor of everything, so for [Root]
		// the result is the depth of childDN. A child two levels below the parent gives 2, and
		// equal names give 0. The loop also halts at [Root], which bounds it when parentDN is
		// never reached.
		if (parentDN.equalsIgnoreCase("[Root]") || childDN.endsWith(parentDN))
		{
			// Copy the child DN so that I can manipulate it.
			int difference = 0;
			String tempParentDN = new String(childDN);
			while (!parentDN.equalsIgnoreCase(tempParentDN) && !tempParentDN.equalsIgnoreCase("[Root]"))
			{
				difference +=1;
				tempParentDN  = NDSUtils.getParentDN(tempParentDN);
			}
			return difference;
		}
		else
		{
			// Child name doesn't end with the parent name
			return -1;
		}

	}
		
	/**
	 This method is to make sure that the objects passed to it are added in a prioritized order.
	 For example, if you pass user, group, container data to be added, the server policies finally
	 returned are prioritized by user, group, container data so that display will match exactly the
	 policy application order.
	 @param  treeName is the name of the tree.
	 @param  objectDN is the distinguished name of the object to find the policies for.
	 @param  orFlags indicates the option flags relative to the object(s) the
			 operator belong to.
	 @param  dominateFlag is the dominate_this_flags relative to the
			 oject(s) the operator belong to.
	 @return a vector holding the effective policies
	 @param policyObjectType is the policy object type for searching
	 @param srchPolicy is the policy used for searching
	 */
	public static Vector getEffectivePolicies(String treeName, String objectDN, long orFlags,
													long dominateFlag, String policyObjectType,
													NDSSearchPolicy srchPolicy) throws NamingException
	{
		return GetPolicies(treeName, objectDN, orFlags, dominateFlag, policyObjectType, true, srchPolicy);
	}

	/**
	 This method is to make sure that the objects passed to it are added in a prioritized order.
	 For example, if you pass user, group, container data to be added, the server policies finally
	 returned are prioritized by user, group, container data so that display will match exactly the
	 policy application order.
	 @param  treeName is the name of the tree.
	 @param  objectDN is the distinguished name of the object to find the policies for.
	 @param  orFlags indicates the option flags relative to the object(s) the
			 operator belong to.
	 @param  dominateFlag is the dominate_this_flags relative to the
			 oject(s) the operator belong to.
	 @return a vector holding the effective policies
	 @param policyObjectType is the policy object type for searching
	 */
	public static Vector getEffectivePolicies(String treeName, String objectDN, long orFlags,
													long dominateFlag, String policyObjectType)
													throws NamingException
	{
		return GetPolicies(treeName, objectDN, orFlags, dominateFlag, policyObjectType, true, null);
	}

	/**
	This method is to make sure that the objects passed to it are added in a prioritized order.
	For example, if you pass user, group, container data to be added, the server policies finally
	returned are prioritized by user, group, container data so that display will match exactly the
	policy application order.
	@param  treeName is the name of the tree.
	@param  objectDN is the distinguished name of the object to find the policies for.
	@param  orFlags indicates the option flags relative to the object(s) the
			operator belong to.
	@param  dominateFlag is the dominate_this_flags relative to the
			oject(s) the operator belong to.
	@param policyObjectType is the policy object type for searching
	@param effectivePolicyType is the policy class name for showing for user interface
	@param srchPolicy is the policy used for searching
	 @return a vector holding the effective policies
	*/
	public static Vector getSpecificEffectivePolicies(String treeName, String objectDN, long orFlags,
															long dominateFlag, String policyObjectType,
															String effectivePolicyType,
															NDSSearchPolicy srchPolicy) throws NamingException
	{
		Vector effectivePoliciesVector = GetPolicies(treeName, objectDN, orFlags, dominateFlag,
														policyObjectType, effectivePolicyType,
														true, srchPolicy);

		return effectivePoliciesVector;
	}

	/**
	This method is to make sure that the objects passed to it are added in a prioritized order.
	For example, if you pass user, group, container data to be added, the server policies finally
	returned are prioritized by user, group, container data so that display will match exactly the
	policy application order.
	@param  treeName is the name of the tree.
	@param  objectDN is the distinguished name of the object to find the policies for.
	@param  orFlags indicates the option flags relative to the object(s) the
			operator belong to.
	@param  dominateFlag is the dominate_this_flags relative to the
			oject(s) the operator belong to.
	@param policyObjectType is the policy object type for searching
	@param effectivePolicyType is the policy class name for showing for user interface
	 @return a vector holding the effective policies
	*/
	public static Vector getSpecificEffectivePolicies(String treeName, String objectDN,
													  long orFlags, long dominateFlag,
													  String policyObjectType, String effectivePolicyType)
													  throws NamingException
	{
		return getSpecificEffectivePolicies(treeName, objectDN, orFlags, dominateFlag,
											policyObjectType, effectivePolicyType, null);
	}

	/**
	Maps a platform name to its hard coded platform id.
	@param  platform is the platform name
	*/
	public static long getPlatformID( String platform )
	{
		// Names must match exactly, case included, and any other name yields 0x40000000. A null
		// platform throws a NullPointerException.
		long id = 0x40000000;

		if( platform.equals( "zenpolNetWarePlatform" ) )
		{
			id = 0x20000000;
		}
		else if( platform.equals( "zenpolWinNTPlatform" ) )
		{
			id = 0x10000000;
		}
		else if( platform.equals( "zenpolWin9xPlatform" ) )
		{
			id = 0x20000000;
		}
		else if( platform.equals( "zenpolWin3xPlatform" ) )
		{
			id = 0x8000000;
		}
	
		return id;	
	}//end of method
	
	/**
	Maps a hard coded platform id to its platform name.
	@param  platformID is the platform id
	*/
	public static String getPlatformString( long platformID )
	{
		// Any id without a branch of its own, including the 0x40000000 default of getPlatformID,
		// yields "Platform Independent".
		String platform = "Platform Independent";

		if( platformID == 0x20000000 )
		{
			platform = "zenpolNetWarePlatform";
		}
		else if( platformID == 0x10000000 )
		{
			platform = "zenpolWinNTPlatform";
		}
		else if( platformID == 0x20000000 )
		{
			platform = "zenpolWin9xPlatform";
		}
		else if( platformID == 0x8000000 )
		{
			platform = "zenpolWin3xPlatform";
		}
	
		return platform;	
	}//end of method

	/**
	 * Sample run: logs in, then prints the server and service location policies of a sample user.
	 */
	public static void main(String args[])
	{
		String treeName = "demotree";
		String loginName = new String ("sampleuser.org");
		String password = new String ("PASSWORD_PLACEHOLDER");

		// Login failures are ignored, so the lookups below run with whatever authentication is
		// already in place.
		try
		{
			NdsPasswordIdentity loginIdentity = new NdsPasswordIdentity(loginName, new NdsIdentityScope(treeName));
			loginIdentity.setPassword(new Password(password));
			Authenticator.login(loginIdentity);
		}
		catch(KeyManagementException ke)
		{
		}
		catch(LoginException le)
		{
		}
	

	   // Now get some policies
	   String userDN = new String("demouser.ORG");
	   try  
	   {
	 	   Vector policies = GetPolicies ( treeName, userDN, 0x60000000L,
              			                   0x20000000L, "zenpolServerType", true, null);

		   for( int i = 0; i < policies.size(); i ++ )
		   {
			 	   System.out.println ("----- done get server policies = " + policies.elementAt(i).toString() );
		   }

		   // Here orFlags equals dominateFlag, so in the second pass of each package any flags
		   // pass the check.
		   policies = GetPolicies ( treeName, userDN, 0x40000000L,
              			                   0x40000000L, "zenpolServiceLocationType", true,  null);

		   for( int i = 0; i < policies.size(); i ++ )
		   {
			 	   System.out.println ("----- done get serivce policies = " + policies.elementAt(i).toString() );
		   }
		}
		catch( NamingException ne )	
		{
			ne.printStackTrace();
		}
	}
}
