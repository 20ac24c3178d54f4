package com.novell.application.zenworks.services.dsobject.policies;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.scheduler.schedule.DefaultPackageSchedule;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleCreationException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Used to represent a generic NDS policy.
 */
public class NDSPolicy extends DSObject 
{
	private String treeName;
	/** DN of associated object */
	private String associatedDN;

	/** List of superclasses. */
	private Vector superClasses = null;

	/** List of all class attributes. */
	private Vector allAttributeNames = null;

	/**
	 * NDSPolicyPackage which is associated with the policy.  This is null until
	 * the policy is linked to the package.
	 */
	protected NDSPolicyPackage m_package;

	private String packageDN;
	
	/**
	 * Policy flags: bit 1 enabled, bit 2 ignore default schedule.
	 */
	private long m_flags = 0;

	protected NDSPolicy()
	{
	}

	public NDSPolicy( ObjectEntry entry )
	{
		super( entry );
	}
	
	/**
	 * oc becomes the class name used by the class-attribute checks, and type becomes the flag
	 * word.
	 */
	public NDSPolicy( ObjectEntry entry, String cn, String oc, long type ) 
		throws SPIException 
	{
		super( entry, cn );
        m_className = oc;
        m_flags = type;
	}
  
	private static NDSPolicy CreatePolicy( String tree, String dn )
	{
		return null;
	}	
	
	public boolean isServiceLocationPolicy() 
	{
		return isClassUsingAttribute("zenpolServiceLocationType");
	}

	public boolean isUserPolicy()
	{
		return isClassUsingAttribute("zenpolUserType");
	}

	public boolean isWorkstationPolicy()
	{
		return isClassUsingAttribute("zenpolWorkstationType");
	}

	public boolean isContainerPolicy()
	{
		return isClassUsingAttribute("zenpolContainerType");
	}
  
	public boolean isServerPolicy()
	{
		return isClassUsingAttribute("zenpolServerType");
	}
	
	public boolean isPlatformIndependentPolicy()
	{
		// A policy counts as platform independent when its class uses none of the four platform
		// attributes.
		return (!isWin3xPolicy() && !isWin9xPolicy() && !isWinNTPolicy() &&
				!isNetWarePolicy());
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

	private boolean isNetWarePolicy()
	{
		return isClassUsingAttribute("zenpolNetWarePlatform");
	}

	/**
	 * A policy is singular when it is neither plural nor cumulative.
	 */
	public boolean isSingularPolicy()
	{
		return (!isPluralPolicy() && !isCumulativePolicy());
	}

	public boolean isPluralPolicy()
	{
		return isClassUsingAttribute("zenpolPluralPolicy");
	}

	public boolean isCumulativePolicy()
	{
		return isClassUsingAttribute("zenpolCumulativePolicy");
	}

	public boolean isScheduledPolicy()
	{
		return isClassUsingAttribute("zenpolScheduledPolicy");
	}
	
	public boolean isEnabled()
	{
		// Bit 1 of the flag word.
		if ( ( m_flags & 1L ) ==
			 1L )
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public long getFlags()
	{
		return m_flags;
	}

	public boolean ignoreDefaultSchedule()
	{
		// Bit 2 of the flag word.
		if ( ( m_flags & 2L ) ==
			 2L )
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public void setEnabled(boolean val)
	{
		if (val)
		{
			m_flags |= 1L;
		}
		else
		{
			// Clears only bit 1, so the ignore-default-schedule bit keeps its value.
			m_flags &= ~1L;
		}
	}

	/**
	 * Returns the most derived class.
	 */
	public String getPolicyClassName()
	{
		return getClassName();
	}

	public String getPolicyName()
	{        
		return getDN();
	}

	/**
	 * @return the tree this policy comes from.
	 */
	public String getTreeName()
	{
		return super.getTreeName();
	}

	/**
	 * @return the DN of the associated object.
	 */
	public String getAssociatedDN()
	{
		return this.associatedDN;
	}

	/**
	 * @return the package DN this policy is associated with.
	 */
	public String getPackageDN()
	{
		return m_package.getDN();
	}
	
	/**
	 * @return the package this policy is associated with.
	 */
	public NDSPolicyPackage getPackage()
	{
		return m_package;
	}

	/**
	 * Links the policy to a package.
	 * @param value NDSPolicyPackage this policy is linked to.
	 */
	public void setPackage( NDSPolicyPackage value )
	{
		m_package = value;
	}

	/**
	 * @return true if both NDSPolicy objects are equal.
	 */
	public boolean equals( NDSPolicy p )
	{
		if (p != null)
		{
			// DN and class name are both compared ignoring case. This method overloads
			// equals(Object) and does not override it.
			return (getPolicyName().equalsIgnoreCase(p.getPolicyName())
					&& getPolicyClassName().equalsIgnoreCase(p.getPolicyClassName()));
		}
		return false;
	}
  
	public String toString()
	{
		String s = new String("\tTreeName =\t" + this.getTreeName() + 
							  "\n\tPolicyName\t" + this.getDN() + 
							  "\n\tPolicyClass\t" + 
							  this.getClassName() + 
							 "\n\tIsEnabled?\t" + this.isEnabled()+
							 "\n\tAssociated with\t" + this.associatedDN);

		if (isSingularPolicy())
		{
			s += "\n\t IS SINGULAR";
		}
		if (isPluralPolicy())
		{
			s += "\n\t IS PLURAL";
		}
		if (isCumulativePolicy())
		{
			s += "\n\t IS CUMULATIVE";
		}
		if (isScheduledPolicy())
		{
			s += "\n\t IS SCHEDULED";
		}
		if (!isScheduledPolicy())
		{
			s += "\n\t IS NOT SCHEDULED";
		}
		return s;
	}

	/**
	 * Returns the cached list of attribute names, or null if none is available.
	 */
	public Vector getAllAttributeNames()
	{
		try
		{
			if (allAttributeNames == null)
			{
				getAttributeNames();
			}
			return allAttributeNames;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	private void getAttributeNames()
	{
	}
	
	/**
	 * @return true if the policy should be returned
	 */
	public boolean shouldAdd( PolicyList list, boolean onlyEnabled )
	{
		// Disabled policies pass only when onlyEnabled is false. A singular policy is rejected if
		// the list already holds any policy of the same class name. Any other policy is rejected
		// only if the list already contains it.
		return ( ( isEnabled() || !onlyEnabled ) &&
				( ( isSingularPolicy() && !list.containsPolicyWithClassName( getClassName() ) ) ||
				( !isSingularPolicy() && !list.contains( this ) ) ) );
	}
	
	/**
	 * Creates the policy instance matching the given object class.
	 */
	public static NDSPolicy create (ObjectEntry entry, String dn, String oc, long type)
	{
		try
		{
			// Class names are matched ignoring case, and any unlisted class becomes a plain
			// NDSPolicy. An SPIException from a constructor makes this method return null, so
			// callers must check.
			if ( oc.equalsIgnoreCase("zenlocSNMPTrapTargetPolicy") )
			{
				return new com.novell.application.zenworks.services.dsobject.policies.SNMPTrapTargetPolicy( entry, dn, oc, type );
			}
			else if ( oc.equalsIgnoreCase("zenlocSMTPHostPolicy") )
			{
				return new com.novell.application.zenworks.services.dsobject.policies.SMTPHostPolicy( entry, dn, oc, type );
			}
			else if ( oc.equalsIgnoreCase("zenlocDatabaseLocationPolicy") )
			{
				return new com.novell.application.zenworks.services.dsobject.policies.DatabasePolicy( entry, dn, oc, type );
			}
			else if ( oc.equalsIgnoreCase("zenzfsZFSLicenseLocationPolicy") )
			{
				return new com.novell.application.zenworks.services.dsobject.policies.ZFSLicensePolicy( entry, dn, oc, type );
			}
			else
			{
				return new com.novell.application.zenworks.services.dsobject.policies.NDSPolicy( entry, dn, oc, type );
			}
		}
		catch ( SPIException e ){}
		
		return null;
	}
	
	/**
	 * Creates the default schedule, repeating every hour.
	 */
	private Schedule CreatePolicyDefaultSchedule()
	{
		Schedule sch = null;
		try
		{
			// Any exception while building the schedule returns null, so getSchedule can also
			// return null.
			sch = Schedule.createSchedule( 9 );
			sch.setRepeatDays( 0 );
			sch.setRepeatHours( 1 );
			sch.setRepeatMinutes( 0 );
			sch.setRepeatSeconds( 0 );
		}
		catch ( Exception e )
		{
			sch = null;
		}

		return sch;
	}	
	
	/**
	 * Provides the schedule associated with this policy, if any.
	 */
	public Schedule getSchedule()
		throws ScheduleCreationException
	{
		Schedule schedule = null;
		
		// The policy's own stored schedule is used when bit 2 is set or no package is linked.
		// Otherwise the package's schedule is used.
		if ( ignoreDefaultSchedule() ||
			 m_package == null )
		{
			InputStream is =
				getStreamAttribute( "zenpolScheduledPolicy" );

			if ( is != null )
			{
				try
				{
					schedule = Schedule.createSchedule( is );
					// A stored DefaultPackageSchedule defers to the package's schedule when a package
					// is linked. With no package, it is returned as stored.
					if ( ( schedule instanceof 
						   DefaultPackageSchedule ) &&
						( m_package != null ) )
						schedule = m_package.getSchedule();
				}
				finally
				{
					try
					{
						// Errors on close are ignored.
						is.close();
					}
					catch (IOException e){}
				}
			}
			else
			{
				// With no stored schedule, the hourly default is used and the fallback is logged.
				Console.Output( "Policy Schedule not found. Using default:"+
					getDN(), Console.LEVEL_ERROR );
				
				schedule = CreatePolicyDefaultSchedule();
			}
		}
		else 
		{
			schedule = m_package.getSchedule();
		}

		return schedule; 
	}
}
