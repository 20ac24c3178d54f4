package com.novell.application.servman.plugins;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The trap targets of an SNMP agent's configuration, by community string: each key (a community,
 * "" for targets without one) maps to the Set of its target addresses, as strings.
 */
public class TrapTargetsMap extends HashMap
{
	/**
	 * Adds the target under the community; a null target only makes the community known, so that
	 * the targets added later by add(Set) go to it as well.
	 */
	public void add(String community, String target)
	{
		Set targets = (Set) get(community);
		if (targets == null)
		{
			targets = new HashSet();
			put(community, targets);
		}
		if (target != null)
			targets.add(target);
	}

	/**
	 * Adds each target (as its string form) under every community of the map, or under the empty
	 * community when the map has none. A null set adds nothing.
	 */
	public void add(Set targets)
	{
		if (targets == null)
			return;
		if (isEmpty())
			add("", null);
		for (Iterator communities = keySet().iterator(); communities.hasNext();)
		{
			Set group = (Set) get(communities.next());
			for (Iterator iter = targets.iterator(); iter.hasNext();)
				group.add(String.valueOf(iter.next()));
		}
	}

	/**
	 * Removes the targets of the other map from the same communities here; a community left
	 * without targets is removed.
	 */
	public void removeAll(TrapTargetsMap other)
	{
		for (Iterator entries = other.entrySet().iterator(); entries.hasNext();)
		{
			Map.Entry entry = (Map.Entry) entries.next();
			Set targets = (Set) get(entry.getKey());
			if (targets == null)
				continue;
			targets.removeAll((Set) entry.getValue());
			if (targets.isEmpty())
				remove(entry.getKey());
		}
	}

	/** A copy whose target sets are copies too, so removing from one leaves the other. */
	public Object clone()
	{
		TrapTargetsMap copy = new TrapTargetsMap();
		for (Iterator entries = entrySet().iterator(); entries.hasNext();)
		{
			Map.Entry entry = (Map.Entry) entries.next();
			copy.put(entry.getKey(), new HashSet((Set) entry.getValue()));
		}
		return copy;
	}
}
