package com.novell.application.zenworks.nalted.common;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Holds the links found for an application tree: group chains, extra linked apps, level intervals
 * per app DN, and name lookups, kept relative to the source root context.
 */
public class LinkedTreeInfo
{
	/**
	 * Entries are String[] chains, which compare by identity, so the same contents in a new array
	 * count as a new chain.
	 */
	private Vector chains = new Vector();
	private Vector altApps = new Vector();	// additional Apps linked to an App
	private String sourceRootContext = null;	// context where the source application of the import was located
	
	private Hashtable appInfo = new Hashtable();	// hashtable of application DNs with their associated levels
	private Hashtable partDNsForNDs = new Hashtable();
	private Hashtable fullNameForShortName = new Hashtable();
	private Hashtable circleDependent = new Hashtable();
	private Hashtable circleDependencies = new Hashtable();

	public LinkedTreeInfo(String sourceRootContext)
	{
		this.sourceRootContext = sourceRootContext;
	}
	
	// add a link to the links vector
	public void addLink(String[] groups, boolean circleDependent, String dependentDN)
	{
		// The state is stored as the string "true" or "false", which is what
		// getChainDependentState hands back.
		String isDependent = null;
		if (circleDependent)
		{
			isDependent = "true";
		}
		else
		{
			isDependent = "false";
		}

		// Deduplication and the hashtable keys below use the array instance, so lookups must pass
		// the very array given here.
		if (!chains.contains(groups))
		{
			chains.add(groups);
		}

		// The first state recorded for a chain wins; later calls cannot change it.
		if (!this.circleDependent.containsKey(groups))
		{
			this.circleDependent.put(groups, isDependent);
		}

		// A dependent DN is kept only for circle-dependent chains, and only the first non-null
		// one.
		if (circleDependent && !circleDependencies.containsKey(groups) && dependentDN != null)
		{
			circleDependencies.put(groups, dependentDN);
		}
	}
	
	// add a partition DN to the partDNsForNDs hashtable
	public void addPartDNLinkToDN(String partDN, String[] nonPartDNs)
	{
		// The first array stored for a partition DN is kept; later ones are ignored.
		if (!(partDNsForNDs.containsKey(partDN)))
		{
			partDNsForNDs.put(partDN, nonPartDNs);
		}
	}
	
	// generate hashtable that associates short names to their corresponding full names
	public void addFullNameLinkShortName(String shortName, String fullName)
	{
		if (!(fullNameForShortName.containsKey(shortName)))
		{
			fullNameForShortName.put(shortName, fullName);
		}		
	}

	// add an additional linked application, if it is not already in the vector of altApps
	public void addAltApp(String altAppDN)
	{
		if (!altApps.contains(altAppDN))
		{
			altApps.addElement(altAppDN);
		}
	}

	// add an application to the appInfo hashtable and generate and store its level interval
	public void setLevelInterval(String appDN, long level1, long level2)
	{
		// Only the first interval for an app DN is kept. For example, levels 3 and 7 give "3_7".
		if (!(appInfo.containsKey(appDN)))
		{
			String levelInterval = "";
			levelInterval = levelInterval+level1+"_"+level2;
			appInfo.put(appDN, levelInterval);
		}
	}

	// return whether a particular group chain is dependent on a group outside the applications in the tree
	public String getChainDependentState(String[] groupChain)
	{
		// Returns null for a chain never passed to addLink.
		return (String)circleDependent.get(groupChain);
	}

	// return the DN of the group outside the applications in the tree on which a particular group chain is dependent
	public String getChainDependentDN(String[] groupChain)
	{
		return (String)circleDependencies.get(groupChain);
	}

	// return the array of partition object DNs for a non-partition object DN
	public String[] getPartDNLinkToDN(String nonPartDN)
	{
		String[] partDNs = null;
		if (partDNsForNDs.containsKey(nonPartDN))
		{
			partDNs = (String[])partDNsForNDs.get(nonPartDN);
		}
		return partDNs;
	}
	
	// return the full name for a given shortName
	public String getShortName(String shortName)
	{
		String fullName = null;
		if (fullNameForShortName.containsKey(shortName))
		{
			fullName = (String)fullNameForShortName.get(shortName);
		}
		return fullName;
	}
	
	// return the level interval for a specified application
	public String getLevelInterval(String appDN)
	{
		return (String)appInfo.get(appDN);
	}
	
	// return vector of app DNs found in the appInfo hashtable + the additional linked apps contained in the altApps vector
	public Vector getAllLinkedAppDNs()
	{
		Enumeration appEnum = appInfo.keys();
		Vector linkedApps = null;
		// The vector is created only when keys exist, which is the only case where the loop below
		// runs.
		if (appEnum.hasMoreElements())
		{
			linkedApps = new Vector();
		}
		while (appEnum.hasMoreElements())
		{
			String appDN = (String)appEnum.nextElement();
			if (!linkedApps.contains(appDN))
			{
				linkedApps.add(appDN);
			}
		}

		if (altApps != null)
		{
			if (altApps.size() > 0)
			{
				Enumeration altEnum = altApps.elements();
				while (altEnum.hasMoreElements())
				{
					// Created here when appInfo had no keys.
					if (linkedApps == null)
					{
						linkedApps = new Vector();
					}
					String appDN = (String)altEnum.nextElement();
					if (!linkedApps.contains(appDN))
					{
						linkedApps.add(appDN);
					}
				}
			}	
		}

		return linkedApps;
	}
	
	// provide accessor to links vector
	public Vector getLinks()
	{
		// The live vector is returned, so changes by callers alter this object.
		return chains;
	}
	
	public String getSourceRootContext()
	{
		return sourceRootContext;
	}
	
}
