/*
 * Static helpers that fetch effective policy lists and map platform attribute names to numeric IDs
 * and back. Each getEffectivePolicies overload funnels into GetPolicies with useForceRun set to
 * true, and getSpecificEffectivePolicies narrows that result to one policy class.
 */
package com.novell.application.zenworks.services.dsobject.policies;

/**
 * NDSPolicyLocator provides lookups of effective policies and conversions
 * between platform attribute names and platform IDs.
 */

public class NDSPolicyLocator
{
	public static PolicyList GetPolicies( String dn, String userDN, long type, long subtype, 
			String workstationDN, boolean useForceRun, NDSSearchPolicy sp )
	{
		return null;
	}
	
	public static PolicyList getEffectivePolicies( String dn, String userDN, long type, 
			long subtype, String workstationDN, NDSSearchPolicy sp )
	{
		return GetPolicies( dn, userDN, type, subtype, workstationDN, true, sp );
	}
	
	public static PolicyList getEffectivePolicies( String dn, String userDN,
			long type, long subtype, String workstationDN )
	{
		// Passes a null search policy to GetPolicies.
		return GetPolicies( dn, userDN, type, subtype, workstationDN, true, null );
	}
	
	public static PolicyList getSpecificEffectivePolicies( String dn, String userDN,
			long type, long subtype, String workstationDN, String className,
			NDSSearchPolicy sp )
	{
		PolicyList list = getEffectivePolicies( dn, userDN, type, subtype, workstationDN, sp );
		PolicyList retVal = new PolicyList();
		
		// A null list from the lookup yields an empty PolicyList, never null.
		if ( list != null )
		{
			int size = list.size();
			
			for ( int i = 0; i < size; i++ )
			{
				NDSPolicy next = (NDSPolicy)list.elementAt( i );
				// Compares case-insensitively against the policy's most derived class name.
				if ( next.getPolicyClassName().equalsIgnoreCase( className ) )
				{
					retVal.addElement( next );
					
					// Returns at the first matching singular policy, so a singular class gives at
					// most one element. Plural or cumulative matches are all collected in list
					// order.
					if ( next.isSingularPolicy() )
						return retVal;
				}
			}
		}
		
		return retVal;
	}
	
	public static PolicyList getSpecificEffectivePolicies( String dn, String userDN,
			long type, long subtype, String workstationDN, String className )
	{
		return getSpecificEffectivePolicies( dn, userDN, type, subtype, workstationDN, className, null );
	}
	
	/**
	 * Names are matched with case-sensitive equals; any other name, "Platform Independent"
	 * included, gets the starting value.
	 */
	public static long getPlatformID( String p )
	{
		long platform = 1073741824L;
		
		if ( p.equals( "zenpolNetWarePlatform" ) )
			platform = 536870912L;
		else if ( p.equals( "zenpolWinNTPlatform" ) )
			platform = 131072L;
		else if ( p.equals( "zenpolWin9xPlatform" ) )
			platform = 536870912L;
		else if ( p.equals( "zenpolWin3xPlatform" ) )
			platform = 134217728L;
			
		return platform;
	}
	
	public static String getPlatformString( long platform )
	{
		// An unmatched value yields "Platform Independent". getPlatformID does not recognise that
		// name, so it maps it back to its default, and the default round-trips.
		String str = "Platform Independent";
		
		if ( platform == 536870912L )
			str = "zenpolNetWarePlatform";
		else if ( platform == 131072L )
			str = "zenpolWinNTPlatform";
		else if ( platform == 536870912L )
			str = "zenpolWin9xPlatform";
		else if ( platform == 134217728L )
			str = "zenpolWin3xPlatform";
			
		return str;
	}
}
