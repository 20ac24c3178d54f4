package com.novell.application.servman.plugins;

import com.novell.application.servman.facilitator.Facilitator;

import java.io.IOException;
import java.util.Vector;

/**
 * Lists the entries of a facilitator property file for the server management pages.
 * Type 1 is the policies file, in which NDSPolicyEnforcer keeps each enforced policy as its DN,
 * the time of the enforcement, the result code and the policy class; each becomes a PropertyInfo
 * keyed by the policy DN with the values the policies page shows: the time, the result, 1
 * (enforceable: the policy was enforced here) and the class. A stored policy is associated with
 * this server, as the policy manager enforced it here.
 */
class ListPropertyInfo
{
	public static final int POLICIES = 1;

	public Vector GetPropertyInfo(int type) throws IOException
	{
		Vector list = new Vector();
		if(type != POLICIES)
			return list;

		String[] keys = Facilitator.GetKeysFromPropertyFile("Policies");
		if(keys == null)
			return list;
		for(int i = 0; i < keys.length; i++)
		{
			String[] stored = Facilitator.GetKeyValuesFromPropertyFile("Policies", keys[i]);
			if(stored == null || stored.length < 4)
				continue;
			String[] values = { stored[1], stored[2], "1", stored[3] };
			list.addElement(new PropertyInfo(stored[0], values, true));
		}
		return list;
	}
}
