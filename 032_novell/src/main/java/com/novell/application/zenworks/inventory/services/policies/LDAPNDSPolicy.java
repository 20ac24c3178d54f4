package com.novell.application.zenworks.inventory.services.policies;

import com.novell.application.zenworks.inventory.services.ndsutils.LDAPNDSUtils;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.zencommon.TracerConstants;
import com.novell.zenworks.inventory.service.ldap.LdapNdsPath;

import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

/**
 * A directory policy held as an LdapNdsPath: the name space type carries the policy flags, the
 * volume name is the policy name and the path is the policy class name. Schema facts about the
 * class are fetched at most once per instance and then cached.
 */
public class LDAPNDSPolicy
{
    private Vector superClasses = null;
    private Vector allAttributeNames = null;
    private boolean attrsFetched = false;

    private LdapNdsPath policyNdsPath;
    private String associatedDN;
    private String packageDN;
    private String ldapURL;

	/**
	 * Constructs an LDAPNDSPolicy.
	 *
	 * @param	ldapURL		host:port/portal
	 * @param	policyPath	NetWare object NDS Path that contains the flags
     * @param   assoc   DN of the object that has the ZENworks Aggregate Policy package attribute that
     *                  indirectly associates this object to the ZENworks policy.
     * @param   pkgDN       DN of the ZENworks Aggregate Policy package.
	 */
	public LDAPNDSPolicy(String ldapURL, LdapNdsPath policyPath, String assoc, String pkgDN)
	{
		policyNdsPath = policyPath;
        associatedDN = assoc;
        packageDN = pkgDN;
        this.ldapURL = ldapURL;
        // These are computed by getAttributeNamesAndSuperClasses().
        attrsFetched = false;
        // Both vectors are handed to LDAPNDSUtils.getAllAttributesAndSuperClasses to be filled, so
        // they must exist before the first fetch.
        allAttributeNames = new Vector();
        superClasses = new Vector();
	}

	/**
	 	This method determines if the input vector contains the input policy
	 	Returns "true" if policy is contained in the vector, "false" otherwise
	*/
	public static boolean contains(Vector policies, LDAPNDSPolicy policy)
	{
		// A null vector gives false. The policy argument must be non-null because equals is called
		// on it, and every element must be an LDAPNDSPolicy or the cast fails.
		if (policies != null)
		{
			for (int i = 0; i < policies.size(); i++)
			{
				// The cast selects the equals(LDAPNDSPolicy) overload, which compares URL, name
				// and class name ignoring case.
				if(policy.equals((LDAPNDSPolicy)policies.elementAt(i)))
				{
					return true;
				}
			}
		}
		else
		{
			return false;
		}

		return false;
	}

	/**
	 	This method determines if the input vector contains the class name of the input policy
	 	Returns "true" if policy is contained in the vector, "false" otherwise
	*/
	public static boolean containsPolicyClassName(Vector policies, LDAPNDSPolicy policy)
	{
		if (policies != null)
		{
			for (int i = 0; i < policies.size(); i++)
			{
				// Only the class name is compared, so two different policies of the same class
				// count as a match. The locator relies on this to keep a single policy per class
				// for singular policies.
				if(policy.getPolicyClassName().equalsIgnoreCase(
                    ((LDAPNDSPolicy)policies.elementAt(i)).getPolicyClassName()))
				{
					return true;
				}
			}
		}
		else
		{
			return false;
		}

		return false;
	}

    /**
     * This overload takes an LDAPNDSPolicy. Calls made through Object, such as Vector.contains,
     * use Object.equals instead, which is why the static contains helper exists.
     */
    public boolean equals(LDAPNDSPolicy p)
    {
        if (p != null)
        {
            return getLdapURL().equalsIgnoreCase(p.getLdapURL()) && getPolicyName().equalsIgnoreCase(p.getPolicyName()) &&
                getPolicyClassName().equalsIgnoreCase(p.getPolicyClassName());
        }
        else
        {
            return false;
        }
    }

    public String getAssociatedDN()
    {
        return associatedDN;
    }

	/**
	 *
	 *
     * <p>Build the vector of class names that are super classes to this policy
     * and also build a vector of the attribute names this policy contains. This
     * information is the same for all objects of this class type. So it only
     * needs to be created once.</p>
	 */
	private void getAttributeNamesAndSuperClasses(Tracer trace) throws NamingException
	{
        // After a successful fetch the schema is never read again. After a failed one the flag
        // stays false, so the next call retries.
        if (!attrsFetched)
        {
            String className = policyNdsPath.getPath();
            DirContext ctxSchema = LDAPNDSUtils.createInitialContext(ldapURL, trace).getSchema("");
            if (ctxSchema == null)
            {
                trace.out(TracerConstants.DEVELOPER, "LDAPNDSPolicy: getAttributeNamesAndSuperClasses: createInitialContext returned null");
                // Returning here leaves attrsFetched false, so every isXxxPolicy check answers
                // false until a later fetch succeeds.
                return;
            }

            // The flag takes the utility's success result, so a failed lookup is retried on the
            // next call rather than cached.
            attrsFetched =
                LDAPNDSUtils.getAllAttributesAndSuperClasses(ctxSchema, className, superClasses, allAttributeNames);
            if (attrsFetched)
            {
                // Include this class in the superclasses so that isClassUsingAttribute
                // method works as expected for the derived classes too.
                superClasses.insertElementAt(className, 0);
            }
            ctxSchema.close();
        }
	}

	/** Returns the volume flags of the policy.
	 */
	public long getFlags() 
	{
		// The policy flags are stored in the name space type field of the path.
		return policyNdsPath.getNameSpaceType();
	}

    public String getLdapURL()
    {
        return ldapURL;
    }

	/**
	 *
	 *
     * <p>Returns the package DN of the policy in LDAP DN notation.</p>
	 */
	public String getPackageDN()
	{
		return packageDN;
	}

	/**
	 *
	 *
     * <p>Returns the policy class name.</p>
     *
     * @return      String  class name
	 */
	public String getPolicyClassName()
	{
		return policyNdsPath.getPath();
	}

	/**
	 * <p>Returns the policy name.</p>
	 */
	public String getPolicyName()
	{
		return policyNdsPath.getVolumeName();
	}

	/**
	 *
	 *
     * <p>This method determines if this policy has the ignore default schedule flag set in the
     * flags.</p>
     *
     * @return	Returns "true" if ignore default schedule is set
	 */
	public boolean ignoreDefaultSchedule()
	{
		long flags = policyNdsPath.getNameSpaceType();

		// Bit value 2 marks ignore-default-schedule. For example, flags 3 means both enabled and
		// ignoring the default schedule.
		if(((flags & 2L) == 2L))
		{
			return true;
		}

		return false;
	}

	/**
	 *
	 *
     * <p>This method will return if the object is using a particular attribute.</p>
	 */
	public boolean isClassUsingAttribute(String attr, Tracer trace)
	{
		try
		{
            if (!attrsFetched)
            {
                // This does the real work.
                getAttributeNamesAndSuperClasses(trace);
            }
            // Still false means the fetch failed. Answer false rather than searching the empty
            // attribute vector.
            if (!attrsFetched)
            {
                return false;
            }
            // This is an exact, case-sensitive String match against the class's attribute names.
            return allAttributeNames.contains(attr);
		}
		catch(NamingException e)
		{
			trace.out(TracerConstants.DEVELOPER, "LDAPNDSPolicy: isClassUsingAttribute: Naming exception", e);
			return false;
		}
	}

	/**
     * @return true if the policy class has the "Container Type" attribute in its class
     * definition, otherwise return false
	 */
	public boolean isContainerPolicy(Tracer trace)
	{
		return isClassUsingAttribute("zenpolContainerType", trace);
	}

	/**
     * @return true if the policy class has the "Cumulative" attribute in its class
     * definition, otherwise return false
	 */
	public boolean isCumulativePolicy(Tracer trace)
	{
		return isClassUsingAttribute("zenpolCumulativePolicy", trace);
	}

	/**
	 * This method determines if the policy is enabled in NDS.
	 * Returns "true" if the policy is enabled in NDS, "false" otherwise
	 */
	public boolean isEnabled()
	{
		long flags = policyNdsPath.getNameSpaceType();

		if(((flags & 1L) == 1L))
		{
			return true;
		}

		return false;
	}

	/**
     * @return true if the policy class has the "NetWare Platform Specific" attribute in its class
     * definition, otherwise return false
	 */
	private boolean isNetWarePolicy(Tracer trace)
	{
		return isClassUsingAttribute("zenpolNetWarePlatform", trace);
	}

	public boolean isPlatformIndependentPolicy(Tracer trace)
	{
		// This is true when the class uses none of the four platform attributes. If the schema
		// fetch fails, every check is false and this returns true.
		return ((!isWin3xPolicy(trace)) && (!isWin9xPolicy(trace)) && (!isWinNTPolicy(trace)) && (!isNetWarePolicy(trace)));
	}

	/**
     * @return true if the policy class has the "Plural" attribute in its class
     * definition, otherwise return false
	 */
	public boolean isPluralPolicy(Tracer trace)
	{
		return isClassUsingAttribute("zenpolPluralPolicy", trace);
	}

	/**
     * @return true if the policy class has the "Scheduled" attribute in its class
     * definition, otherwise return false
	 */
	public boolean isScheduledPolicy(Tracer trace)
	{
		return isClassUsingAttribute("zenpolScheduledPolicy", trace);
	}

	/**
     * @return true if the policy class has the "Server" attribute in its class
     * definition, otherwise return false
	 */
	public boolean isServerPolicy(Tracer trace)
	{
		return isClassUsingAttribute("zenpolServerType", trace);
	}

	/**
     * @return true if the policy class has the "Service Location" attribute in its class
     * definition, otherwise return false
	 */
	public boolean isServiceLocationPolicy(Tracer trace)
	{
		return isClassUsingAttribute("zenpolServiceLocationType", trace);
	}

	/**
     * @return true if the policy class has neither the "Plural" attribute nor the "Cumulative"
     * attribute in its class definition, otherwise return false
	 */
	public boolean isSingularPolicy(Tracer trace)
	{
		// If the schema fetch fails, both checks are false, so the policy is treated as singular.
		return (!isPluralPolicy(trace)) && (!isCumulativePolicy(trace));
	}

	/**
     * @return true if the policy class has the "User" attribute in its class
     * definition, otherwise return false
	 */
	public boolean isUserPolicy(Tracer trace)
	{
		return isClassUsingAttribute("zenpolUserType", trace);
	}

	/**
     * @return true if the policy class has the "Win 3x Platform Specific" attribute in its class
     * definition, otherwise return false
	 */
	public boolean isWin3xPolicy(Tracer trace)
	{
		return isClassUsingAttribute("zenpolWin3xPlatform", trace);
	}

	/**
     * @return true if the policy class has the "Win 9x Platform Specific" attribute in its class
     * definition, otherwise return false
	 */
	public boolean isWin9xPolicy(Tracer trace)
	{
		return isClassUsingAttribute("zenpolWin9xPlatform", trace);
	}

	/**
     * @return true if the policy class has the "Win NT Platform Specific" attribute in its class
     * definition, otherwise return false
	 */
	public boolean isWinNTPolicy(Tracer trace)
	{
		return isClassUsingAttribute("zenpolWinNTPlatform", trace);
	}

	/**
     * @return true if the policy class has the "Workstation Type" attribute in its class
     * definition, otherwise return false
	 */
	public boolean isWorkstationPolicy(Tracer trace)
	{
		return isClassUsingAttribute("zenpolWorkstationType", trace);
	}

	/**
	 	This method sets the enable flag on the policy
	 	Pass in "true" if the policy should be enabled in NDS, "false" otherwise
	*/
	public void setEnabled(boolean en)
	{
		long flags = policyNdsPath.getNameSpaceType();

		String vName = policyNdsPath.getVolumeName();
		String path = policyNdsPath.getPath();

		// Enable flag
		if(en)
		{
			// Only bit 1 changes and all other flag bits are kept. For example, enabling flags 6
			// gives 7, and disabling 7 gives 6.
			flags = (flags | 1L);
		}
		else
		{
			flags = (flags & ~1L);
		}

		// The path is replaced with a new one built from the same name and class, carrying the
		// updated flags.
		policyNdsPath = new LdapNdsPath(flags, vName, path);
	}
}
