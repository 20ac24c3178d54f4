package com.novell.application.zenworks.services.policies;

import com.novell.application.zenworks.services.ndsutils.NDSUtils;
import com.novell.service.nds.NdsClassDefinition;
import com.novell.service.nds.NdsClassDefinitionInfo;
import com.novell.service.nds.NdsPath;

import java.util.Vector;

import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

/**
 * Wraps one policy entry of a package. In the NdsPath, the volume name is the policy DN and the
 * path is the policy class name. The name space type carries flag bits: bit 0 means enabled and
 * bit 1 means ignore the default schedule. Superclasses and attribute names are read from the
 * schema on first use and then cached.
 */
public class NDSPolicy
{
    private String      treeName        = null;
    private NdsPath     policyNdsPath   = null;

    private String      packageDN       = null;
    private String      associatedDN    = null;

    /** Super classes for this policy */
    private Vector      superClasses       = null;

    /** To store all the attribute names for this policy */
    private Vector      allAttributeNames  = null;

    /**
     * associatedDN is stored as given; CreatePolicy always passes "".
     */
    public NDSPolicy(String treeName, NdsPath path, String associatedDN,
                     String packageDN)
    {
        this.treeName = treeName;
        this.policyNdsPath = path;
        this.associatedDN = associatedDN;
        this.packageDN = packageDN;
    }

    /**
     * Creates a NDSPolicy object of the given policy.
     *
     * @param treeName  - tree on which the policy exists.
     * @param policyDN - fully qualified DN of the policy class object.
     *
     * @return instance of NDSPolicy, or null if the policy is not found
     *         in its associated package.
     *
     * @exception NamingException if a directory operation fails.
     */
    public static NDSPolicy CreatePolicy(String treeName, String policyDN)
        throws NamingException
    {
        // This is a two-step lookup. The policy's zenpolAssociation names its package, and that
        // package's zenpolPolicy list must then contain this policy.
        DirContext policyContext = NDSUtils.CreateContext(policyDN, treeName);
        NamingEnumeration policyEnum =
            NDSUtils.ReadAttributeValues(policyContext, "", "zenpolAssociation");

        // Policy not associated with anything
        if ((policyEnum == null) || (!policyEnum.hasMoreElements()))
        {
            if (policyEnum != null)
                policyEnum.close();
            policyContext.close();
            policyContext = null;
            return null;
        }

        // Only the first association value is used; any other values are ignored.
        NdsPath tmpPath = NDSUtils.toNdsPath(policyEnum.nextElement());
        // The volume name of the association path holds the package DN.
        String   packageDN    = tmpPath.getVolumeName();
        policyEnum.close();
        policyContext.close();
        policyContext = NDSUtils.CreateContext(packageDN, treeName);
        policyEnum =
            NDSUtils.ReadAttributeValues(policyContext, "", "zenpolPolicy");
        if (policyEnum == null)
        {
            policyContext.close();
            policyContext = null;
            return null;
        }
        while (policyEnum.hasMoreElements())
        {
            tmpPath = NDSUtils.toNdsPath(policyEnum.nextElement());

            // The first zenpolPolicy entry that equals policyDN after toLdapDN, ignoring case,
            // wins. Later entries are not examined.
            if(NDSUtils.toLdapDN(policyDN).equalsIgnoreCase(
                NDSUtils.toLdapDN(tmpPath.getVolumeName())))
            {
                policyEnum.close();
                policyEnum = null;
                policyContext.close();
                policyContext = null;
                // The NdsPath comes from the package's entry, so the flag bits are the ones that
                // package holds for this policy.
                return new NDSPolicy(treeName, tmpPath, "", packageDN);
            }
        }
        policyEnum.close();
        policyEnum       = null;
        policyContext.close();
        policyContext    = null;
        return null;
    }

    /**
     * Returns true if the policy  type is service location else false.
     *
     * @return true if its service location policy else false.
     */
    public boolean isServiceLocationPolicy( )
    {
        return isClassUsingAttribute("zenpolServiceLocationType");
    }

    /**
     * Returns true if the policy is a user policy else false.
     *
     * @return true if its user policy else false.
     */
    public boolean isUserPolicy( )
    {
        return isClassUsingAttribute("zenpolUserType");
    }

    /**
     * Returns true if the policy is a workstation policy else false.
     *
     * @return true if its workstation policy else false.
     */
    public boolean isWorkstationPolicy( )
    {
        return isClassUsingAttribute("zenpolWorkstationType");
    }

    /**
     * Returns true if the policy is a container policy else false.
     *
     * @return true if its container policy else false.
     */
    public boolean isContainerPolicy( )
    {
        return isClassUsingAttribute("zenpolContainerType");
    }

    /**
     * Returns true if the policy is a server policy else false.
     *
     * @return true if its server policy else false.
     */
    public boolean isServerPolicy( )
    {
        return isClassUsingAttribute("zenpolServerType");
    }

    /**
     * Returns true if the policy has to be evaluated irrespective of
     * the platform else false.
     *
     * @return  true if the policy has to be evaluated irrespective of
     *          the platform else false.
     */
    public boolean isPlatformIndependentPolicy()
    {
        // A policy is platform independent only when none of the four platform attributes appears
        // in its class schema.
        return (!(isWin3xPolicy() || isWin9xPolicy() || isWinNTPolicy()
              || isNetWarePolicy()));
    }

    /**
     * returns true if the policy is applicable to Windows 3.x
     * platform else false.
     *
     * @return true if the policy is applicable to Windows 3.x
     *        so that only Windows 3.x will evaluate the policy.
     */
    public boolean isWin3xPolicy()
    {
        return isClassUsingAttribute("zenpolWin3xPlatform");
    }

    /**
     * returns true if the policy is applicable to Windows 9x
     * platform else false.
     *
     * @return true if the policy is applicable to Windows 9x
     *        so that only Windows 9x will evaluate the policy.
     */
    public boolean isWin9xPolicy()
    {
        return isClassUsingAttribute("zenpolWin9xPlatform");
    }

    /**
     * returns true if the policy is applicable to Windows NT/2000
     * platform else false.
     *
     * @return true if the policy is applicable to Windows NT/2000
     *        so that only Windows NT/2000 will evaluate the policy.
     */
    public  boolean isWinNTPolicy()
    {
        return isClassUsingAttribute("zenpolWinNTPlatform");
    }

    /**
     * returns true if the policy is applicable to NetWare
     * platform else false.
     *
     * @return true if the policy is applicable to NetWare
     *        so that only NetWare will evaluate the policy.
     */
    private  boolean isNetWarePolicy()
    {
        return isClassUsingAttribute("zenpolNetWarePlatform");
    }

    /**
     * Returns true if the policy is a singular policy
     * else false.
     *
     * @return true if the policy is a singular policy else false.
     */
    public boolean isSingularPolicy( )
    {
        // A class with neither the plural nor the cumulative attribute counts as singular. A class
        // with both counts as plural and cumulative at once.
        return !isPluralPolicy() && !isCumulativePolicy();
    }


    /**
     * Returns true if the policy is a plural policy
     * else false.
     *
     * @return true if the policy is a plural policy else false.
     */
    public boolean isPluralPolicy( )
    {
        return isClassUsingAttribute("zenpolPluralPolicy");
    }

    /**
     * Returns true if the policy is a cumulative policy
     * else false.
     *
     * @return true if the policy is a cumulative policy else false.
     */
    public boolean isCumulativePolicy( )
    {
        return isClassUsingAttribute("zenpolCumulativePolicy");
    }

    public boolean isScheduledPolicy()
    {
        return isClassUsingAttribute("zenpolScheduledPolicy");
    }


    /**
     * Returns true if the policy is effective otherwise false.
     *
     * @return true if the policy is effective, false otherwise.
     */
    public boolean isEnabled()
    {
        // This bit indicates whether the package object is enabled.
        // If value is 0, means disabled else its enabled.
        if (( policyNdsPath.getNameSpaceType() & 1) == 1 )
            return true;

        return false;
    }

    /**
     * Returns every bit of the name space type, including bits other than 0 and 1.
     */
    public long getFlags()
    {
        // All flag bits of the policy entry
        return policyNdsPath.getNameSpaceType();
    }

    public boolean ignoreDefaultSchedule()
    {
        // This bit indicates whether the package object is to be excluded from
        // default schedule modification.
        // If value is 0, means take default schedule into consideration
        // else don't take default schedule into consideration.
        if (( policyNdsPath.getNameSpaceType() & 2) == 2 )
            return true;

        return false;
    }
    public void setEnabled(boolean enabled)
    {
         // Builds a new NdsPath with only bit 0 changed; the volume name, path and other bits are
         // kept. Example: disabling flags 3 gives 2. Nothing is written back to the directory.
         long newNameSpaceType = policyNdsPath.getNameSpaceType( );
         String oldVolumeName = policyNdsPath.getVolumeName( );
         String oldPath = policyNdsPath.getPath( );

         if ( enabled )
            newNameSpaceType = newNameSpaceType | 1;
         else
            newNameSpaceType = newNameSpaceType & ~1;

         policyNdsPath = new NdsPath( newNameSpaceType, oldVolumeName, oldPath );
    }

    /**
     * Returns the class name of this policy.
     *
     * @return the class name of this policy.
     */
    public String getPolicyClassName()
    {
        return policyNdsPath.getPath( );
    }

    public String getPolicyName()
    {
        return policyNdsPath.getVolumeName( );
    }

    public String getTreeName()
    {
        return this.treeName;
    }

    public String getAssociatedDN()
    {
        return this.associatedDN;
    }

    public String getPackageDN()
    {
        return this.packageDN;
    }

    /**
     * This overloads equals rather than overriding Object.equals, so Vector.contains and hashed
     * collections never call it. It matches on tree, policy DN and class name, ignoring case.
     * Flags, package and association are not compared. A null treeName on this object throws
     * NullPointerException.
     */
    public boolean equals(NDSPolicy policy)
    {
        if(policy != null)
            return ((this.treeName.equalsIgnoreCase(policy.getTreeName()))
                    && (this.getPolicyName().equalsIgnoreCase(policy. getPolicyName()))
                    && (this.getPolicyClassName().equalsIgnoreCase(policy. getPolicyClassName())));
       return false;
    }

    /**
     * Matches on class name only, so two different policies of the same class count as a match.
     * newPolicy must not be null.
     */
    public static boolean containsPolicyClassName(Vector effectivePolicies,
                                                  NDSPolicy newPolicy)
    {
            if(effectivePolicies != null)
            {
                for (int i = 0; i < effectivePolicies.size(); i++)
                {
                    if((newPolicy.getPolicyClassName().equalsIgnoreCase(
                        ((NDSPolicy)effectivePolicies.elementAt(i)).getPolicyClassName())))
                        return true;
                }
            }
            return false;
    }


    /**
     * Calls equals(NDSPolicy) directly, because Vector.contains would fall back to identity.
     */
    public static boolean contains(Vector effectivePolicies, NDSPolicy newPolicy)
    {
        if(effectivePolicies != null)
        {
            for (int i = 0; i < effectivePolicies.size(); i++)
            {
                if(newPolicy.equals((NDSPolicy)effectivePolicies.elementAt(i)))
                    return true;
            }
        }
        return false;
    }
    /**
     * Returns string representation of the NDSPolicy object
     * @return string representation of the NDSPolicy object
     */
    public String toString()
    {
        String returnString = new String("\tTreeName =\t"+ treeName +
                  "\n\tPolicyName\t"+ policyNdsPath.getVolumeName( ) +
                  "\n\tPolicyClass\t"+ policyNdsPath.getPath( )+
                  "\n\tIsEnabled?\t"+(isEnabled())+
                  "\n\tAssociated with\t" + associatedDN);

        // Each label is tested on its own, so a class with both plural and cumulative attributes
        // prints both.
        if(isSingularPolicy())
        {
            returnString += "\n\t IS SINGULAR";
        }

        if(isPluralPolicy())
        {
            returnString += "\n\t IS PLURAL";
        }

        if(isCumulativePolicy())
        {
            returnString += "\n\t IS CUMULATIVE";
        }

        if(isScheduledPolicy())
        {
            returnString += "\n\t IS SCHEDULED";
        }

        if(!isScheduledPolicy())
        {
            returnString += "\n\t IS NOT SCHEDULED";
        }

        return returnString;
    }


    /** Gets the names of all attributes used by this policy.
     *
     *  @return vector of attribute names
     */
    public Vector getAllAttributeNames()
    {
        // The schema is read only once. If an exception stops the read part way, nothing stays
        // cached and a later call reads it again. The call that failed returns null.
        try
        {
            if (allAttributeNames == null)
            {
                getAttributeNames();
            }

            return allAttributeNames;
        }
        catch(NamingException exception)
        {
            return null;
        }
    }

    /**
     * Every is*Policy test depends on this method. If the schema read fails, all of them return
     * false, which makes isSingularPolicy and isPlatformIndependentPolicy return true.
     */
    public boolean isClassUsingAttribute(String attributeName)
    {
        try
        {
           if (allAttributeNames == null)
            {
                getAttributeNames();
            }

            if (allAttributeNames == null)
                return false;
            return allAttributeNames.contains(attributeName);
        }
        catch(NamingException exception)
        {
            return false;
        }
    }

    /** Returns true if this policy is derived from the specified policy
     *
     *  @param superClass - name of the policy for which we are checking if
     *                this policy is derived.
     *
     * @exception NamingException.
     */
    public boolean isInheritedFrom(String superClass)
        throws NamingException
    {
        // A null result is not cached, so it is fetched again on the next call.
        // getAttributeNames reads this list without changing it.
        if(superClasses == null)
            superClasses =
                NDSUtils.getSuperClassesVector(treeName, policyNdsPath.getVolumeName() );
        if((superClasses != null) && superClasses.contains(superClass))
            return true;

        return false;
    }

    /** Gets the names of all attributes used by this policy.
     *  Gets all attribute names by looking at Schema of
     *  all the superclasses(base to all the classes up the hierarchy).
     */
    private void getAttributeNames() throws NamingException
    {
        // With no policyNdsPath the list stays null, and every attribute test returns false.
        if ( (allAttributeNames == null) && (policyNdsPath != null) )
        {
            allAttributeNames = new Vector();
            try {

            DirContext objectContext =
                NDSUtils.CreateContext(policyNdsPath.getVolumeName(), this.treeName);

            if(superClasses == null)
                superClasses =
                    NDSUtils.getSuperClassesVector(treeName, policyNdsPath.getVolumeName() );

            // The object's own base class is put first, so its attributes are listed ahead of
            // those of its superclasses.
            String   baseClassName  = NDSUtils.getBaseClass(objectContext);
            Vector   classNames     = new Vector();
            if(superClasses != null)
            {
                classNames.addAll(superClasses);
            }
            classNames.insertElementAt(baseClassName, 0);
            baseClassName = null;

            int i=0;
            int superClassCount = 0;
            // The size is taken after the base class is inserted, so the base class is included in
            // the loop.
            superClassCount = classNames.size();

            String className = null;
            for(int j = 0; j < superClassCount; j++)
            {
                className = (String)classNames.elementAt(j);
                DirContext schemaContext = objectContext.getSchema("");

                // The LDAP schema keeps classes under "ClassDefinition", with MAY and MUST values.
                // NDS looks up "<class>.classes" and reads its class info.
                if(NDSUtils.isUsingLdap() )
                {
                    DirContext classesContext =
                        (DirContext)schemaContext.lookup("ClassDefinition");

                    DirContext classContext =
                        (DirContext)classesContext.lookup(className);

                    NamingEnumeration enumeration =
                        NDSUtils.ReadAttributeValues(classContext, "", "MAY");

                    String attrName = null;

                    while((enumeration != null) && (enumeration.hasMore()))
                    {
                        attrName = (String)enumeration.next();
                        // Duplicates are skipped, so each attribute appears once, in the order it
                        // is first seen.
                        if(allAttributeNames.contains(attrName) == false)
                            allAttributeNames.addElement(attrName);
                    }
                    enumeration =
                        NDSUtils.ReadAttributeValues(classContext, "", "MUST");
                    while((enumeration != null) && (enumeration.hasMore()))
                    {
                        attrName = (String)enumeration.next();
                        if(allAttributeNames.contains(attrName) == false)
                            allAttributeNames.addElement(attrName);
                    }
                    schemaContext.close();
                }
                else
                {
                    Name    clsName = NDSUtils.parser.parse( className+".classes" );
                    DirContext classContext = (DirContext)schemaContext.lookup( clsName );
                    NdsClassDefinitionInfo classInfo = ((NdsClassDefinition)classContext).getClassInfo();
                    String[]    mandatoryAttributes = classInfo.getMandatoryAttributes();
                    String[]    optionalAttributes  = classInfo.getOptionalAttributes();

                    // A null attribute array is treated as empty.
                    int mandatorySize = ( mandatoryAttributes != null ) ? mandatoryAttributes.length : 0;
                    int optionalSize = ( optionalAttributes != null ) ? optionalAttributes.length : 0;

                    // Let the GC do the clean up
                    className           = null;
                    clsName             = null;
                    classInfo           = null;
                    classContext        = null;
                    schemaContext.close();
                    schemaContext       = null;



                    if ( mandatoryAttributes != null )
                    {
                        for( i=0; i<mandatorySize; i++ )
			            {
				            if( allAttributeNames.contains(mandatoryAttributes[i]) == false )
					            allAttributeNames.addElement(mandatoryAttributes[i]);
			            }
		            }
                    if ( optionalAttributes != null )
                    {
			            for( i = 0; i < optionalSize; i++ )
			            {
				            if( allAttributeNames.contains(optionalAttributes[i]) == false )
					            allAttributeNames.addElement(optionalAttributes[i]);
			            }
		            }
                }
            }
            objectContext.close();
            objectContext = null;
            } catch (NamingException e) {
                allAttributeNames = null;
                throw e;
            }
        }
    }

}
