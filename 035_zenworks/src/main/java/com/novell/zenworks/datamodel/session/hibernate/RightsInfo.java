package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.objects.AssignedRight;
import com.novell.zenworks.datamodel.session.BasicObjectInformation;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stores information to determine the effective rights of an admin.
 */
class RightsInfo implements Serializable
{
	// Component => UID => AssignedRight
	private Map<String,Map<String,AssignedRight>> rightsMap =
		new ConcurrentHashMap<String,Map<String,AssignedRight>>();
	// Component => UID => Cumulative Assigned Rights
	private Map<String,Map<String,AssignedRight>> effectiveRightsMap =
		new ConcurrentHashMap<String,Map<String,AssignedRight>>();

	/**
	 * Clear cached rights for UID for this admin
	 */
	public void clearEffectiveRightsForUID( String uidToClear )
	{
		Set<String> set = effectiveRightsMap.keySet();
		if( set == null )
			return;
		
		for( String component : set )
		{
			// Inner maps may be missing for components that have never been queried.
			Map<String,AssignedRight> componentRights = effectiveRightsMap.get( component );
			if( componentRights != null )
			{
				// Only the entry keyed by this UID is removed. Memoised results for its
				// descendants, which included its rights, remain.
				AssignedRight cummulativeRights = componentRights.get(uidToClear);
				if( cummulativeRights != null )
					componentRights.remove( uidToClear );
			}
		}
	}
		
	/**
	 * Construct a new RightsInfo, all rights can be specified.
	 */
	public RightsInfo( AssignedRight[] rights )
	{
		if (rights != null)
		{
	    	for (AssignedRight right : rights)
			{
				Map<String,AssignedRight> componentRights =
					rightsMap.get(right.getComponent());
				if (componentRights == null)
				{
					componentRights = new HashMap<String,AssignedRight>();
					rightsMap.put(right.getComponent(), componentRights);
				}
	
				// Several rights for the same component and object are merged into a single entry.
				if (componentRights.containsKey(right.getObjectUID()))
				{
					AssignedRight prevRight =
						componentRights.get(right.getObjectUID());
					componentRights.put(right.getObjectUID(),
						AssignedRight.mergeEffective(prevRight, right));
				}
				else
				{
					componentRights.put(right.getObjectUID(), right);
				}
			}
		}
	}
	
	/**
	 * Calculates the effective rights on the object, based on the parent
	 * hierarchy using this admin's assigned rights.
	 *
	 * @param objectHierarchy Hierarchy from lowest to top most parent.
	 * @param component Component the rights should apply to.
	 * @param obj The object.
	 * @return The effective rights.
	 */
	public long getEffectiveRights( String[] objectHierarchy,
		String component,
		BasicObjectInformation obj )
	{
		// A null component is treated as "" for both the memo and the assigned-rights lookup.
		if (component == null)
			component = "";

		Map<String,AssignedRight> componentRights = effectiveRightsMap.get(component);
		if (componentRights == null)
		{
			componentRights = new HashMap<String,AssignedRight>();
			effectiveRightsMap.put(component, componentRights);
		}


		// Index 0 is the object itself and is used as the memo key.
		AssignedRight cummulativeRights = componentRights.get(objectHierarchy[0]);
		if (cummulativeRights == null)
		{
			Map<String,AssignedRight> rightsMap = getRights(component);

			if (rightsMap != null)
			{
				// Merge from the top most parent down to the object.
				for (int i = objectHierarchy.length - 1; i >= 0; i--)
				{
					AssignedRight rights = rightsMap.get(objectHierarchy[i]);
					if (rights != null)
					{
						if (cummulativeRights == null)
							cummulativeRights = rights;
						else
						{
							// Each level closer to the object is merged over the rights
							// accumulated from its parents.
							cummulativeRights =
									AssignedRight.mergeChildEffective(rights,
									cummulativeRights);
						}
					}
				}
			}
			
			// Only non-null results are memoised, so objects with no rights walk the hierarchy
			// again on every call.
			if (cummulativeRights != null)
			{
				componentRights.put(objectHierarchy[0], cummulativeRights);
			}
		}

		return cummulativeRights == null ? 0 : cummulativeRights.getRight();
	}
	
	/** Get all assigned rights held for a component. */
	public Map<String,AssignedRight> getRights( String component )
	{
		// Returns null when the admin holds no rights for the component.
		return rightsMap.get(component);
	}
 }
