package com.novell.application.zenworks.services.policies;

import com.novell.application.zenworks.services.ndsutils.NDSUtils;
import com.novell.java.security.Authenticator;
import com.novell.java.security.KeyManagementException;
import com.novell.java.security.LoginException;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsPath;
import com.novell.service.security.NdsIdentityScope;
import com.novell.service.security.NdsPasswordIdentity;
import com.novell.service.security.Password;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

/** NDS policy for associated dn.  */
public class NDSSearchPolicy
{
	/**
	 * Defaults: a root search with no extra levels, search order object, group, container, and a
	 * refresh of 3600 seconds, or one hour. They apply whenever no search policy is found or one
	 * of its attributes is missing.
	 */
	private int searchType = 0;
	private String searchDN = "";
	private String associatedDN = "";
	private int searchLevel = 0;
	private String searchOrder = "012";
	private String searchName = "DEFAULT";
	private int refreshSeconds = 3600;

	public int getSearchType()
	{
		  return searchType;
	}


	public String getSearchDN()
	{
		  return searchDN;
	}


	public String getAssociatedDN()
	{
		  return associatedDN;
	}


	public int getSearchLevel()
	{
		  return searchLevel;
	}


	public String getSearchOrder()
	{
		  return searchOrder;
	}

	
	public String getSearchName()
	{
		  return searchName;
	}	
	
	
	public int getRefreshSeconds()
	{
		  return refreshSeconds;
	}
	
	
	/**
	@param  newSearchType  The new searchType value
	*/
	public void setSearchType(int newSearchType)
	{
		  searchType = newSearchType;
	}
	
	
	/**
	@param  newSearchDN  The new searchDN value
	*/
	public void setSearchDN(String newSearchDN)
	{
		  searchDN = newSearchDN;
	}
	
	
	/**
	@param  newAssociatedDN  The new associatedDN value
	*/
	public void setAssociatedDN(String newAssociatedDN)
	{
		  associatedDN = newAssociatedDN;
	}
	
	
	/**
	@param  newSearchLevel  The new searchLevel value
	*/
	public void setSearchLevel(int newSearchLevel)
	{
		  searchLevel = newSearchLevel;
	}
	
	
	/**
	@param  newSearchOrder  The new searchOrder value
	*/
	public void setSearchOrder(String newSearchOrder)
	{
		  searchOrder = newSearchOrder;
	}
	
	
	/**
	@param newSearchName  The new searchName value
	*/
	public void setSearchName(String newSearchName)
	{
		  searchName = newSearchName;
	}
	
	
	/**
	@param  newRefreshSeconds  The new refreshSeconds value
	*/
	public void setRefreshSeconds(int newRefreshSeconds)
	{
		  refreshSeconds = newRefreshSeconds;
	}

	 /**
	 Tells what class contains.
	 @despcription Used for debugging only
	 */
	 public String toString()
	 {
		// Used for debug text only. An unknown search type gets an empty label, unknown order
		// characters are skipped, and the refresh value is appended without a label.
		String returnString = "\tSearch Type = ";

		switch(searchType)
		{
		case 0:
			returnString = returnString + "Root";
			break;
		case 1:
			returnString = returnString + "Container";
			break;
		case 2:
			returnString = returnString + "Association";
			break;
		case 3:
			returnString = returnString + "Selected Container";
			break;
		} //end of switch statement

		returnString = returnString + "\n\tSearch DN = (" + searchDN + ")";
		returnString = returnString + "\n\tAssociated DN = (" + associatedDN + ")";

		returnString = returnString + "\n\tSearch Level = " + searchLevel;

		if (searchOrder.length() > 0)
		{
			returnString = returnString + "\n\tSearch Order = ";
			char tempChar;

			for (int i = 0; i < searchOrder.length(); i++)
			{
				tempChar = searchOrder.charAt(i);

				switch (tempChar)
				{
				case '0':
					returnString = returnString + "Object";
					break;
				case '1':
					returnString = returnString + "Group";
					break;
				case '2':
					returnString = returnString + "Container";
					break;
				} //end of switch statement
			}

			returnString = returnString + "\n";
		}

		returnString = returnString + refreshSeconds + "\n";

		return returnString;
	}

	
	/**
	 * Static function to compute the search policy for the given node using NDS extensions.
	 *
	 * @param  treeName is the name of the tree.
	 * @param  objectDN is the DN of the input object of the search attribute.
	 * @return the policy found in NDS
	 */
	public static NDSSearchPolicy getSearchPolicy(String treeName, String objectDN) throws NamingException
	{
		String parentDN, attributeName = "zenpolPolicy";
	    // A null or empty object DN or tree name is rejected before any directory access.
	    if ((objectDN == null) || (objectDN.length() == 0) || (treeName == null) || (treeName.length() == 0))
	    {
				throw new NamingException();
	    }
	
	    parentDN = objectDN;
		DirContext scContext;
		// The DN must contain a separator, otherwise NDSUtils.getParentDN() cannot
		// handle it.
	    int dotIndex = parentDN.indexOf(PolicyConst.OBJECT_DN_SEPARATOR);
	
	    if (dotIndex == -1)
	    {
	        //Can't make any sense out of this name
			throw new NamingException();
	    }
		//Start policy search with given object's parent container.
		parentDN = NDSUtils.getParentDN(parentDN);
	
		//Loop through all the levels of the tree
		while (!parentDN.equalsIgnoreCase("[Root]"))
		{
			//See if the container has the package defined
	        try
	        {
			    //Open the container object
				scContext = NDSUtils.CreateContext(parentDN, treeName);
	
				//Does the container have a package defined
				NamingEnumeration parentPolicyEnum = NDSUtils.ReadAttributeValues(scContext,
						"", "zenpolPolicy");
				scContext.close();
				scContext = null;

				if (parentPolicyEnum != null)
				{
					while (parentPolicyEnum.hasMoreElements())
					{
						NdsPath parentNDSPath = NDSUtils.toNdsPath(parentPolicyEnum.nextElement());

						String parentPath = parentNDSPath.getPath();
						String parentVolume = parentNDSPath.getVolumeName();

						//See if this is the CDP and if it has a searchpolicy
				         if (parentPath.equalsIgnoreCase("zenContainerPackage"))
						{
			                //Is there a DM search policy
							DirContext containerPackageContext = NDSUtils.CreateContext(parentVolume, treeName);
							NamingEnumeration containerPolicyEnum = NDSUtils.ReadAttributeValues(containerPackageContext,
									"", "zenpolPolicy");

							containerPackageContext.close();
							containerPackageContext = null;

							while ((containerPolicyEnum != null) && containerPolicyEnum.hasMoreElements())
							{
					            NdsPath containerNDSPath = NDSUtils.toNdsPath(containerPolicyEnum.nextElement());

								String containerPath = containerNDSPath.getPath();
								String containerVolume = containerNDSPath.getVolumeName();

								if ((containerPath.equalsIgnoreCase("zendmSearchPolicy")) &&
								// Bit mask check whether the associated dn is dominated
								((containerNDSPath.getNameSpaceType() & 1L) == 1L ))
								{
									//This is the search policy
									DirContext searchPolicyContext = NDSUtils.CreateContext(containerVolume, treeName);
									NDSSearchPolicy searchPolicy = createSearchPolicy(searchPolicyContext);
									searchPolicy.setSearchName(containerVolume);
									// The associated DN is the container holding the package,
									// which an associated search uses as its top container. The
									// search name is the DN of the search policy object.
									searchPolicy.setAssociatedDN(parentDN);
									containerPolicyEnum.close();
									containerPolicyEnum = null;
									parentPolicyEnum.close();
									searchPolicyContext.close();
									searchPolicyContext = null;
									return searchPolicy;
								} //end of checking to see if we found the zendmSearchPolicy
							} //end of loop through container policies
							containerPolicyEnum = null;
						} //end of checking to see if we found a container package
					} //end of loop through container objects' attribute values
				}//end of checking if obj has zenworks package assigned
	
				parentPolicyEnum = null;
			}
			catch(Exception ne)
			{
				// Failures for a single container are ignored and the search goes on.
			}

			parentDN = NDSUtils.getParentDN(parentDN);
		} //end of loop while we're not down to bottom of tree.
	
		// The defaults are returned when no ancestor has a search policy, so this method never
		// returns null.
		return new NDSSearchPolicy();
	}// end of getSearchPolicy


	/**
	 Reads the search policy settings from the given object.
	 @param searchPolicyContext object context
	 @return a search policy
	 */
	private static NDSSearchPolicy createSearchPolicy(DirContext searchPolicyContext)
	{
	    NDSSearchPolicy searchPolicy = new NDSSearchPolicy();

	    // Each setting takes the first value of its attribute. A NamingException stops the
	    // remaining reads, keeping the values already set and the defaults for the rest.
	    try
		{
			//Get search type
		    Attribute searchTypeAttribute = getAttribute(searchPolicyContext, "zendmSearchType");

			if ((searchTypeAttribute != null) && (searchTypeAttribute.size() > 0))
		    {
		        searchPolicy.setSearchType(((NdsInteger)(searchTypeAttribute.getAll().nextElement())).intValue());
		    }
			searchTypeAttribute = null;
	
		    //Get search DN
			Attribute searchDNAttribute = getAttribute(searchPolicyContext, "zendmSearchDN");

			if ((searchDNAttribute != null) && (searchDNAttribute.size() > 0))
		    {
		        searchPolicy.setSearchDN(((NdsDistinguishedName)(searchDNAttribute.getAll().nextElement())).getDistinguishedName());
			}
			searchDNAttribute = null;
	
		    //Get search level
			Attribute searchLevelAttribute = getAttribute(searchPolicyContext, "zendmSearchLevels");

			if ((searchLevelAttribute != null) && (searchLevelAttribute.size() > 0))
		    {
		        searchPolicy.setSearchLevel(((NdsInteger)(searchLevelAttribute.getAll().nextElement())).intValue());
		    }
			searchLevelAttribute = null;
	
		    //Get search order
			Attribute searchOrderAttribute = getAttribute(searchPolicyContext,
											"zendmSearchOrder");

			if ((searchOrderAttribute != null) && (searchOrderAttribute.size() > 0))
		    {
		        searchPolicy.setSearchOrder(((NdsCaseIgnoreString)(searchOrderAttribute.getAll().nextElement())).getCaseIgnoreString());
		    }
			searchOrderAttribute = null;

	        //Get refresh seconds
			Attribute refreshSecondsAttribute = getAttribute(searchPolicyContext,
											"zendmRefreshSeconds");
			if ((refreshSecondsAttribute != null) && (refreshSecondsAttribute.size() > 0))
		    {
		        searchPolicy.setRefreshSeconds(((NdsInteger)(refreshSecondsAttribute.getAll().nextElement())).intValue());
		    }
			refreshSecondsAttribute = null;
		}
	    catch(NamingException ne)
		{
			//Don't need to worry here; the defaults are in the object already.
		}

	    return searchPolicy;
	}// end of createSearchPolicy


    /**
     * Get an attribute value from the object.
     *
	 * @param attributeName is the name of the attribute to get a value for
     * @return		is the value in the object for the specified attribute.
     */
    public static Attribute getAttribute(	DirContext objectContext, String attributeName)
    										throws NamingException
    {
		String [] attributeArray = new String [1];

		attributeArray[0] = attributeName;

	    // Only this one attribute is requested, and the result is null when the object has no
	    // value for it.
	    Attributes attributes = objectContext.getAttributes("", attributeArray);
		return attributes.get(attributeArray[0]);
    }//end of getAttribute


	/**
	 * Sample run: logs in and computes the search policy of a sample user; the result is not used.
	 */
	public static void main(String args[])
	{
		String treeName = "labtree";
		String loginName = new String ("admin.Org");
		String password = new String ("PASSWORD_PLACEHOLDER");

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
		String userName = new String("user1.SubSampleOU.SampleOU.TestOU");
		try
		{
			NDSSearchPolicy searchPolicy = getSearchPolicy ( treeName, userName);
		}//end of try block
		catch (NamingException ne)
		{
		}
	}//end of main method
}// end of class
