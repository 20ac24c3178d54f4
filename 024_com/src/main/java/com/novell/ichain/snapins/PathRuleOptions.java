/*
 * Holds a path rule's settings, which are passed into the dialog and filled back in by it. The
 * fields are package-private and are read and written directly.
 */
package com.novell.ichain.snapins;

/**
 * Structure to hold path rule options
 */
public class PathRuleOptions
{
	String mhMasterName = new String();
	String mhMasterDnsName = new String();
	String domainBasedOrPathBased = new String();
	String dnsName = new String();
	String pathRuleSubPath = new String();
	String pathRuleType = new String();
	boolean pathRuleStrip = false;
	
	/**
	 * Builds a new instance through the full constructor. The String references are shared, but
	 * Strings are immutable, so reassigning a field in one copy does not affect the other.
	 */
	public Object clone()
	{
		PathRuleOptions clone = new PathRuleOptions
		(
			mhMasterName,
			mhMasterDnsName,
			domainBasedOrPathBased,
			dnsName,
			pathRuleSubPath,
			pathRuleType,
			pathRuleStrip
		);
		
		return clone;
	}
	
	PathRuleOptions() { }
	
	PathRuleOptions
	(
		String mhMaster_Name,
		String mhMaster_Dns_Name,
		String domain_Based_Or_Path_Based,
		String dns_Name,
		String path_Rule_SubPath,
		String path_Rule_Type,
		boolean path_Rule_Strip
	)
	{
		mhMasterName = mhMaster_Name;
		mhMasterDnsName = mhMaster_Dns_Name;
		domainBasedOrPathBased = domain_Based_Or_Path_Based;
		dnsName = dns_Name;
		pathRuleSubPath = path_Rule_SubPath;
		pathRuleType = path_Rule_Type;
		pathRuleStrip = path_Rule_Strip;
	}
}
