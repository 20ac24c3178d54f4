package com.novell.application.zenworks.inventory.services.policies;

import com.novell.application.zenworks.inventory.services.ndsutils.NDSUtils;
import com.novell.service.nds.NdsClassDefinition;
import com.novell.service.nds.NdsClassDefinitionInfo;
import com.novell.service.nds.NdsObject;
import com.novell.service.nds.NdsPath;

import java.util.Enumeration;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

//-----------------------------------------------------------------------------------
// This class is used to encapsulate information about an NDS policy.
//
// The information is obtained from the NdsPath objects stored in the zenpolPolicy
// attribute of a policy package object.
//-----------------------------------------------------------------------------------

public class NDSPolicy
{
	/**
	 * Filled lazily by getAttributeNames or isInheritedFrom. It never holds the policy's own base
	 * class, so isInheritedFrom does not match that class itself.
	 */
	private Vector superClasses = null;
	private Vector allAttributeNames = null;	// all attribute names for the policy object (and its parents), cached here

	private String treeName = null;
	/** this private member variable is populated from the policy's NdsPath stored in the package */
	private NdsPath policyNdsPath = null;
	private String associatedDN = null;
	private String packageDN = null;	// this and the associatedDN will be different when we get policies from directory

	/**
	 * Constructor.
	 **/
	public NDSPolicy(String treeName, NdsPath policyNdsPath, String associatedDN, String packageDN)
	{
		this.treeName = treeName;
		this.policyNdsPath = policyNdsPath;
		this.associatedDN = associatedDN;
		this.packageDN = packageDN;
	}


	/**
	 * Create an NDSPolicy given a policy name.  It gets the policy's NdsPath object 
	 * from the Policy Package first.
	 * @return the policy, or null if it is not found in its package
	 */
	public static NDSPolicy CreatePolicy(String treeName, String policyFullName) throws NamingException
	{
		// Two directory reads. The policy's zenpolAssociation names its package, then the
		// package's zenpolPolicy values are scanned for this policy. Returns null when there is no
		// association or no matching entry. The result has an empty associatedDN.
		Enumeration packageEnum = null;
		NamingEnumeration policyEnum = null;
		String packageName = null;
		DirContext packageContext = null;

		// get the package dn from the policy dn
		packageContext = NDSUtils.CreateContext(policyFullName, treeName);
		try
		{

		// read the zenpolAssociation attribute from the policy
		packageEnum = NDSUtils.ReadAttributeValues(packageContext, "", "zenpolAssociation");
		if ((packageEnum != null) && packageEnum.hasMoreElements()) 
		{
			// a policy may be associated with more than one package, so we'll pick the first one to use
			NdsPath packagePath = (NdsPath)packageEnum.nextElement();
			// The volume name of an association path is the package DN.
			packageName = packagePath.getVolumeName();

			// look for the specific policy, meaning the full policy DN
			DirContext scopedPackageDirContext = NDSUtils.CreateContext(packageName, treeName);
			try
			{

			// read the zenpolPolicy attribute from the package
			policyEnum = NDSUtils.ReadAttributeValues(scopedPackageDirContext, "", "zenpolPolicy");
			if (policyEnum != null) 
			{
				// then walk thru finding the entry for this policy
				while (policyEnum.hasMoreElements()) 
				{
					NdsPath policyPath = (NdsPath)policyEnum.nextElement();
					// DNs are compared ignoring case. The matched path also carries the enabled
					// flags and the class name.
					if (policyFullName.equalsIgnoreCase(policyPath.getVolumeName())) 
					{
						policyEnum.close();
						return new NDSPolicy(treeName, policyPath, "", packageName);
					}
				}
				policyEnum.close();
				policyEnum = null;
			}
			}
			finally
			{
				scopedPackageDirContext.close();
			}
		}
		}
		finally
		{
			packageContext.close();
		}

		return null;
	}


	/*
	 * This method is used to determine whether specified NDSPolicy is included in the Vector or not.
	 */
	public static boolean contains(Vector policyVector, NDSPolicy aPolicy)
	{
		// A null vector gives false. aPolicy must be non-null, and every element must be an
		// NDSPolicy or the cast fails.
		if (policyVector != null)
		{
			for (int i = 0; i < policyVector.size(); i++)
			 {
				NDSPolicy bPolicy = (NDSPolicy)policyVector.elementAt(i);
				if (aPolicy.equals(bPolicy))
					return true;
			 }
		}
		return false;
	}

	/*
	 * This method is used to determine whether there's policy with the same class name 
	 * in the Vector as the specified NDSPolicy.
	 */
	public static boolean containsPolicyClassName(Vector policyVector, NDSPolicy aPolicy)
	{
		if (policyVector != null)
		{
			for (int i = 0; i < policyVector.size(); i++)
			 {
				NDSPolicy bPolicy = (NDSPolicy)policyVector.elementAt(i);
				// Singular policies are deduplicated by class name alone, ignoring case.
				if (aPolicy.getPolicyClassName().equalsIgnoreCase(bPolicy.getPolicyClassName()))
					return true;
			 }
		}
		return false;
	}
	
	/**
	 * This overloads rather than overrides Object.equals, so Vector.contains and hash collections
	 * do not use it. contains() above calls it directly. Tree, DN and class are all compared
	 * ignoring case.
	 */
	public boolean equals(NDSPolicy aPolicy)
	{
		if (aPolicy != null)
		{
			if (treeName.equalsIgnoreCase(aPolicy.getTreeName())
				&&  getPolicyName().equalsIgnoreCase(aPolicy.getPolicyName())
				&&  getPolicyClassName().equalsIgnoreCase(aPolicy.getPolicyClassName()) )
				return true;
		}
		return false;
	}

	/** 
	 * Return a vector containing the names of all attributes that this policy supports.  Includes inherited attributes.
	 * @return a vector of Strings, one for each attribute supported by the policy
	 */
	public Vector getAllAttributeNames()
	{
		try
		{
			// Loaded once. A NamingException yields null, and the next call tries again only if
			// nothing was stored.
			if (allAttributeNames == null)
				getAttributeNames();
			return allAttributeNames;
		}
		catch (NamingException e)
		{
			return null;
		}
	}

	public String getAssociatedDN()
	{
		return associatedDN;
	}

	/**
	 * Gets all attribute names defined in the policy class, plus attribute names from inherited classes.
	 */
	private void getAttributeNames() throws NamingException
	{
		// With no path, allAttributeNames stays null, which isClassUsingAttribute treats as false.
		if ( (allAttributeNames != null) || (policyNdsPath == null) )
			return;	// done earlier or initialized incorrectly

		// Filled into a local list and stored only after all schema lookups succeed, so a
		// NamingException partway leaves nothing cached and a later call tries again.
		Vector attributeNames = new Vector();
		NdsClassDefinitionInfo classInfo = null;

		DirContext classContext = NDSUtils.CreateContext(policyNdsPath.getVolumeName(), treeName);
		try
		{
		if (superClasses == null)
			superClasses = NDSUtils.getSuperClassesVector(treeName, policyNdsPath.getVolumeName());
		String policyClassName = ((NdsObject)classContext).getBaseClass();	// base class is always the policy object class
		// add the base class as the first entry
		Vector classNames = new Vector();
		if (superClasses != null)
			classNames.addAll(superClasses);
		classNames.insertElementAt(policyClassName, 0);

		int numberOfElements = 0;
		if ((numberOfElements=classNames.size()) > 0)
		{
			for (int ii=0; ii<numberOfElements; ii++) 
			{
				String superClassName = (String)classNames.elementAt(ii);
				DirContext classContext2;
				classContext2 = classContext.getSchema("");
				// Each class definition is looked up in the schema as "<class>.classes".
				try
				{
					classInfo = ((NdsClassDefinition)classContext2.lookup(NDSUtils.parser.parse(superClassName+".classes"))).getClassInfo();
				}
				finally
				{
					classContext2.close();
				}

				String[] mandatoryAttributes = classInfo.getMandatoryAttributes();
				String[] optionalAttributes = classInfo.getOptionalAttributes();

				classInfo = null;		// clear up

				int mandatoryAttributesCount = 0;
				int optionalAttributesCount = 0;
				if (mandatoryAttributes != null)	
					mandatoryAttributesCount = mandatoryAttributes.length;
				if (optionalAttributes != null)	
					optionalAttributesCount = optionalAttributes.length;
				classContext2 = null;

				if (mandatoryAttributes != null)
					for (int jj=0; jj<mandatoryAttributesCount; jj++) 
					{
						// Vector.contains uses String.equals, so duplicates are dropped
						// case-sensitively and first-seen order is kept.
						if (!attributeNames.contains(mandatoryAttributes[jj]))
							attributeNames.addElement(mandatoryAttributes[jj]);
					}

				if (optionalAttributes != null)
					for (int jj=0; jj<optionalAttributesCount; jj++) 
					{
						if (!attributeNames.contains(optionalAttributes[jj]))
							attributeNames.addElement(optionalAttributes[jj]);
					}
			}
		}
		allAttributeNames = attributeNames;
		}
		finally
		{
			classContext.close();
		}
		classContext = null;
	}

	/**
	 * The NdsPath is reused as a record: nameSpaceType holds the flags, volumeName the policy DN,
	 * and path the policy class name.
	 */
	public long getFlags()
	{
		return policyNdsPath.getNameSpaceType();
	}

	public String getPackageDN()
	{
		return packageDN;
	}

	public String getPolicyClassName()
	{
		return policyNdsPath.getPath();
	}

	/**
	 * Returns the full DN name of the policy in the tree
	 */
	public String getPolicyName()
	{
		return policyNdsPath.getVolumeName();
	}

	public String getTreeName()
	{
		return treeName;
	}

	/*
	 * This method returns true if the policy has flag "ignore the default schedule"
	 */
	public boolean ignoreDefaultSchedule()
	{
		// Bit 2 of the flags. For example, flags 3 means enabled and ignoring the default
		// schedule.
		long mask = policyNdsPath.getNameSpaceType() & 2;
		if (mask == 2)
		{
			return true;
		}
		return false;
	}

	/**
	 * Does this policy support an attribute?
	 * @return true if this policy has that attribute; false otherwise
	 */
	public boolean isClassUsingAttribute(String attributeName)
	{
		try
		{
			// Loading can be skipped or fail. Both end in false rather than an exception.
			if (allAttributeNames == null)
				getAttributeNames();
			if (allAttributeNames == null)
				return false;
			return allAttributeNames.contains(attributeName);
		}
		catch (NamingException e)
		{
			return false;
		}
	}

	/**
	 * Is this a container based policy?
	 */
	public boolean isContainerPolicy()
	{
		return isClassUsingAttribute("zenpolContainerType");
	}

	/**
	 * Is this a cumulative policy?
	 */
	public boolean isCumulativePolicy()
	{
		return isClassUsingAttribute("zenpolCumulativePolicy");
	}

	/*
	 * This method returns true if the policy has flag "enabled" 
	 */
	public boolean isEnabled()
	{
		// Bit 1 of the flags. For example, flags 2 means disabled.
		long mask = policyNdsPath.getNameSpaceType() & 1;
		if (mask == 1)
		{
			return true;
		}
		return false;
	}

	public boolean isInheritedFrom(String policyClass) throws NamingException
	{
		// Unlike the attribute checks, a failed lookup here propagates as NamingException.
		if (superClasses == null)
			superClasses = NDSUtils.getSuperClassesVector(treeName, policyNdsPath.getVolumeName());
		if ( (superClasses != null) && superClasses.contains(policyClass))
				return true;

		return false;
	}

	/**
	 * Netware type platform?
	 */
	private boolean isNetWarePolicy()
	{
		return isClassUsingAttribute("zenpolNetWarePlatform"); 
	}

	/**
	 * Able to run on all platform types?
	 */
	public boolean isPlatformIndependentPolicy()
	{
		// True only when the class defines none of the four platform attributes.
		return !(isWin3xPolicy() ||
				isWin9xPolicy() ||
				isWinNTPolicy() ||
				isNetWarePolicy() );
	}

	/**
	 * Is this a plural policy?
	 */
	public boolean isPluralPolicy()
	{
		return isClassUsingAttribute("zenpolPluralPolicy"); 
	}

	/**
	 * Is this a scheduled policy?
	 */
	public boolean isScheduledPolicy()
	{
		return isClassUsingAttribute("zenpolScheduledPolicy"); 
	}

	/**
	 * Is this a server policy?
	 */
	public boolean isServerPolicy()
	{
		return isClassUsingAttribute("zenpolServerType");
	}
	
	/**
	 * Is this a service location policy?
	 */
	public boolean isServiceLocationPolicy()
	{
		return isClassUsingAttribute("zenpolServiceLocationType");
	}
	
	/**
	 * Is this a singular policy?
	 */
	public boolean isSingularPolicy()
	{
		// Anything not plural or cumulative counts as singular, including a policy whose schema
		// could not be read.
		return !(isPluralPolicy() || isCumulativePolicy());
	}

	/**
	 * Is this a user policy?
	 */
	public boolean isUserPolicy()
	{
		return isClassUsingAttribute("zenpolUserType");
	}

	public boolean isWin3xPolicy()
	{
		return isClassUsingAttribute("zenpolWin3xPlatform");
	}

	public boolean isWin9xPolicy()
	{
		return isClassUsingAttribute("zenpolWin9xPlatform");
	}

	public boolean isWinNTPolicy()
	{
		return isClassUsingAttribute("zenpolWinNTPlatform");
	}

	/**
	 * Is this a workstation policy?
	 */
	public boolean isWorkstationPolicy()
	{
		return isClassUsingAttribute("zenpolWorkstationType"); 
	}

	/*
	 * This method sets the policy as enabled or disabled
	 */
	public void setEnabled(boolean enable)
	{
		long flags = policyNdsPath.getNameSpaceType();
		String volName = policyNdsPath.getVolumeName();
		String path = policyNdsPath.getPath();
		if (enable)
			flags |= 1;
		else
			flags &= 0xfffffffe;
		// Only the in-memory path changes, keeping the DN and class. Nothing is written to the
		// directory here.
		policyNdsPath = new NdsPath(flags, volName, path);
	}

	public String toString()
	{
		String policy = new String("\tTreeName =\t" + treeName
								+ "\n\tPolicyName\t" + policyNdsPath.getVolumeName()
								+ "\n\tPolicyClass\t" + policyNdsPath.getPath()
								+ "\n\tIsEnabled?\t" + isEnabled()
								+ "\n\tAssociated with\t" + associatedDN);
		// Each of these checks may trigger the schema lookups on first use.
		if (isSingularPolicy())
			policy += "\n\t IS SINGULAR";
		if (isPluralPolicy())
			policy += "\n\t IS PLURAL";
		if (isCumulativePolicy())
			policy += "\n\t IS CUMULATIVE";
		if (isScheduledPolicy())
			policy += "\n\t IS SCHEDULED";

		if (!isScheduledPolicy())
			policy += "\n\t IS NOT SCHEDULED";

		return policy;
	}
}
